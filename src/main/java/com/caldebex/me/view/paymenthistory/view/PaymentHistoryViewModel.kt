/*
 * Thin ViewModel over PaymentHistoryRepository that passes request calls straight through. The two
 * getters replace the local LiveData fields with the repository's own instances, so observers see
 * what the Retrofit callbacks post. Until a getter is called, those fields hold empty LiveData
 * that nothing writes to.
 */
package com.caldebex.me.view.paymenthistory.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.app.Resource
import com.caldebex.shodetailpage.model.DetailsResponse

class PaymentHistoryViewModel(var paymentHistoryRepository: PaymentHistoryRepository) :
    ViewModel() {

    var commonApiResponse: MutableLiveData<Resource<DetailsResponse?>> = MutableLiveData()
    var progressBarStatus: MutableLiveData<Boolean> = MutableLiveData()

    fun hitApiRequest(pageSize: Int, page: Int, to: String, dataType: String, status: Boolean) {
        // The returned LiveData is dropped here, and callers observe results through
        // getPaymentHistoryApiResponse.
        paymentHistoryRepository.hitPaymentHistoryApiRequest(pageSize, page, to, dataType, status)
    }

    fun hitCoinsApiRequest(pageSize: Int, page: Int, status: Boolean) {
        paymentHistoryRepository.hitCoinsPaymentHistoryApiRequest(pageSize, page, status)
    }

    fun getLoadingStatus(): MutableLiveData<Boolean> {
        progressBarStatus = paymentHistoryRepository.getLoadingStatus()
        return progressBarStatus
    }

    fun getPaymentHistoryApiResponse(): MutableLiveData<Resource<DetailsResponse?>> {
        commonApiResponse = paymentHistoryRepository.setPaymentHistoryApiResponse()
        return commonApiResponse
    }

    fun clearAllDataInLiveData() {
        paymentHistoryRepository.clearLiveDataVale()
    }

}
