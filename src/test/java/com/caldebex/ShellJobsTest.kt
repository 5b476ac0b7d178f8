/*
 * Robolectric tests that drive the app's shell as a user meets it. Each test resets the shared
 * test backend and the stored sign-in through AppRun, launches the splash or dashboard, clicks
 * real views, and waits with AppRun.idleUntil, which runs the main looper until a condition holds
 * while answers from the backend arrive. Screens are found through the dashboard's
 * fragment_container, started activities through Robolectric's shadowed nextStartedActivity, and
 * server effects by counting the request lines the backend recorded. The tests share static state
 * such as SplashActivity.sharedUrl and stored preferences, so the @Before step sets the link and
 * the language back before each test.
 */
package com.caldebex

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.robolectric.RuntimeEnvironment
import com.caldebex.app.AppController
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.casting.view.BottomSheetStopCasting
import com.caldebex.common.ApiOnFailureFragment
import com.caldebex.common.InternetConnectionFragment
import com.caldebex.common.view.CommonDialogBottomSheet
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.VideoPaymentDetail
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.home.view.HomeFragment
import com.caldebex.home.view.PromoExoPlayerFragment
import com.caldebex.home.view.ShocialFragment
import com.caldebex.interfaces.OnItemClickFromAdapter
import com.caldebex.language.LanguageSettingsBaseView
import com.caldebex.livestreaming.LiveStreamBaseView
import com.caldebex.login.LoginNewBottomSheet
import com.caldebex.logout.view.LogoutUsersFragment
import com.caldebex.me.MeFragment
import com.caldebex.offlinedownload.OfflineDownloadBottomSheetFragment
import com.caldebex.offlinedownload.model.BasicDataDownload
import com.caldebex.offlinedownload.view.DownloadsFragment
import com.caldebex.payment.view.OrderDetailsBaseView
import com.caldebex.payment.view.PaymentCheckout
import com.caldebex.player.AudioSubtitleBottomSheet
import com.caldebex.player.VideoQualitySettingsBottomSheet
import com.caldebex.playerhelper.AudioPlayerFragment
import com.caldebex.profile.DataTransfer
import com.caldebex.profile.ForgotPin
import com.caldebex.profile.MaturityBottomSheet
import com.caldebex.profile.MultiProfileLoginBaseView
import com.caldebex.profile.PinBottomSheet
import com.caldebex.profile.view.MultiProfileBaseView
import com.caldebex.shodetailpage.view.DetailPageBaseView
import com.caldebex.shodetailpage.view.DetailsViewModel
import com.caldebex.shodetailpage.view.DetailsViewModelFactory
import com.caldebex.shodetailpage.view.SelectEpisodeDialogBottomSheet
import com.caldebex.studiodetailpage.view.StudioDetailBaseViewFragment
import com.caldebex.termsandservice.PrivacyAndPolicy
import com.caldebex.termsandservice.TermsOfService
import com.caldebex.webview.GudshoUrlView
import com.google.android.exoplayer2.ExoPlayer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.util.Locale

/** The shell's jobs: start, links, dashboard, onboarding, push, failure screens, language, web pages, snackbars. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ShellJobsTest {

    /**
     * Robolectric creates a new application for each test, so the property looks it up on each
     * access instead of keeping one.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signedOut() {
        AppRun.reset()
        // sharedUrl is static on SplashActivity and outlives a test; emptying it keeps a link
        // routed earlier from steering this test, and aPlainLaunchOrAnUnknownLinkStaysOnHome
        // relies on it starting as "".
        SplashActivity.sharedUrl = ""
        // pickingALanguageReloadsHomeInIt stores "hi" here, so each test is put back to English
        // first.
        AppController.storeStringPreference("language", "en")
    }

    /** Switches the device's network on or off as ConnectivityManager reports it. */
    private fun online(on: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no transport type the capabilities describe no usable network, and adding Wi-Fi
        // describes one; they are attached to whatever network activeNetwork returns, so later
        // capability queries for it see the change.
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun top(dashboard: DashboardBaseView): Fragment? =
        dashboard.supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun home(dashboard: DashboardBaseView): ShocialFragment {
        // Waits for both the fragment and its view, because tests read bindings right after, and a
        // fragment that has been added but not yet created has no view.
        assertTrue(AppRun.idleUntil { top(dashboard) is ShocialFragment && top(dashboard)!!.view != null })
        return top(dashboard) as ShocialFragment
    }

    /** Lets the drawer's slide animation run to its end. */
    private fun settle(dashboard: DashboardBaseView) {
        // 40 steps of 16 ms cover 640 ms; computeScroll is called by hand at each step so the
        // drawer's scroller advances and its open or closed state settles.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            dashboard.dashboardBinding.drawerLayout.computeScroll()
        }
    }

    private fun layout(view: View) {
        // A fixed 1080×2000 measure and layout makes a RecyclerView create and bind its visible
        // rows, so findViewHolderForAdapterPosition and getChildAt can find them.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 2000)
    }

    // -------------------------------------------------------------------------------------

    @Test
    fun launchWithSeveralProfilesPicksAProfileThenGoesHome() {
        val account = AppRun.signIn("Asha", "asha.profiles@example.com", "9876500001")
        val token = DatabaseHelper().getCurrentUserDetails()!!.accesstoken
        // Adds a second profile by calling the backend's HTTP API directly with the stored access
        // token.
        val created = OkHttpClient().newCall(
            Request.Builder().url(AppRun.backend.url + "users/api/v1/muti-profile/create/new")
                .header("Authorization", "Bearer $token")
                .post(FormBody.Builder().add("first_name", "Ravi").build()).build()
        ).execute()
        assertEquals(200, created.code)
        // Signing in again stores a fresh user row from the login answer, so its profile count
        // reflects the profile just created.
        AppRun.signIn("Asha", account.email, account.phone)
        assertEquals(2, DatabaseHelper().getCurrentUserDetails()!!.profileCout)

        val next = AppRun.launch()
        // With two profiles the splash routes to the profile picker instead of the dashboard,
        // marking itself as the caller in inviteMailId.
        assertEquals(MultiProfileLoginBaseView::class.java.name, next.component!!.className)
        assertEquals("SplashActivity", next.getStringExtra("inviteMailId"))

        val picker = Robolectric.buildActivity(MultiProfileLoginBaseView::class.java, next).setup().get()
        val profiles = picker.supportFragmentManager.findFragmentById(R.id.container) as MultiProfileBaseView
        val list = profiles.fragmentMultiProfileBinding.rvStreaming
        assertTrue(AppRun.idleUntil { (list.adapter?.itemCount ?: 0) == 2 })
        layout(list)
        // Taps the row at position 1; picking a profile must start the dashboard and finish the
        // picker.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Polls nextStartedActivity on each idle pass; the assertion inside fails at once if the
        // first activity started is anything but the dashboard.
        AppRun.idleUntil { shadowOf(picker).nextStartedActivity?.also { assertEquals(DashboardBaseView::class.java.name, it.component!!.className) } != null }
            .let { assertTrue(it) }
        assertTrue(picker.isFinishing)
    }

    // -------------------------------------------------------------------------------------

    @Test
    fun offlineLaunchShowsDownloadsAndBackGoesHomeOnceOnline() {
        online(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // Offline, the splash's 3 s routing starts no activity and instead shows the downloads
        // page in its own frameLayout, here with its empty-state text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(AppRun.idleUntil { splash.supportFragmentManager.findFragmentById(R.id.frameLayout) is DownloadsFragment })
        val downloads = splash.supportFragmentManager.findFragmentById(R.id.frameLayout)!!.requireView()
        assertTrue(AppRun.idleUntil { downloads.findViewById<TextView>(R.id.tv_empty_text)?.text == "Offline Videos not available" })

        online(true)
        splash.onBackPressed()
        assertEquals(DashboardBaseView::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun backFromOfflineDownloadsStillOfflineClosesTheApp() {
        online(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(AppRun.idleUntil { splash.supportFragmentManager.findFragmentById(R.id.frameLayout) is DownloadsFragment })
        splash.onBackPressed()
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(splash.isFinishing)
    }

    // -------------------------------------------------------------------------------------

    @Test
    fun linksWithUrlAndDynamicLinksOpenTheirPages() {
        // The same studio link arrives in two wrappers, as a url query parameter and as a link
        // query parameter; each must open the studio page and make the backend fetch that studio,
        // checked by searching the recorded request lines for its slug.
        val shared = AppRun.launchDashboard(Uri.parse("https://app.example/open?url=" + Uri.encode("https://video-portal.example/studio/harbour-pictures")))
        assertTrue(AppRun.idleUntil { top(shared) is StudioDetailBaseViewFragment })
        assertTrue(AppRun.idleUntil { AppRun.backend.requests.any { it.contains("harbour-pictures") } })

        val dynamic = AppRun.launchDashboard(Uri.parse("https://links.example/?link=" + Uri.encode("https://video-portal.example/studio/lantern-works")))
        assertTrue(AppRun.idleUntil { top(dynamic) is StudioDetailBaseViewFragment })
        assertTrue(AppRun.idleUntil { AppRun.backend.requests.any { it.contains("lantern-works") } })
    }

    @Test
    fun aSecondLinkOrLeavingTheSplashRoutesOnce() {
        // Stored first so the splash routes to the dashboard instead of the first-launch
        // walkthrough.
        AppController.storeBooleanPreferenceWalkthrough(true)
        fun link(slug: String) = Uri.parse("https://app.example/open?url=" + Uri.encode("https://video-portal.example/studio/$slug"))
        // a second link reaches the open splash: that link is routed, once, and the 3 s routing does not run after it
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link("harbour-pictures"))).setup()
        // Delivers the second link through onNewIntent while the first splash's 3 s timer is still
        // pending; the checks after it cover the stored link, the dashboard started at once, and
        // nothing started once the timer's time has passed.
        splash.newIntent(Intent(Intent.ACTION_VIEW, link("lantern-works")))
        assertEquals(link("lantern-works").toString(), SplashActivity.sharedUrl)
        assertEquals(DashboardBaseView::class.java.name, shadowOf(splash.get()).nextStartedActivity.component!!.className)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(splash.get()).nextStartedActivity)
        // the user leaves the splash before its 3 s: nothing is started after
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().pause().stop().destroy()
        // Asked of the application, since the splash built here is not kept in a variable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** The link in the text a share chooser started from [activity] carries. */
    private fun sharedLink(activity: android.app.Activity): Uri {
        var chooser: Intent? = null
        assertTrue(AppRun.idleUntil { chooser = shadowOf(activity).nextStartedActivity; chooser != null })
        // The share chooser wraps the actual send intent under EXTRA_INTENT; its text ends with
        // the link after the last space, so the substring after that space is parsed as the Uri.
        val text = (chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        return Uri.parse(text.substringAfterLast(" "))
    }

    @Test
    fun theAppsOwnShareLinksOpenWhatTheyShared() {
        // a promo, shared as a short dynamic link, plays in the promo player
        val dashboard = AppRun.launchDashboard()
        // Fetches a real promo through the app's own REST service with a blocking execute(), so
        // the shared link carries that promo's slug.
        val promo = AppController.restClient!!.gudShoServices.getShoPromoDetails("m1", 1).execute().body()!!.response.resData[0]
        Utils().sharePromos(promo, dashboard, false)
        val promoLink = sharedLink(dashboard)
        assertEquals("links.videoapp.example", promoLink.host)
        val opened = AppRun.launchDashboard(promoLink)
        var player: Intent? = null
        // The player is started as an activity by the dashboard, not placed in its container, so
        // the test polls the dashboard's started activities.
        assertTrue(AppRun.idleUntil { player = shadowOf(opened).nextStartedActivity; player != null })
        assertEquals(com.caldebex.player.players.PromoPlayerBaseView::class.java.name, player!!.component!!.className)
        assertEquals(promo.slug, player!!.getStringExtra("slug"))

        // a studio's page, shared from it, opens that page
        dashboard.onItemClicked(StudioDetailBaseViewFragment.newInstance("lantern-works"))
        // Waits for the loaded studio name before tapping share, so the page's data has arrived.
        assertTrue(AppRun.idleUntil { top(dashboard) is StudioDetailBaseViewFragment && top(dashboard)!!.view != null })
        val page = top(dashboard)!!.requireView()
        assertTrue(AppRun.idleUntil { page.findViewById<TextView>(R.id.tvStudioName).text.toString() == "Lantern Works" })
        page.findViewById<View>(R.id.cvToolbarShare).performClick()
        val studioLink = sharedLink(dashboard)
        val launch = Intent(Intent.ACTION_VIEW, studioLink).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolves the shared link as a browser would, with CATEGORY_BROWSABLE, to prove the
        // manifest routes it to SplashActivity rather than to another app or screen.
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name)
        val studio = AppRun.launchDashboard(studioLink)
        assertTrue(AppRun.idleUntil { top(studio) is StudioDetailBaseViewFragment && top(studio)!!.view != null })
        assertTrue(AppRun.idleUntil { top(studio)!!.requireView().findViewById<TextView>(R.id.tvStudioName).text.toString() == "Lantern Works" })
    }

    @Test
    fun aPlainLaunchOrAnUnknownLinkStaysOnHome() {
        val dashboard = AppRun.launchDashboard(Uri.parse("https://links.example/not-a-dynamic-link"))
        home(dashboard)
        assertEquals(0, dashboard.supportFragmentManager.backStackEntryCount)
        assertEquals("", SplashActivity.sharedUrl)
    }

    // -------------------------------------------------------------------------------------

    @Test
    fun dashboardTabsDrawerAndAudioSlot() {
        val dashboard = AppRun.launchDashboard()
        home(dashboard)
        val nav = dashboard.bottomNavigationView
        // Maps each bottom-navigation item to the fragment class it must place in
        // fragment_container; home comes last so the loop ends on the tab the test goes on from.
        val tabs = mapOf(
            R.id.navigation_flicks to HomeFragment::class.java,
            R.id.navigation_promos to PromoExoPlayerFragment::class.java,
            R.id.navigation_live to LiveStreamBaseView::class.java,
            R.id.navigation_home to ShocialFragment::class.java
        )
        for ((id, page) in tabs) {
            nav.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(page, top(dashboard)!!.javaClass)
        }
        // Fast switching: promos is left before its delayed set-up runs.
        nav.findViewById<View>(R.id.navigation_promos).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        nav.findViewById<View>(R.id.navigation_flicks).performClick()
        // Idles 600 ms, giving the left promos tab's delayed set-up time to run; flicks must still
        // be the top fragment after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(HomeFragment::class.java, top(dashboard)!!.javaClass)
        nav.findViewById<View>(R.id.navigation_home).performClick()

        // The header's avatar, bell and search bar show and can be tapped; search opens over the feed and covers it.
        val shocial = home(dashboard)
        val header = shocial.fragmentShocialBinding
        // Each header control must be really visible and laid out with a non-zero size, not just
        // present in the hierarchy.
        for (v in listOf(header.profileSection, header.ivNotificationBell, header.searchTagFlicks)) assertTrue(v.isShown && v.width > 0 && v.height > 0)
        header.searchTagFlicks.performClick()
        assertTrue(AppRun.idleUntil { top(dashboard) is com.caldebex.search.view.SearchFragment })
        // Alpha 255 on the search page's background colour means it is fully opaque and hides the
        // feed beneath.
        assertEquals(255, (top(dashboard)!!.requireView().background as android.graphics.drawable.ColorDrawable).alpha)
        dashboard.onBackPressed()
        home(dashboard)

        // The drawer: the profile avatar opens the Me hub.
        shocial.fragmentShocialBinding.profileSection.performClick()
        settle(dashboard)
        assertTrue(dashboard.dashboardBinding.drawerLayout.isDrawerOpen(GravityCompat.START))
        assertTrue(dashboard.supportFragmentManager.findFragmentById(R.id.drawer_container) is MeFragment)
        // Back with the drawer open must close the drawer rather than leave home.
        dashboard.onBackPressed()
        settle(dashboard)
        assertFalse(dashboard.dashboardBinding.drawerLayout.isDrawerOpen(GravityCompat.START))

        // The audio mini player slot.
        val tracks = AppController.restClient!!.gudShoServices.getAudioDetails("m1", 1, 10).execute().body()!!.response.resData
        // Starts the mini player with the first of the tracks fetched from the backend with a
        // blocking call.
        dashboard.onClickAudioPlayer(tracks[0], tracks, "", 0, 1, tracks.size, "audio", 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dashboard.supportFragmentManager.findFragmentById(R.id.audio_frame_layout) is AudioPlayerFragment)
        assertEquals(View.VISIBLE, dashboard.audioFrameLayout.visibility)
        assertEquals(View.VISIBLE, dashboard.fab.visibility)
        // the next track replaces the player: the slot keeps the new one, and its show/hide button stays
        val first = dashboard.supportFragmentManager.findFragmentById(R.id.audio_frame_layout)
        dashboard.onClickAudioPlayer(tracks[1], tracks, "", 1, 1, tracks.size, "audio", 0)
        shadowOf(Looper.getMainLooper()).idle()
        val second = dashboard.supportFragmentManager.findFragmentById(R.id.audio_frame_layout)
        // A distinct instance proves the slot's fragment was replaced, not reused, when the second
        // track started.
        assertTrue(second is AudioPlayerFragment && second !== first)
        assertEquals(View.VISIBLE, dashboard.fab.visibility)
        // onClickedVideo clears the audio slot; after 400 ms the fragment must be gone and the
        // toggle button hidden.
        dashboard.onClickedVideo()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertNull(dashboard.supportFragmentManager.findFragmentById(R.id.audio_frame_layout))
        assertEquals(View.GONE, dashboard.fab.visibility)
    }

    // -------------------------------------------------------------------------------------

    @Test
    fun firstLaunchShowsTheWalkthroughWhoseStartNowGoesHome() {
        val next = AppRun.launch(pastWalkthrough = false)
        assertEquals(WalkthroughActivity::class.java.name, next.component!!.className)
        val walkthrough = Robolectric.buildActivity(WalkthroughActivity::class.java, next).setup().get()
        val pager = walkthrough.walkthroughBinding.walkthroughPager
        // The pager holds two pages, the first showing an image, and the indicator draws one dot
        // per page.
        assertEquals(2, pager.adapter!!.count)
        assertNotNull((pager.getChildAt(0) as ImageView).drawable)
        val dots = (walkthrough.walkthroughBinding.indicator.getChildAt(0) as android.view.ViewGroup).childCount
        assertEquals(2, dots)
        val first = pager.currentItem
        // After 2 s the pager advances on its own; idleUntil allows extra time for the page change
        // to land.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(AppRun.idleUntil { pager.currentItem != first })

        assertEquals(app.getString(R.string.start_now), walkthrough.walkthroughBinding.loginButton.text.toString())
        // Start now stores the walkthrough flag; the launch below, where the test does not set it,
        // proves that by going straight to the dashboard.
        walkthrough.walkthroughBinding.loginButton.performClick()
        assertEquals(DashboardBaseView::class.java.name, shadowOf(walkthrough).nextStartedActivity.component!!.className)
        assertTrue(walkthrough.isFinishing)
        // Once started, the app goes straight home.
        assertEquals(DashboardBaseView::class.java.name, AppRun.launch(pastWalkthrough = false).component!!.className)
    }

    // -------------------------------------------------------------------------------------

    @Test
    fun pushIsShownWithItsPictureRaisesTheBadgeAndOpensItsLink() {
        val dashboard = AppRun.launchDashboard()
        val shocial = home(dashboard)
        // The badge starts hidden because no push has arrived since the reset.
        assertEquals(View.GONE, shocial.fragmentShocialBinding.ivBatchIcon.visibility)

        // Delivers a push through the app's notification extender service with a title, a text, a
        // studio link and a picture URL served by the test backend.
        standin.backend.StandInPush.deliver(
            app, NotificationReceiverExtenderService(), "New title", "See what Harbour Pictures made",
            "https://video-portal.example/studio/harbour-pictures", AppRun.backend.url + "media/poster.png"
        )
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Up to 10 s, as the notification carries a picture fetched from the backend.
        assertTrue(AppRun.idleUntil(10000) { manager.allNotifications.isNotEmpty() })
        val shown = manager.allNotifications[0]
        assertEquals("New title", shown.extras.getString(Notification.EXTRA_TITLE))
        assertNotNull(shown.extras.get(Notification.EXTRA_PICTURE))
        assertEquals(1, DatabaseHelper().getNotificationStatus()!![0].notificationCount)
        assertTrue(AppRun.idleUntil { shocial.fragmentShocialBinding.ivBatchIcon.visibility == View.VISIBLE })
        assertNotNull(shocial.fragmentShocialBinding.ivBatchIcon.drawable)
        // the badge sits on the bell, which keeps its size, and the logo keeps its room
        shadowOf(Looper.getMainLooper()).idle()
        val header = shocial.fragmentShocialBinding
        val bell = header.ivNotificationBell
        // 40 dp plus one pixel of rounding slack caps the bell; the badge must end inside the bell
        // and the bell inside its parent, so the badge neither widens the header nor pushes the
        // logo out.
        assertTrue(bell.width <= 40 * app.resources.displayMetrics.density + 1)
        assertTrue(header.ivBatchIcon.right <= bell.width && bell.right <= (bell.parent as View).width)
        assertTrue(header.appLogo.width > 0)
        // as on the promos tab's bar, beside its title
        dashboard.bottomNavigationView.selectedItemId = R.id.navigation_promos
        assertTrue(AppRun.idleUntil { top(dashboard) is PromoExoPlayerFragment && PromoExoPlayerFragment.promosBinding.ivBatchIcon.isShown })
        shadowOf(Looper.getMainLooper()).idle()
        with(PromoExoPlayerFragment.promosBinding) {
            assertTrue(toolbarTitle.width > 0 && (ivBatchIcon.parent as View).width <= 40 * app.resources.displayMetrics.density + 1)
            // The promos toolbar must stay under 100 dp high with the badge in it, and its title
            // must keep a width.
            assertTrue(toolbar.height < 100 * app.resources.displayMetrics.density)
        }

        // The notification's content intent is read from its PendingIntent shadow and opened as a
        // new dashboard, which must route the push's link to the studio page.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(DashboardBaseView::class.java.name, tap.component!!.className)
        Robolectric.buildActivity(DashboardBaseView::class.java, tap).setup().get().let { opened ->
            assertTrue(AppRun.idleUntil { top(opened) is StudioDetailBaseViewFragment })
        }
    }

    /** A push whose picture cannot be loaded is still shown, with its title and without the picture. */
    @Test
    fun pushWhosePictureFailsToLoadIsStillShown() {
        home(AppRun.launchDashboard())

        standin.backend.StandInPush.deliver(
            app, NotificationReceiverExtenderService(), "Picture missing", "See what Harbour Pictures made",
            "https://video-portal.example/studio/harbour-pictures", AppRun.backend.url + "media/no-such-poster.png"
        )
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue("no notification was posted for a push whose picture failed to load",
            AppRun.idleUntil(10000) { manager.allNotifications.isNotEmpty() })
        val shown = manager.allNotifications[0]
        assertEquals("Picture missing", shown.extras.getString(Notification.EXTRA_TITLE))
        assertNull(shown.extras.get(Notification.EXTRA_PICTURE))
    }

    // -------------------------------------------------------------------------------------

    @Test
    fun failureScreensRetryUntilTheyRecover() {
        val dashboard = AppRun.launchDashboard()
        home(dashboard)

        // No internet: the retry stays until the network is back.
        online(false)
        // Feeds a failure Resource straight into the app's error handling, with the dashboard as
        // both the context and the listener.
        Utils().handlingInternetConnection(dashboard, Resource.failure<Any>("No internet connection"), dashboard)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(AppRun.idleUntil { top(dashboard) is InternetConnectionFragment })
        assertOpaqueWithMessage(top(dashboard)!!.requireView(), app.getString(R.string.no_internet))
        val retry = top(dashboard)!!.requireView().findViewById<View>(R.id.retryButton)
        retry.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(top(dashboard) is InternetConnectionFragment)
        online(true)
        // Counted before the successful retry, so the later check proves the retry fetched home
        // again rather than only closing the screen.
        val homeCalls = AppRun.backend.requests.count { it.startsWith("GET /mediaview/api/v1/home?") }
        retry.performClick()
        assertTrue(AppRun.idleUntil { top(dashboard) is ShocialFragment })
        assertTrue(AppRun.idleUntil { AppRun.backend.requests.count { it.startsWith("GET /mediaview/api/v1/home?") } > homeCalls })

        // API failure on a title page: the retry runs the failed call again, and on its answer the
        // user is back on that page, loaded again.
        dashboard.onItemClicked(DetailPageBaseView.newInstance("quiet-harbour")!!)
        // Opened as a fragment on the dashboard; the wait below includes the backend seeing the
        // exact details request.
        val details = "GET /mediaview/api/v1/sho-details/quiet-harbour"
        assertTrue(AppRun.idleUntil { top(dashboard) is DetailPageBaseView && AppRun.backend.requests.count { it == details } > 0 })
        // Lets the page's own first load settle before counting, so the count covers only loads
        // started by the retry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val loads = AppRun.backend.requests.count { it == details }
        // An unexecuted call for the same page is handed over with the IOException; this is the
        // call the retry runs.
        val call = AppController.restClient!!.gudShoServices.getDetailsBySearchName("quiet-harbour")
        Utils().handlingInternetConnection(dashboard, Resource.failureresponse<Any>(java.io.IOException("reset"), call), dashboard)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(AppRun.idleUntil { top(dashboard) is ApiOnFailureFragment<*> })
        assertOpaqueWithMessage(top(dashboard)!!.requireView(), app.getString(R.string.oops_something_went_wrong))
        top(dashboard)!!.requireView().findViewById<View>(R.id.btnRetryApi).performClick()
        // The retry first shows a message through SnackbarActivity, started from the dashboard.
        assertEquals(SnackbarActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        // At least two more page requests: the retried call and the page's reload once its answer
        // arrives.
        assertTrue(AppRun.idleUntil { AppRun.backend.requests.count { it == details } >= loads + 2 })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val page = top(dashboard) as DetailPageBaseView
        // One back-stack entry, the title page; the failure screen must not stay in the stack.
        assertEquals(1, dashboard.supportFragmentManager.backStackEntryCount)
        assertTrue(AppRun.idleUntil { page.requireView().findViewById<TextView>(R.id.movie_title_name).text == "The Quiet Harbour" })
    }

    @Test
    fun sheetsAndTheFailureScreenOutliveABackgroundedOrRecreatedDashboard() {
        // Built through the controller rather than AppRun.launchDashboard, so the test can pause,
        // stop, start, resume and recreate the activity.
        val dashboard = Robolectric.buildActivity(DashboardBaseView::class.java, AppRun.launch()).setup()
        home(dashboard.get())
        val fm = dashboard.get().supportFragmentManager
        // the network goes while the stop-casting sheet is open and the app is in the background
        BottomSheetStopCasting().show(fm, null)
        shadowOf(Looper.getMainLooper()).idle()
        dashboard.pause().stop()
        // Sent while the activity is stopped; the sheet must be gone after idling, so the
        // broadcast closes it even when the dashboard is in the background.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("NETWORK_UNAVAILABLE"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fm.fragments.none { it is BottomSheetStopCasting })
        dashboard.start().resume()
        // the system re-creates the screen: sheets and the failure screen whose listener, player, rows or call it cannot
        // keep are closed, not re-made
        LogoutUsersFragment.newInstance(mutableListOf(), "1", object : LogoutUsersFragment.ContinueLoginListener {
            override fun onContinue() {}
            override fun changeNumber() {}
        }).show(fm, null)
        // The sheets are shown one after another into the same FragmentManager with no tag; each
        // must be gone after recreate().
        VideoQualitySettingsBottomSheet(ExoPlayer.Builder(app).build()).show(fm, null)
        OfflineDownloadBottomSheetFragment.newInstance("fragmentOfflinedownloadBottomBinding", false, DetailPageBaseView(), false,
            mutableListOf<Any>(), BasicDataDownload("quiet-harbour", "The Quiet Harbour", 1, "")).show(fm, null)
        // The details of midnight-rental, fetched with a blocking call, feed the episode sheet and
        // the checkout.
        val rental = AppController.restClient!!.gudShoServices.getDetailsBySearchName("midnight-rental").execute().body()!!.response.resShoDetails
        PinBottomSheet.newInstance("u1", false, object : ForgotPin { override fun onPinSuccess() {} }).show(fm, null)
        MaturityBottomSheet(object : DataTransfer { override fun onItemPosition(position: Int) {} }).apply { arguments = android.os.Bundle().apply { putInt("MATURITY_ID", 1) } }.show(fm, null)
        SelectEpisodeDialogBottomSheet(object : OnItemClickFromAdapter { override fun onClick(adapterPosition: Int, whereToGo: String, labelText: String) {} },
            rental, null).show(fm, null)
        AudioSubtitleBottomSheet(ExoPlayer.Builder(app).build(), false, false).show(fm, null)
        PaymentCheckout(dashboard.get(), rental, DetailsViewModelFactory().create(DetailsViewModel::class.java)).show(fm, null)
        // the result of a donation whose payment failed, and its failure screen, are open
        DatabaseHelper().storeVideoPaymentDetails(VideoPaymentDetail(2, "", 0.0, 49.0, "INR", "", "", "", "", "", "", "", "o-1", "3", "", "", 1,
            "midnight-rental", 0, "", false, "", false))
        // Opens the order-details page with the constructor argument true, then a failure screen
        // over it for an unexecuted call.
        dashboard.get().onItemClicked(OrderDetailsBaseView(true))
        dashboard.get().onApiFailure(AppController.restClient!!.gudShoServices.getDetailsBySearchName("quiet-harbour"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(top(dashboard.get()) is ApiOnFailureFragment<*>)
        // recreate() destroys and rebuilds the dashboard, and its FragmentManager restores the
        // fragments from saved state, which is the path the sheets must not survive.
        dashboard.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // the donation's result shows again, still without a retry
        val order = top(dashboard.get()) as OrderDetailsBaseView
        assertEquals(View.GONE, order.requireView().findViewById<View>(R.id.orderTryAgain).visibility)
        assertTrue(dashboard.get().supportFragmentManager.fragments.none {
            it is LogoutUsersFragment || it is VideoQualitySettingsBottomSheet || it is OfflineDownloadBottomSheetFragment || it is ApiOnFailureFragment<*> ||
                it is PinBottomSheet || it is MaturityBottomSheet || it is SelectEpisodeDialogBottomSheet || it is AudioSubtitleBottomSheet || it is PaymentCheckout
        })
    }

    @Test
    fun aRetryAnsweredWithAnErrorKeepsTheFailureScreen() {
        val dashboard = AppRun.launchDashboard()
        home(dashboard)
        // The retry of this call is answered with an error.
        val call = AppController.restClient!!.gudShoServices.getDetailsBySearchName("no-such-title")
        Utils().handlingInternetConnection(dashboard, Resource.failureresponse<Any>(java.io.IOException("reset"), call), dashboard)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(AppRun.idleUntil { top(dashboard) is ApiOnFailureFragment<*> })
        top(dashboard)!!.requireView().findViewById<View>(R.id.btnRetryApi).performClick()
        var failure: Intent? = null
        assertTrue(AppRun.idleUntil {
            // Drains started activities one by one until one carries type "failure", skipping
            // other snackbars; break leaves failure null when the queue is empty, so idleUntil
            // polls again.
            while (failure == null) failure = (shadowOf(dashboard).nextStartedActivity ?: break).takeIf { it.getStringExtra("type") == "failure" }
            failure != null
        })
        // Checked at once, with no further idling, that the failure screen is still on top after
        // the error answer.
        assertTrue(top(dashboard) is ApiOnFailureFragment<*>)
    }

    /** A failure screen covers the page below with an opaque panel that says what failed. */
    private fun assertOpaqueWithMessage(screen: View, message: String) {
        // The failure screen's first child is the panel; only its direct TextView children are
        // read, and the list of their texts becomes the failure message if the message is missing.
        val panel = (screen as android.view.ViewGroup).getChildAt(0)
        assertEquals(255, (panel.background as android.graphics.drawable.ColorDrawable).alpha)
        val texts = (0 until (panel as android.view.ViewGroup).childCount).mapNotNull { (panel.getChildAt(it) as? TextView)?.text?.toString() }
        assertTrue(texts.toString(), message in texts)
    }

    // -------------------------------------------------------------------------------------

    @Test
    fun pickingALanguageReloadsHomeInIt() {
        val dashboard = AppRun.launchDashboard()
        val shocial = home(dashboard)
        shocial.fragmentShocialBinding.ivLanguageSettings.performClick()
        assertTrue(AppRun.idleUntil { top(dashboard) is LanguageSettingsBaseView })
        val settings = top(dashboard) as LanguageSettingsBaseView
        val list = settings.languageBinding.rvLanguageList
        assertTrue(AppRun.idleUntil { (list.adapter?.itemCount ?: 0) >= 2 })
        layout(list)
        // Rows are found among the visible children after layout, so the Hindi entry must be among
        // the rows that fit on the first screen.
        val hindi = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.mLanguageName) }
            .first { it.text == "Hindi" }
        // the language names read on the page's own background
        val page = generateSequence(list.parent as View) { it.parent as? View }.mapNotNull { it.background as? android.graphics.drawable.ColorDrawable }.first()
        // Walks up from the list to the first ancestor whose background is a plain colour and
        // requires the names' text colour to differ from it, so the names do not vanish into the
        // page.
        assertTrue(hindi.currentTextColor != page.color)
        hindi.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm sheet may be shown by the activity or by the settings page's child
        // FragmentManager, so both are searched and exactly one must exist.
        val sheet = (dashboard.supportFragmentManager.fragments + settings.childFragmentManager.fragments)
            .filterIsInstance<CommonDialogBottomSheet>().single()
        // Counted before OK, so the check below proves home was requested again in the new
        // language.
        val homeCalls = AppRun.backend.requests.count { it.startsWith("GET /mediaview/api/v1/home?") }
        sheet.commonBottomSheetBinding.btnOk.performClick()

        assertTrue(AppRun.idleUntil { top(dashboard) is ShocialFragment })
        assertEquals("hi", AppController.getStringPreference("language", "en"))
        // The activity's configuration now carries Hindi, not only the stored preference.
        assertEquals("hi", dashboard.resources.configuration.locales[0].language)
        assertTrue(AppRun.idleUntil { AppRun.backend.requests.count { it.startsWith("GET /mediaview/api/v1/home?") } > homeCalls })
        // Home shows the catalogue's row titles in Hindi; the shell's own strings are Hindi from the next start.
        assertTrue(AppRun.idleUntil {
            val rows = home(dashboard).fragmentShocialBinding.rvShocial
            layout(rows)
            (0 until rows.childCount).any { rows.getChildAt(it).findViewById<TextView>(R.id.tvTitle)?.text == "नई रिलीज़" }
        })
        // A fresh dashboard launch reads its strings in Hindi, checked on the home tab's title.
        val again = AppRun.launchDashboard()
        assertEquals("होम", again.bottomNavigationView.menu.findItem(R.id.navigation_home).title.toString())
        // Sets the JVM default locale back to English so tests after this one are not left with a
        // changed default; it is reached only when every assertion above has passed.
        Locale.setDefault(Locale.ENGLISH)
    }

    // -------------------------------------------------------------------------------------

    @Test
    fun webPagesOpenInTheApp() {
        val dashboard = AppRun.launchDashboard()
        // The avatar opens the drawer holding MeFragment, whose privacy row starts the privacy
        // page activity.
        home(dashboard).fragmentShocialBinding.profileSection.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val me = dashboard.supportFragmentManager.findFragmentById(R.id.drawer_container) as MeFragment
        me.meBinding.rlPrivacyPolicy.performClick()
        val privacyIntent = shadowOf(dashboard).nextStartedActivity
        assertEquals(PrivacyAndPolicy::class.java.name, privacyIntent.component!!.className)
        val privacy = Robolectric.buildActivity(PrivacyAndPolicy::class.java, privacyIntent).setup().get()
        // The web view must be pointed at the backend's mobile privacy page, checked through the
        // shadow's last loaded URL because Robolectric renders nothing.
        assertEquals(AppRun.backend.url + "privacy-policy/mobile", shadowOf(privacy.fragmentBinding.wvTermsofservice).lastLoadedUrl)
        // its bar holds its title and back arrow
        assertTrue(com.caldebex.home.Screens.texts(privacy.fragmentBinding.toolbar).contains("Privacy Policy"))
        // The back arrow's grandparent must be the toolbar itself, so the arrow sits inside the
        // bar.
        assertTrue(privacy.fragmentBinding.ivBackPress.parent.parent === privacy.fragmentBinding.toolbar)
        privacy.fragmentBinding.ivBackPress.performClick()
        assertTrue(privacy.isFinishing)

        // The login sheet's links: terms of use and privacy policy.
        me.meBinding.rlPasswordSection.performClick()
        // The login sheet is shown by MeFragment's child FragmentManager; waiting for its view
        // makes sure its binding is ready.
        var sheet: LoginNewBottomSheet? = null
        assertTrue(AppRun.idleUntil { sheet = me.childFragmentManager.fragments.filterIsInstance<LoginNewBottomSheet>().firstOrNull(); sheet?.view != null })
        sheet!!.activityLogin.tvTermsOfUse.performClick()
        val termsIntent = shadowOf(dashboard).nextStartedActivity
        assertEquals(TermsOfService::class.java.name, termsIntent.component!!.className)
        val terms = Robolectric.buildActivity(TermsOfService::class.java, termsIntent).setup().get()
        assertTrue(com.caldebex.home.Screens.texts(terms.fragmentBinding.root).contains("Terms and Conditions"))
        assertEquals(AppRun.backend.url + "terms-and-conditions", shadowOf(terms.fragmentBinding.wvTermsofservice).lastLoadedUrl)
        sheet!!.activityLogin.tvPrivacyPolicy.performClick()
        assertEquals(PrivacyAndPolicy::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)

        // A link to another page of the app's server opens in the URL page.
        val url = AppRun.backend.url + "terms-and-conditions"
        val linked = AppRun.launchDashboard(Uri.parse("https://app.example/open?url=" + Uri.encode(url)))
        assertTrue(AppRun.idleUntil { top(linked) is GudshoUrlView })
        val page = top(linked) as GudshoUrlView
        // The link is wrapped in the same url parameter as studio links; the 300 ms idle gives the
        // URL page time to start loading before lastLoadedUrl is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(url, shadowOf(page.fragmentGudshoUrlBinding.webView).lastLoadedUrl)
    }

    // -------------------------------------------------------------------------------------

    @Test
    fun snackbarsShowSuccessWarningAndErrorOverAnyScreen() {
        val dashboard = AppRun.launchDashboard()
        home(dashboard)
        // Each snackbar type and the icon resource its bar must show; "private" is shown with the
        // warning icon.
        val icons = mapOf("success" to R.drawable.success, "private" to R.drawable.warning, "failure" to R.drawable.failure)
        for ((type, icon) in icons) {
            // snackBarBuilder starts SnackbarActivity from the given activity instead of drawing a
            // snackbar on it.
            snackBarBuilder(dashboard, type, "Message $type")
            val started = shadowOf(dashboard).nextStartedActivity
            assertEquals(SnackbarActivity::class.java.name, started.component!!.className)
            val bar = Robolectric.buildActivity(SnackbarActivity::class.java, started).setup().get()
            // the screen the message is about stays in sight under the bar
            assertTrue(bar.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent)).getBoolean(0, false))
            // Screens.snackbars finds the snackbar views in the bar's window; the first one must
            // carry the message and the icon for its type.
            shadowOf(Looper.getMainLooper()).idle()
            val shown = com.caldebex.home.Screens.snackbars(bar.window.decorView).firstOrNull()
            assertNotNull(shown)
            assertEquals("Message $type", shown!!.tvMsg.text.toString())
            assertEquals(icon, shadowOf(shown.imLeft.drawable).createdFromResId)
            // After 1.5 s the bar has finished itself, so the snackbar closes without any user
            // action.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            assertTrue(bar.isFinishing)
        }
    }
}
