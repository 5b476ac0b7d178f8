/*
 * Forwards the sign-up request map to SignUpRepository and returns that repository's LiveData of
 * Resource states to the UI.
 */
package com.caldebex.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.app.Resource
import com.caldebex.model.UserResponse

class SignUpAndroidViewModel(var signUpRepository: SignUpRepository) : ViewModel() {
    var signUpApiResponse= MutableLiveData<Resource<UserResponse>>()


    fun hitSigninResponse(hashMap: HashMap<String, String>) {
       signUpRepository.hitSigninResponse(hashMap)

    }

    fun getSiginResponse(): MutableLiveData<Resource<UserResponse>>{
        // Uses the repository's LiveData instance so that observers see what the repository posts.
        signUpApiResponse = signUpRepository.siginResponse
        return signUpApiResponse
    }

}
