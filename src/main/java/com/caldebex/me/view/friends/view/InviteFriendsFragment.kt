/*
 * Shows an invite screen that lets the user share a fixed invite message through email, specific
 * messaging apps or the system share sheet, and lists device contacts in a RecyclerView. Loading
 * contacts starts at getContacts, which checks the contacts permission and, if granted, goes to
 * displayContactDetails; that method either shows a list already stored through DatabaseHelper or
 * sends device numbers to FriendsViewModel. The response arrives in the observer set up by
 * onInitGudSoUserResponse, which marks matched numbers in the database and then rebuilds the list
 * from it. A shimmer placeholder covers the list while loading; each loading path ends by hiding
 * it.
 */
package com.caldebex.me.view.friends.view

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.ContactDetail
import com.caldebex.databinding.FragmentInviteFriendsBinding
import com.caldebex.extentions.setImageResource as setValidatedImageResource
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.me.view.friends.ContactNumbers
import com.caldebex.me.view.friends.ContactSelection
import com.caldebex.me.view.friends.FriendsViewModel
import com.caldebex.me.view.friends.FriendsViewModelFactory
import com.caldebex.me.view.friends.adapter.ContactListAdapter
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.SimpleCustomSnackbar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InviteFriendsFragment: BaseFragment(), View.OnClickListener{
    lateinit var binding: FragmentInviteFriendsBinding
    private lateinit var viewModel: FriendsViewModel
    private var friendsViewModelFactory: FriendsViewModelFactory?=null
    /**
     * Starts as a plain sheet that has never been added, so the first email tap replaces it with
     * an EmailInviteBottomSheet; after that it holds the latest sheet shown.
     */
    private var emailInviteBottomSheet:BottomSheetDialogFragment = BottomSheetDialogFragment()
    private lateinit var progressLoading: ProgressDialogDarkBackground
    /**
     * Holds the numbers last sent to the view model; replaced on each new request.
     */
    private var contactList : ContactNumbers?=null
    /**
     * Elapsed-realtime stamp of the last accepted tap on the share-sheet invite, read by
     * inviteDefaultShare to drop repeated taps.
     */
    private var lastClickTime:Long = 0

    companion object {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInviteFriendsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Reads binding, so the view must already be inflated or the lateinit access throws. The view
     * model is created before onInitGudSoUserResponse, which observes it.
     */
    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        friendsViewModelFactory = FriendsViewModelFactory()
        viewModel = ViewModelProvider(this, friendsViewModelFactory!!)[FriendsViewModel::class.java]
        progressLoading = ProgressDialogDarkBackground(requireActivity())

        // getInstalledApp does a substring match, so any installed package whose name contains
        // this string shows the row.
        if (getInstalledApp("com.whatsapp")) {
            binding.ivWhatsapp.visibility = View.VISIBLE
            binding.tvWhatsapp.visibility = View.VISIBLE
        } else {
            binding.ivWhatsapp.visibility = View.GONE
            binding.tvWhatsapp.visibility = View.GONE
        }

        // Closing pops the back stack of the activity's fragment manager at once; the !! throws if
        // the fragment has no activity.
        binding.ivCloseFriends.setOnClickListener {
            Utils().sendWatchLaterUpdatedStatus(context)
            activity?.supportFragmentManager!!.popBackStackImmediate()
        }
        binding.ivEmail.setOnClickListener(this)
        binding.ivWhatsapp.setOnClickListener(this)
        binding.ivMessenger.setOnClickListener(this)
        binding.ivMore.setOnClickListener(this)
        binding.ivMessage.setOnClickListener(this)

        binding.rvContactSync.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Starts with an empty list; setGudShoList later swaps in a new adapter rather than
        // updating this one.
        binding.rvContactSync.adapter = ContactListAdapter(activity, ArrayList())

        // Retry after a denial: hides the permission panel and runs the permission check again,
        // which may prompt again.
        binding.allowPermission?.btnAllowPermission?.setOnClickListener {
            startContactShimmer()
            binding.allowPermission?.root?.visibility = View.GONE
            getContacts()
        }

        // The observer is registered first, then the shimmer is shown, and only then are contacts
        // loaded.
        onInitGudSoUserResponse()
        startContactShimmer()
        // Launching on the main dispatcher queues getContacts to run after this method has
        // returned instead of running it inline.
        GlobalScope.launch (Dispatchers.Main) {
            getContacts()
        }
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivEmail -> {
                // A fresh sheet is created and shown only when the current one is not showing; a
                // sheet that is still added stays as it is.
                if (!emailInviteBottomSheet.isAdded) {
                    emailInviteBottomSheet = EmailInviteBottomSheet()
                    emailInviteBottomSheet.show(requireActivity().supportFragmentManager, "")
                }
            }
            R.id.ivWhatsapp -> {
                whatsappInvite()
            }
            R.id.ivMessenger -> {
                messangerInvite()
            }
            R.id.ivMessage -> {
                // The message button does not share text; it reloads the contact list through the
                // permission check.
                getContacts()
            }
            R.id.ivMore -> {
                inviteDefaultShare()
            }
        }
    }

    /**
     * Detaching and reattaching makes the fragment rebuild its view so it picks up the new theme.
     * A visible email sheet is dismissed and shown again for the same reason.
     */
    override fun onThemeUpdated() {
        super.onThemeUpdated()
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
        if (emailInviteBottomSheet.isVisible) {
            emailInviteBottomSheet.dismiss()
            emailInviteBottomSheet.show(requireActivity().supportFragmentManager, "")
        }
    }

    /**
     * The chooser is limited to the one package set below. Any exception from starting it is
     * caught and reported with a snackbar.
     */
    fun whatsappInvite() {
        val share = Intent(Intent.ACTION_SEND)
        share.type = getString(R.string.string_invite_text_format)
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        share.setPackage("com.whatsapp")
        share.putExtra(Intent.EXTRA_TEXT, inviteContent())
        try {
            startActivity(Intent.createChooser(share, "Invite friends"))
        } catch (ex: Exception) {
            snackBarBuilder(context, "failure", "Whatsapp have not been installed.")
        }
    }

    /**
     * Starts the target package directly without a chooser. Only ActivityNotFoundException is
     * caught, so other failures propagate.
     */
    fun messangerInvite() {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_TEXT, inviteContent())
        sharingIntent.type = getString(R.string.string_invite_text_format)
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        sharingIntent.setPackage("com.facebook.orca")
        try {
            startActivity(sharingIntent)
        } catch (ex: ActivityNotFoundException) {
            snackBarBuilder(context, "failure", "Facebook messenger  have not been installed.")
        }
    }

    /**
     * Scans every installed application and returns true at the first package name that contains
     * the argument. For example, "com.whatsapp" also matches "com.whatsapp.w4b". It needs an
     * attached activity: with none, the list is null and the !! throws.
     */
    fun getInstalledApp(packageName: String): Boolean {
        val packageManager = activity?.applicationContext?.packageManager
        val installedApplications = packageManager?.getInstalledApplications(0)
        var index = 0
        while (index < installedApplications!!.size) {
            if (installedApplications[index].packageName.contains(packageName)) {
                return true
            }
            index++
        }
        return false
    }

    /**
     * Returns the same fixed message every time; all three share paths put it in EXTRA_TEXT.
     */
    fun inviteContent(): String {
        val downloadLink = "https://play.google.com/store/apps/details?id=com.example.tvapp"
        return "Your friend invite for Playora. " +
                "Download and Sign up in Showly and see the high-quality streaming sho's,series and much more! $downloadLink"
    }

    fun inviteDefaultShare() {
        // Drops taps less than 500 ms apart. With a last tap at 10,000 ms, a tap at 10,300 gives
        // 300 and returns; a tap at 10,600 gives 600 and opens the sheet.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        val share = Intent(Intent.ACTION_SEND)
        share.type = getString(R.string.string_invite_text_format)
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        share.putExtra(Intent.EXTRA_TEXT, inviteContent())
        // Started through the activity with request code 100, so any result goes to the activity's
        // handler, not this fragment.
        activity?.startActivityForResult(Intent.createChooser(share, "Invite friends"), 100)
    }

    /**
     * With permission, the list is loaded now. Without it, the shimmer is stopped and the system
     * prompt is requested with code 11, which onRequestPermissionsResult checks for.
     */
    fun getContacts() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            displayContactDetails()
        } else {
            stopContactShimmer()
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 11)
        }
    }

    fun displayContactDetails() {
        // The stored list is reused only if it is non-empty and the sync-status flag is set;
        // otherwise device contacts are read again and sent for matching.
        val userNotFromGudsho = DatabaseHelper().getUserNotFromGudsho()
        val contactSyncStatus = DatabaseHelper().getContactSyncStatus()
        if (userNotFromGudsho.isNotEmpty() && contactSyncStatus) {
            setGudShoList(userNotFromGudsho)
        } else {
            activity?.let { ContactSelection.getDeviceContact(it) }
            // Numbers are read back from the database after ContactSelection has read the device
            // contacts. A non-empty result is sent to the view model, and the reply is handled by
            // the observer in onInitGudSoUserResponse, not here.
            val mobileNumbers = DatabaseHelper().getMobileNumberFromContact(1)
            if (mobileNumbers != null && mobileNumbers.isNotEmpty()) {
                contactList = ContactNumbers(mobileNumbers)
                viewModel.hitFriendsApiRequest(contactList!!, true)
            } else {
                setEmptyList()
            }
        }
        // Runs on every branch, so the list area is shown even while the network request is still
        // pending.
        stopContactShimmer()
    }

    /**
     * Copies the list into a new ArrayList and installs a fresh adapter, hiding the empty and
     * permission panels. A null list throws at the !!.
     */
    fun setGudShoList(list: List<ContactDetail>?) {
        val gudshouser: ArrayList<ContactDetail> = ArrayList()
        gudshouser.addAll(list!!)
        binding.emptyInvitesFriends?.root?.visibility = View.GONE
        binding.allowPermission?.root?.visibility = View.GONE
        binding.rvContactSync.adapter = ContactListAdapter(activity, gudshouser)
    }

    /**
     * Shows the empty-state panel with its image and text; the RecyclerView's visibility is left
     * unchanged.
     */
    fun setEmptyList() {
        binding.emptyInvitesFriends?.root?.visibility = View.VISIBLE
        binding.emptyInvitesFriends?.ivEmpty?.let { setValidatedImageResource(it, R.drawable.hb_empty) }
        binding.emptyInvitesFriends?.materialTextView11?.text = "Your Contact list will Appear here"
    }

    fun onInitGudSoUserResponse() {
        viewModel.getContactSyncResponse().observe(viewLifecycleOwner) {
            // Success is decided by the HTTP code 200 on errorResponse, checked before any status
            // branch. A success without a response body shows the empty state.
            if (it != null && it.errorResponse != null && it.errorResponse.code() == 200) {
                progressLoading.dismiss()
                if (it.data?.response != null) {
                    for (userNumbers in it.data.response.resData) {
                        // Each returned number is marked as matched in the database.
                        // setExtendedContactUsers then rebuilds the list from the database, not
                        // from this response.
                        DatabaseHelper().updateGudshoUsers(
                            true, 1, userNumbers.phoneNumber
                        )
                    }
                    setExtendedContactUsers()
                } else {
                    setEmptyList()
                }
            } else if (it.status == Resource.ErrorStatus.ERROR) {
                progressLoading.dismiss()
                Utils.onSuccessError(binding.root, requireActivity(), it.errorResponse!!)
            } else if (it.status == Resource.ErrorStatus.LOADING) {
                progressLoading.showProgress()
            } else if (it.status == Resource.ErrorStatus.FAILURE) {
                progressLoading.dismiss()
                // The snackbar shows the failure message, or the throwable's text when there is no
                // message.
                SimpleCustomSnackbar.make(
                    binding.root,
                    it.message ?: it.throwable.toString(),
                    BaseTransientBottomBar.LENGTH_SHORT,
                    null,
                    R.drawable.ic_error,
                    null,
                    ContextCompat.getColor(requireContext(), R.color.special_color)
                )?.show()
            }
        }
    }

    /**
     * Reads the stored list again after the updates: a non-empty list is shown, and an empty one
     * shows the placeholder.
     */
    fun setExtendedContactUsers() {
        val userNotFromGudsho = DatabaseHelper().getUserNotFromGudsho()
        if (userNotFromGudsho.isNotEmpty()) {
            setGudShoList(userNotFromGudsho)
        } else {
            setEmptyList()
        }
    }

    /**
     * The list and the shimmer are always switched in opposite directions, so only one of them is
     * visible at a time.
     */
    fun startContactShimmer() {
        binding.rvContactSync.visibility = View.GONE
        binding.shimmerContact.visibility = View.VISIBLE
        binding.shimmerContact.startShimmer()
    }

    fun stopContactShimmer() {
        binding.rvContactSync.visibility = View.VISIBLE
        binding.shimmerContact.visibility = View.GONE
        binding.shimmerContact.stopShimmer()
    }

    /**
     * Reloads contacts after a login, going through the permission check again.
     */
    override fun onUserLoginSucceed(isNewUser: Boolean) {
        getContacts()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 11) {
            // An empty grantResults, as when the prompt is dismissed, counts as a denial and shows
            // the allow-permission panel.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                displayContactDetails()
            } else {
                binding.allowPermission?.ivEmpty?.let { setValidatedImageResource(it, R.drawable.hb_empty) }
                binding.allowPermission?.root?.visibility = View.VISIBLE
            }
        }
        // Runs for every request code, not only 11.
        stopContactShimmer()
    }

}
