/*
 * Fetches live-streaming lists and one stream's details over Retrofit, then publishes each outcome
 * to LiveData that callers observe. Each hit method first posts the caller's loading flag and
 * enqueues an asynchronous call. When the call completes, it posts false to the shared isLoading
 * and a Resource (success, error response or failure) to the LiveData for that method. Because
 * isLoading is shared, whichever request finishes first clears it, even while others are still
 * running.
 */
package com.caldebex.livestreaming

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.caldebex.app.AppController
import com.caldebex.app.Resource
import com.caldebex.shodetailpage.model.DetailsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LiveRepository {

    /**
     * Each result channel is created on first access and holds only the latest Resource, so
     * observers see the newest outcome of that request type.
     */
    val liveStreamingResponse by lazy { MutableLiveData<Resource<DetailsResponse>>() }
    val upcomingStreamingResponse by lazy { MutableLiveData<Resource<DetailsResponse>>() }
    val recentlyStreamingResponse by lazy { MutableLiveData<Resource<DetailsResponse>>() }
    val liveStreamingDetailResponse by lazy { MutableLiveData<Resource<DetailsResponse>>() }

    /**
     * Shared by all four requests; it keeps the isLoading argument of the most recent call until
     * one of the callbacks posts false.
     */
    val isLoading by lazy { MutableLiveData<Boolean>() }

    /**
     * The result goes to liveStreamingResponse. If restClient or gudShoServices is null, call is
     * null and nothing is enqueued, so isLoading keeps the value posted here.
     */
    fun    hitLiveStreamingList(page: Int, limit: Int, type: Int, isLoading: Boolean) {
        this.isLoading.postValue(isLoading)

        // Arguments go in the order limit, type, page, which differs from this method's parameter
        // order; for page 2, limit 10, type 1 the service receives (10, 1, 2).
        val call: Call<DetailsResponse>? =
            AppController.restClient?.gudShoServices?.getLiveStreamingList(
                limit,
                type,
                page
            )
        call?.enqueue(object : Callback<DetailsResponse> {

            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                this@LiveRepository.isLoading.postValue(false)
                // A Throwable with a null message falls back to its toString, so the failure
                // always carries some text; the data slot is null.
                liveStreamingResponse.postValue(Resource.failure(t.message ?: t.toString(), null))
            }

            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                // Retrofit does not treat non-2xx HTTP replies as failures: they arrive here and
                // are wrapped with Resource.errorresponse instead of going through onFailure.
                if (response.isSuccessful) {
                    this@LiveRepository.isLoading.postValue(false)
                    liveStreamingResponse.postValue(Resource.successResp(response))
                } else {
                    this@LiveRepository.isLoading.postValue(false)
                    liveStreamingResponse.postValue(Resource.errorresponse(response))
                }
            }
        })
    }

    /**
     * The result goes to recentlyStreamingResponse, so it can be observed apart from the live and
     * upcoming lists, though all three share isLoading.
     */
    fun hitRecentlyStreamingList(page: Int, limit: Int, type: Int, isLoading: Boolean) {
        this.isLoading.postValue(isLoading)

        // Same endpoint as hitLiveStreamingList; only the LiveData receiving the result differs.
        val call: Call<DetailsResponse>? =
            AppController.restClient?.gudShoServices?.getLiveStreamingList(
                limit,
                type,
                page
            )
        call?.enqueue(object : Callback<DetailsResponse> {

            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                this@LiveRepository.isLoading.postValue(false)
                recentlyStreamingResponse.postValue(Resource.failure(t.message ?: t.toString(), null))
            }

            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                if (response.isSuccessful) {
                    this@LiveRepository.isLoading.postValue(false)
                    recentlyStreamingResponse.postValue(Resource.successResp(response))
                } else {
                    this@LiveRepository.isLoading.postValue(false)
                    recentlyStreamingResponse.postValue(Resource.errorresponse(response))
                }
            }
        })
    }

    /**
     * The result goes to upcomingStreamingResponse; the null and loading behaviour matches
     * hitLiveStreamingList.
     */
    fun hitUpcomingStreamingList(page: Int, limit: Int, type: Int, isLoading: Boolean) {
        this.isLoading.postValue(isLoading)

        val call: Call<DetailsResponse>? =
            AppController.restClient?.gudShoServices?.getLiveStreamingList(
                limit,
                type,
                page
            )
        call?.enqueue(object : Callback<DetailsResponse> {

            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                this@LiveRepository.isLoading.postValue(false)
                upcomingStreamingResponse.postValue(Resource.failure(t.message ?: t.toString(), null))
            }

            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                if (response.isSuccessful) {
                    this@LiveRepository.isLoading.postValue(false)
                    upcomingStreamingResponse.postValue(Resource.successResp(response))
                    Log.e("Tezting_valuee", response.isSuccessful.toString())
                } else {
                    this@LiveRepository.isLoading.postValue(false)
                    upcomingStreamingResponse.postValue(Resource.errorresponse(response))
                }
            }
        })
    }

    /**
     * Requests a single entry by slug and posts it to liveStreamingDetailResponse; no paging
     * arguments are sent.
     */
    fun hitLiveStreamingDetailList(slug: String, isLoading: Boolean) {
        this.isLoading.postValue(isLoading)

        val call: Call<DetailsResponse>? =
            AppController.restClient?.gudShoServices?.getLiveStreamingDetailList(
                slug
            )
        call?.enqueue(object : Callback<DetailsResponse> {

            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                this@LiveRepository.isLoading.postValue(false)
                liveStreamingDetailResponse.postValue(Resource.failure(t.message ?: t.toString(), null))
            }

            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                if (response.isSuccessful) {
                    this@LiveRepository.isLoading.postValue(false)
                    liveStreamingDetailResponse.postValue(Resource.successResp(response))
                } else {
                    this@LiveRepository.isLoading.postValue(false)
                    liveStreamingDetailResponse.postValue(Resource.errorresponse(response))
                }
            }
        })
    }

    /**
     * These getters return the same instances as the public properties, so observing either one
     * gives the same updates.
     */
    fun getLiveStreamingList(): MutableLiveData<Resource<DetailsResponse>> = liveStreamingResponse
    fun getUpcomingStreamingList(): MutableLiveData<Resource<DetailsResponse>> = upcomingStreamingResponse
    fun getRecentlyStreamingList(): MutableLiveData<Resource<DetailsResponse>> = recentlyStreamingResponse
    fun getLiveStreamingListDetailResponse(): MutableLiveData<Resource<DetailsResponse>> = liveStreamingDetailResponse
    fun getLoadingStatus(): MutableLiveData<Boolean> = isLoading
    /**
     * Posts null to every result channel, so their observers must accept a null Resource;
     * isLoading is left unchanged.
     */
    fun clearData() {
        liveStreamingResponse.postValue(null)
        upcomingStreamingResponse.postValue(null)
        recentlyStreamingResponse.postValue(null)
        liveStreamingDetailResponse.postValue(null)
    }
}
