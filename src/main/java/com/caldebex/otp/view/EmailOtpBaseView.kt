/*
 * Runs the email OTP screen, which verifies a code or asks for it to be sent again. onCreate
 * builds the view model and binding, shows the "sent" snackbar, starts the 60-second resend
 * countdown, reads the intent extras and wires the buttons. Verify and resend both go through the
 * view model, and the two observers react to what comes back. A verified "reset_otp" opens the
 * reset-password screen; any other verified type replaces the stored user in the database and
 * closes the screen after a short delay. The countdown and the OTPListener text callback decide
 * which controls are visible or enabled.
 */
package com.caldebex.otp.view

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.caldebex.R
import com.caldebex.app.BaseActivity
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.ActivityOtpBinding
import com.caldebex.extentions.validateEmpty
import com.caldebex.login.LoginNewBottomSheet
import com.caldebex.model.UserResponse
import com.caldebex.otp.OTPViewModel
import com.caldebex.otp.OTPViewModelFactory
import com.caldebex.resetpassword.view.ResetPasswordBaseView
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.SimpleCustomSnackbar
import com.mivavik.otpcustomview.otpedittext.OTPListener

class EmailOtpBaseView : BaseActivity(), OTPListener {
    lateinit var emailOtpBinding: ActivityOtpBinding
    lateinit var emailOtpViewModel: OTPViewModel
    lateinit var loadingProgress: ProgressDialogDarkBackground
    var OTPViewModelFactory: OTPViewModelFactory? = null
    lateinit var countDownTimer: CountDownTimer
    var emailId: String? = null
    var loginOtpType: String? = null
    var fromDetailsPage :Boolean = false
    var fromLoginPage :Boolean = false

    /**
     * Nothing in this class assigns this flag, so the check in onCreate registers both observers
     * on every creation.
     */
    var isConfigChanged : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory gets an empty UserResponse, and ViewModelProvider keyed on this activity
        // supplies the OTPViewModel.
        OTPViewModelFactory = OTPViewModelFactory(UserResponse())
        emailOtpViewModel = ViewModelProvider(this, OTPViewModelFactory!!).get(OTPViewModel::class.java)
        emailOtpBinding = DataBindingUtil.setContentView(this, R.layout.activity_otp)
        loadingProgress = ProgressDialogDarkBackground(this)
        /* To show initial Snack 'OTP Sent Sucessfully' */
       SimpleCustomSnackbar.make(
                emailOtpBinding.root,
                "OTP sent successfully",
                BaseTransientBottomBar.LENGTH_SHORT,
                null,
                R.drawable.ic_done_blue,
                null,
                ContextCompat.getColor(this, R.color.VividBlue)
        )?.show()

        // This runs before the extras are read because the timer only touches views, and those
        // exist once the binding is set above.
        setOtpTimer()
        val extras = this.intent
        // The email fills the field shown to the user, the verify request and the resend request;
        // a missing extra becomes the string "null" through toString().
        emailId = extras.getStringExtra("Email")
        // The code later reads this with !!, so the caller must pass "OtpType" or verify and
        // resend will throw.
        loginOtpType = extras.getStringExtra("OtpType")
        fromDetailsPage = extras.getBooleanExtra("from_detail_page",false)
        fromLoginPage = extras.getBooleanExtra("from_login",false)
        emailOtpBinding.txtUserOtpId.text = emailId
        emailOtpBinding.editOtp.textOnChangeListener(this)

        emailOtpBinding.ivBackPress.setOnClickListener {
            onBackPressed();
        }
        emailOtpBinding.loginWithPassword.setOnClickListener {
            LoginNewBottomSheet.newInstance("", emailId)
                ?.show(supportFragmentManager, "add_to_album")
        }

        emailOtpBinding.tvChangeNumber.setOnClickListener {
            onBackPressed()
        }

        // Both observers are tied to this activity's lifecycle, so they stop on destroy and are
        // registered again on the next creation.
        if (!isConfigChanged) {
            loginViaEmailObserver()
            verifyOtpObserver()
        }

        emailOtpBinding.buttonVerifyOtp.setOnClickListener {
            val isConnected = Utils.checkNetConnection(this)
            if (isConnected) {
                // The map sent to the view model always holds the keys "email", "otp" and "type".
                val otp = emailOtpBinding.editOtp.otp.toString()
                val jsonObject = HashMap<String, String>()
                jsonObject["email"] = emailId.toString()
                jsonObject["otp"] = otp
                jsonObject["type"] = loginOtpType!!
                // When validateEmpty(otp) is true, only the "OTP is required" snackbar appears and
                // no request is made.
                if (validateEmpty(otp)) {
                    SimpleCustomSnackbar.make(
                            emailOtpBinding.root,
                            "OTP is required",
                            BaseTransientBottomBar.LENGTH_SHORT,
                            null,
                            R.drawable.ic_error_red,
                            null,
                            ContextCompat.getColor(this, R.color.VividBlue)
                    )?.show()
                } else
                    emailOtpViewModel.hitVerifyOtpResponse(jsonObject)
            } else
                SimpleCustomSnackbar.make(
                        emailOtpBinding.root,
                        resources.getString(R.string.no_connection),
                        BaseTransientBottomBar.LENGTH_SHORT,
                        null,
                        R.drawable.ic_error_red,
                        null,
                        ContextCompat.getColor(this, R.color.VividBlue)
                )?.show()
        }

        emailOtpBinding.phoneResendOtp.setOnClickListener {
            val isConnected = Utils.checkNetConnection(this)
            if (isConnected) {
                // The OTP field is cleared and verify is turned off before the resend call, so the
                // old code cannot be sent while the new one is on its way.
                emailOtpBinding.editOtp.setOTP("")
                disableEmailVerifyOTPButton(0)
                emailOtpViewModel.hitResendEmailOtpResponse(emailId.toString(), loginOtpType!!)
            } else
                SimpleCustomSnackbar.make(
                        emailOtpBinding.root,
                        resources.getString(R.string.no_connection),
                        BaseTransientBottomBar.LENGTH_SHORT,
                        null,
                        R.drawable.ic_error_red,
                        null,
                        ContextCompat.getColor(this, R.color.VividBlue)
                )?.show()
        }
    }
    /* Observes the response of the resend OTP request. */
    fun loginViaEmailObserver() {
        // When the OTP is resent, the resend observer shows the progress dialog, the result
        // snackbar, or the error through Utils.onSuccessError.
        emailOtpViewModel.getEmailResendOtpResponse().observe(this) {
            it?.let {
                // This branch runs only when getErrorResponse() is present and its code() is 200;
                // every other case falls to the status checks below.
                if ((it != null) && (it.getErrorResponse() != null && it.getErrorResponse()?.code() == 200)) {
                    loadingProgress.dismiss()
                    // Even with the outer code at 200, the body's own statusCode must also be 200
                    // before the countdown restarts; otherwise the body message is shown as an
                    // error.
                    if ((it.data != null) && it.data!!.statusCode != null && it.data?.statusCode as Int == 200) {
                        SimpleCustomSnackbar.make(
                                emailOtpBinding.root,
                                it.data!!.message!!,
                                BaseTransientBottomBar.LENGTH_SHORT,
                                null,
                                R.drawable.ic_done_blue,
                                null,
                                ContextCompat.getColor(this, R.color.VividBlue)
                        )?.show()
                        // The countdown restarts only on a confirmed resend, so the resend link
                        // stays hidden for another 60 seconds.
                        setOtpTimer()
                    } else {
                        SimpleCustomSnackbar.make(
                                emailOtpBinding.root,
                                it.data?.message!!,
                                BaseTransientBottomBar.LENGTH_SHORT,
                                null,
                                R.drawable.ic_error_red,
                                null,
                                ContextCompat.getColor(this, R.color.VividBlue)
                        )?.show()
                    }
                } else when {
                    // While loading, the progress dialog stays up until a later emission dismisses
                    // it.
                    it.status == Resource.ErrorStatus.LOADING -> loadingProgress.showProgress()
                    it.status == Resource.ErrorStatus.ERROR -> {
                        loadingProgress.dismiss()
                        // For an error, getErrorResponse() must not be null here or !! throws.
                        Utils.onSuccessError(emailOtpBinding.root, this, it.getErrorResponse()!!)
                    }
                    else -> {
                        SimpleCustomSnackbar.make(
                                emailOtpBinding.root,
                                it.message!!,
                                BaseTransientBottomBar.LENGTH_SHORT,
                                null,
                                R.drawable.ic_error_red,
                                null,
                                ContextCompat.getColor(this, R.color.VividBlue)
                        )?.show()
                        loadingProgress.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Registers the observer for the verify call; a verified code leads either to the
     * reset-password screen or to saving the logged-in user.
     */
    fun verifyOtpObserver() {
        emailOtpViewModel.getVerifyOtpResponse().observe(this)
        {
            it?.let {
                if (it != null && it.getErrorResponse() != null && it.getErrorResponse()?.code() == 200) {
                    loadingProgress.dismiss()
                    // The reset flow passes the email and the details-page flag on, then finishes
                    // and returns early, so nothing is written to the database for it.
                    if (loginOtpType == "reset_otp") {
                        val intent =Intent(this,ResetPasswordBaseView::class.java)
                        intent.putExtra("ResetEmail",emailId)
                        intent.putExtra("from_detail_page",fromDetailsPage)
                        startActivity(intent)
                        finish()
                        return@observe
                    }
                    val userDetails = it.data?.userDetails

                    // A null list gives false, because null == true is false; for example,
                    // rolesUser = [] gives false and a one-item list gives true.
                    userDetails?.isRolesUser = userDetails?.rolesUser?.isNotEmpty() == true
                    userDetails?.isStudioUser = userDetails?.studioUser?.isNotEmpty() == true

                    // The order matters: the old user is deleted, the new one is stored, and only
                    // then is the login status set to true.
                    DatabaseHelper().deleteUserDetailsFromDb() /* Deleting user details before new login. */
                    // If the response has no userDetails, the !! here throws before the login
                    // status is set.
                    DatabaseHelper().storeLoginUserDetails(userDetails!!)
                    DatabaseHelper().updateLogInStatus(true)

                    SimpleCustomSnackbar.make(
                            emailOtpBinding.root,
                            it.data?.message!!,
                            BaseTransientBottomBar.LENGTH_SHORT,
                            null,
                            R.drawable.ic_done_blue,
                            null,
                            ContextCompat.getColor(this, R.color.VividBlue)
                    )?.show()

                        // The 300 ms delay lets the success snackbar show before setIntent
                        // finishes the activity.
                        Handler().postDelayed({
                            setIntent()
                        }, 300)
                    } else when {
                    it.status == Resource.ErrorStatus.LOADING -> loadingProgress.showProgress()
                    it.status == Resource.ErrorStatus.ERROR -> {
                        // After a failed verify, setLoginPassword brings back the
                        // login-with-password link the countdown may have hidden, unless the user
                        // came from the login page.
                        setLoginPassword()
                        loadingProgress.dismiss()
                        Utils.onSuccessError(emailOtpBinding.root, this, it.getErrorResponse()!!)
                    }
                    else -> {
                        setLoginPassword()
                        loadingProgress.dismiss()
                        SimpleCustomSnackbar.make(
                                emailOtpBinding.root,
                                it.data?.message!!,
                                BaseTransientBottomBar.LENGTH_SHORT,
                                null,
                                R.drawable.ic_error_red,
                                null,
                                ContextCompat.getColor(this, R.color.VividBlue)
                        )?.show()
                    }
                }
            }
        }
    }

    /**
     * Sends the login-success notification through Utils with true, then closes this screen.
     */
    fun setIntent() {
        Utils().sendLoginSuccessNotification(this, true)
        finish()
    }

    /***
     * Countdown before the OTP can be resent.
     */
    fun setOtpTimer() {
        // An earlier timer is cancelled first so that a resend never leaves two countdowns writing
        // to the same views.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        // The timer runs 60000 ms in 1000 ms ticks.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                emailOtpBinding.phoneResendOtp.visibility = View.GONE
                emailOtpBinding.timeoutPhoneOtp.visibility = View.VISIBLE
                emailOtpBinding.tvResendCode.visibility = View.VISIBLE
                // While the countdown runs, the login-with-password link is hidden but still takes
                // up its space.
                emailOtpBinding.loginWithPassword.visibility = View.INVISIBLE
                // Whole seconds are shown, rounded down; for example, 45300 ms left shows "45s".
                emailOtpBinding.timeoutPhoneOtp.text = (millisUntilFinished / 1000).toString() + "s"
            }

            override fun onFinish() {
                emailOtpBinding.timeoutPhoneOtp.visibility = View.GONE
                emailOtpBinding.tvResendCode.visibility = View.GONE
                emailOtpBinding.phoneResendOtp.visibility = View.VISIBLE
                // When the countdown ends, the resend link returns and the login-with-password
                // link follows the fromLoginPage rule.
                setLoginPassword()
            }
        }
        countDownTimer.start()
    }
    /**
     * After the default back handling, finish() is called so the screen closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        // The timer is cancelled before the activity goes away so its callbacks no longer update
        // the views.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        super.onDestroy()
    }

    /**
     * When the user came from the login page, the login-with-password link stays invisible;
     * otherwise it is shown.
     */
    fun setLoginPassword(){
        if(fromLoginPage)
            emailOtpBinding.loginWithPassword.visibility = View.INVISIBLE
        else
            emailOtpBinding.loginWithPassword.visibility = View.VISIBLE
    }

    /**
     * Whenever this callback runs, it logs and closes the OTP screen whatever the value of
     * isLoginSucceed.
     */
    override fun onUserLoginSucceed(isLoginSucceed: Boolean) {
        Log.e("Login_Sheet","EmailOtpbaseVIew")
        finish()
    }

    /**
     * A mode of 1 enables the verify button with the primary style; any other value, such as 0,
     * disables it and greys the text.
     */
    fun disableEmailVerifyOTPButton(mode: Int) {
        if (mode == 1) {
            emailOtpBinding.buttonVerifyOtp.background = ContextCompat.getDrawable(this, R.drawable.primary_edit_text_bg)
            emailOtpBinding.buttonVerifyOtp.isEnabled = true
            emailOtpBinding.buttonVerifyOtp.setTextColor(resources.getColor(R.color.white))
        }else{
            emailOtpBinding.buttonVerifyOtp.background = ContextCompat.getDrawable(this, R.drawable.disable_bg)
            emailOtpBinding.buttonVerifyOtp.isEnabled = false
            emailOtpBinding.buttonVerifyOtp.setTextColor(resources.getColor(R.color.dark_grey))
        }
    }

    /**
     * This OTPListener callback enables verify once the OTP field has text and disables it again
     * when the field is empty.
     */
    override fun addTextChange(hasText: Boolean) {
        if (hasText){
            disableEmailVerifyOTPButton(1)
        }else{
            disableEmailVerifyOTPButton(0)
        }
    }
}
