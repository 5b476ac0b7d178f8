package com.caldebex.livestreaming

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.AppRun
import com.caldebex.R
import com.caldebex.home.Screens
import com.caldebex.home.Screens.holderAt
import com.caldebex.home.Screens.served
import com.caldebex.shodetailpage.view.DetailPageBaseView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** H14: the Live tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LiveJobsTest {

    @Test
    fun liveTabShowsLiveUpcomingAndRecentSectionsWithSeeAllAndDetail() {
        AppRun.reset()
        val dashboard = AppRun.launchDashboard()
        dashboard.bottomNavigationView.selectedItemId = R.id.navigation_live
        val live = Screens.awaitTop(dashboard, LiveStreamBaseView::class.java)
        val rv = live.view!!.findViewById<RecyclerView>(R.id.rv_streaming)
        assertTrue(AppRun.idleUntil { (rv.adapter?.itemCount ?: 0) == 3 })
        // one request a section, each for its own type, page 1 of 10
        for (type in 1..3) assertEquals(1, served("GET /streamingview/api/v1/live/stream/list?limit=10&type=$type&page=1"))
        val titles = (0 until 3).map { holderAt(rv, it).itemView.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString() }
        assertEquals(3, titles.filter { it.isNotEmpty() }.size)
        // see-all of the first section
        val first = holderAt(rv, 0).itemView
        first.findViewById<View>(R.id.moreView).performClick()
        val seeAll = Screens.awaitTop(dashboard, LiveSeeAllBaseViewFragment::class.java)
        val grid = seeAll.view!!.findViewById<RecyclerView>(R.id.rv_streaming)
        assertTrue(AppRun.idleUntil { (grid.adapter?.itemCount ?: 0) > 0 })
        // a live tile opens its live detail page
        holderAt(grid, 0).itemView.performClick()
        Screens.awaitTop(dashboard, DetailPageBaseView::class.java)
    }
}
