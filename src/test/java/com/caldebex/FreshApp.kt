package com.caldebex

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/** Robolectric plug-in: before each test's application is created, drops the app's statics left by the test before. */
class FreshApp : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // what the last test's answers posted after it ended would run (and lay out its screens) before this test's
        // application exists
        Looper.getMainLooper()?.let { shadowOf(it.queue).reset() }
        AppRun.resetApp()
    }
}
