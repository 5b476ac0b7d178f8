/*
 * Shows a promo list for one title, with an info and payment layer drawn over it. The list, the
 * title data and a display mode all come from the arguments that newInstance writes. onViewCreated
 * binds the layer's views, sets up the list, registers LiveData observers on a DetailsViewModel
 * and then requests the watch-duration status. The answer to that request fills the layer through
 * updatePromoPaymentOptions, and for a resumable series it also loads that season's episodes into
 * AppController.episodeArrayList. Price, coin, watch-later and share clicks check login first,
 * then open the login sheet or call back into the hosting PromoPlayerBaseView or the view model.
 * The watch-later icon flips at once, and the add and remove observers confirm or undo it together
 * with the cached isWatchLater flag.
 */
package com.caldebex.player.fragments

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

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
import com.caldebex.databinding.FragmentPromoListBinding
import com.caldebex.extentions.setTextView
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.login.LoginNewBottomSheet
import com.caldebex.model.Data
import com.caldebex.player.adapter.PlayerTileSeperationAdapter
import com.caldebex.player.observables.PromoPlayerObservable
import com.caldebex.player.players.PromoPlayerBaseView
import com.caldebex.playerhelper.ShoSeriesHelper
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.view.DetailsViewModel
import com.caldebex.shodetailpage.view.DetailsViewModelFactory
import com.caldebex.shodetailpage.view.EpisodesFragment
import com.caldebex.views.customview.SimpleCustomSnackbar
import com.caldebex.views.playercustomview.CustomPlayerView

import java.util.ArrayList
import java.util.HashMap

class PromoListFragment : BaseFragment() {
    lateinit var fragmentBinding: FragmentPromoListBinding
    lateinit var tileSeperationAdapter: PlayerTileSeperationAdapter
    /**
     * Items shown in rvPromos, read from the "promolist" argument and handed to the adapter
     * unchanged.
     */
    private var promoList: ArrayList<*>? = null
    /**
     * Title details behind every label, price and click handler here. refreshShoDetailAfterPayment
     * replaces it, and the watch-later observers update its isWatchLater flag in place.
     */
    private var detailApiResponse: Data? = null
    /**
     * Display mode read from the "showhide" argument. newInstance stores it as a Double, so the
     * 4.0 check in onViewCreated compares Double values.
     */
    private var showhide: Any? = null
    private lateinit var detailsViewModelFactory: DetailsViewModelFactory
    private lateinit var detailsViewModel: DetailsViewModel
    private var studioName: TextView? = null
    private var studioImage: ImageView? = null
    private var seriesName: TextView? = null
    private var shoSeriesBasicDetails: TextView? = null
    private var shoTypeView: CardView? = null
    private var shoSeriesPrice: TextView? = null
    private var shoSeriesCoins: TextView? = null
    private var cvMovePrice: ConstraintLayout? = null
    private var accessValidity: TextView? = null
    private var cvShare: CardView? = null
    private var geoRestrictionText: TextView? = null
    private var tvTypeText: TextView? = null
    private var cvCoinSection: ConstraintLayout? = null
    private var movieTitleImage: ImageView? = null
    private var resumeProgress: ProgressBar? = null
    private var cvWatchLaterHeader: RelativeLayout? = null
    private var cvWatchLater: ImageView? = null
    private var tvScheduedOn: TextView? = null
    /**
     * Resume data copied from the watch-duration response in getWatchedDetails and passed on to
     * the monetization helper. It stays false with empty durations when the title is not
     * resumable.
     */
    private var isVideoToResume: Boolean = false
    private var totalDuration: String? = ""
    private var watchedDuration: String? = ""
    private var viewDivider: View? = null
    /**
     * These indexes are 1-based defaults. They change only when a resumable series (shoType 2)
     * returns its own season and episode.
     */
    private var episodeIndex: Int? = 1
    private var episodeDetails: TextView? = null
    private var seasonIndex: Int? = 1
    private lateinit var viewModel: PromoPlayerObservable
    /**
     * True from onViewCreated until onDestroy. Outside code reads it through getIsFragmentActive.
     */
    private var isFragmentActive = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        fragmentBinding = FragmentPromoListBinding.inflate(inflater, container, false)
        // These keys must match the ones written in newInstance. A missing argument leaves the
        // field null.
        promoList = arguments?.getSerializable("promolist") as ArrayList<*>?
        detailApiResponse = arguments?.getSerializable("detailpageresponse") as Data?
        showhide = arguments?.getSerializable("showhide")



        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view?.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                android.R.color.transparent
            )
        )
        isFragmentActive = true
        // Each of these views is looked up inside promoPaymentLayer rather than through the
        // binding, so every one is nullable and is used with ?. below.
        studioName = fragmentBinding.promoPaymentLayer.findViewById(R.id.studioName)
        studioImage = fragmentBinding.promoPaymentLayer.findViewById(R.id.studioImage)
        seriesName = fragmentBinding.promoPaymentLayer.findViewById(R.id.seriesName)
        movieTitleImage = fragmentBinding.promoPaymentLayer.findViewById(R.id.movieTitleImage)
        shoSeriesBasicDetails = fragmentBinding.promoPaymentLayer.findViewById(R.id.shoSeriesBasicDetails)
        shoTypeView = fragmentBinding.promoPaymentLayer.findViewById(R.id.shoTypeView)
        tvTypeText = fragmentBinding.promoPaymentLayer.findViewById(R.id.tvTypeText)
        cvShare = fragmentBinding.promoPaymentLayer.findViewById(R.id.cvShare)
        cvMovePrice = fragmentBinding.promoPaymentLayer.findViewById(R.id.cvMovePrice)
        resumeProgress = fragmentBinding.promoPaymentLayer.findViewById(R.id.resumeProgress)
        cvWatchLaterHeader =
            fragmentBinding.promoPaymentLayer.findViewById(R.id.cvWatchLaterHeader)
        cvWatchLater = fragmentBinding.promoPaymentLayer.findViewById(R.id.cvWatchLater)
        cvCoinSection = fragmentBinding.promoPaymentLayer.findViewById(R.id.cvCoinSection)
        geoRestrictionText = fragmentBinding.promoPaymentLayer.findViewById(R.id.geoRestrictionText)
        shoSeriesPrice = fragmentBinding.promoPaymentLayer.findViewById(R.id.shoSeriesPrice)
        accessValidity = fragmentBinding.promoPaymentLayer.findViewById(R.id.accessValidity)
        shoSeriesCoins = fragmentBinding.promoPaymentLayer.findViewById(R.id.shoSeriesCoins)
        tvScheduedOn = fragmentBinding.promoPaymentLayer.findViewById(R.id.tvScheduedOn)
        viewDivider = fragmentBinding.promoPaymentLayer.findViewById(R.id.viewDivider)
        episodeDetails = fragmentBinding.promoPaymentLayer.findViewById(R.id.episodeDetails)
        //initilizing detailsViewModelFactory
        detailsViewModelFactory = DetailsViewModelFactory()
        activity?.let {
            // This view model is scoped to the activity, so the activity and CastingHelper see the
            // same instance. The close button writes to it.
            viewModel = ViewModelProvider(it).get(PromoPlayerObservable::class.java)
            CastingHelper.setPromoViewModel(viewModel)
        }
        //initilizing detailsViewModel
        detailsViewModel =
            ViewModelProvider(this, detailsViewModelFactory).get(DetailsViewModel::class.java)

        fragmentBinding.rvPromos.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The unchecked cast assumes promoList is present. The display mode goes to the adapter as
        // well, so the list can react to it too.
        tileSeperationAdapter = PlayerTileSeperationAdapter(
            activity,
            3,
            promoList as ArrayList<Any>,
            null,
            showhide
        )
        fragmentBinding.rvPromos.adapter = tileSeperationAdapter
            // Display mode 4.0 hides the watch-later and share actions
            if (showhide !=null && (showhide ==4.0)){
                cvWatchLater?.visibility = View.GONE
                cvWatchLaterHeader?.visibility = View.GONE
                cvShare?.visibility = View.GONE
            }
        // Observers are registered before any request below is sent, so the responses from
        // hitWatchDurationStatus and the season call are handled by this fragment.
        apiObservers()

        observerSeasonResponseDetails()
         watchedHistoryDurationUpdation()
        // The icon starts pink and activated only when isWatchLater is exactly 1. Null data or any
        // other value starts it white.
        if (detailApiResponse?.isWatchLater == 1) {
            updateWatchLaterStatus(R.color.colorPink, true)

        } else {
            updateWatchLaterStatus(R.color.colorWhite, false)

        }

        fragmentBinding.iconClose.setOnClickListener {
            // Clearing the shared value to 0 tells the activity-side observers that the promo list
            // is closing. The controller is shown again only when the host is a
            // PromoPlayerBaseView, and only then is the back stack popped.
            viewModel.data.value = 0
            if (activity is PromoPlayerBaseView){
                activity?.findViewById<CustomPlayerView>(R.id.promoPlayerView)?.showController()
            }
           activity?.supportFragmentManager?.popBackStack()
        }

        Log.e("promoList", promoList.toString())
        // This request starts the chain that first paints the payment layer. The observer in
        // watchedHistoryDurationUpdation calls updatePromoPaymentOptions when the answer arrives.
        // With no slug, no request is sent.
        detailApiResponse?.slug?.let { detailsViewModel.hitWatchDurationStatus(it) }

        cvShare?.setOnClickListener {
            Log.e("DetaisPageResponse", detailApiResponse.toString())
            if (Utils.checkNetConnection(requireContext())) {
                // The status call goes out only when both pid and shoType are present. The share
                // below runs either way, as long as the network check passed.
                detailApiResponse?.pid?.let { it1 ->
                    detailApiResponse?.shoType?.let { it2 ->
                        Utils().hitPromoStatusApi(
                            it1, it2,
                            3
                        )
                    }
                }
                Utils().shareShoDetailsViaWhatsapp(detailApiResponse, context, activity)

            } else {
                snackBarBuilder(
                    context,
                    "failure",
                    requireContext().resources.getString(R.string.no_internet)
                )
            }

        }
        cvMovePrice?.setOnClickListener {
            moviePriceClick(detailApiResponse)
        }
        cvCoinSection?.setOnClickListener {
            onCoinSectionClick(detailApiResponse)
        }

        cvWatchLater?.setOnClickListener {
            onWatchLaterClick()
        }

    }

    /**
     * Both outcomes end in updatePromoPaymentOptions, so the layer is still drawn when the
     * duration request fails. A 200 reply first copies the resume data through getWatchedDetails.
     */
    private fun watchedHistoryDurationUpdation() {
        detailsViewModel.getWatchedDurationDetails().observe(viewLifecycleOwner, { resourceResponse ->
            if (resourceResponse?.errorResponse?.code() == 200){
                getWatchedDetails(resourceResponse)
            }else{
                updatePromoPaymentOptions()
            }

        })
    }

    /**
     * The resume fields are set before updatePromoPaymentOptions runs because that method passes
     * them straight to the monetization helper.
     */
    private fun getWatchedDetails(resourceResponse: Resource<*>?) {
        val detailsResponse = resourceResponse?.data as DetailsResponse?
        isVideoToResume = detailsResponse?.response?.isContinue == true

        if (isVideoToResume){
            totalDuration =detailsResponse?.response?.durationData?.videoDuration
            watchedDuration = detailsResponse?.response?.durationData?.watchedDuration
            // For a series, seasonIndex is 1-based into media. For example, seasonIndex 2 selects
            // media[1], and that season's id is sent to the season API, whose observer fills the
            // episode list.
            if (detailApiResponse?.shoType == 2){
                seasonIndex  = detailsResponse?.response?.seasonIndex
                episodeIndex = detailsResponse?.response?.durationData?.episodeIndex
                detailApiResponse?.media?.let { media ->
                    media[seasonIndex!!-1].id?.let { id ->
                        detailsViewModel.hitShoSeriesSelectedSeasonApi(id)
                    }
                }

            }
        }
        updatePromoPaymentOptions()
    }

    /**
     * A logged-out user always gets the login sheet. Once logged in, a geo-restricted title sends
     * a release request, and monetization 1 with isAllowed 0 goes to checkForLogin. Every other
     * case plays, for example monetization 1 with isAllowed 1, or monetization 0.
     */
    fun moviePriceClick(detailsData: Data?) {
        if (DatabaseHelper().getLoggedInStatus()) {
            if (detailsData != null && detailsData.isGeoRestricted) {
                onClickShoGeoReleaseRequest()
            } else {
                if (detailsData != null && detailsData.monetization == 1) {
                    if (detailsData != null && detailsData.isAllowed == 0) {
                        (activity as PromoPlayerBaseView).checkForLogin()
                    } else {
                        (activity as PromoPlayerBaseView).callVidoePlayer()
                    }
                } else {
                    (activity as PromoPlayerBaseView).callVidoePlayer()
                }

            }
        } else {
            promoListLogin()

        }
    }

    /**
     * This mirrors moviePriceClick but has no geo-restriction branch, and null data goes straight
     * to the player.
     */
    fun onCoinSectionClick(detailsData: Data?) {
        if (DatabaseHelper().getLoggedInStatus()) {
            if (detailsData != null) {
                if (detailsData.monetization == 1) {
                    if (detailsData != null && detailsData.isAllowed == 0) {
                        (activity as PromoPlayerBaseView).checkForLogin()
                    } else {
                        (activity as PromoPlayerBaseView).callVidoePlayer()
                    }
                } else {
                    (activity as PromoPlayerBaseView).callVidoePlayer()
                }
            } else {
                (activity as PromoPlayerBaseView).callVidoePlayer()
            }
        } else {
            promoListLogin()
        }

    }

    private fun onWatchLaterClick() {

        if (DatabaseHelper().getLoggedInStatus()) {

            hitWatchLaterApi()
        } else {
            promoListLogin()
        }
    }

    /**
     * The request needs both pid and studioId. The UI is marked as requested and the price button
     * is disabled right after the call is dispatched, without waiting for its result.
     */
    private fun onClickShoGeoReleaseRequest() {
        if (Utils.checkNetConnection(requireContext())) {

            if (detailApiResponse?.pid != null && detailApiResponse?.studioId != null) {

                detailsViewModel.hitReleaseRequestApi(
                    detailApiResponse?.pid!!,
                    detailApiResponse?.studioId!!
                )
                (activity as PromoPlayerBaseView).updateRequestReleaseStatus()
                snackBarBuilder(
                    context,
                    "success",
                    getString(R.string.request_submitted_success)
                )
                shoSeriesPrice?.text = getString(R.string.requested)
                cvMovePrice?.isClickable = false
                cvMovePrice?.isEnabled = false
                Utils().sendWatchLaterUpdatedStatus(requireContext())


            } else {
                snackBarBuilder(
                    context,
                    "failure",
                    getString(R.string.unable_to_submit_please_try_again_later)
                )
            }

        } else {
            snackBarBuilder(
                context,
                "failure",
                requireContext().resources.getString(R.string.no_internet)
            )

        }
    }

    /**
     * onDestroyView and onDestroy both send the stop signal with false. When the fragment is fully
     * destroyed it is sent twice, first from onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        isFragmentActive = false
        Utils().sendPromoStopListener(mActivity,false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Utils().sendPromoStopListener(mActivity,false)
    }

    fun getIsFragmentActive(): Boolean {
        return isFragmentActive
    }

    /**
     * This starts as a plain sheet that was never shown, so isVisible is false on the first call
     * to promoListLogin.
     */
    private var promoListLoginBottomSheet = BottomSheetDialogFragment()

    /**
     * A new login sheet is created and shown only when the previous one is not visible, so
     * repeated taps while a sheet is open do not stack another one.
     */
    fun promoListLogin() {
        if (!promoListLoginBottomSheet.isVisible) {
            promoListLoginBottomSheet =
                LoginNewBottomSheet.Companion.newInstance("", "")!!
            promoListLoginBottomSheet.show(
                requireActivity().supportFragmentManager,
                "add_to_album"
            )
        }
    }

    private fun hitWatchLaterApi() {
        // The icon flips before the request. The add and remove observers switch it back on ERROR
        // or FAILURE. Any state other than isWatchLater == 0, including null data, takes the
        // remove path, which does nothing when there is no pid.
        if (detailApiResponse != null && detailApiResponse?.isWatchLater == 0) {
            updateWatchLaterStatus(R.color.colorPink, true)

            val watchLaterParams = HashMap<String, String?>()
            watchLaterParams["master_details_id"] = detailApiResponse?.pid
            watchLaterParams["studio_id"] = detailApiResponse?.studioId
            detailsViewModel.hitWatchLaterApi(watchLaterParams)
        } else {
            detailApiResponse?.pid?.let { pid ->
                updateWatchLaterStatus(R.color.colorWhite, false)
                detailsViewModel.hitRemoveWatchLater(pid)
            }

        }
    }

    /**
     * SRC_IN replaces the icon's colour with the given colour resource. isActivated records the
     * same on or off state on the view.
     */
    private fun updateWatchLaterStatus(watchLater: Int, isActivated: Boolean) {
        cvWatchLater?.isActivated = isActivated
        cvWatchLater?.setColorFilter(
            ContextCompat.getColor(requireContext(), watchLater),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * The remove observer's error branches set isWatchLater back to 1 and the icon back to pink,
     * which undoes the optimistic flip made in hitWatchLaterApi.
     */
    fun apiObservers() {
        watchLaterObserver()
        detailsViewModel.getApiResponseRemoveWatchLater().observe(
            viewLifecycleOwner,
            { resourceResponse ->
                if (resourceResponse.errorResponse != null && resourceResponse.errorResponse?.code() == 200) {
                    // A 200 reply confirms removal. The cached flag is updated so the next tap
                    // takes the add path.
                    detailApiResponse?.isWatchLater = 0

                    updateWatchLaterStatus(R.color.colorWhite, false)

                    SimpleCustomSnackbar.make(
                        fragmentBinding.root,
                        detailApiResponse?.title + getString(R.string.remove_later),
                        Snackbar.LENGTH_SHORT,
                        null,
                        R.drawable.ic_add_watch, null,
                        ContextCompat.getColor(requireContext(), R.color.white)
                    )?.show()
                    Utils().sendWatchLaterUpdatedStatus(requireContext())


                } else if (resourceResponse.status == Resource.ErrorStatus.ERROR) {
                    detailApiResponse?.isWatchLater = 1

                    updateWatchLaterStatus(R.color.colorPink, true)
                    Utils.onSuccessError(
                        fragmentBinding.root,
                        requireActivity(), resourceResponse.errorResponse!!
                    )

                } else if (resourceResponse.status == Resource.ErrorStatus.FAILURE) {
                    detailApiResponse?.isWatchLater = 1

                    updateWatchLaterStatus(R.color.colorPink, true)
                    SimpleCustomSnackbar.make(
                        fragmentBinding.root,
                        resourceResponse.message!!,
                        Snackbar.LENGTH_SHORT,
                        null,
                        R.drawable.ic_error, null,
                        ContextCompat.getColor(requireActivity(), R.color.white)
                    )?.show()

                }
            })
    }

    /**
     * This is the add-side counterpart: a 200 reply sets isWatchLater to 1, and ERROR or FAILURE
     * set it back to 0 with a white icon.
     */
    private fun watchLaterObserver() {
        detailsViewModel.getApiResponseAddWatchLater().observe(
            viewLifecycleOwner,
            { resourceResponse ->
                if (resourceResponse.errorResponse != null && resourceResponse.errorResponse!!.code() == 200) {
                    detailApiResponse?.isWatchLater = 1
                    updateWatchLaterStatus(R.color.colorPink, true)

                    SimpleCustomSnackbar.make(
                        fragmentBinding.root,
                        detailApiResponse?.title + getString(R.string.added_watch),
                        Snackbar.LENGTH_SHORT,
                        null,
                        R.drawable.ic_add_watch, null,
                        ContextCompat.getColor(requireContext(), R.color.white)
                    )?.show()
                    Utils().sendWatchLaterUpdatedStatus(requireContext())

                } else if (resourceResponse.status == Resource.ErrorStatus.ERROR) {
                    detailApiResponse?.isWatchLater = 0

                    updateWatchLaterStatus(R.color.colorWhite, false)


                    Utils.onSuccessError(
                        fragmentBinding.root,
                        requireActivity(), resourceResponse.errorResponse!!
                    )

                } else if (resourceResponse.status == Resource.ErrorStatus.FAILURE) {
                    detailApiResponse?.isWatchLater = 0
                    updateWatchLaterStatus(R.color.colorWhite, false)

                    SimpleCustomSnackbar.make(
                        fragmentBinding.root,
                        resourceResponse.message!!,
                        Snackbar.LENGTH_SHORT,
                        null,
                        R.drawable.ic_error, null,
                        ContextCompat.getColor(requireActivity(), R.color.white)
                    )?.show()

                }
            })
    }

    /**
     * Every step runs inside one try, so the first exception, for example from a !! on null data,
     * is logged and the remaining steps for that pass are skipped.
     */
    private fun updatePromoPaymentOptions() {
        try {
            if (detailApiResponse?.titleImage != null) {
                seriesName?.visibility = View.GONE
                movieTitleImage?.visibility = View.VISIBLE
                // The title image loads as a Bitmap from baseUrl plus the relative path. It then
                // shows in place of the text title, which is hidden.
                Glide.with(requireActivity()).asBitmap()
                    .load(com.caldebex.server.rest.ServerUrls.baseUrl + detailApiResponse?.titleImage)
                    .into(
                        object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // The callback can run after the fragment is gone, when
                                // requireActivity throws. The inner try logs that instead of
                                // letting it escape.
                                try {
                                    val drawable: Drawable = BitmapDrawable(
                                        requireActivity().resources,
                                        resource
                                    )
                                    movieTitleImage?.setImageDrawable(drawable)
                                } catch (e: Exception) {
                                    Logger().logError(e)
                                }
                            }

                            // Nothing is done on clear, so the last image stays in the view.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
            } else {
                movieTitleImage?.visibility = View.VISIBLE
                movieTitleImage?.visibility = View.GONE
                // Without a title image, the trimmed title text is shown instead. A null title
                // appears as the text "null".
                seriesName!!.setTextView(detailApiResponse?.title.toString().trim())

            }
            studioName?.let { studioNameView ->
                if (detailApiResponse != null) {
                    detailApiResponse?.studioName?.let { studioNameView.setTextView(it) }
                }
            }

            if (studioImage != null) {
                detailApiResponse?.studioProfilePicture?.let {
                    Utils().updateImageUsingGlide(
                        com.caldebex.server.rest.ServerUrls.baseUrl + it,
                        studioImage!!
                    )
                }
            }
            // The order here places basic details first, then validity text and poster. The
            // monetization helper runs last and gets the resume values set by getWatchedDetails.
            setShoSeriesBasicData(detailApiResponse)



            Utils().validationMsg(
                detailApiResponse, context, accessValidity!!
            )

            Utils().updateImageUsingGlide(
                com.caldebex.server.rest.ServerUrls.baseUrl + detailApiResponse?.posterImage,
                fragmentBinding.posterImage
            )

            ShoSeriesHelper().updateShoSeriesMonitizationData(
                requireContext(),
                detailApiResponse!!,
                cvMovePrice,
                cvCoinSection,
                geoRestrictionText,
                shoSeriesPrice,
                shoSeriesCoins,
                tvScheduedOn, isVideoToResume, totalDuration, watchedDuration, episodeDetails,
                viewDivider, seasonIndex, episodeIndex, null, resumeProgress
            )

        } catch (e: Exception) {

            Logger().logError(e)
        }

    }

    /**
     * The season response is handled in getPaymentSeriesListFromSelectedSeasonList, which replaces
     * the shared episode list.
     */
    fun observerSeasonResponseDetails() {
        detailsViewModel.getSeriesListFromSelectedSeason().observe(
            viewLifecycleOwner,
            Observer {
                getPaymentSeriesListFromSelectedSeasonList(it!!)
            })

    }

    fun getPaymentSeriesListFromSelectedSeasonList(resource: Resource<*>?) {

        // The when takes the first matching branch, so a 200 code wins over any status. ERROR and
        // FAILURE only log.
        when {
            resource?.errorResponse != null && resource.errorResponse?.code() == 200 -> {
                // The shared list is replaced only when the season has episodes. An empty season
                // leaves the previous contents and currentSeasonListId unchanged.
                if ((resource.data!! as DetailsResponse).response.resData.isNotEmpty()) {
                    if (!AppController.episodeArrayList.isNullOrEmpty()) {
                        AppController.episodeArrayList.clear()
                    }
                    AppController.episodeArrayList.addAll(
                        (resource.data as DetailsResponse).response.resData
                    )
                    if (AppController.episodeArrayList.isNotEmpty()) {
                        // The current season id is taken from the first episode, on the assumption
                        // that every episode in the response belongs to the same season.
                        EpisodesFragment.currentSeasonListId =
                            (resource.data as DetailsResponse).response.resData[0].seasonId.seasonId

                    }
                }
            }
            resource?.status == Resource.ErrorStatus.ERROR -> {
                resource.errorResponse?.message()?.let { Log.e("EPISODEERROR", it) }
            }
            resource?.status == Resource.ErrorStatus.FAILURE -> {
                Log.e("EPISODEFAILURE", "EPISODEFAILURE")
            }
        }
    }

    /**
     * shoType 1 is labelled a movie in gold with 0 seasons. Any other shoType is labelled a series
     * in navy with seasonsCount.
     */
    private fun setShoSeriesBasicData(detailsData: Data?) {
        if (detailsData != null && detailsData.shoType == 1) {
            shoTypeView?.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gold_primary
                )
            )
            tvTypeText?.text = getString(R.string.movie)
        } else {
            shoTypeView?.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.navyBlueNew
                )
            )
            tvTypeText?.text = getString(R.string.show_series)
        }
        val numberOfSeason =
            if (detailsData!!.shoType == 1) 0 else detailsData.seasonsCount
        // The duration falls back to "0" only when its text form is empty.
        val totalDuration = if (TextUtils.isEmpty(
                detailsData.totalDuration.toString()
            )
        ) "0" else detailsData.totalDuration.toString()
        // The genre is an empty string when there is no default genre.
        val genre =
            if (detailsData.defaultGenre != null) detailsData.defaultGenre.genreTitle else ""
        shoSeriesBasicDetails!!.setTextView(
            Utils().generateShoSeriesBasicDetails(
                numberOfSeason,
                detailsData.shoType,
                genre,
                detailsData.ageLimit,
                totalDuration, Utils().miniTitleAvailableLanguage(detailsData),Utils().miniTitleShoReleaseDate(detailsData)
            )
        )
    }

    /**
     * The layer is repainted at once with the new data. The watch-duration observer repaints it
     * again when the new status arrives.
     */
    fun refreshShoDetailAfterPayment(detailApiResponse: Data) {
        this.detailApiResponse = detailApiResponse
        detailsViewModel.hitWatchDurationStatus(detailApiResponse.slug!!)
        updatePromoPaymentOptions()
    }

    companion object {
        /**
         * showhide must be a Double to be kept. Any other type, or null, fails the cast and stores
         * 1.0, so an Int 4 ends up as 1.0 and does not hide the share and watch-later actions.
         */
        fun newInstance(
            promoList: ArrayList<*>,
            detailsResponse: Data?,
            showhide: Any?
        ): PromoListFragment {
            val promoListFragment = PromoListFragment()
            val bundle = Bundle()
            bundle.putSerializable("promolist", promoList)
            bundle.putSerializable("detailpageresponse", detailsResponse)
            try {
                bundle.putDouble("showhide", showhide as Double)
            }catch (e: Exception){
                bundle.putDouble("showhide",1.0)
            }

            promoListFragment.arguments = bundle
            return promoListFragment
        }
    }
}
