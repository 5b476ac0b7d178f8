/*
 * Drives the Me hub in the dashboard's drawer under Robolectric, one user job per test, and checks
 * both what the screens show and what reached the backend that AppRun exposes. Each test starts
 * from AppRun.reset, signs in or seeds data, then calls openMe, which must come before tap, top,
 * back and grant because they read the dashboard it sets. Pages are reached through tap, which
 * clicks a hub row and waits for the matching fragment in fragment_container. Results are then
 * read from AppRun.backend's request log and store, from the local DatabaseHelper, or from the
 * views. asUser writes server-side data with the stored access token, and PhoneBook answers
 * contact queries for the friends screens.
 */
package com.caldebex.me

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.common.view.CommonDialogBottomSheet
import com.caldebex.home.view.NotificationFragment
import com.caldebex.language.LanguageSettingsBaseView
import com.caldebex.livestreaming.LiveStreamBaseView
import com.caldebex.me.view.categories.GoPremiumBaseView
import com.caldebex.me.view.categories.MoreBaseView
import com.caldebex.me.view.categories.MoviesBaseView
import com.caldebex.me.view.deleteaccount.DeleteAccount
import com.caldebex.me.view.friends.view.EmailInviteBottomSheet
import com.caldebex.me.view.friends.view.FriendsBaseView
import com.caldebex.me.view.friends.view.InviteFriendsFragment
import com.caldebex.me.view.friends.view.InvitesFragment
import com.caldebex.me.view.myfollowingstudio.MyFollowingStudioBase
import com.caldebex.me.view.mygudpromos.MyGudPromosBaseView
import com.caldebex.me.view.myhistory.view.MyHistoryBaseView
import com.caldebex.me.view.paymenthistory.view.PaymentHistoryBaseView
import com.caldebex.me.view.paymenthistory.view.PaymentHistoryFragments
import com.caldebex.offlinedownload.view.DownloadsFragment
import com.caldebex.player.players.PlayerBaseView
import com.caldebex.profile.RemoveDialogBottomSheet
import com.caldebex.shodetailpage.view.DetailPageBaseView
import com.mivavik.imagepicker.ImagePickerActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTelephony
import standin.backend.Transaction
import java.io.File
import java.time.Duration
import com.caldebex.AppRun
import com.caldebex.R
import com.caldebex.database.DatabaseHelper
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.profile.view.ProfileBaseView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.setCoins

/** The Me hub's jobs: profile and photo, delete account, settings, friends, lists, pages, log out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeJobsTest {

    /**
     * Set only by openMe. tap, top, back and grant all read it, so calling any of them before
     * openMe throws, since a lateinit property is not yet set.
     */
    private lateinit var dashboard: DashboardBaseView
    private lateinit var me: MeFragment

    @Before
    fun cleanStore() {
        // Runs before every test, ahead of any signIn or createAccount, so the accounts and
        // request counts each test checks begin from what reset leaves.
        AppRun.reset()
    }

    /** Signs in (unless [signedIn] is false), starts the app and returns the Me hub of the dashboard's drawer. */
    private fun openMe(signedIn: Boolean = true): MeFragment {
        // Tests that need the returned account object call AppRun.signIn themselves and pass
        // signedIn = false. The hub-row and genre tests pass false to stay signed out, so only the
        // log-out test uses the default.
        if (signedIn) AppRun.signIn()
        dashboard = AppRun.launchDashboard()
        // The drawer_container holds the hub. The cast throws if it holds another fragment or
        // none, so a wrong layout fails here rather than at a later binding access.
        me = dashboard.supportFragmentManager.findFragmentById(R.id.drawer_container) as MeFragment
        // The wait's result is not asserted, so if the view never appears, the test stops at the
        // first meBinding access instead.
        AppRun.idleUntil { me.view != null }
        return me
    }

    /** Taps [row] of the hub and returns the page it opened on top of the dashboard. */
    private inline fun <reified T : Fragment> tap(row: View): T {
        row.performClick()
        // Reified T lets the condition test the real class at run time. The message names the
        // expected class and whatever was on top instead, for example a previous page still open.
        assertTrue("${T::class.java.simpleName} not opened, top: ${top()}", AppRun.idleUntil { top() is T && top()!!.view != null })
        // Screens wire their buttons in onFragmentCreated, 250 ms after their view exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return top() as T
    }

    /**
     * Pages opened from the hub are stacked in fragment_container over the dashboard. This returns
     * null when none is open.
     */
    private fun top(): Fragment? = dashboard.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * True once any logged request starts with prefix, which is the method, a space and the path,
     * as in "GET /mediaview/api/v1/home?page=1". Callers assert the boolean idleUntil returns.
     */
    private fun served(prefix: String) = AppRun.idleUntil { AppRun.backend.requests.any { it.startsWith(prefix) } }

    /** Runs the main looper with its clock moving, for screens that post delayed work. */
    private fun waitUntil(condition: () -> Boolean) = AppRun.idleUntil {
        // Unlike a bare idleUntil, each check first moves the main looper clock 100 ms, so work
        // posted with a delay comes due. Ten checks let a one-second delay run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition()
    }

    /** The row at [pos] of [list] once it has that many rows, laid out so it can be tapped. */
    private fun row(list: RecyclerView, pos: Int = 0): View {
        // Waits for more than pos rows, so pos 1 needs a second row. An adapter not yet set counts
        // as zero rows.
        assertTrue(waitUntil { (list.adapter?.itemCount ?: 0) > pos })
        list.visibility = View.VISIBLE
        // A RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at 1080 by 6000 px here. Without this, findViewHolderForAdapterPosition returns null
        // and the !! below throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun back() {
        // Pops at once, so the container's top is back to what it was before the next tap. Between
        // two taps that both open MoviesBaseView, this keeps the second tap's type check from
        // passing on the first page.
        dashboard.supportFragmentManager.popBackStackImmediate()
        AppRun.idleUntil { true }
    }

    /** Sends a request to the backend as the signed-in user did earlier on another device (the test's data). */
    private fun asUser(method: String, path: String, vararg form: Pair<String, String>): Int {
        // Uses the access token saved locally at sign-in, so the request counts as the signed-in
        // account without going through any screen.
        val token = DatabaseHelper().getCurrentUserDetails()!!.accesstoken
        // GET gets no body because OkHttp refuses a request body for GET. Other methods send the
        // pairs as form fields, or an empty form when none are given.
        val body = if (method == "GET") null else FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        // Paths are passed without a leading slash and appended to backend.url, for example
        // "studios/api/v1/follow_studio".
        val request = Request.Builder().url(AppRun.backend.url + path).header("Authorization", "Bearer $token").method(method, body).build()
        // Returns only the HTTP status; use closes the response. One test asserts 201 from it.
        return OkHttpClient().newCall(request).execute().use { it.code }
    }

    /** [control] can be seen and tapped: it has a size and shows [word] inside it, or a picture. */
    private fun assertShows(control: View, word: String? = null) {
        // The message is the view's resource entry name, so a control without an id throws from
        // getResourceEntryName before the check itself runs.
        assertTrue(control.resources.getResourceEntryName(control.id) + " not shown", control.isShown && control.width > 0 && control.height > 0)
        // With a word, the control's texts must include it. Without one, the control must be an
        // ImageView holding a drawable, and any other view type fails the cast.
        if (word != null) assertTrue(com.caldebex.home.Screens.texts(control).toString(), com.caldebex.home.Screens.texts(control).contains(word))
        else assertTrue((control as android.widget.ImageView).drawable != null)
    }

    /**
     * Grants to the application, which affects only permission checks made after it. Tests call it
     * before opening the screen that reads contacts or pictures.
     */
    private fun grant(vararg permissions: String) = shadowOf(dashboard.application).grantPermissions(*permissions)

    /** The phone book the friends screens read: one member (Bob) and one contact who is not (Carol). */
    private fun seedContacts() {
        // Registers PhoneBook under the contacts authority, so resolver queries on contacts reach
        // its fixed two rows. The first row's phone number matches the member account the friend
        // tests create.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
    }

    @Test
    fun logOutClearsTheSessionAndShowsTheSignedOutHub() {
        openMe()
        // The name comes from the account AppRun.signIn creates, and a signed-in hub shows the
        // log-out row.
        assertEquals("Asha", me.meBinding.tvUserName.text.toString())
        assertEquals(View.VISIBLE, me.meBinding.rlLogoutSection.visibility)
        me.meBinding.rlLogoutSection.performClick()
        // The order checked is the server logout first, then the local login flag cleared, then
        // the hub redrawn for a signed-out user with the log_in_reg label in the name slot.
        assertTrue(served("POST /users/api/v1/auth/logout"))
        assertTrue(AppRun.idleUntil { !DatabaseHelper().getLoggedInStatus() })
        assertTrue(AppRun.idleUntil { me.meBinding.rlLogoutSection.visibility == View.GONE })
        assertEquals(dashboard.getString(R.string.log_in_reg), me.meBinding.tvUserName.text.toString())
    }

    @Test
    fun editProfileSavesTheNamesOnTheServerAndOnTheDevice() {
        val account = AppRun.signIn()
        openMe(signedIn = false)
        val profile = tap<ProfileBaseView>(me.meBinding.ivEditProfile)
        // save and delete stand apart, each in its own colour
        with(profile.profileBinding) {
            assertShows(saveProfile, "Save profile")
            assertShows(deleteProfile, "Delete account")
            // Equal constant states would mean the two buttons share one drawable, so inequality
            // shows their backgrounds differ.
            assertNotEquals(saveProfile.background.constantState, deleteProfile.background.constantState)
        }
        profile.profileBinding.editFirstname.setText("Ashwini")
        profile.profileBinding.editLastname.setText("Rao")
        profile.profileBinding.saveProfile.performClick()
        assertTrue(served("POST /users/api/v1/auth/update-profile"))
        assertTrue(AppRun.idleUntil { top() !is ProfileBaseView })
        // The account object comes from signIn, so firstName here reads the server's record, while
        // lastName below reads the device's database, checking both copies.
        assertEquals("Ashwini", account.firstName)
        assertEquals("Rao", DatabaseHelper().getCurrentUserDetails()!!.lastName)
        assertTrue(AppRun.idleUntil { me.meBinding.tvUserName.text.toString().startsWith("Ashwini") })
    }

    @Test
    fun hubRowsOpenTheirPagesAndAccountRowsAskSignedOutUsersToLogIn() {
        openMe(signedIn = false)
        // Signed out, the log-out row is gone, yet the rows below still open their pages; only the
        // friends row does not.
        assertEquals(View.GONE, me.meBinding.rlLogoutSection.visibility)
        // each row shows with its label
        val b = me.meBinding
        for ((row, label) in listOf(b.rlLiveStreaming to R.string.streaming_live, b.rlDownloadsSection to R.string.me_downloads,
                b.rlLanguage to R.string.me_language, b.rlFriendsSection to R.string.me_friends)) {
            assertTrue(row.height > 0 && com.caldebex.home.Screens.texts(row).contains(dashboard.getString(label)))
        }
        // Each page is closed with back before the next tap, so tap's wait sees the new page and
        // not the previous one.
        tap<LiveStreamBaseView>(me.meBinding.rlLiveStreaming); back()
        tap<DownloadsFragment>(me.meBinding.rlDownloadsSection); back()
        tap<LanguageSettingsBaseView>(me.meBinding.rlLanguage); back()
        tap<GoPremiumBaseView>(me.meBinding.cvPremium); back()
        me.meBinding.rlFriendsSection.performClick()
        // A signed-out tap on friends shows a bottom sheet dialog instead of the friends page, and
        // the next line checks the page did not open.
        assertTrue(AppRun.idleUntil { ShadowDialog.getShownDialogs().any { it is com.google.android.material.bottomsheet.BottomSheetDialog } })
        assertFalse(top() is FriendsBaseView)
    }

    @Test
    fun profileRefusesTooShortNamesAndSendsGenderAndBirthDate() {
        val account = AppRun.signIn()
        openMe(signedIn = false)
        val profile = tap<ProfileBaseView>(me.meBinding.ivEditProfile)
        with(profile.profileBinding) {
            // Pairs each input with its layout's editText, so errors set on a layout, as on
            // mtilName below, belong to the field typed in.
            assertEquals(listOf(editFirstname, editLastname, editMobileNo, editGender),
                listOf(mtilName, mtilastName, mtilEditMobileNumber, mtilEditGender).map { it.editText })
        }
        profile.profileBinding.editFirstname.setText("Al")
        profile.profileBinding.saveProfile.performClick()
        AppRun.idleUntil { true }
        assertTrue(profile.profileBinding.mtilName.error != null)
        // With a two-letter first name, no update request is sent. The four-letter name below
        // passes.
        assertFalse(AppRun.backend.requests.any { it.startsWith("POST /users/api/v1/auth/update-profile") })
        profile.profileBinding.editFirstname.setText("Alia")
        profile.profileBinding.editLastname.setText("Menon")
        // Set directly on the page rather than through its picker. The string "2" reaches the
        // account as the number 2.
        profile.isSelectedGender = "2"
        // The field's 05/03/1990 is expected on the server as 1990-03-05, so the three parts
        // arrive in reverse order.
        profile.profileBinding.editAge.setText("05/03/1990")
        profile.profileBinding.saveProfile.performClick()
        assertTrue(AppRun.idleUntil { account.dob.isNotEmpty() })
        assertEquals("1990-03-05", account.dob)
        assertEquals(2, account.gender)
    }

    @Test
    fun profilePhotoIsPickedUploadedAndRemoved() {
        val account = AppRun.signIn()
        openMe(signedIn = false)
        val profile = tap<ProfileBaseView>(me.meBinding.ivEditProfile)
        // Granted before the picture sheet is asked for, since a grant affects only later
        // permission checks.
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        profile.profileBinding.selectPicture.performClick()
        AppRun.idleUntil { profile.selectProfilePicDialogView != null }
        // the sheet offers its choices as rows that can be seen and tapped
        val sheet = profile.selectProfilePicDialogView!!.root
        // No window lays the sheet out here, so it is measured at 1080 px wide with free height to
        // give its rows a measured height to check.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        assertTrue(profile.selectProfilePicDialogView!!.selectGallery.measuredHeight > 0)
        assertTrue(profile.selectProfilePicDialogView!!.selectCamera.measuredHeight > 0)
        profile.selectProfilePicDialogView!!.selectGallery.performClick()
        // The dashboard starts ImagePickerActivity for a result. That started intent is the key
        // the reply is matched to further down.
        val pick = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, pick.intent.component!!.className)
        // The picker is built from the very intent the dashboard sent, and on setup it asks for
        // content with ACTION_GET_CONTENT itself.
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pick.intent).setup().get()
        val gallery = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        val photo = File(dashboard.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The gallery's answer is a file URI to a real 300 by 200 PNG, and the picker is expected
        // to finish at once with its own result.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertTrue(picker.isFinishing)
        // Relays the picker's result code and intent back to the dashboard as the answer to its
        // original request, closing the two-hop flow.
        shadowOf(dashboard).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The server keeps uploads under media/uploads/, and the page's profileURL is expected to
        // take that path too.
        assertTrue(AppRun.idleUntil { account.picture.startsWith("media/uploads/") })
        assertTrue(AppRun.idleUntil { profile.profileURL!!.startsWith("media/uploads/") })
        // the new photo is fetched from the app's server
        assertTrue(AppRun.idleUntil { AppRun.backend.requests.any { it.startsWith("GET /" + account.picture) } })
        // the hub, seen again in the drawer, takes the new photo in its header (opened at once: the slide is not drawn here)
        val header = me.meBinding.ivProfileImage.drawable
        val drawer = dashboard.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawerLayout)
        drawer.openDrawer(androidx.core.view.GravityCompat.START, false)
        // Compared by identity: a new drawable object shows the header image was reloaded,
        // whatever its pixels.
        assertTrue(AppRun.idleUntil { me.meBinding.ivProfileImage.drawable !== header })
        drawer.closeDrawer(androidx.core.view.GravityCompat.START, false)

        // the page opened again offers to remove the photo just uploaded
        back()
        val again = tap<ProfileBaseView>(me.meBinding.ivEditProfile)
        again.profileBinding.selectPicture.performClick()
        AppRun.idleUntil { true }
        // Opened again after the upload, the picture sheet is expected to show its delete choice
        // now that a photo is stored.
        assertEquals(View.VISIBLE, again.selectProfilePicDialogView!!.selectDelete.visibility)
        again.selectProfilePicDialogView!!.selectDelete.performClick()
        AppRun.idleUntil { true }
        val confirm = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE)
        // the confirming word reads on the white dialog
        assertNotEquals(android.graphics.Color.WHITE, confirm.currentTextColor)
        confirm.performClick()
        // Confirming the removal leaves the server's picture as an empty string.
        assertTrue(AppRun.idleUntil { account.picture.isEmpty() })
    }

    @Test
    fun deleteAccountRemovesItOnTheServerAndRestartsSignedOut() {
        val account = AppRun.signIn()
        openMe(signedIn = false)
        // the app's start has ended (its home feed, the last call of its chain, answered): none of its calls meets the deleted account
        assertTrue(served("GET /mediaview/api/v1/home?page=1"))
        val profile = tap<ProfileBaseView>(me.meBinding.ivEditProfile)
        val delete = tap<DeleteAccount>(profile.profileBinding.deleteProfile)
        // the page shows its delete button, not the empty-list view
        assertTrue(delete.requireView().findViewById<View>(R.id.llBuy).height > 0)
        assertFalse(delete.requireView().findViewById<View>(R.id.empty_view).isShown)
        delete.requireView().findViewById<View>(R.id.llBuy).performClick()
        assertTrue(AppRun.idleUntil { dashboard.supportFragmentManager.findFragmentByTag("deleteaccount") is RemoveDialogBottomSheet })
        val sheet = dashboard.supportFragmentManager.findFragmentByTag("deleteaccount") as RemoveDialogBottomSheet
        AppRun.idleUntil { sheet.view != null }
        // Drops activities started earlier, so the list built below holds only what the deletion
        // starts.
        shadowOf(dashboard).clearNextStartedActivities()
        sheet.commonBottomSheetBinding.btnOk.performClick()
        // waitUntil moves the clock, so any delayed steps after the delete call get to run.
        assertTrue(waitUntil { account.deleted && !DatabaseHelper().getLoggedInStatus() })
        // the restart, among what was started (its success message comes first)
        val started = generateSequence { shadowOf(dashboard).nextStartedActivity }.map { it.component!!.className }.toList()
        // The dashboard's class name anywhere in the list passes, not only in the first place.
        assertTrue(started.toString(), DashboardBaseView::class.java.name in started)
    }

    @Test
    fun friendsSyncContactsListMembersAndBlockOne() {
        // This account's phone number matches PhoneBook's first row, which is how contact sync is
        // expected to find a member.
        val bob = AppRun.backend.createAccount("Bob", "bob@example.com", "9123456780")
        AppRun.signIn()
        openMe(signedIn = false)
        seedContacts()
        grant(Manifest.permission.READ_CONTACTS)
        val friends = tap<FriendsBaseView>(me.meBinding.rlFriendsSection)
        assertShows(friends.friendsBinding.ivContactSync)
        assertShows(friends.friendsBinding.ivInvite)
        assertTrue(served("POST /shocialactivities/api/v1/friendscontact"))
        val bobRow = row(friends.friendsBinding.rvMyfriends)
        assertEquals("Bob", bobRow.findViewById<android.widget.TextView>(R.id.txtName).text.toString())
        assertShows(bobRow.findViewById(R.id.iv_delete))
        bobRow.findViewById<View>(R.id.iv_delete).performClick()
        // The delete icon opens a menu kept in a static field on NotificationFragment. Its first
        // item leads to the sheet tagged blockfriend.
        val menu = NotificationFragment.customPowerMenu!!
        menu.listView.performItemClick(null, 0, 0L)
        assertTrue(AppRun.idleUntil { dashboard.supportFragmentManager.findFragmentByTag("blockfriend") is CommonDialogBottomSheet })
        val sheet = dashboard.supportFragmentManager.findFragmentByTag("blockfriend") as CommonDialogBottomSheet
        AppRun.idleUntil { sheet.view != null }
        sheet.commonBottomSheetBinding.btnOk.performClick()
        // Each value in the friends store maps friend ids to a flag. True under the member's id is
        // what blocking is expected to leave.
        assertTrue(AppRun.idleUntil { AppRun.backend.store.friends.values.any { it[bob.id] == true } })
        // The same row object, kept from before, shows the removed label once the block goes
        // through.
        assertTrue(AppRun.idleUntil { bobRow.findViewById<View>(R.id.id_removeTxt).visibility == View.VISIBLE })
    }

    @Test
    fun inviteFriendsBySmsShareAndEmail() {
        AppRun.backend.createAccount("Bob", "bob@example.com", "9123456780")
        AppRun.signIn()
        openMe(signedIn = false)
        seedContacts()
        grant(Manifest.permission.READ_CONTACTS)
        val friends = tap<FriendsBaseView>(me.meBinding.rlFriendsSection)
        assertTrue(served("GET /shocialactivities/api/v1/followingfriends"))
        val invite = tap<InviteFriendsFragment>(friends.friendsBinding.ivInvite)
        // each way to invite shows its picture over its word, in its own place
        val ways = listOf(invite.binding.ivEmail, invite.binding.ivMessage, invite.binding.ivMessenger, invite.binding.ivMore)
        ways.forEach { assertShows(it) }
        // Four distinct left edges mean no two invite buttons share a column.
        assertEquals(ways.size, ways.map { it.left }.distinct().size)
        val carol = row(invite.binding.rvContactSync)
        // Only the contact without an account is offered for invites, so the list has one row.
        assertEquals(1, invite.binding.rvContactSync.adapter!!.itemCount)
        assertEquals("Carol", carol.findViewById<android.widget.TextView>(R.id.txtName).text.toString())
        // Gives Telephony.Sms.getDefaultSmsPackage a package to return, so the invite's SMS path
        // finds a default app.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.sms")
        carol.findViewById<View>(R.id.tvInviteBtn).performClick()
        // The SMS intent is started through the application, not the activity, and carries the
        // second PhoneBook row's number as its address extra.
        val sms = shadowOf(dashboard.application).nextStartedActivity
        assertEquals("9000000001", sms.getStringExtra("address"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        invite.binding.ivMore.performClick()
        val started = generateSequence { shadowOf(dashboard).nextStartedActivityForResult }.map { it.intent }.toList()
        // A share may come wrapped in ACTION_CHOOSER, so its EXTRA_INTENT is unwrapped and the
        // inner ACTION_SEND is checked either way.
        val shared = started.map { if (it.action == Intent.ACTION_CHOOSER) it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else it }
        // Unlike the SMS above, the share has no address extra, and it carries the invite text.
        assertTrue(started.toString(), shared.any { it.action == Intent.ACTION_SEND && it.getStringExtra("address") == null && it.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Download and Sign up") })
        invite.binding.ivEmail.performClick()
        AppRun.idleUntil { dashboard.supportFragmentManager.fragments.any { it is EmailInviteBottomSheet && it.view != null } }
        val email = dashboard.supportFragmentManager.fragments.first { it is EmailInviteBottomSheet } as EmailInviteBottomSheet
        email.emailInviteBinding.etInviteByEmail.setText("dave@example.com")
        email.emailInviteBinding.btnInviteByEmail.performClick()
        // Each invites value is keyed by address, so the typed address appearing there shows the
        // email invite was recorded.
        assertTrue(AppRun.idleUntil { AppRun.backend.store.invites.values.any { it.containsKey("dave@example.com") } })
    }

    @Test
    fun invitedListWithdrawsAnInviteAndUnfollowsAFriendWhoJoined() {
        AppRun.signIn()
        openMe(signedIn = false)
        // Three invite calls cover two addresses. The second address is invited again with
        // is_follow 1 after it gets an account, so the list is expected to show two rows.
        asUser("POST", "shocialactivities/api/v1/invitefriend", "mail_id" to "erin@example.com", "is_follow" to "0")
        asUser("POST", "shocialactivities/api/v1/invitefriend", "mail_id" to "frank@example.com", "is_follow" to "0")
        val frank = AppRun.backend.createAccount("Frank", "frank@example.com", "9111111111")
        // 201 shows the server accepted the follow for the address that now has an account.
        assertEquals(201, asUser("POST", "shocialactivities/api/v1/invitefriend", "mail_id" to "frank@example.com", "is_follow" to "1"))
        val invites = tap<InvitesFragment>(me.meBinding.rlChannelSection)
        val list = invites.invitesBinding.rvInvites
        row(list, 1)
        // Row order is not fixed, so the first address's position is searched among 0 and 1.
        val erinAt = (0..1).first { row(list, it).findViewById<android.widget.TextView>(R.id.txtEmail).text.toString() == "erin@example.com" }
        row(list, erinAt).findViewById<View>(R.id.iv_delete).performClick()
        assertTrue(AppRun.idleUntil { AppRun.backend.store.invites.values.none { it.containsKey("erin@example.com") } })
        assertTrue(AppRun.idleUntil { list.adapter!!.itemCount == 1 })
        // The one row left is the registered friend, and deleting it is expected to remove that
        // follow from the friends store.
        row(list, 0).findViewById<View>(R.id.iv_delete).performClick()
        assertTrue(AppRun.idleUntil { AppRun.backend.store.friends.values.none { it.containsKey(frank.id) } })
        assertTrue(AppRun.idleUntil { list.adapter!!.itemCount == 0 })
        // the page then says there are no invites
        assertShows(invites.invitesBinding.emptyInvitesFriends!!.root, "No invites yet")
    }

    @Test
    fun followingStudiosUnfollowAndLikedPromosAreListed() {
        AppRun.signIn()
        openMe(signedIn = false)
        // Seeds one followed studio and one liked promo as the signed-in user before either page
        // loads.
        asUser("POST", "studios/api/v1/follow_studio", "studio" to "st1", "follow" to "1")
        asUser("POST", "useractions/api/v1/gud-promos", "media_id" to "p1", "is_guds" to "1")
        val studios = tap<MyFollowingStudioBase>(me.meBinding.tvFollowingStudio)
        val follow = row(studios.myFollowingStudioBase.rvFollowingStudio).findViewById<View>(R.id.mStudioFollowInfoButton)
        assertShows(follow, dashboard.getString(R.string.following))
        follow.performClick()
        // The row stays until the confirm dialog is answered; the click alone removes nothing.
        assertEquals(1, studios.myFollowingStudioBase.rvFollowingStudio.adapter!!.itemCount)
        AppRun.idleUntil { true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppRun.idleUntil { AppRun.backend.store.follows.values.none { it.contains("st1") } })
        assertEquals(0, studios.myFollowingStudioBase.rvFollowingStudio.adapter!!.itemCount)
        back()
        val promos = tap<MyGudPromosBaseView>(me.meBinding.rlPromoSection)
        assertShows(promos.myGudPromosBinding.ivBackPress)
        assertShows(promos.myGudPromosBinding.toolbarTitle, dashboard.getString(R.string.title_my_gudpromos))
        val liked = row(promos.myGudPromosBinding.rvPromo)
        assertEquals(1, promos.myGudPromosBinding.rvPromo.adapter!!.itemCount)
        assertShows(liked.findViewById(R.id.ivGudPromo))
        // The like icon's selected state marks the promo as liked.
        assertTrue(liked.findViewById<View>(R.id.ivGudPromo).isSelected)
        // the page's view is made again, as when the user comes back to it: the liked promo is listed once
        dashboard.supportFragmentManager.beginTransaction().detach(promos).commitNow()
        // With a condition that never holds, idleUntil returns only when its limit of 300 runs
        // out, giving the detach time to finish.
        AppRun.idleUntil(300) { false }
        dashboard.supportFragmentManager.beginTransaction().attach(promos).commitNow()
        AppRun.idleUntil(1000) { false }
        assertEquals(1, promos.myGudPromosBinding.rvPromo.adapter!!.itemCount)
    }

    @Test
    fun watchHistoryResumesDeletesOneAndClearsAll() {
        AppRun.signIn()
        openMe(signedIn = false)
        // Two watched media with watched_duration 1 each, so the list has two rows.
        asUser("POST", "useractions/api/v1/watch-history", "media_id" to "m1", "watched_duration" to "1")
        asUser("POST", "useractions/api/v1/watch-history", "media_id" to "m3", "watched_duration" to "1")
        val history = tap<MyHistoryBaseView>(me.meBinding.rlMyHistorySection)
        val list = history.myHistoryBinding.rvMyHistory
        row(list, 1).performClick()
        assertTrue(AppRun.idleUntil { shadowOf(dashboard.application).peekNextStartedActivity() != null })
        val play = shadowOf(dashboard.application).nextStartedActivity
        assertEquals(PlayerBaseView::class.java.name, play.component!!.className)
        // The history's duration of 1 reaches the player as 1000L, a factor of 1000.
        assertEquals(1000L, play.getLongExtra("watched_duration", 0))
        row(list, 0).findViewById<View>(R.id.imgVerticalRemoveItem).performClick()
        // Sums entries over all users in the store, so after deleting the first row one entry is
        // left.
        assertTrue(AppRun.idleUntil { AppRun.backend.store.history.values.sumOf { it.size } == 1 })
        assertShows(history.myHistoryBinding.tvDeleteAll, dashboard.getString(R.string.history_delete_all))
        history.myHistoryBinding.tvDeleteAll.performClick()
        // Delete all asks through a sheet tagged myhistory before anything is removed.
        assertTrue(AppRun.idleUntil { dashboard.supportFragmentManager.findFragmentByTag("myhistory")?.view != null })
        (dashboard.supportFragmentManager.findFragmentByTag("myhistory") as CommonDialogBottomSheet).commonBottomSheetBinding.btnOk.performClick()
        assertTrue(AppRun.idleUntil { AppRun.backend.store.history.values.sumOf { it.size } == 0 })
    }

    @Test
    fun paymentHistoryShowsPaymentsAndCoins() {
        val account = AppRun.signIn()
        // Four transactions are seeded: two paid in money, one coin credit and one coin purchase.
        // The payments tab is expected to list the first two and the coins tab the other two.
        AppRun.backend.store.transactions.add(Transaction("tx-rent", account.id).apply { amount = 49.0; type = "rent"; mode = "razorpay"; masterId = "m1" })
        AppRun.backend.store.transactions.add(Transaction("tx-pay", account.id).apply { amount = 99.0; type = "subscription"; mode = "razorpay"; planId = "plan-basic" })
        AppRun.backend.store.transactions.add(Transaction("tx-coin", account.id).apply { coins = 50; coinsCredit = 50; type = "coins" })
        AppRun.backend.store.transactions.add(Transaction("tx-spent", account.id).apply { coins = -49; coinsDebit = 49; mode = "coins"; type = "purchase" })
        // The balance is set on its own rather than summed from the transactions. 50 in and 49 out
        // would leave 1, while the page must show 451.
        AppRun.backend.setCoins(account, 451)
        openMe(signedIn = false)
        val history = tap<PaymentHistoryBaseView>(me.meBinding.rlPaymentHistorySection)
        assertTrue(waitUntil { history.paymentHistoryBinding.paymentHistoryTab.tabCount == 2 })
        // TabLayout counts from 0, so tab 1 is the second tab. The fragments below carry their own
        // tab value, 1 for payments and 2 for coins.
        assertEquals("Coins Activity", history.paymentHistoryBinding.paymentHistoryTab.getTabAt(1)!!.text.toString())
        assertTrue(served("GET /payment/api/v1/payments/transaction/user"))
        val payments = history.childFragmentManager.fragments.filterIsInstance<PaymentHistoryFragments>().first { it.tab == 1 }
        val paid = row(payments.paymentHistoryBinding.rvPaymentHistory)
        assertEquals(dashboard.getString(R.string.payment_success), paid.findViewById<android.widget.TextView>(R.id.tv_transaction_status).text.toString())
        assertEquals(dashboard.getString(R.string.razor_pay), paid.findViewById<android.widget.TextView>(R.id.tv_payment_mode).text.toString())
        // each row names what was bought: the plan, the title
        assertEquals("Basic", paid.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        // The second payment row is the rental, titled by the backend's record for its media id.
        assertEquals(AppRun.backend.store.titles["m1"]!!.get("title").asString,
            row(payments.paymentHistoryBinding.rvPaymentHistory, 1).findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        history.paymentHistoryBinding.paymentHistoryTab.getTabAt(1)!!.select()
        assertTrue(served("GET /payment/api/v1/payments/coins/transaction"))
        val coins = history.childFragmentManager.fragments.filterIsInstance<PaymentHistoryFragments>().first { it.tab == 2 }
        val spent = row(coins.paymentHistoryBinding.rvPaymentHistory)
        assertEquals(2, coins.paymentHistoryBinding.rvPaymentHistory.adapter!!.itemCount)
        // a row is a row, not a page: both fit on the screen
        assertTrue(spent.height in 1 until coins.paymentHistoryBinding.rvPaymentHistory.height / 4)
        // The debit shows as Dr with its negative coin count.
        assertEquals("Dr", spent.findViewById<android.widget.TextView>(R.id.paymentModeTextview).text.toString())
        assertEquals("-49", spent.findViewById<android.widget.TextView>(R.id.coinTextview).text.toString())
        assertEquals("451", coins.paymentHistoryBinding.tvCoinBalance.text.toString())
    }

    @Test
    fun genresMoviesShortsAndPremiumPagesOpenFromTheHub() {
        openMe(signedIn = false)
        // The genres page keeps its binding in a static field on MoreBaseView, which the wait
        // below reads.
        val more = tap<MoreBaseView>(me.meBinding.rlMoreSection)
        assertShows(more.requireView().findViewById(R.id.ivBackPress))
        assertShows(more.requireView().findViewById(R.id.toolbarTitle), dashboard.getString(R.string.me_genres))
        assertTrue(served("GET /mediaview/api/v1/genres/all"))
        assertTrue(waitUntil { (MoreBaseView.moviesBinding.studioDetailTab.adapter?.itemCount ?: 0) > 1 })
        back()
        val movies = tap<MoviesBaseView>(me.meBinding.tvMovies)
        assertShows(movies.moviesBinding.ivBackPress)
        assertShows(movies.moviesBinding.toolbarTitle, dashboard.getString(R.string.movies))
        // Tapping a movie opens the detail page over the list, so two back calls are needed to
        // return to the hub.
        row(movies.moviesBinding.rvMovies).performClick()
        assertTrue(AppRun.idleUntil { top() is DetailPageBaseView })
        back(); back()
        // Another row opens the same page class. The back calls before it let tap's check see this
        // new instance.
        val shorts = tap<MoviesBaseView>(me.meBinding.rlWebSeriesSection)
        row(shorts.moviesBinding.rvMovies)
        // Here row only waits for content, and the request path ending in media/2 shows which
        // listing this row loaded.
        assertTrue(AppRun.backend.requests.any { it.startsWith("GET /mediaview/api/v1/sho-details/media/2") })
        back()
        assertShows(tap<GoPremiumBaseView>(me.meBinding.cvPremium).requireView().findViewById(R.id.ivBackPress))
    }

    @Test
    fun emailInviteRefusesABadAddressAndOffersToFollowAMember() {
        val bob = AppRun.backend.createAccount("Bob", "bob@example.com", "9123456780")
        AppRun.signIn()
        openMe(signedIn = false)
        val friends = tap<FriendsBaseView>(me.meBinding.rlFriendsSection)
        val invite = tap<InviteFriendsFragment>(friends.friendsBinding.ivInvite)
        invite.binding.ivEmail.performClick()
        assertTrue(dashboard.supportFragmentManager.fragments.toString(), AppRun.idleUntil { dashboard.supportFragmentManager.fragments.any { it is EmailInviteBottomSheet && it.view != null } })
        // a second tap while the sheet shows keeps that one sheet
        invite.binding.ivEmail.performClick()
        AppRun.idleUntil { true }
        assertEquals(1, dashboard.supportFragmentManager.fragments.count { it is EmailInviteBottomSheet })
        val email = dashboard.supportFragmentManager.fragments.first { it is EmailInviteBottomSheet } as EmailInviteBottomSheet
        email.emailInviteBinding.etInviteByEmail.setText("bob-at-example")
        // This malformed address is refused on the device with an error and no invite request.
        email.emailInviteBinding.btnInviteByEmail.performClick()
        AppRun.idleUntil { true }
        assertEquals(View.VISIBLE, email.emailInviteBinding.tvInviteEmilError.visibility)
        assertFalse(AppRun.backend.requests.any { it.startsWith("POST /shocialactivities/api/v1/invitefriend") })
        email.emailInviteBinding.etInviteByEmail.setText("bob@example.com")
        email.emailInviteBinding.btnInviteByEmail.performClick()
        // For an address that already has an account, a sheet tagged emailinvite offers to follow
        // instead of sending an invite.
        assertTrue(AppRun.idleUntil { dashboard.supportFragmentManager.findFragmentByTag("emailinvite")?.view != null })
        assertTrue(AppRun.backend.store.friends.values.none { it.containsKey(bob.id) })
        // The follow happens only after the sheet's OK, and no invite is stored for that address.
        dashboard.supportFragmentManager.findFragmentByTag("emailinvite")!!.requireView().findViewById<View>(R.id.btnOk).performClick()
        assertTrue(AppRun.idleUntil { AppRun.backend.store.friends.values.any { it.containsKey(bob.id) } })
        assertTrue(AppRun.backend.store.invites.values.none { it.containsKey("bob@example.com") })
    }

    @Test
    fun emptyHistoriesShowTheirEmptyViews() {
        AppRun.signIn()
        openMe(signedIn = false)
        val history = tap<MyHistoryBaseView>(me.meBinding.rlMyHistorySection)
        // With no history, the empty view shows and delete all is hidden.
        assertTrue(waitUntil { history.myHistoryBinding.emptyView.root.visibility == View.VISIBLE })
        assertEquals(View.GONE, history.myHistoryBinding.tvDeleteAll.visibility)
        back()
        val payments = tap<PaymentHistoryBaseView>(me.meBinding.rlPaymentHistorySection)
        // Either tab fragment showing its empty view passes, since no transactions were seeded.
        assertTrue(waitUntil { payments.childFragmentManager.fragments.filterIsInstance<PaymentHistoryFragments>().any { it.view != null && it.paymentHistoryBinding.emptyView.root.visibility == View.VISIBLE } })
    }
}

/** The device's contacts provider as the friends screens query it (phone rows). */
class PhoneBook : android.content.ContentProvider() {
    /**
     * Returning true reports the provider as ready.
     */
    override fun onCreate() = true
    /**
     * Ignores the uri, projection, selection and sort order, and returns the same rows for every
     * query.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): android.database.Cursor {
        // The columns are the phone display name, the number and the photo URI, in the order each
        // row fills them.
        val cursor = MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.PHOTO_URI))
        cursor.addRow(arrayOf<Any?>("Bob", "9123456780", null))
        cursor.addRow(arrayOf<Any?>("Carol", "9000000001", null))
        return cursor
    }
    override fun getType(uri: Uri): String? = null
    /**
     * Writes do nothing: insert returns null, and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: android.content.ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
}
