/*
 * Delivers the e-mail OTP reply to LoginRepository: a non-null body replaces its userResponse and
 * posts success on loginOtpEmailResponse, and a null body posts an error.
 */
package com.caldebex.login

import com.caldebex.app.Resource
import com.caldebex.model.UserResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HitEmailLoginOtpResponseCallback: Callback<UserResponse> {

    lateinit var loginRepository: LoginRepository

    override fun onResponse(call: Call<UserResponse>, response: Response<UserResponse>) {
        if (response.body() != null) {
            loginRepository.userResponse = response.body()!!
            loginRepository.loginOtpEmailResponse.postValue(Resource.successResp(response))
        } else {
            loginRepository.loginOtpEmailResponse.postValue(Resource.errorresponse(response))
        }
    }

    override fun onFailure(call: Call<UserResponse>, t: Throwable) {
        // The throwable goes to the current userResponse through setThrowError before the failure
        // is posted with its message, or with toString when the message is null.
        loginRepository.userResponse.setThrowError(t)
        loginRepository.loginOtpEmailResponse.postValue(Resource.failurestatus(t.message ?: t.toString(), t, null))
        t.printStackTrace()
    }
}
