/*
 * Gates entry to a profile behind its PIN and lets the user set a new PIN through a bottom sheet.
 * Profile details arrive as fragment arguments. Typing in the OTP field calls addTextChange, which
 * sends the PIN to MultiProfileViewModel while no sheet is open. The verify observer then either
 * saves the profile and leaves, or shakes the field. The resend link opens PinBottomSheet, whose
 * onPinSuccess callback shows a two-step enter-and-confirm sheet; a match plays an animation that
 * uploads the PIN and closes the sheet. Whether pswdPinDialog is null decides which mode
 * addTextChange serves.
 */
package com.caldebex.profile.view

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.BaseFragment
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.FragmentPasswordViewBinding
import com.caldebex.databinding.FragmentPinBottomSheetBinding
import com.caldebex.extentions.loadUserProfileImage
import com.caldebex.extentions.validateEmpty
import com.caldebex.profile.ForgotPin
import com.caldebex.profile.PinBottomSheet
import com.caldebex.profile.model.AddProfileResponse
import com.caldebex.profile.model.ProfileData
import com.caldebex.profile.model.VerifyPinResponse
import com.caldebex.profile.viewmodel.MultiProfileViewModel
import com.caldebex.profile.viewmodelfactory.MultiProfileViewModelFactory
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.SimpleCustomSnackbar
import com.mivavik.otpcustomview.otpedittext.OTPListener

/**
 * Implements OTPListener for both the screen's OTP field and the sheet's, so both feed
 * addTextChange. Implements ForgotPin so PinBottomSheet can report success back through
 * onPinSuccess.
 */
class PasswordBaseView : BaseFragment(), View.OnClickListener, OTPListener, ForgotPin {
    /**
     * Holds the PIN typed in the sheet's first step. The confirm step compares against it, and
     * updateProfileDetails uploads it; nothing here clears it when the sheet closes.
     */
    var otpText: String = ""

    private lateinit var profileViewModel : MultiProfileViewModel
    private lateinit var profileViewModelFactory : MultiProfileViewModelFactory
    lateinit var progressLoading: ProgressDialogDarkBackground
    private lateinit var fragmentMultiProfileBinding: FragmentPasswordViewBinding
    /**
     * Binding and dialog for the set-PIN sheet. pswdPinDialog is non-null from
     * showPasswordPinBottomSheet until the sheet is dismissed, and addTextChange uses that to pick
     * its mode.
     */
    private var pawdPinDialogView: FragmentPinBottomSheetBinding? = null
    private var pswdPinDialog: BottomSheetDialog? = null
    private var PinDialog: PinBottomSheet? = null
    private var profileImage: String = ""
    private var userID = ""
    private var userName = ""
    private var isSelect: Boolean = false
    /**
     * These three values are copied into the stored default profile by setIntent when isSelect is
     * true.
     */
    private var isDefaultProfile: Int = 0
    private var isAutoPromo : Boolean? = false
    private var isAutoPlayNext : Boolean? = false
    /**
     * Reads the profile passed by newInstance, so the keys must match those written there. For the
     * string keys, toString on a missing value gives the text "null" rather than an empty string,
     * and loadImage would then treat that text as an image ID.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentMultiProfileBinding = FragmentPasswordViewBinding.inflate(inflater,container,false)
        val arguments = arguments
        profileImage = arguments?.getString("profileimg").toString()
        userID = arguments?.getString("profileid").toString()
        userName = arguments?.getString("profilename").toString()
        isSelect = arguments?.getBoolean("isselect") ?: false
        isDefaultProfile = arguments?.getInt("IS_DEFAULT_PROFILE") ?: 0
        isAutoPromo = arguments?.getBoolean("PROFILE_AUTOPLAY_PROMO") ?: false
        isAutoPlayNext = arguments?.getBoolean("PROFILE_AUTOPLAY_PREVIEW") ?: false
        return fragmentMultiProfileBinding.root
    }

    /**
     * Observers are registered against viewLifecycleOwner, so they are dropped with the view and
     * registered again if the view is recreated. Focus is requested so the user can type the PIN
     * at once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileViewModelFactory = MultiProfileViewModelFactory()
        profileViewModel =
            ViewModelProvider(this,profileViewModelFactory)[MultiProfileViewModel::class.java]
        progressLoading = ProgressDialogDarkBackground(requireActivity())
        fragmentMultiProfileBinding.showPasswrd.setOnClickListener(this)
        fragmentMultiProfileBinding.hidePasswrd.setOnClickListener(this)
        fragmentMultiProfileBinding.ivBackPress.setOnClickListener(this)
        fragmentMultiProfileBinding.phoneResendOtp.setOnClickListener (this)
        loadImage()
        fragmentMultiProfileBinding.editOtp.requestFocusOTP()
        // The sheet's field later registers this same listener, so addTextChange cannot tell which
        // field changed.
        fragmentMultiProfileBinding.editOtp.textOnChangeListener (this)
        verifyOtpObserver()
        initProfileUpdateObserver(profileViewModel, requireContext())
    }

    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()

        return true
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back_press ->        activity?.onBackPressed()
            // The show and hide icons swap visibility so only one is on screen; isPassword(false)
            // reveals the digits.
            R.id.showPasswrd -> {
                fragmentMultiProfileBinding.showPasswrd?.visibility = View.GONE
                fragmentMultiProfileBinding.hidePasswrd?.visibility = View.VISIBLE
                fragmentMultiProfileBinding.editOtp?.isPassword (false)
            }
            R.id.hidePasswrd -> {
                fragmentMultiProfileBinding.showPasswrd?.visibility = View.VISIBLE
                fragmentMultiProfileBinding.hidePasswrd?.visibility = View.GONE
                fragmentMultiProfileBinding.editOtp?.isPassword(true)
            }
            // Opens PinBottomSheet for this profile with this fragment as the ForgotPin listener,
            // so a successful check there comes back through onPinSuccess. The non-null assertion
            // on the fragment manager throws if the fragment is detached.
            R.id.phone_resend_otp -> {
                PinDialog = PinBottomSheet.newInstance(userID, false, this)!!
                PinDialog!!.show(activity?.supportFragmentManager!!, "add_to_album")
            }

        }
    }
    /**
     * With no sheet open, a valid entry is sent straight to the server. With the sheet open,
     * validity only enables (1) or disables (0) the sheet's button. For example, sheet closed and
     * isValid true leads to verifyPin; sheet open and isValid false disables the button.
     */
    override fun addTextChange(isValid: Boolean) {
        if (isValid && pswdPinDialog == null){
            verifyPin()
        }else if (isValid){
            disablePwdPinVerifyOTPButton(1)
        }else{
            disablePwdPinVerifyOTPButton(0)
        }
    }

    /**
     * Reapplies the black backgrounds and the white or header text colours to the toolbar, scroll
     * area and fields on every configuration change, whatever the new configuration is.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        fragmentMultiProfileBinding.ivBackPress.setImageDrawable(ContextCompat.getDrawable(requireActivity(),R.drawable.ic_white_back_icon))
        fragmentMultiProfileBinding.parent.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.colorBlack))
        fragmentMultiProfileBinding.toolbar.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.colorBlack))
        fragmentMultiProfileBinding.nsScrollView.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.colorBlack))
        changeTextColor(fragmentMultiProfileBinding.titleText, R.color.white)
        changeTextColor(fragmentMultiProfileBinding.phoneOtpText,R.color.edit_profile_header_color)
        fragmentMultiProfileBinding.editOtp.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
    }

    private fun changeTextColor(textView: TextView, textColorID: Int){
        textView.setTextColor(ContextCompat.getColor(requireActivity(),textColorID))
    }

    /**
     * Checks connectivity first, so no request is made offline. An empty PIN shows a snackbar
     * instead of calling the view model, and the result of a sent PIN arrives through
     * verifyOtpObserver.
     */
    private fun verifyPin() {
        val isConnect =  Utils.checkNetConnection(requireActivity())
        if (isConnect) {
            val otp = fragmentMultiProfileBinding.editOtp.getOtp().toString()
            val data = HashMap<String,Any>()
            if (validateEmpty(otp)){
                SimpleCustomSnackbar.make(fragmentMultiProfileBinding.root, "OTP is required", Snackbar.LENGTH_SHORT, null, R.drawable.ic_error, null, ContextCompat.getColor(requireActivity(), R.color.failColor))?.show()
            }else{
                // The PIN goes under the "PIN" key as an Int parsed with toInt, while
                // updateProfileDetails sends its PIN as a String.
                data["PIN"] = otp.toInt()
                profileViewModel.hitVerifyOtpResponse(userID,data)
            }
        } else {
            SimpleCustomSnackbar.make(fragmentMultiProfileBinding.root, resources.getString(R.string.errorNoNetwork), Snackbar.LENGTH_SHORT, null, R.drawable.ic_error, null, ContextCompat.getColor(requireActivity(), R.color.failColor))?.show()
        }
    }

    /**
     * Called by PinBottomSheet through ForgotPin after its own check succeeds.
     */
    override fun onPinSuccess() {
        showPasswordPinBottomSheet()
    }

    /**
     * Method to show password/pin bottom sheet and to validate
     */
    @SuppressLint("InflateParams")
    fun showPasswordPinBottomSheet() {
        // A fresh binding and dialog are made on every call. verifyOtp only reacts if the layout's
        // initial button text equals R.string.cont, because nothing here sets the button text.
        pawdPinDialogView = FragmentPinBottomSheetBinding.inflate(layoutInflater,null,false)
        pswdPinDialog = BottomSheetDialog(requireActivity())
        pawdPinDialogView?.passwordScreen?.visibility = View.VISIBLE
        pawdPinDialogView?.passwrdSuccess?.visibility = View.GONE
        pawdPinDialogView?.loginHeaderText?.text = getString(R.string.loginVerifyPin)
        pawdPinDialogView?.subText?.text = getString(R.string.login_otp_message)
        // The button starts disabled; addTextChange enables it once an entry is reported valid.
        disablePwdPinVerifyOTPButton(0)
        pswdPinDialog?.setCanceledOnTouchOutside(true)
        pawdPinDialogView?.editOtp?.requestFocusOTP()
        // Sharing this listener routes the sheet's input into addTextChange. This works as
        // intended because pswdPinDialog is already assigned above, before any typing can happen.
        pawdPinDialogView?.editOtp?.textOnChangeListener (this)
        pawdPinDialogView?.showPasswrd?.setOnClickListener{
            pawdPinDialogView?.showPasswrd?.visibility = View.GONE
            pawdPinDialogView?.hidePasswrd?.visibility = View.VISIBLE
            pawdPinDialogView?.editOtp?.isPassword (false)
        }
        pawdPinDialogView?.hidePasswrd?.setOnClickListener{
            pawdPinDialogView?.showPasswrd?.visibility = View.VISIBLE
            pawdPinDialogView?.hidePasswrd?.visibility = View.GONE
            pawdPinDialogView?.editOtp?.isPassword(true)
        }
        // Animation start triggers the PIN upload, and end or cancel closes the sheet, so the
        // request is issued before the sheet goes away.
        pawdPinDialogView?.successImg?.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    updateProfileDetails(profileViewModel)
                }
                override fun onAnimationEnd(animation: Animator) {
                    pinDismiss()
                }
            override fun onAnimationCancel(animation: Animator) {
                pinDismiss()
            }
            override fun onAnimationRepeat(animation: Animator) {
                Logger().logInfo("OnAnimationRepeat")
            }
        })
        pawdPinDialogView?.buttonVerifyOtp?.setOnClickListener {
            verifyOtp()
        }
        if (pswdPinDialog != null) {
            pswdPinDialog!!.setContentView(pawdPinDialogView?.root!!)
            pswdPinDialog!!.show()
        }
        // Clearing the dialog on any dismiss, including an outside touch, returns addTextChange to
        // verify mode.
        pswdPinDialog?.setOnDismissListener { pswdPinDialog = null }
    }

    /**
     * The sheet may already be closed; it is nulled here as well as in the dismiss
     * listener.
     */
    private fun pinDismiss() {
        pswdPinDialog?.dismiss()
        pswdPinDialog = null
    }

    /**
     * A two-step flow keyed on the button's text. With R.string.cont it stores the entry in
     * otpText, switches the header, sub text and button to the confirm step, and clears the field.
     * With R.string.done it compares the new entry to otpText. Example: 1234 then 1234 plays the
     * success animation; 1234 then 4321 shows a mismatch snackbar and stays on the confirm step.
     * Any other button text does nothing.
     */
    fun verifyOtp() {
        val btnText = pawdPinDialogView?.buttonVerifyOtp!!.text.toString()
        if (btnText == getString(R.string.cont)) {
            val pawdPin: String = pawdPinDialogView?.editOtp?.getOtp().toString()
            if (validateEmpty(pawdPin)){
                SimpleCustomSnackbar.make(pawdPinDialogView?.root!!, "Pin is required", Snackbar.LENGTH_SHORT, null, R.drawable.ic_error, null, ContextCompat.getColor(requireContext(), R.color.failColor))?.show()
            }else{
                otpText = pawdPin
                pawdPinDialogView?.buttonVerifyOtp?.text = getString(R.string.done)
                pawdPinDialogView?.loginHeaderText?.text = getString(R.string.confirmPin)
                pawdPinDialogView?.subText?.text = getString(R.string.confirmYourPinMessage)
                pawdPinDialogView?.editOtp?.setOTP("")
            }
        } else if (btnText == getString(R.string.done)) {
            val pawdPin: String = pawdPinDialogView?.editOtp?.getOtp().toString()
            if (validateEmpty(pawdPin)){
                SimpleCustomSnackbar.make(pawdPinDialogView?.root!!, "Pin is required", Snackbar.LENGTH_SHORT, null, R.drawable.ic_error, null, ContextCompat.getColor(requireContext(), R.color.failColor))?.show()
            }else if (pawdPin == otpText) {
                otpText = pawdPin
                // Clears the screen's own PIN field, not the sheet's, before switching the sheet
                // to its success view.
                fragmentMultiProfileBinding.editOtp.setOTP("")
                pawdPinDialogView?.passwordScreen?.visibility = View.GONE
                pawdPinDialogView?.passwrdSuccess?.visibility = View.VISIBLE
                pawdPinDialogView?.successImg?.playAnimation()
            }else {
                SimpleCustomSnackbar.make(pawdPinDialogView?.root!!, "Enter Pin Does Not Matched", Snackbar.LENGTH_SHORT, null, R.drawable.ic_error, null, ContextCompat.getColor(requireContext(), R.color.failColor))?.show()
            }
        }
    }

    /**
     * Called when the success animation starts. It always sends is_pin_lock_enable as true, and
     * adds PIN only when otpText is non-empty. The reply reaches initProfileUpdateObserver.
     */
    fun updateProfileDetails(profileViewModel: MultiProfileViewModel) {
        val data = HashMap<String,Any>()
        data["is_pin_lock_enable"] = true
        if (otpText.isNotEmpty()){
            data["PIN"] = otpText
        }
        profileViewModel.hitUploadPinDetails(userID,data)
    }

    /**
     * Branches are checked in order. A 200 reply held in errorResponse comes first, so it takes
     * precedence over the status. Then LOADING shows progress, and ERROR passes the reply to
     * Utils.onSuccessError, which requires errorResponse to be non-null. Anything else shows
     * resource.message. Every path except a verified PIN and loading shakes the field.
     */
    private fun verifyOtpObserver() {
        profileViewModel.getVerifyOtpResponse().observe(viewLifecycleOwner) { resource ->
            if (resource?.errorResponse!=null && resource.errorResponse!!.code()==200){
                progressLoading.dismiss()
                val response =  resource.errorResponse!!.body() as VerifyPinResponse
                if (response.response.resData.pinVerified == true){
                    SimpleCustomSnackbar.make(fragmentMultiProfileBinding.root!!,resource.message!!, Snackbar.LENGTH_SHORT, null, R.drawable.ic_check_mark, null, ContextCompat.getColor(requireActivity(), R.color.failColor))?.show()
                    // setIntent runs 300 ms later on the current thread's looper, after the
                    // snackbar has been posted.
                    Handler().postDelayed({
                       setIntent()
                    }, 300)
                }else{
                    animViewer()
                    SimpleCustomSnackbar.make(fragmentMultiProfileBinding.root!!,getString(R.string.invalidOtp), Snackbar.LENGTH_SHORT, null, R.drawable.ic_error, null, ContextCompat.getColor(requireActivity(), R.color.failColor))?.show()
                }
            }
            else if (resource.status === Resource.ErrorStatus.LOADING){
                progressLoading.showProgress()
            }
            else if (resource.status === Resource.ErrorStatus.ERROR) {
                progressLoading.dismiss()
                animViewer()
                Utils.onSuccessError(fragmentMultiProfileBinding.root!!, requireActivity(), resource.errorResponse!!)
            }else{
                progressLoading.dismiss()
                animViewer()
                SimpleCustomSnackbar.make(fragmentMultiProfileBinding.root!!,resource.message!!, Snackbar.LENGTH_SHORT, null, R.drawable.ic_error, null, ContextCompat.getColor(requireActivity(), R.color.failColor))?.show()
            }
        }
    }

    /**
     * Plays the shake animation on the screen's PIN field. The verify observer uses it for every
     * failed attempt.
     */
    fun animViewer(){
        val shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake_anim_sequence)
        fragmentMultiProfileBinding.editOtp.startAnimation(shakeAnimation)
    }

    /**
     * Unlike verifyOtpObserver, LOADING is checked before the 200 case. A 200 reply whose error
     * flag is true dismisses the progress and shows nothing.
     */
    fun initProfileUpdateObserver(profileViewModel: MultiProfileViewModel, context: Context) {
        profileViewModel.getProfileDetailsResponse().observe(viewLifecycleOwner) { resource ->
            if (resource.status === Resource.ErrorStatus.LOADING) {
                progressLoading.showProgress()
            }
            else if (resource.errorResponse != null && resource.errorResponse!!.code() == 200) {
                progressLoading.dismiss()
                val updateProfileResponse = resource.errorResponse!!.body() as AddProfileResponse
                if (!updateProfileResponse.error){
                    SimpleCustomSnackbar.make(fragmentMultiProfileBinding.root!!,getString(R.string.profileUpdateSuccessMessage), Snackbar.LENGTH_SHORT, null, R.drawable.ic_check_mark, null, ContextCompat.getColor(requireContext(), R.color.failColor))?.show()
                }
            }
            else if (resource.status === Resource.ErrorStatus.ERROR) {
                progressLoading.dismiss()
                Utils.onSuccessError(fragmentMultiProfileBinding.root!!, requireActivity(), resource.errorResponse!!)
            }else{
                progressLoading.dismiss()
                SimpleCustomSnackbar.make(fragmentMultiProfileBinding.root!!,resource.message!!, Snackbar.LENGTH_SHORT, null, R.drawable.ic_error, null, ContextCompat.getColor(requireActivity(), R.color.failColor))?.show()
            }
        }
    }
    /**
     * When isSelect is true, writes the argument values over the stored current user's default
     * profile, saves it, updates preferences and returns to the previous screen; current user
     * details must exist. Otherwise it reports a new profile, pops this screen and asks the host
     * to open EditMultiProfile for the same userID.
     */
    private fun setIntent(){
        if(isSelect){
            val defaultProfile =  DatabaseHelper().getCurrentUserDetails()!!.defaultProfile
            defaultProfile.id =  userID
            defaultProfile.firstName = userName
            // The picture list is replaced by a single entry, the raw argument, not the URL built
            // in loadImage.
            defaultProfile.profilePicture = listOf(profileImage)
            defaultProfile.isDefaultProfile = isDefaultProfile
            defaultProfile.autoPlayNextEpisode = isAutoPlayNext ?: false
            defaultProfile.autoPlayPreview = isAutoPromo ?: false
            DatabaseHelper().updateDefaultProfile(defaultProfile)
            storePreference(defaultProfile)
            Utils().sendMultiProfileList(context)
            activity?.supportFragmentManager?.popBackStackImmediate()
        }else{
            Utils().sendMultiProfileAdded(context)
            activity?.supportFragmentManager?.popBackStackImmediate()
            // onClickActionReplaceFragment may be null, in which case nothing opens after the pop.
            onClickActionReplaceFragment?.onItemClicked(EditMultiProfile.newInstance(userID,ArrayList())!!)
        }
    }
    /**
     * Only changes the AppController options when Utils.isCurrentProfile accepts the saved
     * profile's id. Both option fields must then be non-null.
     */
    private fun storePreference(data: ProfileData?) {
        if (data != null && Utils.isCurrentProfile(data.id!!)){
            AppController.storePlayOption(data.autoPlayPreview!!)
            AppController.storePreviewOption(data.autoPlayNextEpisode!!)
        }
    }
    /**
     * userName is passed in both branches, and an empty profileImage still calls
     * loadUserProfileImage, with an empty URL. An image ID such as "abc.jpg" is appended to
     * baseUrl with no separator added.
     */
    fun loadImage() {
        if (profileImage.isNotEmpty()) {
            val url = if (profileImage.startsWith("http://") || profileImage.startsWith("https://")) {
                // The user's profile image is either an HTTP or HTTPS URL.
                profileImage
            } else {
                // Assume the profile image is an image ID.
                "${com.caldebex.server.rest.ServerUrls.baseUrl}" + profileImage
            }
            fragmentMultiProfileBinding.profileImage.loadUserProfileImage(
                requireContext(),
                url,
                userName
            )
        } else {
            fragmentMultiProfileBinding.profileImage.loadUserProfileImage(
                requireContext(),
                "",
                userName
            )
        }
    }

    /**
     * Only 1 enables the button; any other value disables it. Does nothing while pawdPinDialogView
     * is null, that is, before the sheet is first shown.
     */
    fun disablePwdPinVerifyOTPButton(isEnabled: Int) {
        if (isEnabled == 1) {
            pawdPinDialogView?.buttonVerifyOtp?.background = ContextCompat.getDrawable(requireActivity(), R.drawable.button_blue_fill_bg)
            pawdPinDialogView?.buttonVerifyOtp?.isEnabled = true
            pawdPinDialogView?.buttonVerifyOtp?.setTextColor(resources.getColor(2131100674))
        } else {
            pawdPinDialogView?.buttonVerifyOtp?.background = ContextCompat.getDrawable(requireActivity(), R.drawable.button_blue_empty_bg)
            pawdPinDialogView?.buttonVerifyOtp?.isEnabled = false
            pawdPinDialogView?.buttonVerifyOtp?.setTextColor(resources.getColor(R.color.disableBlue))
        }
    }

    companion object{
        /**
         * Bundles the profile into arguments under the same keys onCreateView reads.
         * isAutoPlayNext goes under PROFILE_AUTOPLAY_PREVIEW and isAutoPromo under
         * PROFILE_AUTOPLAY_PROMO, matching those reads.
         */
        fun newInstance(id : String, img : String,
                        name: String, isSelect: Boolean, isDefaultProfile: Int, isAutoPromo : Boolean,
                        isAutoPlayNext : Boolean): PasswordBaseView{
            val passwordView = PasswordBaseView()
            val args = Bundle()
            args.putString("profileimg",img)
            args.putString("profileid",id)
            args.putString("profilename",name)
            args.putBoolean("isselect",isSelect)
            args.putInt("IS_DEFAULT_PROFILE",isDefaultProfile)
            args.putBoolean("PROFILE_AUTOPLAY_PROMO",isAutoPromo)
            args.putBoolean("PROFILE_AUTOPLAY_PREVIEW",isAutoPlayNext)
            passwordView.arguments = args
            return passwordView
        }
    }
}
