/*
 * Delivers the sign-up OTP reply from LoginRepository.hitSignUpAuthResponse on signupAuthResponse,
 * mirroring the login OTP callback, including replacing userResponse when the body is non-null.
 */
package com.caldebex.login

import com.caldebex.app.Resource
import com.caldebex.model.UserResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HitSignUpAuthResponseCallback : Callback<UserResponse> {

    lateinit var loginRepository: LoginRepository

    override fun onResponse(call: Call<UserResponse>, response: Response<UserResponse>) {
        if (response.body() != null) {
            loginRepository.userResponse = response.body()!!
            loginRepository.signupAuthResponse.postValue(Resource.successResp(response))
        } else {
            loginRepository.signupAuthResponse.postValue(Resource.errorresponse(response))
        }
    }

    override fun onFailure(call: Call<UserResponse>, t: Throwable) {
        // Stores the throwable on the current userResponse and prints its stack trace before
        // posting the failure status.
        loginRepository.userResponse.setThrowError(t)
        t.printStackTrace()
        loginRepository.signupAuthResponse.postValue(Resource.failurestatus(t.message ?: t.toString(), t, null))
    }
}
