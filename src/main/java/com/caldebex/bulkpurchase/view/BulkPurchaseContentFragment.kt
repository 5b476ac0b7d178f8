/*
 * Shows one bulk bundle of videos. It reads the bundle id, name, image and description from the
 * arguments, loads the bundle page by page through BulkViewModel and fills a two-column grid, the
 * header texts and a price footer. Each page response goes through onSuccessBulkPurchase, which
 * appends items, requests the next page when the server reports one and recomputes the payable
 * amount in updateDetails. Tapping buy checks login and profile details, then starts either a
 * Razorpay order for INR or a Stripe session through DetailsViewModel. The results return through
 * LiveData observers that open RazorPayWebView or PaymentCheckoutFragment, and the payment step
 * reads the response, price and amount fields that the display step set.
 */
package com.caldebex.bulkpurchase.view

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebViewCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.BaseFragment
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.bulkpurchase.adapter.BulkPurchaseContentAdapter
import com.caldebex.bulkpurchase.viewmodel.BulkViewModel
import com.caldebex.bulkpurchase.viewmodelfactory.BulkViewModelFactory
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.VideoPaymentDetail
import com.caldebex.databinding.FragmentBulkPurchaseBinding
import com.caldebex.extentions.addToastMessage
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.login.LoginNewBottomSheet
import com.caldebex.model.BulkResponse
import com.caldebex.model.Prices
import com.caldebex.model.PurchaseResponsedata
import com.caldebex.model.User
import com.caldebex.payment.model.OrderResponse
import com.caldebex.payment.model.PaymentDetailsResponse
import com.caldebex.payment.properties.BulkPurchaseProperties
import com.caldebex.payment.view.PaymentCheckoutFragment
import com.caldebex.payment.view.RazorPayWebView
import com.caldebex.profile.view.ProfileBaseView
import com.caldebex.shodetailpage.view.DetailsViewModel
import com.caldebex.shodetailpage.view.DetailsViewModelFactory
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.ProgressLoader

class BulkPurchaseContentFragment : BaseFragment(), OnScrollPagination,
    View.OnClickListener, OnClickActionAdapterItem {
    var bulkPurchaseId: String? = ""
    var bulkPurchaseName: String? = ""
    var bulkPurchaseImage: String? = ""
    var bulkPurchaseDesc: String? = ""
    /**
     * Page to request next. It starts at 1, advances from the server's next value, and resets to 1
     * whenever the list is reloaded. Shimmer only shows while it is 1.
     */
    var currentPageNumber: Int? = 1
    lateinit var fragmentBulkPurchaseBinding: FragmentBulkPurchaseBinding
    var bulkPurchaseContentAdapter: BulkPurchaseContentAdapter? = null
    /**
     * Latest bundle detail from the server. The price footer, the CTA check and the Razorpay order
     * all read it, so it stays null until the first successful page arrives.
     */
    var response: PurchaseResponsedata? = null
    lateinit var channelDetailVideoModel: BulkViewModel
    lateinit var progressLoaderView: ProgressLoader
    /**
     * Starts as an empty sheet that has never been shown, so the isVisible check in
     * openLoginBottomSheet works before the first real login sheet is created.
     */
    var detailLoginBottomSheet: BottomSheetDialogFragment = BottomSheetDialogFragment()
    var progressLoading: ProgressDialogDarkBackground? = null
    lateinit var detailsViewModelFactory: DetailsViewModelFactory
    lateinit var detailsViewModel: DetailsViewModel
    lateinit var bulkProgressLoading: ProgressDialogDarkBackground
    var price: Prices? = null
    /**
     * Payable amount after any discount, computed in updateDetails from the first price entry and
     * later sent to Stripe or stored for Razorpay.
     */
    var amount=0.0
    /**
     * Text form of the stored payment price. A null price turns into the text "null", which the
     * Razorpay observer checks before it opens the web view.
     */
    var prices:String?=null
    /**
     * Collects the pid of every loaded item, using an empty string when pid is null.
     */
    var bulkPurchaseVideoIdList = ArrayList<String>()
    var isBgRequired: Boolean? = false

    override fun onItemPayment(fragment: Fragment) {
        super.onItemPayment(fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toString call makes each field non-null text even when the argument is absent.
        bulkPurchaseId = arguments?.getString("Bulk_Purchase_Id", "").toString()
        bulkPurchaseName = arguments?.getString("Bulk_Purchase_Name", "").toString()
        bulkPurchaseImage = arguments?.getString("Bulk_Purchase_Image", "").toString()
        bulkPurchaseDesc = arguments?.getString("Bulk_Purchase_Desc", "").toString()
        isBgRequired = arguments?.getBoolean("isBgRequired", false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentBulkPurchaseBinding =
            FragmentBulkPurchaseBinding.inflate(inflater, container, false)
        return fragmentBulkPurchaseBinding.root
    }

    /**
     * detailsViewModel is created here before initObserver runs, because initObserver also
     * observes it. The Razorpay observer is bound to viewLifecycleOwner, so it stops receiving
     * results once the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bulkProgressLoading = ProgressDialogDarkBackground(requireContext())
        detailsViewModelFactory = DetailsViewModelFactory(OrderResponse())
        detailsViewModel =
            ViewModelProvider(this, detailsViewModelFactory)[DetailsViewModel::class.java]
        observeRazorPayOrderResponse(view.context)
        context?.let {
            progressLoading = ProgressDialogDarkBackground(it)
        }
    }


    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        // The view model is created here, so onPaymentApiUpdated and onAmountBurnedApiUpdated
        // check isInitialized before they use it.
        channelDetailVideoModel = ViewModelProvider(this,BulkViewModelFactory())[BulkViewModel::class.java]
        fragmentBulkPurchaseBinding.ivBackPress.setOnClickListener(this)
        fragmentBulkPurchaseBinding.llBuy.setOnClickListener(this)
        progressLoaderView = ProgressLoader(requireContext())
        fragmentBulkPurchaseBinding.toolbarTitle.setText(bulkPurchaseName)
        Utils().updateImageWithoutPlaceHolder(bulkPurchaseImage, fragmentBulkPurchaseBinding.ivBanner)
        if (DatabaseHelper().getLoggedInStatus()) {
            Utils().hitImpressionApiRequest()
        }

        if (isBgRequired == true)
            fragmentBulkPurchaseBinding.ivBg.visibility = View.VISIBLE

        fragmentBulkPurchaseBinding.tvTitle.setText(bulkPurchaseName)
        fragmentBulkPurchaseBinding.tvDescription.setText(bulkPurchaseDesc)
        bulkPurchaseContentAdapter = BulkPurchaseContentAdapter(requireActivity(), this)
        fragmentBulkPurchaseBinding.rvBulkPurchase.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The grid manager replaces the linear one set just above, so items show two per row.
        fragmentBulkPurchaseBinding.rvBulkPurchase.layoutManager =
            GridLayoutManager(context, 2)
        fragmentBulkPurchaseBinding.rvBulkPurchase.adapter=bulkPurchaseContentAdapter
        // The first request passes true as its last argument. Every later page or refresh request
        // passes false.
        channelDetailVideoModel.hitBulkDetailApi(bulkPurchaseId!!, currentPageNumber!!, true)
        initObserver()
        return true
    }

    //initialise observer for viewmodel response
    private fun initObserver() {
        // Both bulk-detail observers are attached only when the lifecycle is at least STARTED at
        // the time of this call. The Stripe observer below is attached in every case.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            channelDetailVideoModel.getBulkDetailLoadingStatus().observe(viewLifecycleOwner, {
                if (it == true)
                    startShimmer()
                else
                    stopShimmer()
            })

            channelDetailVideoModel.getBulkDetailResponse().observe(viewLifecycleOwner, {
                Logger().logInfo("on_private_screening_triggerd")
                if (it == null) {
                    return@observe
                } else if (it.errorResponse != null && it.errorResponse?.code() == 200) {
                    onSuccessBulkPurchase(it)
                } else if (it.status == Resource.ErrorStatus.ERROR) {
                    stopShimmer()
                    Utils.onSuccessError(fragmentBulkPurchaseBinding.root, requireActivity(), it.errorResponse!!)
                } else if (it.status == Resource.ErrorStatus.FAILURE) {
                    stopShimmer()
                }
            })
        }

        detailsViewModel.getStripePaymentResponse().observe(viewLifecycleOwner, {
            // Any emission ends the Stripe progress dialog first, whatever its outcome.
            if (progressLoading != null) {
                progressLoading?.dismiss()
            }
            when {
                it?.errorResponse != null && it!!.errorResponse!!.code() == 200 -> {
                    handleStripePayment(it)

                }
                it !=null && it.status == Resource.ErrorStatus.ERROR -> {
                    Utils.onPaymentErrorCustomSnakbar(
                        fragmentBulkPurchaseBinding.root.rootView,
                        requireActivity(),
                        it.errorResponse!!
                    )

                }

                else -> {
                    addToastMessage(requireContext(),"Payment Failed",fragmentBulkPurchaseBinding.root.rootView)
                }
            }
        })
    }

        /**
         * Builds the checkout arguments from the Stripe response: the bundle id as VIDEO_ID, the
         * response classification as the payment type, and the session URL to load. A null
         * classification throws at the non-null assertion. The checkout fragment is added after a
         * 1000 ms delay on the main looper.
         */
        fun handleStripePayment(it:Resource<*>){
                val bundle = Bundle()

                bundle.putString(
                    "VIDEO_ID",
                    bulkPurchaseId
                )
                bundle.putInt(
                    "PAYMENT_TYPE",
                    (it?.data as PaymentDetailsResponse?)?.response?.classification!!
                )
                bundle.putInt(
                    "PAYMENT_CATEGORY_TYPE",
                    1
                )
                bundle.putString(
                    "CHECK_OUT_URL",
                    (it.data as PaymentDetailsResponse?)?.response?.sessionUrl
                )

            Handler(Looper.getMainLooper()).postDelayed({
                onClickActionReplaceFragment?.onItemClickedAddFragmentWithAnimationTransition(
                    PaymentCheckoutFragment(),
                    bundle
                )
            }, 1000)

        }

    private fun observeRazorPayOrderResponse(context: Context) {
        detailsViewModel.getOrderCreatedRazorPayResponse().observe(viewLifecycleOwner, {
            when {
                // Order creation counts as successful only on HTTP 201 with a body whose error
                // flag is false. The order id itself is read from the resource data, and the web
                // view opens only when that id exists and a price was stored.
                it != null && it.errorResponse !=null && it.errorResponse?.code() == 201 -> {
                    bulkProgressLoading.dismiss()
                    val razerOrderReposne =it.errorResponse?.body() as OrderResponse?
                    if (razerOrderReposne?.error == false){
                        val orderIdResponse:OrderResponse?=it.data as OrderResponse?

                        if (orderIdResponse?.orderDetails?.data?.id != null && prices!="null") {
                            val intent = Intent(context, RazorPayWebView::class.java)

                            intent.putExtra("orderid", orderIdResponse?.orderDetails?.data?.id)
                            intent.putExtra("studio_id", response?.studioId?:null)
                            // CLEAR_TOP with SINGLE_TOP reuses an existing RazorPayWebView
                            // instance on the back stack instead of stacking a second one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            startActivity(intent)
                        }



                    }else{
                        snackBarBuilder(context,"failure",

                        (it.errorResponse?.body() as OrderResponse?)?.message

                        )
                    }

                }
                // LOADING keeps the dark progress dialog shown until one of the other branches
                // dismisses it.
                it!!.status== Resource.ErrorStatus.LOADING ->{
                    bulkProgressLoading.showProgress()
                }
                it.status== Resource.ErrorStatus.ERROR->{
                    bulkProgressLoading.dismiss()
                    Utils.onSuccessErrorCustomSnakbar(fragmentBulkPurchaseBinding.root,requireActivity(),it.errorResponse!!)
                }
                else ->{
                    bulkProgressLoading.dismiss()
                    snackBarBuilder(context,"failure",it.message)
                }
            }

        })

    }

    /**
     * Handles one page of bundle detail. When it has items, the header is refreshed, the items are
     * appended with their page number and purchase flag, and their pids are recorded. An empty
     * first page closes the screen with a toast. The method then chains the next page, resolves
     * the banner and redraws the price footer.
     */
    fun onSuccessBulkPurchase(resource: Resource<*>) {
        response = (resource.data as BulkResponse?)?.response
        if ((resource.data as BulkResponse?)?.response?.data != null && !(resource.data as BulkResponse?)?.response?.data.isNullOrEmpty()) {

            bulkPurchaseName = (resource.data as BulkResponse?)?.response?.name
            bulkPurchaseDesc = (resource.data as BulkResponse?)?.response?.description
            fragmentBulkPurchaseBinding.toolbarTitle.setText(bulkPurchaseName)
            fragmentBulkPurchaseBinding.tvTitle.setText(bulkPurchaseName)
            fragmentBulkPurchaseBinding.tvDescription.setText(bulkPurchaseDesc)
            bulkPurchaseContentAdapter?.insertApiData(
                (resource.data as BulkResponse?)?.response?.data,
                currentPageNumber ?: 1,(resource.data as BulkResponse?)?.response?.isPurchased == true)

            for (item in (resource.data as BulkResponse?)?.response?.data!!) {
                bulkPurchaseVideoIdList.add(item.pid ?: "")
            }
        }
        checkCTA()

        // Only an empty first page closes the screen. An empty later page just leaves the buy
        // button enabled.
        if (currentPageNumber == 1 && (resource.data as BulkResponse?)?.response?.data?.isEmpty() == true) {
            bulkPurchaseContentAdapter?.insertApiData(
                ArrayList(),
                1,
                (resource.data as BulkResponse?)?.response?.isPurchased == true)
            fragmentBulkPurchaseBinding.llBuy.isEnabled = false
            Toast.makeText(context, activity?.getString(R.string.no_content_available), Toast.LENGTH_LONG).show()
            activity?.onBackPressed()

        } else {
            fragmentBulkPurchaseBinding.llBuy.isEnabled = true
        }

        // Pagination chains automatically. For example, next "3" with currentPage 2 sets
        // currentPageNumber to 3 and requests page 3, and a null next counts as 0, so no further
        // request is made. A next that is not numeric throws at toInt.
        if ((response?.next?.toInt() ?: 0) > (response?.currentPage ?: 0)) {
            currentPageNumber = response?.next?.toInt()
            channelDetailVideoModel.hitBulkDetailApi(bulkPurchaseId!!, currentPageNumber!!, false)
        }

        fragmentBulkPurchaseBinding.tvTitle.setText(response?.name)
        fragmentBulkPurchaseBinding.tvDescription.setText(response?.description)



        // The banner is taken from the response only when no image came in the arguments. An
        // absolute http or https URL is used as it is. Any other value is treated as a path,
        // prefixed with the server base URL, and shows the background view.
        if (TextUtils.isEmpty(bulkPurchaseImage)) {
            if(response?.bannerImg?.startsWith("http://") == true) {
                isBgRequired = false
                bulkPurchaseImage = response?.bannerImg
            }
            else if (response?.bannerImg?.startsWith("https://") == true) {
                isBgRequired = false
                bulkPurchaseImage = response?.bannerImg
            }else {
                isBgRequired = true
                bulkPurchaseImage = "${com.caldebex.server.rest.ServerUrls.baseUrl}" + response?.bannerImg
            }
            Utils().updateImageWithoutPlaceHolder(bulkPurchaseImage, fragmentBulkPurchaseBinding.ivBanner)
            if (isBgRequired == true)
                fragmentBulkPurchaseBinding.ivBg.visibility = View.VISIBLE
        }

        updateDetails()



    }

    /**
     * Hides the buy footer when the bundle is already purchased, inactive, archived or has a false
     * status.
     */
    fun checkCTA(){
        if(response?.isPurchased==true || response?.status==false || response?.isActive==false || response?.isArchieved==true){
            fragmentBulkPurchaseBinding.ccBottom.visibility = View.GONE
        }
    }

    /**
     * Redraws the footer texts from response. Any exception, such as a null activity string or a
     * detached context, is logged instead of crashing the screen.
     */
    fun updateDetails(){

        try {
            // A null isPurchased counts as not false, so the footer hides.
            fragmentBulkPurchaseBinding.ccBottom.visibility =
                if (response?.isPurchased == false) View.VISIBLE else View.GONE

            fragmentBulkPurchaseBinding.tvPriceDescription.setText(
                TextUtils.concat(
                    activity?.getString(R.string.you_are_purchasing),
                    " ",
                    Utils.getTextWithFont(
                        activity?.getString(R.string.entire_bulk,response?.name),
                        2131296270,
                        ContextCompat.getColor(requireContext(),R.color.secondary_gray_text),requireContext()
                    ),
                    " ",
                    Utils.getTextWithFont(
                        activity?.getString(R.string.from),
                        2131296267,
                        ContextCompat.getColor(requireContext(),2131099946),requireContext()
                    ),
                    " ",
                    Utils.getTextWithFont(
                        activity?.getString(R.string.app_name),
                        2131296267,
                        ContextCompat.getColor(requireContext(),R.color.secondary_gray_text),requireContext()
                    ),
                    " ",
                    if (response?.total?:0 > 1) Utils.getTextWithFont(
                        activity?.getString(R.string.more_than_1,response?.total),
                        2131296267,
                        ContextCompat.getColor(requireContext(),2131099946),requireContext()
                    )
                    else
                        Utils.getTextWithFont(
                            activity?.getString(2131952726),
                            2131296267,
                            ContextCompat.getColor(requireContext(),2131099946),requireContext()
                        )
                )
            )

            // Only the first price entry is used. discountedPrice is subtracted from amount. For
            // example, amount 500 with discountedPrice 100 shows 500 struck through and a payable
            // 400, and a discount of 0 or less makes the full amount payable and hides the
            // struck-through text.
            if(response?.prices!=null && !response?.prices.isNullOrEmpty()){
                price= response?.prices!![0]
                if(price!=null){
                    val mPriceDetails: Prices = price!!
                    if (mPriceDetails.discountedPrice > 0) {
                        amount =
                            (mPriceDetails.amount-mPriceDetails.discountedPrice)
                        fragmentBulkPurchaseBinding.tvPriceDiscount.setText(
                            Utils.getTextWithFont(
                                Utils.isolateCurrencySymbol(mPriceDetails.currency) + Utils().decimalFormat(
                                    mPriceDetails.amount
                                ),
                                2131296256,
                                ContextCompat.getColor(requireContext(), R.color.screen_black_bg),requireContext()
                            )
                        )
                        fragmentBulkPurchaseBinding.tvPriceDiscount.setPaintFlags(
                            fragmentBulkPurchaseBinding.tvPriceDiscount.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
                        )
                        fragmentBulkPurchaseBinding.tvPriceDiscount.setVisibility(View.VISIBLE)
                    } else {
                        amount = mPriceDetails.amount
                        fragmentBulkPurchaseBinding.tvPriceDiscount.setVisibility(View.GONE)
                    }
                    fragmentBulkPurchaseBinding.tvPrice.setText(
                        Utils.getTextWithFont(activity?.getString(
                            R.string.You_buy),
                            2131296265,
                            ContextCompat.getColor(requireContext(), 2131100626),requireContext()
                        )
                    )
                    fragmentBulkPurchaseBinding.bulkDivider.visibility=View.VISIBLE
                    fragmentBulkPurchaseBinding.tvSymbol.setText(
                        Utils.getTextWithFont(
                            Utils.isolateCurrencySymbol(mPriceDetails.currency),
                            2131296256,
                            ContextCompat.getColor(requireContext(),2131100626),requireContext()
                        )
                    )
                    fragmentBulkPurchaseBinding.tvAmount.setText(
                        Utils.getTextWithFont(
                            Utils().decimalFormat(amount),
                            2131296267,
                            ContextCompat.getColor(requireContext(),2131100626),requireContext()
                        )
                    )
                }

            }
            // A days value of exactly 1 uses the singular text, and every other value, null
            // included, uses the plural format.
            fragmentBulkPurchaseBinding.tvRentPeriod.setText(if (response?.days == 1) activity?.getString(
                R.string.valid_for_1_day,
                response?.days
            ) else activity?.getString(R.string.valid_for_x_days,response?.days))
        }catch (e:Exception){
            Logger().logError(e)
        }
    }

    override fun onThemeUpdated() {
        super.onThemeUpdated()
        // Detaching and reattaching rebuilds the fragment view, so the layout is inflated again
        // with the new theme. commitAllowingStateLoss lets this run even after the state has been
        // saved.
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
    }


    //start the shimmer view
    private fun startShimmer() {
        // Shimmer replaces the list and footer only for the first page, so loading later pages
        // leaves the visible grid alone.
        if (currentPageNumber == 1) {
            fragmentBulkPurchaseBinding.shimmerView.startShimmer()
            fragmentBulkPurchaseBinding.shimmerView.visibility = View.VISIBLE
            fragmentBulkPurchaseBinding.rvBulkPurchase.visibility = View.GONE
            fragmentBulkPurchaseBinding.ccBottom.visibility=View.GONE
        }
    }

    //stop shimmer view
    private fun stopShimmer() {
        if (currentPageNumber == 1) {
            fragmentBulkPurchaseBinding.shimmerView.visibility = View.GONE
            fragmentBulkPurchaseBinding.shimmerView.stopShimmer()
            fragmentBulkPurchaseBinding.rvBulkPurchase.visibility = View.VISIBLE
            fragmentBulkPurchaseBinding.ccBottom.visibility=View.VISIBLE
        }
    }


    override fun onUserLoginSucceed(loggedIn: Boolean) {
        if (DatabaseHelper().getLoggedInStatus()) {
            Utils().hitImpressionApiRequest()
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.ivBackPress -> {
                activity?.onBackPressed()
            }

            R.id.llBuy -> {
                checkLoginStatus()
            }
        }
    }

    /**
     * A logged-in user with a phone and an email goes to payment, and a user missing either is
     * sent to the profile screen. A guest gets the login sheet. INR prices take the Razorpay path
     * and every other currency takes Stripe. A missing price or user throws at its non-null
     * assertion and is caught and logged below.
     */
    fun checkLoginStatus(){


        //check user login status from database.
        if (DatabaseHelper().getLoggedInStatus()) {
            try {
                val userdetails = DatabaseHelper().getCurrentUserDetails()
                //checking user details for payment
                val allowPayment = checkUserDetailsForPayment(userdetails!!)
                if (allowPayment) {

                    val info =
                        WebViewCompat.getCurrentWebViewPackage(AppController.instance)

                    if(price!!.currency=="INR"){
                        getWebPackage(info)
                    }
                    else{


                        // The amount is truncated to whole units, so 399.99 is sent as 399.
                        val bulkPurchaseProperties= BulkPurchaseProperties(amount.toInt(),price!!.currency,"subscription",bulkPurchaseId)
                        progressLoading?.showProgress()
                        detailsViewModel.initiateStripeSubscription(bulkPurchaseProperties)
                    }
                } else {
                    snackBarBuilder(context,"failure",context?.getString(R.string.your_details_incomplete))
                    onClickActionReplaceFragment?.onItemClicked(ProfileBaseView())
                }

            } catch (e: Exception) {
                Logger().logError(e)
            }

        } else {
            openLoginBottomSheet()
        }
    }

    /**
     * The Razorpay path needs a WebView package, a loaded response and a price, and shows a
     * snackbar otherwise. It replaces any stored payment detail with one for this bundle, then
     * reads the stored price back into prices for the order observer. The order result arrives
     * through observeRazorPayOrderResponse.
     */
    fun getWebPackage(info:PackageInfo?){

        if(info!=null && response!=null && price!=null){
            val videoPaymentDetail:VideoPaymentDetail=VideoPaymentDetail(1,
                response!!.pid,
                price!!.balanceCoin,
                amount,
                price!!.currency,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                1,
                "",
                2,
                "",
                false,
                "",
                false,
                "")

            //delete video detail
            DatabaseHelper().deleteVideoPaymentDetailsFromDB()
            DatabaseHelper().storeVideoPaymentDetails(videoPaymentDetail)
            val paymentDetails=DatabaseHelper().getCurrentVideoPaymentDetails()
            prices=paymentDetails?.price.toString()
            bulkProgressLoading.showProgress()
            detailsViewModel.createRazorPayOrder()
        }else{
            snackBarBuilder(context,"failed",activity?.getString(R.string.webpackage_not_installed))
        }



    }

    fun openLoginBottomSheet() {
        // Skips the call while a sheet is showing, so repeated buy taps do not stack login sheets.
        if (!detailLoginBottomSheet.isVisible) {
            detailLoginBottomSheet = LoginNewBottomSheet.newInstance("", "")!!
            detailLoginBottomSheet.show(requireActivity().supportFragmentManager, "add_to_album")
        }
    }

    /**
     * Returns true only when phone and email are both non-null and non-empty. For example, a phone
     * with an empty email returns false.
     */
    fun checkUserDetailsForPayment(user: User): Boolean {

        if (user.phone != null && user.phone != "" &&
            user.phone!!.isNotEmpty() && user.email != "" &&
            user.email != null &&
            user.email!!.isNotEmpty()) {
            return true
        } else {
            return false
        }
    }


    /**
     * After a payment the list reloads from page 1 with the adapter cleared, so the purchase flag
     * and footer reflect the new state.
     */
    override fun onPaymentApiUpdated(): Boolean {
        super.onPaymentApiUpdated()
        if(this::channelDetailVideoModel.isInitialized) {
            currentPageNumber = 1
            bulkPurchaseContentAdapter?.clearAll()
            channelDetailVideoModel.hitBulkDetailApi(bulkPurchaseId!!, currentPageNumber!!, false)
        }
        return true
    }

    override fun onAmountBurnedApiUpdated() {
        super.onAmountBurnedApiUpdated()
        if(this::channelDetailVideoModel.isInitialized) {
            currentPageNumber = 1
            bulkPurchaseContentAdapter?.clearAll()
            channelDetailVideoModel.hitBulkDetailApi(bulkPurchaseId!!, currentPageNumber!!, false)
        }
    }

    override fun onItemClicked(fragment: Fragment) {
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }

    /**
     * Requests whatever page currentPageNumber holds at the moment. That value only advances in
     * onSuccessBulkPurchase.
     */
    override fun onPaginate() {
        channelDetailVideoModel.hitBulkDetailApi(bulkPurchaseId!!, currentPageNumber!!, false)
    }




}
