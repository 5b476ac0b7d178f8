/*
 * Drives casting from end to end under Robolectric. With a TV registered in DiscoveryManager, the
 * player's cast icon opens the device sheet, and picking the TV sends it the title at the player's
 * live position. The cast notification then opens a full-screen remote on a new dashboard, and
 * Stop casting disconnects the TV. A second test registers and unregisters TVs and checks that the
 * device list follows them. Robolectric records services the app starts but does not run them, so
 * runStartedServices creates them by hand. idleWithServices steps the main looper one task at a
 * time so that each service starts before the tasks queued after it.
 */
package com.caldebex.casting

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caldebex.AppRun
import com.caldebex.R
import com.caldebex.casting.manager.CastingService
import com.caldebex.casting.view.BottomSheetStopCasting
import com.caldebex.casting.view.CastingDeviceList
import com.caldebex.casting.view.CastingFullScreenFragment
import com.caldebex.casting.view.DeviceListBottomSheet
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.player.players.PlayerBaseView
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.CastService
import com.connectsdk.service.capability.MediaControl
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.caldebex.player.PlayerJobsTest.Companion.assertSeen
import com.caldebex.player.PlayerJobsTest.Companion.shot

/** Casting: from the player's cast icon to the TV stand-in, its notification and the full-screen remote. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CastingJobsTest {

    companion object {
        /** Runs the services the app asked the system to start (the cast and cast-notification services), as the system would. */
        fun runStartedServices(app: Application) {
            // Each read of nextStartedService takes one intent off the queue, so the loop ends
            // once the app has asked for no more services.
            while (true) {
                val intent = shadowOf(app).nextStartedService ?: return
                // Intents for any other service are taken off the queue and dropped without being
                // run.
                when (intent.component?.className) {
                    // create then startCommand(0, 1) calls onCreate and onStartCommand with no
                    // flags and start id 1. Each intent builds a fresh service instance, so a
                    // second intent for the same class does not reach the first one.
                    CastingService::class.java.name ->
                        Robolectric.buildService(CastingService::class.java, intent).create().startCommand(0, 1)
                    com.caldebex.casting.manager.NotificationManager::class.java.name ->
                        Robolectric.buildService(com.caldebex.casting.manager.NotificationManager::class.java, intent).create().startCommand(0, 1)
                }
            }
        }

        /** Runs the main looper task by task, starting each service the moment the app asks for it (as the system does before later messages). */
        fun idleWithServices(app: Application, timeoutMs: Long = 5000, condition: () -> Boolean): Boolean {
            // Services are drained on every pass, including passes that run a task. A service
            // asked for by one task therefore exists before the next task runs.
            val looper = shadowOf(Looper.getMainLooper())
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                runStartedServices(app)
                if (!looper.isIdle) {
                    looper.runOneTask()
                    continue
                }
                // The condition is checked only when the queue is empty, never between two queued
                // tasks.
                if (condition()) return true
                // While the condition stays false, the loop sleeps 20 ms so background threads can
                // post work. With the default 5000 ms it gives up about five seconds after the
                // call, and can overrun by up to one sleep plus whatever tasks are queued.
                if (System.currentTimeMillis() > end) return false
                Thread.sleep(20)
            }
        }

        /**
         * Depth-first search in child order, root included, for the first view of cls. Returns
         * null when nothing in the tree matches.
         */
        fun <T : View> find(root: View, cls: Class<T>): T? {
            if (cls.isInstance(root)) return cls.cast(root)
            if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), cls)?.let { return it }
            return null
        }
    }

    @Test
    fun castAMovieFromThePlayerThenStop() {
        AppRun.reset()
        AppRun.signIn()
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted so the app can post the cast notification that the test reads
        // later.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        DiscoveryManager.reset()
        val tv = CastService("10.0.0.7", "Living Room TV")
        DiscoveryManager.registerTv(tv)
        AppRun.launchDashboard()
        // Any services the dashboard asked for are run before the player opens.
        runStartedServices(app)

        val intent = Intent(app, PlayerBaseView::class.java)
            .putExtra("id", "m1").putExtra("slug", "quiet-harbour").putExtra("shoType", "1").putExtra("watched_duration", 1000L)
        // watched_duration is a saved position of 1000 ms; the seek to 1700 ms below moves past
        // it.
        val player = Robolectric.buildActivity(PlayerBaseView::class.java, intent).setup().get()
        val castIcon = player.findViewById<View>(R.id.shoCastingPlayer)
        // A click on a hidden icon could be lost, so the test first waits for the icon to be
        // visible.
        assertTrue(AppRun.idleUntil { castIcon.visibility == View.VISIBLE })
        // the user moves on from the saved 1 s before casting: the TV must start at the live position
        val local = player.findViewById<StyledPlayerView>(R.id.player_view)
        // seekTo needs a loaded media item, so the test waits for one before seeking.
        assertTrue(AppRun.idleUntil { local.player?.currentMediaItem != null })
        local.player!!.seekTo(1700)
        castIcon.performClick()
        var devices: CastingDeviceList? = null
        assertTrue(AppRun.idleUntil {
            // The sheet and its list load asynchronously, so both are looked up again on every
            // pass until the picker adapter holds a device.
            val sheet = player.supportFragmentManager.findFragmentByTag("DeviceListBottomSheet") as DeviceListBottomSheet?
            devices = sheet?.view?.let { find(it, CastingDeviceList::class.java) }
            (devices?.pickerAdapter?.count ?: 0) > 0
        })
        val list = devices!!
        assertEquals("Living Room TV", list.pickerAdapter.getItem(0)!!.friendlyName)
        // Passing the row's own view and position 0 selects the first device, as a tap on the list
        // would.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)

        // connected: the player hands the title over and closes; the TV answers before the system has created the cast-notification service
        assertTrue(AppRun.idleUntil { tv.mediaUrl != null && tv.positionMs >= 1700L })
        assertTrue(tv.isConnected)
        // The TV receives the HLS index under the backend's base URL.
        assertEquals(AppRun.backend.url + "media/hls/index.m3u8", tv.mediaUrl)
        assertTrue(player.isFinishing)
        // The 1700 to 2000 ms window lets playback move on while services start. It fails on a
        // start from zero or on a jump of more than 300 ms.
        assertTrue(idleWithServices(app) { tv.positionMs in 1700L..2000L })

        // the remote notification
        runStartedServices(app)
        // Notifications are read from Robolectric's shadow of the system NotificationManager, not
        // from the app's class of the same simple name.
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue(idleWithServices(app) { notifications.allNotifications.isNotEmpty() })
        val notification = notifications.allNotifications.last()
        // contentView is RemoteViews, so apply inflates it under a throwaway FrameLayout so that
        // its title text can be read.
        val shown = notification.contentView.apply(app, android.widget.FrameLayout(app))
        assertEquals("The Quiet Harbour", shown.findViewById<TextView>(R.id.tv_title).text.toString())

        // its tap opens the full-screen remote
        val open = shadowOf(notification.contentIntent).savedIntent
        // savedIntent is the Intent wrapped by the notification's PendingIntent. Building a
        // dashboard from it opens what the tap would open.
        val dashboard = Robolectric.buildActivity(DashboardBaseView::class.java, open).setup().get()
        var remote: CastingFullScreenFragment? = null
        assertTrue(idleWithServices(app) {
            // A non-empty title is the sign that the remote has its media info. The fragment is
            // searched for again on every pass because it is added asynchronously.
            remote = dashboard.supportFragmentManager.fragments.filterIsInstance<CastingFullScreenFragment>().firstOrNull()
            remote?.view?.findViewById<TextView>(R.id.tvTitle)?.text?.isNotEmpty() == true
        })
        // requireView throws if the remote's view is gone, so the checks below always work on a
        // live view.
        val remoteView = remote!!.requireView()
        // the remote: back, rewind, pause (the TV plays) and fast forward, each with its word, and Stop casting
        assertTrue(idleWithServices(app) {
            // Each pass moves the looper clock on by 100 ms, so posts delayed on that clock can
            // run while the test waits for the pause icon.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            remoteView.findViewById<View>(R.id.iv_pause).visibility == View.VISIBLE
        })
        // Every listed control, its words included, must pass assertSeen, which comes from
        // PlayerJobsTest.
        for (id in listOf(R.id.iv_back_pressed, R.id.iv_rewind, R.id.iv_pause, R.id.tvPause, R.id.iv_fast_forward, R.id.tv_stop_cast))
            assertSeen(remoteView.findViewById(id))
        shot(dashboard, "player-cast-remote")
        remoteView.findViewById<View>(R.id.iv_pause).performClick()
        // The pause tap must reach the TV itself, whose play state turns to Paused.
        assertTrue(idleWithServices(app) { tv.playState == MediaControl.PlayStateStatus.Paused })

        // Stop casting only opens a confirmation sheet; the TV disconnects only after its yes
        // button.
        remoteView.findViewById<View>(R.id.tv_stop_cast).performClick()
        var stop: BottomSheetStopCasting? = null
        assertTrue(idleWithServices(app) {
            stop = dashboard.supportFragmentManager.fragments.filterIsInstance<BottomSheetStopCasting>().firstOrNull()
            stop?.view != null
        })
        stop!!.requireView().findViewById<View>(R.id.tvYes).performClick()
        assertTrue(idleWithServices(app) { !tv.isConnected })
        // Registered TVs stay in DiscoveryManager after the test, so they are cleared here too.
        DiscoveryManager.reset()
    }

    @Test
    fun theDeviceListFollowsTheTvsOnTheNetwork() {
        AppRun.reset()
        AppRun.signIn()
        val app = RuntimeEnvironment.getApplication()
        // No TV is registered before the sheet opens, so the list starts empty.
        DiscoveryManager.reset()
        AppRun.launchDashboard()
        runStartedServices(app)
        val intent = Intent(app, PlayerBaseView::class.java)
            .putExtra("id", "m1").putExtra("slug", "quiet-harbour").putExtra("shoType", "1")
        val player = Robolectric.buildActivity(PlayerBaseView::class.java, intent).setup().get()
        val castIcon = player.findViewById<View>(R.id.shoCastingPlayer)
        assertTrue(AppRun.idleUntil { castIcon.visibility == View.VISIBLE })
        castIcon.performClick()
        var sheet: DeviceListBottomSheet? = null
        assertTrue(AppRun.idleUntil {
            sheet = player.supportFragmentManager.findFragmentByTag("DeviceListBottomSheet") as DeviceListBottomSheet?
            sheet?.view != null
        })
        val root = sheet!!.requireView()
        // !! fails the test if the sheet's layout holds no CastingDeviceList.
        val list = find(root, CastingDeviceList::class.java)!!
        // nothing on the network: the empty view
        assertTrue(AppRun.idleUntil { root.findViewById<View>(R.id.emptyLayout).visibility == View.VISIBLE })

        // TVs switched on appear, by name; one switched off goes
        val bedroom = CastService("10.0.0.8", "Bedroom TV")
        // The test then waits for the picker adapter's count to reach 2, one entry for each
        // registered TV.
        DiscoveryManager.registerTv(CastService("10.0.0.7", "Living Room TV"))
        DiscoveryManager.registerTv(bedroom)
        assertTrue(AppRun.idleUntil { list.pickerAdapter.count == 2 })
        // Bedroom TV comes first although it was registered second, which matches ordering by
        // name.
        assertEquals("Bedroom TV", list.pickerAdapter.getItem(0)!!.friendlyName)
        DiscoveryManager.unregisterTv(bedroom)
        // Unregistering removes only that TV, so the count falls to 1 and Living Room TV moves to
        // index 0.
        assertTrue(AppRun.idleUntil { list.pickerAdapter.count == 1 })
        assertEquals("Living Room TV", list.pickerAdapter.getItem(0)!!.friendlyName)
        DiscoveryManager.reset()
    }
}
