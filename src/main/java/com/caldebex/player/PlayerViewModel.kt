/*
 * Hands player-related network results to the UI as MutableLiveData holding Resource wrappers. The
 * two watch-history calls and the play-count call run in viewModelScope, so they are cancelled
 * with the ViewModel. Each calls the repository and posts success, error response or failure, and
 * the watch-history calls post loading first. Other calls only trigger repository work. The
 * getters for feelers, details, promo details and likes replace the matching field with the
 * repository's own LiveData on every call. Observers attached to an earlier instance therefore
 * stop seeing new results, so callers should observe what the getter returns.
 */
package com.caldebex.player

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.model.Data
import com.caldebex.player.model.PlayerDetails
import com.caldebex.player.model.PlayerPromosDetails
import com.caldebex.shodetailpage.model.DetailsResponse

import java.util.HashMap

import kotlinx.coroutines.launch

class PlayerViewModel(var playerRepository: PlayerRepository) : ViewModel() {
    var likeUnlikePromos = MutableLiveData<Resource<DetailsResponse>>()
    var playerDetails = MutableLiveData<Resource<PlayerDetails>>()
    var feelerDetails = MutableLiveData<Resource<DetailsResponse>>()
    var videoCountData = MutableLiveData<Resource<Any>>()
    var playerPromosDetails = MutableLiveData<Resource<PlayerPromosDetails>>()
    var watchedHistoryResponse = MutableLiveData<Resource<Any>>()
    var watchedHistoryPromosResponse = MutableLiveData<Resource<Any>>()
    /**
     * Returns the LiveData at once so the caller can observe it before the request finishes.
     * Success needs both isSuccessful and a non-null body, so a 2xx reply with no body is posted
     * as errorresponse. When isFlicksUpdateRequired is true, the flicks update is sent before
     * success is posted. A thrown exception becomes failure with its message, or its toString when
     * the message is null.
     */
    fun hitWatchHistoryApi(
        hashMap: Map<String, Any?>, applicationContext: Context,
        isFlicksUpdateRequired: Boolean
    ): MutableLiveData<Resource<Any>> {

        // postValue can be called from any thread, but it delivers on the main thread later. If
        // success is posted before that delivery, observers may receive only the final value and
        // never see loading.
        watchedHistoryResponse.postValue(Resource.loading())
        viewModelScope.launch {

            try {
                var response = playerRepository.hitCreateWatchHistory(hashMap)
                if (response.isSuccessful && response.body() != null) {
                    if (isFlicksUpdateRequired) {
                        Utils().sendFlicksDataUpdata(applicationContext)

                    }
                    watchedHistoryResponse.postValue(Resource.successResp(response))
                } else {
                    watchedHistoryResponse.postValue(Resource.errorresponse(response))
                }
            } catch (e: Exception) {
                watchedHistoryResponse.postValue(Resource.failure(e.message ?: e.toString(), null))
            }
        }
        return watchedHistoryResponse
    }
    /**
     * Follows the same flow as hitWatchHistoryApi but sends a JsonObject body. It reports into its
     * own LiveData, so promo and regular history results never overwrite each other.
     */
    fun hitWatchHistoryApiPromos(
        hashMap: JsonObject, applicationContext: Context,
        isFlicksUpdateRequired: Boolean
    ): MutableLiveData<Resource<Any>> {

        watchedHistoryPromosResponse.postValue(Resource.loading())
        viewModelScope.launch {

            try {
                var response = playerRepository.hitCreateWatchHistoryPromos(hashMap)
                if (response.isSuccessful && response.body() != null) {
                    if (isFlicksUpdateRequired) {
                        Utils().sendFlicksDataUpdata(applicationContext)

                    }
                    watchedHistoryPromosResponse.postValue(Resource.successResp(response))
                } else {
                    watchedHistoryPromosResponse.postValue(Resource.errorresponse(response))
                }
            } catch (e: Exception) {
                watchedHistoryPromosResponse.postValue(Resource.failure(e.message ?: e.toString(), null))
            }
        }
        return watchedHistoryPromosResponse
    }

    /**
     * Returns the current field without starting a request.
     */
    fun getWatchHistoryResponse(): MutableLiveData<Resource<Any>> {
        return watchedHistoryResponse
    }
    fun getWatchHistoryPromoResponse(): MutableLiveData<Resource<Any>> {
        return watchedHistoryPromosResponse
    }

    fun hitWatchAPiResponse(slug: String?, shoType: String, extra: Int) {
        // shoType must be a decimal integer string: 1 selects the sho endpoint and any other
        // number selects the series endpoint. A non-numeric value throws NumberFormatException.
        if (Integer.parseInt(shoType) == 1) {
            playerRepository.hitwatchShoApi(slug)
        } else {
            playerRepository.hitwatchSeriesApi(slug)
        }
    }
    fun hitPromoWatchAPiResponse(slug: String, shoType: String) {
        if (Integer.parseInt(shoType) == 1) {
            playerRepository.hitwatchShoPromosApi(slug)
        } else {
            playerRepository.hitwatchSeriesPromosApi(slug)
        }
    }


    /**
     * Posts no loading state and returns nothing, so results reach callers only through the
     * videoCountData property.
     */
    fun hitVideoPlayCount(hashMap: Map<String, Any?>) {
        viewModelScope.launch {
            try {
                var response = playerRepository.hitVideoPlayCount(hashMap)
                if (response.isSuccessful && response.body() != null) {
                    videoCountData.postValue(Resource.successResp(response))
                } else {
                    videoCountData.postValue(Resource.errorresponse(response))
                }
            } catch (e: Exception) {
                videoCountData.postValue(Resource.failure(e.message ?: e.toString(), null))
            }
        }
    }

    fun getFeelersResponse(): MutableLiveData<Resource<DetailsResponse>> {
        // Replaces the field with the repository's LiveData, so every call may hand back a
        // different instance.
        feelerDetails = playerRepository.getFeelerDetails()
        return feelerDetails
    }

    fun getWatchDetailsResponse(): MutableLiveData<Resource<PlayerDetails>> {
        playerDetails = playerRepository.getPlayerDetails()
        return playerDetails
    }

    fun getWatchPromoDetailsResponse(): MutableLiveData<Resource<PlayerPromosDetails>> {
        playerPromosDetails = playerRepository.getPromoPlayerDetails()
        return playerPromosDetails
    }

    fun hitLikePromos(promoDara: Data, like: Boolean) {
        return playerRepository.requestLikePromoApi(promoDara, like)
    }

    fun getLikeUnlikeResponse(): MutableLiveData<Resource<DetailsResponse>> {
        likeUnlikePromos = playerRepository.getLikeUnlikeDetails()
        return likeUnlikePromos
    }


}
