/*
 * Sends email OTP and OTP verification requests through the Retrofit service held by
 * AppController, and publishes each request's progress into its own LiveData. Each request posts
 * loading first, then success when a body is present, an error resource when the body is null, or
 * a failure when the call fails. A received body also replaces userResponse, so the field holds
 * the last user returned by either call. Callers observe the LiveData from the getters. If
 * restClient or its service is null, no call is enqueued and the LiveData stays at loading.
 */
package com.caldebex.otp

import androidx.lifecycle.MutableLiveData
import com.caldebex.app.AppController
import com.caldebex.app.Resource
import com.caldebex.model.UserResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OTPRepository(
    var userResponse: UserResponse
) {

    /**
     * The lazy delegate creates each LiveData on first access and returns that same instance
     * afterwards, so every observer shares it.
     */
    val otpEmailResponse by lazy { MutableLiveData<Resource<UserResponse>>() }
    val verifiedOtpresponse by lazy { MutableLiveData<Resource<UserResponse>>() }
    private val phoneOtpresponse by lazy { MutableLiveData<Resource<UserResponse>>() }

    fun loginViaEmailOtp(email: String, type: String) {
        otpEmailResponse.postValue(Resource.loading())
        val call =
            AppController.restClient?.gudShoServices?.sendOtp( email,  type)
        call?.enqueue(object : Callback<UserResponse>{
            override fun onResponse(call: Call<UserResponse>, response: Response<UserResponse>) {
                // Retrofit gives a null body for non-2xx responses, so those responses take the
                // error branch along with empty successful ones.
                if(response.body() != null) {
                    userResponse = response.body()!!
                    otpEmailResponse.postValue(Resource.successResp(response))
                } else {
                    otpEmailResponse.postValue(Resource.errorresponse(response))
                }
            }
            override fun onFailure(call: Call<UserResponse>, t: Throwable) {
                t.printStackTrace()
                // Uses the throwable's toString when it has no message, so the failure text is
                // never null.
                otpEmailResponse.postValue(Resource.failurestatus(t.message ?: t.toString(), t, null))
            }

        })
    }

    fun getLoginViaEmailOtpResponse(): MutableLiveData<Resource<UserResponse>> {
        return otpEmailResponse
    }

    fun verifyOtp(hashMap: HashMap<String, String>) {
        verifiedOtpresponse.postValue(Resource.loading())
        // The map is sent as the request body or fields, so its keys must match what the server
        // expects.
        val call = AppController.restClient?.gudShoServices?.verifyOtp(hashMap)
            call?.enqueue(object : Callback<UserResponse> {
            override fun onResponse(call: Call<UserResponse>, response: Response<UserResponse>) {
                if(response.body() != null) {
                    userResponse = response.body()!!
                    verifiedOtpresponse.postValue(Resource.successResp(response))
                } else {
                    verifiedOtpresponse.postValue(Resource.errorresponse(response))
                }

            }
            override fun onFailure(call: Call<UserResponse>, t: Throwable) {
                verifiedOtpresponse.postValue(Resource.failurestatus(t.message ?: t.toString(), t, null))
            }

        })
    }

    fun getVerifyOtpResponse(): MutableLiveData<Resource<UserResponse>> {
        return verifiedOtpresponse
    }


}
