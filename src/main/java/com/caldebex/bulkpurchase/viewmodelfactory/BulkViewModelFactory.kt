/*
 * Builds a BulkViewModel for ViewModelProvider, each time with a new BulkRepository, and throws
 * IllegalArgumentException for any other requested class.
 */
package com.caldebex.bulkpurchase.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldebex.bulkpurchase.repository.BulkRepository
import com.caldebex.bulkpurchase.viewmodel.BulkViewModel

class BulkViewModelFactory :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for BulkViewModel itself or any of its supertypes.
        if (modelClass.isAssignableFrom(BulkViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BulkViewModel(BulkRepository()) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
