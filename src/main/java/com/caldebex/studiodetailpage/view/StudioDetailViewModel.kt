package com.caldebex.studiodetailpage.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.app.Resource

/**
 * Pass-through to StudioDetailRepository. The hit methods start requests, and the getters return
 * the repository's LiveData that carries each result.
 */
class StudioDetailViewModel(var studioDetailRepository: StudioDetailRepository) :
    ViewModel() {
    /**
     * Each field starts as a fresh empty LiveData and is replaced by the repository's object when
     * its matching getter runs. Anything observed before that call will not receive results.
     */
    var progressBarStatus: MutableLiveData<Any> = MutableLiveData()
    var progressBarAllGenreStatus: MutableLiveData<Any> = MutableLiveData()
    var privateProgressBarStatus: MutableLiveData<Any> = MutableLiveData()
    var progressBarWatchFreeGenreStatus: MutableLiveData<Any> = MutableLiveData()
    var studioBannerResponse: MutableLiveData<Any> = MutableLiveData()
    var studioDetailApiResponse: MutableLiveData<Any> = MutableLiveData()
    var studioFollowApiResponse: MutableLiveData<Any> = MutableLiveData()
    var studioGenreTypeApiResponse: MutableLiveData<Any> = MutableLiveData()
    var shoSeriesCountApiResponse: MutableLiveData<Any> = MutableLiveData()
    var reportStudioApiResponse: MutableLiveData<Any> = MutableLiveData()
    var reportSubmitApiResponse: MutableLiveData<Resource> = MutableLiveData()
    var studioGenreTypeDataResponse: MutableLiveData<Any> = MutableLiveData()
    var studioWatchFreeTypeDataResponse: MutableLiveData<Any> = MutableLiveData()
    var studioFollowersListApiResponse: MutableLiveData<Resource> = MutableLiveData()
    var studioGenreTypeAllDataResponse: MutableLiveData<Any> = MutableLiveData()
    var privateScreening: MutableLiveData<Any> = MutableLiveData()
    var studioGenreTypeAllTitleDataResponse: MutableLiveData<Any> = MutableLiveData()
    var bulkPurchase: MutableLiveData<Any> = MutableLiveData()

    fun hitDetailsApiResponse(studioId: String?) {
        studioDetailRepository.hitStudioDetailApi(studioId)
    }


    fun hitStudioFollowersList(studioId: String?, index: Int?, flag: Boolean?) {
        studioDetailRepository.hitStudioFollowersListApi(studioId, index, flag)
    }

    fun hitReportStudio() {
        studioDetailRepository.hitReportStudioListApi()
    }

    fun hitReportSubmit(studioId: String?,categoryId : Int?,inony: Boolean?) {
        studioDetailRepository.hitReportSubmitApi(studioId,categoryId)
    }

    /**
     * Reassigns the field on every call, so the field and the returned LiveData are always the
     * same object after this returns.
     */
    fun getstudioFollowersListApiResponse(): MutableLiveData<Resource> {
        studioFollowersListApiResponse = studioDetailRepository.setstudioFollowersListApiResponse()
        return studioFollowersListApiResponse
    }

    fun studioGenreApiRequest(studioId: String) {
        studioDetailRepository.studioGenreApiRequest(studioId)
    }


    fun hitShoSeriousCountApi(studioId: String) {
        studioDetailRepository.hitShoSeriousCountApiRequest(studioId)
    }

    fun hitStudioBannerApi(studioId: String?) {
        studioDetailRepository.hitStudioBannerApi(studioId)

    }

    fun getStudioBannerResponse(): MutableLiveData<Any> {
        studioBannerResponse = studioDetailRepository.getBannerResponse()
        return studioBannerResponse
    }

    fun hitStudioGenreData(studioId: String, slug: String, index: Int, flag: Boolean) {
        studioDetailRepository.hitApiRequestGenreItem(
            studioId,
            slug,
            index,
            flag
        )


    }

    fun hitStudioGenreAllData(studioId: String, index: Int, flag: Boolean) {
        studioDetailRepository.hitApiRequestGenreItemAll(
            studioId,
            index,
            flag
        )

    }

    fun hitPrivateScreeningApi(studioId: String, page: String, flag: Boolean) {
        studioDetailRepository.hitStudioPrivateScreeningApi(
            studioId,
            page,
            flag
        )

    }

    fun hitStudioGenreAllTileData(studioId: String, index: Int, flag: Boolean) {
        studioDetailRepository.hitApiRequestGenreItemAllTitles(
            studioId,
            index,
            flag
        )

    }

    fun hitBulkApi(id: String, page: String, flag: Boolean) {
        studioDetailRepository.hitBulkPurchaseApi(id, page, flag)

    }

    fun getBulkResponse(): MutableLiveData<Any> {
        bulkPurchase = studioDetailRepository.getResponseBulkPurchase()
        return bulkPurchase
    }

    fun hitStudioGenreWatchFreeData(studioId: String, index: Int, flag: Boolean) {
        studioDetailRepository.hitApiRequestGenreItemWatchFree(
            studioId,
            index,
            flag
        )

    }

    fun hitFollowStudioApi(follow: HashMap<String, Any>) {
        studioDetailRepository.hitFollowStudioApi(follow)
    }

    fun getLoadingStatus(): MutableLiveData<Any> {
        progressBarStatus = studioDetailRepository.getLoadingStatus()
        return progressBarStatus
    }

    fun getAllGenreLoading(): MutableLiveData<Any> {
        progressBarAllGenreStatus = studioDetailRepository.getAllGenreLoadingStatus()
        return progressBarAllGenreStatus
    }

    fun getWatchFreeGenreLoading(): MutableLiveData<Any> {
        progressBarWatchFreeGenreStatus = studioDetailRepository.getWatchFreeGenreLoadingStatus()
        return progressBarWatchFreeGenreStatus
    }

    fun getStudioDetailPageApiResponse(): MutableLiveData<Any> {
        studioDetailApiResponse = studioDetailRepository.setStudioDetailsApiResponse()
        return studioDetailApiResponse

    }

    fun getStudioFollowApiResponse(): MutableLiveData<Any> {
        studioFollowApiResponse = studioDetailRepository.setStudioFollowApiResponse()
        return studioFollowApiResponse

    }


    fun getStudioGenreApiResponse(): MutableLiveData<Any> {
        studioGenreTypeApiResponse = studioDetailRepository.setStudioGenreListApiResponse()
        return studioGenreTypeApiResponse
    }


    fun getGenreApiResponseType(): MutableLiveData<Any> {
        shoSeriesCountApiResponse = studioDetailRepository.setShoSeriesApiResponse()
        return shoSeriesCountApiResponse
    }

    fun reportStudioApiResponse(): MutableLiveData<Any> {
        reportStudioApiResponse = studioDetailRepository.reportStudioApiResponse()
        return reportStudioApiResponse
    }


    /**
     * Submit results arrive as Resource. The report sheet reads the response code, the body and
     * the status from it.
     */
    fun reportSubmitApiResponse(): MutableLiveData<Resource> {
        reportSubmitApiResponse = studioDetailRepository.reportSubmitApiResponse()
        return reportSubmitApiResponse
    }


    fun getStudioGenreItemResponse(): MutableLiveData<Any> {
        studioGenreTypeDataResponse = studioDetailRepository.setStudioGenreItemApiResponse()
        return studioGenreTypeDataResponse
    }


    fun getStudioGenreWatchFreeItemResponse(): MutableLiveData<Any> {
        studioWatchFreeTypeDataResponse =
            studioDetailRepository.setStudioGenreItemWatchFreeApiResponse()
        return studioWatchFreeTypeDataResponse
    }

    fun getStudioGenreItemAllResponse(): MutableLiveData<Any> {
        studioGenreTypeAllDataResponse = studioDetailRepository.setStudioGenreItemAllApiResponse()
        return studioGenreTypeAllDataResponse
    }

    fun getPrivateScreeningResponse(): MutableLiveData<Any> {
        privateScreening = studioDetailRepository.getResponsePrivateScreening()
        return privateScreening
    }

    fun getPrivateScreeningLoadingStatus(): MutableLiveData<Any> {
        privateProgressBarStatus = studioDetailRepository.getPrivateScreeningLoadingStatus()
        return privateProgressBarStatus
    }

    fun getStudioGenreItemAllTitleResponse(): MutableLiveData<Any> {
        studioGenreTypeAllTitleDataResponse =
            studioDetailRepository.setStudioGenreItemAllTitleApiResponse()
        return studioGenreTypeAllTitleDataResponse
    }

    fun hitPageViewStatus(studioId: String) {
        studioDetailRepository.studioPageVeiw(studioId)
    }

    fun apiCallForShare(studioId: String, position : Int) {
        studioDetailRepository.hitShareStatusApi(studioId, position)
    }
}
