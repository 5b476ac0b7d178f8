package com.caldebex.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.home.repository.HomeRepository

/**
 * Each get* method swaps its field for the repository's LiveData and returns it. Observers must
 * subscribe to the returned object, because the field's initial MutableLiveData is dropped.
 */
class HomeViewModel(private val homeRepository: HomeRepository) : ViewModel() {

	var homePageApiResponse: MutableLiveData<Any> = MutableLiveData()
	var continueWatching: MutableLiveData<Any> = MutableLiveData()
	var bannerResponse: MutableLiveData<Any> = MutableLiveData()
	var progressBarStatus: MutableLiveData<Any> = MutableLiveData()
	var continueProgressBarStatus: MutableLiveData<Any> = MutableLiveData()


	/**
	 * Returns nothing. Results arrive only through LiveData owned by the repository.
	 */
	fun hitContinueWatchApi(page: String, isFirstApiCall: Boolean) {
		homeRepository.hitContinueWatchingApi(page, isFirstApiCall)
	}

	fun getContinueWatchResponse(): MutableLiveData<Any> {
		continueWatching = homeRepository.getResponseContinueWatching()
		return continueWatching
	}

	fun getHomePageApiResponse(): MutableLiveData<Any> {
		homePageApiResponse = homeRepository.getHomePageApiResponse()
		return homePageApiResponse
	}

	/**
	 * pageNumber and isFirstApiCall are passed on unchanged.
	 */
	fun hitLatestHomeDataApiRequest(pageNumber: Int, isFirstApiCall: Boolean) {
		homeRepository.hitHomePageApiRequest(pageNumber, isFirstApiCall)
	}

	fun getLoadingStatus():MutableLiveData<Any>{
		progressBarStatus = homeRepository.getLoadingStatus()
		return progressBarStatus
	}

	fun getContinueWatchingLoadingStatus():MutableLiveData<Any>{
		continueProgressBarStatus = homeRepository.getContinueLoadingStatus()
		return continueProgressBarStatus
	}

	fun clearAllValue(){
		homeRepository.clearData()
	}
}
