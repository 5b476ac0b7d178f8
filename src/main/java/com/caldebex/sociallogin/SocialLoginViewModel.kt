/*
 * Passes sign-in activity results to SocialLoginRepository and exposes the repository's LiveData.
 * onValidatingActivityResult hands back the repository's sign-in task holder.
 */
package com.caldebex.sociallogin

import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

class SocialLoginViewModel(private val socialLoginRepository: SocialLoginRepository) : ViewModel() {
    private var loginResponse: MutableLiveData<Task<GoogleSignInAccount>> = MutableLiveData()
    var accessToken: MutableLiveData<String> = MutableLiveData()
        get() {
            // Each read swaps in the repository's holder, so observers attach to it and not to the
            // instance initialised above.
            field = socialLoginRepository.getGoogleLoginAccessToken()
            return field
        }
        private set

    fun onValidatingActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): MutableLiveData<Task<GoogleSignInAccount>> {
        loginResponse =
            socialLoginRepository.onValidatingActivityResult(requestCode, resultCode, intent)
        return loginResponse
    }

}
