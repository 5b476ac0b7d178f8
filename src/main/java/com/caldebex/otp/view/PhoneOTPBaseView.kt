/*
 * Signs in by phone number in two stages: a Firebase SMS code first proves the user owns the
 * number, then the verified number is sent to the app's backend and the user is routed by its
 * reply. onCreate reads the number from the launching intent and normalizes it, and setCallback
 * starts one SMS. Firebase answers through the callbacks object, which stores the verification id
 * and resend token and drives updateUI. A successful Firebase sign-in leads through
 * verifyOtpStatus and updateVerifyStatus to a backend call. observeVerifyOtpResponse splits that
 * LiveData reply by HTTP code into finishing, a multi-profile screen, a device-limit sheet or
 * sign-up, while one countdown, one loading dialog and the verify-button state are updated along
 * many of these paths.
 */
package com.caldebex.otp.view

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthSettings
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.caldebex.R
import com.caldebex.app.BaseActivity
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.ActivityOtpBinding
import com.caldebex.extentions.validateEmpty
import com.caldebex.login.LoginNewBottomSheet
import com.caldebex.login.LoginViewModel
import com.caldebex.login.LoginViewModelFactory
import com.caldebex.logout.view.LogoutUsersFragment
import com.caldebex.model.ResponseStatus
import com.caldebex.model.User
import com.caldebex.model.UserResponse
import com.caldebex.login.LoginBottomActivity
import com.caldebex.profile.MultiProfileLoginBaseView
import com.caldebex.profile.ProfileViewModel
import com.caldebex.profile.ProfileViewModelFactory
import com.caldebex.signup.view.SignUpNewBaseView
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.SimpleCustomSnackbar
import com.mivavik.otpcustomview.otpedittext.OTPListener
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Serves as its own click listener, as the OTP view's listener (addTextChange) and as the
 * device-limit sheet's listener (onContinue, changeNumber, onUserLoginSucceed).
 */
class PhoneOTPBaseView : BaseActivity(), View.OnClickListener, OTPListener, LogoutUsersFragment.ContinueLoginListener {
    private lateinit var phoneAuthScreenBinding: ActivityOtpBinding
    private lateinit var auth: FirebaseAuth

    var firebaseAuthSettings: FirebaseAuthSettings? = null

    private lateinit var loginViewModelFactory: LoginViewModelFactory
    private lateinit var loginViewModel: LoginViewModel
    lateinit var loadingProgress:ProgressDialogDarkBackground
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var profileViewModelFactory: ProfileViewModelFactory
    /**
     * Set only by onConfigurationChanged; while it is true, setOtpCallBackMethod neither starts an
     * SMS nor registers the reply observer.
     */
    var isOTPConfigChanged = false

    // Verification callbacks
    private lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks

    // [START resend_token_var]
    private var resendToken: PhoneAuthProvider.ForceResendingToken? = null

    // [END resend_token_var]
    private var storedVerificationId = ""
    /**
     * Dial code and national number joined by a dash, e.g. "+1-5550100000". It is shown on screen
     * and passed to Firebase for sending and resending. Because onCreate builds it by string
     * concatenation, it is never null afterwards.
     */
    private var phoneNumber:String?=null
    /**
     * Holds only the national digits once normalized; this is the "phone" value sent to the
     * backend.
     */
    private var phoneNumberWithoutCode:String?=null
    /**
     * True when a social login for a new account opened this screen; on a 203 reply
     * checkErrorResponse then submits profile details instead of opening sign-up.
     */
    private var newShocialLoginUser = false

    /**
     * Together with newUserEmailId, this must be non-null and non-empty for updateSignupAuthStatus
     * to send anything.
     */
    private var newUserFirstName:String?=null
    private var newUserEmailId:String?=null
    private var redirectToRegister = false
    /**
     * Copied from the raw extra; string templating turns a missing extra into the text "null".
     */
    private var dialCode = ""

    /**
     * The one countdown used by setOtpTimer, verifyOtpStatus and onDestroy; each new code send
     * replaces it rather than adding another.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Region passed to the phone-number parser and later sent as "iso"; since it is built as "" +
     * extra, a missing extra becomes "null".
     */
    var countryCode = ""

    /**
     * The view models and the loading dialog are created first because setCallback, called last,
     * shows the dialog and observes the login view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginViewModelFactory=LoginViewModelFactory(UserResponse())
        loginViewModel = ViewModelProvider(this, loginViewModelFactory).get(LoginViewModel::class.java)
        loadingProgress=ProgressDialogDarkBackground(this)
        profileViewModelFactory= ProfileViewModelFactory()
        profileViewModel = ViewModelProvider(this, profileViewModelFactory).get(ProfileViewModel::class.java)
        phoneAuthScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_otp)
        phoneAuthScreenBinding.lifecycleOwner = this
        // Initialize Firebase Auth
        auth = FirebaseAuth.getInstance()
        firebaseAuthSettings = auth.firebaseAuthSettings
        var intent=this.intent
        // Provisional value, replaced below when normalization succeeds.
        phoneNumber=intent.getStringExtra("dial_code")+"-"+intent.getStringExtra("PhoneNumber")
        dialCode="${intent.getStringExtra("dial_code")}"
        countryCode=""+intent.getStringExtra("country_code")
        phoneNumberWithoutCode=intent.getStringExtra("PhoneNumber")
        newShocialLoginUser=intent.getBooleanExtra("shocialloginnewuser",false)
        redirectToRegister=intent.getBooleanExtra("redirecttoregister",false)
        newUserEmailId=intent.getStringExtra("newUserEmailId")
        newUserFirstName=intent.getStringExtra("newUserFirstName")
        inviteMailId = intent.getStringExtra("inviteMailId")

        Logger().logInfo("testing_number_1:"+phoneNumberWithoutCode+"::country_code::"+countryCode)
        // Normalizes the typed number with libphonenumber, e.g. "(555) 010-0000" with region "US"
        // gives national number 5550100000, so phoneNumber becomes dialCode + "-5550100000". If
        // parsing throws, the catch keeps the raw extra and the provisional phoneNumber.
        try {
            val phoneUtil = PhoneNumberUtil.getInstance()
            var numberProto: Phonenumber.PhoneNumber? = phoneUtil.parse(phoneNumberWithoutCode, countryCode)
            var strWithoutSpecial=numberProto?.nationalNumber?.toString()
            // nationalNumber is a Long, so any leading zeros of the national part are lost in this
            // string; the raw extra is used only when no number came back.
            if(strWithoutSpecial==null){
                strWithoutSpecial=phoneNumberWithoutCode
            }
            phoneNumberWithoutCode=strWithoutSpecial
            phoneNumber=dialCode+"-"+phoneNumberWithoutCode
        }
        catch (e:Exception){
            Logger().logError(e)
        }
        Logger().logInfo("testing_number_2:"+phoneNumberWithoutCode)


        // These are read from the intent; isNewLogin changes the title, hides the password link
        // and chooses the code-sent message.
        isNewLogin=intent.getBooleanExtra("isNewLogin",false)
        fromDetailsPage=intent.getBooleanExtra("from_detail_page",false)
        fromLoginPage=intent.getBooleanExtra("from_login",false)
        fromSignUpPage=intent.getBooleanExtra("from_signup",false)
        phoneAuthScreenBinding.buttonVerifyOtp.setOnClickListener(this)
        phoneAuthScreenBinding.phoneResendOtp.setOnClickListener(this)
        phoneAuthScreenBinding.loginWithPassword.setOnClickListener(this)
        phoneAuthScreenBinding.tvChangeNumber.setOnClickListener(this)
        // Stays hidden until the first code is sent; after that, updateUI and the countdown toggle
        // it.
        phoneAuthScreenBinding.tvResendCode.setVisibility(View.GONE)
        phoneAuthScreenBinding.ivBackPress.setOnClickListener{ onBackPressed() }
        phoneAuthScreenBinding.editOtp.requestFocusOTP()
        phoneAuthScreenBinding.txtUserOtpId.setText(phoneNumber)
        if(isNewLogin) {
            phoneAuthScreenBinding.titleText.setText(getString(R.string.verify_phone_number))
            phoneAuthScreenBinding.loginWithPassword.visibility=View.INVISIBLE
        }
        // Registers for addTextChange, so typing enables or disables the verify button.
        phoneAuthScreenBinding.editOtp.textOnChangeListener(this)
        // setCallback also starts the verification (one SMS).
        setCallback()
    }


    /**
     * The callback object must exist before verification starts, because
     * startPhoneNumberVerification and resendVerificationCode pass callbacks and would otherwise
     * hit an uninitialized lateinit.
     */
    private fun setCallback(){

        callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            // Firebase calls this when it verifies the number without the user typing the code;
            // sign-in then runs at once. Exceptions here are swallowed.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {

                Log.d(TAG, "onVerificationCompleted:$credential")
                try {
                    if (loadingProgress.isShowing)
                        loadingProgress.dismiss()
                    signInWithPhoneAuthCredential(credential)
                }
                catch (e:Exception){

                }
            }

            // verifyFailed chooses which resend controls and message to show.
            override fun onVerificationFailed(e: FirebaseException) {
                try {
                    verifyFailed(e)
                } catch (e: Exception) {
                    Logger().logError(e)
                }
            }

            // checkOtp and the resend button depend on the id and token saved here; until this
            // runs, storedVerificationId is empty.
            override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
                try {
                    // The SMS verification code has been sent to the provided phone number
                    if (loadingProgress.isShowing)
                        loadingProgress.dismiss()
                    storedVerificationId = verificationId
                    resendToken = token
                    updateUI(STATE_CODE_SENT)
                }
                catch (e:Exception){

                }

            }

            // Auto-retrieval has stopped; only the loader is hidden, and the user can still type
            // the code.
            override fun onCodeAutoRetrievalTimeOut(verificationId: String) {

                if (loadingProgress.isShowing)
                    loadingProgress.dismiss()
                super.onCodeAutoRetrievalTimeOut(verificationId)
            }
        }

        setOtpCallBackMethod()
    }

    /**
     * Starts the SMS and registers the backend reply observer while isOTPConfigChanged is false.
     * The phoneNumber null check always passes, since onCreate sets it by concatenation.
     */
    private fun setOtpCallBackMethod(){
        if(!isOTPConfigChanged) {

                if (phoneNumber != null) {
                    if (!loadingProgress.isShowing)
                        loadingProgress.showProgress()
                try {
                    startPhoneNumberVerification(phoneNumber!!)
                }
                catch (e:Exception){
                    e.printStackTrace()
                    Log.e("OTPEXCEPTION", Unit.toString())

                }
            }
            // One observer registered here handles every later hitPhoneLoginResponse result,
            // including retries from onContinue.
            observeVerifyOtpResponse()
        }
    }

    /**
     * Runs only when the activity handles the configuration change itself instead of being
     * recreated; it sets the flag and applies the light-background colors again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        isOTPConfigChanged=true
        phoneAuthScreenBinding.ivBackPress.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.back_arrow_grey))
        phoneAuthScreenBinding.parent.setBackgroundColor(ContextCompat.getColor(this, R.color.layout_light_bg))
        phoneAuthScreenBinding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.layout_light_bg))
        phoneAuthScreenBinding.nsScrollView.setBackgroundColor(ContextCompat.getColor(this, R.color.layout_light_bg))
        changeTextColor(phoneAuthScreenBinding.timeoutPhoneOtp,R.color.white)
        changeTextColor(phoneAuthScreenBinding.titleText,R.color.white)
        changeTextColor(phoneAuthScreenBinding.phoneOtpText,R.color.white50)
        changeTextColor(phoneAuthScreenBinding.txtUserOtpId,R.color.white)
        changeTextColor(phoneAuthScreenBinding.tvResendCode,R.color.white50)
        phoneAuthScreenBinding.editOtp.setTextColor(ContextCompat.getColor(this, R.color.white))
        // Derives the button state again from the typed code: a non-empty code enables it and an
        // empty one disables it.
        var shouldEnable: Boolean
        shouldEnable = !validateEmpty(phoneAuthScreenBinding.editOtp.otp.toString())
        if (shouldEnable) {
            disableOTPButton(1)
        } else {
            disableOTPButton(0)
        }

    }

    private fun changeTextColor(view:TextView,color:Int){
        view.setTextColor(ContextCompat.getColor(this, color))
    }

    /**
     * There are three outcomes. An invalid request resets the screen to show the resend button and
     * shows the message; an exceeded quota shows only the message; any other failure just reveals
     * the resend button. The loader is hidden in every case.
     */
    private fun verifyFailed(e:FirebaseException){
        // This callback is invoked in an invalid request for verification is made,
        // for instance if the the phone number format is not valid.
        if (e is FirebaseAuthInvalidCredentialsException) {
            // Invalid request
            updateUI(STATE_VERIFY_FAILED)
            showFirebaseException(e.message.toString())

        } else if (e is FirebaseTooManyRequestsException) {
            // The SMS quota for the project has been exceeded
            showFirebaseException(e.message.toString())
        }
        else  {
            phoneAuthScreenBinding.phoneResendOtp.visibility = View.VISIBLE
        }

       if (loadingProgress.isShowing)
           loadingProgress.dismiss()
    }

    /**
     * Shows the given text as a short warning snackbar over the root view.
     */
    private fun showFirebaseException(message:String){

        SimpleCustomSnackbar.make(phoneAuthScreenBinding.root,message,Snackbar.LENGTH_SHORT,
            null,R.drawable.ic_warning,null,
            ContextCompat.getColor(this,R.color.text_clr_black))?.show()

    }
    /**
     * The 60-second timeout matches the 60000 ms countdown in setOtpTimer. Errors while building
     * or sending the request only hide the loader and log.
     */
    private fun startPhoneNumberVerification(phoneNumber: String) {
        // [START start_phone_auth]
        try {
            val options = PhoneAuthOptions.newBuilder(auth)
                .setPhoneNumber(phoneNumber)       // Phone number to verify
                .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                .setActivity(this)                 // Activity (for callback binding)
                .setCallbacks(callbacks)          // OnVerificationStateChangedCallbacks
                .build()
            PhoneAuthProvider.verifyPhoneNumber(options)
        }
        catch (e: Exception) {
            if (loadingProgress.isShowing)
                loadingProgress.dismiss()
            Logger().logError(e)
        }
        // [END start_phone_auth]
    }

    /**
     * Rethrows, so checkOtp's catch shows the failure message and re-enables the verify button. A
     * call made before onCodeSent uses the still-empty stored id.
     */
    private fun verifyPhoneNumberWithCode(verificationId: String, code: String) {
        try {
            // [START verify_with_code]
            val credential = PhoneAuthProvider.getCredential(verificationId, code)
            // [END verify_with_code]
            signInWithPhoneAuthCredential(credential)
        }
        catch(e:Exception){
            throw e
        }
    }

    /**
     * Both automatic and typed verification end here. Success moves to STATE_SIGNIN_SUCCESS
     * without a credential, so the OTP field is not refilled. An invalid code shows a fixed
     * message, and any other failure only hides the loader.
     */
    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Sign in success, update UI with the signed-in user's information
                    Log.d(TAG, "signInWithCredential:success")

                    updateUI(STATE_SIGNIN_SUCCESS)

                } else {
                    if (loadingProgress.isShowing)
                        loadingProgress.dismiss()
                    // Sign in failed, display a message and update the UI
                    Log.w(TAG, "signInWithCredential:failure", task.exception)
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        showFirebaseException("Please enter a valid otp")
                    }
                }
            } .addOnFailureListener {
                if (loadingProgress.isShowing)
                    loadingProgress.dismiss()
            }
    }

    /**
     * Builds the same request as startPhoneNumberVerification and adds the saved token when there
     * is one, asking Firebase to resend to the same number; with a null token the request goes
     * without it.
     */
    private fun resendVerificationCode(phoneNumber: String,token: PhoneAuthProvider.ForceResendingToken?) {

        try {
            val optionsBuilder = PhoneAuthOptions.newBuilder(auth)
                .setPhoneNumber(phoneNumber)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(this)
                .setCallbacks(callbacks)
            if (token != null) {
                optionsBuilder.setForceResendingToken(
                    token) // callback's ForceResendingToken
            }
            PhoneAuthProvider.verifyPhoneNumber(optionsBuilder.build())
        } catch (e: Exception) {
            if (loadingProgress.isShowing)
                loadingProgress.dismiss()
            Logger().logError(e)
        }
    }

    /**
     * Drops the Firebase session; called on back, on change number and once the backend has
     * answered.
     */
    private fun signOut() {
        try {
            auth.signOut()

        }
        catch (e:Exception){
            Logger().logError(e)
        }
    }

    /**
     * Maps a state constant to screen changes, and any value not listed does nothing. The value 4
     * shares the sign-in branch with STATE_SIGNIN_SUCCESS. Every caller here leaves cred at its
     * null default.
     */
    fun updateUI(uiState: Int, cred: PhoneAuthCredential? = null) {
    when (uiState) {
     // Starts or restarts the 60-second countdown and chooses the message by whether this is a new
     // login.
     STATE_CODE_SENT->{
         phoneAuthScreenBinding.tvResendCode.visibility = View.VISIBLE
         setOtpTimer()
         if (isNewLogin)
         SimpleCustomSnackbar.make(phoneAuthScreenBinding.root,getString(R.string.otp_sent),Snackbar.LENGTH_SHORT,
             null,R.drawable.success_tick2,null,
             ContextCompat.getColor(this,R.color.text_clr_black))?.show()
        else
         SimpleCustomSnackbar.make(phoneAuthScreenBinding.root,getString(R.string.join_existing_otp_sent),Snackbar.LENGTH_SHORT,
             null,R.drawable.success_tick2,null,
             ContextCompat.getColor(this,R.color.text_clr_black))?.show()
    }
    STATE_VERIFY_FAILED->{
        phoneAuthScreenBinding.phoneResendOtp.visibility = View.VISIBLE
        phoneAuthScreenBinding.timeoutPhoneOtp.visibility = View.GONE
        phoneAuthScreenBinding.tvResendCode.visibility = View.GONE
    }
    // Errors from the backend-verification chain are swallowed here.
    4, STATE_SIGNIN_SUCCESS->{
      try {

          verifyOtpStatus(cred)
      }
      catch (e:Exception){

      }
    }
    }
    }

    override fun onClick(v: View) {
        val viewId = v.id
        // The button is disabled first, so a second tap cannot submit again while Firebase checks.
        // It is re-enabled for an empty code, for a thrown error, or when the OTP view reports
        // valid input.
        if (viewId == R.id.buttonVerifyOtp) {
            disableOTPButton(0)
         val code = phoneAuthScreenBinding.editOtp.otp.toString()
            var isCodeEmpty =  validateEmpty(code)
            if (isCodeEmpty) {
                SimpleCustomSnackbar.make(phoneAuthScreenBinding.root,getString(R.string.otp_empty_error),Snackbar.LENGTH_SHORT,
                    null,R.drawable.ic_warning,null,
                    ContextCompat.getColor(this,R.color.text_clr_black))?.show()
                disableOTPButton(1)
                return
            }
            checkOtp(code)
        }

        else if (viewId == R.id.phoneResendOtp) {
            // Clearing the field and disabling the button means the code from the new SMS must be
            // entered. The loader is later hidden by onCodeSent or by a failure callback.
            val checkNetConnection = Utils.checkNetConnection(this)
            if (checkNetConnection) {
               try {
                   loadingProgress.showProgress()
                   phoneAuthScreenBinding.editOtp.setOTP("")
                   disableOTPButton(0)
                   resendVerificationCode(phoneNumber!!, resendToken)
               }
               catch (e:Exception){
                   if (loadingProgress.isShowing)
                       loadingProgress.dismiss()
                   Logger().logError(e)
               }
            } else {
                SimpleCustomSnackbar.make(phoneAuthScreenBinding.root,resources.getString(R.string.your_internet_connection_is_lost),Snackbar.LENGTH_SHORT,
                    null,R.drawable.ic_warning,null,
                    ContextCompat.getColor(this,R.color.text_clr_black))?.show()
            }
        }
        else if (viewId == R.id.loginWithPassword) {
            // Opens password login without finishing this screen.
            startActivity(Intent(this, LoginBottomActivity::class.java))
        }
        else if (viewId == R.id.tv_change_number) {
            // Drops the Firebase session and closes, returning to the previous screen so a
            // different number can be entered.
            signOut()
            finish()
        }
    }

    /**
     * Without a network connection only a snackbar appears, and the verify button stays disabled
     * from onClick.
     */
    private fun checkOtp(otp: String) {

        val checkNetConnection = Utils.checkNetConnection(this)
        if (checkNetConnection) {
            try {
                verifyPhoneNumberWithCode(storedVerificationId, otp)
            } catch (e: Exception) {
                SimpleCustomSnackbar.make(phoneAuthScreenBinding.root,getString(R.string.code_verification_failed),Snackbar.LENGTH_SHORT,
                        null,R.drawable.ic_warning,null,
                        ContextCompat.getColor(this,R.color.text_clr_black))?.show()
                disableOTPButton(1)
                Logger().logError(e)
            }
        } else {
            SimpleCustomSnackbar.make(phoneAuthScreenBinding.root,resources.getString(R.string.your_internet_connection_is_lost),Snackbar.LENGTH_SHORT,
                null,R.drawable.ic_warning,null,
                ContextCompat.getColor(this,R.color.text_clr_black))?.show()
        }
    }

    /**
     * Any earlier timer is cancelled first, so two countdowns never write to the same views. It
     * ticks every second and shows whole seconds, e.g. 42750 ms left shows "42s". When it ends,
     * the resend button replaces the countdown.
     */
    private fun setOtpTimer() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                phoneAuthScreenBinding.phoneResendOtp.visibility=View.INVISIBLE
                phoneAuthScreenBinding.timeoutPhoneOtp.visibility = View.VISIBLE
                phoneAuthScreenBinding.tvResendCode.visibility=View.VISIBLE
                phoneAuthScreenBinding.timeoutPhoneOtp.text = "" + millisUntilFinished / 1000 + "s"
            }

            override fun onFinish() {
                phoneAuthScreenBinding.phoneResendOtp.visibility=View.VISIBLE
                phoneAuthScreenBinding.timeoutPhoneOtp.visibility = View.GONE
                phoneAuthScreenBinding.tvResendCode.visibility=View.GONE

            }
        }.start()
    }
    /**
     * Stopping the countdown keeps onFinish from showing the resend button again after success.
     * The SMS code is copied into the field when a credential is given, and then the number is
     * reported to the backend.
     */
    private fun verifyOtpStatus(cred: PhoneAuthCredential?) {
        val checkNetConnection = Utils.checkNetConnection(this)
        if (checkNetConnection) {

            if(countDownTimer!=null)
                 countDownTimer!!.cancel()
            if (cred != null) {
                setOtp(cred.smsCode)
            }
            updateVerifyStatus()
        } else {
            SimpleCustomSnackbar.make(phoneAuthScreenBinding.root,resources.getString(R.string.your_internet_connection_is_lost),Snackbar.LENGTH_SHORT,
                null,R.drawable.ic_warning,null,
                ContextCompat.getColor(this,R.color.text_clr_black))?.show()
        }
    }

    /**
     * A null code leaves the field unchanged.
     */
    private fun setOtp(str: String?) {
        if (str != null) {
            phoneAuthScreenBinding.editOtp.setOTP(str)
        }
    }

    /**
     * Builds the phone-login request from the device brand and name, an empty browser name, the
     * national number and a verified flag. The reply arrives through the observer from
     * observeVerifyOtpResponse. onContinue also calls this after the user frees a device slot.
     */
    private fun updateVerifyStatus() {
        val checkNetConnection = Utils.checkNetConnection(this)
        if (checkNetConnection) {
            val addParams: HashMap<String, String> = HashMap()
            val deviceString = Build.BRAND + " " + Build.DEVICE
            addParams["deviceDetail"] = deviceString
            addParams["browsername"]= ""
            addParams["phone"]= phoneNumberWithoutCode!!
            addParams["is_phone_verified"]= "1"
                loginViewModel.hitPhoneLoginResponse(addParams)
        }
        else {
            SimpleCustomSnackbar.make(phoneAuthScreenBinding.root,resources.getString(R.string.your_internet_connection_is_lost),Snackbar.LENGTH_SHORT,
                null,R.drawable.ic_warning,null,
                ContextCompat.getColor(this,R.color.text_clr_black))?.show()
        }
    }

    /**
     * Runs only for new social-login users and sends name, email, number, dial code and region to
     * create the profile. If the name or email is null or empty, nothing is sent and no message
     * appears. The profile observer is attached on the first send only, so repeated calls do not
     * stack observers.
     */
    private fun updateSignupAuthStatus() {
        if (newShocialLoginUser) {
            val checkNetConnection = Utils.checkNetConnection(this)
            if (checkNetConnection) {
                    if (newUserEmailId != "" && newUserFirstName != "" && newUserFirstName!=null && newUserEmailId!=null) {
                        val addParams: HashMap<String, String> = HashMap()
                        addParams["phone"]= phoneNumberWithoutCode!!
                        addParams["country_code"]= dialCode!!
                        addParams["login_type"]= "normal"
                        addParams["is_phone_verified"]= "1"
                        val deviceString = Build.BRAND + " " + Build.DEVICE
                        addParams["deviceDetail"] = deviceString
                        addParams["first_name"]= newUserFirstName!!
                        addParams["email"]= newUserEmailId!!
                        addParams["iso"]= countryCode!!
                        profileViewModel.hitUploadProfileDetails(addParams)
                        if (!profileObserverAdded) {
                            profileObserverAdded = true
                            initProfileUpdateObserver(profileViewModel,this)
                        }

                    }


            } else {
                SimpleCustomSnackbar.make(phoneAuthScreenBinding.root,resources.getString(R.string.your_internet_connection_is_lost),Snackbar.LENGTH_SHORT,
                    null,R.drawable.ic_warning,null,
                    ContextCompat.getColor(this,R.color.text_clr_black))?.show()
            }
        }
    }

    /**
     * Set from the intent in onCreate.
     */
    var isNewLogin=false


    private var fromDetailsPage=false
    private var fromLoginPage=false
    private var fromSignUpPage=false
    /**
     * Dismissed on a 200 reply when set.
     */
    private var logOutBottomSheet: LogoutUsersFragment?=null
    /**
     * Keeps initProfileUpdateObserver from being registered twice.
     */
    private var profileObserverAdded = false
    /**
     * Routes the profile-upload reply. Loading shows the dialog; HTTP 200 shows the server message
     * and continues in errorResponse; an ERROR status goes to the shared error handler; anything
     * else shows response.message. The 200 check runs before the status check, so a 200 wins over
     * the status.
     */
    fun initProfileUpdateObserver(profileViewModel: ProfileViewModel, activity: Context) {
        profileViewModel.getProfileDetailsResponse().observe(this, {response->
            if(response.status==Resource.ErrorStatus.LOADING){
                loadingProgress.showProgress()
            }
            else if (response.errorResponse!=null && response.errorResponse!!.code()== 200) {

                if (loadingProgress.isShowing)
                    loadingProgress.dismiss()
                val loginResponse=response.data
                if (loginResponse != null) {
                    val msg=loginResponse.message
                    if (msg != null) {
                        SimpleCustomSnackbar.make(phoneAuthScreenBinding.root,msg,Snackbar.LENGTH_SHORT,
                            null,R.drawable.success_tick2,null,
                            ContextCompat.getColor(this,R.color.text_clr_black))?.show()
                    }
                }
                errorResponse(response)

            }
            else if (response.status===Resource.ErrorStatus.ERROR) {
                if (loadingProgress.isShowing) loadingProgress.dismiss()
                if (response.errorResponse!=null)
                    Utils.onSuccessError(phoneAuthScreenBinding.root,this,response.errorResponse!!)
            }
            else {
                if (loadingProgress.isShowing)
                    loadingProgress.dismiss()
                val errMsg = response.message!!
                SimpleCustomSnackbar.make(phoneAuthScreenBinding.root,errMsg,Snackbar.LENGTH_SHORT,
                    null,R.drawable.ic_warning,null,
                    ContextCompat.getColor(activity,R.color.text_clr_black))?.show()

            }
        })
    }
    /**
     * Acts only when the body is a UserResponse whose error is false. It clears stored social
     * details and saves name, email and phone when all three are present. It then finishes for one
     * profile or none, or opens profile selection through setIntent when there is more than one.
     */
    fun errorResponse(response: Resource<*>) {
        val baseError: ResponseStatus? = response.errorResponse?.body() as UserResponse?
        if (baseError != null && baseError.error == false) {
            var loginResponse = response.data as UserResponse?
            var loggedInUser: User? = null
            if (loginResponse != null) {
                loggedInUser = loginResponse.userDetails
            }
            DatabaseHelper().deleteUserSocialDetailsFromDb()
            if (loggedInUser != null && loggedInUser.firstName != null && loggedInUser.email!=null && loggedInUser.phone!=null){
                DatabaseHelper().updateProfileWithoutImage(loggedInUser.firstName!!,"",loggedInUser.email!!,loggedInUser.phone!!,"",0)
            }
            if(loggedInUser!!.profileCout<=1) {
                DatabaseHelper().updateLogInStatus(true)
                Utils().sendLoginSuccessNotification(this, true)
                val currentUserDetails=DatabaseHelper().getCurrentUserDetails()
                val view = getWindow()?.getDecorView()?.rootView
                try {
                    // Finishes at once unless an invite email is set, differs from the stored
                    // user's email and a window view exists. In that case it shows a warning and
                    // finishes after one second.
                    if (inviteMailId == null || inviteMailId == "" || currentUserDetails?.email == inviteMailId || view == null) {
                        finish()
                    } else {
                        SimpleCustomSnackbar.make(view,"You have logged in as different user.  Please login using $inviteMailId to continue.",Snackbar.LENGTH_SHORT,
                            null,R.drawable.ic_warning,null,ContextCompat.getColor(this,R.color.text_clr_black))?.show()

                        Handler().postDelayed({
                            finish()
                        }, 1000)

                    }
                }
                catch (e:Exception){
                    finish()
                }

            }
            else{
                loginResponse=response.errorResponse!!.body()!! as UserResponse
                val userDetails: User =
                    loginResponse.userDetails!!
                setIntent(userDetails)
            }


        }
    }
    /**
     * The device-limit sheet calls this after completing the login itself; this screen just
     * closes.
     */
    override fun onUserLoginSucceed(succeed: Boolean) {
        finish()
    }
    /**
     * Checks the HTTP code before the resource status. A 200 stores the user and routes after 300
     * ms, a 202 shows the device-limit sheet, and a 203 treats the number as unregistered. Other
     * ERROR results go to the shared handler, and the rest show the resource message if there is
     * one.
     */
    fun observeVerifyOtpResponse(){

        loginViewModel.getPhoneResponse().observe(this, Observer {
            if(it.status==Resource.ErrorStatus.LOADING){
                loadingProgress.showProgress()
            }
            else if (it.errorResponse!=null && it.errorResponse!!.code()== 200) {
                if(logOutBottomSheet != null)
                logOutBottomSheet!!.dismiss()
                successResponse(it)
                // Routing runs 300 ms after successResponse; setIntent finishes this activity on
                // both of its paths.
                Handler().postDelayed({

                    val userDetails: User =
                        (it.errorResponse!!.body()!! as UserResponse).userDetails!!
                    setIntent(userDetails)
                },300)


            }
            else if(it.errorResponse!=null && it.errorResponse!!.code()== 202){
                showLogoutUserBottomSheet(it)
            }
            else if(it.errorResponse!=null && it.errorResponse!!.code()== 203){
                checkErrorResponse()
            }

            else if(it.status==Resource.ErrorStatus.ERROR){
                dismissDialog()
                if(it.errorResponse!=null)
                    Utils.onSuccessError(phoneAuthScreenBinding.root,this,it.errorResponse!!)
            }
            else {
                dismissDialog()
                it.message?.let {
                    SimpleCustomSnackbar.make(phoneAuthScreenBinding.root,it,Snackbar.LENGTH_SHORT,
                        null,R.drawable.ic_warning,null,
                        ContextCompat.getColor(this,R.color.text_clr_black))?.show()
                }
            }
        })
    }

    /**
     * The device-limit sheet calls this after devices are logged out, and the same login request
     * is sent again.
     */
    override fun onContinue() {
        updateVerifyStatus()
    }
    private fun dismissDialog(){
        if (loadingProgress.isShowing)
            loadingProgress.dismiss()
    }

    /**
     * Called from the sheet; behaves like the change-number link.
     */
    override fun changeNumber() {
        signOut()
        finish()
    }

    /**
     * Needs the device list, the device limit and the number; if any is missing no sheet is shown,
     * yet the loader is still hidden. The sheet gets this activity as its listener.
     */
    private fun showLogoutUserBottomSheet(it:Resource<*>){
        val loginResponse=it.data as UserResponse?
        val devices=loginResponse?.userDetails?.devices
        val maxDevices=loginResponse?.userDetails?.deviceLimit
        val phone=phoneNumber
        val logoutUser = if (devices != null && maxDevices!=null && phone!=null) LogoutUsersFragment.newInstance(devices.toMutableList(),maxDevices,this,phone) else null
        logoutUser?.show(supportFragmentManager,"add_to_album")
        if (loadingProgress.isShowing)
            loadingProgress.dismiss()


    }

    /**
     * Signs out of Firebase and stores the server's user as the current user. The role and studio
     * flags are true only for non-null, non-empty lists. With at most one profile, the login is
     * marked active, and a different-user warning appears if the invite email does not match.
     * Routing is left to the caller's setIntent.
     */
    private fun successResponse(it:Resource<*>){
        if (loadingProgress.isShowing)
            loadingProgress.dismiss()
        signOut()
        val loginResponse=it.errorResponse?.body() as UserResponse?
        val userDetails: User? = loginResponse?.userDetails

        if (userDetails != null) {
            userDetails.isRolesUser = userDetails.rolesUser != null && !userDetails.rolesUser!!.isEmpty()
        }
        if (userDetails != null) {
            userDetails.isStudioUser = userDetails.studioUser != null && !userDetails.studioUser!!.isEmpty()
        }
        DatabaseHelper().deleteUserDetailsFromDb()
        DatabaseHelper().storeLoginUserDetails(userDetails!!)
        if(userDetails.profileCout<=1) {
            DatabaseHelper().updateLogInStatus(true)
            val currentUserDetails=DatabaseHelper().getCurrentUserDetails()
            val view = phoneAuthScreenBinding.root
            try {
                if (inviteMailId != null && inviteMailId != "" && currentUserDetails?.email != inviteMailId && view != null) {
                    SimpleCustomSnackbar.make(view,"You have logged in as different user.  Please login using $inviteMailId to continue.",Snackbar.LENGTH_SHORT,
                        null,R.drawable.ic_warning,null,ContextCompat.getColor(this,R.color.text_clr_black))?.show()

                }
            }
            catch (e:Exception){
            }

        }
    }
    /**
     * Handles the 203 reply. A new social-login user has the profile submitted here. Anyone else
     * goes to sign-up with the dial code, region, number and the email held by the login sheet;
     * this activity then finishes and a login notification with false is sent.
     */
    private fun checkErrorResponse() {
        if (loadingProgress.isShowing) loadingProgress.dismiss()
        signOut()
        if (newShocialLoginUser) {
            updateSignupAuthStatus()
        } else {
            val intent = Intent(this, SignUpNewBaseView::class.java)
            intent.putExtra("dial_code", dialCode)
            intent.putExtra("country_code", countryCode)
            intent.putExtra("phoneNumber", phoneNumberWithoutCode)
            intent.putExtra("email", LoginNewBottomSheet.emailTemp)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            val currentUserDetails=DatabaseHelper().getCurrentUserDetails()
            val view = window?.decorView?.rootView
            try {
                if (inviteMailId != null && inviteMailId != "" && currentUserDetails?.email != inviteMailId) {
                        // The toast uses the application context and a one-second delay, so it
                        // appears after this activity has finished.
                        Handler().postDelayed({
                            Toast.makeText(applicationContext,
                                "You have logged in as different user.  Please login using $inviteMailId to continue.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }, 1000)
                }
            }
            catch (e:Exception){
            }
            finish()
            Utils().sendLoginSuccessNotification(this,false)
        }
    }
    /**
     * More than one profile opens the profile chooser and passes the invite email along; otherwise
     * a success notification is sent. Both paths finish this activity.
     */
    private fun setIntent(userDetails: User){
            if(userDetails.profileCout>1){
                val popUpProfile: Intent =Intent(this,MultiProfileLoginBaseView::class.java)
                popUpProfile.putExtra("inviteMailId",inviteMailId)
                startActivity(popUpProfile)
                finish()
            }
            else{
                Utils().sendLoginSuccessNotification(this,true)
                finish()
            }

    }

    /**
     * Also drops the Firebase session as the screen closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        signOut()
        finish()
    }
    /**
     * Starts empty, then onCreate replaces it with the intent extra, which may be null; each check
     * here treats null and empty the same.
     */
    private var  inviteMailId: String?= ""
    /**
     * The state values passed to updateUI.
     */
    companion object{
        private const val TAG = "PhoneAuthActivity"
        private const val STATE_CODE_SENT = 2
        private const val STATE_VERIFY_FAILED = 3
        private const val STATE_SIGNIN_SUCCESS = 6

    }
    /**
     * A value of 1 enables the verify button with the green style; any other value disables it
     * with the grey border style.
     */
    fun disableOTPButton(state:Int){
        if(state ==1){
            phoneAuthScreenBinding.buttonVerifyOtp.background = ContextCompat.getDrawable(this, R.drawable.button_green)
            phoneAuthScreenBinding.buttonVerifyOtp.isEnabled=true
            phoneAuthScreenBinding.buttonVerifyOtp.setTextColor(resources.getColor(R.color.colorAccent))
        }
        else{
            phoneAuthScreenBinding.buttonVerifyOtp.background = ContextCompat.getDrawable(this, R.drawable.button_invisible_border)
            phoneAuthScreenBinding.buttonVerifyOtp.isEnabled=false
            phoneAuthScreenBinding.buttonVerifyOtp.setTextColor(resources.getColor(R.color.gray2))
        }

    }

    /**
     * The OTP view reports whether its input is valid, and that enables or disables the verify
     * button.
     */
    override fun addTextChange(isValid: Boolean) {
        if(isValid){
            disableOTPButton(1)
        }
        else{
            disableOTPButton(0)
        }
    }

    /**
     * Cancelling the countdown stops its ticks from touching views after destroy, and dismissing
     * the dialog keeps its window from leaking.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        if (loadingProgress.isShowing)
            loadingProgress.dismiss()
    }


}
