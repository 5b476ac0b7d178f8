/*
 * Builds ResetPasswordViewModel instances for a ViewModelProvider, giving each one the stored
 * UserResponse and a new repository built from that same UserResponse.
 */
package com.caldebex.resetpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldebex.model.UserResponse

class ResetPasswordFactory(var userResponse: UserResponse): ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if(modelClass.isAssignableFrom(ResetPasswordViewModel::class.java)){
            return ResetPasswordViewModel(userResponse, ResetPasswordRepository(userResponse)) as T
        }
        // Any other requested ViewModel class is rejected.
        throw IllegalArgumentException("Unknown class name")
    }
}
