/*
 * Runs the account flows end to end under Robolectric, tapping through the dashboard's Me hub, the
 * login sheet and the code and password screens. Robolectric records started activities without
 * running them, so nextActivity pops each started intent and the test builds the next screen from
 * it. The calls must therefore follow the order in which the app starts screens. Results are
 * checked on both sides: the login state and user stored by DatabaseHelper, and the accounts,
 * sessions and request log in AppRun's backend.
 */
package com.caldebex.login

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.caldebex.AppRun
import com.caldebex.R
import com.caldebex.changepassword.view.ChangePasswordBaseView
import com.caldebex.database.DatabaseHelper
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.logout.view.LogoutUsersFragment
import com.caldebex.me.MeFragment
import com.caldebex.otp.view.EmailOtpBaseView
import com.caldebex.otp.view.PhoneOTPBaseView
import com.caldebex.resetpassword.view.ResetPasswordBaseView
import com.caldebex.home.Screens
import android.widget.ImageView
import com.caldebex.signup.view.SignUpNewBaseView
import com.caldebex.sociallogin.view.FacebookSignIn
import com.facebook.login.LoginManager
import com.google.firebase.auth.PhoneAuthProvider
import com.mivavik.otpcustomview.otpedittext.OtpTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Account jobs as a user meets them: from the dashboard's Me hub through the login screens. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    /**
     * Resets AppRun, the phone-code provider and the Facebook login user, so no code, user or
     * account from an earlier test carries over.
     */
    @Before
    fun clean() {
        AppRun.reset()
        PhoneAuthProvider.reset()
        LoginManager.setStandInUser(null, null, null)
    }

    private fun me(dashboard: DashboardBaseView): MeFragment {
        // The Me screen is looked up by its class's simple name as a tag. The cast throws if no
        // fragment has that tag.
        val me = dashboard.supportFragmentManager.findFragmentByTag(MeFragment::class.java.simpleName) as MeFragment
        assertTrue(AppRun.idleUntil { me.isResumed })
        return me
    }

    /** Opens the dashboard logged out and taps a Me row that needs an account: the login sheet opens. */
    private fun openLoginSheet(): Pair<DashboardBaseView, LoginNewBottomSheet> {
        val dashboard = AppRun.launchDashboard()
        val me = me(dashboard)
        // While logged out, tapping the password row must open the login sheet instead of the
        // change-password screen.
        me.meBinding.rlPasswordSection.performClick()
        var sheet: LoginNewBottomSheet? = null
        assertTrue(AppRun.idleUntil {
            // The sheet is looked for among Me's child fragments, and it counts as open only once
            // its view exists.
            sheet = me.childFragmentManager.fragments.filterIsInstance<LoginNewBottomSheet>().firstOrNull()
            sheet?.view != null
        })
        return dashboard to sheet!!
    }

    /**
     * Each nextStartedActivity call removes that intent from the queue, so an intent popped here
     * cannot be seen by a later call.
     */
    private fun nextActivity(from: Activity, cls: Class<*>): Intent {
        var next: Intent? = null
        // snackbar messages come as activities of their own: they are passed over
        assertTrue("no ${cls.simpleName} started", AppRun.idleUntil {
            do next = shadowOf(from).nextStartedActivity while (next?.component?.className?.endsWith("SnackbarActivity") == true)
            next != null
        })
        // The first started activity after any message-bar activities must be of class cls; any
        // other activity in between fails here.
        assertEquals(cls.name, next!!.component!!.className)
        return next!!
    }

    /** Types the number on the login sheet and taps "Get OTP"; returns the OTP screen once the code is sent. */
    private fun requestPhoneCode(phone: String): PhoneOTPBaseView {
        val (dashboard, sheet) = openLoginSheet()
        sheet.activityLogin.userPhone.performClick()
        sheet.activityLogin.userPhone.setText(phone)
        sheet.activityLogin.getOtp.performClick()
        // The OTP screen is built from the intent the sheet started, so it gets the same extras
        // the app passed.
        val otp = Robolectric.buildActivity(PhoneOTPBaseView::class.java, nextActivity(dashboard, PhoneOTPBaseView::class.java)).setup().get()
        // The resend link is shown only once sending has finished, so later steps can read the
        // issued code.
        assertTrue(AppRun.idleUntil { otp.findViewById<View>(R.id.tvResendCode).visibility == View.VISIBLE })
        return otp
    }

    private fun enterCode(activity: Activity, code: String) {
        activity.findViewById<OtpTextView>(R.id.editOtp).setOTP(code)
        activity.findViewById<View>(R.id.buttonVerifyOtp).performClick()
    }

    /** [control] can be seen and tapped: it has a size and shows [word] (a word inside it) or a picture. */
    private fun assertShows(control: View, word: String? = null) {
        // isShown is false if the view or any ancestor is hidden, and a zero width or height means
        // the view was never laid out.
        assertTrue("${control.resources.getResourceEntryName(control.id)} not shown", control.isShown && control.width > 0 && control.height > 0)
        // On failure, the message lists every text found under the control.
        if (word != null) assertTrue(Screens.texts(control).toString(), Screens.texts(control).contains(word))
        else assertTrue((control as ImageView).drawable != null)
    }

    /** From the phone OTP screen, "login with password" opens the password login screen. */
    private fun openPasswordLogin(phone: String): LoginBottomActivity {
        val otp = requestPhoneCode(phone)
        otp.findViewById<View>(R.id.loginWithPassword).performClick()
        // The password login screen is built from the intent the OTP screen started, after that
        // intent has been popped.
        return Robolectric.buildActivity(LoginBottomActivity::class.java, nextActivity(otp, LoginBottomActivity::class.java)).setup().get()
    }

    private fun <T : Fragment> shown(dashboard: DashboardBaseView, cls: Class<T>): T {
        var f: T? = null
        assertTrue(AppRun.idleUntil {
            // The fragment is found by the tag of its class's simple name and must be resumed. A
            // fragment with that tag but of another class makes the cast throw.
            f = dashboard.supportFragmentManager.findFragmentByTag(cls.simpleName)?.let { cls.cast(it) }
            f?.isResumed == true
        })
        return f!!
    }

    @Test
    fun phoneCodeRegistersANewUserThroughSignUp() {
        // The first sheet is only checked for its controls and then dismissed. requestPhoneCode
        // launches a new dashboard and opens a sheet of its own.
        val (dashboard, sheet) = openLoginSheet()
        with(sheet.activityLogin) {
            assertShows(selectCountry, "+1")
            assertShows(iconClose)
            assertShows(tvPrivacyPolicy, dashboard.getString(R.string.me_privacy_policy))
            assertShows(tvTermsOfUse, dashboard.getString(R.string.login_terms_of_use))
            sheet.dismiss()
        }
        val otp = requestPhoneCode("2025550143")
        assertShows(otp.findViewById(R.id.tv_change_number), otp.getString(R.string.otp_change))
        // Enters the code the phone provider issued most recently, which is the one for this
        // number.
        enterCode(otp, PhoneAuthProvider.getLastCode()!!)
        // An unknown number leads to the sign-up screen rather than to a login.
        val signUp = Robolectric.buildActivity(SignUpNewBaseView::class.java, nextActivity(otp, SignUpNewBaseView::class.java)).setup().get()
        // each label stands over its own field
        with(signUp.registerBinding) {
            assertEquals(listOf(userPhone, userNewEmail, newUserName, newLastName),
                listOf(mtilLoginPhone, mtrlUserEmail, mtilUserFirstName, mtilUserLastName).map { it.editText })
        }
        signUp.registerBinding.newUserName.setText("Ravi")
        signUp.registerBinding.newLastName.setText("Kumar")
        signUp.registerBinding.userNewEmail.setText("ravi@example.com")
        signUp.registerBinding.userSignupBtn.performClick()
        assertTrue(AppRun.idleUntil { DatabaseHelper().getLoggedInStatus() })
        assertEquals("ravi@example.com", DatabaseHelper().getCurrentUserDetails()?.email)
        // The sign-up form takes names and e-mail only, so the account's phone must come from the
        // number verified earlier.
        assertEquals("2025550143", AppRun.backend.account("ravi@example.com")?.phone)
    }

    @Test
    fun phoneCodeLogsInAKnownUserOnlyWithTheRightCode() {
        AppRun.backend.createAccount("Mira", "mira@example.com", "2025550188", "secret123")
        val otp = requestPhoneCode("2025550188")
        assertShows(otp.findViewById(R.id.loginWithPassword), otp.getString(R.string.login_with_password))
        val code = PhoneAuthProvider.getLastCode()!!
        // Picks a code that always differs from the issued one: "111111" if the issued code is
        // "000000", otherwise "000000".
        enterCode(otp, if (code == "000000") "111111" else "000000")
        // The condition is never true, so the loop runs the full 1500 ms and any response to the
        // wrong code can arrive.
        AppRun.idleUntil(1500) { false }
        assertFalse(DatabaseHelper().getLoggedInStatus())
        enterCode(otp, code)
        assertTrue(AppRun.idleUntil { DatabaseHelper().getLoggedInStatus() })
        assertEquals("Mira", DatabaseHelper().getCurrentUserDetails()?.firstName)
        // Moves the main looper 1 s ahead so a delayed finish of the OTP screen can run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(otp.isFinishing)
    }

    @Test
    fun facebookSignInLogsIn() {
        // The Facebook login user is set before the sheet opens, so the sign-in activity gets this
        // user.
        LoginManager.setStandInUser("fb-77", "Lena Fox", "lena@example.com")
        val (dashboard, sheet) = openLoginSheet()
        assertShows(sheet.activityLogin.loginFbBtn, dashboard.getString(R.string.login_facebook))
        sheet.activityLogin.loginFbBtn.performClick()
        val request = nextActivity(dashboard, FacebookSignIn::class.java)
        val fb = Robolectric.buildActivity(FacebookSignIn::class.java, request).setup().get()
        assertTrue(AppRun.idleUntil { fb.isFinishing })
        // The sign-in activity must finish with result code 1.
        assertEquals(1, shadowOf(fb).resultCode)
        // Hands the result back to the dashboard as its activity result for the captured request,
        // the way the system would.
        shadowOf(dashboard).receiveResult(request, shadowOf(fb).resultCode, shadowOf(fb).resultIntent)
        assertTrue(AppRun.idleUntil { AppRun.backend.requests.any { it.startsWith("POST /users/api/v1/auth/login") } })
        assertTrue(AppRun.idleUntil { DatabaseHelper().getLoggedInStatus() })
        assertEquals("lena@example.com", DatabaseHelper().getCurrentUserDetails()?.email)
        // The account the backend created must be marked as a Facebook login.
        assertEquals("fb", AppRun.backend.account("lena@example.com")?.loginType)
    }

    /** The e-mail code screen's "login with password" opens the login sheet, the e-mail as its e-mail (not as the phone). */
    @Test
    fun emailCodeScreenOpensTheLoginSheetWithTheEmail() {
        // The code screen is built directly with an Email extra, with no dashboard or sheet before
        // it.
        val intent = Intent(RuntimeEnvironment.getApplication(), EmailOtpBaseView::class.java).putExtra("Email", "omar@example.com")
        val code = Robolectric.buildActivity(EmailOtpBaseView::class.java, intent).setup().get()
        code.findViewById<View>(R.id.loginWithPassword).performClick()
        var sheet: LoginNewBottomSheet? = null
        assertTrue(AppRun.idleUntil {
            sheet = code.supportFragmentManager.fragments.filterIsInstance<LoginNewBottomSheet>().firstOrNull()
            sheet?.view != null
        })
        assertEquals("omar@example.com", sheet!!.requireArguments().getString("email"))
        // The sheet's phone argument is expected to be empty, so the e-mail is not placed into the
        // phone field.
        assertEquals("", sheet!!.requireArguments().getString("phone"))
    }

    /** Forgot password: the reset code, then a new password; the old one is refused, the new one logs in. */
    @Test
    fun forgotPasswordSetsANewPasswordThatLogsInWhereTheOldIsRefused() {
        AppRun.backend.createAccount("Omar", "omar@example.com", "2025550111", "secret123")
        val login = openPasswordLogin("2025550111")
        assertShows(login.loginBinding.forgetPassword, login.getString(R.string.login_forgot_password))
        // The e-mail goes into the phone-or-e-mail field, and the reset request uses it.
        login.loginBinding.togglePhoneEmailParentTv.setText("omar@example.com")
        login.loginBinding.forgetPassword.performClick()
        val reset = Robolectric.buildActivity(EmailOtpBaseView::class.java, nextActivity(login, EmailOtpBaseView::class.java)).setup().get()
        // Enters the last e-mail code the backend sent to this address.
        enterCode(reset, AppRun.backend.lastEmailCode("omar@example.com")!!)
        val resetPw = Robolectric.buildActivity(ResetPasswordBaseView::class.java, nextActivity(reset, ResetPasswordBaseView::class.java)).setup().get()
        resetPw.resetPasswordBinding.resetNewPassword.setText("newsecret9")
        resetPw.resetPasswordBinding.resetConfirmPassword.setText("newsecret9")
        resetPw.resetPasswordBinding.savePassword.performClick()
        assertTrue(AppRun.idleUntil { AppRun.backend.account("omar@example.com")?.password == "newsecret9" })

        // Back on the login screen, which is still open, the old password is tried first.
        login.loginBinding.userPassword.setText("secret123")
        login.loginBinding.getOtp.performClick()
        assertTrue(AppRun.idleUntil { AppRun.backend.requests.any { it.startsWith("POST /users/api/v1/auth/login") } })
        // Gives the refused login 1000 ms to be handled before the logged-out state is checked.
        AppRun.idleUntil(1000) { false }
        assertFalse(DatabaseHelper().getLoggedInStatus())
        login.loginBinding.userPassword.setText("newsecret9")
        login.loginBinding.getOtp.performClick()
        assertTrue(AppRun.idleUntil { DatabaseHelper().getLoggedInStatus() })
        assertEquals("Omar", DatabaseHelper().getCurrentUserDetails()?.firstName)
        // Checked without waiting, because once the logged-in state is stored the login screen
        // must already be finishing.
        assertTrue(login.isFinishing)
    }

    /** Log in by an e-mail code: the toggle's word and the button's change with it; a wrong code is refused. */
    @Test
    fun emailCodeLogsInOnlyWithTheRightCode() {
        AppRun.backend.createAccount("Omar", "omar@example.com", "2025550111", "secret123")
        val login = openPasswordLogin("2025550111")
        login.loginBinding.togglePhoneEmailParentTv.setText("omar@example.com")
        assertShows(login.loginBinding.mailOtpToggle, login.getString(R.string.login_with_email_code))
        // Switches to code login. The toggle then offers the password instead, the button reads
        // "Get OTP", and the password field is removed.
        login.loginBinding.mailOtpToggle.performClick()
        assertEquals(login.getString(R.string.login_with_password), login.loginBinding.mailOtpToggle.text.toString())
        assertEquals(login.getString(R.string.get_otp), login.loginBinding.getOtp.text.toString())
        assertEquals(View.GONE, login.loginBinding.mtilLoginPassword.visibility)
        login.loginBinding.getOtp.performClick()
        val code = Robolectric.buildActivity(EmailOtpBaseView::class.java, nextActivity(login, EmailOtpBaseView::class.java)).setup().get()
        // A short code that the backend never issued, which must be refused.
        enterCode(code, "000")
        AppRun.idleUntil(1000) { false }
        assertFalse(DatabaseHelper().getLoggedInStatus())
        enterCode(code, AppRun.backend.lastEmailCode("omar@example.com")!!)
        assertTrue(AppRun.idleUntil { DatabaseHelper().getLoggedInStatus() })
        assertEquals("omar@example.com", DatabaseHelper().getCurrentUserDetails()?.email)
        assertTrue(AppRun.idleUntil { login.isFinishing })
    }

    @Test
    fun deviceLimitAsksToSignOutAnotherDevice() {
        val account = AppRun.backend.createAccount("Omar", "omar@example.com", "2025550111", "secret123")
        // Two logins give the account two open sessions before the phone-code login.
        AppRun.backend.login(account)
        AppRun.backend.login(account)
        val otp = requestPhoneCode("2025550111")
        // A valid code with two sessions open must show the sign-out sheet and leave the user
        // logged out.
        enterCode(otp, PhoneAuthProvider.getLastCode()!!)
        var sheet: LogoutUsersFragment? = null
        assertTrue(AppRun.idleUntil {
            sheet = otp.supportFragmentManager.fragments.filterIsInstance<LogoutUsersFragment>().firstOrNull()
            sheet?.view != null
        })
        assertFalse(DatabaseHelper().getLoggedInStatus())
        assertShows(sheet!!.binding.changeText, otp.getString(R.string.logout_change_number))
        assertShows(sheet!!.binding.logoutAllDevicesText, otp.getString(R.string.logout_all_devices))
        // AppRun.rows expects the two sessions as rows and returns them; the first row's sign-out
        // button is tapped.
        AppRun.rows(sheet!!.binding.rvLoggedInUsers, 2)[0].findViewById<View>(R.id.logoutButton).performClick()
        assertTrue(AppRun.idleUntil { sheet!!.binding.signoutContinue.visibility == View.VISIBLE })
        sheet!!.binding.signoutContinue.performClick()
        assertTrue(AppRun.idleUntil { DatabaseHelper().getLoggedInStatus() })
        // One of the two sessions was signed out and the new login added one, so 2 remain.
        assertEquals(2, AppRun.backend.store.sessionsOf(account.id).size)
    }

    @Test
    fun changePasswordFromMeNeedsTheOldOne() {
        // The stored user is signed in, and the later checks expect this account's password to be
        // secret123.
        AppRun.signIn("Asha", "asha@example.com", "9876543210")
        val dashboard = AppRun.launchDashboard()
        me(dashboard).meBinding.rlPasswordSection.performClick()
        val screen = shown(dashboard, ChangePasswordBaseView::class.java)
        val b = screen.changePasswordBinding
        // the fields stand old, new, confirm; a confirmation that differs is named as such and nothing is sent
        assertTrue(b.mtilOldPassword.top < b.mtilNewPassword.top && b.mtilNewPassword.top < b.mtilConfirmPassword.top)
        assertTrue(Screens.texts(b.root).contains(dashboard.getString(R.string.me_change_password)))
        b.oldPassword.setText("secret123")
        b.newPassword.setText("brandnew77")
        b.confirmPassword.setText("brandnew78")
        b.savePassword.performClick()
        // Mismatched new and confirm passwords put the error on the confirm field before any
        // request is made.
        assertEquals(dashboard.getString(R.string.new_password_similar_error_msg), b.mtilConfirmPassword.error.toString())
        assertFalse(AppRun.backend.requests.any { it.startsWith("POST /users/api/v1/auth/change-password") })
        b.oldPassword.setText("notmine123")
        b.newPassword.setText("brandnew77")
        b.confirmPassword.setText("brandnew77")
        b.savePassword.performClick()
        // A wrong old password still sends the request; the backend's refusal must then leave the
        // stored password unchanged.
        assertTrue(AppRun.idleUntil { AppRun.backend.requests.any { it.startsWith("POST /users/api/v1/auth/change-password") } })
        AppRun.idleUntil(1000) { false }
        assertEquals("secret123", AppRun.backend.account("asha@example.com")?.password)
        b.oldPassword.setText("secret123")
        b.newPassword.setText("brandnew77")
        b.confirmPassword.setText("brandnew77")
        b.savePassword.performClick()
        assertTrue(AppRun.idleUntil { AppRun.backend.account("asha@example.com")?.password == "brandnew77" })
        // After a successful change the form is cleared, and this test waits on the old-password
        // field.
        assertTrue(AppRun.idleUntil { b.oldPassword.text.isNullOrEmpty() })
        // its message bar is white: the words on it read
        val bar = Screens.snackbars(dashboard.window.decorView).last()
        val colour = (bar.layRoot.background as android.graphics.drawable.ColorDrawable).color
        assertEquals(android.graphics.Color.WHITE, colour)
        // The message text must reach a contrast ratio of at least 4.5 against the white
        // background.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(bar.tvMsg.currentTextColor, colour) >= 4.5)
    }
}
