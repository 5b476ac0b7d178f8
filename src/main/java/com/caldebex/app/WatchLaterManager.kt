package com.caldebex.app

import android.app.Activity
import android.util.Log
import com.caldebex.watchlist.model.WatchListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reloads the user's watch-later list (first page, newest first) once a session is renewed, keeps
 * the ids of the titles in it, and tells the open screens that the list changed.
 */
object WatchLaterManager {

    val watchLaterIds = ArrayList<String>()

    fun getWatchLaterApiCall(activity: Activity) {
        AppController.restClient?.gudShoServices?.getWatchLater("1")?.enqueue(object : Callback<WatchListResponse> {
            override fun onResponse(call: Call<WatchListResponse>, response: Response<WatchListResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null && !body.error) {
                    watchLaterIds.clear()
                    body.response?.wlData?.forEach { data -> data.wlMasterDetailsId?.let { watchLaterIds.add(it) } }
                    Utils().sendWatchLaterUpdatedStatus(activity)
                }
            }

            override fun onFailure(call: Call<WatchListResponse>, t: Throwable) {
                Log.e("WatchLaterManager", t.message ?: "watch later request failed")
            }
        })
    }
}
