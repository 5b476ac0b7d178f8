/*
 * Shows a bottom-sheet login dialog that offers phone-number login with an OTP step, plus Facebook
 * and Google sign-in, and routes the server's answer to the next screen. Phone input is checked
 * and reduced to a national number before LoginViewModel sends it. Social sign-ins first store the
 * account in the local SocialLogin table, and successResult then reads that row back into the
 * request map that hitSocialLoginApi sends. Both answers return through LiveData observers set up
 * in onViewCreated and branch on HTTP code 200, 202 or 203; 202 opens LogoutUsersFragment, whose
 * onContinue repeats whichever login isPhoneLoginPending records. The flags isNewShocialLoginUser
 * and isFacebookLoginCancelled, with the companion's newFirstName and newUserEmailId, carry a
 * social user who still needs a phone into the phone path, and a local broadcast or
 * BaseActivity.isDialogClose can close the sheet from outside.
 */
package com.caldebex.login

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Log.e
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ehsanmashhadi.library.model.Country
import com.ehsanmashhadi.library.view.CountryPicker
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.BaseActivity
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.database.AppDatabase
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.SocialLogin
import com.caldebex.databinding.FragmentLoginNewBottomSheetBinding
import com.caldebex.extentions.validateMobileNumberEditText
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.logout.view.LogoutUsersFragment
import com.caldebex.model.UserResponse
import com.caldebex.otp.view.PhoneOTPBaseView
import com.caldebex.profile.MultiProfileLoginBaseView
import com.caldebex.shodetailpage.view.DetailPageBaseView
import com.caldebex.sociallogin.view.FacebookSignIn
import com.caldebex.termsandservice.PrivacyAndPolicy
import com.caldebex.termsandservice.TermsOfService
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.SimpleCustomSnackbar


/**
 * Implements ContinueLoginListener so the device-logout sheet can hand control back here once a
 * device has been logged out.
 */
class LoginNewBottomSheet : BottomSheetDialogFragment() , LogoutUsersFragment.ContinueLoginListener {
    lateinit var loginViewModel: LoginViewModel
    var loginViewModelFactory: LoginViewModelFactory? = null
    val TAG = LoginNewBottomSheet::class.simpleName
    lateinit var activityLogin: FragmentLoginNewBottomSheetBinding
    lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Set in handleSuccessResponse when the social account has phoneVerified == 0; while true, a
     * 200 phone answer shows "Mobile number already exists" and the full-height header switches to
     * the sign-up text.
     */
    var isNewShocialLoginUser = false
    /**
     * Holds the "email" argument as text; only the value "fullscreen" opens the sheet at full
     * height and skips the slide-in animation.
     */
    var isOpenWithFullScreen: String? = null
    /**
     * Last access token emitted by the view model after a Google sign-in.
     */
    var serverAuthToken: String? = null
    /**
     * Set when the Facebook activity returns RESULT_OK rather than its success code 1; it sends
     * the user to the phone form with sign-up text, and the 203 branch forwards it as
     * redirecttoregister.
     */
    var isFacebookLoginCancelled = false
    /**
     * Counts full-height calls to setupFullHeight; only the first may start the slide animation,
     * so later focus or back taps do not replay it.
     */
    var fullscreenAnimated: Int = 0
    /**
     * The dialog's bottom-sheet container, found in the show listener; it stays null until then,
     * so earlier setupFullHeight calls are skipped by the ?.let guards.
     */
    var bottomLoginSheet: FrameLayout? = null
    lateinit var loadingProgressbar: ProgressDialogDarkBackground
    lateinit var logOutBottomSheet: LogoutUsersFragment
    /**
     * Region code handed to phone validation and to libphonenumber's parse; the country picker
     * overwrites it, upper-cased.
     */
    var countryCode: String = ""
    var dialCode: String = ""
    var inviteMailId: String? = ""
    /**
     * Last orientation seen by onConfigurationChanged, used to tell a rotation apart from a
     * night-mode switch.
     */
    var defaultOrientationConfiguration: Int = Configuration.ORIENTATION_PORTRAIT



    /**
     * Static state shared by every instance, so newUserEmailId and newFirstName survive the sheet
     * being closed and recreated.
     */
    companion object {
        var emailTemp = ""
        var newUserEmailId = ""
        var newFirstName = ""

        /**
         * onCreateView reads "email" back as the full-screen switch and "inviteemail" as the
         * address the signed-in account is expected to match in setIntent.
         */
        fun newInstance(phone: String?, email: String?, inviteMailId: String = ""): LoginNewBottomSheet {
            val frag = LoginNewBottomSheet()
            val args = Bundle()
            args.putString("phone", phone);
            args.putString("email", email);
            args.putString("inviteemail", inviteMailId);
            frag.setArguments(args);
            return frag
        }

    }

    /**
     * The dismiss receiver is registered here, before any view exists; onDismiss and onCancel
     * unregister it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)

        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(mLoginDismiss, IntentFilter(Constants.KEY_LOGIN_DISMISS))

    }

    /**
     * Inflates the layout, reads the arguments and sets US defaults, then defers all
     * sheet-behaviour setup to the dialog's show listener.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        DashboardBaseView.loadLocale()
        val language = DashboardBaseView.language
        if (language != null) {
            Log.e("language", language)
        }

        activityLogin = FragmentLoginNewBottomSheetBinding.inflate(inflater, container, false)
        // A missing argument becomes the text "null" through toString(), which simply fails the
        // "fullscreen" checks.
        isOpenWithFullScreen = arguments?.getString("email").toString()
        inviteMailId = arguments?.getString("inviteemail").toString()
        // The United States is the default until the picker chooses another country; its flag
        // drawable is looked up by the name "us".
        countryCode = "Us".uppercase()
        dialCode = "+1"
        val mResources: Resources = requireActivity().resources
        // getIdentifier returns 0 when no drawable has that name.
        val resourceId = mResources.getIdentifier("us","drawable", context?.packageName)
        activityLogin.ivFlagIcon?.setImageResource(resourceId)
        // The sheet container only exists once the dialog is shown, so setup happens in the show
        // listener and is posted to run after that pass.
        dialog?.setOnShowListener { _ ->
            Handler().post {
                val bds = dialog as? BottomSheetDialog
                val bs = bds?.findViewById<View>(R.id.design_bottom_sheet)
                val bsFl = bs as? FrameLayout
                // Forces the sheet fully open instead of stopping at its peek height.
                bsFl?.let { BottomSheetBehavior.from(it) }?.setState(BottomSheetBehavior.STATE_EXPANDED)
                bottomLoginSheet = bsFl

                // Full-screen mode stretches the sheet at once; otherwise it stays wrap-content
                // and only makes the phone field ready for input.
                if (isOpenWithFullScreen == "fullscreen") {
                    bottomLoginSheet?.let {
                        setupFullHeight(it,1)         /// 1 for FullScreen and 0 for Half
                    }
                } else {
                    activityLogin.userPhone.setCursorVisible(true)
                    activityLogin.userPhone.setFocusable(true)
                    activityLogin.userPhone.setFocusableInTouchMode(true)
                }

                if (bsFl != null) {
                    val behav: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bsFl)
                    behav.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            when (newState) {
                                BottomSheetBehavior.STATE_COLLAPSED ->
                                    if (behav.getPeekHeight() == 0) {
                                    }
                                BottomSheetBehavior.STATE_DRAGGING->{}
                                BottomSheetBehavior.STATE_EXPANDED->{}
                                BottomSheetBehavior.STATE_HIDDEN-> {
                                    if (behav.getPeekHeight() != 0) {
                                    }
                                }
                                BottomSheetBehavior.STATE_SETTLING ->{}
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {

                        }
                    })

                }
            }

        }
        // A tap outside cancels the dialog, which runs onCancel and then onDismiss.
        dialog?.setCanceledOnTouchOutside(true)
        return activityLogin.root
    }

    /**
     * Receives KEY_LOGIN_DISMISS broadcasts; only an is_logged_in_dismiss extra of true closes the
     * sheet, because the extra defaults to false.
     */
    val mLoginDismiss: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            onLoginDismiss(intent.getBooleanExtra("is_logged_in_dismiss", false))
        }
    }

    /**
     * Uses dismissAllowingStateLoss since a broadcast can arrive after the activity saved its
     * state, and clears isDialogClose so onResume does not dismiss a second time.
     */
    fun onLoginDismiss(isLoggedInDismiss: Boolean) {
        if (isLoggedInDismiss) {
            dismissAllowingStateLoss()
            DetailPageBaseView.callBack()
            BaseActivity.isDialogClose = false
        }
    }

    /**
     * Switches the sheet between full height (number 1) and content height (any other value),
     * adjusting the dim, header text and phone field. Example: in half mode the first focus on the
     * field sets fullscreenAnimated to 1 and slides the sheet in, while a second call makes it 2
     * and skips the animation; when opened with "fullscreen" the animation is skipped every time.
     */
    fun setupFullHeight(bottomSheet: View, number:Int) {
        val layoutParams = bottomSheet.layoutParams
         if (number==1){
             layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
             activityLogin.userPhone.setCursorVisible(true)
             activityLogin.userPhone.setFocusable(true)
             activityLogin.userPhone.setFocusableInTouchMode(true)
             // The full-height sheet covers the screen, so no dim is applied; content height uses
             // 0.8.
             dialog?.window?.setDimAmount(0.0f)
             if (!isNewShocialLoginUser && !isFacebookLoginCancelled){
                 activityLogin.loginHeaderText.text = getString(R.string.login_simpplr)
             } else {                                      // Social Login New User and Redirect to Register
                 activityLogin.loginHeaderText.text = getString(R.string.sign_up_to_simpppler)
                 activityLogin.dummyText.text = getString(R.string.your_mobile_number_we_ll_verify_you)
             }
             val slideAnim = AnimationUtils.loadAnimation(context, R.anim.slide_top_to_bottom)
             // Reassigning layoutParams is what makes the view lay itself out again with the new
             // height.
             bottomSheet.layoutParams = layoutParams
             fullscreenAnimated++
             if (isOpenWithFullScreen!="fullscreen") {
                 if (fullscreenAnimated == 1) {
                     bottomSheet.startAnimation(slideAnim)
                 }
             }
         } else {
             layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
             activityLogin.userPhone.setCursorVisible(true)
             activityLogin.userPhone.setFocusable(true)
             activityLogin.userPhone.setFocusableInTouchMode(true)
             dialog?.window?.setDimAmount(0.8f)
             activityLogin.loginHeaderText.text = getString(R.string.login_simpplr)
             bottomSheet.layoutParams = layoutParams
         }
    }

    /**
     * Wires the clicks, builds the view model and its observers, then starts watching the phone
     * text; the observers use viewLifecycleOwner, so they are removed together with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = UserResponse()
        activityLogin.selectCountry.setOnClickListener{
            // Choosing a country replaces the region used for parsing and the dial code sent to
            // the OTP screen; if a number is already typed, any error is cleared and the button
            // enabled without a length check.
            CountryPicker.Builder(activity)
                .setCountrySelectionListener { country: Country ->
                    Logger().logInfo("name::"+country.code)
                    Logger().logInfo("flag::"+country.flagName)
                    countryCode = country.code.uppercase()
                    dialCode = country.dialCode

                    val mResources: Resources = requireActivity().resources
                    val resourceId = mResources.getIdentifier(country.flagName,"drawable", context?.packageName)
                    activityLogin.ivFlagIcon.setImageResource(resourceId)
                    activityLogin.tvCountryCode.text = country.dialCode
                    if (activityLogin.userPhone.text!!.isNotEmpty()) {
                        activityLogin.tvErrorMobile?.visibility = View.INVISIBLE
                        activityLogin.mtilLoginPhone.error = null
                        disableButton(1)
                    }
                }
                .showingDialCode(true)
                .showingFlag(true)
                .enablingSearch(true)
                .setStyle(R.style.CountryPickerDarkStyle)
                .build()
                .show(activity as AppCompatActivity)
        }

        // The factory gets an empty UserResponse; ViewModelProvider scoped to this fragment
        // returns the same LoginViewModel when the view is rebuilt.
        loginViewModelFactory = LoginViewModelFactory(user)
        loginViewModel = ViewModelProvider(this,loginViewModelFactory!!).get(LoginViewModel::class.java)
        loadingProgressbar = ProgressDialogDarkBackground(requireContext())
        // Has to follow the view model creation, as both observers read loginViewModel.
        initObserver()

        activityLogin.iconClose.setOnClickListener {
            dismiss()
            // onDismiss calls DetailPageBaseView.callBack as well, so closing here notifies it
            // twice.
            DetailPageBaseView.callBack()

        }

        activityLogin.getOtp.setOnClickListener {
            onClickGetOtpCheck()

        }

        activityLogin.userPhone.setOnClickListener {
            onPhoneClicked()
        }

        // Focus shows the phone form like showMobileNumberOption, but leaves the height alone when
        // the sheet already opened in full-screen mode.
        activityLogin.userPhone.setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus){
                e("userPonehasFocus", "setOnClickListener")
                activityLogin.choosePhone.visibility = View.VISIBLE
                activityLogin.gpShocialLoginOption.visibility = View.GONE
                activityLogin.ivBackLogin.visibility = View.VISIBLE
                if (isOpenWithFullScreen!="fullscreen") {
                    bottomLoginSheet?.let {
                        setupFullHeight(it,1)         /// 1 for FullScreen and 0 for Half
                    }
                }
            }
        }
        activityLogin.ivBackLogin.setOnClickListener {
            onBackLoginButtonClicked()
        }

        // Both social buttons check the network first and show the shared network-error snackbar
        // instead of starting a sign-in.
        activityLogin.loginFbBtn.setOnClickListener {
            if (Utils.checkNetConnection(requireContext())){
                onFacebookClick()
            } else {
                snackbar(resources.getString(R.string.msg_error_network), R.drawable.bottom_desc_warning)
            }

        }

        activityLogin.loginGoogleBtn.setOnClickListener {
            if (Utils.checkNetConnection(requireContext())){
                onGoogleSignInClick()
            } else {
                snackbar(resources.getString(R.string.msg_error_network), R.drawable.bottom_desc_warning)
            }

        }

        activityLogin.tvPrivacyPolicy.setOnClickListener(View.OnClickListener {
            startActivity(Intent(requireContext(), PrivacyAndPolicy::class.java))
        })

        activityLogin.tvTermsOfUse.setOnClickListener{
            startActivity(Intent(requireContext(), TermsOfService::class.java))
        }

        mobileNumberTextChangeValidation()
    }

    /**
     * A tap while the social buttons are still visible ends a pending social sign-up: the flags
     * and the companion's name and email are cleared so the phone entry runs as a plain login.
     */
    fun onPhoneClicked() {
        Log.e("userPone", "setOnClickListener")
        if (activityLogin.gpShocialLoginOption.visibility == View.VISIBLE && isNewShocialLoginUser == true) {
            Log.e("userPone", "isNewShocialLoginUser")
            isNewShocialLoginUser = false
            newFirstName = ""
            newUserEmailId = ""
        }
        if (activityLogin.gpShocialLoginOption.visibility == View.VISIBLE && isFacebookLoginCancelled == true) {
            Log.e("userPone", "isFacebookLoginCancelled")
            isFacebookLoginCancelled = false
            newFirstName = ""
            newUserEmailId = ""
        }
        showMobileNumberOption()
    }

    /**
     * Swaps the social buttons for the phone form and stretches the sheet; the Facebook RESULT_OK
     * path lands here too, with isFacebookLoginCancelled already set so the sign-up text is shown.
     */
    fun showMobileNumberOption() {
        activityLogin.choosePhone.visibility = View.VISIBLE
        activityLogin.gpShocialLoginOption.visibility = View.GONE
        activityLogin.ivBackLogin.visibility = View.VISIBLE
        bottomLoginSheet?.let {
            setupFullHeight(it,1)         /// 1 for FullScreen and 0 for Half
        }
    }

    /**
     * An orientation change only records the new value and returns. Any other
     * change whose night bits are yes or no clears the view model, then detaches and re-attaches
     * this fragment so its view is rebuilt with the new theme.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation: Int = newConfig.orientation
        val nightModeFlags = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Example: portrait to landscape stores landscape and returns without a rebuild; a later
        // dark-mode switch with the orientation unchanged falls through to the night check.
        if(defaultOrientationConfiguration != orientation &&
            (orientation == Configuration.ORIENTATION_LANDSCAPE ||  orientation == Configuration.ORIENTATION_PORTRAIT)
        ) {
            defaultOrientationConfiguration = orientation
            return
        }
        if(nightModeFlags ==  Configuration.UI_MODE_NIGHT_YES || nightModeFlags == Configuration.UI_MODE_NIGHT_NO) {
            loginViewModel.clearViewModelData()
            // Detach followed by attach rebuilds the view, and executePendingTransactions runs
            // both at once; the receiver is registered again because re-attaching does not repeat
            // onCreate.
            parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss();
            parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss();
            parentFragmentManager.executePendingTransactions()
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(mLoginDismiss, IntentFilter(Constants.KEY_LOGIN_DISMISS))
        }
    }

    /**
     * Handles the Facebook activity started in onFacebookClick. Result code 1 leads to
     * successResult, which reads the stored social user; RESULT_OK (-1) sends the user to the
     * phone form for sign-up; any other code, RESULT_CANCELED (0) included, hides the progress and
     * shows a failure snackbar.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        e("requestCode", requestCode.toString())
        e("requestCode", resultCode.toString())
        e("data", data.toString())
        activityLogin.blurBackground?.visibility = View.GONE
        if (requestCode == Constants.FACEBOOK_SET_REQUEST && resultCode == 1) {
            successResult()
        } else if (requestCode == Constants.FACEBOOK_SET_REQUEST && resultCode == Activity.RESULT_OK) {
            if (loadingProgressbar.isShowing) {
                loadingProgressbar.dismiss()
            }
            isFacebookLoginCancelled = true
            showMobileNumberOption()
            //redirect to Register
        } else {
            if (loadingProgressbar.isShowing) {
                loadingProgressbar.dismiss()
            }
            snackbar( "Failed to login. Try again", R.drawable.bottom_desc_warning)
            Log.e("OnResultCode","FacebookResultcancelled")
        }
    }

    /**
     * Filled by successResult and reused by getCurrentUserData, also when onContinue retries a
     * social login after a device was logged out.
     */
    lateinit var successResultMap: HashMap<String, String>
    /**
     * Both flags are cleared so an earlier sign-up state does not carry into this attempt; the
     * progress stays visible until onActivityResult.
     */
    fun onFacebookClick() {
        loadingProgressbar.showProgress()
        isFacebookLoginCancelled = false
        isNewShocialLoginUser = false
        startActivityForResult(Intent(requireContext(), FacebookSignIn::class.java), Constants.FACEBOOK_SET_REQUEST)
    }

    /**
     * Copies the current row of the social-login table into the request map field by field; every
     * !! throws if the table is empty, so a row must be stored before this runs. Email, names and
     * token default to empty text, and the device token to "0" when no preference is saved.
     */
    fun successResult() {
        loadingProgressbar.showProgress()

        successResultMap = HashMap()
        successResultMap[Constants.LOGIN_TYPE] = AppDatabase.getInstance().socialLoginDao().getCurrentSocialUserDetails()!!.getloginType()
        successResultMap[Constants.EMAIL_ID] = AppDatabase.getInstance().socialLoginDao().getCurrentSocialUserDetails()!!.getemail() ?: ""
        successResultMap[Constants.FIRST_NAME] = AppDatabase.getInstance().socialLoginDao().getCurrentSocialUserDetails()!!.getfirstName() ?: ""
        successResultMap[Constants.USER_NAME] = AppDatabase.getInstance().socialLoginDao().getCurrentSocialUserDetails()!!.getuserName() ?: ""
        successResultMap[Constants.SOCIAL_LOGIN_ACCESS_TOKEN] = AppDatabase.getInstance().socialLoginDao().getCurrentSocialUserDetails()!!.getsocialLoginAccessToken() ?: ""
        successResultMap[Constants.PROFILE_PICTURE] = AppDatabase.getInstance().socialLoginDao().getCurrentSocialUserDetails()!!.getprofilePicture()
        successResultMap[Constants.SOCIAL_LOGIN_USER_ID] = AppDatabase.getInstance().socialLoginDao().getCurrentSocialUserDetails()!!.getid()
        successResultMap["deviceDetail"] = Build.BRAND + " " + Build.MODEL
        successResultMap["browsername"] = ""
        successResultMap[Constants.DEVICE_TOKEN] = AppController.getStringPreference(Constants.MOBILE_DEVICE_ID, "0") ?: "0"
        successResultMap[Constants.DEVICE_TYPE] = Constants.DEVICE_NAME
        // The request type is "email" for Facebook and Google alike.
        successResultMap[Constants.TYPE] = "email"
        getCurrentUserData() // hit social login
    }

    // sign In launcher

    val registerActivityResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        Log.e("requestCode1", result.resultCode.toString())
        Log.e("requestCode1", "Activity.RESULT_OK:" + Activity.RESULT_OK)
        activityLogin.blurBackground?.visibility = View.GONE
        if (result.resultCode == Activity.RESULT_OK) {
            // The 2000 passed here is the request code the view model validates against. The task
            // and the access token are observed once per sheet, so each try logs in once.
            val signInTask = loginViewModel.onValidatingActivityResult(
                2000, result.resultCode,result.data
            )
            if (!signInTask.hasObservers()) signInTask.observe(this) { task -> initGoogleObserver(task!!) }
        }
    }

    /**
     * Latest Google sign-in task; the token observer reads it when a token arrives, so a newer
     * sign-in replaces the task that token is paired with.
     */
    private var googleTask: Task<*>? = null

    /**
     * Only the first task subscribes to accessToken; later tasks just replace googleTask and
     * return. Example: the first try stores its task and observes; a second try stores its own
     * task, and the existing observer pairs the next token with it. A null token shows a failure
     * snackbar and stops there.
     */
    private fun initGoogleObserver(task: Task<*>) {
        val firstTry = googleTask == null
        googleTask = task
        if (!firstTry) return
        loginViewModel.accessToken.observe(this) { token ->
            if (token == null) {
                snackbar("Failed to login. Try again", R.drawable.bottom_desc_warning)
                return@observe
            }
            serverAuthToken = token
            handleSignInResult(
                googleTask!!,
                token!!
            )
        }
    }


    /**
     * The progress is shown and hidden within this call, since launching the intent returns at
     * once.
     */
    fun onGoogleSignInClick() {
        loadingProgressbar.showProgress()
        isFacebookLoginCancelled = false
        isNewShocialLoginUser = false
        openGoogleSignIn()
        loadingProgressbar.dismiss()
    }

    /**
     * Asks Google for the email, an ID token and a server auth code; the client is kept in
     * mGoogleSignInClient for signOut, and nothing launches if the fragment has no activity.
     */
    fun openGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .build()
        activity?.let {
            mGoogleSignInClient = GoogleSignIn.getClient(it, gso)
            val signInIntent = mGoogleSignInClient.signInIntent
            registerActivityResult.launch(signInIntent)
            activityLogin.blurBackground?.visibility = View.GONE
        }
    }

    /**
     * Clears only the Google client's signed-in account; the stored social row is left in place.
     */
    private fun signOut() {
        mGoogleSignInClient.signOut()
    }
    /**
     * Turns the finished task into a SocialLogin row of type USING_GOOGLE_PLUS carrying the server
     * token, then follows the same successResult path as Facebook. getResult throws ApiException
     * when sign-in failed, and the !! on id and idToken throw when the account lacks them.
     */
    private fun handleSignInResult(task: Task<*>, authToken: String) {
        val account = task.getResult(ApiException::class.java) as GoogleSignInAccount?
        val name = account?.displayName
        val email = account?.email
        val id = account?.id!!
        val token = account?.idToken
        val profilePic = account?.photoUrl.toString()
        Log.e("tokenlengt", token!!.length.toString())

        val socialLoginGoogle = SocialLogin(id,
            Constants.USING_GOOGLE_PLUS,
            "" ,"",email,name,name,profilePic,authToken )

        // Deleting before storing leaves just this account in the table for successResult to read.
        DatabaseHelper().deleteUserSocialDetailsFromDb()
        DatabaseHelper().storeSocialLoginUserDetails(socialLoginGoogle)
        successResult()
        signOut()
    }

    /**
     * An empty stored email shows a generic error instead of calling the API; a null email is not
     * equal to "", so it still proceeds. The answer comes back through socialLoginObserver.
     */
    fun getCurrentUserData() {
        if (AppDatabase.getInstance().socialLoginDao().getCurrentSocialUserDetails()!!.getemail() == "") {
            if (loadingProgressbar.isShowing) {
                loadingProgressbar.dismiss()
            }
            snackbar(getString(R.string.oops_something_went_wrong), R.drawable.bottom_desc_warning)
        } else {
            if (loadingProgressbar.isShowing) {
                loadingProgressbar.dismiss()
            }
            loginViewModel.hitSocialLoginApi(successResultMap)
        }
    }

    /**
     * A false result from validateMobileNumberEditText sends the login request; true leaves the
     * error it showed in place and disables the button.
     */
    fun onClickGetOtpCheck(){

        // trim with it <= ' ' removes spaces and control characters from both ends.
        val phoneNumber = activityLogin.userPhone.text.toString().trim { it <= ' ' }
        if (!validateMobileNumberEditText(requireContext(), phoneNumber, activityLogin.mtilLoginPhone, activityLogin.userPhone, activityLogin.tvErrorMobile!!,  countryCode)) {
            onLoginWithOTPClick()
        } else { disableButton(0)}
    }

    /**
     * Reduces the typed number to its national part for the chosen region before sending it; if
     * parsing throws, the trimmed input is sent as typed. Example: region US and "+1 415 555 0100"
     * parse to the national number 4155550100.
     */
    fun onLoginWithOTPClick() {
        if (Utils.checkNetConnection(requireContext())) {
            Log.e(TAG, "Target HITTTTT")
            val rootObject = HashMap<String, String>()
            var phone = activityLogin.userPhone.text.toString().trim { it <= ' ' }
            try{
                val countryPhone = PhoneNumberUtil.getInstance().parse(phone, countryCode)
                phone = countryPhone?.nationalNumber?.toString() ?: phone
            }catch (e:java.lang.Exception){
                Logger().logError(e)
            }

            rootObject["deviceDetail"] = Build.BRAND + " " + Build.DEVICE
            rootObject["browsername"] = ""
            rootObject["phone"] = phone
            rootObject["is_phone_verified"] = "0"
            loginViewModel.hitPhoneLoginResponse(rootObject)
        } else {
            snackbar(resources.getString(R.string.msg_error_network), R.drawable.bottom_desc_warning)
        }
    }

    /**
     * Returns from the phone form to the social buttons: hides the keyboard, clears input and
     * errors, drops any pending social sign-up and restores the login texts; the sheet keeps full
     * height only when it opened in full-screen mode.
     */
    fun onBackLoginButtonClicked() {
        hideKeyboard()
        // Making the field unfocusable clears its focus, so the focus listener cannot reopen the
        // form at once; setupFullHeight makes it focusable again later.
        activityLogin.userPhone.setFocusable(false)
        activityLogin.userPhone.setText(null)
        activityLogin.mtilLoginPhone.error = null
        activityLogin.tvErrorMobile?.visibility = View.INVISIBLE
        if (isNewShocialLoginUser == true) {
            Log.e("userPone", "isNewShocialLoginUser")
            isNewShocialLoginUser = false
            newFirstName = ""
            newUserEmailId = ""
        }
        if (isFacebookLoginCancelled == true) {
            Log.e("userPone", "isFacebookLoginCancelled")
            isFacebookLoginCancelled = false
            newFirstName = ""
            newUserEmailId = ""
        }

        if (isOpenWithFullScreen=="fullscreen"){
            activityLogin.loginHeaderText.text = getString(R.string.login_simpplr)
            activityLogin.dummyText.text = getString(R.string.sign_in_to_access_all_content)
            bottomLoginSheet?.let {
                setupFullHeight(it,1)         /// 1 for FullScreen and 0 for Half
            }
        } else {
            activityLogin.loginHeaderText.text = getString(R.string.login_simpplr)
            activityLogin.dummyText.text = getString(R.string.sign_in_to_access_all_content)
            bottomLoginSheet?.let {
                setupFullHeight(it,0)         /// 1 for FullScreen and 0 for Half
            }
        }
        activityLogin.choosePhone.visibility = View.GONE
        activityLogin.gpShocialLoginOption.visibility = View.VISIBLE
        activityLogin.ivBackLogin.visibility = View.INVISIBLE
    }

    fun setErrorText(message:String){
        activityLogin.tvErrorMobile?.visibility = View.VISIBLE
        activityLogin.tvErrorMobile?.text = message
    }

    // INITIALIZE OBSERVER
    private fun initObserver() {
        phoneLoginObserver(loginViewModel) // hit Phone
        socialLoginObserver(loginViewModel) // hit Social Login
    }

    /**
     * Only non-null resources reach phoneLoginResponse.
     */
    fun phoneLoginObserver(loginViewModel: LoginViewModel) {
        loginViewModel.getPhoneResponse().observe( viewLifecycleOwner) { resource: Resource<UserResponse>? ->
            if (resource != null) {
                phoneLoginResponse(resource)
            }
        }
    }

    /**
     * Branches on the HTTP code first and the resource status second. 200 opens the OTP screen for
     * a plain login but shows an error during a pending social sign-up; 203 opens it with every
     * sign-up extra; 202 means the device limit was reached, so the logout sheet opens and the
     * phone login is marked for retry. Example: a Facebook user sent to sign-up who enters a
     * number answered with 200 sees "Mobile number already exists".
     */
    fun phoneLoginResponse(resource: Resource<*>?) {
        if (resource?.errorResponse?.code() == 200) {
            loadingProgressbar.dismiss()
            val user = resource?.data as UserResponse?
            Log.e("loginUser", user?.userDetails.toString())
            Log.e("loginObserver", "Login Observer")
            //redirect to phone otp view
            if(!isNewShocialLoginUser && !isFacebookLoginCancelled) {
                val otpIntent = Intent(activity, PhoneOTPBaseView::class.java)
                otpIntent.putExtra("dial_code", dialCode)
                otpIntent.putExtra("country_code", countryCode)
                // Passes the text as typed, not the national number sent to the server.
                otpIntent.putExtra("PhoneNumber", activityLogin.userPhone.text.toString())
                otpIntent.putExtra("inviteMailId", inviteMailId)
                startActivity(otpIntent)
            } else{
                setErrorText("Mobile number already exists")
            }
        } else if(resource?.errorResponse?.code() ==203){
            loadingProgressbar.dismiss()
            //redirect to phone otp view
            val otpIntent = Intent(activity, PhoneOTPBaseView::class.java)
            otpIntent.putExtra("dial_code", dialCode)
            otpIntent.putExtra("country_code", countryCode)
            otpIntent.putExtra("PhoneNumber", activityLogin.userPhone.text.toString())
            otpIntent.putExtra("shocialloginnewuser", isNewShocialLoginUser)
            otpIntent.putExtra("redirecttoregister", isFacebookLoginCancelled)
            otpIntent.putExtra("isNewLogin", true)
            otpIntent.putExtra("newUserEmailId", newUserEmailId)
            otpIntent.putExtra("newUserFirstName", newFirstName)
            otpIntent.putExtra("inviteMailId", inviteMailId)
            startActivity(otpIntent)
        } else if(resource?.errorResponse?.code() ==202){
            isPhoneLoginPending = true
            showLogoutUserBottomSheet(resource)

        } else if (resource?.status === Resource.ErrorStatus.LOADING) {
            loadingProgressbar.showProgress()
        } else if (resource?.status === Resource.ErrorStatus.ERROR) {
            loadingProgressbar.dismiss()
            if (resource?.errorResponse != null)
                Utils.onSuccessErrorCustomSnakbar(activityLogin.root, requireActivity(), resource?.errorResponse!!)
        } else {
            loadingProgressbar.dismiss()
            Log.e(TAG, "PhoneLoginFailed")
            resource?.message?.let { snackbar(it, R.drawable.bottom_desc_warning) }
        }

    }

    /**
     * Opens the device-logout sheet unless one is already visible, passing the account's devices,
     * its device limit and this sheet as listener; the !! throws when the response lacks devices
     * or deviceLimit.
     */
    private fun showLogoutUserBottomSheet(resource: Resource<*>?) {
        if (!::logOutBottomSheet.isInitialized ||
                (::logOutBottomSheet.isInitialized && !this::logOutBottomSheet.get().isVisible)
        ) {
            logOutBottomSheet = (resource?.data as UserResponse?)?.userDetails?.devices?.let { devices ->
                (resource?.data as UserResponse?)?.userDetails?.deviceLimit?.let { deviceLimit ->
                    LogoutUsersFragment.newInstance(devices.toMutableList(), deviceLimit, this@LoginNewBottomSheet)
                }
            }!!
            activity?.supportFragmentManager?.let {
                logOutBottomSheet.show(it, "add_to_album")
            }
        }
    }

    /**
     * Records which login hit the device limit: true for phone, set in phoneLoginResponse, false
     * for social, set in onLoginApiResponse.
     */
    private var isPhoneLoginPending = false

    /**
     * Retries the login that hit the device limit, phone or social, after devices were logged out.
     */
    override fun onContinue() {
        if (isPhoneLoginPending) onLoginWithOTPClick() // hit phone Login
        else getCurrentUserData() // hit social Login
    }

    override fun changeNumber() {
        TODO("Not yet implemented")
    }

    fun hideKeyboard() {
        val imm = this.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the phone field's window token, so it works whichever view holds focus in that
        // window.
        imm.hideSoftInputFromWindow(activityLogin.userPhone.windowToken, 0)

    }

    /**
     * A null emission only hides the progress.
     */
    fun socialLoginObserver(loginViewModel: LoginViewModel) {
        try {
            loginViewModel.getSocialLoginResponse().observe(viewLifecycleOwner) { resource: Resource<UserResponse>? ->
                if (resource != null) {
                    onLoginApiResponse(resource)
                } else {
                    loadingProgressbar.dismiss()
                }
            }
        }catch (e:Exception){
            Logger().logError(e)
        }
    }

    /**
     * Same code order as the phone path, but 200 goes to handleSuccessResponse and 202 marks the
     * social login for retry before showing the logout sheet.
     */
    fun onLoginApiResponse(resource: Resource<*>?) {
        if (resource?.errorResponse?.code() == 200) {
            loadingProgressbar.dismiss()
            handleSuccessResponse(resource)
        } else if(resource?.errorResponse?.code() ==202){
            isPhoneLoginPending = false
            showLogoutUserBottomSheet(resource)
            loadingProgressbar.dismiss()
        } else if (resource?.status === Resource.ErrorStatus.LOADING) {
            loadingProgressbar.showProgress()
        } else if (resource?.status === Resource.ErrorStatus.ERROR) {
            Log.e(TAG, "googleeeErrrorrr")
            loadingProgressbar.dismiss()
            if (resource?.errorResponse != null)
                Utils.onSuccessErrorCustomSnakbar(activityLogin.root, requireActivity(), resource?.errorResponse!!)
        } else {
            loadingProgressbar.dismiss()
            snackbar( resource?.message ?: "Failed", R.drawable.bottom_desc_warning)
            Log.e(TAG, "googleFailed")
        }
    }

    /**
     * Acts only when the body's error flag is false. It closes any logout sheet, derives
     * isRolesUser and isStudioUser, replaces the stored user, then routes: no verified phone keeps
     * the name and email for sign-up and closes via setIntent, more than one profile opens the
     * profile chooser, and otherwise it marks the login and closes.
     */
    fun handleSuccessResponse(resource: Resource<*>?) {
        val userResponse = resource?.errorResponse!!.body()!! as UserResponse
        if (userResponse.error == false) {
            Log.e("loginUser", "logOutBottomSheet:"+(::logOutBottomSheet.isInitialized))
            if (::logOutBottomSheet.isInitialized){
                logOutBottomSheet.dismiss();
            }
            val user = resource?.data as UserResponse?
            val userd=user?.userDetails
            Log.e("loginUser", userd.toString())
            if (userd != null) {
                // Example: null rolesUser gives false, an empty list false, a list of one entry
                // true.
                userd.isRolesUser = if (userd.rolesUser != null) userd.rolesUser?.isNotEmpty()!! else false
            }
            if (userd != null) {
                userd.isStudioUser = if (userd.studioUser != null) userd.studioUser?.isNotEmpty()!! else false
            }
            DatabaseHelper().deleteUserDetailsFromDb()
             DatabaseHelper().storeLoginUserDetails(userd!!)

            if (userd.phoneVerified == 0) {
                newUserEmailId = userd.email.toString()
                newFirstName = userd.firstName.toString()
                isNewShocialLoginUser = true
                DatabaseHelper().updateLogInStatus(true)
                setIntent()
            } else if (userd.profileCout>1) {
                // Redirect to Multi profile
                val multiProfileIntent = Intent (activity,MultiProfileLoginBaseView::class.java )
                multiProfileIntent.putExtra("inviteMailId", inviteMailId);
                startActivity(multiProfileIntent)
                dismiss()
            } else{
                DatabaseHelper().updateLogInStatus(true)
                setIntent()
            }
        }
    }
    /**
     * Closes the sheet and sends the login-success notification. If an invite address was given
     * and differs from the stored user's email, a warning shows one second later on the activity's
     * root view, which is captured first because the fragment is gone by then.
     */
    private fun setIntent() {

        val userDetails = DatabaseHelper().getCurrentUserDetails()
        val rootView = activity?.window?.decorView?.rootView
        val fragmentActivity = activity

        try {
            if (inviteMailId != null && inviteMailId != "" && userDetails?.email != inviteMailId) {
                // Warn after a short delay that the signed-in account differs from the invited one
                Handler().postDelayed({
                    if (rootView != null && fragmentActivity != null) {
                        SimpleCustomSnackbar.make(
                            rootView,
                            "You have logged in as different user.  Please login using $inviteMailId to continue.",
                            BaseTransientBottomBar.LENGTH_SHORT,
                            null,
                            R.drawable.bottom_desc_warning,
                            null,
                            ContextCompat.getColor(fragmentActivity, R.color.colorCounter)
                        )?.show()

                    }
                }, 1000)

            }
        }catch (e:Exception){
        }
        dismiss()
        DetailPageBaseView.callBack()
        Utils().sendLoginSuccessNotification(activity, true)
    }

    /**
     * 1 enables the get-OTP button with the filled style; any other value disables it with the
     * outlined grey style.
     */
    fun disableButton(i: Int){
        if (i==1){
            activityLogin.getOtp.background = ContextCompat.getDrawable(requireContext(), R.drawable.rectangle_button_corner_gradient)
            activityLogin.getOtp.isEnabled = true
            activityLogin.getOtp.setTextColor(resources.getColor(R.color.whiteFirst))
        } else {
            activityLogin.getOtp.background = ContextCompat.getDrawable(requireContext(), R.drawable.rectangle_unfilled_button_corner_gradient)
            activityLogin.getOtp.isEnabled = false
            activityLogin.getOtp.setTextColor(resources.getColor(R.color.colorGray9))
        }
     }

    override fun onResume() {
        super.onResume()
        e("Login_issue", BaseActivity.isDialogClose.toString())
        // When BaseActivity.isDialogClose is true on resume, the sheet closes and the flag resets
        // so it acts just once.
        if (BaseActivity.isDialogClose) {
            dismiss()
            DetailPageBaseView.callBack()
            BaseActivity.isDialogClose = false
        }
    }

    /**
     * A cancel is followed by a dismiss, so both callbacks run then; unregistering a receiver that
     * is no longer registered does nothing in LocalBroadcastManager.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        DetailPageBaseView.callBack()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mLoginDismiss)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        DetailPageBaseView.callBack()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mLoginDismiss)
    }

    /**
     * Only afterTextChanged acts, so the check sees the final text of each edit.
     */
    fun mobileNumberTextChangeValidation(){
        activityLogin.userPhone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                validatePhoneText()
            }
        })
    }

    /**
     * An empty field changes nothing, so the button keeps its last state; otherwise seven or more
     * characters enable it and fewer disable it. Example: "555123" (6) disables and "5551234" (7)
     * enables, with spaces and symbols counted.
     */
    fun validatePhoneText(){
        if (activityLogin.userPhone.text.toString().length > 0) {
            activityLogin.mtilLoginPhone.error = null
            activityLogin.tvErrorMobile?.visibility = View.INVISIBLE
            if (activityLogin.userPhone.text?.length!! >= 7) {
                activityLogin.tvErrorMobile?.visibility = View.INVISIBLE
                activityLogin.mtilLoginPhone.error = null
                disableButton(1)
            } else{
                disableButton(0)
            }
        }
    }

    /**
     * Short snackbar on the sheet's root view with the given icon and the counter color.
     */
    fun snackbar(message: String, drawable: Int){
        SimpleCustomSnackbar.make( activityLogin.root, message, BaseTransientBottomBar.LENGTH_SHORT, null, drawable, null,
            ContextCompat.getColor(requireContext(), R.color.colorCounter))?.show()
    }
}
