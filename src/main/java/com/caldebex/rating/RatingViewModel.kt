package com.caldebex.rating

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Passes calls through to the repository. Each get method replaces its private field with the
 * repository's LiveData and returns it, so observers see what the repository posts.
 */
class RatingViewModel(
    val ratingRepository: RatingRepository
) : ViewModel() {

    /**
     * Both add-rating variants report through getRatingResponse.
     */
    fun hitAddRatingApi(id: String, rating: Int, shoType: String, comments: String) =
        ratingRepository.hitAddRatingApi(id, rating, shoType, comments)

    fun hitAddRatingApiWithoutFeedBack(id: String, rating: Int, shoType: String) =
        ratingRepository.hitAddRatingApiWithoutComments(id, rating, shoType)


    /**
     * Placeholder until getRatingResponse runs; nothing posts to this first instance.
     */
    private var addRatingResponse: MutableLiveData<Any> = MutableLiveData()

    fun getRatingResponse(): MutableLiveData<Any> {
        addRatingResponse = ratingRepository.getCreatedRatingResponse()
        return addRatingResponse
    }

    //over all audiance rating api call
    fun hitAudienceRating(id: String) = ratingRepository.hitAudienceRatingResponse(id)


    private var overAllAudienceRating: MutableLiveData<Any> = MutableLiveData()
    fun getAudienceRatingResponse(): MutableLiveData<Any> {
        overAllAudienceRating = ratingRepository.getOverAllAudienceRatingResponse()
        return overAllAudienceRating
    }


    private var friendsRatingsList: MutableLiveData<Any> = MutableLiveData()

    //hit friends list ratings api
    fun hitFriendsRatingsCommentsResponse(
        id: String,
        page: Int,
        filter: String,
        showLoading: Boolean,
        pageSize: Int
    ) = ratingRepository.hitFriendsListCommentsResponse(id, page, filter, showLoading, pageSize)

    fun hitUserRatingComments(
        id: String,
        page: Int,
        filter: String,
        showLoading: Boolean,
        pageSize: Int
    ) = ratingRepository.hitUserCommentsResponse(id, page, filter, showLoading, pageSize)


    private var userRatingCommentsResponse: MutableLiveData<Any> = MutableLiveData()
    fun getUserRatingComments(): MutableLiveData<Any> {
        userRatingCommentsResponse = ratingRepository.getUserCommentsList()
        return userRatingCommentsResponse
    }


    // getting the response of friends ratings api call
    fun getFriendsListCommentsResponse(): MutableLiveData<Any> {
        friendsRatingsList = ratingRepository.getFriendsListCommentsResponse()
        return friendsRatingsList
    }


    //friends rating like api
    private var friendsRatingLikeResponse: MutableLiveData<Any> = MutableLiveData()
    fun hitRatingLikeResponse(id: String) =
        ratingRepository.hitFriendsRatingCommentsLikeAndUnlike(id)

    private var progressBarStatus: MutableLiveData<Any> = MutableLiveData()
    /**
     * Returns the one isLoading holder used by both the friends and user comment fetches.
     */
    fun getLoadingStatus(): MutableLiveData<Any> {
        progressBarStatus = ratingRepository.getLoadingStatus()
        return progressBarStatus
    }


}
