/*
 * Delivers the password-login reply from LoginRepository.hitEmailLoginResponse to
 * loginEmailResponse, and replaces the repository's userResponse only when the body is non-null.
 */
package com.caldebex.login

import com.caldebex.app.Resource
import com.caldebex.model.UserResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HitEmailLoginResponseCallback : Callback<UserResponse> {

    lateinit var loginRepository: LoginRepository

    override fun onResponse(call: Call<UserResponse>, response: Response<UserResponse>) {
        // Checks the body rather than isSuccessful: Retrofit leaves the body null on a non-2xx
        // status, so those replies post an error.
        if (response.body() != null) {
            loginRepository.userResponse = response.body()!!
            loginRepository.loginEmailResponse.postValue(Resource.successResp(response))
        } else {
            loginRepository.loginEmailResponse.postValue(Resource.errorresponse(response))
        }
    }

    override fun onFailure(call: Call<UserResponse>, t: Throwable) {
        t.printStackTrace()
        loginRepository.loginEmailResponse.postValue(Resource.failurestatus(t.message ?: t.toString(), t, null))
    }
}
