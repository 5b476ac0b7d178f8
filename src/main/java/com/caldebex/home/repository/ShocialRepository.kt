package com.caldebex.home.repository

import androidx.lifecycle.MutableLiveData
import com.caldebex.app.AppController
import com.caldebex.app.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Requests of the home ("Shocial") feed: banner, continue watching, special screening, the
 * following/watch-list/promos/audio rows, the paged home rows, the profile and the trending
 * studios. Every result is posted as a Resource; a null value means "nothing yet".
 */
class ShocialRepository {

    private val homeBannerResponse = MutableLiveData<Resource<*>?>()
    private val socialApiResponse = MutableLiveData<Resource<*>?>()
    private val coinApiResponse = MutableLiveData<Resource<*>?>()
    private val userProfileResponse = MutableLiveData<Resource<*>?>()
    private val continueWatchingResponse = MutableLiveData<Resource<*>?>()
    private val privateScreeningResponse = MutableLiveData<Resource<*>?>()
    private val privateScreeningLoadingStatus = MutableLiveData<Boolean>()
    private val trendingStudioResponse = MutableLiveData<Resource<*>?>()
    private val socialFollowingApiResponse = MutableLiveData<Resource<*>?>()

    /**
     * Posts LOADING, then the success, error or failure of the call into the given LiveData.
     */
    private fun <T> enqueueInto(call: Call<T>?, liveData: MutableLiveData<Resource<*>?>, loading: MutableLiveData<Boolean>? = null) {
        liveData.postValue(Resource.loading<T>())
        call?.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                loading?.postValue(false)
                if (response.isSuccessful) liveData.postValue(Resource.successResp<T>(response))
                else liveData.postValue(Resource.errorresponse<T>(response))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                loading?.postValue(false)
                liveData.postValue(Resource.failureresponse<T>(t, call))
            }
        })
    }

    fun hitContinueWatchingApi(page: String) {
        enqueueInto(AppController.restClient?.gudShoServices?.getWatchHistory(page), continueWatchingResponse)
    }

    fun hitPrivateScreeningApi(page: String, isFromRefresh: Boolean) {
        privateScreeningLoadingStatus.postValue(isFromRefresh)
        enqueueInto(
            AppController.restClient?.gudShoServices?.getPrivateScreening(page = page),
            privateScreeningResponse, privateScreeningLoadingStatus
        )
    }

    fun hitHomePageTileListItemApi(page: Int) {
        enqueueInto(AppController.restClient?.gudShoServices?.getHomePageApiData(page, 5, 24), socialApiResponse)
    }

    fun hitShocialFollowingApi(isFromRefresh: Boolean) {
        enqueueInto(AppController.restClient?.gudShoServices?.getShocialDetailsSecondItems(24), socialFollowingApiResponse)
    }

    fun hitHomeBannerApi() {
        enqueueInto(AppController.restClient?.gudShoServices?.getBanner(), homeBannerResponse)
    }

    fun hitUserProfileApi() {
        enqueueInto(AppController.restClient?.gudShoServices?.getProfileDetails(), userProfileResponse)
    }

    fun trendingStudios() {
        enqueueInto(AppController.restClient?.gudShoServices?.getSearchTrendingResultShocial(), trendingStudioResponse)
    }

    fun getHomeBannerResponse(): MutableLiveData<Resource<*>?> = homeBannerResponse

    fun setSocialApiResponse(): MutableLiveData<Resource<*>?> = socialApiResponse

    /** Asks the server for the wallet's balance into the LiveData it hands on. */
    fun setCoinApiResponse(): MutableLiveData<Resource<*>?> =
        coinApiResponse.also { enqueueInto(AppController.restClient?.gudShoServices?.getCoinBalance(), it) }

    fun getUserProfileResponse(): MutableLiveData<Resource<*>?> = userProfileResponse

    fun getResponseContinueWatching(): MutableLiveData<Resource<*>?> = continueWatchingResponse

    fun getResponsePrivateScreening(): MutableLiveData<Resource<*>?> = privateScreeningResponse

    fun getPrivateScreeningLoadingStatus(): MutableLiveData<Boolean> = privateScreeningLoadingStatus

    fun getTrendingStudioResponse(): MutableLiveData<Resource<*>?> = trendingStudioResponse

    fun setSocialFollowingApiResponse(): MutableLiveData<Resource<*>?> = socialFollowingApiResponse

    /**
     * Drops the kept continue-watching result, so a re-created view does not replay it.
     */
    fun setEmptyMutableValueForContinueWatching() {
        continueWatchingResponse.value = null
        privateScreeningResponse.value = null
    }

    /**
     * Drops the kept results of the chain's later steps, so a re-created view starts afresh.
     */
    fun setEmptyMutableValueForFirstApiCall() {
        socialApiResponse.value = null
        socialFollowingApiResponse.value = null
    }
}
