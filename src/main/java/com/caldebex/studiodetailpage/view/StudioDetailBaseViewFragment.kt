/*
 * Shows a studio's detail page. The page has a header with the studio picture, description and
 * follow state, an auto-scrolling banner pager and a "Followed by" line, plus a row of genre tabs
 * whose selection swaps a StudioGenreFragment into a child container. Data moves one way:
 * onFragmentCreated wires the views and StudioDetailViewModel, registers LiveData observers, then
 * requests details by slug. The details observer stores the studio pid and fires the banner,
 * genre, followers and count requests, whose observers fill in the rest. Follow and unfollow
 * change the UI and the follow count before the request; the follow observer then either takes the
 * server's state or reverts on failure. The view binding and the banner count live in the
 * companion, so every instance shares them.
 */
package com.caldebex.studiodetailpage.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.devs.readmoreoption.ReadMoreOption
import com.github.demono.AutoScrollViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.tabs.TabLayout
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.BaseFragment
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Resource.ErrorStatus
import com.caldebex.app.Utils
import com.caldebex.common.view.CommonDialogBottomSheet
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.FragmentStudioDetailBaseViewBinding
import com.caldebex.databinding.StudioBannerBinding
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.home.view.StudiosFragment
import com.caldebex.login.LoginNewBottomSheet
import com.caldebex.model.Data
import com.caldebex.model.GenreData
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.model.Response
import com.caldebex.shodetailpage.view.DetailPageBaseView
import com.caldebex.studiodetailpage.view.adapter.TabViewlayoutAdapter
import com.caldebex.viewpagerdotsindicator.DotsIndicator
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.CustomTypefaceSpan
import com.caldebex.views.customview.SimpleCustomSnackbar

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet

/**
 * Parcel lint is suppressed because one of the implemented listener interfaces carries Parcelable
 * members; describeContents and writeToParcel below satisfy them without a CREATOR.
 */
@Suppress("PARCELABLE_OR_SERIALIZABLE_CLASS_SHOULD_HAVE_CREATOR")
@SuppressLint("ParcelCreator")
class StudioDetailBaseViewFragment : BaseFragment(), TabLayout.OnTabSelectedListener, View.OnClickListener,AppBarLayout.OnOffsetChangedListener,
    OnClickEmptySeeAll,
    ViewPager.OnPageChangeListener, OpenBottomSheetListener,TabsListener {
    /**
     * Adapter for the horizontal tab strip. initializeView creates it empty, and
     * setStudioGenreResponse fills it from tabs once the genre response arrives.
     */
    private var tabViewAdapter: TabViewlayoutAdapter? = null
    lateinit var studioDetailViewModel: StudioDetailViewModel
    /**
     * Debounce stamp for the report action; reportStudioBottomSheet ignores a tap within 500 ms of
     * it.
     */
    private var lastClickTime: Long = 0
    /**
     * Debounce stamp written only by shareTextUrl. onClick drops any click within 500 ms of it,
     * and shareTextUrl drops a repeat share within 200 ms.
     */
    private var mLastClickTime: Long = 0
    /**
     * Debounce stamp for opening the followers sheet in checkLoginStatus.
     */
    private var lastClickTimeFollow: Long = 0
    /**
     * Dominant colour of the studio picture, from updatePaletteColor. It is 0 (fully transparent
     * as an ARGB int) until the palette is ready, and it becomes the collapsed toolbar background.
     */
    private var vibrantColorCode = 0
    /**
     * Last details response. Its resFollowCount is changed in place when the user follows or
     * unfollows, and again when a follow request fails.
     */
    private var apiResponse: Response? = null
    /**
     * Index into genreTypeStudioList of the tab whose fragment is shown. It is kept across genre
     * reloads, so setStudioGenreResponse reopens the same tab.
     */
    var selectedTab = 0
    /**
     * Tab entries in display order: All first, Watch Free when the studio has free titles, then
     * one per genre. The slug of each entry decides what StudioGenreFragment loads.
     */
    private lateinit var genreTypeStudioList: MutableList<GenreData>
    /**
     * When false, setStudioGenreResponse leaves the tab list alone and only reloads the selected
     * tab. onUserLoginSucceed clears it and onInternetAvailable sets it.
     */
    private var isRequiredTabUpdate = true
    /**
     * Last followers-page response; textSpan reads its total.
     */
    private var response: Response? = null
    /**
     * 1 when the user follows the studio, 0 otherwise. It is set from the server and flipped
     * locally before a follow or unfollow request is sent.
     */
    private var studioFollowingState = 0
    /**
     * Next followers page taken from the response's next field. It is handed to FriendsBottomSheet
     * and to the followers refresh after a follow.
     */
    private var pageNumber: Int? = 1
    /**
     * totalPages from the followers response, passed to FriendsBottomSheet together with
     * itemTotalSize (the total) for paging.
     */
    private var lastPageNumber = 0
    /**
     * Follower rows from the last non-empty followers page; textSpan reads the first two names.
     */
    private var followersResponse: ArrayList<Data>? = arrayListOf()
    private var reportResponse: ArrayList<Data>? = arrayListOf()
    /**
     * Filled from the details response. All four fields get empty strings in init, so share and
     * tab loading can read them before details arrive.
     */
    private lateinit var studioTitle: String
    private lateinit var studioSlug: String
    private lateinit var studioId: String
    private lateinit var studioName: String
    private var itemTotalSize:Int=0
    /**
     * Tab titles pushed to the adapter. The LinkedHashSet keeps insertion order and holds a
     * repeated title only once.
     */
    private var tabs: LinkedHashSet<String>
    /**
     * Last login sheet shown. Its isVisible check stops a second one from opening while the first
     * is up.
     */
    private var studioLoginBottomSheet: BottomSheetDialogFragment = BottomSheetDialogFragment()
    /**
     * Last unfollow confirmation sheet, checked the same way before a new one is shown.
     */
    var unfollowStudioBottomSheet: BottomSheetDialogFragment = BottomSheetDialogFragment()
    /**
     * Dark progress dialog shown during a follow request and during the 406 exit delay. It is
     * built in initObserver, so it stays null when no observers were registered.
     */
    private var loadingProgressbar: ProgressDialogDarkBackground? = null


    companion object {
        /**
         * Held in the companion, so it is shared by every instance and replaced on each
         * onCreateView. All view access in this class goes through it with safe calls.
         */
        var studioDetailPageBaseViewBinding: FragmentStudioDetailBaseViewBinding? = null
        /**
         * Slug read from the arguments in onCreateView and used for every details request.
         */
        var studioIntentSlug: String? = ""
        /**
         * Banner page count. ScreenSlidePagerAdapter writes it whenever it builds a page, and it
         * is shown as the denominator of the page indicator.
         */
        var count = 0
        /**
         * Puts the slug into the arguments under Constants.INTENT_KEY_SLUG, where onCreateView
         * reads it back.
         */
        fun newInstance(slug: String): Fragment {
            val bundle = Bundle()
            val fragment = StudioDetailBaseViewFragment()
            bundle.putString(Constants.INTENT_KEY_SLUG, slug)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Uses the default from OpenBottomSheetListener.
     */
    override fun describeContents(): Int = super<OpenBottomSheetListener>.describeContents()

    /**
     * Gives the lateinit fields values at construction, so reading them before the details
     * response does not throw.
     */
    init {
        studioSlug= ""
        studioTitle = ""
        studioId = ""
        studioName = ""
        genreTypeStudioList = arrayListOf()
        tabs = LinkedHashSet()
    }

    /**
     * Inflates the binding, keeps the soft keyboard hidden on this screen and captures the slug
     * before onFragmentCreated sends the first request.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        studioDetailPageBaseViewBinding = FragmentStudioDetailBaseViewBinding.inflate(inflater, container, false)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        studioIntentSlug = arguments?.getString(Constants.INTENT_KEY_SLUG)
        return studioDetailPageBaseViewBinding?.root
    }

    /**
     * Order matters. initializeView creates the ViewModel, initObserver then registers observers
     * on it, and only after that is the details request sent, so its result is observed. The
     * offset listener drives the collapsing toolbar.
     */
    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()
        initializeView()
        initObserver()
        // Skipped when the ViewModel was not created because the fragment was not yet added.
        if (this::studioDetailViewModel.isInitialized) studioDetailViewModel.hitDetailsApiResponse(studioIntentSlug)

        // Logged-in users also send an impression request.
        if (DatabaseHelper().getLoggedInStatus()) Utils().hitImpressionApiRequest()
        studioDetailPageBaseViewBinding?.appBarLayout?.addOnOffsetChangedListener(this)
        return true
    }

    /**
     * Detaching and then attaching the fragment destroys and rebuilds its view, so onCreateView
     * and onFragmentCreated run again with the new theme's resources.
     */
    override fun onThemeUpdated() {
        super.onThemeUpdated()
        Log.e("ThemeUpdatedStudio","onThemeUpdated")
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
    }

    /**
     * Works like tabClicked. With a connection it records the tab position and swaps the genre
     * fragment; otherwise it shows a no-internet snackbar. Any exception, including one from a
     * null tab, is swallowed.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {

        try {
            context?.let {
                if (Utils.checkNetConnection(it)) {
                    selectedTab = tab!!.position
                    replaceGenreFragmentFromTabSelected(selectedTab)
                } else {
                    snackBarBuilder(
                        it,
                        "failure",
                        it.resources.getString(R.string.no_internet)
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Banner observer. A 200 response hides the shimmer and builds the pager from the data. Any
     * other code only hides the shimmer and leaves the banner area as laid out.
     */
    fun getStudioBannerDetailsObserver() {
        studioDetailViewModel.getStudioBannerResponse().observe(viewLifecycleOwner) {
            when (it.errorResponse?.code()) {
                200 -> {
                    stopBannerShimmer()
                    getBannerSectionForEmptyData(
                        studioDetailPageBaseViewBinding?.bannerStudio,
                        studioDetailPageBaseViewBinding?.indicatorBannerStudio,
                        it.data as DetailsResponse?
                    )
                }
                else -> stopBannerShimmer()
            }
        }
    }

    private fun startBannerShimmer() {
        studioDetailPageBaseViewBinding?.shimmerBanner?.startShimmer()
        studioDetailPageBaseViewBinding?.shimmerBanner?.visibility = View.VISIBLE
    }

    /**
     * Besides stopping the shimmer, this also reveals groupLoading and the back button.
     */
    private fun stopBannerShimmer() {
        studioDetailPageBaseViewBinding?.groupLoading?.visibility = View.VISIBLE
        studioDetailPageBaseViewBinding?.back?.visibility = View.VISIBLE
        studioDetailPageBaseViewBinding?.shimmerBanner?.stopShimmer()
        studioDetailPageBaseViewBinding?.shimmerBanner?.visibility = View.GONE
    }

    /**
     * Routes the header and collapsed-toolbar copies of each control to one action. The 500 ms
     * check compares against mLastClickTime, which only shareTextUrl updates, so clicks are
     * dropped only shortly after a share.
     */
    override fun onClick(view: View?) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
            return
        }
        when (view?.id) {
            R.id.cvFollowingState, R.id.tv_toolbar_following -> onClickFollowingState()
            R.id.iv_share_studio, R.id.cvToolbarShare -> shareTextUrl()
            R.id.tv_followed -> context?.let { followersBottomSheet() }
            R.id.iv_vertical_dot -> context?.let { reportStudioBottomSheet() }
            R.id.back_arrow, R.id.back -> mActivity?.onBackPressed()
        }
    }

    /**
     * A connection is required first; login is checked next in checkLoginStatus.
     */
    fun followersBottomSheet() {
        if (Utils.checkNetConnection(requireContext())) {
            checkLoginStatus()
        } else {
            snackBarBuilder(
                context,
                "failure",
                context?.resources?.getString(R.string.no_internet)
            )
        }
    }

    /**
     * Logged in: it requests the report reasons, and their observer opens ReportStudioBottomSheet.
     * The stamp is written after the request, so a second tap within 500 ms sends nothing. Logged
     * out: it opens the login sheet unless one is already showing.
     */
    fun reportStudioBottomSheet() {
        if (Utils.checkNetConnection(requireContext())) {
            if (DatabaseHelper().getLoggedInStatus()) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
                studioDetailViewModel.hitReportStudio()

                lastClickTime = SystemClock.elapsedRealtime()
            } else if (!studioLoginBottomSheet.isVisible) {
                studioLoginBottomSheet = LoginNewBottomSheet.newInstance("", "")!!
                studioLoginBottomSheet.show(mActivity!!.supportFragmentManager, "add_to_album")

            }

        } else {
            snackBarBuilder(
                context,
                "failure",
                context?.resources?.getString(R.string.no_internet)
            )
        }
    }


    /**
     * Opens FriendsBottomSheet with the followers already loaded and the paging state (next page,
     * total pages, total), so the sheet can continue from the next page. The same 500 ms debounce
     * used for reporting applies, with its own stamp.
     */
    private fun checkLoginStatus() {
        if (DatabaseHelper().getLoggedInStatus()) {
            if (SystemClock.elapsedRealtime() - lastClickTimeFollow < 500) return
            val friendsBottomSheet: DialogFragment = FriendsBottomSheet.newInstance(
                followersResponse,
                pageNumber,
                studioId, false, lastPageNumber,itemTotalSize
            )
            friendsBottomSheet.show(mActivity!!.supportFragmentManager, "add_to_album")
            lastClickTimeFollow = SystemClock.elapsedRealtime()
        } else if (!studioLoginBottomSheet.isVisible) {
            studioLoginBottomSheet = LoginNewBottomSheet.newInstance("", "")!!
            studioLoginBottomSheet.show(mActivity!!.supportFragmentManager, "add_to_album")

        }
    }


    /**
     * Registers this fragment as click listener for every control and creates the ViewModel only
     * while the fragment is added. It also sets up the horizontal tab list with an empty adapter
     * for setStudioGenreResponse to fill.
     */
    private fun initializeView() {
        studioDetailPageBaseViewBinding?.cvFollowingState?.setOnClickListener(this)
        studioDetailPageBaseViewBinding?.cvToolbarShare?.setOnClickListener(this)
        studioDetailPageBaseViewBinding?.ivShareStudio?.setOnClickListener(this)
        studioDetailPageBaseViewBinding?.tvToolbarFollowing?.setOnClickListener(this)
        studioDetailPageBaseViewBinding?.tvFollowed?.setOnClickListener(this)
        studioDetailPageBaseViewBinding?.ivVerticalDot?.setOnClickListener(this)
        studioDetailPageBaseViewBinding?.backArrow?.setOnClickListener(this)
        // the wider layouts (sw400dp, sw600dp) name their back arrow "back"
        studioDetailPageBaseViewBinding?.back?.setOnClickListener(this)
        val factory = StudioDetailViewModelFactory()
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so it survives view
        // recreation and keeps its data.
        if (isAdded) studioDetailViewModel = ViewModelProvider(this, factory).get(
            StudioDetailViewModel::class.java)

        studioDetailPageBaseViewBinding?.studioDetailTab?.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        tabViewAdapter = TabViewlayoutAdapter(requireContext(), arrayListOf(), 40, this)
        studioDetailPageBaseViewBinding?.studioDetailTab?.adapter = tabViewAdapter

    }

    /**
     * Registers every observer with viewLifecycleOwner, so each one is removed when the view is
     * destroyed and registered again after recreation. Nothing is registered when the fragment is
     * not yet STARTED or the ViewModel was never created.
     */
    private fun initObserver() {
        if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (this::studioDetailViewModel.isInitialized) {
                // A loading status of true swaps the main content for the header shimmer; false or
                // null reverses it.
                studioDetailViewModel.getLoadingStatus().observe(viewLifecycleOwner) { isAvailable ->
                    if (isAvailable == true) {
                        startStudioDetailsShimmer()
                    } else {
                        stopStudioDetailsShimmer()
                    }
                }
                // The banner shimmer starts here and stops in the banner observer, whatever the
                // response code.
                startBannerShimmer()
                getStudioBannerDetailsObserver()
                getStudioFollowersListApiObserver()
                getStudioDetailPageApiResponse()
                getStudioFollowApiResponse()
                getStudioGenreApiResponse()
                getGenreApiResponseType()
                getReportStudioApiObserver()
                loadingProgressbar = ProgressDialogDarkBackground(requireContext())
            }
        }
    }

    /**
     * On 200 with a non-empty list, it stores the reasons and opens ReportStudioBottomSheet,
     * passing this fragment as its OpenBottomSheetListener. An empty list or any other code shows
     * nothing.
     */
    fun getReportStudioApiObserver() {
        studioDetailViewModel.reportStudioApiResponse()
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    when (it.errorResponse?.code()) {
                        200 -> {
                            val resData = (it.data as DetailsResponse?)?.response?.resData
                            if (resData?.isEmpty() == true) return@observe
                            reportResponse = resData
                            val reportBottomSheet: DialogFragment =
                                ReportStudioBottomSheet.newInstance(
                                    resData,
                                    studioId, false,
                                    this@StudioDetailBaseViewFragment
                                )
                            reportBottomSheet.show(
                                mActivity!!.supportFragmentManager,
                                "add_to_album"
                            )
                        }
                    }
                }

            }
    }

    /**
     * A 200 needs no UI change. ERROR goes to Utils.onSuccessError with the raw response, and
     * FAILURE shows a snackbar with the message.
     */
    fun getGenreApiResponseType() {
        studioDetailViewModel.getGenreApiResponseType().observe(viewLifecycleOwner) {
            when {
                it != null && it.errorResponse?.code() == 200 -> {
                }
                it.status == ErrorStatus.ERROR -> studioDetailPageBaseViewBinding?.root?.let { root ->
                    Utils.onSuccessError(
                        root,
                        mActivity!!,
                        it.errorResponse!!
                    )
                }
                it.status == ErrorStatus.FAILURE ->
                    snackBarBuilder(context, "failure", it.message)


            }
        }
    }

    /**
     * Reads the error flag from the raw response body and the content from it.data. Only a 200
     * whose body reports no error builds the tabs.
     */
    fun getStudioGenreApiResponse() {
        studioDetailViewModel.getStudioGenreApiResponse().observe(viewLifecycleOwner) {
            when {
                it != null && it.errorResponse?.code() == 200 -> {
                    val statusResponse = it.errorResponse?.body() as DetailsResponse?
                    if (statusResponse != null && !statusResponse.error) {
                        setStudioGenreResponse(it)
                    }
                }
                it.status == ErrorStatus.ERROR -> studioDetailPageBaseViewBinding?.root?.let { root ->
                    Utils.onSuccessError(
                        root,
                        mActivity!!,
                        it.errorResponse!!
                    )
                }
                it.status == ErrorStatus.FAILURE ->
                    snackBarBuilder(context, "failure", it.message)


            }
        }
    }

    /**
     * Shows the invite banner when allowed, rebuilds the tab list when isRequiredTabUpdate is set,
     * and always reloads the fragment for selectedTab. Example: watchFreeCount 3 with genres Drama
     * and Comedy gives All (slug "0"), Watch Free (slug "1"), Drama, Comedy. With watchFreeCount 0
     * or null, Watch Free is left out.
     */
    fun setStudioGenreResponse(it: Resource<*>) {
        val invite = (it.data as DetailsResponse?)?.response?.inviteMsg
        // Shown only when the message is non-empty and the invite preference is not true. Closing
        // it stores true, so later visits skip the banner.
        if(!invite.isNullOrEmpty() && invite != "" && AppController.getBooleanPreference("KEY_IS_INVITE_DIALOG_SHOWN") != true){
            studioDetailPageBaseViewBinding?.inviteStudioTxt?.setText(invite)
            studioDetailPageBaseViewBinding?.inviteStudio?.visibility = View.VISIBLE
            studioDetailPageBaseViewBinding?.inviteStudioClose?.setOnClickListener {
                studioDetailPageBaseViewBinding?.inviteStudio?.visibility = View.GONE
                AppController.storeBooleanPreferenceInvite(true)
            }
        }
        if (isRequiredTabUpdate) {
            genreTypeStudioList.add(
                GenreData("null", "All", "0",""))
            // resData is taken as non-null here; it holds the studio's genres, each giving pid,
            // title and slug.
            val genreList = (it.data as DetailsResponse?)?.response!!.resData
            val watchFree = (it.data as DetailsResponse?)?.response?.watchFreeCount
            if (watchFree != null && watchFree != 0) {
                genreTypeStudioList.add(
                    GenreData("null", "Watch Free",
                        "1",""))
            }
            genreList.forEach {
                genreTypeStudioList.add(
                    GenreData(
                        it.pid,
                        it.title,
                        it.slug,""
                    )
                )
            }

            // Titles are copied into the ordered set that the adapter displays.
            for (i in genreTypeStudioList.indices) {
                tabs.add(""+genreTypeStudioList[i].genreDataTitle)

            }
            tabViewAdapter?.updateData(tabs)
        }
        // Runs even when tabs were not rebuilt, so a refresh after login reloads the tab the user
        // had open.
        replaceGenreFragmentFromTabSelected(selectedTab)
    }

    /**
     * Builds the banner from the response. With items, it hides the default image, sets a
     * ScreenSlidePagerAdapter, attaches the dots and starts auto-scroll on page 0. With a null or
     * empty list, it hides the pager and indicator text and shows the static placeholder image.
     * This fragment is added as page listener on each call.
     */
    fun getBannerSectionForEmptyData(
        viewPager: AutoScrollViewPager?,
        indicatorBannerStudio: DotsIndicator?,
        it: DetailsResponse?
    ) {
        viewPager?.addOnPageChangeListener(this)
        if (it != null && it.response.resData != null && it.response.resData.isNotEmpty()) {
            try {
                studioDetailPageBaseViewBinding?.defaultBannerViewpager?.visibility = View.GONE
                val pagerAdapter =
                    ScreenSlidePagerAdapter(apiResposne = it.response.resData)
                viewPager?.adapter = pagerAdapter
                indicatorBannerStudio?.let { viewPager?.let { it1 -> indicatorBannerStudio.attachTo(it1) } }
                viewPager?.startAutoScroll()
                viewPager?.setCurrentItem(
                    0,
                    false
                )
            } catch (e: java.lang.Exception) {

            }

        } else {
            studioDetailPageBaseViewBinding?.bannerStudio?.visibility = View.INVISIBLE
            studioDetailPageBaseViewBinding?.indicatorText?.visibility = View.INVISIBLE
            studioDetailPageBaseViewBinding?.defaultBannerViewpager?.visibility = View.VISIBLE
            Utils().updateImageUsingGlide(
                "${com.caldebex.server.rest.ServerUrls.baseUrl}Images/static/studio-placeholder.png",
                studioDetailPageBaseViewBinding?.defaultImage
            )
        }

        // The indicator starts at page 1 over the shared count that the pager adapter writes.
        studioDetailPageBaseViewBinding?.indicatorText?.text =
            "1/" + count
    }


    /**
     * Follow result observer. On 200 it reloads the first followers page and takes the follow
     * state from the response. It then redraws button, texts and colours, shows a success snackbar
     * and marks the studios list for a fresh request. ERROR shows the server error; FAILURE
     * reverts the change made before the request.
     */
    fun getStudioFollowApiResponse() {
        studioDetailViewModel.getStudioFollowApiResponse().observe(viewLifecycleOwner) {

            when {

                it != null && it.errorResponse?.code() == 200 -> {
                    studioDetailViewModel.hitStudioFollowersList(
                        studioId,
                        pageNumber,
                        true
                    )
                    // A missing resIsFollowed counts as followed.
                    studioFollowingState = (it.data as DetailsResponse?)?.response?.resIsFollowed ?: 1
                    var toolbarfollowing: String =
                        resources.getString(R.string.unfollowed)
                    if (studioFollowingState == 0) {
                        studioDetailPageBaseViewBinding?.tvFollowingState?.text =
                            getString(R.string.follow_btn)

                        unfollowUI()
                        studioDetailPageBaseViewBinding?.tvToolbarFollowing?.visibility = View.VISIBLE

                    } else {
                        studioDetailPageBaseViewBinding?.tvFollowingState?.text =
                            getString(R.string.followed_btn)
                        followUI()
                        studioDetailPageBaseViewBinding?.tvToolbarFollowing?.visibility = View.GONE
                        toolbarfollowing = resources.getString(R.string.followed)

                    }
                    // Runs after followUI or unfollowUI because it overrides the text colour they
                    // set. In day mode the followed label uses color_FFFAFAFA and the follow label
                    // color_1F1F1F; in night mode both use color_1F1F1F.
                    when (context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
                        Configuration.UI_MODE_NIGHT_NO -> {
                            if (studioDetailPageBaseViewBinding?.tvFollowingState?.text?.equals(context?.getString(
                                    R.string.followed_btn
                                )) == true
                            ) {
                                studioDetailPageBaseViewBinding?.tvFollowingState?.setTextColor(
                                    requireContext().resources.getColor(
                                        R.color.color_FFFAFAFA
                                    )
                                )
                            } else {
                                studioDetailPageBaseViewBinding?.tvFollowingState?.setTextColor(
                                    requireContext().resources.getColor(
                                        R.color.color_1F1F1F
                                    )
                                )
                            }
                        }
                        Configuration.UI_MODE_NIGHT_YES -> {
                            studioDetailPageBaseViewBinding?.tvFollowingState?.setTextColor(
                                requireContext().resources.getColor(
                                    R.color.color_1F1F1F
                                )
                            )
                        }
                    }
                    loadingProgressbar?.dismiss()
                    context?.let { ctx -> snackBarBuilder(ctx, "success", toolbarfollowing) }
                    // Tells StudiosFragment that its data needs a fresh request.
                    StudiosFragment.isApiRequestNeed = true
                }

                it.status == ErrorStatus.ERROR -> {
                    loadingProgressbar?.dismiss()
                    studioDetailPageBaseViewBinding?.root?.let { root ->
                        Utils.onSuccessError(
                            root,
                            mActivity!!,
                            it.errorResponse!!
                        )
                    }
                }
                it.status == ErrorStatus.FAILURE -> {
                    loadingProgressbar?.dismiss()
                    // A failed request reverts the state, count and look to those before the call,
                    // since they were already flipped before the call.
                    val followed = studioFollowingState == 0
                    // Example: the user tapped follow, so the state went from 0 to 1 and the count
                    // from 10 to 11. On failure followed is false, so the state returns to 0, the
                    // count drops back to 10 and the follow look comes back.
                    studioFollowingState = if (followed) 1 else 0
                    apiResponse?.let { res -> res.resFollowCount += if (followed) 1 else -1 }
                    studioDetailPageBaseViewBinding?.cvFollowingState?.isActivated = followed
                    studioDetailPageBaseViewBinding?.tvFollowingState?.isActivated = followed
                    studioDetailPageBaseViewBinding?.tvToolbarFollowing?.visibility =
                        if (followed) View.GONE else View.VISIBLE
                    studioDetailPageBaseViewBinding?.tvFollowingState?.text =
                        getString(if (followed) R.string.followed_btn else R.string.follow_btn)
                    if (followed) followUI() else unfollowUI()
                    studioDetailPageBaseViewBinding?.root?.let { root ->
                        SimpleCustomSnackbar.make(
                            root,
                            it.message!!,
                            BaseTransientBottomBar.LENGTH_SHORT,
                            null,
                            R.drawable.extra_large_radius_blur,
                            null, ContextCompat.getColor(requireContext(), R.color.fill_red_color)
                        )
                            ?.show()
                    }
                }

            }
        }
    }

    /**
     * Details observer. 200 fills the header. 406 shows a message, keeps the progress dialog up
     * and leaves the page 2000 ms later. ERROR 404 or 500 leaves at once with a message; other
     * errors go to Utils.onSuccessError. FAILURE hands retrying to handlingInternetConnection
     * through onClickActionReplaceFragment.
     */
    fun getStudioDetailPageApiResponse() {
        studioDetailViewModel.getStudioDetailPageApiResponse()
            .observe(viewLifecycleOwner) {

                if (it != null && it.errorResponse?.code() == 200) {
                    updateStudioDetailUi((it.data as DetailsResponse?)?.response)
                } else if (it != null && it.errorResponse?.code() == 406) {
                    loadingProgressbar?.showProgress()
                    mActivity?.let {
                        snackBarBuilder(
                            it,
                            "private",
                            it.resources.getString(R.string.this_studio_is_no_more_available)
                        )
                    }
                    // Posted on the main looper, so the dismiss and back press run on the UI
                    // thread after the 2000 ms delay.
                    Handler(Looper.getMainLooper()).postDelayed({
                        loadingProgressbar?.dismiss()
                        mActivity?.onBackPressed()
                    }, 2000)

                } else {
                    when {
                        it.status == ErrorStatus.ERROR -> {
                            if (it.errorResponse!!.code() == 404 || it.errorResponse!!.code() == 500) {
                                mActivity?.let { it1 ->
                                    it1.onBackPressed()
                                    snackBarBuilder(
                                        it1,
                                        "failure",
                                        it1.resources.getString(R.string.studio_is_no_more_available)
                                    )
                                }

                            } else {
                                studioDetailPageBaseViewBinding?.root?.let { root ->
                                    Utils.onSuccessError(
                                        root,
                                        mActivity!!,
                                        it.errorResponse!!
                                    )
                                }
                            }
                        }
                        it.status == ErrorStatus.FAILURE ->
                            Utils().handlingInternetConnection(
                                mActivity!!,
                                it,
                                onClickActionReplaceFragment!!
                            )
                    }
                }
            }
    }

    /**
     * Reports the share to the server and then opens a chooser with a plain-text message built
     * from the studio title and slug. The 200 ms guard drops a repeated share. The stamp written
     * here also makes onClick ignore clicks for the next 500 ms.
     */
    private fun shareTextUrl() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
            return
        }
        studioDetailViewModel.apiCallForShare(studioId,4)
        mLastClickTime = SystemClock.elapsedRealtime()
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, studioTitle)
        sharingIntent.putExtra("STUDIO_ID", studioId)
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Follow " + studioTitle + " - Example TV https://share.studio-app.example/studio/" + studioSlug
        )
        // Started from the hosting activity with request code 100, so any result goes to the
        // activity rather than to this fragment.
        activity?.startActivityForResult(
            Intent.createChooser(sharingIntent, "Share Studio link!"),
            100
        )
    }

    /**
     * Copies follow state, slug, name and pid into fields, then uses the pid to start the banner,
     * genre, count, page-view and followers requests. It loads the picture into both image views,
     * starts palette extraction, fills the texts and draws the follow state. The response must be
     * non-null.
     */
    fun updateStudioDetailUi(apiResponse: Response?) {
        this.apiResponse = apiResponse
        studioFollowingState = apiResponse!!.resIsFollowed
        studioSlug = apiResponse.slug
        studioTitle = apiResponse.name
        studioId = apiResponse.pid
        studioDetailViewModel.hitStudioBannerApi(studioId)
        studioDetailViewModel.studioGenreApiRequest(studioId)
        studioDetailViewModel.hitShoSeriousCountApi(studioId)
        studioDetailViewModel.hitPageViewStatus(studioId)
        studioDetailViewModel.hitStudioFollowersList(studioId, pageNumber, true)
        // The circular toolbar picture and the rounded header picture load from the same URL under
        // the server base URL.
        Utils.glideLoadCircularStudioImage(activity,"${com.caldebex.server.rest.ServerUrls.baseUrl}" + apiResponse.resProfilePicture, studioDetailPageBaseViewBinding?.ivCollapsingToolbarStudioPicture)
        Utils().updateRoundedImage("${com.caldebex.server.rest.ServerUrls.baseUrl}" + apiResponse.resProfilePicture.toString(), studioDetailPageBaseViewBinding?.ivStudioPicture, 1, 10)
        if (isAdded && activity != null) updatePaletteColor("${com.caldebex.server.rest.ServerUrls.baseUrl}" + apiResponse.resProfilePicture.toString())
        studioDetailPageBaseViewBinding?.toolbarTitle?.text = apiResponse.name
        studioDetailPageBaseViewBinding?.tvStudioName?.text = apiResponse.name
        studioName = apiResponse.name
        studioDetailPageBaseViewBinding?.tvStudioInfoDescription?.text =
            apiResponse.description
        // lineCount is read straight after the text is set. ReadMoreOption is attached only when
        // it exceeds 3, folding the text to its textLength setting with "see more" and "see less"
        // labels.
        var lineCount: Int? = null
        lineCount = studioDetailPageBaseViewBinding?.tvStudioInfoDescription?.lineCount
        if (apiResponse.description != null && apiResponse.description != "" && lineCount != null) {
            if (lineCount >3) {
                val readMoreOption: ReadMoreOption = ReadMoreOption.Builder(context)
                    .textLength(3, 1)
                    .moreLabel(" see more")
                    .lessLabel(" see less")
                    .moreLabelColor(Color.WHITE)
                    .lessLabelColor(Color.WHITE)
                    .labelUnderLine(false)
                    .expandAnimation(false)
                    .build()
                readMoreOption.addReadMoreTo(studioDetailPageBaseViewBinding?.tvStudioInfoDescription, apiResponse.description.toString())
            }
        }
        // The activated flags select the followed look of each follow control when the state is 1.
        studioDetailPageBaseViewBinding?.tvFollowingState?.isActivated =
            studioFollowingState == 1
        studioDetailPageBaseViewBinding?.cvFollowingState?.isActivated =
            studioFollowingState == 1
        studioDetailPageBaseViewBinding?.tvToolbarFollowing?.isActivated =
            studioFollowingState == 1
        studioDetailPageBaseViewBinding?.tvFollowingState?.isActivated =
            studioFollowingState == 1
        if (studioFollowingState == 0) {
            unfollowUI()
            studioDetailPageBaseViewBinding?.tvFollowingState?.text =
                getString(R.string.follow_btn)
            studioDetailPageBaseViewBinding?.tvToolbarFollowing?.visibility = View.VISIBLE
        } else {
            followUI()
            studioDetailPageBaseViewBinding?.tvFollowingState?.text =
                getString(R.string.followed_btn)

            studioDetailPageBaseViewBinding?.tvToolbarFollowing?.visibility = View.GONE
        }

        // Same night-mode colour rule as in the follow observer, applied after followUI or
        // unfollowUI so it takes precedence.
        when (context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_NO -> {
                if (studioDetailPageBaseViewBinding?.tvFollowingState?.text?.equals(context?.getString(
                        R.string.followed_btn
                    )) == true
                ) {
                    studioDetailPageBaseViewBinding?.tvFollowingState?.setTextColor(
                        requireContext().resources.getColor(
                            R.color.color_FFFAFAFA
                        )
                    )
                } else {
                    studioDetailPageBaseViewBinding?.tvFollowingState?.setTextColor(
                        requireContext().resources.getColor(
                            R.color.color_1F1F1F
                        )
                    )
                }
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                studioDetailPageBaseViewBinding?.tvFollowingState?.setTextColor(
                    requireContext().resources.getColor(
                        R.color.color_1F1F1F
                    )
                )
            }
        }
    }

    /**
     * Followers observer. It saves the paging state and sets the label, plural only when total is
     * above 1 (total 1 gives "follower"), and the count. An empty page hides the "Followed by"
     * line; otherwise the rows are stored and the line is rebuilt. ERROR other than 401, and
     * FAILURE, hide the line.
     */
    fun getStudioFollowersListApiObserver() {
        studioDetailViewModel.getstudioFollowersListApiResponse()
            .observe(viewLifecycleOwner) {
                when {
                    it != null && it.errorResponse?.code() == 200 -> {
                        response = (it.data as DetailsResponse?)?.response
                        lastPageNumber = response?.totalPages ?: 0
                        itemTotalSize = response?.total ?: 0
                        // next may be null; it is stored as-is and passed on as the page to fetch.
                        pageNumber = response?.next
                        studioDetailPageBaseViewBinding?.tvFollowers?.text = getString(
                                if(itemTotalSize>1) R.string.followers  else R.string.follower)

                        studioDetailPageBaseViewBinding?.tvStudioFollowerCount?.text = response?.total?.toString()
                        if (response?.resData?.isEmpty() == true) {
                            studioDetailPageBaseViewBinding?.tvFollowed?.visibility = View.GONE
                            return@observe
                        }
                        followersResponse = response?.resData
                        context?.let { it1 -> textSpan(it1) } // function for dynamic followed text
                    }

                    it.status == ErrorStatus.ERROR -> {
                        if (it.errorResponse?.code() != 401) {
                            studioDetailPageBaseViewBinding?.tvFollowed?.visibility = View.GONE
                        }
                    }
                    it.status == ErrorStatus.FAILURE ->
                        studioDetailPageBaseViewBinding?.tvFollowed?.visibility = View.GONE

                }
            }
    }

    /**
     * Filled button with white text for the followed state; does nothing while the fragment has no
     * activity.
     */
    fun followUI() {
        mActivity?.let {
            studioDetailPageBaseViewBinding?.cvFollowingState?.background =
                ContextCompat.getDrawable(it, R.drawable.ic_button_fill)

            studioDetailPageBaseViewBinding?.tvFollowingState?.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.white
                )
            )
        }
    }

    /**
     * Outlined button with dark text for the not-followed state; does nothing while the fragment
     * has no activity.
     */
    fun unfollowUI() {
        mActivity?.let {
            studioDetailPageBaseViewBinding?.cvFollowingState?.background =
                ContextCompat.getDrawable(it, R.drawable.ic_button_stroke)

            studioDetailPageBaseViewBinding?.tvFollowingState?.setTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.color_1F1F1F
                )
            )
        }
    }

    /**
     * The follow is applied to the UI and to resFollowCount before the request is sent. The
     * FAILURE branch of the follow observer reverts the state. Unfollowing needs
     * confirmation, which arrives through commonBottomSheetConfirmation.
     */
    fun updateFollowUnFollowStudio() {
        // Only a follow is sent right away. An unfollow waits for the confirmation sheet, which is
        // not reopened while visible.
        if (Utils.checkNetConnection(requireContext())) {
            if (studioFollowingState == 0) {
                studioFollowingState = 1
                studioDetailPageBaseViewBinding?.tvFollowingState?.isActivated = true
                studioDetailPageBaseViewBinding?.cvFollowingState?.isActivated =
                        studioFollowingState == 1
                studioDetailPageBaseViewBinding?.tvFollowingState?.isActivated =
                        studioFollowingState == 1
                studioDetailPageBaseViewBinding?.tvFollowingState?.text =
                        getString(R.string.followed_btn)

                followUI()
                // Requires the details response to have arrived, since apiResponse is dereferenced
                // with !!.
                apiResponse!!.resFollowCount++

                val hashMapParameters = HashMap<String, String>()
                // The request names the studio by slug; "1" asks to follow.
                hashMapParameters["follow"] = "1"
                hashMapParameters["studio"] = studioSlug
                loadingProgressbar?.showProgress()
                studioDetailViewModel.hitFollowStudioApi(hashMapParameters)

            } else if (!unfollowStudioBottomSheet.isVisible) {
                unfollowStudioBottomSheet =
                        CommonDialogBottomSheet.newInstance("unfollowstudio", studioTitle)!!
                mActivity?.supportFragmentManager?.let {
                    unfollowStudioBottomSheet.show(it, "unfollowstudio")
                }

            }
        } else {
            snackBarBuilder(
                context,
                "failure",
                context?.resources?.getString(R.string.no_internet)
            )
        }
    }

    /**
     * Logged-out users get the login sheet instead; after a successful login, onUserLoginSucceed
     * refreshes the details.
     */
    fun onClickFollowingState() {
        if (DatabaseHelper().getLoggedInStatus()) {
            context?.let {
                updateFollowUnFollowStudio()
            }
        } else if (!studioLoginBottomSheet.isVisible) {
            studioLoginBottomSheet = LoginNewBottomSheet.newInstance("", "")!!
            studioLoginBottomSheet.show(mActivity!!.supportFragmentManager, "add_to_album")

        }
    }

    /**
     * Cuts a name to at most limit characters and appends ".." whenever the result reaches the
     * limit, even when nothing was cut. With limit 4, "Alexander" gives "Alex..", "John" gives
     * "John.." and "Bea" stays "Bea".
     */
    fun limitString(name: String, limit: Int): String {
        val length = if (name.length < limit) { name.length } else { limit }

        var limitedName = name.substring(0, length)
        if (length == limit) limitedName = "$limitedName.."
        return limitedName
    }


    //dynamic text for bottom details of studio
    private fun textSpan(context: Context) {
        // Builds "Followed by <names><action><others>" with grey fixed words and white names and
        // count. 12 is the length of "Followed by ", so every span offset starts there. Example:
        // total 25 with Alexander and Bea gives "Followed by Alex.., Bea and 23 others" (grey
        // 0–12, white 12–23, grey 23–28, white underlined 28–37). Any exception leaves the line's
        // previous text.
        try {
            studioDetailPageBaseViewBinding?.tvFollowed?.visibility = View.VISIBLE

            // These starting values stay in the text when total or followersResponse is null.
            var firstName = "John, Doe"
            var action = " and "
            var otherUser = "23 others"

            // More than two followers: two shortened names plus the remaining count, and the line
            // becomes clickable so tapping it opens the list.
            if((followersResponse != null && response?.total != null && response?.total!! > 2)) {
                firstName =
                    limitString(followersResponse?.get(0)?.firstName.toString(), 4) + ", " + limitString(
                        followersResponse?.get(1)?.firstName.toString(), 4
                    )

                otherUser = (response?.total!! - 2).toString() + " others"
                studioDetailPageBaseViewBinding?.tvFollowed?.isClickable = true
            }
            else if((followersResponse != null && response?.total != null &&listOf(0,1,2).contains(response?.total))){
                firstName = if (response?.total == 1) { followersResponse?.get(0)?.firstName.toString() } else {
                    followersResponse?.get(0)?.firstName.toString() + ", " + followersResponse?.get(1)?.firstName
                }

                studioDetailPageBaseViewBinding?.tvFollowed?.isClickable = false
                action = ""
                otherUser = ""
            }
            val followedByText = "Followed by $firstName$action$otherUser"
            val spannableClickableText = SpannableString(followedByText)

            // Followed By Text
            spannableClickableText.setSpan(
                CustomTypefaceSpan(
                    "",
                    ContextCompat.getColor(context, R.color.color_727272),
                    ResourcesCompat.getFont(context, R.font.inter_regular)!!,
                    false,
                    0f
                ), 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // first Name Text

            spannableClickableText.setSpan(
                CustomTypefaceSpan("",
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    ),
                    ResourcesCompat.getFont(context, R.font.inter_regular)!!, false, 0f),
                12,
                firstName.length + 12,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // And Text
            spannableClickableText.setSpan(
                CustomTypefaceSpan("",
                    ContextCompat.getColor(
                        context,
                        R.color.color_727272
                    ),
                    ResourcesCompat.getFont(context, R.font.inter_regular)!!, false, 0f),
                firstName.length + 12,
                firstName.length + 12 + action.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 23 Others
            spannableClickableText.setSpan(
                CustomTypefaceSpan("",
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    ),
                    ResourcesCompat.getFont(context, R.font.inter_regular)!!, false, 0f),
                firstName.length + 12 + action.length,
                firstName.length + 12 + action.length + otherUser.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The underline covers only the others count, from the end of action to the end of the
            // text.
            val underlineSpan = UnderlineSpan()
            val textPaint = TextPaint()
            textPaint.linkColor = resources.getColor(R.color.color_1F1F1F)
            underlineSpan.updateDrawState(textPaint)
            spannableClickableText.setSpan(
                underlineSpan,
                firstName.length + 12 + action.length,
                12 + firstName.length + action.length + otherUser.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            studioDetailPageBaseViewBinding?.tvFollowed?.text = SpannableStringBuilder().append(
                spannableClickableText
            )
        } catch (e: Exception) {
        }

    }

    /**
     * Loads the tab at position into the genre container through the child fragment manager,
     * passing its slug, the studio pid and the title. commitAllowingStateLoss lets this run after
     * state is saved. Nothing happens before the tab list is built, and an out-of-range position
     * is caught.
     */
    private fun replaceGenreFragmentFromTabSelected(position: Int) {
        try {
            if (genreTypeStudioList.isNotEmpty()) {
                val currentFragment =
                    StudioGenreFragment.newInstance(
                        genreTypeStudioList[position].genreDataSlug,studioId,studioTitle
                    )
                val transaction = childFragmentManager.beginTransaction()
                transaction.replace(
                    studioDetailPageBaseViewBinding!!.flStudioDetailGenre.id,
                    currentFragment
                )
                transaction.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
        }
    }

    //collapsing toolbar
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Fully collapsed means the offset's magnitude equals totalScrollRange, for example -600
        // with a range of 600. Then the toolbar takes the palette colour and shows icon, title,
        // share and, for a non-follower, a Follow label. Any other offset makes the toolbar and
        // title section transparent and hides those items.
        val scrollRange: Int? = studioDetailPageBaseViewBinding?.appBarLayout?.totalScrollRange

        if (isAdded && activity != null) {
            if (scrollRange != null && Math.abs(verticalOffset) - scrollRange == 0) {
                studioDetailPageBaseViewBinding?.appBarLayout?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_gray_color
                    )
                )
                studioDetailPageBaseViewBinding?.toolbarTitleSection?.background =
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.xx_large_top_radius_background
                    )

                studioDetailPageBaseViewBinding?.toolbar?.setBackgroundColor(vibrantColorCode)

                studioDetailPageBaseViewBinding?.toolbarIcon?.visibility = View.VISIBLE
                studioDetailPageBaseViewBinding?.toolbarTitle?.visibility = View.VISIBLE
                studioDetailPageBaseViewBinding?.ivShareStudio?.visibility = View.VISIBLE
                if (studioFollowingState == 0) {
                    studioDetailPageBaseViewBinding?.tvToolbarFollowing?.visibility =
                        View.VISIBLE
                    studioDetailPageBaseViewBinding?.tvToolbarFollowing?.text = "Follow"
                }
            } else {
                studioDetailPageBaseViewBinding?.toolbar?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        android.R.color.transparent
                    )
                )
                studioDetailPageBaseViewBinding?.toolbarTitleSection?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        android.R.color.transparent
                    )
                )
                studioDetailPageBaseViewBinding?.toolbarIcon?.visibility = View.GONE
                studioDetailPageBaseViewBinding?.toolbarTitle?.visibility = View.GONE
                studioDetailPageBaseViewBinding?.ivShareStudio?.visibility = View.INVISIBLE
                studioDetailPageBaseViewBinding?.studioDetailTab?.background =
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.transparent_tab_layout_background
                    )
                studioDetailPageBaseViewBinding?.tvToolbarFollowing?.visibility = View.GONE
            }
        }
    }

    /**
     * After login, details are fetched again so the follow state reflects the user, without
     * rebuilding the tabs. setStudioGenreResponse then just reloads the open tab.
     */
    override fun onUserLoginSucceed(isRequired: Boolean) {
        isRequiredTabUpdate = false
        studioDetailViewModel.hitDetailsApiResponse(studioIntentSlug)

        if (DatabaseHelper().getLoggedInStatus()) Utils().hitImpressionApiRequest()
    }

    /**
     * Regaining a connection fetches details again with tab rebuilding switched on.
     */
    override fun onInternetAvailable(): Boolean{
        super.onInternetAvailable()
        isRequiredTabUpdate = true
        studioDetailViewModel.hitDetailsApiResponse(studioIntentSlug)
        return true
    }
    /**
     * Confirmations from this sheet type arrive at commonBottomSheetConfirmation.
     */
    override val commonBottomSheetTypes = listOf("unfollowstudio")

    /**
     * Runs after the user confirms an unfollow. It flips the state and count down before the
     * request, mirroring a follow, and the follow observer later confirms or reverts. Requires
     * apiResponse to be set.
     */
    override fun commonBottomSheetConfirmation(fromWhich: String) {
        studioFollowingState = 0
        studioDetailPageBaseViewBinding?.tvFollowingState?.isActivated = false
        studioDetailPageBaseViewBinding?.cvFollowingState?.isActivated =
            studioFollowingState == 1
        studioDetailPageBaseViewBinding?.tvFollowingState?.isActivated =
            studioFollowingState == 1
        studioDetailPageBaseViewBinding?.tvFollowingState?.text =
            getString(R.string.follow_btn)

        apiResponse!!.resFollowCount--

        val hashMapParameters = HashMap<String, String>()
        // "0" asks to unfollow the studio named by slug.
        hashMapParameters["follow"] = "0"
        hashMapParameters["studio"] = studioSlug
        unfollowUI()
        loadingProgressbar?.showProgress()
        studioDetailViewModel.hitFollowStudioApi(hashMapParameters)

    }


    /**
     * Loads the picture as a bitmap and lets Palette find its dominant colour asynchronously,
     * falling back to dark_black_color. The colour fills htabMaincontent and is kept for the
     * collapsed toolbar. The bitmap is ignored when the fragment is not added and visible;
     * exceptions are logged.
     */
    fun updatePaletteColor(imageUrl: String) {
        try {
            Glide.with(this).asBitmap().load(imageUrl).into(object :
                CustomTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap,
                                             transition: Transition<in Bitmap?>?) {
                    try {
                        if (isAdded && isVisible && activity != null) {
                            val paletteBuilder: Palette.Builder = Palette.from(resource)
                            paletteBuilder.generate { palette ->
                                palette?.vibrantSwatch
                                if (activity != null) {
                                    vibrantColorCode = palette?.getDominantColor(
                                        ContextCompat.getColor(
                                            activity!!,
                                            R.color.dark_black_color
                                        )
                                    )!!
                                    studioDetailPageBaseViewBinding?.htabMaincontent?.setBackgroundColor(vibrantColorCode)
                                }

                            }
                        } else {
                            Log.e("Tagggg", "activitynull")
                        }
                    } catch (e: Exception) {
                        Logger().logError(e)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        } catch (e: java.lang.Exception) {
            Logger().logInfo("exception:$e")
        }

    }

    /**
     * Hides the main content while the header shimmer runs.
     */
    fun startStudioDetailsShimmer() {
        studioDetailPageBaseViewBinding?.shimmerHeader?.visibility = View.VISIBLE
        studioDetailPageBaseViewBinding?.clMain?.visibility = View.INVISIBLE
        studioDetailPageBaseViewBinding?.shimmerHeader?.startShimmer()
    }

    fun stopStudioDetailsShimmer() {
        studioDetailPageBaseViewBinding?.shimmerHeader?.visibility = View.GONE
        studioDetailPageBaseViewBinding?.clMain?.visibility = View.VISIBLE
        studioDetailPageBaseViewBinding?.shimmerHeader?.stopShimmer()
    }

    /**
     * See-all from an empty section selects the All tab at position 0.
     */
    override fun onClickSeeAll(binding: FragmentStudioDetailBaseViewBinding?) {
        tabClicked(0)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Example: position 2 with count 5 shows "3/5".
     */
    override fun onPageSelected(position: Int) {

        studioDetailPageBaseViewBinding?.indicatorText?.text =
            (position + 1).toString() + "/" + count
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onTabReselected(p0: TabLayout.Tab?) {
    }



    override fun onTabUnselected(p0: TabLayout.Tab?) {
    }

    //interface implementation
    override fun openBottomSheet(message: String) {
        // OpenBottomSheetListener callback; this fragment is the listener given to
        // ReportStudioBottomSheet. It shows ThankyouBottomSheet with the message and the studio
        // name.
        val thankyouBottomSheet: DialogFragment = ThankyouBottomSheet.newInstance(message, studioName,false)
        thankyouBottomSheet.show(mActivity!!.supportFragmentManager, "add_to_album")

    }

    /**
     * Writes nothing to the parcel; it only logs.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        Logger().logInfo("writeToParcel")
    }

    /**
     * With a connection, records the position and swaps the genre fragment; otherwise shows the
     * no-internet snackbar.
     */
    override fun tabClicked(position: Int) {
        try {
            context?.let {
                if (Utils.checkNetConnection(it)) {
                    selectedTab = position
                    replaceGenreFragmentFromTabSelected(selectedTab)
                } else {
                    snackBarBuilder(
                        it,
                        "failure",
                        it.resources.getString(R.string.no_internet)
                    )
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * One banner page per item. instantiateItem inflates a StudioBannerBinding, loads its image
     * and wires its click, and also stores the page count in the companion for the indicator.
     */
    inner class ScreenSlidePagerAdapter(private var apiResposne: ArrayList<Data>?) : PagerAdapter() {

        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            try {
                val viewBinding = StudioBannerBinding.inflate(LayoutInflater.from(context), collection, false)
                val data = apiResposne?.get(position)
                StudioDetailBaseViewFragment.count = getCount()
                // Without a default image entry, the static placeholder is loaded; otherwise the
                // mobile path under the server base URL.
                when (data?.studioBannerImage?.default) {
                    null -> Utils().updateImageUsingGlide("${com.caldebex.server.rest.ServerUrls.baseUrl}Images/static/studio-placeholder.png", viewBinding.posterImage)
                    else -> Utils().updateImageUsingGlide("${com.caldebex.server.rest.ServerUrls.baseUrl}" + data.studioBannerImage?.default?.mobile, viewBinding.posterImage)
                }
                viewBinding.bannerParent.setOnClickListener {
                    val url = data?.slug
                    Log.e("Data_Clicked", data.toString()+" "+ url)
                    // The click listener runs outside the try above; a banner without
                    // masterDetail.slug opens nothing.
                    data?.masterDetail?.slug?.let { it1 ->
                        onClickActionReplaceFragment?.onItemClicked(
                            DetailPageBaseView.newInstance(it1)!!)
                    }
                }
                // The page view is added to the pager and also returned as the key that
                // isViewFromObject matches.
                collection.addView(viewBinding.root)
                return viewBinding.root
            }catch (e: Exception) {
                return studioDetailPageBaseViewBinding?.root ?: ""
            }

        }

        /**
         * Removes the page view, which is the same object instantiateItem returned.
         */
        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            collection.removeView(view as View)
        }

        override fun getCount(): Int {
            // Requires a non-null list; getBannerSectionForEmptyData builds the adapter only from
            // a non-empty one.
            return apiResposne!!.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

    }



}
