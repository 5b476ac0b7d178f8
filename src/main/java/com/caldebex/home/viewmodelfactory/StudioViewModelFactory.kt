/*
 * Supplies StudioViewModel instances to a ViewModelProvider, building each one with a new
 * StudioRepository on every create call.
 */
package com.caldebex.home.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldebex.home.repository.StudioRepository
import com.caldebex.home.viewmodel.StudioViewModel

class StudioViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel; any unrelated class reaches
        // the throw.
        if (modelClass.isAssignableFrom(StudioViewModel::class.java)) {
            return StudioViewModel(StudioRepository()) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
