package com.caldebex.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File
import java.util.HashMap

class ProfileViewModel(private var profileRepository: ProfileRepository): ViewModel() {
    var updateProfileResponse = MutableLiveData<Any>()
    var uploadProfilePicture = MutableLiveData<Any>()
    var profileVerifyResponse = MutableLiveData<Any>()

    /**
     * Only starts the upload; the result comes through getProfilePicDetails.
     */
    fun hitUploadProfilePicture(profilePic: File) {
        profileRepository.hitUploadProfilePicture(profilePic)
    }

    /**
     * Each call swaps the field for the repository's LiveData, so observe the returned object, not
     * an earlier reference.
     */
    fun getProfilePicDetails(): MutableLiveData<Any> {
        uploadProfilePicture=profileRepository.getUploadProfilePicture()
        return uploadProfilePicture

    }

    fun hitUploadProfileDetails(hashMap: HashMap<String,Any>) {
        profileRepository.hitUpdateProfileDetails(hashMap)
    }

    fun getProfileDetailsResponse(): MutableLiveData<Any> {
        updateProfileResponse = profileRepository.getUserUpdateProfileDetails()
        return updateProfileResponse
    }

}
