/*
 * Builds OTPViewModel for ViewModelProvider, giving each instance a new OTPRepository that shares
 * the same userResponse object.
 */
package com.caldebex.otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldebex.model.UserResponse

@Suppress("UNCHECKED_CAST")
class OTPViewModelFactory (var userResponse: UserResponse): ViewModelProvider.NewInstanceFactory()  {

    public override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(OTPViewModel::class.java)) {
            return OTPViewModel(
                userResponse,   OTPRepository(
                    userResponse)
            ) as T
        }
        // Any other requested class is rejected with this exception.
        throw IllegalArgumentException("Unknown class name")
    }

}
