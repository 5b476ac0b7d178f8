package com.caldebex

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/** Robolectric plug-in: before each test's application is created, drops the app's statics left by the test before. */
class FreshApp : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // what the last test's answers and timers post after it ended would run (and lay out its screens) before this
        // test's application exists: dropped until they have gone quiet
        Looper.getMainLooper()?.let {
            val queue = shadowOf(it.queue)
            val end = System.currentTimeMillis() + 2000
            do { queue.reset(); Thread.sleep(50) } while (!shadowOf(it).isIdle && System.currentTimeMillis() < end)
        }
        AppRun.resetApp()
    }
}
