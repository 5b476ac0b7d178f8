/*
 * Shows and edits the signed-in user's profile. It fills the form from the locally stored user,
 * lets the user pick gender, date of birth, dial code and a profile photo, checks the names, and
 * sends details or the photo through ProfileViewModel. onViewCreated wires the listeners, builds
 * the view model, registers two LiveData observers and then fills the form, so each observer
 * exists before any save or upload can start. Each observer reacts to LOADING, to a 200 reply with
 * error false, or to a failure, and updates the view, the local DatabaseHelper records and the
 * shared isProfileUpdated flag. The date-of-birth field turns typed digits into dd/MM/yyyy through
 * two text-watcher callbacks and a key listener that share updatedText, editing and
 * isDeleteKeyPressed.
 */
package com.caldebex.profile.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.lifecycle.ViewModelProvider
import com.ehsanmashhadi.library.view.CountryPicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.BaseFragment
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.DobBottomSheetBinding
import com.caldebex.databinding.FragmentProfileBaseViewBinding
import com.caldebex.databinding.GenderBottomSheetBinding
import com.caldebex.databinding.SheetSelectProfilePictureBinding
import com.caldebex.extentions.validateEmail
import com.caldebex.extentions.validateEmpty
import com.caldebex.extentions.validatePhone
import com.caldebex.me.view.deleteaccount.DeleteAccount
import com.caldebex.model.Subscription
import com.caldebex.model.User
import com.caldebex.model.UserResponse
import com.caldebex.profile.ProfileViewModel
import com.caldebex.profile.ProfileViewModelFactory
import com.caldebex.profile.model.ProfileData
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.views.DOBValidation
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.SimpleCustomSnackbar
import com.mivavik.imagepicker.ImagePicker
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * onClick handles the back arrow and the two photo views. The save, delete, gender, date and
 * country controls get their own lambdas in onViewCreated.
 */
class ProfileBaseView : BaseFragment(), View.OnClickListener {
    lateinit var profileBinding: FragmentProfileBaseViewBinding
    lateinit var progressLoading: ProgressDialogDarkBackground
    var profileViewModelFactory: ProfileViewModelFactory? = null
    /**
     * Path or URL of the current photo. A null or empty value hides the delete option in the photo
     * sheet. A value without an http or https prefix is treated as a server path when it is
     * loaded.
     */
    var profileURL: String? = ""
    /**
     * The verified flags are copied from the stored user as 0 or 1. A value of 1 shows the verify
     * icon on the matching field, and both flags are sent back as strings when the details are
     * saved.
     */
    var isPhoneVerified: Int = 0
    var isEmailVerified: Int = 0
    /**
     * A non-null dialog means its sheet is open. The edit listeners build a new sheet only while
     * this is null, and every close path (OK, cancel, back, outside tap) sets it back to null.
     */
    var profileGenderDialog: BottomSheetDialog? = null
    var genderDialogView: GenderBottomSheetBinding? = null
    var profileDobDialog: BottomSheetDialog? = null
    var dobDialogView: DobBottomSheetBinding? = null
    /**
     * Picker values read back from editAge. The month is zero-based, one less than the MM shown,
     * because DatePicker.updateDate expects that.
     */
    var selectedDate: Int = 0
    var selectedMonth: Int = 0
    var selectedYear: Int = 0
    lateinit var profileViewModel: ProfileViewModel
    var selectProfilePicDialogView: SheetSelectProfilePictureBinding? = null
    /**
     * Formatted date text built in onTextChanged and written into editAge by afterTextChanged.
     * When the field already equals this text, onTextChanged skips its work, which stops the
     * rewrite from formatting again.
     */
    var updatedText: String? = null
    /**
     * Set by the key listener when delete is pressed with the cursor past the start. The next
     * editingText call then leaves the user's deletion in place once and clears the flag.
     */
    var isDeleteKeyPressed: Boolean = false
    /**
     * Digit limits for the date of birth. At most 8 digits (ddMMyyyy) are kept, and a run of 2
     * digits or fewer goes only through the day check.
     */
    val MAX_LENGTH = 8
    val MIN_LENGTH = 2
    /**
     * Guards afterTextChanged so that its own rewrite of the Editable, which fires the watchers
     * again, is ignored.
     */
    var editing = false
    /**
     * Filled as year-MM-day by the OK button of the date sheet, with the month padded and the day
     * not, for example "1990-07-4".
     */
    var dobFormat = "0000-00-00"
    /**
     * Gender code sent to the server: "1" male, "2" female, "3" others. Empty means nothing has
     * been chosen, and the gender key is then left out of the save.
     */
    var isSelectedGender = ""
    /**
     * dialCode keeps its plus sign, for example "+1". countryCode holds the upper-case code from
     * the country picker.
     */
    var dialCode = ""
    var countryCode = ""
    /**
     * Set by onThemeUpdated before the fragment is detached and reattached.
     */
    var isConfigChanged = false
    /**
     * Role and studio flags read from the stored user and passed to DeleteAccount.newInstance when
     * the delete button is pressed.
     */
    var is_role_user = false
    var is_studio_user = false


    /**
     * Asks only for permissions that are not granted yet, in one request with code 22. From
     * Android 13 (TIRAMISU) these are media images and camera; on older versions they are external
     * storage read and camera. When everything is already granted, no request is made.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionsToRequest = mutableListOf<String>()

            if (PermissionChecker.checkSelfPermission(requireActivity(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.READ_MEDIA_IMAGES)
            }
            if (PermissionChecker.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.CAMERA)
            }

            if (permissionsToRequest.isNotEmpty()) {
                ActivityCompat.requestPermissions(requireActivity(), permissionsToRequest.toTypedArray(), 22)
            }
        } else {
            val permissionsToRequest = mutableListOf<String>()
            if (PermissionChecker.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (PermissionChecker.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.CAMERA)
            }
            if (permissionsToRequest.isNotEmpty()) {
                ActivityCompat.requestPermissions(requireActivity(), permissionsToRequest.toTypedArray(), 22)
            }
        }
    }




    /**
     * This flag is shared by all instances. A picture upload sets it true and a details save sets
     * it false; the Me hub refreshes its header when it finds it set.
     */
    companion object {
        var isProfileUpdated = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        profileBinding = FragmentProfileBaseViewBinding.inflate(inflater, container, false)
        // The country defaults to US / +1 until a stored code or the picker replaces it. dialCode
        // is what updateProfileDetails sends as country_code.
        countryCode = "Us".uppercase()
        dialCode = "+1"
        // getIdentifier looks up the flag drawable by name in this app's package and returns 0
        // when no such drawable exists.
        val id = requireActivity().resources.getIdentifier("us", "drawable", context?.packageName)
        profileBinding.ivFlagIcon?.setImageResource(id)
        return profileBinding.root
    }


    /**
     * progressLoading is built before the two observers are registered, because their LOADING
     * branch shows it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userResponse = UserResponse()
        // Permissions are asked for on every view creation, including the rebuild that
        // onThemeUpdated causes.
        requestPermission()
        Log.e("disableEmailPhone", "userResponse" + userResponse.userDetails)
        // The picker callback stores the upper-case code and the dial code, swaps the flag and
        // shows the dial code. The phone number text itself is not changed.
        profileBinding.selectCountry.setOnClickListener {
            CountryPicker.Builder(activity)
                .setCountrySelectionListener {
                    Logger().logInfo("name::" + it.code)
                    Logger().logInfo("flag::" + it.flagName)
                    countryCode = it.code.uppercase()
                    dialCode = it.dialCode
                    val id = requireActivity().resources.getIdentifier(it.flagName, "drawable", context?.packageName)
                    profileBinding.ivFlagIcon.setImageResource(id)
                    profileBinding.tvCountryCode.text = it.dialCode
                    val fullPhoneNumber = profileBinding.userMobileNumber.text
                    // Only the text length is checked, so the single space that setProfileDetails
                    // writes for a stored "null" phone still counts as present and hides the
                    // error.
                    if (fullPhoneNumber.length > 0) {
                        profileBinding.tvErrorMobile?.visibility = View.INVISIBLE
                    }
                }
                .showingDialCode(true)
                .showingFlag(true)
                .enablingSearch(true)
                .setStyle(com.ehsanmashhadi.library.R.style.CountryPickerDarkStyle)
                .build()
                .show(activity as AppCompatActivity)

        }
        profileViewModelFactory = ProfileViewModelFactory()
        // Scoped to the fragment rather than to its view, so the same view model is handed back
        // after the detach and attach in onThemeUpdated.
        profileViewModel = ViewModelProvider(this, profileViewModelFactory!!).get(ProfileViewModel::class.java)
        getSubscriptionDetails()
        progressLoading = ProgressDialogDarkBackground(requireActivity())
        profileBinding.ivBackPress.setOnClickListener(this)
        profileBinding.selectPicture.setOnClickListener(this)
        profileBinding.profileImage.setOnClickListener(this)
        profileBinding.saveProfile.setOnClickListener { buttonClickValidation(requireContext()) }
        profileBinding.tvEditGender.setOnClickListener {
            if (profileGenderDialog == null)
                showGenderBottomSheet()
        }
        profileBinding.deleteProfile.setOnClickListener(View.OnClickListener {
            // onClickActionReplaceFragment comes from BaseFragment. When it is null, the click
            // does nothing.
            onClickActionReplaceFragment?.onItemClicked(DeleteAccount.newInstance(is_studio_user, is_role_user))
        })
        profileBinding.tvEditDob.setOnClickListener {
            if (profileDobDialog == null)
                showDobBottomSheet()
        }
        // The grey placeholder is shown first. setProfileDetails replaces it when a stored photo
        // exists.
        Utils.glideLoadDrawableCircularImage(
            activity,
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.profile_grey_icon
            ), profileBinding.profileImage
        )
        initProfileUpdateObserver(profileViewModel, requireContext())
        initProfilePictureUpload(profileViewModel)
        setProfileDetails()
        validation()
    }

    /**
     * Reads the current user from DatabaseHelper. With no stored user, the whole block is skipped
     * and the form keeps its defaults, the US flag and +1.
     */
    private fun setProfileDetails() {
        val userDetails = DatabaseHelper().getCurrentUserDetails()
        userDetails?.let {
            setProfileUserName(userDetails)
            setProfilePhone(userDetails)
            // A stored code without a plus sign gets one, so "91" becomes "+91" and "+44" stays as
            // it is. A null or empty code keeps the +1 default.
            userDetails.countryCode?.takeIf { it.isNotEmpty() }?.let {
                dialCode = if (it.startsWith("+")) it else "+$it"
                profileBinding.tvCountryCode.text = dialCode
            }
            setProfileEmail(userDetails)
            // The literal text "null" counts as no phone, and userMobileNumber then gets a single
            // space.
            if (userDetails.phone == "null") {
                profileBinding.userMobileNumber.setText(" ")
            } else {
                profileBinding.userMobileNumber.setText(userDetails.phone)
            }
            isEmailVerified = userDetails.emailVerified
            isPhoneVerified = userDetails.phoneVerified
            // an upload stores the photo on the default profile (DBUpdateProfileImage), which the page shows first
            profileURL = userDetails.defaultProfile?.profilePicture?.firstOrNull() ?: userDetails.profilePicture
            is_role_user = userDetails.isRolesUser
            is_studio_user = userDetails.isStudioUser
            // setUserProfilePicture makes the same choice as profileURL above: the default
            // profile's first picture first, then the user's own picture.
            setUserProfilePicture(userDetails)
            setUserDOB(userDetails)
            setUserGender(userDetails)
            // Runs last so the verify icons use the flags that were just read.
            setVerifiedEmailPhno()
        }
    }

    /**
     * Shows the verify icon on the email and phone fields whose flag is 1 and removes it from the
     * others.
     */
    fun setVerifiedEmailPhno() {
        updateClearButtonVisibility(isEmailVerified, profileBinding.editEmail)
        updateClearButtonVisibility(isPhoneVerified, profileBinding.editMobileNo)
    }

    /**
     * Any value other than 1, including 0, removes the end drawable. The icon goes in the relative
     * end slot, so it sits on the left in right-to-left layouts.
     */
    fun updateClearButtonVisibility(isVerified: Int, editText: TextInputEditText) {
        val drawableRight =
            if (isVerified == 1) ContextCompat.getDrawable(requireContext(), R.drawable.verify_icon)!! else null
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableRight, null)
    }

    /**
     * The first name comes from the default profile whenever one exists, even when its name is
     * null, and from the user otherwise. With no name, the header shows a fixed prefix plus
     * userId, for example userId 42 gives "Gudie42", but the first-name field stays empty, so
     * saving fails until a name is typed. The last name always comes from the user, not the
     * profile.
     */
    fun setProfileUserName(userDetails: User) {
        val profileFirstName = if (userDetails.defaultProfile != null)
            userDetails.defaultProfile?.firstName
        else
            userDetails.firstName
        val name = profileFirstName
        if (!name.isNullOrEmpty()) {
            profileBinding.userName.setText(name)
        } else {
            profileBinding.userName.setText("Gudie" + userDetails.userId)
        }
        val lastName = userDetails.lastName
        profileBinding.editFirstname.setText(name)
        profileBinding.editLastname.setText(lastName)
    }

    /**
     * validatePhoneNumber is true for numbers whose type is neither MOBILE nor
     * FIXED_LINE_OR_MOBILE, and those stay editable. Any other stored number is locked at 0.6
     * alpha, the country selector is hidden, and the number is prefixed with the stored country
     * code.
     */
    fun setProfilePhone(userDetails: User) {
        // A null or empty phone ends in one of the outer else branches, which leave the field
        // enabled at full alpha.
        val phone = userDetails.phone
        if (phone != null && phone != "")
            if (phone.isNotEmpty())
                // validatePhoneNumber returns false when parsing fails, so a number that cannot be
                // parsed takes the locked branch below.
                if (validatePhoneNumber(phone)) {
                    profileBinding.editMobileNo.setText(phone)
                    if (userDetails.phone == "null") {
                        profileBinding.editMobileNo.setText("")
                    } else {
                        profileBinding.editMobileNo.setText(userDetails.phone)
                    }
                    profileBinding.editMobileNo.alpha = 1f
                    profileBinding.editMobileNo.isEnabled = true
                } else {
                    // The fallback here is "+91", not the +1 used by the rest of the form. The
                    // first character is checked for a plus sign, so stored code "44" with phone
                    // "7700" is shown as "+44 7700".
                    val countryCode = if (TextUtils.isEmpty(userDetails.countryCode))
                        "+91"
                    else
                        if (userDetails.countryCode?.subSequence(0, 1) == "+")
                            userDetails.countryCode
                        else
                            "+" + userDetails.countryCode
                    profileBinding.editMobileNo.alpha = 0.6f
                    profileBinding.editMobileNo.isEnabled = false
                    // Hiding the selector stops the dial code from being changed for a locked
                    // number.
                    profileBinding.selectCountry.visibility = View.GONE
                    if (userDetails.phone == "null") {
                        profileBinding.editMobileNo.setText("$countryCode ")
                    } else {
                        profileBinding.editMobileNo.setText("$countryCode ${userDetails.phone}")
                    }

                }
            else {
                profileBinding.editMobileNo.alpha = 1f
                profileBinding.editMobileNo.isEnabled = true
            }
        else {
            profileBinding.editMobileNo.alpha = 1f
            profileBinding.editMobileNo.isEnabled = true
        }
    }

    /**
     * A non-empty stored email is shown locked at 0.6 alpha. A null or empty email leaves the
     * field editable so the user can enter one.
     */
    fun setProfileEmail(userDetails: User) {
        val email = userDetails.email
        if (email != null)
            if (email.isNotEmpty()) {
                profileBinding.editEmail.alpha = 0.6f
                profileBinding.editEmail.isEnabled = false
                profileBinding.editEmail.setText(userDetails.email)
            } else {
                profileBinding.editEmail.alpha = 1f
                profileBinding.editEmail.isEnabled = true
            }
        else {
            profileBinding.editEmail.alpha = 1f
            profileBinding.editEmail.isEnabled = true
        }
    }


    /**
     * Prefers the first picture of the default profile. Otherwise it uses the user's own picture,
     * and when neither exists the placeholder from onViewCreated stays.
     */
    private fun setUserProfilePicture(user: User) {
        if (user.defaultProfile != null && user.defaultProfile?.profilePicture != null
            && user.defaultProfile?.profilePicture!!.isNotEmpty()
        ) {
            val picture = user.defaultProfile?.profilePicture?.get(0) ?: ""
            loadProfileImage(picture)
            return
        }
        val picture = user.profilePicture
        if (picture != null && picture != "")
            if (picture.isNotEmpty())
                loadProfileImage(picture)
    }

    fun loadProfileImage(picture: String) {
        if (!picture.startsWith("https://") && !picture.startsWith("http://"))
            Utils.glideLoadCircularImage(activity, "${com.caldebex.server.rest.ServerUrls.baseUrl}" + picture, profileBinding.profileImage)
        else
            Utils.glideLoadCircularImage(activity, picture, profileBinding.profileImage)
    }

    /**
     * Converts the stored yyyy-MM-dd date into the dd/MM/yyyy text shown in editAge, for example
     * "1990-07-04" becomes "04/07/1990". A stored value in another format makes parse throw a
     * ParseException.
     */
    fun setUserDOB(user: User) {
        val dob = user.dob
        if (dob != null && dob != "") {
            if (dob.isNotEmpty()) {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val outputFormat =
                    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val inputDate: Date = inputFormat.parse(user.dob!!)
                val outputDateString: String = outputFormat.format(inputDate)
                profileBinding.editAge.setText(outputDateString)
            }
        }
    }

    /**
     * Maps the stored number to a label and a code: 1 is male, 2 is female, 0 or null leaves both
     * the field and isSelectedGender empty, and any other number shows others with code "3".
     */
    fun setUserGender(user: User) {
        when (user.gender) {
            1 -> {
                profileBinding.editGender.setText(getString(R.string.male))
                isSelectedGender = "1"
            }
            2 -> {
                profileBinding.editGender.setText(getString(R.string.female))
                isSelectedGender = "2"
            }
            null, 0 -> {
                return
            }
            else -> {
                profileBinding.editGender.setText(getString(R.string.others))
                isSelectedGender = "3"
            }
        }
    }

    /**
     * phone is read from the stored user, or from editMobileNo when none is stored, with all spaces removed. The
     * verified flags go out as "0" or "1" strings.
     * Gender and date of birth go out when they have been set.
     */
    fun updateProfileDetails(profileViewModel: ProfileViewModel) {
        val userDetails = DatabaseHelper().getCurrentUserDetails()
        // Spaces are removed anywhere in the email, while the names below are only trimmed at
        // their ends.
        val email = profileBinding.editEmail.text.toString().replace(" ", "")
        val phone = (userDetails?.phone?.takeUnless { it.isEmpty() || it == "null" }
            ?: profileBinding.editMobileNo.text.toString()).replace(" ", "")
        val mapParams = HashMap<String, String?>()
        mapParams["first_name"] = profileBinding.editFirstname.text.toString().trim()
        mapParams["last_name"] = profileBinding.editLastname.text.toString().trim()
        mapParams["is_phone_verified"] = isPhoneVerified.toString()
        mapParams["phone"] = phone
        // dialCode holds the picker choice, or the stored code, or +1 when neither was set.
        mapParams["country_code"] = dialCode
        mapParams["email"] = email
        mapParams["is_email_verified"] = isEmailVerified.toString()
        if (isSelectedGender.isNotEmpty()) mapParams["gender"] = isSelectedGender
        // The date is shown as dd/MM/yyyy and stored as yyyy-MM-dd.
        profileBinding.editAge.text.toString().split("/").takeIf { it.size == 3 }?.let { mapParams["dob"] = it.reversed().joinToString("-") }
        // The dob key exists only when editAge splits into exactly three parts: "04/07/1990"
        // reversed and joined gives "1990-07-04", while a partly typed "04/07" is left out. The
        // reply arrives through the observer registered in initProfileUpdateObserver.
        profileViewModel.hitUploadProfileDetails(mapParams)
    }


    /**
     * The remove-photo confirmation in onShowAlertDialog also calls this, with an empty File.
     */
    fun uploadProfilePicture(pictureFile: File, profileViewModel: ProfileViewModel) {
        profileViewModel.hitUploadProfilePicture(pictureFile)
    }

    /**
     * Observes with viewLifecycleOwner, so the observer is dropped with the view and registered
     * again after each rebuild. Only a 200 reply whose body has error == false updates the form,
     * the database and the settings, and then leaves the screen. A 200 reply with error true only
     * hides the progress dialog.
     */
    fun initProfileUpdateObserver(profileViewModel: ProfileViewModel, context: Context) {
        profileViewModel.getProfileDetailsResponse().observe(viewLifecycleOwner, { resource ->
            if (resource.status == Resource.ErrorStatus.LOADING)
                progressLoading.showProgress()
            else if (resource.errorResponse != null && resource.errorResponse!!.code() == 200) {
                progressLoading.dismiss()

                if ((resource.errorResponse!!.body()!! as UserResponse).error == false) {
                    val userDetails = (resource.errorResponse?.body() as UserResponse?)?.userDetails
                    // Settings are written only when the push, email and status values are all
                    // non-null. filterNotNull then keeps the three in order for get(0), get(1) and
                    // get(2).
                    arrayOf(userDetails?.pushNotification, userDetails?.emailNotification, userDetails?.notificationStatus)
                        .takeIf { it.all { num -> num != null } }
                        ?.filterNotNull()
                        ?.run {
                            val pushValue = get(0)
                            val emailValue = get(1)
                            val notificationStatusValue = get(2)
                            DatabaseHelper().updateSettings(pushValue, emailValue, notificationStatusValue)
                        }
                    // userDetails is asserted non-null, so a success body without user details
                    // throws here.
                    profileBinding.editFirstname.setText(userDetails!!.firstName)
                    profileBinding.userName.setText(userDetails.firstName)
                    if (userDetails.phone == "null") {
                        profileBinding.userMobileNumber.setText("")
                    } else {
                        profileBinding.userMobileNumber.setText(userDetails.phone)
                    }
                    // After a save, a field is locked whenever the server returns any non-null
                    // value for it.
                    disableEmailPhone(userDetails)
                    DBUpdateProfileDetails(userDetails)
                    isProfileUpdated = false
                    Utils().sendProfileUpdated(context)
                    SimpleCustomSnackbar.make(
                        profileBinding.root,
                        (resource.errorResponse?.body() as UserResponse?)?.message!!, -1, null,
                        R.drawable.ic_blue_check_circle, null,
                        ContextCompat.getColor(requireContext(), R.color.hint_color)
                    )?.show()
                    // The fragment is popped right after the success snackbar is shown, which
                    // returns to the previous screen.
                    activity?.supportFragmentManager?.popBackStackImmediate()

                }
            } else {
                // An ERROR status shows the server error through Utils.onSuccessError. Any other
                // failure shows resource.message in a snackbar.
                if (resource.status == Resource.ErrorStatus.ERROR)
                    setApiErrorMessage(resource, true)
                else
                    setApiErrorMessage(resource, false)
            }
        })
    }

    /**
     * Copies the saved names into the stored default profile, when there is one, and then writes
     * the user row. Missing values become empty strings, and a null gender is stored as 1. A
     * stored user must exist, because it is asserted non-null.
     */
    fun DBUpdateProfileDetails(user: User) {
        val userDetails = DatabaseHelper().getCurrentUserDetails()
        val defaultProfile: ProfileData? = userDetails!!.defaultProfile
        defaultProfile?.let {
            it.firstName = user.firstName ?: ""
            it.lastName = user.lastName ?: ""
            DatabaseHelper().updateDefaultProfile(it)

        }
        DatabaseHelper().updateProfileWithoutImage(
            user.firstName ?: "", user.lastName ?: "", user.email ?: "", user.phone ?: "", user.dob
                ?: "", user.gender ?: 1
        )
    }

    /**
     * Hides the progress dialog in both cases. When there is no errorResponse or no message,
     * nothing else is shown.
     */
    private fun setApiErrorMessage(resource: Resource<*>, isErrorMessage: Boolean) {
        progressLoading.dismiss()
        if (isErrorMessage) {
            resource.errorResponse?.let { Utils.onSuccessError(profileBinding.root, requireActivity(), it) }
        } else {
            resource.message?.also { message ->
                    SimpleCustomSnackbar.make(
                        profileBinding.root, message, -1, null, R.drawable.ic_error_outline, null,
                        ContextCompat.getColor(requireContext(), R.color.hint_color)
                    )?.show()
            }
        }
    }

    /**
     * Only null unlocks a field here. An empty string from the server still locks it at 0.6 alpha,
     * unlike setProfilePhone and setProfileEmail.
     */
    fun disableEmailPhone(userDetails: User) {
        if (userDetails.phone != null) {
            profileBinding.editMobileNo.alpha = 0.6f
            profileBinding.editMobileNo.isEnabled = false
            profileBinding.editMobileNo.setText(userDetails.phone)
        } else {
            profileBinding.editMobileNo.alpha = 1f
            profileBinding.editMobileNo.isEnabled = true
        }
        if (userDetails.email != null) {
            profileBinding.editEmail.alpha = 0.6f
            profileBinding.editEmail.isEnabled = false
            profileBinding.editEmail.setText(userDetails.email)
        } else {
            profileBinding.editEmail.alpha = 1f
            profileBinding.editEmail.isEnabled = true
        }
    }

    /**
     * Works like the details observer, but any 200 reply dismisses the progress dialog, sets
     * isProfileUpdated and shows the body's message, even when error is true. Only error == false
     * replaces the shown photo and stores it.
     */
    fun initProfilePictureUpload(model: ProfileViewModel) {
        model.getProfilePicDetails().observe(viewLifecycleOwner, { resource ->
            if (resource.status == Resource.ErrorStatus.LOADING)
                progressLoading.showProgress()
            else
                if (resource.errorResponse != null && resource.errorResponse!!.code() == 200) {
                    if ((resource.errorResponse!!.body()!! as UserResponse).error == false) {
                        val userDetails = (resource.errorResponse?.body() as UserResponse?)?.userDetails
                        // A reply without a picture leaves profileURL empty, so the next photo
                        // sheet hides its delete option. The new value is always prefixed with the
                        // base URL, whatever its form.
                        profileURL = userDetails?.profilePicture ?: ""
                        Utils.glideLoadCircularImage(
                            activity,
                            "${com.caldebex.server.rest.ServerUrls.baseUrl}" + profileURL,
                            profileBinding.profileImage
                        )
                        DBUpdateProfileImage()
                    }
                    progressLoading.dismiss()
                    isProfileUpdated = true
                    SimpleCustomSnackbar.make(
                        profileBinding.root, (resource.errorResponse?.body() as UserResponse?)?.message!!, -1, null,
                        R.drawable.ic_blue_check_circle, null,
                        ContextCompat.getColor(requireContext(), R.color.hint_color)
                    )?.show()
                } else {
                    if (resource.status == Resource.ErrorStatus.ERROR)
                        setApiErrorMessage(resource, true)
                    else
                        setApiErrorMessage(resource, false)
                }
        })
    }

    /**
     * With a default profile, that profile's picture list is replaced by a one-item list holding
     * the new URL. Without one, the user row's picture is updated instead. setProfileDetails reads
     * these back in the same order.
     */
    fun DBUpdateProfileImage() {
        val userDetails = DatabaseHelper().getCurrentUserDetails()
        val defaultProfile: ProfileData? = userDetails!!.defaultProfile
        defaultProfile?.let {
            it.profilePicture = listOf(profileURL!!)
            DatabaseHelper().updateDefaultProfile(it)
        } ?: run { DatabaseHelper().updateProfilePicture(profileURL!!) }

    }

    /**
     * Builds a new sheet each time. selectedGender is local, so a choice takes effect only on OK;
     * cancel, back or an outside tap leaves isSelectedGender and the field unchanged.
     */
    private fun showGenderBottomSheet() {
        genderDialogView = GenderBottomSheetBinding.inflate(layoutInflater, null, false)
        profileGenderDialog = BottomSheetDialog(requireActivity())
        profileGenderDialog!!.setContentView(genderDialogView?.root!!)
        // Starts from the current code, or "3" when none is set, so pressing OK without touching
        // anything stores others.
        var selectedGender = isSelectedGender.ifEmpty { "3" }
        // The preselection compares the displayed text with the localized male and female labels.
        // Any other non-empty text checks "others".
        if (profileBinding.editGender.text!!.isNotEmpty()) {
            when (profileBinding.editGender.text.toString()) {
                getString(R.string.male) -> genderDialogView?.genderMale?.isChecked = true
                getString(R.string.female) -> genderDialogView?.genderFemale?.isChecked = true
                else -> genderDialogView?.genderOthers?.isChecked = true
            }
        }
        val genderMale = genderDialogView?.genderMale
        // Each option clears the other two checks by hand and records its own code.
        genderMale?.setOnClickListener {
            genderDialogView?.genderFemale?.isChecked = false
            genderDialogView?.genderOthers?.isChecked = false
            selectedGender = "1"
        }

        val genderFemale = genderDialogView?.genderFemale
        genderFemale?.setOnClickListener {
            genderDialogView?.genderMale?.isChecked = false
            genderDialogView?.genderOthers?.isChecked = false
            selectedGender = "2"
        }

        val genderOthers = genderDialogView?.genderOthers
        genderOthers?.setOnClickListener {
            genderDialogView?.genderMale?.isChecked = false
            genderDialogView?.genderFemale?.isChecked = false
            selectedGender = "3"
        }

        val genderCancel = genderDialogView?.genderCancel
        genderCancel?.setOnClickListener {
            profileGenderDialog!!.dismiss()
            profileGenderDialog = null
        }

        val genderOk = genderDialogView?.genderOk
        genderOk?.setOnClickListener {
            profileBinding.mtilEditGender.error = null
            isSelectedGender = selectedGender
            when (selectedGender) {
                "1" -> profileBinding.editGender.setText(getString(R.string.male))
                "2" -> profileBinding.editGender.setText(getString(R.string.female))
                "3" -> profileBinding.editGender.setText(getString(R.string.others))
                else -> profileBinding.editGender.setText("")
            }
            profileGenderDialog!!.dismiss()
            profileGenderDialog = null
        }

        profileGenderDialog?.show()
        // Focus is cleared only from name, mobile and email fields that hold text.
        clearEditTextFocus()
        // The key listener returns true for every key, so all keys are consumed. Back also
        // dismisses the sheet and resets the reference.
        profileGenderDialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                profileGenderDialog?.dismiss()
                profileGenderDialog = null
            }
            true
        }

        profileGenderDialog?.setOnCancelListener { dialog ->
            dialog.dismiss()
            profileGenderDialog = null
        }
    }

     /**
      * Checks the same pair that requestPermission asks for. Both must be granted, so a denied
      * camera also blocks the gallery option.
      */
     fun arePermissionsGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionChecker.checkSelfPermission(requireActivity(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                    PermissionChecker.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        } else {
            PermissionChecker.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    PermissionChecker.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * maxDate is the current time, so a future date cannot be picked. A date already in editAge is
     * parsed as dd/MM/yyyy to preset the picker. When parsing fails, the error is logged and the
     * picker keeps today.
     */
    fun showDobBottomSheet() {
        val calendar = Calendar.getInstance()
        dobDialogView = DobBottomSheetBinding.inflate(layoutInflater, null, false)
        profileDobDialog = BottomSheetDialog(requireActivity())
        profileDobDialog?.setContentView(dobDialogView?.root!!)
        val datePicker = profileDobDialog?.findViewById<DatePicker>(R.id.dobDatePicker)
        datePicker?.maxDate = calendar.timeInMillis
        if (profileBinding.editAge.text!!.isNotEmpty()) {
            try {
                val spf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val syear = SimpleDateFormat("yyyy", Locale.getDefault())
                val smonth = SimpleDateFormat("MM", Locale.getDefault())
                val sdate = SimpleDateFormat("dd", Locale.getDefault())
                val dobNewDate = spf.parse(profileBinding.editAge.text.toString())
                selectedYear = syear.format(dobNewDate!!).toInt()
                selectedMonth = smonth.format(dobNewDate).toInt()
                // Picker months are zero-based, so "04/07/1990" presets year 1990, month 6 and day
                // 4.
                selectedMonth -= 1
                selectedDate = sdate.format(dobNewDate).toInt()
                profileDobDialog?.findViewById<DatePicker>(R.id.dobDatePicker)
                    ?.updateDate(selectedYear, selectedMonth, selectedDate)
            } catch (e: Exception) {
                Logger().logError(e)
            }
        }
        val dobCancel = profileDobDialog!!.findViewById<AppCompatButton>(R.id.dobCancel)
        dobCancel?.setOnClickListener {
            profileDobDialog!!.dismiss()
            profileDobDialog = null
        }


        val dobOk = profileDobDialog!!.findViewById<AppCompatButton>(R.id.dobOk)
        // OK reads the picker twice: once into dobFormat, and once as "7-4-1990" parsed with
        // MM-d-yyyy, which editAge then shows as "04/07/1990". Setting that text runs the date
        // watchers, which format it again through DOBValidation.
        dobOk?.setOnClickListener {
            val dobFormatSet = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val dobFormatGet = SimpleDateFormat("MM-d-yyyy", Locale.getDefault())
            dobFormat = "${profileDobDialog?.findViewById<DatePicker>(R.id.dobDatePicker)?.year}-" +
                    "${profileDobDialog?.findViewById<DatePicker>(R.id.dobDatePicker)?.month?.plus(1)?.let { it1 ->
                        addZeroForSingleDigit(
                            it1
                        )
                    }}-" +
                    "${profileDobDialog?.findViewById<DatePicker>(R.id.dobDatePicker)?.dayOfMonth}"

            val date = dobFormatGet.parse(
                    "${profileDobDialog?.findViewById<DatePicker>(R.id.dobDatePicker)
                        ?.month?.plus(1)}-" +
                            "${profileDobDialog?.findViewById<DatePicker>(R.id.dobDatePicker)
                                ?.dayOfMonth}-" +
                            "${profileDobDialog?.findViewById<DatePicker>(R.id.dobDatePicker)
                                ?.year}"
                )
            profileBinding.editAge.setText(dobFormatSet.format(date!!))
            profileDobDialog!!.dismiss()
            profileBinding.mtilEditAge.error = null
            profileDobDialog = null

        }
        profileDobDialog?.show()
        clearEditTextFocus()
        profileDobDialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                profileDobDialog?.dismiss()
                profileDobDialog = null
            }
            true
        }

        profileDobDialog?.setOnCancelListener { dialog ->
            dialog.dismiss()
            profileDobDialog = null
        }
    }

    /**
     * Pads values below 10 with one zero, so 7 becomes "07" and 12 stays "12". In this file it is
     * used only for the month.
     */
    fun addZeroForSingleDigit(month: Int): String {
        return if (month < 10) "0$month" else month.toString()
    }


    /**
     * Attaches the field listeners. It runs after setProfileDetails, so filling the form with
     * stored values does not set off these checks.
     */
    private fun validation() {

        profileBinding.editFirstname.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A leading space is removed by setting the text again. That runs this watcher a
                // second time, and the trimmed value is checked then.
                if (!profileBinding.editFirstname.text!!.startsWith(" ")) {
                    validateFirstName(
                        profileBinding.editFirstname.text.toString(),
                        profileBinding.mtilName
                    )
                } else {
                    profileBinding.editFirstname.setText(profileBinding.editFirstname.text.toString().trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        profileBinding.editMobileNo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The phone and email checks run on every change and show their errors in the
                // given input layouts.
                validatePhone(
                    requireActivity(),
                    profileBinding.mtilEditMobileNumber,
                    profileBinding.editMobileNo.text.toString()
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        profileBinding.editEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateEmail(
                    requireActivity(),
                    profileBinding.mtilEditEmail,
                    profileBinding.editEmail.text.toString()
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Shows the cursor again; buttonClickValidation hides it before a save.
        profileBinding.editFirstname.setOnClickListener {
            profileBinding.editFirstname.isCursorVisible = true
        }

        profileBinding.editAge.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Builds updatedText from the digits only. It is skipped while afterTextChanged is
            // rewriting the field, or when the text already equals the last formatted value. Up to
            // two digits go to DOBValidation.validateday, and three or more go to textChanged.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString() != updatedText && !editing) {
                    Log.e("OnDeleteKeyPressed", "" + isDeleteKeyPressed)

                    val digits = s.toString().replace("\\D".toRegex(), "")
                    val digitsLength = digits.length
                    if (digitsLength <= MIN_LENGTH) {
                        updatedText = DOBValidation.validateday(digits)
                    } else {
                        textChanged(digitsLength, digits)
                    }
                }
            }

            // editing stays true while editingText rewrites the Editable, so the nested callbacks
            // caused by that rewrite do nothing in either method.
            override fun afterTextChanged(s: Editable?) {
                if (editing) return
                editing = true

                if (profileBinding.editAge.text.toString().isNotEmpty()){
                    val pos: Int = profileBinding.editAge.selectionEnd
                    val totalLength = profileBinding.editAge.text!!.length
                    val digits =profileBinding.editAge.text.toString().replace("\\D".toRegex(), "")
                    val pureDigitsLength = digits.length
                    editingText(s, pureDigitsLength, totalLength, pos)
                }
                editing = false
            }

        })

        onDeleteDOB()
    }

    /**
     * Replaces the whole text with updatedText unless a delete has just happened; in that case the
     * user's deletion stays and the flag is reset. The cursor goes back to its old place only when
     * that place is before the digit count; otherwise it moves to the end. For example, typing the
     * third digit puts pos at 3, which is not below 3, so the cursor goes to the end.
     */
    fun editingText(s: Editable?, pureDigitsLength: Int, totalLength: Int, pos: Int?) {
        if (!isDeleteKeyPressed) {
            s?.clear()
            s?.insert(0, updatedText)
            if (pureDigitsLength <= totalLength && pos!! < pureDigitsLength) {
                profileBinding.editAge.setSelection(pos)
            } else {
                profileBinding.editAge.setSelection(profileBinding.editAge.text!!.length)
            }
        } else {
            isDeleteKeyPressed = false
        }
    }

    /**
     * Keeps at most 8 digits and splits them into day, month and year. With 3 or 4 digits, the day
     * and month go through DOBValidation.validateMonth and are shown as dd/MM from the first two
     * characters of the result and the rest. With more digits, for example "0407199", the parts
     * are "04", "07" and "199", and only the year goes through validateYear.
     */
    fun textChanged(
        digitsLength: Int,
        digits: String
    ) {
        var clippedDigits = digits
        val edituText = java.lang.StringBuilder()
        val clean: String
        if (digitsLength > MAX_LENGTH) {
            clean = clippedDigits.substring(0, MAX_LENGTH)
        } else {
            clean = clippedDigits
        }
        clippedDigits = clean

        // digitsLength is the count before clipping, so counts above 8 always take the else
        // branch, which works on the 8 clipped digits.
        if (digitsLength <= 4) {
            val day = clippedDigits.substring(0, 2)
            val month = clippedDigits.substring(2)
            val validatedDayMonth = DOBValidation.validateMonth(month, day, profileBinding.mtilEditAge)
            val editPosPart1 = String.format(
                Locale.US,
                "%s/%s",
                validatedDayMonth.substring(0, 2), validatedDayMonth.substring(2)
            )
            edituText.append(editPosPart1)
        } else {
            val day = clippedDigits.substring(0, 2)
            val month = clippedDigits.substring(2, 4)
            val year = clippedDigits.substring(4)

            val fullDate = day + month + DOBValidation.validateYear(year)
            val editPos = String.format(
                Locale.US,
                "%s/%s/%s", fullDate.substring(0, 2), fullDate.substring(2, 4), fullDate.substring(4)
            )
            edituText.append(editPos)
        }
        updatedText = edituText.toString()
    }

    /**
     * A delete counts only when the cursor is past the start of the field. Returning false lets
     * the field still handle the key.
     */
    fun onDeleteDOB() {
        profileBinding.editAge.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                Log.e("OnDeleteKeyPressed", "isDeleteKeyPressed")
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (profileBinding.editAge.selectionEnd != 0) {
                        isDeleteKeyPressed = true
                    }else {
                        isDeleteKeyPressed=false
                    }
                } else {
                    Log.e("isDeleteKeyPresed", "isDeleteKeyPressed")
                    isDeleteKeyPressed = false
                }
                return false
            }
        })
    }


    /**
     * The validators return true when a value is invalid, so each true stops the save. The first
     * name is checked before the last name, so only one error is focused at a time. With both
     * names valid, saving also needs a network connection; without one, a snackbar reports it.
     */
    fun buttonClickValidation(context: Context) {
        if (validateFirstName(
                profileBinding.editFirstname.text.toString().trim(),
                profileBinding.mtilName
            )
        ) {
            return
        } else {
            if (validateLastName(
                    profileBinding.editLastname.text.toString().trim(),
                    profileBinding.mtilastName
                )
            ) {
                return
            }
            if (Utils.checkNetConnection(context)) {
                profileBinding.editFirstname.isCursorVisible = false
                updateProfileDetails(profileViewModel)
            } else {
                    SimpleCustomSnackbar.make(
                        profileBinding.root, requireContext().resources
                        .getString(R.string.no_internet_connection), -1, null, R.drawable.ic_error_outline, null,
                        ContextCompat.getColor(requireContext(), R.color.hint_color))?.show()

            }
        }
    }

    /**
     * Returns true when the name is invalid: empty, or shorter than 3 characters such as "Al". A
     * valid name clears the layout's error.
     */
    fun validateFirstName(firstName: String, inputLayout: TextInputLayout): Boolean {
        if (validateEmpty(firstName)) {
            inputLayout.error = getString(R.string.empty_first_name)
            inputLayout.requestFocus()
            return true
        } else if (firstName.length < 3) {
            inputLayout.error = getString(R.string.first_name)
            inputLayout.requestFocus()
            return true
        } else {
            inputLayout.error = null
        }
        return false
    }

    /**
     * Same rules as validateFirstName. The too-short case shows the first_name string resource as
     * well.
     */
    fun validateLastName(lastName: String, inputLayout: TextInputLayout): Boolean {
        if (validateEmpty(lastName)) {
            inputLayout.error = getString(R.string.empty_last_name)
            inputLayout.requestFocus()
            return true
        } else if (lastName.length < 3) {
            inputLayout.error = getString(R.string.first_name)
            inputLayout.requestFocus()
            return true
        } else {
            inputLayout.error = null
        }
        return false
    }

    /**
     * Any RESULT_OK is treated as an ImagePicker result, whatever the request code. A missing file
     * throws inside the try and is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                try {
                    val file = ImagePicker.getFile(data)!!
                    uploadProfilePicture(file, profileViewModel)
                } catch (e: Exception) {
                    Logger().logError(e)
                }
            }
            // image picker error result
            ImagePicker.RESULT_ERROR -> {
                    SimpleCustomSnackbar.make(
                        profileBinding.root,
                        ImagePicker.getError(data), -1, null, R.drawable.ic_error_outline, null,
                        ContextCompat.getColor(requireContext(), R.color.hint_color)
                    )?.show()
            }
        }
    }

    /**
     * Both photo views open the picture sheet only with a network connection and both permissions.
     * Without the permissions, it asks for them again, and the user must tap a second time after
     * granting.
     */
    override fun onClick(v: View?) {
        when {
            v?.id == R.id.selectPicture || v?.id == R.id.profile_image -> {
                if (Utils.checkNetConnection(requireContext())) {
                    if (arePermissionsGranted()){
                        openProfilePictureDialog()
                    }else{
                        requestPermission()
                    }
                } else {
                    SimpleCustomSnackbar.make(
                        profileBinding.root, requireContext().resources
                        .getString(R.string.no_internet_connection), -1, null, R.drawable.ic_error_outline, null,
                        ContextCompat.getColor(requireContext(), R.color.hint_color)
                    )?.show()
                }
            }
            // mActivity comes from BaseFragment. When it is null, the back arrow does nothing.
            v?.id == R.id.ivBackPress -> mActivity?.onBackPressed()
        }
    }

    /**
     * Detaching and reattaching rebuilds the view with the new theme. isConfigChanged is set first,
     * and the rebuilt onViewCreated registers the two observers on the new view lifecycle.
     */
    override fun onThemeUpdated() {
        super.onThemeUpdated()
        isConfigChanged = true
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
        // Gives the last photo sheet binding, if one was built, the colorPrimary background and
        // white title text.
        updateBackgroundColor(selectProfilePicDialogView?.viewParentSelectProfile)
        updateTextColor(selectProfilePicDialogView?.materialTextView28)

        // An open date or gender sheet is dismissed and built again, so its new content is
        // inflated under the current theme.
        if (profileDobDialog != null && profileDobDialog?.isShowing == true) {
            profileDobDialog?.dismiss()
            profileDobDialog?.setDismissWithAnimation(false)
            showDobBottomSheet()
        }
        if (profileGenderDialog != null && profileGenderDialog?.isShowing == true) {
            profileGenderDialog?.dismiss()
            profileGenderDialog?.setDismissWithAnimation(false)
            showGenderBottomSheet()
        }

    }


    private fun updateBackgroundColor(constraintLayout: ConstraintLayout?) {
        constraintLayout?.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorPrimary
            )
        )
    }

    private fun updateTextColor(textView: TextView?) {
        textView?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
    }

    private fun clearEditTextFocus() {
        if (profileBinding.editFirstname.text.toString().isNotEmpty()) {
            profileBinding.editFirstname.clearFocus()
        }
        if (profileBinding.editMobileNo.text.toString().isNotEmpty()) {
            profileBinding.editMobileNo.clearFocus()
        }
        if (profileBinding.editEmail.text.toString().isNotEmpty()) {
            profileBinding.editEmail.clearFocus()
        }
    }

    /**
     * onPicDeleteView runs right after the binding is inflated, so the delete option matches
     * profileURL before the sheet is shown. Each option dismisses the sheet after starting its
     * action.
     */
    fun openProfilePictureDialog() {
        selectProfilePicDialogView = SheetSelectProfilePictureBinding.inflate(layoutInflater, null, false)
        val profilePictureDialog = BottomSheetDialog(requireActivity())
        onPicDeleteView()
        profilePictureDialog.setContentView(selectProfilePicDialogView?.root!!)

        profilePictureDialog.show()
        val selectGl = selectProfilePicDialogView?.selectGallery
        selectGl?.setOnClickListener {
            chooseImage(0)
            profilePictureDialog.dismiss()
        }

        val selectCam = selectProfilePicDialogView?.selectCamera
        selectCam?.setOnClickListener {
            chooseImage(1)
            profilePictureDialog.dismiss()

        }

        val selectDel = selectProfilePicDialogView?.selectDelete
        selectDel?.setOnClickListener {
            onShowAlertDialog(requireActivity())
            profilePictureDialog.dismiss()
        }
    }

    /**
     * Removing the photo uploads an empty File through the normal upload path, and the reply
     * arrives in initProfilePictureUpload. The dialog cannot be cancelled by tapping outside it,
     * and it is not shown when the activity is finishing.
     */
    fun onShowAlertDialog(activity: Activity?) {
        activity?.let {
            try {
                val removePhoto = AlertDialog.Builder(it, R.style.MyAlertDialogTheme)
                    .setMessage(it.getString(R.string.remove_photo))
                    .setNegativeButton(it.getString(R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton(it.getString(R.string.ok)) { dialog, _ ->
                        val file = File("")
                        uploadProfilePicture(file, profileViewModel)
                        dialog.dismiss()
                    }
                    .setCancelable(false)
                    .create()
                if (!it.isFinishing) {
                    removePhoto.show()
                }
            } catch (exception: Exception) {
                Logger().logError(exception)
            }
        }
    }

    /**
     * Must run after selectProfilePicDialogView is inflated, because selectDelete is asserted
     * non-null.
     */
    fun onPicDeleteView() {
        selectProfilePicDialogView?.selectDelete!!.visibility =
            if (profileURL != null && profileURL!!.isNotEmpty()) View.VISIBLE else View.GONE
    }


    // 0 picks from the gallery, any other value opens the camera
    fun chooseImage(type: Int) {
        // Both sources use the same square crop, compress(1024) call and 100 x 100 maximum result
        // size. The picked file comes back through onActivityResult.
        if (type == 0) {
            ImagePicker.with(this)
                .galleryOnly()
                .cropSquare()
                .compress(1024)
                .maxResultSize(100, 100)
                .start()
        } else {
            ImagePicker.with(this)
                .cameraOnly()
                .cropSquare()
                .compress(1024)
                .maxResultSize(100, 100)
                .start()
        }
    }

    /**
     * The region comes from the stored dial code: an empty code uses "IN", and otherwise the
     * number is mapped, so "91" gives "IN" and an unknown code gives "ZZ". The result is true only
     * for number types other than MOBILE and FIXED_LINE_OR_MOBILE, and false when parsing fails.
     */
    fun validatePhoneNumber(phoneNumber: String): Boolean {
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        try {
            val userDetails = DatabaseHelper().getCurrentUserDetails()
            val regionCode = if (TextUtils.isEmpty(userDetails?.countryCode))
                "IN"
            else
                PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(
                    userDetails?.countryCode?.toInt()!!
                )
            Logger().logInfo("testing_code:$regionCode")
            val phone = phoneUtil.parse(phoneNumber, regionCode)
            val str = phoneUtil.getNumberType(phone).toString()
            return str != "MOBILE" && str != "FIXED_LINE_OR_MOBILE"
        } catch (e: NumberParseException) {
            System.err.println("NumberParseException was thrown: $e")
            return false
        }
    }

    /**
     * Fetches the subscription data asynchronously. A failed call, or a reply that is not
     * successful, leaves the section as the layout defines it. An active subscription shows the
     * section and the plan label, while the title, price and expiry texts are filled whether or
     * not it is active.
     */
    private fun getSubscriptionDetails() {
        val call: Call<DetailsResponse>? =
            AppController.restClient?.gudShoServices?.hitSubscriptionApiRequest()
        call?.enqueue(object : Callback<DetailsResponse> {
            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                if (response.isSuccessful) {
                    try {
                        val listOfsubscriptions=response.body()?.response?.subscriptionList?.subscriptions as ArrayList<Subscription>?
                        val userSubscription=response.body()?.response?.subscriptionList?.userSubscription?.activeSubscription
                       val isActive= response.body()?.response?.subscriptionList?.userSubscription?.isUserSubscribed
                        if (isActive == true) {
                            profileBinding.suscriptionSection.visibility=View.VISIBLE
                            profileBinding.tvCurrentPlan.visibility=View.VISIBLE
                        }
                        // A null list throws at the assertion, and the catch logs it, leaving the
                        // price and expiry unset. When several plans match subscriptionId, the
                        // last match sets the title.
                        for (i in listOfsubscriptions?.indices!!){
                            if (listOfsubscriptions[i].pid==userSubscription?.subscriptionId) {
                                profileBinding.titleName.text =
                                    listOfsubscriptions[i].name
                            }
                        }
                        // The symbol and price are joined as strings, so a null currency gives the
                        // text "null" followed by the price.
                        val currency=userSubscription?.currency?.let { Utils.isolateCurrencySymbol(it) } + userSubscription?.price
                        profileBinding.tvPrice.text=currency
                        // daybetween gets the start and end dates, and the result is shown with a
                        // suffix, for example "30 DAYS".
                        val noOfDays =
                           Utils().daybetween(userSubscription?.startDate,userSubscription?.endEate)
                      val validityValue="$noOfDays DAYS"
                        profileBinding.expiryDate.text = validityValue
                    }catch (e: Exception) {
                        Logger().logError(e)
                    }
                }

            }

            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {

            }

        })
    }
}
