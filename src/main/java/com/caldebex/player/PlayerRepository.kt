/*
 * Fetches the players' data through AppController's RestClient. The suspend methods return the
 * Retrofit Response directly to their caller. The hit* methods enqueue calls and post a loading
 * Resource, then a success, error or failure Resource, into a LiveData that each getter returns.
 * Sho and series details share one stream, and promo details share another. Liking a promo also
 * changes the passed-in Data item on success.
 */
package com.caldebex.player

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.caldebex.app.AppController
import com.caldebex.app.Resource
import com.caldebex.model.Data
import com.caldebex.player.model.PlayerDetails
import com.caldebex.player.model.PlayerPromosDetails
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.watchlist.model.WatchListResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.HashMap

/**
 * Watch data of the players, fetched through the app's RestClient as the sibling repositories do.
 * Each stream is created once and every hit* call posts into it.
 */
class PlayerRepository {

    /**
     * Filled by both hitwatchShoApi and hitwatchSeriesApi; the latest request's reply is the one
     * observers see last.
     */
    private val watchDetails: MutableLiveData<Resource<PlayerDetails>> by lazy {
        MutableLiveData<Resource<PlayerDetails>>()
    }
    /**
     * Shared by the sho and series promo requests in the same way.
     */
    private val promoWatchDetails: MutableLiveData<Resource<PlayerPromosDetails>> by lazy {
        MutableLiveData<Resource<PlayerPromosDetails>>()
    }
    private val feelerResponse: MutableLiveData<Resource<DetailsResponse>> by lazy {
        MutableLiveData<Resource<DetailsResponse>>()
    }
    private val likeUnlikeResponse: MutableLiveData<Resource<DetailsResponse>> by lazy {
        MutableLiveData<Resource<DetailsResponse>>()
    }

    /**
     * Form fields go as strings; null values are left out.
     */
    suspend fun hitCreateWatchHistory(hashMap: Map<String, Any?>): Response<WatchListResponse?> {
        // Uses restClient!!, so a missing client throws here. The enqueue methods instead skip the
        // call.
        return AppController.restClient!!.gudShoServices.createWatchHistory(toFields(hashMap))
    }

    suspend fun hitCreateWatchHistoryPromos(jsonObject: JsonObject): Response<WatchListResponse?> {
        return AppController.restClient!!.gudShoServices.createPromoWatchHistory(jsonObject)
    }

    suspend fun hitVideoPlayCount(hashMap: Map<String, Any?>): Response<PlayerDetails?> {
        // The fields are copied into a java.util.HashMap before being passed to the service.
        return AppController.restClient!!.gudShoServices.hitVideoPlayCount(HashMap(toFields(hashMap)))
    }

    fun hitwatchShoApi(slug: String?) {
        enqueueWatch(AppController.restClient?.gudShoServices?.getWatchShoDetails(slug), watchDetails)
    }

    fun hitwatchSeriesApi(slug: String?) {
        enqueueWatch(AppController.restClient?.gudShoServices?.getWatchSeriesDetails(slug), watchDetails)
    }

    fun hitwatchShoPromosApi(slug: String) {
        enqueueWatch(AppController.restClient?.gudShoServices?.getWatchShoPromosDetails(slug), promoWatchDetails)
    }

    fun hitwatchSeriesPromosApi(slug: String) {
        enqueueWatch(AppController.restClient?.gudShoServices?.getWatchSeriesPromosDetails(slug), promoWatchDetails)
    }

    fun getPlayerDetails(): MutableLiveData<Resource<PlayerDetails>> {
        return watchDetails
    }

    fun getPromoPlayerDetails(): MutableLiveData<Resource<PlayerPromosDetails>> {
        return promoWatchDetails
    }

    fun getFeelerDetails(): MutableLiveData<Resource<DetailsResponse>> {
        return feelerResponse
    }

    fun getLikeUnlikeDetails(): MutableLiveData<Resource<DetailsResponse>> {
        return likeUnlikeResponse
    }

    /**
     * like = true gives the promo a gud (POST gud-promos with its media_id), false takes it back
     * (DELETE gud-promos/{id}). On success the item's isGuds / gudsCount are flipped, since the
     * promo player reads them back from the list item.
     */
    fun requestLikePromoApi(promo: Data, like: Boolean) {
        // Picks the request by like: POST with a media_id field, or DELETE by promo.pid.
        val call: Call<DetailsResponse>? = if (like) {
            val params = HashMap<String, String>()
            params["media_id"] = promo.pid
            AppController.restClient?.gudShoServices?.likeUnLikePromos(params)
        } else {
            AppController.restClient?.gudShoServices?.unLikePromo(promo.pid)
        }
        // Observers see loading before the reply, which arrives on the same stream.
        likeUnlikeResponse.postValue(Resource.loading())
        call?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                likeUnlikeResponse.postValue(Resource.failure(t.message ?: "", null))
            }

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                if (response.isSuccessful) {
                    // The flip depends on the item's current state. Liking an item already at
                    // isGuds 1 leaves gudsCount unchanged, so a repeated success is not counted
                    // twice.
                    if (like && promo.isGuds != 1) {
                        promo.isGuds = 1
                        promo.gudsCount = promo.gudsCount + 1
                    } else if (!like && promo.isGuds == 1) {
                        promo.isGuds = 0
                        // The count stops at 0. Unliking with gudsCount 0 leaves 0, not -1.
                        promo.gudsCount = if (promo.gudsCount > 0) promo.gudsCount - 1 else 0
                    }
                    likeUnlikeResponse.postValue(Resource.successResp(response))
                } else {
                    likeUnlikeResponse.postValue(Resource.errorresponse(response))
                }
            }
        })
    }

    private fun <T> enqueueWatch(call: Call<T>?, liveData: MutableLiveData<Resource<T>>) {
        // Posts loading first, so an observer of a reused stream sees the previous result
        // replaced.
        liveData.postValue(Resource.loading())
        call?.enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                liveData.postValue(Resource.failure(t.message ?: "", null))
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Any non-2xx code, such as 404, is posted through Resource.errorresponse with the
                // raw response.
                if (response.isSuccessful) {
                    liveData.postValue(Resource.successResp(response))
                } else {
                    liveData.postValue(Resource.errorresponse(response))
                }
            }
        })
    }

    /**
     * Null values are dropped and the rest become strings: {"pos": 42, "slug": null} gives {"pos":
     * "42"}.
     */
    private fun toFields(hashMap: Map<String, Any?>): Map<String, String> {
        val fields = HashMap<String, String>()
        for ((key, value) in hashMap) {
            if (value != null) fields[key] = value.toString()
        }
        return fields
    }
}
