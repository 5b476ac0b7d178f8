/*
 * Wraps the REST service reached through AppController.restClient.gudShoServices for a show detail
 * screen, which uses it to load details, promos, audio, seasons, ratings, offline download data,
 * watch-later changes and payments. Most hit methods build a Retrofit Call, enqueue it, and post
 * the outcome into a lazily created MutableLiveData that they also return, so callers can observe
 * either the return value or the matching accessor. An HTTP 2xx reply is wrapped with
 * Resource.successResp, any other HTTP code with Resource.errorresponse, and a transport failure
 * with a Resource failure variant. Several requests post to the same LiveData, so the reply that
 * arrives last is the one observers keep. Order creation reads the current payment record from
 * DatabaseHelper, picks a request body by plan type, coupon and show type, and stores a successful
 * reply in orderResponse.
 */
package com.caldebex.shodetailpage.view

import androidx.lifecycle.MutableLiveData

import com.caldebex.app.AppController
import com.caldebex.app.Resource
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.VideoPaymentDetail
import com.caldebex.payflow.model.PayFlowResponse
import com.caldebex.payment.model.CouponNotes
import com.caldebex.payment.model.CouponOrderDetails
import com.caldebex.payment.model.CouponSpecificNotes
import com.caldebex.payment.model.CouponSpecificPlanOrderDetail
import com.caldebex.payment.model.LiveCouponSpecificNotes
import com.caldebex.payment.model.LivePlanOrderDetails
import com.caldebex.payment.model.LiveSpecificNotes
import com.caldebex.payment.model.LiveSpecificPlanOrderDetail
import com.caldebex.payment.model.Notes
import com.caldebex.payment.model.OrderDetails
import com.caldebex.payment.model.OrderResponse
import com.caldebex.payment.model.PaymentDetailsResponse
import com.caldebex.payment.model.SpecificNotes
import com.caldebex.payment.model.SpecificPlanOrderDetail
import com.caldebex.payment.properties.BulkPurchaseProperties
import com.caldebex.payment.properties.PaperViewPaymentProperties
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.model.LiveDetailsResponse
import com.caldebex.watchlist.model.WatchListResponse

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * orderResponse starts as the instance the caller passes in. hitCreateRazorPayOrder replaces it
 * with the body of a successful order, and on a failed order it records the throwable on the
 * current instance through setThrowError, so readers see either the newest order or the last error
 * attached to the previous one.
 */
class DetailsRepository(var orderResponse: OrderResponse) {

    /**
     * Each by lazy holder is created on first access, whether from a hit method or an accessor.
     * Kotlin's default lazy is synchronized, so every caller receives the same instance. This one
     * is written through hitShoDetailsPayment by both hitDetailsResponse and
     * hitPaymentDetailsResponse.
     */
    val shoDetailsResponse: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }

    /**
     * Written only by hitLiveDetailsPayment, which is reached from hitLiveDetailsResponse.
     * setLiveDetailsResponse returns the same instance.
     */
    val shoLiveDetailsResponse: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }

    /**
     * Holds the latest promo page from hitPromosResponse. A new page replaces the previous one and
     * is not merged with it, so any accumulation across pages happens in the observer.
     */
    val promosResponse: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }

    val audioResponse: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }

    /**
     * Written by both hitShoSeriesSelectedSeasonApi and hitShoSeriesSelectedLoadSeasonApi. If both
     * requests are in flight, whichever reply arrives last overwrites the other.
     */
    val seriesSelectedSeasonResponse: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }
    val seriesSeasonList: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }
    val watchSeriesResponse: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }
    /**
     * May hold null after clearFriendsFeelerLis or clearFeelersValue, so observers of this value
     * and of setApiResponseFeelersList must handle a null Resource.
     */
    val feelersFriendsList: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }
    private val heartBeatResponse: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }

    val watchShoSeriesApiResponse: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }

    /**
     * Shared sink for the payment, donation and subscription requests that go through responseAPI.
     * Observers cannot tell from this value which of the three requests produced it.
     */
    val stripPaymentApiResponse: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }

    val moreLikeThisResponse: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }
    val watchedDurationData: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }

    /**
     * Receives deleteWatchLater outcomes typed as WatchListResponse, unlike the add holder below,
     * which receives DetailsResponse. clearAllWatchLaterData resets both holders to null.
     */
    val studioDeleteWatchLaterApiResponse: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }
    val studioAddWatchLaterApiResponse: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }
    /**
     * Only hitShoDetailsPayment, hitLiveDetailsPayment, hitPromosResponse and hitApiRequestAudio
     * change this flag. The other requests run without touching it.
     */
    val isLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val downloadPercentage: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }

    /**
     * Posted loading, then success, error or failurestatus by hitCreateRazorPayOrder.
     * getOrderCreatedRazorPayResponse returns the same instance.
     */
    val createOrderRazorPayResponse: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }

    val getOverAllRatingResponse: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }

    //offline api call -start
    val getOfflineDownloadData: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }

    /**
     * Written by hitOfflineDetailsSeriesData. The accessor function of the same name returns it.
     */
    val getOfflineDownloadSeriesData: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }

    /**
     * Written by hitOfflineDownloadableLink. getDownloadableData returns it under a different
     * name.
     */
    val getDownloadingData: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }

    val getSubscriptionData: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }
    /**
     * Written by hitPayFlow and returned by generateSecureData.
     */
    val getpaymentFlow: MutableLiveData<Resource<*>> by lazy {
        MutableLiveData<Resource<*>>()
    }

    //offline api call -stop

    fun hitDetailsResponse(shoname: String): MutableLiveData<Resource<*>> {
        // Adds no state of its own: loading, callbacks and the return value all come from
        // hitShoDetailsPayment. If restClient or gudShoServices is null, the safe calls hand a
        // null Call to hitShoDetailsPayment.
        return hitShoDetailsPayment(
            AppController.restClient?.gudShoServices?.getDetailsBySearchName(
                shoname
            )
        );
    }

    fun hitLiveDetailsResponse(shoname: String): MutableLiveData<Resource<*>> {
        return hitLiveDetailsPayment(
            AppController.restClient?.gudShoServices?.getLiveStreamingDetail(
                shoname
            )
        );
    }

    /**
     * s may be null and is forwarded unchanged. The reply lands in the same shoDetailsResponse
     * that hitDetailsResponse uses.
     */
    fun hitPaymentDetailsResponse(s: String?): MutableLiveData<Resource<*>> {
        return hitShoDetailsPayment(
            AppController.restClient?.gudShoServices?.getPaymentDetailsBySearchName(
                s
            )
        );
    }


    /*
    * hitShoDetailsPayment(Call<DetailsResponse> call) is called from hitDetailsResponse and
    * hitPaymentDetailsResponse.
    * hitLiveDetailsPayment(Call<LiveDetailsResponse> call) is called from hitLiveDetailsResponse.
    * */

    fun hitShoDetailsPayment(call: Call<DetailsResponse>?): MutableLiveData<Resource<*>> {
        // The loading flag and the Resource.loading value are posted before enqueue, so observers
        // see the loading state before any callback. With a null call, nothing further is posted,
        // and isLoading stays true while shoDetailsResponse stays at loading.
        isLoading.postValue(true)
        shoDetailsResponse.postValue(Resource.loading<Any>())
        // enqueue runs the request asynchronously. The method returns at once with the LiveData
        // still holding loading, and the callbacks fill it in later.
        call?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                isLoading.postValue(false)
                // Unlike most methods here, this one passes both the throwable and the failed Call
                // to Resource.failureresponse instead of only a message string.
                shoDetailsResponse.postValue(Resource.failureresponse<DetailsResponse>(t, call))
            }

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                // Retrofit's isSuccessful is true for HTTP codes 200 to 299. A 404 therefore takes
                // the else branch, and the server's error reply reaches observers through
                // Resource.errorresponse.
                if (response.isSuccessful){
                    isLoading.postValue(false)
                    shoDetailsResponse.postValue(Resource.successResp<DetailsResponse>(response))
                }else{
                    shoDetailsResponse.postValue(Resource.errorresponse<DetailsResponse>(response))
                    isLoading.postValue(false)
                }

            }
        })
        return shoDetailsResponse
    }

    /**
     * Follows the same steps as hitShoDetailsPayment but for LiveDetailsResponse, writing to
     * shoLiveDetailsResponse. A null call leaves isLoading true and the holder at loading in the
     * same way.
     */
    fun hitLiveDetailsPayment(call: Call<LiveDetailsResponse>?): MutableLiveData<Resource<*>> {
        isLoading.postValue(true)
        this.shoLiveDetailsResponse.postValue(Resource.loading<Any>())
        call?.enqueue(object : Callback<LiveDetailsResponse> {
            override fun onFailure(call: Call<LiveDetailsResponse>, t: Throwable) {
                isLoading.postValue(false)
                shoLiveDetailsResponse.postValue(Resource.failureresponse<LiveDetailsResponse>(t, call));
            }

            override fun onResponse(call: Call<LiveDetailsResponse>, response: Response<LiveDetailsResponse>) {
                if (response.isSuccessful){
                    isLoading.postValue(false)
                    shoLiveDetailsResponse.postValue(Resource.successResp<LiveDetailsResponse>(response));
                }else{
                    shoLiveDetailsResponse.postValue(Resource.errorresponse<LiveDetailsResponse>(response));
                    isLoading.postValue(false)
                }
           }
        })
        return shoLiveDetailsResponse
    }

    /*
   * Promos response
   * */
    fun hitPromosResponse(
        id: String,
        shoType: String,
        page: Int,
        loading: Boolean
    ): MutableLiveData<Resource<*>> {
        // The flag takes the caller's value instead of true, so a call with loading false posts
        // false and does not raise the shared indicator while this request runs. No
        // Resource.loading is posted to promosResponse.
        isLoading.postValue(loading)
        var promosRes: Call<DetailsResponse>? = null
        // shoType must parse as an integer, otherwise toInt throws NumberFormatException before
        // any request is made. "1" selects getShoPromoDetails, and any other number, such as "2",
        // selects getSeriesPromoDetails.
        if (shoType.toInt() == 1) {
            promosRes = AppController.restClient?.gudShoServices?.getShoPromoDetails(
                id,
                page
            )
        } else {
            promosRes = AppController.restClient?.gudShoServices?.getSeriesPromoDetails(
                id,
                page
            )
        }
        promosRes?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                isLoading.postValue(false)
                // Resource.failure receives t.message, or t.toString() when the message is null,
                // so a throwable without a message still produces non-null text.
                promosResponse.postValue(Resource.failure(t.message ?: t.toString(), null))
            }

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                if (response.isSuccessful){
                    isLoading.postValue(false)
                    promosResponse.postValue(Resource.successResp<DetailsResponse>(response));
                }else{
                    promosResponse.postValue(Resource.errorresponse<DetailsResponse>(response));
                    isLoading.postValue(false)
                }

            }
        })
        return promosResponse
    }


    /*
    * Audio response
    * */
    fun hitApiRequestAudio(
        pid: String,
        page: Int,
        loading: Boolean
    ): MutableLiveData<Resource<*>> {
        // Same loading rule as hitPromosResponse: the caller decides whether the shared flag goes
        // up.
        isLoading.postValue(loading)
        // The third argument is always 10, whatever page is requested. Only pid and page vary
        // between calls.
        val audioList: Call<DetailsResponse>? = AppController.restClient?.gudShoServices?.getAudioDetails(
            pid,
            page,
            10
        )
        audioList?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                isLoading.postValue(false)
                audioResponse.postValue(Resource.failure(t.message ?: t.toString(), null))
            }

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                if (response.isSuccessful){
                    isLoading.postValue(false)
                    audioResponse.postValue(Resource.successResp<DetailsResponse>(response));
                }else{
                    audioResponse.postValue(Resource.errorresponse<DetailsResponse>(response));
                    isLoading.postValue(false)
                }

            }
        })
        return audioResponse
    }

    //series season loading
    fun hitgetShoSeriesSessionList(seriesName: String?): MutableLiveData<Resource<*>> {
        // No loading state is posted here, so until the reply arrives, observers keep seeing
        // whatever seriesSeasonList last held.
        val shoSeriesSession: Call<DetailsResponse>? =
            AppController.restClient?.gudShoServices?.getShoSeriesSessionList(seriesName)
        shoSeriesSession?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                seriesSeasonList.postValue(Resource.failure(t.message ?: t.toString(), null))
            }

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                if (response.isSuccessful){
                    seriesSeasonList.postValue(Resource.successResp<DetailsResponse>(response))
                }else{
                    seriesSeasonList.postValue(Resource.errorresponse<DetailsResponse>(response))
                }

            }
        })
        return seriesSeasonList
    }

    //series  loading
    fun hitgetWatchSeries(seriesName: String?): MutableLiveData<Resource<*>> {
        // Also posts no loading state. With no client the Call is null, nothing is enqueued, and
        // the returned LiveData is left unchanged.
        val shoSeriesSession: Call<DetailsResponse>? =
            AppController.restClient?.gudShoServices?.getWatchSeries(seriesName)
        shoSeriesSession?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                watchSeriesResponse.postValue(Resource.failure(t.message ?: t.toString(), null))
            }

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                if (response.isSuccessful){
                    watchSeriesResponse.postValue(Resource.successResp<DetailsResponse>(response))
                }else{
                    watchSeriesResponse.postValue(Resource.errorresponse<DetailsResponse>(response))
                }
            }
        })
        return watchSeriesResponse
    }

    /*
    Series loading
    * */
    fun hitShoSeriesSelectedSeasonApi(id: String): MutableLiveData<Resource<*>> {
        // A loading value is posted first, which lets observers clear a previously shown season
        // before the new one arrives.
        seriesSelectedSeasonResponse.postValue(Resource.loading<Any>())
        val loadSeasons: Call<DetailsResponse>? =
            AppController.restClient?.gudShoServices?.getSeriesFromSelectedSeason(id)
        loadSeasons?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                seriesSelectedSeasonResponse.postValue(Resource.failure(t.message ?: t.toString(), null))
            }

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                if (response.isSuccessful){
                    seriesSelectedSeasonResponse.postValue(Resource.successResp<DetailsResponse>(response))
                }else{
                    seriesSelectedSeasonResponse.postValue(Resource.errorresponse<DetailsResponse>(response))
                }
            }
        })
        return seriesSelectedSeasonResponse
    }

    fun hitShoSeriesSelectedLoadSeasonApi(
        id: String,
        season: Int
    ): MutableLiveData<Resource<*>> {
        // Same holder and same loading step as hitShoSeriesSelectedSeasonApi. The season number is
        // sent along with id to select a specific season.
        seriesSelectedSeasonResponse.postValue(Resource.loading<Any>())
        val loadSeason: Call<DetailsResponse>? =
            AppController.restClient?.gudShoServices?.getSeriesFromSelectedLoadSeason(
                id,
                season
            )
        loadSeason?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                seriesSelectedSeasonResponse.postValue(Resource.failure(t.message ?: t.toString(), null))
            }

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                if (response.isSuccessful){
                    seriesSelectedSeasonResponse.postValue(Resource.successResp<DetailsResponse>(response))
                }else{
                    seriesSelectedSeasonResponse.postValue(Resource.errorresponse<DetailsResponse>(response))
                }

            }
        })
        return seriesSelectedSeasonResponse
    }

    /*
    * Watch Later Responses
    * */
    fun hitWatchLaterApiRequest(watchHashMap: HashMap<*, *>): MutableLiveData<Resource<*>> {
        // Unlike the safe-call methods, the !! here throws NullPointerException when restClient is
        // null, before any request or LiveData post.
        AppController.restClient!!.run{
            // The cast is unchecked and, because of type erasure, does not fail at this point even
            // if the map holds non-String keys or values. The map goes to watchLater as given.
            @Suppress("UNCHECKED_CAST")
            gudShoServices.watchLater(watchHashMap as HashMap<String, String>)
        }.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                studioAddWatchLaterApiResponse.postValue(Resource.failure(t.message ?: t.toString(), null))
            }

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                if (response.isSuccessful){
                    studioAddWatchLaterApiResponse.postValue(Resource.successResp<DetailsResponse>(response))
                }else{
                    studioAddWatchLaterApiResponse.postValue(Resource.errorresponse<DetailsResponse>(response))
                }

            }
        })
        return studioAddWatchLaterApiResponse
    }

    fun hitRemoveWatchLater(
        videoId: String
    ): MutableLiveData<Resource<*>> {
        // Same !! rule as hitWatchLaterApiRequest. videoId is the only argument sent to
        // deleteWatchLater.
        AppController.restClient!!.run{
            gudShoServices.deleteWatchLater(videoId)
        }.enqueue(object : Callback<WatchListResponse> {
            override fun onFailure(call: Call<WatchListResponse>, t: Throwable) {
                studioDeleteWatchLaterApiResponse.postValue(Resource.failure(t.message ?: t.toString(), null))
            }

            override fun onResponse(call: Call<WatchListResponse>, response: Response<WatchListResponse>) {
                if (response.isSuccessful){
                    studioDeleteWatchLaterApiResponse.postValue(Resource.successResp<WatchListResponse>(response))
                }else{
                    studioDeleteWatchLaterApiResponse.postValue(Resource.errorresponse<WatchListResponse>(response))
                }

            }
        })
        return studioDeleteWatchLaterApiResponse
    }


    /*
    * Feelers API Response
    * */

    fun hitFriendsFeelerApi(
        userId: String?,
        feelerId: String?
    ): MutableLiveData<Resource<*>> {
        // Both ids may be null and are forwarded unchanged. The result replaces any earlier list,
        // including a null set by the clear methods.
        AppController.restClient!!.run{
            gudShoServices.feelersFriendsList(userId,feelerId)
        }.enqueue(object :Callback<DetailsResponse>{
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                feelersFriendsList.postValue(Resource.failure(t.message ?: t.toString(), null))
            }

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                if (response.isSuccessful){
                    feelersFriendsList.postValue(Resource.successResp<DetailsResponse>(response))
                }else{
                    feelersFriendsList.postValue(Resource.errorresponse<DetailsResponse>(response))
                }
            }
        })
        return feelersFriendsList
    }

    fun hitHeartBeat(
        id: String?,
        timestamp: Long?
    ) {
    }

    /*
    * On Watch Movie
    * */

    fun hitApiPayAvailableCoinToPlayShoSeries(
        amount: Double?,
        videoId: String?,
        type: Int,
        currency: String?,
        price: Double?,
        count: Int?,
        token: String?
    ): MutableLiveData<Resource<*>> {
        // All seven values are forwarded in the order received. Only type is non-null, so the
        // others may reach the service as null.
        val watchShoApi: Call<DetailsResponse>? = AppController.restClient?.gudShoServices?.hitWatchVideoShoSeries(
            amount,
            videoId,
            type,
            currency,
            price,
            count,
            token
        )

        // No loading state is posted here. Observers of watchShoSeriesApiResponse keep the
        // previous outcome until this reply arrives.
        watchShoApi?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                watchShoSeriesApiResponse.postValue(Resource.failure(t.message ?: t.toString(), null))
            }

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                if (response.isSuccessful){
                    watchShoSeriesApiResponse.postValue(Resource.successResp<DetailsResponse>(response))
                }else{
                    watchShoSeriesApiResponse.postValue(Resource.errorresponse<DetailsResponse>(response))
                }
            }
        })
        return watchShoSeriesApiResponse
    }

    /*
    * ShoSeries Content View
    * */
    fun hitShoSeriesViewCount(slug: String) {
        // Returns nothing and posts to no LiveData. The only trace of the outcome is a Timber
        // debug line.
        AppController.restClient!!
            .run {
                // slug is passed as both arguments of shoSeriesViewCount.
                gudShoServices.shoSeriesViewCount(slug, slug)
                    .enqueue(object : Callback<DetailsResponse> {
                        override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                            // t.message.toString() logs the text "null" when the throwable has no
                            // message.
                            Timber.d(t.message.toString())
                        }

                        override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                            // A non-2xx reply is not logged at all, so only transport failures and
                            // successful bodies appear in the log.
                            if (response.isSuccessful) {
                                Timber.d(response.body().toString())
                            }
                        }
                    })
            }
    }


    /*
    Payment Monitor Api End pont Hit
    */
    fun hitPaymentMonitorApiRequest(masterDetailsId: String, shotype: String) {
        AppController.restClient!!
            .run {
                // Same pattern as hitShoSeriesViewCount: the request is sent, nothing is posted,
                // and only transport failures and 2xx bodies are logged.
                gudShoServices.hitPaymentMonitorApiRequest(masterDetailsId, shotype)
                    .enqueue(object : Callback<DetailsResponse> {
                        override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                            Timber.d(t.message.toString())
                        }

                        override fun onResponse(
                            call: Call<DetailsResponse>,
                            response: Response<DetailsResponse>
                        ) {
                            if (response.isSuccessful) {
                                Timber.d(response.body().toString())
                            }
                        }
                    })
            }
    }


    /*
     StripPayment Api End pont Hit
    */
    fun hitStripePaymentApiRequest(paymentProperties: PaperViewPaymentProperties) {
        // Hands the Call to responseAPI, which posts to stripPaymentApiResponse. The !! throws if
        // restClient is null.
        responseAPI(AppController.restClient!!.gudShoServices.hitStripePaymentApiRequest(paymentProperties))
    }

    /**
     * Common callback for the three request methods that call it. The parameter is non-null, so
     * those callers resolve the client with !! before calling.
     */
    fun responseAPI(call: Call<PaymentDetailsResponse>) {
        call.enqueue(object : Callback<PaymentDetailsResponse> {
            override fun onFailure(call: Call<PaymentDetailsResponse>, t: Throwable) {
                // The failure text uses the same t.message or t.toString() fallback as the other
                // methods.
                stripPaymentApiResponse.postValue(Resource.failure(t.message ?: t.toString(), null))
            }

            override fun onResponse(call: Call<PaymentDetailsResponse>, response: Response<PaymentDetailsResponse>) {
                if (response.isSuccessful){
                    stripPaymentApiResponse.postValue(Resource.successResp<PaymentDetailsResponse>(response))
                }else{
                    stripPaymentApiResponse.postValue(Resource.errorresponse<PaymentDetailsResponse>(response))
                }
            }
        })
    }

    /**
     * Shares responseAPI and stripPaymentApiResponse with the purchase request, so a donation
     * result overwrites any earlier purchase result.
     */
    fun hitStripeDonationApiRequest(paymentProperties: PaperViewPaymentProperties) {
        responseAPI(AppController.restClient!!.gudShoServices.hitStripeDonationApiRequest(paymentProperties))
    }

    /**
     * Takes BulkPurchaseProperties instead of PaperViewPaymentProperties but lands in the same
     * stripPaymentApiResponse.
     */
    fun hitStripeSubscriptionApiRequest(paymentProperties: BulkPurchaseProperties) {
        responseAPI(AppController.restClient!!.gudShoServices.hitStripeSubscriptionApiRequest(paymentProperties))
    }

    fun hitReleaseRequest(masterDetailsId: String, studioId: String) {
        AppController.restClient!!
            .run {
                // Fire-and-forget like hitPaymentMonitorApiRequest: masterDetailsId and studioId
                // are sent, and only the log records the outcome.
                gudShoServices.hitReleaseReqeustApi(masterDetailsId, studioId)
                    .enqueue(object : Callback<DetailsResponse> {
                        override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                            Timber.d(t.message.toString())
                        }

                        override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                            if (response.isSuccessful) {
                                Timber.d(response.body().toString())
                            }
                        }
                    })
            }
    }

    /**
     * page is forwarded as the page of similar items to request, and the result replaces
     * whatever moreLikeThisResponse held before.
     */
    fun hitMoreLikeThisApiRequest(videoId: String, page: Int): MutableLiveData<Resource<*>> {
        val moreLikeThisApi: Call<DetailsResponse>? =
            AppController.restClient?.gudShoServices?.getSimilarShoSeriesData(
                videoId,
                page
            )
        // Only the callbacks post here. With no client the Call is null, and the returned LiveData
        // keeps its previous value.
        moreLikeThisApi?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                moreLikeThisResponse.postValue(Resource.failure(t.message ?: t.toString(), null))
            }

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                if (response.isSuccessful){
                    moreLikeThisResponse.postValue(Resource.successResp<DetailsResponse>(response))
                }else{
                    moreLikeThisResponse.postValue(Resource.errorresponse<DetailsResponse>(response))
                }


            }
        })
        return moreLikeThisResponse
    }

    fun hitWatchDurationStatus(slug: String): MutableLiveData<Resource<*>> {
        val watchDuration: Call<DetailsResponse>? =
            AppController.restClient?.gudShoServices?.getWatchDurationForDetailPage(slug)
        // Like the other read calls, this one posts no loading state, so observers keep the
        // previous duration until the reply arrives.
        watchDuration?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                watchedDurationData.postValue(Resource.failure(t.message ?: t.toString(), null))
            }

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                if (response.isSuccessful){
                    watchedDurationData.postValue(Resource.successResp<DetailsResponse>(response))
                }else{
                    watchedDurationData.postValue(Resource.errorresponse<DetailsResponse>(response))
                }
            }
        })
        return watchedDurationData
    }

    fun clearFriendsFeelerLis() {
        // Posting null clears the list for observers. clearFeelersValue does exactly the same.
        feelersFriendsList.postValue(null)
    }

    /**
     * Despite the set prefix, this and the other set accessors below only return an existing
     * holder and assign nothing.
     */
    fun setDetailsResponse(): MutableLiveData<Resource<*>> {
        return shoDetailsResponse
    }

    fun setLiveDetailsResponse(): MutableLiveData<Resource<*>> {
        return shoLiveDetailsResponse
    }

    fun setPromosResponse(): MutableLiveData<Resource<*>> {
        return promosResponse
    }

    /**
     * Returns the shared flag driven by the four methods that post to it.
     */
    fun getLoadingStatus(): MutableLiveData<Boolean> {
        return isLoading
    }

    fun setSeriesSelectedSeasonResponse(): MutableLiveData<Resource<*>> {
        return seriesSelectedSeasonResponse
    }

    fun setWatchShoSeriesApiResponse(): MutableLiveData<Resource<*>> {
        return watchShoSeriesApiResponse
    }

    fun setMoreLikeThisApiResponse(): MutableLiveData<Resource<*>> {
        return moreLikeThisResponse
    }

    fun setWatchedDurationDetails(): MutableLiveData<Resource<*>> {
        return watchedDurationData
    }

    fun getseriesSeasonListResponse(): MutableLiveData<Resource<*>> {
        return seriesSeasonList
    }

    fun getwatchSeriesResponse(): MutableLiveData<Resource<*>> {
        return watchSeriesResponse
    }

    fun setApiResponseAddWatchList(): MutableLiveData<Resource<*>> {
        return studioAddWatchLaterApiResponse
    }

    fun setApiResponseAudioList(): MutableLiveData<Resource<*>> {
        return audioResponse
    }

    fun setStripPaymentResponse(): MutableLiveData<Resource<*>> {
        return stripPaymentApiResponse
    }

    fun setApiResponseRemoveWatchList(): MutableLiveData<Resource<*>> {
        return studioDeleteWatchLaterApiResponse
    }

    fun setApiResponseFeelersList(): MutableLiveData<Resource<*>> {
        return feelersFriendsList
    }

    fun clearFeelersValue() {
        feelersFriendsList.postValue(null)
    }

    /**
     * Both watch-later holders become null, so a later observer does not replay an old add or
     * delete result.
     */
    fun clearAllWatchLaterData() {
        studioAddWatchLaterApiResponse.postValue(null)
        studioDeleteWatchLaterApiResponse.postValue(null)
    }

    /*
    Create Order API PAYMENT RESPONSE
    */

    fun hitCreateRazorPayOrder() {
        // The !! throws NullPointerException when no current payment record is stored. This
        // happens before the loading value is posted.
        val detailsData = DatabaseHelper().getCurrentVideoPaymentDetails()!!
        createOrderRazorPayResponse.postValue(Resource.loading<Any>())
        var call: Call<OrderResponse>? = null
        // planType is checked before the coupon flag. A record with planType 2 and a coupon
        // therefore goes to subscriptionPlan, planType 1 with a coupon goes to couponPurchase, and
        // planType 1 without a coupon goes to livePurchase.
        call = if (detailsData.planType == 2) { //SUBSCRIPTION
            subscriptionPlan(detailsData)
        } else if (detailsData.isCouponAvailable) {  //COUPON CODE HAVING PLAN
            couponPurchase(detailsData)
        } else {
            livePurchase(detailsData)
        }
        // If the client is null, every builder returns a null Call, and
        // createOrderRazorPayResponse stays at loading.
        call?.enqueue(object : Callback<OrderResponse> {
            override fun onResponse(
                call: Call<OrderResponse>,
                response: Response<OrderResponse>
            ) {
                if (response.isSuccessful){
                    // The !! requires a non-null body on every 2xx reply. The stored body replaces
                    // orderResponse before observers are notified.
                    orderResponse = response.body()!!
                    createOrderRazorPayResponse.postValue(Resource.successResp<OrderResponse>(response))
                }else{
                    createOrderRazorPayResponse.postValue(Resource.errorresponse<OrderResponse>(response))
                }

            }

            override fun onFailure(call: Call<OrderResponse>, t: Throwable) {
                // The error is recorded on the orderResponse currently held, which is either the
                // constructor instance or the previous successful order.
                orderResponse.setThrowError(t)
                // Resource.failurestatus gets the message text, with the usual t.toString()
                // fallback, and the throwable itself.
                createOrderRazorPayResponse.postValue(
                    Resource.failurestatus(t.message ?: t.toString(), t, null)
                )
                t.printStackTrace()
            }
        })
    }


    /*
     Responsible for Create Live Purchase  API PAYMENT RESPONSE
    */
    fun livePurchase(detailsData: VideoPaymentDetail): Call<OrderResponse>? {
        var call: Call<OrderResponse>? = null
        // Only a non-null shoType equal to 4 takes the live branch. Any other value, or null,
        // builds a SpecificPlanOrderDetail.
        if (detailsData.shoType != null && detailsData.shoType.equals(4)) {
            // Live Prod amount * 100
            val liveOrderDetails = LiveSpecificPlanOrderDetail()
            val notes = LiveSpecificNotes(
                "purchase",
                detailsData.coinPackageId, detailsData.shoType!!
            )
            // The amount sent is the price multiplied by 100, so a price of 5 is sent as 500.
            liveOrderDetails.setAmount(detailsData.price * 100)
            liveOrderDetails.setCurrency((detailsData.currency))
            liveOrderDetails.setNotes((notes))
            call = AppController.restClient?.gudShoServices?.createOrder(liveOrderDetails)
        } else {
            //amount * 100
            val details = SpecificPlanOrderDetail()
            val notes: SpecificNotes
            // The note is "donation" only when isDonation equals 1. A null value or any other
            // value produces "purchase".
            notes = if (detailsData.isDonation != null && detailsData.isDonation.equals(1))
                SpecificNotes("donation", detailsData.coinPackageId)
            else
                SpecificNotes("purchase", detailsData.coinPackageId)
            details.setAmount(detailsData.price * 100)
            details.setCurrency(detailsData.currency)
            details.setNotes(notes)
            call =
                AppController.restClient?.gudShoServices?.createOrder(details)
        }
        return call
    }

    fun couponPurchase(detailsData: VideoPaymentDetail): Call<OrderResponse>? {
        var call: Call<OrderResponse>? = null
        // This condition is the reverse of livePurchase: a null shoType or any value other than 4
        // uses the non-live coupon body.
        if (detailsData.shoType == null || !detailsData.shoType.equals(4)) {
            // amount * 100
            val details = CouponSpecificPlanOrderDetail()
            // The coupon text travels in the notes next to the package id, and the amount uses the
            // same price times 100 rule.
            val notes = CouponSpecificNotes(
                "purchase",
                detailsData.coinPackageId, detailsData.couponText
            )
            details.setAmount(detailsData.price * 100)
            details.setCurrency(detailsData.currency)
            details.setNotes(notes)
            call =
                AppController.restClient?.gudShoServices?.createOrder(details)
        } else {
            // shoType!! does not throw here, because this branch is reached only when shoType
            // equals 4.
            val couponLiveDetails = LivePlanOrderDetails()
            // amount * 100
            val notes = LiveCouponSpecificNotes(
                "purchase",
                detailsData.coinPackageId, detailsData.couponText, detailsData.shoType!!
            )
            couponLiveDetails.setAmount(detailsData.price * 100)
            couponLiveDetails.setCurrency(detailsData.currency)
            couponLiveDetails.setNotes(notes)
            call = AppController.restClient?.gudShoServices?.createOrder(couponLiveDetails)
        }
        return call
    }

    fun subscriptionPlan(detailsData: VideoPaymentDetail): Call<OrderResponse>? {
        var call: Call<OrderResponse>? = null
        // Both branches call videoID!!, so a subscription order without a video id throws
        // NullPointerException before any request is built.
        if (detailsData.isCouponAvailable) {
            val couponOrderDetails = CouponOrderDetails()
            // amount * 100
            val couponNotes = CouponNotes(
                "subscription",
                detailsData.videoID!!, detailsData.coinPackageId, detailsData.couponText
            )
            couponOrderDetails.setAmount(detailsData.price * 100)
            couponOrderDetails.setCurrency(detailsData.currency)
            // setUpgrade appears only in the two subscription bodies. The purchase and live bodies
            // send no upgrade flag.
            couponOrderDetails.setUpgrade(detailsData.isUpgrade)
            couponOrderDetails.setNotes(couponNotes)
            call =
                AppController.restClient?.gudShoServices?.createOrder(couponOrderDetails)
        } else {
            // Notes takes videoID after coinPackageId, while CouponNotes above takes it before, so
            // the argument order differs between the two note types.
            val orderDetails = OrderDetails()
            //amount * 100
            val notes =
                Notes("subscription", detailsData.coinPackageId, detailsData.videoID!!)
            orderDetails.setAmount(detailsData.price * 100)
            orderDetails.setCurrency(detailsData.currency)
            orderDetails.setUpgrade(detailsData.isUpgrade)
            orderDetails.setNotes(notes)
            call = AppController.restClient?.gudShoServices?.createOrder(orderDetails)
        }
        return call
    }

    fun getOrderCreatedRazorPayResponse(): MutableLiveData<Resource<*>> {
        return createOrderRazorPayResponse
    }

    fun hitOverAllRating(id: String): MutableLiveData<Resource<*>> {
        val overAllRating: Call<DetailsResponse>? = AppController.restClient?.gudShoServices?.getOverAllRating(
            id
        )
        // The rating reply goes to getOverAllRatingResponse, which is also returned by
        // getOverAllRating.
        overAllRating?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                getOverAllRatingResponse.postValue(Resource.failure(t.message ?: t.toString(), null))
            }

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {

                if (response.isSuccessful){
                    getOverAllRatingResponse.postValue(Resource.successResp<DetailsResponse>(response))
                }else{
                    getOverAllRatingResponse.postValue(Resource.errorresponse<DetailsResponse>(response))
                }
            }
        })
        return getOverAllRatingResponse
    }

    /**
     * A null shoType is passed straight through to the request.
     */
    fun hitOfflineDetailsData(mediaId: String, shoType: Int?): MutableLiveData<Resource<*>> {
        val videoDownloadApi =
            AppController.restClient?.gudShoServices?.getOfflineDownloadData(mediaId, shoType)
        // With no client, videoDownloadApi is null, no request is sent, and the returned holder
        // keeps its last value.
        videoDownloadApi?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                getOfflineDownloadData.postValue(Resource.failure(t.message ?: t.toString(), null))
            }

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                if (response.isSuccessful){
                    getOfflineDownloadData.postValue(Resource.successResp<DetailsResponse>(response))
                }else{
                    getOfflineDownloadData.postValue(Resource.errorresponse<DetailsResponse>(response))
                }
            }
        })
        return getOfflineDownloadData
    }

    fun hitOfflineDetailsSeriesData(
        seriesId: String?,
        currentSeasonListId: String,
        resolution: Int
    ): MutableLiveData<Resource<*>> {
        // The third argument is fixed at 2 for every series download request, and only the season
        // list id and resolution vary.
        val videoDownloadSeriesApi: Call<DetailsResponse>? =
            AppController.restClient?.gudShoServices?.getOfflineDownloadSeriesData(
                seriesId,
                currentSeasonListId,
                2,
                resolution
            )
        // The outcome replaces any previous season download data, whichever season it belonged to.
        videoDownloadSeriesApi?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                getOfflineDownloadSeriesData.postValue(Resource.failure(t.message ?: t.toString(), null))
            }

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                if (response.isSuccessful){
                    getOfflineDownloadSeriesData.postValue(Resource.successResp<DetailsResponse>(response))
                }else{
                    getOfflineDownloadSeriesData.postValue(Resource.errorresponse<DetailsResponse>(response))
                }

            }
        })
        return getOfflineDownloadSeriesData
    }


    /**
     * shoType, resolution and presetId may be null and are forwarded as given. The result goes to
     * getDownloadingData, which getDownloadableData also returns.
     */
    fun hitOfflineDownloadableLink(
        shoDetailId: String,
        shoType: Int?,
        domainType: Int,
        resolution: Int?,
        presetId: String?
    ): MutableLiveData<Resource<*>> {
        val showDetailApi: Call<DetailsResponse>? = AppController.restClient?.gudShoServices?.getOfflineDownloadableLink(
            shoDetailId,
            shoType,
            domainType,
            resolution,
            presetId
        )
        // Replies for different shoDetailId values share getDownloadingData, so the latest reply
        // replaces any earlier link.
        showDetailApi?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                getDownloadingData.postValue(Resource.failure(t.message ?: t.toString(), null))
            }

            override fun onResponse(call: Call<DetailsResponse>, response: Response<DetailsResponse>) {
                if (response.isSuccessful){
                    getDownloadingData.postValue(Resource.successResp<DetailsResponse>(response))
                }else{
                    getDownloadingData.postValue(Resource.errorresponse<DetailsResponse>(response))
                }

            }
        })
        return getDownloadingData
    }

    fun hitPayFlow(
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
    ): MutableLiveData<Resource<*>> {
        // All twelve strings are non-null and are forwarded in the order of the parameter list. A
        // reordering here would send values under the wrong fields.
        val generatePayFlowToken = AppController.restClient?.gudShoServices?.generatePayFlowToken(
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
        // The reply is typed PayFlowResponse, unlike the DetailsResponse used by most calls in
        // this class.
        generatePayFlowToken?.enqueue(object : Callback<PayFlowResponse> {
            override fun onFailure(call: Call<PayFlowResponse>, t: Throwable) {
                getpaymentFlow.postValue(Resource.failure(t.message ?: t.toString(), null))
            }

            override fun onResponse(call: Call<PayFlowResponse>, response: Response<PayFlowResponse>) {
                if (response.isSuccessful){
                    getpaymentFlow.postValue(Resource.successResp<PayFlowResponse>(response))
                }else{
                    getpaymentFlow.postValue(Resource.errorresponse<PayFlowResponse>(response))
                }

            }
        })
        return getpaymentFlow
    }

    fun getOverAllRating(): MutableLiveData<Resource<*>> {
        return getOverAllRatingResponse
    }

    /**
     * Kotlin tells this function apart from the property of the same name by the call parentheses.
     * Both give the same holder.
     */
    fun getOfflineDownloadData(): MutableLiveData<Resource<*>> {
        return getOfflineDownloadData
    }

    fun getOfflineDownloadSeriesData(): MutableLiveData<Resource<*>> {
        return getOfflineDownloadSeriesData
    }


    fun getDownloadableData(): MutableLiveData<Resource<*>> {
        return getDownloadingData
    }

    /**
     * Returns the holder written by hitPayFlow under a different name.
     */
    fun generateSecureData(): MutableLiveData<Resource<*>> {
        return getpaymentFlow
    }
}
