/*
 * Passes load requests to LiveRepository and exposes the repository's results and loading state to
 * the UI. Each response getter replaces its backing field with the repository's LiveData on every
 * read, so callers always observe the repository's instance and never the MutableLiveData created
 * here. Callers start a load with a hit method and observe the matching property, for example
 * hitLiveStreamingApi with type 2 followed by upcomingStreamingResponse.
 */
package com.caldebex.livestreaming

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.app.Resource
import com.caldebex.shodetailpage.model.DetailsResponse

class LiveStreamingViewModel(

    private var liveRepository: LiveRepository

) : ViewModel() {

    private var progressBarStatus: MutableLiveData<Boolean> = MutableLiveData()

    var liveStreamingResponse: MutableLiveData<Resource<DetailsResponse>> = MutableLiveData()
        get() {
            field = liveRepository.getLiveStreamingList()
            return field
        }

    var upcomingStreamingResponse: MutableLiveData<Resource<DetailsResponse>> = MutableLiveData()
        get() {
            field = liveRepository.getUpcomingStreamingList()
            return field
        }

    var recentlyStreamingResponse: MutableLiveData<Resource<DetailsResponse>> = MutableLiveData()
        get() {
            field = liveRepository.getRecentlyStreamingList()
            return field
        }

    var liveStreamingDetailResponse: MutableLiveData<Resource<DetailsResponse>> = MutableLiveData()
        get() {
            field = liveRepository.getLiveStreamingListDetailResponse()
            return field
        }



    // type 1: live, type 2: upcoming, anything else: recently streamed
    fun hitLiveStreamingApi(pageNumber: Int, pageSize: Int, type: Int, showProgressBar: Boolean) {
        // The type is also passed on to the repository unchanged, so a type of 5 reaches
        // hitRecentlyStreamingList with type 5.
        if (type == 1) {
            liveRepository.hitLiveStreamingList(pageNumber, pageSize,type, showProgressBar)
        }else if(type == 2){
            liveRepository.hitUpcomingStreamingList(pageNumber, pageSize,type, showProgressBar)
        } else{
            liveRepository.hitRecentlyStreamingList(pageNumber, pageSize,type, showProgressBar)
        }
    }

    /**
     * Whatever type is given, this always loads the live list, so its result arrives on
     * liveStreamingResponse.
     */
    fun hitLiveAllDataApi(pageNumber: Int, pageSize: Int, type: Int, showProgressBar: Boolean) {
        liveRepository.hitLiveStreamingList(pageNumber, pageSize,type,  showProgressBar)
    }

    fun hitLiveStreamingDetailsApi(slug: String, showProgressBar: Boolean) {
        liveRepository.hitLiveStreamingDetailList(slug, showProgressBar)
    }


    /**
     * This uses the same replace-on-read pattern as the response properties, so the repository's
     * LiveData is what gets returned.
     */
    fun getLoadingStatus(): MutableLiveData<Boolean> {
        progressBarStatus = liveRepository.getLoadingStatus()
        return progressBarStatus
    }

    fun clearMutableData() {
        liveRepository.clearData()
    }
}
