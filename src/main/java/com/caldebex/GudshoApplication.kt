/*
 * Application that returns its DispatchingAndroidInjector to Dagger Android through
 * androidInjector, and stores itself in the companion's instance on creation so other code can
 * reach it without a context.
 */
package com.caldebex

import android.app.Application
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

class GudshoApplication : Application(), HasAndroidInjector {

    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: GudshoApplication
    }

}
