/*
 * Shows a bottom sheet that lists coupons for one subscription and checks a coupon code that is
 * typed in or tapped. onCreate reads the subscription id, plan name and upgrade flag from the
 * arguments. onViewCreated builds the view model and the list, asks for page one, and wires the
 * apply button, close button and text watcher. Three LiveData observers drive the UI: loading
 * status toggles a shimmer, the list response fills the adapter or shows an empty view, and the
 * validation response either shows a snackbar or dismisses the sheet and passes the final amount
 * on through Utils.
 */
package com.caldebex.coupon

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ehsanmashhadi.library.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.databinding.LayoutCouponCodeBinding
import com.caldebex.extentions.setImageResource as setImageFromResource
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.shodetailpage.model.DetailsResponse

/**
 * The class is its own OnClickActionCoupon, so a tap on a list item comes back to onCouponClicked
 * and goes through the same validation as the apply button.
 */
class CouponCodeBaseView: BottomSheetDialogFragment(),
    OnScrollPagination, OnClickActionCoupon {
    lateinit var couponCodeBinding: LayoutCouponCodeBinding
    lateinit var adapter: CouponListAdapter
    /**
     * Starts at 1, and setSuccessCodeResponse clears the adapter only while it is 1.
     */
    var pageNumber: Int = 1
    var lastPageNumber: Int = 0
    lateinit var viewModel: CouponViewModel
    lateinit var viewModelFactory: CouponViewModelFactory
    /**
     * Holds the last orientation seen, so onConfigurationChanged can tell a rotation from other
     * changes.
     */
    var defaultOrientationConfiguration = Configuration.ORIENTATION_PORTRAIT
    /**
     * These defaults stay if an argument is missing, because onCreate logs the exception and goes
     * on.
     */
    var subscriptionId = ""
    var isUpgrade = false
    var planName = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // A missing key makes the !! throw, so the fields after it keep their defaults;
            // getBoolean gives false for an absent key, so the upgrade flag fails only when there
            // are no arguments at all.
            subscriptionId = arguments?.getString("subscription_id")!!
            planName = arguments?.getString("subscription_name")!!
            isUpgrade = arguments?.getBoolean("is_upgrade")!!
        }catch (e:java.lang.Exception){
            Logger().logError(e)
        }
        super.onCreate(savedInstanceState)
        // Set in onCreate, so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        couponCodeBinding = LayoutCouponCodeBinding.inflate(inflater, container, false)
        // The sheet lookup waits until the dialog is shown and is then posted to the next pass of
        // the message loop; it expands the sheet fully and adds a state callback.
        dialog?.setOnShowListener {
            Handler().post {
                val bottomSheetDialog = dialog as? BottomSheetDialog
                val sheetInternal =
                    bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (sheetInternal != null) {
                    BottomSheetBehavior.from(sheetInternal).setState(BottomSheetBehavior.STATE_EXPANDED)
                }
                if (sheetInternal != null) {
                    val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(sheetInternal)
                    bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            when (newState) {
                                // Dragging the sheet fully down dismisses the fragment instead of
                                // leaving a hidden dialog.
                                BottomSheetBehavior.STATE_HIDDEN -> {
                                    dismiss()
                                }
                                // Once a drag starts, the sheet height becomes MATCH_PARENT so the
                                // sheet can fill the screen.
                                BottomSheetBehavior.STATE_DRAGGING -> {
                                    val params = bottomSheet.layoutParams
                                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                                    val bottomInAnim = AnimationUtils.loadAnimation(context, R.anim.pop_in)
                                    bottomSheet.layoutParams = params
                                }
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    })
                }
            }
        }
        dialog?.setCanceledOnTouchOutside(true)
        return couponCodeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The container around the inflated layout is made transparent, so only the layout's own
        // background shows.
        val parentLayout = view.parent as View
        parentLayout.setBackgroundColor(resources.getColor(android.R.color.transparent))

        // Replaces the portrait default with the real orientation at the time the view is created.
        defaultOrientationConfiguration = resources.configuration.orientation
        viewModelFactory = CouponViewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory)[CouponViewModel::class.java]
        // Keeps up to 50 off-screen item views so they are not bound again.
        couponCodeBinding.rvCouponList.setItemViewCacheSize(50)
        couponCodeBinding.rvCouponList.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL,false)
        // The adapter starts with an empty list; setSuccessCodeResponse fills it.
        adapter = CouponListAdapter(ArrayList(), requireContext(),planName, this@CouponCodeBaseView, this)
        couponCodeBinding.rvCouponList.adapter = adapter
        // Asks for page one, passed as the string "1"; the result comes back through getCouponList
        // in initObserver.
        viewModel.hitCouponList(subscriptionId, "1",isUpgrade,true)
        couponCodeBinding.cvApplyCoupon.setOnClickListener {
            val couponCode = couponCodeBinding.edCouponCode.text.toString()
            // An empty code shows the error text and makes no request; a non-empty code hides the
            // error and asks for validation.
            if(couponCode.isNotEmpty()) {
                couponCodeBinding.tvCouponError.visibility = View.INVISIBLE
                viewModel.hitCouponValidation(couponCode, subscriptionId, isUpgrade)
            }else{
                couponCodeBinding.tvCouponError.visibility = View.VISIBLE
                couponCodeBinding.tvCouponError.text = getString(R.string.please_enter_coupon_code)
            }
        }
        couponCodeBinding.ivClose.setOnClickListener {
            dismiss()
        }
        ///if the user starts entering code
        couponCodeBinding.edCouponCode.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            // Any edit hides an earlier error.
            override fun afterTextChanged(p0: Editable?) {
                couponCodeBinding.tvCouponError.visibility = View.INVISIBLE
            }

        })

        // Both observer setups read viewModel, so they must run after it is assigned above;
        // shimmerObserver also calls initObserver.
        shimmerObserver()
        initCouponValidationObserver()
    }

    fun shimmerObserver() {
        // true hides the list and starts the shimmer; false or null does the reverse.
        viewModel.getLoadingStatus().observe(viewLifecycleOwner) {
            if (it == true) {
                startShimmer()
            } else {
                stopShimmer()
            }
        }
        initObserver()

    }
    private fun initObserver() {
        viewModel.getCouponList().observe(
            viewLifecycleOwner
        ) {
            if (it == null) {
                return@observe
            }
            // Data is used only for an HTTP 200 whose body has the error flag false; a 200 with
            // error true is ignored.
            if (it.errorResponse != null && it.errorResponse!!.code() == 200) {
                if (!(it.errorResponse?.body() as DetailsResponse?)!!.error) {
                    setSuccessCodeResponse(it)
                }
            } else {
                // An ERROR status other than 401 shows the empty view. A 401 ERROR does nothing. A
                // FAILURE shows the empty view and a snackbar with the resource message.
                if (it.status == Resource.ErrorStatus.ERROR && it.errorResponse?.code() != 401) {
                    setEmptyLayout()
                    return@observe
                }
                if (it.status == Resource.ErrorStatus.FAILURE) {
                    setEmptyLayout()
                    Log.e("couponapifailure", "failure")
                    snackBarBuilder(context, "failed", it.message)
                    return@observe
                }
            }
        }
    }

    fun initCouponValidationObserver() {
        viewModel.getCouponValidation().observe(
            viewLifecycleOwner
        ) {
            if (it == null) {
                return@observe
            }
            // A 200 goes to setCouponValidationSuccessResponse, which checks the body flag again.
            // A 406 shows the HTTP message and a 429 shows fixed text. Any other ERROR except 401
            // is only logged, and a FAILURE shows its message.
            if (it.errorResponse != null && it.errorResponse!!.code() == 200) {
                setCouponValidationSuccessResponse(it)
            } else if (it.errorResponse?.code() == 406) {
                snackBarBuilder(context, "failed", it.errorResponse?.message())
                return@observe
            } else if (it.errorResponse?.code() == 429) {
                snackBarBuilder(context, "failed", "This coupon is invalid")
                return@observe
            }
                else {
                if (it.status == Resource.ErrorStatus.ERROR && it.errorResponse?.code() != 401) {
                    Log.e("CouponListFailed","API ERROR")
                    return@observe
                }
                if (it.status == Resource.ErrorStatus.FAILURE) {
                    snackBarBuilder(context, "failed", it.message)
                    return@observe
                }
            }
        }
    }
    fun setCouponValidationSuccessResponse(it: Resource<*>?) {
        // Counts as failure when there is no response or the error flag is true or null, because
        // null != false is true; the body message, if any, is shown.
        if((it?.errorResponse == null || (it.errorResponse?.body() as DetailsResponse?)?.error != false)){
            snackBarBuilder(context, "failed", (it?.errorResponse?.body() as DetailsResponse?)?.message)
        }else{
            val couponDetails = (it.errorResponse?.body() as DetailsResponse?)?.response?.couponDetails
            // A null couponDetails does nothing; otherwise finalAmount is turned into a string and
            // passed on with the text and offer amount.
            couponDetails?.let { couponDetail ->
                onRedirectToPlanPage(
                    "${couponDetail.finalAmount}",
                    couponDetail.couponText!!,
                    couponDetail.offerValue?.amount!!
                )
            }
        }
    }

    fun startShimmer() {
        // The shimmer and the list are shown in turn, never together.
        couponCodeBinding.rvCouponList.visibility = View.GONE
        couponCodeBinding.shimmerPayment.visibility = View.VISIBLE
        couponCodeBinding.shimmerPayment.startShimmer()
    }

    fun stopShimmer() {
        couponCodeBinding.shimmerPayment.visibility = View.GONE
        couponCodeBinding.shimmerPayment.stopShimmer()
        couponCodeBinding.rvCouponList.visibility = View.VISIBLE
    }
    fun setSuccessCodeResponse(it: Resource<*>) {
        // Clearing on page one makes a reload replace the old items rather than add to them.
        if (pageNumber == 1)
            adapter.clearAllData()
        val couponData = (it.errorResponse?.body() as DetailsResponse?)?.response?.couponData
        Log.e("couponData","${couponData?.size}")
        // Only a size of zero shows the empty view and stops here; a null list does not match and
        // goes on.
        if (couponData?.size == 0) {
            setEmptyLayout()
            return
        }
        couponCodeBinding.emptyView.root.visibility = View.GONE
       // The page count and items are read from it.data, while the empty check above used the
       // errorResponse body.
       lastPageNumber = (it.data!! as DetailsResponse).response.resLastPage
        // For example, page 1 with resLastPage 3 becomes 2, and page 1 with resLastPage 1 stays 1.
        if (lastPageNumber != pageNumber) {
            pageNumber += 1
        }
        adapter.updateApiData((it.data!! as DetailsResponse).response.couponData,
            (it.data!! as DetailsResponse).response.total)

    }
    fun setEmptyLayout() {
        // Shows the empty view with a fixed image and text; the list's own visibility is left as
        // it is.
        couponCodeBinding.emptyView.root.visibility = View.VISIBLE
        setImageFromResource(couponCodeBinding.emptyView.ivEmpty, R.drawable.ic_empty_coupon_code)
        couponCodeBinding.emptyView.tvEmptyText.text = getString(R.string.dont_have_coupon_code)
    }

    /**
     * The body is empty, so scrolling asks for no more pages.
     */
    override fun onPaginate() {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        val currentMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // A switch to portrait or landscape from the recorded orientation is only recorded, then
        // the method returns. For example, rotating from portrait to landscape returns here.
        if (defaultOrientationConfiguration != orientation) {
            if(orientation == Configuration.ORIENTATION_LANDSCAPE ||
                orientation == Configuration.ORIENTATION_PORTRAIT){
                defaultOrientationConfiguration = orientation
                return
            }
        }
        // Any other change that reaches this point with the night flag set to yes or no rebuilds
        // the fragment, for example a theme switch while the orientation stays the same.
        if (currentMode == Configuration.UI_MODE_NIGHT_NO ||
            currentMode == Configuration.UI_MODE_NIGHT_YES){
            dismissFragment()
            return
        }
    }

    private fun dismissFragment() {
        // A detach and then an attach in separate transactions tear down and recreate the view, so
        // onCreateView and onViewCreated run again; despite its name, the method does not dismiss
        // the sheet. commitAllowingStateLoss lets this run even after state has been saved.
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCouponClicked(amount: String, couponText: String, offerAmount: Int) {
        // Only couponText is checked; amount and offerAmount are ignored, and the final values
        // come from the validation response.
        viewModel.hitCouponValidation(couponText,subscriptionId,isUpgrade)
    }

    fun onRedirectToPlanPage(amount:String,text:String,offerAmount:Int){
        // The sheet is dismissed first; then the amount, text and offer amount go to Utils with
        // the host activity.
        dismiss()
        Utils().sendUpdateCouponAmount(activity,amount,text,offerAmount)
    }

    companion object{
    }
}
