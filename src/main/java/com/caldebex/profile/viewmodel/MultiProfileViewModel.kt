package com.caldebex.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.profile.repository.MultiProfileRepository
import java.io.File

class MultiProfileViewModel(var multiProfileRepository: MultiProfileRepository) : ViewModel() {

    /**
     * Each get*Response method replaces its field with the repository's LiveData, so the instance
     * created here is never returned and observers always get the repository's object.
     */
    private var updateProfileResponse = MutableLiveData<Any>()
    private var createMultiProfileResponse = MutableLiveData<Any>()
    private var viewMultiProfileResponse = MutableLiveData<Any>()
    private var viewDeleteProfileResponse = MutableLiveData<Any>()
    private var uploadProfilePicture = MutableLiveData<Any>()
    private var profileVerifyResponse = MutableLiveData<Any>()
    private var profileSendResponse = MutableLiveData<Any>()
    private var profileShowResponse = MutableLiveData<Any>()
    private var verifiedOtpresponse = MutableLiveData<Any>()
    private var progressBarStatus = MutableLiveData<Any>()
    private var imageProfileResponse = MutableLiveData<Any>()

    /**
     * This is public and mutable, unlike the other fields, so screens can set or observe the
     * selected profile id directly.
     */
    val maturitySelection = MutableLiveData<Any>()
    fun hitUploadProfilePicture(
        id: String,
        file: File?,
        profileId: Int,
        imgURL: String
    ) {
        multiProfileRepository.hitUploadProfilePicture(
            id,
            file,
            profileId,
            imgURL
        )
    }

    /**
     * The method does not start a request. Results appear only after the matching hit* call makes
     * the repository post a value.
     */
    fun getProfilePicDetails(): MutableLiveData<Any> {
        uploadProfilePicture = multiProfileRepository.uploadProfilePicture
        return uploadProfilePicture
    }

    /**
     * Like every hit* method, this returns nothing. The outcome arrives through the repository
     * LiveData handed out by the matching getter.
     */
    fun hitUploadProfileDetails(id: String, hashMap: HashMap<String, Any>) {
        multiProfileRepository.hitUpdateProfileDetails(id, hashMap)
    }

    fun hitUploadPinDetails(id: String, hashMap: HashMap<String, Any>) {
        multiProfileRepository.hitUpdatePin(id, hashMap)
    }

    fun hitMaturitySelection(profileId: Int) {
        // postValue works from any thread. If it is called several times before the main thread
        // runs, observers get only the latest id.
        maturitySelection.postValue(profileId)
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

    fun getProfileDetailsResponse(): MutableLiveData<Any> {
        updateProfileResponse = multiProfileRepository.userUpdateProfileDetails
        return updateProfileResponse
    }

    fun getMultiProfileDetailsResponse(): MutableLiveData<Any> {
        createMultiProfileResponse = multiProfileRepository.multiProfileDetails
        return createMultiProfileResponse
    }

    fun getUserProfileDetailsResponse(): MutableLiveData<Any> {
        viewMultiProfileResponse = multiProfileRepository.userProfileDetails
        return viewMultiProfileResponse
    }

    fun hitProfileVerifyApi(id: String, profileId: Int) {
        multiProfileRepository.hitProfileOtpVerify(id, profileId)
    }

    fun getProfileVerifyOTPResponse(): MutableLiveData<Any> {
        profileVerifyResponse = multiProfileRepository.profileVerifyResponse
        return profileVerifyResponse
    }

    fun hitProfileSendApi(id: String) {
        multiProfileRepository.hitProfileOtpSend(id)
    }

    fun getProfileSendOTPResponse(): MutableLiveData<Any> {
        profileSendResponse = multiProfileRepository.profileSendResponse
        return profileSendResponse
    }

    fun hitShowProfile(token: Boolean) {
        multiProfileRepository.hitProfileShow(token)
    }

    fun getProfileShowResponse(): MutableLiveData<Any> {
        profileShowResponse = multiProfileRepository.mProfileShowResponse
        return profileShowResponse
    }

    /**
     * The loading flag is shared by all repository calls, so it cannot tell which request is in
     * progress.
     */
    fun getLoadingStatus(): MutableLiveData<Any> {
        progressBarStatus = multiProfileRepository.loadingStatus
        return progressBarStatus
    }

    fun hitVerifyOtpResponse(id: String, map: HashMap<String, Any>) {
        multiProfileRepository.verifyOtp(id, map)
    }

    fun getVerifyOtpResponse(): MutableLiveData<Any> {
        verifiedOtpresponse = multiProfileRepository.verifyOtpResponse
        return verifiedOtpresponse
    }

    fun getDefaultProfileImageResponse(): MutableLiveData<Any> {
        imageProfileResponse = multiProfileRepository.deafultImg
        return imageProfileResponse
    }

    fun getDeleteProfileDetailsResponse(): MutableLiveData<Any> {
        viewDeleteProfileResponse = multiProfileRepository.deleteProfileDetails
        return viewDeleteProfileResponse

    }



}
