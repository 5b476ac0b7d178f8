/*
 * Holds the LiveData channels and request triggers for a studio detail screen and delegates every
 * operation to a single StudioDetailRepository. Most methods are one of two kinds. The hit methods
 * and a few others start a request on the repository and return nothing. The getter methods fetch
 * a LiveData from the repository, store it in the matching field and return it. Callers observe
 * what a getter returns and then trigger the request; the report sheet, for instance, observes
 * reportSubmitApiResponse before calling hitReportSubmit on click. The view model does not change
 * any data itself.
 */
package com.caldebex.studiodetailpage.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.caldebex.app.Resource

class StudioDetailViewModel(var studioDetailRepository: StudioDetailRepository) :
    ViewModel() {
    /**
     * These fields start as MutableLiveData instances created here, but each getter overwrites its
     * field with the repository's object. An observer attached to a field before its getter runs
     * therefore watches an instance that the getter then discards.
     */
    var progressBarStatus: MutableLiveData<Boolean> = MutableLiveData()
    var progressBarAllGenreStatus: MutableLiveData<Boolean> = MutableLiveData()
    var privateProgressBarStatus: MutableLiveData<Boolean> = MutableLiveData()
    var progressBarWatchFreeGenreStatus: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Because these are private, other code reaches them only through getStudioBannerResponse and
     * getStudioFollowApiResponse.
     */
    private var studioBannerResponse: MutableLiveData<Resource<*>> = MutableLiveData()
    var studioDetailApiResponse: MutableLiveData<Resource<*>> = MutableLiveData()
    private var studioFollowApiResponse: MutableLiveData<Resource<*>> = MutableLiveData()
    var studioGenreTypeApiResponse: MutableLiveData<Resource<*>> = MutableLiveData()
    var shoSeriesCountApiResponse: MutableLiveData<Resource<*>> = MutableLiveData()
    var reportStudioApiResponse: MutableLiveData<Resource<*>> = MutableLiveData()
    var reportSubmitApiResponse: MutableLiveData<Resource<*>> = MutableLiveData()
    var studioGenreTypeDataResponse: MutableLiveData<Resource<*>> = MutableLiveData()
    var studioWatchFreeTypeDataResponse: MutableLiveData<Resource<*>> = MutableLiveData()
    var studioFollowersListApiResponse: MutableLiveData<Resource<*>> = MutableLiveData()
    var studioGenreTypeAllDataResponse: MutableLiveData<Resource<*>> = MutableLiveData()
    var privateScreening: MutableLiveData<Resource<*>> = MutableLiveData()
    var studioGenreTypeAllTitleDataResponse: MutableLiveData<Resource<*>> = MutableLiveData()
    var bulkPurchase: MutableLiveData<Resource<*>> = MutableLiveData()

    fun hitDetailsApiResponse(studioId: String?) {
        studioDetailRepository.hitStudioDetailApi(studioId)
    }


    fun hitStudioFollowersList(studioId: String?, index: Int?, flag: Boolean?) {
        studioDetailRepository.hitStudioFollowersListApi(studioId, index, flag)
    }

    fun hitReportStudio() {
        studioDetailRepository.hitReportStudioListApi()
    }

    /**
     * The report sheet calls this from its submit button with the selected category id and watches
     * for the outcome on the LiveData from reportSubmitApiResponse.
     */
    fun hitReportSubmit(studioId: String?,categoryId : Int?,inony: Boolean?) {
        studioDetailRepository.hitReportSubmitApi(studioId,categoryId)
    }

    /**
     * Like every getter here, this reassigns its field on each call, so the field always holds the
     * most recent object returned by the repository. The report sheet observes this channel to
     * refresh its category rows.
     */
    fun getstudioFollowersListApiResponse(): MutableLiveData<Resource<*>> {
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

    fun getStudioBannerResponse(): MutableLiveData<Resource<*>> {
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

    /**
     * Unlike the genre methods, which take an Int index, this passes the page as a String.
     */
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

    fun getBulkResponse(): MutableLiveData<Resource<*>> {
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

    fun hitFollowStudioApi(follow: HashMap<String, String>) {
        studioDetailRepository.hitFollowStudioApi(follow)
    }

    /**
     * The Boolean loading flags follow the same reassigning pattern as the Resource getters.
     */
    fun getLoadingStatus(): MutableLiveData<Boolean> {
        progressBarStatus = studioDetailRepository.getLoadingStatus()
        return progressBarStatus
    }

    fun getAllGenreLoading(): MutableLiveData<Boolean> {
        progressBarAllGenreStatus = studioDetailRepository.getAllGenreLoadingStatus()
        return progressBarAllGenreStatus
    }

    fun getWatchFreeGenreLoading(): MutableLiveData<Boolean> {
        progressBarWatchFreeGenreStatus = studioDetailRepository.getWatchFreeGenreLoadingStatus()
        return progressBarWatchFreeGenreStatus
    }

    fun getStudioDetailPageApiResponse(): MutableLiveData<Resource<*>> {
        studioDetailApiResponse = studioDetailRepository.setStudioDetailsApiResponse()
        return studioDetailApiResponse

    }

    fun getStudioFollowApiResponse(): MutableLiveData<Resource<*>> {
        studioFollowApiResponse = studioDetailRepository.setStudioFollowApiResponse()
        return studioFollowApiResponse

    }


    fun getStudioGenreApiResponse(): MutableLiveData<Resource<*>> {
        studioGenreTypeApiResponse = studioDetailRepository.setStudioGenreListApiResponse()
        return studioGenreTypeApiResponse
    }


    fun getGenreApiResponseType(): MutableLiveData<Resource<*>> {
        shoSeriesCountApiResponse = studioDetailRepository.setShoSeriesApiResponse()
        return shoSeriesCountApiResponse
    }

    /**
     * The field has the same name as this method, which Kotlin allows because one is a property
     * and the other a function.
     */
    fun reportStudioApiResponse(): MutableLiveData<Resource<*>> {
        reportStudioApiResponse = studioDetailRepository.reportStudioApiResponse()
        return reportStudioApiResponse
    }


    /**
     * The report sheet observes the object returned here and reads its error code, body and status
     * to choose between progress, success and failure.
     */
    fun reportSubmitApiResponse(): MutableLiveData<Resource<*>> {
        reportSubmitApiResponse = studioDetailRepository.reportSubmitApiResponse()
        return reportSubmitApiResponse
    }


    fun getStudioGenreItemResponse(): MutableLiveData<Resource<*>> {
        studioGenreTypeDataResponse = studioDetailRepository.setStudioGenreItemApiResponse()
        return studioGenreTypeDataResponse
    }


    fun getStudioGenreWatchFreeItemResponse(): MutableLiveData<Resource<*>> {
        studioWatchFreeTypeDataResponse =
            studioDetailRepository.setStudioGenreItemWatchFreeApiResponse()
        return studioWatchFreeTypeDataResponse
    }

    fun getStudioGenreItemAllResponse(): MutableLiveData<Resource<*>> {
        studioGenreTypeAllDataResponse = studioDetailRepository.setStudioGenreItemAllApiResponse()
        return studioGenreTypeAllDataResponse
    }

    fun getPrivateScreeningResponse(): MutableLiveData<Resource<*>> {
        privateScreening = studioDetailRepository.getResponsePrivateScreening()
        return privateScreening
    }

    fun getPrivateScreeningLoadingStatus(): MutableLiveData<Boolean> {
        privateProgressBarStatus = studioDetailRepository.getPrivateScreeningLoadingStatus()
        return privateProgressBarStatus
    }

    fun getStudioGenreItemAllTitleResponse(): MutableLiveData<Resource<*>> {
        studioGenreTypeAllTitleDataResponse =
            studioDetailRepository.setStudioGenreItemAllTitleApiResponse()
        return studioGenreTypeAllTitleDataResponse
    }

    /**
     * No getter in this class returns a result for the page-view call or the share call below.
     */
    fun hitPageViewStatus(studioId: String) {
        studioDetailRepository.studioPageVeiw(studioId)
    }

    fun apiCallForShare(studioId: String, position : Int) {
        studioDetailRepository.hitShareStatusApi(studioId, position)
    }
}
