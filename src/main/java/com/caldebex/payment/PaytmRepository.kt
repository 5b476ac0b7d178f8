package com.caldebex.payment

import androidx.lifecycle.MutableLiveData
import com.caldebex.app.Resource
import com.caldebex.payment.model.OrderResponse

/**
 * set/get the response data from the API
 */

class PaytmRepository(
    var orderResponse: OrderResponse
) {
    val transactionRazorPayResponse by lazy { MutableLiveData<Resource<OrderResponse>>() }

}
