/*
 * Supplies PromosViewModel instances to a ViewModelProvider, building each one with a new
 * PromosRepository on every create call.
 */
package com.caldebex.home.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldebex.home.repository.PromosRepository
import com.caldebex.home.viewmodel.PromosViewModel

class PromosViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel; any unrelated class reaches
        // the throw.
        if (modelClass.isAssignableFrom(PromosViewModel::class.java)) {
            return PromosViewModel(PromosRepository()) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
