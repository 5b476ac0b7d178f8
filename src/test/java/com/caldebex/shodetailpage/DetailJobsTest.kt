/*
 * Exercises the title page end to end. Each test resets AppRun, arranges accounts, ratings,
 * episodes or country on the backend store, then opens a title by launching the dashboard with a
 * share link. openTitle must run before any helper, because it sets dashboard and page, and v,
 * text, tap and sheet all read the page's views or child fragments. Sheets the page shows itself
 * are found in its child fragment manager, while payment and the episode picker are found in the
 * activity's manager. Server effects are checked through the store, or through requested, which
 * matches recorded request lines by prefix.
 */
package com.caldebex.shodetailpage

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.AppRun
import com.caldebex.R
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.player.TransparentPaymentFragment
import com.caldebex.rating.AddRatingBottomSheet
import com.caldebex.shodetailpage.view.DetailPageBaseView
import com.caldebex.shodetailpage.view.SupportUsBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The title page, reached from the app's start through a share link, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DetailJobsTest {

    private lateinit var dashboard: DashboardBaseView
    private lateinit var page: DetailPageBaseView

    /** Opens the app with a share link to [slug] and waits for the title page's header. */
    private fun openTitle(slug: String) {
        // Every call launches a new dashboard and replaces both fields, so views taken from an
        // earlier page belong to a different activity.
        dashboard = AppRun.launchDashboard(Uri.parse("https://share.example/video-detail/$slug"))
        // page is assigned on each poll through also. The wait ends only when the found page's
        // main container is visible and its title text is not empty.
        assertTrue(AppRun.idleUntil {
            dashboard.supportFragmentManager.fragments.filterIsInstance<DetailPageBaseView>().firstOrNull()
                ?.also { page = it }?.view?.findViewById<View>(R.id.clDetailsMain)?.visibility == View.VISIBLE &&
                page.view?.findViewById<TextView>(R.id.movie_title_name)?.text?.isNotEmpty() == true
        })
    }

    /**
     * Throws a null-pointer exception when the page has no view with that id, rather than
     * returning null.
     */
    private fun v(id: Int): View = page.requireView().findViewById(id)!!
    private fun text(id: Int): String = (v(id) as TextView).text.toString()
    /**
     * Each tap is followed by 300 ms of looper time; the call is used only for waiting, since its
     * condition is never true.
     */
    private fun tap(id: Int) { v(id).performClick(); AppRun.idleUntil(300) { false } }
    /**
     * Only the page's child fragments are searched, and null is returned when no fragment of type
     * T is there.
     */
    private inline fun <reified T : Fragment> sheet(): T? = page.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
    private fun requested(prefix: String) = AppRun.backend.requests.any { it.startsWith(prefix) }

    @Test
    fun titlePageHeaderWatchLaterAndShare() {
        AppRun.reset()
        AppRun.signIn()
        openTitle("quiet-harbour")
        assertEquals("The Quiet Harbour", text(R.id.movie_title_name))
        assertEquals("Harbour Pictures", text(R.id.tvStdioName))
        assertEquals(View.VISIBLE, v(R.id.moviePrice).visibility)
        assertEquals(page.getString(R.string.play_movie), text(R.id.tvVideoPrice))
        assertTrue(AppRun.idleUntil { v(R.id.empty_rating).visibility == View.VISIBLE })
        // the title and the tabs show on the first screen
        val screen = page.resources.displayMetrics.heightPixels
        assertTrue(AppRun.idleUntil {
            // Both views must be shown with their top edge between 1 and the screen height in
            // window coordinates. The qualifiers' 891dp at xxhdpi's density of 3 give about 2673
            // px, so a top of 0, or of 2673 and beyond, fails.
            listOf(R.id.movie_title_name, R.id.shoDetailTab).all { v(it).isShown && IntArray(2).also { at -> v(it).getLocationInWindow(at) }[1] in 1 until screen }
        })
        // the page covers the feed below and keeps its error view hidden
        assertEquals(255, (page.requireView().background as android.graphics.drawable.ColorDrawable).alpha)
        assertEquals(View.GONE, v(R.id.errorView).visibility)
        // no ratings yet: the ratings tab says so, and asks for no permission
        (v(R.id.pager) as androidx.viewpager.widget.ViewPager).currentItem = 3
        // This is a lambda, so each poll looks up the ratings fragment and its empty view afresh.
        val empty = { page.childFragmentManager.fragments.filterIsInstance<com.caldebex.shodetailpage.view.RatingCommentsFragment>().first().requireView().findViewById<View>(R.id.emptyView) }
        assertTrue(AppRun.idleUntil { empty().visibility == View.VISIBLE })
        assertEquals(page.getString(R.string.empty_ratings_title), empty().findViewById<TextView>(R.id.materialTextView11).text.toString())
        assertEquals(View.GONE, empty().findViewById<View>(R.id.btnAllowPermission).visibility)

        // The same button toggles: the first tap must activate it and send a POST, and the second
        // must clear it and send a DELETE.
        tap(R.id.ivWatchLater)
        assertTrue(AppRun.idleUntil { v(R.id.ivWatchLater).isActivated })
        assertTrue(requested("POST /useractions/api/v1/watch-later"))
        tap(R.id.ivWatchLater)
        assertTrue(AppRun.idleUntil { !v(R.id.ivWatchLater).isActivated })
        assertTrue(requested("DELETE /useractions/api/v1/watch-later/"))

        tap(R.id.iv_share)
        val chooser = shadowOf(dashboard).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val link = shared.substring(shared.indexOf("https://"))
        assertTrue(AppRun.idleUntil { requested("POST /useractions/api/v1/shares") })
        // the shared link opens the same title page
        openTitle(Uri.parse(link).lastPathSegment!!)
        assertEquals("The Quiet Harbour", text(R.id.movie_title_name))
    }

    @Test
    fun titlePageAccessFollowsRentalSubscriptionScheduleGeoAndAge() {
        AppRun.reset()
        // a guest who taps watch later is asked to log in, and nothing is sent
        com.caldebex.database.DatabaseHelper().deleteUserDetailsFromDb()
        openTitle("quiet-harbour")
        tap(R.id.ivWatchLater)
        assertTrue(sheet<com.caldebex.login.LoginNewBottomSheet>() != null)
        assertFalse(requested("POST /useractions/api/v1/watch-later"))

        val account = AppRun.signIn()
        // an unpaid rental offers its price, not play; the price opens the payment sheet
        openTitle("midnight-rental")
        assertEquals(View.GONE, v(R.id.moviePrice).visibility)
        assertEquals(View.VISIBLE, v(R.id.moviePriceCoin).visibility)
        tap(R.id.moviePriceCoin)
        // The payment fragment is looked for in the activity's manager, not the page's.
        assertTrue(AppRun.idleUntil { dashboard.supportFragmentManager.fragments.any { it is TransparentPaymentFragment } })

        // a plan title offers the plans; a scheduled title shows its date
        openTitle("premium-skies")
        assertEquals(View.VISIBLE, v(R.id.subscriberSection).visibility)
        openTitle("coming-tide")
        assertEquals(View.VISIBLE, v(R.id.clScheduledOn).visibility)
        assertTrue(text(R.id.tvScheduleOnDate).contains("2099"))

        // a geo-restricted title in a listed country: notify me, once
        AppRun.backend.country = "IN"
        try {
            openTitle("border-lights")
            assertEquals(page.getString(R.string.notify_me), text(R.id.tvVideoPrice))
            tap(R.id.moviePrice)
            assertTrue(AppRun.idleUntil { requested("POST /mediaview/api/v1/request-release") })
            assertEquals(page.getString(R.string.notification_set_text), text(R.id.tvVideoPrice))
            // After the request, the button's text changes and the button is disabled, so the
            // notify request can be sent only once.
            assertFalse(v(R.id.moviePrice).isEnabled)
        } finally {
            AppRun.backend.country = "US"
        }

        // an 18+ title for a profile of lower maturity keeps its header and hides the tabs
        AppRun.backend.store.profiles.values.filter { it.accountId == account.id }.forEach { it.maturity = 2 }
        openTitle("late-night-ledger")
        assertEquals(View.VISIBLE, v(R.id.maturityRestriction).visibility)
        assertEquals(View.GONE, v(R.id.rlViewpager).visibility)
    }

    /** Lays [view] (a sheet's content, which the host does not lay out here) out at the screen's width. */
    private fun measure(view: View) {
        // Measures at a fixed 1080 px width and unbounded height, then lays out at the measured
        // height, so the child views get real sizes for the height checks.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    /**
     * first() throws when the tab's fragment does not exist yet, so callers select the pager item
     * before asking for it.
     */
    private inline fun <reified T : Fragment> tab(): T = page.childFragmentManager.fragments.filterIsInstance<T>().first()
    /**
     * Returns 0 while the fragment has no view, the list is missing or the list has no adapter, so
     * it can be polled before a tab is ready.
     */
    private fun count(f: Fragment, id: Int) = f.view?.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0

    @Test
    fun titlePageTabsAboutPromosAudioRatings() {
        AppRun.reset()
        val ravi = AppRun.backend.createAccount("Ravi", "ravi@example.com", "9876500000", "secret123")
        // The rating belongs to Ravi and to master id m1, the same id the audio count below
        // filters by. It must be the one comment the ratings tab lists.
        AppRun.backend.store.ratings.add(standin.backend.Rating("r-ravi", ravi.id, "m1").apply { points = 4; feedback = "Calm" })
        openTitle("quiet-harbour")
        val pager = v(R.id.pager) as androidx.viewpager.widget.ViewPager
        val titles = (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() }
        assertEquals(listOf("About", "Promos", "Audio", "Ratings"), titles)
        val about = tab<com.caldebex.shodetailpage.view.AboutFragment>()
        assertTrue(AppRun.idleUntil { count(about, R.id.rvRelatedSho) > 0 })
        assertTrue(count(about, R.id.rvLeadStars) > 0)
        pager.currentItem = 1
        val promos = tab<com.caldebex.shodetailpage.view.PromoFragment>()
        assertTrue(AppRun.idleUntil { count(promos, R.id.rvPromo) == 1 })
        pager.currentItem = 2
        val audio = tab<com.caldebex.shodetailpage.view.AudioFragment>()
        // The expected track count comes from the store: audio entries whose master_details_id
        // object has _id m1.
        val tracks = AppRun.backend.store.audios.values.count { it.getAsJsonObject("master_details_id").get("_id").asString == "m1" }
        assertTrue(AppRun.idleUntil { count(audio, R.id.rvAudio) == tracks })
        pager.currentItem = 3
        val reviews = tab<com.caldebex.shodetailpage.view.RatingCommentsFragment>()
        assertTrue(AppRun.idleUntil { count(reviews, R.id.rvCommentsList) == 1 })
        assertEquals(View.GONE, reviews.requireView().findViewById<View>(R.id.emptyView).visibility)
    }

    @Test
    fun episodesTabSeasonsAndPaging() {
        AppRun.reset()
        // season 2 of River Town gets 12 more episodes: two pages of 10
        val store = AppRun.backend.store
        // The first episode of season s1-se2 serves as a model. Twelve deep copies get their own
        // _id, id and slug, episode indexes 11 to 22 and titles Extra 1 to Extra 12.
        val model = store.episodes.values.first { it.getAsJsonObject("season_id").get("_id").asString == "s1-se2" }
        for (i in 1..12) store.episodes["x$i"] = model.deepCopy().also {
            it.addProperty("_id", "x$i"); it.addProperty("id", "x$i"); it.addProperty("slug", "river-town-x$i")
            it.addProperty("episode_index", 10 + i); it.addProperty("title", "Extra $i")
        }
        // Counted after the copies are added, so this is the total the episodes tab must reach
        // once its second page has loaded.
        val season2 = store.episodesOf("s1-se2").size
        openTitle("river-town")
        val pager = v(R.id.pager) as androidx.viewpager.widget.ViewPager
        pager.currentItem = 1
        val episodes = tab<com.caldebex.shodetailpage.view.EpisodesFragment>()
        val season1 = store.episodesOf("s1-se1").size
        // The tab opens on the first season and must list exactly that season's episodes.
        assertTrue(AppRun.idleUntil { count(episodes, R.id.rvPromo) == season1 })
        // each episode is a row of its own: its name, length and play state in sight, its download mark
        val row = com.caldebex.home.Screens.holderAt(episodes.requireView().findViewById(R.id.rvPromo), 0).itemView
        // A height between 1 and 799 px shows that the row is laid out on its own and not
        // stretched over the list.
        assertTrue(row.height in 1 until 800)
        for (id in listOf(R.id.mEpisodeName, R.id.mEpisodeDuration, R.id.mPlayStatus))
            row.findViewById<TextView>(id).let { assertTrue(it.isShown && it.width > 0 && it.text.isNotEmpty()) }
        assertTrue(row.findViewById<android.widget.ImageView>(R.id.downloadIcon).let { it.isShown && it.drawable != null })
        // the row, bound to a partly watched episode and then again to an unwatched one, shows no time left
        val holder = com.caldebex.home.Screens.holderAt(episodes.requireView().findViewById(R.id.rvPromo), 0) as com.caldebex.shodetailpage.holder.SeriesHolder
        val gson = com.caldebex.server.RestClient.gson
        // Builds a Data from the first stored episode by a round trip through the RestClient's
        // Gson, with a length of 2400 and the given watched time. 600 of 2400 counts as partly
        // watched, and 0 as not started.
        val episode = { watched: String -> gson.fromJson(gson.toJsonTree(com.caldebex.app.AppController.episodeArrayList[0]).asJsonObject
            .apply { addProperty("video_duration", "2400"); addProperty("watched_duration", watched) }, com.caldebex.model.Data::class.java) }
        holder.bind(episode("600"), 0, row.context)
        assertTrue(row.findViewById<View>(R.id.mEpisodeLeftTime).isShown)
        holder.bind(episode("0"), 0, row.context)
        assertFalse(row.findViewById<View>(R.id.mEpisodeLeftTime).isShown)

        episodes.requireView().findViewById<View>(R.id.tvEpisodeName)!!.performClick()
        var picker: com.caldebex.shodetailpage.view.SelectEpisodeDialogBottomSheet? = null
        assertTrue(AppRun.idleUntil {
            picker = dashboard.supportFragmentManager.fragments.filterIsInstance<com.caldebex.shodetailpage.view.SelectEpisodeDialogBottomSheet>().firstOrNull()
            picker?.view?.findViewById<RecyclerView>(R.id.rlEpisodeList)?.findViewHolderForAdapterPosition(1) != null
        })
        // Position 1 of the picker is the second season. Choosing it must load s1-se2 until
        // season2 rows are listed, with a page 2 request and none for page 3.
        picker!!.requireView().findViewById<RecyclerView>(R.id.rlEpisodeList)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(AppRun.idleUntil { count(episodes, R.id.rvPromo) == season2 })
        assertTrue(requested("GET /mediaview/api/v1/sho-details/season-episodes/s1-se2?page=2"))
        assertFalse(requested("GET /mediaview/api/v1/sho-details/season-episodes/s1-se2?page=3"))
        // opened again, the title shows its first season, and the picker marks that one
        openTitle("river-town")
        (v(R.id.pager) as androidx.viewpager.widget.ViewPager).currentItem = 1
        val again = tab<com.caldebex.shodetailpage.view.EpisodesFragment>()
        // again !== episodes makes sure the count comes from the newly opened page's fragment, not
        // from the one of the first open.
        assertTrue(AppRun.idleUntil { again !== episodes && count(again, R.id.rvPromo) == season1 })
        again.requireView().findViewById<View>(R.id.tvEpisodeName)!!.performClick()
        var marked: TextView? = null
        assertTrue(AppRun.idleUntil {
            // The earlier picker is skipped, so the checked row comes from the sheet just opened;
            // its first row is the first season.
            marked = dashboard.supportFragmentManager.fragments.filterIsInstance<com.caldebex.shodetailpage.view.SelectEpisodeDialogBottomSheet>().firstOrNull { it !== picker }
                ?.view?.findViewById<RecyclerView>(R.id.rlEpisodeList)?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.episode_title)
            marked != null
        })
        // The current season is marked by its title being drawn in theme_background_red.
        assertEquals(androidx.core.content.ContextCompat.getColor(marked!!.context, R.color.theme_background_red), marked!!.currentTextColor)
    }

    @Test
    fun rateATitle() {
        AppRun.reset()
        AppRun.signIn()
        openTitle("quiet-harbour")
        assertTrue(AppRun.idleUntil { v(R.id.ratingSectionEmpty).visibility == View.VISIBLE })
        tap(R.id.ratingSectionEmpty)
        // The rating sheet is a child of the page, so sheet finds it right after the tap.
        val rate = sheet<AddRatingBottomSheet>()!!
        val root = rate.requireView()
        root.findViewById<RatingBar>(R.id.rating)!!.rating = 4f
        // the sheet has its own background; its rate button says so and has its size
        assertTrue(root.background != null)
        // The host does not lay out the sheet's content here, so measure gives the button a height
        // to check.
        measure(root)
        assertTrue(root.findViewById<View>(R.id.btnRate).let { it.isShown && it.height > 0 })
        assertEquals("Rate", root.findViewById<TextView>(R.id.tvSubmitRate).text.toString())
        root.findViewById<EditText>(R.id.userFeedback)!!.setText("Calm and short")
        root.findViewById<View>(R.id.btnRate)!!.performClick()
        assertTrue(AppRun.idleUntil { requested("POST /mediaview/api/v1/ratings/create") && v(R.id.userRatingSection).visibility == View.VISIBLE })
        // With a single rating of 4, the user's own rating, the audience average before its
        // decimal point and the total count all come from that one rating.
        assertEquals("4", text(R.id.tv_user_rating))
        assertEquals("4", text(R.id.tvAudienceRating).substringBefore("."))
        assertEquals("1", text(R.id.tv_total_audience_rating))

        // rating again updates the same rating; no stars keeps the button off
        AppRun.idleUntil(300) { false }
        tap(R.id.userRatingParent)
        // The second sheet is the last added AddRatingBottomSheet other than the first, and it
        // must open holding the saved 4 stars.
        val again = page.childFragmentManager.fragments.filterIsInstance<AddRatingBottomSheet>().last { it.isAdded && it !== rate }
        val bar = again.requireView().findViewById<RatingBar>(R.id.rating)!!
        assertEquals(4f, bar.rating, 0f)
        bar.rating = 0f
        // Zero stars must leave the rate button not clickable; setting 2 stars lets the tap
        // through.
        assertFalse(again.requireView().findViewById<View>(R.id.btnRate)!!.isClickable)
        bar.rating = 2f
        again.requireView().findViewById<View>(R.id.btnRate)!!.performClick()
        assertTrue(AppRun.idleUntil { v(R.id.userRatingSection).visibility == View.VISIBLE && text(R.id.tv_user_rating) == "2" })
        // The total stays at 1, so rating again replaced the earlier rating rather than adding a
        // second one.
        assertEquals("1", text(R.id.tv_total_audience_rating))
    }

    @Test
    fun audienceBreakdownFriendsReviewsAndLikes() {
        AppRun.reset()
        val me = AppRun.signIn()
        val store = AppRun.backend.store
        val ravi = AppRun.backend.createAccount("Ravi", "ravi@example.com", "9876500000", "secret123")
        store.ratings.add(standin.backend.Rating("r-ravi", ravi.id, "m1").apply { points = 5; feedback = "Lovely" })
        // Ravi is entered as a friend of the signed-in account. Sara rates too but is not a
        // friend, so the reaction line names only Ravi.
        store.friends.getOrPut(me.id) { LinkedHashMap() }[ravi.id] = false
        val sara = AppRun.backend.createAccount("Sara", "sara@example.com", "9876500002", "secret123")
        store.ratings.add(standin.backend.Rating("r-sara", sara.id, "m1").apply { points = 4 })
        openTitle("quiet-harbour")
        assertTrue(AppRun.idleUntil { v(R.id.audienceReaction).visibility == View.VISIBLE })
        assertEquals("Ravi rated this", text(R.id.tvFeelerUser))
        // a five and a four: the page and the breakdown both give 4.5 of 5
        assertEquals("4.5", text(R.id.tvAudienceRating))

        tap(R.id.audienceRatingSection)
        val breakdown = sheet<com.caldebex.rating.AudiencePercentageRatingBar>()!!
        // the five-star row holds one, the four-star row one, the one-star row none
        assertTrue(AppRun.idleUntil { breakdown.view?.findViewById<TextView>(R.id.tvTotalFiveStarRating)?.text?.toString() == "1" })
        val sheetView = breakdown.requireView()
        assertEquals("1", sheetView.findViewById<TextView>(R.id.tvTotalFourStarRating)!!.text.toString())
        assertEquals("0", sheetView.findViewById<TextView>(R.id.tvTotalOneStarRating)!!.text.toString())
        assertEquals("4.5", sheetView.findViewById<TextView>(R.id.tvAudienceRating)!!.text.toString())
        assertEquals(View.VISIBLE, sheetView.findViewById<View>(R.id.tvAudienceDivideRating)!!.visibility)
        assertTrue(com.caldebex.home.Screens.texts(sheetView).containsAll(listOf("Audience Rating", "/5")))
        breakdown.dismiss()
        // a friend with neither a picture nor a first name rates it too
        val nameless = AppRun.backend.createAccount("", "nameless@example.com", "9876500004", "secret123")
        store.ratings.add(standin.backend.Rating("r-nameless", nameless.id, "m1").apply { points = 3 })
        // getValue finds the map because the signed-in account's friend map was created above.
        store.friends.getValue(me.id)[nameless.id] = false

        tap(R.id.audienceReaction)
        val friends = sheet<com.caldebex.rating.FriendsRatingReviewBottomSheet>()!!
        // the sheet has its own background over the title page
        assertTrue(friends.requireView().background != null)
        val list = { friends.view?.findViewById<RecyclerView>(R.id.rvRatingList) }
        assertTrue(AppRun.idleUntil { list()?.findViewHolderForAdapterPosition(0) != null })
        val rows = AppRun.rows(list()!!, 2)
        val ravisRow = rows.single { it.findViewById<TextView>(R.id.movieTypeLang).text.toString() == "Ravi" }
        // Tapping Ravi's gudsStatus control must add the signed-in account's id to that rating's
        // likes in the store.
        ravisRow.findViewById<View>(R.id.gudsStatus)!!.performClick()
        assertTrue(AppRun.idleUntil { store.ratings.first { it.id == "r-ravi" }.likes.contains(me.id) })
        // the nameless friend's row shows that rating's dots
        assertTrue(rows.single { it !== ravisRow }.findViewById<android.widget.ImageView>(R.id.ratingThree).drawable != null)
        // Ravi's row, bound again to the nameless friend (a recycled row), no longer names Ravi
        val rv = list()!!
        assertTrue(AppRun.idleUntil { rv.adapter!!.itemCount == 2 })
        val again = AppRun.rows(rv, 2)
        val ravis = again.single { it.findViewById<TextView>(R.id.movieTypeLang).text.toString() == "Ravi" }
        (rv.adapter as com.caldebex.rating.FriendsRatingAdapter).onBindViewHolder(rv.getChildViewHolder(ravis), rv.getChildAdapterPosition(again.single { it !== ravis }))
        assertEquals("", ravis.findViewById<TextView>(R.id.movieTypeLang).text.toString())
    }

    @Test
    fun donateFromTheTitlePage() {
        AppRun.reset()
        AppRun.signIn()
        openTitle("river-town")
        assertEquals(View.VISIBLE, v(R.id.ccSupportUs).visibility)
        tap(R.id.ccSupportUs)
        val donate = sheet<SupportUsBottomSheet>()!!
        val amount = donate.requireView().findViewById<EditText>(R.id.etAmount)!!
        val button = donate.requireView().findViewById<View>(R.id.rrDonateBtn)!!
        // the sheet has its own background; its button says what it does and has its size
        assertTrue(donate.requireView().background != null)
        measure(donate.requireView())
        assertTrue(button.height > 0 && com.caldebex.home.Screens.texts(button).contains("Donate"))
        // The donate button stays disabled for an empty amount and for 0, and is enabled for 250.
        assertFalse(button.isEnabled)
        amount.setText("0")
        assertFalse(button.isEnabled)
        amount.setText("250")
        assertTrue(button.isEnabled)
        button.performClick()
        var payment: TransparentPaymentFragment? = null
        assertTrue(AppRun.idleUntil {
            payment = dashboard.supportFragmentManager.fragments.filterIsInstance<TransparentPaymentFragment>().firstOrNull()
            payment != null
        })
        // The payment fragment receives the amount inside a Data under detailsresponse. A missing
        // argument reads as 0.0 and fails the 250.0 check.
        assertEquals(250.0, (payment!!.arguments?.getSerializable("detailsresponse") as com.caldebex.model.Data?)?.donationAmount ?: 0.0, 0.0)
    }
}
