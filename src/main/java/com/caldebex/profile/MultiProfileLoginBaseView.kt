/*
 * Hosts the profile-selection flow in one container. onCreate applies the locale, reads the
 * "inviteMailId" extra, sets the layout and adds a MultiProfileBaseView. Every screen goes through
 * addChildFragment, which stacks it on top and pushes a back-stack entry. Network and API failures
 * post an error screen 100 ms later. Back runs the default pop first, then checks the new top
 * fragment to decide on more pops or finishing. onLoginProfileSelection ends the flow.
 */
package com.caldebex.profile

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.transition.Slide
import com.caldebex.R
import com.caldebex.app.BaseActivity
import com.caldebex.app.Utils
import com.caldebex.common.ApiOnFailureFragment
import com.caldebex.common.InternetConnectionFragment
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.ActivityMultiProfileBinding
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.interfaces.OnClickActionReplaceFragment
import com.caldebex.profile.view.MultiProfileBaseView
import com.caldebex.shodetailpage.view.DetailPageBaseView
import retrofit2.Call

class MultiProfileLoginBaseView : BaseActivity(), OnClickActionReplaceFragment {

    lateinit var multiProfileBaseView:ActivityMultiProfileBinding
    /**
     * A missing extra becomes the text "null", because toString on a null String? returns "null";
     * the value "SplashActivity" picks the dashboard route in setIntent.
     */
    private var inviteMailId:String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadLocale()
        val utils = Utils()
        utils.changeLocale(language,applicationContext,this)
        inviteMailId =  intent.getStringExtra("inviteMailId").toString()
        multiProfileBaseView = DataBindingUtil.setContentView(this, R.layout.activity_multi_profile)
            // newInstance returns a nullable value; on null nothing is added and the container
            // starts empty.
            MultiProfileBaseView.newInstance(true)?.let { addChildFragment(it) }
    }

    override fun onItemClicked(fragment: Fragment) {
        addChildFragment(fragment)
    }

    override fun onInternetFailure(retryMethodName: String?) {
        Log.e("onconnect","onInternetFailure")
        // Posts to the looper, so the error screen is added 100 ms after this call returns.
        Handler().postDelayed({            onItemClicked(InternetConnectionFragment.newInstance())
        },100)
    }

    override fun onApiFailure(call: Call<*>) {
        Handler().postDelayed({            onItemClicked(ApiOnFailureFragment.newInstance(call))
        },100)
    }

    /**
     * Uses add, not replace, so earlier fragments stay in the container underneath. The tag and
     * back-stack name are the simple class name, so repeated screens share a name. A state-loss
     * commit can be dropped if the activity is later restored.
     */
    fun addChildFragment(fragment: Fragment) {
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        fragment.enterTransition = Slide(Gravity.END)
        fragment.exitTransition = Slide(Gravity.START)
        fragmentTransaction.add(R.id.container, fragment,fragment.javaClass.simpleName)
        fragmentTransaction.addToBackStack(fragment.javaClass.simpleName)
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        // super pops the top back-stack entry, or finishes when none remain, before fragmentHome
        // checks what lies beneath. With only the first MultiProfileBaseView stacked, the pop
        // empties the container and fragmentHome finishes.
        super.onBackPressed()
        // Any exception from the extra pops is caught and ignored.
        try {
            fragmentHome()
        }catch (Ex:Exception){
            Ex.message
        }
    }

    private fun fragmentHome(){
        // Returns the fragment most recently added to the container.
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        when {
            fragment == null -> {
                finish()
            }
            (fragment is MultiProfileBaseView)-> {

            }
            (fragment is InternetConnectionFragment) -> {
                internetFailureOnBackClick()
            }
            fragment is ApiOnFailureFragment<*> -> {
                // ApiOnFailureFragment.apisuccessOnBackClick is a static flag: when true, one pop
                // and a reset; when false, up to two pops.
                if(ApiOnFailureFragment.apisuccessOnBackClick)
                    extendedAPiFailureSuccessClick()
                else
                    extendedApiFailureBackClick()

            }
            else -> {
                // For any other screen, a back press removes two entries in total, super's and
                // this one.
                supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    private fun internetFailureOnBackClick(){
        supportFragmentManager.popBackStackImmediate()
        // The internet-success notification goes out only after the offline screen has been
        // removed.
        Utils().sendInternetSuccessNotification(this)
    }

    private fun extendedApiFailureBackClick(){
        supportFragmentManager.popBackStackImmediate()
        // The guard keeps the second pop from running on an empty back stack.
        if (supportFragmentManager.backStackEntryCount > 0)
            supportFragmentManager.popBackStackImmediate()
    }

    private fun extendedAPiFailureSuccessClick() {
        supportFragmentManager.popBackStackImmediate()
        ApiOnFailureFragment.apisuccessOnBackClick = false
    }

    override fun onLoginProfileSelection() {
        Log.e("MUltiProfiel","MUltiProfiel2")
        setIntent()
    }

    private fun setIntent() {
        if (inviteMailId=="SplashActivity") {
            val intent = Intent(this, DashboardBaseView::class.java)
            // The two flags clear the existing task so the dashboard starts a fresh one; finish
            // then ends this activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else {
            Log.e("MUltiProfiel","MUltiProfiel3")
            // Runs in order: dismiss the login screen, set the stored login status to true, call
            // DetailPageBaseView back, send the success notification, then validate with
            // inviteMailId; this branch does not finish the activity.
            Utils().sendLoginScreenDismiss(this,true)
            DatabaseHelper().updateLogInStatus(true)
            DetailPageBaseView.callBack()
            Utils().sendLoginSuccessNotification(this, true)
            Utils().loginValidation(this, multiProfileBaseView.root, inviteMailId)
        }
    }

    /**
     * Left empty, so requests through this path show nothing.
     */
    override fun onItemClickedAddFragmentWithAnimationTransition(
        fragment: Fragment,
        activity: Bundle?
    ) {

    }

}
