/*
 * Sends one notification setting to the server in the background and copies the saved settings
 * back into the local database. doWork builds a one-entry map from the input data and calls
 * setAppSetting. setAppSetting executes the profile-update request on the worker thread and passes
 * the outcome to a Retrofit callback. A network IOException is rethrown so that doWork asks for a
 * retry, and every other outcome ends as success.
 */
package com.caldebex.workmanagers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.database.DatabaseHelper
import com.caldebex.model.UserResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * It is the class to start worker and do work in the background.
 */
class AppSettingWorker(val context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): Result {
        try {
            val jsonParams = HashMap<String, String>()
            // A missing key or value becomes an empty string, so the map always holds exactly one
            // entry.
            jsonParams[inputData.getString("notificationStatusKey") ?: ""] = inputData.getString("notificationStatusValue") ?: ""
            // The request runs synchronously here, so the Result below waits for the server
            // reply.
            setAppSetting(jsonParams)
        }catch (e: IOException){
            Logger().logError(e)
            return Result.retry()
        }catch (e:Exception){
            Logger().logError(e)
        }

        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }

    override fun onStopped() {
        Logger().logInfo("onStopped", "onStopped")
        super.onStopped()
    }


    fun setAppSetting(jsonParams: HashMap<String, String>) {
        // This is null when the client or its services are not set up; then nothing is sent and
        // doWork still reports success.
        val call = AppController.restClient?.gudShoServices?.updateUserProfileDetails(jsonParams)
        val callback = (object : Callback<UserResponse> {
            override fun onFailure(call: Call<UserResponse>, t: Throwable) {
                t.printStackTrace()
            }

            override fun onResponse(call: Call<UserResponse>, response: Response<UserResponse>) {
                if (response.isSuccessful && response.body() != null) {
                    if (response.code() == 200 && response.body()?.error == false) {
                        val list = listOf(
                            response.body()?.userDetails?.pushNotification,
                            response.body()?.userDetails?.emailNotification,
                            response.body()?.userDetails?.notificationStatus
                        )
                        // All three values must be present. filterNotNull keeps their order, so
                        // indices 0, 1 and 2 are push, email and notification status.
                        if (list.all { it != null })
                            DatabaseHelper().updateSettings(
                                list.filterNotNull()[0],
                                list.filterNotNull()[1],
                                list.filterNotNull()[2]
                            )

                    }
                }
            }
        })
        if (call != null) {
            // A non-2xx reply does not throw here. It reaches onResponse and is dropped by the
            // isSuccessful check.
            val response = try { call.execute() } catch (e: IOException) { callback.onFailure(call, e); throw e }
            callback.onResponse(call, response)
        }
    }
}
