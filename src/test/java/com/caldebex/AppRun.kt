package com.caldebex

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.caldebex.app.AppController
import com.caldebex.app.BaseActivity
import com.caldebex.database.AppDatabase
import com.caldebex.database.DatabaseHelper
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.model.User
import com.caldebex.server.RestClient
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.Account
import standin.backend.StandInBackend
import java.time.Duration

/** Test helper: drives the app as a user meets it, against the one backend stand-in of the run. */
object AppRun {

    /** The backend stand-in; FreshApp starts it before each app starts, so the app's base URL points at it. */
    val backend: StandInBackend get() = StandInBackend.shared()

    /** Starts a test afresh: the backend's state (FreshApp has dropped the app's statics before its start). */
    fun reset() {
        backend.reset()
        // answers to requests the last test's screens left in flight land now, before this test signs in
        idleUntil(500) { false }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // and whatever they stored: the test starts signed out
        DatabaseHelper().deleteUserDetailsFromDb()
        DatabaseHelper().deleteUserSocialDetailsFromDb()
        DatabaseHelper().updateLogInStatus(false)
        BaseActivity.isDialogClose = false
    }

    /** Drops the app's statics that would outlive a test: the database, local broadcasts and flags. */
    fun resetApp() {
        backend
        for ((cls, name) in listOf(AppDatabase::class.java to "appDataBaseInstance", LocalBroadcastManager::class.java to "mInstance"))
            cls.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        BaseActivity.isDialogClose = false
        BaseActivity.isCastingActive = false
        BaseActivity.isCastConnected = false
    }

    /** Runs the main looper until [condition] holds, letting network answers arrive; false on time-out. */
    fun idleUntil(timeoutMs: Long = 5000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(50)
        }
    }

    /** The rows of [list] once it has [count], laid out (lists inside bottom sheets are not laid out by the host here). */
    fun rows(list: RecyclerView, count: Int): List<View> {
        idleUntil { list.adapter?.itemCount == count }
        assertEquals(count, list.adapter?.itemCount)
        val exactly = View.MeasureSpec.EXACTLY
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(2400, exactly))
        list.layout(0, 0, 1080, 2400)
        val adapter = list.adapter!!
        return (0 until count).map {
            list.findViewHolderForAdapterPosition(it)?.itemView
                ?: adapter.createViewHolder(list, adapter.getItemViewType(it)).also { vh -> adapter.bindViewHolder(vh, it) }.itemView
        }
    }

    /**
     * Launches the splash as the launcher does (with [data] as a link, if given) and returns the intent it starts after 3 s;
     * [pastWalkthrough] stores the flag the walkthrough's "Start now" stores, as on any launch after the first.
     */
    fun launch(data: android.net.Uri? = null, pastWalkthrough: Boolean = true): Intent {
        if (pastWalkthrough) AppController.storeBooleanPreferenceWalkthrough(true)
        val launch = Intent(if (data == null) Intent.ACTION_MAIN else Intent.ACTION_VIEW, data)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return shadowOf(splash).nextStartedActivity
    }

    /** Launches the app and opens the dashboard the splash leads to. */
    fun launchDashboard(data: android.net.Uri? = null): DashboardBaseView {
        val next = launch(data)
        assertEquals(DashboardBaseView::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(DashboardBaseView::class.java, next).setup().get()
    }

    /** Signs a new account in as the login screens do once the server accepts it: the user row and the logged-in flag. */
    fun signIn(firstName: String = "Asha", email: String = "asha@example.com", phone: String = "9876543210"): Account {
        val account = backend.account(email) ?: backend.createAccount(firstName, email, phone, "secret123")
        val user = RestClient.gson.fromJson(backend.login(account), User::class.java)
        DatabaseHelper().deleteUserDetailsFromDb()
        DatabaseHelper().storeLoginUserDetails(user)
        DatabaseHelper().updateLogInStatus(true)
        return account
    }

    /** Adds [count] copies of the first movie to the backend's catalogue, "Extra 1" (id mx1) on; returns their ids. */
    fun addExtraTitles(count: Int): List<String> {
        val titles = backend.store.titles
        return (1..count).map { i ->
            titles["mx$i"] = titles["m1"]!!.deepCopy().apply { addProperty("_id", "mx$i"); addProperty("id", "mx$i"); addProperty("slug", "extra-$i"); addProperty("title", "Extra $i") }
            "mx$i"
        }
    }
}
