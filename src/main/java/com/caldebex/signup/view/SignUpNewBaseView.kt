/*
 * Collects the name and email a new user needs to finish signing up, with the phone number, dial
 * code and country code passed in from the launching intent. For a new social-login user the email
 * and first name are prefilled from the stored social record. Tapping the sign-up button runs the
 * validators and checks the network. It then builds a parameter map, which profileVerify completes
 * and sends either to ProfileViewModel (social users) or to SignUpAndroidViewModel (everyone
 * else). Two LiveData observers registered in onCreate handle the replies: on success they store
 * the user and open the multi-profile screen when profileCout is above 1, or otherwise mark the
 * user logged in and finish.
 */
package com.caldebex.signup.view

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.caldebex.R
import com.caldebex.app.BaseActivity
import com.caldebex.app.Constants
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.database.AppDatabase
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.ActivitySignUpNewBaseViewBinding
import com.caldebex.extentions.hideKeyBoard
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.extentions.validateEmail
import com.caldebex.extentions.validateFirstName
import com.caldebex.extentions.validateLastName
import com.caldebex.model.UserResponse
import com.caldebex.profile.MultiProfileLoginBaseView
import com.caldebex.profile.ProfileViewModel
import com.caldebex.profile.ProfileViewModelFactory
import com.caldebex.signup.SignUpAndroidViewModel
import com.caldebex.signup.SignUpFactory
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.SimpleCustomSnackbar

class SignUpNewBaseView : BaseActivity() {

    /**
     * Assigned first in onCreate; every other method reads it, so none of them may run before
     * setContentView.
     */
    lateinit var registerBinding: ActivitySignUpNewBaseViewBinding
    /**
     * Fixed at NORMAL_LOGIN and sent as login_type in both branches of profileVerify.
     */
    val loginType = Constants.NORMAL_LOGIN
    lateinit var mSignUpFactory: SignUpFactory
    lateinit var mSignUpAndroidViewModelModel: SignUpAndroidViewModel
    /**
     * These four fields mirror intent extras; when an extra is absent the field is null, and the
     * later toString() calls turn it into the text "null".
     */
    var phoneTemp: String? = ""
    var dialCode: String? = ""
    var countryCode: String? = ""
    var emailTemp: String? = ""
    /**
     * Selects both the prefill in setSocialUserDetails and which view model profileVerify calls.
     */
    var newShocialLoginUser: Boolean = false
    lateinit var progressLoading: ProgressDialogDarkBackground
    lateinit var profileViewModel: ProfileViewModel
    lateinit var profileViewModelFactory: ProfileViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_new_base_view)

        phoneTemp = intent.getStringExtra("phoneNumber")
        emailTemp = intent.getStringExtra("email")
        dialCode = intent.getStringExtra("dial_code")
        countryCode = intent.getStringExtra("country_code")
        newShocialLoginUser = intent.getBooleanExtra("shocialloginnewuser", false)

        // The factory gets a fresh, empty UserResponse; the sign-up view model is built from it at
        // the ViewModelProvider call below.
        val userResponse = UserResponse()
        mSignUpFactory = SignUpFactory(userResponse)

        //initiate view model
        profileViewModelFactory = ProfileViewModelFactory()
        // Scoped to this activity, so the same ProfileViewModel instance is returned after a
        // configuration change.
        profileViewModel = ViewModelProvider(this, profileViewModelFactory).get(ProfileViewModel::class.java)

        registerBinding.userPhone.setText(phoneTemp.toString())
        registerBinding.tvCountryCode.setText(dialCode.toString())

        mSignUpAndroidViewModelModel = ViewModelProvider(this, mSignUpFactory).get(SignUpAndroidViewModel::class.java)
        progressLoading = ProgressDialogDarkBackground(this)
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        registerBinding.lifecycleOwner = this
        onClickItems(registerBinding)
        // Runs before the text watchers below are attached, so the prefilled text does not trigger
        // them.
        setSocialUserDetails(newShocialLoginUser)
        // Clears the email error as soon as the field holds any text; an empty field keeps its
        // error.
        registerBinding.userNewEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (registerBinding.userNewEmail.text.toString().isNotEmpty()) {
                    registerBinding.mtrlUserEmail.error = null
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        registerBinding.newUserName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Leading spaces are removed by setting the trimmed text, which fires
                // afterTextChanged again. For " Ann " the second pass sees "Ann", takes the else
                // branch and clears the error. For "   " the second pass sees an empty field and
                // leaves the error as it was.
                if (registerBinding.newUserName.text.toString().startsWith(" ")) {
                    registerBinding.newUserName.setText(registerBinding.newUserName.text.toString().trim())
                } else if (registerBinding.newUserName.text.toString().isNotEmpty()) {
                    registerBinding.mtilUserFirstName.error = null
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Same trim-then-clear logic as the first-name watcher, applied to the last-name field and
        // its layout.
        registerBinding.newLastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (registerBinding.newLastName.text.toString().startsWith(" ")) {
                    registerBinding.newLastName.setText(registerBinding.newLastName.text.toString().trim())
                } else if (registerBinding.newLastName.text.toString().isNotEmpty()) {
                    registerBinding.mtilUserLastName.error = null
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        registerBinding.userSignupBtn.setOnClickListener {
            onSignUpClickEvent()
        }

        // Both observers need their view models, so they are registered only after both
        // ViewModelProvider calls.
        initObserver()
        initProfileUpdateObserver(profileViewModel, this)
    }

    /**
     * Android calls this only when the activity handles configuration changes itself. It resets
     * the background, text style and close icon, and recolours the first-name and email fields to
     * black.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        registerBinding.scrollView2
                ?.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
        registerBinding.materialTextView29.setTextAppearance(this, R.style.TextView_Wihout_BackgroundLoginforgotPassword)
        registerBinding.appCompatImageView2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_dark_close_icon))

        changeTextColor(registerBinding.newUserName, R.color.colorBlack)
        changeTextColor(registerBinding.userNewEmail, R.color.colorBlack)


    }

    fun changeTextColor(text: TextInputEditText, color: Int) {
        text.setTextColor(ContextCompat.getColor(this, color))
    }

    /**
     * Reads the current social user through AppDatabase on the calling thread. Nothing changes
     * unless the flag is true and a record exists. A non-empty email is filled in, then disabled
     * and faded to alpha 0.3. A non-empty first name is filled in with the cursor placed at its
     * end.
     */
    fun setSocialUserDetails(newShocialLoginUser: Boolean) {
        val appDataBase: AppDatabase = AppDatabase.getInstance()
        val currentSocialUser = appDataBase.socialLoginDao().getCurrentSocialUserDetails()

        if (newShocialLoginUser && currentSocialUser != null) {
            if (currentSocialUser.email != "") {
                registerBinding.userNewEmail.setText(currentSocialUser.email)
                registerBinding.userNewEmail.isEnabled = false
                registerBinding.userNewEmail.alpha = 0.3F
            }
            if (currentSocialUser.firstName != "") {
                registerBinding.newUserName.setText(currentSocialUser.firstName)
                registerBinding.newUserName.setSelection(registerBinding.newUserName.length())
            }
        }
    }

    /**
     * The checks are chained with &&, so if the email fails, the first-name and last-name
     * validators never run and their errors are not shown on this tap.
     */
    fun onSignUpClickEvent() {
        // the validators return true when the field has an error
        if (!validateEmail(this, registerBinding.mtrlUserEmail, registerBinding.userNewEmail.text.toString())
                && !validateFirstName(this, registerBinding.newUserName.text.toString().trim(), registerBinding.mtilUserFirstName)
                && !validateLastName(this, registerBinding.newLastName.text.toString().trim(), registerBinding.mtilUserLastName)
        ) {
            hideKeyBoard()

            // Without a connection no request is made; only the no-internet snackbar appears.
            if (Utils.checkNetConnection(this)) {
                val mParams = java.util.HashMap<String, String>()
                mParams["first_name"] = registerBinding.newUserName.text.toString().trim()
                mParams["phone"] = phoneTemp.toString()
                mParams["email"] = registerBinding.userNewEmail.text.toString()
                // The iso key takes countryCode and the country_code key takes dialCode, matching
                // the "country_code" and "dial_code" intent extras respectively.
                mParams["iso"] = countryCode.toString()
                mParams["country_code"] = dialCode.toString()
                mParams["last_name"] = registerBinding.newLastName.text.toString().trim()

               profileVerify(mParams)
            } else {
                SimpleCustomSnackbar.make(registerBinding.root, resources.getString(R.string.no_internet_msg), -1, null,
                        R.drawable.ic_wrong_icon, null,
                    ContextCompat.getColor(this, R.color.secondary_detail))?.show()
            }


        }
    }

    /**
     * Changes the caller's map in place, adding login_type and is_phone_verified = "1". Social
     * users go to hitUploadProfileDetails. Others also get push and email notification flags of
     * "1" and go to hitSigninResponse. The result arrives through initProfileUpdateObserver or
     * initObserver.
     */
    fun profileVerify(mParams: HashMap<String, String>){

        mParams["login_type"] = loginType
        mParams["is_phone_verified"] = "1"


        if (newShocialLoginUser) {
                profileViewModel.hitUploadProfileDetails(mParams)
            } else {

                mParams["push_notification_status"] = "1"
                mParams["email_notification_status"] = "1"
                mSignUpAndroidViewModelModel.hitSigninResponse(mParams)
            }

    }

    /**
     * LOADING is checked first and only shows the progress dialog. Every other status is treated
     * as success only when errorResponse exists and its HTTP code is 200.
     */
    fun initProfileUpdateObserver(viewModel: ProfileViewModel, context: Context){
        viewModel.getProfileDetailsResponse().observe(this, Observer {
            if (it.status === Resource.ErrorStatus.LOADING) {
                progressLoading.showProgress()

            } else {
                // Dismisses the progress dialog and shows any server message, whatever the body's
                // error flag says.
                if (it != null && it.errorResponse != null && it.errorResponse!!.code() == 200) {

                    progressLoading.dismiss()
                    it.data?.let {
                        it.message?.let {
                            SimpleCustomSnackbar.make(registerBinding.root, it, -1, null, R.drawable.ic_right_icon, null,
                                ContextCompat.getColor(this, R.color.secondary_detail))?.show()
                        }
                    }

                   // The local profile is updated only when the response body reports error ==
                   // false. The database call happens only if firstName, email and phone are all
                   // non-null.
                   if((it.errorResponse!!.body() as UserResponse?)?.error == false){

                    it.data?.let {
                        it.userDetails?.let {
                            val userDetails = it
                            userDetails.firstName?.let {
                                userDetails.email?.let { it1 ->
                                    userDetails.phone?.let { it2 ->
                                        DatabaseHelper().updateProfileWithoutImage(
                                            it, "", it1,
                                            it2, "", 0
                                        )
                                    }
                                }
                            }


                        }
                    }

                    // Expects data and userDetails to be present. For example, a profileCout of 2
                    // opens MultiProfileLoginBaseView, while 1 or 0 marks the user logged in,
                    // sends the login notification and closes this screen.
                    if(it.data!!.userDetails!!.profileCout >1){
                        setIntent()
                    }else{
                        DatabaseHelper().updateLogInStatus(true)
                        Utils().sendLoginSuccessNotification(this,true)
                        finish()

                    }
                }

                } else if (it.status === Resource.ErrorStatus.ERROR) {
                    //error state
                    progressLoading.dismiss()
                    // The error handler runs only when an errorResponse is attached; otherwise
                    // only the dialog is dismissed.
                    it.errorResponse?.let { er -> Utils.onSuccessError(registerBinding.root, this, er) }
                } else {
                    //unknown error or result
                    progressLoading.dismiss()
                    // Any other status shows the resource's message as a failure snackbar.
                    SimpleCustomSnackbar.make(registerBinding.root, it.message!!, -1, null, R.drawable.ic_wrong_icon, null,
                        ContextCompat.getColor(context, R.color.secondary_detail))?.show()
                }
            }



        })
    }

    /**
     * The back button discards the stored social details, shows the log-in message and closes the
     * screen, the same steps as onBackPressed.
     */
    fun onClickItems(registerBinding: ActivitySignUpNewBaseViewBinding) {

        registerBinding.signupBackButton.setOnClickListener {
            DatabaseHelper().deleteUserSocialDetailsFromDb()
            snackBarBuilder(this, "failure", getString(R.string.log_in_reg))
            finish()
        }

    }

    fun initObserver() {

        // Unlike the profile observer, this one tests for a 200 response before it tests for
        // LOADING.
        mSignUpAndroidViewModelModel.getSiginResponse().observe(this, Observer {
            if (it != null && it.errorResponse != null && it.errorResponse!!.code() == 200) {

                progressLoading.dismiss()
                // Storing the user and routing happen before the success snackbar is built.
                setResponesuccess(it)
                it.data?.let {
                    it.message?.let {
                        SimpleCustomSnackbar.make(registerBinding.root, it, -1, null, R.drawable.ic_right_icon, null,
                            ContextCompat.getColor(this, R.color.secondary_detail))?.show()
                    }
                }


            } else if (it.status === Resource.ErrorStatus.LOADING) {
                progressLoading.showProgress()

            } else if (it.status === Resource.ErrorStatus.ERROR) {
                //error state
                progressLoading.dismiss()
                Utils.onSuccessError(registerBinding.root, this, it.errorResponse!!)
            } else {
                //unknown error or result
                progressLoading.dismiss()
                SimpleCustomSnackbar.make(registerBinding.root, it.message!!, -1, null, R.drawable.ic_wrong_icon, null,
                    ContextCompat.getColor(this, R.color.secondary_detail))?.show()
            }
        })
    }

    /**
     * Returns early, with no database change, when the data or its userDetails is null. Otherwise
     * it sets isRolesUser and isStudioUser from whether each list is non-empty, with a null list
     * giving false. It then replaces the stored user details and routes on profileCout the same
     * way the profile observer does.
     */
    fun setResponesuccess(result: Resource<*>) {

        val userDetails = (result.data as UserResponse?)?.userDetails?.also {

            it.isRolesUser = it.rolesUser?.isNotEmpty() ?: false
            it.isStudioUser = it.studioUser?.isNotEmpty() ?: false
        } ?: return


        DatabaseHelper().deleteUserDetailsFromDb()
        userDetails?.let { DatabaseHelper().storeLoginUserDetails(it) }
        if(userDetails!!.profileCout >1){
            setIntent()
        }else{
            DatabaseHelper().updateLogInStatus(true)
            Utils().sendLoginSuccessNotification(this,true)
            finish()

        }


    }

    /**
     * super.onBackPressed() runs first, and the social-detail cleanup and snackbar follow it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        DatabaseHelper().deleteUserSocialDetailsFromDb()
        snackBarBuilder(this, "failure", getString(R.string.log_in_reg))
        finish()
    }

    /**
     * Finishes this activity after launching MultiProfileLoginBaseView, so going back from there
     * does not return here; inviteMailId is always passed as an empty string.
     */
    private fun setIntent() {
        val intent = Intent(this, MultiProfileLoginBaseView::class.java)
        intent.putExtra("inviteMailId", "")
        startActivity(intent)
        finish()
    }

}
