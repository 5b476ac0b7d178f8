package com.caldebex.workmanagers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.home.view.GeoLocationCallback
import com.caldebex.server.rest.ServerUrls

/**
 * Runs once the device is online (enqueued at start with a CONNECTED constraint): finds the public
 * IP, asks the backend for the geo-restriction token of that IP (sent afterwards as the
 * x-bearer-token header) and resolves the location for the frequent-device report.
 */
class NetworkChangeWorker(val context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    companion object {
        var geoRestrictionKey: String = ""
        const val GEO_LOCATION_KEY = "YOUR_GEO_LOCATION_KEY"
    }

    override fun doWork(): Result {
        try {
            val services = AppController.restClient!!.gudShoServices
            val ipResponse = services.getIpAddress(ServerUrls.ipAddressUrl).execute()
            val ip: String? = ipResponse.body()?.ip
            if (!ipResponse.isSuccessful || ip.isNullOrEmpty()) {
                return Result.retry()
            }
            AppController.ip = ip
            val keyResponse = services.getGeoRestrictionAccessKey(ip).execute()
            val geoToken: String? = keyResponse.body()?.response?.geoToken
            if (keyResponse.isSuccessful && geoToken != null) {
                geoRestrictionKey = geoToken
            } else {
                return Result.retry()
            }
            services.getGeoLocation(ServerUrls.geoLocationUrl, GEO_LOCATION_KEY).enqueue(GeoLocationCallback())
        } catch (e: Exception) {
            Logger().logError(e)
            return Result.retry()
        }
        return Result.success()
    }
}
