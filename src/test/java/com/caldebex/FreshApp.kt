package com.caldebex

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/** Robolectric plug-in: before each test's application is created, drops the app's statics left by the test before. */
class FreshApp : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = AppRun.resetApp()
}
