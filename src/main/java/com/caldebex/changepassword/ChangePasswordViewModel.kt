/*
 * Passes change-password requests to the repository and exposes the repository's shared LiveData
 * for observers.
 */
package com.caldebex.changepassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.app.Resource
import com.caldebex.model.UserResponse

class ChangePasswordViewModel(private val changePasswordRepository: ChangePasswordRepository) : ViewModel() {

    private var apiResponse = MutableLiveData<Resource<UserResponse>>()

    fun hitChangePassword(map: HashMap<String, String>) {
        // The returned LiveData is ignored; observers get the same object from
        // getChangePasswordResponse.
        changePasswordRepository.hitChangePasswordApi(map)
    }

    fun getChangePasswordResponse(): MutableLiveData<Resource<UserResponse>> {
        // Reassigned to the repository's instance, so the LiveData built in the field's
        // initializer is never handed out.
        apiResponse = changePasswordRepository.getPasswordResponse()
        return apiResponse
    }

}
