/*
 * Drives the Live tab under Robolectric. AppRun resets its state and one event gets a start time,
 * then the dashboard switches to the tab. The test checks the three sections and their requests,
 * the see-all grid of the first section, a live detail page and an upcoming event's countdown.
 * Screens helpers wait for each tapped screen to reach the top before the next step, and they bind
 * rows by scrolling and laying out the list.
 */
package com.caldebex.livestreaming

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.AppRun
import com.caldebex.R
import com.caldebex.app.Constants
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
import java.text.SimpleDateFormat
import java.util.Date

/** The Live tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LiveJobsTest {

    @Test
    fun liveTabShowsLiveUpcomingAndRecentSectionsWithSeeAllAndDetail() {
        AppRun.reset()
        // the upcoming event starts in 2 days and 3 hours (and a half minute)
        val start = SimpleDateFormat(Constants.UTC_DATE_FORMAT).format(Date(System.currentTimeMillis() + ((2 * 24 + 3) * 3600 + 30) * 1000L))
        // Only l2 gets a start time, and the lookup throws if the store has no l2. The offset is
        // (2 × 24 + 3) × 3600 + 30 = 183,630 s, so the page should count 2 days and 3 hours. The
        // extra 30 s keeps the hour count at 3 while the test runs before the page reads the
        // clock.
        AppRun.backend.store.lives["l2"]!!.addProperty("schedule_at", start)
        val dashboard = AppRun.launchDashboard()
        dashboard.bottomNavigationView.selectedItemId = R.id.navigation_live
        val live = Screens.awaitTop(dashboard, LiveStreamBaseView::class.java)
        val rv = live.view!!.findViewById<RecyclerView>(R.id.rv_streaming)
        // Waits until the adapter holds one row for each of the three sections.
        assertTrue(AppRun.idleUntil { (rv.adapter?.itemCount ?: 0) == 3 })
        // one request a section, each for its own type, page 1 of 10
        for (type in 1..3) assertEquals(1, served("GET /streamingview/api/v1/live/stream/list?limit=10&type=$type&page=1"))
        val titles = (0 until 3).map { holderAt(rv, it).itemView.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString() }
        // Each section row must have bound a non-empty title.
        assertEquals(3, titles.filter { it.isNotEmpty() }.size)
        // see-all of the first section
        val first = holderAt(rv, 0).itemView
        first.findViewById<View>(R.id.moreView).performClick()
        val seeAll = Screens.awaitTop(dashboard, LiveSeeAllBaseViewFragment::class.java)
        val grid = seeAll.view!!.findViewById<RecyclerView>(R.id.rv_streaming)
        assertTrue(AppRun.idleUntil { (grid.adapter?.itemCount ?: 0) > 0 })
        // a live tile opens its live detail page, labelled live and watched live
        holderAt(grid, 0).itemView.performClick()
        val detail = Screens.awaitTop(dashboard, DetailPageBaseView::class.java).view!!
        assertTrue(AppRun.idleUntil { detail.findViewById<TextView>(R.id.iv_type).text.toString() == "LIVE" })
        assertEquals("Watch Live", detail.findViewById<TextView>(R.id.tvVideoPrice).text.toString())
        // an upcoming event's page counts down to its start
        dashboard.onBackPressed()
        dashboard.onBackPressed()
        Screens.awaitTop(dashboard, LiveStreamBaseView::class.java)
        // Row 1 holds its own RecyclerView (listItems). The same holderAt binds that list's first
        // tile, which is expected to be the scheduled l2.
        holderAt(holderAt(rv, 1).itemView.findViewById(R.id.listItems), 0).itemView.performClick()
        val upcoming = Screens.awaitTop(dashboard, DetailPageBaseView::class.java).view!!
        // Waiting on the day count lets the page load before the hour and timer checks, which are
        // then read at once.
        assertTrue(AppRun.idleUntil { upcoming.findViewById<TextView>(R.id.tv_days_count).text.toString() == "2" })
        assertEquals("3", upcoming.findViewById<TextView>(R.id.tv_hours_count).text.toString())
        assertEquals(View.VISIBLE, upcoming.findViewById<View>(R.id.layoutSheduleTimer).visibility)
    }
}
