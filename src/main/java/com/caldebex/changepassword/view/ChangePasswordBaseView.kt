/*
 * Runs a change-password screen: three password fields are checked as the user types and again on
 * save, and a valid save with a network connection sends the three values to
 * ChangePasswordViewModel through hitChangePassword. The reply arrives through the LiveData
 * observed in initApiObserver, which shows or dismisses the progress dialog and a snackbar, and
 * clears the form only when the body's error flag is false. onFragmentCreated reads
 * changePasswordBinding, so it must run after onCreateView has inflated it. The text watchers and
 * checkValidation write the same three TextInputLayout error slots, so whichever ran last decides
 * the error shown.
 */
package com.caldebex.changepassword.view

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.changepassword.ChangePasswordViewModel
import com.caldebex.changepassword.ChangePasswordViewModelFactory
import com.caldebex.databinding.FragmentChangePasswordBinding
import com.caldebex.extentions.hideFragmentKeyBoard
import com.caldebex.extentions.isPasswordSame
import com.caldebex.extentions.validPasswordLength
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.SimpleCustomSnackbar

/*This fragment used for change password*/
class ChangePasswordBaseView : BaseFragment() {

    /**
     * Replaced on each onCreateView, including when onThemeUpdated detaches and reattaches the
     * fragment.
     */
    lateinit var changePasswordBinding: FragmentChangePasswordBinding
    lateinit var changePasswordViewModelFactory: ChangePasswordViewModelFactory
    lateinit var changePasswordViewModel: ChangePasswordViewModel
    /**
     * Mirrors the last result of checkValidation; it is reset to false at the start of each call.
     */
    var hasError = false
    /**
     * Set by checkValidation to the TextInputLayout of the first failing rule, and read by the
     * save handler only after checkValidation has returned true, so it is non-null there.
     */
    var focusView: View? = null
    /**
     * Shown while the response status is LOADING and dismissed on every other handled outcome.
     */
    lateinit var loadingProgress: ProgressDialogDarkBackground

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        changePasswordBinding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return changePasswordBinding.root
    }

    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        loadingProgress = ProgressDialogDarkBackground(requireActivity())
        changePasswordViewModelFactory = ChangePasswordViewModelFactory()
        // Scoping the provider to this fragment returns the same view model across view
        // recreation, so an in-flight request survives a theme change.
        changePasswordViewModel = ViewModelProvider(
            this, changePasswordViewModelFactory
        ).get(ChangePasswordViewModel::class.java)
        // Keeps only the non-whitespace characters of the incoming span, so typing or pasting "ab
        // c" inserts "abc" and a lone space inserts nothing.
        val noWhitespace = InputFilter { source, start, end, _, _, _ ->
            val builder = StringBuilder()
            for (i in start until end) if (!source[i].isWhitespace()) builder.append(source[i])
            builder
        }
        // Adding to the existing array instead of replacing it keeps any filters set on the
        // fields, such as a length limit.
        changePasswordBinding.confirmPassword.filters = changePasswordBinding.confirmPassword.filters + noWhitespace
        changePasswordBinding.newPassword.filters = changePasswordBinding.newPassword.filters + noWhitespace
        changePasswordBinding.oldPassword.filters = changePasswordBinding.oldPassword.filters + noWhitespace
        // Observing before the watchers and click handler are set up means no response can arrive
        // unobserved.
        initApiObserver(changePasswordViewModel)
        onTextChangeOldValidation()
        onTextChangeNewPasswordValid()
        onTextChangeConfirmPasswordValid()

        changePasswordBinding.savePassword.setOnClickListener {
            val oldPassword = changePasswordBinding.oldPassword.text.toString()
            val newPassword = changePasswordBinding.newPassword.text.toString()
            val confirmPassword = changePasswordBinding.confirmPassword.text.toString()

            // checkValidation returns true on failure, so this branch is the error path.
            if (checkValidation(oldPassword, newPassword, confirmPassword)) {
                focusView!!.requestFocus()
                return@setOnClickListener
            } else {
                // The keyboard is hidden before the network check, so it closes even when only the
                // no-connection snackbar follows.
                hideFragmentKeyBoard(requireActivity())
                if (Utils.checkNetConnection(requireContext())) {
                    // These keys are the field names handed to hitChangePassword for the request.
                    val map: HashMap<String, String> = HashMap()
                    map["old_password"] = oldPassword
                    map["password"] = newPassword
                    map["password_confirmation"] = confirmPassword
                    changePasswordViewModel.hitChangePassword(map)
                } else {
                    SimpleCustomSnackbar.make(
                        changePasswordBinding.root,
                        resources.getString(R.string.no_internet_error_msg),
                        Snackbar.LENGTH_SHORT,
                        null,
                        R.drawable.snackbar_error_icon,
                        null,
                        ContextCompat.getColor(requireContext(),R.color.white_FFFFFF)
                    )?.show()
                }
            }
        }

        return true
    }

    override fun onThemeUpdated() {
        super.onThemeUpdated()
        // Detaching destroys the fragment's view and attaching creates it again, so onCreateView
        // inflates a fresh binding styled with the new theme.
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
    }

    fun initApiObserver(changePasswordViewModel: ChangePasswordViewModel): Boolean {
        // viewLifecycleOwner ties the observer to the current view, so a recreated view gets a new
        // observer instead of a stacked one.
        changePasswordViewModel.getChangePasswordResponse().observe(
            viewLifecycleOwner,
            Observer { it ->
                if (it != null && it.errorResponse != null && it.errorResponse.code() == 200) {
                    loadingProgress.dismiss()
                    // Fields are cleared only when the body reports error == false. Every other
                    // 200 response shows the error from the body.
                    if (it.data?.error == false) {
                        SimpleCustomSnackbar.make(
                            changePasswordBinding.root,
                            it.data!!.message!!,
                            Snackbar.LENGTH_SHORT,
                            null,
                            R.drawable.snackbar_success_icon,
                            null,
                            ContextCompat.getColor(requireContext(),R.color.white_FFFFFF)
                        )?.show()
                        // Clearing the new and confirm fields fires their watchers, which null the
                        // errors on empty text; the old-password watcher only acts on non-empty
                        // text, so the explicit nulls below are still needed.
                        changePasswordBinding.oldPassword.text!!.clear()
                        changePasswordBinding.newPassword.text!!.clear()
                        changePasswordBinding.confirmPassword.text!!.clear()
                        changePasswordBinding.mtilOldPassword.error = null
                        changePasswordBinding.mtilNewPassword.error = null
                        changePasswordBinding.mtilConfirmPassword.error = null
                        // Moves focus back to the first field so the form can be filled again from
                        // the top.
                        changePasswordBinding.oldPassword.requestFocus(View.FOCUS_BACKWARD)
                    } else {
                        val message = it.data?.message
                        if (message != null) {
                            SimpleCustomSnackbar.make(
                                changePasswordBinding.root,
                                message,
                                Snackbar.LENGTH_SHORT,
                                null,
                                R.drawable.snackbar_error_icon,
                                null,
                                ContextCompat.getColor(requireContext(),R.color.white_FFFFFF)
                            )?.show()
                        } else {
                            // Reached when a 200 response carries no message, so the shared error
                            // handler reports the raw response.
                            Utils.onSuccessError(
                                changePasswordBinding.root,
                                requireActivity(),
                                it.errorResponse
                            )
                        }
                    }

                } else if (it.status == Resource.ErrorStatus.LOADING) {
                    loadingProgress.showProgress()
                } else if (it.status == Resource.ErrorStatus.ERROR) {
                    loadingProgress.dismiss()
                    // Unlike the 200 branch, errorResponse is asserted non-null here.
                    Utils.onSuccessError(
                        changePasswordBinding.root,
                        requireActivity(),
                        it.errorResponse!!
                    )
                } else if (it.status == Resource.ErrorStatus.FAILURE) {
                    loadingProgress.dismiss()
                    // FAILURE carries its text in message rather than in errorResponse.
                    SimpleCustomSnackbar.make(
                        changePasswordBinding.root,
                        it.message!!,
                        Snackbar.LENGTH_SHORT,
                        null,
                        R.drawable.snackbar_error_icon,
                        null,
                        ContextCompat.getColor(requireContext(),R.color.white_FFFFFF)
                    )?.show()
                }
            })
        return true
    }

    /**
     * Only clears the old-password error once text is present; an emptied field keeps any error
     * checkValidation set.
     */
    fun onTextChangeOldValidation() {
        changePasswordBinding.oldPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (changePasswordBinding.oldPassword.text.toString().isNotEmpty()) {
                    changePasswordBinding.mtilOldPassword.error = null
                }
            }
        })
    }

    fun onTextChangeNewPasswordValid() {
        changePasswordBinding.newPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Non-empty text is rechecked against the length rule; empty text just drops the
                // error so a cleared field shows nothing.
                if (changePasswordBinding.newPassword.text.toString().isNotEmpty()) {
                    newPasswordOnTextChange()
                } else {
                    changePasswordBinding.mtilNewPassword.error = null
                }

                // Any change to the new password rechecks a non-empty confirm field, so the
                // confirm error follows edits to either field.
                if (changePasswordBinding.confirmPassword.text!!.isNotEmpty()) {
                    confirmNewPasswordTextChange()
                }
            }
        })
    }

    fun newPasswordOnTextChange() {
        // isPasswordLengthValid has already set or cleared the layout error itself; this branch
        // only restates it.
        if (!isPasswordLengthValid(
                changePasswordBinding.mtilNewPassword,
                changePasswordBinding.newPassword.text.toString()
            )
        ) {
            // The compare skips reassigning an error that is already shown.
            if (changePasswordBinding.mtilNewPassword.error !=
                getString(R.string.password_length_error_msg)
            ) {
                changePasswordBinding.mtilNewPassword.error =
                    getString(R.string.password_length_error_msg)
            }
        } else {
            changePasswordBinding.mtilNewPassword.error = null
        }

    }

    /**
     * Sets the confirm-field error from isPasswordSame alone and does not look at length, unlike
     * the confirm watcher.
     */
    fun confirmNewPasswordTextChange() {
        val newPasswordText = changePasswordBinding.newPassword.text.toString()
        if (isPasswordSame(
                newPasswordText,
                changePasswordBinding.confirmPassword.text.toString()
            )
        ) {

            if (changePasswordBinding.mtilConfirmPassword.error !=
                getString(R.string.new_password_similar_error_msg)
            ) {
                changePasswordBinding.mtilConfirmPassword.error =
                    getString(R.string.new_password_similar_error_msg)
            }
        } else {
            changePasswordBinding.mtilConfirmPassword.error = null
        }
    }

    fun onTextChangeConfirmPasswordValid() {
        changePasswordBinding.confirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (changePasswordBinding.confirmPassword.text!!.isNotEmpty()) {
                    // The length check runs first and returns early, so the isPasswordSame check
                    // below is skipped while the length error is shown.
                    if (!isPasswordLengthValid(
                            changePasswordBinding.mtilConfirmPassword,
                            changePasswordBinding.confirmPassword.text.toString()
                        )
                    ) {
                        changePasswordBinding.mtilConfirmPassword.error =
                            getString(R.string.password_length_error_msg)
                        return
                    } else {
                        val newPasswordText =
                            changePasswordBinding.newPassword.text.toString()
                        if (isPasswordSame(
                                newPasswordText,
                                changePasswordBinding.confirmPassword.text.toString()
                            )
                        ) {

                            // Same guard as in confirmNewPasswordTextChange: the message is
                            // assigned only when a different one is showing.
                            if (changePasswordBinding.mtilConfirmPassword.error !=
                                getString(R.string.new_password_similar_error_msg)
                            ) {
                                changePasswordBinding.mtilConfirmPassword.error =
                                    getString(R.string.new_password_similar_error_msg)
                            }
                        } else {
                            changePasswordBinding.mtilConfirmPassword.error = null
                        }

                    }
                } else {
                    changePasswordBinding.mtilConfirmPassword.error = null
                }
            }
        })
    }

    /**
     * Besides returning a result, this writes the error on the given layout, so callers need not
     * set it again.
     */
    fun isPasswordLengthValid(
        inputLayout: TextInputLayout,
        password: String
    ): Boolean {
        // A true result from validPasswordLength maps to the length error and a false return; a
        // false result clears the error and returns true.
        return if (validPasswordLength(password)) {
            inputLayout.error = getString(R.string.password_length_error_msg)
            false
        } else {
            inputLayout.error = null
            true
        }
    }


    /**
     * This function used to check validation and set error accordingly.
     */
    fun checkValidation(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Boolean {
        // Returns true when a rule fails and false when all pass. The result is also kept in
        // hasError.
        hasError = false
        // All three errors are cleared first so that only the first failing rule below leaves a
        // message.
        changePasswordBinding.mtilOldPassword.error = null
        changePasswordBinding.mtilNewPassword.error = null
        changePasswordBinding.mtilConfirmPassword.error = null
        // Rules are checked in a fixed order and the first failure returns at once. For example,
        // old "abcdefgh" and new "abcdefgh" pass both emptiness and length checks, then stop at
        // the equality rule with the error on the new-password field.
        if (TextUtils.isEmpty(oldPassword)) {
            changePasswordBinding.mtilOldPassword.error =
                getString(R.string.enter_old_password_error_msg)
            focusView = changePasswordBinding.mtilOldPassword
            hasError = true
            return hasError
        } else if (oldPassword.length < 8) {
            changePasswordBinding.mtilOldPassword.error =
                getString(R.string.password_length_error_msg)
            focusView = changePasswordBinding.mtilOldPassword
            hasError = true
            return hasError
        } else if (TextUtils.isEmpty(newPassword)) {
            changePasswordBinding.mtilNewPassword.error =
                getString(R.string.blank_new_password_error_msg)
            focusView = changePasswordBinding.mtilNewPassword
            hasError = true
            return hasError
        } else if (newPassword.length < 8) {
            changePasswordBinding.mtilNewPassword.error =
                getString(R.string.password_length_error_msg)
            focusView = changePasswordBinding.mtilNewPassword
            hasError = true
            return hasError
        } else if (oldPassword == newPassword) {
            changePasswordBinding.mtilNewPassword.error =
                getString(R.string.old_new_password_similar_error_msg)
            focusView = changePasswordBinding.mtilNewPassword
            hasError = true
            return hasError
        } else if (TextUtils.isEmpty(confirmPassword)) {
            changePasswordBinding.mtilConfirmPassword.error =
                getString(R.string.blank_confirm_password_error_msg)
            focusView = changePasswordBinding.mtilConfirmPassword
            hasError = true
            return hasError
        } else if (newPassword != confirmPassword) {
            changePasswordBinding.mtilConfirmPassword.error =
                getString(R.string.new_password_similar_error_msg)
            focusView = changePasswordBinding.mtilConfirmPassword
            hasError = true
            return hasError
        } else {
            // All rules passed; hasError is still false from the reset above.
            return hasError
        }
    }
}
