/*
 * Checks the app's field validators against a TextInputLayout built in a themed context. As the
 * assertions show, each validator returns true when the input fails and false when it passes. On
 * failure it puts the matching error string on the layout, and on success it clears the error. The
 * mobile-number check also toggles a message TextView, and the password helpers return plain
 * booleans.
 */
package com.caldebex.extentions

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.caldebex.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The plain Application class is used, so the app's own Application start-up does not run for
 * these checks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidationTest {

    /**
     * Material's TextInputLayout needs an AppCompat-based theme, so the application context is
     * wrapped in AppTheme before any layout is built.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private fun layout() = TextInputLayout(context)

    @Test
    fun emailIsCheckedForEmptinessThenFormat() {
        val field = layout()
        // Empty input fails with valid_email. "user@" is not empty but is malformed and gets
        // incorrect_email, so emptiness is checked before format.
        assertTrue(validateEmail(context, field, ""))
        assertEquals(context.getString(R.string.valid_email), field.error)
        assertTrue(validateEmail(context, field, "user@"))
        assertEquals(context.getString(R.string.incorrect_email), field.error)
        assertFalse(validateEmail(context, field, "user@example.com"))
        assertNull(field.error)
    }

    @Test
    fun phoneMustHaveTenCharactersAndBeAMobileNumber() {
        val field = layout()
        assertTrue(validatePhone(context, field, ""))
        assertEquals(context.getString(R.string.valid_phone), field.error)
        // "98765" has 5 of the 10 characters needed and fails with invalid_phone_no.
        assertTrue(validatePhone(context, field, "98765"))
        assertEquals(context.getString(R.string.invalid_phone_no), field.error)
        assertFalse(validatePhone(context, field, "9876543210"))

        val message = TextView(context)
        val edit = TextInputEditText(context)
        // For region IN, 9876543210 passes and the message stays INVISIBLE. 1800123456 also has
        // ten digits but fails and shows the message, so this check goes beyond length. Empty
        // input fails as well.
        assertFalse(validateMobileNumberEditText(context, "9876543210", field, edit, message, "IN"))
        assertEquals(View.INVISIBLE, message.visibility)
        assertTrue(validateMobileNumberEditText(context, "1800123456", field, edit, message, "IN"))
        assertEquals(View.VISIBLE, message.visibility)
        assertTrue(validateMobileNumberEditText(context, "", field, edit, message, "IN"))
    }

    @Test
    fun namesNeedThreeCharacters() {
        val field = layout()
        // An empty first name gives first_name_validation, and the two-letter last name "Al" gives
        // name_length. "Ann" has three letters and clears the error.
        assertTrue(validateFirstName(context, "", field))
        assertEquals(context.getString(R.string.first_name_validation), field.error)
        assertTrue(validateLastName(context, "Al", field))
        assertEquals(context.getString(R.string.name_length), field.error)
        assertFalse(validateFirstName(context, "Ann", field))
        assertNull(field.error)
    }

    @Test
    fun passwordLengthAndMatch() {
        // Seven characters count as too short (true), while eight pass (false).
        assertTrue(validPasswordLength("1234567"))
        assertFalse(validPasswordLength("12345678"))
        // isPasswordSame is true when the two values differ and false when they match. An empty
        // first value gives false whatever the second one is.
        assertTrue(isPasswordSame("secret123", "secret124"))
        assertFalse(isPasswordSame("secret123", "secret123"))
        assertFalse(isPasswordSame("", "anything"))
    }
}
