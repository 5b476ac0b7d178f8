package com.caldebex.home

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.AppRun
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.server.GudShoServices

/** Helpers for the browse-job tests: finding screens and rows as a user sees them. */
object Screens {

    /** The app's REST services, as the app calls them (signed in as the stored user). */
    fun api(): GudShoServices = AppController.restClient!!.gudShoServices

    /** The screen on top of the dashboard's main container. */
    fun top(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /** Waits until a screen of [type] is on top and returns it. */
    fun <T : Fragment> awaitTop(activity: FragmentActivity, type: Class<T>, timeoutMs: Long = 8000): T {
        check(AppRun.idleUntil(timeoutMs) { type.isInstance(top(activity)) && top(activity)!!.view != null }) {
            "expected ${type.simpleName} on top, found ${top(activity)?.javaClass?.simpleName}"
        }
        @Suppress("UNCHECKED_CAST")
        return top(activity) as T
    }

    /** Every fragment under [activity], children included. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        val out = ArrayList<Fragment>()
        fun go(list: List<Fragment>) { for (f in list) { out.add(f); go(f.childFragmentManager.fragments) } }
        go(activity.supportFragmentManager.fragments)
        return out
    }

    fun <T : Fragment> find(activity: FragmentActivity, type: Class<T>): T? =
        fragments(activity).filterIsInstance(type).lastOrNull { it.view != null }

    /** Scrolls [rv] to [position] and returns the bound holder there. */
    fun holderAt(rv: RecyclerView, position: Int): RecyclerView.ViewHolder {
        AppRun.idleUntil(3000) {
            rv.scrollToPosition(position)
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 2400)
            rv.findViewHolderForAdapterPosition(position) != null
        }
        return rv.findViewHolderForAdapterPosition(position) ?: error("no holder at $position of ${rv.adapter?.itemCount}")
    }

    /** All TextView texts under [view]. */
    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun go(v: View) {
            if (v is android.widget.TextView) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) go(v.getChildAt(i))
        }
        go(view)
        return out
    }

    /** The message bars shown under [view], the newest last. */
    fun snackbars(view: View): List<com.caldebex.views.customview.SimpleCustomSnackbarView> = when (view) {
        is com.caldebex.views.customview.SimpleCustomSnackbarView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { snackbars(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lets [ms] of the app's clock pass (tap debounces read it), running what falls due. */
    fun pass(ms: Long) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
        AppRun.idleUntil(200) { false }
    }

    /** Counts the requests served whose line starts with [prefix]. */
    fun served(prefix: String): Int = AppRun.backend.requests.count { it.startsWith(prefix) }
}
