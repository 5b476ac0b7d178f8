/*
 * Passes bulk-purchase and bulk-detail requests to a BulkRepository and hands the repository's
 * LiveData back to the screen. The hit and get methods work in pairs, one pair per request type.
 * The hit method starts the call. The get methods fetch the result and loader LiveData from the
 * repository, store them in the fields and return them for the caller to observe.
 */
package com.caldebex.bulkpurchase.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.app.Resource
import com.caldebex.bulkpurchase.repository.BulkRepository
import com.caldebex.home.model.HomeResponse
import com.caldebex.model.BulkResponse

class BulkViewModel(private val bulkRepository: BulkRepository) : ViewModel() {
    /**
     * Starts as an empty placeholder that getPrivateScreeningResponse replaces with the
     * repository's LiveData, so observers should attach to the returned object.
     */
    private var bulkPurchase: MutableLiveData<Resource<HomeResponse>> = MutableLiveData()
    private var bulkProgressBarStatus: MutableLiveData<Boolean> = MutableLiveData()

    /* to hit Bulk purchase api */
    fun hitBulkApi(id : String,page : String,showLoader : Boolean,bulkType : Int) {
        // page is a String here but an Int for the detail call; showLoader and bulkType are passed
        // through unchanged.
        bulkRepository.hitBulkPurchaseApi(id, page, showLoader, bulkType)
    }

    /* Response to Bulk purchase api */
    fun getPrivateScreeningResponse(): MutableLiveData<Resource<HomeResponse>> {
        bulkPurchase = bulkRepository.getResponseBulkPurchase()
        return bulkPurchase
    }

    /* Showing loading status */
    fun getPrivateScreeningLoadingStatus(): MutableLiveData<Boolean> {
        bulkProgressBarStatus = bulkRepository.getBulkPurchaseLoadingStatus()
        return bulkProgressBarStatus
    }

    private var bulkDetailPurchase: MutableLiveData<Resource<BulkResponse>> = MutableLiveData()
    private var bulkDetailProgressBarStatus: MutableLiveData<Boolean> = MutableLiveData()

    /* to hit Bulk detail purchase api */
    fun hitBulkDetailApi(id : String,page : Int,showLoader : Boolean) {
        bulkRepository.hitBulkDetailsPurchaseApi(id,page,showLoader)
    }

    /* Response to Bulk detail purchase api */
    fun getBulkDetailResponse(): MutableLiveData<Resource<BulkResponse>> {
        bulkDetailPurchase = bulkRepository.getResponseBulkDetailPurchase()
        return bulkDetailPurchase
    }

    /* Showing loading status */
    fun getBulkDetailLoadingStatus(): MutableLiveData<Boolean> {
        bulkDetailProgressBarStatus = bulkRepository.getBulkDetailLoadingStatus()
        return bulkDetailProgressBarStatus
    }

}
