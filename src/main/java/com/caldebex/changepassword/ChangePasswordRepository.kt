/*
 * Starts the change-password request and reports its progress through one LiveData that callers
 * observe. Each call first posts a loading value, then enqueues the Retrofit call, whose callback
 * later posts a failure, an error or a success value to that same LiveData. Because the LiveData
 * is created once per repository, every request and every reader share it.
 */
package com.caldebex.changepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caldebex.app.AppController
import com.caldebex.app.Resource
import com.caldebex.model.UserResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordRepository {

    /**
     * Created lazily on first use and kept for the repository's lifetime, so repeated requests
     * reuse this single instance rather than making new ones.
     */
    val changePasswordResponse: MutableLiveData<Resource<UserResponse>> by lazy {
        MutableLiveData<Resource<UserResponse>>()
    }

    fun hitChangePasswordApi(map: HashMap<String, String>): LiveData<Resource<UserResponse>> {
        changePasswordResponse.postValue(Resource.loading())
        // The `!!` throws if the rest client has not been set up yet.
        AppController.restClient!!.gudShoServices.changePassword(map)
            .enqueue(object : Callback<UserResponse> {
                override fun onFailure(call: Call<UserResponse>, t: Throwable) {
                    t.printStackTrace()
                    changePasswordResponse.postValue(Resource.failurestatus(t.message ?: t.toString(),t,null))
                }

                override fun onResponse(call: Call<UserResponse>,
                                        response: Response<UserResponse>) {
                    // A null body (for example, from a non-2xx reply) becomes an error value; any
                    // non-null body counts as success.
                    if (response.body() == null) {
                        changePasswordResponse.postValue(Resource.errorresponse(response))
                    } else {
                        changePasswordResponse.postValue(Resource.successResp(response))
                    }
                }
            })
        return changePasswordResponse
    }

    fun getPasswordResponse(): MutableLiveData<Resource<UserResponse>> {
        return changePasswordResponse
    }

}
