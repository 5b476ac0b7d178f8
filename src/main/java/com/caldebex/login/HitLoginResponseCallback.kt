/*
 * Delivers the reply to LoginRepository.hitLoginResponse on loginApiResponse; unlike the e-mail
 * callbacks, it branches on the HTTP status and leaves userResponse alone on failure.
 */
package com.caldebex.login

import com.caldebex.app.Resource
import com.caldebex.model.UserResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HitLoginResponseCallback : Callback<UserResponse> {

    lateinit var loginRepository: LoginRepository

    override fun onResponse(call: Call<UserResponse>, response: Response<UserResponse>) {
        // A 2xx status is taken as carrying a body, which replaces the repository's userResponse
        // before success is posted.
        if (response.isSuccessful) {
            loginRepository.userResponse = response.body()!!
            loginRepository.loginApiResponse.postValue(Resource.successResp(response))
        } else {
            loginRepository.loginApiResponse.postValue(Resource.errorresponse(response))
        }
    }

    override fun onFailure(call: Call<UserResponse>, t: Throwable) {
        loginRepository.loginApiResponse.postValue(Resource.failurestatus(t.message ?: t.toString(), t, null))
    }
}
