/*
 * Passes page requests on to the repository and hands the repository's LiveData holders to the UI.
 */
package com.caldebex.watchlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.app.Resource
import com.caldebex.watchlist.model.WatchListResponse

class WatchListViewModel(private val watchListRepository: WatchListRepository) : ViewModel() {

    var watchListResponse = MutableLiveData<Resource<WatchListResponse>>()
    var progressBarStatus = MutableLiveData<Boolean>()
    fun hitWishlistResponse(pageNumber: String, isLoading: Boolean) {
        watchListRepository.hitWishlistAPi(pageNumber, isLoading)
    }

    fun getWishlistResponse(): MutableLiveData<Resource<WatchListResponse>> {
        // This replaces the field's initial holder with the repository's holder, so observers must
        // subscribe to the returned object to get posted results.
        watchListResponse = watchListRepository.getWishlistResponse()
        return watchListResponse
    }

    fun getLoadingStatus(): MutableLiveData<Boolean> {
        progressBarStatus = watchListRepository.getLoadingStatus()
        return progressBarStatus
    }

    /**
     * This posts null into the shared result holder, so observers must handle a null value.
     */
    fun removeObservedData() {
        watchListRepository.removeObservedData()
    }

}
