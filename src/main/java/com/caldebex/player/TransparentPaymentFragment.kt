/*
 * Runs a see-through overlay that starts a paid purchase or a donation for one video item.
 * onCreateView reads the values packed by newInstance, and onViewCreated builds the
 * DetailsViewModel and registers the order observer. For a purchase it then opens a coin checkout
 * or a pay sheet; for a donation it stores one payment-detail row and asks the view model to
 * create an order. Order results either open RazorPayWebView or show snackbars. The BaseFragment
 * hooks then either push OrderDetailsBaseView or remove this overlay, and onDestroy puts player
 * hosts back into full-screen landscape.
 */
package com.caldebex.player

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Slide

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.app.VideoCardType
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.VideoPaymentDetail
import com.caldebex.databinding.ActivityPaymentTransparentBinding
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.model.Data
import com.caldebex.payment.model.OrderResponse
import com.caldebex.payment.view.OrderDetailsBaseView
import com.caldebex.payment.view.PaymentCheckout
import com.caldebex.payment.view.ProceedToPayBottomSheet
import com.caldebex.payment.view.RazorPayWebView
import com.caldebex.player.players.PlayerBaseView
import com.caldebex.player.players.PromoPlayerBaseView
import com.caldebex.player.players.SeriesPlayerBaseView
import com.caldebex.shodetailpage.view.DetailsViewModel
import com.caldebex.shodetailpage.view.DetailsViewModelFactory
import com.caldebex.views.ProgressDialogDarkBackground

class TransparentPaymentFragment : BaseFragment() {
    lateinit var activityTransparentPayment: ActivityPaymentTransparentBinding
    var detailApiResponse: Data? = null
    /**
     * When true, onDestroy forces landscape even if the host activity is not one of the player
     * screens.
     */
    var screenOrientation = false
    var isActivityDestroyRequired = false
    var layout: FrameLayout? = null
    var price: String? = null
    /**
     * Empty placeholders. Their isVisible is false, so the first check in onPaymentOptions always
     * shows a real sheet.
     */
    var detailPaymentCheckout = BottomSheetDialogFragment()
    var proceedtoPayBottomSheet = BottomSheetDialogFragment()
    var detailsViewModelFactory: DetailsViewModelFactory? = null
    val TAG = "StandardCheckout"
    lateinit var detailsViewModel: DetailsViewModel
    var isDonation=false
    /**
     * Assigned at the end of onViewCreated. The observer can still use it safely, because LiveData
     * delivers only once the view lifecycle is STARTED, which comes after onViewCreated returns.
     */
    lateinit var paymentProgress: ProgressDialogDarkBackground

    companion object {
        /**
         * The Bundle keys written here must match the ones onCreateView reads back.
         */
        fun newInstance(
            videoDetailsResponse: Data?,
            orientation: Boolean,
            isDestroyActivity: Boolean,
            isDonation: Boolean
        ): TransparentPaymentFragment {
            val fragment = TransparentPaymentFragment()
            val args = Bundle()
            args.putSerializable("detailsresponse", videoDetailsResponse)
            args.putBoolean("orientation", orientation)
            args.putBoolean("isdestroyactivity", isDestroyActivity)
            args.putBoolean("isDonation",isDonation)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        DashboardBaseView.redirectionFromDashBoard = false
        activityTransparentPayment =
            ActivityPaymentTransparentBinding.inflate(inflater, container, false)
        val data = arguments
        // The !! calls below throw when arguments are missing, so this fragment must be built
        // through newInstance. Missing boolean keys default to false.
        detailApiResponse = data?.getSerializable("detailsresponse") as Data?
        screenOrientation = data?.getBoolean("orientation",false)!!
        isActivityDestroyRequired = data?.getBoolean("isdestroyactivity",false)!!
        isDonation = data?.getBoolean("isDonation",false)!!
        return activityTransparentPayment.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // A transparent root lets the screen underneath stay visible behind the sheets.
            this.view?.setBackgroundColor(ContextCompat.getColor(requireActivity(), android.R.color.transparent))
            detailsViewModelFactory = DetailsViewModelFactory(OrderResponse())
            detailsViewModel =
                ViewModelProvider(
                    this,
                    detailsViewModelFactory!!
                ).get(DetailsViewModel::class.java)
            // The observer is registered before createRazorPayOrder runs in the donation branch,
            // so no order result goes unobserved.
            observeRazorPayOrderResponse(view.context)

            if (isDonation==false) {
                onPaymentOptions()
            } else {
                // A null or empty price list gives "INR". Otherwise toString is used on the first
                // price's currency, so a null currency becomes the text "null".
                val currency =
                    if (detailApiResponse?.prices == null || detailApiResponse?.prices?.size == 0) "INR" else detailApiResponse?.prices?.get(
                        0
                    )?.currency.toString()
                // Old payment details are cleared before the donation row is stored, and
                // onPaymentApiUpdated later reads that row back. A null pid or slug is stored as
                // the text "null", and a missing donationAmount is stored as 0.0.
                DatabaseHelper().deleteVideoPaymentDetailsFromDB()
                DatabaseHelper().storeVideoPaymentDetails(
                    VideoPaymentDetail(
                        1,
                        detailApiResponse?.pid.toString(),
                        0.0,
                        detailApiResponse?.donationAmount ?: 0.0,
                        currency,
                        "", "", "", "", "", "", "", "", "", "", "",
                        2,
                        detailApiResponse?.slug.toString(),
                        1,
                        "",
                        false,
                        "",
                        false,
                        "",
                        detailApiResponse?.shoType,
                        1
                    )
                )
                detailsViewModel.createRazorPayOrder()
            }
            activityTransparentPayment.ivMoreOption.setOnClickListener {
                mActivity!!.supportFragmentManager.popBackStack()
            }
            paymentProgress = ProgressDialogDarkBackground(view.context)
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    /**
     * If prices is null, the amount check throws NullPointerException; if the list is empty, it
     * throws IndexOutOfBoundsException. Either way the catch in onViewCreated logs it. Example:
     * with 50 coins and a first price of 30, PaymentCheckout opens; with 20 coins,
     * ProceedToPayBottomSheet opens instead.
     */
    fun onPaymentOptions() {
        detailApiResponse?.let {
            detailsViewModel.hitPaymentMonitorApiRequest(it.pid, it.shoType.toString())
        }
        val userCoins = DatabaseHelper().getUserAvailableCoins()
        // Enough coins: wallet checkout; otherwise offer the pay sheet
        if (userCoins >= detailApiResponse?.prices?.get(0)?.amount!!) {
            // The inline checkout details are hidden because the PaymentCheckout sheet takes their
            // place.
            activityTransparentPayment.checkoutDetails.visibility = View.GONE
            detailPaymentCheckout =
                PaymentCheckout(mActivity!!, detailApiResponse!!, detailsViewModel)
            detailPaymentCheckout.show(
                activity?.supportFragmentManager!!,
                detailPaymentCheckout.tag
            )
        } else {
            // This guard keeps a repeat call from stacking a second pay sheet while one is still
            // showing.
            if (!proceedtoPayBottomSheet.isVisible) {
                proceedtoPayBottomSheet = ProceedToPayBottomSheet.newInstance(detailApiResponse!!)
                proceedtoPayBottomSheet.show(activity?.supportFragmentManager!!, "tag")
            }
        }
        // The poster is loaded whichever sheet was chosen.
        val utils = Utils()
        utils.updateImageUsingGlide(imagePoster(), activityTransparentPayment.posterImage)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cleanup runs when the host is a player activity or the caller asked for landscape.
        // It hides the system UI again and locks landscape for the player underneath.
        if (mActivity is PromoPlayerBaseView || mActivity is SeriesPlayerBaseView || mActivity is PlayerBaseView || screenOrientation) {
            layout?.clipToPadding = true
            layout?.clipChildren = true
            Utils.hideSystemUI(mActivity!!)
            mActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * Reads back the stored payment detail. If a row exists, it closes the pay sheet and pushes
     * OrderDetailsBaseView. The static isFragmentActive flag lets only one such screen be added at
     * a time. If there is no row, this overlay removes itself. commitAllowingStateLoss lets this
     * run even after the host has saved its state.
     */
    override fun onPaymentApiUpdated(): Boolean {
        val videoPaymentDetail = DatabaseHelper().getCurrentVideoPaymentDetails()
        try {
            if (videoPaymentDetail != null) {
                if (proceedtoPayBottomSheet.isVisible) {
                    proceedtoPayBottomSheet.dismissAllowingStateLoss()
                }
                if (!OrderDetailsBaseView.isFragmentActive) {
                    OrderDetailsBaseView.isFragmentActive = true
                    addFragment(OrderDetailsBaseView(isDonation))
                }
            } else {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            Logger().logError(e)
        }
        return super.onPaymentApiUpdated()
    }

    /**
     * On redirection the overlay removes itself, and any failure in the transaction is only
     * logged.
     */
    override fun onPageRedirectionRequired() {
        super.onPageRedirectionRequired()
        try {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    /**
     * For shoType 4 the URL is baseUrl followed by posterImage. Any other non-null item goes
     * through Utils.imageURL as VIDEOSERIES. With no details at all, the result is an empty
     * string.
     */
    private fun imagePoster(): String {
        return if (detailApiResponse?.shoType == 4) {
            com.caldebex.server.rest.ServerUrls.baseUrl + detailApiResponse?.posterImage
        } else if (detailApiResponse != null) {
            Utils().imageURL(detailApiResponse!!, VideoCardType.VIDEOSERIES)
        } else {
            ""
        }
    }

    /**
     * The new fragment is added on top of this one rather than replacing it. It slides in from the
     * end edge and out toward the start edge. Its class simple name labels the back stack entry,
     * so back navigation pops it.
     */
    private fun addFragment(fragment: Fragment) {
        val transaction = activity?.supportFragmentManager!!.beginTransaction()
        fragment.enterTransition = Slide(Gravity.END)
        fragment.exitTransition = Slide(Gravity.START)
        transaction.add(
            R.id.fragment_container,
            fragment,
            fragment.getTag()
        )
        transaction.addToBackStack(fragment::class.java.getSimpleName())
        transaction.commitAllowingStateLoss()
    }

    /**
     * A 201 response with error false opens RazorPayWebView, but only when an order id is present.
     * A 201 response whose error is true or null shows its message instead. Non-201 results are
     * handled by status: LOADING shows progress, ERROR shows "Failed to create order", and any
     * other status shows "failure".
     */
    private fun observeRazorPayOrderResponse(context: Context) {
        detailsViewModel.getOrderCreatedRazorPayResponse().observe(viewLifecycleOwner) { resource ->
            if (resource.errorResponse != null && resource.errorResponse?.code() == 201) {
                paymentProgress.dismiss()
                if ((resource.errorResponse?.body() as OrderResponse?)?.error == false) {
                    val orderId =
                        (resource.data as OrderResponse?)?.orderDetails?.data?.id
                    // price is compared with the text "null", not with null itself, so a null
                    // price passes this check.
                    if (orderId != null && price != "null") {
                        val razorPayWebViewScreen =
                            Intent(context, RazorPayWebView::class.java)
                        razorPayWebViewScreen.putExtra("orderid", orderId)
                        razorPayWebViewScreen.putExtra("studio_id", detailApiResponse?.studioId)
                        // With SINGLE_TOP and CLEAR_TOP, an existing RazorPayWebView is reused,
                        // and any activities above it are cleared, instead of stacking a second
                        // copy.
                        razorPayWebViewScreen.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(razorPayWebViewScreen)
                    }
                } else {
                    context.snackBarBuilder(
                        "failure", (resource.errorResponse?.body() as OrderResponse?)?.message
                    )
                }
            } else {
                when (resource.status) {
                    Resource.ErrorStatus.ERROR -> {
                        paymentProgress.dismiss()
                        context.snackBarBuilder(
                            "Failed to create order",
                            resource.message
                        )
                    }
                    Resource.ErrorStatus.LOADING -> {
                        paymentProgress.showProgress()
                    }
                    else -> {
                        paymentProgress.dismiss()
                        context.snackBarBuilder(
                            "failure", resource.message
                        )
                    }
                }
            }
        }
    }
}
