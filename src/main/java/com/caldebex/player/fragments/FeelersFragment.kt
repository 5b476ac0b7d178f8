/*
 * Shows a panel over a player or detail screen with three things: the friends who left feels on a
 * title, the title's details with a play or pay action, and a watch-later toggle. onCreateView
 * reads the arguments written by newInstance. onViewCreated sets up the window and adapters, sends
 * the friends-feelers and watch-duration requests through DetailsViewModel, and registers the
 * observers that handle their LiveData results. The watch-duration result sets the resume state
 * and, for a series, asks for one season's episodes, which land in the shared
 * AppController.episodeArrayList that playerRedirection later reads; only after that result does
 * updateUiData fill the promo layer. Picking a friend sorts that friend's feel timestamps into
 * four quarter rows, picking a feel shows its times, and picking a time seeks a hosting player
 * activity and then presses back.
 */
package com.caldebex.player.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.BaseFragment
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.FragmentFeelersBinding
import com.caldebex.extentions.setTextView
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.interfaces.OnFeelersClicked
import com.caldebex.login.LoginNewBottomSheet
import com.caldebex.model.Data
import com.caldebex.player.TransparentPaymentFragment
import com.caldebex.player.adapter.FeelerContainerAdapter
import com.caldebex.player.adapter.FeelersAdapter
import com.caldebex.player.adapter.FeelersSelectedItemDurationAdapter
import com.caldebex.player.adapter.FeelersSingleItemAdapter
import com.caldebex.player.interfaces.OnFeelerSelected
import com.caldebex.player.model.FeelTypeModel
import com.caldebex.player.players.PlayerBaseView
import com.caldebex.player.players.SeriesPlayerBaseView
import com.caldebex.playerhelper.ShoSeriesHelper
import com.caldebex.profile.view.ProfileBaseView
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.view.DetailsViewModel
import com.caldebex.shodetailpage.view.DetailsViewModelFactory
import com.caldebex.shodetailpage.view.EpisodesFragment
import com.caldebex.views.customview.SimpleCustomSnackbar
import com.caldebex.views.playercustomview.CustomPlayerView

import java.util.concurrent.TimeUnit

/**
 * The adapters built here receive this fragment as their callback, so friend, feel and time
 * selections come back into onFeelerListItemSelected, onFeelerSelected and onTimerSelected.
 */
class FeelersFragment : BaseFragment(), OnFeelersClicked, View.OnClickListener, OnFeelerSelected {
    /**
     * View binding inflated in onCreateView; every view lookup below goes through it or through
     * its promoPaymentLayer.
     */
    lateinit var feelersFragment : FragmentFeelersBinding
    lateinit var feelersAdapter: FeelersAdapter
    /**
     * One adapter for each quarter of the video's timeline, first to last;
     * onFeelerListItemSelected empties and refills all four together.
     */
    lateinit var feelercontainerOne: FeelerContainerAdapter
    lateinit var feelercontainerTwo: FeelerContainerAdapter
    lateinit var feelercontainerThree: FeelerContainerAdapter
    lateinit var feelercontainerFour: FeelerContainerAdapter
    /**
     * Title being shown; set from the arguments and replaced by refreshFeelersDetailAfterPayment,
     * while the watch-later observers update its isWatchLater in place.
     */
    private var shoDetailsData: Data? = null
    lateinit var feelersSingeListAdapter: FeelersSingleItemAdapter
    lateinit var detailsViewModel: DetailsViewModel
    lateinit var detailsViewModelFactory: DetailsViewModelFactory
    /**
     * Both ids are passed unchanged to the friends-feelers request in onViewCreated.
     */
    var masterID: String? = null
    var masterVideoId: String? = null
    /**
     * Views inside the promo payment layer, looked up once in onViewCreated and held as nullable
     * because findViewById can return null.
     */
    private var feelersStudioImage: ImageView? = null
    private var feelersStudioName: TextView? = null
    private var feelersSeriesName: TextView? = null
    private var feelersAccessValidity: TextView? = null
    private var feelersMovieTitleImage: ImageView? = null
    private var feelersShoSeriesBasicDetails: TextView? = null
    private var feelersShoTypeView: CardView? = null
    private var feelersTvTypeText: TextView? = null
    private var feelersCvShare: CardView? = null
    private var feelersCvMovePrice: ConstraintLayout? = null
    private var feelersCvWatchLater: ImageView? = null
    private var feelersCvCoinSection: ConstraintLayout? = null
    private var episodeDetails: TextView? = null
    private var resumeProgress: ProgressBar? = null
    private var viewDivider: View? = null
    private var feelersGeoRestrictionText: TextView? = null
    private var feelersShoSeriesPrice: TextView? = null
    private var feelersShoSeriesCoins: TextView? = null
    private var feelersTvScheduedOn: TextView? = null
    /**
     * True when the watch-duration reply says the title can be continued; it chooses the resumed
     * episode and adds watched_duration when a player is launched.
     */
    private var isVideoToResume = false
    private var shotype: String = ""
    /**
     * Subtitle list sent to the player as sub_title_list; mediaIdSubtitle refills it before each
     * local launch.
     */
    lateinit var subtitleLists: ArrayList<Any>
    /**
     * Video length in seconds, worked out in onViewCreated; it scales the timeline bar, the
     * quarter buckets and the quarter labels.
     */
    private var totalVideoDurationAsSeconds: Long = 0
    private var isLoggedIn = false
    private var shoTitleName: String = ""
    private var slug: String = ""
    /**
     * Placeholder until the first login prompt. Each prompt replaces it with a new
     * LoginNewBottomSheet, and the isVisible check before that keeps a second sheet from opening
     * over one already shown.
     */
    private var loginBottomSheet: BottomSheetDialogFragment = BottomSheetDialogFragment()
    /**
     * Raw duration from the arguments: the conversion in onViewCreated treats it as seconds when
     * changeOrientation is true and as milliseconds otherwise.
     */
    private var totalVideoDuration : Long ?=0
    /**
     * True when this panel forced landscape; onViewCreated, onDestroy and the close button all
     * branch on it.
     */
    private var changeOrientation : Boolean ?= false
    /**
     * Watched and total durations as text from the watch-duration reply; watchedDuration is read
     * as seconds when a player is launched.
     */
    private var watchedDuration : String ?=""
    private var totalDuration : String ?=""
    /**
     * One-based episode and season positions from the watch-duration reply; they default to 1, and
     * one is subtracted from them to index the lists.
     */
    private var episodeIndex : Int ?=1
    private var seasonIndex : Int ?=1

    companion object {
        /**
         * Static flag shared by every instance, set in onViewCreated and cleared in onDestroy;
         * getIsFragmentActive returns it.
         */
        var isFeelersFragmentActive = false
        /**
         * Packs the arguments under the keys that onCreateView reads back. The Data goes in
         * through putSerializable, and video_duration must be in the unit that changeOrientation
         * implies.
         */
        fun newInstance(
            shoDetailsData: Data?,
            masterID: String?, masterVideoId: String?,
            video_duration: Long,
            changeOrientation: Boolean
        ) =
            FeelersFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("feelersdata", shoDetailsData)
                    putString("masterid", masterID)
                    putString("mastervideoid", masterVideoId)
                    putLong("duration", video_duration)
                    putBoolean("orientation", changeOrientation)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        feelersFragment = FragmentFeelersBinding.inflate(inflater, container, false)

        // Arguments are read when the view is created, so they are read again each time the view
        // is rebuilt, as after onThemeUpdated's detach and attach.
        shoDetailsData = arguments?.getSerializable("feelersdata") as Data?
        masterID = arguments?.getString("masterid")
        masterVideoId = arguments?.getString("mastervideoid")
        // getLong falls back to 0 when the key is missing.
        totalVideoDuration = arguments?.getLong("duration",0)
        changeOrientation = arguments?.getBoolean("orientation",false)
        return feelersFragment.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFeelersFragmentActive = true
        // The layout-no-limits and fullscreen flags let the panel draw over the whole window;
        // onDestroy clears them only when landscape was forced.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // When opened with changeOrientation, the screen is locked to landscape and the poster
        // image is made visible.
        if (changeOrientation!!){
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            feelersFragment.posterImage.visibility=View.VISIBLE
        }
        Utils.hideSystemUI(requireActivity())
        Log.e("ShoDetailsData", shoDetailsData.toString())
        detailsViewModelFactory = DetailsViewModelFactory()
        // The ViewModel is scoped to this fragment, so its LiveData outlives the view rebuild done
        // in onThemeUpdated.
        if (isDetached.not()) detailsViewModel =
            ViewModelProvider(this, detailsViewModelFactory)[DetailsViewModel::class.java]
        isLoggedIn = DatabaseHelper().getLoggedInStatus()
        view?.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                android.R.color.transparent
            )
        )
        // The request goes out before its observer is registered further down; LiveData hands its
        // latest value to an observer when that observer starts, so an early result is still
        // delivered.
        detailsViewModel.hitFriendsFeelersList(masterID,masterVideoId)
        // Calling toString on a null value gives the text "null", so these fields always hold a
        // string even when the data or the property is missing.
        slug = shoDetailsData?.slug.toString()
        shotype = shoDetailsData?.shoType.toString()
        shoTitleName = shoDetailsData?.title?.trim().toString()
        // The friends list and the single-friend list scroll vertically; the feel-time row and the
        // four quarter rows scroll horizontally.
        feelersFragment.rvFeelers.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL,false)
        feelersFragment.rvFeelersSingleItem.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL,false)
        feelersFragment.rvFeelItemDuration.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,false)
        feelersFragment.rlFeelerSection1.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,false)
        feelersFragment.rlFeelerSection2.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,false)
        feelersFragment.rlFeelerSection3.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,false)
        feelersFragment.rlFeelerSection4.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,false)
        // Each adapter starts empty. The friends list is filled by its observer and the quarter
        // rows by onFeelerListItemSelected.
        feelersAdapter = FeelersAdapter(requireContext(), data = arrayListOf(), onfeelerClicked = this)
        feelercontainerOne = FeelerContainerAdapter(list = arrayListOf(),onFeelerSelected = this)
        feelercontainerTwo = FeelerContainerAdapter(list = arrayListOf(),onFeelerSelected = this)
        feelercontainerThree = FeelerContainerAdapter(list = arrayListOf(),onFeelerSelected = this)
        feelercontainerFour = FeelerContainerAdapter(list = arrayListOf(),onFeelerSelected = this)
        feelersFragment.rlFeelerSection1.adapter = feelercontainerOne
        feelersFragment.rlFeelerSection2.adapter = feelercontainerTwo
        feelersFragment.rlFeelerSection3.adapter = feelercontainerThree
        feelersFragment.rlFeelerSection4.adapter = feelercontainerFour
        feelersFragment.rvFeelers.adapter = feelersAdapter
        // These views sit inside promoPaymentLayer, so they are looked up through it rather than
        // through the binding's own fields.
        feelersStudioImage = feelersFragment.promoPaymentLayer.findViewById(R.id.feelers_studio_image)
        feelersStudioName = feelersFragment.promoPaymentLayer.findViewById(R.id.feelers_studio_name)
        feelersSeriesName = feelersFragment.promoPaymentLayer.findViewById(R.id.feelers_series_name)
        feelersAccessValidity= feelersFragment.promoPaymentLayer.findViewById(R.id.accessValidity)
        feelersMovieTitleImage= feelersFragment.promoPaymentLayer.findViewById(R.id.feelers_movie_title_image)
        feelersShoSeriesBasicDetails= feelersFragment.promoPaymentLayer.findViewById(R.id.feelers_show_series_basic_details)
        feelersShoTypeView= feelersFragment.promoPaymentLayer.findViewById(R.id.feelers_shoTypeView)
        feelersTvTypeText= feelersFragment.promoPaymentLayer.findViewById(R.id.feelers_tvTypeText)
        feelersCvShare= feelersFragment.promoPaymentLayer.findViewById(R.id.feelers_cvShare)
        feelersCvMovePrice= feelersFragment.promoPaymentLayer.findViewById(R.id.feelers_cvMovePrice)
        resumeProgress = feelersFragment.promoPaymentLayer.findViewById(R.id.resume_progress_new)
        feelersCvWatchLater = feelersFragment.promoPaymentLayer.findViewById(R.id.feelers_cvWatchLater)
        feelersCvCoinSection = feelersFragment.promoPaymentLayer.findViewById(R.id.feelers_cvCoinSection)
        viewDivider = feelersFragment.promoPaymentLayer.findViewById(R.id.feelers_viewDivider)
        episodeDetails = feelersFragment.promoPaymentLayer.findViewById(R.id.feelers_episode_details)
        feelersGeoRestrictionText = feelersFragment.promoPaymentLayer.findViewById(R.id.feelers_geo_restriction_text)
        feelersShoSeriesPrice = feelersFragment.promoPaymentLayer.findViewById(R.id.feelers_show_series_price)
        feelersShoSeriesCoins = feelersFragment.promoPaymentLayer.findViewById(R.id.feelers_show_series_coins)
        feelersTvScheduedOn = feelersFragment.promoPaymentLayer.findViewById(R.id.feelers_tvScheduledOn)
        // All these clicks go to onClick, which dispatches on the view id.
        feelersFragment.iconClose.setOnClickListener(this)
        feelersCvShare?.setOnClickListener(this)
        feelersCvMovePrice?.setOnClickListener(this)
        feelersCvCoinSection?.setOnClickListener(this)
        feelersFragment.shoMore.setOnClickListener(this)
        feelersCvWatchLater?.setOnClickListener(this)
        subtitleLists = ArrayList()
        // Asks for the watched-duration status of this slug; the data passed in must have a slug,
        // because the !! throws on null. The reply drives watchedHistoryDurationUpdation and,
        // through it, updateUiData.
        detailsViewModel.hitWatchDurationStatus(shoDetailsData?.slug!!)
        // The icon's starting state follows the data: isWatchLater 0 shows it inactive, while any
        // other value or missing data shows it active.
        if( shoDetailsData != null && shoDetailsData?.isWatchLater == 0){
            updateWatchLaterStatus(R.color.white,false)
        } else {
            updateWatchLaterStatus(R.color.white,true)
        }
        // Observers are bound to viewLifecycleOwner, so they stop when the view goes and are
        // registered again on each onViewCreated.
        observerFeelersFriendsList()
        observerSeriesSeasonDetails()
        observerAddWatchLater()
        observerRemoveWatchLater()
        watchedHistoryDurationUpdation()
        // Converts to seconds. With changeOrientation the value is used as it is; otherwise it is
        // treated as milliseconds, so 5400000 becomes 5400.
        totalVideoDurationAsSeconds =  if (changeOrientation!!) totalVideoDuration!!
        else TimeUnit.MILLISECONDS.toSeconds(totalVideoDuration!!)
    Logger().logInfo("total_duration::$totalVideoDurationAsSeconds")
        // The bar serves as a timeline for feels rather than a seek control, so its scrubber is
        // hidden.
        feelersFragment.progressBar.setDuration(totalVideoDurationAsSeconds)
        feelersFragment.progressBar.hideScrubber(true)
        // Tapping the blur closes the feel-times overlay that onFeelerSelected opened.
        feelersFragment.realtimeBlurView.setOnClickListener(this)
    }

    /**
     * The UI is filled only once this reply arrives. A null value or a non-200 code calls
     * updateUiData directly with no resume state, while a 200 goes through getWatchedDetails,
     * which also ends in updateUiData.
     */
    private fun watchedHistoryDurationUpdation() {
        detailsViewModel.getWatchedDurationDetails().observe(
            viewLifecycleOwner,Observer {
                if(it == null) {
                    updateUiData()
                    return@Observer
                }else{
                    if (it.errorResponse?.code() == 200){
                        getWatchedDetails(it)
                    }else{
                        updateUiData()
                    }
                }
            }
        )

    }

    private fun getWatchedDetails(resource: Resource<*>) {
        // isContinue must be exactly true. Null or false leaves the panel without resume state,
        // and watchedDuration, totalDuration and the indexes keep their previous values.
        isVideoToResume = (resource.data as DetailsResponse?)?.response?.isContinue == true
        if (isVideoToResume){
            watchedDuration =  (resource.data as DetailsResponse?)?.response?.durationData?.watchedDuration
            totalDuration =    (resource.data as DetailsResponse?)?.response?.durationData?.videoDuration
            // Only a series (shoType 2) needs the episode list. The season position is one-based,
            // so seasonIndex 2 reads media[1] and requests that season's episodes; the reply
            // reaches getPaymentSeriesListFromSelectedSeasonSheet.
            if (shoDetailsData != null && shoDetailsData?.shoType == 2) {
                episodeIndex =   (resource.data as DetailsResponse?)?.response?.durationData?.episodeIndex
                seasonIndex =    (resource.data as DetailsResponse?)?.response?.seasonIndex
                if(shoDetailsData?.media?.get(seasonIndex!!-1)?.id!=null){
                    detailsViewModel.hitShoSeriesSelectedSeasonApi(shoDetailsData?.media!![seasonIndex!!-1]!!.id!!)
                }
            }
        }
        // Runs whether or not the title can be resumed, so the promo layer is filled in both
        // cases.
        updateUiData()
    }

    /**
     * Detaching and then attaching rebuilds the view while the fragment and its ViewModel remain,
     * so onCreateView and onViewCreated run again under the new theme. The cached friends list is
     * cleared, and onViewCreated sends a fresh request for it.
     */
    override fun onThemeUpdated() {
        super.onThemeUpdated()
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
        detailsViewModel.clearFriendsFeelersList()

    }

    /**
     * Fills the promo payment layer from shoDetailsData and the resume fields. The whole body is
     * in one try, so an exception is logged and stops the remaining steps, leaving the later views
     * as they were.
     */
    fun updateUiData(){
        try {
            if(shoDetailsData?.titleImage!=null){
                feelersSeriesName?.visibility=View.GONE
                feelersMovieTitleImage?.visibility=View.VISIBLE
                // With a title image, the artwork replaces the text name. Glide loads it as a
                // Bitmap into a CustomTarget, and onResourceReady wraps it in a BitmapDrawable
                // built with the activity's resources.
                Glide.with(requireActivity()).asBitmap().load(com.caldebex.server.rest.ServerUrls.baseUrl + shoDetailsData?.titleImage).into(object:
                        CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The callback can arrive after the fragment has left its activity,
                            // and then requireActivity throws; the catch logs that case.
                            try {
                                val drawable: Drawable =
                                    BitmapDrawable(requireActivity().resources, resource)
                                feelersMovieTitleImage?.setImageDrawable(drawable)
                            } catch (e: Exception) {
                                Logger().logError(e)
                            }
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    }
                )
            }else{
                // Without a title image, the trimmed title text is shown instead.
                feelersSeriesName?.visibility=View.VISIBLE
                feelersMovieTitleImage?.visibility=View.GONE
                feelersSeriesName!!.setTextView(shoDetailsData?.title.toString().trim().toString())
            }
            if(feelersStudioName != null && shoDetailsData?.studioName !=null){
                feelersStudioName!!.setTextView(shoDetailsData?.studioName!!)
            }
            if(feelersStudioImage != null && shoDetailsData?.studioProfilePicture!=null ){
                Utils().updateImageUsingGlide(com.caldebex.server.rest.ServerUrls.baseUrl + shoDetailsData?.studioProfilePicture, feelersStudioImage)
            }
            setShoSeriesBasicData(shoDetailsData)
            Utils().updateImageUsingGlide(com.caldebex.server.rest.ServerUrls.baseUrl + shoDetailsData?.posterImage,feelersFragment.posterImage)
            validationMsg(shoDetailsData)
            // Inside a player activity, the price button becomes a Play button, and
            // onClickMoviePrice then just goes back to the player. Elsewhere, ShoSeriesHelper
            // receives the price, coin, geo, schedule, episode and resume views together with the
            // resume state and indexes.
            if(mActivity is PlayerBaseView || mActivity is SeriesPlayerBaseView){
                feelersCvMovePrice?.visibility=View.VISIBLE
                feelersShoSeriesPrice!!.setTextView(getString(R.string.play_btn_text))
                feelersShoSeriesPrice?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play_btn, 0,0 ,0)
            }
            else{
                if (shoDetailsData != null) {
                    ShoSeriesHelper().updateShoSeriesMonitizationData(requireContext(),
                        shoDetailsData!!, feelersCvMovePrice, feelersCvCoinSection,feelersGeoRestrictionText,feelersShoSeriesPrice,feelersShoSeriesCoins,feelersTvScheduedOn,isVideoToResume,totalDuration,watchedDuration,episodeDetails,viewDivider,seasonIndex,episodeIndex, null,resumeProgress)
                }
            }

        }catch (e:Exception){
            Logger().logInfo("exception:::$e")

        }

    }

    /**
     * Shows the access-expiry text from Utils().setExpiryTime, or hides the validity view when
     * that text is empty; it returns at once when no data is held.
     */
    private fun validationMsg(data: Data?) {
        shoDetailsData?: return
        var finalExpiryDate = Utils().setExpiryTime(data, context)
        Log.e("finalExpiryDate",finalExpiryDate)

        if(finalExpiryDate == "") finalExpiryDate = ""
        if (!finalExpiryDate.isNullOrEmpty()) {
            feelersAccessValidity?.text = finalExpiryDate
            feelersAccessValidity?.visibility = View.VISIBLE
        }else {
            feelersAccessValidity?.text =""
            feelersAccessValidity?.visibility = View.GONE
        }
    }

    fun setShoSeriesBasicData(
        shoSeriesData: Data?
    ) {
        // shoType 1 gets the movie badge; any other value, null included, gets the series badge.
        if (shoSeriesData != null && shoSeriesData.shoType == 1) {
            feelersShoTypeView?.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.chocolate
                )
            )
            feelersTvTypeText?.text = getString(R.string.movie_caps)
        } else {
            feelersShoTypeView?.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
            feelersTvTypeText?.text = getString(R.string.series_caps)
        }
        // From here on the data must be non-null: the !! throws otherwise, after the badge has
        // already been set.
        shoSeriesData!!
        // A movie has no seasons, so its count is 0; a series must carry seasonsCount, or the !!
        // throws.
        fun formatSeasonCount(shoSeriesData: Data): Int {
            return if (shoSeriesData.shoType == 1) 0 else shoSeriesData.seasonsCount!!
        }

        // The fallback "0" is used only when the string form of totalDuration is empty.
        val shoTotalDuration = if (TextUtils.isEmpty(shoSeriesData.totalDuration.toString()))
            "0"
        else
            shoSeriesData.totalDuration.toString()

        val shoGenre = shoSeriesData.defaultGenre?.genreTitle ?: ""
        val languageText =  Utils(). miniTitleAvailableLanguage(shoSeriesData)
        val createdAt = Utils().miniTitleShoReleaseDate(shoSeriesData)
        // Utils().generateShoSeriesBasicDetails receives the season count, type, genre, age limit,
        // duration, languages and release date, and its result is the text shown.
        feelersShoSeriesBasicDetails?.setTextView(
            Utils().generateShoSeriesBasicDetails(
                formatSeasonCount(shoSeriesData),
                shoSeriesData.shoType!!,
                shoGenre,
                shoSeriesData.ageLimit,
                shoTotalDuration,
                languageText,
                createdAt
            )
        )
    }



    //                            Observers

    // observer for friends feelers list
    @SuppressLint("NotifyDataSetChanged")
    fun observerFeelersFriendsList() {

        // A null value clears the list. On a 200 reply, the current user is passed to the adapter
        // through updateSingleData when it has a pid. The list then shows if there are other
        // feelers or that user; otherwise the empty state replaces it. resData must be non-null on
        // a 200 reply.
        detailsViewModel.getApiResponseFriendsFeelers().observe(viewLifecycleOwner, Observer {

            if (it == null) {
                feelersAdapter.clearAll()
                return@Observer
            }

            if (it.errorResponse?.code() == 200) {
                val data = it.data as DetailsResponse?
                val feelers = data?.response?.resData
                val userData = data?.response?.currentUser
                if (userData?.pid!=null){
                    feelersAdapter.updateSingleData(userData)
                }
                if (feelers!!.isNotEmpty() || userData?.pid!=null) {
                    feelersFragment.emptyFeelers.root.visibility = View.GONE
                    feelersFragment.upcomingPromoLayer.visibility = View.VISIBLE
                    feelersAdapter.updateAdapter(feelers)

                } else {
                    feelersFragment.emptyFeelers.root.visibility = View.VISIBLE
                    // In the empty case the promo layer is made INVISIBLE rather than GONE, so it
                    // keeps its space in the layout.
                    feelersFragment.upcomingPromoLayer.visibility = View.INVISIBLE
                    feelersFragment.emptyFeelers.tvEmptyTitle.setTextColor(requireContext().resources.getColor(R.color.grey))

                }

            } else if(it.status != Resource.ErrorStatus.LOADING){
                when (it.status) {
                    Resource.ErrorStatus.LOADING -> {
                    }
                    else -> {}
                }
            }

        })

    }

        // the profile needs a phone number and an e-mail before payment
    fun onCheckLoginPaymentStatus() {
        val userData= DatabaseHelper().getCurrentUserDetails()
        if (userData?.phone!= null && userData.phone != "" && userData.phone!!.length > 0 &&
            userData.email != "" && userData.email != null && userData.email!!.length > 0
        ) {
            onClickPayment()
        } else {
            // A phone or email that is null or empty counts as missing. The profile screen is then
            // added on the activity's fragment manager with a back-stack entry, so back removes
            // it. commitAllowingStateLoss lets the commit go through even after state has been
            // saved.
            snackBarBuilder(context, "failure", "Please complete your profile to continue.")
            val fragmentManager =  this@FeelersFragment.activity?.supportFragmentManager
            val fragmentTransaction = fragmentManager!!.beginTransaction()

            val profileFragment = ProfileBaseView()
            // setting Enter and Exit transition using Slide object
            profileFragment.enterTransition = Slide(Gravity.END)
            profileFragment.exitTransition = Slide(Gravity.START)

            fragmentTransaction.add(R.id.homeNavigationContainer, profileFragment,
                ProfileBaseView::class.java.simpleName
            )
            fragmentTransaction.addToBackStack(ProfileBaseView::class.java.simpleName)
            fragmentTransaction.commitAllowingStateLoss()


        }
    }

    /**
     * Updates the icon first and leaves it to the observers to confirm or revert it. isWatchLater
     * 0 adds the title by master_details_id and studio_id; any other value removes it by pid.
     * Logged-out users get the login sheet and offline users a snackbar, and neither case sends a
     * request.
     */
    private fun hitWatchLaterApi() {
        if(Utils.checkNetConnection(requireContext())){
            if(isLoggedIn){
                if(shoDetailsData!=null && shoDetailsData?.isWatchLater == 0) {
                    updateWatchLaterStatus(R.color.white, true)
                    val params: HashMap<String, Any?> = HashMap()
                    params["master_details_id"] = shoDetailsData?.pid
                    params["studio_id"] = shoDetailsData?.studioId.toString()
                    detailsViewModel.hitWatchLaterApi(params)
                }else{
                    updateWatchLaterStatus(R.color.white, false)
                    detailsViewModel.hitRemoveWatchLater(shoDetailsData?.pid!!)
                }
            }
            else{
                if (loginBottomSheet.isVisible.not()) {
                    loginBottomSheet = LoginNewBottomSheet.newInstance("","")!!
                    loginBottomSheet.show(
                        requireActivity().supportFragmentManager,
                        "add_to_album"
                    )
                }
            }
        }else{
            snackBarBuilder(context, "failure", requireContext().resources.getString(R.string.no_internet))
        }
    }

    // makes watchlater icon colored and non-colored on the basis of value passed in method
    private fun updateWatchLaterStatus(watchLaterColor: Int, watchLaterStatus : Boolean) {
        // isActivated selects the icon's active or inactive look, and the SRC_IN tint recolours
        // every pixel the icon draws.
        feelersCvWatchLater?.isActivated = watchLaterStatus
        feelersCvWatchLater?.setColorFilter(
            ContextCompat.getColor(requireContext(), watchLaterColor),
            PorterDuff.Mode.SRC_IN
        )
    }



    /**
     * Reverses onViewCreated. If landscape was forced, it restores portrait, clears the two window
     * flags and makes the system UI visible; otherwise it hides the system UI again. The
     * ViewModel's feelers and watch-later values are cleared last.
     */
    override fun onDestroy() {
        super.onDestroy()
        isFeelersFragmentActive = false
        if (changeOrientation!!){
            mActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        }
        if (!changeOrientation!!)
             Utils.hideSystemUI(requireActivity())
        else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
        detailsViewModel.removeFeelersValue()
        detailsViewModel.clearAllWatchLaterData()
    }

    /**
     * Dispatches on the view id; the price card and the coin section lead to the same action.
     */
    override fun onClick(clickedView: View?) {
        if (clickedView?.id == R.id.feelers_cvShare) {
            shareShoSeriesDetails()
        }
        else if (clickedView?.id == R.id.feelers_cvMovePrice) {
            onClickMoviePrice()
        }
        else if (clickedView?.id == R.id.feelers_cvCoinSection) {
            onClickMoviePrice()
        }
        else if (clickedView?.id == R.id.iconClose){
            // Outside a player activity, this button only hides the system UI again.
            if (!changeOrientation!!)
                Utils.hideSystemUI(requireActivity())
            if(mActivity is PlayerBaseView || mActivity is SeriesPlayerBaseView){
                // Only this panel leaves, as on back, before the player's controller is shown again.
                mActivity?.supportFragmentManager?.popBackStackImmediate()
                mActivity?.findViewById<CustomPlayerView>(R.id.custom_exoplayer)?.showController()
            }
        }
        else if (clickedView?.id == R.id.shoMore){
            // Goes back from one friend's timeline to the full list. The timeline, the single row
            // and the outer separators are hidden, and the list slides up into place.
            feelersFragment.progressBar.visibility = View.INVISIBLE
            feelersFragment.feelerCointainer.visibility = View.INVISIBLE
            feelersFragment.rvFeelersSingleItem.visibility = View.GONE
            feelersFragment.rvFeelers.visibility = View.VISIBLE
            feelersFragment.shoMore.visibility = View.GONE
            feelersFragment.viewSeperator0.visibility = View.GONE
            feelersFragment.viewSeperator4.visibility = View.GONE
            feelersFragment.tvSeparatorTime0.visibility = View.GONE
            feelersFragment.tvSeparatorTime4.visibility = View.GONE
            // Starts one list height below and ends at rest after 250 ms; fillAfter holds the end
            // position.
            val slideInAnimation = TranslateAnimation(
                0F,
                0F,
                feelersFragment.rvFeelers.getHeight().toFloat(),
                0F
            )
            slideInAnimation.duration = 250
            slideInAnimation.fillAfter = true
            feelersAdapter.notifyDataSetChanged()
            feelersFragment.rvFeelers.startAnimation(slideInAnimation)
        }
        else if (clickedView?.id == R.id.feelers_cvWatchLater) {
            // Logged-out users see the login sheet here, before the network check in
            // hitWatchLaterApi.
            if (isLoggedIn) hitWatchLaterApi()
            else {
                if (loginBottomSheet.isVisible.not()) {
                    loginBottomSheet = LoginNewBottomSheet.newInstance("","")!!
                    loginBottomSheet.show(
                        requireActivity().supportFragmentManager,
                        "add_to_album"
                    )
                }
            }
        }
        else if (clickedView?.id == R.id.hideBlurView || clickedView == feelersFragment.realtimeBlurView){
            feelersFragment.rvFeelItemDuration.visibility = View.GONE
            feelersFragment.ivFeeler.visibility = View.GONE
            feelersFragment.realtimeBlurView.visibility = View.GONE
        }
    }



    //on click for movie section
    private fun onClickMoviePrice() {
        // For logged-in users inside a player activity, this button means Play, so a back press
        // returns to the player. Elsewhere, a title with monetization 1 and isAllowed 0 goes to
        // the profile and payment check, and anything else plays. Logged-out users get the login
        // sheet.
        if(isLoggedIn) {
            if (mActivity is PlayerBaseView) {
                (mActivity as PlayerBaseView).onBackPressed()
            } else if (mActivity is SeriesPlayerBaseView){
                (mActivity as SeriesPlayerBaseView).onBackPressed()
            }
            else {
                if (shoDetailsData != null
                    && shoDetailsData?.monetization == 1
                    && shoDetailsData?.isAllowed == 0
                )
                {
                    onCheckLoginPaymentStatus()
                } else {
                    onClickPlayBtn(shoDetailsData)
                }
            }
        }
        else{
            if (loginBottomSheet.isVisible.not()) {
                loginBottomSheet = LoginNewBottomSheet.newInstance("", "")!!
                loginBottomSheet.show(
                    requireActivity().supportFragmentManager,
                    "add_to_album"
                )
            }
        }
    }

    // observer for getting Series List from selected season id
    @SuppressLint("NotifyDataSetChanged")
    fun observerSeriesSeasonDetails() {
        detailsViewModel.getSeriesListFromSelectedSeason().observe(viewLifecycleOwner) {
            // The !! requires the season LiveData never to deliver null.
            getPaymentSeriesListFromSelectedSeasonSheet(it!!)
        }
    }

    /**
     * On a 200 reply with episodes, the shared AppController.episodeArrayList is replaced by them
     * and EpisodesFragment.currentSeasonListId is set from the first one. An empty reply leaves
     * the list as it was, and error or failure replies are only logged.
     */
    fun getPaymentSeriesListFromSelectedSeasonSheet(resource: Resource<*>) {
        if (resource?.errorResponse?.code() == 200) {
            if (!(resource.data!! as DetailsResponse).response.resData.isEmpty()){
                if(AppController.episodeArrayList.isNotEmpty()){
                    AppController.episodeArrayList.clear()
                }
                AppController.episodeArrayList.addAll((resource.data as DetailsResponse).response.resData)
                if(AppController.episodeArrayList.isNotEmpty()){
                    EpisodesFragment.currentSeasonListId = (resource.data as DetailsResponse).response.resData[0].seasonId.seasonId
                }


            }
        }  else {
            if (resource?.status == Resource.ErrorStatus.ERROR) {
                val msg = resource.errorResponse?.message()
                if (msg != null) {
                    Log.e("EPISODEERROR",msg)
                }
            } else if (resource?.status == Resource.ErrorStatus.FAILURE) {
                Log.e("EPISODEFAILURE","EPISODEFAILURE")
            }
        }
    }

    //onclick for payment option
    private fun onClickPayment() {
        // The payment screen is handed to onClickActionReplaceFragment; when that is null, the
        // safe call does nothing.
        onClickActionReplaceFragment?.onItemClicked(
            TransparentPaymentFragment.newInstance(shoDetailsData, true, false, false)
        )
    }

    // on click of Play button, this method is called
    fun onClickPlayBtn(data: Data?) {
        // Plays only when the data has at least one media entry. Otherwise the snackbar names a
        // movie when shoType is 1 and a series in every other case.
        if (data != null && data.media != null && data.media!!.isNotEmpty()
        ) {
            playerRedirection(data)

        } else {

            val msg= Utils.checkResponse({
                shoDetailsData?.shoType.toString() == "1"
            },{
                "movie"
            },{
                "series"
            })
            snackBarBuilder(context, "failure", ("Sorry, No video found for this $msg"))
        }
    }

    //redirect to player based on show_type
    private fun playerRedirection(data: Data) {
        // With a cast session, the title goes to Utils().pagePlayerCasting along with the slug
        // from castFeelerSlug, the resume flag, and watchedDuration, or "0L" when that is null.
        if (CastingHelper.isCastConnectionEnabled()) {
            Utils().pagePlayerCasting(    activity,
                data.shoType,
                data.title!!.trim().toString(),
                castFeelerSlug(isVideoToResume,data) ?: "",
                isVideoToResume,
                watchedDuration ?: "0L"
                )
        } else {

            // A local launch starts as a PlayerBaseView intent carrying the first media's id, slug
            // and subtitles.
            var intent: Intent? = null
            intent = Intent(activity, PlayerBaseView::class.java)
            intent.putExtra("master_title", data.title!!.trim().toString())
            mediaIdSubtitle(data, intent)
            // A movie clears any episode list left over from a series; a series with no episodes
            // loaded stops here with a snackbar.
            if (data.shoType.toString() == "1" && AppController.episodeArrayList.isNotEmpty()) {
                AppController.episodeArrayList.clear()
            } else if (data.shoType.toString() == "2" && AppController.episodeArrayList.isEmpty()) {
                snackBarBuilder(
                    context,
                    "failure",
                    "Currently no epsiodes available for ${data.title!!.trim().toString()}"
                )

                return


            } else if (data.shoType.toString() == "2" && AppController.episodeArrayList.isNotEmpty()) {
                // A series swaps in a new SeriesPlayerBaseView intent, so the extras put on the
                // first intent are not carried over. checkVideoResume then puts the episode's
                // title, id and slug, overwriting the master_title set just before.
                intent = Intent(activity, SeriesPlayerBaseView::class.java)
                intent.putExtra(
                    "master_title",
                    AppController.episodeArrayList[episodeIndex!!-1].title
                )
                intent.putExtra("series_name", data.title!!.trim().toString())
                intent.putExtra("title", data.title!!.trim().toString())

                checkVideoResume(intent)
            }

            if (isVideoToResume) {
                // watchedDuration holds seconds as text, so "90" becomes 90000 ms; when it is
                // null, the extra is put with a null value.
                val time =if (watchedDuration != null ) watchedDuration?.toLong()?.let { TimeUnit.SECONDS.toMillis(it) } else null
                intent.putExtra("watched_duration", time)
            }

            intent.putExtra("shoType", data.shoType.toString())
            intent.putExtra("sub_title_list", subtitleLists)
            startActivity(intent)
        }

    }
    /**
     * For a movie, returns the first media's slug when both its id and slug are present, else an
     * empty string. For a series, returns the slug of the resumed episode, or of the first one,
     * from AppController.episodeArrayList, which must hold that position; episodeIndex 3 reads
     * element 2. Other types get an empty string.
     */
    fun castFeelerSlug(isVideoToResume: Boolean, data: Data): String? {
        return if (data?.shoType == 1 ) {
            if (data.media?.get(0)?.id!= null && data?.media!![0].slug != null) data.media!![0].slug!! else ""

        } else if (data?.shoType == 2) {
            if (isVideoToResume)  AppController.episodeArrayList[episodeIndex!!-1].slug else AppController.episodeArrayList[0].slug

        } else {
            ""
        }
    }
    // puts the resumed (or else the first) episode's details into the intent
    fun checkVideoResume(intent: Intent){
        // episodeIndex is one-based, so episode 3 is element 2 of AppController.episodeArrayList;
        // without resume, the first episode is used.
        if (isVideoToResume) {
            intent.putExtra("master_title",AppController.episodeArrayList[episodeIndex!!-1].title)
            intent.putExtra("id", AppController.episodeArrayList[episodeIndex!!-1].pid)
            intent.putExtra("slug", AppController.episodeArrayList[episodeIndex!!-1].slug)
        }else{
            intent.putExtra("master_title",AppController.episodeArrayList[0].title)
            intent.putExtra("id", AppController.episodeArrayList[0].pid)
            intent.putExtra("slug", AppController.episodeArrayList[0].slug)
        }
    }

    /**
     * Needs a first media entry, which onClickPlayBtn checks for before this runs. Id and slug go
     * in as string templates, or both as empty strings when the id is null.
     */
    fun mediaIdSubtitle(data: Data, intent: Intent) {
        val firstMedia = data.media!![0]
        if (firstMedia.id != null) {
            intent.putExtra("id", "${firstMedia.id}")
            intent.putExtra("slug", "${firstMedia.slug}")
        }else{
            intent.putExtra("id", "")
            intent.putExtra("slug", "")
        }
        // The subtitles replace the contents of the list sent as sub_title_list; a null subtitle
        // list leaves it empty.
        subtitleLists.clear()
        firstMedia.subtitles?.let { subtitleLists.addAll(it) }

    }

    //method for share single series/episode/Movie
    private fun shareShoSeriesDetails() {
        // Sharing needs a connection. It reports the share through Utils().hitShoSeriesCountApi
        // and then hands the data to Utils().shareShoDetailsViaWhatsapp; offline users get a
        // snackbar instead.
        if(Utils.checkNetConnection(requireContext())) {
            Utils().hitShoSeriesCountApi(shoDetailsData, 3)
            Utils().shareShoDetailsViaWhatsapp(
                shoDetailsData,
                context,
                activity
            )
        } else
            snackBarBuilder(context, "failure", requireContext().resources.getString(R.string.no_internet))
    }

    /**
     * Switches from the friends list to one friend's timeline. The list slides down out of view,
     * the single row shows that friend, and the friend's feels are sorted into the four quarter
     * rows before the animation ends.
     */
    override fun onFeelerListItemSelected(shoSeriesData: Data) {
        val slideOutAnimation = TranslateAnimation(
                0F,
                0F,
                0F,
                feelersFragment.rvFeelers.getHeight().toFloat()
        )
        slideOutAnimation.duration = 250
        slideOutAnimation.fillAfter = true
        feelersFragment.rvFeelers.startAnimation(slideOutAnimation)
       feelersSingeListAdapter= FeelersSingleItemAdapter(requireContext(),shoSeriesData,this)
        feelersFragment.rvFeelersSingleItem.adapter = feelersSingeListAdapter
        // Each quarter of the timeline lists the friend's feels left in it, one row a feel type.
        val quarters = listOf(feelercontainerOne, feelercontainerTwo, feelercontainerThree, feelercontainerFour)
        quarters.forEach { it.list.clear() }
        // The bucket is second × 4 ÷ total, clamped to 0..3, with the total raised to at least 1
        // so a zero length cannot divide by zero. For a 400 s video, second 99 lands in quarter 0,
        // second 100 in quarter 1, and second 400 gives 4, clamped to 3.
        shoSeriesData.feelers?.forEach { feel ->
            feel.mapper.groupBy { (it * 4 / totalVideoDurationAsSeconds.coerceAtLeast(1)).toInt().coerceIn(0, 3) }
                .forEach { (quarter, seconds) -> quarters[quarter].list.add(FeelTypeModel(feel.feel, seconds)) }
        }
        // The lists were changed in place, so notifyDataSetChanged is needed for each row to
        // redraw.
        quarters.forEach { it.notifyDataSetChanged() }
        // The listener is attached after startAnimation; the animation runs on later frames, so
        // onAnimationEnd still fires.
        slideOutAnimation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(p0: Animation?) {
            }
            override fun onAnimationEnd(p0: Animation?) {
                feelersFragment.rvFeelers.visibility = View.GONE
                feelersFragment.shoMore.visibility = View.VISIBLE
                feelersFragment.rvFeelersSingleItem.visibility = View.VISIBLE
                feelersFragment.progressBar.visibility = View.VISIBLE
                feelersFragment.feelerCointainer.visibility = View.VISIBLE
                // Labels mark the quarter ends as hours, minutes and seconds. The first three use
                // total/4 rounded down and the last uses the full total. For 5400 s they read
                // 00:22:30, 00:45:00, 01:07:30 and 01:30:00; for 10 s they read 00:00:02,
                // 00:00:04, 00:00:06 and 00:00:10.
                var oneQuarter  = totalVideoDurationAsSeconds/4
                val twoQuarter = oneQuarter+oneQuarter
                val threeQuater = twoQuarter+oneQuarter
                val fourQuarter = totalVideoDurationAsSeconds
                @SuppressLint("DefaultLocale") val quarter1stDuration: String =
                    java.lang.String.format(
                        "%02d:%02d:%02d", oneQuarter / 3600, oneQuarter % 3600 / 60, oneQuarter % 60)
                @SuppressLint("DefaultLocale") val quarter2ndDuration: String =
                    java.lang.String.format(
                        "%02d:%02d:%02d", twoQuarter / 3600, twoQuarter % 3600 / 60, twoQuarter % 60)
                @SuppressLint("DefaultLocale") val quarter3rdDuration: String =
                    java.lang.String.format(
                        "%02d:%02d:%02d", threeQuater / 3600, threeQuater % 3600 / 60, threeQuater % 60)
                @SuppressLint("DefaultLocale") val quarter4thDuration: String =
                    java.lang.String.format(
                        "%02d:%02d:%02d", fourQuarter / 3600, fourQuarter % 3600 / 60, fourQuarter % 60)
                feelersFragment.tvSeparatorTime1.text = quarter1stDuration
                feelersFragment.tvSeparatorTime2.text = quarter2ndDuration
                feelersFragment.tvSeparatorTime3.text = quarter3rdDuration
                feelersFragment.tvSeparatorTime4.text = quarter4thDuration
                feelersFragment.viewSeperator0.visibility = View.VISIBLE
                feelersFragment.viewSeperator4.visibility = View.VISIBLE
                feelersFragment.tvSeparatorTime0.visibility = View.VISIBLE
                feelersFragment.tvSeparatorTime4.visibility = View.VISIBLE

            }
            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
    }

    /**
     * Places the large feel icon at the tapped icon's x position in the window, shifted left by 11
     * px. It then shows the blur, the icon and a row of that feel's times, and taps on those times
     * come back to onTimerSelected.
     */
    override fun onFeelerSelected(imageView: ImageView,drawable:Int,feelerData:List<*>){
        val location = IntArray(2)
        imageView.getLocationInWindow(location)
        val x_position = location[0]
        Logger().logInfo("x_position::$x_position")
        feelersFragment.ivFeeler.translationX= (x_position-11).toFloat()
        feelersFragment.ivFeeler.setImageResource(drawable)
        feelersFragment.realtimeBlurView.visibility = View.VISIBLE
        feelersFragment.ivFeeler.visibility= View.VISIBLE
        feelersFragment.rvFeelItemDuration.visibility = View.VISIBLE
        feelersFragment.rvFeelItemDuration.adapter = FeelersSelectedItemDurationAdapter(drawable,feelerData,this)
    }

    /**
     * The chosen time is in seconds and the player takes milliseconds, so 75 becomes 75000; a back
     * press follows the seek. Outside a player activity, nothing happens.
     */
    override fun onTimerSelected(timer:Int){
        if (mActivity is PlayerBaseView) {
            (mActivity as PlayerBaseView).updateProgress(TimeUnit.SECONDS.toMillis(timer.toLong()))
            mActivity?.onBackPressed()
        }else if (mActivity is SeriesPlayerBaseView){
            (mActivity as SeriesPlayerBaseView).updateProgress(TimeUnit.SECONDS.toMillis(timer.toLong()))
            mActivity?.onBackPressed()
        }
    }





//                            Observers

    //observer for the remove watch later API response
    private fun observerRemoveWatchLater() {
        // Null values are ignored. A 200 reply marks the title as out of the watchlist, shows a
        // confirmation and sends the new status through Utils().sendWatchLaterUpdatedStatus. An
        // ERROR or FAILURE reply restores the active state that hitWatchLaterApi had cleared;
        // FAILURE also uses the failure tint and shows the reply's message.
        detailsViewModel.getApiResponseRemoveWatchLater().observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.errorResponse?.code() == 200) {
                shoDetailsData?.isWatchLater = 0
                updateWatchLaterStatus(R.color.white, false)
                val snackbar = SimpleCustomSnackbar.make(feelersFragment.root, shoDetailsData?.title+" has been removed from watchlist", Snackbar.LENGTH_SHORT, null, R.drawable.ic_tick_circle, null, ContextCompat.getColor(requireContext(),R.color.black))
                snackbar?.show()
                (Utils().sendWatchLaterUpdatedStatus(context))
            } else if (it.status== Resource.ErrorStatus.ERROR){
                shoDetailsData?.isWatchLater = 1
                updateWatchLaterStatus(R.color.white, true)
                Utils.onSuccessError(feelersFragment.root,requireActivity(), it.errorResponse!!)
            }
            else if(it.status== Resource.ErrorStatus.FAILURE) {
                shoDetailsData?.isWatchLater = 1
                updateWatchLaterStatus(R.color.failure, true)

                val snackbar = SimpleCustomSnackbar.make(feelersFragment.root, it.message!!, Snackbar.LENGTH_SHORT, null, R.drawable.ic_close_circle, null, ContextCompat.getColor(requireContext(),R.color.black))
                snackbar?.show()
            }

        }
    }

    //observer for the add watch later API response
    private fun observerAddWatchLater() {
        // Mirrors observerRemoveWatchLater: success sets isWatchLater to 1, while ERROR and
        // FAILURE undo the activation that hitWatchLaterApi made in advance.
        detailsViewModel.getApiResponseAddWatchLater().observe(viewLifecycleOwner
        ) {
            if (it == null) return@observe
            if (it.errorResponse?.code() == 200) {
                shoDetailsData?.isWatchLater = 1
                updateWatchLaterStatus(R.color.white, true)
                val snackbar = SimpleCustomSnackbar.make(feelersFragment.root, shoDetailsData?.title+" has been added to watchlist", Snackbar.LENGTH_SHORT, null, R.drawable.ic_tick_circle, null, ContextCompat.getColor(requireContext(),R.color.black))
                snackbar?.show()
                (Utils().sendWatchLaterUpdatedStatus(context))
            } else if (it.status== Resource.ErrorStatus.ERROR){
                shoDetailsData?.isWatchLater = 0
                updateWatchLaterStatus(R.color.white, false)
                Utils.onSuccessError(feelersFragment.root,requireActivity(), it.errorResponse!!)
            }
            else if(it.status== Resource.ErrorStatus.FAILURE) {
                shoDetailsData?.isWatchLater = 0
                updateWatchLaterStatus(R.color.failure, false)

                val snackbar = SimpleCustomSnackbar.make(feelersFragment.root, it.message!!, Snackbar.LENGTH_SHORT, null, R.drawable.ic_close_circle, null, ContextCompat.getColor(requireContext(),R.color.black))
                snackbar?.show()
            }
        }
    }

     /**
      * Swaps in the new data and asks again for the watch-duration status. Its observer reruns
      * getWatchedDetails or updateUiData, so the price section reflects the new data; the new data
      * must have a slug, or the !! throws.
      */
     fun refreshFeelersDetailAfterPayment(shoDetailsData : Data) {
         this.shoDetailsData = shoDetailsData
         detailsViewModel.hitWatchDurationStatus(shoDetailsData.slug!!)
     }

    /**
     * Returns the shared static flag, so the answer is the same for every instance.
     */
    fun getIsFragmentActive(): Boolean {
        return isFeelersFragmentActive
    }

}
