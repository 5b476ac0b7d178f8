/*
 * Builds any requested view model as a RatingViewModel with a new RatingRepository, ignoring
 * modelClass.
 */
package com.caldebex.rating

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RatingViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RatingViewModel(RatingRepository()) as T
    }
}
