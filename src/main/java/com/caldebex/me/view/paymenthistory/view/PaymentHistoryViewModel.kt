package com.caldebex.me.view.paymenthistory.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.app.Resource
import com.caldebex.shodetailpage.model.DetailsResponse

class PaymentHistoryViewModel(var paymentHistoryRepository: PaymentHistoryRepository) :
    ViewModel() {

    var commonApiResponse: MutableLiveData<Resource<DetailsResponse?>> = MutableLiveData()
    var progressBarStatus: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * dataType is passed on, but the repository does not use it.
     */
    fun hitApiRequest(page: Int, pageSize: Int, to: String, dataType: String, status: Boolean) {
        paymentHistoryRepository.hitPaymentHistoryApiRequest(page, pageSize, to, dataType, status)
    }

    fun hitCoinsApiRequest(page: Int, pageSize: Int, status: Boolean) {
        paymentHistoryRepository.hitCoinsPaymentHistoryApiRequest(page, pageSize, status)
    }

    /**
     * Replaces the field with the repository's LiveData, so observers see the flag the repository
     * posts.
     */
    fun getLoadingStatus(): MutableLiveData<Boolean> {
        progressBarStatus = paymentHistoryRepository.getLoadingStatus()
        return progressBarStatus
    }

    /**
     * Returns the repository's shared LiveData, which both payment and coin requests post to.
     */
    fun getPaymentHistoryApiResponse(): MutableLiveData<Resource<DetailsResponse?>> {
        commonApiResponse = paymentHistoryRepository.setPaymentHistoryApiResponse()
        return commonApiResponse
    }

    fun clearAllDataInLiveData() {
        paymentHistoryRepository.clearLiveDataVale()
    }

}
