/*
 * Forwards profile-detail and profile-picture uploads to a ProfileRepository and hands back the
 * repository's LiveData for each result. The hit methods start requests. Each get method replaces
 * its field with the repository's LiveData and returns it, so callers should observe the returned
 * object.
 */
package com.caldebex.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.app.Resource
import com.caldebex.model.UserResponse
import java.io.File
import java.util.HashMap

class ProfileViewModel(private var profileRepository: ProfileRepository): ViewModel() {
    var updateProfileResponse = MutableLiveData<Resource<UserResponse>>()
    var uploadProfilePicture = MutableLiveData<Resource<UserResponse>>()
    var profileVerifyResponse = MutableLiveData<Any>()

    fun hitUploadProfilePicture(profilePic: File) {
        profileRepository.hitUploadProfilePicture(profilePic)
    }

    fun getProfilePicDetails(): MutableLiveData<Resource<UserResponse>> {
        // Reassigning the field means an observer of the earlier object no longer sees results.
        uploadProfilePicture=profileRepository.getUploadProfilePicture()
        return uploadProfilePicture

    }

    fun hitUploadProfileDetails(hashMap: HashMap<String, *>) {
        profileRepository.hitUpdateProfileDetails(hashMap)
    }

    fun getProfileDetailsResponse(): MutableLiveData<Resource<UserResponse>> {
        updateProfileResponse = profileRepository.getUserUpdateProfileDetails()
        return updateProfileResponse
    }

}
