/*
 * ViewModel that keeps an OrderResponse and a PaytmRepository, and exposes an untyped
 * MutableLiveData that starts with no value for observers to watch.
 */
package com.caldebex.payment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.caldebex.payment.PaytmRepository
import com.caldebex.payment.model.OrderResponse

class PaytmViewModel(internal var order: OrderResponse,
                          internal var paytmRepository: PaytmRepository) : ViewModel() {


    var transActionRazorPayResponse :
            MutableLiveData<Any> =
        MutableLiveData()
}
