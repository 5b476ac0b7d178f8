/*
 * Bottom sheet form that collects a donation amount, name, phone, email and billing address,
 * checks them, and asks a view model for a payment token once the user is logged in and has ticked
 * the terms box. Input goes from the bound layout into doValidation, which either flags the
 * failing fields, warns about the unticked box, opens a login sheet, or calls generateSecureToken.
 * The token result comes back through the observer registered in subscriptionDataObserver: a 200
 * code starts PayFlowActivity with the token pair, and any other result shows a failure toast. A
 * country picker sets dialCode and the flag icon, and dialCode is put in front of the phone number
 * sent with the token request. The binding and view model are lateinit and are assigned during
 * view creation, so the observer and click handlers depend on onCreateView and onViewCreated
 * having run first.
 */
package com.caldebex.payment.view

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ehsanmashhadi.library.view.CountryPicker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldebex.R
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.FragmentSelectPlanBinding
import com.caldebex.extentions.addToastMessage
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.login.LoginNewBottomSheet
import com.caldebex.model.Subscription
import com.caldebex.payflow.PayFlowActivity
import com.caldebex.payflow.model.PayFlowResponse
import com.caldebex.payflow.model.TokenData
import com.caldebex.shodetailpage.view.DetailsViewModel
import com.caldebex.shodetailpage.view.DetailsViewModelFactory
import java.util.Locale

open class SubscriptionFragment : BottomSheetDialogFragment() ,OnClickActionSubscription,View.OnClickListener{
    lateinit var fragmentSelectPlanBinding: FragmentSelectPlanBinding;
    lateinit var detailsViewModelFactory: DetailsViewModelFactory
    lateinit var detailsViewModel: DetailsViewModel
    var subscriptionListData: ArrayList<Any> = ArrayList();
    /**
     * Default of 1, replaced by nothing in the code shown here.
     */
    var redirectionFrom = 1
    var subscriptionId: String = ""
    var currency:String = ""
    var paymentType:Int? = 0
    var planName: String = ""
    var selectedPrice: String = ""
    /**
     * Placeholder instance whose isVisible is false, so the first login request in onClickLogin
     * always creates a real sheet.
     */
    var couponListBottomSheet: BottomSheetDialogFragment = BottomSheetDialogFragment()
    var finalCouponText: String = ""
    var loginBottomSeet: BottomSheetDialogFragment = BottomSheetDialogFragment()
    var mostRecommendedPlan: String = ""
    var videoID:String = ""
    var studioID:String = ""
    var price: String = ""
    var dialCode: String = ""
    var countryCode: String = ""
    companion object {
        /**
         * Packs the redirection source, icon flag and optional video and studio ids into the
         * fragment arguments. Null ids are stored as null strings.
         */
        fun newInstance(isFrom: Int,iconVisibility:Boolean,videoId:String?,studioId:String?): Fragment {
            val fragment = SubscriptionFragment()
            val bundle = Bundle()
            bundle.putInt(Constants.INTENT_REDIRECTION, isFrom)
            bundle.putBoolean("ICONVISIBILITY", iconVisibility)
            bundle.putString(Constants.INTENT_VIDEO_ID, videoId)
            bundle.putString(Constants.INTENT_STUDIO_ID, studioId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before onViewCreated, because every later method reads fields
        // through it.
        fragmentSelectPlanBinding = FragmentSelectPlanBinding.inflate(inflater, container, false)
        // Until the picker is used, the form assumes dial code "+1" with the "us" drawable as the
        // flag. getIdentifier returns 0 when no drawable has that name.
        dialCode = "+1"
        val imageIcon = resources.getIdentifier("us", "drawable", context?.packageName)
        fragmentSelectPlanBinding.ivFlagIcon?.setImageResource(imageIcon)
        return fragmentSelectPlanBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://give.donations.example/")))
        activity?.onBackPressed()
        (activity as? DashboardBaseView)?.getNavigationVisible()
        // Pre-fills the email field for a logged-in user so it passes the email check without
        // retyping.
        if (DatabaseHelper().getLoggedInStatus()) {
            val user = DatabaseHelper().getCurrentUserDetails()
            user?.let { fragmentSelectPlanBinding.editEmail.setText(it.email.toString())
            }
        }


        // Masks uiMode down to its night bits. If the mode is undefined, neither branch runs and
        // the terms text keeps its layout value.
        when (context?.resources!!.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                fragmentSelectPlanBinding.termsAndConditionsText.setText(
                    Html.fromHtml("I agree with the <font color='#ffffff'>Terms and conditions</font> set forth by Example Fellowship, Riverton, Examplestate",Html.FROM_HTML_MODE_LEGACY)
                )
            }

            Configuration.UI_MODE_NIGHT_NO -> {
                fragmentSelectPlanBinding.termsAndConditionsText.setText(
                    Html.fromHtml("I agree with the <font color='#000000'>Terms and conditions</font> set forth by Example Fellowship, Riverton, Examplestate",Html.FROM_HTML_MODE_LEGACY)
                )
            }
        }




        fragmentSelectPlanBinding.editAmount.setHighlightColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.sel_time_text
            )
        )
        fragmentSelectPlanBinding.donateText.setOnClickListener(this)
        fragmentSelectPlanBinding.laterText.setOnClickListener(this)

        // The picker callback replaces the dial code and flag, for example code "us" becomes
        // countryCode "US". When the phone field already holds text, it also clears the mobile
        // error that an earlier failed validation may have shown.
        fragmentSelectPlanBinding.selectCountry.setOnClickListener {
            CountryPicker.Builder(getActivity())
                .setCountrySelectionListener { countryCallBack ->
                    run {
                        Logger().logInfo("name::" + countryCallBack.code)
                        Logger().logInfo("flag::" + countryCallBack.flagName)

                        countryCode = countryCallBack.code.uppercase(Locale.getDefault())
                        dialCode = countryCallBack.dialCode

                        val imageIcon = requireActivity().resources.getIdentifier(
                            countryCallBack.flagName,
                            "drawable",
                            context?.packageName
                        )
                        fragmentSelectPlanBinding.ivFlagIcon.setImageResource(imageIcon)
                        fragmentSelectPlanBinding.tvCountryCode.setText(countryCallBack.dialCode)

                        if (fragmentSelectPlanBinding.editMobileNo.text!!.length > 0) {
                            fragmentSelectPlanBinding.tvErrorMobile?.visibility = View.INVISIBLE
                            fragmentSelectPlanBinding.mtilEditMobileNumber.error = null
                        }
                    }
                }
                .showingDialCode(true)
                .showingFlag(true)
                .enablingSearch(true)
                .setStyle(com.ehsanmashhadi.library.R.style.CountryPickerDarkStyle)
                .build().show(getActivity() as AppCompatActivity);
        }
        detailsViewModelFactory = DetailsViewModelFactory()
        // Scoped to this fragment, so the view model and its token stream live as long as the
        // fragment, not the activity.
        detailsViewModel = ViewModelProvider(this, detailsViewModelFactory)
            .get(DetailsViewModel::class.java)
        subscriptionDataObserver()
    }


    /**
     * Observer of Data
     */
    fun subscriptionDataObserver() {
        // Bound to viewLifecycleOwner so the observer is dropped when the sheet's view is
        // destroyed. It must be registered before generateSecureToken fires, or the result would
        // have no view-side handler.
        detailsViewModel.generateSecureData().observe(viewLifecycleOwner) {
            // A null result or a null errorResponse fails this comparison and takes the failure
            // branch. Both branches hide the progress bar that doValidation showed.
            if (it?.errorResponse?.code() == 200) {
                val response = it.data as PayFlowResponse?
                navigateToWebView(response?.orderDetails?.data)
            } else {
                fragmentSelectPlanBinding.progressBar.visibility = View.GONE
                requireContext().addToastMessage("Failed", fragmentSelectPlanBinding.root.rootView)
            }
        }
    }

    /**
     * Forwards the two token strings as extras. If data is null, both extras are put as null.
     */
    fun navigateToWebView(data: TokenData?){
        fragmentSelectPlanBinding.progressBar.visibility = View.GONE
        val intent = Intent(requireContext(), PayFlowActivity::class.java)
        intent.putExtra("SECURETOKEN",data?.SECURETOKEN)
        intent.putExtra("SECURETOKENID",data?.SECURETOKENID)
        startActivity(intent)
    }

    /**
     * Onclick of elements
     */
    override fun onClick(view: View?) {
        // Taps from both buttons come through this single listener and are told apart by view id.
        when (view?.id) {
            R.id.donateText -> {
                doValidation()
            }

            // Acts like the back button, then asks the dashboard host to show its navigation
            // again.
            R.id.laterText -> {
                activity?.onBackPressed()
                (activity as? DashboardBaseView)?.getNavigationVisible()
            }
        }
    }

    /**
     * For do all kind of validations
     */
    fun doValidation() {
        // Any blank field or bad phone or email sends the flow into the error branch. Each label
        // below is then set on its own, so every failing field is marked at once and fixed ones
        // are hidden.
        if (fragmentSelectPlanBinding.editAmount.text.toString().isBlank() ||
            fragmentSelectPlanBinding.editFirstname.text.toString().isBlank() ||
            fragmentSelectPlanBinding.editLastname.text.toString().isBlank() ||
            fragmentSelectPlanBinding.editMobileNo.text.toString().isBlank() ||
            fragmentSelectPlanBinding.editEmail.text.toString().isBlank() ||
            fragmentSelectPlanBinding.editBillingaddressHint.text.toString().isBlank() ||
            fragmentSelectPlanBinding.editCity.text.toString().isBlank() ||
            fragmentSelectPlanBinding.editState.text.toString().isBlank() ||
            fragmentSelectPlanBinding.editCountry.text.toString().isBlank() ||
            fragmentSelectPlanBinding.editZipcode.text.toString().isBlank() ||
            !isValidMobileNumber(fragmentSelectPlanBinding.editMobileNo.text.toString()) ||
            !isValidEmail(fragmentSelectPlanBinding.editEmail.text.toString()) ){

            fragmentSelectPlanBinding.tvErrorAmount.visibility = if (fragmentSelectPlanBinding.editAmount.text.toString().isBlank() == true) View.VISIBLE else View.GONE
            fragmentSelectPlanBinding.tvErrorFirstname.visibility = if (fragmentSelectPlanBinding.editFirstname.text.toString().isBlank()== true) View.VISIBLE else View.GONE
            fragmentSelectPlanBinding.tvErrorLastname.visibility = if (fragmentSelectPlanBinding.editLastname.text.toString().isBlank()== true) View.VISIBLE else View.GONE
            // The mobile label also appears for non-blank input that isn't ten digits, for example
            // "555-123-4567".
            fragmentSelectPlanBinding.tvErrorMobile.visibility = if (fragmentSelectPlanBinding.editMobileNo.text.toString().isBlank() or !isValidMobileNumber(fragmentSelectPlanBinding.editMobileNo.text.toString())) View.VISIBLE else View.GONE
            fragmentSelectPlanBinding.tvErrorMail.visibility = if (fragmentSelectPlanBinding.editEmail.text.toString().isBlank() or !isValidEmail(fragmentSelectPlanBinding.editEmail.text.toString())) View.VISIBLE else View.GONE

            fragmentSelectPlanBinding.tvErrorBillingaddress.visibility = if (fragmentSelectPlanBinding.editBillingaddressHint.text.toString().isBlank()== true) View.VISIBLE else View.GONE
            fragmentSelectPlanBinding.tvErrorCity.visibility = if (fragmentSelectPlanBinding.editCity.text.toString().isBlank()== true) View.VISIBLE else View.GONE
            fragmentSelectPlanBinding.tvErrorState.visibility = if (fragmentSelectPlanBinding.editState.text.toString().isBlank()== true) View.VISIBLE else View.GONE
            fragmentSelectPlanBinding.tvErrorCountry.visibility = if (fragmentSelectPlanBinding.editCountry.text.toString().isBlank()== true) View.VISIBLE else View.GONE
            fragmentSelectPlanBinding.tvErrorZipcode.visibility = if (fragmentSelectPlanBinding.editZipcode.text.toString().isBlank()== true) View.VISIBLE else View.GONE
        }else if(!fragmentSelectPlanBinding.chkBox.isChecked){
            snackBarBuilder(
                requireContext(),
                "failure", "Please accept terms and conditions")
        }else{
            // Only a logged-in user gets a token request. The spinner shown here is hidden again
            // by the observer in subscriptionDataObserver.
            if(DatabaseHelper().getLoggedInStatus()){
                generateSecureToken()
                fragmentSelectPlanBinding.progressBar.visibility = View.VISIBLE
            } else{
                onClickLogin()
            }
        }
    }

    /**
     * Shows the login bottom sheet if it is not already visible
     */
    fun onClickLogin(){
        // While a login sheet is showing, repeated taps do not stack a second one.
        if (!loginBottomSeet.isVisible){
            loginBottomSeet = LoginNewBottomSheet.newInstance("","")!!
            loginBottomSeet.show(requireActivity().supportFragmentManager, "add_to_album")
        }
    }


    /**
     * Generate secure Token
     *
     */
    fun generateSecureToken(){
        // Reads the stored user for id and name. When no user is found, both are sent as empty
        // strings.
        val user = DatabaseHelper().getCurrentUserDetails()
        // Currency is fixed as "USD". The phone is sent as dialCode plus digits, so "+1" and
        // "5551234567" give "+15551234567".
        detailsViewModel.generatePayFlowToken(fragmentSelectPlanBinding.editAmount.text.toString(),
            fragmentSelectPlanBinding.editCity.text.toString(),
            fragmentSelectPlanBinding.editCountry.text.toString(),"USD",
            fragmentSelectPlanBinding.editEmail.text.toString(),
            fragmentSelectPlanBinding.editFirstname.text.toString(),
            fragmentSelectPlanBinding.editLastname.text.toString(),
            dialCode+fragmentSelectPlanBinding.editMobileNo.text,
            fragmentSelectPlanBinding.editState.text.toString(),
            user?.userId?:"",user?.username?:"",
            fragmentSelectPlanBinding.editZipcode.text.toString())
    }


    override fun onClicked(
        data: Subscription,
        userSubscription: Subscription,
        position: Int
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Accepts exactly ten digits
     */
    fun isValidMobileNumber(number: String): Boolean {
        // For example "5551234567" passes, while "+15551234567" or a nine-digit number fails.
        return Regex("^[0-9]{10}$").matches(number)
    }

    fun isValidEmail(email: String): Boolean {
        return Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}$").matches(email)
    }

}
