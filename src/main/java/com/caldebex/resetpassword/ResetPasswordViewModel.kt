/*
 * Keeps the reset-password screen state in a ViewModel and hands out the repository's LiveData
 * holders unchanged, so results posted by the repository reach the observers.
 */
package com.caldebex.resetpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.app.Resource
import com.caldebex.model.UserResponse

//This is the view model class for resetting the password. It passes the requests on to the repository.

class ResetPasswordViewModel(
    var userResponse: UserResponse,
    var resetPasswordRepository: ResetPasswordRepository
): ViewModel() {
    /**
     * Each getResetPasswordResponse call replaces this with the repository's holder, so observers
     * must take it from that getter.
     */
    private var resetPasswordResponse: MutableLiveData<Resource<UserResponse?>> = MutableLiveData()
    /**
     * Until progressBarVisibility runs, this is a separate holder that the repository never
     * updates.
     */
    var isLoading: MutableLiveData<Boolean> = MutableLiveData()
    fun hitResetPwdResponse(loginMap: HashMap<String, String>){
        resetPasswordRepository.hitResetPasswordResponse(loginMap)
    }

    fun getResetPasswordResponse() : MutableLiveData<Resource<UserResponse?>> {
        resetPasswordResponse = resetPasswordRepository.getResetPasswordResponse()
        return resetPasswordResponse
    }

    fun progressBarVisibility(): MutableLiveData<Boolean> {
        isLoading = resetPasswordRepository.getLoading()
        return isLoading
    }
}
