/*
 * Wraps the promo-related REST calls on AppController.restClient and publishes their outcomes
 * through LiveData. Each hit method enqueues a Retrofit call and posts a Resource into its own
 * LiveData: successResp for an HTTP 2xx reply, errorresponse for other replies, failureresponse
 * when the call throws. Callers read these LiveData through the matching set getters. The all,
 * coming-soon and my-gud requests share isLoading: each posts the caller's flag before sending and
 * false when it completes. hitAfterWatchPromoApi instead awaits afterWatchPromo on the IO
 * dispatcher and hands the Response straight back.
 */
package com.caldebex.home.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caldebex.app.AppController
import com.caldebex.app.Resource
import com.caldebex.home.model.PromoTabResponse
import com.caldebex.player.model.PlayerDetails
import com.caldebex.shodetailpage.model.DetailsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PromosRepository {
    /**
     * Holds only the latest Resource, so a second hitAllPromosApiApi result replaces the first;
     * observers see nothing until the first post.
     */
    val promosApiResponse: MutableLiveData<Resource<DetailsResponse>?> by lazy {
        MutableLiveData<Resource<DetailsResponse>?>()
    }

    val comingSoonpromosApiResponse: MutableLiveData<Resource<DetailsResponse>?> by lazy {
        MutableLiveData<Resource<DetailsResponse>?>()
    }

    val myGudpromosApiResponse: MutableLiveData<Resource<DetailsResponse>?> by lazy {
        MutableLiveData<Resource<DetailsResponse>?>()
    }

    val promosHeadCountApiResponse: MutableLiveData<Resource<PromoTabResponse>?> by lazy {
        MutableLiveData<Resource<PromoTabResponse>?>()
    }

    /**
     * Shared by three requests, so whichever finishes first posts false even if another is still
     * running.
     */
    val isLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    fun getLoadingStatus() = isLoading

    /**
     * If restClient or gudShoServices is null, the call chain stops, nothing is sent and isLoading
     * keeps the flag posted here.
     */
    fun hitAllPromosApiApi(promoIds: ArrayList<String>, page: Int, loading: Boolean) {
        isLoading.postValue(loading)
        // Copies the ids in order into the request body, so ["a","b"] becomes
        // {"promoIds":["a","b"]}; an empty list sends an empty array.
        val idsjsonArray = JsonArray()
        for (i in promoIds) {
            idsjsonArray.add(i)
        }
        val requestObject = JsonObject()
        requestObject.add("promoIds", idsjsonArray)

        // page and the constant true are passed to getAllPromos unchanged.
        AppController.restClient?.gudShoServices?.getAllPromos(requestObject, page, true)?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                // postValue is used because Retrofit callbacks need not run on the main thread.
                isLoading.postValue(false)
                promosApiResponse.postValue(Resource.failureresponse(t, call))
            }

            override fun onResponse(call: Call<DetailsResponse?>, response: Response<DetailsResponse?>) {
                isLoading.postValue(false)
                // isSuccessful is true only for HTTP codes 200 to 299; a 404 reply goes to
                // errorresponse instead.
                if (response.isSuccessful) {
                    promosApiResponse.postValue(Resource.successResp(response))
                } else {
                    promosApiResponse.postValue(Resource.errorresponse(response))
                }
            }
        })
    }

    /**
     * Returns the LiveData that hitAllPromosApiApi fills; it does not set anything.
     */
    fun setAllPromosResponse(): MutableLiveData<Resource<DetailsResponse>?> = promosApiResponse

    /**
     * A null promoId is forwarded to getComingSoonPromo as is.
     */
    fun hitComingSoonPromosApiApi(promoId: Int?, loading: Boolean) {
        isLoading.postValue(loading)
        AppController.restClient?.gudShoServices?.getComingSoonPromo(promoId)?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                isLoading.postValue(false)
                comingSoonpromosApiResponse.postValue(Resource.failureresponse(t, call))
            }

            override fun onResponse(call: Call<DetailsResponse?>, response: Response<DetailsResponse?>) {
                isLoading.postValue(false)
                if (response.isSuccessful) {
                    comingSoonpromosApiResponse.postValue(Resource.successResp(response))
                } else {
                    comingSoonpromosApiResponse.postValue(Resource.errorresponse(response))
                }
            }
        })
    }

    fun setComingSoonPromosResponse(): MutableLiveData<Resource<DetailsResponse>?> = comingSoonpromosApiResponse

    /**
     * Same flow as hitComingSoonPromosApiApi, but results go to myGudpromosApiResponse.
     */
    fun hitMyGudPromosApiApi(gudId: String?, loading: Boolean) {
        isLoading.postValue(loading)
        AppController.restClient?.gudShoServices?.getMyGudPromos(gudId)?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                isLoading.postValue(false)
                myGudpromosApiResponse.postValue(Resource.failureresponse(t, call))
            }

            override fun onResponse(call: Call<DetailsResponse?>, response: Response<DetailsResponse?>) {
                isLoading.postValue(false)
                if (response.isSuccessful) {
                    myGudpromosApiResponse.postValue(Resource.successResp(response))
                } else {
                    myGudpromosApiResponse.postValue(Resource.errorresponse(response))
                }
            }
        })
    }

    fun setMyGudPromosResponse(): MutableLiveData<Resource<DetailsResponse>?> = myGudpromosApiResponse

    /**
     * Unlike the other enqueued requests, this one neither takes nor posts a loading flag.
     */
    fun hitHeadCountPromosApi() {
        AppController.restClient?.gudShoServices?.getPromoHeadCount()?.enqueue(object : Callback<PromoTabResponse> {
            override fun onFailure(call: Call<PromoTabResponse>, t: Throwable) {
                promosHeadCountApiResponse.postValue(Resource.failureresponse(t, call))
            }

            override fun onResponse(call: Call<PromoTabResponse?>, response: Response<PromoTabResponse?>) {
                if (response.isSuccessful) {
                    promosHeadCountApiResponse.postValue(Resource.successResp(response))
                } else {
                    promosHeadCountApiResponse.postValue(Resource.errorresponse(response))
                }
            }
        })
    }

    fun setPromosHeadCountResponse(): MutableLiveData<Resource<PromoTabResponse>?> = promosHeadCountApiResponse

    /**
     * Returns null when restClient or gudShoServices is null. Exceptions thrown by afterWatchPromo
     * are not caught here and reach the caller.
     */
    suspend fun hitAfterWatchPromoApi(requestObject: JsonObject): Response<PlayerDetails?>?{
        return withContext(Dispatchers.IO) {
           return@withContext AppController.restClient?.gudShoServices?.afterWatchPromo(requestObject)
        }
    }
}
