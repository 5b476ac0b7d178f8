/*
 * Shows the outcome of a payment and, on success, finishes the purchase by spending coins and then
 * opening the matching player. onCreateView copies the bundle from newInstance into fields, and
 * onViewCreated builds the DetailsViewModel before initView uses it. When paymentFrom is not 1,
 * initView requests show details by slug and registers observers. The first 200 details response
 * calls payWithCoins. The coin-payment observer then reloads details, and that second response
 * reaches checkPaymentStatus, which pops this screen and launches a player. The shoDetailData and
 * isCoinBurnApiRequired fields carry this state between the asynchronous callbacks.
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

class OrderDetailStripeView : BaseFragment() {

    companion object {
        /**
         * Lives in the companion, so it is one flag shared by every instance. It is set true in
         * onViewCreated and set false in both onDestroyView and onDestroy.
         */
        var isFragmentActive = false

        /**
         * Each key written here must match the key read in onCreateView exactly, spelling
         * included. The paymentSheet parameter is stored and read back as "isDonation".
         */
        fun newInstance(
            transactionID: String?,
            paymentflow: Int,
            paymentStatus: Int,
            type: Int,
            slug: String,
            paymentSheet: Boolean
        ): OrderDetailStripeView {
            val orderFragment = OrderDetailStripeView()
            val args = Bundle()
            args.putString("transcationID", transactionID)
            args.putInt("paymentFrom", paymentflow)
            args.putInt("paymentstatus", paymentStatus)
            args.putInt("shoType", type)
            args.putString("videoSlug", slug)
            args.putBoolean("isDonation", paymentSheet)
            orderFragment.arguments = args
            return orderFragment
        }
    }

    lateinit var activityOrderBinding: ActivityOrderDetailsBinding
    var paymentFrom: Int = 0
    var transcID: String = ""
    /**
     * Only 2 counts as success: initView and checkPaymentStatus treat every other value as a
     * failed payment.
     */
    var paymentStatus: Int = 0
    /**
     * A value of 4 selects the live details endpoint and the live player; any other value uses the
     * regular details endpoint and the on-demand players.
     */
    var shoType: Int = 0
    var videoSlug: String = ""
    var isDonation: Boolean? = false

    lateinit var progressLoading: ProgressDialogDarkBackground
    lateinit var detailsViewModel: DetailsViewModel
    lateinit var detailsViewModelFactory: DetailsViewModelFactory
    var apiCalledCount = 0
    var shoDetailData: Data? = null
    /**
     * Stays true until the first 200 details response. That response pays with coins, and every
     * later response goes to checkPaymentStatus instead.
     */
    var isCoinBurnApiRequired = true
    /**
     * Kept in a field so onDestroyView can cancel the delayed close posted in
     * displayTransactionSuccessDetails.
     */
    private var closeHandler: Handler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The arguments are copied into fields here, before onViewCreated and initView read them.
        activityOrderBinding = ActivityOrderDetailsBinding.inflate(inflater, container, false)
        /******** Bundle Values *********/
        transcID = arguments?.getString("transcationID") ?: ""
        paymentFrom = arguments?.getInt("paymentFrom", 0)!!
        paymentStatus = arguments?.getInt("paymentstatus", 0)!!
        shoType = arguments?.getInt("shoType", 0)!!
        videoSlug = arguments?.getString("videoSlug")!!
        isDonation = arguments?.getBoolean("isDonation", false)!!

        return activityOrderBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFragmentActive = true
        Log.e("DonationSuccess", transcID.toString() + "")

        detailsViewModelFactory = DetailsViewModelFactory()
        // The provider is scoped to this fragment, so the observers in initPaymentObserver and the
        // requests fired in initView share one ViewModel instance.
        detailsViewModel = ViewModelProvider(this, detailsViewModelFactory).get(DetailsViewModel::class.java)

        // Must run after the ViewModel is assigned above, because initView fires requests on it
        // and registers observers.
        initView()
        tryAgainClickListener()

        // When the dashboard redirection flag is set, the cancel button performs a back press;
        // otherwise it pops one back stack entry.
        activityOrderBinding.orderCancel?.setOnClickListener {
            if (DashboardBaseView.redirectionFromDashBoard) {
                mActivity?.onBackPressed()
            } else {
                mActivity?.supportFragmentManager?.popBackStack()
            }
        }
        if (isDonation == true) {
            activityOrderBinding.orderTryAgain.visibility = View.GONE
        }
        activityOrderBinding.ivOrderCancel?.setOnClickListener {
            if (DashboardBaseView.redirectionFromDashBoard) {
                mActivity?.onBackPressed()
            } else {
                mActivity?.supportFragmentManager?.popBackStack()
            }
        }
        // Pops this screen and toggles the shared Constants.PAYMENT_METHOD: 0 becomes 1, and any
        // other value, such as 1 or 5, becomes 0.
        activityOrderBinding.orderChangeMethod.setOnClickListener {
            mActivity!!.supportFragmentManager.popBackStack()
            if (Constants.PAYMENT_METHOD == 0) {
                Constants.PAYMENT_METHOD = 1
            } else {
                Constants.PAYMENT_METHOD = 0
            }
        }

    }

    private fun initView() {
        /******** Initialize Observer *********/
        if (paymentFrom != 1) {
            progressLoading = ProgressDialogDarkBackground(requireActivity())
            progressLoading.showProgress()
            // A live request's result arrives through getShoLiveDetailsResponse, and a regular
            // request's through getShoDetailsResponse.
            if (shoType == 4) {
                detailsViewModel.hitLiveDetailsApiResponse(videoSlug)
            } else {
                detailsViewModel.hitDetailsApiResponse(videoSlug)
            }
            initPaymentObserver()
        }

        /******** Populate data to UI accordingly status - Success/Failed *********/

        Log.e(
            "PAyment_Success", paymentStatus.toString()
        )
        if (paymentStatus == 2) {
            activityOrderBinding.clTransSuccess.visibility = View.GONE
            activityOrderBinding.dashedView.visibility = View.INVISIBLE
            activityOrderBinding.clTransFailed.visibility = View.GONE
            activityOrderBinding.ivTransStatusSuccess.visibility = View.VISIBLE
            activityOrderBinding.ivTransStatusFailure.visibility = View.GONE
            displayTransactionSuccessDetails()
            Utils().sendMoneyBuredApiUpdate(context)
            // Pops two back stack entries, this screen and the one beneath it. Donations stop
            // there; other payments are redirected with whatever shoDetailData the observers have
            // loaded by then.
            activityOrderBinding.orderPlayNow.setOnClickListener {
                mActivity!!.supportFragmentManager.popBackStack()
                mActivity!!.supportFragmentManager.popBackStack()
                if (isDonation == true) {
                    return@setOnClickListener
                }
                redirectionOnPaymentSuccess()
            }
        } else {
            displayTransactionFailedDetails()
        }
    }

    /**
     * Launches live or on-demand playback based on the argument shoType; with paymentFrom 1 it
     * does nothing.
     */
    fun redirectionOnPaymentSuccess() {
        if (paymentFrom != 1) {
            if (shoType == 4) {
                onClickLiveWatch(shoDetailData)
            } else {
                onClickContinueWatch(shoDetailData)
            }
        }
    }

    fun tryAgainClickListener() {
        /******** Click listener to redirect on payment failed *********/
        activityOrderBinding.orderTryAgain.setOnClickListener {
            // Reads the activity into a local once, so the null check and the type checks below
            // refer to the same reference.
            val mActivity = mActivity
            // The checks run in order: the dashboard flag wins, then flow 1 pops one entry, and
            // every other flow pops two entries before retrying.
            if (DashboardBaseView.redirectionFromDashBoard) {
                mActivity?.onBackPressed()
            } else if (paymentFrom == 1) {
                mActivity?.supportFragmentManager?.popBackStack()
            } else {
                mActivity?.supportFragmentManager?.popBackStack()
                mActivity?.supportFragmentManager?.popBackStack()
                // If the host is one of the three player activities, the payment bottom sheet
                // opens; otherwise a TransparentPaymentFragment replaces this screen.
                if (mActivity != null && (mActivity is PromoPlayerBaseView || mActivity is
                            PlayerBaseView || mActivity is SeriesPlayerBaseView)
                ) {
                    Utils().onOpenPaymentBottomsheet(context)
                } else {
                    tryagainPayment()
                }
            }
        }
    }


    fun displayTransactionSuccessDetails() {
        activityOrderBinding.transctionStatus.text = getString(R.string.transaction_successful)
        activityOrderBinding.transactionId.text = transcID
        Log.e(
            "Transaction Successful", paymentFrom.toString()
        )
        // Close the screen after 3 seconds when paymentFrom is 1
        if (paymentFrom == 1) {
            // A Handler created without a Looper binds to the current thread's looper, here the
            // main thread that runs view callbacks.
            closeHandler = Handler()
            // The screen closes itself 3000 ms after a successful flow-1 payment, unless
            // onDestroyView removes the callback first.
            closeHandler?.postDelayed({
                mActivity!!.onBackPressed()
            }, 3000)
        }
    }

    fun displayTransactionFailedDetails(): Boolean {
        activityOrderBinding.clTransSuccess.visibility = View.GONE
        activityOrderBinding.clTransFailed.visibility = View.VISIBLE
        activityOrderBinding.ivTransStatusSuccess.visibility = View.GONE
        activityOrderBinding.ivTransStatusFailure.visibility = View.VISIBLE
        // An empty ID shows the generic failed text and hides the ID block. A non-empty ID shows
        // that ID with the unsuccessful text and hides the failure message.
        if (transcID == "") {
            activityOrderBinding.transctionStatus.text = getString(R.string.transaction_failed)
            activityOrderBinding.constraintLayout15.visibility = View.INVISIBLE
        } else {
            activityOrderBinding.paymentFailedMessage.visibility = View.GONE
            activityOrderBinding.constraintLayout15.visibility = View.VISIBLE
            activityOrderBinding.transactionId.text = transcID
            activityOrderBinding.transctionStatus.text = getString(R.string.transaction_unsuccessful)
        }
        return true
    }

    fun tryagainPayment() {
        onClickActionReplaceFragment?.onItemClicked(TransparentPaymentFragment.newInstance(shoDetailData, false, false, false))
    }

    /**
     * All three observers are tied to viewLifecycleOwner, so they stop delivering once this
     * fragment's view is destroyed.
     */
    fun initPaymentObserver() {
        detailsViewModel.getShoDetailsResponse().observe(viewLifecycleOwner) { resource ->
            getShoDetailsResponse(resource!!)
        }
        detailsViewModel.getShoLiveDetailsResponse().observe(viewLifecycleOwner) { resource ->
            getShoLiveDetailsResponse(resource!!)
        }
        /*****************Video Coin Burning Observer***********/
        detailsViewModel.getWatchShoSeriesApiResponse().observe(viewLifecycleOwner) { resource ->
            if (shoDetailData?.shoType == 4) {
                // Details are reloaded whether or not the coin payment succeeded. Because the flag
                // was already cleared, that response goes to checkPaymentStatus. The endpoint is
                // chosen by the loaded data's shoType, not the argument.
                detailsViewModel.hitLiveDetailsApiResponse(shoDetailData?.slug!!)
            } else {
                detailsViewModel.hitDetailsApiResponse(shoDetailData?.slug!!)
            }

            // Mirrors a spend the server took in the local coin balance using the first price.
            // Example: 100 available, coinValue 30, stores 70.
            if (resource?.status == Resource.ErrorStatus.SUCCESS && shoDetailData?.prices != null && shoDetailData?.prices?.size != 0) {
                var availableCoins = DatabaseHelper().getUserAvailableCoins()
                var updatedCoins =
                    availableCoins - shoDetailData!!.prices!![0].coinValue
                DatabaseHelper().insertUserCoinAfterPayment(updatedCoins)
            }
            Utils().sendMoneyBuredApiUpdate(mActivity)
        }
    }

    private fun getShoDetailsResponse(resource: Resource<*>) {
        // Success is detected by HTTP code 200 on errorResponse rather than by status; ERROR and
        // FAILURE only dismiss the progress dialog and keep this screen open.
        if (resource.errorResponse?.code() == 200) {
            apiCalledCount++
            shoDetailData = (resource.data as DetailsResponse?)?.response?.resShoDetails
            Utils().sendMoneyBuredApiUpdate(mActivity)
            // Trace: the first 200 response calls payWithCoins. Its observer reloads details, and
            // the second 200 response calls checkPaymentStatus, which pops this screen and
            // launches a player.
            if (isCoinBurnApiRequired) {
                payWithCoins()
                isCoinBurnApiRequired = false
                return
            }
            checkPaymentStatus()
        } else if (resource.status == Resource.ErrorStatus.ERROR) {
            progressLoading.dismiss()
            Log.e("OrderDetails", "Error")
        } else if (resource.status == Resource.ErrorStatus.FAILURE) {
            progressLoading.dismiss()
            Log.e("OrderDetails", "Failure")
        }
    }

    fun updateDonationDetails() {
        // Picks the endpoint from the loaded data's shoType and slug, so shoDetailData must
        // already be set; payWithCoins calls this only after a details response has assigned it.
        if (shoDetailData?.shoType == 4) {
            detailsViewModel.hitLiveDetailsApiResponse(shoDetailData?.slug!!)
        } else {
            detailsViewModel.hitDetailsApiResponse(shoDetailData?.slug!!)
        }
        Utils().sendMoneyBuredApiUpdate(mActivity)
    }

    private fun getShoLiveDetailsResponse(resource: Resource<*>) {
        if (resource.errorResponse?.code() == 200) {
            apiCalledCount++
            shoDetailData = (resource.data as LiveDetailsResponse?)?.response
            Utils().sendMoneyBuredApiUpdate(mActivity)
            // Same single-shot coin payment as for regular shows.
            if (isCoinBurnApiRequired) {
                payWithCoins()
                isCoinBurnApiRequired = false
                return
            }
            checkPaymentStatus()
        } else if (resource.status == Resource.ErrorStatus.ERROR) {
            progressLoading.dismiss()
            Log.e("OrderDetails", "Error")
        } else if (resource.status == Resource.ErrorStatus.FAILURE) {
            progressLoading.dismiss()
            Log.e("OrderDetails", "Failure")
        }
    }

    /**
     * Final step of the automatic flow. On success it pops one entry, this screen; donations end
     * there, and other flows launch a player unless paymentFrom is 1.
     */
    fun checkPaymentStatus() {
        if (paymentStatus == 2) {
            progressLoading.dismiss()
            mActivity!!.supportFragmentManager.popBackStack()
            if (isDonation == true) {
                return
            }
            if (paymentFrom != 1) {
                if (shoType == 4) {
                    onClickLiveWatch(shoDetailData)
                } else {
                    onClickContinueWatch(shoDetailData)
                }
            }
        } else {
            // On a failed status, only the dialog is dismissed and the failed layout from initView
            // stays visible.
            progressLoading.dismiss()
        }
    }

    fun onClickLiveWatch(data: Data?) {
        // A publishStatus of 0, 1 or 2 returns before anything is finished or launched. For
        // example, a status of 3 with a non-empty hlsUrl reaches the live player.
        if (data != null && (data.publishStatus == 0 || data.publishStatus == 1 || data.publishStatus == 2)) {
            return
        }
        // The host is finished only when it is one of these player activities, and this happens
        // before checking whether the live stream can be launched.
        if (mActivity is PromoPlayerBaseView || mActivity is PlayerBaseView
            || mActivity is SeriesPlayerBaseView || mActivity is LiveStreamingPlayer
        ) {
            mActivity!!.finish()
        }
        // Null data or a missing HLS URL leaves only a failure snackbar; the host may already have
        // been finished above.
        if (data != null && !data.hlsUrl.isNullOrEmpty()) {
            val intent = Intent(activity, LiveStreamingPlayer::class.java)
            intent.putExtra("video_url", data.hlsUrl)
            intent.putExtra("publish_status", data.publishStatus)
            intent.putExtra("master_title", data.title?.trim())
            intent.putExtra("slug", data.slug)
            intent.putExtra("id", data.pid)
            intent.putExtra("studio_id", data.studioId)
            startActivity(intent)
        } else {
            snackBarBuilder(
                context, "failure",
                context?.getString(R.string.live_stream_error) + context?.getString(R.string.try_again_later)
            )
        }
    }

    fun onClickContinueWatch(data: Data?) {
        // The host is finished when it is a player activity, before the playable media is checked.
        if (mActivity is PromoPlayerBaseView || mActivity is PlayerBaseView || mActivity is SeriesPlayerBaseView) {
            mActivity!!.finish()
        }
        // Converting a null shoType gives "null", so null data takes the series label in the
        // message below.
        val shoType = data?.shoType.toString()
        // Playback needs a first media entry with a non-null id; otherwise a failure snackbar is
        // shown.
        if (data?.media != null && data.media!!.isNotEmpty() && data.media!![0].id != null) {
            playerRedirection(data)
            return
        }
        // Message suffix depends on whether the show is a movie ("1") or not
        snackBarBuilder(
            context, "failure",
            context?.getString(R.string.video_error) + Utils.checkResponse(
                { shoType == "1" },
                { context?.getString(R.string.movie_label) },
                { context?.getString(R.string.series_label) })
        )
    }

    fun playerRedirection(data: Data?) {
        val shoType = data?.shoType.toString()
        // With a cast session connected, playback goes to the cast helper and no player activity
        // is started.
        if (CastingHelper.isCastConnectionEnabled()) {
            Utils().castingOrderPlayer(data!!, context)
        } else {
            var intent = Intent(activity, PlayerBaseView::class.java)
            intent.putExtra("master_title", data!!.title)
            intent.putExtra("id", data.media!![0].id)
            intent.putExtra("slug", data.media!![0].slug)
            // Type "1" clears any cached episode list. Type "2" switches to the series player and
            // needs a non-empty episode list, using its first episode; any other type keeps the
            // first media entry.
            if (shoType == "1" && AppController.episodeArrayList.isNotEmpty()) {
                AppController.episodeArrayList.clear()
            } else if (shoType == "2") {
                if (AppController.episodeArrayList.isEmpty()) {
                    snackBarBuilder(
                        context, "failure",
                        context?.getString(R.string.no_episodes_found) + data.title
                    )
                    return
                }
                intent = Intent(activity, SeriesPlayerBaseView::class.java)
                intent.putExtra("master_title", AppController.episodeArrayList[0].title)
                intent.putExtra("series_name", data.title)
                intent.putExtra("title", data.title)
                intent.putExtra("id", AppController.episodeArrayList[0].pid)
                intent.putExtra("slug", AppController.episodeArrayList[0].slug)
            }
            // shoType is passed as a String extra, for example "2", not as an Int.
            intent.putExtra("shoType", shoType)
            // An empty subtitle list is always sent.
            intent.putExtra("sub_title_list", ArrayList<String>())
            startActivity(intent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passing null removes every pending callback, so the delayed back press cannot fire after
        // the view is gone.
        closeHandler?.removeCallbacksAndMessages(null)
        isFragmentActive = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared again here because the fragment can be destroyed without this path following
        // onDestroyView on the same instance.
        isFragmentActive = false
    }

    /**
     * Pays the first price in coins. With no price nothing is paid; the details are reloaded so the
     * next response proceeds to checkPaymentStatus.
     */
    private fun payWithCoins() {
        // A null or empty price list both count as nothing to pay.
        if (shoDetailData?.prices == null || shoDetailData?.prices?.size == 0) {
            updateDonationDetails()
        } else {
            // Only the first price is charged; the response arrives in the observer on
            // getWatchShoSeriesApiResponse registered in initPaymentObserver.
            detailsViewModel.hitPayAvailableCoinToPlayShoSeries(
                shoDetailData?.prices?.get(0)?.coinValue,
                shoDetailData?.prices?.get(0)?.currency,
                1,
                shoDetailData?.pid,
                shoDetailData?.prices?.get(0)?.amount,
                shoDetailData?.shoType,
                shoDetailData?.studioId
            )
        }
    }
}
