package com.caldebex.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.home.repository.NotificationRepository

/**
 * Each get* call replaces its field with the repository's LiveData. Observe the returned object,
 * not the field's initial value.
 */
class NotificationViewModel(private val notificationRepository: NotificationRepository) : ViewModel() {

	var notificationApiResponse: MutableLiveData<Any> = MutableLiveData()
	var notificationDeleteAllApiResponse: MutableLiveData<Any> = MutableLiveData()
	var progressBarStatus: MutableLiveData<Any> = MutableLiveData()
	/**
	 * pageNo and isRefresh are passed on unchanged. Results come back through
	 * getNotificationApiResponse's LiveData, not as a return value.
	 */
	fun hitNotificationApiResponse(pageNo:Int, isRefresh:Boolean){
		notificationRepository.hitNotificationApi(pageNo, isRefresh)
	}

	fun hitNotificationDeleteAllApiResponse(){
		notificationRepository.hitNotificationDeleteAll()
	}

	fun getNotificationApiResponse(): MutableLiveData<Any> {
		notificationApiResponse = notificationRepository.setNotificationResponse()
		return notificationApiResponse
	}

	fun getLoadingStatus():MutableLiveData<Any>{
		progressBarStatus =  notificationRepository.getLoadingStatus()
		return progressBarStatus
	}

	fun clearAllData(){
		notificationRepository.clearStoredData()
	}

}
