/*
 * Sends the rating API requests through the shared REST client and reports each outcome on a
 * lazily created MutableLiveData, one per kind of request. Each request is enqueued
 * asynchronously, and each callback posts a Resource built from the successful response, the error
 * response or the Throwable. The two paged comment requests also drive isLoading: it is set to the
 * caller's showLoading before the call and back to false on any outcome. If the REST client or its
 * service is null, no request is sent and nothing is posted.
 */
package com.caldebex.rating

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.caldebex.app.AppController
import com.caldebex.app.Resource
import com.caldebex.shodetailpage.model.DetailsResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each instance holds its own LiveData, so observers only see results of requests made through the
 * same instance; RatingViewModelFactory creates one per RatingViewModel.
 */
class RatingRepository {

    /**
     * The lazy block runs on first access, and Kotlin's default synchronized lazy gives every
     * caller the same instance.
     */
    val addRatingResponse: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }

    //call back of add rating with comments
    fun hitAddRatingApi(
        pid: String,
        rating: Int,
        shoType: String,
        comments: String
    ) {
        // restClient and gudShoServices are nullable; if either is null, call is null,
        // addRatingCallback skips enqueue and addRatingResponse receives no value.
        val call =
            AppController.restClient?.gudShoServices?.addRating(pid, rating, shoType, comments)
        addRatingCallback(call)

    }

    //call back of add rating without comments
    fun hitAddRatingApiWithoutComments(pid: String, rating: Int, shoType: String) {
        val call =
            AppController.restClient?.gudShoServices?.addRatingWithoutFeedback(
                pid,
                rating,
                shoType
            )
        addRatingCallback(call)
    }

    //callback of add rating
    fun addRatingCallback(call: Call<DetailsResponse>?) {
        // postValue hands the value to the main thread, so these callbacks work whichever thread
        // Retrofit delivers them on.
        call?.enqueue(object : Callback<DetailsResponse> {
            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {

                // isSuccessful means an HTTP status from 200 to 299; a 404 or 500 goes to
                // errorresponse with the raw Response, while I/O and conversion errors go to
                // onFailure instead.
                if (response.isSuccessful) {
                    Log.e("isSuccessful", "isSuccessful")
                    addRatingResponse.postValue(Resource.successResp<DetailsResponse>(response))
                } else {
                    addRatingResponse.postValue(Resource.errorresponse<DetailsResponse>(response))
                    Log.e("isSuccessfulerror", "isSuccessfulerror")
                }
            }

            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                // The message falls back to toString() when the Throwable has no message, so the
                // first argument is never null; the third argument is passed as null.
                addRatingResponse.postValue(
                    Resource.failurestatus(
                        t.message ?: t.toString(),
                        t,
                        null
                    )
                )
                t.printStackTrace()

            }
        })
    }

    //getting the response of created rating
    fun getCreatedRatingResponse() = addRatingResponse

    /**
     * Keeps only the latest posted value, so when two pids are requested back to back, whichever
     * response arrives last is what observers see.
     */
    val overAllAudienceResponse: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }

    //hit over all audiance rating api callback
    fun hitAudienceRatingResponse(pid: String) {
        val call =
            AppController.restClient?.gudShoServices?.getAudienceRating(pid)
        // Same success, error and failure mapping as addRatingCallback, but posted to
        // overAllAudienceResponse.
        call?.enqueue(object : Callback<DetailsResponse> {
            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                if (response.isSuccessful) {
                    Log.e("isSuccessful", "isSuccessful")
                    overAllAudienceResponse.postValue(Resource.successResp<DetailsResponse>(response))

                } else {
                    overAllAudienceResponse.postValue(Resource.errorresponse<DetailsResponse>(response))
                    Log.e("isSuccessfulerror", "isSuccessfulerror")
                }
            }

            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                overAllAudienceResponse.postValue(
                    Resource.failurestatus(
                        t.message ?: t.toString(),
                        t,
                        null
                    )
                )
                t.printStackTrace()

            }
        })
    }

    //getting the response of the over all audiance rating
    fun getOverAllAudienceRatingResponse() = overAllAudienceResponse

    /**
     * Nothing in this class writes it; FriendsListResponseCallback posts to it once its
     * ratingRepository points at this instance.
     */
    val friendsListRating: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }

    //friends ratings response
    val friendsListRatingComments: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }

    //hit friends ratings comments callback
    fun hitFriendsListCommentsResponse(
        pid: String,
        limit: Int,
        star: String,
        showLoading: Boolean,
        page: Int
    ) {
        // Posting showLoading first lets a caller load page 2 with showLoading=false and no
        // spinner; every callback then posts false, so the flag ends false on success, error or
        // failure.
        isLoading.postValue(showLoading)
        val call =
            AppController.restClient?.gudShoServices?.getFriendsListRatingComments(
                pid,
                limit,
                star,
                page
            )
        call?.enqueue(object : Callback<DetailsResponse> {
            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                if (response.isSuccessful) {
                    Log.e("isSuccessful", "isSuccessful")
                    // false is posted before the result, so an observer of both sees loading end
                    // before or with the new list.
                    isLoading.postValue(false)
                    friendsListRatingComments.postValue(Resource.successResp<DetailsResponse>(response))
                } else {
                    isLoading.postValue(false)
                    friendsListRatingComments.postValue(Resource.errorresponse<DetailsResponse>(response))
                    Log.e("isSuccessfulerror", "isSuccessfulerror")
                }

            }

            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                isLoading.postValue(false)
                friendsListRatingComments.postValue(
                    Resource.failurestatus(
                        t.message ?: t.toString(),
                        t,
                        null
                    )
                )
                t.printStackTrace()

            }
        })
    }

    //exposing friends lists response
    fun getFriendsListCommentsResponse() = friendsListRatingComments

    /**
     * No getter wraps this field; RatingViewModel reads it directly.
     */
    val ratingsLikeResponse: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }

    //hits same rating both like and unlike api
    fun hitFriendsRatingCommentsLikeAndUnlike(pid: String) {
        val call =
            AppController.restClient?.gudShoServices?.friendsRatingsCommentsLike(pid)
        // Same three-way mapping as the other requests, posted to ratingsLikeResponse; isLoading
        // is not touched here.
        call?.enqueue(object : Callback<DetailsResponse> {
            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                if (response.isSuccessful) {
                    Log.e("isSuccessful", "isSuccessful")
                    ratingsLikeResponse.postValue(Resource.successResp<DetailsResponse>(response))

                } else {
                    ratingsLikeResponse.postValue(Resource.errorresponse<DetailsResponse>(response))
                    Log.e("isSuccessfulerror", "isSuccessfulerror")
                }

            }

            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                ratingsLikeResponse.postValue(
                    Resource.failurestatus(
                        t.message ?: t.toString(),
                        t,
                        null
                    )
                )
                t.printStackTrace()

            }
        })
    }

    // setting the status of the progress bar
    val isLoading: MutableLiveData<Boolean> by lazy {
        // Declared below its first use; that works because the lazy delegate is created with the
        // object and the methods only run after construction. Shared by both paged comment
        // requests, so it reflects whichever of them posted last.
        MutableLiveData<Boolean>()
    }

    // getting the status of the loading for progress bar
    fun getLoadingStatus() = isLoading


    /**
     * Paged like the friends list. limit and page are sent as given, and star carries the
     * filter the view model passes in.
     */
    val userListRatingComments: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }

    //hit user ratings comments callback
    fun hitUserCommentsResponse(
        pid: String,
        limit: Int,
        star: String,
        showLoading: Boolean,
        page: Int
    ) {
        // Same loading sequence as the friends request: showLoading now, and false from each
        // callback.
        isLoading.postValue(showLoading)
        val call =
            AppController.restClient?.gudShoServices?.getUserRatingCommentsList(
                pid,
                limit,
                star,
                page
            )
        call?.enqueue(object : Callback<DetailsResponse> {
            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                if (response.isSuccessful) {
                    Log.e("isSuccessful", "isSuccessful")
                    isLoading.postValue(false)
                    // An error response is posted to this LiveData like a success, so observers
                    // must check the Resource status rather than assume data.
                    userListRatingComments.postValue(Resource.successResp<DetailsResponse>(response))
                } else {
                    isLoading.postValue(false)
                    userListRatingComments.postValue(Resource.errorresponse<DetailsResponse>(response))
                    Log.e("isSuccessfulerror", "isSuccessfulerror")
                }

            }

            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                isLoading.postValue(false)
                userListRatingComments.postValue(
                    Resource.failurestatus(
                        t.message ?: t.toString(),
                        t,
                        null
                    )
                )
                t.printStackTrace()

            }
        })
    }

    //exposing user comments  response
    fun getUserCommentsList() = userListRatingComments

}
