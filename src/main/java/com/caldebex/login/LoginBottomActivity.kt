/*
 * Signs a user in with a password or starts one of three e-mail OTP flows, sending each request
 * through LoginViewModel and reacting to the four LiveData streams that initObservers watches.
 * Password logins end in onLoginResponse. It stores the user on HTTP 200, offers the device-limit
 * sheet on 202 and reports any other result. OTP requests end in onOtpSent, which opens
 * EmailOtpBaseView with the e-mail and the otpType saved when the request was made. isOtpLogin,
 * switched by setOtpLogin, decides what the main button sends. lastLoginMap keeps the last
 * password request so that onContinue can resend it once devices have been logged out.
 */
package com.caldebex.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.BaseActivity
import com.caldebex.app.Constants
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.ActivityLoginBottomBinding
import com.caldebex.extentions.isValidEmail
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.logout.view.LogoutUsersFragment
import com.caldebex.model.UserResponse
import com.caldebex.otp.view.EmailOtpBaseView
import com.caldebex.profile.MultiProfileLoginBaseView
import java.util.Locale

/**
 * Log in with a password (e-mail or phone number), or by an e-mail OTP; sign up by e-mail OTP;
 * and "forgot password" (an OTP of type reset_otp, after which EmailOtpBaseView opens
 * ResetPasswordBaseView). Opened from the phone OTP screen's "login with password".
 */
class LoginBottomActivity : BaseActivity(), LogoutUsersFragment.ContinueLoginListener {

    /**
     * Built in onCreate and scoped to this activity, so its LiveData outlives a rotation; every
     * server call on this screen goes through it.
     */
    lateinit var loginViewModel: LoginViewModel
    lateinit var loginBinding: ActivityLoginBottomBinding
    /**
     * Kept so that a second 202 does not stack another sheet while one is visible, and so that a
     * later successful login can dismiss it.
     */
    var logOutBottomSheet: LogoutUsersFragment? = null
    private var isOtpLogin = false
    /**
     * Written by sendOtp just before each request and read in onOtpSent, so the OTP screen learns
     * which flow it serves; a newer request overwrites it.
     */
    var otpType = ""
    /**
     * Assigned before the e-mail and type keys are put, but it is the same HashMap object, so
     * onContinue sees those keys too.
     */
    var lastLoginMap: HashMap<String, String>? = null
    /**
     * Region used both for the dialling prefix shown and for parsing the typed number; "US" when
     * the device locale has no country.
     */
    var countryCode: String = Locale.getDefault().country.ifEmpty { "US" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginViewModel = ViewModelProvider(this, LoginViewModelFactory(UserResponse())).get(LoginViewModel::class.java)
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_bottom)
        loginBinding.forgetPassword.setOnClickListener { sendOtp("reset_otp") }
        loginBinding.iconClose.setOnClickListener { finish() }
        loginBinding.vNewSignup.setOnClickListener { sendOtp("signup_otp") }
        // The prefix comes from the region, e.g. region "US" gives 1 and shows "+1"; this text is
        // later sent as country_code.
        loginBinding.tvCountryCode.text = "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryCode)
        loginBinding.mailOtpToggle.setOnClickListener { setOtpLogin(!isOtpLogin) }
        loginBinding.getOtp.setOnClickListener { onLoginClicked() }
        // Observers are attached after the binding exists, because every handler writes to
        // loginBinding.
        initObservers()
    }

    /** OTP login is by e-mail only: the phone and password entries are hidden meanwhile. */
    fun setOtpLogin(otpLogin: Boolean) {
        isOtpLogin = otpLogin
        // Only the e-mail field stays visible in OTP mode, since sendOtp reads nothing else.
        loginBinding.hiddenPasswordLayout.visibility = if (otpLogin) View.GONE else View.VISIBLE
        loginBinding.choosePhone.visibility = if (otpLogin) View.GONE else View.VISIBLE
        loginBinding.mailOtpToggle.setText(if (otpLogin) R.string.login_with_password else R.string.login_with_email_code)
        loginBinding.getOtp.setText(if (otpLogin) R.string.get_otp else R.string.login_simpplr)
    }

    fun onLoginClicked() {
        // In OTP mode the main button requests a login code for the typed e-mail, and no password
        // is checked.
        if (isOtpLogin) {
            sendOtp("login_otp")
            return
        }
        val email = loginBinding.togglePhoneEmailParentTv.text.toString().trim()
        val phone = loginBinding.userPhone.text.toString().trim()
        val password = loginBinding.userPassword.text.toString()
        // The checks run in order and the first that matches shows its message and sends nothing;
        // the network is checked only after the fields pass.
        when {
            email.isEmpty() && phone.isEmpty() -> snackBarBuilder(this, "failure", "Enter your e-mail address or phone number")
            email.isNotEmpty() && isValidEmail(email) -> snackBarBuilder(this, "failure", "Enter a valid e-mail address")
            password.isEmpty() -> snackBarBuilder(this, "failure", "Enter your password")
            !Utils.checkNetConnection(this) -> snackBarBuilder(this, "failure", getString(R.string.msg_error_network))
            else -> {
                val loginMap = HashMap<String, String>()
                loginMap[Constants.LOGIN_TYPE] = "normal"
                loginMap["password"] = password
                loginMap["deviceDetail"] = Build.BRAND + " " + Build.MODEL
                loginMap["browsername"] = ""
                // The stored device id is used, or "0" when the preference is missing or null.
                loginMap[Constants.DEVICE_TOKEN] = AppController.getStringPreference(Constants.MOBILE_DEVICE_ID, "0") ?: "0"
                loginMap[Constants.DEVICE_TYPE] = Constants.DEVICE_NAME
                lastLoginMap = loginMap
                if (email.isNotEmpty()) {
                    loginMap[Constants.EMAIL_ID] = email
                    loginMap[Constants.TYPE] = "email"
                    loginViewModel.hitEmailLoginResponse(loginMap)
                } else {
                    // The typed number is reduced to its national part, e.g. "+1 650-555-0100"
                    // with region US gives "6505550100"; input the library cannot parse is sent as
                    // typed. It goes under the EMAIL_ID key, and the prefix is sent separately.
                    loginMap[Constants.EMAIL_ID] = try {
                        PhoneNumberUtil.getInstance().parse(phone, countryCode).nationalNumber.toString()
                    } catch (e: Exception) {
                        phone
                    }
                    loginMap["country_code"] = loginBinding.tvCountryCode.text.toString()
                    loginMap[Constants.TYPE] = "phone"
                    loginViewModel.hitLoginResponse(loginMap)
                }
            }
        }
    }

    /** type: login_otp, signup_otp or reset_otp; the OTP screen takes over once it is sent. */
    fun sendOtp(type: String) {
        // Only the e-mail field is read, so "forgot password" and "sign up" work whichever mode is
        // shown.
        val email = loginBinding.togglePhoneEmailParentTv.text.toString().trim()
        when {
            email.isEmpty() || isValidEmail(email) -> snackBarBuilder(this, "failure", "Enter a valid e-mail address")
            !Utils.checkNetConnection(this) -> snackBarBuilder(this, "failure", getString(R.string.msg_error_network))
            else -> {
                otpType = type
                // Sign-up goes through its own call, but both calls report to onOtpSent.
                if (type == "signup_otp") loginViewModel.hitSignUpAuthResponse(email, type)
                else loginViewModel.hitEmailLoginOtpResponse(email, type)
            }
        }
    }

    private fun initObservers() {
        // Both password-login streams share one handler, and null values are ignored.
        loginViewModel.getLoginResponse().observe(this) { it?.let { onLoginResponse(it) } }
        loginViewModel.getEmailLoginResponse().observe(this) { it?.let { onLoginResponse(it) } }
        loginViewModel.getEmailLoginOtpResponse().observe(this) { it?.let { onOtpSent(it) } }
        loginViewModel.getSignUpAuthResponse().observe(this) { it?.let { onOtpSent(it) } }
    }

    private fun onLoginResponse(resource: Resource<UserResponse>) {
        // The progress bar shows and the main button is locked only while LOADING, so a second tap
        // cannot send a duplicate request.
        showProgress(resource.status == Resource.ErrorStatus.LOADING)
        when {
            resource.status == Resource.ErrorStatus.LOADING -> Unit
            // The outcome is chosen by the HTTP code in errorResponse, not by the status; a
            // missing response falls through to onFailure.
            resource.errorResponse?.code() == 200 -> onLoginSuccess(resource.data)
            // 202 means the device limit is reached. The sheet lists the user's devices and limit,
            // with this activity as listener, and nothing happens when the response has no user
            // details.
            resource.errorResponse?.code() == 202 -> {
                val user = resource.data?.userDetails ?: return
                if (logOutBottomSheet?.isVisible != true) {
                    logOutBottomSheet = LogoutUsersFragment.newInstance(user.devices.toMutableList(), user.deviceLimit, this)
                    logOutBottomSheet?.show(supportFragmentManager, "add_to_album")
                }
            }
            else -> onFailure(resource)
        }
    }

    private fun onLoginSuccess(userResponse: UserResponse?) {
        // Without user details the call returns and the screen stays open with no message.
        val user = userResponse?.userDetails ?: return
        logOutBottomSheet?.dismissAllowingStateLoss()
        // The two flags are derived from whether the role and studio lists are non-empty.
        user.isRolesUser = user.rolesUser.isNotEmpty()
        user.isStudioUser = user.studioUser.isNotEmpty()
        // The previous user row is deleted first, so only the new user is stored.
        DatabaseHelper().deleteUserDetailsFromDb()
        DatabaseHelper().storeLoginUserDetails(user)
        // With more than one profile the picker opens and the logged-in status is left for it to
        // set; otherwise the status is set here and the login broadcast is sent. The screen
        // finishes in both cases.
        if (user.profileCout > 1) {
            val multiProfileIntent = Intent(this, MultiProfileLoginBaseView::class.java)
            multiProfileIntent.putExtra("inviteMailId", "")
            startActivity(multiProfileIntent)
        } else {
            DatabaseHelper().updateLogInStatus(true)
            Utils().sendLoginSuccessNotification(this, true)
        }
        finish()
    }

    private fun onOtpSent(resource: Resource<UserResponse>) {
        showProgress(resource.status == Resource.ErrorStatus.LOADING)
        when {
            resource.status == Resource.ErrorStatus.LOADING -> Unit
            // The OTP screen opens on top and this activity stays open; it finishes through
            // onUserLoginSucceed.
            resource.errorResponse?.code() == 200 -> {
                val otpIntent = Intent(this, EmailOtpBaseView::class.java)
                otpIntent.putExtra("Email", loginBinding.togglePhoneEmailParentTv.text.toString().trim())
                otpIntent.putExtra("OtpType", otpType)
                otpIntent.putExtra("from_login", true)
                startActivity(otpIntent)
            }
            else -> onFailure(resource)
        }
    }

    private fun onFailure(resource: Resource<UserResponse>) {
        // An ERROR with a server response shows the server's message; any other case shows the
        // resource message, falling back to the message in the data.
        if (resource.status == Resource.ErrorStatus.ERROR && resource.errorResponse != null) {
            Utils.onSuccessErrorCustomSnakbar(loginBinding.root, this, resource.errorResponse!!)
        } else {
            snackBarBuilder(this, "failure", resource.message ?: resource.data?.message)
        }
    }

    private fun showProgress(show: Boolean) {
        loginBinding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        loginBinding.getOtp.isEnabled = !show
    }

    /** The device limit was lifted: the same login is sent again. */
    override fun onContinue() {
        // Returns when no password login has been sent yet.
        val loginMap = lastLoginMap ?: return
        if (loginMap[Constants.TYPE] == "email") loginViewModel.hitEmailLoginResponse(loginMap)
        else loginViewModel.hitLoginResponse(loginMap)
    }

    override fun changeNumber() {
        // Clears the phone field and focuses it so that another number can be typed.
        loginBinding.userPhone.setText("")
        loginBinding.userPhone.requestFocus()
    }

    /** Login finished on the OTP screen: this screen is done too. */
    override fun onUserLoginSucceed(isStatus: Boolean) {
        super.onUserLoginSucceed(isStatus)
        if (isStatus) finish()
    }
}
