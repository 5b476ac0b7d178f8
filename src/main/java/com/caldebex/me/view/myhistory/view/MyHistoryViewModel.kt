package com.caldebex.me.view.myhistory.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MyHistoryViewModel(var myHistoryRepository: MyHistoryRepository) : ViewModel() {

    private var progressBarStatus = MutableLiveData<Any>()
    private var commonApiResponse = MutableLiveData<Any>()

    fun hitApiRequest(pageNumber: String, refresh: Boolean) {
        myHistoryRepository.hitApiRequest(pageNumber, refresh)
    }

    fun getLoadingStatus(): MutableLiveData<Any> {
        // The repository's LiveData replaces the field on every call, so observers attach to the
        // repository's instance.
        progressBarStatus = myHistoryRepository.getLoadingStatus()
        return progressBarStatus
    }

    fun getMyPromoApiResponse(): MutableLiveData<Any> {
        // This returns the history response held by the repository.
        commonApiResponse = myHistoryRepository.setMyHistoryApiResponse()
        return commonApiResponse
    }

    fun hitApiRequestToDeleteHistory() {
        myHistoryRepository.deleteAllMyHistory()
    }
}
