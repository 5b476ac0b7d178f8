/*
 * Fetches watch-history pages through the app's RestClient and posts each outcome into one
 * LiveData. A separate loading flag is set when a request starts and cleared when it ends. Screens
 * read both streams through the getters. Deleting all history is sent on its own, and its reply
 * only reaches the log.
 */
package com.caldebex.me.view.myhistory.view

import androidx.lifecycle.MutableLiveData
import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.shodetailpage.model.DetailsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Watch history (useractions/api/v1/watch-history). Pages are fetched by the token the server
 * returns as nextPage; an empty token asks for the first page.
 */
class MyHistoryRepository {

    /**
     * One stream serves every page, so an observer sees each page's reply in turn, not a merged
     * list.
     */
    private val myHistoryApiResponse by lazy { MutableLiveData<Resource<DetailsResponse>>() }
    /**
     * Carries the refresh argument while a request runs: true for a refresh, false for a page
     * load.
     */
    private val isLoading by lazy { MutableLiveData<Boolean>() }

    fun hitApiRequest(page: String, refresh: Boolean) {
        // If restClient or its service is null, no call is made and the flag stays as posted here.
        isLoading.postValue(refresh)
        AppController.restClient?.gudShoServices?.getMyHistory(page)
            ?.enqueue(object : Callback<DetailsResponse> {
                override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                    isLoading.postValue(false)
                    // A 2xx reply with an empty body is posted as an error reply, not as success.
                    if (response.isSuccessful && response.body() != null) {
                        myHistoryApiResponse.postValue(Resource.successResp(response))
                    } else {
                        myHistoryApiResponse.postValue(Resource.errorresponse(response))
                    }
                }

                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                    isLoading.postValue(false)
                    // Network or parsing failures carry the Throwable and the call to
                    // Resource.failureresponse.
                    myHistoryApiResponse.postValue(Resource.failureresponse(t, call))
                }
            })
    }

    fun getLoadingStatus(): MutableLiveData<Boolean> {
        return isLoading
    }

    /**
     * Returns the same stream hitApiRequest posts into.
     */
    fun setMyHistoryApiResponse(): MutableLiveData<Resource<DetailsResponse>> {
        return myHistoryApiResponse
    }

    /**
     * The screen clears itself before this is sent, so the reply is only logged.
     */
    fun deleteAllMyHistory() {
        AppController.restClient?.gudShoServices?.deleteMyHistory()
            ?.enqueue(object : Callback<DetailsResponse> {
                override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                    Logger().logInfo("Delete all history: " + response.code())
                }

                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                    Logger().logErrorThrowable("Delete all history", t)
                }
            })
    }
}
