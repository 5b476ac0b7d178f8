/*
 * Each create call builds a fresh LogoutUserRepository and wraps it in a LogoutUsersViewModel,
 * whatever modelClass is requested.
 */
package com.caldebex.logout.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldebex.logout.repository.LogoutUserRepository

class LogoutUserViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = LogoutUserRepository()
        return LogoutUsersViewModel(repository) as T
    }
}
