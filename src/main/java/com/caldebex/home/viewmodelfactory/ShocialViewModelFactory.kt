/*
 * Supplies ShocialViewModel instances to a ViewModelProvider, building each one with a new
 * ShocialRepository on every create call.
 */
package com.caldebex.home.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldebex.home.repository.ShocialRepository
import com.caldebex.home.viewmodel.ShocialViewModel

class ShocialViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel; any unrelated class reaches
        // the throw.
        if (modelClass.isAssignableFrom(ShocialViewModel::class.java)) {
            return ShocialViewModel(ShocialRepository()) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
