/*
 * Edits one existing profile whose id and picture list arrive as fragment arguments. onViewCreated
 * asks MultiProfileViewModel for the profile details, and the LiveData observers fill the form
 * from the reply, then react to the update, picture-upload and delete replies. Confirm validates
 * the name and sends the form. After a successful update, a picture-upload request follows if a
 * new picture was picked; otherwise the screen pops back. The PIN sheet uses a set-then-confirm
 * exchange whose first entry is kept in otpText and sent with the update. Removal runs through a
 * confirmation sheet, then a PIN check, and only then the delete request.
 */
package com.caldebex.profile.view

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.BaseFragment
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.FragmentEditProfileViewBinding
import com.caldebex.databinding.FragmentPinBottomSheetBinding
import com.caldebex.databinding.SheetSelectProfilePictureBinding
import com.caldebex.extentions.loadUserProfileImage
import com.caldebex.extentions.validateEmpty
import com.caldebex.profile.DataTransfer
import com.caldebex.profile.ForgotPin
import com.caldebex.profile.MaturityBottomSheet
import com.caldebex.profile.PinBottomSheet
import com.caldebex.profile.RemoveDialogBottomSheet
import com.caldebex.profile.model.AddProfileResponse
import com.caldebex.profile.model.ProfileData
import com.caldebex.profile.viewmodel.MultiProfileViewModel
import com.caldebex.profile.viewmodelfactory.MultiProfileViewModelFactory
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.SimpleCustomSnackbar
import com.mivavik.otpcustomview.otpedittext.OTPListener
import java.io.File

class EditMultiProfile : BaseFragment(), OTPListener, DataTransfer, ForgotPin {

    private lateinit var profileBinding: FragmentEditProfileViewBinding
    /**
     * Starts as the list passed in the arguments and is replaced by the server's picture list when
     * details load; each picture-picking view receives it.
     */
    private var profileImages = ArrayList<String>()
    private var profileViewModelFactory: MultiProfileViewModelFactory? = null
    private lateinit var profileViewModel: MultiProfileViewModel
    private lateinit var progressLoading: ProgressDialogDarkBackground
    /**
     * A locally chosen image file; when non-null, uploadProfilePicture sends type 2 with this file
     * instead of a server path.
     */
    private var profilePictureFilePath: File? = null
    private var selectProfilePicDialogView: SheetSelectProfilePictureBinding? = null
    /**
     * Non-null while a PIN sheet is open, so the click handlers that check it never open a second
     * sheet; the dismiss listener and pinDismiss reset it to null.
     */
    private var profilePinDialog: BottomSheetDialog? = null
    /**
     * Binding of the current PIN sheet; each showPinBottomSheet call replaces it with a fresh
     * inflation.
     */
    private var pinDialogView: FragmentPinBottomSheetBinding? = null
    /**
     * Full picture URL built from the server base URL and a path received in
     * onMutiProfileImageUpdated, used for a type 1 upload.
     */
    private var profilePictureImagePath: String = ""
    private var PinDialog: PinBottomSheet? = null
    lateinit var listener: DataTransfer
    var user_id: String? = ""
    /**
     * Maturity code shown through getMaturityText and sent as maturity_rating; it is overwritten
     * by loaded details and by each sheet selection.
     */
    var maturity_id: Int = 1
    /**
     * Holds the first PIN entry while the sheet waits for confirmation; confirmPin compares
     * against it, and updateProfileDetails sends it.
     */
    var otpText: String? = ""
    private var isConfigChanged: Boolean = false
    /**
     * Set by onMutiProfileImageUpdated; after a successful update it decides between chaining a
     * picture upload and finishing right away.
     */
    private var editing: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Points the DataTransfer reference at this fragment, so sheets that receive it call back
        // into the overrides below.
        listener = this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        profileBinding = FragmentEditProfileViewBinding.inflate(inflater, container, false)
        // Both keys are written by newInstance; the id is read as nullable and later replaced by
        // an empty string or asserted where needed.
        profileImages = arguments?.getSerializable("editprofileimglist") as ArrayList<String>
        user_id = arguments?.getString("editprofileid")
        return profileBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileViewModelFactory = MultiProfileViewModelFactory()
        profileViewModel =
            ViewModelProvider(this, profileViewModelFactory as ViewModelProvider.Factory)
                .get(MultiProfileViewModel::class.java)
        progressLoading = ProgressDialogDarkBackground(requireActivity())
        onClickListener()
        // A missing id is sent as an empty string; the reply arrives through
        // initProfileDataObserver.
        profileViewModel.hitViewProfileDetails(user_id ?: "")
        // After onThemeUpdated sets this flag, detach and attach rebuild the view and
        // onViewCreated runs again. The observers are bound to each new view, so they are
        // registered on every pass. The details request above is sent on every pass.
        initProfileDataObserver(profileViewModel)
        initProfileUpdateObserver(profileViewModel, requireContext())
        initProfilePictureUpload(profileViewModel)
        initProfileDeleteObserver(profileViewModel, requireContext())
        initMaturitySelection(profileViewModel)
        validation()
    }

    /**
     * Wires the screen's taps. The picture views open ProfilePicUploadView with the current
     * picture list and trimmed name, and the pick comes back through onMutiProfileImageUpdated.
     */
    fun onClickListener() {
        profileBinding.ivBackPress.setOnClickListener {
            mActivity?.onBackPressed()
        }
        profileBinding.editSelectPicture.setOnClickListener {
            onClickActionReplaceFragment?.onItemClicked(
                ProfilePicUploadView.newInstance(
                    profileImages
                    , profileBinding.userName.text.toString().trim(),

                    )
            )
        }
        profileBinding.editProfileImage.setOnClickListener {
            onClickActionReplaceFragment?.onItemClicked(
                ProfilePicUploadView.newInstance(
                    profileImages
                    , profileBinding.userName.text.toString().trim(),

                    )
            )
        }
        profileBinding.editUploadProfile.setOnClickListener {
            onClickActionReplaceFragment?.onItemClicked(
                ProfilePicUploadView.newInstance(
                    profileImages
                    , profileBinding.userName.text.toString().trim(),
                )
            )
        }
        // The "removeprofile" type matches commonBottomSheetTypes, so the sheet's confirmation
        // reaches commonBottomSheetConfirmation here.
        profileBinding.tvRemove.setOnClickListener {
            var deletebuddle = RemoveDialogBottomSheet.newInstance("removeprofile", "")
            activity?.supportFragmentManager?.let { deletebuddle?.show(it, "removeprofile") }
        }
        // Tapping the row flips its switch; switch values are only read when Confirm builds the
        // update.
        profileBinding.playLayer.setOnClickListener {
            profileBinding.swPlay.isChecked = !profileBinding.swPlay.isChecked
        }
        profileBinding.previewLayer.setOnClickListener {
            profileBinding.swPreview.isChecked = !profileBinding.swPreview.isChecked
        }
        // When the switch is off, this opens the PIN sheet unless one is already showing. When it
        // is on, it turns it off and disables it, and only pinDismiss or onPinSetRedirection
        // enable it again.
        profileBinding.pinLayer.setOnClickListener {
            if (!profileBinding.swPin.isChecked) {
                if (profilePinDialog == null) {
                    showPinBottomSheet()
                }
            } else {
                profileBinding.swPin.isChecked = false
                profileBinding.swPin.isEnabled = false
            }
        }
        profileBinding.ratingLayer.setOnClickListener {
            onMaturityFragment(maturity_id)
        }
        // Tapping the switch itself also opens the sheet, guarded the same way against a second
        // open sheet.
        profileBinding.swPin.setOnClickListener {
            if (profilePinDialog == null)
                showPinBottomSheet()
        }
        profileBinding.llConfirm.setOnClickListener {
            buttonClickValidation(requireContext())
        }
        // Any uncheck, whether from the user or from code, also disables the switch.
        profileBinding.swPin.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked == false) {
                profileBinding.swPin.isChecked = false
                profileBinding.swPin.isEnabled = false

            }
        }
    }

    /**
     * maturitySelection emits the code chosen in the maturity sheet via onItemPosition; the label
     * is refreshed from it.
     */
    fun initMaturitySelection(profileViewModel: MultiProfileViewModel) {
        profileViewModel.maturitySelection.observe(viewLifecycleOwner, Observer {
            Log.e("Position_Selection", it.toString())
            maturity_id = it
            profileBinding.maturityTxt.setText(getMaturityText(maturity_id))
        })
    }

    /**
     * Maps a maturity code to its label, for example 3 gives "U/A 13+"; null or any code outside 1
     * to 4 gives an empty label.
     */
    fun getMaturityText(maturityRating: Int?): String {
        when (maturityRating) {
            1 -> {
                return "U"
            }
            2 -> {
                return "U/A 7+"
            }
            3 -> {
                return "U/A 13+"
            }
            4 -> {
                return "U/A 18+"
            }
            else ->
                return ""
        }
    }

    /**
     * Builds the update body from the form: the three switches go as "true"/"false" strings and
     * the maturity as an Int. The PIN is added only when the lock switch is on and otpText is
     * non-empty; with the switch on and "1234" entered, PIN is "1234".
     */
    fun updateProfileDetails(model: MultiProfileViewModel) {
        val params = HashMap<String, Any>()
        params.put("first_name", profileBinding.userName.text.toString().trim())
        params.put("is_pin_lock_enable", profileBinding.swPin.isChecked.toString())
        params.put("auto_play_preview", profileBinding.swPreview.isChecked.toString())
        params.put("auto_play_next_episode", profileBinding.swPlay.isChecked.toString())
        params.put("maturity_rating", maturity_id)
        if (profileBinding.swPin.isChecked && otpText.toString().length > 0)
            params.put("PIN", otpText.toString())
        model.hitUploadProfileDetails(user_id!!, params)
    }

    /**
     * Chooses the upload kind: type 2 carries the local file with an empty path, and type 1
     * carries no file and the URL in profilePictureImagePath.
     */
    fun uploadProfilePicture(id: String, model: MultiProfileViewModel) {
        if (profilePictureFilePath != null) {
            model.hitUploadProfilePicture(id, profilePictureFilePath, 2, "")
        } else {
            model.hitUploadProfilePicture(id, profilePictureFilePath, 1, profilePictureImagePath)
        }
    }

    /**
     * The cases are checked in order, so LOADING wins first and a 200 reply is handled before the
     * ERROR status is looked at. errorResponse carries the HTTP response on success too.
     */
    fun initProfileUpdateObserver(profileViewModel: MultiProfileViewModel, context: Context) {
        profileViewModel.getProfileDetailsResponse().observe(viewLifecycleOwner, Observer {
            when {
                it.status == Resource.ErrorStatus.LOADING -> {
                    progressLoading.showProgress()
                }
                it.errorResponse != null && it.errorResponse!!.code() == 200 -> {
                    progressLoading.dismiss()
                    // A 200 reply whose body has error set only dismisses the progress dialog.
                    if (!(it.errorResponse!!.body() as AddProfileResponse?)!!.error) {
                        var profileData = (it.errorResponse?.body() as AddProfileResponse?)?.response
                        storePreference(profileData)
                        if (editing) {
                            // The server's id for the saved profile is used for the chained
                            // upload, whose reply is handled by initProfilePictureUpload.
                            uploadProfilePicture(profileData!!.id!!, profileViewModel)
                        } else {

                            Utils().sendMultiProfileAdded(context)
                            SimpleCustomSnackbar.make(
                                profileBinding.root, (it.errorResponse?.body() as AddProfileResponse?)?.message!!,
                                BaseTransientBottomBar.LENGTH_SHORT, null, R.drawable.ic_toast_success, null, ContextCompat.getColor(
                                    requireContext(),
                                    R.color.bg_red_500
                                )
                            )?.show()
                            activity?.supportFragmentManager?.popBackStackImmediate();
                        }
                    }
                }
                // An ERROR status shows the raw HTTP error; any other non-200 outcome shows the
                // resource message, if there is one.
                it.status == Resource.ErrorStatus.ERROR -> setApiErrorMessage(it, true)
                else -> setApiErrorMessage(it, false)
            }
        })
    }

    /**
     * Same dispatch as the update observer; on a 200 reply, the screen acts only when the body
     * reports isDeleted as 1, and otherwise just dismisses progress.
     */
    fun initProfileDeleteObserver(profileViewModel: MultiProfileViewModel, context: Context) {
        profileViewModel.getDeleteProfileDetailsResponse().observe(viewLifecycleOwner, Observer {
            when {
                it.status == Resource.ErrorStatus.LOADING -> {
                    progressLoading.showProgress()
                }
                it.errorResponse != null && it.errorResponse!!.code() == 200 -> {
                    progressLoading.dismiss()
                    if (!(it.errorResponse!!.body() as AddProfileResponse?)!!.error) {
                        if ((it.errorResponse!!.body() as AddProfileResponse?)!!.response!!.isDeleted == 1) {
                            // When the deleted profile is the active one, its id is also blanked
                            // in the locally stored default profile.
                            if (Utils.isCurrentProfile(user_id!!)) {
                                multiProfileId()
                            }
                            Utils().sendMultiProfileAdded(context)
                            SimpleCustomSnackbar.make(
                                profileBinding.root, (it.errorResponse?.body() as AddProfileResponse?)?.message!!,
                                BaseTransientBottomBar.LENGTH_SHORT, null, R.drawable.ic_toast_success, null, ContextCompat.getColor(
                                    requireContext(),
                                    R.color.bg_red_500
                                )
                            )?.show()

                            activity?.supportFragmentManager?.popBackStackImmediate();

                        }
                    }
                }
                it.status == Resource.ErrorStatus.ERROR -> setApiErrorMessage(it, true)
                else -> setApiErrorMessage(it, false)
            }
        })
    }
    /**
     * Loads the current user from the local database; if its default profile has a non-empty id,
     * it blanks that id and saves it back. The return value is an empty string in every case.
     */
    fun multiProfileId(): String{
        val user = DatabaseHelper().getCurrentUserDetails()!!
        if (user.defaultProfile != null && user.defaultProfile!!.id != null) {
            val defProfile = user.defaultProfile!!
            if (defProfile.id!!.length > 0) {
                defProfile.id = ""
                DatabaseHelper().updateDefaultProfile(defProfile)
            }
        }
        return ""
    }

    /**
     * Handles the details reply requested in onViewCreated; a successful 200 hands the resource to
     * userSuccessResponse.
     */
    fun initProfileDataObserver(profileViewModel: MultiProfileViewModel) {
        profileViewModel.getUserProfileDetailsResponse().observe(viewLifecycleOwner, Observer {
            when {
                it.status == Resource.ErrorStatus.LOADING -> {
                    progressLoading.showProgress()
                }
                it.errorResponse != null && it.errorResponse!!.code() == 200 -> {
                    progressLoading.dismiss()
                    userSuccessResponse(it)
                }
                it.status == Resource.ErrorStatus.ERROR -> setApiErrorMessage(it, true)
                else -> setApiErrorMessage(it, false)
            }
        })

    }
    /**
     * Fills the form from a details body without the error flag. The remove option is hidden for
     * the default profile (isDefaultProfile 1) and for the active profile, and shown otherwise.
     */
    fun userSuccessResponse(model: Resource<*>) {
        if (!(model.errorResponse!!.body() as AddProfileResponse?)!!.error) {
            profileImages.clear()
            val profileData = (model.errorResponse?.body() as AddProfileResponse?)?.response!!
            profileBinding.userName.setText(profileData?.firstName)
            profileBinding.swPlay.isChecked = profileData?.autoPlayNextEpisode!!
            profileBinding.swPreview.isChecked = profileData?.autoPlayPreview!!
            profileBinding.swPin.isChecked = profileData?.isPinLockEnable!!
            maturity_id = profileData?.maturityRating!!
            profileBinding.maturityTxt.setText(getMaturityText(maturity_id))
            profileBinding.tvRemove.setVisibility(
                    if(profileData.isDefaultProfile == 1)View.GONE else {
                        if (!Utils.isCurrentProfile(user_id!!)) View.VISIBLE else View.GONE
                    }
                )
            // The picture list from the server replaces the one passed in, since it was cleared
            // above.
            profileImages.addAll(profileData?.profilePicture ?: arrayListOf())
            storePreference(profileData)
            // Stays empty when there are no pictures or the first one is null or empty; the name
            // is still passed to the image loader.
            var imgUrl = ""

            // Absolute URLs are used as they are, relative paths are resolved against the image host
            val imageList = profileData.profilePicture
            if (!imageList.isNullOrEmpty()) {
                val firstImage = imageList.first()
                when {
                    firstImage != null && (firstImage.startsWith("http://") || firstImage.startsWith("https://")) -> {
                        imgUrl = firstImage
                    }
                    firstImage != null && firstImage.isNotEmpty() -> {
                        // The base URL and the path are joined with no separator added, so
                        // "avatars/3.png" is appended directly after it.
                        imgUrl = "${com.caldebex.server.rest.ServerUrls.baseUrl}" + firstImage
                    }
                }
            }
            var username=profileData.firstName!!
            loadImage(imgUrl,username)
        }
    }
    /**
     * Only when the edited profile is the active one are its two autoplay flags written to
     * AppController; a null profile does nothing.
     */
    fun storePreference(profileData: ProfileData?) {
        if (profileData == null) return
        if (Utils.isCurrentProfile(user_id!!)) {
            AppController.storePlayOption(profileData.autoPlayPreview!!)
            AppController.storePreviewOption(profileData.autoPlayNextEpisode!!)
        }
    }
    /**
     * Every path dismisses the progress dialog first. With isError set, the raw HTTP response goes
     * to Utils.onSuccessError; otherwise the resource message is shown. Nothing is shown when the
     * chosen value is null.
     */
    private fun setApiErrorMessage(resource: Resource<*>, isError: Boolean) {
        progressLoading.dismiss()
        if (isError) {
            resource.errorResponse?.let {
                Utils.onSuccessError(profileBinding.root, requireActivity(), it)
            }
        } else {
            resource.message?.let {
                SimpleCustomSnackbar.make(
                    profileBinding.root,
                    it,
                    BaseTransientBottomBar.LENGTH_SHORT,
                    null,
                    R.drawable.ic_toast_error,
                    null,
                    ContextCompat.getColor(requireContext(), R.color.bg_red_500)
                )?.show()
            }
        }
    }

    /**
     * On a 200 reply the server message is shown even when the body's error flag is set; only an
     * error-free body then notifies and pops back.
     */
    fun initProfilePictureUpload(model:MultiProfileViewModel) {
        model.getProfilePicDetails().observe(viewLifecycleOwner, Observer {
            when {
                it.status == Resource.ErrorStatus.LOADING -> {
                    progressLoading.showProgress()
                }
                it.errorResponse != null && it.errorResponse!!.code() == 200 -> {
                    progressLoading.dismiss()
                    SimpleCustomSnackbar.make(
                        profileBinding.root, (it.errorResponse?.body() as AddProfileResponse?)?.message!!,
                        BaseTransientBottomBar.LENGTH_SHORT, null, R.drawable.ic_toast_success, null, ContextCompat.getColor(
                            requireContext(),
                            R.color.bg_red_500
                        )
                    )?.show()
                    if (!(it.errorResponse!!.body() as AddProfileResponse?)!!.error) {
                        Utils().sendMultiProfileAdded(context)
                        activity?.supportFragmentManager?.popBackStackImmediate();
                    }
                }
                it.status == Resource.ErrorStatus.ERROR -> setApiErrorMessage(it, true)
                else -> setApiErrorMessage(it, false)
            }
        })
    }
    /**
     * Builds a new binding and dialog on each call, starting on the entry screen with the verify
     * button disabled. The success animation's end or cancel calls pinDismiss.
     */
    fun showPinBottomSheet() {
        pinDialogView = FragmentPinBottomSheetBinding.inflate(
            layoutInflater, null, false
        )
        profilePinDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
        pinDialogView?.passwordScreen?.visibility = View.VISIBLE
        pinDialogView?.passwrdSuccess?.visibility = View.GONE
        pinDialogView?.loginHeaderText?.setText(getString(R.string.set_your_pin))
        pinDialogView?.subText?.setText(getString(R.string.enter_4_digit_minimum_pin))
        // The button stays disabled until the OTP view reports input through addTextChange.
        disableEmailVerifyOTPButton(0)
        profilePinDialog?.setCanceledOnTouchOutside(true);

        pinDialogView?.editOtp?.requestFocusOTP()
        // This fragment is the OTPListener, so the view's input state arrives in addTextChange.
        pinDialogView?.editOtp?.textOnChangeListener(this)

        pinDialogView?.showPasswrd?.setOnClickListener {
            pinDialogView?.showPasswrd?.visibility = View.GONE
            pinDialogView?.hidePasswrd?.visibility = View.VISIBLE
            pinDialogView?.editOtp?.isPassword(false)
        }
        pinDialogView?.hidePasswrd?.setOnClickListener {
            pinDialogView?.showPasswrd?.visibility = View.VISIBLE
            pinDialogView?.hidePasswrd?.visibility = View.GONE
            pinDialogView?.editOtp?.isPassword(true)
        }
        pinDialogView?.successImg?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                Logger().logInfo("OnAnimationRepeat")
            }

            override fun onAnimationEnd(animation: Animator) {
                pinDismiss()
            }

            override fun onAnimationCancel(animation: Animator) {
                pinDismiss()


            }

            override fun onAnimationStart(animation: Animator) {
                Logger().logInfo("onAnimationStart")
            }

        })
        // verifyPin decides from the button's current label whether this press is the set step or
        // the confirm step.
        pinDialogView?.buttonVerifyOtp?.setOnClickListener {
            verifyPin()
        }
        profilePinDialog?.setContentView(pinDialogView?.root!!)

        profilePinDialog?.show()
        // Takes focus off a non-empty name field while the sheet is shown.
        clearEditTextFocus()
        // Set after show; clearing the reference lets the next tap open a new sheet after any
        // dismissal.
        profilePinDialog?.setOnDismissListener {
            profilePinDialog = null
        }
    }

      /**
       * This is reached from the success animation; the sheet may already be closed. Enabling
       * and checking the switch marks the PIN as set.
       */
      fun pinDismiss() {
          profileBinding.swPin.isEnabled = true
        profilePinDialog?.dismiss()
        profilePinDialog = null
        profileBinding.swPin.isChecked = true

    }

    /**
     * Runs a two-step exchange keyed on the button label. At "set", a non-empty entry is stored in
     * otpText, the texts switch to confirm and the input is cleared. At "confirm", the entry goes
     * to confirmPin. If the switch is already checked, it is unchecked and otpText cleared
     * instead.
     */
    fun verifyPin() {
        if (!profileBinding.swPin.isChecked) {
            if (pinDialogView?.buttonVerifyOtp!!.text.toString() == getString(R.string.set)) {
                val otpCode = pinDialogView?.editOtp?.otp.toString()
                if (validateEmpty(otpCode)) {
                    SimpleCustomSnackbar.make(
                        pinDialogView!!.root, "Pin is required",
                        BaseTransientBottomBar.LENGTH_SHORT, null, R.drawable.ic_toast_error, null, ContextCompat.getColor(
                            requireContext(),
                            R.color.bg_red_500
                        )
                    )?.show()
                } else {
                    otpText = otpCode
                    pinDialogView?.buttonVerifyOtp?.text = getString(R.string.confirm)
                    pinDialogView?.loginHeaderText?.text = getString(R.string.confirm_your_pin)
                    pinDialogView?.subText?.text = getString(R.string.confirm_4_digit_pin)
                    pinDialogView?.editOtp?.setOTP("")
                }
            } else if (pinDialogView?.buttonVerifyOtp?.text.toString() == getString(R.string.confirm)) {
                val otpCode = pinDialogView?.editOtp?.otp.toString()
                confirmPin(otpCode)
            }
        } else {
            profileBinding.swPin.isChecked = false
            otpText = ""
        }
    }
    /**
     * An empty entry or a mismatch shows a snackbar and leaves the sheet on the confirm step; for
     * example, 1234 then 1243 does not match. A match shows the success view, whose animation then
     * ends in pinDismiss.
     */
    fun confirmPin(otpCode: String?) {
        if (validateEmpty(otpCode ?: "")) {
            SimpleCustomSnackbar.make(
                pinDialogView!!.root, "Pin is required",
                BaseTransientBottomBar.LENGTH_SHORT, null, R.drawable.ic_toast_error, null, ContextCompat.getColor(
                    requireContext(),
                    R.color.bg_red_500
                )
            )?.show()
        } else if (otpCode == otpText) {

            otpText = otpCode
            pinDialogView?.passwordScreen?.visibility = View.GONE
            pinDialogView?.passwrdSuccess?.visibility = View.VISIBLE
            pinDialogView?.successImg?.playAnimation()
        } else {
            SimpleCustomSnackbar.make(
                pinDialogView!!.root, "Enter Pin Does Not Matched",
                BaseTransientBottomBar.LENGTH_SHORT, null, R.drawable.ic_toast_error, null, ContextCompat.getColor(
                    requireContext(),
                    R.color.bg_red_500
                )
            )?.show()
        }
    }
    /**
     * When the name starts with a space, setText replaces it with the trimmed text, which fires
     * this watcher again with clean text. For example, " Ann" becomes "Ann", and then
     * buttonValidation enables Confirm.
     */
    private fun validation() {
        profileBinding.userName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (profileBinding.userName.text!!.startsWith(" ")) profileBinding.userName.setText(
                    profileBinding.userName.text.toString().trim()
                ) else {
                    buttonValidation(profileBinding.userName.text.toString())
                }
            }
        })
        profileBinding.userName.setOnClickListener {
            profileBinding.userName.setCursorVisible(true);
        }

    }
    /**
     * validateFirstName returns true for an invalid name, so the update is sent only for a valid
     * name and when a connection is available.
     */
    fun buttonClickValidation(context: Context) {
        val name = profileBinding.userName.text.toString().trim()
        if (!validateFirstName(name)) {
            if (Utils.checkNetConnection(context)) {
                profileBinding.userName.setCursorVisible(false);
                updateProfileDetails(profileViewModel)
            } else {
                SimpleCustomSnackbar.make(
                    profileBinding.root, requireContext().resources.getString(R.string.no_internet),
                    BaseTransientBottomBar.LENGTH_SHORT, null, R.drawable.ic_toast_error, null, ContextCompat.getColor(
                        requireContext(),
                        R.color.bg_red_500
                    )
                )?.show()
            }
        }
    }
    /**
     * Returns true when the name is invalid, after showing the reason: empty, or shorter than 3
     * characters. "Al" fails and "Ali" passes.
     */
    fun validateFirstName(FirstName: String): Boolean {
        if (validateEmpty(FirstName)) {
            snackBar(getString(R.string.enter_first_name))
            return true
        } else if (FirstName.length < 3) {
            snackBar(getString(R.string.please_valid_first_name))
            return true
        }
        return false
    }
    fun snackBar(string: String) {
        SimpleCustomSnackbar.make(
            profileBinding.root, string,
            BaseTransientBottomBar.LENGTH_SHORT, null, R.drawable.ic_toast_error, null, ContextCompat.getColor(
                requireContext(),
                R.color.bg_red_500
            )
        )?.show()
    }
    /**
     * Detaching and attaching rebuild the view in the new theme, and the picture-sheet binding, if
     * any, is recoloured. An open PIN sheet is closed and rebuilt, starting again at the set step.
     */
    override fun onThemeUpdated() {
        super.onThemeUpdated()
        isConfigChanged = true
        parentFragmentManager
            .beginTransaction()
            .detach(this)
            .commitAllowingStateLoss()
        parentFragmentManager
            .beginTransaction()
            .attach(this)
            .commitAllowingStateLoss()
        updateBackgroundColor(selectProfilePicDialogView?.viewParentSelectProfile)
        updateTextColor(selectProfilePicDialogView?.materialTextView28)
        if (profilePinDialog != null && profilePinDialog!!.isShowing) {

            // Dialog dismiss callbacks run later through the handler; left in place, the old
            // sheet's listener would null the reference to the new sheet built just after.
            profilePinDialog?.setOnDismissListener(null)
            profilePinDialog?.dismiss()
            profilePinDialog?.setDismissWithAnimation(false)
            showPinBottomSheet()

        }
    }
    private fun updateBackgroundColor(layout: ConstraintLayout?) {
        layout?.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.bg_black_700))
    }

    private fun updateTextColor(view: TextView?) {
        view?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_grey_200))
    }
    private fun clearEditTextFocus() {
        if (profileBinding.userName.text.toString().length > 0)
            profileBinding.userName.clearFocus()
    }
    /**
     * Status 1 gives the enabled style and enables the button; any other value disables it.
     */
    private fun disableEmailVerifyOTPButton(status: Int) {
        if (status == 1) {
            pinDialogView?.buttonVerifyOtp?.setBackground(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.bg_button
                )
            )
            pinDialogView?.buttonVerifyOtp?.isEnabled = true
            pinDialogView?.buttonVerifyOtp?.setTextColor(resources.getColor(R.color.button_text))
        } else {
            pinDialogView?.buttonVerifyOtp?.setBackground(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.bg_button_disable
                )
            )
            pinDialogView?.buttonVerifyOtp?.isEnabled = false
            pinDialogView?.buttonVerifyOtp?.setTextColor(resources.getColor(R.color.button_desaible_text))
        }
    }

    /**
     * Input-state callback from the OTP view; true enables the verify button.
     */
    override fun addTextChange(status: Boolean) {
        if (status) {
            disableEmailVerifyOTPButton(1)
        } else {
            disableEmailVerifyOTPButton(0)
        }
    }

    /**
     * A PIN set through another flow enables and checks the lock switch and keeps the PIN to send
     * with the next update.
     */
    override fun onPinSetRedirection(pin: String?) {
        super.onPinSetRedirection(pin)
        profileBinding.swPin.isEnabled = true
        profileBinding.swPin.isChecked = true
        otpText= pin
    }

    /**
     * Marks the form as edited, so the next successful update chains an upload. Type 1 is a server
     * path, which is turned into a URL and loaded; any other type is a local file, which is shown
     * as a circular image.
     */
    override fun onMutiProfileImageUpdated(pictureType: Int, imagePath: String?, imageFile: File?) {
        super.onMutiProfileImageUpdated(pictureType, imagePath, imageFile)
        editing = true
        if (pictureType == 1) {
            profilePictureFilePath = null
            profilePictureImagePath = "${com.caldebex.server.rest.ServerUrls.baseUrl}" + imagePath
            loadImage(profilePictureImagePath, profileBinding.userName.text.toString().trim())
        } else {
            profilePictureFilePath = imageFile
            Utils.glideLoadLocalCircularImage(
                activity,
                imageFile,
                profileBinding.editProfileImage
            )
        }
    }

    /**
     * Passes the URL and display name to loadUserProfileImage for the profile image view.
     */
    fun loadImage(url: String, name: String) {
        if (profileBinding.editProfileImage != null) {
            loadUserProfileImage(
                profileBinding.editProfileImage!!,
                requireContext(),
                url,
                name
            )
        }
    }

    /**
     * Passes the current code as "MATURITY_ID"; the sheet reports the choice back through
     * onItemPosition on this fragment.
     */
    fun onMaturityFragment(id: Int) {
        val bottomSheet = MaturityBottomSheet(this)
        val bundle = Bundle()
        bundle.putInt("MATURITY_ID", id)
        bottomSheet.arguments = bundle
        bottomSheet.show(this.mActivity!!.supportFragmentManager, "maturity_rating")
    }
    /**
     * The position goes through the view model and returns via maturitySelection, where it becomes
     * maturity_id directly.
     */
    override fun onItemPosition(position: Int) {
        Log.e("Position_Selection", position.toString())
        profileViewModel.hitMaturitySelection(position)
    }
    /**
     * Lists the confirmation-sheet types this fragment answers, matching the type passed when
     * Remove is tapped.
     */
    override val commonBottomSheetTypes = listOf("removeprofile")

    /**
     * Confirming removal asks for the profile's PIN first; PinBottomSheet calls onPinSuccess with
     * this fragment as its callback.
     */
    override fun commonBottomSheetConfirmation(value: String) {
        super.commonBottomSheetConfirmation(value)
        PinDialog = PinBottomSheet.newInstance(user_id ?: "", true,this)
        PinDialog!!.show(this.activity!!.supportFragmentManager, "add_to_album")

    }
    /**
     * The delete request is sent only after the PIN check; its reply is handled by
     * initProfileDeleteObserver.
     */
    override fun onPinSuccess() {
        profileViewModel.hitDeleterofileDetails(user_id ?: "")
    }
    /**
     * Keeps the Confirm button in step with the name rule while typing.
     */
    private fun buttonValidation(text: String) {
        if (validateUserName(text)) {
            disableUserButton(0)
        } else disableUserButton(1)
    }
    /**
     * Same rule as validateFirstName without the snackbar: true means the text is empty or shorter
     * than 3 characters.
     */
    fun validateUserName(text: String): Boolean {
        return if (validateEmpty(text)) {
            true

        } else if (text.length < 3) {
            true
        } else false

    }
    /**
     * Status 1 enables Confirm with the active style; any other value disables it and greys its
     * text.
     */
    fun disableUserButton(status: Int) {
        if (status == 1) {
            profileBinding.llConfirm?.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.bg_button)
            profileBinding.llConfirm?.isEnabled = true
            profileBinding.tvPrice?.setTextColor(resources.getColor(R.color.button_text))
        } else {
            profileBinding.llConfirm?.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.bg_button_disable)
            profileBinding.llConfirm?.isEnabled = false
            profileBinding.tvPrice?.setTextColor(resources.getColor(R.color.button_desaible_text))
        }

    }

    companion object {

        /**
         * The argument keys written here are the ones onCreateView reads back.
         */
        fun newInstance(id: String, img: ArrayList<String>): Fragment {
            val sceneListFragment = EditMultiProfile()
            val args = Bundle()
            args.putSerializable("editprofileimglist", img)
            args.putString("editprofileid", id)
            sceneListFragment.arguments = args
            return sceneListFragment
        }
    }


}
