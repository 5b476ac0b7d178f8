/*
 * Supplies NotificationViewModel instances to a ViewModelProvider, building each one with a new
 * NotificationRepository on every create call.
 */
package com.caldebex.home.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldebex.home.repository.NotificationRepository
import com.caldebex.home.viewmodel.NotificationViewModel

class NotificationViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel; any unrelated class reaches
        // the throw.
        if (modelClass.isAssignableFrom(NotificationViewModel::class.java)) {
            return NotificationViewModel(NotificationRepository()) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
