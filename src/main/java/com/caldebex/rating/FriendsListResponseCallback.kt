/*
 * Turns the outcome of a details request into a Resource and posts it to the repository's
 * friendsListRating LiveData. Successful and non-2xx responses are wrapped from the Response, and
 * I/O or conversion failures are wrapped from the Throwable.
 */
package com.caldebex.rating

import android.util.Log

import com.caldebex.app.Resource
import com.caldebex.shodetailpage.model.DetailsResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FriendsListResponseCallback : Callback<DetailsResponse> {

    /**
     * Must be assigned before the call is enqueued; otherwise either callback throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ratingRepository: RatingRepository

    override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
        ratingRepository.friendsListRating.postValue(
            Resource.failurestatus(
                t.message ?: t.toString(),
                t,
                null
            )
        )
        t.printStackTrace()
    }

    override fun onResponse(
        call: Call<DetailsResponse>,
        response: Response<DetailsResponse>
    ) {
        if (response.isSuccessful) {
            Log.e("isSuccessful", "isSuccessful")
            ratingRepository.friendsListRating.postValue(Resource.successResp<DetailsResponse>(response))
        } else {
            ratingRepository.friendsListRating.postValue(Resource.errorresponse<DetailsResponse>(response))
            Log.e("isSuccessfulerror", "isSuccessfulerror")
        }
    }
}
