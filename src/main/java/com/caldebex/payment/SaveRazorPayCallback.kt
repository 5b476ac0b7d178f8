/*
 * Retrofit callback that stores the order result in a PaytmRepository and posts it to that
 * repository's LiveData as a success, error or failure Resource.
 */
package com.caldebex.payment

import android.util.Log
import com.caldebex.app.Resource
import com.caldebex.payment.model.OrderResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveRazorPayCallback : Callback<OrderResponse> {

    /**
     * Must be assigned before the call is enqueued; otherwise the first callback throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: PaytmRepository

    override fun onResponse(call: Call<OrderResponse>, response: Response<OrderResponse>) {
        if (response.isSuccessful) {
            // Written before postValue, so observers told of the success find the new order in the
            // repository.
            repository.orderResponse = response.body()!!
            Log.e("isSuccessful", "isSuccessful")
            repository.transactionRazorPayResponse.postValue(
                Resource.successResp(
                    response
                )
            )
        } else {
            repository.transactionRazorPayResponse.postValue(
                Resource.errorresponse(
                    response
                )
            )
            Log.e("isSuccessfulerror", "isSuccessfulerror")
        }
    }

    override fun onFailure(call: Call<OrderResponse>, t: Throwable) {
        // Records the throwable on the existing order, then posts a failure carrying the message,
        // or toString when the message is null.
        repository.orderResponse.setThrowError(t)
        repository.transactionRazorPayResponse.postValue(
            Resource.failurestatus(
                t.message ?: t.toString(),
                t,
                null
            )
        )
        t.printStackTrace()
    }
}
