package com.caldebex.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caldebex.app.Resource
import kotlinx.coroutines.launch

class MeViewModel(val meRepository: MeRepository) : ViewModel() {
    /**
     * Created eagerly and reassignable, unlike the lazy holders below, which exist only once first
     * read.
     */
    var logoutResponse:MutableLiveData<Any> = MutableLiveData()
    val invitedFriendsResponse:MutableLiveData<Any> by lazy {
        MutableLiveData()
    }
    val removeMyFriendResponse:MutableLiveData<Any> by lazy {
        MutableLiveData()
    }

    val deleteInviteResponse:MutableLiveData<Any> by lazy {
        MutableLiveData()
    }


     fun hitDeleteInviteResponse(id: Any) {
        // viewModelScope cancels this request when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                val response = meRepository.hitDeleteInvite(id)
                // postValue hands the value to the main thread; when loading and the result are
                // both posted before it runs, observers may see only the result.
                deleteInviteResponse.postValue(Resource.loading())
                // A 2xx reply with a null body is reported through errorresponse, not as success.
                if (response.isSuccessful && response.body() != null) {
                    deleteInviteResponse.postValue(Resource.successResp(response))
                } else {
                    deleteInviteResponse.postValue(Resource.errorresponse(response))
                }
            } catch (e: Exception) {
                // Any exception thrown by the repository call is posted here instead of reaching
                // the caller.
                deleteInviteResponse.postValue(Resource.failure(e.message!!, null))
            }
        }
    }



     fun hitInvitedFriends(sortBy:String) {
        viewModelScope.launch {
            try {
                val response = meRepository.hitInvitesApi(sortBy)
                invitedFriendsResponse.postValue(Resource.loading())
                if (response.isSuccessful && response.body() != null) {
                    invitedFriendsResponse.postValue(Resource.successResp(response))
                } else {
                    invitedFriendsResponse.postValue(Resource.errorresponse(response))
                }
            } catch (e: Exception) {
                invitedFriendsResponse.postValue(Resource.failure(e.message!!, null))
            }
        }
    }

    fun hitLogoutApi() {
        viewModelScope.launch {
            try {
                val response = meRepository.hitLogoutApi()
                logoutResponse.postValue(Resource.loading())
                if (response.isSuccessful && response.body() != null) {
                    logoutResponse.postValue(Resource.successResp(response))
                } else {
                    logoutResponse.postValue(Resource.errorresponse(response))
                }
            } catch (e: Exception) {
                // Only logout passes the exception itself along with its message.
                logoutResponse.postValue(Resource.failurestatus(e.message!!, e, null))
            }
        }
    }

    fun hitRemoveMyFriendApi(id: Any) {
        viewModelScope.launch {
            try {
                val response = meRepository.hitRemoveMyFriend(id)
                removeMyFriendResponse.postValue(Resource.loading())
                if (response.isSuccessful && response.body() != null) {
                    removeMyFriendResponse.postValue(Resource.successResp(response))
                } else {
                    removeMyFriendResponse.postValue(Resource.errorresponse(response))
                }
            } catch (e: Exception) {
                removeMyFriendResponse.postValue(Resource.failure(e.message!!, null))
            }
        }
    }
}
