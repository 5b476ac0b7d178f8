/*
 * The test reaches the watch list from the Me drawer after saving twelve titles to watch later
 * through the app's API client. It then checks that the list loads its remaining entries once the
 * last card shows. In edit mode, a card's remove mark deletes only after this list's own
 * confirmation sheet is confirmed. Finally, it opens a title from the list and leaves through the
 * back arrow.
 */
package com.caldebex.watchlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.AppRun
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.common.view.CommonDialogBottomSheet
import com.caldebex.home.Screens
import com.caldebex.home.Screens.api
import com.caldebex.home.Screens.holderAt
import com.caldebex.home.Screens.served
import com.caldebex.me.MeFragment
import com.caldebex.shodetailpage.view.DetailPageBaseView
import com.caldebex.watchlist.view.WatchListBaseView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The watch list from the Me hub. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class WatchListJobsTest {

    @Test
    fun watchListPagesDeletesOnlyOnItsOwnConfirmationAndOpensATitle() {
        AppRun.reset()
        AppRun.addExtraTitles(4)
        AppRun.signIn()
        for (id in listOf("m1", "m2", "m3", "m4", "m5", "m6", "s1", "s2", "mx1", "mx2", "mx3", "mx4")) {
            // Each save runs to completion through execute() before the dashboard launches, so the
            // list loads all twelve.
            api().watchLater(hashMapOf("master_details_id" to id)).execute()
        }
        val dashboard = AppRun.launchDashboard()
        dashboard.openDrawer()
        val me = Screens.find(dashboard, MeFragment::class.java)!!
        me.meBinding.tvMyWatchList.performClick()
        val list = Screens.awaitTop(dashboard, WatchListBaseView::class.java)
        val rv = list.view!!.findViewById<RecyclerView>(R.id.rvWatchList)
        assertTrue(AppRun.idleUntil { (rv.adapter?.itemCount ?: 0) >= 10 })
        // Binding the last holder pulls in the rest, until all twelve saved ids are shown.
        assertTrue(AppRun.idleUntil { holderAt(rv, rv.adapter!!.itemCount - 1); rv.adapter!!.itemCount == 12 })
        // the page names itself; its edit toggle shows a picture for each state
        assertTrue(Screens.texts(list.view!!).contains("My Watch List"))
        val edit = list.view!!.findViewById<android.widget.ImageView>(R.id.editWatchlist)
        val off = edit.drawable
        assertTrue(off != null && edit.isShown && edit.width > 0)
        // edit mode, then the remove mark of the first card asks first
        edit.performClick()
        // Comparing constantState shows that the toggle switched to a different picture, not just
        // a redrawn copy of the same one.
        assertTrue(edit.drawable.constantState != off.constantState)
        assertTrue(holderAt(rv, 0).itemView.findViewById<android.widget.ImageView>(R.id.imgItemRemoved).let { it.isShown && it.drawable != null })
        holderAt(rv, 0).itemView.findViewById<View>(R.id.imgItemRemoved).performClick()
        val sheet = { Screens.fragments(dashboard).filterIsInstance<CommonDialogBottomSheet>().firstOrNull { it.isAdded } }
        assertTrue(AppRun.idleUntil { sheet() != null })
        // another screen's confirmation is not this screen's
        Utils().sendOkBtnAction(dashboard, "en", "changelanguage")
        Screens.pass(300)
        // An OK sent for the changelanguage action must not fire this list's delete, so no DELETE
        // has been served yet.
        assertEquals(0, served("DELETE /useractions/api/v1/watch-later/"))
        sheet()!!.commonBottomSheetBinding.btnOk.performClick()
        assertTrue(AppRun.idleUntil { rv.adapter!!.itemCount == 11 })
        // The first card removed is mx4, the last id saved, so the list shows the latest save at
        // position 0.
        assertEquals(1, served("DELETE /useractions/api/v1/watch-later/mx4"))
        // leave edit mode and open a title
        list.view!!.findViewById<View>(R.id.editWatchlist).performClick()
        // Edit mode was left first, so tapping the card opens the title rather than acting on the
        // entry.
        holderAt(rv, 0).itemView.performClick()
        Screens.awaitTop(dashboard, DetailPageBaseView::class.java)
        // back to the list, and its back arrow leaves it
        dashboard.onBackPressed()
        Screens.awaitTop(dashboard, WatchListBaseView::class.java).view!!.findViewById<View>(R.id.ivBackPress).performClick()
        // The back arrow returns the user to the screen behind the watch list.
        Screens.awaitTop(dashboard, com.caldebex.home.view.ShocialFragment::class.java)
    }
}
