/*
 * Supplies HomeViewModel instances to a ViewModelProvider, building each one with a new
 * HomeRepository on every create call.
 */
package com.caldebex.home.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldebex.home.repository.HomeRepository
import com.caldebex.home.viewmodel.HomeViewModel

class HomeViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel; any unrelated class reaches
        // the throw.
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            return HomeViewModel(HomeRepository()) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
