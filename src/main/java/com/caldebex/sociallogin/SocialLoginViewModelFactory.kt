/*
 * Creates a SocialLoginViewModel backed by a new SocialLoginRepository when the requested class is
 * SocialLoginViewModel or one of its supertypes; any other class throws IllegalArgumentException.
 */
package com.caldebex.sociallogin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Custom ViewModelFactory creating SocialLoginViewModel with its repository
 */
class SocialLoginViewModelFactory :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(SocialLoginViewModel::class.java)) {
            SocialLoginViewModel(
                SocialLoginRepository()
            ) as T
        } else throw IllegalArgumentException("Unknown class name")
    }

}
