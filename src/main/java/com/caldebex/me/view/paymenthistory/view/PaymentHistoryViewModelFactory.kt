/*
 * Builds PaymentHistoryViewModel with a new PaymentHistoryRepository for ViewModelProvider and
 * throws IllegalArgumentException for any other class.
 */
package com.caldebex.me.view.paymenthistory.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PaymentHistoryViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check also passes when a supertype of PaymentHistoryViewModel is requested.
        if (modelClass.isAssignableFrom(PaymentHistoryViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PaymentHistoryViewModel(PaymentHistoryRepository()) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }

}
