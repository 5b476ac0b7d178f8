/*
 * Builds the screen for adding a profile: a name of at least three characters, an optional PIN
 * entered twice in a bottom sheet, and an optional picture chosen on a separate picture screen.
 * Confirm sends the name and PIN fields through the view model. The response observer either
 * closes the screen or, once a picture has been picked (editing), uploads it with the returned
 * profile id. A second observer then closes the screen after the upload succeeds. PIN state is
 * spread over otpText, the switch and addPinDialog, where a null dialog means no sheet is open.
 */
package com.caldebex.profile.view

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.databinding.FragmentAddProfileViewBinding
import com.caldebex.databinding.FragmentPinBottomSheetBinding
import com.caldebex.databinding.SheetSelectProfilePictureBinding
import com.caldebex.extentions.validateEmpty
import com.caldebex.profile.model.AddProfileResponse
import com.caldebex.profile.viewmodel.MultiProfileViewModel
import com.caldebex.profile.viewmodelfactory.MultiProfileViewModelFactory
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.SimpleCustomSnackbar
import com.mivavik.otpcustomview.otpedittext.OTPListener
import java.io.File

/**
 * Acts as its own click listener for the back arrow and profile image, and as the OTP listener
 * that enables the PIN sheet's verify button.
 */
class AddMultiProfileBaseView : BaseFragment(), View.OnClickListener, OTPListener {
    lateinit var addProfileBinding: FragmentAddProfileViewBinding
    lateinit var addProfileViewModel: MultiProfileViewModel
    lateinit var profileViewModelFactory: MultiProfileViewModelFactory
    lateinit var addLoading: ProgressDialogDarkBackground
    /**
     * Null whenever no PIN sheet is open; it is cleared on dismiss and in pinAddDismiss, and click
     * handlers check it so a second sheet is not stacked on the first.
     */
    var addPinDialog: BottomSheetDialog? = null
    /**
     * Re-inflated on every addPinBottomSheet call, so it always points at the sheet most recently
     * built.
     */
    var addPinDialogView: FragmentPinBottomSheetBinding? = null
    var selectProfilePicDialogView: SheetSelectProfilePictureBinding? = null
    /**
     * Set only by onThemeUpdated before the fragment is detached and reattached.
     */
    var isConfigChanged = false
    /**
     * Local image to upload; null when the picture came from the server path instead (tag 1 in
     * onMutiProfileImageUpdated).
     */
    var profilePictureFilePath: File? = null
    /**
     * Becomes true only once a picture is chosen; it decides whether a successful add goes on to
     * upload the picture or closes the screen at once.
     */
    var editing = false
    /**
     * Full URL (base URL plus returned path), used for upload mode 1 when no local file is set.
     */
    var profilePictureImagePath = ""
    /**
     * Holds the first PIN entry while the sheet asks for confirmation, then the confirmed PIN;
     * cleared when the switch is turned off through verifyAddPin.
     */
    var otpText: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        addProfileBinding = FragmentAddProfileViewBinding.inflate(inflater, container, false)
        return addProfileBinding.root

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the confirm button's first state; with an empty name, validateAddName returns true
        // and disableAddButton(0) greys the button out.
        buttonValidation(addProfileBinding.addUserName.text.toString())

    }
    /**
     * Reads addProfileBinding, so it needs onCreateView to have inflated the binding first;
     * otherwise the lateinit access throws.
     */
    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        profileViewModelFactory = MultiProfileViewModelFactory()
        // Scoped to this fragment, so the same view model and its LiveData survive the view being
        // rebuilt by the detach/attach in onThemeUpdated.
        addProfileViewModel = ViewModelProvider(this, profileViewModelFactory)[MultiProfileViewModel::class.java]
        addLoading = ProgressDialogDarkBackground(requireActivity())
        addProfileBinding.ivBackPress.setOnClickListener(this)
        addProfileBinding.selectPicture.setOnClickListener {
            // The picture area and the upload button both open the same picture screen with an
            // empty list and an empty string.
            onClickActionReplaceFragment?.onItemClicked(ProfilePicUploadView.newInstance( img = ArrayList() , ""))
        }
        addProfileBinding.profileImage.setOnClickListener(this)
        addProfileBinding.uploadProfile.setOnClickListener {
            onClickActionReplaceFragment?.onItemClicked(ProfilePicUploadView.newInstance( img = ArrayList() , ""))
        }
        addProfileBinding.llConfirm.setOnClickListener {
            buttonClickValidation(requireContext())
        }

        // With the switch off and no sheet open, a tap opens the PIN sheet; with the switch on,
        // the tap turns it off and disables it, so a PIN must go through the sheet again.
        addProfileBinding.pinLayer.setOnClickListener {
            if(!addProfileBinding.swAddPin.isChecked) {
                        if(addPinDialog==null) {
                            addPinBottomSheet()
                        }
            }else{
                addProfileBinding.swAddPin.isChecked = false
                    addProfileBinding.swAddPin.isEnabled = false

            }
        }
        // Starts disabled; it is enabled only by pinAddDismiss or onPinSetRedirection, both of
        // which also check it.
        addProfileBinding.swAddPin.isEnabled = false
        addProfileBinding.swAddPin.setOnClickListener {
            if(addPinDialog==null) {
                addPinBottomSheet()
            }
        }
        // Any change to unchecked also disables the switch, which keeps "off" and "disabled" in
        // step whichever path unchecked it.
        addProfileBinding.swAddPin.setOnCheckedChangeListener { buttonView, isChecked ->
            if(!isChecked){
                addProfileBinding.swAddPin.isChecked = false
                addProfileBinding.swAddPin.isEnabled = false

            }
        }

        Utils.glideLoadDrawableCircularImage(activity, ContextCompat.getDrawable(requireContext(),
            R.drawable.add_profile),addProfileBinding.profileImage)

        // Observers follow the view lifecycle, so they are registered for every new view.
        if (view != null) {
            initProfileUpdateObserver(addProfileViewModel, requireContext())
            addProfilePictureUpload(addProfileViewModel)
        }
        validation()
        return true
    }


    /**
     * Add  Profile details
     * */
    fun addProfileDetails(addProfileViewModel: MultiProfileViewModel) {
        // Values go into the body as strings; e.g. a checked switch gives is_pin_lock_enable =
        // "true".
        val map: HashMap<String, Any> = HashMap()
        map["first_name"] = addProfileBinding.addUserName.text.toString().trim()
        map["is_pin_lock_enable"] = addProfileBinding.swAddPin.isChecked.toString()

        // The PIN is only added when the switch is on and a PIN exists; e.g. checked with otpText
        // "1234" yields three keys, while unchecked yields only two.
        if(addProfileBinding.swAddPin.isChecked && otpText.isNotEmpty()){
            map["PIN"] = otpText
        }
        addProfileViewModel.hitMultiProfileDetails(map)
    }
    /**
     * Chooses the upload mode by source: a local file goes as mode 2 with an empty path, otherwise
     * mode 1 sends a null file with the server image URL.
     */
    fun uploadProfilePicture(id: String, addProfileViewModel: MultiProfileViewModel) {

        if(profilePictureFilePath != null){
            addProfileViewModel.hitUploadProfilePicture(id, profilePictureFilePath!!,2,"")

        }else {
            addProfileViewModel.hitUploadProfilePicture(id, profilePictureFilePath, 1,profilePictureImagePath)
        }


    }
    /**
     * This method is used to set the Observer on user update data
     * */
    fun initProfileUpdateObserver(addProfileViewModel: MultiProfileViewModel, context: Context) {
        // LOADING shows the progress dialog; any other status with HTTP 200 counts as a reply to
        // read, and everything else goes to the error handler.
        addProfileViewModel.getMultiProfileDetailsResponse().observe(viewLifecycleOwner) {

            when(it.status) {
                Resource.ErrorStatus.LOADING -> {
                    addLoading.showProgress()
                }
                else -> {
                    if (it.errorResponse?.code() == 200) {
                        addLoading.dismiss()
                        // The body is cast to AddProfileResponse and forced non-null, so a 200
                        // with no body throws here; when the error flag is true, only the progress
                        // dialog is dismissed and nothing else happens.
                        if (!(it.errorResponse.body() as AddProfileResponse?)!!.error) {
                            val user = (it.errorResponse.body() as AddProfileResponse?)?.response
                            // Writing the server's name back fires the name field's text watcher,
                            // which revalidates the confirm button.
                            addProfileBinding.addUserName.setText(user!!.firstName)
                            // With a picture chosen, the screen stays open and the upload observer
                            // closes it; this needs the new profile's id, which is forced
                            // non-null.
                            if(editing){
                                uploadProfilePicture(user.id!!, addProfileViewModel)
                            }else {
                                Utils().sendMultiProfileAdded(context)

                                SimpleCustomSnackbar.make(
                                    addProfileBinding.root,
                                    (it.errorResponse.body() as AddProfileResponse?)?.message!!,
                                    Snackbar.LENGTH_SHORT,
                                    null,
                                    R.drawable.ic_check,
                                    actionText = null,
                                    ContextCompat.getColor(requireContext(), R.color.colorWhite)
                                )?.show()
                                // Leaves the screen immediately after notifying other screens and
                                // showing the success message.
                                activity?.supportFragmentManager?.popBackStackImmediate()
                            }
                        }

                    } else {
                        // ERROR status shows the message taken from the raw response; any other
                        // failed status shows the resource's message string.
                        if (it.status == Resource.ErrorStatus.ERROR) {
                            setAddApiErrorMessage(it, true)

                        } else {
                            setAddApiErrorMessage(it, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Always dismisses the progress dialog first; if the chosen source (response or message) is
     * null, no message is shown.
     */
    fun setAddApiErrorMessage(resource: Resource<*>, errorCode: Boolean) {
        addLoading.dismiss()

        if (errorCode) {
            resource.errorResponse?.let {
                Utils.onSuccessError(addProfileBinding.root, requireActivity(), it)
            }
        } else {
            resource.message?.let {
                SimpleCustomSnackbar.make(
                    addProfileBinding.root,
                    it,
                    Snackbar.LENGTH_SHORT,
                    null,
                    R.drawable.ic_error,
                    actionText = null,
                    ContextCompat.getColor(requireContext(), R.color.colorWhite)
                )?.show()
            }
        }
    }
    /**
     * Registered together with the profile observer, so it uses the same view lifecycle and the
     * same progress dialog.
     */
    fun addProfilePictureUpload(model: MultiProfileViewModel) {
        model.getProfilePicDetails().observe(viewLifecycleOwner) {
            when(it.status) {
                Resource.ErrorStatus.LOADING ->addLoading.showProgress()
                else -> {
                if (it.errorResponse?.code() == 200) {
                    addLoading.dismiss()
                    // The server message is shown for any 200 before the error flag is checked, so
                    // it appears on failure replies too; only a non-error reply closes the screen.
                    SimpleCustomSnackbar.make(
                        addProfileBinding.root,
                        (it.errorResponse.body() as AddProfileResponse?)?.message!!,
                        Snackbar.LENGTH_SHORT,
                        null,
                        R.drawable.ic_check,
                        actionText = null,
                        ContextCompat.getColor(requireContext(), R.color.colorWhite)
                    )?.show()
                    if (!(it.errorResponse.body() as AddProfileResponse?)!!.error) {
                        Utils().sendMultiProfileAdded(context)

                        activity?.supportFragmentManager?.popBackStackImmediate()
                    }

                } else {
                    if (it.status == Resource.ErrorStatus.ERROR) {
                        setAddApiErrorMessage(it, true)

                    } else {
                        setAddApiErrorMessage(it, false)
                    }
                }
            }
            }
        }
    }

    /**
     * Builds a fresh sheet in its first-entry state each time it is called: the PIN screen is
     * visible, the success view is hidden and the headings ask for a new PIN.
     */
    fun addPinBottomSheet() {
        addPinDialogView =
            FragmentPinBottomSheetBinding.inflate(layoutInflater, null, false)
        addPinDialog =BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme)
        addPinDialogView?.passwordScreen?.visibility=View.VISIBLE
        addPinDialogView?.passwrdSuccess?.visibility=View.GONE
        addPinDialogView?.loginHeaderText?.text = getString(R.string.add_pin_text)
        addPinDialogView?.subText?.text = getString(R.string.add_pin_explore_text)
        // The verify button stays disabled until the OTP view reports a complete entry through
        // addTextChange(true).
        disableAddEmailVerifyOTPButton(0)
        addPinDialog?.setCanceledOnTouchOutside(true)


        addPinDialogView?.editOtp?.requestFocusOTP()
        addPinDialogView?.editOtp?.textOnChangeListener(this)

        addPinDialogView?.showPasswrd?.setOnClickListener{
            addPinDialogView?.showPasswrd?.visibility=View.GONE
            addPinDialogView?.hidePasswrd?.visibility=View.VISIBLE
            addPinDialogView?.editOtp?.isPassword(false)

        }

        addPinDialogView?.hidePasswrd?.setOnClickListener {
            addPinDialogView?.showPasswrd?.visibility=View.VISIBLE
            addPinDialogView?.hidePasswrd?.visibility=View.GONE
            addPinDialogView?.editOtp?.isPassword(true)

        }
        // Both the end and the cancel of the success animation call pinAddDismiss, so the sheet
        // closes and the switch turns on either way.
        addPinDialogView?.successImg?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                Logger().logInfo("onAnimationStart")
            }

            override fun onAnimationEnd(animation: Animator) {
                pinAddDismiss()
            }

            override fun onAnimationCancel(animation: Animator) {
                pinAddDismiss()
            }

            override fun onAnimationRepeat(animation: Animator) {
                Logger().logInfo("OnAnimationRepeat")
            }
        })
        addPinDialogView?.buttonVerifyOtp?.setOnClickListener {
            verifyAddPin()

        }
        // The forced unwrap holds because the binding was inflated at the top of this method.
        addPinDialog?.setContentView(addPinDialogView!!.root)
        addPinDialog?.show()
        clearEditTextFocus()
        // Clearing the field on dismiss lets the next tap on the PIN row or switch open a new
        // sheet.
        addPinDialog?.setOnDismissListener {
            addPinDialog = null
        }
    }


    /**
     * Enables the switch before checking it; checking alone would leave a checked but disabled
     * switch, since it starts disabled.
     */
    fun pinAddDismiss() {
        addProfileBinding.swAddPin.isEnabled = true
        addPinDialog?.dismiss()
        addPinDialog = null
        addProfileBinding.swAddPin.isChecked = true



    }

    /**
     * Works in two stages, selected by the button's label: the first stores the PIN and relabels
     * the sheet for confirmation, and the second compares the entries. If the switch is already
     * on, a tap instead turns it off and clears the stored PIN.
     */
    fun verifyAddPin() {
        if(!addProfileBinding.swAddPin.isChecked) {
            // The stage is chosen by matching the label against string resources, so the two
            // labels must differ; a label matching neither does nothing.
            when (addPinDialogView?.buttonVerifyOtp!!.text.toString()) {
                getString(R.string.enter_pin_text) -> {
                    val confirmPinText = addPinDialogView?.editOtp?.otp.toString()
                    if (validateEmpty(confirmPinText)) {
                        SimpleCustomSnackbar.make(
                            addPinDialogView?.root!!,
                            "Pin is required",
                            Snackbar.LENGTH_SHORT,
                            null,
                            R.drawable.ic_error,
                            actionText = null,
                            ContextCompat.getColor(requireContext(), R.color.colorWhite)
                        )?.show()
                    } else {
                        // The first entry is kept in otpText and the input is cleared, so the
                        // confirm stage compares a fresh entry against it.
                        otpText = confirmPinText
                        addPinDialogView?.buttonVerifyOtp?.text = getString(R.string.confirm_text)
                        addPinDialogView?.loginHeaderText?.text = getString(R.string.please_text)
                        addPinDialogView?.subText?.text = getString(R.string.confirm_pin)
                        addPinDialogView?.editOtp?.setOTP("")
                    }
                }
                getString(R.string.confirm_text) -> {
                    val confirmPinText = addPinDialogView?.editOtp?.otp.toString()
                    confirmAddPin(confirmPinText)
                }
            }
        }else{
                addProfileBinding.swAddPin.isChecked = false
                otpText = ""
        }
    }

    /**
     * An empty entry gives "Pin is required"; a matching entry shows the success view and plays
     * the animation, whose end closes the sheet. A mismatch keeps otpText, so the user stays in
     * the confirm stage; e.g. first "1234" then "1243" shows the mismatch message.
     */
    fun confirmAddPin(confirmPinText: String) {
        if (validateEmpty(confirmPinText)) {
            SimpleCustomSnackbar.make(
                addPinDialogView?.root!!,
                "Pin is required",
                Snackbar.LENGTH_SHORT,
                null,
                R.drawable.ic_error,
                actionText = null,
                ContextCompat.getColor(requireContext(), R.color.colorWhite)
            )?.show()

        } else {
            if (confirmPinText == otpText) {
                otpText = confirmPinText
                addPinDialogView?.passwordScreen?.visibility=View.GONE
                addPinDialogView?.passwrdSuccess?.visibility=View.VISIBLE
                addPinDialogView?.successImg?.playAnimation()

            } else {
                SimpleCustomSnackbar.make(
                    addPinDialogView?.root!!,
                    "Enter Pin Does Not Matched",
                    Snackbar.LENGTH_SHORT,
                    null,
                    R.drawable.ic_error,
                    actionText = null,
                    ContextCompat.getColor(requireContext(), R.color.colorWhite)
                )?.show()

            }
        }
    }

    /**
     * This method is used to validate the edit text
     * */
    fun validation() {
        // A leading space is removed by replacing the text with its trimmed form, which fires this
        // watcher again; e.g. " Ann" becomes "Ann" (3 chars) and the button is enabled on the
        // second pass. Trimming also drops trailing spaces in that case.
        addProfileBinding.addUserName.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!addProfileBinding.addUserName.text!!.startsWith(" ")) {
                    buttonValidation(addProfileBinding.addUserName.text.toString())
                } else {
                    addProfileBinding.addUserName.setText(addProfileBinding.addUserName.text.toString().trim())

                }
            }

        })
        // The cursor is hidden when a request is sent, so tapping the field shows it again.
        addProfileBinding.addUserName.setOnClickListener {
            addProfileBinding.addUserName.isCursorVisible = true
        }
    }

    /**
     * validateAddName returns true for an invalid name; e.g. "Al" (2 chars) disables the button,
     * while "Ali" enables it.
     */
    fun buttonValidation(text: String) {
        val validate = validateAddName(text)
        if (validate) {
            disableAddButton(0)
        } else {
            disableAddButton(1)
        }
    }


    /**
     * Checks the trimmed name with messages, then requires a network connection before hiding the
     * cursor and sending the request; an invalid name sends nothing.
     */
    fun buttonClickValidation(context: Context) {
        val validate = validateAddFirstName(addProfileBinding.addUserName.text.toString().trim())
        if (!validate) {
            if (Utils.checkNetConnection(context)) {
                addProfileBinding.addUserName.isCursorVisible = false
                addProfileDetails(addProfileViewModel)
            } else {
                SimpleCustomSnackbar.make(
                    addProfileBinding.root,
                    requireContext().resources.getString(R.string.no_internet),
                    Snackbar.LENGTH_SHORT,
                    null,
                    R.drawable.ic_error,
                    actionText = null,
                    ContextCompat.getColor(requireContext(), R.color.colorWhite)
                )?.show()
            }

        }
    }

    /**
     * Returns true when the name is rejected, after telling the user why; e.g. "  Jo " is trimmed
     * by the caller to "Jo" and rejected with the 3-character message.
     */
    fun validateAddFirstName(firstName: String): Boolean {
        if (validateEmpty(firstName)) {
            snackBar(getString(R.string.username_required))
            return true

        } else if (firstName.length < 3) {
            snackBar(getString(R.string.let_the_name_be_3_characters))
            return true

        }
        return false
    }

    /**
     * Same rule without messages and without trimming, so "Jo " (3 chars) enables the button here,
     * yet confirm trims it to "Jo" and rejects it.
     */
    fun validateAddName(firstName: String): Boolean {
        if (validateEmpty(firstName) || firstName.length < 3) {

            return true
        }
        return false
    }

    fun snackBar(msg: String) {
        SimpleCustomSnackbar.make(
            addProfileBinding.root,
            msg,
            Snackbar.LENGTH_SHORT,
            null,
            R.drawable.ic_error,
            actionText = null,
            ContextCompat.getColor(requireContext(), R.color.colorWhite)
        )?.show()
    }

    /**
     * Handles only the two views registered with this listener; any other id is ignored.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.ivBackPress) {
            mActivity?.onBackPressed()
        } else if (v?.id == R.id.profileImage) {
            onClickActionReplaceFragment?.onItemClicked(ProfilePicUploadView.newInstance(ArrayList(),""))
        }
    }

    /**
     * The detach and attach in separate transactions rebuild the view so theme colours are
     * reapplied. An open PIN sheet loses its dismiss listener before it closes, so addPinDialog is
     * not nulled, and it is then rebuilt in its first-entry state. otpText keeps whatever was
     * stored.
     */
    override fun onThemeUpdated() {
        super.onThemeUpdated()
        isConfigChanged = true
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this)
            .commitAllowingStateLoss()
        updateBackgroundColor(selectProfilePicDialogView?.viewParentSelectProfile)
        updateTextColor(selectProfilePicDialogView?.materialTextView28)
        if(addPinDialog!=null &&addPinDialog?.isShowing==true) {
            addPinDialog?.setOnDismissListener(null)
            addPinDialog?.dismiss()
            addPinDialog?.dismissWithAnimation = false
            addPinBottomSheet()
        }
    }

    fun updateBackgroundColor(layout: ConstraintLayout?) {
        layout?.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.backgroundDark))
    }

    fun updateTextColor(view: TextView?) {
        view?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.textColorWhite))
    }

    fun clearEditTextFocus() {
        if (addProfileBinding.addUserName.text.toString().isNotEmpty()) {
            addProfileBinding.addUserName.clearFocus()
        }
    }
    /**
     * 1 enables the verify button with the active style; any other value disables it with the grey
     * style.
     */
    fun disableAddEmailVerifyOTPButton(i: Int) {
        if(i==1){
            addPinDialogView?.buttonVerifyOtp?.setBackground(ContextCompat.getDrawable(requireActivity(),
                R.drawable.button_background))
            addPinDialogView?.buttonVerifyOtp?.setEnabled(true)
            addPinDialogView?.buttonVerifyOtp?.setTextColor(resources.getColor(R.color.colorPinkish));
        }else{
            addPinDialogView?.buttonVerifyOtp?.setBackground(ContextCompat.getDrawable(requireActivity(),
                R.drawable.grey_drawable))
            addPinDialogView?.buttonVerifyOtp?.setEnabled(false)
            addPinDialogView?.buttonVerifyOtp?.setTextColor(resources.getColor(R.color.colorBtnTxt));
        }
    }
    /**
     * 1 enables confirm and tints its label pink; any other value disables it and greys the label.
     */
    fun disableAddButton(i: Int) {
        if(i==1){
            addProfileBinding.llConfirm.setBackground(ContextCompat.getDrawable(requireActivity(),
                R.drawable.button_background))
            addProfileBinding.llConfirm.setEnabled(true)

            addProfileBinding.tvPrice.setTextColor(resources.getColor(R.color.colorPinkish));
        }else{
            addProfileBinding.llConfirm.setBackground(ContextCompat.getDrawable(requireActivity(),
                R.drawable.grey_drawable))
            addProfileBinding.llConfirm.setEnabled(false)

            addProfileBinding.tvPrice.setTextColor(resources.getColor(R.color.colorBtnTxt));
        }

    }
    /**
     * Called by the OTP view as digits change; only a complete entry enables verification.
     */
    override fun addTextChange(isOTPVerified: Boolean) {
        if (isOTPVerified) {
            disableAddEmailVerifyOTPButton(1)
        } else {
            disableAddEmailVerifyOTPButton(0)
        }
    }

    /**
     * A PIN set elsewhere enables and checks the switch directly; a null PIN is stored as an empty
     * string, which addProfileDetails leaves out of the request.
     */
    override fun onPinSetRedirection(pin: String?) {
        super.onPinSetRedirection(pin)
        addProfileBinding.swAddPin.isEnabled = true
        addProfileBinding.swAddPin.isChecked  = true
        otpText = pin ?: ""
    }

    /**
     * Marks the screen as editing so a successful add goes on to upload. Tag 1 means a server
     * image: the local file is cleared and baseUrl plus imgPath is stored and shown. Any other tag
     * keeps the local file and shows it instead.
     */
    override fun onMutiProfileImageUpdated(
        tag: Int,
        imgPath: String?,
        file: File?
    ) {
        super.onMutiProfileImageUpdated(tag,imgPath,file)
        editing = true

        if(tag == 1){
            profilePictureFilePath = null
            profilePictureImagePath = "${com.caldebex.server.rest.ServerUrls.baseUrl}" + imgPath
            Utils.glideLoadCircularImage(
                activity,
                "${com.caldebex.server.rest.ServerUrls.baseUrl}" + imgPath,
                addProfileBinding.profileImage
            )
        }else{
             profilePictureFilePath = file
            Utils.glideLoadLocalCircularImage(activity, file,addProfileBinding.profileImage)
        }


    }



}
