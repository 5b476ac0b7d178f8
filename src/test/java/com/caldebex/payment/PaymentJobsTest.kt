package com.caldebex.payment

import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.caldebex.AppRun
import com.caldebex.R
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.payment.view.OrderDetailsBaseView
import com.caldebex.payment.view.PaymentCheckout
import com.caldebex.payment.view.ProceedToPayBottomSheet
import com.caldebex.payment.view.RazorPayWebView
import com.caldebex.payment.view.PaymentCheckoutFragment
import com.caldebex.payment.view.OrderDetailStripeView
import com.caldebex.player.TransparentPaymentFragment
import com.caldebex.home.Screens
import com.caldebex.home.view.ContinueWatchingSeeAllFragment
import com.caldebex.home.view.ShocialFragment
import com.caldebex.bulkpurchase.view.BulkPurchaseContentFragment
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import com.caldebex.player.players.PlayerBaseView
import com.caldebex.player.players.SeriesPlayerBaseView
import com.caldebex.database.DatabaseHelper
import com.caldebex.me.MeFragment
import com.caldebex.me.view.myhistory.view.MyHistoryBaseView
import com.caldebex.shodetailpage.view.DetailPageBaseView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.Account
import standin.backend.markOrderPaid
import standin.backend.setCoins
import java.net.URL

/** Paying for a locked title, from the app's start through a share link to its page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PaymentJobsTest {

    /** A fresh app per test: drops the broadcast registry that earlier tests' screens left behind. */
    @org.junit.After
    fun dropBroadcastRegistry() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }

    /** The device's WebView provider, which the pay buttons ask for before opening a checkout page. */
    @org.junit.Before
    fun webViewProvider() {
        dropBroadcastRegistry()
        org.robolectric.shadows.ShadowWebView.setCurrentWebViewPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.webview" })
    }

    /** Lets the app's short delayed steps (postDelayed) run. */
    private fun pass() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Runs the main looper task by task until a screen of [T] shows (before later answers move on). */
    private inline fun <reified T : Fragment> DashboardBaseView.stepUntil(): T {
        val looper = shadowOf(android.os.Looper.getMainLooper())
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }?.let { return it }
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
        }
        throw AssertionError("no " + T::class.java.simpleName)
    }

    private fun log() = AppRun.backend.requests.filter { it.contains("payment") || it.contains("sho-details/") || it.contains("stripe") || it.contains("subscription") }.toString()

    private fun signInWithCoins(coins: Int): Account {
        val acc = AppRun.backend.createAccount("Asha", "asha@example.com", "9876543210", "secret123")
        AppRun.backend.setCoins(acc, coins)
        return AppRun.signIn()
    }

    private fun openTitle(slug: String): Pair<DashboardBaseView, DetailPageBaseView> {
        val dashboard = AppRun.launchDashboard(Uri.parse("https://share.example/video-detail/$slug"))
        var page: DetailPageBaseView? = null
        assertTrue(AppRun.idleUntil {
            page = dashboard.supportFragmentManager.fragments.filterIsInstance<DetailPageBaseView>().firstOrNull()
            page?.view?.findViewById<View>(R.id.clDetailsMain)?.visibility == View.VISIBLE
        })
        return dashboard to page!!
    }

    private inline fun <reified T : Fragment> DashboardBaseView.await(): T {
        var f: T? = null
        assertTrue("no " + T::class.java.simpleName + " " + supportFragmentManager.fragments.map { it.javaClass.simpleName } + " " +
            com.caldebex.database.DatabaseHelper().getCurrentVideoPaymentDetails() + " " + OrderDetailsBaseView.isFragmentActive + " " +
            AppRun.backend.requests.filter { it.contains("payment") || it.contains("sho-details/") }, AppRun.idleUntil {
            f = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }
            f != null
        })
        return f!!
    }

    /** The overlay and sheets a pay button opened are all gone. */
    private fun payingClosed(dashboard: DashboardBaseView) = AppRun.idleUntil {
        dashboard.supportFragmentManager.fragments.none { it is TransparentPaymentFragment || it is PaymentCheckout || it is ProceedToPayBottomSheet }
    }

    @Test
    fun payWithCoins() {
        AppRun.reset()
        val acc = signInWithCoins(0)
        // coins bought on another device: the stored wallet follows the server's on the app's start
        AppRun.backend.setCoins(acc, 100)
        val (dashboard, page) = openTitle("midnight-rental")
        assertTrue(AppRun.idleUntil { DatabaseHelper().getUserAvailableCoins() == 100 })
        page.requireView().findViewById<View>(R.id.moviePriceCoin).performClick()
        var sheet = dashboard.await<PaymentCheckout>()
        // the sheet draws its own background; closed, it takes the overlay under it along, back to the title page
        assertTrue(sheet.requireView().background != null)
        sheet.requireView().findViewById<View>(R.id.checkoutClose).performClick()
        assertTrue(payingClosed(dashboard))
        assertTrue(Screens.top(dashboard) === page)
        page.requireView().findViewById<View>(R.id.moviePriceCoin).performClick()
        sheet = dashboard.await<PaymentCheckout>()
        sheet.requireView().findViewById<View>(R.id.checkoutContinue).performClick()
        assertTrue(log(), AppRun.idleUntil { AppRun.backend.requests.any { it.contains("user-payment-transactions") } })
        var next: android.content.Intent? = null
        assertTrue(log(), AppRun.idleUntil { pass(); next = shadowOf(dashboard).nextStartedActivity; next?.component?.className == PlayerBaseView::class.java.name })
        assertEquals(51, acc.coins)
        assertEquals(51, DatabaseHelper().getUserAvailableCoins())
        assertTrue(payingClosed(dashboard))
    }

    /** Drives the checkout page as its answer would: its link back, through the page's own WebView client. */
    private fun answerCheckout(screen: RazorPayWebView) {
        val web = screen.findViewById<WebView>(R.id.webviewPayment)
        val html = URL(shadowOf(web).lastLoadedUrl).readText()
        val back = Regex("href='([^']+)'").find(html)!!.groupValues[1].replace("&amp;", "&")
        shadowOf(web).webViewClient.onPageStarted(web, back, null)
    }

    @Test
    fun rentThroughCheckout() {
        AppRun.reset()
        val acc = signInWithCoins(0)
        val (dashboard, page) = openTitle("midnight-rental")
        page.requireView().findViewById<View>(R.id.moviePriceCoin).performClick()
        var sheet = dashboard.await<ProceedToPayBottomSheet>()
        // the overlay under the sheet shows nothing of its own over the page; closing the sheet takes it along
        assertFalse(dashboard.await<TransparentPaymentFragment>().requireView().findViewById<View>(R.id.paymentPayNow).isShown)
        sheet.requireView().findViewById<View>(R.id.ivMoreOption).performClick()
        assertTrue(payingClosed(dashboard))
        page.requireView().findViewById<View>(R.id.moviePriceCoin).performClick()
        sheet = dashboard.await<ProceedToPayBottomSheet>()
        sheet.requireView().findViewById<View>(R.id.paymentPayNow).performClick()
        var next: android.content.Intent? = null
        assertTrue(log(), AppRun.idleUntil { next = shadowOf(dashboard).nextStartedActivity; next?.component?.className == RazorPayWebView::class.java.name })
        val orderId = next!!.getStringExtra("orderid")!!
        AppRun.backend.markOrderPaid(orderId)
        val screen = Robolectric.buildActivity(RazorPayWebView::class.java, next).setup().get()
        answerCheckout(screen)
        assertTrue(screen.isFinishing)
        val root = dashboard.stepUntil<OrderDetailsBaseView>().requireView()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.iv_trans_status_success).visibility)
        assertEquals(AppRun.backend.order(orderId)!!.transactionId, root.findViewById<android.widget.TextView>(R.id.transactionId).text.toString())
        // the rented title then plays; the order paid for it, no coins were spent, and the stored wallet is the server's
        assertTrue(log(), AppRun.idleUntil { pass(); next = shadowOf(dashboard).nextStartedActivity; next?.component?.className == PlayerBaseView::class.java.name })
        assertEquals(0, acc.coins)
        assertEquals(acc.coins, DatabaseHelper().getUserAvailableCoins())
    }

    /** Waits for the give site to be opened from [from]. */
    private fun opensGiveSite(from: android.app.Activity) = AppRun.idleUntil {
        shadowOf(from).nextStartedActivity?.let { it.action == android.content.Intent.ACTION_VIEW && it.data.toString() == "https://give.donations.example/" } == true
    }

    /** Each host of the give sheet opens the give site and is back where the user was, the app open. */
    @Test
    fun giveOpensTheGiveSiteAndGoesBack() {
        AppRun.reset()
        AppRun.signIn()
        // the subscribe tab, from the promos tab: back on promos
        val dashboard = AppRun.launchDashboard()
        dashboard.bottomNavigationView.findViewById<View>(R.id.navigation_promos).performClick()
        Screens.awaitTop(dashboard, com.caldebex.home.view.PromoExoPlayerFragment::class.java)
        dashboard.bottomNavigationView.findViewById<View>(R.id.navigation_subscription).performClick()
        assertTrue(opensGiveSite(dashboard))
        Screens.awaitTop(dashboard, com.caldebex.home.view.PromoExoPlayerFragment::class.java)
        assertEquals(R.id.navigation_promos, dashboard.bottomNavigationView.selectedItemId)
        assertFalse(dashboard.isFinishing)
        // a plan title's subscribe: back on the title page
        val titled = AppRun.launchDashboard(Uri.parse("https://share.example/video-detail/premium-skies"))
        val page = Screens.awaitTop(titled, DetailPageBaseView::class.java)
        assertTrue(AppRun.idleUntil { page.requireView().findViewById<View>(R.id.subscriberSection).visibility == View.VISIBLE })
        page.requireView().findViewById<View>(R.id.subscriberSection).performClick()
        assertTrue(opensGiveSite(titled))
        assertTrue(AppRun.idleUntil { Screens.top(titled) === page })
        assertFalse(titled.isFinishing)
        // the players' donate: its screen closes onto what was under the player
        val donate = Robolectric.buildActivity(com.caldebex.donate.DonateActivtiy::class.java).setup().get()
        assertTrue(opensGiveSite(donate))
        assertTrue(donate.isFinishing)
    }

    @Test
    fun expiredRentalIsNotPlayed() {
        AppRun.reset()
        val acc = signInWithCoins(0)
        AppRun.backend.store.grantRental(acc.id, "m2")
        Screens.api().castWatchHistory(mapOf("media_id" to "m2", "watched_duration" to "1")).execute()
        val dashboard = AppRun.launchDashboard()
        val feed = Screens.find(dashboard, ShocialFragment::class.java)!!
        assertTrue(AppRun.idleUntil(10000) { feed.socialAdapter.data.any { it.type == 0 } })
        val rows = dashboard.findViewById<RecyclerView>(R.id.rv_shocial)
        Screens.holderAt(rows, feed.socialAdapter.data.indexOfFirst { it.type == 0 }).itemView.findViewById<View>(R.id.tvTitle).performClick()
        val seeAll = Screens.awaitTop(dashboard, ContinueWatchingSeeAllFragment::class.java)
        val grid = seeAll.requireView().findViewById<RecyclerView>(R.id.rvSeeAll)
        assertTrue(AppRun.idleUntil { grid.adapter?.itemCount == 1 })
        // while the rental runs, the card plays the title
        Screens.holderAt(grid, 0).itemView.performClick()
        var next: android.content.Intent? = null
        assertTrue(log(), AppRun.idleUntil { next = shadowOf(dashboard).nextStartedActivity; next?.component?.className == PlayerBaseView::class.java.name })
        AppRun.backend.expireRentals(acc)
        Screens.holderAt(grid, 0).itemView.performClick()
        // the lapsed rental is offered for payment again, and no player starts
        dashboard.await<TransparentPaymentFragment>()
        assertEquals(null, shadowOf(dashboard).nextStartedActivity)
        // so too for a series episode from My history
        AppRun.backend.store.grantRental(acc.id, "s2")
        Screens.api().castWatchHistory(mapOf("media_id" to "e4", "watched_duration" to "1")).execute()
        val again = AppRun.launchDashboard()
        val me = again.supportFragmentManager.findFragmentById(R.id.drawer_container) as MeFragment
        assertTrue(AppRun.idleUntil { me.view != null })
        me.meBinding.rlMyHistorySection.performClick()
        val history = Screens.awaitTop(again, MyHistoryBaseView::class.java).myHistoryBinding.rvMyHistory
        Screens.pass(300)
        assertTrue(AppRun.idleUntil { history.adapter?.itemCount == 2 })
        Screens.holderAt(history, 0).itemView.performClick()
        assertTrue(log(), AppRun.idleUntil { next = shadowOf(again).nextStartedActivity; next?.component?.className == SeriesPlayerBaseView::class.java.name })
        assertEquals("e4", next!!.getStringExtra("id"))
        AppRun.backend.expireRentals(acc)
        Screens.holderAt(history, 0).itemView.performClick()
        again.await<TransparentPaymentFragment>()
        assertEquals(null, shadowOf(again).nextStartedActivity)
    }

    /** Opens the first bundle of the home feed's bundle row. */
    private fun openBundle(dashboard: DashboardBaseView): BulkPurchaseContentFragment {
        val feed = Screens.find(dashboard, ShocialFragment::class.java)!!
        assertTrue(AppRun.idleUntil(10000) { feed.socialAdapter.data.any { it.type == 5 } })
        val rows = dashboard.findViewById<RecyclerView>(R.id.rv_shocial)
        val row = Screens.holderAt(rows, feed.socialAdapter.data.indexOfFirst { it.type == 5 }).itemView.findViewById<RecyclerView>(R.id.list_items)
        Screens.holderAt(row, 0).itemView.findViewById<View>(R.id.rr_parent).performClick()
        val page = Screens.awaitTop(dashboard, BulkPurchaseContentFragment::class.java)
        assertTrue(AppRun.idleUntil { page.requireView().findViewById<View>(R.id.ccBottom).visibility == View.VISIBLE })
        // its buy bar shows, with the price on its button
        val buy = page.requireView().findViewById<View>(R.id.llBuy)
        assertTrue(AppRun.idleUntil { buy.isShown && buy.height > 0 })
        assertEquals("79", page.requireView().findViewById<android.widget.TextView>(R.id.tvAmount).text.toString())
        return page
    }

    @Test
    fun buyBundle() {
        AppRun.reset()
        val acc = signInWithCoins(0)
        val dashboard = AppRun.launchDashboard()
        val page = openBundle(dashboard)
        page.requireView().findViewById<View>(R.id.llBuy).performClick()
        var next: android.content.Intent? = null
        assertTrue(log(), AppRun.idleUntil { next = shadowOf(dashboard).nextStartedActivity; next?.component?.className == RazorPayWebView::class.java.name })
        val orderId = next!!.getStringExtra("orderid")!!
        assertEquals(7900.0, AppRun.backend.order(orderId)!!.amount, 0.0)
        AppRun.backend.markOrderPaid(orderId)
        answerCheckout(Robolectric.buildActivity(RazorPayWebView::class.java, next).setup().get())
        // the page reloads the bundle, now bought: its buy bar goes
        assertTrue(AppRun.idleUntil { page.requireView().findViewById<View>(R.id.ccBottom).visibility == View.GONE })
        assertEquals(1, AppRun.backend.store.bulkBought[acc.id]?.size)
    }

    @Test
    fun buyBundleThroughStripe() {
        AppRun.reset()
        AppRun.backend.store.bulkPackages["bp1"]!!.getAsJsonArray("prices")[0].asJsonObject.addProperty("currency", "USD")
        val acc = signInWithCoins(0)
        val dashboard = AppRun.launchDashboard()
        openBundle(dashboard).requireView().findViewById<View>(R.id.llBuy).performClick()
        assertTrue(log() + Screens.fragments(dashboard).map { it.javaClass.simpleName }, AppRun.idleUntil(8000) { pass(); Screens.top(dashboard) is PaymentCheckoutFragment })
        val checkout = Screens.awaitTop(dashboard, PaymentCheckoutFragment::class.java)
        val web = checkout.webviewPayment
        val orderId = shadowOf(web).lastLoadedUrl.substringAfterLast('/')
        assertEquals(7900.0, AppRun.backend.order(orderId)!!.amount, 0.0)
        AppRun.backend.markOrderPaid(orderId)
        val html = URL(shadowOf(web).lastLoadedUrl).readText()
        val back = Regex("href='([^']+)'").find(html)!!.groupValues[1].replace("&amp;", "&")
        shadowOf(web).webViewClient.onPageStarted(web, back, null)
        val result = Screens.awaitTop(dashboard, OrderDetailStripeView::class.java).requireView()
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.iv_trans_status_success).visibility)
        assertEquals(AppRun.backend.order(orderId)!!.transactionId, result.findViewById<android.widget.TextView>(R.id.transactionId).text.toString())
        assertEquals(1, AppRun.backend.store.bulkBought[acc.id]?.size)
        // the result closes itself onto the bundle page, now bought: no checkout page is left
        Screens.pass(3100)
        val bundle = Screens.awaitTop(dashboard, BulkPurchaseContentFragment::class.java)
        assertTrue(Screens.fragments(dashboard).none { it is PaymentCheckoutFragment })
        assertTrue(AppRun.idleUntil { bundle.requireView().findViewById<View>(R.id.ccBottom).visibility == View.GONE })
    }

    @Test
    fun unpaidOrdersStayLocked() {
        // a rental left unpaid on the checkout page: the failure page, and the title stays locked
        AppRun.reset()
        val acc = signInWithCoins(0)
        val (dashboard, page) = openTitle("midnight-rental")
        page.requireView().findViewById<View>(R.id.moviePriceCoin).performClick()
        val sheet = dashboard.await<ProceedToPayBottomSheet>().requireView()
        // a rental: the sheet draws its own background and keeps the subscribe line out of sight
        assertTrue(sheet.background != null)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.subscriberSection).visibility)
        // by the time the card payment is cancelled, the wallet would cover the title
        AppRun.backend.setCoins(acc, 60)
        sheet.findViewById<View>(R.id.paymentPayNow).performClick()
        var next: android.content.Intent? = null
        assertTrue(log(), AppRun.idleUntil { next = shadowOf(dashboard).nextStartedActivity; next?.component?.className == RazorPayWebView::class.java.name })
        answerCheckout(Robolectric.buildActivity(RazorPayWebView::class.java, next).setup().get())
        val root = dashboard.await<OrderDetailsBaseView>().requireView()
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.iv_trans_status_failure).visibility)
        assertTrue(root.findViewById<View>(R.id.orderTryAgain).isShown)
        assertFalse(root.findViewById<View>(R.id.orderPlayNow).isShown)
        assertFalse(AppRun.backend.order(next!!.getStringExtra("orderid")!!)!!.paid)
        // coins short of the price: the coin sheet was not offered
        assertTrue(dashboard.supportFragmentManager.fragments.none { it is PaymentCheckout })
        AppRun.idleUntil(1000) { false }
        assertEquals(null, AppRun.backend.store.rentals[acc.id]?.get("m2"))
        // and the cancelled order spent no coins
        assertEquals(60, acc.coins)
        assertFalse(AppRun.backend.requests.any { it.contains("user-payment-transactions") })
    }
}
