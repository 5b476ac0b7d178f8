/*
 * Exposes four server actions of the "me" screen (logging out, loading invited friends, removing a
 * friend and deleting an invite) as LiveData streams of Resource. Each hit method launches a
 * coroutine in viewModelScope, posts loading, awaits the matching MeRepository call, and then
 * posts one outcome: success, an error built from the response, or a failure built from a thrown
 * exception. The methods share no state beyond their own LiveData, so they can be called in any
 * order, and repeated calls of one method post into the same stream.
 */
package com.caldebex.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldebex.app.Resource
import com.caldebex.model.UserResponse
import com.caldebex.shodetailpage.model.DetailsResponse
import kotlinx.coroutines.launch

/**
 * meRepository comes from the caller, and MeViewModelFactory passes a new MeRepository for each
 * instance.
 */
class MeViewModel(val meRepository: MeRepository) : ViewModel() {
    var logoutResponse:MutableLiveData<Resource<UserResponse?>?> = MutableLiveData()
    /**
     * The lazy LiveData is created on first access, whether from an observer or a hit method, and
     * that same instance is kept for the ViewModel's lifetime.
     */
    val invitedFriendsResponse:MutableLiveData<Resource<DetailsResponse?>> by lazy {
        MutableLiveData()
    }
    val removeMyFriendResponse:MutableLiveData<Resource<DetailsResponse?>> by lazy {
        MutableLiveData()
    }

    val deleteInviteResponse:MutableLiveData<Resource<DetailsResponse?>> by lazy {
        MutableLiveData()
    }


     fun hitDeleteInviteResponse(id: Any) {
        viewModelScope.launch {
            try {
                deleteInviteResponse.postValue(Resource.loading())
                val response = meRepository.hitDeleteInvite(id)
                // postValue hands the value to the main thread; when loading and the result are
                // both posted before it runs, observers may see only the result.
                // A 2xx reply with a null body is reported through errorresponse, not as success.
                if (response?.isSuccessful == true && response.body() != null) {
                    deleteInviteResponse.postValue(Resource.successResp(response))
                } else {
                    // A null response also lands here through the safe call on isSuccessful, so
                    // errorresponse then receives null.
                    deleteInviteResponse.postValue(Resource.errorresponse(response))
                }
            } catch (e: Exception) {
                // Any Exception from the repository call becomes a failure carrying its message,
                // or its toString when the message is null.
                deleteInviteResponse.postValue(Resource.failure(e.message ?: e.toString(), null))
            }
        }
    }



     /**
      * sortBy is handed unchanged to hitInvitesApi.
      */
     fun hitInvitedFriends(sortBy:String) {
        viewModelScope.launch {
            try {
                invitedFriendsResponse.postValue(Resource.loading())
                val response = meRepository.hitInvitesApi(sortBy)
                if (response?.isSuccessful == true && response.body() != null) {
                    invitedFriendsResponse.postValue(Resource.successResp(response))
                } else {
                    invitedFriendsResponse.postValue(Resource.errorresponse(response))
                }
            } catch (e: Exception) {
                invitedFriendsResponse.postValue(Resource.failure(e.message ?: e.toString(), null))
            }
        }
    }

    fun hitLogoutApi() {
        viewModelScope.launch {
            try {
                logoutResponse.postValue(Resource.loading())
                val response = meRepository.hitLogoutApi()
                if (response?.isSuccessful == true && response.body() != null) {
                    logoutResponse.postValue(Resource.successResp(response))
                } else {
                    logoutResponse.postValue(Resource.errorresponse(response))
                }
            } catch (e: Exception) {
                // Unlike the other three methods, logout uses failurestatus and passes the
                // exception itself along with its message.
                logoutResponse.postValue(Resource.failurestatus(e.message ?: e.toString(), e, null))
            }
        }
    }

    fun hitRemoveMyFriendApi(id: Any) {
        viewModelScope.launch {
            try {
                removeMyFriendResponse.postValue(Resource.loading())
                val response = meRepository.hitRemoveMyFriend(id)
                if (response?.isSuccessful == true && response.body() != null) {
                    removeMyFriendResponse.postValue(Resource.successResp(response))
                } else {
                    removeMyFriendResponse.postValue(Resource.errorresponse(response))
                }
            } catch (e: Exception) {
                removeMyFriendResponse.postValue(Resource.failure(e.message ?: e.toString(), null))
            }
        }
    }
}
