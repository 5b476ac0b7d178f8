/*
 * Serves as the ViewModel for the details view by forwarding each call to DetailsRepository and
 * exposing the repository's LiveData holders. The hit, initiate, create, clear and remove methods
 * pass their arguments on and return nothing. Each getter replaces its matching private field with
 * the holder the repository returns, then hands that same object back. The view therefore starts
 * work through the forwarding methods and reads results by observing what the getters return.
 * refreshApi is the only method that runs coroutines itself: it starts a promo request and a
 * payment-details request concurrently in viewModelScope and stores what each returns.
 */
package com.caldebex.shodetailpage.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caldebex.app.Resource
import com.caldebex.payment.model.OrderResponse
import com.caldebex.payment.properties.BulkPurchaseProperties
import com.caldebex.payment.properties.PaperViewPaymentProperties
import com.caldebex.shodetailpage.model.DetailsResponse

import java.util.HashMap

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * viewModelScope, used by refreshApi, is cancelled when this ViewModel is cleared, so a refresh
 * that is still running stops at that point.
 */
class DetailsViewModel(
    private var order: OrderResponse,
    val detailsRepository: DetailsRepository
) : ViewModel() {

    /**
     * Each holder starts as a fresh MutableLiveData, but that first instance is never handed out:
     * every getter reassigns its field before returning it.
     */
    private var detailsApiResponse = MutableLiveData<Resource<*>>()
    private var detailsLiveApiResponse = MutableLiveData<Resource<*>>()
    private var progressBarStatus = MutableLiveData<Boolean>()
    /**
     * promoapiresponse and detailsApiResponse are also overwritten by refreshApi, and calling
     * their getter again swaps them back to whatever the repository returns.
     */
    private var promoapiresponse = MutableLiveData<Resource<*>>()
    private var seriesSelectedSeasonResponse =
        MutableLiveData<Resource<*>>()
    private var createOrderRazorPayResponse = MutableLiveData<Resource<*>>()
    private var watchShoSeriesApiResponse = MutableLiveData<Resource<*>>()
    private var moreLikeThisResponse = MutableLiveData<Resource<*>>()
    private var watchedDurationDetails = MutableLiveData<Resource<*>>()
    private var shoSeriesSesionListResponse =
        MutableLiveData<Resource<*>>()
    private var seriesResponse = MutableLiveData<Resource<*>>()
    private var studioAddWatchLaterResponse = MutableLiveData<Resource<*>>()
    private var studioRemoveWatchLaterResponse = MutableLiveData<Resource<*>>()
    private var friendsFeelersList = MutableLiveData<Resource<*>>()
    private var audioListResponse = MutableLiveData<Resource<*>>()
    private var stripePaymentResponse = MutableLiveData<Resource<*>>()
    private var overAllRatingResponse = MutableLiveData<Resource<*>>()
    private var offlineDownloadResponse = MutableLiveData<Resource<*>>()
    private var offlineDownloadSeriesResponse = MutableLiveData<Resource<*>>()
    private var downloadableData = MutableLiveData<Resource<*>>()
    private var subscriptonData = MutableLiveData<Resource<*>>()
    private var generateTokenData = MutableLiveData<Resource<*>>()
    private var downloadingProgress = MutableLiveData<Long>()

    /**
     * Returns nothing, so any outcome has to be read through one of the getters rather than from
     * this call.
     */
    fun hitDetailsApiResponse(name: String) {
        detailsRepository.hitDetailsResponse(name)
    }

    fun hitLiveDetailsApiResponse(name: String) {
        detailsRepository.hitLiveDetailsResponse(name)
    }

    /**
     * reqBody may be null and is forwarded unchanged; refreshApi sends its promoSlug through this
     * same repository call.
     */
    fun hitPaymentDetailsResponse(reqBody: String?) {
        detailsRepository.hitPaymentDetailsResponse(reqBody)
    }

    /**
     * page and loadingRequired are passed through without checks, so the repository alone decides
     * what a page of 0 or a negative page means.
     */
    fun hitPromoApiResponse(id: String, shoType: String, page: Int, loadingRequired: Boolean) {
        detailsRepository.hitPromosResponse(id, shoType, page, loadingRequired)
    }

    /**
     * The map is typed HashMap<*, *>, so neither keys nor values are checked here before they
     * reach the repository.
     */
    fun hitWatchLaterApi(watchHashMap: HashMap<*, *>) {
        detailsRepository.hitWatchLaterApiRequest(watchHashMap)
    }

    fun hitRemoveWatchLater(videoId: String) {
        detailsRepository.hitRemoveWatchLater(videoId)
    }

    fun hitgetShoSeriesSessionList(reqBody: String?) {
        detailsRepository.hitgetShoSeriesSessionList(reqBody)
    }

    fun hitgetWatchSeries(reqBody: String?) {
        detailsRepository.hitgetWatchSeries(reqBody)
    }

    fun hitShoSeriesSelectedSeasonApi(id: String) {
        detailsRepository.hitShoSeriesSelectedSeasonApi(id)
    }

    fun hitShoSeriesSelectedLoadSeasonApi(id: String, page: Int) {
        detailsRepository.hitShoSeriesSelectedLoadSeasonApi(id, page)
    }

    /**
     * Reassigns on every call, so if the repository returns a new object each time, observers of
     * an earlier result keep watching the old object.
     */
    fun getLoadingStatus(): MutableLiveData<Boolean> {
        progressBarStatus = detailsRepository.getLoadingStatus()
        return progressBarStatus
    }

    /**
     * After refreshApi has run, detailsApiResponse may hold the result of the payment-details
     * call; calling this getter replaces it again with the repository's details holder.
     */
    fun getShoDetailsResponse(): MutableLiveData<Resource<*>> {
        detailsApiResponse = detailsRepository.setDetailsResponse()
        return detailsApiResponse
    }

    fun getShoLiveDetailsResponse(): MutableLiveData<Resource<*>> {
        detailsLiveApiResponse = detailsRepository.setLiveDetailsResponse()
        return detailsLiveApiResponse
    }

    /**
     * Overwrites any holder that refreshApi stored in promoapiresponse.
     */
    fun getPromoResponse(): MutableLiveData<Resource<*>> {
        promoapiresponse = detailsRepository.setPromosResponse()
        return promoapiresponse
    }

    fun getSeriesListFromSelectedSeason(): MutableLiveData<Resource<*>> {
        seriesSelectedSeasonResponse = detailsRepository.setSeriesSelectedSeasonResponse()
        return seriesSelectedSeasonResponse
    }

    fun getWatchShoSeriesApiResponse(): MutableLiveData<Resource<*>> {
        watchShoSeriesApiResponse = detailsRepository.setWatchShoSeriesApiResponse()
        return watchShoSeriesApiResponse
    }

    fun getMoreLikeThisResponse(): MutableLiveData<Resource<*>> {
        moreLikeThisResponse = detailsRepository.setMoreLikeThisApiResponse()
        return moreLikeThisResponse
    }

    fun getWatchedDurationDetails(): MutableLiveData<Resource<*>> {
        watchedDurationDetails = detailsRepository.setWatchedDurationDetails()
        return watchedDurationDetails
    }

    fun getseriesSeasonListResponse(): MutableLiveData<Resource<*>> {
        shoSeriesSesionListResponse = detailsRepository.getseriesSeasonListResponse()
        return shoSeriesSesionListResponse
    }

    fun getseriesResponse(): MutableLiveData<Resource<*>> {
        seriesResponse = detailsRepository.getwatchSeriesResponse()
        return seriesResponse
    }

    fun getApiResponseAddWatchLater(): MutableLiveData<Resource<*>> {
        studioAddWatchLaterResponse = detailsRepository.setApiResponseAddWatchList()
        return studioAddWatchLaterResponse
    }

    fun getApiResponseRemoveWatchLater(): MutableLiveData<Resource<*>> {
        studioRemoveWatchLaterResponse = detailsRepository.setApiResponseRemoveWatchList()
        return studioRemoveWatchLaterResponse
    }

    fun getApiResponseFriendsFeelers(): MutableLiveData<Resource<*>> {
        friendsFeelersList = detailsRepository.setApiResponseFeelersList()
        return friendsFeelersList
    }

    fun getApiResponseAudio(): MutableLiveData<Resource<*>> {
        audioListResponse = detailsRepository.setApiResponseAudioList()
        return audioListResponse
    }

    fun getStripePaymentResponse(): MutableLiveData<Resource<*>> {
        stripePaymentResponse = detailsRepository.setStripPaymentResponse()
        return stripePaymentResponse
    }

    /**
     * pid, page and loadingRequired are forwarded in the same order the repository method takes
     * them.
     */
    fun hitAudioApiRequest(pid: String, page: Int, loadingRequired: Boolean) {
        detailsRepository.hitApiRequestAudio(pid, page, loadingRequired)
    }

    fun hitPaymentMonitorApiRequest(masterDetailsId: String, shotype: String) {
        detailsRepository.hitPaymentMonitorApiRequest(masterDetailsId, shotype)
    }

    fun initiateStripePayment(paymentProperties: PaperViewPaymentProperties) {
        detailsRepository.hitStripePaymentApiRequest(paymentProperties)
    }

    fun initiateStripeDonation(paymentProperties: PaperViewPaymentProperties) {
        detailsRepository.hitStripeDonationApiRequest(paymentProperties)
    }

    /**
     * Takes BulkPurchaseProperties, while the payment and donation calls above take
     * PaperViewPaymentProperties.
     */
    fun initiateStripeSubscription(paymentProperties: BulkPurchaseProperties) {
        detailsRepository.hitStripeSubscriptionApiRequest(paymentProperties)
    }

    fun hitPageViewCount(slug: String) {
        detailsRepository.hitShoSeriesViewCount(slug)
    }

    fun hitReleaseRequestApi(masterDetailsId: String, studioId: String) {
        detailsRepository.hitReleaseRequest(masterDetailsId, studioId)
    }

    /**
     * Both request bodies may be null and are forwarded together in one repository call.
     */
    fun hitFriendsFeelersList(reqBody: String?, reqBodySession: String?) {
        detailsRepository.hitFriendsFeelerApi(reqBody, reqBodySession)
    }

    fun clearFriendsFeelersList() {
        detailsRepository.clearFriendsFeelerLis()
    }

    fun removeFeelersValue() {
        detailsRepository.clearFeelersValue()
    }

    fun clearAllWatchLaterData() {
        detailsRepository.clearAllWatchLaterData()
    }

    /**
     * Only position is non-null; each nullable value, including both coin amounts, is forwarded as
     * is, so null handling happens in the repository.
     */
    fun hitPayAvailableCoinToPlayShoSeries(
        availableCoin: Double?,
        liveId: String?,
        position: Int,
        cmsType: String?,
        coinsForShow: Double?,
        quantity: Int?,
        id: String?
    ) {
        detailsRepository.hitApiPayAvailableCoinToPlayShoSeries(
            availableCoin,
            liveId,
            position,
            cmsType,
            coinsForShow,
            quantity,
            id
        )
    }

    fun createRazorPayOrder() {
        detailsRepository.hitCreateRazorPayOrder()
    }

    /**
     * Declared to return LiveData, so callers get a read-only type for the same object while the
     * field keeps its mutable type.
     */
    fun getOrderCreatedRazorPayResponse(): LiveData<Resource<*>> {
        createOrderRazorPayResponse = detailsRepository.getOrderCreatedRazorPayResponse()
        return createOrderRazorPayResponse
    }

    fun hitMoreLikeThiApi(videoId: String, page: Int) {
        detailsRepository.hitMoreLikeThisApiRequest(videoId, page)
    }

    fun hitWatchDurationStatus(slug: String) {
        detailsRepository.hitWatchDurationStatus(slug)
    }

    /**
     * reqBodyPosition is a nullable Long passed straight through, so a missing playback position
     * reaches the repository as null.
     */
    fun hitHeartBeat(reqBody: String?, reqBodyPosition: Long?) {
        detailsRepository.hitHeartBeat(reqBody, reqBodyPosition)
    }

    fun hitOverAllRatingApi(id: String) {
        detailsRepository.hitOverAllRating(id)
    }

    fun getOverAllRatingResponse(): LiveData<Resource<*>> {
        overAllRatingResponse = detailsRepository.getOverAllRating()
        return overAllRatingResponse
    }

    /**
     * shoType may be null; mediaId is required.
     */
    fun hitOfflineDownloadData(mediaId: String, shoType: Int?) {
        detailsRepository.hitOfflineDetailsData(mediaId, shoType)
    }

    /**
     * metaDetailsId may be null, but the season list id and the resolution are required.
     */
    fun hitOfflineDownloadSeriesData(
        metaDetailsId: String?,
        currentSeasonListId: String,
        resolution: Int
    ) {
        detailsRepository.hitOfflineDetailsSeriesData(
            metaDetailsId,
            currentSeasonListId,
            resolution
        )
    }

    /**
     * The single-item and series download results are held in separate fields, so each has its own
     * getter.
     */
    fun getOfflineDownloadResponse(): LiveData<Resource<*>> {
        offlineDownloadResponse = detailsRepository.getOfflineDownloadData()
        return offlineDownloadResponse
    }

    fun getOfflineDownloadSeriesResponse(): LiveData<Resource<*>> {
        offlineDownloadSeriesResponse = detailsRepository.getOfflineDownloadSeriesData()
        return offlineDownloadSeriesResponse
    }

    /**
     * shoType and resolution may be null. domainType is required and is forwarded
     * without a range check.
     */
    fun hitOfflineDownloadableLink(
        shoDetailId: String,
        shoType: Int?,
        domainType: Int,
        resolution: Int?,
        presetId: String?
    ) {
        detailsRepository.hitOfflineDownloadableLink(
            shoDetailId,
            shoType,
            domainType,
            resolution,
            presetId
        )
    }

    fun getDownloadableData(): LiveData<Resource<*>> {
        downloadableData = detailsRepository.getDownloadableData()
        return downloadableData
    }

    /**
     * Unlike the forwarding methods, this one returns a value: the repository's result is stored
     * in generateTokenData and handed back.
     */
    fun generateSecureData(): LiveData<Resource<*>> {
        generateTokenData = detailsRepository.generateSecureData()
        return generateTokenData
    }

    /**
     * All twelve values, including amount, are non-null Strings forwarded by position, so the
     * compiler cannot catch two arguments that are swapped.
     */
    fun generatePayFlowToken(
        amount: String,
        city: String,
        country: String,
        currency: String,
        email: String,
        firstname: String,
        lastname: String,
        phonenumber: String,
        state: String,
        userId: String,
        userName: String,
        zipcode: String
    ) {
        detailsRepository.hitPayFlow(
            amount,
            city,
            country,
            currency,
            email,
            firstname,
            lastname,
            phonenumber,
            state,
            userId,
            userName,
            zipcode
        )
    }

    /**
     * Returns right away; both requests run in a coroutine and their holders are assigned later,
     * so a getter called before they finish still returns the older holder.
     */
    fun refreshApi(
        videoId: String,
        isLiveEvent: String,
        page: Int,
        loadingRequired: Boolean,
        promoSlug: String
    ) {
        // Tied to viewModelScope, so clearing the ViewModel cancels both child requests.
        viewModelScope.launch {
            // Create coroutines in parallel inside a scope
            supervisorScope {
                // both the calls are to be made in the background and should not block the call
                val async = async {
                    // The promo request gets videoId as its id and isLiveEvent as its shoType
                    // argument.
                    detailsRepository.hitPromosResponse(
                        videoId,
                        isLiveEvent,
                        page,
                        loadingRequired
                    )
                }
                // Both async blocks start before either await, so the two repository calls run
                // concurrently; this one uses promoSlug as the payment-details request body.
                val asyncDetails = async { detailsRepository.hitPaymentDetailsResponse(promoSlug) }
                // supervisorScope keeps a failing child from cancelling its sibling, and await
                // rethrows that child's exception here. The catch then keeps the field's previous
                // holder. For example, if the promo call throws, promoapiresponse is left
                // unchanged while asyncDetails still completes and is stored below.
                promoapiresponse = try {
                    async.await()
                } catch (e: Exception) {
                    promoapiresponse
                }
                // This await comes after the promo await, so a slow promo request delays this
                // assignment even if the details call finished first.
                detailsApiResponse = try {
                    asyncDetails.await()
                } catch (e: Exception) {
                    detailsApiResponse
                }
            }
        }
    }
}
