/*
 * Handles a Retrofit reply whose BaseResponse carries city, country, region, zip, coordinates and
 * timezone. A successful reply is copied field by field into a Location, which replaces
 * AppController.location. If the user is logged in and DashboardBaseView does not flag the device
 * as frequent, the reply then triggers Utils().hitUsedDeviceAPi(). Unsuccessful replies are
 * ignored.
 */
package com.caldebex.home.view

import android.util.Log
import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.server.BaseResponse
import com.caldebex.server.Location
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GeoLocationCallback : Callback<BaseResponse> {
    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
        if (response.isSuccessful) {
            try {
                val data: BaseResponse? = response.body()
                // A null body still builds a Location with every field null, and that Location
                // still replaces the stored one.
                val location = Location(
                    data?.city,
                    data?.country,
                    data?.countryCode,
                    data?.region,
                    data?.zip,
                    data?.lat,
                    data?.lon,
                    data?.query,
                    data?.timezone,
                    data?.regionName
                )
                AppController.location=location
                if(DatabaseHelper().getLoggedInStatus() && !DashboardBaseView.isFrequentDevice){
                    Log.e("Logging_function2", "toString()3")
                    Utils().hitUsedDeviceAPi()
                }
            } catch (e: Exception) {
                // Any exception here, including one from the database check or the device call, is
                // only logged.
                Logger().logError(e)
            }
        }
    }

    /**
     * Network failures are ignored, so AppController.location keeps its previous value.
     */
    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {

    }
}
