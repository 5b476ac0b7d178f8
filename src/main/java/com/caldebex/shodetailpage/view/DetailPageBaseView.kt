/*
 * Loads a title by slug through DetailsViewModel and fills the header, payment, schedule, rating
 * and tab sections from the returned Data. It also routes the header's taps to players, payment
 * screens, bottom sheets and the offline download flow. loadPage starts the requests, and the
 * observers set up in observeResponses feed onDetailsLoaded, which keeps the latest Data in
 * shoDetailData for every later click handler. A static weak reference lets callBack reload the
 * page on screen from elsewhere, and the companion's slug, live flag and downloadSlug are shared
 * with other screens. Download choices come back through the DownloadHandlerFragment overrides,
 * request a signed link and end in storeDownload, which writes the offline rows and starts or
 * queues DownloadServices.
 */
package com.caldebex.shodetailpage.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Constants
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.app.VideoCardType
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.OfflineDownload
import com.caldebex.database.entity.SeriesOfflineDownload
import com.caldebex.databinding.FragmentDetailPageBaseViewBinding
import com.caldebex.databinding.ScheduleTimerViewBinding
import com.caldebex.extentions.setTextView
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.livestreaming.LiveStreamingPlayer
import com.caldebex.login.LoginNewBottomSheet
import com.caldebex.model.Data
import com.caldebex.offlinedownload.OfflineDownloadBottomSheetFragment
import com.caldebex.offlinedownload.model.BasicDataDownload
import com.caldebex.offlinedownload.services.DownloadServices
import com.caldebex.offlinedownload.view.DownloadHandlerFragment
import com.caldebex.payment.view.SubscriptionFragment
import com.caldebex.player.TransparentPaymentFragment
import com.caldebex.player.interfaces.DonationPayment
import com.caldebex.player.players.PlayerBaseView
import com.caldebex.player.players.SeriesPlayerBaseView
import com.caldebex.playerhelper.ShoSeriesHelper
import com.caldebex.rating.AddRatingBottomSheet
import com.caldebex.rating.AudiencePercentageRatingBar
import com.caldebex.rating.FriendsRatingReviewBottomSheet
import com.caldebex.shodetailpage.adapter.ViewPagerAdapter
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.model.LiveDetailsResponse
import com.caldebex.shodetailpage.model.ViewPagerModel
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The title page of a show, a series or a live event: header (poster, title, watch later, share,
 * download, rating summary, price / coins / subscribe / pay, donate, schedule and restrictions)
 * above the tabs About, Episodes, Promos, Audio and Ratings.
 */
@SuppressLint("ParcelCreator")
class DetailPageBaseView : DownloadHandlerFragment(), View.OnClickListener, DonationPayment {

    /**
     * The companion values are static, so they describe the page whose view was created or loaded
     * last, not each instance.
     */
    companion object {
        /** Slug of the title on screen; AboutFragment reloads the details with it. */
        var detailViewSlug: String = ""

        /** 4 when the page shows a live event. */
        var detailViewLive: Int = 0

        /** Key of the offline row of the title (or of the season of a series) being downloaded. */
        var downloadSlug: String = ""

        /**
         * Weak, so a page that is gone can be collected; onDestroyView clears it only while it
         * still points at that page, so a newer page keeps its own reference.
         */
        private var currentPage: WeakReference<DetailPageBaseView>? = null

        /**
         * Only the slug goes into the arguments. The type argument stays absent, so pageType
         * starts at 0 and becomes 4 only when onDetailsLoaded sees a shoType of 4. Never returns
         * null.
         */
        fun newInstance(detailsId: String): DetailPageBaseView? {
            val fragment = DetailPageBaseView()
            val bundle = Bundle()
            bundle.putString(Constants.INTENT_KEY_SLUG, detailsId)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Reloads the page on screen, after a login, a rating or a payment changed what it shows.
         */
        fun callBack() {
            // Does nothing when no page is registered or it was collected; refreshPage also skips
            // a page that is detached or has no view.
            currentPage?.get()?.refreshPage()
        }
    }

    private lateinit var binding: FragmentDetailPageBaseViewBinding
    private lateinit var detailsViewModel: DetailsViewModel
    private var slug: String = ""
    private var pageType: Int = 0
    /**
     * Null until the first successful details result; onDetailsLoaded uses that to detect the
     * first load, and every click handler checks it before acting.
     */
    private var shoDetailData: Data? = null
    private var isAgeRestricted = false
    /**
     * Keeps reloads after a login, rating or payment from rebuilding the pager; they redraw only
     * the header.
     */
    private var tabsBuilt = false
    /**
     * Kept as text because they are handed as text to the rating sheets.
     */
    private var audienceRating: String = "0"
    private var userRatingPoint: String = "0"
    private var userFeedBack: String = ""
    private var isResume = false
    private var watchedDuration: String? = null
    /**
     * episodeIndex counts from 1 when onAccessClicked looks up the episode to resume.
     */
    private var seasonIndex: Int? = null
    private var episodeIndex: Int? = null
    private var liveCountDown: CountDownTimer? = null
    /**
     * The episode whose single download was last asked for. storeDownload uses it for a non-season
     * result, and the movie and season requests clear it first.
     */
    private var pendingEpisode: Data? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailPageBaseViewBinding.inflate(inflater, container, false)
        slug = arguments?.getString(Constants.INTENT_KEY_SLUG).toString()
        // A missing type argument reads as 0.
        pageType = arguments?.getInt(Constants.INTENT_KEY_TYPE, 0) ?: 0
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before any request, so callBack can reach this page as soon as its view
        // exists.
        currentPage = WeakReference(this)
        detailViewSlug = slug
        detailViewLive = pageType
        // Scoped to the fragment rather than its view, so the LiveData and their last values
        // outlive a view recreation.
        detailsViewModel = ViewModelProvider(this, DetailsViewModelFactory())[DetailsViewModel::class.java]

        // All these views share onClick, which tells them apart by id.
        listOf(
            binding.backArrow, binding.cvWatchLaterFooter, binding.ivWatchLater, binding.ivShare,
            binding.ivShareFooter, binding.ivShoDownloads, binding.moviePrice, binding.moviePriceFooter,
            binding.moviePriceCoin, binding.moviePriceCoinFooter, binding.subscriberSection,
            binding.ccSupportUs, binding.lavDonate, binding.audienceRatingSection, binding.audienceReaction,
            binding.userRatingParent, binding.ratingSectionEmpty
        ).forEach { it.setOnClickListener(this) }

        // Observers are attached before the first request, so no result can arrive unobserved.
        observeResponses()
        loadPage()
    }

    private fun loadPage() {
        // The shimmer covers the header until a result arrives, and onDetailsLoaded or
        // onDetailsFailed hides it. Each reload shows it again.
        binding.clDetailsShimmer.visibility = View.VISIBLE
        binding.slDetailsHeader.startShimmer()
        // A live event uses its own details request and has no resume data. Any other title sends
        // details and watched-duration requests together, and either may answer first.
        if (pageType == 4) {
            detailsViewModel.hitLiveDetailsApiResponse(slug)
        } else {
            detailsViewModel.hitDetailsApiResponse(slug)
            detailsViewModel.hitWatchDurationStatus(slug)
        }
    }

    fun refreshPage() {
        // Guards callbacks that arrive after the view is gone, when the binding and
        // viewLifecycleOwner could no longer be used.
        if (isAdded && view != null) {
            loadPage()
        }
    }

    /** A retry on the failure screen succeeded: the page loads again. */
    override fun onInternetAvailable(): Boolean {
        super.onInternetAvailable()
        refreshPage()
        return true
    }

    private fun observeResponses() {
        detailsViewModel.getShoDetailsResponse().observe(viewLifecycleOwner) {
            // Only an HTTP 200 in the wrapped response counts as success; anything else, including
            // a null resource, goes to onDetailsFailed. The age flag is set before
            // onDetailsLoaded, which reads it to hide the tabs.
            if (it?.errorResponse?.code() == 200) {
                val response = (it.data as DetailsResponse?)?.response
                isAgeRestricted = response?.isAgeRestrictedContent ?: false
                response?.resShoDetails?.let { data -> onDetailsLoaded(data) }
            } else {
                onDetailsFailed(it)
            }
        }
        detailsViewModel.getShoLiveDetailsResponse().observe(viewLifecycleOwner) {
            if (it?.errorResponse?.code() == 200) {
                (it.data as LiveDetailsResponse?)?.response?.let { data -> onDetailsLoaded(data) }
            } else {
                onDetailsFailed(it)
            }
        }
        detailsViewModel.getWatchedDurationDetails().observe(viewLifecycleOwner) {
            if (it?.errorResponse?.code() == 200) {
                val response = (it.data as DetailsResponse?)?.response
                watchedDuration = response?.durationData?.watchedDuration
                seasonIndex = response?.seasonIndex
                episodeIndex = response?.durationData?.episodeIndex
                // Resume needs both the server's continue flag and a non-empty position; e.g.
                // isContinue true with a null watchedDuration leaves isResume false. If details
                // have not arrived yet, onDetailsLoaded draws the payment section later with these
                // values.
                isResume = response?.isContinue == true && !TextUtils.isEmpty(watchedDuration)
                shoDetailData?.let { data -> updatePaymentSection(data) }
            }
        }
        detailsViewModel.getApiResponseAddWatchLater().observe(viewLifecycleOwner) {
            // Null values are skipped. Any other result, success or not, reaches updateWatchLater,
            // which makes both buttons clickable again after onClick disabled them.
            if (it == null) return@observe
            if (it.errorResponse?.code() == 200) {
                // The local flag is flipped instead of reloading the details.
                shoDetailData?.isWatchLater = 1
                Utils().sendWatchLaterUpdatedStatus(context)
            } else {
                snackBarBuilder(context, "failure", it.message)
            }
            updateWatchLater()
        }
        detailsViewModel.getApiResponseRemoveWatchLater().observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.errorResponse?.code() == 200) {
                shoDetailData?.isWatchLater = 0
                Utils().sendWatchLaterUpdatedStatus(context)
            } else {
                snackBarBuilder(context, "failure", it.message)
            }
            updateWatchLater()
        }
        detailsViewModel.getOverAllRatingResponse().observe(viewLifecycleOwner) {
            if (it?.errorResponse?.code() == 200) {
                updateRatingSection((it.data as DetailsResponse?)?.response)
            }
        }
        detailsViewModel.getDownloadableData().observe(viewLifecycleOwner) {
            if (it?.errorResponse?.code() == 200) {
                storeDownload((it.data as DetailsResponse?)?.response)
            } else if (it != null && it.status != Resource.ErrorStatus.LOADING) {
                snackBarBuilder(context, "failure", context?.getString(R.string.download_not_available))
            }
        }
        detailsViewModel.getOfflineDownloadSeriesResponse().observe(viewLifecycleOwner) {
            if (it?.errorResponse?.code() == 200) {
                storeDownload((it.data as DetailsResponse?)?.response, true)
            } else if (it != null && it.status != Resource.ErrorStatus.LOADING) {
                snackBarBuilder(context, "failure", context?.getString(R.string.download_not_available))
            }
        }
    }

    private fun onDetailsFailed(resource: Resource<*>?) {
        // Loading values come through the same stream and must not clear the shimmer; a null value
        // is ignored as well.
        if (resource == null || resource.status == Resource.ErrorStatus.LOADING) return
        binding.slDetailsHeader.stopShimmer()
        binding.clDetailsShimmer.visibility = View.GONE
        // When the failed call was kept, it goes to the host's failure handling, and a later retry
        // reloads through onInternetAvailable. Without it, only the message is shown.
        if (resource.call != null) {
            onClickActionReplaceFragment?.onApiFailure(resource.call!!)
        } else {
            snackBarBuilder(context, "failure", resource.message)
        }
    }

    private fun onDetailsLoaded(data: Data) {
        // Read before shoDetailData is replaced, so the page-view count is sent on the first load
        // only, not on each reload.
        val firstLoad = shoDetailData == null
        shoDetailData = data
        // A page opened without the live type switches to the live layout when the title's shoType
        // is 4, and it never switches back.
        if (pageType != 4 && data.shoType == 4) pageType = 4
        detailViewLive = pageType
        // downloadSlug takes the first title loaded and is overwritten by every movie. A series
        // keeps any earlier value until storeDownload sets it to the season key.
        if (downloadSlug.isEmpty() || data.shoType == 1) downloadSlug = data.slug
        binding.slDetailsHeader.stopShimmer()
        binding.clDetailsShimmer.visibility = View.GONE
        binding.clDetailsMain.visibility = View.VISIBLE

        Utils().updateImageUsingGlide(posterUrl(data), binding.ivPosterImage)
        binding.movieTitleName.setTextView(data.title.trim())
        binding.toolbarMovieTitleName.setTextView(data.title.trim())
        binding.tvStdioName.setTextView(data.studioName)
        binding.toolbarStudioName.setTextView(data.studioName)
        if (!TextUtils.isEmpty(data.studioProfilePicture)) {
            Utils().updateImageUsingGlide(com.caldebex.server.rest.ServerUrls.baseUrl + data.studioProfilePicture, binding.ivStudioImage)
        }
        // Any shoType other than 1 is labelled as a series here; updateLiveSection relabels live
        // pages afterwards.
        binding.ivType.text = getString(if (data.shoType == 1) R.string.movie else R.string.series)
        binding.ivToolbarType.text = binding.ivType.text
        if (pageType != 4) {
            // A movie passes 0 seasons, and a missing genre or release date passes an empty
            // string. Live pages skip this line entirely.
            binding.tvShoSeriesDetails.setTextView(
                Utils().generateShoSeriesBasicDetails(
                    if (data.shoType == 1) 0 else data.seasonsCount,
                    data.shoType,
                    if (data.defaultGenre != null) data.defaultGenre.genreTitle else "",
                    data.ageLimit,
                    if (TextUtils.isEmpty(data.totalDuration.toString())) "0" else data.totalDuration.toString(),
                    data.defaultLanguage ?: "",
                    if (TextUtils.isEmpty(data.shoReleasedOn)) "" else data.shoReleasedOn
                )
            )
            binding.toolbarTvShoSeriesDetails.text = binding.tvShoSeriesDetails.text
        }

        updateWatchLater()
        updatePaymentSection(data)
        updateScheduleSection(data)
        binding.ccSupportUs.visibility = if (data.isDonation) View.VISIBLE else View.GONE
        // Shown only for shoType 1 or 2 with at least one offline quality in the details.
        binding.ivShoDownloads.visibility =
            if ((data.shoType == 1 || data.shoType == 2) && !data.offlineDownload.isNullOrEmpty()) View.VISIBLE else View.GONE

        // Age-restricted titles keep their header but hide the tabs.
        binding.maturityRestriction.visibility = if (isAgeRestricted) View.VISIBLE else View.GONE
        binding.rlViewpager.visibility = if (isAgeRestricted) View.GONE else View.VISIBLE

        // Live events send no rating request, so their rating section keeps its layout defaults.
        if (pageType != 4) detailsViewModel.hitOverAllRatingApi(data.pid)
        if (firstLoad) {
            detailsViewModel.hitPageViewCount(data.slug)
        }
        // Tabs are built once, and never while the title is age restricted; if a reload lifts the
        // restriction, they are built then.
        if (!tabsBuilt && !isAgeRestricted) setUpTabs(data)
    }

    private fun posterUrl(data: Data): String {
        // A live poster is a server path joined to the base URL; other titles get their URL from
        // Utils for the series card type.
        return if (data.shoType == 4) {
            com.caldebex.server.rest.ServerUrls.baseUrl + data.posterImage
        } else {
            Utils().imageURL(data, VideoCardType.VIDEOSERIES)
        }
    }

    private fun setUpTabs(data: Data) {
        tabsBuilt = true
        val tabs = ArrayList<ViewPagerModel>()
        // Order: About first, then Episodes for a series, Promos and Audio only when their counts
        // are above zero, then Ratings. A live page gets About only.
        tabs.add(ViewPagerModel("About", 4))
        if (pageType != 4) {
            if (data.shoType == 2) tabs.add(ViewPagerModel("Episodes", 2))
            if (data.promosCount > 0) tabs.add(ViewPagerModel("Promos", 1))
            if (data.audioCount > 0) tabs.add(ViewPagerModel("Audio", 3))
            tabs.add(ViewPagerModel("Ratings", 5))
        }
        binding.pager.adapter = ViewPagerAdapter(childFragmentManager, tabs, data, null, this)
        // Every tab is kept alive, so switching tabs does not recreate them.
        binding.pager.offscreenPageLimit = tabs.size
        binding.shoDetailTab.setupWithViewPager(binding.pager)
    }

    private fun updateWatchLater() {
        // Any value other than 1, including missing details, shows the not-added state.
        val added = shoDetailData?.isWatchLater == 1
        binding.ivWatchLater.isActivated = added
        binding.ivWatchLaterFooter.isActivated = added
        binding.ivWatchLater.isClickable = true
        binding.cvWatchLaterFooter.isClickable = true
    }

    private fun updatePaymentSection(data: Data) {
        val helper = ShoSeriesHelper()
        val duration = if (TextUtils.isEmpty(data.totalDuration.toString())) "0" else data.totalDuration.toString()
        // The same data is drawn twice, into the header and into the footer copy. The footer
        // passes no geo-restriction view.
        helper.updateShoSeriesMonitizationData(
            requireContext(), data, binding.moviePrice, binding.moviePriceCoin, binding.tvGeoRestrictionText,
            binding.tvVideoPrice, binding.tvCoinCount, binding.tvScheduledOn, isResume, duration, watchedDuration,
            binding.tvEpisodeDetails, binding.dividerDetail, seasonIndex, episodeIndex, binding.watchedTime,
            binding.watchDurationBar
        )
        helper.updateShoSeriesMonitizationData(
            requireContext(), data, binding.moviePriceFooter, binding.moviePriceCoinFooter, null,
            binding.tvVideoPriceFooter, binding.tvCoinCountFooter, binding.tvScheduleOnFooter, isResume, duration,
            watchedDuration, binding.tvEpisodeDetailsFooter, binding.dividerFooter, seasonIndex, episodeIndex,
            binding.watchedTimeFooter, binding.watchDurationBarBottom
        )
        // Subscription titles (monetization 8/9) the user has no access to are offered the plans.
        val needsSubscription = (data.monetization == 8 || data.monetization == 9) && data.isAllowed == 0
        binding.subscriberSection.visibility = if (needsSubscription) View.VISIBLE else View.GONE
        // Runs after the helper, so the live relabelling overrides the button text the helper set.
        updateLiveSection(data)
    }

    /**
     * A live event is labelled live and watched live; while it is scheduled, a countdown runs to
     * its start, when the page reloads (as LiveStreamingDetailPage's does).
     */
    private fun updateLiveSection(data: Data) {
        // Each call first cancels the running countdown and hides the timer, so a reload never
        // leaves two timers or a stale one.
        val timer = ScheduleTimerViewBinding.bind(binding.root.findViewById(R.id.layoutSheduleTimer))
        liveCountDown?.cancel()
        timer.root.visibility = View.GONE
        if (pageType != 4) return
        binding.ivType.text = getString(R.string.live)
        binding.ivToolbarType.text = binding.ivType.text
        // Only the play label is swapped for the live label; any other text the helper set stays.
        for (access in listOf(binding.tvVideoPrice, binding.tvVideoPriceFooter)) {
            if (access.text == getString(R.string.play_movie)) access.text = getString(R.string.watch_live)
        }
        if (!data.scheduled || TextUtils.isEmpty(data.scheduledAt)) return
        // The current time is formatted in UTC with the pattern scheduledAt uses, and the gap
        // Utils returns is used as milliseconds by the countdown. A start time already reached (0
        // or less) shows no timer.
        val left = Utils().timebetween(SimpleDateFormat(Constants.UTC_DATE_FORMAT).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date()), data.scheduledAt)
        if (left <= 0) return
        timer.root.visibility = View.VISIBLE
        liveCountDown = object : CountDownTimer(left, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 90,061,000 ms left shows 1 day, 1 hour, 1 minute and 1 second. Each
                // modulo keeps a unit below the next larger one.
                val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                timer.tvDaysCount.text = days.toString()
                timer.tvHoursCount.text = hours.toString()
                timer.tvMinsCount.text = minutes.toString()
                timer.tvSecsCount.text = seconds.toString()
            }

            override fun onFinish() {
                // At zero the whole page reloads, so the server's current state replaces the
                // countdown; refreshPage skips this if the view is gone.
                refreshPage()
            }
        }.start()
    }

    private fun updateScheduleSection(data: Data) {
        if (data.scheduled && !TextUtils.isEmpty(data.scheduledAt)) {
            binding.clScheduledOn.visibility = View.VISIBLE
            // The UTC timestamp is reformatted for display with the day-month-year pattern.
            binding.tvScheduleOnDate.text = Utils().getConvertedSimpleDateFormat(
                data.scheduledAt, Constants.UTC_DATE_FORMAT, Constants.REQUIRED_DATE_FORMAT_DMMMYYYY
            )
        } else {
            binding.clScheduledOn.visibility = View.GONE
        }
    }

    private fun updateRatingSection(response: com.caldebex.shodetailpage.model.Response?) {
        if (response == null) return
        val shoRating = response.shoRating
        // sum_rating_points is the audience rating itself, as the breakdown sheet shows it
        val average = if (shoRating != null && shoRating.count > 0) shoRating.sumRating else 0.0
        audienceRating = Utils().decimalFormat(average)
        binding.tvAudienceRating.text = audienceRating
        binding.tvTotalAudienceRating.text = (shoRating?.count ?: 0).toString()
        // The filled and empty rating layouts are switched on the same count, so exactly one of
        // them is visible.
        binding.ratingSectionAvailable.visibility = if ((shoRating?.count ?: 0) > 0) View.VISIBLE else View.GONE
        binding.emptyRating.visibility = if ((shoRating?.count ?: 0) > 0) View.GONE else View.VISIBLE

        val userRating = response.userRating
        // A user rating of 0 counts as not rated: the prompt to rate is shown and the rating sheet
        // opens with "0" and no feedback.
        if (userRating != null && userRating.ratingPoints > 0) {
            userRatingPoint = userRating.ratingPoints.toString()
            userFeedBack = userRating.feedBack ?: ""
            binding.userRatingSection.visibility = View.VISIBLE
            binding.ratingSectionEmpty.visibility = View.GONE
            binding.tvUserRating.text = userRatingPoint
        } else {
            userRatingPoint = "0"
            userFeedBack = ""
            binding.userRatingSection.visibility = View.GONE
            binding.ratingSectionEmpty.visibility = View.VISIBLE
        }

        val friends = response.friends?.friendsList ?: ArrayList()
        binding.audienceReaction.visibility = if (friends.isEmpty()) View.GONE else View.VISIBLE
        val images = listOf(binding.rlImageOne to binding.ivImageOne, binding.rlImageTwo to binding.ivImageTwo,
            binding.rlImageThree to binding.ivImageThree)
        // Up to three friend pictures are shown in list order, and slots past the list are hidden;
        // e.g. two friends show the first two slots and hide the third.
        images.forEachIndexed { index, (layout, image) ->
            if (index < friends.size) {
                layout.visibility = View.VISIBLE
                Utils.glideLoadCircularImage(context, friends[index].profilePicture, image)
            } else {
                layout.visibility = View.GONE
            }
        }
        binding.tvFeelerUser.text = response.friendsOverALlRating ?: ""
    }

    override fun onClick(v: View?) {
        val data = shoDetailData
        when (v?.id) {
            binding.backArrow.id -> mActivity?.onBackPressed()
            // Needs details and a login. Both buttons stay disabled until the add or remove result
            // arrives, so repeated taps send no second request.
            binding.ivWatchLater.id, binding.cvWatchLaterFooter.id -> if (data != null && loginChecked()) {
                binding.ivWatchLater.isClickable = false
                binding.cvWatchLaterFooter.isClickable = false
                // 0 adds the title; any other value removes it.
                if (data.isWatchLater == 0) {
                    val map = HashMap<String, Any?>()
                    map["master_details_id"] = data.pid
                    map["studio_id"] = data.studioId
                    detailsViewModel.hitWatchLaterApi(map)
                } else {
                    detailsViewModel.hitRemoveWatchLater(data.pid)
                }
            }
            binding.ivShare.id, binding.ivShareFooter.id -> if (data != null) shareDetails(data)
            binding.ivShoDownloads.id -> if (data != null && loginChecked()) openMovieDownload(data)
            binding.moviePrice.id, binding.moviePriceFooter.id -> if (data != null) onAccessClicked(data)
            // Coin payment opens the transparent payment screen with all three flags false, the
            // same screen donations open with the last flag true.
            binding.moviePriceCoin.id, binding.moviePriceCoinFooter.id -> if (data != null && loginChecked()) {
                pauseVideo()
                onClickActionReplaceFragment?.onItemPayment(TransparentPaymentFragment.newInstance(data, false, false, false))
            }
            binding.subscriberSection.id -> if (data != null && loginChecked()) {
                onClickActionReplaceFragment?.onItemClicked(SubscriptionFragment.newInstance(1, true, data.pid, data.studioId))
            }
            binding.ccSupportUs.id, binding.lavDonate.id -> if (data != null && loginChecked()) {
                val supportUs = SupportUsBottomSheet(this)
                val args = Bundle()
                // With no prices, the currency falls back to INR; only its symbol is passed to the
                // sheet.
                val currency = if (data.prices.isNullOrEmpty()) "INR" else data.prices[0].currency
                args.putString("currency_symbol", Utils.isolateCurrencySymbol(currency))
                supportUs.arguments = args
                supportUs.show(childFragmentManager, "support_us")
            }
            binding.audienceRatingSection.id -> if (data != null) {
                AudiencePercentageRatingBar.newInstance(data.pid, data.title, posterUrl(data))
                    .show(childFragmentManager, "audience_rating")
            }
            binding.audienceReaction.id -> if (data != null && loginChecked()) {
                FriendsRatingReviewBottomSheet.newInstance(data.pid, data.shoType.toString(), data.title, posterUrl(data), audienceRating)
                    .show(childFragmentManager, "friends_rating")
            }
            // Both views go through openRatingBottomSheet, which does its own login check.
            binding.userRatingParent.id, binding.ratingSectionEmpty.id -> if (data != null) openRatingBottomSheet(data.pid)
        }
    }

    /**
     * When logged out, the login sheet opens and the caller stops. onUserLoginSucceed reloads the
     * page after sign-in, and the user taps again.
     */
    private fun loginChecked(): Boolean {
        if (DatabaseHelper().getLoggedInStatus()) return true
        LoginNewBottomSheet.newInstance("", "").show(childFragmentManager, "login")
        return false
    }

    private fun shareDetails(data: Data) {
        // Utils' count request for the title is sent before the share chooser opens.
        Utils().hitShoSeriesCountApi(data, 1)
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, "Watch " + data.title + " https://share.example/video-detail/" + data.slug)
        Utils().intentShare(activity, context, share)
    }

    /**
     * The access button plays the title when it may be watched and asks for its release when it is
     * geo restricted; ShoSeriesHelper has disabled it in every other state.
     */
    private fun onAccessClicked(data: Data) {
        // Proxy titles ignore taps on the access button.
        if (data.isProxy) return
        if (data.isGeoRestricted) {
            // A release request goes out once. The flag is set locally at once, so the button
            // redraws without waiting for the server, and a second tap does nothing.
            if (data.isReleaseRequested == 0 && loginChecked()) {
                detailsViewModel.hitReleaseRequestApi(data.pid, data.studioId)
                data.isReleaseRequested = 1
                snackBarBuilder(context, "success", getString(R.string.release_requested))
                updatePaymentSection(data)
            }
            return
        }
        // Example: monetization 5 on a scheduled title with isAllowed 0 is refused, and
        // monetization 6 is refused even with isAllowed 1.
        val allowed = data.monetization == 2 || (data.monetization == 5 && !data.scheduled) ||
                (data.isAllowed == 1 && data.monetization != 6 && data.monetization != 7)
        if (!allowed) return
        // The promo is paused before another screen takes over.
        pauseVideo()
        if (pageType == 4) {
            // A live event needs its stream URL; without one, a support message is shown and
            // nothing opens.
            if (TextUtils.isEmpty(data.hlsUrl)) {
                snackBarBuilder(context, "failure", "${context?.getString(R.string.no_live_url)}${context?.getString(R.string.support_team)}")
                return
            }
            val intent = Intent(activity, LiveStreamingPlayer::class.java)
            intent.putExtra("video_url", data.hlsUrl)
            intent.putExtra("publish_status", data.publishStatus)
            intent.putExtra("master_title", data.title.trim())
            intent.putExtra("slug", data.slug)
            intent.putExtra("id", data.pid)
            intent.putExtra("studio_id", data.studioId)
            startActivity(intent)
            return
        }
        // A movie or series with no media entry cannot open a player. For a movie, the first media
        // entry's id and slug choose what plays.
        if (data.media.isNullOrEmpty()) {
            snackBarBuilder(context, "failure", context?.getString(R.string.no_video_url) + data.title)
            return
        }
        var intent = Intent(activity, PlayerBaseView::class.java)
        intent.putExtra("master_title", data.title)
        intent.putExtra("id", data.media[0].id)
        intent.putExtra("slug", data.media[0].slug)
        var resume = isResume
        if (data.shoType == 2) {
            // An empty episode list means no episode can be chosen, so the series player is not
            // opened.
            if (AppController.episodeArrayList.isEmpty()) {
                snackBarBuilder(context, "failure", "${context?.getString(R.string.no_streaming_key)}${data.title}")
                return
            }
            // Resume plays the episode left off (the list holds its season), the first one otherwise.
            val resumeEpisode = if (isResume) episodeIndex?.let { AppController.episodeArrayList.getOrNull(it - 1) } else null
            // The saved position is passed only when the resumed episode was found, so the
            // fallback first episode never starts at another episode's position.
            resume = resumeEpisode != null
            val episode = resumeEpisode ?: AppController.episodeArrayList[0]
            intent = Intent(activity, SeriesPlayerBaseView::class.java)
            intent.putExtra("master_title", episode.title)
            intent.putExtra("series_name", data.title)
            intent.putExtra("title", data.title)
            intent.putExtra("id", episode.pid)
            intent.putExtra("slug", episode.slug)
        }
        // The saved position is in seconds; the players take milliseconds.
        if (resume) intent.putExtra("watched_duration", TimeUnit.SECONDS.toMillis(watchedDuration!!.toLong()))
        intent.putExtra("shoType", data.shoType.toString())
        // A title without subtitles passes an empty list.
        intent.putExtra("sub_title_list", data.subtitles ?: ArrayList<Any>())
        startActivity(intent)
    }

    fun pauseVideo() {
        binding.promoPlayer.player?.pause()
    }

    override fun playPromoPlayer() {
        super.playPromoPlayer()
        binding.promoPlayer.player?.play()
    }

    override fun onSupportUsUpdate(amount: String) {
        // Ignored before details load or when the amount is not a number. Otherwise the amount is
        // stored on the Data that the payment screen receives.
        val data = shoDetailData ?: return
        val donation = amount.toDoubleOrNull() ?: return
        data.donationAmount = donation
        pauseVideo()
        onClickActionReplaceFragment?.onItemPayment(TransparentPaymentFragment.newInstance(data, false, false, true))
    }

    override fun openRatingBottomSheet(id: String) {
        super.openRatingBottomSheet(id)
        val data = shoDetailData ?: return
        // The sheet opens only for the title on screen and only after the login check.
        if (id != data.pid || !loginChecked()) return
        AddRatingBottomSheet.newInstance(data.pid, data.shoType.toString(), data.title, posterUrl(data), userRatingPoint, userFeedBack)
            .show(childFragmentManager, "add_rating")
    }

    override fun onUserLoginSucceed(isUserLoggedIn: Boolean) {
        super.onUserLoginSucceed(isUserLoggedIn)
        refreshPage()
    }

    override fun onPaymentApiUpdated(): Boolean {
        // The reload is started before the parent's result is returned.
        refreshPage()
        return super.onPaymentApiUpdated()
    }

    /* ---------------- offline downloads ---------------- */

    private fun openMovieDownload(data: Data) {
        // A series downloads the season on screen, under its season's key (as its episode rows do).
        val key = if (data.shoType == 2) data.slug + EpisodesFragment.currentSeasonListId else data.slug
        // An existing row for the key opens the pause/delete sheet; no row opens the quality
        // chooser.
        val stored = DatabaseHelper().getDownloadedData(key)
        pauseVideo()
        val basicData = BasicDataDownload(key, data.title, data.shoType, data.pid)
        val sheet = if (stored == null) {
            OfflineDownloadBottomSheetFragment.newInstance(
                "fragmentOfflinedownloadBottomBinding", false, this, false, data.offlineDownload?.toMutableList(), basicData
            )
        } else {
            OfflineDownloadBottomSheetFragment.newInstance(
                "fragmentDeletepauseBottomBinding", true, this, false, data.offlineDownload?.toMutableList(), basicData
            )
        }
        sheet.show(childFragmentManager, "add_to_album")
    }

    override fun getDownloadBottomSheetId(id: Int) {
        super.getDownloadBottomSheetId(id)
        val data = shoDetailData ?: return
        // Clearing pendingEpisode makes storeDownload treat the result as the whole movie.
        pendingEpisode = null
        // sho type, domain type 2 (as for series downloads), the chosen resolution
        detailsViewModel.hitOfflineDownloadableLink(data.pid, 1, 2, data.offlineDownload?.getOrNull(id)?.type ?: id, null)
    }

    override fun getSeriesSingleDownloadBottomSheetId(episodeId: String, id: Int, downLoadStatusList: List<*>?) {
        super.getSeriesSingleDownloadBottomSheetId(episodeId, id, downLoadStatusList)
        // Unknown episode ids are ignored. The quality type comes from the episode's own list and
        // falls back to the position itself when the list has no entry there.
        val episode = AppController.episodeArrayList.firstOrNull { it.pid == episodeId } ?: return
        pendingEpisode = episode
        detailsViewModel.hitOfflineDownloadableLink(episode.pid, 2, 2, episode.offlineDownload?.getOrNull(id)?.type ?: id, null)
    }

    override fun getDownloadSeriesBottomSheetId(qualityPosition: Int) {
        super.getDownloadSeriesBottomSheetId(qualityPosition)
        val data = shoDetailData ?: return
        pendingEpisode = null
        // Asks for links to every episode of the season on screen. The quality falls back to the
        // position when the title's list has no entry at that index.
        detailsViewModel.hitOfflineDownloadSeriesData(data.pid, EpisodesFragment.currentSeasonListId, data.offlineDownload?.getOrNull(qualityPosition)?.type ?: qualityPosition)
    }

    /**
     * Stores the signed link of the chosen quality (its type, as the downloads list reads it) as a
     * queued offline row and hands it to DownloadServices; movies keep one row, series one row per
     * season (keyed by the season's key, which its episodes name as their series) plus one per episode
     * (a whole season: every episode its links name, the row marked as a bulk download).
     */
    private fun storeDownload(response: com.caldebex.shodetailpage.model.Response?, season: Boolean = false) {
        // Nothing is stored without details or at least one link. The first link supplies the
        // quality fields of the parent row.
        val data = shoDetailData ?: return
        val links = response?.offlineDownload ?: return
        val link = links.firstOrNull() ?: return
        val userId = DatabaseHelper().getUserId() ?: ""
        // For a season, each returned link is matched by id to an episode in
        // AppController.episodeArrayList, and unmatched links are dropped. Otherwise the single
        // pending episode is used, if there is one.
        val episodes = if (season) links.mapNotNull { l -> AppController.episodeArrayList.firstOrNull { it.pid == l.id } } else listOfNotNull(pendingEpisode)
        if (season && episodes.isEmpty()) return
        val episode = episodes.firstOrNull()
        // As in DetailPageSeriesAdapter: 1 starts at once, 4 waits in the queue of a running download.
        val inProgress = DownloadServices.isDownloadInProgress == true
        // Example: with a download already running, the rows are stored with status 4 and only the
        // queue snackbar shows. Otherwise they are stored with 1 and the service starts at once.
        val status = if (inProgress) 4 else 1
        val key: String
        // Each download gets its own cache folder (ExoPlayer's SimpleCache), episodes one inside their season's.
        val folder = requireContext().filesDir.absolutePath + File.separator + "downloads" + File.separator
        // No episode means a movie: one row keyed by the title's slug, carrying the video link and
        // size itself.
        if (episode == null) {
            key = data.slug
            DatabaseHelper().storeOfflineData(
                OfflineDownload(
                    data.pid, userId, data.title, 1, key, folder + key, status, 0, response.signedKey, link.videoUrl,
                    link.type, link.size, posterUrl(data), link.bitrate, link.resolution, posterUrl(data),
                    "", 0, false, data.slug
                )
            )
        } else {
            // The season key is the genre slug of the episode's master details plus its season id.
            // The row is written only when absent, so a later episode of the same season reuses it
            // with its first status and flags.
            key = episode.masterDetailsId.genreSlug + episode.seasonId.seasonId
            if (DatabaseHelper().getDownloadedData(key) == null) {
                DatabaseHelper().storeOfflineData(
                    OfflineDownload(
                        key, userId, data.title, 2, key, folder + key, status, 0, response.signedKey, "",
                        link.type, 0, posterUrl(data), link.bitrate, link.resolution, posterUrl(data),
                        episode.seasonId.seasonId, 0, season, episode.slug
                    )
                )
            }
            // Each episode gets its own row under the season key and a folder inside the season's
            // folder. Its link is the one whose id matches, or the first link when none does.
            episodes.forEach { e ->
                DatabaseHelper().insertSeriesDownloadDetail(
                    SeriesOfflineDownload(
                        e.pid, key, e.seasonId.seasonId, e.title, e.seasonId.seasonTitle, 0, 0, folder + key + File.separator + e.pid,
                        response.signedKey, (links.firstOrNull { it.id == e.pid } ?: link).videoUrl, Utils().imageURL(e, VideoCardType.EPISODE)
                    )
                )
            }
        }
        // The new key becomes the shared downloadSlug and is also the slug the service is started
        // with.
        downloadSlug = key
        if (!inProgress) {
            val intent = Intent(requireContext(), DownloadServices::class.java)
            intent.putExtra(Constants.INTENT_KEY_SLUG, key)
            intent.putExtra(Constants.INTENT_KEY_REDOWNLOAD_REQUIRED, false)
            // With no activity attached, no service starts, but the stored rows remain.
            mActivity?.startService(intent)
        } else {
            snackBarBuilder(context, "success", "Download is in queue")
        }
    }

    override fun openDeletepauseBottomSheetFragment(shoType: Int?, episodeId: String?, slug: String?, title: String?) {
        super.openDeletepauseBottomSheetFragment(shoType, episodeId, slug, title)
        // A missing shoType is treated as 1.
        val basicData = BasicDataDownload(slug.toString(), title.toString(), shoType ?: 1, episodeId.toString())
        OfflineDownloadBottomSheetFragment.newInstance("fragmentDeletepauseBottomBinding", false, this, false, null, basicData)
            .show(childFragmentManager, "add_to_album")
    }

    override fun deleteOfflineDownload(slug: String) {
        super.deleteOfflineDownload(slug)
        // The path is read from the row, so it is deleted before the rows are removed.
        DatabaseHelper().getDownloadedData(slug)?.downloadPath?.let { File(it).delete() }
        DatabaseHelper().deleteCurrentDownloadedVideoFile(slug)
        // Redraws the header from the kept Data without reloading the details; for non-live
        // titles, this also sends the rating request again.
        shoDetailData?.let { onDetailsLoaded(it) }
    }

    override fun deleteCurrentEpisode(episodeId: String?) {
        super.deleteCurrentEpisode(episodeId)
        DatabaseHelper().deleteSelectedEpisode(episodeId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown is cancelled with the view, since its ticks write into the view's binding.
        liveCountDown?.cancel()
        if (currentPage?.get() == this) currentPage = null
    }
}
