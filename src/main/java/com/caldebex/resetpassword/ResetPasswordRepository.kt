/*
 * Sends a reset-password request through the app's REST client and reports progress and outcome
 * through two lazily created LiveData holders. Callers observe the holders from the getters, then
 * call hitResetPasswordResponse. Every call posts into those same holders, so a later result
 * replaces an earlier one.
 */
package com.caldebex.resetpassword

import androidx.lifecycle.MutableLiveData
import com.caldebex.app.AppController
import com.caldebex.app.Resource
import com.caldebex.model.UserResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResetPasswordRepository(var userResponse: UserResponse) {
    val resetResponse by lazy {
        MutableLiveData<Resource<UserResponse?>>()
    }

    val isLoading by lazy {
        MutableLiveData<Boolean>()
    }
    fun hitResetPasswordResponse(hashMap: HashMap<String, String>): MutableLiveData<Resource<UserResponse?>> {
        // postValue may be called from any thread, and every callback branch clears the flag
        // again.
        isLoading.postValue(true)
        // Throws NullPointerException if AppController.restClient is null.
        AppController.restClient!!.gudShoServices.resetPassword(hashMap).enqueue(object :
            Callback<UserResponse?> {
            override fun onFailure(call: Call<UserResponse?>, t: Throwable) {
                isLoading.postValue(false)
                // Uses the throwable's string form when it has no message.
                resetResponse.postValue(Resource.failurestatus(t.message ?: t.toString(), t, null))
            }

            override fun onResponse(call: Call<UserResponse?>, response: Response<UserResponse?>) {
                if(response.isSuccessful){
                    isLoading.postValue(false)
                    resetResponse.postValue(Resource.successResp(response))
                }
                else{
                    isLoading.postValue(false)
                    resetResponse.postValue(Resource.errorresponse(response))
                }
            }
        })
        return resetResponse
    }

    fun getResetPasswordResponse(): MutableLiveData<Resource<UserResponse?>> {
        return resetResponse
    }

    fun getLoading() : MutableLiveData<Boolean> {
        return isLoading
    }
}
