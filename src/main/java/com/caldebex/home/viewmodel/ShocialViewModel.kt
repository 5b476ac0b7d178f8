package com.caldebex.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.home.repository.ShocialRepository

/**
 * hit* methods start repository requests and return nothing. get* methods swap the field for the
 * repository's LiveData and return it, so observers must subscribe to the returned object rather
 * than the field's initial value.
 */
class ShocialViewModel(private val shocialRepository: ShocialRepository) : ViewModel() {

    var continueWatching: MutableLiveData<Any> = MutableLiveData()
    var privateScreening: MutableLiveData<Any> = MutableLiveData()
    var shocialApiResponse: MutableLiveData<Any> = MutableLiveData()
    var coinPackageResponse: MutableLiveData<Any> = MutableLiveData()
    var profileApiResponse: MutableLiveData<Any> = MutableLiveData()
    var progressBarStatus: MutableLiveData<Any> = MutableLiveData()
    var bannerResponse: MutableLiveData<Any> = MutableLiveData()
    var userProfileResponse: MutableLiveData<Any> = MutableLiveData()
    var trendingStudios: MutableLiveData<Any> = MutableLiveData()
    var basePlanApiResponse: MutableLiveData<Any> = MutableLiveData()
    var shocialFollowingApiResponse: MutableLiveData<Any> = MutableLiveData()
    var privateProgressBarStatus: MutableLiveData<Any> = MutableLiveData()


    fun hitContinueWatchApi(page: String) {
        shocialRepository.hitContinueWatchingApi(page)
    }

    /**
     * page and isFromRefresh are forwarded unchanged.
     */
    fun hitPrivateScreeningApi(page: String, isFromRefresh: Boolean) {
        shocialRepository.hitPrivateScreeningApi(page, isFromRefresh)
    }

    fun hitHomePageTileListItemApi(pageNumber: Int) {
        shocialRepository.hitHomePageTileListItemApi(pageNumber)
    }

    fun hitShocialFollowingApi(isFromRefresh: Boolean) {
        shocialRepository.hitShocialFollowingApi(isFromRefresh)
    }

    fun hitHomeBannerApi() {
        shocialRepository.hitHomeBannerApi()
    }

    fun getHomeBannerResponse(): MutableLiveData<Any> {
        bannerResponse = shocialRepository.getHomeBannerResponse()
        return bannerResponse
    }

    fun getSocialApiResponse(): MutableLiveData<Any> {
        shocialApiResponse = shocialRepository.setSocialApiResponse()
        return shocialApiResponse
    }

    /**
     * The coin result is stored in profileApiResponse, not coinPackageResponse.
     * coinPackageResponse is never assigned by this class.
     */
    fun getCoinBalance(): MutableLiveData<Any> {
        profileApiResponse = shocialRepository.setCoinApiResponse()
        return profileApiResponse
    }

    fun hitUserProfileApiResponse() {
        shocialRepository.hitUserProfileApi()
    }

    /**
     * This is kept apart from profileApiResponse, which getCoinBalance fills.
     */
    fun getUserProfileResponse(): MutableLiveData<Any> {
        userProfileResponse = shocialRepository.getUserProfileResponse()
        return userProfileResponse
    }

    fun getContinueWatchResponse(): MutableLiveData<Any> {
        continueWatching = shocialRepository.getResponseContinueWatching()
        return continueWatching
    }

    fun getPrivateScreeningResponse(): MutableLiveData<Any> {
        privateScreening = shocialRepository.getResponsePrivateScreening()
        return privateScreening
    }

    /**
     * This is separate from progressBarStatus, which no method here assigns.
     */
    fun getPrivateScreeningLoadingStatus(): MutableLiveData<Any> {
        privateProgressBarStatus =  shocialRepository.getPrivateScreeningLoadingStatus()
        return privateProgressBarStatus
    }

    /**
     * Only the repository's stored value is reset. The LiveData fields in this class are not
     * touched.
     */
    fun removeDefaultValueInContinueWatching() {
        shocialRepository.setEmptyMutableValueForContinueWatching()
    }

    /**
     * This delegates the reset entirely to the repository. No field here changes.
     */
    fun removeDefaultValueInFirstApiRequest() {
        shocialRepository.setEmptyMutableValueForFirstApiCall()
    }

    fun hitTrendingStudios() {
        shocialRepository.trendingStudios()
    }

    fun getTrendingStudios(): MutableLiveData<Any> {
        trendingStudios = shocialRepository.getTrendingStudioResponse()
        return trendingStudios
    }

    fun getShocialFollowingApiResponse(): MutableLiveData<Any> {
        shocialFollowingApiResponse = shocialRepository.setSocialFollowingApiResponse()
        return shocialFollowingApiResponse
    }
}
