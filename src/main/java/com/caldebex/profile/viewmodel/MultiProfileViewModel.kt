/*
 * Exposes profile operations (picture upload, profile create/view/update/delete, PIN update, OTP
 * send and verify, default images, profile list) to the UI by forwarding each hit call to
 * MultiProfileRepository, which returns nothing to the caller. Results come back only through the
 * get methods, each of which fetches a LiveData from the repository, stores it in its private
 * field and returns it. The view model keeps no result state of its own beyond those references;
 * maturitySelection is the only LiveData it creates and fills itself.
 */
package com.caldebex.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.app.Resource
import com.caldebex.profile.model.AddProfileResponse
import com.caldebex.profile.model.MultiProfileImageResponse
import com.caldebex.profile.model.MultiProfileResponse
import com.caldebex.profile.model.VerifyPinResponse
import com.caldebex.profile.repository.MultiProfileRepository
import java.io.File

/**
 * The repository is a public var, so if it is replaced, later get calls return the new
 * repository's LiveData while observers of earlier ones stay attached to the old objects.
 */
class MultiProfileViewModel(var multiProfileRepository: MultiProfileRepository) : ViewModel() {

    /**
     * Each field starts as its own empty LiveData, but its getter overwrites it with the
     * repository's object, so that initial instance is never handed out.
     */
    private var updateProfileResponse = MutableLiveData<Resource<AddProfileResponse>>()
    private var createMultiProfileResponse = MutableLiveData<Resource<AddProfileResponse>>()
    private var viewMultiProfileResponse = MutableLiveData<Resource<AddProfileResponse>>()
    private var viewDeleteProfileResponse = MutableLiveData<Resource<AddProfileResponse>>()
    private var uploadProfilePicture = MutableLiveData<Resource<AddProfileResponse>>()
    private var profileVerifyResponse = MutableLiveData<Resource<AddProfileResponse>>()
    private var profileSendResponse = MutableLiveData<Resource<AddProfileResponse>>()
    private var profileShowResponse = MutableLiveData<Resource<MultiProfileResponse>>()
    private var verifiedOtpresponse = MutableLiveData<Resource<VerifyPinResponse>>()
    private var progressBarStatus = MutableLiveData<Boolean>()
    private var imageProfileResponse = MutableLiveData<Resource<MultiProfileImageResponse>>()

    /**
     * Public and mutable, so views may also set it directly besides calling hitMaturitySelection.
     */
    val maturitySelection = MutableLiveData<Int>()
    /**
     * All four arguments, including a possibly null file, go to the repository unchanged; the
     * outcome is read through getProfilePicDetails.
     */
    fun hitUploadProfilePicture(
        id: String,
        file: File?,
        apiFlag: Int,
        imgURL: String
    ) {
        multiProfileRepository.hitUploadProfilePicture(
            id,
            file,
            apiFlag,
            imgURL
        )
    }

    /**
     * Every get method follows this pattern: reassign the field from the repository, then return
     * it, so repeated calls yield whatever object the repository hands back each time.
     */
    fun getProfilePicDetails(): MutableLiveData<Resource<AddProfileResponse>> {
        uploadProfilePicture = multiProfileRepository.getUploadProfilePicture()
        return uploadProfilePicture
    }

    /**
     * Forwards to hitUpdateProfileDetails despite the Upload name; the map is passed as is.
     */
    fun hitUploadProfileDetails(id: String, hashMap: HashMap<String, Any>) {
        multiProfileRepository.hitUpdateProfileDetails(id, hashMap)
    }

    fun hitUploadPinDetails(id: String, hashMap: HashMap<String, Any>) {
        multiProfileRepository.hitUpdatePin(id, hashMap)
    }

    fun hitMaturitySelection(maturityRating: Int) {
        // postValue works from any thread. If it is called several times before the main thread
        // runs, observers get only the latest rating.
        maturitySelection.postValue(maturityRating)
    }

    fun hitMultiProfileDetails(hashMap: HashMap<String, Any>) {
        multiProfileRepository.hitMultiProfileDetails(hashMap)
    }

    fun hitDefaultProfileImage() {
        multiProfileRepository.hitDefaultProfileDetails()
    }

    fun hitViewProfileDetails(id: String) {
        multiProfileRepository.hitViewProfileDetails(id)
    }

    fun hitDeleterofileDetails(id: String) {
        multiProfileRepository.hitDeleteProfileDetails(id)
    }

    fun getProfileDetailsResponse(): MutableLiveData<Resource<AddProfileResponse>> {
        updateProfileResponse = multiProfileRepository.getUserUpdateProfileDetails()
        return updateProfileResponse
    }

    fun getMultiProfileDetailsResponse(): MutableLiveData<Resource<AddProfileResponse>> {
        createMultiProfileResponse = multiProfileRepository.getMultiProfileDetails()
        return createMultiProfileResponse
    }

    fun getUserProfileDetailsResponse(): MutableLiveData<Resource<AddProfileResponse>> {
        viewMultiProfileResponse = multiProfileRepository.getUserProfileDetails()
        return viewMultiProfileResponse
    }

    /**
     * The OTP here is sent as an Int, and its result arrives as AddProfileResponse via
     * getProfileVerifyOTPResponse.
     */
    fun hitProfileVerifyApi(id: String, otp: Int) {
        multiProfileRepository.hitProfileOtpVerify(id, otp)
    }

    fun getProfileVerifyOTPResponse(): MutableLiveData<Resource<AddProfileResponse>> {
        profileVerifyResponse = multiProfileRepository.getProfileVerifyResponse()
        return profileVerifyResponse
    }

    fun hitProfileSendApi(id: String) {
        multiProfileRepository.hitProfileOtpSend(id)
    }

    fun getProfileSendOTPResponse(): MutableLiveData<Resource<AddProfileResponse>> {
        profileSendResponse = multiProfileRepository.getProfileSendResponse()
        return profileSendResponse
    }

    /**
     * The loading flag is passed through; the Boolean LiveData from getLoadingStatus is the
     * repository's own.
     */
    fun hitShowProfile(loading: Boolean) {
        multiProfileRepository.hitProfileShow(loading)
    }

    fun getProfileShowResponse(): MutableLiveData<Resource<MultiProfileResponse>> {
        profileShowResponse = multiProfileRepository.getMProfileShowResponse()
        return profileShowResponse
    }

    fun getLoadingStatus(): MutableLiveData<Boolean> {
        progressBarStatus = multiProfileRepository.getLoadingStatus()
        return progressBarStatus
    }

    /**
     * A second verification path taking a map, whose result arrives typed as VerifyPinResponse via
     * getVerifyOtpResponse.
     */
    fun hitVerifyOtpResponse(id: String, map: HashMap<String, Any>) {
        multiProfileRepository.verifyOtp(id, map)
    }

    fun getVerifyOtpResponse(): MutableLiveData<Resource<VerifyPinResponse>> {
        verifiedOtpresponse = multiProfileRepository.getVerifyOtpResponse()
        return verifiedOtpresponse
    }

    fun getDefaultProfileImageResponse(): MutableLiveData<Resource<MultiProfileImageResponse>> {
        imageProfileResponse = multiProfileRepository.getDeafultImg()
        return imageProfileResponse
    }

    /**
     * Result of hitDeleterofileDetails, supplied by the repository's getDeleteProfileDetails.
     */
    fun getDeleteProfileDetailsResponse(): MutableLiveData<Resource<AddProfileResponse>> {
        viewDeleteProfileResponse = multiProfileRepository.getDeleteProfileDetails()
        return viewDeleteProfileResponse

    }



}
