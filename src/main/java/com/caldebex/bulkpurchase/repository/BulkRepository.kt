/*
 * Runs two Retrofit requests and publishes their results as LiveData: a bulk purchase list, sent
 * to one of three endpoints, and a bulk detail page. Each hit method follows the same order. It
 * posts Resource.loading() and the caller's loading flag, then enqueues the call. When the call
 * finishes, it posts a success, error or failure Resource and sets the flag to false. Because
 * postValue is used, several posts made before the main thread runs can merge, and observers then
 * see only the last value.
 */
package com.caldebex.bulkpurchase.repository

import androidx.lifecycle.MutableLiveData

import com.caldebex.app.AppController
import com.caldebex.app.Resource
import com.caldebex.home.model.HomeResponse
import com.caldebex.model.BulkResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BulkRepository {

    /**
     * These are lazy, so each LiveData is created on first access. The getter functions return
     * that same instance.
     */
    val bulkPurchaseResponse: MutableLiveData<Resource<HomeResponse>> by lazy { MutableLiveData() }
    val isBulkLoading: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    fun getResponseBulkPurchase(): MutableLiveData<Resource<HomeResponse>> { return bulkPurchaseResponse }
    fun getBulkPurchaseLoadingStatus(): MutableLiveData<Boolean>{ return isBulkLoading }

    /**
     * bulkType 1 and 2 request pages of 10. Any other value, such as 0 or 3, goes to the studio
     * endpoint with 3 as its last argument.
     */
    fun hitBulkPurchaseApi(id: String, page: String, isLoading: Boolean, bulkType: Int){

        bulkPurchaseResponse.postValue(Resource.loading())
        // The caller's flag is posted as given, which lets a caller start a request without
        // showing a loading state.
        isBulkLoading.postValue(isLoading)

        val callBulkPurchase: Call<HomeResponse>? = when (bulkType){
            1 -> AppController.restClient?.gudShoServices?.getBulkPurchase(10, page, id)
            2 -> AppController.restClient?.gudShoServices?.getBulkPurchaseChannel(10, id, "studio", page)
            else -> AppController.restClient?.gudShoServices?.getPurchaseStudioApi(id, page, 3)
        }

        // When restClient or gudShoServices is null, nothing is enqueued. The response then stays
        // at loading, and the flag keeps the caller's value.
        if (callBulkPurchase != null) {
            callBulkPurchase?.enqueue(object : Callback<HomeResponse?>{
                override fun onResponse(call: Call<HomeResponse?>, response: Response<HomeResponse?>) {

                    // A non-2xx response goes to errorresponse. Both branches clear the flag
                    // before posting the result.
                    if (response.isSuccessful){
                        isBulkLoading.postValue(false)
                        bulkPurchaseResponse.postValue(Resource.successResp(response))
                    }else{
                        isBulkLoading.postValue(false)
                        bulkPurchaseResponse.postValue(Resource.errorresponse(response))
                    }
                }

                override fun onFailure(call: Call<HomeResponse?>, t: Throwable) {
                    // Network and parsing failures end up here. When the message is null,
                    // toString() is used instead.
                    bulkPurchaseResponse.postValue(Resource.failure(t.message ?: t.toString(), null))
                    isBulkLoading.postValue(false)
                }
            })
        }
    }

    //Bulk Detail
    val bulkDetailResponse: MutableLiveData<Resource<BulkResponse>> by lazy { MutableLiveData() }
    fun getResponseBulkDetailPurchase(): MutableLiveData<Resource<BulkResponse>> { return bulkDetailResponse }

    val isBulkDetailLoading: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    fun getBulkDetailLoadingStatus(): MutableLiveData<Boolean>{ return isBulkDetailLoading }

    /**
     * Unlike the list request, page is an Int here and the page size is 50. If the client is null,
     * the safe call skips enqueue and both values stay as posted above.
     */
    fun hitBulkDetailsPurchaseApi(id: String, page: Int, isLoading: Boolean) {

        bulkDetailResponse.postValue(Resource.loading())
        isBulkDetailLoading.postValue(isLoading)

        val callBulkDetailsPurchase = AppController.restClient?.gudShoServices?.getBulkDetails(id, page, 50)

        callBulkDetailsPurchase?.enqueue(object : Callback<BulkResponse?>{
            override fun onResponse(call: Call<BulkResponse?>, response: Response<BulkResponse?>) {

                if (response.isSuccessful){
                    isBulkDetailLoading.postValue(false)
                    bulkDetailResponse.postValue(Resource.successResp(response))
                }else{
                    isBulkDetailLoading.postValue(false)
                    bulkDetailResponse.postValue(Resource.errorresponse(response))
                }
            }

            // Failures are handled the same way as in hitBulkPurchaseApi, and the loading flag is
            // cleared last.
            override fun onFailure(call: Call<BulkResponse?>, t: Throwable) {
                bulkDetailResponse.postValue(Resource.failure(t.message ?: t.toString(), null))
                isBulkDetailLoading.postValue(false)
            }
        })
    }
}
