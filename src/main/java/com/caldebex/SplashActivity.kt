/*
 * Shows the splash layout, then routes the user once either a 3000 ms timer fires or a new intent
 * arrives, with both paths going through getIntentData. If the link's query contains "url=", the
 * link is kept in sharedUrl and the app goes home at once. Links on the listed hosts are resolved
 * by Firebase Dynamic Links, whose callbacks set sharedUrl and go home. Any other intent stores
 * its data text and goes home when online, or shows offline downloads in frameLayout when not.
 * redirectHome clears the task and finishes this screen, so the splash never stays behind the next
 * screen.
 */
package com.caldebex

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.transition.Slide
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.caldebex.app.AppController
import com.caldebex.app.BaseActivity
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.interfaces.OnClickActionReplaceFragment
import com.caldebex.offlinedownload.view.DownloadsFragment
import com.caldebex.player.TransparentPaymentFragment
import com.caldebex.profile.MultiProfileLoginBaseView
import retrofit2.Call

class SplashActivity : BaseActivity(), OnClickActionReplaceFragment {

    companion object{
        /**
         * Kept in the companion so the value outlives this activity; with no intent data,
         * intent?.data.toString() stores the text "null", not an empty string.
         */
        var sharedUrl : String = ""
    }

    /**
     * The no-argument Handler posts to the looper of the creating thread, the main thread in
     * onCreate; it is cleared on a new intent and on destroy so the delayed routing cannot run
     * afterwards.
     */
    val handlers = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Routing starts 3000 ms after the layout is shown, unless a new intent routes first or
        // the screen is destroyed. It reads the activity's current intent at that moment.
        handlers.postDelayed({
            getIntentData()
        }, 3000)

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Drops the pending timer first; otherwise the delayed getIntentData would route a second
        // time.
        handlers.removeCallbacksAndMessages(null)
        // getIntentData and firebaseDynamicLink read the activity's intent property, so the new
        // intent must be set before routing.
        setIntent(intent)
        getIntentData()
    }

    override fun onDestroy() {
        handlers.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The checks run in order: a query such as "id=5&url=x" contains "url=" (case-insensitive, so
     * "URL=" and "myurl=" also match) and returns early, before the host check is reached.
     */
    fun getIntentData(){

        if(intent!=null) {
            if (intent.data!=null) {
                var deepLinkUrl = intent.data!!

                var query = deepLinkUrl.query
                if(query!=null) {
                    var hasUrlInQuery = query.contains("url=", true)
                    if (hasUrlInQuery) {
                        sharedUrl = intent.data.toString()
                        redirectHome()
                        return
                    }
                }
            }

        }

        // Links on these hosts (the prefixes the app's own shares use) are resolved asynchronously
        // by Firebase. Routing then happens in its callbacks.
        if(intent?.data?.host in listOf("links.example", "links.videoapp.example", "links.media.example")){
            firebaseDynamicLink()
        }else{
            // With no data this logs "get_link::null".
            Logger().logInfo("get_link::"+intent.data)


            sharedUrl = intent?.data.toString()
            if(Utils.checkNetConnection(this)) { redirectHome() }
            else{
                // No internet: show the offline downloads
                val sendFragment =
                    DownloadsFragment.newInstance(false)!!
                val sendFragmentManager: FragmentManager = supportFragmentManager
                // commitAllowingStateLoss lets the swap run from the delayed callback even if
                // state was already saved.
                sendFragmentManager.beginTransaction().replace(R.id.frameLayout, sendFragment)
                    .addToBackStack(null).commitAllowingStateLoss()
            }


        }
    }

    fun redirectHome(){
        // Example: a logged-in user whose details report profileCout 2 gets profile selection;
        // with 1, or when logged out, the walkthrough or dashboard follows.
        if(DatabaseHelper().getLoggedInStatus() && DatabaseHelper().getCurrentUserDetails()!=null && DatabaseHelper().getCurrentUserDetails()!!.profileCout > 1){
            val intent = Intent(this, MultiProfileLoginBaseView::class.java)
            intent.putExtra("inviteMailId", "SplashActivity")
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }else{
            // Until "Start now" has been pressed once, the walkthrough comes before home.
            val walkthroughShown = AppController.getBooleanPreference("KEY_IS_WALKTHROUGH_SHOWN") == true
            val intent = Intent(this@SplashActivity, if (walkthroughShown) DashboardBaseView::class.java else WalkthroughActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        finish()
    }

    fun firebaseDynamicLink(){
        // Listeners registered with this activity are removed when it stops, so a result arriving
        // after that does not route.
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                var deepLink: Uri? = null
                // With no dynamic link data, sharedUrl keeps its earlier value and the user is
                // still sent home.
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link


                    // An exact match with this bare link keeps the incoming URL instead of the
                    // resolved deep link.
                    if (intent.data.toString() == "https://links.example/app") {
                        sharedUrl = intent.data.toString()
                    } else {
                        sharedUrl = deepLink.toString()
                    }
                }


                redirectHome()

            }
            .addOnFailureListener(this) { e ->
                redirectHome()
                Log.w("TAG", "getDynamicLink:onFailure", e)
            }
    }

    override fun onBackPressed() {
        // When downloads are showing, online returns to the dashboard and offline closes the
        // screen; super.onBackPressed still runs after either branch and for every other fragment.
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) is DownloadsFragment) {
            if (Utils.isNetConnected(this)) {
                supportFragmentManager.popBackStackImmediate()
                val homeBaseIntent = Intent(this, DashboardBaseView::class.java)
                homeBaseIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(homeBaseIntent)
                finish()
            } else {
                supportFragmentManager.popBackStackImmediate()
                finish()
            }
        }
        super.onBackPressed()
    }

    override fun onApiFailure(apiName: Call<*>) {
    }

    override fun onInternetFailure(apiName: String?) {
    }

    override fun onItemClicked(fragment: Fragment) {
        val fragTransaction = supportFragmentManager.beginTransaction()
        if (fragment is TransparentPaymentFragment) {
            fragment.enterTransition = Slide(Gravity.BOTTOM)
            fragment.exitTransition = Slide(Gravity.BOTTOM)
        } else {
            fragment.enterTransition = Slide(Gravity.END)
            fragment.exitTransition = Slide(Gravity.START)
        }
        // add, not replace, keeps the previous fragment underneath; the class's simple name serves
        // as both the tag and the back stack entry name.
        fragTransaction.add(R.id.frameLayout, fragment, fragment.javaClass.simpleName)
        fragTransaction.addToBackStack(fragment.javaClass.simpleName)
        fragTransaction.commitAllowingStateLoss()
    }

    override fun onItemClickedAddFragmentWithAnimationTransition(
        fragment: Fragment, intentData: Bundle?
    ) {
    }
}
