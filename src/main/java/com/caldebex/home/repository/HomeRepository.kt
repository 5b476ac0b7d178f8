/*
 * Runs two paged requests for the home screen, watch history and the home page feed, through the
 * app's shared REST client. Results reach callers only through LiveData fields. Each hit method
 * posts the caller's loading flag and enqueues the call. Every callback branch then posts false to
 * that flag and a Resource to the matching response field. The getters return these same LiveData
 * objects, and clearData resets the watch history result to null.
 */
package com.caldebex.home.repository

import androidx.lifecycle.MutableLiveData
import com.caldebex.app.AppController
import com.caldebex.app.Resource
import com.caldebex.home.model.HomeResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeRepository {
    /**
     * Fields are built lazily on first access and typed MutableLiveData<*>, so every write casts
     * to a concrete type; the cast is unchecked, so observers must expect whatever is posted,
     * including null after clearData.
     */
    val continueWatchingResponse: MutableLiveData<*> by lazy { MutableLiveData<Any>() }
    val onHomePageApiResponse: MutableLiveData<*> by lazy { MutableLiveData<Any>() }
    val isLoading: MutableLiveData<*> by lazy { MutableLiveData<Any>() }
    val isContinueLoading: MutableLiveData<*> by lazy { MutableLiveData<Any>() }

    /**
     * The loading argument is posted as given, so a caller can pass false to reload without a
     * spinner; every callback branch resets it to false.
     */
    fun hitContinueWatchingApi(page: String, loading: Boolean) {
        (isContinueLoading as MutableLiveData<Boolean>).postValue(loading)
        (continueWatchingResponse as MutableLiveData<Resource<HomeResponse>>).postValue(Resource.loading())
        // If the REST client or its service is null, call is null and enqueue is skipped, so
        // nothing follows the Resource.loading() just posted.
        val call = AppController.restClient?.gudShoServices?.getWatchHistory(page)

        call?.enqueue(object : Callback<HomeResponse> {
            override fun onFailure(call: Call<HomeResponse>, t: Throwable) {
                (continueWatchingResponse as MutableLiveData<Resource<HomeResponse>>).postValue(Resource.failure(t.message ?: t.toString(),null))
                (isContinueLoading as MutableLiveData<Boolean>).postValue(false)
            }

            // Non-2xx responses arrive here rather than in onFailure, which sees transport or
            // conversion errors; they are posted as Resource.errorresponse.
            override fun onResponse(call: Call<HomeResponse>, response: Response<HomeResponse>) {
                when {
                    response.isSuccessful -> {
                        (isContinueLoading as MutableLiveData<Boolean>).postValue(false)
                        (continueWatchingResponse as MutableLiveData<Resource<HomeResponse>>).postValue(Resource.successResp(response))
                    }
                    else ->{

                        (isContinueLoading as MutableLiveData<Boolean>).postValue(false)
                        (continueWatchingResponse as MutableLiveData<Resource<HomeResponse>>).postValue(Resource.errorresponse(response))
                    }


                }
            }
        })



    }

    fun hitHomePageApiRequest(pageNo: Int, loading: Boolean) {
        (isLoading as MutableLiveData<Boolean>).postValue(loading)
        // The second argument is fixed at 24 for every page; unlike the watch history call, no
        // Resource.loading() is posted first, so observers see only the final result.
        val call: Call<HomeResponse>? = AppController.restClient?.gudShoServices?.getHomePageApi(pageNo, 24)
        call?.enqueue(object : Callback<HomeResponse> {
            override fun onFailure(call: Call<HomeResponse>, t: Throwable) {
                (isLoading as MutableLiveData<Boolean>).postValue(false)

                (onHomePageApiResponse as MutableLiveData<Resource<HomeResponse>>).postValue(Resource.failureresponse(t, call))
            }

            override fun onResponse(call: Call<HomeResponse>, response: Response<HomeResponse>) {
                when {
                    response.isSuccessful -> {
                       (isLoading as MutableLiveData<Boolean>).postValue(false)
                        (onHomePageApiResponse as MutableLiveData<Resource<HomeResponse>>).postValue(Resource.successResp(response))
                    }
                    else ->{
                        (isLoading as MutableLiveData<Boolean>).postValue(false)
                        (onHomePageApiResponse as MutableLiveData<Resource<HomeResponse>>).postValue(Resource.errorresponse(response))
                    }

                }

            }
        })
    }


    /**
     * Only the watch history result is reset; onHomePageApiResponse keeps its last value.
     */
    fun clearData() {
        (continueWatchingResponse as MutableLiveData<Any?>).postValue(null)
    }

    fun getResponseContinueWatching(): MutableLiveData<*> {
        return continueWatchingResponse
    }

    fun getLoadingStatus(): MutableLiveData<*> {
        return isLoading
    }

    fun getContinueLoadingStatus(): MutableLiveData<*> {
        return isContinueLoading
    }
     fun getHomePageApiResponse(): MutableLiveData<*> {
        return onHomePageApiResponse
    }

}
