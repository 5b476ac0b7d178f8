/*
 * Shows the outcome of the stored payment record and, for a paid order, runs a two-pass flow
 * before sending the user to playback. initView reads the current VideoPaymentDetail from
 * DatabaseHelper and renders the success or failure layout. Unless paymentFrom is 1, it also
 * fetches show details (live or regular, by shoType) and observes the DetailsViewModel results.
 * The first 200 details response of a paid order calls payWithCoins, which either charges the
 * first price or refetches details. The charge observer also refetches, so a second details
 * response reaches checkPaymentStatus, which pops two back-stack entries and opens a player unless
 * isDonation is set.
 */
package com.caldebex.payment.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.BaseFragment
import com.caldebex.app.Constants
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.VideoPaymentDetail
import com.caldebex.databinding.ActivityOrderDetailsBinding
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.livestreaming.LiveStreamingPlayer
import com.caldebex.model.Data
import com.caldebex.player.TransparentPaymentFragment
import com.caldebex.player.players.PlayerBaseView
import com.caldebex.player.players.PromoPlayerBaseView
import com.caldebex.player.players.SeriesPlayerBaseView
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.model.LiveDetailsResponse
import com.caldebex.shodetailpage.view.DetailsViewModel
import com.caldebex.shodetailpage.view.DetailsViewModelFactory
import com.caldebex.views.ProgressDialogDarkBackground

/**
 * view.OrderDetailsBaseView
 * It displays the result of a payment
 * and redirects to the player once the payment succeeded. isDonation is kept in the saved state,
 * so the system's re-creation shows the same result.
 */
class OrderDetailsBaseView(var isDonation: Boolean = false) : BaseFragment() {
    /**
     * A single flag shared by every instance. It is set true in onViewCreated and cleared in
     * onDestroyView and onDestroy, so any instance being destroyed clears it for all of them.
     */
    companion object {
        var isFragmentActive = false
    }

    private lateinit var activityOrderBinding: ActivityOrderDetailsBinding
    private lateinit var detailsViewModelFactory: DetailsViewModelFactory
    private lateinit var detailsViewModel: DetailsViewModel
    private lateinit var progressLoading: ProgressDialogDarkBackground
    /**
     * Filled from the latest 200 details response and null until one arrives. Click handlers that
     * run before then pass null on, for example to TransparentPaymentFragment.newInstance.
     */
    private var shoDetailData: Data? = null
    /**
     * Counts 200 responses from the regular and live details paths together.
     */
    private var apiCalledCount: Int = 0
    /**
     * Gates the two-pass flow. The first successful details response of a paid order starts the
     * coin charge or the donation refresh and clears this flag. The refetch that follows then reaches
     * checkPaymentStatus. Once cleared, it is never set back for this instance.
     */
    private var isCoinBurnApiRequired = true
    /**
     * Created only for a successful payment whose paymentFrom is 1. It holds the delayed back
     * press, which onDestroyView removes.
     */
    private var closeHandler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates the fragment through the default constructor, where isDonation is
        // false, so the saved value must be read back here.
        savedInstanceState?.let { isDonation = it.getBoolean("isDonation") }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isDonation", isDonation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activityOrderBinding = ActivityOrderDetailsBinding.inflate(inflater, container, false)
        return activityOrderBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFragmentActive = true
        detailsViewModelFactory = DetailsViewModelFactory()
        // Scoped to this fragment, so the provider returns the same DetailsViewModel for this
        // fragment instead of creating a new one each time.
        detailsViewModel =
            ViewModelProvider(this, detailsViewModelFactory).get(
                com.caldebex.shodetailpage.view.DetailsViewModel::class.java
            )
        // Must follow the view model assignment, because initView sends requests through
        // detailsViewModel and registers observers on it.
        initView()
        tryAgainClickListener()
        // With redirectionFromDashBoard this is a plain back press. Otherwise two pops are queued,
        // removing this screen and the entry beneath it.
        activityOrderBinding.orderCancel?.setOnClickListener {
            if (DashboardBaseView.redirectionFromDashBoard) {
                mActivity?.onBackPressed()
            } else {
                mActivity?.supportFragmentManager?.popBackStack()
                mActivity?.supportFragmentManager?.popBackStack()
            }

        }

        // A donation has no retry path, so Try again is hidden.
        if (isDonation) activityOrderBinding.orderTryAgain.visibility = View.GONE
        activityOrderBinding.ivOrderCancel?.setOnClickListener {
            if (DashboardBaseView.redirectionFromDashBoard) {
                mActivity?.onBackPressed()
            } else {
                mActivity?.supportFragmentManager?.popBackStack()
                mActivity?.supportFragmentManager?.popBackStack()
            }
        }

        // Flips Constants.PAYMENT_METHOD: 0 becomes 1, and any other value becomes 0. It then pops
        // two entries and opens the payment fragment again with shoDetailData, which is still null
        // if no details response has arrived.
        activityOrderBinding.orderChangeMethod.setOnClickListener {
            mActivity!!.supportFragmentManager.popBackStack()
            if (Constants.PAYMENT_METHOD == 0) {
                Constants.PAYMENT_METHOD = 1
            } else {
                Constants.PAYMENT_METHOD = 0
            }
            mActivity!!.supportFragmentManager.popBackStack()
            onClickActionReplaceFragment?.onItemClicked(
                TransparentPaymentFragment.newInstance(
                    shoDetailData,
                    false,
                    false,
                    false
                )
            )

        }
    }

    /**
     * The stored record is read with !!, so a missing record throws here. progressLoading is
     * created only when paymentFrom is not 1, and every dismiss call is reached through the
     * observers registered on that same branch.
     */
    private fun initView() {
        val currentVideoDetails = DatabaseHelper().getCurrentVideoPaymentDetails()!!
        Log.e("currentVideoDetails", currentVideoDetails.toString())
        if (currentVideoDetails.paymentFrom != 1) {
            progressLoading = ProgressDialogDarkBackground(requireActivity())
            progressLoading.showProgress()
            // shoType 4 uses the live details endpoint, whose result arrives in
            // getShoLiveDetailsResponse. Every other value, including null, uses the regular
            // endpoint.
            if (currentVideoDetails.shoType != null && currentVideoDetails.shoType == 4) {
                detailsViewModel.hitLiveDetailsApiResponse(currentVideoDetails.slug)
            } else {
                detailsViewModel.hitDetailsApiResponse(currentVideoDetails.slug)
            }

            // LiveData delivers its latest value once observing starts, so registering after the
            // request does not lose a response.
            initPaymentObserver()
        }
        // Only paymentStatus "2" selects the success layout. Any other value, including null,
        // shows the failure layout.
        if (currentVideoDetails.paymentStatus == "2") {
            activityOrderBinding.clTransSuccess.visibility = View.GONE
            activityOrderBinding.dashedView.visibility = View.INVISIBLE
            activityOrderBinding.clTransFailed.visibility = View.GONE
            activityOrderBinding.ivTransStatusSuccess.visibility = View.VISIBLE
            activityOrderBinding.ivTransStatusFailure.visibility = View.GONE
            displayTransactionSuccessDetails(currentVideoDetails)
            Utils().sendMoneyBuredApiUpdate(context)
            activityOrderBinding.orderPlayNow.let {
                // Play now pops two entries first. A donation ends there. Otherwise routing uses
                // the shoDetailData held at click time.
                it.setOnClickListener {
                    mActivity!!.supportFragmentManager.popBackStack()
                    mActivity!!.supportFragmentManager.popBackStack()

                    if (isDonation) {
                        return@setOnClickListener
                    }
                    redirectionOnPaymentSuccess(currentVideoDetails)
                }
            }
        } else {
            displayTransactionFailedDetails(currentVideoDetails)
        }

    }
    /**
     * Repeats the routing at the end of checkPaymentStatus without popping or finishing checks.
     * When paymentFrom is 1, nothing happens.
     */
    fun redirectionOnPaymentSuccess(currentVideoDetails:VideoPaymentDetail) {

        if (currentVideoDetails.paymentFrom != 1) {
            if (currentVideoDetails.shoType != null && currentVideoDetails.shoType == 4) {
                onClickLiveWatch(shoDetailData)
            } else {
                onClickContinueWatch(shoDetailData)
            }
        }
    }
    /**
     *Performing this function we redirected to the previous screen or open the payment again
     */
    private fun tryAgainClickListener() {
        // Rereads the stored record on each click, so changes made after initView are seen. With
        // paymentFrom 1 it pops one entry. Otherwise it pops two and reopens payment: the bottom
        // sheet when the host is one of the three player activities, or the payment fragment in
        // any other host or when mActivity is null.
        activityOrderBinding.orderTryAgain.setOnClickListener {
            var currentVideoDetails = DatabaseHelper().getCurrentVideoPaymentDetails()!!

            if (DashboardBaseView.redirectionFromDashBoard) {
                mActivity?.onBackPressed()
            } else {

                if (currentVideoDetails.paymentFrom == 1) {
                    mActivity?.supportFragmentManager?.popBackStack()
                } else {
                    mActivity?.supportFragmentManager?.popBackStack()
                    mActivity?.supportFragmentManager?.popBackStack()
                    if (mActivity != null) {
                        if (mActivity is PromoPlayerBaseView) {
                            Utils().onOpenPaymentBottomsheet(context)
                        } else if (mActivity is PlayerBaseView) {
                            Utils().onOpenPaymentBottomsheet(context)
                        } else if (mActivity is SeriesPlayerBaseView) {
                            Utils().onOpenPaymentBottomsheet(context)
                        } else {
                            tryagainPayment()
                        }
                    } else {
                        tryagainPayment()
                    }

                }
            }

        }
    }


    /**
     * Performing this function we can see display the success status in payment
     */
    fun displayTransactionSuccessDetails(currentVideoDetails: VideoPaymentDetail) {
        // When paymentFrom is 1, nothing is fetched, so a back press is scheduled 3000 ms later.
        // The no-argument Handler binds to the calling thread's Looper, which is the main thread
        // here.
        activityOrderBinding.transctionStatus.text = getString(R.string.transaction_successful)
        activityOrderBinding.transactionId.text = currentVideoDetails.receiptId
        Log.e("Transaction Successful", currentVideoDetails.paymentFrom.toString())
        if (currentVideoDetails.paymentFrom == 1) {
            closeHandler = Handler()
            closeHandler?.postDelayed({
                mActivity!!.onBackPressed()
            }, 3000)


        }

    }

    /**
     * Performing this function we can see display the failure status in payment
     */
    fun displayTransactionFailedDetails(currentVideoDetails: VideoPaymentDetail): Boolean {
        // Always returns true. An empty receiptId shows the generic failure text and hides
        // constraintLayout15, and shows failedMessage only when it differs from the empty string.
        // A receipt id shows the receipt with the failure-reason text instead.
        activityOrderBinding.clTransSuccess.visibility = View.GONE
        activityOrderBinding.clTransFailed.visibility = View.VISIBLE
        activityOrderBinding.ivTransStatusSuccess.visibility = View.GONE
        activityOrderBinding.ivTransStatusFailure.visibility = View.VISIBLE
        if (currentVideoDetails.receiptId == "") {
            activityOrderBinding.transctionStatus.text = getString(R.string.transaction_failed)
            activityOrderBinding.constraintLayout15.visibility = View.INVISIBLE
            if (currentVideoDetails.failedMessage != "") {
                activityOrderBinding.paymentFailedMessage.visibility = View.VISIBLE
                activityOrderBinding.paymentFailedMessage.text =
                    currentVideoDetails.failedMessage
            }
        } else {
            activityOrderBinding.paymentFailedMessage.visibility = View.GONE
            activityOrderBinding.constraintLayout15.visibility = View.VISIBLE
            activityOrderBinding.transactionId.text = currentVideoDetails.receiptId
            activityOrderBinding.transctionStatus.text =
                getString(R.string.transaction_failure_reason)
        }

        return true
    }

    /**
     * Opens the payment screen again to retry the payment
     */
    private fun tryagainPayment() {
        onClickActionReplaceFragment?.onItemClicked(
            TransparentPaymentFragment.newInstance(
                shoDetailData,
                false,
                false, false
            )
        )
    }

    //observer for response
    private fun initPaymentObserver() {

        // Both details callbacks use t!!, so a null emission would throw.
        detailsViewModel.getShoDetailsResponse().observe(
            viewLifecycleOwner
        ) { t -> getShoDetailsResponse(t!!) }
        detailsViewModel.getShoLiveDetailsResponse().observe(
            viewLifecycleOwner
        ) { t -> getShoLiveDetailsResponse(t!!) }
        // Answers the coin charge. It refetches details whatever the status. Because
        // isCoinBurnApiRequired is already false by then, that refetch goes on to
        // checkPaymentStatus.
        detailsViewModel.getWatchShoSeriesApiResponse().observe(
            viewLifecycleOwner
        ) {
            if (shoDetailData?.shoType == 4) {
                detailsViewModel.hitLiveDetailsApiResponse(shoDetailData?.slug!!)
            } else {
                detailsViewModel.hitDetailsApiResponse(shoDetailData?.slug!!)
            }
            // Only a spend the server took comes off the stored wallet (not "You already have
            // access").
            if (it.status == Resource.ErrorStatus.SUCCESS && shoDetailData?.prices != null) {
                // Example: a stored balance of 50 and a first price with coinValue 20 stores 30.
                // The size check keeps get(0) from running on an empty list.
                if (shoDetailData?.prices?.size != 0) {
                    var databaseHelper = DatabaseHelper()
                    var userAvailableBalance = databaseHelper.getUserAvailableCoins()
                    var remainingCoins =
                        userAvailableBalance - shoDetailData?.prices?.get(0)?.coinValue!!
                    DatabaseHelper().insertUserCoinAfterPayment(remainingCoins!!)
                }
            }


            // Refreshes the coin figures after every charge response, successful or not.
            Utils().sendMoneyBuredApiUpdate(mActivity)

        }
    }

    /**
     * Only a response whose errorResponse code is 200 takes the data path. Otherwise ERROR and
     * FAILURE dismiss the spinner, and any other status leaves it showing. For an unpaid order,
     * the first 200 goes straight to checkPaymentStatus, which only dismisses.
     */
    private fun getShoDetailsResponse(t: Resource<*>) {

        t.let {
            t.errorResponse.let {
                if (t.errorResponse?.code() == 200) {
                    apiCalledCount += 1
                    val response = t.data as DetailsResponse?
                    shoDetailData = response?.response?.resShoDetails
                    Utils().sendMoneyBuredApiUpdate(mActivity)

                    // Only the first 200 response of a paid order takes this branch. It returns
                    // before checkPaymentStatus, so the payment status is checked only on a later
                    // response. An unpaid or cancelled order spends no coins.
                    if (isCoinBurnApiRequired && isOrderPaid()) {
                        payWithCoins()
                        // Cleared after the request is issued. The charge response is delivered
                        // later through LiveData, so the flag is already false when its refetch
                        // returns.
                        isCoinBurnApiRequired = false
                        return
                    }
                    checkPaymentStatus()
                    return
                }
            }
        }

        if (t.status == Resource.ErrorStatus.ERROR) {

            progressLoading.dismiss()
            Log.e("OrderDetails", "Error")

        } else if (t.status == Resource.ErrorStatus.FAILURE) {

            progressLoading.dismiss()
            Log.e("OrderDetails", "Failure")
        }
    }

    /**
     * Starts the second pass when there is nothing to charge. slug!! throws if the stored details
     * carry no slug.
     */
    private fun updateDonationDetails() {
        if (shoDetailData?.shoType == 4) {
            detailsViewModel.hitLiveDetailsApiResponse(shoDetailData?.slug!!)
        } else {
            detailsViewModel.hitDetailsApiResponse(shoDetailData?.slug!!)
        }
        Utils().sendMoneyBuredApiUpdate(mActivity)
    }

    /**
     * Mirrors getShoDetailsResponse, but takes the details straight from
     * LiveDetailsResponse.response.
     */
    private fun getShoLiveDetailsResponse(t: Resource<*>) {

        t.let {
            t.errorResponse.let {
                if (t.errorResponse?.code() == 200) {
                    apiCalledCount += 1
                    val response = t.data as LiveDetailsResponse?
                    shoDetailData = response?.response
                    Utils().sendMoneyBuredApiUpdate(mActivity)

                    // The live path charges a paid order on the first response, as the show path does.
                    if (isCoinBurnApiRequired && isOrderPaid()) {
                        payWithCoins()
                        isCoinBurnApiRequired = false
                        return
                    }
                    checkPaymentStatus()
                    return
                }
            }
        }

        if (t.status == Resource.ErrorStatus.ERROR) {

            progressLoading.dismiss()
            Log.e("OrderDetails", "Error")

        } else if (t.status == Resource.ErrorStatus.FAILURE) {

            progressLoading.dismiss()
            Log.e("OrderDetails", "Failure")
        }
    }

    /**
     * Reads the database on each call. A missing record counts as not paid.
     */
    private fun isOrderPaid() = DatabaseHelper().getCurrentVideoPaymentDetails()?.paymentStatus == "2"

    //Checking with payment status
    private fun checkPaymentStatus() {
        // Routing uses the stored record's shoType and paymentFrom, not shoDetailData's.
        var currentVideoDetails = DatabaseHelper().getCurrentVideoPaymentDetails()!!
        val tempNotify = currentVideoDetails.paymentStatus == "2"

        // Any status other than "2" only dismisses the spinner, leaving the failure layout from
        // initView in place.
        if (tempNotify) {
            progressLoading.dismiss()
                mActivity!!.supportFragmentManager.popBackStack()
                mActivity!!.supportFragmentManager.popBackStack()
            if (isDonation) {
                return
            }
                if (currentVideoDetails.paymentFrom != 1) {
                    if (currentVideoDetails.shoType != null && currentVideoDetails.shoType == 4) {
                        onClickLiveWatch(shoDetailData)
                    } else {
                        onClickContinueWatch(shoDetailData)
                    }
                }
        } else progressLoading.dismiss()

    }

    /**
     * When data is present and publishStatus is 0, 1 or 2, it returns before finishing the host or
     * starting playback. Only other statuses, or null data, reach the steps below.
     */
    private fun onClickLiveWatch(data: Data?) {
        if (data != null) {
            if (data.publishStatus == 0 || data.publishStatus == 1 || data.publishStatus == 2) return
        }
        // A player host is finished before the URL check, so it is closed even when the snackbar
        // follows.
        if (mActivity is PromoPlayerBaseView) {
            mActivity!!.finish()
        } else if (mActivity is PlayerBaseView) {
            mActivity!!.finish()
        } else if (mActivity is SeriesPlayerBaseView) {
            mActivity!!.finish()
        } else if (mActivity is LiveStreamingPlayer) {
            mActivity!!.finish()
        }
        var streamVideoUrl = data?.hlsUrl
        if (data == null || streamVideoUrl == null || streamVideoUrl.isEmpty()) {
            snackBarBuilder(context, "failure", "${context?.getString(R.string.no_live_url)}${context?.getString(R.string.support_team)}")
            return
        }
        // LiveStreamingPlayer receives the HLS url, publish status, trimmed title, slug, pid and
        // studioId as extras.
        val intent = Intent(activity, LiveStreamingPlayer::class.java)
        intent.putExtra("video_url", streamVideoUrl)
        intent.putExtra("publish_status", data.publishStatus)
        intent.putExtra("master_title", data.title?.trim())
        intent.putExtra("slug", data.slug)
        intent.putExtra("id", data.pid)
        intent.putExtra("studio_id", data.studioId)
        startActivity(intent)
    }

    /**
     * Playback needs non-empty media whose first entry has a non-null id. Otherwise the snackbar
     * appends a text that Utils.checkResponse picks using the shoType == "1" test.
     */
    private fun onClickContinueWatch(data: Data?) {
        if (mActivity is PromoPlayerBaseView) {
            mActivity!!.finish()
        } else if (mActivity is PlayerBaseView) {
            mActivity!!.finish()
        } else if (mActivity is SeriesPlayerBaseView) {
            mActivity!!.finish()
        }
        // A null shoType becomes the string "null" here, which matches neither "1" nor "2".
        val shoType = data?.shoType.toString()
        if (data != null && !data.media.isNullOrEmpty() && data.media[0].id != null) {
            playerRedirection(data)
        } else {
            snackBarBuilder(
                context,
                "failure",
                "${context?.getString(R.string.no_video_url)}${Utils.checkResponse({ shoType == "1" },
                    { context?.getString(R.string.error_movie) }, { context?.getString(R.string.error_series) }
                )}"
            )
        }
    }
    /**
     * With a cast connection, the data goes to Utils().castingOrderPlayer and no activity starts.
     * Otherwise shoType "1" clears the shared episode list and opens PlayerBaseView on media[0].
     * shoType "2" needs episodes and switches to SeriesPlayerBaseView. Any other value, such as
     * "null", opens PlayerBaseView and leaves the list untouched.
     */
    private fun playerRedirection(data: Data) {

        val shoType = data.shoType.toString()
        if (CastingHelper.isCastConnectionEnabled()) {
            Utils().castingOrderPlayer(
                data, context
            )
        } else {
            var intent = Intent(activity, PlayerBaseView::class.java)
            intent.putExtra("master_title", data.title)
            intent.putExtra("id", data.media[0].id)
            intent.putExtra("slug", data.media[0].slug)
            if (shoType == "1") {
                if (AppController.episodeArrayList.isNotEmpty()) {
                    AppController.episodeArrayList.clear()
                }
            } else if (shoType == "2") {
                if (AppController.episodeArrayList.isEmpty()) {
                    snackBarBuilder(
                        context,
                        "failure",
                        "${context?.getString(R.string.no_streaming_key)}${data.title}"
                    )
                    // Returns without starting any activity, even though the host may already have
                    // been finished by onClickContinueWatch.
                    return
                } else {
                    intent = Intent(activity, SeriesPlayerBaseView::class.java)
                    // id, slug and master_title come from the first episode. series_name and title
                    // come from the show.
                    val firstEpisode = AppController.episodeArrayList[0]
                    intent.putExtra("master_title", firstEpisode.title)
                    intent.putExtra("series_name", data.title)
                    intent.putExtra("title", data.title)
                    intent.putExtra("id", firstEpisode.pid)
                    intent.putExtra("slug", firstEpisode.slug)
                }
            }
            intent.putExtra("shoType", shoType)
            // Always sent as an empty list.
            intent.putExtra("sub_title_list", ArrayList<Any>())
            startActivity(intent)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the pending back press, so its mActivity!! call cannot run once the view is
        // gone.
        closeHandler?.removeCallbacksAndMessages(null)
        isFragmentActive = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also cleared here, so a fragment destroyed without a view still resets the flag.
        isFragmentActive = false
    }



    /**
     * Pays the first price in coins. A show with no prices has nothing to pay in coins: the details
     * and the coin balance are only refreshed.
     */
    private fun payWithCoins() {
        // A null or empty price list takes the refresh path. Otherwise the first price's
        // coinValue, currency and amount are sent with the show's pid, shoType and studioId, and
        // the reply arrives through getWatchShoSeriesApiResponse.
        if (shoDetailData?.prices == null || shoDetailData?.prices?.size == 0) {
            updateDonationDetails()
        } else {
            detailsViewModel.hitPayAvailableCoinToPlayShoSeries(
                shoDetailData?.prices?.get(
                    0
                )?.coinValue
                ,
                shoDetailData?.prices?.get(0)?.currency
                , 1
                , shoDetailData?.pid
                , shoDetailData?.prices?.get(0)?.amount
                , shoDetailData?.shoType,
                shoDetailData?.studioId
            )
        }
    }
}
