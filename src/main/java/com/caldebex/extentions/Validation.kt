/*
 * Form-field validation and small UI helpers. The validate functions return true when the input
 * fails, showing an error message and requesting focus, and return false when it passes;
 * validateEmail, validatePhone and the name checks also clear the TextInputLayout error on
 * success. Shared predicates such as validateEmpty, phoneNoMaxlength and isValidEmail are tested
 * in a fixed order, and the first failure picks the message. Mobile numbers are checked with
 * libphonenumber against a region code. The file also holds button enable/disable styling and
 * keyboard-hiding helpers.
 */
package com.caldebex.extentions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.util.PatternsCompat
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.caldebex.R
import com.caldebex.app.Logger


/**
 * The empty check runs before the pattern check, so a blank field shows valid_email rather than
 * incorrect_email.
 */
fun validateEmail(context: Context, id: TextInputLayout, email: String): Boolean {
    val emailInvalid = isValidEmail(email)

    return if (validateEmpty(email)) {

        id.error = context.getString(R.string.valid_email)
        id.requestFocus()
        true
    } else if (emailInvalid) {

        id.error = context.getString(R.string.incorrect_email)
        id.requestFocus()
        true
    } else {
        id.error = null
        false
    }
}

/**
 * Returns true when the given email does NOT match the email pattern.
 */
fun isValidEmail(email: String): Boolean {
    return !PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
}


/**
 * The checks run in order: an empty value shows valid_phone, and a value like "98765" (5
 * characters) shows invalid_phone_no.
 */
fun validatePhone(context: Context, id: TextInputLayout, phone: String): Boolean {

    return if (validateEmpty(phone)) {
        id.error = context.getString(R.string.valid_phone)
        id.requestFocus()
        true
    } else if (phoneNoMaxlength(phone)) {
        id.error = context.getString(R.string.invalid_phone_no)
        id.requestFocus()
        true
    } else {
        id.error = null
        false
    }
}

/**
 * Returns true unless the length is exactly 10. This counts characters, so "+919876543210" (13)
 * fails, as do 9- and 11-character values.
 */
fun phoneNoMaxlength(phone: String): Boolean {
    return phone.length < 10 || phone.length > 10
}

fun validateEmpty(phone: String): Boolean {
    return phone.isEmpty()
}

/**
 * Returns true when the number is empty, cannot be parsed for the countryCode region, or parses to
 * a type other than MOBILE or FIXED_LINE_OR_MOBILE; errors are shown in textView, and id.error is
 * set only for the empty case.
 */
fun validateMobileNumberEditText(context: Context, phoneNumber: String, id: TextInputLayout, editText: TextInputEditText, textView: TextView, countryCode: String): Boolean {
    if(phoneNumber.isNotEmpty()) {
        val phoneUtil = PhoneNumberUtil.getInstance()
        try {
            Logger().logInfo("COUNTRY_CODE:$countryCode")
            val number: Phonenumber.PhoneNumber = phoneUtil.parse(phoneNumber, countryCode)
            val numType = phoneUtil.getNumberType(number)
            val phoneType = numType.toString()
            // Compares the enum's name as a string, so other types such as FIXED_LINE or VOIP are
            // rejected.
            if (phoneType == "MOBILE" || phoneType == "FIXED_LINE_OR_MOBILE") {
                // INVISIBLE hides the message but keeps its layout space, so the form does not
                // shift.
                textView.visibility = View.INVISIBLE
                id.error = null
            } else {
                textView.visibility = View.VISIBLE
                textView.text = context.getString(R.string.invalid_phone_no)
                id.requestFocus()
                // Moves the cursor to the end of the existing text so the user can keep editing.
                editText.setSelection(editText.length())
                return true
            }
        } catch (e: NumberParseException) {
            // A parse failure shows the message but neither sets id.error nor requests focus.
            System.err.println("NumberParseException was thrown: $e")
            textView.visibility = View.VISIBLE
            textView.text = context.getString(R.string.invalid_phone_no)
            return true
        }
    }else {
        textView.visibility = View.VISIBLE
        textView.text = context.getString(R.string.invalid_phone_no)
        id.error = context.getString(R.string.valid_phone)
        id.requestFocus()
        return true
    }
    return false
}


/**
 * True means too short, e.g. a 7-character password returns true and an 8-character one returns
 * false.
 */
fun validPasswordLength(password: String): Boolean {
    return password.length < 8
}

fun isPasswordSame(password: String, confirm: String): Boolean {
    // Returns true only for a non-empty password that differs from confirm; an empty password
    // always returns false.
    return password.isNotEmpty() && password != confirm
}

/**
 * Names need at least 3 characters, so "Al" gets the name_length error and "Ali" passes.
 */
fun validateFirstName(context: Context, name: String, id: TextInputLayout): Boolean {

    return if (validateEmpty(name)) {
        id.error = context.getString(R.string.first_name_validation)
        id.requestFocus()
        true
    } else if (name.length < 3) {
        id.error = context.getString(R.string.name_length)
        id.requestFocus()
        true
    } else {
        id.error = null
        false
    }
}

fun validateLastName(context: Context, name: String, id: TextInputLayout): Boolean {
    return if (validateEmpty(name)) {
        id.error = context.getString(R.string.last_name_validation)
        id.requestFocus()
        true
    } else if (name.length < 3) {
        id.error = context.getString(R.string.name_length)
        id.requestFocus()
        true
    } else {
        id.error = null
        false
    }
}

/**
 * Enables the button and swaps in the active drawable; buttonDeactiveState below does the reverse.
 */
fun buttonActiveState(button: AppCompatButton, context: Context) {
    button.isEnabled = true
    button.background = ContextCompat.getDrawable(context, R.drawable.green_rounded_stroke_btn)
}

fun buttonDeactiveState(button: AppCompatButton, context: Context) {
    button.isEnabled = false
    button.background = ContextCompat.getDrawable(context, R.drawable.green_light_rounded_btn)
}

/**
 * Does nothing when no view has focus, since the window token comes from the focused view.
 */
fun AppCompatActivity.hideKeyBoard() {
    val view = this.currentFocus
    if (view != null) {
        val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}


/**
 * Uses the passed Activity's focused view and service, not the fragment's own host.
 */
fun Fragment.hideFragmentKeyBoard(context: Activity) {
    val view = context.currentFocus
    if (view != null) {
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}


fun setImageResource(imageView: ImageView, resId: Int) {
    imageView.setImageResource(resId)
}
