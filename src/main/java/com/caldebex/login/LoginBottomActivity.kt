package com.caldebex.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.BaseActivity
import com.caldebex.app.Constants
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.ActivityLoginBottomBinding
import com.caldebex.databinding.ActivityLoginSingleWayBinding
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
 * ResetPasswordBaseView). Opened with an "Email" extra (from the OTP screen's "login with
 * password") it shows the single-way layout: e-mail and password only.
 */
class LoginBottomActivity : BaseActivity(), LogoutUsersFragment.ContinueLoginListener {

    lateinit var loginViewModel: LoginViewModel
    lateinit var rootView: View
    lateinit var emailField: TextInputEditText
    lateinit var phoneField: TextInputEditText
    lateinit var passwordField: TextInputEditText
    lateinit var loginButton: Button
    lateinit var mailOtpToggle: TextView
    lateinit var passwordGroup: Group
    lateinit var choosePhone: Group
    var progressBar: View? = null
    var logOutBottomSheet: LogoutUsersFragment? = null
    private var isOtpLogin = false
    var otpType = ""
    var lastLoginMap: HashMap<String, String>? = null
    var countryCode: String = Locale.getDefault().country.ifEmpty { "US" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginViewModel = ViewModelProvider(this, LoginViewModelFactory(UserResponse())).get(LoginViewModel::class.java)
        val email = intent.getStringExtra("Email")
        if (email != null) {
            val binding: ActivityLoginSingleWayBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_single_way)
            rootView = binding.root
            emailField = binding.togglePhoneEmailParentTv
            phoneField = binding.userPhone
            passwordField = binding.userPassword
            loginButton = binding.getOtp
            mailOtpToggle = binding.mailOtpToggle
            passwordGroup = binding.hiddenPasswordLayout
            choosePhone = binding.choosePhone
            progressBar = binding.progressBar
            binding.forgetPassword.setOnClickListener { sendOtp("reset_otp") }
            binding.iconClose.setOnClickListener { finish() }
            binding.loginFbBtn.visibility = View.GONE
            binding.loginGoogleBtn.visibility = View.GONE
            choosePhone.visibility = View.GONE
            emailField.setText(email)
        } else {
            val binding: ActivityLoginBottomBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_bottom)
            rootView = binding.root
            emailField = binding.togglePhoneEmailParentTv
            phoneField = binding.userPhone
            passwordField = binding.userPassword
            loginButton = binding.getOtp
            mailOtpToggle = binding.mailOtpToggle
            passwordGroup = binding.hiddenPasswordLayout
            choosePhone = binding.choosePhone
            progressBar = binding.progressBar
            binding.forgetPassword.setOnClickListener { sendOtp("reset_otp") }
            binding.iconClose.setOnClickListener { finish() }
            binding.vNewSignup.setOnClickListener { sendOtp("signup_otp") }
            // Google and Facebook sign-in live on the phone login sheet.
            val openSocialLogin = View.OnClickListener {
                LoginNewBottomSheet.newInstance("", "fullscreen").show(supportFragmentManager, "add_to_album")
            }
            binding.loginFbBtn.setOnClickListener(openSocialLogin)
            binding.loginGoogleBtn.setOnClickListener(openSocialLogin)
            binding.tvCountryCode.text = "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryCode)
        }
        mailOtpToggle.setOnClickListener { setOtpLogin(!isOtpLogin) }
        loginButton.setOnClickListener { onLoginClicked() }
        initObservers()
    }

    /** OTP login is by e-mail only: the phone and password entries are hidden meanwhile. */
    fun setOtpLogin(otpLogin: Boolean) {
        isOtpLogin = otpLogin
        passwordGroup.visibility = if (otpLogin) View.GONE else View.VISIBLE
        choosePhone.visibility = if (otpLogin || intent.getStringExtra("Email") != null) View.GONE else View.VISIBLE
    }

    fun onLoginClicked() {
        if (isOtpLogin) {
            sendOtp("login_otp")
            return
        }
        val email = emailField.text.toString().trim()
        val phone = phoneField.text.toString().trim()
        val password = passwordField.text.toString()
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
                loginMap[Constants.DEVICE_TOKEN] = AppController.getStringPreference(Constants.MOBILE_DEVICE_ID, "0") ?: "0"
                loginMap[Constants.DEVICE_TYPE] = Constants.DEVICE_NAME
                lastLoginMap = loginMap
                if (email.isNotEmpty()) {
                    loginMap[Constants.EMAIL_ID] = email
                    loginMap[Constants.TYPE] = "email"
                    loginViewModel.hitEmailLoginResponse(loginMap)
                } else {
                    loginMap[Constants.EMAIL_ID] = try {
                        PhoneNumberUtil.getInstance().parse(phone, countryCode).nationalNumber.toString()
                    } catch (e: Exception) {
                        phone
                    }
                    loginMap["country_code"] = "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryCode)
                    loginMap[Constants.TYPE] = "phone"
                    loginViewModel.hitLoginResponse(loginMap)
                }
            }
        }
    }

    /** type: login_otp, signup_otp or reset_otp; the OTP screen takes over once it is sent. */
    fun sendOtp(type: String) {
        val email = emailField.text.toString().trim()
        when {
            email.isEmpty() || isValidEmail(email) -> snackBarBuilder(this, "failure", "Enter a valid e-mail address")
            !Utils.checkNetConnection(this) -> snackBarBuilder(this, "failure", getString(R.string.msg_error_network))
            else -> {
                otpType = type
                if (type == "signup_otp") loginViewModel.hitSignUpAuthResponse(email, type)
                else loginViewModel.hitEmailLoginOtpResponse(email, type)
            }
        }
    }

    private fun initObservers() {
        loginViewModel.getLoginResponse().observe(this) { it?.let { onLoginResponse(it) } }
        loginViewModel.getEmailLoginResponse().observe(this) { it?.let { onLoginResponse(it) } }
        loginViewModel.getEmailLoginOtpResponse().observe(this) { it?.let { onOtpSent(it) } }
        loginViewModel.getSignUpAuthResponse().observe(this) { it?.let { onOtpSent(it) } }
    }

    private fun onLoginResponse(resource: Resource<UserResponse>) {
        showProgress(resource.status == Resource.ErrorStatus.LOADING)
        when {
            resource.status == Resource.ErrorStatus.LOADING -> Unit
            resource.errorResponse?.code() == 200 -> onLoginSuccess(resource.data)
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
        val user = userResponse?.userDetails ?: return
        logOutBottomSheet?.dismissAllowingStateLoss()
        user.isRolesUser = user.rolesUser.isNotEmpty()
        user.isStudioUser = user.studioUser.isNotEmpty()
        DatabaseHelper().deleteUserDetailsFromDb()
        DatabaseHelper().storeLoginUserDetails(user)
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
            resource.errorResponse?.code() == 200 -> {
                val otpIntent = Intent(this, EmailOtpBaseView::class.java)
                otpIntent.putExtra("Email", emailField.text.toString().trim())
                otpIntent.putExtra("OtpType", otpType)
                otpIntent.putExtra("from_login", true)
                startActivity(otpIntent)
            }
            else -> onFailure(resource)
        }
    }

    private fun onFailure(resource: Resource<UserResponse>) {
        if (resource.status == Resource.ErrorStatus.ERROR && resource.errorResponse != null) {
            Utils.onSuccessErrorCustomSnakbar(rootView, this, resource.errorResponse!!)
        } else {
            snackBarBuilder(this, "failure", resource.message ?: resource.data?.message)
        }
    }

    private fun showProgress(show: Boolean) {
        progressBar?.visibility = if (show) View.VISIBLE else View.GONE
        loginButton.isEnabled = !show
    }

    /** The device limit was lifted: the same login is sent again. */
    override fun onContinue() {
        val loginMap = lastLoginMap ?: return
        if (loginMap[Constants.TYPE] == "email") loginViewModel.hitEmailLoginResponse(loginMap)
        else loginViewModel.hitLoginResponse(loginMap)
    }

    override fun changeNumber() {
        phoneField.setText("")
        phoneField.requestFocus()
    }

    /** Login finished on the OTP screen (or the phone sheet): this screen is done too. */
    override fun onUserLoginSucceed(isStatus: Boolean) {
        super.onUserLoginSucceed(isStatus)
        if (isStatus) finish()
    }
}
