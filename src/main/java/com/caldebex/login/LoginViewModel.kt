/*
 * Serves the login and sign-up screens as a thin layer over LoginRepository, which does the work
 * and holds the results. Each hit method passes its request map, or an email and type, straight to
 * the repository. The matching get method hands back the repository's LiveData of
 * Resource<UserResponse> for the screen to observe. Google sign-in results come in through
 * onValidatingActivityResult, and clearViewModelData asks the repository to reset what it holds.
 */
package com.caldebex.login

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.caldebex.app.Resource
import com.caldebex.model.UserResponse
import java.util.HashMap

class LoginViewModel(var userResponse: UserResponse, var loginRepository: LoginRepository) : ViewModel() {

    private var signUpAuthResponse: MutableLiveData<Resource<UserResponse>> = MutableLiveData()
    var loginPhoneResponse: MutableLiveData<Resource<UserResponse>> = MutableLiveData()
    var loginEmailResponse: MutableLiveData<Resource<UserResponse>> = MutableLiveData()
    var loginSocialResponse: MutableLiveData<Resource<UserResponse>> = MutableLiveData()
    var loginEmailOtpResponse: MutableLiveData<Resource<UserResponse>> = MutableLiveData()
    private var loginResponse: MutableLiveData<Task<GoogleSignInAccount>> = MutableLiveData()
    /**
     * Every read replaces the backing field with the repository's googleLoginAccessToken, so a
     * caller gets whatever LiveData the repository holds at that moment, and the instance created
     * here is dropped at the first read.
     */
    var accessToken: MutableLiveData<String> = MutableLiveData()
        get() {
            field = loginRepository.googleLoginAccessToken
            return field
        }

    fun hitPhoneLoginResponse(loginMap: HashMap<String, String>){
        loginRepository.hitPhoneLoginResponse(loginMap) }

    /**
     * The public field starts as a fresh LiveData of its own and refers to the repository's only
     * after this getter has run; the social, email, OTP and sign-up getters below follow the same
     * pattern.
     */
    fun getPhoneResponse(): MutableLiveData<Resource<UserResponse>> {
        loginPhoneResponse =loginRepository.phoneResponse
        return loginPhoneResponse
    }

    fun hitSocialLoginApi(loginMap: HashMap<String, String>) {
        loginRepository.hitSocialLoginResponse(loginMap)
    }
    fun getSocialLoginResponse():MutableLiveData<Resource<UserResponse>> {
        loginSocialResponse =loginRepository.socialLogin
        return loginSocialResponse
    }


    /**
     * The activity result arguments go to the repository unchanged, a null intent included, and
     * the returned LiveData carries the repository's Google sign-in Task.
     */
    fun onValidatingActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): MutableLiveData<Task<GoogleSignInAccount>> {
        loginResponse=loginRepository.onValidatingActivityResult(requestCode,resultCode,intent)
        return loginResponse

    }

    fun clearViewModelData() {
        loginRepository.removeMutableData()
    }

    //Email screen

    fun hitLoginResponse(loginMap: HashMap<String, String>) {
        loginRepository.hitLoginResponse(loginMap)
    }

    /**
     * Unlike the other getters, this one stores nothing in a field and returns the repository's
     * LiveData directly.
     */
    fun getLoginResponse(): MutableLiveData<Resource<UserResponse>> = loginRepository.loginApiResponse

    fun hitEmailLoginResponse(loginMap: HashMap<String, String>) {
        loginRepository.hitEmailLoginResponse(loginMap)
    }

    fun getEmailLoginResponse(): MutableLiveData<Resource<UserResponse>> {
        loginEmailResponse = loginRepository.loginEmailResponse
        return loginEmailResponse
    }

    fun hitEmailLoginOtpResponse(email: String, type: String) {
        loginRepository.hitEmailLoginOtpResponse(email, type)
    }

    fun getEmailLoginOtpResponse(): MutableLiveData<Resource<UserResponse>> {
        loginEmailOtpResponse = loginRepository.loginOtpEmailResponse
        return loginEmailOtpResponse
    }

    fun hitSignUpAuthResponse(email: String, type: String) {
        loginRepository.hitSignUpAuthResponse(email, type)
    }

    fun getSignUpAuthResponse(): MutableLiveData<Resource<UserResponse>> {
        signUpAuthResponse = loginRepository.signupAuthResponse
        return signUpAuthResponse
    }
}
