/*
 * Builds ChangePasswordViewModel with a fresh repository for the ViewModel framework.
 */
package com.caldebex.changepassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChangePasswordViewModelFactory() : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class is rejected with IllegalArgumentException; the cast is
        // unchecked.
        return if (modelClass.isAssignableFrom(ChangePasswordViewModel::class.java)) {
            ChangePasswordViewModel(ChangePasswordRepository()) as T
        } else {
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
