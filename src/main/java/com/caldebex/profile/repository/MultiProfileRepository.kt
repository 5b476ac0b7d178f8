/*
 * Wraps the profile endpoints of the shared REST service as Retrofit calls and reports their
 * progress and results through LiveData. Each operation has one lazily created MutableLiveData
 * that its hit method first sets to loading, then enqueues an asynchronous call whose callback
 * posts a success, error-response or failure Resource. The hit method returns that same LiveData,
 * and a matching getter returns it later, so callers can observe either one. Request bodies are
 * built from loosely typed maps by converting values to strings, which sets the preconditions on
 * the map contents. The LiveData instances last as long as the repository, so each new call
 * overwrites the previous result.
 */
package com.caldebex.profile.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.caldebex.app.AppController
import com.caldebex.app.Constants
import com.caldebex.app.Resource
import com.caldebex.profile.model.AddProfileResponse
import com.caldebex.profile.model.MultiProfileImageResponse
import com.caldebex.profile.model.MultiProfileResponse
import com.caldebex.profile.model.VerifyPinResponse
import java.io.File
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no state besides the LiveData fields, and every request goes through
 * AppController.restClient, which must be set before any hit method except verifyOtp runs, because
 * the others dereference it with !!.
 */
class MultiProfileRepository {

    /**
     * Created on first access and then reused, so every upload reports to the same instance and
     * observers see results from all uploads, not only the latest request they made.
     */
    val uploadProfilePic by lazy {
        MutableLiveData<Resource<AddProfileResponse>>()
    }

    /**
     * Reports loading at once and the server result later, and returns before the network call
     * finishes; imgURL is used only when apiFlag is 1 and imageFile only otherwise.
     */
    fun hitUploadProfilePicture(
        id: String,
        imageFile: File?,
        apiFlag: Int,
        imgURL: String
    ): MutableLiveData<Resource<AddProfileResponse>> {
        // postValue hands the value to the main thread, so if the result is posted quickly an
        // observer may receive only the later value and never see loading.
        uploadProfilePic.postValue(Resource.loading())
        val call: Call<AddProfileResponse>
        // apiFlag 1 sets the picture from an image URL, otherwise the file is uploaded
        if (apiFlag == 1) {
            val map = HashMap<String, String>()
            map["profile_picture_path"] = imgURL
            // The URL travels as a plain string map under profile_picture_path, so no file is read
            // and imageFile may be null on this path.
            call = AppController.restClient!!.gudShoServices.updateMultiProfileImage(id, map)

        } else {
            // imageFile must be non-null here: !! throws a NullPointerException before anything is
            // enqueued, leaving loading as the last posted value.
            val profile_picture =
                RequestBody.create("image/*".toMediaTypeOrNull(), imageFile!!)
            // The part carries the file's own name, so the server receives the local file name,
            // for example photo.jpg, under the Constants.PROFILE_PICTURE field.
            val profileImage = MultipartBody.Part.createFormData(
                Constants.PROFILE_PICTURE, imageFile.name, profile_picture
            )
            call = AppController.restClient!!.gudShoServices.updateMultiProfilePicture(
                id,
                profileImage
            )
        }
        // Both callbacks post rather than set, so the result reaches observers safely whichever
        // thread Retrofit uses for delivery.
        call.enqueue(object : Callback<AddProfileResponse> {
            override fun onFailure(call: Call<AddProfileResponse>, t: Throwable) {
                t.printStackTrace()
                // Prefers the exception message and falls back to toString when the message is
                // null, so the failure Resource always carries some text.
                uploadProfilePic.postValue(Resource.failurestatus(t.message ?: t.toString(), t, null))

            }

            override fun onResponse(
                call: Call<AddProfileResponse>,
                response: Response<AddProfileResponse>
            ) {

                // isSuccessful covers HTTP 2xx only; any other status, such as 404, goes to
                // errorresponse with the raw Response.
                if (response.isSuccessful) {
                    uploadProfilePic.postValue(Resource.successResp(response))
                } else {
                    uploadProfilePic.postValue(Resource.errorresponse(response))
                }
            }
        })
        return uploadProfilePic
    }

    /**
     * creating profile
     */

    val createProfileDetails by lazy {
        MutableLiveData<Resource<AddProfileResponse>>()
    }

    /**
     * Sends only first_name, is_pin_lock_enable and, if given, PIN; other keys in profileMap are
     * ignored.
     */
    fun hitMultiProfileDetails(
        profileMap: HashMap<String, Any>
    ): MutableLiveData<Resource<AddProfileResponse>> {
        createProfileDetails.postValue(Resource.loading())
        val jsonObject = JsonObject()
        // A missing first_name becomes the string "null" because toString is called on a null
        // value, so the key should always be present.
        jsonObject.addProperty("first_name", profileMap["first_name"].toString())
        // Only a value whose string form is exactly "true" enables the lock: Boolean true or
        // "true" gives true, while "True", "1" or a missing key gives false.
        jsonObject.addProperty(
            "is_pin_lock_enable",
            (profileMap["is_pin_lock_enable"].toString() == "true")
        )
        // The presence of the key decides whether PIN is sent, so a key mapped to null still
        // reaches toInt and throws NumberFormatException on "null".
        if (profileMap.containsKey("PIN"))
            // The PIN is sent as a number, so "0123" becomes 123, and any non-numeric string
            // throws before the call is enqueued.
            jsonObject.addProperty("PIN", profileMap["PIN"].toString().toInt())
        val call =
            AppController.restClient!!.gudShoServices.createMultiProfileDetails(jsonObject)
        call.enqueue(object : Callback<AddProfileResponse> {
            override fun onFailure(call: Call<AddProfileResponse>, t: Throwable) {
                t.printStackTrace()
                createProfileDetails.postValue(Resource.failurestatus(t.message ?: t.toString(), t, null))

            }

            override fun onResponse(
                call: Call<AddProfileResponse>,
                response: Response<AddProfileResponse>
            ) {
                if (response.isSuccessful) {
                    createProfileDetails.postValue(Resource.successResp(response))
                } else {
                    createProfileDetails.postValue(Resource.errorresponse(response))
                }
            }
        })
        return createProfileDetails
    }

    /**
     * updating profile
     */
    val updateProfileDetails by lazy {
        MutableLiveData<Resource<AddProfileResponse>>()
    }

    /**
     * Builds the same fields as creation plus the playback flags and maturity_rating, and results
     * go to updateProfileDetails, which hitUpdatePin also writes to.
     */
    fun hitUpdateProfileDetails(
        id: String,
        profileMap: HashMap<String, Any>
    ): MutableLiveData<Resource<AddProfileResponse>> {
        updateProfileDetails.postValue(Resource.loading())
        val jsonObject = JsonObject()
        jsonObject.addProperty("first_name", profileMap["first_name"].toString())
        jsonObject.addProperty(
            "is_pin_lock_enable",
            (profileMap["is_pin_lock_enable"].toString() == "true")
        )
        if (profileMap.containsKey("PIN"))
            jsonObject.addProperty("PIN", profileMap["PIN"].toString().toInt())

        // Both auto-play flags follow the same rule as the lock flag: they are true only for a
        // value that prints as "true", otherwise false.
        jsonObject.addProperty(
            "auto_play_preview",
            (profileMap["auto_play_preview"].toString() == "true")
        )
        jsonObject.addProperty(
            "auto_play_next_episode",
            (profileMap["auto_play_next_episode"].toString() == "true")
        )
        // maturity_rating is required: a missing key gives "null", and toInt throws
        // NumberFormatException before any network call, after loading has already been posted.
        jsonObject.addProperty(
            "maturity_rating",
            profileMap["maturity_rating"].toString().toInt()
        )

        val call =
            AppController.restClient!!.gudShoServices.updateMultiProfileDetails(id, jsonObject)
        call.enqueue(object : Callback<AddProfileResponse> {
            override fun onFailure(call: Call<AddProfileResponse>, t: Throwable) {
                t.printStackTrace()
                updateProfileDetails.postValue(Resource.failurestatus(t.message ?: t.toString(), t, null))

            }

            override fun onResponse(
                call: Call<AddProfileResponse>,
                response: Response<AddProfileResponse>
            ) {
                if (response.isSuccessful) {
                    updateProfileDetails.postValue(Resource.successResp(response))
                } else {
                    updateProfileDetails.postValue(Resource.errorresponse(response))
                }
            }
        })
        return updateProfileDetails
    }

    /**
     * updating profile PIN lock
     */

    fun hitUpdatePin(
        id: String,
        profileMap: HashMap<String, Any>
    ): MutableLiveData<Resource<AddProfileResponse>> {
        // Shares the updateProfileDetails LiveData and the update endpoint with
        // hitUpdateProfileDetails, so a PIN change appears to observers of full detail updates,
        // and results of the two can overwrite each other.
        updateProfileDetails.postValue(Resource.loading())
        val jsonObject = JsonObject()

        jsonObject.addProperty(
            "is_pin_lock_enable",
            (profileMap["is_pin_lock_enable"].toString() == "true")
        )
        if (profileMap.containsKey("PIN"))
            jsonObject.addProperty("PIN", profileMap["PIN"].toString().toInt())
        val call =
            AppController.restClient!!.gudShoServices.updateMultiProfileDetails(id, jsonObject)
        call.enqueue(object : Callback<AddProfileResponse> {
            override fun onFailure(call: Call<AddProfileResponse>, t: Throwable) {
                t.printStackTrace()
                updateProfileDetails.postValue(Resource.failurestatus(t.message ?: t.toString(), t, null))

            }

            override fun onResponse(
                call: Call<AddProfileResponse>,
                response: Response<AddProfileResponse>
            ) {
                if (response.isSuccessful) {
                    updateProfileDetails.postValue(Resource.successResp(response))
                } else {
                    updateProfileDetails.postValue(Resource.errorresponse(response))
                }
            }
        })
        return updateProfileDetails
    }

    /**
     * View profile
     */

    val viewProfileDetails by lazy {
        MutableLiveData<Resource<AddProfileResponse>>()
    }

    /**
     * Fetches one profile by id and publishes it through viewProfileDetails.
     */
    fun hitViewProfileDetails(id: String): MutableLiveData<Resource<AddProfileResponse>> {
        viewProfileDetails.postValue(Resource.loading())
        val call =
            AppController.restClient!!.gudShoServices.getMultiProfile(id)
        call.enqueue(object : Callback<AddProfileResponse> {
            override fun onFailure(call: Call<AddProfileResponse>, t: Throwable) {
                t.printStackTrace()
                viewProfileDetails.postValue(Resource.failurestatus(t.message ?: t.toString(), t, null))

            }

            override fun onResponse(
                call: Call<AddProfileResponse>,
                response: Response<AddProfileResponse>
            ) {
                if (response.isSuccessful) {
                    viewProfileDetails.postValue(Resource.successResp(response))
                } else {
                    viewProfileDetails.postValue(Resource.errorresponse(response))
                }
            }
        })
        return viewProfileDetails
    }

    /**DEleting Multi proifle */
    val clearProfileResponse by lazy {
        MutableLiveData<Resource<AddProfileResponse>>()
    }

    /**
     * Despite the getDeleteProfile name on the service, this is the delete path, and its result is
     * published through clearProfileResponse.
     */
    fun hitDeleteProfileDetails(id: String): MutableLiveData<Resource<AddProfileResponse>> {
        clearProfileResponse.postValue(Resource.loading())
        val call =
            AppController.restClient!!.gudShoServices.getDeleteProfile(id)
        call.enqueue(object : Callback<AddProfileResponse> {
            override fun onFailure(call: Call<AddProfileResponse>, t: Throwable) {
                t.printStackTrace()
                clearProfileResponse.postValue(Resource.failurestatus(t.message ?: t.toString(), t, null))

            }

            override fun onResponse(
                call: Call<AddProfileResponse>,
                response: Response<AddProfileResponse>
            ) {
                if (response.isSuccessful) {
                    clearProfileResponse.postValue(Resource.successResp(response))
                } else {
                    clearProfileResponse.postValue(Resource.errorresponse(response))
                }
            }
        })
        return clearProfileResponse
    }

    /** Default profile images */
    val deafultImageresponse by lazy {
        MutableLiveData<Resource<MultiProfileImageResponse>>()
    }

    /**
     * Unlike the other hit methods it posts no loading value first, so observers keep the previous
     * value until the response arrives.
     */
    fun hitDefaultProfileDetails(): MutableLiveData<Resource<MultiProfileImageResponse>> {
        val call =
            AppController.restClient!!.gudShoServices.getdefaultProfileImg()
        call.enqueue(object : Callback<MultiProfileImageResponse> {
            override fun onFailure(call: Call<MultiProfileImageResponse>, t: Throwable) {
                t.printStackTrace()
                deafultImageresponse.postValue(Resource.failurestatus(t.message ?: t.toString(), t, null))

            }

            override fun onResponse(
                call: Call<MultiProfileImageResponse>,
                response: Response<MultiProfileImageResponse>
            ) {

                if (response.isSuccessful) {
                    deafultImageresponse.postValue(Resource.successResp(response))
                } else {
                    deafultImageresponse.postValue(Resource.errorresponse(response))
                }

            }
        })
        return deafultImageresponse
    }

    /**
     *    update email verify otp
     */
    val otpResponse by lazy {
        MutableLiveData<Resource<AddProfileResponse>>()
    }

    /**
     * The OTP goes in the JSON body as a number under otp, together with the profile id in the
     * path.
     */
    fun hitProfileOtpVerify(id: String, otp: Int): MutableLiveData<Resource<AddProfileResponse>> {
        otpResponse.postValue(Resource.loading())
        // also returns the same JsonObject after adding the property, so jsonObject holds exactly
        // one field.
        val jsonObject = JsonObject().also {
            it.addProperty("otp", otp)
        }
        val call = AppController.restClient!!.gudShoServices.profileEmailOtpVerify(
            id,
            jsonObject
        )
        call.enqueue(object : Callback<AddProfileResponse> {
            override fun onFailure(call: Call<AddProfileResponse>, t: Throwable) {
                t.printStackTrace()
                otpResponse.postValue(Resource.failurestatus(t.message ?: t.toString(), t, null))

            }

            override fun onResponse(
                call: Call<AddProfileResponse>,
                response: Response<AddProfileResponse>
            ) {
                if (response.isSuccessful) {
                    otpResponse.postValue(Resource.successResp(response))
                } else {
                    otpResponse.postValue(Resource.errorresponse(response))
                }
            }
        })
        return otpResponse
    }

    /**
     *  Send OTP
     */
    val sendOtpResponse by lazy {
        MutableLiveData<Resource<AddProfileResponse>>()
    }

    /**
     * Has no body, only the profile id; its result goes to sendOtpResponse, separate from the
     * verification result in otpResponse.
     */
    fun hitProfileOtpSend(id: String): MutableLiveData<Resource<AddProfileResponse>> {
        sendOtpResponse.postValue(Resource.loading())
        val call = AppController.restClient!!.gudShoServices.profileEmailOtpSend(id)
        call.enqueue(object : Callback<AddProfileResponse> {
            override fun onFailure(call: Call<AddProfileResponse>, t: Throwable) {
                t.printStackTrace()
                sendOtpResponse.postValue(Resource.failurestatus(t.message ?: t.toString(), t, null))

            }

            override fun onResponse(
                call: Call<AddProfileResponse>,
                response: Response<AddProfileResponse>
            ) {

                if (response.isSuccessful) {
                    sendOtpResponse.postValue(Resource.successResp(response))
                } else {
                    sendOtpResponse.postValue(Resource.errorresponse(response))
                }
            }
        })
        return sendOtpResponse
    }

    /**
     * show Multi profile
     */
    val showProfileResponse by lazy {
        MutableLiveData<Resource<MultiProfileResponse>>()
    }
    /**
     * Used only by hitProfileShow, which reports progress through this flag instead of a loading
     * Resource.
     */
    val isLoading by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * The caller chooses the first flag value, so passing false refreshes the list without showing
     * progress; every outcome later resets the flag to false.
     */
    fun hitProfileShow(loading: Boolean): MutableLiveData<Resource<MultiProfileResponse>> {
        // Posted before the request so a spinner can appear; posts on both callback paths bring it
        // back to false.
        isLoading.postValue(loading)
        val call = AppController.restClient!!.gudShoServices.showMultiProfile()
        call.enqueue(object : Callback<MultiProfileResponse> {
            override fun onFailure(call: Call<MultiProfileResponse>, t: Throwable) {
                t.printStackTrace()
                isLoading.postValue(false)
                showProfileResponse.postValue(Resource.failurestatus(t.message ?: t.toString(), t, null))
            }

            override fun onResponse(
                call: Call<MultiProfileResponse>,
                response: Response<MultiProfileResponse>
            ) {
                if (response.isSuccessful) {
                    // The flag is cleared before the result is posted, so observers see loading
                    // end before the new profile list arrives.
                    isLoading.postValue(false)
                    showProfileResponse.postValue(Resource.successResp(response))
                } else {
                    isLoading.postValue(false)
                    showProfileResponse.postValue(Resource.errorresponse(response))
                }
            }
        })
        return showProfileResponse
    }

    /**
     * Returns the LiveData that verifyOtp fills, and it is declared below; because it is lazy, the
     * order of declaration does not matter.
     */
    fun getVerifyOtpResponse(): MutableLiveData<Resource<VerifyPinResponse>> {
        return verifiedOtpresponse
    }

    val verifiedOtpresponse by lazy {
        MutableLiveData<Resource<VerifyPinResponse>>()
    }
    /**
     * Returns nothing, so callers read the result through getVerifyOtpResponse; the map must hold
     * a numeric PIN.
     */
    fun verifyOtp(
        id: String,
        hashMap: HashMap<String, Any>
    ) {
        verifiedOtpresponse.postValue(Resource.loading())
        val jsonObject = JsonObject()

        // "PIN" is read without a containsKey check, so a missing key gives "null", toInt throws,
        // and loading remains the last posted value.
        jsonObject.addProperty(
            "PIN",
            hashMap["PIN"].toString().toInt()
        )
        // The safe-call chain yields null when restClient is null, and then nothing is enqueued,
        // unlike the other methods, which throw on !!.
        var call = AppController.restClient
            ?.gudShoServices?.verifyPin(id,jsonObject)
        if (call != null) {
            call.enqueue(object : Callback<VerifyPinResponse> {
                override fun onFailure(call: Call<VerifyPinResponse>, t: Throwable) {
                    verifiedOtpresponse.postValue(Resource.failurestatus(t.message ?: t.toString(), t, null))
                }

                override fun onResponse(
                    call: Call<VerifyPinResponse>,
                    response: Response<VerifyPinResponse>
                ) {
                    // Success is decided by the presence of a body and not by the HTTP status, so
                    // any response with a body, such as a 400, is reported as success, and an
                    // empty 2xx response is reported as an error.
                    if (response.body() != null) {
                        verifiedOtpresponse.postValue(Resource.successResp(response))
                    } else {
                        verifiedOtpresponse.postValue(Resource.errorresponse(response))
                    }
                }
            })
        }
    }


    /**
     * This getter and those below return the same lazily created instances that the hit methods
     * post to, so observers can attach before any request starts.
     */
    fun getUserUpdateProfileDetails(): MutableLiveData<Resource<AddProfileResponse>> {
        return updateProfileDetails
    }

    fun getMultiProfileDetails(): MutableLiveData<Resource<AddProfileResponse>> {
        return createProfileDetails
    }

    fun getUserProfileDetails(): MutableLiveData<Resource<AddProfileResponse>> {
        return viewProfileDetails
    }

    fun getDeleteProfileDetails(): MutableLiveData<Resource<AddProfileResponse>> {
        return clearProfileResponse
    }

    fun getUploadProfilePicture(): MutableLiveData<Resource<AddProfileResponse>> {
        return uploadProfilePic
    }

    fun getProfileVerifyResponse(): MutableLiveData<Resource<AddProfileResponse>> {
        return otpResponse
    }

    fun getProfileSendResponse(): MutableLiveData<Resource<AddProfileResponse>> {
        return sendOtpResponse
    }

    fun getMProfileShowResponse(): MutableLiveData<Resource<MultiProfileResponse>> {
        return showProfileResponse
    }

    fun getLoadingStatus(): MutableLiveData<Boolean> {
        return isLoading
    }
    fun getDeafultImg(): MutableLiveData<Resource<MultiProfileImageResponse>> {
        return deafultImageresponse
    }
}
