package com.caldebex.casting

import android.content.Intent
import android.os.Looper
import com.caldebex.AppRun
import com.caldebex.database.DatabaseHelper
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.player.players.PlayerBaseView
import com.caldebex.server.rest.SessionRequestInterceptor
import com.gudsho.socket.DeviceRestrictionSocket
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.transports.WebSocket
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** The screen-limit socket: players report play events; over the account's limit the dashboard signs the user out. */
@RunWith(RobolectricTestRunner::class)
class ScreenLimitJobsTest {

    /** Another device of the account playing something, over the backend's socket. */
    private fun otherScreen(token: String): Socket {
        val options = IO.Options.builder().setForceNew(true).setTransports(arrayOf(WebSocket.NAME)).setAuth(mapOf("token" to token)).build()
        val socket = IO.socket(AppRun.backend.url, options)
        socket.on(Socket.EVENT_CONNECT) { socket.emit("playing", JSONObject()) }
        socket.connect()
        return socket
    }

    private fun playerIntent() = Intent(RuntimeEnvironment.getApplication(), PlayerBaseView::class.java)
        .putExtra("id", "m1").putExtra("slug", "quiet-harbour").putExtra("shoType", "1")

    @Test
    fun playingOnMoreScreensThanTheLimitSignsTheUserOut() {
        AppRun.reset()
        val account = AppRun.signIn()
        AppRun.launchDashboard()
        // the socket is process-wide: drop one a player of an earlier test left open
        DeviceRestrictionSocket.onSocketDisconnect()
        val app = RuntimeEnvironment.getApplication()
        val others = ArrayList<Socket>()
        try {
            // one other screen: with this player the account is at its limit of 2 and stays signed in
            others.add(otherScreen(AppRun.backend.login(account).get("access_token").asString))
            assertTrue(AppRun.idleUntil(10000) { AppRun.backend.screenCount(account) == 1 })
            val first = Robolectric.buildActivity(PlayerBaseView::class.java, playerIntent()).setup()
            assertTrue(AppRun.idleUntil(10000) { AppRun.backend.screenCount(account) == 2 })
            assertTrue(DatabaseHelper().getUserAccessToken()!!.isNotEmpty())
            first.pause().stop().destroy()
            assertTrue(AppRun.idleUntil { AppRun.backend.screenCount(account) == 1 })

            // two other screens: playing here passes the limit, and the app signs out (token cleared, dashboard anew)
            others.add(otherScreen(AppRun.backend.login(account).get("access_token").asString))
            assertTrue(AppRun.idleUntil(10000) { AppRun.backend.screenCount(account) == 2 })
            shadowOf(app).clearNextStartedActivities()
            val second = Robolectric.buildActivity(PlayerBaseView::class.java, playerIntent()).setup()
            assertTrue(AppRun.idleUntil(10000) { DatabaseHelper().getUserAccessToken().isNullOrEmpty() })
            var next: Intent? = null
            assertTrue(AppRun.idleUntil { next = shadowOf(app).nextStartedActivity; next?.component?.className == DashboardBaseView::class.java.name })
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // the dashboard signs the user out: no refresh token to sign in with again
            assertTrue(AppRun.idleUntil { !DatabaseHelper().getLoggedInStatus() && DatabaseHelper().getRefreshToken() == null })
            second.pause().stop().destroy()
        } finally {
            others.forEach { it.disconnect() }
        }
    }

    /** A sign-out from the socket's or a refused refresh's thread starts the dashboard anew once, whichever thread comes first. */
    @Test
    fun aSignOutFromAnotherThreadStartsTheDashboardAnewEachTime() {
        AppRun.reset()
        AppRun.launchDashboard()
        val app = RuntimeEnvironment.getApplication()
        // the logout's receiver clears the user on the main thread, which runs on here as on a phone: the order varies, so rounds
        repeat(5) {
            AppRun.signIn()
            shadowOf(app).clearNextStartedActivities()
            val signOut = thread { SessionRequestInterceptor(app).redirectToHome() }
            while (signOut.isAlive) shadowOf(Looper.getMainLooper()).idle()
            val started = generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component?.className == DashboardBaseView::class.java.name }.toList()
            assertEquals(1, started.size)
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, started[0].flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
            assertTrue(AppRun.idleUntil { !DatabaseHelper().getLoggedInStatus() && DatabaseHelper().getRefreshToken() == null })
        }
    }
}
