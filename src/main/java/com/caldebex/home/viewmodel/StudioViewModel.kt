/*
 * Connects studio screens to StudioRepository. Requests for the studio list, for followed studios
 * and for follow or unfollow changes are forwarded there. The followed-studio result and the
 * spinner state come back as repository LiveData, which the getters store in their fields and
 * return.
 */
package com.caldebex.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.app.Resource
import com.caldebex.home.repository.StudioRepository
import com.caldebex.shodetailpage.model.DetailsResponse

class StudioViewModel(private var studioRepository: StudioRepository) : ViewModel() {

    var progressBarStatus: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Nullable, so observers of the following-studio result must handle a null value.
     */
    var studioFollowingApiResponse: MutableLiveData<Resource<DetailsResponse>?> = MutableLiveData()
    var studioBulkApiResponse: MutableLiveData<Any> = MutableLiveData()

    fun hitApiAllStudio(page: Int, searchKey: String, isFromRefresh: Boolean) {
        studioRepository.hitApiAllStudio(page, searchKey, isFromRefresh)
    }

    fun getApiResponseStudioFollowing(): MutableLiveData<Resource<DetailsResponse>?> {
        studioFollowingApiResponse = studioRepository.getFollowingStudioApiResponse()
        return studioFollowingApiResponse
    }

    fun getLoadingStatus(): MutableLiveData<Boolean> {
        progressBarStatus = studioRepository.getLoadingStatus()
        return progressBarStatus
    }

    /**
     * The follow-state map goes to the repository unchanged, and the return only passes along a
     * call that yields Unit, so callers get no result here and must watch the repository's
     * LiveData.
     */
    fun hiApiFollowUnFollowStudio(followState: HashMap<String, String>) {
        return studioRepository.hitFollowUnFollowStudiosApi(followState)
    }

    fun hitFollowingStudio(studioId: Int, isFromRefresh: Boolean) {
        return studioRepository.hitApiFollowingStudio(studioId, isFromRefresh)
    }

}
