/*
 * Loads a page of notifications and clears all notifications through the shared REST client,
 * posting each outcome as a Resource into LiveData fields that callers observe. Only the page
 * request drives the isLoading flag; the delete-all request reports only through
 * deleteNotificationApiResponse. clearStoredData resets both result fields to null.
 */
package com.caldebex.home.repository

import androidx.lifecycle.MutableLiveData
import com.caldebex.app.AppController
import com.caldebex.app.Resource
import com.caldebex.shodetailpage.model.DetailsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationRepository {

    /**
     * Both result fields carry DetailsResponse payloads; the wildcard type means each write and
     * each observer has to cast.
     */
    val notificationApiResponse: MutableLiveData<*> by lazy { MutableLiveData<Any>() }
    val deleteNotificationApiResponse: MutableLiveData<*> by lazy { MutableLiveData<Any>() }
    val isLoading: MutableLiveData<*> by lazy { MutableLiveData<Any>() }

    fun hitNotificationApi(pageNo: Int, loading: Boolean) {
        (isLoading as MutableLiveData<Boolean>).postValue(loading)
        // A null client or service yields a null call, so nothing is enqueued and isLoading keeps
        // the value just posted.
        val call: Call<DetailsResponse>? = AppController.restClient?.gudShoServices?.getNotifications(pageNo)
        call?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                (isLoading as MutableLiveData<Boolean>).postValue(false)
                (notificationApiResponse as MutableLiveData<Resource<DetailsResponse>>).postValue(Resource.failureresponse(t!!, call))

            }

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                (isLoading as MutableLiveData<Boolean>).postValue(false)
                when {
                    response.isSuccessful -> {
                        (notificationApiResponse as MutableLiveData<Resource<DetailsResponse>>).postValue(Resource.successResp(response))
                    }

                    else ->{
                        (notificationApiResponse as MutableLiveData<Resource<DetailsResponse>>).postValue(Resource.errorresponse(response))
                    }


                }
            }
        })
    }

    fun hitNotificationDeleteAll() {
        // The fixed argument clearall is passed on every call.
        val call: Call<DetailsResponse>? = AppController.restClient?.gudShoServices?.deleteAllNotifications("clearall")
        call?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                (deleteNotificationApiResponse as MutableLiveData<Resource<DetailsResponse>>).postValue(Resource.failureresponse(t!!, call))
            }

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                when {
                    response.isSuccessful -> {
                        (deleteNotificationApiResponse as MutableLiveData<Resource<DetailsResponse>>).postValue(Resource.successResp(response))

                    }

                    else ->{
                        (deleteNotificationApiResponse as MutableLiveData<Resource<DetailsResponse>>).postValue(Resource.errorresponse(response))
                    }


                }

            }
        })
    }

    /**
     * Despite its name, this sets nothing; it returns the same notificationApiResponse object for
     * observing.
     */
    fun setNotificationResponse(): MutableLiveData<*> {
        return notificationApiResponse
    }


    fun getLoadingStatus(): MutableLiveData<*> {
        return isLoading
    }

    /**
     * Posting null means observers of either field next receive null, so they must check for it
     * before casting to Resource.
     */
    fun clearStoredData(){
         (notificationApiResponse as MutableLiveData<Any?>).postValue(null)
         (deleteNotificationApiResponse as MutableLiveData<Any?>).postValue(null)
     }




}
