/*
 * Keeps LiveData holders for the friends list, e-mail invites and contact sync, and fills them by
 * calling FriendsRepository. The invite and friends-list methods start a coroutine in
 * viewModelScope and return the same holder at once, so callers can observe it before the result
 * arrives. Each of these posts a success Resource when the response is successful and has a body,
 * an error Resource otherwise, and a failure Resource when an exception is thrown. Contact sync
 * goes through the repository instead: getContactSyncResponse replaces contactListResponse with
 * the repository's LiveData each time it is called.
 */
package com.caldebex.me.view.friends

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldebex.app.Resource
import com.caldebex.shodetailpage.model.DetailsResponse
import kotlinx.coroutines.launch

class FriendsViewModel constructor(private var friendsRepository: FriendsRepository) : ViewModel() {
    var progressBarStatus = MutableLiveData<Any>()
    private val isLoading = MutableLiveData<Boolean>()
    var contactListResponse = MutableLiveData<Resource<DetailsResponse>>()
    private val myfriendsResponse =
        MutableLiveData<Resource<DetailsResponse?>>()
    private val inviteByEmailResponse =
        MutableLiveData<Resource<DetailsResponse?>>()

    fun getFriendsRepository(): FriendsRepository {
        return friendsRepository
    }

    fun isLoading(): MutableLiveData<Boolean> {
        return isLoading
    }

    fun getMyfriendsResponse(): MutableLiveData<Resource<DetailsResponse?>> {
        return myfriendsResponse
    }

    fun getInviteByEmailResponse(): MutableLiveData<Resource<DetailsResponse?>> {
        return inviteByEmailResponse
    }

    fun hitInviteByEmailApi(emailId: String, isFollow: String): MutableLiveData<Resource<DetailsResponse?>> {
        // Loading is posted before the coroutine starts, so an observer sees it before any result.
        getInviteByEmailResponse().postValue(Resource.loading())
        viewModelScope.launch {
            try {
                val response = getFriendsRepository().hitInviteByEmail(emailId, isFollow)
                // A null response fails the safe-call check and takes the error branch.
                if (response?.isSuccessful == true && response.body() != null) {
                    getInviteByEmailResponse().postValue(Resource.successResp(response))
                } else {
                    getInviteByEmailResponse().postValue(Resource.errorresponse(response))
                }
            } catch (e: Exception) {
                // When the exception has no message, its toString text is used instead.
                getInviteByEmailResponse().postValue(Resource.failure(e.message ?: e.toString(), null))
            }
        }
        return getInviteByEmailResponse()
    }

    fun hitMyFriends(pageNumber: Int, sortBy: String, loadingRequired: Boolean): MutableLiveData<Resource<DetailsResponse?>> {
        viewModelScope.launch {
            try {
                // When loadingRequired is false, the spinner flag is posted as false, so the
                // request runs without an indicator; every branch below resets it to false.
                isLoading().postValue(loadingRequired)
                // The repository takes sortBy first and pageNumber second, the reverse of this
                // method's parameters.
                val response = getFriendsRepository().hitMyFriendsApi(sortBy, pageNumber)
                if (response?.isSuccessful == true && response.body() != null) {
                    isLoading().postValue(false)
                    getMyfriendsResponse().postValue(Resource.successResp(response))
                } else {
                    isLoading().postValue(false)
                    getMyfriendsResponse().postValue(Resource.errorresponse(response))
                }

            } catch (e: Exception) {
                isLoading().postValue(false)
                getMyfriendsResponse().postValue(Resource.failure(e.message ?: e.toString(), null))
            }

        }
        return getMyfriendsResponse()
    }

    fun getInviteByEmailRes(): MutableLiveData<Resource<DetailsResponse?>> {
        return getInviteByEmailResponse()
    }

    /**
     * Nothing is returned here; results come through the LiveData handed out by
     * getContactSyncResponse.
     */
    fun hitFriendsApiRequest(phoneNumbers: ContactNumbers, loadnow: Boolean) {
        friendsRepository.hitContactListApi(phoneNumbers, loadnow)
    }

    fun getContactSyncResponse(): MutableLiveData<Resource<DetailsResponse>> {
        // Each call reassigns the field, so observers of an earlier holder stop seeing new values.
        contactListResponse = friendsRepository.setContactList()
        return contactListResponse
    }

    fun getMyFriendsResponse(): MutableLiveData<Resource<DetailsResponse?>> {
        return getMyfriendsResponse()
    }
}
