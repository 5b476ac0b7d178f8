/*
 * Shows a bottom sheet from which the user can rent one show with its first listed price, or
 * switch to the subscription screen. newInstance puts the Data into the arguments and onCreate
 * reads it back, and onViewCreated then builds the view model, starts observing order responses
 * and fills the checkout view. The pay button stores a VideoPaymentDetail row and asks the view
 * model for an order, and the observer opens RazorPayWebView once a created order comes back. The
 * observer has to be registered before the pay button can be tapped, and the price field that
 * webViewPackage sets is read later by that observer. Closing by back press, outside tap or the
 * close icon pops a TransparentPaymentFragment when one is present.
 */
package com.caldebex.payment.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.webkit.WebViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.app.VideoCardType
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.VideoPaymentDetail
import com.caldebex.databinding.LayoutProceedToPayBinding
import com.caldebex.extentions.setTextView
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.model.Data
import com.caldebex.model.Prices
import com.caldebex.payment.model.CoinPackageData
import com.caldebex.payment.model.OrderResponse
import com.caldebex.player.TransparentPaymentFragment
import com.caldebex.shodetailpage.view.DetailsViewModel
import com.caldebex.shodetailpage.view.DetailsViewModelFactory
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.CustomTypefaceSpan

class ProceedToPayBottomSheet : BottomSheetDialogFragment() {
    /**
     * Created in onViewCreated; it is shown before an order request and dismissed by the observer
     * on every outcome except LOADING.
     */
    lateinit var progressLoading: ProgressDialogDarkBackground
    /**
     * Assigned in onCreateView, so it must not be touched before the view exists.
     */
    lateinit var proceedtopayBinding: LayoutProceedToPayBinding

    /**
     * Only its visibility is read, in webViewPackage, where it decides whether the order flow
     * starts.
     */
    private var planPaymentBottomSheet = BottomSheetDialogFragment()
    /**
     * Holds the last orientation so that onConfigurationChanged can tell a rotation apart from a
     * night-mode change.
     */
    private var defaultOrientationConfiguration: Int = Configuration.ORIENTATION_PORTRAIT
    /**
     * Comes from the "datas" argument and stays null when the fragment has no arguments.
     */
    private var detailApiResponse: Data? = null
    private lateinit var detailsViewModel: DetailsViewModel
    private var detailsViewModelFactory: DetailsViewModelFactory? = null
    /**
     * Entry 0 is always built from this show's first price, and entries from
     * AppController.coinPackageList follow it; the labels and the stored payment row read only
     * entry 0.
     */
    private var coinList: ArrayList<CoinPackageData> = ArrayList()
    /**
     * Holds toString() of the stored row's price, so a null price becomes the text "null", which
     * the observer checks for before it launches payment.
     */
    private var price: String? = null

    companion object {
        /**
         * The "datas" key must match the one onCreate reads, and Data has to be Serializable for
         * putSerializable.
         */
        fun newInstance(data: Data): ProceedToPayBottomSheet {
            val fragment = ProceedToPayBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable("datas", data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only works before the dialog is created, which is why it is called in onCreate
        // and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        arguments?.let {
            detailApiResponse = it.getSerializable("datas") as Data?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        proceedtopayBinding = LayoutProceedToPayBinding.inflate(inflater, container, false)
        // Posting through a Handler defers the work until after the dialog's first layout pass, so
        // the sheet view exists and can be forced fully expanded instead of stopping at its peek
        // height.
        dialog?.setOnShowListener {
            Handler().post {
                val bottomSheetDialog = dialog as? BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog?.findViewById<View>(com.ehsanmashhadi.library.R.id.design_bottom_sheet) as? FrameLayout
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet)
                        .setState(BottomSheetBehavior.STATE_EXPANDED)
                }
                if (bottomSheet != null) {
                    val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                    behavior.addBottomSheetCallback(object :
                        BottomSheetBehavior.BottomSheetCallback() {
                        // Dragging resets the height to WRAP_CONTENT so the sheet follows its
                        // content, and a swipe down to HIDDEN dismisses the fragment.
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            when (newState) {
                                BottomSheetBehavior.STATE_DRAGGING -> {
                                    val layoutParams: ViewGroup.LayoutParams =
                                        bottomSheet.layoutParams
                                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                    AnimationUtils.loadAnimation(
                                        context,
                                        R.anim.anticlockwise_menu_dropdown_anim
                                    )
                                    bottomSheet.layoutParams = layoutParams
                                }

                                BottomSheetBehavior.STATE_HIDDEN -> {
                                    dismiss()
                                }
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        }
                    })
                }
            }
        }
        // An outside tap cancels the dialog, which goes through onCancel and so also pops the
        // payment overlay.
        dialog?.setCanceledOnTouchOutside(true)

        return proceedtopayBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The parent is the sheet container from the dialog; making it transparent leaves only the
        // inflated layout's own background visible.
        val parentView = view.parent as View
        parentView.setBackgroundColor(resources.getColor(android.R.color.transparent))
        // Records the starting orientation, which onConfigurationChanged compares against later.
        defaultOrientationConfiguration = resources.configuration.orientation
        DashboardBaseView.redirectionFromDashBoard = false
        progressLoading = ProgressDialogDarkBackground(view.context)
        // The factory receives an empty OrderResponse, and the view model is scoped to this
        // fragment.
        detailsViewModelFactory = DetailsViewModelFactory(OrderResponse())
        detailsViewModel = ViewModelProvider(
            this, detailsViewModelFactory!!
        ).get(DetailsViewModel::class.java)
        // Uses viewLifecycleOwner, so it can only run from onViewCreated onward; it is registered
        // before updateCheckoutData wires up the pay button.
        observeRazorPayOrderResponse(view.context)
        updateCheckoutData()
        //video payment page

        proceedtopayBinding.ivMoreOption.setOnClickListener {
            // dismiss() does not call onCancel, so the pop of TransparentPaymentFragment is asked
            // for here too.
            dismiss()
            popPaymentOverlay()
        }




        // The subscribe section is shown only when isSubscription is true and isUserSubscribed is
        // false; a null for either flag hides it.
        if (detailApiResponse != null && detailApiResponse?.isSubscription == true && detailApiResponse?.isUserSubscribed == false) {

            proceedtopayBinding.subscriberSection?.visibility =
                View.VISIBLE
        } else {
            proceedtopayBinding.subscriberSection?.visibility =
                View.GONE
        }
        var tvsubscriptionmessage: String? = null
        // Uses the same type codes as the tag in updateCheckoutData: 1 gives the video text, 4 the
        // live text, and any other value, such as 2 or null, the series text.
        if(detailApiResponse?.shoType == 1)
             tvsubscriptionmessage = "to Watch Unlimited Video's"
        else if(detailApiResponse?.shoType == 4)
             tvsubscriptionmessage = "to Watch Unlimited Live Video's"
        else
             tvsubscriptionmessage = "to Watch Unlimited Series's"
        proceedtopayBinding.tvSubscriptionMessage?.text = tvsubscriptionmessage
        // If the activity is not a DashboardBaseView, the cast throws, the catch logs it, and the
        // sheet stays open.
        proceedtopayBinding.subscriberSection?.setOnClickListener {
            try {
                DashboardBaseView.redirectionFromDashBoard = false
                val callSubscription = activity as DashboardBaseView
                // The subscription screen opens only when newInstance returns a fragment, but the
                // sheet is dismissed either way.
                SubscriptionFragment.newInstance(1, true, detailApiResponse?.pid, detailApiResponse?.studioId)?.let {
                    callSubscription.onItemClicked(it)
                }
                dismiss()


            } catch (e: Exception) {
                Logger().logError(e)
            }
        }

        // Utils fills the validity view from the show data, and only when the layout has that
        // view.
        proceedtopayBinding.validityPeriod?.let {
            Utils().validationMsg(detailApiResponse, context, it)
        }
    }

    /**
     * A change to a different portrait or landscape orientation only updates the stored value and
     * returns, so a night-mode change in the same configuration is ignored. Otherwise, a defined
     * night-mode value (YES or NO) detaches and reattaches the fragment, which re-runs
     * onCreateView and onViewCreated under the new theme. An UNDEFINED mode does nothing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {

        super.onConfigurationChanged(newConfig)
        val mConfig = newConfig.orientation
        val mode = (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        if (defaultOrientationConfiguration != mConfig && (mConfig == Configuration.ORIENTATION_LANDSCAPE || mConfig == Configuration.ORIENTATION_PORTRAIT)) {
            defaultOrientationConfiguration = mConfig
            return
        }
        if (mode == Configuration.UI_MODE_NIGHT_YES || mode == Configuration.UI_MODE_NIGHT_NO) {
            parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
            parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
        }
    }

    /**
     * Returns an empty string when there is no data; otherwise Utils builds the URL with the
     * VIDEOSERIES card type.
     */
    fun imagePoster(): String {

        if (detailApiResponse != null) {
            return Utils().imageURL(detailApiResponse!!, VideoCardType.VIDEOSERIES)
        }
        return ""
    }

    // Update checkout screen data
    fun updateCheckoutData() {
        val detailResponse = detailApiResponse


        proceedtopayBinding.paymentMovieTitle.text = detailResponse?.title
        Log.e("ivProfileImage", detailApiResponse.toString())


        // The poster comes from imagePoster, so with no data the load gets an empty string.
        Utils().updateImageUsingGlide(imagePoster(), proceedtopayBinding.ivProfileImage)

        // Must run before the pay label below, because that label reads coinList[0], which
        // setPrice adds.
        setPrice()



        // Built from the same entry 0 as tvPrice, so the two prices shown always match.
        proceedtopayBinding.paymentPayNow.text = "Pay " + Utils.isolateCurrencySymbol(coinList.get(0).currency!!) + Utils().decimalFormat(coinList.get(0).price) + " to Rent Now"
        proceedtopayBinding.paymentPayNow.setOnClickListener {
            // getCurrentWebViewPackage gives null when no WebView provider can be found, and
            // webViewPackage then shows the enable-WebView snackbar instead of paying.
            val webViewPackageInfo = WebViewCompat.getCurrentWebViewPackage(AppController.instance)
            webViewPackage(webViewPackageInfo)
        }


        /* --- TYPE OF THE SHOW ---
     type = 1 = video
     type = 4 = live
     otherwise = shows or series
     */
        if (detailResponse?.shoType == 1) {
            proceedtopayBinding.cvTypePayment.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.primary_color
                )
            )
            proceedtopayBinding.ivTypePayment.text = getString(R.string.payment_video_tag)
        } else if (detailResponse?.shoType == 4) {
            // For live shows, status 4 hides the tag. Statuses 0, 1 and 2 use the live green with
            // their own labels, and any other status uses plain green with the AVOD label.
            if (detailResponse?.publishStatus == 4) {
                proceedtopayBinding.cvTypePayment.visibility = View.GONE
            } else if (detailResponse?.publishStatus == 0) {
                proceedtopayBinding.cvTypePayment.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.status_green_live
                    )
                )
                proceedtopayBinding.ivTypePayment.text = getString(R.string.payment_live_tag)
            } else if (detailResponse?.publishStatus == 1) {
                proceedtopayBinding.cvTypePayment.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.status_green_live
                    )
                )
                proceedtopayBinding.ivTypePayment.text = getString(R.string.live_status)
            } else if (detailResponse?.publishStatus == 2) {
                proceedtopayBinding.cvTypePayment.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.status_green_live
                    )
                )
                proceedtopayBinding.ivTypePayment.text = getString(R.string.premiere_status)
            } else {
                proceedtopayBinding.cvTypePayment.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.status_green
                    )
                )
                proceedtopayBinding.ivTypePayment.text = getString(R.string.avod_status)
            }
            //shows or series
        } else {
            proceedtopayBinding.cvTypePayment.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.secondary_color
                )
            )
            proceedtopayBinding.ivTypePayment.text = getString(R.string.payment_show_tag)
        }

        // Both of these calls read detailApiResponse directly rather than the local copy.
        udpateBasicShoSeriesDetails()

        setValidityText()
    }


    /**
     * Deletes earlier payment rows, stores a row built from coinList[0] with fixed values (1, 2,
     * 1) and empty strings for the unused fields, reads that row back for its price, shows the
     * progress dialog and requests an order. Everything after that happens in the observer
     * registered in onViewCreated.
     */
    fun webViewPackage(packageInfo: PackageInfo?) {
        if (packageInfo != null) {
            if (!planPaymentBottomSheet.isVisible) {
                DatabaseHelper().deleteVideoPaymentDetailsFromDB()
                val videoPaymentDetails = VideoPaymentDetail(
                    1,
                    coinList.get(0).coinPackageId!!,
                    coinList.get(0).totalCoins!!,
                    coinList.get(0).price!!,
                    coinList.get(0).currency!!,
                    "", "", "", "", "", "", "", "", "", "", "",
                    2,
                    coinList.get(0).shoSeriesSlug!!,
                    1,
                    "",
                    false,
                    "",
                    false,
                    "",
                    detailApiResponse?.shoType
                )
                DatabaseHelper().storeVideoPaymentDetails(videoPaymentDetails)
                // The price is taken from the row read back, not from coinList, and the observer
                // later tests it against "null".
                val details: VideoPaymentDetail = DatabaseHelper().getCurrentVideoPaymentDetails()!!
                price = details.price.toString()
                progressLoading.showProgress()
                // The result comes back through getOrderCreatedRazorPayResponse, which the
                // observer handles.
                detailsViewModel.createRazorPayOrder()
            }

        } else {
            snackBarBuilder(
                context, "failed", getString(R.string.enable_webview)
            )
        }
    }


    /**
     * Entry 0 wraps prices[0] (balance coins, amount and currency) with this show's pid and slug.
     * Each AppController package is added after it, still tied to this show's data and slug, and
     * tvPrice shows entry 0.
     */
    fun setPrice() {
        val dataPlan: Prices? = detailApiResponse?.prices?.get(0)
        val data = CoinPackageData(
            detailApiResponse?.pid,
            dataPlan?.balanceCoin,
            dataPlan?.amount,
            dataPlan?.currency,
            detailApiResponse!!,
            detailApiResponse?.slug
        )

        coinList.add(data)
        if (!AppController.coinPackageList.isEmpty()) {
            for (item in AppController.coinPackageList as ArrayList<Data>) {
                coinList.add(
                    CoinPackageData(
                        item.pid,
                        item.totalCoins,
                        item.price,
                        item.coinId.currency,
                        detailApiResponse!!,
                        detailApiResponse?.slug
                    )
                )

            }
        }

        proceedtopayBinding.tvPrice.text =
            Utils.isolateCurrencySymbol(coinList.get(0).currency!!) + Utils().decimalFormat(coinList.get(0).price)

    }

    /**
     * A video (type 1) passes its first media item's duration, or "0" when there is no media or
     * the duration is empty, and a season count of 0. Any other type passes seasonsCount and the
     * duration "0". For example, a video with an empty media list gives (0, "0").
     */
    private fun udpateBasicShoSeriesDetails() {


        var seasonsCount = 0
        var videoDuration = "0"
        if (detailApiResponse?.shoType == 1) {
            if (!detailApiResponse!!.media.isEmpty()) {
                if (!TextUtils.isEmpty(detailApiResponse!!.media[0].videoDuration)) {
                    videoDuration = detailApiResponse!!.media[0].videoDuration
                }
            }
        } else {
            seasonsCount = detailApiResponse!!.seasonsCount
        }

        liveVideoCheck(seasonsCount, videoDuration)


    }


    /**
     * Non-live shows take the default genre's title, and live shows (type 4) take the first title
     * in the genre list. Either one is left as "" when missing. The live line passes a fixed "0"
     * and an empty string, while the other line also passes age limit, language (or "") and
     * release date.
     */
    fun liveVideoCheck(seasonsCount: Int, videoDuration: String) {

        /*to get default genre*/
        var defaultGenreValue = ""
        if (detailApiResponse != null && detailApiResponse?.shoType != 4) {
            detailApiResponse?.defaultGenre?.let {
                defaultGenreValue = it.genreTitle
            }
        }


          /*to get genre list values*/
        if(detailApiResponse != null && detailApiResponse?.shoType == 4){
            detailApiResponse?.genre?.let {genreList ->
                if (!genreList.isNullOrEmpty()) {
                    defaultGenreValue = genreList[0].genreTitle
                }
            }
        }

        if (detailApiResponse!!.shoType == 4) {
            proceedtopayBinding.paymentMovieGenre.setTextView(
                Utils().generateLiveShoSeriesBasicDetails("0", defaultGenreValue, "", detailApiResponse!!.publishStatus)
            )

        } else {
            // An empty release date is passed as "", and a null default language is also passed as
            // "".
            val basicDetailsString = Utils().generateShoSeriesBasicDetails(seasonsCount, detailApiResponse!!.shoType, defaultGenreValue, detailApiResponse!!.ageLimit, videoDuration, detailApiResponse!!.defaultLanguage ?: "", if (!TextUtils.isEmpty(detailApiResponse!!.shoReleasedOn)) detailApiResponse!!.shoReleasedOn else "")
            proceedtopayBinding.paymentMovieGenre.setTextView(basicDetailsString)

        }
    }

    /**
     * Joins the intro text, then either the full-time text or a days-and-hours text, then the
     * age-limit text. For days "3" and hrs "12", the middle part is "3" + the days string + "12" +
     * the hrs string. Only the days-and-hours part is styled, with the selected tick colour, the
     * bold font and size 20f; the full-time part keeps the default style. Any exception is logged
     * by its message, and the message view then stays unset.
     */
    private fun setValidityText() {
        try {

            val concatMessageString = SpannableStringBuilder()
            var firstPartOFMsg = SpannableString(getString(R.string.this_video_for))
            var secondPartOFMsg: SpannableString = SpannableString("")
            var thirdPartOFMsg: SpannableString = SpannableString("")

            // A period other than "Fulltime" builds a days-and-hours text. The full-time text is
            // set only when the period is "Fulltime".
            detailApiResponse?.accessPeriod?.let { acessperiod ->
                if (acessperiod.value != "Fulltime") {
                    var messageValue = acessperiod.days + getString(R.string.days) + acessperiod.hrs + getString(
                        R.string.hrs
                    )
                    thirdPartOFMsg = SpannableString(messageValue)
                } else {
                    var messageValue = getString(R.string.full_time)
                    secondPartOFMsg = SpannableString(messageValue)
                }
            }

            val sp = SpannableString(getString(R.string.set_the_age_limit))

            val setAgeBoldColor: Int =
                ContextCompat.getColor(requireActivity(), R.color.tick_mark_selected_color)
            val typeFaceBold: Typeface =
                ResourcesCompat.getFont(requireActivity(), R.font.opensans_bold)!!
            thirdPartOFMsg.setSpan(
                CustomTypefaceSpan(
                    "", setAgeBoldColor, typeFaceBold, false, 20f
                ), 0, thirdPartOFMsg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            concatMessageString.append(firstPartOFMsg)
            // Parts that are empty are skipped, so with no accessPeriod the text is just the intro
            // followed by the age-limit text.
            if (secondPartOFMsg.isNotEmpty())
                concatMessageString.append(secondPartOFMsg)
            if (thirdPartOFMsg.isNotEmpty()) concatMessageString.append(thirdPartOFMsg)
            concatMessageString.append(sp)
            proceedtopayBinding.clMessage?.setText(
                concatMessageString, TextView.BufferType.SPANNABLE
            )

        } catch (e: Exception) {
            e.message?.let { Log.e("Exception", it) }
        }
    }
    //Razor pay changes

    fun observeRazorPayOrderResponse(context: Context) {
        // A 201 code whose body has error == false, together with a non-null order id and a price
        // other than "null", launches RazorPayWebView. A 201 whose error is not false shows the
        // body's message. LOADING shows progress, and ERROR shows a custom snackbar. Every other
        // response dismisses progress and shows response.message.
        detailsViewModel.getOrderCreatedRazorPayResponse().observe(viewLifecycleOwner) { response ->
            if (response != null && response.errorResponse != null && response.errorResponse!!.code() == 201) {
                progressLoading.dismiss()
                val orderResponse = response.errorResponse!!.body() as OrderResponse?
                val orderCreated = orderResponse?.error == false
                if (orderCreated) {
                    // The order id is read from response.data, while the error flag comes from
                    // errorResponse's body.
                    val resData = response.data as OrderResponse?
                    val orderNumericaID = resData?.orderDetails?.data?.id
                    Log.e("Studio_id3", "${detailApiResponse?.studioId}")
                    if (orderNumericaID != null && price != "null") {
                        val intent = Intent(context, RazorPayWebView::class.java)
                        intent.putExtra("orderid", orderNumericaID)
                        intent.putExtra("studio_id", detailApiResponse?.studioId)
                        // CLEAR_TOP together with SINGLE_TOP reuses a RazorPayWebView already on
                        // the task and clears the activities above it, rather than stacking a
                        // second one.
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )
                        startActivity(intent)
                    }
                } else {
                    snackBarBuilder(
                        context, "failure",
                        if (response.errorResponse != null) (response.errorResponse!!.body() as OrderResponse?)?.message else null
                    )
                }

            } else if (response.status == Resource.ErrorStatus.LOADING) {
                progressLoading.showProgress()
            } else if (response.status == Resource.ErrorStatus.ERROR) {
                progressLoading.dismiss()
                Utils.onSuccessErrorCustomSnakbar(
                    proceedtopayBinding.root, requireActivity(), response.errorResponse!!
                )
            } else {
                progressLoading.dismiss()
                snackBarBuilder(
                    context, "failure", response.message
                )
            }
        }
    }

    /**
     * Covers back press and outside taps. The TransparentPaymentFragment under the sheet, wherever
     * it was opened, is popped so it does not remain behind the closed sheet.
     */
    override fun onCancel(dialog: DialogInterface) {
        // Runs on back press and outside taps but not on dismiss(); the close icon calls
        // popPaymentOverlay itself, and the swipe-to-hidden path does not.
        super.onCancel(dialog)
        popPaymentOverlay()
    }

    private fun popPaymentOverlay() {
        // Pops only when some fragment in the activity's manager is a TransparentPaymentFragment.
        // popBackStackImmediate pops the top entry right away, so the pop is finished before this
        // returns.
        if (activity?.supportFragmentManager?.fragments?.any { it is TransparentPaymentFragment } == true) {
            activity?.supportFragmentManager?.popBackStackImmediate()
        }
    }
}
