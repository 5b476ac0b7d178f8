/*
 * Forwards notification-list and delete-all requests to NotificationRepository and exposes the
 * repository's LiveData for the list result and the spinner. Requests return immediately, and
 * their outcomes reach the screen only through the LiveData returned by the getters, which replace
 * the empty instances the fields start with.
 */
package com.caldebex.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.app.Resource
import com.caldebex.home.repository.NotificationRepository

class NotificationViewModel(private val notificationRepository: NotificationRepository) : ViewModel() {

	private var notificationApiResponse: MutableLiveData<Resource<*>?> = MutableLiveData()
	var notificationDeleteAllApiResponse: MutableLiveData<Resource<*>?> = MutableLiveData()
	var progressBarStatus: MutableLiveData<Boolean> = MutableLiveData()
	fun hitNotificationApiResponse(pageNo:Int, isRefresh:Boolean){
		notificationRepository.hitNotificationApi(pageNo, isRefresh)
	}

	fun hitNotificationDeleteAllApiResponse(){
		notificationRepository.hitNotificationDeleteAll()
	}

	fun getNotificationApiResponse(): MutableLiveData<Resource<*>?> {
		notificationApiResponse = notificationRepository.setNotificationResponse() as MutableLiveData<Resource<*>?>
		return notificationApiResponse
	}

	fun getLoadingStatus():MutableLiveData<Boolean>{
		progressBarStatus =  notificationRepository.getLoadingStatus() as MutableLiveData<Boolean>
		return progressBarStatus
	}

	/**
	 * Clearing happens in the repository, which owns the LiveData that the getters hand out.
	 */
	fun clearAllData(){
		notificationRepository.clearStoredData()
	}

}
