/*
 * Builds a StudioDetailViewModel with a new StudioDetailRepository, whatever class is requested.
 */
package com.caldebex.studiodetailpage.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class StudioDetailViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return StudioDetailViewModel(StudioDetailRepository()) as T
    }
}
