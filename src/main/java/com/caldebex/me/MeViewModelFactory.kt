/*
 * Builds MeViewModel with a new MeRepository for ViewModelProvider, and throws
 * IllegalArgumentException for any class MeViewModel isn't assignable to.
 */
package com.caldebex.me

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MeViewModelFactory :  ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MeViewModel::class.java))
            return MeViewModel(MeRepository()) as T
        throw IllegalArgumentException("Unknown class name")
    }
}
