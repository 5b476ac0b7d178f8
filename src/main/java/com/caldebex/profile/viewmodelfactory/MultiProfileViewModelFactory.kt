/*
 * Supplies ViewModelProvider with a MultiProfileViewModel built on a fresh MultiProfileRepository,
 * throwing for other requested classes.
 */
package com.caldebex.profile.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldebex.profile.repository.MultiProfileRepository
import com.caldebex.profile.viewmodel.MultiProfileViewModel

class MultiProfileViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts requests for a supertype such as ViewModel itself.
        return if (modelClass.isAssignableFrom(MultiProfileViewModel::class.java)) {
            MultiProfileViewModel(
                MultiProfileRepository()
            ) as T
        } else {
            throw IllegalArgumentException("Unknown class name")
        }
    }


}
