package com.caldebex.me

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.caldebex.AppRun
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.database.AppDatabase
import com.caldebex.database.DatabaseHelper
import com.caldebex.home.Screens
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.login.LoginNewBottomSheet
import com.caldebex.me.view.AppSettings
import com.caldebex.me.view.managedevice.ManageDeviceFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import com.google.android.gms.common.api.Status
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

/** Account jobs: Google sign-in, managing signed-in devices and settings synced to the server. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    private lateinit var dashboard: DashboardBaseView
    private lateinit var me: MeFragment

    @Before
    fun clean() {
        AppRun.reset()
    }

    private fun openMe() {
        dashboard = AppRun.launchDashboard()
        me = dashboard.supportFragmentManager.findFragmentById(R.id.drawer_container) as MeFragment
        assertTrue(AppRun.idleUntil { me.isResumed })
    }

    /** Taps [row] of the hub and returns the page it opened on top of the dashboard. */
    private inline fun <reified T : Fragment> tap(row: View): T {
        row.performClick()
        assertTrue(AppRun.idleUntil { top() is T && top()!!.view != null })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return top() as T
    }

    private fun top(): Fragment? = dashboard.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * The device's network as Android reports a working one: connected and validated. Robolectric's default network is
     * not validated, so work that needs a connection waits; WorkManager's network tracker then re-reads it as on a
     * capabilities change (the callback it registered at an earlier test's start is gone with Robolectric's reset).
     */
    private fun validateNetwork() {
        val cm = dashboard.getSystemService(ConnectivityManager::class.java)
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)!!
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val tracker = Trackers.getInstance(dashboard, WorkManagerImpl.getInstance(dashboard).workTaskExecutor).networkStateTracker
        tracker.setState(tracker.initialState)
    }

    /** What Google's account chooser hands back for [email]: the account with a server auth code the token endpoint knows. */
    private fun googleSignInResult(id: String, email: String, name: String, code: String = AppRun.backend.googleAuthCode(email)): Intent {
        val account = GoogleSignInAccount.zab(JSONObject().put("id", id).put("tokenId", "idt-$id").put("email", email)
            .put("displayName", name).put("expirationTime", (System.currentTimeMillis() / 1000 + 3600).toString())
            .put("grantedScopes", JSONArray()).put("obfuscatedIdentifier", id)
            .put("serverAuthCode", code).toString())
        return Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    }

    /** A Google try whose code the token endpoint refuses logs no one in; the next try in the same sheet logs in once. */
    @Test
    fun googleSignInExchangesTheCodeAndLogsIn() {
        openMe()
        me.meBinding.rlPasswordSection.performClick()
        var sheet: LoginNewBottomSheet? = null
        assertTrue(AppRun.idleUntil {
            sheet = me.childFragmentManager.fragments.filterIsInstance<LoginNewBottomSheet>().firstOrNull(); sheet?.view != null
        })
        val google = sheet!!.activityLogin.loginGoogleBtn
        assertTrue(google.isShown && google.height > 0 && Screens.texts(google).contains(dashboard.getString(R.string.login_google)))
        google.performClick()
        shadowOf(dashboard).receiveResult(shadowOf(dashboard).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            googleSignInResult("g-500", "nina@example.com", "Nina Park", "not-a-code"))
        assertTrue(AppRun.idleUntil { AppRun.backend.requests.contains("POST /oauth2/v4/token") })
        AppRun.idleUntil(1000) { false }
        assertFalse(DatabaseHelper().getLoggedInStatus())
        google.performClick()
        val request = shadowOf(dashboard).nextStartedActivityForResult.intent
        val result = googleSignInResult("g-501", "nina@example.com", "Nina Park")
        val code = (result.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount"))!!.serverAuthCode!!
        shadowOf(dashboard).receiveResult(request, Activity.RESULT_OK, result)
        assertTrue(AppRun.idleUntil { DatabaseHelper().getLoggedInStatus() })
        AppRun.idleUntil(1000) { false }
        assertEquals(1, AppRun.backend.requests.count { it.startsWith("POST /users/api/v1/auth/login") })
        assertTrue(AppRun.backend.requests.contains("POST /oauth2/v4/token"))
        assertTrue(AppDatabase.getInstance().socialLoginDao().getCurrentSocialUserDetails()!!.getsocialLoginAccessToken()!!.startsWith("ya29."))
        assertEquals("google", AppRun.backend.account("nina@example.com")?.loginType)
        // the code is good for one exchange only
        val again = FormBody.Builder().add("grant_type", "authorization_code").add("code", code).build()
        assertEquals(400, OkHttpClient().newCall(Request.Builder().url(AppRun.backend.url + "oauth2/v4/token").post(again).build()).execute().use { it.code })
    }

    @Test
    fun manageDevicesSignsOutAnotherDevice() {
        val account = AppRun.signIn()
        AppRun.backend.login(account)            // the same account on another device
        openMe()
        val devices = tap<ManageDeviceFragment>(me.meBinding.rlManageDevice)
        // the page covers the feed under it, with its title and a back arrow that can be seen
        assertTrue(devices.binding.root.background != null)
        assertEquals(dashboard.getString(R.string.me_manage_devices), devices.binding.toolbarTitle.text.toString())
        assertTrue(devices.binding.ivBackPress.drawable != null && devices.binding.ivBackPress.height > 0)
        val other = AppRun.rows(devices.binding.rvDeviceList, 2).single { it.findViewById<View>(R.id.btn_logout).visibility == View.VISIBLE }
        other.findViewById<View>(R.id.btn_logout).performClick()
        assertTrue(AppRun.idleUntil { AppRun.backend.store.sessionsOf(account.id).size == 1 })
        assertEquals(DatabaseHelper().getUserAccessToken(), AppRun.backend.store.sessionsOf(account.id)[0].accessToken)
        assertTrue(AppRun.idleUntil { devices.binding.rvDeviceList.adapter?.itemCount == 1 })
    }

    /** The same with the app's language set to Hindi, whose day and month names differ from Date.toString's English ones. */
    @Test
    fun manageDevicesSignsOutAnotherDeviceInHindi() {
        val locale = Locale.getDefault()
        AppController.storeStringPreference("language", "hi")   // as the language page saves it
        try {
            manageDevicesSignsOutAnotherDevice()
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun settingsToggleIsSavedOnTheServer() {
        val account = AppRun.signIn()
        openMe()
        validateNetwork()
        val settings = tap<AppSettings>(me.meBinding.rlSettings)
        // each switch stands in a row with its label, under the page's title
        with(settings.appSettingBinding) {
            assertEquals(dashboard.getString(R.string.me_settings), toolbarSettingTitle.text.toString())
            for ((sw, label) in listOf(swAutoplay to R.string.settings_autoplay, swPush to R.string.settings_push,
                    swInapp to R.string.settings_inapp, swEmail to R.string.settings_email, swSms to R.string.settings_sms)) {
                assertTrue(sw.isShown && sw.height > 0)
                assertTrue(Screens.texts(sw.parent as View).contains(dashboard.getString(label)))
            }
        }
        assertTrue(settings.appSettingBinding.swEmail.isChecked)
        settings.appSettingBinding.swEmail.performClick()
        assertTrue(AppRun.idleUntil { account.emailNotification == 0 })
        assertTrue(AppRun.idleUntil { DatabaseHelper().getCurrentUserDetails()!!.emailNotification == 0 })
    }
}
