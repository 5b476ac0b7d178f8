/*
 * Passes history page loads and delete-all requests on to `MyHistoryRepository`, and exposes the
 * repository's loading and response LiveData to the screen.
 */
package com.caldebex.me.view.myhistory.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.app.Resource
import com.caldebex.shodetailpage.model.DetailsResponse

class MyHistoryViewModel(var myHistoryRepository: MyHistoryRepository) : ViewModel() {

    private var progressBarStatus = MutableLiveData<Boolean>()
    private var commonApiResponse = MutableLiveData<Resource<DetailsResponse>>()

    fun hitApiRequest(pageNumber: String, refresh: Boolean) {
        myHistoryRepository.hitApiRequest(pageNumber, refresh)
    }

    fun getLoadingStatus(): MutableLiveData<Boolean> {
        // The field is replaced with the repository's own LiveData, so observers receive whatever
        // the repository posts.
        progressBarStatus = myHistoryRepository.getLoadingStatus()
        return progressBarStatus
    }

    fun getMyHistoryApiResponse(): MutableLiveData<Resource<DetailsResponse>> {
        commonApiResponse = myHistoryRepository.setMyHistoryApiResponse()
        return commonApiResponse
    }

    fun hitApiRequestToDeleteHistory() {
        myHistoryRepository.deleteAllMyHistory()
    }
}
