/*
 * Shows the user's friends list as a paged RecyclerView and syncs device contacts and Facebook
 * friends into it. On creation it builds the two view models and the adapter, wires the buttons,
 * and either loads page 1 right away (contacts already synced, per DatabaseHelper) or reads device
 * contacts first, asking for READ_CONTACTS if needed. Found contacts go through a profile upload;
 * its observer sends the numbers to the friends view model, and contact-sync results mark matching
 * numbers in the database and reload the list. Every friends page passes through
 * setSuccessResponse, which moves the shared pageNumber/lastPageNumber paging state that
 * onPaginate reads.
 */
package com.caldebex.me.view.friends.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.FriendsSync
import com.caldebex.databinding.FragmentFriendsBaseViewBinding
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.extentions.setImageResource as setDrawableResource
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.followingfriends.adapter.FollowingFriendsAdapter
import com.caldebex.me.view.friends.ContactNumbers
import com.caldebex.me.view.friends.ContactSelection
import com.caldebex.me.view.friends.FaceBookFriendsList
import com.caldebex.me.view.friends.FriendsViewModel
import com.caldebex.me.view.friends.FriendsViewModelFactory
import com.caldebex.model.Data
import com.caldebex.model.UserResponse
import com.caldebex.profile.ProfileViewModel
import com.caldebex.profile.ProfileViewModelFactory
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.SimpleCustomSnackbar
import com.skydoves.powermenu.CustomPowerMenu
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Implements OnScrollPagination through onPaginate and View.OnClickListener through onClick, which
 * handles the sync and back buttons.
 */
class FriendsBaseView : BaseFragment(), OnScrollPagination, View.OnClickListener{
    lateinit var viewModel: FriendsViewModel
    lateinit var profileViewModel: ProfileViewModel
    lateinit var followingMyFriendsAdapter: FollowingFriendsAdapter
    lateinit var progressLoading : ProgressDialogDarkBackground
    /**
     * Only onInternetAvailable and onPaginate use this field; every other reload passes "newest"
     * directly.
     */
    var sortBy = "newest"
    /**
     * Holds the next page to request, not the last one loaded; each full reload resets it to 1
     * before calling hitMyFriends.
     */
    var pageNumber = 1
    /**
     * Stays 0 until the first non-empty page arrives, so onPaginate requests nothing before then
     * (1 compared with 0 is positive).
     */
    var lastPageNumber = 0
    lateinit var friendsBinding : FragmentFriendsBaseViewBinding
    lateinit var profileViewModelFactory: ProfileViewModelFactory
    lateinit var friendsViewModelFactory: FriendsViewModelFactory
    /**
     * Set in setContactDetails just before the profile upload; the profile observer later reads it
     * with !!, so that upload must come from setContactDetails.
     */
    var contactList : ContactNumbers? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Every other method touches friendsBinding, so onCreateView must run before any of them.
        friendsBinding = FragmentFriendsBaseViewBinding.inflate(inflater,container,false)
        return friendsBinding.root
    }

    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        profileViewModelFactory = ProfileViewModelFactory()
        profileViewModel = ViewModelProvider(this,profileViewModelFactory).get(ProfileViewModel::class.java)
        friendsViewModelFactory = FriendsViewModelFactory()
        viewModel = ViewModelProvider(this, friendsViewModelFactory).get(FriendsViewModel::class.java)
        progressLoading = ProgressDialogDarkBackground(requireActivity())
        friendsBinding.rvMyfriends.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL , false)

        // Must follow the view model setup above, because the adapter receives viewModel.
        setFriendsAdapter()

        friendsBinding.ivBackPress.setOnClickListener(this)
        friendsBinding.ivContactSync.setOnClickListener(this)
        friendsBinding.ivTwitterSync.setOnClickListener(this)
        friendsBinding.ivFacebookSync.setOnClickListener(this)

        friendsBinding.emptyFollowingFriends?.btnAllowPermission?.setOnClickListener {
            startMyFriendsShimmer()
            getContacts()

        }
        friendsBinding.ivInvite.setOnClickListener {
            inviteFriends()
        }
        // A view keeps one click listener, so this lambda replaces the fragment-wide listener set
        // above; the ivBackPress branch in onClick does the same thing anyway.
        friendsBinding.ivBackPress.setOnClickListener {
            mActivity?.onBackPressed()
        }

        // With contacts already synced the list loads straight away; otherwise contacts are read
        // (or permission requested) first, and that path ends in a friends request.
        if(DatabaseHelper().getContactSyncStatus()){
            startMyFriendsShimmer()
            pageNumber = 1
            viewModel.hitMyFriends(pageNumber,"newest",true)
        } else {
            startMyFriendsShimmer()
            getContacts()
        }

        // The observers are registered after the first requests start; LiveData hands the latest
        // value to an observer once it becomes active, so an early response still arrives.
        initProfileUpdateObserver()
        getContactSyncResponse()
        initObserveMyFriends()

        return true
    }


    override fun onThemeUpdated() {
        super.onThemeUpdated()
        pageNumber = 1
        // Detaching and then attaching destroys and rebuilds the fragment's view, so the layout is
        // inflated again under the new theme; pageNumber is reset first so the rebuilt list starts
        // at page 1.
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
    }

    fun inviteFriends(){
        onClickActionReplaceFragment?.onItemClicked(InviteFriendsFragment())
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun getContacts(){
        // With permission granted, contacts are read on a background coroutine; otherwise the
        // shimmer stops and the system dialog is shown.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            GlobalScope.launch(Dispatchers.Default) {
                setContactDetails()
            }
        } else {
            stopMyFriendsShimmer()
            // Request code 11 is the value onRequestPermissionsResult checks to recognise this
            // request.
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_CONTACTS
                ), 11
            )
        }
    }

    /**
     * Runs on Dispatchers.Default: it imports device contacts into the database, reads the numbers
     * back, and either starts the profile upload that leads to contact sync or, with no numbers,
     * loads friends directly.
     */
    fun setContactDetails() {
        try {
          activity?.let {
              ContactSelection.getDeviceContact(it)
          }

            // This local shadows the contactList field; the field is set through this.contactList
            // below.
            val contactList = DatabaseHelper().getMobileNumberFromContact(1)
            if(!contactList.isNullOrEmpty()){
                val params: HashMap<String, String> = HashMap()
                params["is_contact_sync"] = "1"
                this.contactList = ContactNumbers(contactList)
                profileViewModel.hitUploadProfileDetails(params)
            } else{
                // The shimmer belongs to views, so stopping it is posted to the UI thread from
                // this background coroutine.
                activity?.runOnUiThread {
                    stopMyFriendsShimmer()
                }
                pageNumber = 1
                viewModel.hitMyFriends(pageNumber,"newest",true)
            }

        } catch (e: Exception) {
            // Any exception is logged and swallowed, and no request follows it.
            Logger().logError(e)
        }
    }

    // updating the settings
    fun initProfileUpdateObserver() {
        profileViewModel.getProfileDetailsResponse().observe(viewLifecycleOwner) {
            // Success means HTTP 200 on the wrapped response, read from errorResponse even on the
            // success path.
            if(it != null && it.errorResponse?.code() == 200){

                val users = it.errorResponse?.body() as UserResponse?
                val userDetails = users?.userDetails
                val pushNotification  = userDetails?.pushNotification
                val emailNotification = userDetails?.emailNotification
                val notificationStatus = userDetails?.notificationStatus
                val values = listOf(pushNotification,emailNotification,notificationStatus)

                // settings are stored only when all three values are present
                if(values.none { value -> value == null }){
                    // filterNotNull keeps order, so indices 0, 1 and 2 are push, email and
                    // notification status, as updateSettings receives them.
                    val notificationSettings = values.filterNotNull()
                    DatabaseHelper().updateSettings(notificationSettings[0],notificationSettings[1],notificationSettings[2])
                }
                stopMyFriendsShimmer()
                // Only a body whose error flag is false moves on to the contact upload; a true
                // flag shows the server message, and a missing body or flag is treated as an error
                // as well.
                if(it.data?.error == false){
                    viewModel.hitFriendsApiRequest(contactList!!,true)
                } else {
                    val snackbar = SimpleCustomSnackbar.make(friendsBinding.root, it.data?.message!!, -1,null, R.drawable.ic_error_white, null, ContextCompat.getColor(
                        requireContext(),
                        R.color.componentNegativeMainDefault
                    ))
                    snackbar?.show()
                }
            }  else if (it.status == Resource.ErrorStatus.ERROR) {
                stopMyFriendsShimmer()
                // Hands the raw error response to Utils.onSuccessError, which shows it on the root
                // view.
                Utils.onSuccessError(friendsBinding.root,requireActivity(),it.errorResponse!!)
            } else if(it.status == Resource.ErrorStatus.FAILURE){
                stopMyFriendsShimmer()
            }
        }
    }

    fun initObserveMyFriends() {
        // Every friends page, both first loads and pagination, arrives here and is handled in
        // setSuccessResponse on HTTP 200.
        viewModel.getMyFriendsResponse().observe(viewLifecycleOwner, {
            if (it != null && it.errorResponse?.code() == 200){
                setSuccessResponse(it)
            } else if (it.status == Resource.ErrorStatus.ERROR) {
                stopMyFriendsShimmer()
                Utils.onSuccessError(friendsBinding.root,requireActivity(),it.errorResponse!!)
            } else if(it.status == Resource.ErrorStatus.FAILURE){
                stopMyFriendsShimmer()
                // With network available, a failed call is passed to the host through onApiFailure
                // if one is attached, otherwise the message is shown as a snackbar; with no
                // network the host receives onInternetFailure.
                if (Utils.checkNetConnection(requireContext())) {
                    if (it.call != null) {
                        onClickActionReplaceFragment?.onApiFailure(it.call!!)
                    } else {
                        val snackbar = SimpleCustomSnackbar.make(friendsBinding.root, it.message!!, -1,null, R.drawable.ic_error_white, null, ContextCompat.getColor(
                            requireContext(),
                            R.color.componentNegativeMainDefault
                        ))
                        snackbar?.show()
                    }
                } else {
                    onClickActionReplaceFragment?.onInternetFailure("No internet connection")
                }
            }
        })
    }

    private fun setSuccessResponse(resource: Resource<*>) {
        stopMyFriendsShimmer()
        // A missing body, response or resData throws here; an empty list is treated as no friends.
        val response: ArrayList<Data> = (resource.data as DetailsResponse?)?.response?.resData!!
        if (response.isNotEmpty()) {
            friendsBinding.emptyFollowingFriends?.root?.visibility = View.GONE

            // The count label changes only when total is non-zero, so a total of 0 leaves the
            // previous text in place.
            if((resource.data as DetailsResponse).response?.total != 0)friendsBinding.tvMyFriendsCount.text = "${(resource.data as DetailsResponse).response?.total} friends on streamly"

            lastPageNumber = (resource.data as DetailsResponse).response?.totalPages!!
            // pageNumber is the next page to request. It moves forward after each page up to and
            // including totalPages. With totalPages 3, loading page 1 sets it to 2, loading page
            // 2 sets it to 3, and loading page 3 sets it to 4, so no further page is requested.
            if (lastPageNumber >= pageNumber) {
                pageNumber++
            }
            // The adapter gets each page along with the overall total; whether it appends or
            // replaces depends on its own updateApiData.
            followingMyFriendsAdapter.updateApiData(response, (resource.data as DetailsResponse).response?.total!!)
        } else{
            // Reached only when a page comes back empty; this includes a later page, which also
            // shows the empty view.
            setEmptyFriendsView()
        }
    }

    /**
     * Hides the list while the shimmer runs; stopMyFriendsShimmer reverses both steps, so each
     * load path pairs the two calls.
     */
    private fun startMyFriendsShimmer(){
        friendsBinding.rvMyfriends.visibility = View.GONE
        friendsBinding.shimmerMyfriends.visibility = View.VISIBLE
        friendsBinding.shimmerMyfriends.startShimmer()
    }

    private fun stopMyFriendsShimmer(){
        friendsBinding.shimmerMyfriends.visibility = View.GONE
        friendsBinding.shimmerMyfriends.stopShimmer()
        friendsBinding.rvMyfriends.visibility = View.VISIBLE
    }

    /**
     * Turns the permission layout into a plain empty message by hiding its Allow button and the
     * contact-sync tick.
     */
    private fun setEmptyFriendsView() {
        friendsBinding.ivSyncContactSuccess.visibility = View.GONE
        friendsBinding.emptyFollowingFriends?.root?.visibility = View.VISIBLE
        friendsBinding.emptyFollowingFriends?.materialTextView11?.text = "Your Friends list will Appear here"
        friendsBinding.emptyFollowingFriends?.ivEmpty?.let { setDrawableResource(it, R.drawable.shocial_empty_friends) }
        friendsBinding.emptyFollowingFriends?.btnAllowPermission?.visibility = View.GONE
    }

    /**
     * Starts again from a cleared adapter, page 1 and "newest" once the connection returns,
     * passing false where other reloads pass true.
     */
    override fun onInternetAvailable(): Boolean {
        super.onInternetAvailable()
        followingMyFriendsAdapter.clearData()
        pageNumber = 1
        sortBy = "newest"
        viewModel.hitMyFriends(pageNumber,sortBy,false)
        return true
    }

    override fun onPaginate() {
        // For example, with pageNumber 3 and lastPageNumber 3, compareTo gives 0 and page 3 is
        // requested; once setSuccessResponse moves pageNumber to 4 the result is 1 and nothing
        // more is requested.
        val value = pageNumber.compareTo(lastPageNumber)
        if (value <= 0) {
            // Sets the adapter's shared static flag before the request, so it also affects other
            // FollowingFriendsAdapter instances.
            FollowingFriendsAdapter.isLoadingAdded = true
            viewModel.hitMyFriends(pageNumber,sortBy,false)
        }
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.ivContactSync ->{
                // Shows rvShocialFriends and clears the adapter before the contact flow runs
                // again.
                friendsBinding.emptyFollowingFriends?.root?.visibility = View.GONE
                friendsBinding.rvShocialFriends.visibility = View.VISIBLE
                followingMyFriendsAdapter.clearData()
                startMyFriendsShimmer()
                getContacts()
            }
            R.id.ivFacebookSync ->{
                // The Facebook screen opens only with a connection; its progress dialog is
                // dismissed in onActivityResult.
                if (requireContext().let { Utils.checkNetConnection(it) }) {
                    progressLoading.showProgress()
                    startActivityForResult(Intent(activity, FaceBookFriendsList::class.java),Constants.FACEBOOK_FRIENDS_REQUEST)
                } else {
                    val snackbar = SimpleCustomSnackbar.make(friendsBinding.root, requireContext().resources.getString(R.string.no_internet), -1,null, R.drawable.ic_internet_white, null, ContextCompat.getColor(
                    requireContext(),R.color.componentNegativeMainDefault))
                    snackbar?.show()
                }
            }
            R.id.ivBackPress ->{
                mActivity?.onBackPressed()
            }
        }
    }

    /**
     * Bottom-sheet types this fragment answers to; a confirmation of either one reaches
     * commonBottomSheetConfirmation.
     */
    override val commonBottomSheetTypes = listOf("blockfriend", "unblockfriend")

    override fun commonBottomSheetConfirmation(position: String) {
        // The position arrives as text and is parsed with toInt, which throws on non-numeric
        // input.
        followingMyFriendsAdapter.removeFriendsList(position.toInt())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dismissed before the request code is checked, so any returning activity closes the
        // dialog.
        progressLoading.dismiss()

        // Only the Facebook request with result code 1 is handled as success; any other
        // combination, including other request codes, shows the login-failure snackbar.
        if(requestCode == Constants.FACEBOOK_FRIENDS_REQUEST && resultCode == 1){

            // Success also needs a non-empty database result here; otherwise the Facebook tick is
            // hidden and a no-friends snackbar is shown.
            val responseCheck = DatabaseHelper().getFriendList(2)
            if(!responseCheck.isNullOrEmpty()){
                friendsBinding.emptyFollowingFriends?.root?.visibility = View.GONE
                friendsBinding.ivSyncFacebookSuccess.visibility = View.VISIBLE
                pageNumber = 1
                followingMyFriendsAdapter.clearData()
                viewModel.hitMyFriends(pageNumber,"newest",true)
            } else{
                friendsBinding.ivSyncFacebookSuccess.visibility = View.GONE
                snackBarBuilder(context,"failure","No friends from streamly available")
            }
        } else{
            snackBarBuilder(context,"failure","Failed to login. Try again")
        }
    }

    fun setFriendsAdapter(){
        // The adapter starts with an empty list; it is filled later through updateApiData as pages
        // arrive.
        val response = arrayListOf<Data>()
        // Each call builds a new adapter and attaches it, dropping the old one along with its
        // data.
        followingMyFriendsAdapter = FollowingFriendsAdapter(requireActivity(),response,viewModel,this,requireActivity().supportFragmentManager)
        friendsBinding.rvMyfriends.adapter = followingMyFriendsAdapter
    }

    fun getContactSyncResponse(){
        viewModel.getContactSyncResponse().observe(viewLifecycleOwner,{
            // On success, when the body has a response, every returned phone number is marked in
            // the database and contact sync is stored as done; in all success cases the list is
            // cleared and reloaded from page 1.
            if(it != null && it.errorResponse?.code() == 200){
                progressLoading.dismiss()
                if(it.data?.response != null){
                    friendsBinding.emptyFollowingFriends?.root?.visibility = View.GONE
                    friendsBinding.ivSyncContactSuccess.visibility = View.VISIBLE
                    //Shocial Friends List Response
                    for (data in it.data!!.response?.resData!!) {
                        DatabaseHelper().updateGudshoUsers(isGudshoUser = true,1, data.phoneNumber)
                    }
                    // After this is stored, the check in onFragmentCreated and onUserLoginSucceed
                    // takes the direct-load branch.
                    val syncContact = FriendsSync(1,true,false)
                    DatabaseHelper().storeFriendSyncStatus(syncContact)
                }
                followingMyFriendsAdapter.clearData()
                pageNumber = 1
                viewModel.hitMyFriends(pageNumber,"newest",true)
            }else if (it.status == Resource.ErrorStatus.ERROR) {
                progressLoading.dismiss()
                Utils.onSuccessError(friendsBinding.root,requireActivity(),it.errorResponse!!)
            } else if(it.status == Resource.ErrorStatus.LOADING){
                // LOADING is handled only in this observer; it shows the blocking progress dialog
                // that the other branches dismiss.
                progressLoading.showProgress()
            } else if(it.status == Resource.ErrorStatus.FAILURE){
                progressLoading.dismiss()
                // A failure without a message only dismisses the dialog.
                if(it.message != null){
                    val snackbar = SimpleCustomSnackbar.make(friendsBinding.root, it.message!!, -1,null, R.drawable.ic_internet_white, null, ContextCompat.getColor(
                        requireContext(),
                        R.color.componentNegativeMainDefault
                    ))
                    snackbar?.show()
                }
            }
        })
    }

    companion object{
        /**
         * Stored on the companion, so the value is shared by every instance of this fragment and
         * outlives any one of them.
         */
        var customPowerBlockMenu: CustomPowerMenu<*, *>? = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == 11){
            // An empty grantResults array, as when the request is interrupted, is treated as
            // denial.
            if((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)){
                startMyFriendsShimmer()
                GlobalScope.launch(Dispatchers.Default) {
                    setContactDetails()
                }
            } else{
                // Without permission the friends list still loads from page 1, just without a
                // contact sync.
                pageNumber = 1
                viewModel.hitMyFriends(pageNumber,"newest",true)
            }
        }
    }

    override fun onWatchLaterUpdated(): Boolean {
        super.onWatchLaterUpdated()
        // A new adapter replaces the current one before page 1 is requested again.
        setFriendsAdapter()
        pageNumber = 1
        viewModel.hitMyFriends(pageNumber,"newest",true)
        return true
    }

    override fun onUserLoginSucceed(succeed: Boolean) {
        // Repeats the startup choice from onFragmentCreated after login; the succeed flag is not
        // read.
        if(DatabaseHelper().getContactSyncStatus()){
            startMyFriendsShimmer()
            pageNumber = 1
            viewModel.hitMyFriends(pageNumber,"newest",true)
        } else {
            startMyFriendsShimmer()
            getContacts()
        }
    }
}
