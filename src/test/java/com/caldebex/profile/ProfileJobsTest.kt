/*
 * Drives the profile screens through the real dashboard under Robolectric, starting from the Me
 * hub's profile row and checking results against the backend store held by AppRun. clean resets
 * AppRun and the phone-auth provider before every test, so each test starts with a fresh store and
 * no recorded SMS code. openProfiles signs in, launches the dashboard, can plant one profile on
 * the server and opens the profile list. The tests then tap rows, fill PIN and SMS fields and poll
 * with AppRun.idleUntil until the UI or the store shows the outcome. shown and smsCode wrap that
 * polling for fragments and for sent codes.
 */
package com.caldebex.profile

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.AppRun
import com.caldebex.R
import com.caldebex.database.DatabaseHelper
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.me.MeFragment
import com.caldebex.profile.view.AddMultiProfileBaseView
import com.caldebex.profile.view.EditMultiProfile
import com.caldebex.profile.view.MultiProfileBaseView
import com.caldebex.profile.view.PasswordBaseView
import com.caldebex.profile.view.ProfilePicUploadView
import com.mivavik.otpcustomview.otpedittext.OtpTextView
import com.google.firebase.auth.PhoneAuthProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Profile
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Profile jobs as a user meets them: from the Me hub's profile row. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    @Before
    fun clean() {
        // Both resets run before every test, so the store, the recorded requests and the last SMS
        // code start fresh each time.
        AppRun.reset()
        PhoneAuthProvider.reset()
    }

    /** The code the phone-verified account receives by SMS, once the sheet has been told it was sent. */
    private fun smsCode(): String {
        // Waits until an SMS code has been recorded. It then lets the main looper run another 300
        // ms with a condition that is never true, giving the sheet time to react to the sent code
        // before the test types it.
        assertTrue(AppRun.idleUntil { PhoneAuthProvider.getLastCode() != null })
        AppRun.idleUntil(300) { false }
        return PhoneAuthProvider.getLastCode()!!
    }

    /**
     * Searches depth-first, in child order, for the first RecyclerView below group. The group
     * itself is not tested, and the result is null when no descendant is a list.
     */
    private fun firstList(group: android.view.ViewGroup): RecyclerView? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is RecyclerView) return child
            if (child is android.view.ViewGroup) firstList(child)?.let { return it }
        }
        return null
    }

    /** [control] can be seen and tapped: it has a size and shows [word] inside it, or a picture. */
    private fun assertShows(control: View, word: String? = null) {
        // The failure message is built from the control's resource entry name before the check
        // runs, so control must carry an id defined in the app's resources.
        assertTrue(control.resources.getResourceEntryName(control.id) + " not shown", control.isShown && control.width > 0 && control.height > 0)
        // With a word, the texts that Screens.texts gathers from the control must include it.
        // Without one, the control has to be an ImageView holding a drawable, and any other view
        // fails the cast.
        if (word != null) assertTrue(com.caldebex.home.Screens.texts(control).toString(), com.caldebex.home.Screens.texts(control).contains(word))
        else assertTrue((control as android.widget.ImageView).drawable != null)
    }

    /**
     * Polls until the activity's fragment tagged with the class's simple name is resumed, so the
     * fragment must be added under that tag. The fragment is looked up again on every poll and
     * returned once the assertion passes.
     */
    private fun <T : Fragment> shown(dashboard: DashboardBaseView, cls: Class<T>): T {
        var f: T? = null
        assertTrue("${cls.simpleName} not shown", AppRun.idleUntil {
            f = dashboard.supportFragmentManager.findFragmentByTag(cls.simpleName)?.let { cls.cast(it) }
            f?.isResumed == true
        })
        return f!!
    }

    /** Signs in, opens the dashboard, adds [withProfile] to the account on the server, then Me → profiles. */
    private fun openProfiles(withProfile: Profile? = null): Pair<DashboardBaseView, RecyclerView> {
        val account = AppRun.signIn()
        val dashboard = AppRun.launchDashboard()
        // Only firstName, pin and pinEnabled are copied onto a fresh Profile owned by the
        // signed-in account, so the caller's account id (empty in these tests) is replaced. The
        // profile is stored after the dashboard is up but before the list is opened.
        withProfile?.let { AppRun.backend.store.profiles[it.id] = Profile(it.id, account.id).apply {
            firstName = it.firstName; pin = it.pin; pinEnabled = it.pinEnabled } }
        // MeFragment is found by its class-name tag and must be resumed before its profile row is
        // tapped.
        val me = dashboard.supportFragmentManager.findFragmentByTag(MeFragment::class.java.simpleName) as MeFragment
        assertTrue(AppRun.idleUntil { me.isResumed })
        me.meBinding.multiProfileView.performClick()
        // The returned list is the profile page's rvStreaming; the tests read its rows by
        // position.
        val list = shown(dashboard, MultiProfileBaseView::class.java).fragmentMultiProfileBinding.rvStreaming
        return dashboard to list
    }

    @Test
    fun addAProfileWithPinThenSwitchToItWithThePin() {
        // Covers the whole add job: open and close the add page, fill a name and a PIN, save, then
        // switch to the new profile, first with a wrong PIN.
        val (dashboard, list) = openProfiles()
        AppRun.rows(list, 2)[1].performClick()       // the main profile and the "add" tile
        // its back arrow closes the page; the tile opens it again
        shown(dashboard, AddMultiProfileBaseView::class.java).addProfileBinding.ivBackPress.performClick()
        // Closing is confirmed by the fragment leaving the manager, not just by its view hiding.
        assertTrue(AppRun.idleUntil { dashboard.supportFragmentManager.findFragmentByTag(AddMultiProfileBaseView::class.java.simpleName) == null })
        AppRun.rows(list, 2)[1].performClick()
        val add = shown(dashboard, AddMultiProfileBaseView::class.java)
        with(add.addProfileBinding) {
            assertShows(uploadProfile, dashboard.getString(R.string.profile_choose_picture))
            assertShows(pinLayer, dashboard.getString(R.string.profile_pin_lock))
            assertShows(llConfirm, dashboard.getString(R.string.profile_save))
            assertEquals(dashboard.getString(R.string.profile_name_hint), addUserName.hint.toString())
        }
        add.addProfileBinding.addUserName.setText("Kids")
        add.addProfileBinding.pinLayer.performClick()
        val pin = add.addPinDialogView!!
        // The PIN dialog takes the same four digits twice, once to set and once to confirm, each
        // followed by its verify tap.
        pin.editOtp.setOTP("2468")
        pin.buttonVerifyOtp.performClick()
        pin.editOtp.setOTP("2468")
        pin.buttonVerifyOtp.performClick()
        // Runs two seconds of main-looper time so that delayed work after the confirm can finish
        // before the switch state is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(AppRun.idleUntil { add.addProfileBinding.swAddPin.isChecked })
        add.addProfileBinding.llConfirm.performClick()
        var created: Profile? = null
        assertTrue(AppRun.idleUntil {
            created = AppRun.backend.store.profiles.values.firstOrNull { it.firstName == "Kids" }; created != null
        })
        // The server store is read directly, so these checks prove that the PIN and its enabled
        // flag reached the backend, not just the screen.
        assertEquals("2468", created!!.pin)
        assertTrue(created!!.pinEnabled)

        // back on the list: the new profile asks for its PIN; a wrong one keeps the current profile
        val before = DatabaseHelper().getCurrentUserDetails()?.defaultProfile?.id
        // There are now three rows: the main profile, Kids and the add tile. Index 1 is the new
        // PIN-protected profile, so tapping it opens the PIN page.
        AppRun.rows(list, 3)[1].performClick()
        val password = shown(dashboard, PasswordBaseView::class.java)
        with(password.requireView()) {
            assertShows(findViewById(R.id.titleText), dashboard.getString(R.string.loginVerifyPin))
            assertShows(findViewById(R.id.phoneOtpText), dashboard.getString(R.string.login_otp_message))
            assertShows(findViewById(R.id.phone_resend_otp), dashboard.getString(R.string.profile_forgot_pin))
            assertShows(findViewById(R.id.iv_back_press))
            // show / hide the PIN: each state has its own picture
            val show = findViewById<android.widget.ImageView>(R.id.showPasswrd)
            assertShows(show)
            show.performClick()
            val hide = findViewById<android.widget.ImageView>(R.id.hidePasswrd)
            AppRun.idleUntil { hide.height > 0 }
            assertShows(hide)
            // Comparing constant states checks that the two eye icons are different drawables, not
            // the same picture shown twice.
            assertNotEquals(show.drawable.constantState, hide.drawable.constantState)
            hide.performClick()
        }
        val entry = password.requireView().findViewById<OtpTextView>(R.id.editOtp)
        // 1111 differs from the saved 2468. The test waits for the verification request to be
        // sent, then a further second, and only then checks that the default profile has not
        // moved.
        entry.setOTP("1111")
        assertTrue(AppRun.idleUntil { AppRun.backend.requests.any { it.startsWith("POST /users/api/v1/muti-profile/pin-verification/") } })
        AppRun.idleUntil(1000) { false }
        assertEquals(before, DatabaseHelper().getCurrentUserDetails()?.defaultProfile?.id)
        entry.setOTP("2468")
        // The right PIN makes the local user details switch their default profile to the created
        // one.
        assertTrue(AppRun.idleUntil { DatabaseHelper().getCurrentUserDetails()?.defaultProfile?.id == created!!.id })
        assertNotEquals(before, created!!.id)
        // the Me hub names the profile switched to
        val me = dashboard.supportFragmentManager.findFragmentByTag(MeFragment::class.java.simpleName) as MeFragment
        assertTrue(AppRun.idleUntil { me.meBinding.tvUserName.text.toString() == "Kids" })
    }

    @Test
    fun editMaturityAndAutoplayThenDeleteTheProfileWithTheSmsCode() {
        // Teen is planted with only a first name. Its row is reached through edit mode, where each
        // row shows an lnEdit control.
        val (dashboard, list) = openProfiles(Profile("pf-teen", "").apply { firstName = "Teen" })
        val teen = AppRun.backend.store.profiles["pf-teen"]!!
        // This call is made only for its wait: the list must hold three rows (main, Teen, add
        // tile) before edit mode is toggled.
        AppRun.rows(list, 3)
        val editMode = shown(dashboard, MultiProfileBaseView::class.java).fragmentMultiProfileBinding.llConfirm
        assertShows(editMode, dashboard.getString(R.string.edit_profile))
        editMode.performClick()   // edit mode
        assertEquals(View.VISIBLE, AppRun.rows(list, 3)[1].findViewById<View>(R.id.lnEdit).visibility)
        AppRun.rows(list, 3)[1].findViewById<View>(R.id.lnEdit).performClick()
        val edit = shown(dashboard, EditMultiProfile::class.java).requireView()
        // The edit page loads the profile from the server. Waiting for that fetch request, plus
        // 500 ms, lets the response fill the rows before their labels are checked.
        assertTrue(AppRun.idleUntil { AppRun.backend.requests.any { it.startsWith("GET /users/api/v1/muti-profile/fetch/" + teen.id) } })
        AppRun.idleUntil(500) { false }
        for ((row, label) in listOf(R.id.previewLayer to R.string.profile_autoplay_preview, R.id.playLayer to R.string.profile_autoplay_next,
                R.id.pinLayer to R.string.profile_pin_lock, R.id.ratingLayer to R.string.profile_maturity, R.id.tvRemove to R.string.profile_delete,
                R.id.llConfirm to R.string.profile_save))
            assertShows(edit.findViewById(row), dashboard.getString(label))
        edit.findViewById<View>(R.id.playLayer).performClick()               // autoplay next episode off
        edit.findViewById<View>(R.id.ratingLayer).performClick()
        var maturity: MaturityBottomSheet? = null
        assertTrue(AppRun.idleUntil {
            maturity = dashboard.supportFragmentManager.findFragmentByTag("maturity_rating") as MaturityBottomSheet?; maturity?.view != null
        })
        assertEquals(dashboard.getString(R.string.profile_save), maturity!!.requireView().findViewById<android.widget.TextView>(R.id.buttonVerifyOtp).text.toString())
        // ratings up to the profile's are ticked; unticking U/A 18+ leaves U/A 13+
        AppRun.rows(maturity!!.requireView().findViewById(R.id.maturityRecyclerView), 4)[3].performClick()
        maturity!!.requireView().findViewById<View>(R.id.buttonVerifyOtp).performClick()
        assertTrue(AppRun.idleUntil { edit.findViewById<android.widget.TextView>(R.id.maturityTxt).text.contains("13") })
        // picture: one of the default avatars
        edit.findViewById<View>(R.id.editSelectPicture).performClick()
        val picturePage = shown(dashboard, ProfilePicUploadView::class.java).fragmentMultiProfileBinding
        assertShows(picturePage.clProfile, dashboard.getString(R.string.profile_upload_photo))
        val pictures = picturePage.rvStreaming
        val section = AppRun.rows(pictures, 1)[0]
        // The picture page's first row is either the avatar list itself or a view group holding
        // one, which firstList finds.
        val avatars = (section as? RecyclerView) ?: firstList(section as android.view.ViewGroup)!!
        assertTrue(AppRun.idleUntil { (avatars.adapter?.itemCount ?: 0) > 0 })
        // rows is asked for every avatar so that all are laid out. Tapping the first one picks it
        // and closes the picture page.
        AppRun.rows(avatars, avatars.adapter!!.itemCount)[0].performClick()
        assertTrue(AppRun.idleUntil { dashboard.supportFragmentManager.findFragmentByTag(ProfilePicUploadView::class.java.simpleName) == null })
        edit.findViewById<View>(R.id.llConfirm).performClick()
        // All three changes are read back from the store object fetched at the start, which the
        // backend updates in place when the profile is saved.
        assertTrue(AppRun.idleUntil { teen.maturity == 3 })
        assertTrue(AppRun.idleUntil { teen.picture.isNotEmpty() })
        assertEquals(false, teen.autoPlayNext)

        // delete: the remove sheet, then the code sent to the account's phone
        assertTrue(AppRun.idleUntil { list.isShown })
        shown(dashboard, MultiProfileBaseView::class.java).fragmentMultiProfileBinding.llConfirm.performClick()
        AppRun.rows(list, 3)[1].findViewById<View>(R.id.lnEdit).performClick()
        val edit2 = shown(dashboard, EditMultiProfile::class.java).requireView()
        edit2.findViewById<View>(R.id.tvRemove).performClick()
        var remove: RemoveDialogBottomSheet? = null
        assertTrue(AppRun.idleUntil {
            remove = dashboard.supportFragmentManager.findFragmentByTag("removeprofile") as RemoveDialogBottomSheet?; remove?.view != null
        })
        // Confirming the remove sheet leads to the PIN sheet, which is found by type among the
        // activity's fragments rather than by tag.
        remove!!.commonBottomSheetBinding.btnOk.performClick()
        var pin: PinBottomSheet? = null
        assertTrue(AppRun.idleUntil {
            pin = dashboard.supportFragmentManager.fragments.filterIsInstance<PinBottomSheet>().firstOrNull(); pin?.view != null
        })
        assertEquals(dashboard.getString(R.string.otp_title_delete_profile), pin!!.activityLogin.loginHeaderText.text.toString())
        val code = smsCode()
        // Picks a code certain to differ from the real one: 000000, unless the sent code is
        // 000000, in which case 111111.
        pin!!.activityLogin.editOtp.setOTP(if (code == "000000") "111111" else "000000")
        pin!!.activityLogin.buttonVerifyOtp.performClick()
        AppRun.idleUntil(1000) { false }
        // After a second with the wrong code the profile must still be on the server; only the
        // real code removes it.
        assertTrue(AppRun.backend.store.profiles.containsKey(teen.id))
        pin!!.activityLogin.editOtp.setOTP(code)
        pin!!.activityLogin.buttonVerifyOtp.performClick()
        assertTrue(AppRun.idleUntil { !AppRun.backend.store.profiles.containsKey(teen.id) })
    }

    @Test
    fun forgotPinSetsANewPinWithTheSmsCode() {
        // Kids is planted with PIN 1357 enabled, so tapping its row opens the PIN page, whose
        // resend link starts the forgot-PIN path.
        val (dashboard, list) = openProfiles(Profile("pf-kids", "").apply { firstName = "Kids"; pin = "1357"; pinEnabled = true })
        val kids = AppRun.backend.store.profiles["pf-kids"]!!
        AppRun.rows(list, 3)[1].performClick()
        val password = shown(dashboard, PasswordBaseView::class.java)
        password.requireView().findViewById<View>(R.id.phone_resend_otp).performClick()     // forgot PIN
        var pin: PinBottomSheet? = null
        assertTrue(AppRun.idleUntil {
            pin = dashboard.supportFragmentManager.fragments.filterIsInstance<PinBottomSheet>().firstOrNull(); pin?.view != null
        })
        // The SMS code from the forgot-PIN request is typed straight in; the sheet then gives way
        // to a dialog for the new PIN.
        pin!!.activityLogin.editOtp.setOTP(smsCode())
        pin!!.activityLogin.buttonVerifyOtp.performClick()
        var sheet: android.app.Dialog? = null
        assertTrue(AppRun.idleUntil {
            // The new-PIN dialog is a plain Dialog, not a fragment, so it is found as the latest
            // showing dialog that holds the passwrdSuccess view.
            sheet = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.passwrdSuccess) != null }; sheet != null
        })
        val button = sheet!!.findViewById<View>(R.id.buttonVerifyOtp)
        val entry = sheet!!.findViewById<OtpTextView>(R.id.editOtp)
        button.performClick()                 // an empty PIN is refused, nothing breaks
        // As when adding a profile, the new PIN is entered and confirmed with the same digits. Two
        // seconds of looper time then let it reach the store.
        entry.setOTP("8642")
        button.performClick()
        entry.setOTP("8642")
        button.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(AppRun.idleUntil { kids.pin == "8642" })
    }
}
