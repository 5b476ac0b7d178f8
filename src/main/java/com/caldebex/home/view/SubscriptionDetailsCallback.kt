/*
 * Handles a Retrofit DetailsResponse reply. On success, it copies the nested isUserSubscribed flag
 * into AppController. On an unsuccessful HTTP status, it retitles the dashboard's fourth
 * bottom-navigation item to Subscribe. Network failures change nothing.
 */
package com.caldebex.home.view

import android.util.Log
import android.view.Menu
import android.view.MenuItem
import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.shodetailpage.model.DetailsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubscriptionDetailsCallback : Callback<DetailsResponse> {
    override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
        if (response.isSuccessful){
            try {
                var subscriptionResponse : DetailsResponse? =response.body()
                // Any null link in this chain stores null, not false.
                AppController.isUserSubscribed=subscriptionResponse?.response?.subscriptionList?.userSubscription?.isUserSubscribed
            }catch (e : Exception){
                Logger().logError(e)
            }

        }
        else{
            try {
                // Reads the static dashboardBaseView, which must already be set.
                val menu: Menu = DashboardBaseView.dashboardBaseView.bottomNavigationView.menu
                // A menu with fewer than four items throws here, and the catch only logs the
                // error.
                val targetMenuItem: MenuItem = menu.getItem(3) // get the 4th item
                targetMenuItem.title = "Subscribe"
            } catch (e: Exception) {
                Log.e("Error", e.toString())
            }
        }
    }

    override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {

    }

}
