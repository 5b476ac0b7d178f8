/*
 * Drives a password reset screen: it reads the target phone or email from the launching intent,
 * strips whitespace from both password fields as they are typed, and shows live errors through
 * text watchers. Pressing save runs the checks again in full. Only when the new password passes,
 * then the confirmation passes, and the device is online, does it build a parameter map and hand
 * it to ResetPasswordViewModel.hitResetPwdResponse. The view model's LiveData then drives the
 * progress dialog and the response handler, which reports the outcome and finishes the activity.
 * The binding must be set before any method touches it, disableResetButton included.
 */
package com.caldebex.resetpassword.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.caldebex.R
import com.caldebex.app.BaseActivity
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.ActivityResetPasswordBinding
import com.caldebex.extentions.hideKeyBoard
import com.caldebex.extentions.isPasswordSame
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.extentions.validPasswordLength
import com.caldebex.extentions.validateEmpty
import com.caldebex.model.UserResponse
import com.caldebex.resetpassword.ResetPasswordFactory
import com.caldebex.resetpassword.ResetPasswordViewModel
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.SimpleCustomSnackbar

class ResetPasswordBaseView : BaseActivity() {

    lateinit var resetPasswordViewModel: ResetPasswordViewModel
    lateinit var resetPasswordFactory: ResetPasswordFactory
    lateinit var progressLoading: ProgressDialogDarkBackground
    lateinit var resetPasswordBinding: ActivityResetPasswordBinding
    /**
     * Read from the "ResetPhonePassword" extra; when non-null it is sent as "phone" and
     * resetEmailId is ignored.
     */
    var resetPhonePassword: String? = null
    /**
     * Read from the "from_me_page" extra, default false; when true, a successful reset also
     * updates DatabaseHelper and sends a login notification.
     */
    var fromMePage = false

    /**
     * Last input layout given an error by any validation path; only some paths also request focus
     * on it.
     */
    var focusView: View? = null
    /**
     * Read from the "ResetEmail" extra; used only when resetPhonePassword is null.
     */
    var resetEmailId: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider keeps one view model per activity across configuration changes, so the
        // factory's empty UserResponse only matters when the view model is first created.
        resetPasswordFactory = ResetPasswordFactory(UserResponse())
        resetPasswordViewModel = ViewModelProvider(
            this,
            resetPasswordFactory
        )[ResetPasswordViewModel::class.java]

        progressLoading = ProgressDialogDarkBackground(this)

        resetPasswordBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_reset_password)

        // The extras are read once here, so the identity sent on save is fixed for the life of
        // this activity.
        val intent = intent
        resetEmailId = intent.getStringExtra("ResetEmail")
        resetPhonePassword = intent.getStringExtra("ResetPhonePassword")
        fromMePage = intent.getBooleanExtra("from_me_page", false)

        resetPasswordBinding.resetToolbar.backIcon.setOnClickListener {
            finish()
        }

        resetPasswordBinding.savePassword.setOnClickListener {
            saveResetPassword(resetPasswordBinding)
        }

        //Init Observer
        initObserver(resetPasswordViewModel)

        // disable button
        disableResetButton(0)

        // filters on new password: strip whitespace
        resetPasswordBinding.resetNewPassword.filters =
            resetPasswordBinding.resetNewPassword.filters.plus(object : InputFilter {
                // Appends every non-whitespace character of source[start, end) to builder, keeping
                // their order.
                private fun filter(
                    builder: StringBuilder?,
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    index: Int,
                ) {
                    var ch: Char
                    // Walks only start until end of the source, so the result is built from the
                    // characters being inserted.
                    for (i in start until end) {
                        ch = source!![i]
                        if (ch.isWhitespace()) {
                            continue
                        }
                        builder!!.append(ch)
                    }
                }

                // Under the InputFilter contract, returning a non-null value replaces the inserted
                // range with it. A builder is always returned, so pasting "ab c" inserts "abc",
                // and typing a single space inserts "", so nothing is added.
                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int,
                ): CharSequence {
                    val corrected = StringBuilder()
                    filter(corrected, source, start, end, dstart)
                    return corrected
                }
            })

        // filters on confirm password: strip whitespace
        resetPasswordBinding.resetConfirmPassword.filters =
            resetPasswordBinding.resetConfirmPassword.filters.plus(object : InputFilter {
                // Same whitespace stripping as the new-password filter, applied to the
                // confirmation field.
                private fun filter(
                    builder: StringBuilder?,
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    index: Int,
                ) {
                    var ch: Char
                    for (i in start until end) {
                        ch = source!![i]
                        if (ch.isWhitespace()) {
                            continue
                        }
                        builder!!.append(ch)
                    }
                }

                // Returns the stripped text, so an all-whitespace insertion becomes an empty
                // insertion.
                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int,
                ): CharSequence {
                    val corrected = StringBuilder()
                    filter(corrected, source, start, end, dstart)
                    return corrected
                }
            })

        // password validation
        resetPasswordValidation(resetPasswordBinding)

        // confirm password validation
        confirmPasswordValidation(resetPasswordBinding)
    }

    /**
     * password validation
     */
    fun resetPasswordValidation(resetPasswordBinding: ActivityResetPasswordBinding): Boolean {
        // The returned true only means the watcher was attached; it says nothing about whether the
        // text is valid.
        resetPasswordBinding.resetNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            @SuppressLint("ResourceAsColor")
            override fun afterTextChanged(editable: Editable?) {
                // When validPasswordLength returns true, the length error is shown, the button is
                // disabled and the method returns before the confirmation check. Otherwise the
                // error is cleared and the button is enabled. An empty field only clears the error
                // and leaves the button as it was.
                if (resetPasswordBinding.resetNewPassword.text.toString().isNotEmpty()) {
                    when {
                        validPasswordLength(resetPasswordBinding.resetNewPassword.text.toString()) -> {
                            resetPasswordBinding.tilResetNewPassword.error =
                                getString(R.string.INVALID_PASSWORD_LENGTH)
                            focusView = resetPasswordBinding.tilResetNewPassword
                            focusView!!.requestFocus()
                            disableResetButton(0)
                            return
                        }
                        else -> {
                            resetPasswordBinding.tilResetNewPassword.error = null
                            disableResetButton(1)
                        }
                    }
                } else {
                    resetPasswordBinding.tilResetNewPassword.error = null
                }
                // check confirm password if it isn't empty
                if (resetPasswordBinding.resetConfirmPassword.text!!.isNotEmpty()) {
                    when {
                        isPasswordSame(resetPasswordBinding.resetNewPassword.text.toString(),
                            resetPasswordBinding.resetConfirmPassword.text.toString()) -> {
                            resetPasswordBinding.tilConfirmPassword.error =
                                getString(R.string.CONFIRM_PASSWORD_EXISTING)
                            focusView = resetPasswordBinding.tilConfirmPassword
                        }
                        else -> {
                            resetPasswordBinding.tilConfirmPassword.error = null
                        }
                    }
                }
            }
        })
        return true
    }

    /**
     * confirm password validation
     */
    fun confirmPasswordValidation(resetPasswordBinding: ActivityResetPasswordBinding): Boolean {
        // This watcher never changes the button state; only the new-password watcher and onCreate
        // do.
        resetPasswordBinding.resetConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // A true result from isPasswordSame shows the CONFIRM_PASSWORD_EXISTING error and
                // pulls focus to the confirmation layout. An empty confirmation just clears the
                // error.
                if (resetPasswordBinding.resetConfirmPassword.text.toString().isNotEmpty()) {
                    when {
                        isPasswordSame(resetPasswordBinding.resetNewPassword.text.toString(),
                            resetPasswordBinding.resetConfirmPassword.text.toString()) -> {
                            resetPasswordBinding.tilConfirmPassword.error =
                                getString(R.string.CONFIRM_PASSWORD_EXISTING)
                            focusView = resetPasswordBinding.tilConfirmPassword
                            focusView!!.requestFocus()
                        }
                        else -> {
                            resetPasswordBinding.tilConfirmPassword.error = null
                        }
                    }
                } else {
                    resetPasswordBinding.tilConfirmPassword.error = null
                }
            }
        })
        return true
    }

    /**
     * Validates in a fixed order (new password empty, then its length, then confirmation empty,
     * then isPasswordSame) and stops at the first failure, so at most one field shows an error
     * after a save.
     */
    fun saveResetPassword(resetPasswordBinding: ActivityResetPasswordBinding) {
        val newPassword = resetPasswordBinding.resetNewPassword.text.toString()
        val confirmPassword = resetPasswordBinding.resetConfirmPassword.text.toString()

        // Reset errors.
        resetPasswordBinding.tilResetNewPassword.error = null
        resetPasswordBinding.tilConfirmPassword.error = null

        // Check for a valid new password.
        val validNewPassword: Boolean = when {
            // The empty check comes before the length check, so a blank field gets
            // NEW_PASSWORD_EMPTY rather than the length message.
            validateEmpty(newPassword) -> {
                resetPasswordBinding.tilResetNewPassword.error = getString(R.string.NEW_PASSWORD_EMPTY)
                focusView = resetPasswordBinding.tilResetNewPassword
                resetPasswordBinding.tilResetNewPassword.requestFocus()
                false
            }
            validPasswordLength(newPassword) -> {
                resetPasswordBinding.tilResetNewPassword.error = getString(R.string.INVALID_PASSWORD_LENGTH)
                focusView = resetPasswordBinding.tilResetNewPassword
                resetPasswordBinding.tilResetNewPassword.requestFocus()
                false
            }
            else -> true
        }

        // Returning here keeps the confirmation unchecked, so its error stays cleared while the
        // new password is wrong.
        if (!validNewPassword) {
            return
        }

        // Check for a valid confirm password.
        val validConfirmPassword: Boolean = when {
            validateEmpty(confirmPassword) -> {
                resetPasswordBinding.tilConfirmPassword.error = getString(R.string.CONFIRM_PASSWORD_EMPTY)
                focusView = resetPasswordBinding.tilConfirmPassword
                resetPasswordBinding.tilConfirmPassword.requestFocus()
                false
            }
            isPasswordSame(newPassword, confirmPassword) -> {
                resetPasswordBinding.tilConfirmPassword.error =
                    getString(R.string.CONFIRM_PASSWORD_EXISTING)
                focusView = resetPasswordBinding.tilConfirmPassword
                resetPasswordBinding.tilConfirmPassword.requestFocus()
                false
            }
            else -> true
        }

        if (!validConfirmPassword) {
            return
        } else {
            // The keyboard is hidden only once both fields pass, before any network work starts.
            hideKeyBoard()
            if (Utils.checkNetConnection(this)) {
                // Phone takes precedence over email. With both extras set only "phone" is sent;
                // with neither, the map holds just "password" and "password_confirmation".
                val hashMap: HashMap<String, String> = HashMap()
                if (resetPhonePassword != null) {
                    hashMap["phone"] = resetPhonePassword!!
                } else {
                    if (resetEmailId != null) {
                        hashMap["email"] = resetEmailId!!
                    }
                }
                // These read the fields again; they equal newPassword and confirmPassword because
                // nothing edits the fields in between.
                hashMap["password"] = resetPasswordBinding.resetNewPassword.text.toString()
                hashMap["password_confirmation"] = resetPasswordBinding.resetConfirmPassword.text.toString()
                resetPasswordViewModel.hitResetPwdResponse(hashMap)
            } else {
                // Offline, no request is made and the user only sees a short snackbar.
                SimpleCustomSnackbar.make(
                    resetPasswordBinding.root,
                    resources.getString(R.string.no_internet_connection),
                    Snackbar.LENGTH_SHORT,
                    null,
                    R.drawable.logo,
                    null,
                    ContextCompat.getColor(this, R.color.color_white)
                )?.show()
            }
        }
    }

    /**
     * init observer live data
     */
    fun initObserver(resetPasswordViewModel: ResetPasswordViewModel): Boolean {
        // A true value shows the dialog; false or null dismisses it.
        resetPasswordViewModel.progressBarVisibility().observe(this, Observer {
            if (it == true) {
                progressLoading.showProgress()
            } else {
                progressLoading.dismiss()
            }
        })

        // Branches are tried in order. A response whose errorResponse code is 200 goes to
        // setResetSuccessResponse. An ERROR status with an errorResponse goes to
        // Utils.onSuccessError, and an ERROR status without one shows nothing. Any other status
        // shows it.message in a snackbar.
        resetPasswordViewModel.getResetPasswordResponse().observe(this, Observer {
            when {
                it != null && it.errorResponse != null && it.errorResponse!!.code() == 200 -> {
                    setResetSuccessResponse(it)
                }
                it.status === Resource.ErrorStatus.ERROR -> {
                    when {
                        it.errorResponse != null -> {
                            Utils.onSuccessError(resetPasswordBinding.root, this, it.errorResponse!!)
                        }
                    }
                }
                else -> {
                    SimpleCustomSnackbar.make(
                        resetPasswordBinding.root,
                        it.message!!,
                        Snackbar.LENGTH_SHORT,
                        null,
                        R.drawable.logo,
                        null,
                        ContextCompat.getColor(this, R.color.color_white)
                    )?.show()
                }
            }
        })
        // The returned true only means both observers were registered.
        return true
    }

    /**
     * handles a successful reset response
     */
    @SuppressLint("ResourceAsColor")
    fun setResetSuccessResponse(it: Resource<*>) {
        // Success depends only on the body's error flag being exactly false, so a null flag takes
        // the failure branch. The snackbar text comes from it.data, not from the body.
        if ((it.errorResponse!!.body()!! as UserResponse).error == false) {
            if(fromMePage) {
                // Only runs when the screen was opened with from_me_page set to true.
                DatabaseHelper().updateSetPassword(1)
                Utils().sendLoginSuccessNotification(this, false)
            }
            snackBarBuilder(this, "success", (it.data as UserResponse?)?.message)
        } else {
            snackBarBuilder(this, "failure", (it.data as UserResponse?)?.message)
        }
        // The activity finishes after either message, so both outcomes leave this screen.
        finish()
    }

    /**
     * disable/enable button
     */
    fun disableResetButton(condition: Int) {
        // Only 1 enables the button; any other value, such as the 0 passed from onCreate and the
        // length watcher, disables it and applies the disabled background and text colour.
        if (condition == 1) {
            resetPasswordBinding.savePassword.background =
                ContextCompat.getDrawable(this, R.drawable.login_enable_button)
            resetPasswordBinding.savePassword.isEnabled = true
            resetPasswordBinding.savePassword.setTextColor(resources.getColor(R.color.color_black))
        } else {
            resetPasswordBinding.savePassword.background =
                ContextCompat.getDrawable(this, R.drawable.login_disable_button)
            resetPasswordBinding.savePassword.isEnabled = false
            resetPasswordBinding.savePassword.setTextColor(resources.getColor(R.color.color_disable_button))
        }
    }
}
