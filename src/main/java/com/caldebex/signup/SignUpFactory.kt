/*
 * Builds SignUpAndroidViewModel with a new SignUpRepository seeded from the given UserResponse.
 * Any other requested class throws IllegalArgumentException.
 */
package com.caldebex.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caldebex.model.UserResponse

class SignUpFactory(var userResponse: UserResponse): ViewModelProvider.NewInstanceFactory(){
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of SignUpAndroidViewModel.
        if(modelClass.isAssignableFrom(SignUpAndroidViewModel::class.java)){
            @Suppress("UNCHECKED_CAST")
            return SignUpAndroidViewModel(SignUpRepository(userResponse)) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
