/*
 * These Robolectric tests drive the dashboard and its studio screens against a backend whose store
 * the tests seed and read directly. Each test starts from AppRun.reset(), seeds what it needs,
 * usually signs in, and opens a screen. It waits with AppRun.idleUntil for each asynchronous load,
 * then checks the views and the backend. served("METHOD path") gives how many times the backend
 * answered that request, so exact counts show that a click sent one request and no more.
 */
package com.caldebex.studiodetailpage

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.AppRun
import com.caldebex.R
import com.caldebex.common.view.CommonDialogBottomSheet
import com.caldebex.home.Screens
import com.caldebex.home.Screens.holderAt
import com.caldebex.home.Screens.served
import com.caldebex.home.view.StudiosFragment
import com.caldebex.studiodetailpage.view.FriendsBottomSheet
import com.caldebex.studiodetailpage.view.ReportStudioBottomSheet
import com.caldebex.studiodetailpage.view.StudioDetailBaseViewFragment
import com.caldebex.studiodetailpage.view.StudioGenreFragment
import com.caldebex.studiodetailpage.view.holder.ReportHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** All studios (Flicks tab) and a studio's page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StudioJobsTest {

    /**
     * Counts the store's titles with studio_id "st1" whose genre array holds an entry with _id
     * "g1". Because it reads the store, it still matches after addExtraTitles, and the paging
     * checks use it as the grid's final item count.
     */
    private fun dramaTitlesOfHarbour() = AppRun.backend.store.titles.values.count { it.get("studio_id").asString == "st1" && it.getAsJsonArray("genre").any { g -> g.asJsonObject.get("_id").asString == "g1" } }

    @Test
    fun allStudiosSearchAndFollow() {
        // The exact served counts asserted below (== 1, then == 2) rely on starting from the reset
        // state.
        AppRun.reset()
        AppRun.signIn()
        val dashboard = AppRun.launchDashboard()
        // Selecting the tab swaps in StudiosFragment asynchronously, so the next line waits for it
        // instead of looking it up at once.
        dashboard.bottomNavigationView.selectedItemId = R.id.navigation_flicks
        assertTrue(AppRun.idleUntil { Screens.find(dashboard, StudiosFragment::class.java) != null })
        // The wait above has already seen find return non-null, so the !! cannot fail here.
        val studios = Screens.find(dashboard, StudiosFragment::class.java)!!
        val rv = studios.view!!.findViewById<RecyclerView>(R.id.rvStudio)
        // Waiting for the unfiltered two studios makes sure the list has loaded before the search
        // narrows it, so the later drop to 1 comes from the filter.
        assertTrue(AppRun.idleUntil { (rv.adapter?.itemCount ?: 0) == 2 })
        // the search mark opens the search field in place of the bar
        studios.view!!.findViewById<View>(R.id.ivSearch).performClick()
        // The field is looked up only after the click, because it is shown only once the search
        // mark is pressed.
        val search = studios.view!!.findViewById<EditText>(R.id.etStudioSearch)
        assertTrue(search.isShown)
        // The filter applies asynchronously, so the next line polls until only one of the two
        // studios is left.
        search.setText("Lantern")
        assertTrue(AppRun.idleUntil { rv.adapter!!.itemCount == 1 })
        val card = holderAt(rv, 0).itemView
        assertEquals("Lantern Works", card.findViewById<TextView>(R.id.mStudioTitle).text.toString())
        // the count of real follows, as the studio page counts its followers
        assertEquals("0 Follower", card.findViewById<TextView>(R.id.mStudioFollowingCount).text.toString())
        // the follow button says what it does, in a colour that reads on the page, and another once followed
        val label = card.findViewById<TextView>(R.id.mStudioFollowInfo)
        // The colour is read before following so the followed state can be checked against it.
        val followColour = label.currentTextColor
        assertEquals(studios.getString(R.string.follow), label.text.toString())
        // The click goes to the button rather than the label. The store check after the request
        // shows which studio was followed: position 0 after the Lantern search is st2.
        card.findViewById<View>(R.id.mStudioFollowInfoButton).performClick()
        assertTrue(AppRun.idleUntil { served("POST /studios/api/v1/follow_studio") == 1 })
        assertTrue(AppRun.backend.store.follows.values.any { it.contains("st2") })
        // The holder is fetched again after the follow, because the adapter may rebind the row,
        // and the earlier label reference would then be stale.
        val followed = holderAt(rv, 0).itemView.findViewById<TextView>(R.id.mStudioFollowInfo)
        assertTrue(AppRun.idleUntil { followed.text.toString() == studios.getString(R.string.following) })
        // Plain white is rejected outright, even though it would differ from the unfollowed
        // colour.
        assertTrue(followed.currentTextColor != followColour && followed.currentTextColor != android.graphics.Color.WHITE)
    }

    /**
     * Follow and unfollow both go to the same follow_studio endpoint. A count of 2 shows that the
     * unfollow went out only after the sheet's OK was pressed.
     */
    @Test
    fun studioPageFollowsUnfollowsWithConfirmationAndShares() {
        AppRun.reset()
        AppRun.signIn()
        val dashboard = AppRun.launchDashboard()
        dashboard.onItemClicked(StudioDetailBaseViewFragment.newInstance("harbour-pictures"))
        val page = Screens.awaitTop(dashboard, StudioDetailBaseViewFragment::class.java)
        val root = page.view!!
        // Waiting for the name shows that the studio's details have loaded before the layout is
        // measured.
        assertTrue(AppRun.idleUntil { root.findViewById<TextView>(R.id.tvStudioName).text.toString() == "Harbour Pictures" })
        // the header shows its picture, name, count, follow, share and report on the screen, over the genre tabs
        Screens.pass(300)
        // The header views, with the genre tab strip last. The loop below treats the last view as
        // the boundary the others must sit above.
        val shown = listOf(R.id.iv_studio_picture, R.id.tvStudioName, R.id.tvStudioFollowerCount, R.id.cvFollowingState,
            R.id.cvToolbarShare, R.id.iv_vertical_dot, R.id.studioDetailTab).map { root.findViewById<View>(it) }
        // getLocationInWindow fills a two-element array with x then y, so index 1 is the view's
        // top in window coordinates.
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        for (v in shown) {
            // Each view must be shown, have a non-zero size and end within the page. For example,
            // a view at top 200 with height 100 passes only if the root's top plus height is at
            // least 300. The message uses the view's resource entry name, so a failure says which
            // view it was.
            assertTrue("${v.resources.getResourceEntryName(v.id)} on screen", v.isShown && v.width > 0 && v.height > 0 && top(v) + v.height <= top(root) + root.height)
            // Every view other than the tab strip must end at or above the strip's top.
            if (v !== shown.last()) assertTrue(top(v) + v.height <= top(shown.last()))
        }
        root.findViewById<View>(R.id.cvFollowingState).performClick()
        assertTrue(AppRun.idleUntil { served("POST /studios/api/v1/follow_studio") == 1 })
        // Gives the header 600 ms to switch to the followed state before the second click. On a
        // followed studio, that click opens a confirmation sheet instead of sending a request.
        Screens.pass(600)
        root.findViewById<View>(R.id.cvFollowingState).performClick()
        // This is re-run on each poll, since the sheet is added asynchronously. isAdded skips
        // instances already dismissed.
        val sheet = { Screens.fragments(dashboard).filterIsInstance<CommonDialogBottomSheet>().firstOrNull { it.isAdded } }
        assertTrue(AppRun.idleUntil { sheet() != null })
        sheet()!!.commonBottomSheetBinding.btnOk.performClick()
        assertTrue(AppRun.idleUntil { served("POST /studios/api/v1/follow_studio") == 2 })
        Screens.pass(600)
        // the chooser, among what was started (the unfollow's message may come after it)
        shadowOf(dashboard).clearNextStartedActivities()
        // Clicks the share icon itself, not the cvToolbarShare card that was checked earlier.
        root.findViewById<View>(R.id.iv_share_studio).performClick()
        // generateSequence keeps calling nextStartedActivity until it returns null. Each poll
        // therefore drains the activities recorded so far, looking for a chooser intent.
        assertTrue(AppRun.idleUntil { generateSequence { shadowOf(dashboard).nextStartedActivity }.any { it.action == android.content.Intent.ACTION_CHOOSER } })
    }

    /**
     * Runs without signing in. It checks that a genre row's see-all is fed by the
     * studio-categories endpoint, 24 titles a page, and never by the home endpoint.
     */
    @Test
    fun studioGenreRowSeeAllShowsThatRowsTitlesAndPages() {
        AppRun.reset()
        // Adds enough titles that the Drama grid needs more than its first page of 24.
        AppRun.addExtraTitles(30)
        val dashboard = AppRun.launchDashboard()
        dashboard.onItemClicked(StudioDetailBaseViewFragment.newInstance("harbour-pictures"))
        Screens.awaitTop(dashboard, StudioDetailBaseViewFragment::class.java)
        // Returns null until the genre fragment and its view exist, so it is safe to call inside
        // the waits below.
        val all = { Screens.find(dashboard, com.caldebex.studiodetailpage.view.StudioGenreFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.rv_studio_genre_all) }
        // the rows come a page at a time: the Drama row once its page has come
        var drama: View? = null
        // Uses a longer 8000 ms wait because the rows page in. Each try binds every row through
        // holderAt. It reads mTitle with ?. because some row layouts may lack it.
        assertTrue(AppRun.idleUntil(8000) {
            drama = all()?.let { rows -> (0 until rows.adapter!!.itemCount).map { holderAt(rows, it).itemView }.firstOrNull { it.findViewById<TextView>(R.id.mTitle)?.text == "Drama" } }
            drama != null
        })
        // the special screening row holds the studio's invites, each under its own title
        val genre = Screens.find(dashboard, StudioGenreFragment::class.java)!!
        // In updatedData, type -1 marks the special screening row. The next line checks its titles
        // in order.
        assertTrue(AppRun.idleUntil { genre.updatedData.any { it.type == -1 } })
        assertEquals(listOf("Coming Tide", "Midnight Rental"), genre.updatedData.first { it.type == -1 }.data.map { it.title })
        drama!!.findViewById<View>(R.id.mTitle).performClick()
        Screens.awaitTop(dashboard, com.caldebex.common.view.HomeSeeAllBaseViewFragment::class.java)
        // Picks the see-all page whose data title is "Drama" and that has a view, in case other
        // pages are present.
        val page = { Screens.fragments(dashboard).filterIsInstance<com.caldebex.common.view.HomeViewAllPageFragment>().firstOrNull { it.view != null && it.data?.title == "Drama" } }
        assertTrue(AppRun.idleUntil { page() != null })
        val grid = page()!!.view!!.findViewById<RecyclerView>(R.id.rvGridView)
        // the row's titles, 24 a page from the studio's categories, then the rest when the last shows
        assertTrue(AppRun.idleUntil { (grid.adapter?.itemCount ?: 0) == 24 })
        // Shows that the first page of 24 came from the studio's categories for st1.
        assertTrue(served("GET /mediaview/api/v1/studio-categories/all/st1") >= 1)
        val dramaCount = dramaTitlesOfHarbour()
        // Binding the last holder on each poll is what pulls in the next page. The wait ends when
        // the grid holds exactly as many titles as the store's Drama titles for st1.
        assertTrue(AppRun.idleUntil(8000) { holderAt(grid, grid.adapter!!.itemCount - 1); grid.adapter!!.itemCount == dramaCount })
        assertEquals(0, served("GET /mediaview/api/v1/home/all/"))
        // a see-all tile is a card of its own height, its poster and title within it
        val tile = holderAt(grid, 0).itemView
        // The upper bound is 300 dp in pixels: at xxhdpi the density is 3.0, so 900 px. A height
        // of 0 fails, which catches a tile that was never laid out.
        assertTrue(tile.height in 1..(300 * tile.resources.displayMetrics.density).toInt())
        assertTrue(tile.findViewById<View>(R.id.card_image).height > tile.height / 2)
        assertEquals("The Quiet Harbour", tile.findViewById<TextView>(R.id.player_title).text.toString())
    }

    /**
     * The three followers are written into the store directly, without the follow endpoint. That
     * way the header count and the followers sheet reflect only these seeded entries.
     */
    @Test
    fun studioPageGenreTabsFollowersListAndReport() {
        AppRun.reset()
        AppRun.addExtraTitles(30)
        for (name in listOf("Bea", "Cai", "Dev")) {
            val other = AppRun.backend.createAccount(name, "${name.lowercase()}@example.com")
            // getOrPut creates st1's follower set if it has none. Being a set, it ignores an
            // account added twice.
            AppRun.backend.store.studioFollowers.getOrPut("st1") { LinkedHashSet() }.add(other.id)
        }
        AppRun.signIn()
        val dashboard = AppRun.launchDashboard()
        dashboard.onItemClicked(StudioDetailBaseViewFragment.newInstance("harbour-pictures"))
        val root = Screens.awaitTop(dashboard, StudioDetailBaseViewFragment::class.java).view!!
        // The page shows the count as a bare "3", unlike the studio list card, which reads "0
        // Follower".
        assertTrue(AppRun.idleUntil { root.findViewById<TextView>(R.id.tvStudioFollowerCount).text.toString() == "3" })
        // genre tabs: all, the free titles and the studio's one genre
        val tabs = root.findViewById<RecyclerView>(R.id.studioDetailTab)
        // Takes the tab strip's first three rows, in order: All, Watch Free, then the genre.
        val tabRows = AppRun.rows(tabs, 3)
        assertEquals(listOf("All", "Watch Free", "Drama"), tabRows.map { it.findViewById<TextView>(R.id.tabName).text.toString() })
        // a tab is a target a finger can hit, and its genre's titles are asked for
        val drama = tabRows[2].findViewById<View>(R.id.cardView)
        assertTrue(drama.width > 0 && drama.height > 0)
        drama.performClick()
        // The genre is asked for by slug "drama" under the studio id st1.
        assertTrue(AppRun.idleUntil { served("GET /mediaview/api/v1/genres/studio/st1/drama") > 0 })
        // its titles come a page at a time, the next once the last title shows
        val dramaCount = dramaTitlesOfHarbour()
        // Several StudioGenreFragment instances can be present at once, one per tab. Filtering on
        // slug "drama" picks the Drama tab's grid.
        val grid = { Screens.fragments(dashboard).filterIsInstance<StudioGenreFragment>().firstOrNull { it.isAdded && it.slug == "drama" }?.view?.findViewById<RecyclerView>(R.id.rv_studio_genre) }
        // takeIf waits for a first item, so holderAt is never asked for position -1 while the grid
        // is still empty.
        assertTrue(AppRun.idleUntil(8000) { grid()?.takeIf { it.adapter!!.itemCount > 0 }?.let { g -> holderAt(g, g.adapter!!.itemCount - 1); g.adapter!!.itemCount == dramaCount } == true })
        // the followers list names them
        root.findViewById<View>(R.id.tv_followed).performClick()
        val followers = { Screens.fragments(dashboard).filterIsInstance<FriendsBottomSheet>().firstOrNull { it.isAdded } }
        assertTrue(AppRun.idleUntil { followers() != null })
        val names = AppRun.rows(followers()!!.view!!.findViewById(R.id.rvFollowerslist), 3).map { it.findViewById<TextView>(R.id.friend_name).text.toString() }
        // The comparison uses sets, so the sheet may list the followers in any order.
        assertEquals(setOf("Bea", "Cai", "Dev"), names.toSet())
        followers()!!.dismiss()
        // The followers sheet is dismissed and given 600 ms to close before the report sheet
        // opens.
        Screens.pass(600)
        // report the studio: pick the second reason and send it
        root.findViewById<View>(R.id.iv_vertical_dot).performClick()
        val report = { Screens.fragments(dashboard).filterIsInstance<ReportStudioBottomSheet>().firstOrNull { it.isAdded } }
        assertTrue(AppRun.idleUntil { report() != null })
        val reasons = AppRun.rows(report()!!.reportStudioBinding.rvReport, 3)
        assertEquals("Spam", reasons[1].findViewById<TextView>(R.id.report_name).text.toString())
        reasons[1].findViewById<View>(R.id.root_report).performClick()
        report()!!.reportStudioBinding.reportStudioButton.performClick()
        assertTrue(AppRun.idleUntil { AppRun.backend.store.reports.size == 1 })
        // The category sent is the row index plus one: the second row, index 1 ("Spam"), sends 2.
        assertEquals(2, AppRun.backend.store.reports[0].get("report_category").asInt)
        // After the report is sent, the sheet closes itself.
        assertTrue(AppRun.idleUntil { report() == null })
        // the closed sheet's checked reason is let go
        assertNull(ReportHolder.lastCheckedRB)
        // and thanks the user on a card that reads, which Done closes
        val thanks = { Screens.fragments(dashboard).filterIsInstance<com.caldebex.studiodetailpage.view.ThankyouBottomSheet>().firstOrNull { it.isAdded } }
        assertTrue(AppRun.idleUntil { thanks()?.view != null })
        val card = thanks()!!.requireView()
        // The thank-you subtitle ends with the reported studio's name.
        assertTrue(card.findViewById<TextView>(R.id.thankyou_sub_title).text.toString().endsWith("Harbour Pictures"))
        card.findViewById<View>(R.id.thankyou_close).performClick()
        assertTrue(AppRun.idleUntil { thanks() == null })
    }
}
