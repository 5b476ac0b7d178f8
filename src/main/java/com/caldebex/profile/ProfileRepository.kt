/*
 * Sends two profile updates and publishes each one's progress on its own LiveData: a picture
 * upload as a multipart part, and a details update as a string map. Each hit method posts loading,
 * then enqueues the call on the shared REST client. The shared callback posts one success, error
 * or failure value to the stream it was built for. If the client or its service is null, nothing
 * is enqueued and the stream stays at loading.
 */
package com.caldebex.profile

import androidx.lifecycle.MutableLiveData
import com.caldebex.app.AppController
import com.caldebex.app.Constants
import com.caldebex.app.Resource
import com.caldebex.model.UserResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Account profile requests (users/api/v1/auth/update-profile). Each stream gets loading, then one
 * result. An empty file (no name) removes the picture: the part is sent with an empty value.
 */
class ProfileRepository {

    /**
     * Each getter returns the same instance every time, so observers attached before a hit see
     * both its loading and its result values.
     */
    private val uploadProfilePicture = MutableLiveData<Resource<UserResponse>>()
    private val userUpdateProfileDetails = MutableLiveData<Resource<UserResponse>>()

    fun hitUploadProfilePicture(profilePic: File) {
        uploadProfilePicture.postValue(Resource.loading())
        val part = if (profilePic.name.isEmpty())
            MultipartBody.Part.createFormData(Constants.PROFILE_PICTURE, "")
        else
            MultipartBody.Part.createFormData(
                Constants.PROFILE_PICTURE, profilePic.name,
                RequestBody.create("image/*".toMediaTypeOrNull(), profilePic)
            )
        AppController.restClient?.gudShoServices?.updateProfilePicture(part)
            ?.enqueue(callback(uploadProfilePicture))
    }

    fun getUploadProfilePicture(): MutableLiveData<Resource<UserResponse>> {
        return uploadProfilePicture
    }

    fun hitUpdateProfileDetails(hashMap: Map<String, *>) {
        userUpdateProfileDetails.postValue(Resource.loading())
        val params = HashMap<String, String>()
        // Every value becomes a string and null becomes an empty string; e.g. {age: 30, bio: null}
        // is sent as age=30 and bio="".
        hashMap.forEach { (key, value) -> params[key] = value?.toString() ?: "" }
        AppController.restClient?.gudShoServices?.updateUserProfileDetails(params)
            ?.enqueue(callback(userUpdateProfileDetails))
    }

    fun getUserUpdateProfileDetails(): MutableLiveData<Resource<UserResponse>> {
        return userUpdateProfileDetails
    }

    /**
     * One callback is built per call and bound to its own stream, so the two requests never post
     * into each other's LiveData.
     */
    private fun callback(target: MutableLiveData<Resource<UserResponse>>) = object : Callback<UserResponse> {
        override fun onResponse(call: Call<UserResponse>, response: Response<UserResponse>) {
            // A successful status with no body is posted as an error, not a success.
            if (response.isSuccessful && response.body() != null) {
                target.postValue(Resource.successResp(response))
            } else {
                target.postValue(Resource.errorresponse(response))
            }
        }

        override fun onFailure(call: Call<UserResponse>, t: Throwable) {
            // A transport or parsing failure posts the throwable's message, or an empty string
            // when it has none.
            target.postValue(Resource.failurestatus(t.message ?: "", t, null))
        }
    }
}
