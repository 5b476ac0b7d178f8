/*
 * Talks to the server for friend features. Contact sync uses a Retrofit callback and posts its
 * outcome to shared LiveData. The invite and friends-list calls are suspend functions that run on
 * the IO dispatcher and return the Response, or null when the rest client or service is null.
 */
package com.caldebex.me.view.friends

import androidx.lifecycle.MutableLiveData
import com.caldebex.app.AppController
import com.caldebex.app.Resource
import com.caldebex.server.GudShoServices
import com.caldebex.shodetailpage.model.DetailsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FriendsRepository {
    /**
     * Created lazily and shared by hitContactListApi and setContactList, so observers of either
     * see every sync result.
     */
    val contactList: MutableLiveData<Resource<DetailsResponse>> by lazy { MutableLiveData<Resource<DetailsResponse>>() }
    val isLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    fun hitContactListApi(phoneNum: ContactNumbers, isLoad: Boolean): MutableLiveData<Resource<DetailsResponse>> {
        // postValue lets these updates be made from any thread.
        isLoading.postValue(isLoad)
        // When restClient or its service is null, nothing is enqueued and the returned LiveData
        // gets no new value.
        val call = AppController.restClient?.gudShoServices?.syncContactList(phoneNum)
        call?.enqueue(object : Callback<DetailsResponse?> {
            override fun onResponse(
                call: Call<DetailsResponse?>,
                response: Response<DetailsResponse?>
            ) {
                // A missing body counts as an error even on a 2xx status, so a 204 posts
                // errorresponse.
                if (response.body() != null) {
                    if (response.isSuccessful) {
                        isLoading.postValue(false)
                        contactList.postValue(Resource.successResp(response))
                    } else {
                        isLoading.postValue(false)
                        contactList.postValue(Resource.errorresponse(response))
                    }
                } else {
                    isLoading.postValue(false)
                    contactList.postValue(Resource.errorresponse(response))
                }
            }

            // Network errors and failures while building the request or reading the response
            // arrive here.
            override fun onFailure(call: Call<DetailsResponse?>, error: Throwable) {
                contactList.postValue(Resource.failureresponse(error, call))
            }

        })
        // Returns immediately, before any response, with the same LiveData the callback later
        // posts to.
        return contactList
    }
    fun setContactList(): MutableLiveData<Resource<DetailsResponse>> {
        return contactList
    }


    // hit invite by Email
    suspend fun hitInviteByEmail(
        emailId: String, isFollow: String
    ): Response<DetailsResponse?>? {
        // Runs the service call on the IO dispatcher, and returns null if restClient or the
        // service is null.
        return withContext(Dispatchers.IO) {
            AppController.restClient?.gudShoServices
                ?.inviteByEmail(emailId, isFollow)
        }
    }

    // hit MyFriends
    suspend fun hitMyFriendsApi(
        sort: String,
        page: Int
    ): Response<DetailsResponse?>? {
        // Every page request asks for 10 items.
        val limit = 10
        return withContext(Dispatchers.IO) {
            AppController.restClient?.gudShoServices?.getMyFriends(sort, page, limit)
        }
    }
}
