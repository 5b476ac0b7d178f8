/*
 * Sends sign-up details through the shared Retrofit client's saveUserDetails call and reports
 * progress as Resource values on one LiveData. Each call posts loading first, then success, error
 * or failure from the async callback. A successful body also replaces userResponse.
 */
package com.caldebex.signup

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.caldebex.app.AppController
import com.caldebex.app.Resource
import com.caldebex.model.UserResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignUpRepository(var userResponse: UserResponse) {
    /**
     * Created on first access, and siginResponse returns this same instance, so all callers
     * observe one stream.
     */
    val signUpApiResponse by lazy { MutableLiveData<Resource<UserResponse>>() }

    fun hitSigninResponse(hashMap: HashMap<String, String>) {

        // postValue delivers on the main thread later, so a quick result can replace loading
        // before observers see it.
        signUpApiResponse.postValue(Resource.loading())

        AppController.restClient!!.gudShoServices.saveUserDetails(hashMap)
            .enqueue(object : Callback<UserResponse> {
                override fun onResponse(
                    call: Call<UserResponse>,
                    response: Response<UserResponse>
                ) {
                    if (response.body() != null) {
                        userResponse = response.body()!!
                        signUpApiResponse.postValue(Resource.successResp(response))
                        Log.e("success", "onresponse")
                    } else {
                        // A response without a body, such as a non-2xx status, is reported as an
                        // error rather than a failure.
                        signUpApiResponse.postValue(Resource.errorresponse(response))
                        Log.e("error", "onresponse")
                    }

                }

                override fun onFailure(call: Call<UserResponse>, t: Throwable) {
                    t.printStackTrace()
                    signUpApiResponse.postValue(Resource.failurestatus(t.message ?: t.toString(), t, null))
                    Log.e("failure", "onfailure")
                }

            })

    }

    val siginResponse: MutableLiveData<Resource<UserResponse>>
        get() = signUpApiResponse
}
