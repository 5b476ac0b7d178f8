package com.caldebex.login

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.model.UserResponse
import java.util.HashMap

class LoginViewModel(var userResponse: UserResponse, var loginRepository: LoginRepository) : ViewModel() {

    var signUpAuthResponse: MutableLiveData<UserResponse> = MutableLiveData()
    var loginPhoneResponse: MutableLiveData<UserResponse> = MutableLiveData()
    var loginEmailResponse: MutableLiveData<UserResponse> = MutableLiveData()
    var loginSocialResponse: MutableLiveData<UserResponse> = MutableLiveData()
    var loginEmailOtpResponse: MutableLiveData<UserResponse> = MutableLiveData()
    var loginResponse: MutableLiveData<UserResponse> = MutableLiveData()
    var accessToken: MutableLiveData<JwtApiResponse> = MutableLiveData()
        get() {
            // Each read replaces the backing field with the repository's LiveData, so observers
            // must re-read this property rather than keep an earlier instance.
            field = loginRepository.getGoogleLoginAccessToken()
            return field
        }

    fun hitPhoneLoginResponse(loginMap: HashMap<*, *>){
        loginRepository.hitPhoneLoginResponse(loginMap) }

    fun getPhoneResponse(): MutableLiveData<UserResponse> {
        // Swaps the held LiveData for the repository's instance, so callers should observe the
        // returned object.
        loginPhoneResponse =loginRepository.getPhoneResponse()
        return loginPhoneResponse
    }

    fun hitSocialLoginApi(loginMap: HashMap<*, *>) {
        loginRepository.hitSocialLoginResponse(loginMap)
    }
    fun getSocialLoginResponse():MutableLiveData<UserResponse> {
        loginSocialResponse =loginRepository.getSocialLogin()
        return loginSocialResponse
    }


    /**
     * The intent may be null and is passed through unchanged.
     */
    fun onValidatingActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): MutableLiveData<UserResponse> {
        loginResponse=loginRepository.onValidatingActivityResult(requestCode,resultCode,intent)
        return loginResponse

    }

    /**
     * Only repository data is cleared; the LiveData fields here keep their current objects.
     */
    fun clearViewModelData() {
        loginRepository.removeMutableData()
    }
}
