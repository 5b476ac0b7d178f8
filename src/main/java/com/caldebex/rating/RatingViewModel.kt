/*
 * Exposes RatingRepository to the UI. The hit methods forward their arguments unchanged, with id
 * sent as pid and filter as star. Each getter stores the repository's own LiveData in a private
 * field and returns it, so the view and the repository share the same objects. Because LiveData
 * keeps its latest value, a result posted before the view subscribes is still delivered when it
 * does.
 */
package com.caldebex.rating

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.app.Resource

class RatingViewModel(
    val ratingRepository: RatingRepository
) : ViewModel() {

    fun hitAddRatingApi(id: String, rating: Int, shoType: String, comments: String) =
        ratingRepository.hitAddRatingApi(id, rating, shoType, comments)

    fun hitAddRatingApiWithoutFeedBack(id: String, rating: Int, shoType: String) =
        ratingRepository.hitAddRatingApiWithoutComments(id, rating, shoType)


    private var addRatingResponse: MutableLiveData<Resource<*>> = MutableLiveData()

    fun getRatingResponse(): MutableLiveData<Resource<*>> {
        // Every call returns the same repository instance, so observing it twice registers two
        // observers on one LiveData.
        addRatingResponse = ratingRepository.getCreatedRatingResponse()
        return addRatingResponse
    }

    //over all audiance rating api call
    fun hitAudienceRating(id: String) = ratingRepository.hitAudienceRatingResponse(id)


    private var overAllAudienceRating: MutableLiveData<Resource<*>> = MutableLiveData()
    fun getAudienceRatingResponse(): MutableLiveData<Resource<*>> {
        overAllAudienceRating = ratingRepository.getOverAllAudienceRatingResponse()
        return overAllAudienceRating
    }


    private var friendsRatingsList: MutableLiveData<Resource<*>> = MutableLiveData()

    //hit friends list ratings api
    fun hitFriendsRatingsCommentsResponse(
        id: String,
        limit: Int,
        filter: String,
        showLoading: Boolean,
        page: Int
    ) = ratingRepository.hitFriendsListCommentsResponse(id, limit, filter, showLoading, page)

    /**
     * page and limit go through as given; for example, limit=10, page=2 asks the service for the
     * second group of ten.
     */
    fun hitUserRatingComments(
        id: String,
        limit: Int,
        filter: String,
        showLoading: Boolean,
        page: Int
    ) = ratingRepository.hitUserCommentsResponse(id, limit, filter, showLoading, page)


    private var userRatingCommentsResponse: MutableLiveData<Resource<*>> = MutableLiveData()
    fun getUserRatingComments(): MutableLiveData<Resource<*>> {
        userRatingCommentsResponse = ratingRepository.getUserCommentsList()
        return userRatingCommentsResponse
    }


    // getting the response of friends ratings api call
    fun getFriendsListCommentsResponse(): MutableLiveData<Resource<*>> {
        friendsRatingsList = ratingRepository.getFriendsListCommentsResponse()
        return friendsRatingsList
    }


    //friends rating like api
    private var friendsRatingLikeResponse: MutableLiveData<Resource<*>> = MutableLiveData()
    fun hitRatingLikeResponse(id: String) =
        ratingRepository.hitFriendsRatingCommentsLikeAndUnlike(id)

    fun getRatingLikeResponse(): MutableLiveData<Resource<*>> {
        // The field is read directly because the repository has no getter for it.
        friendsRatingLikeResponse = ratingRepository.ratingsLikeResponse
        return friendsRatingLikeResponse
    }

    private var progressBarStatus: MutableLiveData<Boolean> = MutableLiveData()
    fun getLoadingStatus(): MutableLiveData<Boolean> {
        // One flag serves both paged requests, so it does not tell which list is loading.
        progressBarStatus = ratingRepository.getLoadingStatus()
        return progressBarStatus
    }


}
