/*
 * Bridges a home screen to HomeRepository. The hit methods start home-page and continue-watching
 * requests and return at once, while results and spinner states arrive on LiveData owned by the
 * repository. Each getter swaps its field for the repository's LiveData, casts it to
 * MutableLiveData and returns it, so observers should subscribe through the getter rather than to
 * the field's initial empty instance.
 */
package com.caldebex.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.app.Resource
import com.caldebex.home.repository.HomeRepository

class HomeViewModel(private val homeRepository: HomeRepository) : ViewModel() {

	private var homePageApiResponse: MutableLiveData<Resource<*>?> = MutableLiveData()
	var continueWatching: MutableLiveData<Resource<*>?> = MutableLiveData()
	var bannerResponse: MutableLiveData<Any> = MutableLiveData()
	var progressBarStatus: MutableLiveData<Boolean> = MutableLiveData()
	var continueProgressBarStatus: MutableLiveData<Boolean> = MutableLiveData()


	fun hitContinueWatchApi(page: String, isFirstApiCall: Boolean) {
		homeRepository.hitContinueWatchingApi(page, isFirstApiCall)
	}

	fun getContinueWatchResponse(): MutableLiveData<Resource<*>?> {
		// The cast throws ClassCastException if the repository hands back LiveData that is not a
		// MutableLiveData.
		continueWatching = homeRepository.getResponseContinueWatching() as MutableLiveData<Resource<*>?>
		return continueWatching
	}

	fun getHomePageApiResponse(): MutableLiveData<Resource<*>?> {
		homePageApiResponse = homeRepository.getHomePageApiResponse() as MutableLiveData<Resource<*>?>
		return homePageApiResponse
	}

	fun hitLatestHomeDataApiRequest(pageNumber: Int, isFirstApiCall: Boolean) {
		homeRepository.hitHomePageApiRequest(pageNumber, isFirstApiCall)
	}

	fun getLoadingStatus():MutableLiveData<Boolean>{
		progressBarStatus = homeRepository.getLoadingStatus() as MutableLiveData<Boolean>
		return progressBarStatus
	}

	fun getContinueWatchingLoadingStatus():MutableLiveData<Boolean>{
		continueProgressBarStatus = homeRepository.getContinueLoadingStatus() as MutableLiveData<Boolean>
		return continueProgressBarStatus
	}

	fun clearAllValue(){
		homeRepository.clearData()
	}
}
