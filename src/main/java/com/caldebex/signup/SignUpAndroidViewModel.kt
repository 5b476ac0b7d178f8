package com.caldebex.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SignUpAndroidViewModel(var signUpRepository: SignUpRepository) : ViewModel() {
    var signUpApiResponse= MutableLiveData<Any?>()


    fun hitSigninResponse(hashMap: HashMap<String, String>) {
       signUpRepository.hitSigninResponse(hashMap)

    }

    /**
     * Replaces the field with the repository's LiveData, so observers must use the returned
     * object.
     */
    fun getSiginResponse(): MutableLiveData<Any?>{
        signUpApiResponse = signUpRepository.siginResponse
        return signUpApiResponse
    }

}
