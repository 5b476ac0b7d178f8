/*
 * Both list requests go through one helper. It posts the refresh flag as the loading state, then
 * on reply posts false and a success, error or failure Resource into one shared LiveData. All
 * studios and following studios write to that same LiveData, so an observer sees whichever reply
 * arrived last and cannot tell which request it answers. The follow/unfollow call only logs the
 * status code or the throwable.
 */
package com.caldebex.home.repository

import androidx.lifecycle.MutableLiveData
import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.shodetailpage.model.DetailsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Studio lists: all studios (with a name filter) and the studios the user follows both post
 * into one LiveData, which the list screens observe; follow/unfollow only sends the change.
 */
class StudioRepository {

    /**
     * Shared by both list requests; each reply overwrites the previous one.
     */
    private val followingStudioApiResponse = MutableLiveData<Resource<DetailsResponse>?>()
    private val loadingStatus = MutableLiveData<Boolean>()

    private fun enqueueList(call: Call<DetailsResponse>?, isFromRefresh: Boolean) {
        // Loading is true only for a refresh, so an ordinary page load never shows a loading state
        // through this LiveData.
        loadingStatus.postValue(isFromRefresh)
        // When the client or the service is null, nothing is enqueued and the loading value stays
        // at isFromRefresh.
        call?.enqueue(object : Callback<DetailsResponse> {
            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                loadingStatus.postValue(false)
                // A reply with a non-2xx status becomes an error Resource; failure is kept for
                // calls that threw, such as no connection.
                if (response.isSuccessful) followingStudioApiResponse.postValue(Resource.successResp(response))
                else followingStudioApiResponse.postValue(Resource.errorresponse(response))
            }

            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                loadingStatus.postValue(false)
                followingStudioApiResponse.postValue(Resource.failureresponse(t, call))
            }
        })
    }

    fun hitApiAllStudio(page: Int, searchKey: String, isFromRefresh: Boolean) {
        enqueueList(AppController.restClient?.gudShoServices?.getAllStudioApi(page, searchKey), isFromRefresh)
    }

    fun hitApiFollowingStudio(studioId: Int, isFromRefresh: Boolean) {
        enqueueList(AppController.restClient?.gudShoServices?.getFollowingStudioApi(studioId), isFromRefresh)
    }

    /**
     * The map is sent as given. The reply body is ignored and only the status code is logged, so
     * no list is refreshed by this call.
     */
    fun hitFollowUnFollowStudiosApi(followState: HashMap<String, String>) {
        AppController.restClient?.gudShoServices?.followStudio(followState)
            ?.enqueue(object : Callback<DetailsResponse> {
                override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                    Logger().logInfo("follow_studio", response.code().toString())
                }

                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                    Logger().logErrorThrowable("follow_studio", t)
                }
            })
    }

    /**
     * Handed out mutable, so an observer can also post into it.
     */
    fun getFollowingStudioApiResponse(): MutableLiveData<Resource<DetailsResponse>?> = followingStudioApiResponse

    fun getLoadingStatus(): MutableLiveData<Boolean> = loadingStatus
}
