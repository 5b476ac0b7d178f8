/*
 * Builds DetailsViewModel from the given order, an empty OrderResponse by default, and a
 * DetailsRepository made from the same order. Any other requested class throws
 * IllegalArgumentException.
 */
package com.caldebex.shodetailpage.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldebex.payment.model.OrderResponse

class DetailsViewModelFactory(private var order: OrderResponse = OrderResponse()) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DetailsViewModel::class.java)) {
            return DetailsViewModel(order, DetailsRepository(order)) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }

}
