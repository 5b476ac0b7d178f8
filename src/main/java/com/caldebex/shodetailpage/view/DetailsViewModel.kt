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
 * Every request is passed straight to detailsRepository. hit* and initiate* methods start work,
 * and get* methods hand back the LiveData that carries the results.
 */
class DetailsViewModel(
    private var order: OrderResponse,
    val detailsRepository: DetailsRepository
) : ViewModel() {

    /**
     * These fields only hold placeholder instances. Each get* method overwrites its field with the
     * repository's LiveData, and refreshApi also reassigns this field and promoapiresponse.
     */
    private var detailsApiResponse = MutableLiveData<Resource<DetailsResponse>>()
    private var detailsLiveApiResponse = MutableLiveData<LiveShoDetails>()
    private var progressBarStatus = MutableLiveData<ProgressDialogState>()
    private var promoapiresponse = MutableLiveData<Resource<DetailsResponse>>()
    private var seriesSelectedSeasonResponse =
        MutableLiveData<ArrayList<shoseriessession.ThisSeries?>>()
    private var createOrderRazorPayResponse = MutableLiveData<RazorPay>()
    private var watchShoSeriesApiResponse = MutableLiveData<ArrayList<moreLikeThis.ThisEpisode>>()
    private var moreLikeThisResponse = MutableLiveData<ArrayList<UserResponse>>()
    private var watchedDurationDetails = MutableLiveData<WatchedDuration>()
    private var shoSeriesSesionListResponse =
        MutableLiveData<ArrayList<shoseriesseasonlist.ShoSeriesSeason?>>()
    private var seriesResponse = MutableLiveData<ArrayList<watchseries.ShoSeriesEpisode?>>()
    private var studioAddWatchLaterResponse = MutableLiveData<Add>()
    private var studioRemoveWatchLaterResponse = MutableLiveData<Add>()
    private var friendsFeelersList = MutableLiveData<ArrayList<FriendsFeeler>>()
    private var audioListResponse = MutableLiveData<ArrayList<shoFullDetails.Audio>>()
    private var stripePaymentResponse = MutableLiveData<StripPayment>()
    private var overAllRatingResponse = MutableLiveData<OverAllRatingData>()
    private var offlineDownloadResponse = MutableLiveData<OfflineDetails>()
    private var offlineDownloadSeriesResponse = MutableLiveData<OfflineDetails>()
    private var downloadableData = MutableLiveData<DownloadableLink>()
    private var subscriptonData = MutableLiveData<Subscription>()
    private var generateTokenData = MutableLiveData<GenerateToken>()
    private var downloadingProgress = MutableLiveData<Long>()

    fun hitDetailsApiResponse(name: String) {
        detailsRepository.hitDetailsResponse(name)
    }

    fun hitLiveDetailsApiResponse(name: String) {
        detailsRepository.hitLiveDetailsResponse(name)
    }

    fun hitPaymentDetailsResponse(reqBody: String?) {
        detailsRepository.hitPaymentDetailsResponse(reqBody)
    }

    fun hitPromoApiResponse(id: String, shoType: String, payMode: Int, loadingRequired: Boolean) {
        detailsRepository.hitPromosResponse(id, shoType, payMode, loadingRequired)
    }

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
     * This pattern repeats in every getter below. The field is replaced with whatever instance the
     * repository returns, so observers subscribe to that instance, not to the one created at
     * construction.
     */
    fun getLoadingStatus(): MutableLiveData<ProgressDialogState> {
        progressBarStatus = detailsRepository.getLoadingStatus()
        return progressBarStatus
    }

    fun getShoDetailsResponse(): MutableLiveData<Resource<DetailsResponse>> {
        detailsApiResponse = detailsRepository.setDetailsResponse()
        return detailsApiResponse
    }

    fun getShoLiveDetailsResponse(): MutableLiveData<LiveShoDetails> {
        detailsLiveApiResponse = detailsRepository.setLiveDetailsResponse()
        return detailsLiveApiResponse
    }

    fun getPromoResponse(): MutableLiveData<Resource<DetailsResponse>> {
        promoapiresponse = detailsRepository.setPromosResponse()
        return promoapiresponse
    }

    fun getSeriesListFromSelectedSeason(): MutableLiveData<ArrayList<shoseriessession.ThisSeries?>> {
        seriesSelectedSeasonResponse = detailsRepository.setSeriesSelectedSeasonResponse()
        return seriesSelectedSeasonResponse
    }

    fun getWatchShoSeriesApiResponse(): MutableLiveData<ArrayList<moreLikeThis.ThisEpisode>> {
        watchShoSeriesApiResponse = detailsRepository.setWatchShoSeriesApiResponse()
        return watchShoSeriesApiResponse
    }

    fun getMoreLikeThisResponse(): MutableLiveData<ArrayList<UserResponse>> {
        moreLikeThisResponse = detailsRepository.setMoreLikeThisApiResponse()
        return moreLikeThisResponse
    }

    fun getWatchedDurationDetails(): MutableLiveData<WatchedDuration> {
        watchedDurationDetails = detailsRepository.setWatchedDurationDetails()
        return watchedDurationDetails
    }

    fun getseriesSeasonListResponse(): MutableLiveData<ArrayList<shoseriesseasonlist.ShoSeriesSeason?>> {
        shoSeriesSesionListResponse = detailsRepository.getseriesSeasonListResponse()
        return shoSeriesSesionListResponse
    }

    fun getseriesResponse(): MutableLiveData<ArrayList<watchseries.ShoSeriesEpisode?>> {
        seriesResponse = detailsRepository.getwatchSeriesResponse()
        return seriesResponse
    }

    fun getApiResponseAddWatchLater(): MutableLiveData<Add> {
        studioAddWatchLaterResponse = detailsRepository.setApiResponseAddWatchList()
        return studioAddWatchLaterResponse
    }

    fun getApiResponseRemoveWatchLater(): MutableLiveData<Add> {
        studioRemoveWatchLaterResponse = detailsRepository.setApiResponseRemoveWatchList()
        return studioRemoveWatchLaterResponse
    }

    fun getApiResponseFriendsFeelers(): MutableLiveData<ArrayList<FriendsFeeler>> {
        friendsFeelersList = detailsRepository.setApiResponseFeelersList()
        return friendsFeelersList
    }

    fun getApiResponseAudio(): MutableLiveData<ArrayList<shoFullDetails.Audio>> {
        audioListResponse = detailsRepository.setApiResponseAudioList()
        return audioListResponse
    }

    fun getStripePaymentResponse(): MutableLiveData<StripPayment> {
        stripePaymentResponse = detailsRepository.setStripPaymentResponse()
        return stripePaymentResponse
    }

    fun hitAudioApiRequest(pid: String, payType: Int, isEMI: Boolean) {
        detailsRepository.hitApiRequestAudio(pid, payType, isEMI)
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

    fun initiateStripeSubscription(paymentProperties: BulkPurchaseProperties) {
        detailsRepository.hitStripeSubscriptionApiRequest(paymentProperties)
    }

    fun hitPageViewCount(slug: String) {
        detailsRepository.hitShoSeriesViewCount(slug)
    }

    fun hitReleaseRequestApi(masterDetailsId: String, studioId: String) {
        detailsRepository.hitReleaseRequest(masterDetailsId, studioId)
    }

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
     * Nullable arguments are forwarded unchanged. No null checks or coin arithmetic happen here.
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
     * Returned as LiveData, so callers holding this reference cannot set values. Getters that
     * return MutableLiveData allow that.
     */
    fun getOrderCreatedRazorPayResponse(): LiveData<RazorPay> {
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
     * A null position is passed through as is, together with the request body.
     */
    fun hitHeartBeat(reqBody: String?, reqBodyPosition: Long?) {
        detailsRepository.hitHeartBeat(reqBody, reqBodyPosition)
    }

    fun hitOverAllRatingApi(id: String) {
        detailsRepository.hitOverAllRating(id)
    }

    fun getOverAllRatingResponse(): LiveData<OverAllRatingData> {
        overAllRatingResponse = detailsRepository.getOverAllRating()
        return overAllRatingResponse
    }

    fun hitOfflineDownloadData(mediaId: String, deviceLimitForMedia: Int?) {
        detailsRepository.hitOfflineDetailsData(mediaId, deviceLimitForMedia)
    }

    /**
     * metaDetailsId may be null, but the season list id and the device limit are required. The
     * single-media variant above takes a nullable limit instead.
     */
    fun hitOfflineDownloadSeriesData(
        metaDetailsId: String?,
        currentSeasonListId: String,
        deviceLimitForMedia: Int
    ) {
        detailsRepository.hitOfflineDetailsSeriesData(
            metaDetailsId,
            currentSeasonListId,
            deviceLimitForMedia
        )
    }

    fun getOfflineDownloadResponse(): LiveData<OfflineDetails> {
        offlineDownloadResponse = detailsRepository.getOfflineDownloadData()
        return offlineDownloadResponse
    }

    fun getOfflineDownloadSeriesResponse(): LiveData<OfflineDetails> {
        offlineDownloadSeriesResponse = detailsRepository.getOfflineDownloadSeriesData()
        return offlineDownloadSeriesResponse
    }

    /**
     * isOffline and currentPlayingPosition may be null. quality is required and is forwarded
     * without a range check.
     */
    fun hitOfflineDownloadableLink(
        shoDetailId: String,
        isOffline: Int?,
        quality: Int,
        currentPlayingPosition: Int?,
        mainId: String?
    ) {
        detailsRepository.hitOfflineDownloadableLink(
            shoDetailId,
            isOffline,
            quality,
            currentPlayingPosition,
            mainId
        )
    }

    fun getDownloadableData(): LiveData<DownloadableLink> {
        downloadableData = detailsRepository.getDownloadableData()
        return downloadableData
    }

    fun generateSecureData(): LiveData<GenerateToken> {
        generateTokenData = detailsRepository.generateSecureData()
        return generateTokenData
    }

    /**
     * All twelve values are forwarded as strings without validation. For example, amount is not
     * parsed or range-checked here.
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

    fun refreshApi(
        videoId: String,
        isLiveEvent: String,
        payMode: Int,
        loadingRequired: Boolean,
        promoSlug: String
    ) {
        // Runs in viewModelScope, so both requests are cancelled when the ViewModel is cleared.
        // supervisorScope lets one async child fail without cancelling the other. Each await sits
        // in its own try/catch, so a failure surfaces there and does not escape the scope.
        viewModelScope.launch {
            // Create coroutines in parallel inside a scope
            supervisorScope {
                // both the calls are to be made in the background and should not block the call
                val async = async {
                    detailsRepository.hitPromosResponse(
                        videoId,
                        isLiveEvent,
                        payMode,
                        loadingRequired
                    )
                }
                val asyncDetails = async { detailsRepository.hitPaymentDetailsResponse(promoSlug) }
                // await rethrows whatever the promo request threw. On failure the field keeps the
                // LiveData it already held instead of being replaced.
                promoapiresponse = try {
                    async.await()
                } catch (e: Exception) {
                    promoapiresponse
                }
                // The details result is awaited after the promo result, but both requests are
                // already running concurrently. The same rule applies: on failure the previous
                // LiveData is kept.
                detailsApiResponse = try {
                    asyncDetails.await()
                } catch (e: Exception) {
                    detailsApiResponse
                }
            }
        }
    }
}
