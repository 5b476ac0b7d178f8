/*
 * Gathers the data sources of a social home feed behind one view model: continue watching, private
 * screenings, tile-list pages, following, banner, user profile, coin balance and trending studios.
 * Every hit method only forwards its arguments to ShocialRepository and returns. Results come back
 * on repository-owned LiveData, which every getter stores in its matching field and returns, so a
 * screen must observe what the getters give rather than the fields' initial empty instances.
 */
package com.caldebex.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.app.Resource
import com.caldebex.home.repository.ShocialRepository

class ShocialViewModel(private val shocialRepository: ShocialRepository) : ViewModel() {

    var continueWatching: MutableLiveData<Resource<*>?> = MutableLiveData()
    var privateScreening: MutableLiveData<Resource<*>?> = MutableLiveData()
    var shocialApiResponse: MutableLiveData<Resource<*>?> = MutableLiveData()
    var coinPackageResponse: MutableLiveData<Resource<*>?> = MutableLiveData()
    var profileApiResponse: MutableLiveData<Resource<*>?> = MutableLiveData()
    var progressBarStatus: MutableLiveData<Boolean> = MutableLiveData()
    var bannerResponse: MutableLiveData<Resource<*>?> = MutableLiveData()
    private var userProfileResponse: MutableLiveData<Resource<*>?> = MutableLiveData()
    private var trendingStudios: MutableLiveData<Resource<*>?> = MutableLiveData()
    var basePlanApiResponse: MutableLiveData<Resource<*>?> = MutableLiveData()
    private var shocialFollowingApiResponse: MutableLiveData<Resource<*>?> = MutableLiveData()
    /**
     * This spinner flag is kept apart from progressBarStatus and is filled by
     * getPrivateScreeningLoadingStatus, so private screenings can show their own loading state.
     */
    var privateProgressBarStatus: MutableLiveData<Boolean> = MutableLiveData()


    fun hitContinueWatchApi(page: String) {
        shocialRepository.hitContinueWatchingApi(page)
    }

    /**
     * isFromRefresh is handed to the repository as is, and this class adds no paging or refresh
     * logic.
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

    fun getHomeBannerResponse(): MutableLiveData<Resource<*>?> {
        bannerResponse = shocialRepository.getHomeBannerResponse()
        return bannerResponse
    }

    fun getSocialApiResponse(): MutableLiveData<Resource<*>?> {
        shocialApiResponse = shocialRepository.setSocialApiResponse()
        return shocialApiResponse
    }

    /**
     * The coin-balance LiveData is stored in profileApiResponse rather than a coin-named field, so
     * code that reads that field after this call sees balance results.
     */
    fun getCoinBalance(): MutableLiveData<Resource<*>?> {
        profileApiResponse = shocialRepository.setCoinApiResponse()
        return profileApiResponse
    }

    fun hitUserProfileApiResponse() {
        shocialRepository.hitUserProfileApi()
    }

    fun getUserProfileResponse(): MutableLiveData<Resource<*>?> {
        userProfileResponse = shocialRepository.getUserProfileResponse()
        return userProfileResponse
    }

    fun getContinueWatchResponse(): MutableLiveData<Resource<*>?> {
        continueWatching = shocialRepository.getResponseContinueWatching()
        return continueWatching
    }

    fun getPrivateScreeningResponse(): MutableLiveData<Resource<*>?> {
        privateScreening = shocialRepository.getResponsePrivateScreening()
        return privateScreening
    }

    fun getPrivateScreeningLoadingStatus(): MutableLiveData<Boolean> {
        privateProgressBarStatus =  shocialRepository.getPrivateScreeningLoadingStatus()
        return privateProgressBarStatus
    }

    /**
     * Both reset methods delegate entirely to the repository, which owns the continue-watching and
     * first-request LiveData that observers hold.
     */
    fun removeDefaultValueInContinueWatching() {
        shocialRepository.setEmptyMutableValueForContinueWatching()
    }

    fun removeDefaultValueInFirstApiRequest() {
        shocialRepository.setEmptyMutableValueForFirstApiCall()
    }

    fun hitTrendingStudios() {
        shocialRepository.trendingStudios()
    }

    /**
     * Like the other private fields, trendingStudios can be reached from outside only through this
     * getter.
     */
    fun getTrendingStudios(): MutableLiveData<Resource<*>?> {
        trendingStudios = shocialRepository.getTrendingStudioResponse()
        return trendingStudios
    }

    fun getShocialFollowingApiResponse(): MutableLiveData<Resource<*>?> {
        shocialFollowingApiResponse = shocialRepository.setSocialFollowingApiResponse()
        return shocialFollowingApiResponse
    }
}
