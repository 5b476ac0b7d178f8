/*
 * Lets a ViewModelProvider build LoginViewModel with a UserResponse: the same object goes to the
 * ViewModel and to a new LoginRepository, and a request for any other class throws
 * IllegalArgumentException.
 */
package com.caldebex.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caldebex.model.UserResponse

// to pass a parameter to view model
class LoginViewModelFactory(var userResponse: UserResponse) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if(modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            return LoginViewModel(userResponse, LoginRepository(userResponse)) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }

}
