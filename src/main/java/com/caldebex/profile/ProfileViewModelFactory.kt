/*
 * Creates a ProfileViewModel backed by a new ProfileRepository when asked; any other requested
 * class throws IllegalArgumentException.
 */
package com.caldebex.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProfileViewModelFactory(): ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            return ProfileViewModel(ProfileRepository()) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
