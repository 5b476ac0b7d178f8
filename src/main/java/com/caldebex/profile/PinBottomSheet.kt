/*
 * Shows a bottom-sheet dialog that asks for a one-time code and, once the code is accepted, calls
 * the listener's onPinSuccess and closes itself. setProfileDetails reads the current user from
 * DatabaseHelper, and the stored phone-verified flag then picks one of two flows. In the phone
 * flow, otpSetUP builds Firebase phone-auth callbacks and requests an SMS, and the typed code is
 * signed in as a PhoneAuthCredential. In the other flow, MultiProfileViewModel asks the server to
 * send a code, and two LiveData observers handle the send and verify responses. Both flows share
 * pinLoader, the verify and resend views, and one CountDownTimer that switches between a countdown
 * and the resend link.
 */
package com.caldebex.profile

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.caldebex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthSettings
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
import com.caldebex.app.BaseActivity
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.FragmentOtpBottomSheetBinding
import com.caldebex.extentions.validateEmpty
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.profile.model.AddProfileResponse
import com.caldebex.profile.viewmodel.MultiProfileViewModel
import com.caldebex.profile.viewmodelfactory.MultiProfileViewModelFactory
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.SimpleCustomSnackbar
import com.mivavik.otpcustomview.otpedittext.OTPListener
import com.mivavik.otpcustomview.otpedittext.OtpTextView

import java.util.concurrent.TimeUnit

/**
 * Verifies a code before calling listner.onPinSuccess. Accounts with a verified phone use Firebase
 * phone auth; all others use the server OTP through MultiProfileViewModel. The system's re-creation
 * has no listener, so it closes the sheet.
 */
class PinBottomSheet(val listner: ForgotPin? = null) : BottomSheetDialogFragment(), OTPListener,
    View.OnClickListener {
    /**
     * Filled by setProfileDetails from the stored user and read only when otpSetUP builds the
     * masked sub text and the phone number.
     */
    private var emailID: String? = null
    private var phoneNumberWithoutCode: String? = null
    private var bottomLoginSheet: FrameLayout? = null
    /**
     * Comes from the "isotp" argument and only chooses the texts of the verify button and the
     * header.
     */
    private var isDelete = false
    /**
     * Last orientation recorded by onConfigurationChanged. 1 is the value of
     * Configuration.ORIENTATION_PORTRAIT.
     */
    private var defaultOrientationConfiguration = 1
    private lateinit var auth: FirebaseAuth
    /**
     * Set by onCodeSent and paired with the typed code in checkOtp to build the Firebase
     * credential.
     */
    var storedPinVerificationId: String = ""
    /**
     * setProfileDetails always writes it with a leading "+", e.g. "+91" or "+44".
     */
    var dialCode: String = ""
    /**
     * Only one timer runs at a time. setOtpTimer cancels the old one before replacing it, and a
     * successful verification or onDestroy cancels it too.
     */
    private var countDownTimer: CountDownTimer? = null
    lateinit var activityLogin: FragmentOtpBottomSheetBinding
    private lateinit var pinLoader: ProgressDialogDarkBackground
    /**
     * Set to true by onConfigurationChanged and never reset. Once true, setOtpPinCallBackMethod
     * requests no SMS, so a view rebuilt by detach and attach does not send a second code.
     */
    private var isPinOTPConfigChanged = false
    private lateinit var firebaseAuthSettings: FirebaseAuthSettings
    /**
     * Built in otpSetUP as dial code, hyphen, number, e.g. "+91" and "9876543210" give
     * "+91-9876543210". This is the value passed to Firebase.
     */
    var phoneNumber: String? = null
    /**
     * Saved from onCodeSent and handed to resendVerificationCode. It stays null until a first code
     * has been sent.
     */
    private var resendPinToken: ForceResendingToken? = null
    private var isEmailVerified = 0
    /**
     * A value of 1 selects the Firebase phone flow in otpLayout, otpSetUP, resendOTP and checkOtp.
     * Any other value selects the server flow.
     */
    private var isPhoneVerified = 0
    /**
     * Only initialised in the server branch of otpSetUP. resendOTP and checkOtp touch it only on
     * that same branch.
     */
    private lateinit var multiViewModel: MultiProfileViewModel
    /**
     * Keeps the number last sent to the verify API, so verifyEmailOtpStatus can write it back into
     * the OTP view after the server confirms it.
     */
    private var OTPCode = 0
    private lateinit var pinCallbacks: OnVerificationStateChangedCallbacks
    /**
     * Read from the "userid" argument and sent with both the send and the verify server calls.
     */
    var userId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects a dialog that has not been created yet, so it has to run here in
        // onCreate, before onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        DashboardBaseView.loadLocale()
        DashboardBaseView.language?.let {
            Log.e("language", it)
        }

        val bundle = arguments
        // Both arguments are required. getBoolean yields false for a missing "isotp", but a
        // missing bundle or a missing "userid" makes !! throw a NullPointerException. newInstance
        // always supplies both.
        isDelete = bundle?.getBoolean("isotp")!!
        userId = bundle?.getString("userid")!!
        activityLogin = FragmentOtpBottomSheetBinding.inflate(inflater, container, false)
        // Posting the lookup defers it until after the show callback returns, so the
        // design_bottom_sheet view can be found. The sheet is then forced open at full height.
        dialog?.setOnShowListener {
            Handler().post {
                val bottomSheetDialog = dialog as? BottomSheetDialog

                bottomLoginSheet =
                    bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout

                // If the sheet view is not found, the default behaviour stays and nothing is
                // forced.
                if (bottomLoginSheet != null) {
                    val bottomLoginSheetBehavior = BottomSheetBehavior.from(bottomLoginSheet as FrameLayout)
                    bottomLoginSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomLoginSheetBehavior.addBottomSheetCallback(object :
                        BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomPinSheet: View, newState: Int) {
                            // the user can not drag the sheet away, it snaps back to expanded
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                bottomLoginSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }

                        override fun onSlide(bottomPinSheet: View, slideOffset: Float) {
                        }
                    })
                }
            }
        }
        // Taps outside the sheet do not close it. The back key still cancels the dialog, and the
        // cancel listener set in onViewCreated then dismisses it.
        dialog?.setCanceledOnTouchOutside(false)
        return activityLogin.root
    }

    companion object {
        /**
         * This is the one place that sets both arguments onCreateView needs. The listener goes in
         * through the constructor, not the bundle, so it is not part of the saved state.
         */
        fun newInstance(
            userID: String,
            isOtp: Boolean,
            listener: ForgotPin
        ): PinBottomSheet {
            val myFragment = PinBottomSheet(listener)
            val args = Bundle()
            args.putString("userid", userID)
            args.putBoolean("isotp", isOtp)
            myFragment.arguments = args
            return myFragment
        }
    }

    /**
     * The order matters here. pinLoader and auth must exist before otpSetUP, which may show the
     * loader and build phone options at once. setProfileDetails must run before isPhoneVerified is
     * read for the visibility choices.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pinLoader = ProgressDialogDarkBackground(requireContext())
        activityLogin.lifecycleOwner = this
        auth = FirebaseAuth.getInstance()
        firebaseAuthSettings = auth.firebaseAuthSettings
        setProfileDetails()
        // Only one of the two OTP views is shown, and it is the same view otpLayout returns
        // afterwards.
        activityLogin.editOtp?.visibility = if (isPhoneVerified == 1) View.VISIBLE else View.GONE
        activityLogin.emailOtp?.visibility = if (isPhoneVerified == 1) View.GONE else View.VISIBLE
        activityLogin.passwordScreen?.visibility = View.VISIBLE
        activityLogin.resendLay?.visibility = View.VISIBLE
        dialog?.setCanceledOnTouchOutside(false)
        activityLogin.buttonVerifyOtp.text =
            if (isDelete) getString(2131952461) else getString(2131951829)
        // The text listener goes on the chosen OTP view only, so addTextChange reports changes
        // from that view alone.
        otpLayout().requestFocusOTP()
        otpLayout().textOnChangeListener(this)
        activityLogin.buttonVerifyOtp.setOnClickListener(this)
        activityLogin.phoneResendOtp.setOnClickListener(this)
        activityLogin.tvResendCode.visibility = View.GONE
        otpLayout().requestFocusOTP()
        dialog?.setOnCancelListener { dialog ->
            dialog.dismiss()

        }
        activityLogin.loginHeaderText.text =
            if (isDelete) getString(2131952360) else getString(
                2131952355
            )
        // Runs last, once the views, the loader and Firebase are ready, because it may start a
        // verification request straight away.
        otpSetUP(isPhoneVerified)
    }

    /**
     * Every read and write of the code goes through here, so each flow uses the view that
     * onViewCreated made visible.
     */
    fun otpLayout(): OtpTextView {
        return if (isPhoneVerified == 1) {
            activityLogin.editOtp
        } else activityLogin.emailOtp
    }

    /**
     * A verifyFlag of 1 runs the Firebase SMS flow. Any other value runs the server flow.
     */
    fun otpSetUP(verifyFlag: Int) {
        if (verifyFlag == 1) {
            Logger().logInfo("testing_number_1:$phoneNumberWithoutCode::country_code::$dialCode")

            try {
                phoneNumber = "$dialCode-$phoneNumberWithoutCode"
            } catch (e: Exception) {
                Logger().logError(e)
            }
            // The sub text joins a fixed prompt, a space, and the masked number styled by
            // Utils.getTextWithFont, e.g. "**3210" for "+91-9876543210".
            activityLogin.subText.text =
                TextUtils.concat(getString(2131952359), " ",
                    Utils.getTextWithFont(activity?.getString(
                        2131952697,
                        phoneEncode(phoneNumber)
                    ),
                        2131296268,
                        ContextCompat.getColor(
                            requireContext(),
                            2131100628
                        ), requireContext()
                    )
                )
            // pinCallbacks is lateinit and is read when the options are built, so it must be
            // assigned before any call to startPinVerification. setCallback also starts
            // verification itself (one SMS) unless the configuration has changed.
            setCallback()
        } else {
            // The view model is scoped to this fragment. It survives the detach and attach in
            // onConfigurationChanged, so a rebuilt view gets the same instance and the same
            // LiveData.
            multiViewModel = ViewModelProvider(
                this,
                MultiProfileViewModelFactory()
            ).get(MultiProfileViewModel::class.java)
            activityLogin.subText.text =
                TextUtils.concat(getString(2131952359), " ",
                    Utils.getTextWithFont(activity?.getString(
                        2131952697,
                        emailEncode(emailID)
                    ),
                        2131296268,
                        ContextCompat.getColor(
                            requireContext(),
                            2131100628
                        ), requireContext()
                    )
                )
            // Asks the server to send a code each time this branch runs. The answer arrives in the
            // LiveData that senderOTPObserver watches.
            multiViewModel.hitProfileSendApi(userId)
            // Observers are registered for every new view, since those of an earlier view were
            // removed with it.
            initEmailOtpObserver(multiViewModel)
        }
    }

    /**
     * Null or empty input is returned as it is. Otherwise "**" is joined to the last four
     * characters, e.g. "+91-9876543210" becomes "**3210". A value shorter than four characters
     * would make substring throw.
     */
    fun phoneEncode(phone: String?): String? {
        return if (!phone.isNullOrEmpty()) {
            TextUtils.concat(
                "**",
                phone.substring(phone.length - 4, phone.length)
            ).toString()
        } else phone
    }

    fun emailEncode(emailID: String?): String? {
        // keeps the last two characters before "@", e.g. **ab@mail.example
        return if (emailID?.contains("@") == true) {
            // Without "@" the value is returned unchanged. With several "@" only the first two
            // parts are used, and a local part shorter than two characters is kept whole, e.g.
            // "a@x" becomes "**a@x".
            val str = emailID.split("@")
            TextUtils.concat(
                "**",
                str[0].takeLast(2),
                "@",
                str[1]
            ).toString()
        } else emailID
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * start again when otpSetUP runs for a new view.
     */
    fun initEmailOtpObserver(profileViewModel: MultiProfileViewModel) {
        senderOTPObserver(profileViewModel)
        verifyOTP(profileViewModel)
    }

    /**
     * Success needs code 200 and error false in the AddProfileResponse body. Then isVerified 1
     * finishes through verifyEmailOtpStatus, and any other value closes the sheet without calling
     * onPinSuccess.
     */
    fun verifyOTP(profileViewModel: MultiProfileViewModel) {
        profileViewModel.getProfileVerifyOTPResponse().observe(viewLifecycleOwner,
            Observer { it ->
                when (it.status) {
                    Resource.ErrorStatus.LOADING -> {
                        pinLoader.showProgress()
                    }
                    else -> {
                        if (it.errorResponse?.code() == 200) {
                            pinLoader.dismiss()
                            if (!(it.errorResponse!!.body() as AddProfileResponse).error) {
                                val isVerified =
                                    (it.errorResponse?.body() as AddProfileResponse?)?.response!!
                                        .isVerified!!
                                if (isVerified == 1) {
                                    verifyEmailOtpStatus(OTPCode)
                                } else {
                                    dismiss()
                                }
                            } else {
                                // A 200 answer that flags an error shows the server's answer
                                // through Utils.onSuccessError and re-enables the verify button,
                                // so the user can try again.
                                setApiErrorMessage(it, true)
                                disableEmailVerifyOTPButton(true)
                            }
                        } else if (it.status == Resource.ErrorStatus.ERROR) {
                            setApiErrorMessage(it, true)
                        } else {
                            setApiErrorMessage(it, false)
                        }
                    }
                }
            })
    }

    /**
     * A successful send shows the resend line, restarts the 60-second timer and shows a
     * confirmation snackbar. This also runs after each resend in the server flow.
     */
    fun senderOTPObserver(profileViewModel: MultiProfileViewModel) {
        profileViewModel.getProfileSendOTPResponse().observe(viewLifecycleOwner,
            Observer { it ->
                when (it.status) {
                    Resource.ErrorStatus.LOADING -> {
                        pinLoader.showProgress()
                    }
                    else -> {
                        if (it.errorResponse?.code() == 200) {
                            pinLoader.dismiss()
                            // When the body flags an error, hiding the loader is the only visible
                            // effect.
                            if (!(it.errorResponse!!.body() as AddProfileResponse).error) {
                                activityLogin.tvResendCode.visibility = View.VISIBLE
                                setOtpTimer()
                                SimpleCustomSnackbar.make(
                                    activityLogin.root,
                                    getString(2131952512),
                                    Snackbar.LENGTH_SHORT, null, 2131232259, null,
                                    ContextCompat.getColor(requireActivity(), 2131099695)
                                )?.show()
                            }
                        } else if (it.status == Resource.ErrorStatus.ERROR) {
                            setApiErrorMessage(it, true)
                        } else {
                            setApiErrorMessage(it, false)
                        }
                    }
                }
            })
    }

    /**
     * If isSuccessError is true, the response goes to Utils.onSuccessError. If false, the plain
     * message is shown. If the chosen field is null, only the loader is hidden.
     */
    fun setApiErrorMessage(it: Resource<*>, isSuccessError: Boolean) {
        pinLoader.dismiss()
        if (isSuccessError)
            it.errorResponse?.let { it1 -> Utils.onSuccessError(activityLogin.root, requireActivity(), it1) }
        else
            it.message?.let { message ->
                SimpleCustomSnackbar.make(
                    activityLogin.root,
                    message, Snackbar.LENGTH_SHORT, null, 2131232258, null,
                    ContextCompat.getColor(requireContext(), 2131099695)
                )?.show()
            }
    }

    /**
     * If no current user is stored, every field keeps its default. isPhoneVerified then stays 0,
     * so the server flow is used.
     */
    fun setProfileDetails() {
        val userPref = DatabaseHelper().getCurrentUserDetails()
        userPref?.run {
            phoneNumberWithoutCode = phone
            // An empty or missing code gives "+91". "+44" is kept as it is, and "44" becomes
            // "+44".
            dialCode = if (countryCode.isNullOrEmpty()) "+91"
            else if ((countryCode?.subSequence(0, 1) == "+")) countryCode.toString()
            else "+$countryCode"
            isEmailVerified = emailVerified
            isPhoneVerified = phoneVerified
            emailID = email
        }
    }

    private fun setCallback() {
        // Firebase reports progress through these callbacks on the main thread. Each one hides the
        // loader that setOtpPinCallBackMethod or resendOTP showed.
        pinCallbacks =
            object : OnVerificationStateChangedCallbacks() {
                // Firebase can verify without a typed code. The credential is then signed in
                // directly, just as a typed code would be.
                override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                    try {
                        Log.d("PinBottomSheet", "onVerificationCompleted:$credential")
                        if (pinLoader.isShowing)
                            pinLoader.dismiss()
                        setUpCredential(credential)
                    } catch (ignored: Exception) {
                    }
                }

                override fun onVerificationFailed(e: FirebaseException) {
                    try {
                        showPinFailed(e)
                    } catch (e1: Exception) {
                        Logger().logError(e1)
                    }
                }

                // Stores the id and token needed for checking and resending, then starts the
                // countdown through updateUI(2).
                override fun onCodeSent(
                    verificationId: String,
                    token: ForceResendingToken
                ) {
                    try {
                        if (pinLoader.isShowing)
                            pinLoader.dismiss()
                        storedPinVerificationId = verificationId
                        resendPinToken = token
                        updateUI(2)
                    } catch (ignored: Exception) {
                    }
                }

                // Automatic code reading has ended. The user must now type the code, so only the
                // loader is hidden.
                override fun onCodeAutoRetrievalTimeOut(verificationId: String) {
                    if (pinLoader.isShowing)
                        pinLoader.dismiss()
                    super.onCodeAutoRetrievalTimeOut(verificationId)
                }
            }
        setOtpPinCallBackMethod()
    }

    /**
     * Needs phoneNumber to be set. The loader stays up until one of the callbacks hides it, and
     * the isPinOTPConfigChanged guard keeps rebuilt views from sending a second SMS.
     */
    fun setOtpPinCallBackMethod() {
        if (!isPinOTPConfigChanged) {
            phoneNumber?.let {
                if (!pinLoader.isShowing)
                    pinLoader.showProgress()
                try {
                    startPinVerification(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("OTPEXCEPTION", e.toString())
                }
            }
        }
    }

    /**
     * Fragments get this callback only when the activity handles the change itself. An orientation
     * change to portrait or landscape just records the new value. Otherwise, a night-mode value of
     * YES or NO rebuilds the view by detaching and attaching the fragment. For example, portrait
     * to landscape records 2, and a later night-mode switch in landscape rebuilds the view.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        isPinOTPConfigChanged = true
        val currentMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (defaultOrientationConfiguration != orientation
            && (orientation == Configuration.ORIENTATION_LANDSCAPE || orientation == Configuration.ORIENTATION_PORTRAIT)
        ) {
            defaultOrientationConfiguration = orientation
        } else if (currentMode == Configuration.UI_MODE_NIGHT_NO
            || currentMode == Configuration.UI_MODE_NIGHT_YES
        ) {
            // Detach destroys the view and attach runs onCreateView and onViewCreated again.
            // commitAllowingStateLoss lets this run even after the state has been saved.
            parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
            parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
        }
    }


    /**
     * Invalid credentials show the resend link and a message. Too many requests shows only the
     * message. Any other failure shows only the resend link. The loader is hidden in every case.
     */
    fun showPinFailed(e: FirebaseException) {
        if (e is FirebaseAuthInvalidCredentialsException) {
            updateUI(3)
            showFirebaseException(e.message.toString())
        } else if (e is FirebaseTooManyRequestsException) {
            showFirebaseException(e.message.toString())
        } else {
            activityLogin.phoneResendOtp.visibility = View.VISIBLE
        }
        if (pinLoader.isShowing)
            pinLoader.dismiss()
    }

    private fun showFirebaseException(e: String) {
        SimpleCustomSnackbar.make(
            activityLogin.root,
            e, Snackbar.LENGTH_SHORT, null, 2131232258, null,
            ContextCompat.getColor(requireContext(), 2131099695)
        )?.show()
    }

    /**
     * The 60-second Firebase timeout matches the 60000 ms countdown in setOtpTimer. An exception
     * while building or starting, such as requireActivity on a detached fragment, hides the loader
     * and is logged.
     */
    fun startPinVerification(phoneNumber: String) {
        try {
            val options = PhoneAuthOptions.newBuilder(auth)
                .setPhoneNumber(phoneNumber)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(requireActivity()).setCallbacks(pinCallbacks).build()
            PhoneAuthProvider.verifyPhoneNumber(options)
        } catch (e: Exception) {
            if (pinLoader.isShowing)
                pinLoader.dismiss()
            Logger().logError(e)
        }
    }

    /**
     * Any failure here, including a null id or code, shows the generic error snackbar and
     * re-enables the verify button.
     */
    fun verifyPhoneNumberWithPin(verificationId: String?, code: String?) {
        try {
            // A null or empty id or code throws; the user then sees a message and can retry.
            val credential = PhoneAuthProvider.getCredential(verificationId!!, code!!)
            setUpCredential(credential)
        } catch (ignored: Exception) {
            showFirebaseException(getString(2131952356))
            disableEmailVerifyOTPButton(true)
        }
    }

    /**
     * The listeners are tied to the activity, so they are removed when it stops. On success,
     * updateUI(6) finishes the flow. On failure, only invalid credentials get a message, and both
     * listeners hide the loader only if it is still showing.
     */
    fun setUpCredential(credential: PhoneAuthCredential) {
        auth.signInWithCredential(credential)
            ?.addOnCompleteListener(requireActivity()) { task ->
                if (task.isSuccessful) {
                    Log.d("PhoneAuthActivity", "signInWithCredential:success")
                    updateUI(6)
                } else {
                    if (pinLoader.isShowing)
                        pinLoader.dismiss()
                    Log.w("PhoneAuthActivity", "signInWithCredential:failure", task.exception)
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        showFirebaseException("Please enter a valid otp")
                    }
                }
            }
            ?.addOnFailureListener(requireActivity()) {
                if (pinLoader.isShowing)
                    pinLoader.dismiss()
            }
    }

    /**
     * The token forces Firebase to send a new SMS. Without a token, this is the same request as
     * startPinVerification.
     */
    private fun resendVerificationCode(
        phoneNumber: String, token: ForceResendingToken?
    ) {
        try {
            val optionsBuilder = PhoneAuthOptions.newBuilder(auth)
                .setPhoneNumber(phoneNumber)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(requireActivity())
                .setCallbacks(pinCallbacks)
            if (token != null) {
                optionsBuilder.setForceResendingToken(token)
            }
            PhoneAuthProvider.verifyPhoneNumber(optionsBuilder.build())
        } catch (e: Exception) {
            if (pinLoader.isShowing)
                pinLoader.dismiss()
            Logger().logError(e)
        }
    }

    // uiState: 2 code sent, 3 invalid credentials, 4 and 6 verified
    private fun updateUI(
        uiState: Int,
        cred: PhoneAuthCredential? = null
    ) {
        // Every call in this class passes 2, 3 or 6 and leaves cred null. So the verified branch
        // runs verifyOtpStatus(null), setOtp skips, and the typed code stays in the view.
        // Exceptions in that branch are swallowed.
        when (uiState) {
            2 -> {
                activityLogin.tvResendCode.visibility = View.VISIBLE
                setOtpTimer()
                SimpleCustomSnackbar.make(
                    activityLogin.root,
                    getString(2131952513),
                    Snackbar.LENGTH_SHORT, null, 2131232259, null,
                    ContextCompat.getColor(requireActivity(), 2131099695)
                )?.show()
            }
            3 -> {
                activityLogin.phoneResendOtp.visibility = View.VISIBLE
                activityLogin.timeoutPhoneOtp.visibility = View.GONE
                activityLogin.tvResendCode.visibility = View.GONE
            }
            4, 6 -> {
                try {
                    verifyOtpStatus(cred)
                } catch (ignored: Exception) {
                }
            }
            else -> {
            }
        }
    }

    /**
     * Disabling the button first blocks double taps. When validateEmpty returns true, a message is
     * shown and the button re-enabled. Otherwise the code goes to checkOtp.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.buttonVerifyOtp -> {
                disableEmailVerifyOTPButton(false)
                val otp = otpLayout().otp.toString()
                if (validateEmpty(otp)) {
                    SimpleCustomSnackbar.make(
                        activityLogin.root,
                        getString(2131952358),
                        Snackbar.LENGTH_SHORT, null, 2131232258, null,
                        ContextCompat.getColor(requireContext(), 2131099695)
                    )
                        ?.show()
                    disableEmailVerifyOTPButton(true)
                } else {
                    checkOtp(otp)
                }
            }
            R.id.phoneResendOtp -> resendOTP()
            else -> {
            }
        }
    }

    /**
     * Clears the code and shows the loader before requesting a new code. The phone flow disables
     * the button until the text changes again and reuses resendPinToken. The server flow repeats
     * the send call, whose observer restarts the timer. Offline, only a message is shown.
     */
    fun resendOTP() {
        if (Utils.checkNetConnection(requireContext())) {
            try {
                pinLoader.showProgress()
                otpLayout().setOTP("")
                if (isPhoneVerified == 1) {
                    disableEmailVerifyOTPButton(false)
                    val phoneNumber: String = phoneNumber!!
                    resendVerificationCode(phoneNumber, resendPinToken)
                } else {
                    multiViewModel.hitProfileSendApi(userId)
                }
            } catch (e: Exception) {
                if (pinLoader.isShowing)
                    pinLoader.dismiss()
                Logger().logError(e)
            }
        } else SimpleCustomSnackbar.make(
            activityLogin.root,
            resources.getString(2131952216),
            Snackbar.LENGTH_SHORT, null, 2131232258, null,
            ContextCompat.getColor(requireContext(), 2131099695)
        )?.show()
    }

    /**
     * In the server flow the code must parse as an Int, e.g. "123456" gives 123456. Non-digits or
     * a value above Int.MAX_VALUE throw, and the catch shows the generic error and re-enables the
     * button. Offline, nothing is sent.
     */
    private fun checkOtp(otp: String) {
        if (Utils.checkNetConnection(requireContext()))
            try {
                if (isPhoneVerified == 1) {
                    verifyPhoneNumberWithPin(storedPinVerificationId, otp)
                } else {
                    OTPCode = otp.toInt()
                    multiViewModel.hitProfileVerifyApi(
                        userId, OTPCode
                    )
                }
            } catch (e: Exception) {
                SimpleCustomSnackbar.make(
                    activityLogin.root,
                    getString(2131952356),
                    Snackbar.LENGTH_SHORT, null, 2131232258, null,
                    ContextCompat.getColor(requireContext(), 2131099695)
                )
                    ?.show()
                disableEmailVerifyOTPButton(true)
                Logger().logError(e)
            }
        else SimpleCustomSnackbar.make(
            activityLogin.root,
            resources.getString(2131952216),
            Snackbar.LENGTH_SHORT, null, 2131232258, null,
            ContextCompat.getColor(requireContext(), 2131099695)
        )
            ?.show()
    }

    /**
     * Cancelling the old timer keeps two timers from writing to the same views. Each tick hides
     * the resend link and shows the whole seconds left, e.g. 42500 ms shows "42s". When it
     * finishes, the resend link comes back.
     */
    private fun setOtpTimer() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(
            60000L,
            1000L
        ) {
            override fun onTick(millisUntilFinished: Long) {
                activityLogin.phoneResendOtp?.visibility = View.GONE
                activityLogin.timeoutPhoneOtp?.visibility = View.VISIBLE
                activityLogin.tvResendCode?.visibility = View.VISIBLE
                activityLogin.timeoutPhoneOtp?.text =
                    (millisUntilFinished / 1000).toString() + "s"
            }

            override fun onFinish() {
                activityLogin.phoneResendOtp?.visibility = View.VISIBLE
                activityLogin.timeoutPhoneOtp?.visibility = View.GONE
                activityLogin.tvResendCode?.visibility = View.GONE
            }
        }.apply { start() }
    }

    /**
     * Offline, the sheet stays open with a message and the user can press verify again. Online,
     * the timer is stopped before dismissal, so it no longer changes the views, and then the
     * listener is called.
     */
    private fun verifyOtpStatus(credential: PhoneAuthCredential?) {
        if (Utils.checkNetConnection(requireContext())) {
            countDownTimer?.cancel()
            setOtp(credential?.smsCode)
            listner?.onPinSuccess()
            dismiss()
        } else {
            SimpleCustomSnackbar.make(
                activityLogin.root,
                resources.getString(2131952216),
                Snackbar.LENGTH_SHORT, null, 2131232258, null,
                ContextCompat.getColor(requireContext(), 2131099695)
            )?.show()
        }
    }

    /**
     * Same finish as verifyOtpStatus, except the confirmed number is written back into the OTP
     * view as text.
     */
    fun verifyEmailOtpStatus(credential: Int) {
        if (Utils.checkNetConnection(requireContext())) {
            countDownTimer?.cancel()
            setOtp(credential.toString())
            if (listner != null)
                listner.onPinSuccess()
            dismiss()
        } else {
            SimpleCustomSnackbar.make(
                activityLogin.root,
                resources.getString(2131952216),
                Snackbar.LENGTH_SHORT, null, 2131232258, null,
                ContextCompat.getColor(requireContext(), 2131099695)
            )?.show()
        }
    }

    /**
     * A null code leaves the view unchanged.
     */
    private fun setOtp(code: String?) {
        code?.let {
            otpLayout().setOTP(it)
        }
    }

    /**
     * BaseActivity.isDialogClose is a static flag shared with other code. This sheet clears it
     * after dismissing, so one request closes only one sheet.
     */
    override fun onResume() {
        super.onResume()
        Log.e("Login_issue", BaseActivity.isDialogClose.toString());
        if (BaseActivity.isDialogClose) {
            dismiss()
            BaseActivity.isDialogClose = false
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Cancelling stops any further onTick or onFinish calls after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }


    /**
     * Results are only logged, and nothing else reacts to them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("requestCode", requestCode.toString())
        Log.e("requestCode", resultCode.toString())
        Log.e("data", data.toString())
    }

    /**
     * The verify button follows the status reported by the OTP view: true enables it, false
     * disables it.
     */
    override fun addTextChange(status: Boolean) {
        if (status) {
            disableEmailVerifyOTPButton(true)
        } else {
            disableEmailVerifyOTPButton(false)
        }
    }

    /**
     * Despite the name, true enables the button and false disables it. Each call sets the
     * background, the enabled state and the text colour together, so the three always match.
     */
    private fun disableEmailVerifyOTPButton(enable: Boolean) {
        if (enable) {
            activityLogin.buttonVerifyOtp?.background = ContextCompat.getDrawable(
                requireActivity(),
                2131231205
            )
            activityLogin.buttonVerifyOtp?.isEnabled =
                true
            activityLogin.buttonVerifyOtp?.setTextColor(resources.getColor(2131100674))
        } else {
            activityLogin.buttonVerifyOtp?.background = ContextCompat.getDrawable(
                requireActivity(),
                2131231207
            )
            activityLogin.buttonVerifyOtp?.isEnabled = false
            activityLogin.buttonVerifyOtp?.setTextColor(resources.getColor(2131100633))
        }
    }
}
