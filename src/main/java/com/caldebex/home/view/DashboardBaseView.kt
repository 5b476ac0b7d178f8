/*
 * On creation the activity stores itself in the companion, applies the saved language and wires
 * the bottom navigation and the mini-player button. On a fresh start only, it puts the Me hub in
 * the drawer and opens the home tab. Intents are routed to a page both at creation and later
 * through onNewIntent: first the download and casting flags, then a link from the push or from
 * SplashActivity. Back closes the drawer first, then unwinds pushed pages, with special handling
 * for the failure screens. Only when no page is left does it step the tabs back to home, and then
 * leave.
 */
package com.caldebex.home.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.transition.Slide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.caldebex.R
import com.caldebex.SplashActivity
import com.caldebex.app.AppController
import com.caldebex.app.BaseActivity
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.app.VideoCardType
import com.caldebex.common.ApiOnFailureFragment
import com.caldebex.common.InternetConnectionFragment
import com.caldebex.databinding.ActivityDashboardBaseViewBinding
import com.caldebex.databinding.FragmentMoreBinding
import com.caldebex.databinding.FragmentStudioDetailBaseViewBinding
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.interfaces.OnClickActionReplaceFragment
import com.caldebex.livestreaming.LiveStreamBaseView
import com.caldebex.me.MeFragment
import com.caldebex.me.view.categories.OnClickSeeMore
import com.caldebex.model.Data
import com.caldebex.offlinedownload.view.DownloadsFragment
import com.caldebex.payment.view.SubscriptionFragment
import com.caldebex.player.TransparentPaymentFragment
import com.caldebex.playerhelper.AudioPlayerFragment
import com.caldebex.shodetailpage.view.DetailPageBaseView
import com.caldebex.studiodetailpage.view.OnClickEmptySeeAll
import com.caldebex.studiodetailpage.view.StudioDetailBaseViewFragment
import com.caldebex.views.customview.MovableFloatingActionButton
import com.caldebex.webview.GudshoUrlView
import retrofit2.Call

/**
 * The main screen. The bottom navigation swaps the tab pages in R.id.fragment_container (outside
 * the back stack); every page a fragment asks for is added on top of it with its own back stack
 * entry. The drawer holds the "Me" hub, R.id.audio_frame_layout the audio mini player.
 */
class DashboardBaseView : BaseActivity(), OnClickActionReplaceFragment, OnAudioPlayerClicked,
    OnClickEmptySeeAll, OnClickSeeMore {

    /**
     * The lateinit views are set in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dashboardBinding: ActivityDashboardBaseViewBinding
    lateinit var bottomNavigationView: BottomNavigationView
    /** The tab shown before the subscribe tab, which the give sheet goes back to. */
    private var tabBeforeSubscription = R.id.navigation_home
    lateinit var fab: MovableFloatingActionButton
    lateinit var audioFrameLayout: View

    companion object {
        /**
         * Points at the most recently created instance and is reassigned on every onCreate.
         */
        lateinit var dashboardBaseView: DashboardBaseView
        /**
         * Set true when onClickAudioPlayer starts a mini player; onClickedVideo reads it and sets
         * it back to false.
         */
        var audioPlayerActive = false
        /**
         * True while the subscription page was opened from the bottom navigation, so the order
         * screens go back with onBackPressed; pages opened from a title set it false.
         */
        var redirectionFromDashBoard = false
        var isFrequentDevice = false
        /**
         * Holds "en" until loadLocale reads the stored preference.
         */
        var language: String? = "en"

        fun loadLocale() {
            language = AppController.getStringPreference("language", "en")
        }

        fun slideDown(view: View) {
            // Moves the view down by its own height over 300 ms, then sets it GONE; slideUp undoes
            // this by making it visible and resetting the translation to 0.
            view.animate().translationY(view.height.toFloat()).setDuration(300)
                .withEndAction { view.visibility = View.GONE }.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned first, so the static reference points at this instance during the rest of
        // creation.
        dashboardBaseView = this
        loadLocale()
        // The locale is changed before setContentView, so the layout is inflated after the change.
        Utils().changeLocale(language, applicationContext, this)
        dashboardBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard_base_view)
        bottomNavigationView = dashboardBinding.bottomNavigationView
        fab = dashboardBinding.fab
        audioFrameLayout = dashboardBinding.audioFrameLayout
        // The player slot and its button stay hidden until onClickAudioPlayer shows them.
        audioFrameLayout.visibility = View.GONE
        fab.visibility = View.GONE
        fab.setOnClickListener {
            if (audioFrameLayout.visibility == View.VISIBLE) slideDown(audioFrameLayout)
            else slideUp(audioFrameLayout)
        }
        // Changing to another tab goes through this listener; tapping the tab already selected
        // goes to the reselect listener below instead.
        bottomNavigationView.setOnItemSelectedListener { item ->
            if (item.itemId == R.id.navigation_subscription) tabBeforeSubscription = bottomNavigationView.selectedItemId
            onTabSelected(item.itemId)
            true
        }
        bottomNavigationView.setOnItemReselectedListener {
            // Reselecting the current tab pops every pushed page, back to the tab's own page.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // After a recreation the fragment manager restores the drawer and tab fragments itself;
        // adding them again would duplicate them.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.drawer_container, MeFragment(), MeFragment::class.java.simpleName)
                .commitAllowingStateLoss()
            onTabSelected(R.id.navigation_home)
        }
        // Sent on every creation, recreation included; the null-safe chain skips the request when
        // there is no client.
        AppController.restClient?.gudShoServices?.hitSubscriptionApiRequest()
            ?.enqueue(SubscriptionDetailsCallback())
        // Handles the intent the activity was started with.
        redirectFromIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Handles an intent that reaches the already running activity.
        intent?.let { redirectFromIntent(it) }
    }

    /**
     * Routes the pages the app was opened for: the downloads screen from the download
     * notification, a push "link" or a shared/app link kept by SplashActivity.
     */
    private fun redirectFromIntent(intent: Intent) {
        // Each extra is removed once used, so a later pass over the same Intent object does not
        // open the page again.
        if (intent.getBooleanExtra("is_redirect_offline_download", false)) {
            intent.removeExtra("is_redirect_offline_download")
            onItemClicked(DownloadsFragment.newInstance(false))
            // Only one redirect per intent, in this order: downloads, casting, push link, then
            // shared URL.
            return
        }
        if (intent.getBooleanExtra("is_redirect_casting", false)) {
            intent.removeExtra("is_redirect_casting")
            onItemClicked(com.caldebex.casting.view.CastingFullScreenFragment())
            return
        }
        val link = intent.getStringExtra("link")
        if (!link.isNullOrEmpty()) {
            intent.removeExtra("link")
            openLink(link)
        } else if (SplashActivity.sharedUrl.isNotEmpty() && SplashActivity.sharedUrl != "null") {
            val sharedUrl = SplashActivity.sharedUrl
            // Cleared before opening, so the shared URL is used at most once.
            SplashActivity.sharedUrl = ""
            openLink(sharedUrl)
        }
    }

    /**
     * Share links are ".../video-detail/<slug>", ".../studio/<slug>" and
     * ".../watch-promo/<slug>/<shoType>/<sho|series>" (the promo plays);
     * a link carrying "url=" in its query is routed by that url. Any other page of the app's
     * server (ServerUrls) opens in the in-app web page.
     */
    private fun openLink(link: String) {
        try {
            var uri = Uri.parse(link)
            // When the query has url=, the inner address replaces the outer one. For example, an
            // outer link whose url parameter ends in /studio/abc is routed as that studio page.
            uri.getQueryParameter("url")?.let { uri = Uri.parse(it) }
            val segments = uri.pathSegments
            // The keyword may sit anywhere in the path. For the segments [en, studio, abc] the
            // index is 1 and the slug is "abc".
            val index = segments.indexOfFirst { it == "video-detail" || it == "studio" || it == "watch-promo" }
            if (index < 0) {
                // A link without a known keyword opens in the in-app web page only when it starts
                // with baseUrl; any other link is ignored.
                if (uri.toString().startsWith(com.caldebex.server.rest.ServerUrls.baseUrl)) onItemClicked(GudshoUrlView.newInstance(uri.toString()))
                return
            }
            // When the link ends at the keyword, the slug is null and the let blocks below open
            // nothing.
            val slug = segments.getOrNull(index + 1)
            when (segments[index]) {
                "video-detail" -> slug?.let { DetailPageBaseView.newInstance(it)?.let { page -> onItemClicked(page) } }
                "studio" -> slug?.let { onItemClicked(StudioDetailBaseViewFragment.newInstance(it)) }
                "watch-promo" -> slug?.let { startActivity(Intent(this, com.caldebex.player.players.PromoPlayerBaseView::class.java)
                    .putExtra("slug", it).putExtra("shoType", segments.getOrNull(index + 2) ?: "1")) }
            }
        } catch (e: Exception) {
            // A link that fails to parse is only logged; the user sees no page.
            Logger().logError(e)
        }
    }

    private fun onTabSelected(itemId: Int) {
        // Any other id, navigation_home included, opens ShocialFragment.
        val fragment: Fragment = when (itemId) {
            R.id.navigation_flicks -> HomeFragment()
            R.id.navigation_promos -> PromoExoPlayerFragment()
            R.id.navigation_subscription -> {
                // Set before the subscription page is built.
                redirectionFromDashBoard = true
                SubscriptionFragment.newInstance(0, false, null, null)
            }
            R.id.navigation_live -> LiveStreamBaseView()
            else -> ShocialFragment()
        }
        // Pushed pages are cleared first, so a page opened over the old tab does not stay on top
        // of the new one.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // The tab page is replaced, not added to the back stack; onBackPressed steps back through
        // the tabs by hand.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
        // Shows the navigation again after a pushed page hid it.
        getNavigationVisible()
    }

    override fun onItemClicked(fragment: Fragment) {
        // The drawer is closed so that a page opened from the Me hub shows.
        dashboardBinding.drawerLayout.closeDrawer(GravityCompat.START)
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // The payment sheet slides in and out from the bottom; every other page enters from the
        // end and exits to the start.
        if (fragment is TransparentPaymentFragment) {
            fragment.enterTransition = Slide(Gravity.BOTTOM)
            fragment.exitTransition = Slide(Gravity.BOTTOM)
        } else {
            fragment.enterTransition = Slide(Gravity.END)
            fragment.exitTransition = Slide(Gravity.START)
        }
        // The page is added, not replaced, so the page below stays alive under it. The back stack
        // entry is named after the class.
        fragmentTransaction.add(R.id.fragment_container, fragment, fragment.javaClass.simpleName)
        fragmentTransaction.addToBackStack(fragment.javaClass.simpleName)
        fragmentTransaction.commitAllowingStateLoss()
        // The navigation stays hidden while any page is pushed.
        bottomNavigationView.visibility = View.GONE
    }

    override fun onItemPayment(fragment: Fragment) {
        onItemClicked(fragment)
    }

    override fun onItemClickedAddFragmentWithAnimationTransition(fragment: Fragment, bundle: Bundle?) {
        bundle?.let { fragment.arguments = it }
        onItemClicked(fragment)
    }

    override fun onApiFailure(call: Call<*>) {
        // Posted to the main looper after 100 ms, so the failure page is added on the main thread
        // whatever thread reports the failure. The same holds for the no-internet page below.
        Handler(Looper.getMainLooper()).postDelayed({ onItemClicked(ApiOnFailureFragment.newInstance(call)) }, 100)
    }

    override fun onInternetFailure(failMessage: String?) {
        Handler(Looper.getMainLooper()).postDelayed({ onItemClicked(InternetConnectionFragment.newInstance()) }, 100)
    }

    /** LOGOUT_USER (the session can't be refreshed, or the screen limit is passed): the user is signed out here, with the toast when asked. */
    override fun logoutUser(deviceRestricted: Boolean, showToastMessage: Boolean) {
        // The base logout runs before the local data is cleared.
        super.logoutUser(deviceRestricted, showToastMessage)
        Utils().clearDataAfterLogout(this, this, false)
        if (showToastMessage) Utils.loggedOutToastMessage(this, true, false)
    }

    fun getNavigationVisible() {
        bottomNavigationView.visibility = View.VISIBLE
    }

    fun openDrawer() {
        dashboardBinding.drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun onBackPressed() {
        // An open drawer takes the back press before any page.
        if (dashboardBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            dashboardBinding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        if (supportFragmentManager.backStackEntryCount == 0) {
            // Example: home, then promos, then subscription. Back returns to promos, the next back
            // goes to home, and a third back leaves the app.
            if (bottomNavigationView.selectedItemId == R.id.navigation_subscription) {
                bottomNavigationView.selectedItemId = tabBeforeSubscription
            } else if (bottomNavigationView.selectedItemId != R.id.navigation_home) {
                bottomNavigationView.selectedItemId = R.id.navigation_home
            } else {
                // Only the home tab with no pushed page falls through to the default back, which
                // finishes the activity.
                super.onBackPressed()
            }
            return
        }
        try {
            // The page on top of the container decides how back behaves.
            when (supportFragmentManager.findFragmentById(R.id.fragment_container)) {
                is InternetConnectionFragment -> {
                    supportFragmentManager.popBackStackImmediate()
                    // The no-internet page is popped first, then the internet-success notification
                    // is sent.
                    Utils().sendInternetSuccessNotification(this)
                }
                is ApiOnFailureFragment<*> -> {
                    // Back from a failed page's failure screen leaves the failed page too, unless
                    // a retry has succeeded meanwhile.
                    supportFragmentManager.popBackStackImmediate()
                    if (ApiOnFailureFragment.apisuccessOnBackClick) ApiOnFailureFragment.apisuccessOnBackClick = false
                    else if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStackImmediate()
                }
                // The give sheet goes back as it opens, while its own transaction runs, when no
                // immediate pop is allowed: it is popped right after that transaction.
                else -> try { supportFragmentManager.popBackStackImmediate() } catch (e: IllegalStateException) { supportFragmentManager.popBackStack() }
            }
        } catch (e: Exception) {
            Logger().logError(e)
        }
        // The navigation comes back only once no pushed page is left.
        if (supportFragmentManager.backStackEntryCount == 0) getNavigationVisible()
    }

    override fun onClickAudioPlayer(
        data: Data, list: ArrayList<Data>, onlyRelatedTitle: String?, itemCount: Int,
        pageCount: Int, totalItems: Int, itemType: String?, selectedEpisode: Int
    ) {
        // Any player already playing is removed at once before the new one is added, so only one
        // player fills the slot.
        removAudioFragment()
        audioPlayerActive = true
        supportFragmentManager.beginTransaction().replace(
            R.id.audio_frame_layout,
            AudioPlayerFragment.newInstance(data, list, onlyRelatedTitle, itemCount, pageCount, totalItems, itemType, selectedEpisode),
            AudioPlayerFragment::class.java.simpleName
        ).commitAllowingStateLoss()
        // The button is shown and given the track's cover image.
        fab.visibility = View.VISIBLE
        fab.value = 0f
        // The image URL is baseUrl plus the audio image path that imageAudioPromoURL builds for
        // this item.
        Utils().updateImageUsingGlide("${com.caldebex.server.rest.ServerUrls.baseUrl}" + Utils().imageAudioPromoURL(data, VideoCardType.AUDIO), fab)
        slideUp(audioFrameLayout)
    }

    /**
     * A video is starting: the audio mini player stops.
     */
    override fun onClickedVideo() {
        // Acts only when a player is active, so later video starts do nothing.
        if (audioPlayerActive) {
            audioPlayerActive = false
            removAudioFragment()
            slideDown(audioFrameLayout)
        }
    }

    fun removAudioFragment() {
        val audioFragment = supportFragmentManager.findFragmentById(R.id.audio_frame_layout)
        // A fragment already being removed is left alone, so it is not removed twice.
        if (audioFragment != null && !audioFragment.isRemoving) {
            // At once: a player being replaced is gone (and its exit has run) before the next is added.
            supportFragmentManager.beginTransaction().remove(audioFragment).commitNowAllowingStateLoss()
        }
        // The show/hide button goes only when the slot is left empty.
        if (supportFragmentManager.findFragmentById(R.id.audio_frame_layout) == null) fab.visibility = View.GONE
    }

    fun slideUp(view: View) {
        // The view is made visible first so the slide can be seen; a translation of 0 undoes
        // slideDown.
        view.visibility = View.VISIBLE
        view.animate().translationY(0f).setDuration(300).start()
    }

    override fun onClickSeeAll(binding: FragmentStudioDetailBaseViewBinding?) {
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as? OnClickEmptySeeAll)?.onClickSeeAll(binding)
    }

    override fun onClickSeeMore(studioDetailBaseViewBinding: FragmentMoreBinding) {
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as? OnClickSeeMore)?.onClickSeeMore(studioDetailBaseViewBinding)
    }
}
