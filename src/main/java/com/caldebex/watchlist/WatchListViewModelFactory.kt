/*
 * Builds a WatchListViewModel with a new repository on each call, so every ViewModel has its own
 * LiveData holders.
 */
package com.caldebex.watchlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WatchListViewModelFactory() : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(WatchListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return WatchListViewModel(WatchListRepository()) as T
        }

        // Any class not assignable from WatchListViewModel ends here.
        throw IllegalArgumentException("Unknown class name")
    }

}
