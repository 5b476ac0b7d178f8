/*
 * Walks the bundle path from the home feed. The test waits for a feed row of type 5, taps its
 * title to open the bundle see-all, and checks that screen's bar and its single card. Tapping the
 * card opens the bundle's page, whose back arrow must return to the see-all. Screens finds
 * fragments and view holders inside the dashboard, and AppRun.idleUntil runs pending work until
 * each asynchronous load has landed.
 */
package com.caldebex.bulkpurchase

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.AppRun
import com.caldebex.R
import com.caldebex.bulkpurchase.view.BulkPurchaseContentFragment
import com.caldebex.bulkpurchase.view.BulkPurchaseSeeAllFragment
import com.caldebex.home.Screens
import com.caldebex.home.Screens.holderAt
import com.caldebex.home.view.ShocialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Bundle rows on the home feed, their see-all and a bundle's page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BulkJobsTest {

    @Test
    fun bundleRowSeeAllAndPackagePage() {
        AppRun.reset()
        val dashboard = AppRun.launchDashboard()
        val feed = Screens.find(dashboard, ShocialFragment::class.java)!!
        // The bundle row can come in a later feed load, so this wait is given 10000 ms.
        assertTrue(AppRun.idleUntil(10000) { feed.socialAdapter.data.any { it.type == 5 } })
        val rows = dashboard.findViewById<RecyclerView>(R.id.rv_shocial)
        // The row's index in the adapter's data is the position passed to holderAt.
        holderAt(rows, feed.socialAdapter.data.indexOfFirst { it.type == 5 }).itemView.findViewById<View>(R.id.tvTitle).performClick()
        val seeAll = Screens.awaitTop(dashboard, BulkPurchaseSeeAllFragment::class.java)
        val list = seeAll.view!!.findViewById<RecyclerView>(R.id.rvBulkPurchaseSeeAll)
        // Exactly one card is expected, so a second bundle in the backend's data would fail this
        // wait.
        assertTrue(AppRun.idleUntil { (list.adapter?.itemCount ?: 0) == 1 })
        // its bar holds the back arrow and the title; the bundle is a card, its name under its banner
        val bar = seeAll.view!!.findViewById<View>(R.id.toolbar)
        assertTrue(bar.height > 0 && Screens.texts(bar).contains("Bulk Purchase"))
        // The back arrow must be on screen and carry a drawable, not just exist in the layout.
        assertTrue(seeAll.view!!.findViewById<android.widget.ImageView>(R.id.ivBackPress).let { it.isShown && it.drawable != null })
        val card = holderAt(list, 0).itemView.findViewById<View>(R.id.rr_parent)
        assertTrue(card.height > 0 && Screens.texts(card).contains("Harbour Bundle"))
        card.performClick()
        val page = Screens.awaitTop(dashboard, BulkPurchaseContentFragment::class.java)
        val titles = page.view!!.findViewById<RecyclerView>(R.id.rvBulkPurchase)
        assertTrue(AppRun.idleUntil { (titles.adapter?.itemCount ?: 0) > 0 })
        // The page's title must be the name of the card that was tapped.
        assertEquals("Harbour Bundle", page.view!!.findViewById<TextView>(R.id.tvTitle).text.toString())
        // its back arrow goes back to the see-all
        page.view!!.findViewById<View>(R.id.ivBackPress).performClick()
        // This passes only once the see-all is back on top, which shows that the arrow pops the
        // page rather than leaving the dashboard.
        Screens.awaitTop(dashboard, BulkPurchaseSeeAllFragment::class.java)
    }
}
