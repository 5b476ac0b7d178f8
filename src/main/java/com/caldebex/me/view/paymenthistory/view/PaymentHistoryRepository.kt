/*
 * Fetches payment history over Retrofit, either the payments list or the coins activity, and posts
 * each result into a single shared LiveData next to a loading flag. Each request method sets the
 * loading flag to the caller's status, starts an asynchronous call and returns that same LiveData.
 * Observers therefore see whichever response arrives last, and every callback path sets loading
 * back to false.
 */
package com.caldebex.me.view.paymenthistory.view

import androidx.lifecycle.MutableLiveData
import com.caldebex.app.AppController
import com.caldebex.app.Resource
import com.caldebex.shodetailpage.model.DetailsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentHistoryRepository {

    private val paymentHistoryApiResponse: MutableLiveData<Resource<DetailsResponse?>> by lazy<MutableLiveData<Resource<DetailsResponse?>>> { MutableLiveData() }
    private val isLoading: MutableLiveData<Boolean> by lazy { MutableLiveData() }


    fun hitPaymentHistoryApiRequest(pageSize: Int, page: Int, to: String, dataType: String, status: Boolean): MutableLiveData<Resource<DetailsResponse?>>? {
        isLoading.postValue(status)
        // If restClient or its service is null, the call is null and nothing is enqueued. The
        // returned LiveData and the loading flag then keep whatever values they already had.
        val call = AppController.restClient?.gudShoServices?.paymentHistoryPayments(pageSize, page, to)
        return hitPaymentHistoryResponse(call)
    }

    fun hitCoinsPaymentHistoryApiRequest(pageSize: Int, page: Int, status: Boolean): MutableLiveData<Resource<DetailsResponse?>>? {
        isLoading.postValue(status)
        val call = AppController.restClient?.gudShoServices?.coinsPaymentHistory(pageSize, page)
        return hitPaymentHistoryResponse(call)
    }

    private fun hitPaymentHistoryResponse(call: Call<DetailsResponse>?): MutableLiveData<Resource<DetailsResponse?>> {
        call?.enqueue(object : Callback<DetailsResponse> {
            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                when {
                    // A null body counts as an error even when the HTTP status is 2xx. Success
                    // needs both a body and isSuccessful.
                    response.body() != null -> {
                        when {
                            response.isSuccessful -> {
                                isLoading.postValue(false)
                                paymentHistoryApiResponse.postValue(Resource.successResp(response))
                            }
                            else -> {

                                paymentHistoryApiResponse.postValue(Resource.errorresponse(response))
                                isLoading.postValue(false)
                            }
                        }
                    }
                    else -> {
                        paymentHistoryApiResponse.postValue(Resource.errorresponse(response))
                        isLoading.postValue(false)
                    }
                }
            }

            // Network and conversion failures reach this branch, and the throwable and the call
            // are wrapped for the observer.
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                isLoading.postValue(false)
                paymentHistoryApiResponse.postValue(Resource.failureresponse(t, call))
            }
        })
        return paymentHistoryApiResponse
    }


    fun setPaymentHistoryApiResponse(): MutableLiveData<Resource<DetailsResponse?>> {
        return paymentHistoryApiResponse
    }

    fun getLoadingStatus(): MutableLiveData<Boolean> {
        return isLoading
    }

    fun clearLiveDataVale() {
        // Observers then receive null in place of the last response, so they must handle a null
        // value.
        paymentHistoryApiResponse.postValue(null)
    }
}
