/*
 * Exercises the home feed and the dashboard screens reached from it. It covers feed rows of each
 * type, see-all screens and their paging, resuming and removing from continue watching,
 * special-screening invites, notifications, promos in rows and in the Promos tab, the banner with
 * its studio strip, and the flicks page. Each test resets AppRun, may edit the backend's store or
 * sign in, launches the dashboard and drives views, waiting with AppRun.idleUntil. Results are
 * read from the views, from served() request counts and from the backend's store. rowOf, openRow
 * and tileOf locate a feed row by its type number in the feed adapter's data.
 */
package com.caldebex.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.AppRun
import com.caldebex.R
import com.caldebex.common.view.HomeSeeAllBaseViewFragment
import com.caldebex.common.view.ViewAllPagerFragment
import com.caldebex.home.Screens.api
import com.caldebex.home.Screens.holderAt
import com.caldebex.home.Screens.served
import com.caldebex.home.view.ContinueWatchingSeeAllFragment
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.home.view.NotificationFragment
import com.caldebex.home.view.PrivateScreeningSeeAllFragment
import com.caldebex.home.view.ShocialFragment
import com.caldebex.model.Data
import com.caldebex.player.players.PlayerBaseView
import com.caldebex.shodetailpage.view.DetailPageBaseView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Browse jobs of the home feed through the dashboard's screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeJobsTest {

    /**
     * !! fails the test if the dashboard holds no ShocialFragment.
     */
    private fun shocial(dashboard: DashboardBaseView) = Screens.find(dashboard, ShocialFragment::class.java)!!

    /** Waits until the feed holds a row of [type] and returns its position. */
    private fun rowOf(dashboard: DashboardBaseView, type: Int): Int {
        // Returns the data index of the first row of that type. If none appears within 10000 ms,
        // the assertion fails with a message naming the type.
        val feed = shocial(dashboard)
        assertTrue("row type $type", AppRun.idleUntil(10000) { feed.socialAdapter.data.any { it.type == type } })
        return feed.socialAdapter.data.indexOfFirst { it.type == type }
    }

    /** Taps the title of the feed row of [type]. */
    private fun openRow(dashboard: DashboardBaseView, type: Int) {
        val position = rowOf(dashboard, type)
        val rv = dashboard.findViewById<RecyclerView>(R.id.rv_shocial)
        // The data index found by rowOf is used directly as the RecyclerView position passed to
        // holderAt.
        holderAt(rv, position).itemView.findViewById<View>(R.id.tvTitle).performClick()
    }

    /** The first card of the feed row of [type]. */
    private fun tileOf(dashboard: DashboardBaseView, type: Int): View {
        // Reads the row's inner list_items RecyclerView and waits for it to hold a card before
        // returning the holder at position 0.
        val tiles = holderAt(dashboard.findViewById(R.id.rv_shocial), rowOf(dashboard, type)).itemView.findViewById<RecyclerView>(R.id.list_items)
        assertTrue(AppRun.idleUntil { (tiles.adapter?.itemCount ?: 0) > 0 })
        return holderAt(tiles, 0).itemView
    }

    /**
     * Records one watch-history entry per id through the app's API client. Each request is
     * executed before the next one starts, and all finish before the caller goes on.
     */
    private fun watch(vararg ids: String) = ids.forEach {
        api().castWatchHistory(mapOf("media_id" to it, "watched_duration" to "1")).execute()
    }

    @Test
    fun homeFeedShowsEachKindOfRowAndPagesThroughTheRows() {
        AppRun.reset()
        val rows = AppRun.backend.store.catalogue.getAsJsonArray("home_rows")
        // Five deep copies of the first row, with ids row-more1 to row-more5 and titles More 1 to
        // More 5, lengthen the feed. Copying keeps edits away from row 0 itself.
        for (i in 1..5) rows.add(rows[0].deepCopy().asJsonObject.apply { addProperty("_id", "row-more$i"); addProperty("title", "More $i") })
        AppRun.signIn()
        // m1 in the history and m3 on the watch-later list give the signed-in feed its
        // continue-watching and watch-list rows.
        watch("m1")
        api().watchLater(hashMapOf("master_details_id" to "m3")).execute()
        val dashboard = AppRun.launchDashboard()
        val feed = shocial(dashboard)
        // More 5 is the last row added to the store, so its arrival means the later feed page has
        // loaded.
        assertTrue(AppRun.idleUntil(10000) { feed.socialAdapter.data.any { it.title == "More 5" } })
        val data = feed.socialAdapter.data
        // continue watching, special screening, titles, promos, audios, studios, bundles, the watch list
        assertTrue(data.map { it.type }.containsAll(listOf(0, -1, 1, 2, 3, 4, 5)))
        assertTrue(data.any { it.title == "My Watch List" })
        // The first continue-watching card is m1, the only title watched, whose title is The Quiet
        // Harbour.
        assertEquals("The Quiet Harbour", data.first { it.type == 0 }.data[0].masterDetailsId.genreTitle)
        // remove from continue watching, on the row's card
        tileOf(dashboard, 0).findViewById<View>(R.id.continue_watching_close_icon).performClick()
        // Exactly one DELETE is expected, so the removal must not be sent twice.
        assertTrue(AppRun.idleUntil { served("DELETE /useractions/api/v1/watch-history/") == 1 })
        assertTrue(served("GET /mediaview/api/v1/homebanners") > 0)
        // a rental's tile shows its price in its badge, and its type in its own (once the feed has settled after the removal)
        lateinit var rental: View
        lateinit var price: TextView
        // The rental's holder is looked up again on every pass, because the feed reloads after the
        // removal and earlier views may be replaced. The wait ends once the second card of row
        // type 1 shows a laid-out price ending in 49.
        assertTrue(AppRun.idleUntil {
            val newReleases = holderAt(dashboard.findViewById(R.id.rv_shocial), rowOf(dashboard, 1)).itemView.findViewById<RecyclerView>(R.id.list_items)
            rental = holderAt(newReleases, 1).itemView
            price = rental.findViewById(R.id.monitization_other)
            price.isShown && price.width > 0 && price.text.endsWith("49")
        })
        // === checks that each label sits directly in its own section view, not merely somewhere
        // on the card.
        assertTrue(price.parent === rental.findViewById<View>(R.id.monitization_section))
        assertTrue(rental.findViewById<TextView>(R.id.type).parent === rental.findViewById<View>(R.id.sectionType))
        // two pages of rows (5 a page), and no third
        assertTrue(served("GET /mediaview/api/v1/home?page=2") == 1)
        assertEquals(0, served("GET /mediaview/api/v1/home?page=3"))
    }

    @Test
    fun continueWatchingSeeAllPagesResumesAndRemoves() {
        AppRun.reset()
        AppRun.signIn()
        // Five titles in the history, at 4 cards a page, make the see-all need two pages: four
        // cards on the first and one on the second.
        watch("m2", "m3", "m4", "m5", "m1")
        val dashboard = AppRun.launchDashboard()
        openRow(dashboard, 0)
        val seeAll = Screens.awaitTop(dashboard, ContinueWatchingSeeAllFragment::class.java)
        val grid = seeAll.view!!.findViewById<RecyclerView>(R.id.rvSeeAll)
        // 4 a page: the grid asks for the second page when its last card shows
        // (the second page may land in the same pass as the first)
        assertTrue(AppRun.idleUntil { (grid.adapter?.itemCount ?: 0) >= 4 })
        // holderAt is asked for the last position on every pass so that the last card gets
        // reached, and the wait ends at exactly 5 cards.
        assertTrue(AppRun.idleUntil(8000) { holderAt(grid, grid.adapter!!.itemCount - 1); grid.adapter!!.itemCount == 5 })
        val adapter = grid.adapter as com.caldebex.home.adapter.ContinueWatchingAdapter
        // cardOf reads the adapter's private continueWatchingData by reflection to find a title's
        // position. first throws NoSuchElementException when no card has that title.
        fun cardOf(title: String): Int = (0 until adapter.itemCount).first {
            (adapter.javaClass.getDeclaredField("continueWatchingData").apply { isAccessible = true }.get(adapter) as List<Data>)[it].masterDetailsId.genreTitle == title
        }
        // resume a free title: the player starts at the saved position
        holderAt(grid, cardOf("The Quiet Harbour")).itemView.performClick()
        assertTrue(AppRun.idleUntil { shadowOf(dashboard).peekNextStartedActivity() != null })
        val player = shadowOf(dashboard).nextStartedActivity
        assertEquals(PlayerBaseView::class.java.name, player.component!!.className)
        // The player receives the saved position as watched_duration, 1000 ms here.
        assertEquals(1000L, player.getLongExtra("watched_duration", 0))
        // an unpaid rental does not play: the payment sheet opens instead
        holderAt(grid, cardOf("Midnight Rental")).itemView.performClick()
        Screens.awaitTop(dashboard, com.caldebex.player.TransparentPaymentFragment::class.java)
        // The first player's intent was already taken off the queue above, so null here means the
        // rental's tap started no activity.
        assertTrue(shadowOf(dashboard).nextStartedActivity == null)
        // Back closes the payment screen, and the see-all's grid and adapter obtained earlier are
        // used again below.
        dashboard.onBackPressed()
        Screens.awaitTop(dashboard, ContinueWatchingSeeAllFragment::class.java)
        // remove one: back on home, the row no longer holds it
        holderAt(grid, cardOf("Border Lights")).itemView.findViewById<View>(R.id.continue_watching_close_icon).performClick()
        // Removing one of the 5 cards leaves 4, after a single DELETE to the server.
        assertTrue(AppRun.idleUntil { adapter.itemCount == 4 })
        assertEquals(1, served("DELETE /useractions/api/v1/watch-history/"))
        dashboard.onBackPressed()
        val row = { shocial(dashboard).socialAdapter.data.firstOrNull { it.type == 0 }?.data?.map { it.masterDetailsId.genreTitle } }
        // The row is read afresh on every pass because the feed reloads. It must be non-empty and
        // must no longer hold Border Lights.
        assertTrue(AppRun.idleUntil { row()?.let { it.isNotEmpty() && "Border Lights" !in it } == true })
    }

    @Test
    fun specialScreeningRowAndSeeAll() {
        AppRun.reset()
        AppRun.signIn()
        val dashboard = AppRun.launchDashboard()
        // on the row's card: the poster opens the title page, watch now an unpaid rental's payment sheet
        tileOf(dashboard, -1).findViewById<View>(R.id.rlPosterView).performClick()
        // The poster tap must open the title page; back then returns to the feed.
        Screens.awaitTop(dashboard, DetailPageBaseView::class.java)
        dashboard.onBackPressed()
        tileOf(dashboard, -1).findViewById<View>(R.id.headerCardView).performClick()
        Screens.awaitTop(dashboard, com.caldebex.player.TransparentPaymentFragment::class.java)
        // the invite carries its price: the pay sheet opens
        assertTrue(AppRun.idleUntil { Screens.fragments(dashboard).any { it is com.caldebex.payment.view.ProceedToPayBottomSheet && it.isAdded } })
        // Every ProceedToPayBottomSheet found is dismissed before going back, so no open sheet is
        // left behind.
        Screens.fragments(dashboard).filterIsInstance<com.caldebex.payment.view.ProceedToPayBottomSheet>().forEach { it.dismiss() }
        dashboard.onBackPressed()
        openRow(dashboard, -1)
        val seeAll = Screens.awaitTop(dashboard, PrivateScreeningSeeAllFragment::class.java)
        val grid = seeAll.view!!.findViewById<RecyclerView>(R.id.rvSeeAll)
        assertTrue(AppRun.idleUntil { (grid.adapter?.itemCount ?: 0) > 0 })
        val card = holderAt(grid, 0).itemView
        // watch later: the coming title joins the watch list
        card.findViewById<View>(R.id.icon_watchlater).performClick()
        // One watch-later POST must be served, and m6 must then be a key in one of the stored
        // watch lists.
        assertTrue(AppRun.idleUntil { served("POST /useractions/api/v1/watch-later") == 1 })
        assertTrue(AppRun.backend.store.watchLater.values.any { it.containsKey("m6") })
    }

    @Test
    fun aComingSoonInviteSaysSoAndDoesNotPlay() {
        AppRun.reset()
        // m6's monetization is set to 4 in the store before sign-in, and the cards below must then
        // read Coming Soon.
        AppRun.backend.store.titles["m6"]!!.addProperty("monetization", 4)
        AppRun.signIn()
        val dashboard = AppRun.launchDashboard()
        val card = tileOf(dashboard, -1)
        assertEquals("Coming Soon", card.findViewById<TextView>(R.id.private_screen_card_text).text.toString())
        card.findViewById<View>(R.id.headerCardView).performClick()
        // After 500 ms a tap that did nothing leaves ShocialFragment on top and has started no
        // activity.
        Screens.pass(500)
        assertTrue(Screens.top(dashboard) is ShocialFragment)
        assertTrue(shadowOf(dashboard).nextStartedActivity == null)
        // nor in the see-all
        openRow(dashboard, -1)
        val grid = Screens.awaitTop(dashboard, PrivateScreeningSeeAllFragment::class.java).view!!.findViewById<RecyclerView>(R.id.rvSeeAll)
        assertTrue(AppRun.idleUntil { (grid.adapter?.itemCount ?: 0) > 0 })
        val tile = holderAt(grid, 0).itemView
        assertEquals("Coming Soon", tile.findViewById<TextView>(R.id.comingSoonTextView).text.toString())
        tile.findViewById<View>(R.id.studio_image).performClick()
        Screens.pass(500)
        assertTrue(Screens.top(dashboard) is PrivateScreeningSeeAllFragment)
        assertTrue(shadowOf(dashboard).nextStartedActivity == null)
    }

    @Test
    fun continueWatchingRowResumesASeriesEpisode() {
        AppRun.reset()
        AppRun.signIn()
        // e2 is the only title in the history, so the first continue-watching card is that
        // episode.
        watch("e2")
        val dashboard = AppRun.launchDashboard()
        // Resuming must open SeriesPlayerBaseView with the episode's slug and the saved 1000 ms.
        tileOf(dashboard, 0).performClick()
        assertTrue(AppRun.idleUntil { shadowOf(dashboard).peekNextStartedActivity() != null })
        val player = shadowOf(dashboard).nextStartedActivity
        assertEquals(com.caldebex.player.players.SeriesPlayerBaseView::class.java.name, player.component!!.className)
        assertEquals("river-town-s1e2", player.getStringExtra("slug"))
        assertEquals(1000L, player.getLongExtra("watched_duration", 0))
    }

    @Test
    fun homeRowSeeAllPagerShowsTheRowAndPages() {
        AppRun.reset()
        val rows = AppRun.backend.store.catalogue.getAsJsonArray("home_rows")
        val items = rows[0].asJsonObject.getAsJsonArray("items")
        // 25 extra titles are added to the first row's items, making its see-all long enough to
        // need a second page.
        AppRun.addExtraTitles(25).forEach { items.add(it) }
        val dashboard = AppRun.launchDashboard()
        openRow(dashboard, 1)
        val pager = Screens.awaitTop(dashboard, HomeSeeAllBaseViewFragment::class.java)
        // The page is looked up through a lambda, so each call finds the current New Releases
        // pager page, whose view can appear later.
        val page = { Screens.fragments(dashboard).filterIsInstance<ViewAllPagerFragment>().firstOrNull { it.view != null && it.data?.title == "New Releases" } }
        assertTrue(AppRun.idleUntil { page() != null })
        val grid = page()!!.view!!.findViewById<RecyclerView>(R.id.rvGridView)
        assertTrue(AppRun.idleUntil { (grid.adapter?.itemCount ?: 0) >= 24 })
        // The grid first shows at least 24 cards and reaches 32 only after page 2. Page 3 must
        // never be requested.
        assertTrue(AppRun.idleUntil(8000) { holderAt(grid, grid.adapter!!.itemCount - 1); grid.adapter!!.itemCount == 32 })
        assertTrue(served("GET /mediaview/api/v1/home/all/row-new?page=2") >= 1)
        assertEquals(0, served("GET /mediaview/api/v1/home/all/row-new?page=3"))
        // The see-all pager still has a view, so it is still showing.
        assertTrue(pager.view != null)
    }

    @Test
    fun notificationsListReadHideAndDeleteAll() {
        AppRun.reset()
        val account = AppRun.signIn()
        // Twelve notifications is more than the at least 10 shown first, so the list must fetch a
        // second page to reach 12.
        for (i in 1..12) AppRun.backend.addNotification(account, "Note $i", "Body $i")
        val dashboard = AppRun.launchDashboard()
        val feed = shocial(dashboard)
        AppRun.idleUntil { feed.view != null }
        feed.view!!.findViewById<View>(R.id.iv_notification_bell).performClick()
        val list = Screens.awaitTop(dashboard, NotificationFragment::class.java)
        val rv = list.view!!.findViewById<RecyclerView>(R.id.rvNotification)
        assertTrue(AppRun.idleUntil { (rv.adapter?.itemCount ?: 0) >= 10 })
        // the second page comes when the last row shows
        assertTrue(AppRun.idleUntil(8000) { holderAt(rv, rv.adapter!!.itemCount - 1); rv.adapter!!.itemCount >= 12 })
        // mark one read
        holderAt(rv, 0).itemView.performClick()
        // Tapping a row marks it read with a single PUT.
        assertTrue(AppRun.idleUntil { served("PUT /mediaview/api/v1/notification/") == 1 })
        // its menu's one row, with its word, removes it
        holderAt(rv, 0).itemView.findViewById<View>(R.id.ivMoreAction).performClick()
        // The open menu is reached through NotificationFragment.customPowerMenu, and !! fails the
        // test if the tap did not create it.
        val menu = NotificationFragment.customPowerMenu!!.menuListView
        val row = menu.adapter.getView(0, null, menu)
        // The first text in the menu's only row must be Remove.
        assertEquals("Remove", Screens.texts(row).first())
        menu.performItemClick(row, 0, 0)
        // This removal is the first DELETE to notification/delete; the delete-all below is the
        // second, hence the count of 2 there.
        assertTrue(AppRun.idleUntil { served("DELETE /mediaview/api/v1/notification/delete") == 1 })
        dashboard.onBackPressed()
        Screens.awaitTop(dashboard, ShocialFragment::class.java)
        feed.view!!.findViewById<View>(R.id.iv_notification_bell).performClick()
        val again = Screens.awaitTop(dashboard, NotificationFragment::class.java)
        // delete all, confirmed in the dialog: the list empties, the server forgets them, the badge is 0
        again.view!!.findViewById<View>(R.id.tvNotificationDeleteAll).performClick()
        // The latest dialog is the delete-all confirmation, and its positive button confirms it.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppRun.idleUntil { served("DELETE /mediaview/api/v1/notification/delete") == 2 })
        // The badge count is read from the local database. A missing status row counts as 0
        // through the Elvis operator.
        assertEquals(0, com.caldebex.database.DatabaseHelper().getNotificationStatus()?.getOrNull(0)?.notificationCount ?: 0)
        assertTrue(AppRun.backend.store.visibleNotes(account.id).isEmpty())
    }

    @Test
    fun promoTileInARowPlaysThePromo() {
        AppRun.reset()
        val dashboard = AppRun.launchDashboard()
        val position = rowOf(dashboard, 2)
        val rows = dashboard.findViewById<RecyclerView>(R.id.rv_shocial)
        val tiles = holderAt(rows, position).itemView.findViewById<RecyclerView>(R.id.list_items)
        // The promo row must hold exactly 3 tiles in this data.
        assertTrue(AppRun.idleUntil { (tiles.adapter?.itemCount ?: 0) == 3 })
        holderAt(tiles, 0).itemView.performClick()
        assertTrue(AppRun.idleUntil { shadowOf(dashboard).peekNextStartedActivity() != null })
        // A promo tile opens PromoPlayerBaseView, not the title player.
        assertEquals(com.caldebex.player.players.PromoPlayerBaseView::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }

    @Test
    fun archivedPromoInMyPromosIsDeleted() {
        AppRun.reset()
        AppRun.signIn()
        // Liking p5 through the API is what gives the feed a My Promos row.
        api().likeUnLikePromos(hashMapOf("media_id" to "p5")).execute()
        val dashboard = AppRun.launchDashboard()
        val feed = shocial(dashboard)
        assertTrue(AppRun.idleUntil(10000) { feed.socialAdapter.data.any { it.title == "My Promos" } })
        val rows = dashboard.findViewById<RecyclerView>(R.id.rv_shocial)
        val tiles = holderAt(rows, feed.socialAdapter.data.indexOfFirst { it.title == "My Promos" }).itemView.findViewById<RecyclerView>(R.id.list_items)
        assertTrue(AppRun.idleUntil { tiles.adapter?.itemCount == 1 })
        // the row's see-all lists it too
        holderAt(rows, feed.socialAdapter.data.indexOfFirst { it.title == "My Promos" }).itemView.findViewById<View>(R.id.tvTitle).performClick()
        val page = { Screens.fragments(dashboard).filterIsInstance<ViewAllPagerFragment>().firstOrNull { it.view != null && it.data?.title == "My Promos" } }
        assertTrue(AppRun.idleUntil { page()?.view?.findViewById<RecyclerView>(R.id.rvGridView)?.adapter?.itemCount == 1 })
        // Back returns to the feed, and the tiles list obtained above is used again.
        dashboard.onBackPressed()
        // the archived promo does not play: the sheet offers to delete it
        holderAt(tiles, 0).itemView.performClick()
        // The sheet is searched for again on every pass, until one has a view.
        val sheet = { Screens.fragments(dashboard).filterIsInstance<com.caldebex.common.view.OnItemDeleteBottomSheet>().firstOrNull { it.view != null } }
        assertTrue(AppRun.idleUntil { sheet() != null })
        // No activity was started, so the promo did not play.
        assertTrue(shadowOf(dashboard).peekNextStartedActivity() == null)
        sheet()!!.deleteBottomSheetBinding.btnOk.performClick()
        // its row, emptied, leaves the feed
        assertTrue(AppRun.idleUntil { feed.socialAdapter.data.none { it.title == "My Promos" } })
        assertEquals(1, served("DELETE /useractions/api/v1/gud-promos/p5"))
        // p5 must also be gone from every stored set of liked promos.
        assertTrue(AppRun.backend.store.likedPromos.values.none { "p5" in it })
    }

    @Test
    fun flicksStreamingPageListsTheHomeRows() {
        AppRun.reset()
        AppRun.signIn()
        val dashboard = AppRun.launchDashboard()
        // Setting selectedItemId switches the bottom navigation as a tap would, and HomeFragment
        // becomes the top screen.
        dashboard.bottomNavigationView.selectedItemId = R.id.navigation_flicks
        val flicks = Screens.awaitTop(dashboard, com.caldebex.home.view.HomeFragment::class.java)
        val streaming = { Screens.find(dashboard, com.caldebex.home.view.StreamingFragment::class.java) }
        assertTrue(AppRun.idleUntil { streaming() != null })
        val rv = streaming()!!.view!!.findViewById<RecyclerView>(R.id.rv_streaming)
        assertTrue(AppRun.idleUntil(8000) { (rv.adapter?.itemCount ?: 0) >= 5 })
        // The streaming page asks for page 1 of the home rows with an empty inside_limit.
        assertTrue(served("GET /mediaview/api/v1/home?page=1&inside_limit=") >= 1)
        // a row shows its title and its tiles
        val row = holderAt(rv, 0).itemView
        // The first row is New Releases, the same row the see-all test opens as row type 1.
        assertEquals("New Releases", row.findViewById<TextView>(R.id.mTitle).text.toString())
        assertTrue(AppRun.idleUntil { (row.findViewById<RecyclerView>(R.id.listItems).adapter?.itemCount ?: 0) > 0 })
        // the search bar opens search
        flicks.view!!.findViewById<View>(R.id.search_tag_flicks).performClick()
        Screens.awaitTop(dashboard, com.caldebex.search.view.SearchFragment::class.java)
    }

    @Test
    fun bannerShowsEachTitleAndItsStudioStripTurnsWithIt() {
        AppRun.reset()
        val dashboard = AppRun.launchDashboard()
        val pager = dashboard.findViewById<androidx.viewpager.widget.ViewPager>(R.id.banner_shocial)
        assertTrue(AppRun.idleUntil { (pager.adapter?.count ?: 0) == 3 })
        // No request may go to /null, a path that a null value placed in a URL would produce.
        assertEquals(0, served("GET /null"))
        val strip = dashboard.findViewById<RecyclerView>(R.id.rv_banner_studios)
        // one clock turns the banner: each full turn of the strip's ring (5 s) moves it a page, the strip with it
        for (page in listOf(1, 2, 0)) {
            Screens.pass(5200)
            assertEquals(page, pager.currentItem)
            assertEquals(page, (strip.adapter as com.caldebex.home.adapter.BannerAdapter).getBannerPosition())
        }
        // the strip names each banner's studio, readable on the page; a tapped studio turns the banner to its title
        val lantern = holderAt(strip, 1).itemView
        val name = lantern.findViewById<TextView>(R.id.tv_top_ten_studio_name)
        assertEquals("Lantern Works", name.text.toString())
        // Only white is ruled out as the studio name's colour.
        assertTrue(name.currentTextColor != android.graphics.Color.WHITE)
        lantern.findViewById<View>(R.id.img_top_ten_studio).performClick()
        assertTrue(AppRun.idleUntil { pager.currentItem == 1 })
        // and the banner turned moves the strip's ring
        pager.setCurrentItem(2, false)
        // Without smooth scrolling the strip's position is updated at once, with no idling needed.
        assertEquals(2, (strip.adapter as com.caldebex.home.adapter.BannerAdapter).getBannerPosition())
        // the banner shown opens its title's page
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY))
        // Measuring and laying out at 1080 by 720 gives the pager's children real bounds. The
        // child whose left edge equals scrollX is then the page in view.
        pager.layout(0, 0, 1080, 720)
        (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }.performClick()
        Screens.awaitTop(dashboard, DetailPageBaseView::class.java)
        // The page in view is the third banner, whose title's slug is midnight-rental.
        assertTrue(AppRun.idleUntil { served("GET /mediaview/api/v1/sho-details/midnight-rental") > 0 })
    }

    @Test
    fun promosTabFeedPlaysSharesLikesAndGoesToTheShow() {
        AppRun.reset()
        AppRun.signIn() // its one profile autoplays promos
        val dashboard = AppRun.launchDashboard()
        dashboard.bottomNavigationView.selectedItemId = R.id.navigation_promos
        Screens.awaitTop(dashboard, com.caldebex.home.view.PromoExoPlayerFragment::class.java)
        Screens.pass(300)
        val tab = { Screens.find(dashboard, com.caldebex.home.view.PromoTabsFragment::class.java) }
        assertTrue(AppRun.idleUntil { tab() != null })
        val rv = tab()!!.view!!.findViewById<com.caldebex.views.PromoExoPlayerRecyclerView>(R.id.rvPromos)
        assertTrue(AppRun.idleUntil { (rv.adapter?.itemCount ?: 0) > 0 })
        // the first promo of Latest plays by itself
        holderAt(rv, 0)
        // After the first promo's holder is bound, 500 ms are let pass before the list is expected
        // to play it.
        Screens.pass(500)
        val promo = rv.mediaObjects[0] as Data
        // Playing means the list's play position is 0, a media item is loaded and playWhenReady is
        // set.
        assertTrue(AppRun.idleUntil { rv.playPosition == 0 && rv.videoPlayer?.currentMediaItem != null && rv.videoPlayer!!.playWhenReady })
        // share: the server counts it, the chooser opens
        holderAt(rv, 0).itemView.findViewById<View>(R.id.btnPromoShare).performClick()
        assertTrue(AppRun.idleUntil { shadowOf(dashboard).peekNextStartedActivity()?.action == android.content.Intent.ACTION_CHOOSER })
        // The chooser intent is taken off the queue, so the next read returns the intent for the
        // full-screen player.
        shadowOf(dashboard).nextStartedActivity
        // The share counter for this promo must be exactly 1.
        assertEquals(1, AppRun.backend.store.counters["share:" + promo.pid])
        // like it in full screen: the server records the like
        rv.videoSurfaceView.findViewById<View>(R.id.fullscreen).performClick()
        // Robolectric records but does not launch started activities, so the full-screen player is
        // built here from the intent the app started.
        val player = org.robolectric.Robolectric.buildActivity(com.caldebex.player.players.PromoPlayerBaseView::class.java, shadowOf(dashboard.application).nextStartedActivity).setup().get()
        Screens.pass(500)
        player.findViewById<View>(R.id.clClap).performClick()
        assertTrue(AppRun.idleUntil { AppRun.backend.store.likedPromos.values.any { promo.pid in it } })
        player.findViewById<View>(R.id.promo_close_button).performClick()
        // After the player closes, the list must come back to position 0. Each pass lets 100 ms go
        // by and binds holder 0 again.
        assertTrue(AppRun.idleUntil { Screens.pass(100); holderAt(rv, 0); rv.playPosition == 0 })
        // the title over the playing promo opens its show's page
        rv.videoSurfaceView.findViewById<View>(R.id.title).performClick()
        Screens.awaitTop(dashboard, DetailPageBaseView::class.java)
        assertTrue(AppRun.idleUntil { served("GET /mediaview/api/v1/sho-details/" + promo.masterDetailsId.genreSlug) > 0 })
    }

    @Test
    fun myPromosTabShowsTheLikedPromos() {
        AppRun.reset()
        AppRun.signIn()
        api().likeUnLikePromos(hashMapOf("media_id" to "p1")).execute()
        // After the like, the strip shows 3 tab cards, and position 2 holds the liked promo p1.
        val rv = openPromoTab(AppRun.launchDashboard(), tabs = 3, position = 2)
        assertEquals("p1", (rv.mediaObjects[0] as Data).pid)
    }

    /** Opens the Promos tab, then the [position]th of its [tabs] tab cards; returns that tab's promo list once it holds one promo. */
    private fun openPromoTab(dashboard: DashboardBaseView, tabs: Int, position: Int): com.caldebex.views.PromoExoPlayerRecyclerView {
        dashboard.bottomNavigationView.selectedItemId = R.id.navigation_promos
        val promos = Screens.awaitTop(dashboard, com.caldebex.home.view.PromoExoPlayerFragment::class.java)
        Screens.pass(300)
        val strip = promos.view!!.findViewById<RecyclerView>(R.id.promoTab)
        assertTrue(AppRun.idleUntil { (strip.adapter?.itemCount ?: 0) == tabs })
        holderAt(strip, position).itemView.findViewById<View>(R.id.cardView).performClick()
        // takeIf keeps only the tab fragment for the chosen position, not the one that was open
        // before the tap.
        val tab = { Screens.find(dashboard, com.caldebex.home.view.PromoTabsFragment::class.java)?.takeIf { it.position == position } }
        assertTrue(AppRun.idleUntil { tab() != null })
        val rv = tab()!!.view!!.findViewById<com.caldebex.views.PromoExoPlayerRecyclerView>(R.id.rvPromos)
        // Exactly one promo is expected; the data behind each caller's chosen tab holds a single
        // promo.
        assertTrue(AppRun.idleUntil { (rv.adapter?.itemCount ?: 0) == 1 })
        return rv
    }

    @Test
    fun promosTabComingSoonAndWatchNowWithoutAutoplay() {
        AppRun.reset()
        // The account is created first so that its profile's autoPlayPreview can be turned off in
        // the store before sign-in.
        val account = AppRun.backend.createAccount("Asha", "asha@example.com", "9876543210", "secret123")
        AppRun.backend.store.profiles.values.first { it.accountId == account.id }.autoPlayPreview = false
        AppRun.signIn()
        val dashboard = AppRun.launchDashboard()
        // Latest and Coming Soon
        val rv = openPromoTab(dashboard, tabs = 2, position = 1)
        // The promos list for the chosen tab must have been fetched exactly once.
        assertTrue(AppRun.idleUntil { served("GET /mediaview/api/v1/latest-misc-details/all/promos") == 1 })
        val promo = rv.mediaObjects[0] as Data
        // autoplay is off: nothing plays, and the promo's watch now opens its show
        Screens.pass(500)
        // Half a second on, no media item is loaded, so autoplay stayed off.
        assertTrue(rv.videoPlayer?.currentMediaItem == null)
        holderAt(rv, 0).itemView.findViewById<View>(R.id.btnWatchNow).performClick()
        Screens.awaitTop(dashboard, DetailPageBaseView::class.java)
        assertTrue(AppRun.idleUntil { served("GET /mediaview/api/v1/sho-details/" + promo.masterDetailsId.genreSlug) > 0 })
    }
}
