/*
 * Shows the dashboard's "Me" tab: the header comes from the user stored in DatabaseHelper, and
 * every row listed in onViewCreated reports to onClick. onClick opens the public rows at once;
 * every other row first checks the stored logged-in status and otherwise shows the login sheet.
 * Screens open through onClickActionReplaceFragment from BaseFragment. updateUserDetails redraws
 * the header when the view is created, when the drawer opens after a profile change, and on the
 * login, profile and profile-list callbacks. Logout runs hitLogoutApi, then logoutResponse, then
 * onLogoutResponse, which clears the local session.
 */
package com.caldebex.me

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.changepassword.view.ChangePasswordBaseView
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.FragmentMeBinding
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.language.LanguageSettingsBaseView
import com.caldebex.livestreaming.LiveStreamBaseView
import com.caldebex.login.LoginNewBottomSheet
import com.caldebex.me.view.AppSettings
import com.caldebex.me.view.categories.GoPremiumBaseView
import com.caldebex.me.view.categories.MoreBaseView
import com.caldebex.me.view.categories.MoviesBaseView
import com.caldebex.me.view.friends.view.FriendsBaseView
import com.caldebex.me.view.friends.view.InvitesFragment
import com.caldebex.me.view.managedevice.ManageDeviceFragment
import com.caldebex.me.view.myfollowingstudio.MyFollowingStudioBase
import com.caldebex.me.view.mygudpromos.MyGudPromosBaseView
import com.caldebex.me.view.myhistory.view.MyHistoryBaseView
import com.caldebex.me.view.paymenthistory.view.PaymentHistoryBaseView
import com.caldebex.model.UserResponse
import com.caldebex.profile.view.MultiProfileBaseView
import com.caldebex.profile.view.ProfileBaseView
import com.caldebex.server.rest.ServerUrls
import com.caldebex.termsandservice.PrivacyAndPolicy
import com.caldebex.views.ProgressDialogDarkBackground

/**
 * The "Me" tab of the dashboard (fragment_me): the signed-in user's header and the rows that open
 * the account screens. Rows that need an account open the login sheet while logged out.
 */
class MeFragment : BaseFragment(), View.OnClickListener {

    lateinit var meBinding: FragmentMeBinding
    lateinit var meViewModel: MeViewModel
    /**
     * Created in onViewCreated; shown on LOADING and dismissed on every logout outcome.
     */
    var progressLoading: ProgressDialogDarkBackground? = null
    /**
     * Kept so that onDestroyView removes the same listener; otherwise each re-created view would
     * add another listener that still holds the old binding.
     */
    private var drawerListener: DrawerLayout.DrawerListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        meBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false)
        return meBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to the fragment while the observer uses viewLifecycleOwner, so
        // the observer is dropped with each view and attached again on the next one.
        meViewModel = ViewModelProvider(this, MeViewModelFactory()).get(MeViewModel::class.java)
        progressLoading = ProgressDialogDarkBackground(requireContext())
        // A view absent from this list never reaches onClick, even if onClick has a branch for it.
        listOf(
            meBinding.ivEditProfile, meBinding.multiProfileView, meBinding.cvPremium,
            meBinding.rlPasswordSection, meBinding.rlManageDevice, meBinding.rlFriendsSection,
            meBinding.rlChannelSection, meBinding.tvFollowingStudio, meBinding.rlMyHistorySection,
            meBinding.rlPaymentHistorySection, meBinding.rlMoreSection, meBinding.tvMovies,
            meBinding.rlWebSeriesSection, meBinding.rlSettings, meBinding.rlPromoSection,
            meBinding.rlLogoutSection, meBinding.rlRateUs, meBinding.rlPrivacyPolicy, meBinding.tvMyWatchList,
            meBinding.rlDownloadsSection, meBinding.rlLiveStreaming, meBinding.rlLanguage
        ).forEach { it.setOnClickListener(this) }
        meViewModel.logoutResponse.observe(viewLifecycleOwner) { onLogoutResponse(it) }
        // The version name comes from the package manager and is empty if the lookup throws.
        meBinding.tvAppVersion.text = try {
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        } catch (e: Exception) {
            ""
        }
        updateUserDetails()
        // The hub is seen when the drawer opens: a photo uploaded meanwhile shows in its header.
        val listener = object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                // The flag is shared through ProfileBaseView and reset here, so a profile update
                // reloads the header once.
                if (ProfileBaseView.isProfileUpdated) {
                    ProfileBaseView.isProfileUpdated = false
                    updateUserDetails()
                }
            }
        }
        drawerListener = listener
        // The drawer is looked up in the host activity; without a view of that id no listener is
        // registered.
        activity?.findViewById<DrawerLayout>(R.id.drawerLayout)?.addDrawerListener(listener)
    }

    override fun onDestroyView() {
        drawerListener?.let { activity?.findViewById<DrawerLayout>(R.id.drawerLayout)?.removeDrawerListener(it) }
        drawerListener = null
        super.onDestroyView()
    }

    /** Header and the rows that exist only for a signed-in user. */
    fun updateUserDetails() {
        // The user is read only while the stored status says logged in; otherwise the header shows
        // the log-in text and the grey icon.
        val isLoggedIn = DatabaseHelper().getLoggedInStatus()
        val user = if (isLoggedIn) DatabaseHelper().getCurrentUserDetails() else null
        // The default profile's first name wins; otherwise first and last names are joined without
        // the null parts, e.g. "Ana" and null give "Ana".
        val name = user?.defaultProfile?.firstName ?: listOfNotNull(user?.firstName, user?.lastName)
            .joinToString(" ").trim()
        meBinding.tvUserName.text = if (user != null) name else getString(R.string.log_in_reg)
        // The default profile's first picture is tried before the user's own. A path not starting
        // with "http" is prefixed with ServerUrls.baseUrl.
        val picture = user?.defaultProfile?.profilePicture?.firstOrNull() ?: user?.profilePicture
        if (!picture.isNullOrEmpty()) {
            Utils.glideLoadCircularImage(context, if (picture.startsWith("http")) picture else ServerUrls.baseUrl + picture, meBinding.ivProfileImage)
        } else {
            meBinding.ivProfileImage.setImageResource(R.drawable.profile_grey_icon)
        }
        // Account-only entries are hidden from guests. Guarded rows that stay visible open the
        // login sheet from onClick instead.
        val loggedInVisibility = if (isLoggedIn) View.VISIBLE else View.GONE
        meBinding.ivEditProfile.visibility = loggedInVisibility
        meBinding.multiProfileView.visibility = loggedInVisibility
        meBinding.rlLogoutSection.visibility = loggedInVisibility
        meBinding.dividerLogout.visibility = loggedInVisibility
    }

    override fun onClick(view: View?) {
        // The clicked view is compared with each bound view. The outer branches need no account.
        when (view) {
            meBinding.cvPremium -> open(GoPremiumBaseView())
            meBinding.rlMoreSection -> open(MoreBaseView())
            // Movies and web series open the same screen with different arguments.
            meBinding.tvMovies -> open(MoviesBaseView.newInstance("1"))
            meBinding.rlWebSeriesSection -> open(MoviesBaseView.newInstance("2"))
            meBinding.rlSettings -> open(AppSettings())
            meBinding.rlLiveStreaming -> open(LiveStreamBaseView())
            meBinding.rlLanguage -> open(LanguageSettingsBaseView())
            meBinding.rlDownloadsSection -> open(com.caldebex.offlinedownload.view.DownloadsFragment.newInstance(true))
            // With no app to handle the market link, openUrl catches the exception and shows its
            // message.
            meBinding.rlRateUs -> openUrl("market://details?id=" + requireContext().packageName)
            meBinding.rlPrivacyPolicy -> startActivity(Intent(requireContext(), PrivacyAndPolicy::class.java))
            else -> {
                // A logged-out user gets the login sheet in the child fragment manager, and the
                // tapped row does nothing more.
                if (!DatabaseHelper().getLoggedInStatus()) {
                    LoginNewBottomSheet.newInstance("", "").show(childFragmentManager, "add_to_album")
                    return
                }
                when (view) {
                    meBinding.ivEditProfile -> open(ProfileBaseView())
                    meBinding.multiProfileView -> open(MultiProfileBaseView.newInstance(false))
                    meBinding.rlPasswordSection -> open(ChangePasswordBaseView())
                    meBinding.rlManageDevice -> open(ManageDeviceFragment())
                    meBinding.rlFriendsSection -> open(FriendsBaseView())
                    meBinding.rlChannelSection -> open(InvitesFragment())
                    meBinding.tvFollowingStudio -> open(MyFollowingStudioBase())
                    meBinding.rlMyHistorySection -> open(MyHistoryBaseView())
                    meBinding.rlPaymentHistorySection -> open(PaymentHistoryBaseView())
                    meBinding.rlPromoSection -> open(MyGudPromosBaseView())
                    meBinding.tvMyWatchList -> open(com.caldebex.watchlist.view.WatchListBaseView())
                    // Logout is sent only with a connection; offline it shows a snackbar and keeps
                    // the session.
                    meBinding.rlLogoutSection -> {
                        if (Utils.checkNetConnection(requireContext())) {
                            meViewModel.hitLogoutApi()
                        } else {
                            snackBarBuilder(context, "failure", getString(R.string.no_internet))
                        }
                    }
                }
            }
        }
    }

    private fun open(fragment: Fragment) {
        // When the host has not set the replace callback, the tap does nothing.
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }

    private fun openUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            snackBarBuilder(context, "failure", e.message)
        }
    }

    private fun onLogoutResponse(resource: Resource<UserResponse?>?) {
        when {
            resource == null -> return
            resource.status == Resource.ErrorStatus.LOADING -> progressLoading?.showProgress()
            // A 401 means the session is already gone on the server: the local data goes as well.
            resource.errorResponse?.code() == 200 || resource.errorResponse?.code() == 401 -> {
                // The value is reset to null afterwards, so an observer on a re-created view does
                // not replay the logout; null returns at the first branch.
                progressLoading?.dismiss()
                Utils().clearDataAfterLogout(requireActivity(), activity as AppCompatActivity?, false)
                snackBarBuilder(context, "success", resource.data?.message)
                meViewModel.logoutResponse.value = null
            }
            // Other error codes show the server's error on the root view.
            resource.status == Resource.ErrorStatus.ERROR -> {
                progressLoading?.dismiss()
                Utils.onSuccessError(meBinding.root, requireActivity(), resource.errorResponse!!)
            }
            else -> {
                // Any remaining status is passed to the shared connection handling together with
                // the replace callback.
                progressLoading?.dismiss()
                onClickActionReplaceFragment?.let {
                    Utils().handlingInternetConnection(requireActivity(), resource, it)
                }
            }
        }
    }

    override fun onUserLoginSucceed(isUserLoggedIn: Boolean) {
        super.onUserLoginSucceed(isUserLoggedIn)
        // A login completed on another screen refreshes the header and shows the account-only
        // rows.
        updateUserDetails()
    }

    override fun onProfileUpdated() {
        super.onProfileUpdated()
        // A profile edit made elsewhere refreshes the name and picture.
        updateUserDetails()
    }

    /** A profile switch stores the chosen profile, then announces the list: the header shows it. */
    override fun onMultiProfileList() {
        super.onMultiProfileList()
        updateUserDetails()
    }
}
