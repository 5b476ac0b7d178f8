/*
 * Builds the home feed screen: a banner pager with a strip of studios, a toolbar with search,
 * notification, language and cast actions, and a vertical list of content rows. For a logged-in
 * user the rows arrive through a chain in which each observer starts the next request: continue
 * watching, then private screening, then the following call, then the tile pages one at a time
 * until the last page. A logged-out user skips the chain and starts at tile page 1. Rows build up
 * in apiUpdatedData and apiShocialData, kept unique by title, and after each page the adapter is
 * emptied and refilled from both lists. Theme, language, profile and connectivity changes reset
 * this state and rebuild the view by detaching and re-attaching the fragment.
 */
package com.caldebex.home.view

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.demono.AutoScrollViewPager
import com.google.android.material.snackbar.Snackbar
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.BaseFragment
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.app.VideoCardType
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.casting.view.BaseBottomSheetFragment
import com.caldebex.casting.view.BottomSheetStopCasting
import com.caldebex.casting.view.DeviceListBottomSheet
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.FragmentShocialBinding
import com.caldebex.databinding.HomePageBannerBinding
import com.caldebex.extentions.setImageResource
import com.caldebex.home.adapter.BannerAdapter
import com.caldebex.home.adapter.ShocialAdapter
import com.caldebex.home.model.HomeResponse
import com.caldebex.home.viewmodel.ShocialViewModel
import com.caldebex.home.viewmodelfactory.ShocialViewModelFactory
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.language.LanguageSettingsBaseView
import com.caldebex.login.LoginNewBottomSheet
import com.caldebex.model.Data
import com.caldebex.search.pojo.SearchResult
import com.caldebex.search.view.SearchFragment
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.model.Response
import com.caldebex.shodetailpage.view.DetailPageBaseView
import com.caldebex.studiodetailpage.view.StudioDetailBaseViewFragment
import com.caldebex.viewpagerdotsindicator.SpringDotsIndicator
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.SimpleCustomSnackbar

import java.util.ArrayList

/**
 * The fragment is its own click listener for the toolbar, scroll listener for the outer
 * NestedScrollView, page listener for the banner pager and row action callback for ShocialAdapter,
 * so all of these paths end in methods of this class.
 */
class ShocialFragment : BaseFragment(), OnClickActionAdapterItem, View.OnClickListener,
    NestedScrollView.OnScrollChangeListener, ViewPager.OnPageChangeListener {
    lateinit var shocialViewModel: ShocialViewModel
    lateinit var fragmentShocialBinding: FragmentShocialBinding
    lateinit var socialAdapter: ShocialAdapter
    /**
     * Read from DatabaseHelper in onViewCreated and again in onUserLoginSucceed. It chooses
     * between the logged-in request chain and the direct tile request, and it gates the invite
     * banner, the plan button and the notification screen.
     */
    var isUserLoggedIn = false
    var progressLoading: ProgressDialogDarkBackground? = null
    var inviteMsg: String? = null
    var subscriptionExpiryInfo: String? = null
    var showBasePlan = false
    /**
     * Payload of the following request. Only while it is non-null are the promo and watch list
     * rows added on the last tile page (see checkPageNumber). Every full reload sets it back to
     * null.
     */
    var homePageApi: Response? = null
    /**
     * Every row the list shows, in arrival order: continue watching, special screening, tile rows,
     * then promos and the watch list. Titles stay unique through checkDuplicate.
     */
    var apiUpdatedData = arrayListOf<Data>()
    /**
     * Page count from the latest tile response. The paging loop stops once pageNumber passes it.
     */
    var totalPage: Int? = 0
    /**
     * Holds the tile, promo and watch list rows but never the continue watching or special
     * screening rows. Both lists go to ShocialAdapter.updateValue together.
     */
    var apiShocialData = arrayListOf<Data>()
    /**
     * Slug of the first trending studio. While it is empty, onClick ignores taps on the studio
     * views.
     */
    var trendingStudioSlug: String = ""
    /**
     * Next tile page to request, starting at 1. The continue watching and private screening
     * observers and every reload set it back to 1.
     */
    var pageNumber = 1
    /**
     * Kept so that onPageSelected can tell the studio strip which banner is on screen.
     */
    var bannerAdapter: BannerAdapter? = null

    companion object {
        /**
         * JvmField makes this a static field that all instances share and that Java code can read
         * directly. The continue watching observer sets it, and a logout clears it.
         */
        @JvmField
        var isContinueWatchingPresent = false

        fun setContinueWatchingPresent(isPresent: Boolean) {
            isContinueWatchingPresent = isPresent
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        fragmentShocialBinding = FragmentShocialBinding.inflate(inflater, container, false)
        return fragmentShocialBinding.root
    }

    /**
     * Function to initialize view view models and other variables
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The receiver is unregistered by the view lifecycle observer below, so each created view
        // registers it once and drops it when destroyed.
        LocalBroadcastManager.getInstance(mActivity!!).registerReceiver(
            this.onNotificationStatusReceived,
            IntentFilter(Constants.KEY_NOTIFICATION)
        )
        addBadge()
        //Initializing View ViewModel
        val factory = ShocialViewModelFactory()
        // The view model is scoped to the fragment, not to its view, so it survives the detach and
        // attach rebuilds used for theme, language, profile and connectivity changes.
        shocialViewModel = ViewModelProvider(this,factory)[ShocialViewModel::class.java]

        progressLoading = ProgressDialogDarkBackground(view.context) // to init the custom class

        //initializing click Listeners
        fragmentShocialBinding.searchTagFlicks.setOnClickListener(this)
        fragmentShocialBinding.profileSection.setOnClickListener(this)
        fragmentShocialBinding.ivNotificationBell.setOnClickListener(this)
        fragmentShocialBinding.ivLanguageSettings.setOnClickListener(this)
        fragmentShocialBinding.ivCasting.setOnClickListener(this)

        // castingSupportStatus is compared with true, so a null value hides the cast button just
        // as false does.
        if (AppController.castingSupportStatus == true) {
            fragmentShocialBinding.ivCasting.visibility = View.VISIBLE
        } else {
            fragmentShocialBinding.ivCasting.visibility = View.GONE
        }

        // The icon starts from the current cast session. Later changes arrive through
        // onCastingConnectionState.
        fragmentShocialBinding.toolbar.findViewById<ImageView>(R.id.iv_casting).setImageResource(
            if(CastingHelper.isCastConnectionEnabled()) R.drawable.ic_cast_connected else R.drawable.ic_cast
        )
        isUserLoggedIn = DatabaseHelper().getLoggedInStatus()

        // Adapter initialization
        fragmentShocialBinding.rvShocial.setItemViewCacheSize(150)
        fragmentShocialBinding.rvShocial.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        fragmentShocialBinding.rvShocial.isNestedScrollingEnabled = false
        // onAudioPlayerClickedListener must already be set when the view is created, since the
        // non-null assertion throws otherwise.
        socialAdapter = ShocialAdapter(context, arrayListOf(), onAudioPlayerClickedListener!!, this, mActivity?.supportFragmentManager)
        fragmentShocialBinding.rvShocial.adapter = socialAdapter

        //start banner shimmer
        startBannerShimmer()

        //calling api
        shocialViewModel.hitHomeBannerApi()
        shocialViewModel.hitUserProfileApiResponse()
        shocialViewModel.hitTrendingStudios()

        onInitFollowingDataApiResponse()
        onInitHomePageApiResponse()
        onInitCoinBalanceApiObserver()
        getBannerDetailsObserver()
        getUserProfileResponse()
        initContinueWatchingShocialObserver()
        initPrivateScreeningShocialObserver()
        initTrendingStudioObserver()

        // Logged in: the list is shown behind its shimmer and the chain starts at continue
        // watching. Logged out: only tile page 1 is requested, so homePageApi stays null and no
        // promo or watch list rows are added.
        if(isUserLoggedIn) {
            fragmentShocialBinding.parent.visibility = View.VISIBLE
            fragmentShocialBinding.emptyShocial.visibility = View.GONE
            fragmentShocialBinding.rvShocial.visibility = View.VISIBLE
            startInitialShocialShimmer()
            shocialViewModel.hitContinueWatchApi("")
        } else {
            shocialViewModel.hitHomePageTileListItemApi(1)
        }
        fragmentShocialBinding.parent.setOnScrollChangeListener(this)
        // Back on home after a removal in the continue-watching see-all, the feed comes again without that title.
        val onBackToHome = FragmentManager.OnBackStackChangedListener {
            // findFragmentById(id) == this holds only while this fragment is the one showing in
            // its container, so a back stack change that leaves another page on top does not
            // reload the feed.
            if (ContinueWatchingSeeAllFragment.updateContinueWatchingAfterSeeAllDelete && parentFragmentManager.findFragmentById(id) == this) {
                ContinueWatchingSeeAllFragment.updateContinueWatchingAfterSeeAllDelete = false
                updateApiData()
            }
        }
        parentFragmentManager.addOnBackStackChangedListener(onBackToHome)
        // The back stack listener and the notification receiver are both tied to the view's
        // lifecycle, so each detach and attach rebuild removes the old ones before onViewCreated
        // adds new ones.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                parentFragmentManager.removeOnBackStackChangedListener(onBackToHome)
                LocalBroadcastManager.getInstance(view.context).unregisterReceiver(onNotificationStatusReceived)
            }
        })
    }

    /**
     * Rebuilds the screen for the new theme. The view model resets run first, pageNumber goes back
     * to 1, and detach followed by attach destroys and recreates the view, so onCreateView and
     * onViewCreated run again. The row lists are kept, and checkDuplicate skips titles that are
     * already present as the chain runs again. Any exception is swallowed.
     */
    override fun onThemeUpdated() {
        super.onThemeUpdated()
        try {
            shocialViewModel.removeDefaultValueInFirstApiRequest()
            shocialViewModel.removeDefaultValueInContinueWatching()
            pageNumber = 1
            parentFragmentManager.beginTransaction().detach(this)
                .commitAllowingStateLoss()
            parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
        } catch (_: Exception) {
        }
    }

    // Updates the cast icon for the reported connection state
    override fun onCastingConnectionState(currentState: Int) {
        super.onCastingConnectionState(currentState)
        // State 2 shows the connected icon. State 1 shows the plain icon and opens the connection
        // state sheet, with any exception logged. States 0, 3 and 4 show the plain icon, and any
        // other value leaves the icon as it is.
        when (currentState) {
            2 -> {
                fragmentShocialBinding.toolbar.findViewById<ImageView>(R.id.iv_casting).setImageResource(R.drawable.ic_cast_connected)
            }
            1 -> {
                try {
                    fragmentShocialBinding.toolbar.findViewById<ImageView>(R.id.iv_casting).setImageResource(R.drawable.ic_cast)
                    openCastConnectionStateBottomSheet()
                } catch (e: Exception) {
                    Logger().logError(e)
                }
            }
            0, 3, 4 -> {
                fragmentShocialBinding.toolbar.findViewById<ImageView>(R.id.iv_casting).setImageResource(R.drawable.ic_cast)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Each branch checks clickedView for null on its own, so a null view matches no case and the
     * click does nothing.
     */
    override fun onClick(clickedView: View?) {
        when {
            (clickedView != null) && (clickedView.id == R.id.tv_srch_txt) || (clickedView != null) && (clickedView.id == R.id.search_txt) ||
                    (clickedView != null) && (clickedView.id == R.id.search_tag_flicks) -> {
                // The soft keyboard is toggled with SHOW_FORCED before the search page replaces
                // this one.
                val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                onItemClicked(SearchFragment())
            }
            (clickedView != null) && (clickedView.id == R.id.itv_plan_one) -> {
                // For a logged-in user this branch does nothing.
                if (!isUserLoggedIn) {
                    val mBottomSheetDialog =
                        LoginNewBottomSheet.newInstance("", "")!!
                    mBottomSheetDialog.show(mActivity!!.supportFragmentManager, "add_to_album")
                }
            }
            (clickedView != null) && (R.id.studio_desc == clickedView.id || R.id.iv_studio == clickedView.id) && !TextUtils.isEmpty(trendingStudioSlug) -> {
                // Reached only after a trending studio slug has arrived. The studio detail page is
                // built from that slug and opened through the host.
                Intent().putExtra(Constants.INTENT_KEY_SLUG, trendingStudioSlug)
                val fragment: Fragment = StudioDetailBaseViewFragment.newInstance(trendingStudioSlug)!!
                onItemClicked(fragment)
            }
            (clickedView != null) && (R.id.profile_section == clickedView.id) -> {
                    Log.e("profile_section", "profile_section")
                    // The drawer opens only when the host activity is a DashboardBaseView.
                    // Otherwise the tap only writes the log line.
                    if (activity is DashboardBaseView) {
                        (activity as DashboardBaseView).openDrawer()
                    }
            }
            (clickedView != null) && (R.id.iv_notification_bell == clickedView.id) -> {
               onClickNotificationIcon()
            }
            (clickedView != null) && (R.id.iv_language_settings == clickedView.id) -> {
                onItemClicked(LanguageSettingsBaseView())
            }
            (clickedView != null) && (R.id.iv_casting == clickedView.id) -> {
                playerCasting()
            }
        }
    }

    /**
     * Chooses the sheet from the live cast state: with a session it offers to stop casting, and
     * without one it lists devices. While the fragment has no activity, nothing is shown.
     */
    fun playerCasting() {
        if(CastingHelper.isCastConnectionEnabled()) {
            val bottomSheetDialog: BaseBottomSheetFragment = BottomSheetStopCasting()
            activity?.supportFragmentManager?.let { fragmentManager ->
                bottomSheetDialog.show(
                    fragmentManager, "BottomSheetStopCasting")
            }
        } else {
            val bottomSheetDialog: BaseBottomSheetFragment = DeviceListBottomSheet()
            activity?.supportFragmentManager?.let { fragmentManager ->
                bottomSheetDialog.show(
                    fragmentManager, "DeviceListBottomSheet")
            }
        }
    }

    /**
     * Opening the notification page also cancels every notification this app has posted. A
     * logged-out user gets the login sheet instead.
     */
    fun onClickNotificationIcon() {
        if (isUserLoggedIn) {
            val notificationManager = mActivity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
            onItemClicked(NotificationFragment())
        } else {
            val mBottomSheetDialog =
                LoginNewBottomSheet.newInstance("", "")!!
            mBottomSheetDialog.show(mActivity!!.supportFragmentManager, "add_to_album")
        }
    }

    //show notification batch if data is present in db
    private fun addBadge() {
        // Only the first stored row is read. A count above zero shows the badge; zero, a negative
        // count, no rows or null hide it.
        val notificationData = DatabaseHelper().getNotificationStatus()
        if (!notificationData.isNullOrEmpty()) {
            notificationData[0].let {
                if (it.notificationCount > 0) fragmentShocialBinding.ivBatchIcon.visibility =
                    View.VISIBLE else fragmentShocialBinding.ivBatchIcon.visibility = View.GONE
            }
        } else {
            fragmentShocialBinding.ivBatchIcon.visibility = View.GONE
        }
    }

    /**
     * Success needs both a non-null errorResponse and HTTP 200. The coins-credited flag goes to
     * showBasePlan and the balance is saved to the database. A missing field, a failed cast or any
     * other exception drops the update without a message.
     */
    fun onInitCoinBalanceApiObserver() {
        shocialViewModel.getCoinBalance().observe(viewLifecycleOwner) { response ->
            if (response?.errorResponse != null && response.errorResponse?.code() == 200) {
                try {
                    val detailsResponse = response.data as DetailsResponse?
                    val mResponse = detailsResponse?.response
                    showBasePlan = mResponse?.isCoinsCredited as Boolean
                    val databaseHelper = DatabaseHelper()
                    databaseHelper.insertUserCoinAfterPayment(mResponse!!.coinBalance)
                } catch (_: Exception) {
                }
            }
        }

    }

    fun getBannerDetailsObserver() {
        // Either outcome stops the banner shimmer. Only a 200 shows the scroll content and fills
        // the banner section.
        shocialViewModel.getHomeBannerResponse().observe(viewLifecycleOwner) { response ->
            if (response?.errorResponse != null && response.errorResponse?.code() == 200) {
                stopBannerShimmer()
                fragmentShocialBinding.parent.visibility = View.VISIBLE
                val bannerTrailer = fragmentShocialBinding.bannerShocial
                val indicatorBanner = fragmentShocialBinding.indicatorBanner
                getBannerSectionForEmptyData(bannerTrailer, indicatorBanner, response.data as DetailsResponse?)
            } else {
                stopBannerShimmer()
            }
        }
    }

    fun getUserProfileResponse() {
        // The error flag is read from the raw body, while the invite and expiry texts come from
        // response.data.
        shocialViewModel.getUserProfileResponse().observe(viewLifecycleOwner) { response ->
            if (response?.errorResponse != null && response.errorResponse?.code() == 200) {
                val data = response.errorResponse?.body() as DetailsResponse?
                if (data != null && !data.error) {
                    inviteMsg = (response.data as DetailsResponse?)?.response?.inviteMsg
                    subscriptionExpiryInfo = (response.data as DetailsResponse?)?.response?.subscriptionInfo?.message
                    // A pending renewal message takes precedence over the invite banner
                    if (subscriptionExpiryInfo == null || subscriptionExpiryInfo == "" ||
                        AppController.getBooleanPreference("KEY_IS_RENEWALE_HOME_DIALOG") == true) {
                        // The invite shows only when its message is non-empty and the user has not
                        // closed it before. Closing it stores a preference, so later loads keep it
                        // hidden. Example: no expiry message, invite text present and no stored
                        // preference, so the banner shows. With an expiry message and the renewal
                        // preference not true, the whole block is skipped and the invite views
                        // keep their current state.
                        if ((inviteMsg != null && inviteMsg != "") && (AppController.getBooleanPreference("KEY_IS_INVITE_HOME_DIALOG") != true)) {
                            fragmentShocialBinding.inviteHomeTxt?.text = inviteMsg.toString()
                            fragmentShocialBinding.dumpSpaceHome?.visibility = View.GONE
                            fragmentShocialBinding.inviteHome?.visibility = View.VISIBLE
                            fragmentShocialBinding.inviteHomeClose?.setOnClickListener {
                                fragmentShocialBinding.dumpSpaceHome?.visibility = View.GONE
                                fragmentShocialBinding.inviteHome?.visibility = View.GONE
                                AppController.storeBooleanPreferenceInviteHome(true)
                            }
                        } else {
                            fragmentShocialBinding.dumpSpaceHome?.visibility = View.GONE
                            fragmentShocialBinding.inviteHome?.visibility = View.GONE
                        }
                    }
                }
            }

            // A 403 on the profile call logs the user out through redirectToHome.
            if (response?.errorResponse != null && response.errorResponse?.code() == 403) {
                redirectToHome()
            }
        }
    }

    /**
     * Broadcasts LOGOUT_USER with the device restriction flag. Only if an access token is still
     * stored does it also suppress the toast, clear the token and restart DashboardBaseView as a
     * new task with the old task cleared.
     */
    fun redirectToHome() {
        val intent = Intent("LOGOUT_USER")
        intent.putExtra("device_restricted", true) // Add the restriction message

        // Check if an access token is still stored
        if (DatabaseHelper().getUserAccessToken() != null && DatabaseHelper().getUserAccessToken()?.isNotEmpty() == true) {
            intent.putExtra("show_toast_message", false) // Do not show any toast message
        }

        // With no context, no broadcast is sent, but the token check below still runs.
        context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }

        if (DatabaseHelper().getUserAccessToken() != null && DatabaseHelper().getUserAccessToken()?.isNotEmpty() == true) {
            DatabaseHelper().updateAccessToken("")
            val intent = Intent(context, DashboardBaseView::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)
        }
    }

    fun initTrendingStudioObserver() {
        // Only the first studio of the trending list is kept. An empty or missing list leaves the
        // previous slug unchanged.
        shocialViewModel.getTrendingStudios().observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe

            if (response.errorResponse != null && response.errorResponse?.code() == 200) {
                val searchResult = response.data as SearchResult?
                val studio = searchResult?.response?.trendingShoSeries?.studio

                if(studio != null && studio.isNotEmpty()) {
                    trendingStudioSlug = studio[0].slug
                }
            }
        }
    }
    fun initContinueWatchingShocialObserver() {
        shocialViewModel.getContinueWatchResponse().observe(viewLifecycleOwner) { response: Resource<*>? ->
            Logger().logInfo("on_continue_watch_triggerd")
            if (response == null) {
                return@observe
            }
            // Any delivered result restarts tile paging at page 1, because the tile pages come at
            // the end of this chain.
            pageNumber = 1
            if (response.errorResponse != null && response.errorResponse?.code() == 200) {
                val homeResponse = response.data as HomeResponse?
                val flicksData = homeResponse?.response?.flicksData
                // A non-empty list sets the shared flag and adds the row. Either way, private
                // screening comes next.
                if (flicksData!!.isNotEmpty()) {
                    isContinueWatchingPresent = true
                    continueWatchingSuccessResponse(flicksData, response)
                } else isContinueWatchingPresent = false
                shocialViewModel.hitPrivateScreeningApi("",false)
            } else {
                // A LOADING result waits for the final one. Any other failure clears the flag and
                // still moves the chain on, so one failed call does not stop the feed.
                if(response.status != Resource.ErrorStatus.LOADING) {
                    isContinueWatchingPresent = false
                    shocialViewModel.hitPrivateScreeningApi("",false)
                }
            }
        }
    }

    fun initPrivateScreeningShocialObserver() {
        shocialViewModel.getPrivateScreeningResponse().observe(viewLifecycleOwner) { response: Resource<*>? ->
            Logger().logInfo("on_private_screening_triggerd")
            if (response == null) {
                return@observe
            }
            pageNumber = 1
            if (response.errorResponse != null && response.errorResponse?.code() == 200) {
                val homeResponse = response.data as HomeResponse?
                val flicksData = homeResponse?.response?.flicksData
                // Unlike continue watching, an empty list changes no state here. The following
                // request runs after any result that is not LOADING.
                if (flicksData!!.isNotEmpty()) {
                    privateScreeningSuccessResponse(flicksData, response)
                }
                shocialViewModel.hitShocialFollowingApi(true)
            } else {
                if(response.status != Resource.ErrorStatus.LOADING) {
                    shocialViewModel.hitShocialFollowingApi(true)
                }
            }
        }
    }


    /**
     * We are ading data inside apiUpdatedData to show user with necessary Other Info like
     * Type ,apiType ,total,nextPage,totalPage etc
     */
    fun continueWatchingSuccessResponse(flicksData: List<com.caldebex.model.Data>, response: Resource<*>) {
        Log.d("TTTTTTTTTTTT", (response.data as HomeResponse?)?.response?.flicksData?.size.toString())
        try {
            // A copy of the first item becomes the row holder (the item itself stays a card: a
            // row holding itself in its data cannot be printed or compared). Its data is the whole
            // list, and it is added only to apiUpdatedData. Any exception, such as a payload that
            // is not a HomeResponse, drops the row silently.
            val row = rowOf(flicksData[0])
            row.type = 0
            row.pid=""
            row.apiType = 1
            // The paging fields come from the flicks totals of the response. nextPage keeps the
            // value copied from the first item whenever flicksNextPage is null.
            row.totalPages = (response.data as HomeResponse).response.flicksTotalPages
            if ((response.data as HomeResponse).response.flicksNextPage != null) row.nextPage =
                (response.data as HomeResponse).response.flicksNextPage.toString()
            row.total = (response.data as HomeResponse).response.flicksTotal
            row.data = (response.data as HomeResponse).response.flicksData
            // The row keeps the first item's title. If a row with that title is already in
            // apiUpdatedData, nothing is added; otherwise a new row is added.
            if(!checkDuplicate(apiUpdatedData,row.title))
                apiUpdatedData.add(row)
        } catch (ignored: Exception) {

        }
    }

      /**
       * Linear scan that compares titles with equals and returns at the first match. Example: with
       * rows titled Drama and Kids, Drama returns true and Comedy returns false after checking
       * both.
       */
      fun checkDuplicate(
        apiUpdatedData: ArrayList<com.caldebex.model.Data>,
        title: String?
    ): Boolean {
        for ((index, _) in apiUpdatedData.withIndex()){
            if (apiUpdatedData[index].title.equals(title)) return true
        }
        return false
    }

    override fun toString(): String {
        return ""
    }

    /** A copy of [item] to hold its row (as the server sent it: a data class copy would refuse its missing fields). */
    private fun rowOf(item: com.caldebex.model.Data): com.caldebex.model.Data =
        com.caldebex.server.RestClient.gson.let { it.fromJson(it.toJson(item), com.caldebex.model.Data::class.java) }

    fun privateScreeningSuccessResponse(flicksData: List<com.caldebex.model.Data>, response: Resource<*>) {
        try {
            // The fixed title makes checkDuplicate drop a second special screening row on later
            // chains. nextPage here comes from response.next, not flicksNextPage. The row is a
            // copy of the first item, which stays a card (see continueWatchingSuccessResponse).
            val row = rowOf(flicksData[0])
            row.title = "Special Screening"
            row.type = -1
            row.apiType = 1
            row.totalPages = (response.data as HomeResponse).response.flicksTotalPages
            (response.data as HomeResponse).response.next
            row.nextPage = (response.data as HomeResponse).response.next.toString()
            row.total = (response.data as HomeResponse).response.flicksTotal
            row.data = (response.data as HomeResponse).response.flicksData
            if(!checkDuplicate(apiUpdatedData,row.title))
                apiUpdatedData.add(row)
        } catch (ignored: Exception) {
        }
    }

    //fetch Following data api response
    fun onInitFollowingDataApiResponse() {
        // On success the following payload is kept in homePageApi for the last tile page, and
        // paging starts at page 1. ERROR and FAILURE go through errorView, which also requests
        // page 1, so the tiles load either way. A LOADING result does nothing.
        shocialViewModel.getShocialFollowingApiResponse().observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            if (response.errorResponse != null && response.errorResponse?.code() == 200) {
                val detailsResponse = response.data as DetailsResponse?
                homePageApi = detailsResponse?.response
                shocialViewModel.hitHomePageTileListItemApi(1)
            } else if (response.status == Resource.ErrorStatus.ERROR) {
                errorView()
            } else if (response.status == Resource.ErrorStatus.FAILURE) {
                errorView()
            }
        }
    }

    /**
     * Hides the list shimmer and still requests tile page 1, this time without the following data.
     */
    fun errorView() {
        stopInitialShocialShimmer()
        shocialViewModel.hitHomePageTileListItemApi(1)
    }


    /**
     * fetch Homepage api response
     * Adds the non-empty tiles of each page and requests the next page
     * until the last page has been loaded
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onInitHomePageApiResponse() {
        shocialViewModel.getSocialApiResponse().observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            // Every non-null result, LOADING included, schedules the 10 second shimmer cutoff.
            stopShimmerAfterSeconds()
            if (response.errorResponse != null && response.errorResponse?.code() == 200) {
                val detailsResponse = response.data as DetailsResponse?
                val resData: ArrayList<Data>? = detailsResponse?.response?.resData
                totalPage = detailsResponse?.response?.totalPages

                // A page with no tiles adds nothing but still advances the counter.
                if (resData != null && resData.isNotEmpty()) {
                    checkHomepageResponse(resData)
                }
                pageNumberToStopShimmer()
                // Move on to the next page
                pageNumber += 1
                // Example: with totalPage 3, pages 1, 2 and 3 are requested in turn; after page 3
                // pageNumber is 4 and the loop ends. A set ShocialAdapter.isHomeLoadingRequired
                // flag also stops paging after the current page.
                if (pageNumber > totalPage!! || ShocialAdapter.isHomeLoadingRequired) {
                    return@observe
                } else {
                    shocialViewModel.hitHomePageTileListItemApi(pageNumber)
                }
            } else {
                if(response.status == Resource.ErrorStatus.ERROR && response.errorResponse?.code()==401 ){
                    // 401 errors are not shown here
                } else if (response.status == Resource.ErrorStatus.ERROR) {
                    Log.e("shocialfirstcall", "error")
                    Log.e("shocialfirst", response.toString())
                    stopInitialShocialShimmer()
                    // Other errors show the server error and then fall back to the empty view if
                    // no rows have been gathered.
                    Utils.onSuccessError(
                        fragmentShocialBinding.root,
                        requireActivity(),
                        response.errorResponse!!
                    )
                    setEmptyView()
                } else if (response.status == Resource.ErrorStatus.FAILURE) {
                        Log.e("shocialfirstcall", response.toString())
                        Log.e("shocialfirstcall", "failure")
                        stopInitialShocialShimmer()
                        // A failure with no connection is reported to the host. With a connection,
                        // the list is only made visible.
                        checkInternet()

                }
            }
        }
    }

    /**
     * Each call posts its own delayed task, so several can be pending at once. Each task hides the
     * shimmer only if it is still visible when it runs.
     */
    fun stopShimmerAfterSeconds() {
        Handler().postDelayed({
            if(fragmentShocialBinding.shocialShimmer.visibility == View.VISIBLE){
                fragmentShocialBinding.shocialShimmer.stopShimmer()
                fragmentShocialBinding.shocialShimmer.visibility = View.GONE
            }
        }, 10_000)  // 10 seconds delay
    }

    /**
     * Page 1 also stops the list shimmer. Every page then refreshes the list, or the empty view,
     * from the rows gathered so far.
     */
    fun pageNumberToStopShimmer() {
        //check Page number and stop shimmer
        if (pageNumber == 1) {
            stopInitialShocialShimmer()
            setEmptyView()
        } else {
                setEmptyView()
        }
    }

    fun checkInternet() {
        if (!Utils.checkNetConnection(requireContext())) {
            onClickActionReplaceFragment?.onInternetFailure("No internet connection")
        } else {
            fragmentShocialBinding.rvShocial.visibility = View.VISIBLE
        }
    }

    /**
     * Only tiles that have items are kept, and each is added to both lists unless its title is
     * already there. checkPageNumber runs only from here, so a last page with no tiles never adds
     * promos or the watch list.
     */
    fun checkHomepageResponse(resData: ArrayList<Data>) {
        for (i in 0 until resData.size) {
            if (resData[i].data.isNotEmpty()) {
                if(!checkDuplicate(apiUpdatedData,resData[i].title))
                    apiUpdatedData.add(resData[i])
                if(!checkDuplicate(apiShocialData,resData[i].title))
                    apiShocialData.add(resData[i])
            }
        }
        checkPageNumber()
    }

    fun checkPageNumber() {
        //check Page number and add data accordingly
        if (homePageApi != null) {
            // This runs before pageNumber is advanced, so it matches only while the last page is
            // handled. Promos are added first, then the watch list.
            if (pageNumber == totalPage) {
                if (homePageApi?.myGudPromos != null) {
                    Logger().logInfo("TILE_TITLE2:::" + homePageApi?.myGudPromos?.title + " " + homePageApi?.myGudPromos?.data?.size)
                    addWatchPromoData(homePageApi?.myGudPromos!!,
                        2
                    )
                }
                if (homePageApi?.myWatchList != null) {
                    Logger().logInfo("TILE_TITLE2:::" + homePageApi?.myWatchList?.title + " " + homePageApi?.myWatchList?.data?.size)
                    addWatchPromoData(homePageApi?.myWatchList!!,
                        1
                    )
                }
            }
        }
    }

    /**
     * type becomes data.type. The values used are 0 for continue watching, -1 for special
     * screening, 1 for the watch list and 2 for promos. Rows with no items are never added.
     */
    fun addWatchPromoData(data: Data, type: Int) {
        // apiType and type are written on the object passed in, here the one held by homePageApi.
        if (data.data.isNotEmpty()) {
            data.apiType = 1
            data.type = type

            if(!checkDuplicate(apiShocialData,data.title))
                apiShocialData.add(data)
            if(!checkDuplicate(apiUpdatedData,data.title)){
                apiUpdatedData.add(data)
            }
        }
    }

    /**
     * With no rows, the empty view shows the no-shows icon and text. Otherwise the adapter is
     * cleared and given both full lists again, so each page refills it with everything gathered so
     * far.
     */
    fun setEmptyView() {
        if (apiUpdatedData.size == 0) {
            fragmentShocialBinding.emptyShocial.visibility = View.VISIBLE
            fragmentShocialBinding.rvShocial.visibility = View.GONE
            setImageResource(fragmentShocialBinding.emptyShocial.findViewById(R.id.empty_screen_icon_common),R.drawable.no_shows_found_icon)
            fragmentShocialBinding.emptyShocial.findViewById<TextView>(R.id.empty_screen_txt_common).text= getString(R.string.noShowsFoundError)
        } else {
            fragmentShocialBinding.emptyShocial.visibility = View.GONE
            fragmentShocialBinding.rvShocial.visibility = View.VISIBLE
            socialAdapter.clearAllData()
            socialAdapter.updateValue(apiUpdatedData, apiShocialData)
        }
    }

    /**
     * Navigation goes through the host callback. With no callback set, the click is dropped.
     */
    override fun onItemClicked(fragment: Fragment) {
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }

    override fun onItemPayment(fragment: Fragment) {
        onClickActionReplaceFragment?.onItemPayment(fragment)
    }

    /**
     * The list is hidden while its shimmer runs; stopInitialShocialShimmer reverses both changes.
     */
    fun startInitialShocialShimmer() {
        fragmentShocialBinding.shocialShimmer.startShimmer()
        fragmentShocialBinding.shocialShimmer.visibility = View.VISIBLE
        fragmentShocialBinding.rvShocial.visibility = View.GONE
    }

    fun stopInitialShocialShimmer() {
        fragmentShocialBinding.shocialShimmer.stopShimmer()
        fragmentShocialBinding.shocialShimmer.visibility = View.GONE
        fragmentShocialBinding.rvShocial.visibility = View.VISIBLE
    }

    fun startBannerShimmer(){
        fragmentShocialBinding.shimmerBanner.startShimmer()
        fragmentShocialBinding.shimmerBanner.visibility = View.VISIBLE
    }

    fun stopBannerShimmer(){
        fragmentShocialBinding.shimmerBanner.stopShimmer()
        fragmentShocialBinding.shimmerBanner.visibility = View.GONE
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {

        // Example: with a 56 px toolbar and a 40 px invite bar the threshold is 16, so scrolling
        // past 16 px hides the invite bar and scrolling back shows it. The toolbar is visible on
        // both sides, and the invite bar is changed only for a logged-in user with an invite
        // message that has not been closed.
        if (scrollY > ((fragmentShocialBinding.toolbar.height - fragmentShocialBinding.inviteHome.height))) {
            fragmentShocialBinding.toolbar.visibility = View.VISIBLE
            if(isUserLoggedIn) {
                if (inviteMsg != null && inviteMsg != "" && (AppController.getBooleanPreference("KEY_IS_INVITE_HOME_DIALOG") != true)){
                    fragmentShocialBinding.dumpSpaceHome?.visibility = View.GONE
                    fragmentShocialBinding.inviteHome?.visibility = View.GONE
                }
            }
        } else {
            fragmentShocialBinding.toolbar.visibility = View.VISIBLE
            if(isUserLoggedIn) {
                if (inviteMsg != null && inviteMsg != "" && (AppController.getBooleanPreference("KEY_IS_INVITE_HOME_DIALOG") != true)){
                    fragmentShocialBinding.dumpSpaceHome?.visibility = View.GONE
                    fragmentShocialBinding.inviteHome?.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Re-reads the stored login status. When logged in, the success snackbar shows only if
     * openSubscription is true, then the unread count and the profile are refreshed and the whole
     * feed reloads. Otherwise the feed is emptied and rebuilt the logged-out way: banner, trending
     * studio and tile page 1.
     */
    override fun onUserLoginSucceed(openSubscription: Boolean) {
        Log.e("Login_SheetFragment", "ShocialFragment")
        isUserLoggedIn = DatabaseHelper().getLoggedInStatus()
        if (isUserLoggedIn) {
            if(openSubscription) SimpleCustomSnackbar.make(fragmentShocialBinding.root, "Good! You have logged in successfully", Snackbar.LENGTH_SHORT, null, R.drawable.ok_success_dialog, null,ContextCompat.getColor(requireActivity(), R.color.green_color))?.show()
            Utils().getUnreadNotificationCount()
            shocialViewModel.hitUserProfileApiResponse()
            updateApiData()
        } else {
            isContinueWatchingPresent = false
            apiUpdatedData.clear()
            apiShocialData.clear()
            socialAdapter.clearAllData()
            homePageApi = null
            pageNumber = 1

            fragmentShocialBinding.dumpSpaceHome?.visibility = View.GONE
            fragmentShocialBinding.inviteHome?.visibility = View.GONE
            startBannerShimmer()
            shocialViewModel.hitHomeBannerApi()
            shocialViewModel.hitTrendingStudios()
            shocialViewModel.hitHomePageTileListItemApi(pageNumber)

        }
        // The badge is refreshed in both cases.
        addBadge()

    }

    /**
     * Flick, watch later, casting and spend updates all reload the whole feed through
     * updateApiData.
     */
    override fun onFlicksUpdated(): Boolean {
        Logger().logInfo("ON_FLICKS_UPDATED")
        updateApiData()
        return super.onFlicksUpdated()
    }

    override fun castingRefreshRequired() {
        super.castingRefreshRequired()
        updateApiData()
    }

    override fun onWatchLaterUpdated(): Boolean {
        super.onWatchLaterUpdated()
        Logger().logInfo(" ON_WATCH_LATER_UPDATED")
        updateApiData()
        return true
    }

    /**
     * When the connection comes back, the view is rebuilt, not only the data.
     */
    override fun onInternetAvailable(): Boolean {
        Logger().logInfo("ON_INTERNET_UPDATED")
        internetFailureApiUpdate()
        return true
    }

    override fun onAmountBurnedApiUpdated() {
        super.onAmountBurnedApiUpdated()
        updateApiData()
    }

    /**
     * Same rebuild as onThemeUpdated, but the row lists, the adapter and homePageApi are cleared
     * first, so every row is fetched again.
     */
    override fun onUpdateProfilePicture() {
        super.onUpdateProfilePicture()
     try {
         shocialViewModel.removeDefaultValueInFirstApiRequest()
         shocialViewModel.removeDefaultValueInContinueWatching()
         apiUpdatedData.clear()
         apiShocialData.clear()
         socialAdapter.clearAllData()
         homePageApi = null
         pageNumber = 1
         parentFragmentManager.beginTransaction().detach(this)
             .commitAllowingStateLoss()
         parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
     } catch (_: Exception) {
     }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateApiData() {
        apiUpdatedData.clear()
        apiShocialData.clear()
        socialAdapter.clearAllData()
        homePageApi = null
        pageNumber = 1
        socialAdapter = ShocialAdapter(
            context,
            arrayListOf(),
            onAudioPlayerClickedListener!!,
            this,
            mActivity?.supportFragmentManager
        )
        fragmentShocialBinding.rvShocial.adapter = socialAdapter
        socialAdapter.notifyDataSetChanged()
        startInitialShocialShimmer()
        shocialViewModel.hitContinueWatchApi("")
        fragmentShocialBinding.emptyShocial.visibility = View.GONE
    }

    fun internetFailureApiUpdate() {
        // A page opened over home reloads itself; re-attaching home would bring it on top of that page.
        if (parentFragmentManager.findFragmentById(id) != this) return
        // Unlike updateLanguageSettings, this rebuild keeps the row lists.
        shocialViewModel.removeDefaultValueInFirstApiRequest()
        shocialViewModel.removeDefaultValueInContinueWatching()
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
    }

    // Fills the banner pager, or shows the empty banner view when there is no data
    fun getBannerSectionForEmptyData(
        bannerTrailer: AutoScrollViewPager,
        indicatorBanner: SpringDotsIndicator,
        response: DetailsResponse?
    ) {
        // onPageSelected then reports each banner shown to the studio strip.
        bannerTrailer.addOnPageChangeListener(this)
        // A null response changes nothing. An empty list shows the empty banner view. Any
        // exception while wiring the pager leaves the banner section as it was.
        if (response != null) {
            if (response.response.resData.isNotEmpty()) {
                try {
                    bannerTrailer.adapter = ScreenSlidePagerAdapter(response.response.resData)
                    indicatorBanner.attachTo(bannerTrailer)
                    // The strip of the banners' studios drives the pager: its ring follows the
                    // page shown, and a tapped studio or a full ring (the 5 s turn) turns the
                    // pager to that banner once the strip has moved. The pager's own slide would
                    // be a second clock, so it does not start.
                    bannerAdapter = BannerAdapter().apply { activity = mActivity!!; bannerData = response.response.resData }
                    // When the strip reports a change, the pager moves to the strip's banner on
                    // the next frame through post. A null adapter falls back to page 0.
                    bannerAdapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                            bannerTrailer.post { bannerTrailer.currentItem = bannerAdapter?.getBannerPosition() ?: 0 }
                        }
                    })
                    val bannerStudios = fragmentShocialBinding.root.findViewById<RecyclerView>(R.id.rv_banner_studios)
                    bannerStudios.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    bannerStudios.adapter = bannerAdapter
                    // The pager starts on the first page without animation.
                    bannerTrailer.setCurrentItem(0, false)
                } catch (_: Exception) {
                }
            } else {
                fragmentShocialBinding.clBannerEmptyData.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The locale is loaded and applied before the rebuild, so the reloaded rows and texts use the
     * new language. super runs last.
     */
    override fun updateLanguageSettings() {
        DashboardBaseView.loadLocale()
        Log.e("loadLocalehome", "homeFragment")
        Utils().changeLocale(DashboardBaseView.language, activity?.applicationContext!!, mActivity!!)
        shocialViewModel.removeDefaultValueInFirstApiRequest()
        shocialViewModel.removeDefaultValueInContinueWatching()
        // The rows come again in the new language: the old ones go.
        apiUpdatedData.clear()
        apiShocialData.clear()
        pageNumber = 1
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
        super.updateLanguageSettings()
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    /**
     * Keeps the studio strip's ring on the banner now shown.
     */
    override fun onPageSelected(position: Int) {
        bannerAdapter?.setBannerPosition(position)
    }

    /**
     * Builds one page for each banner item. The root view returned for a page is also its key,
     * which isViewFromObject compares by equality.
     */
    inner class ScreenSlidePagerAdapter(var apiResposne: ArrayList<Data>?) :
        PagerAdapter() {
        override fun getCount(): Int {
            return apiResposne?.size!!
        }

        override fun instantiateItem(
            container: ViewGroup,
            position: Int
        ): Any {
            try {
                val view = HomePageBannerBinding.inflate(LayoutInflater.from(context), container, false)
                // The image is picked by the first match: homeBannerImages default mobile, then
                // the thumbnail URL from Utils.imageURL for BANNER, then videoBannerImages mobile,
                // then mobileCoverImage, or posterImage when the cover is empty. Every choice
                // except the thumbnail is appended to the server base URL.
                val data: Data? = apiResposne?.get(position)
                //Load the Banner Image
                val bannerImage = if (data?.masterdetails?.homeBannerImages != null && data?.masterdetails?.homeBannerImages?.default != null) {
                    "${com.caldebex.server.rest.ServerUrls.baseUrl}" + data?.masterdetails?.homeBannerImages!!.default.mobile
                } else if (data?.masterdetails?.newThumbnailImages != null && data?.masterdetails?.newThumbnailImages?.default != null) {
                    Utils().imageURL(data?.masterdetails!!, VideoCardType.BANNER)
                } else if (data?.masterdetails?.videoBannerImages != null) {
                    "${com.caldebex.server.rest.ServerUrls.baseUrl}" + data?.masterdetails?.videoBannerImages?.imageList?.mobile
                } else {
                    if (TextUtils.isEmpty(data?.masterdetails?.mobileCoverImage))
                        "${com.caldebex.server.rest.ServerUrls.baseUrl}${data?.masterdetails?.posterImage}"
                    else
                        "${com.caldebex.server.rest.ServerUrls.baseUrl}${data?.masterdetails?.mobileCoverImage}"
                }
                Log.e("Banner_Image_URL", bannerImage)
                Utils().updateImageUsingGlide(bannerImage, view.posterImage)

                //load the movie title/name
                if (data?.masterdetails?.titleImage != null) {
                    view.movieTitleName.visibility = View.GONE
                    view.rlMovieTitleImage.visibility = View.VISIBLE
                    // The title artwork loads as a bitmap into its own view. When the load is
                    // cleared, the last image stays in place.
                    Glide.with(mActivity!!).asBitmap()
                        .load("${com.caldebex.server.rest.ServerUrls.baseUrl}${data.masterdetails?.titleImage}")
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                view.ivMovieTitleImage.setImageBitmap(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                } else {
                    view.movieTitleName.visibility = View.VISIBLE
                    view.rlMovieTitleImage.visibility = View.GONE
                    view.movieTitleName.text = data?.masterdetails?.title
                }

                // A tap opens the detail page for this banner's slug through the host callback.
                view.bannerParent.setOnClickListener {
                    onClickActionReplaceFragment?.let { replaceFragment ->
                        val fragment = DetailPageBaseView.newInstance(data?.masterdetails?.slug!!)
                        replaceFragment.onItemClicked(fragment!!)
                    }
                }
                // The page's root view is added to the container and returned as the page key.
                container.addView(view.root)
                return view.root
            } catch (ignored: Exception) {
            } catch (ignored: OutOfMemoryError) {
            }
            return fragmentShocialBinding.root
        }

        // Checks whether the page view belongs to the given key object
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * Removes the page view that is no longer shown.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            try {
                // The key is the page's root view, so it is removed from the container directly.
                container.removeView(`object` as View)
            } catch (e: Exception) {
                e.message
            } catch (e: OutOfMemoryError) {
                e.message
            }
        }
    }

    /**
     * Refreshes the badge on each KEY_NOTIFICATION broadcast. It is registered in onViewCreated
     * and unregistered when the view is destroyed.
     */
    val onNotificationStatusReceived: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            addBadge()
        }
    }

}
