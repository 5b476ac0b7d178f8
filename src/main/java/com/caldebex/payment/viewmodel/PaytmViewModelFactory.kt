/*
 * Factory that builds a PaytmViewModel and its PaytmRepository from the order property. The order
 * property must be assigned before create runs, or the lateinit read throws.
 */
package com.caldebex.payment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldebex.payment.PaytmRepository
import com.caldebex.payment.model.OrderResponse

class PaytmViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    lateinit var order: OrderResponse
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so this unchecked cast only holds when PaytmViewModel is the
        // class requested.
        return PaytmViewModel(order, PaytmRepository(order)) as T
    }
}
