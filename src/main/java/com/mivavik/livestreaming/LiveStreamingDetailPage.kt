/*
 * Shows one live stream's details, chosen by a slug passed in the fragment arguments, above a
 * three-column grid of other live streams. On creation it builds two view models, requests the
 * detail by slug and registers observers. The detail response fills the title, tags, poster and
 * schedule state, and stores the stream's pid, which the list observer then uses to drop that
 * stream from the grid. A scheduled stream shows a countdown; when it finishes, the grid is
 * cleared and the detail is requested again. Taps go through one onClick to share, open the player
 * or toggle watch-later; the last two need a network connection and a logged-in user.
 */
package com.mivavik.livestreaming

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import com.caldebex.R
import com.caldebex.app.BaseFragment
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.FragmentDetailLiveStreamingBinding
import com.caldebex.extentions.setTextView
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.extentions.setImageResource as setImageResourceExt
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.livestreaming.LiveStreamListAdapter
import com.caldebex.livestreaming.LiveStreamingPlayer
import com.caldebex.livestreaming.LiveStreamingViewModel
import com.caldebex.livestreaming.LiveStreamingViewModelFactory
import com.caldebex.livestreaming.LiveTileAdapter
import com.caldebex.login.LoginNewBottomSheet
import com.caldebex.model.Data
import com.caldebex.shodetailpage.adapter.LeadAndStarAdapter
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.model.Response
import com.caldebex.shodetailpage.model.StarsLead
import com.caldebex.shodetailpage.view.DetailsViewModel
import com.caldebex.shodetailpage.view.DetailsViewModelFactory
import com.caldebex.views.customview.GridLayoutItemDecorator

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

/**
 * Acts as its own click listener, pagination callback and adapter item-click callback, so the
 * views and the grid adapter report back into the methods below.
 */
class LiveStreamingDetailPage : BaseFragment(), View.OnClickListener, OnScrollPagination,OnClickActionAdapterItem {

    private lateinit var liveBinding: FragmentDetailLiveStreamingBinding
    private lateinit var viewModel: LiveStreamingViewModel
    private lateinit var detailsViewModel: DetailsViewModel
    private lateinit var detailsViewModelFactory: DetailsViewModelFactory
    private lateinit var adapter: LiveTileAdapter

    /**
     * Starts at 1 and grows by one per list response handled in setSuccessLiveListResponse; the
     * countdown finish and a theme change reset it to 1.
     */
    private var pageNumber = 1
    /**
     * Stays 0 until the first list response, so onPaginate does nothing before then because 1 <= 0
     * is false.
     */
    private var totalPage = 0
    /**
     * Elapsed-realtime timestamp of the last accepted share tap, used by the 200 ms debounce in
     * shareTextUrl.
     */
    private var mLastClickTime: Long = 0
    private var shoTitleName=""
    /**
     * Starts as a plain sheet so openLoginBottomSheet can check isVisible before any login sheet
     * has been created.
     */
    private var detailLoginBottomSheet: BottomSheetDialogFragment = BottomSheetDialogFragment()
    /**
     * Empty until a detail response arrives; while it is empty, list responses add nothing to the
     * grid.
     */
    private var masterId = ""

    lateinit var cdt: CountDownTimer
    private var liveStreamingData: Response? = null
    /**
     * The adapter holds this list from construction, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private var apiLiveStreamingData = ArrayList<Data>()

    companion object {
        // Lives in the companion object, so every instance shares it; reading it before
        // onCreateView assigns it throws IllegalStateException through Delegates.notNull.
        var liveStreamingSlug: String by Delegates.notNull()
        // Stores the slug under Constants.INTENT_KEY_SLUG, where onCreateView, the countdown
        // finish and the share text read it back.
        fun newInstance(slug: String): Fragment {
            val args = Bundle()
            args.putString(Constants.INTENT_KEY_SLUG, slug)
            val fragment = LiveStreamingDetailPage()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Receives the same items as apiLiveStreamingData and is cleared together with it.
     */
    private var apiLiveData = ArrayList<Data>()



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        liveBinding = FragmentDetailLiveStreamingBinding.inflate(inflater, container, false)
        // Throws NullPointerException when the fragment was created without the slug argument.
        liveStreamingSlug = arguments?.getString(Constants.INTENT_KEY_SLUG)!!
        return liveBinding.root
    }

    /**
     * View models, the detail request and the observers are set up only while the fragment is
     * added; the layout manager and the click listeners are set in every case.
     */
    override fun onFragmentCreated(): Boolean {
        super.onFragmentCreated()

        if (isAdded) {
            viewModel =
                ViewModelProvider(this, LiveStreamingViewModelFactory()).get(LiveStreamingViewModel::class.java)
            detailsViewModelFactory =
                DetailsViewModelFactory()
            detailsViewModel =
                ViewModelProvider(this, detailsViewModelFactory)[DetailsViewModel::class.java]
            // Observers registered afterwards in initGridViewThree still get the latest value,
            // because LiveData delivers it when observation starts.
            viewModel.hitLiveStreamingDetailsApi(liveStreamingSlug, true)
            initGridViewThree()
        }
        // This list gets its adapter later, in setSuccessResponse.
        liveBinding.rvShoSeriesBasicDetails.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        liveBinding.back.setOnClickListener(this)
        liveBinding.cvWatchLater.setOnClickListener(this)
        // Not saved until an add succeeds: the live response carries no watch-later state.
        liveBinding.cvWatchLater.tag = 0
        liveBinding.tvFollowingState.setOnClickListener(this)
        liveBinding.cvShare.setOnClickListener(this)
        // The reminder's share button inside the timer layout goes to the same onClick branch as
        // cvShare.
        liveBinding.layoutSheduleTimer.clTimer.findViewById<LinearLayout>(R.id.llShareReminder)
            .setOnClickListener(this)
        return true
    }

    /**
     * Must run after the view models exist, because initObserver and obServerLiveListResponse
     * subscribe to them.
     */
    private fun initGridViewThree() {
        initAdapter()
        liveBinding.rvLiveMore.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Replaces the linear manager set just above, so the grid shows three columns.
        liveBinding.rvLiveMore.layoutManager = GridLayoutManager(activity, 3)
        val decorator = GridLayoutItemDecorator()
        decorator.spacesItemDecoration(15, 3)
        liveBinding.rvLiveMore.addItemDecoration(decorator)

        liveBinding.rvLiveMore.adapter = adapter
        initObserver()
        obServerLiveListResponse()
    }

    private fun initAdapter() {
        // Passes this as the item-click callback, so tile clicks arrive in onItemClicked; the !!
        // throws if the base fragment has no audio-player listener.
        adapter = LiveTileAdapter(context, apiLiveStreamingData, onAudioPlayerClickedListener!!, this)
    }

    private fun initObserver() {
        // A finished request lifts the tap lock. Only a 200 moves the tag, and the icon follows it.
        detailsViewModel.getApiResponseAddWatchLater().observe(viewLifecycleOwner) {
            it ?: return@observe
            if (it.errorResponse?.code() == 200) liveBinding.cvWatchLater.tag = 1
            // hitWatchLaterApi flips the icon before the request is sent; deriving it again from
            // the tag here undoes that flip when the response is not a 200.
            liveBinding.ivWatchLater.isActivated = liveBinding.cvWatchLater.tag == 1
            liveBinding.cvWatchLater.isClickable = true
        }
        // Mirror of the add observer: only a 200 sets the tag back to 0.
        detailsViewModel.getApiResponseRemoveWatchLater().observe(viewLifecycleOwner) {
            it ?: return@observe
            if (it.errorResponse?.code() == 200) liveBinding.cvWatchLater.tag = 0
            liveBinding.ivWatchLater.isActivated = liveBinding.cvWatchLater.tag == 1
            liveBinding.cvWatchLater.isClickable = true
        }
        // True shows the shimmer over the poster; false or null hides it.
        viewModel.getLoadingStatus().observe(viewLifecycleOwner) {
            if (it == true) {
                startShimmer()
            } else {
                stopShimmer()
            }
        }

        viewModel.liveStreamingDetailResponse.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Success needs HTTP 200, a body and an error flag of false; a 200 whose body fails
            // this falls through to the status checks below.
            if (it.errorResponse?.code() == 200 && it.data != null && !it.data!!.error) {
                it.data!!.response?.let { response ->
                    liveBinding.rvLiveMore.visibility = View.VISIBLE
                    setSuccessResponse(it.data!!.response!!)
                }
            } else if (it.status == Resource.ErrorStatus.ERROR) {
                stopShimmer()
                // ERROR hands the error response to Utils.onSuccessError for display against the
                // root view; FAILURE only stops the shimmer.
                Utils.onSuccessError(liveBinding.root, requireActivity(), it.errorResponse!!)
            } else if (it.status == Resource.ErrorStatus.FAILURE) {
                stopShimmer()
            }
        }
    }

    /**
     * A 200 with a non-empty page goes to setSuccessLiveListResponse; a 200 with the error flag
     * set, or with empty resData, shows the empty layout.
     */
    fun obServerLiveListResponse() {
        viewModel.liveStreamingResponse.observe(viewLifecycleOwner) {
            it ?: return@observe
            if (it.errorResponse?.code() == 200) {
                if (it.data != null && !it.data!!.error && !it.data!!.response.resData.isEmpty()) {
                    setSuccessLiveListResponse(it)
                } else {
                    setEmptyLayout()
                }
            } else if (it.status == Resource.ErrorStatus.ERROR) {
                stopShimmer()
                // Unlike the detail observer, a missing error response is skipped here.
                it.errorResponse?.let { errorResponse ->
                    Utils.onSuccessError(liveBinding.root, requireActivity(), errorResponse)
                }
            } else if (it.status == Resource.ErrorStatus.FAILURE) {
                stopShimmer()
            }
        }
    }

    /**
     * Casts the data to DetailsResponse; any other type throws ClassCastException.
     */
    fun setSuccessLiveListResponse(resource: Resource<*>) {
        resource.data?.let {
            liveBinding.emptyView.emptyClLayout.visibility = View.GONE
            liveBinding.rvLiveMore.visibility = View.VISIBLE


            //Skip the current live stream in the list

            val itr = (resource.data as DetailsResponse).response.resData.iterator()

            // If the list arrives before the detail, nothing is added, yet totalPage and
            // pageNumber still advance; for example, page 1 arriving first leaves the grid empty
            // with pageNumber at 2.
            if(masterId!=""){
                while (itr.hasNext()) {
                    val data = itr.next()
                    // Example: masterId "42" and a page with pids 41, 42 and 43: 42 is removed
                    // from the response list, and 41 and 43 are appended after earlier pages in
                    // both lists.
                    if (data.pid.equals(masterId)) {
                        itr.remove() //removes current data from list
                    }else{
                        apiLiveStreamingData.add(data)
                        apiLiveData.add(data)
                    }
                }
                adapter.notifyDataSetChanged()
            }

            totalPage = (resource.data as DetailsResponse).response.totalPages
            pageNumber++
        }
    }


    /**
     * Monitization 5 with scheduled true hides the watch-free card and shows a blinking schedule
     * label; every other case, including null data, shows the card and hides the label.
     */
    fun setScheduledMonitization(){
        if(liveStreamingData?.monitization == 5) {
            if (liveStreamingData?.scheduled!!) {
                // Any exception from the date conversion or the views is printed; by then the
                // watch-free card is already invisible.
                try {
                    liveBinding.cvWatchFree.visibility = View.INVISIBLE
                    // The blink background is applied only while mActivity is set; the label text
                    // is set either way.
                    if (mActivity != null) {
                        liveBinding.tvScheduleOn.background = ContextCompat.getDrawable(
                            mActivity!!,
                            R.drawable.live_streaming_active_blink
                        )
                    }
                    liveBinding.tvScheduleOn.visibility = View.VISIBLE
                    // The date is converted from Constants.UTC_DATE_FORMAT to
                    // Constants.REQUIRED_DATE_FORMAT_DMMMYYYY and appended after one space.
                    liveBinding.tvScheduleOn.setTextView(
                        context?.getString(R.string.details_schedule_on)
                            .plus(
                                " ${
                                    Utils().getConvertedSimpleDateFormat(
                                        liveStreamingData?.scheduledAt,
                                        Constants.UTC_DATE_FORMAT,
                                        Constants.REQUIRED_DATE_FORMAT_DMMMYYYY
                                    )
                                }"
                            )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                liveBinding.cvWatchFree.visibility = View.VISIBLE
                liveBinding.tvScheduleOn.visibility = View.INVISIBLE
            }
        }else{
            liveBinding.cvWatchFree.visibility = View.VISIBLE
            liveBinding.tvScheduleOn.visibility = View.INVISIBLE
        }
    }


    /**
     * Stores the response so that setScheduledMonitization, onClickPlayer and the schedule
     * countdown can read it later.
     */
    fun setSuccessResponse(livePlayerList: Response) {
        liveStreamingData=livePlayerList

        liveBinding.tvTitleName.text = livePlayerList.title

        shoTitleName = livePlayerList.title

        liveBinding.tvAbout.text = "About " + livePlayerList.title
        liveBinding.tvInfoDescription.text = livePlayerList.description
        liveBinding.tvStoryPlotSummary.text = livePlayerList.description

        // Set here so that later list responses can drop the stream being shown from the grid.
        masterId = livePlayerList.pid

        //To set the tags row in RecyclerView
        val strSB = StringBuilder()
        val tagList = arrayListOf<String>()

        // Tags are joined with ", ", so ["A", "B"] becomes "A, B"; with no tags, the
        // R.string.hyphen text is used.
        val tagsStr: String = if (livePlayerList.tags.isNotEmpty()) {
            for (value in livePlayerList.tags) {
                tagList.add(value)
            }
            TextUtils.join(", ", tagList)
        } else {
            strSB.append(getString(R.string.hyphen)).append("${""}")
            strSB.toString()
        }
        val locationTag = getString(R.string.location)
        // All the tags appear as one row, labelled with the location string, in
        // LeadAndStarAdapter.
        val locationData= StarsLead(locationTag, tagsStr)

        val starsLeadList=ArrayList<StarsLead>()
        starsLeadList.add(locationData)
        liveBinding.rvShoSeriesBasicDetails.adapter = LeadAndStarAdapter(starsLeadList)


        // The meta line is built from page views, the first genre's title (blank when there are no
        // genres) and the created-date mini title.
        liveBinding.tvMovieInfo.setTextView(
            Utils().generateLiveShoSeriesBasicDetails(
                livePlayerList.pageView.toString(),
                livePlayerList.genresList.firstOrNull()?.genreDataTitle ?: "",
                Utils().miniTitleLiveShoCreatedDate(livePlayerList),
                0
            )
        )

        // The base URL and posterImage are joined directly, with no separator added.
        val imageUrl =
            "${com.caldebex.server.rest.ServerUrls.baseUrl}".plus(liveStreamingData!!.posterImage)
        // The bitmap is wrapped in a BitmapDrawable; exceptions, such as requireActivity throwing
        // once the fragment is detached, are logged instead of thrown.
        Glide.with(requireActivity()).asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    try {
                        val d = BitmapDrawable(requireActivity().resources, resource)
                        liveBinding.ivPosterImage.setImageDrawable(d)
                    } catch (e: Exception) {
                        Logger().logError(e)
                    }
                }

                // Does nothing, so the drawable stays on the ImageView after Glide clears the
                // target.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        setScheduledMonitization()


        // Uses isScheduled, a different property from the scheduled flag read in
        // setScheduledMonitization; it chooses between the timer and the share and follow buttons.
        if (livePlayerList.isScheduled) {
            liveBinding.layoutSheduleTimer.clTimer.visibility = View.VISIBLE
            liveBinding.cvShare.visibility = View.GONE
            liveBinding.tvFollowingState.visibility = View.GONE
            calculateScheduleTimeReminder()
        } else if (!livePlayerList.isScheduled) {
            liveBinding.layoutSheduleTimer.clTimer.visibility = View.GONE
            liveBinding.cvShare.visibility = View.VISIBLE
            liveBinding.tvFollowingState.visibility = View.VISIBLE
        }
    }

    /**
     * Formats the current time with the Constants.UTC_DATE_FORMAT pattern and passes it, with
     * scheduledDate, to Utils.timebetween; the result is the countdown length in milliseconds.
     */
    fun calculateScheduleTimeReminder() {
        val currentDate =
            SimpleDateFormat(Constants.UTC_DATE_FORMAT).format(Date()).toString()
        val convertedDateTime = Utils().timebetween(
            currentDate,
            liveStreamingData?.scheduledDate
        )
        startCountDownTimer(convertedDateTime)
    }

    fun startCountDownTimer(convertedDateTime: Long) {

        // Cancels any earlier timer, so a repeated detail response does not leave two timers
        // writing to the same views.
        if (::cdt.isInitialized) {
            cdt.cancel()
        }
        cdt = object : CountDownTimer(convertedDateTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 90,061,000 ms gives 1 day (86,400,000), leaves 3,661,000 for 1 hour,
                // then 61,000 for 1 minute, and 1 second.
                val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished - TimeUnit.DAYS.toMillis(days))
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours))
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes))

                liveBinding.layoutSheduleTimer.clTimer.findViewById<MaterialTextView>(R.id.tvDays).text = days.toString()
                liveBinding.layoutSheduleTimer.clTimer.findViewById<MaterialTextView>(R.id.tvHours).text = hours.toString()
                liveBinding.layoutSheduleTimer.clTimer.findViewById<MaterialTextView>(R.id.tvMintues).text = minutes.toString()
                liveBinding.layoutSheduleTimer.clTimer.findViewById<MaterialTextView>(R.id.tvSeconds).text = seconds.toString()
            }

            // Resets paging, empties the grid and requests the detail again with the slug from the
            // arguments, so the new response updates the schedule state.
            override fun onFinish() {
                pageNumber = 1
                apiLiveStreamingData.clear()
                apiLiveData.clear()
                adapter.notifyDataSetChanged()
                viewModel.hitLiveStreamingDetailsApi(arguments?.getString(Constants.INTENT_KEY_SLUG)!!, true)
            }
        }.start()
    }

    /**
     * Checks the network, then the login, then locks the card until an observer unlocks it; tag 0
     * sends an add with master_details_id, any other tag sends a remove.
     */
    private fun hitWatchLaterApi() {
        if (Utils.checkNetConnection(requireContext())) {
            val databaseHandler = DatabaseHelper()
            if (!databaseHandler.getLoggedInStatus()) {
                openLoginBottomSheet()
                return
            }
            // Keeps a second tap from sending another request before the response observer sets
            // the card clickable again.
            liveBinding.cvWatchLater.isClickable = false
            if (liveBinding.cvWatchLater.tag == 0) {
                liveBinding.ivWatchLater.isActivated = true
                val queryMap = HashMap<String, String>()
                queryMap["master_details_id"] = masterId
                detailsViewModel.hitWatchLaterApi(queryMap)
            } else {
                liveBinding.ivWatchLater.isActivated = false
                detailsViewModel.hitRemoveWatchLater(masterId)
            }
        } else {
            snackBarBuilder(
                context,
                "failure",
                requireContext().resources?.getString(R.string.please_check_internet)
            )
        }
    }

    /*
    Method For opening the login screen if not logged in
    */
    private fun openLoginBottomSheet() {
        // A new login sheet is shown only while the current one is not visible, so repeated taps
        // do not stack sheets.
        if (!detailLoginBottomSheet.isVisible) {
            detailLoginBottomSheet = LoginNewBottomSheet.newInstance("", "")!!
            detailLoginBottomSheet.show(
                requireActivity().supportFragmentManager,
                "add_to_album"
            )
        }
    }

    /**
     * Hides the grid and shows the empty image with the no-live-stream text.
     */
    private fun setEmptyLayout() {
        liveBinding.emptyView.emptyClLayout.findViewById<ImageView>(R.id.emptyImageIv).visibility =
            View.VISIBLE
        liveBinding.rvLiveMore.visibility = View.GONE
        setImageResourceExt(liveBinding.emptyView.emptyClLayout.findViewById<ImageView>(R.id.emptyImageIv),
            R.drawable.ic_live_list_empty)
        val noDataFoundTextView =
            liveBinding.emptyView.emptyClLayout.findViewById<MaterialTextView>(R.id.emptyTextTv)
        noDataFoundTextView.text = context?.getString(R.string.no_live_stream)
    }

    /**
     * The shimmer and the poster swap visibility, so only one of them shows at a time.
     */
    private fun startShimmer() {
        liveBinding.ivPosterImage.visibility = View.INVISIBLE
        liveBinding.shimmerBanner.visibility = View.VISIBLE
        liveBinding.shimmerBanner.startShimmer()
    }

    private fun stopShimmer() {
        liveBinding.ivPosterImage.visibility = View.VISIBLE
        liveBinding.shimmerBanner.visibility = View.GONE
        liveBinding.shimmerBanner.stopShimmer()
    }

    /**
     * Resets paging and all cached data, then detaches and reattaches the fragment so its view is
     * rebuilt with the new theme; commitAllowingStateLoss lets this commit even after the state
     * has been saved.
     */
    override fun onThemeUpdated() {
        super.onThemeUpdated()
        pageNumber = 1
        viewModel.clearMutableData()
        apiLiveStreamingData.clear()
        apiLiveData.clear()
        adapter.notifyDataSetChanged()
        parentFragmentManager.beginTransaction().detach(this).commitAllowingStateLoss()
        parentFragmentManager.beginTransaction().attach(this).commitAllowingStateLoss()
    }

    override fun onClick(v: View?) {
        // The watch-later id is read from a different R class than the other ids.
        when(v?.id){
            R.id.cvShare,R.id.llShareReminder-> {
                shareTextUrl()
            }
            R.id.tvFollowingState-> {
                onClickPlayer()
            }
            com.nexapp.feature_details.R.id.cvWatchLater->{
                hitWatchLaterApi()
            }
            R.id.back->{
                mActivity?.onBackPressed()
            }
        }
    }

    /**
     * After the network and login checks, opens LiveStreamingPlayer only for monitization 5 with
     * scheduled false, passing hlsUrl, pid and studioId as extras; any other case does nothing.
     */
    fun onClickPlayer(){
        if (Utils.checkNetConnection(requireContext())) {
            val databaseHandler = DatabaseHelper()
            if (!databaseHandler.getLoggedInStatus()) {
                openLoginBottomSheet()
                return
            }

            if (liveStreamingData?.monitization == 5 && !liveStreamingData?.scheduled!!) {
                val intent = Intent(context, LiveStreamingPlayer::class.java)
                intent.putExtra("video_url", liveStreamingData?.hlsUrl)
                intent.putExtra("id", liveStreamingData?.pid)
                intent.putExtra("studio_id", liveStreamingData?.studioId)
                context?.startActivity(intent)
            }
        } else {
            snackBarBuilder(
                context,
                "failure",
                requireContext().resources?.getString(R.string.please_check_internet)
            )
        }
    }

    private fun shareTextUrl() {
        // Ignores taps within 200 ms of the last accepted one; for example, a tap accepted at
        // 10,000 ms blocks one at 10,150 but not one at 10,250.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 200) {
            return
        }

        mLastClickTime = SystemClock.elapsedRealtime()

        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        share.putExtra(Intent.EXTRA_SUBJECT, shoTitleName)

        // The share text holds the title and the slug read from the fragment arguments.
        share.putExtra(
            Intent.EXTRA_TEXT,
            "Watch " + shoTitleName + " on Streamly https://share.example/live-detail/${arguments?.getString(Constants.INTENT_KEY_SLUG)}"
        )

        // Started through the activity with request code 100, so any result goes to the activity
        // rather than to this fragment.
        activity?.startActivityForResult(
            Intent.createChooser(share, "Share Live link!"),
            100
        )
    }
    /**
     * Sets the adapter's loading flag only while pages remain; for example, with totalPage 3,
     * after three handled pages pageNumber is 4 and nothing is set.
     */
    override fun onPaginate() {
        if (pageNumber <= totalPage) {
            LiveStreamListAdapter.setStreamLoadingRequired(true)
        }

    }

    /**
     * Stops the timer so its ticks do not write into views after the fragment is destroyed.
     */
    override fun onDestroy() {
        if (::cdt.isInitialized) {
            cdt.cancel()
        }

        super.onDestroy()
    }

    /**
     * Passes fragments from grid item clicks on to onClickActionReplaceFragment; when it is null,
     * nothing happens.
     */
    override fun onItemClicked(fragment: Fragment) {
        onClickActionReplaceFragment?.onItemClicked(fragment)
    }
}
