/*
 * Plays one episode of a series in an ExoPlayer-backed activity and keeps the surrounding screen
 * in step with it: the paywall and promo layout, geo and proxy blocks, the next-episode card, the
 * watch-later state, and cast hand-off. Start-up sends a watch request for the slug taken from the
 * intent. Its result sets the media URL and next-episode fields, starts the season and episode
 * loads, and either builds the player or shows the promo layout. A parallel details request fills
 * shoDetailData, and the watched-duration request that follows renders the payment options.
 * Lifecycle callbacks save the position and send watch history, while player callbacks emit socket
 * events and drive autoplay of the next episode.
 */
package com.caldebex.player.players

import com.caldebex.player.players.globalDispatcher as globalDispatcherOnNetwork
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Slide

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.ui.SubtitleView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.BaseActivity
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.app.VideoCardType
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.ActivitySeriesPlayerBinding
import com.caldebex.donate.DonateActivtiy
import com.caldebex.extentions.replaceFragment
import com.caldebex.extentions.setTextView
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.login.LoginNewBottomSheet
import com.caldebex.model.Data
import com.caldebex.payment.view.OrderDetailsBaseView
import com.caldebex.player.CustomOnScaleGestureListener
import com.caldebex.player.PlayerComponentListener
import com.caldebex.player.PlayerViewModel
import com.caldebex.player.PlayerViewModelFactory
import com.caldebex.player.TransparentPaymentFragment
import com.caldebex.player.fragments.FeelersFragment
import com.caldebex.player.fragments.SeriesListFragment
import com.caldebex.player.model.PlayerDetails
import com.caldebex.playerhelper.ShoSeriesHelper
import com.caldebex.profile.view.ProfileBaseView
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.view.DetailsViewModel
import com.caldebex.shodetailpage.view.DetailsViewModelFactory
import com.caldebex.shodetailpage.view.EpisodesFragment
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.SimpleCustomSnackbar
import com.caldebex.workmanagers.ConnectionLiveData
import com.gudsho.socket.DeviceRestrictionSocket

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The activity registers itself as a Player.Listener in onSetUpPlayer, so the state,
 * play-when-ready, discontinuity and error overrides below all run for the single seriesPlayer
 * instance.
 */
class SeriesPlayerBaseView : BasePlayerClass(), Player.Listener, View.OnTouchListener,
    StyledPlayerView.ControllerVisibilityListener {

    lateinit var playerViewModelFactory: PlayerViewModelFactory
    lateinit var detailsViewModelFactory: DetailsViewModelFactory

    private lateinit var seriesPlayerViewModel: PlayerViewModel
    private lateinit var detailsViewModel: DetailsViewModel
    private var subtitleView: SubtitleView? = null
    /**
     * Stays null until initializePlayer builds it through playerDetails. Many handlers dereference
     * it with !!, so they assume a player already exists.
     */
    internal var seriesPlayer: SimpleExoPlayer? = null
    /**
     * Together with playbackPosition, this is captured in onPausePlayer and releasePlayer and
     * passed to seekTo in initializePlayer, so a rebuilt player resumes at the same window and
     * millisecond.
     */
    private var currentWindow = 0
    /**
     * Milliseconds. It starts from the "watched_duration" extra, is reset to 0 by onNextClicked
     * and by updatePlaybackPosition when it reaches the episode length, and is overwritten with
     * the live position on pause or release.
     */
    private var playbackPosition: Long = 0
    lateinit var titleTextView: TextView
    private lateinit var watchHashMap: HashMap<String, String>
    lateinit var mainHandler: Handler
    private var mediaDataSourceFactory: DataSource.Factory? = null
    private var trackSelector: DefaultTrackSelector? = null
    private val DRM_SCHEME_UUID_EXTRA = "drm_scheme_uuid"
    private val DRM_LICENSE_URL = "drm_license_url"
    private val DRM_KEY_REQUEST_PROPERTIES = "drm_key_request_properties"
    private val ACTION_VIEW = "com.google.android.exoplayer.demo.action.VIEW"
    private var componentListener: Player.Listener? = null
    /**
     * Holds the elapsedRealtime of the last accepted tap on the feelers icon. Taps that arrive
     * within 500 ms of it are ignored.
     */
    private var mFeelersLastClickTime: Long = 0
    /**
     * Main-thread handler used only for the delayed feelers runnable. Buffering, a playing player
     * and onDestroy all clear every callback on it, which cancels a pending auto-open.
     */
    private val handler = Handler(Looper.getMainLooper())
    lateinit var activitySeriesPlayerBinding: ActivitySeriesPlayerBinding
    private lateinit var context: Context
    lateinit var imageBaseUrl: String
    private lateinit var videoBaseUrl: String
    /**
     * Set whenever the user touches a control such as cast, settings, next or the feelers icon.
     * The delayed runnable then skips opening feelers one time and clears the flag, so one
     * interaction suppresses exactly one pending auto-open.
     */
    var isAlreadyFeelerInActive = false
    lateinit var nextButton: TextView
    lateinit var progressDialogLoading: ProgressDialogDarkBackground
    /**
     * The play-when-ready value saved just before a release. When initializePlayer finds an
     * existing player and this is true, it presses the play/pause button to continue.
     */
    private var isPlayState: Boolean = false
    /**
     * Becomes false when the user dismisses the next-episode card, which keeps
     * episodeVisibilityController from showing the card again. onNextClicked turns it back on for
     * the following episode.
     */
    private var episodeShowVisibility: Boolean = true
    private val TAG = SeriesPlayerBaseView::class.java.simpleName
    private var selectedTrack = ""
    private var subtitleBaseUrl = ""
    private var pageNumber = 1

    private var subtitleLists = arrayListOf<Any?>()
    private var promoList = arrayListOf<Any?>()
    private var listSubtitleSelected: String = ""
    private var stateString: String = ""

    private var playerMediaUri: String = ""
    private var adsUrl: String = ""
    private var thumbnail: String = ""
    private var nextEpisodeThumbnai: String = ""
    /**
     * Applied to the player in initializePlayer. releasePlayer overwrites it with the player's own
     * setting, so a rebuilt player keeps whether it was playing.
     */
    private var playWhenReady: Boolean = true
    /**
     * Set by expireDateValidation from the server's isAllow flag. onResume only rebuilds the
     * player, and onSafeExit only saves history, while this is true.
     */
    private var isVideoAllowedToPlay: Boolean = true
    private var isNotifiyEnabled = true
    private var videoId: String? = ""
    private var videoSlug: String? = ""
    private var episodeDetailsTitle: String? = ""
    private var episodeNextDetailsTitle: String? = ""
    private var nextSeasonId: String = ""
    private var nextVideoId: String? = ""
    private var nextVideoSlug: String? = ""
    private var videoDuration: String? = ""
    private var masterVideoId = ""
    private var shoTitleSubTitle: String = ""
    private var promoSlug: String? = ""
    /**
     * Starts as an empty fragment so the isVisible check in showSeriesloginBottomSheet works
     * before any login sheet has been created.
     */
    private var seriesLoginBottomSheet = BottomSheetDialogFragment()
    private var studioId: String = ""
    private var watchedDuration: String? = ""
    private var totalDuration: String? = ""
    /**
     * One-based indexes from the resume response. Code reads them as list positions minus one, so
     * the default 1 selects the first season in shoDetailData.media and the first entry in
     * AppController.episodeArrayList.
     */
    private var episodeIndex: Int? = 1
    private var seasonIndex: Int? = 1
    /**
     * Sent with every watch request and increased by one each time onNextClicked moves to the next
     * episode.
     */
    private var position = 0
    /**
     * Taken from the isRating field of each watch response and read by onShowAddRatingBottomsheet
     * when the player closes.
     */
    private var showRatingDialog: Boolean = true

    //Player Components
    var btPlayPause: ImageButton? = null
        private set
    private var seriesStudioName: TextView? = null
    private var seriesName: TextView? = null
    private var seriesBasicDetails: TextView? = null
    private var seriesTypeView: CardView? = null
    private var seriesTvTypeText: TextView? = null
    private var viewDivider: View? = null
    private var episodeDetails: TextView? = null
    private var seriesCvShare: CardView? = null
    private var seriesCvMovePrice: ConstraintLayout? = null
    private var seriesIvWatchLater: RelativeLayout? = null
    private var seriesCvWatchLater: ImageView? = null
    private var seriesCvCoinSection: ConstraintLayout? = null
    private var resumeProgress: ProgressBar? = null
    private var seriesPrice: TextView? = null
    private var seriesCoins: TextView? = null
    private var seriesTvScheduedOn: TextView? = null
    private var seriesGeoRestrictionText: TextView? = null
    private var seriesMovieTitleImage: ImageView? = null
    private var seriesSettingsButton: TextView? = null
    private var seriesSubtitleAudioButton: TextView? = null
    private var durationSeries: Group? = null
    private var donateBtn: ConstraintLayout? = null
    private var feelers: ImageView? = null
    private var scaleGestureDetector: ScaleGestureDetector? = null
    /**
     * True when the watched-duration response reports isContinue. It selects the episode index and
     * start offset in playerRedirection and feeds the resume details in the promo layout.
     */
    private var isVideoToResume = false

    /**
     * Filled only by observerPaymentOptions from the details response. Until then the many
     * nullable reads of it yield null, and the !! reads would throw.
     */
    private var shoDetailData: Data? = null

    /**
     * Re-posts itself every 1000 ms on mainHandler, so the next-episode card is re-evaluated once
     * a second while playing. onPausePlayer and onDestroy remove it, and onResume or onSetUpPlayer
     * start it again.
     */
    private val updateTextTask = object : Runnable {
        override fun run() {
            minusOneSecond()
            mainHandler.postDelayed(this, 1000)
        }
    }

    // Opens the feelers screen unless the user already interacted with the player or PiP is active
    private val runnable = {
        Logger().logInfo("testing_feeler_state::$isAlreadyFeelerInActive")
        if (!isAlreadyFeelerInActive && !isPipLaunched) {
            replaceFeelersFragment()
        }
        isAlreadyFeelerInActive = false
    }

    /**
     * Runs the imported top-level globalDispatcher with the connection live data on the main
     * dispatcher. A null argument does nothing.
     */
    fun globalDispatcher(connectionLiveData: ConnectionLiveData?) {
        GlobalScope.launch(Dispatchers.Main) {
            connectionLiveData?.let { globalDispatcherOnNetwork(it) }
        }
    }

    /**
     * The order matters here. The layout binding must exist before any view lookup, the view
     * models and observers must be registered before the first watch request, and that request
     * goes out before the remaining click handlers are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DeviceRestrictionSocket.connectScreenRestrictionSocket()

        // UI side changes
        this.loadLocale()
        Utils().changeLocale(this.language, applicationContext, this)

        // Only an explicit false disables screenshots and recording through FLAG_SECURE. A null
        // status leaves the window unsecured.
        if (AppController.screenRecordSupportStatus == false) {
            this.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        Utils.hideSystemUI(this)
        this.isActivityFromPlayer = true
        activitySeriesPlayerBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_series_player)
        checkEncryptionDecryption()
        this.globalDispatcher(ConnectionLiveData(applicationContext))
        context = this
        // Extras from the launching intent: the episode id and slug, the position sent to the
        // watch API, and a start offset in milliseconds, which defaults to 0 when absent.
        videoId = intent.getStringExtra("id")
        videoSlug = intent.getStringExtra("slug")
        position = intent.getIntExtra("position", 0)
        playbackPosition = intent.getLongExtra("watched_duration", 0)
        subtitleBaseUrl = com.caldebex.server.rest.ServerUrls.baseUrl

        playerView = activitySeriesPlayerBinding.playerView
        nextEpisodeView = activitySeriesPlayerBinding.nextEpisodeLayout

        //Custom designed player component !
        seriesStudioName = activitySeriesPlayerBinding.paymentPromoLayout.findViewById(R.id.txt_studio_name)
        seriesName = activitySeriesPlayerBinding.paymentPromoLayout.findViewById(R.id.tv_movie_title)
        seriesMovieTitleImage = activitySeriesPlayerBinding.paymentPromoLayout.findViewById(R.id.movie_title_image)
        seriesBasicDetails = activitySeriesPlayerBinding.paymentPromoLayout.findViewById(R.id.tv_movie_details)
        seriesTypeView = activitySeriesPlayerBinding.paymentPromoLayout.findViewById(R.id.cv_movie_details)
        seriesTvTypeText = activitySeriesPlayerBinding.paymentPromoLayout.findViewById(R.id.tv_movie_release_date)
        viewDivider = activitySeriesPlayerBinding.paymentPromoLayout.findViewById(R.id.view)
        episodeDetails = activitySeriesPlayerBinding.paymentPromoLayout.findViewById(R.id.tv_episode_date)
        seriesCvShare = activitySeriesPlayerBinding.paymentPromoLayout.findViewById(R.id.cv_movie_share)
        seriesCvMovePrice = activitySeriesPlayerBinding.paymentPromoLayout.findViewById(R.id.cv_movie_price)
        seriesIvWatchLater = activitySeriesPlayerBinding.paymentPromoLayout.findViewById(R.id.watch_later_parent_layout)
        seriesCvWatchLater = activitySeriesPlayerBinding.paymentPromoLayout.findViewById(R.id.cv_movie_watch_later)
        resumeProgress = activitySeriesPlayerBinding.paymentPromoLayout.findViewById(R.id.progress_resume_movie)
        seriesCvCoinSection = activitySeriesPlayerBinding.paymentPromoLayout.findViewById(R.id.cv_coin_section)
        seriesGeoRestrictionText = activitySeriesPlayerBinding.paymentPromoLayout.findViewById(R.id.tv_movie_geo_restriction)
        seriesPrice = activitySeriesPlayerBinding.paymentPromoLayout.findViewById(R.id.tv_movie_price)
        seriesCoins = activitySeriesPlayerBinding.paymentPromoLayout.findViewById(R.id.tv_movie_coin)
        seriesTvScheduedOn =
                activitySeriesPlayerBinding.paymentPromoLayout.findViewById(R.id.tv_movie_scheduled_on)
        donateBtn=activitySeriesPlayerBinding.playerView.findViewById(R.id.relDonate)

        mainHandler = Handler(Looper.getMainLooper())
        playerViewModelFactory = PlayerViewModelFactory()
        detailsViewModelFactory = DetailsViewModelFactory()
        seriesPlayerViewModel = ViewModelProvider(this, playerViewModelFactory).get(
            PlayerViewModel::class.java
        )
        detailsViewModel = ViewModelProvider(this, detailsViewModelFactory).get(
            DetailsViewModel::class.java
        )
        progressDialogLoading = ProgressDialogDarkBackground(this)
        // The player stays hidden until loadVideoWithURL receives a non-empty media URL.
        activitySeriesPlayerBinding.playerView.visibility = View.GONE

        //Player Custom designed view components
        btPlayPause = activitySeriesPlayerBinding.playerView.findViewById<View>(R.id.exo_play_pause) as ImageButton
        componentListener = PlayerComponentListener(activitySeriesPlayerBinding.playerProgressBar)
        feelers = activitySeriesPlayerBinding.playerView.findViewById(R.id.exo_ic_feelers)
        feelers?.visibility = View.GONE

        // Saves the watch history first, because finish will tear the player down, and then opens
        // the donate screen as a fresh task.
        donateBtn!!.setOnClickListener{
            setWatchHistory()
            finish()
            val intent=Intent(this,DonateActivtiy::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)

        }



        // Feelers

        feelers?.setOnClickListener {
            // Debounce example: a tap at 10 000 ms, then another at 10 300 ms, gives a gap of 300
            // < 500, so the second tap is dropped. A third tap at 10 600 ms gives 600 and passes.
            if (SystemClock.elapsedRealtime() - mFeelersLastClickTime < 500) {
                return@setOnClickListener
            }
            isAlreadyFeelerInActive = true
            mFeelersLastClickTime = SystemClock.elapsedRealtime()
            callPausePlayer()
            // callPausePlayer may already have paused playback. The toggle is pressed only if the
            // player still reports it is playing, so the click never turns playback back on.
            if (seriesPlayer?.isPlaying == true) btPlayPause?.performClick()
            replaceFeelersFragment()
        }

        // Both observerPaymentOptions and observePromoLikeResponse observe the same details
        // LiveData, so each details result runs both handlers.
        observerPaymentOptions()
        observeSeriesSeasonList()
        observeSeasonEpisodeList()
        watchedHistoryDurationUpdation()
        observePlayerResponse()
        observePromoLikeResponse()
        observerSeriesAddWatchLater()
        observerSeriesRemoveWatchLater()

        titleTextView =
            activitySeriesPlayerBinding.playerView.findViewById<TextView>(R.id.tvEpisodeName)
        if(AppController.castingSupportStatus==true){

            activitySeriesPlayerBinding.playerView.findViewById<ImageView>(R.id.exo_ic_cast_playback).visibility=View.VISIBLE
        }else{

            activitySeriesPlayerBinding.playerView.findViewById<ImageView>(R.id.exo_ic_cast_playback).visibility=View.GONE
        }

        activitySeriesPlayerBinding.playerView.findViewById<ImageView>(R.id.exo_ic_cast_playback).setOnClickListener {
            isAlreadyFeelerInActive = true
            Utils().openCastingWindow(this)
        }

        scaleGestureDetector =
            ScaleGestureDetector(this, CustomOnScaleGestureListener(activitySeriesPlayerBinding.playerView))



        // Starts the whole load chain. Its result reaches observePlayerResponse, which sets the
        // media URL and next-episode data and begins the season and episode requests. The literal
        // "2" is also the sho_type that sendVideCount reports.
        seriesPlayerViewModel.hitWatchAPiResponse(videoSlug, "2", position)
        videoBaseUrl = com.caldebex.server.rest.ServerUrls.baseUrl
        imageBaseUrl = com.caldebex.server.rest.ServerUrls.baseUrl

        mediaDataSourceFactory = buildDataSourceFactory()
        watchHashMap = HashMap()

        observeWatchDurationHistory(
            seriesPlayerViewModel,
            activitySeriesPlayerBinding.root
        )

        observeFeelerDetails(
            seriesPlayerViewModel,
            activitySeriesPlayerBinding.root
        )

        subtitleView =
            activitySeriesPlayerBinding.playerView.findViewById(R.id.exo_subtitles)
        // Pauses, hides the controls and puts the series list over the player in
        // fragment_container, tagged with the class name.
        activitySeriesPlayerBinding.playerView.findViewById<TextView>(R.id.exo_notification).setOnClickListener {
            isAlreadyFeelerInActive = true
            callPausePlayer()
            activitySeriesPlayerBinding.playerView.hideController()
            replaceFragment(
                this,
                R.id.fragment_container,
                SeriesListFragment.newInstance(shoDetailData?.title),
                SeriesListFragment()::class.java.name
            )

        }

        seriesSettingsButton = activitySeriesPlayerBinding.playerView.findViewById(R.id.exo_settings)
        durationSeries = activitySeriesPlayerBinding.playerView.findViewById(R.id.time)
        seriesSettingsButton?.setVisibility(View.INVISIBLE)
        durationSeries?.setVisibility(View.INVISIBLE)

        // The controller's subtitle/audio word (ExoPlayer's control view takes exo_subtitle for an ImageView of its own).
        seriesSubtitleAudioButton = activitySeriesPlayerBinding.playerView.findViewById(R.id.subtitle_Audio_tracks)
        seriesSubtitleAudioButton?.setVisibility(View.INVISIBLE)

        btPlayPause?.setOnClickListener {
            Utils().dispatchPlayPause(seriesPlayer!!, false, btPlayPause!!)
        }
        // The settings and subtitle/audio buttons stay invisible until STATE_READY, so these !!
        // reads of seriesPlayer expect the player to have been built by then.
        seriesSettingsButton?.setOnClickListener {
            isAlreadyFeelerInActive = true
            Utils().showSelectionDialog(this,seriesPlayer!!,true)

        }
        seriesSubtitleAudioButton?.setOnClickListener {
            isAlreadyFeelerInActive = true
            Utils().showSelectionDialog(this,seriesPlayer!!,false)
        }
        activitySeriesPlayerBinding.playerView.setControllerVisibilityListener(this)
        // Dismissing the card clears episodeShowVisibility, so the per-second check stops showing
        // it until the next episode begins.
        activitySeriesPlayerBinding.cancel.setOnClickListener {
            episodeShowVisibility = false
            episodeVisibilityController()
        }
        activitySeriesPlayerBinding.geoRestrictedParentLayout.findViewById<ImageButton>(R.id.tv_back)
            .setOnClickListener {
                onClickGeoBackBtn()
            }
        activitySeriesPlayerBinding.playerView.findViewById<TextView>(R.id.tv_player_share)
            .setOnClickListener {
                Utils().sendSharedUriData(
                    this, "https://share.example/video-detail/" + shoDetailData?.slug
                )
            }
        activitySeriesPlayerBinding.playerView.findViewById<TextView>(R.id.tvEpisodeName)
            .setOnClickListener {
                Utils().sendSharedUriData(
                    this,
                    "https://share.example/video-detail/" + shoDetailData?.slug
                )
            }
        activitySeriesPlayerBinding.paymentPromoLayout.findViewById<ImageButton>(R.id.iv_cross)
            .setOnClickListener {
                onClickGeoBackBtn()
            }
        activitySeriesPlayerBinding.nextEpisodeImage.setOnClickListener {
            activitySeriesPlayerBinding.nextEpisodeLayout.visibility = View.GONE
            onNextClicked()
        }
        nextButton = activitySeriesPlayerBinding.playerView.findViewById(R.id.exo_skip)
        nextButton.setOnClickListener {
            onNextClicked()
        }
        activitySeriesPlayerBinding.playerView.findViewById<TextView>(R.id.exo_lock_options).setOnClickListener {
            onLockClicked(it)
        }

        shoDetailData?.slug?.let {
            detailsViewModel.hitDetailsApiResponse(it)
        }

        // The lock button hides and locks the controller and shows exoLocked. This handler
        // reverses both steps.
        activitySeriesPlayerBinding.exoLocked.setOnClickListener {
            activitySeriesPlayerBinding.playerView.unLockController()
            activitySeriesPlayerBinding.exoLocked.visibility = View.GONE
        }

        activitySeriesPlayerBinding.playerView.findViewById<ImageButton>(R.id.edit_watchlater)
            .setOnClickListener {
                onShowAddRatingBottomsheet()
            }

        seriesCvShare?.setOnClickListener {
            Utils().hitShoSeriesCountApi(shoDetailData, 3)
            Utils().shareShoDetailsViaWhatsapp(shoDetailData, this, this)
        }
        // The next button is shown here only when the shared episode list from an earlier load has
        // more than one entry. nextBtnVisibility later decides from the next-episode fields of the
        // watch response.
        if (AppController.episodeArrayList.size > 1)
            nextButton.visibility = View.VISIBLE

        seriesCvMovePrice?.setOnClickListener {
            onSeriesMoviePriceClick()
        }
        seriesCvCoinSection?.setOnClickListener {
            onSeriesMoviePriceClick()
        }
        seriesCvWatchLater?.setOnClickListener {
            onWatchLaterClick()
        }
        activitySeriesPlayerBinding.cvRequestRelease.setOnClickListener {
            onClickSeriesGeoReleaseRequest()
        }
        val rightBounce = AnimationUtils.loadAnimation(this, R.anim.right_bounce_toast)
        val leftBounce = AnimationUtils.loadAnimation(this, R.anim.left_bounce_toast)
        // Each side area seeks only while its fast-forward icon is visible. A tap therefore does
        // nothing unless the double-tap overlay has shown that icon.
        activitySeriesPlayerBinding.playerView.findViewById<ConstraintLayout>(R.id.video_left_lay)
            .setOnClickListener {
                if (activitySeriesPlayerBinding.playerView.findViewById<ImageView>(R.id.tap_to_left_ff).visibility == View.VISIBLE) {
                    activitySeriesPlayerBinding.playerView.onSeekClick(true/*left*/)
                    activitySeriesPlayerBinding.playerView.findViewById<ImageView>(R.id.tap_to_left_ff)
                        .startAnimation(leftBounce)
                }
            }

        activitySeriesPlayerBinding.playerView.findViewById<ConstraintLayout>(R.id.video_right_lay)
            .setOnClickListener {
                if (activitySeriesPlayerBinding.playerView.findViewById<ImageView>(R.id.tap_to_right_ff).visibility == View.VISIBLE) {
                    activitySeriesPlayerBinding.playerView.onSeekClick(false/*right*/)
                    activitySeriesPlayerBinding.playerView.findViewById<ImageView>(R.id.tap_to_right_ff)
                        .startAnimation(rightBounce)
                }
            }
    }

    /**
     * A 200 response goes to getWatchedDetails. Any other result, including null, still renders
     * the payment options from the current shoDetailData without resume data.
     */
    private fun watchedHistoryDurationUpdation() {
        detailsViewModel.getWatchedDurationDetails().observe(this) {
            when {
                it != null && it.errorResponse?.code() == 200 -> {
                    getWatchedDetails(it as Resource<DetailsResponse>)
                }
                else -> {
                    updatePromoPaymentOptions(shoDetailData)
                }
            }
        }
    }

    /**
     * For shoType 2 it also requests the saved season's episodes. Example: a seasonIndex of 3 asks
     * for the id of shoDetailData.media[2].
     */
    private fun getWatchedDetails(resource: Resource<DetailsResponse>?) {
        isVideoToResume =
            resource?.data?.response?.isContinue == true
        if (isVideoToResume) {
            watchedDuration =
                resource?.data?.response?.durationData?.watchedDuration
            totalDuration =
                resource?.data?.response?.durationData?.videoDuration
            if (shoDetailData?.shoType == 2) {
                episodeIndex =
                    resource?.data?.response?.durationData?.episodeIndex
                seasonIndex =
                    resource?.data?.response?.seasonIndex
                shoDetailData?.media?.get(seasonIndex!! - 1)?.id?.let { id ->
                    detailsViewModel.hitShoSeriesSelectedSeasonApi(id)
                }
            }
        }
        updatePromoPaymentOptions(shoDetailData)
    }

    /**
     * If this activity is already in picture-in-picture mode when the base class reports the PiP
     * status at creation, the task is closed. Errors are only logged.
     */
    override fun onPIPStatusCreate() {
        super.onPIPStatusCreate()
        try {
            if (isInPictureInPictureMode) {
                finishAndRemoveTask()
            }
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    /**
     * On SDK 23 and below the player is released here. On newer SDKs onSafeExit queues the release
     * on the main thread, so one of the two paths handles it.
     */
    public override fun onDestroy() {
        onSafeExit()
        if (Util.SDK_INT <= 23 && seriesPlayer != null) releasePlayer()
        mainHandler.removeCallbacks(updateTextTask)
        handler.removeCallbacksAndMessages(null)
        isActivityFromPlayer = false
        // Disconnect from the socket
        DeviceRestrictionSocket.onSocketDisconnect()
        super.onDestroy()
    }

    /**
     * Every touch also reaches the scale gesture listener wrapped around the player view.
     * Returning true marks every event as consumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        scaleGestureDetector?.onTouchEvent(event)
        return true
    }

    /**
     * A logged-out user gets the login sheet. A logged-in user toggles watch later only once the
     * details have arrived.
     */
    fun onWatchLaterClick() {
        if (DatabaseHelper().getLoggedInStatus()) {
            if (shoDetailData != null) {
                hitSeriesWatchLaterApi()
            }
        } else {
            showSeriesloginBottomSheet()
        }
    }

    /**
     * Without a master id or studio id it only shows a no-data snackbar. Otherwise it sends the
     * release request and disables the card at once, showing the requested label without waiting
     * for a response.
     */
    fun onClickSeriesGeoReleaseRequest() {
        if (Utils.checkNetConnection(context)) {
            when {
                masterDetailsId == null || this.studioId.isEmpty() -> {
                    snackBarBuilder(
                        context,
                        "success",
                        getString(R.string.no_data_available)
                    )
                }
                else -> {
                    detailsViewModel.hitReleaseRequestApi(
                        masterDetailsId!!,
                        this.studioId
                    )
                    snackBarBuilder(
                        context,
                        "success",
                        getString(R.string.release_requested)
                    )
                    activitySeriesPlayerBinding.tvRequestRelease.text =
                        getString(R.string.requested)
                    activitySeriesPlayerBinding.cvRequestRelease.isClickable = false
                    activitySeriesPlayerBinding.cvRequestRelease.isEnabled = false
                    Utils().sendWatchLaterUpdatedStatus(context)
                }
            }
        } else {
            snackBarBuilder(
                context,
                "failure",
                context.resources.getString(R.string.require_internet)
            )
        }
    }

    /**
     * On SDK versions above 23 the play-when-ready value is saved and the player released before
     * the activity finishes. On older versions release happens in onDestroy.
     */
    fun onClickGeoBackBtn() {
        if (Util.SDK_INT > 23) {
            if (seriesPlayer != null) {
                isPlayState = seriesPlayer!!.playWhenReady
                releasePlayer()
            }
        }
        finish()
    }

    /**
     * An empty first page only logs and stops. Non-empty pages go to setSuccessResponse, which
     * keeps requesting until the last page.
     */
    fun observeSeasonEpisodeList() {
        detailsViewModel.getSeriesListFromSelectedSeason().observe(this) {
            when {
                it != null && it.errorResponse?.code() == 200 -> {
                    if ((it.data as DetailsResponse).response.resData.isEmpty()) {
                        Logger().logInfo("RESPONSE SUCCESS")
                        return@observe
                    }
                    setSuccessResponse(it as Resource<DetailsResponse>)
                }
                // The null check covers only the first branch. A null resource reaching these
                // branches would throw on it.status.
                it.status == Resource.ErrorStatus.ERROR -> {
                    Utils.onSuccessError(
                        activitySeriesPlayerBinding.root,
                        this,
                        it.errorResponse!!
                    )
                }
                it.status == Resource.ErrorStatus.FAILURE -> {
                    val snackbar = SimpleCustomSnackbar.make(
                        activitySeriesPlayerBinding.root, it.message!!, Snackbar.LENGTH_SHORT,
                        null, R.drawable.ic_notifications_alerts, null, ContextCompat.getColor(
                            this, R.color.white
                        )
                    )
                    snackbar?.show()
                }
            }
        }
    }

    /**
     * Appends each page to the shared AppController list and reads the season title and ids from
     * the page's first item. Example: currentPage "1" of 3 requests page 2 and then page 3. On
     * page 3, 3 >= 3, so the play count is sent and no further page is requested.
     */
    fun setSuccessResponse(resource: Resource<DetailsResponse>) {
        AppController.episodeArrayList.addAll(resource.data!!.response.resData)
        if (!AppController.episodeArrayList.isEmpty()) {
            seasonTitle = resource.data!!.response.resData[0]!!.seasonId!!.seasonTitle
            seasonId = resource.data!!.response.resData[0]!!.seasonId!!.seasonId
            masterDetailsId = resource.data!!.response.resData[0]!!.masterDetailsId!!.genreId
            videoDuration = resource.data!!.response.resData[0]!!.videoDuration
            titleTextView.text =
                seasonTitle.plus(" , ").plus(episodeDetailsTitle)
            // The play count goes out once, when the page just received is the last one.
            if (resource.data!!.response.currentPage.toInt() >= resource.data!!.response.totalPages)
                sendVideCount()
        }

        pageNumber = resource.data!!.response.currentPage.toInt()
        Log.e("pageNumber===", pageNumber.toString())
        // Uses the season chosen in EpisodesFragment when one is set, otherwise the season id read
        // from this page.
        if (pageNumber < resource.data!!.response.totalPages) {
            pageNumber++
            detailsViewModel.hitShoSeriesSelectedLoadSeasonApi(
                EpisodesFragment.currentSeasonListId.ifEmpty { seasonId.orEmpty() },
                pageNumber
            )
        }
    }

    fun observeSeriesSeasonList() {
        detailsViewModel.getseriesSeasonListResponse().observe(this) {
            getseriesSeasonListResponse(it as Resource<DetailsResponse>?)
        }
    }

    /**
     * If EpisodesFragment already chose a season, the shared episode list is cleared and that
     * season is loaded, which avoids appending onto another season's episodes. Otherwise the saved
     * seasonIndex picks the season from shoDetailData.media.
     */
    fun getseriesSeasonListResponse(resource: Resource<DetailsResponse>?) {
        when {
            resource != null && resource.errorResponse?.code() == 200 -> {
                if (resource.data!!.response.resData.isEmpty()) {
                    Logger().logInfo("RESPONSE")
                    return
                }
                resData = resource.data!!.response.resData
                when {
                    EpisodesFragment.currentSeasonListId.isNotEmpty() -> {
                        if (!AppController.episodeArrayList.isEmpty()) {
                            AppController.episodeArrayList.clear()
                        }
                        detailsViewModel.hitShoSeriesSelectedSeasonApi(EpisodesFragment.currentSeasonListId)
                    }
                    else -> {
                        shoDetailData?.media?.get(seasonIndex!! - 1)?.id?.let { id ->
                            detailsViewModel.hitShoSeriesSelectedSeasonApi(id)
                        }
                    }
                }

            }
            resource?.status == Resource.ErrorStatus.ERROR -> {
                Utils.onSuccessError(
                    activitySeriesPlayerBinding.root,
                    this,
                    resource?.errorResponse!!
                )
            }
            resource?.status == Resource.ErrorStatus.FAILURE -> {
                val snackbar = SimpleCustomSnackbar.make(
                    activitySeriesPlayerBinding.root, resource?.message!!, Snackbar.LENGTH_SHORT,
                    null, R.drawable.ic_notifications_alerts, null, ContextCompat.getColor(
                        this, R.color.white
                    )
                )
                snackbar?.show()
            }
        }
    }

    /**
     * Shares its source with observerPaymentOptions. On success it only reapplies the status-based
     * hiding to the share and watch-later views.
     */
    private fun observePromoLikeResponse() {
        detailsViewModel.getShoDetailsResponse().observe(this) {
            when {
                it != null && it.errorResponse?.code() == 200 -> {
                    Log.e("OnSuccess", "OnSuccess")
                    hideViewsPrivateScreening((it.data as DetailsResponse?)?.response?.resShoDetails?.status)
                }

                it.status == Resource.ErrorStatus.ERROR -> {
                    Utils.onSuccessError(
                        activitySeriesPlayerBinding.root, this,
                        it.errorResponse!!
                    )
                }

                it.status == Resource.ErrorStatus.FAILURE -> {
                    val snackbar = SimpleCustomSnackbar.make(
                        activitySeriesPlayerBinding.root, it.throwable?.message!!, Snackbar.LENGTH_SHORT,
                        null, R.drawable.ic_notifications_alerts, null, ContextCompat.getColor(
                            this, R.color.white
                        )
                    )
                    snackbar?.show()
                }
            }
        }
    }

    /**
     * Locking happens only when the lock button is not in its selected state.
     */
    private fun onLockClicked(view: View) {
        if (!view.isSelected) {
            activitySeriesPlayerBinding.playerView.hideController()
            activitySeriesPlayerBinding.playerView.lockController()
            activitySeriesPlayerBinding.exoLocked.visibility = View.VISIBLE
        }
    }

    /**
     * The card needs all four conditions: it has not been dismissed, both next-episode id and slug
     * exist, and the activity is not in picture-in-picture.
     */
    fun episodeVisibilityController() {
        if (episodeShowVisibility && nextVideoId != null && nextVideoSlug != null && !isInPictureInPictureMode) {
            activitySeriesPlayerBinding.nextEpisodeLayout.visibility = View.VISIBLE
        } else {
            activitySeriesPlayerBinding.nextEpisodeLayout.visibility = View.GONE
        }
    }

    /**
     * The status is typed Any?, so only a Double equal to 4.0 matches. When it does, the share and
     * both watch-later views are hidden.
     */
    private fun hideViewsPrivateScreening(status: Any?) {
        if (status != null && status == 4.0) {
            seriesCvShare?.visibility = View.GONE
            seriesCvWatchLater?.visibility = View.GONE
            seriesIvWatchLater?.visibility = View.GONE
        }
    }

    /**
     * Stores the details and then requests the watched-duration status for the slug. That result
     * reaches watchedHistoryDurationUpdation, which renders the payment options.
     */
    private fun observerPaymentOptions() {
        detailsViewModel.getShoDetailsResponse().observe(this) {
            when {
                it != null && it.errorResponse?.code() == 200 -> {
                    shoDetailData = (it.data as DetailsResponse?)?.response?.resShoDetails
                    hideViewsPrivateScreening(shoDetailData?.status)
                    detailsViewModel.hitWatchDurationStatus(shoDetailData?.slug!!)
                }

                it.status == Resource.ErrorStatus.ERROR -> {
                    Utils.onSuccessError(
                        activitySeriesPlayerBinding.root, this,
                        it.errorResponse!!
                    )
                }
                it.status == Resource.ErrorStatus.FAILURE -> {
                    val snackbar = SimpleCustomSnackbar.make(
                        activitySeriesPlayerBinding.root, it.throwable?.message!!, Snackbar.LENGTH_SHORT,
                        null, R.drawable.ic_notifications_alerts, null, ContextCompat.getColor(
                            this, R.color.white
                        )
                    )
                    snackbar?.show()
                }
            }
        }
    }

    /**
     * shoData must not be null. A proxy title pauses playback and shows the not-available text. A
     * geo-restricted title pauses playback and offers the release request, already disabled if
     * isReleaseRequested is 1. Both cases load the poster as a thumbnail. Every path then rebuilds
     * the promo layout and, while a cast session is connected, sends the media to the receiver.
     */
    private fun updatePromoPaymentOptions(shoData: Data?) {
        if (shoData!!.isProxy) {
            callPausePlayer()
            activitySeriesPlayerBinding.cvRequestRelease.visibility = View.GONE
            activitySeriesPlayerBinding.tvSeriesGeoRestrictionText.visibility = View.VISIBLE
            activitySeriesPlayerBinding.tvSeriesGeoRestrictionText.text =
                getString(R.string.video_not_available)
            Utils.glideLoadGeoThumb(
                this,
                imageBaseUrl.plus(shoData.posterImage),
                activitySeriesPlayerBinding.playerGeoThumbnail
            )
        } else if (shoData.isGeoRestricted) {
            callPausePlayer()
            activitySeriesPlayerBinding.cvRequestRelease.visibility = View.VISIBLE
            activitySeriesPlayerBinding.tvSeriesGeoRestrictionText.text =
                getString(R.string.geo_restricted)
            activitySeriesPlayerBinding.tvSeriesGeoRestrictionText.visibility = View.VISIBLE
            activitySeriesPlayerBinding.tvRequestRelease.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.share, 0, 0, 0
            )
            if (shoData.isReleaseRequested == 1) {
                activitySeriesPlayerBinding.tvRequestRelease.text =
                    getString(R.string.requested)
                activitySeriesPlayerBinding.cvRequestRelease.isClickable = false
                activitySeriesPlayerBinding.cvRequestRelease.isEnabled = false
            }
            Utils.glideLoadGeoThumb(
                this, imageBaseUrl.plus(
                    shoData.posterImage
                ),
                activitySeriesPlayerBinding.playerGeoThumbnail
            )
        }
        updatePromoPaymentOptions()
        Utils().validationMsg(
            shoDetailData, context,
            activitySeriesPlayerBinding.paymentPromoLayout.findViewById<TextView>(R.id.tvErrorMsgShowPlayer)
        )
        if (mCastSession != null && mCastSession!!.isConnected == true) {
            loadRemoteMedia(playbackPosition, true)
        }
        activitySeriesPlayerBinding.playerView.findViewById<TextView>(R.id.tv_player_share).text = shoData.title
    }

    /**
     * A missing or empty phone or email slides the profile screen in over the player and adds it
     * to the back stack. Otherwise the payment fragment is placed in the same container.
     */
    fun checkUserDetailsForPayment() {
        val user = DatabaseHelper().getCurrentUserDetails()
        if (user!!.phone == null || user.phone == "" || user.phone!!.isEmpty()
            || user.email == "" || user.email == null || user.email!!.isEmpty()
        ) {
            updateProfileDetailsMessage(context)
            supportFragmentManager.beginTransaction().apply {
                this.add(R.id.fragment_container, ProfileBaseView().apply {
                    enterTransition = Slide(GravityCompat.END)
                    exitTransition = Slide(GravityCompat.START)
                }, ProfileBaseView::class.java.simpleName)
                addToBackStack(ProfileBaseView::class.java.simpleName)
                commitAllowingStateLoss()
            }
        } else {
            replaceFragment(
                this,
                R.id.fragment_container,
                TransparentPaymentFragment.newInstance(
                    shoDetailData, true, true, false
                ),
                "TransparentPaymentFragment"
            )
        }
    }

    /**
     * A new sheet is created only when the current one is not showing, so repeated taps do not
     * stack sheets.
     */
    fun showSeriesloginBottomSheet() {
        if (!seriesLoginBottomSheet.isVisible) {
            seriesLoginBottomSheet = LoginNewBottomSheet.newInstance("", "")!!
            seriesLoginBottomSheet.show(supportFragmentManager, "add_to_album")
        }
    }

    /**
     * A logged-in user on a paid title with isAllowed 0 goes to payment. Anyone else who is logged
     * in is sent on to play, and logged-out users see the login sheet.
     */
    fun onSeriesMoviePriceClick() {
        when {
            DatabaseHelper().getLoggedInStatus() -> {
                if (shoDetailData != null) {
                    if (shoDetailData!!.monetization == 1 && shoDetailData!!.isAllowed == 0) {
                        checkUserDetailsForPayment()
                        return
                    }
                }
                callSeriesPlayer()
            }
            else -> {
                showSeriesloginBottomSheet()
            }
        }
    }

    /**
     * Collects the first media entry's subtitle list into subtitleLists before redirecting.
     * Nothing happens when the title has no media.
     */
    fun callSeriesPlayer() {
        if (shoDetailData?.media != null && shoDetailData?.media?.isNotEmpty()!!) {
            shoDetailData!!.media!![0]!!.subtitles?.let {
                subtitleLists.addAll(
                    it
                )
            }
            playerRedirection()
        }
    }

    /**
     * While a cast connection is active, the chosen episode plays on the receiver. Otherwise this
     * same activity is relaunched with the chosen episode and the current instance finishes. In
     * both cases the saved seconds become milliseconds, for example "90" becomes 90 000.
     */
    fun playerRedirection() {
        if (CastingHelper.isCastConnectionEnabled()) {
            Utils().castPlayingInPlayer(isVideoToResume, if (isVideoToResume) {
                AppController.episodeArrayList[episodeIndex!! - 1]!!.slug
            } else {
                AppController.episodeArrayList[0]!!.slug ?: ""
            }, shoDetailData?.shoType.toString(), if (isVideoToResume && watchedDuration != null) {
                watchedDuration?.toLong()?.let { TimeUnit.SECONDS.toMillis(it) }
            }else{
                (0L)
            })
        } else {
            val intent = Intent(this, SeriesPlayerBaseView::class.java)
                .apply {
                    putExtra(
                        "master_title",
                        AppController.episodeArrayList[0]!!.title
                    )
                    putExtra("series_name", shoDetailData?.title)
                    putExtra("title", shoDetailData?.title)
                    putExtra(
                        "id",
                        AppController.episodeArrayList[0]!!.pid
                    )
                    putExtra(
                        "slug",
                        AppController.episodeArrayList[0]!!.slug
                    )
                    putExtra(
                        "shoType",
                        shoDetailData?.shoType.toString()
                    )
                    putExtra("sub_title_list", subtitleLists)
                    // These keys were already put from the first episode above. Putting a key
                    // again replaces its value, so the resume branch decides the final episode.
                    if (isVideoToResume) {
                        putExtra(
                            "master_title",
                            AppController.episodeArrayList[episodeIndex!! - 1]!!.title
                        )
                        putExtra(
                            "id",
                            AppController.episodeArrayList[episodeIndex!! - 1]!!.pid
                        )
                        putExtra(
                            "slug",
                            AppController.episodeArrayList[episodeIndex!! - 1]!!.slug
                        )
                    } else {
                        putExtra(
                            "master_title",
                            AppController.episodeArrayList[0]!!.title
                        )
                        putExtra(
                            "id",
                            AppController.episodeArrayList[0]!!.pid
                        )
                        putExtra(
                            "slug",
                            AppController.episodeArrayList[0]!!.slug
                        )
                    }
                    if (isVideoToResume) {
                        putExtra(
                            "watched_duration",
                            watchedDuration?.toLong()?.let { TimeUnit.SECONDS.toMillis(it) }
                        )
                    }
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            this.startActivity(intent)
            finish()
        }
    }

    /**
     * Saves history for the current episode, resets the offset, takes over the next episode's
     * slug, title and season, and requests its watch data. That response rebuilds the media
     * source. With no next episode, the rating or exit path runs instead.
     */
    fun onNextClicked() {
        isAlreadyFeelerInActive = true
        if (nextVideoId != null && nextVideoSlug != null) {
            setWatchHistory()
            episodeShowVisibility = true
            playbackPosition = 0
            position += 1
            videoSlug = nextVideoSlug
            episodeDetailsTitle = episodeNextDetailsTitle
            EpisodesFragment.currentSeasonListId = nextSeasonId
            titleTextView.text =
                seasonTitle.plus(" , ").plus(episodeDetailsTitle)
            seriesPlayerViewModel.hitWatchAPiResponse(nextVideoSlug, "2", position)

            setUriForChromeCast(
                playerMediaUri,
                shoDetailData?.title,
                titleTextView.text as String,
                seriesPlayer,
                ""
            )
            if (mCastSession != null && mCastSession!!.isConnected) {
                loadRemoteMedia(playbackPosition, true)
            }
        } else {
            stateString = "ExoPlayer.STATE_ENDED     -"
            onShowAddRatingBottomsheet()
        }
    }

    public override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int
    ) {
        when (playbackState) {
            Player.STATE_IDLE -> {
                stateString = "ExoPlayer.STATE_IDLE      -"
            }
            // Buffering hides track controls, shows the spinner only when not casting, and cancels
            // any pending feelers auto-open.
            Player.STATE_BUFFERING -> {
                stateString = "ExoPlayer.STATE_BUFFERING -"
                seriesSettingsButton?.visibility = View.INVISIBLE
                seriesSubtitleAudioButton?.visibility = View.GONE
                if (mCastSession != null && mCastSession!!.isConnected) {
                    activitySeriesPlayerBinding.playerProgressBar.visibility = View.GONE
                } else {
                    activitySeriesPlayerBinding.playerProgressBar.visibility = View.VISIBLE
                }
                playerSocketEvent("buffer")
                handler.removeCallbacksAndMessages(null)
            }
            Player.STATE_READY -> {
                seriesSettingsButton?.visibility = View.VISIBLE
                durationSeries?.visibility = View.VISIBLE
                stateString = "ExoPlayer.STATE_READY     -"
                // Schedules or cancels the feelers auto-open, or toggles playback when a cast
                // session is active.
                castingSessionStarted()
                Utils().checkAudioAndSubtitle(this, seriesPlayer!!, seriesSubtitleAudioButton)
                activitySeriesPlayerBinding.playerProgressBar.visibility = View.GONE
                // When the player becomes ready set to play while the activity is below STARTED,
                // the play/pause button pauses it.
                if(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && playWhenReady){
                    btPlayPause?.performClick()
                }
                updatePictureInPictureActions()
            }
            // At the end of an episode the history is saved. onPIPCheck then either autoplays the
            // next episode or closes picture-in-picture.
            Player.STATE_ENDED -> {
                playerSocketEvent("completed")
                setWatchHistory()
                onPIPCheck()
            }
            else -> stateString = "UNKNOWN_STATE"
        }
        Log.d(TAG, "changed state to $stateString playWhenReady: $playWhenReady")
    }

    /**
     * Outside picture-in-picture, the next episode starts only if the autoplay setting is on.
     * Inside picture-in-picture, the activity exits.
     */
    fun onPIPCheck() {
        if (!this.isInPictureInPictureMode) {
            if (Utils.isNextEpisodeAutoPLay()) {
                onNextClicked()
            }
        } else {
            onSafeExit()
            finish()
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
        if (playWhenReady) {
            playerSocketEvent("playing")
        } else {
            playerSocketEvent("paused")
        }
    }

    /**
     * Only user seeks emit the "seeked" event. Automatic transitions and other discontinuities do
     * not.
     */
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            playerSocketEvent("seeked")
        }
    }

    /**
     * Runs only when the activity is at least STARTED. Without a cast session, a paused player
     * schedules the feelers runnable after 3000 ms and a playing one cancels it. With a cast
     * session, the play/pause button is pressed and the auto-open flag is set.
     */
    fun castingSessionStarted() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (!(mCastSession != null && mCastSession?.isConnected!!) && !BaseActivity.isCastConnected) {
                if (seriesPlayer != null && !seriesPlayer!!.isPlaying) {
                    handler.postDelayed({
                        runnable()
                    }, 3000)
                } else {
                    handler.removeCallbacksAndMessages(null)
                }
                return
            }
            try {
                isAlreadyFeelerInActive = true
                btPlayPause?.performClick()
            } catch (e: Exception) {
                Logger().logError(e)
            }
        }
    }

    /**
     * A 200 response plays or paywalls the episode. A 406 response shows the private-video message
     * and goes back after 2000 ms. Server errors are routed to the error helper, and other
     * failures show their message only while the network is up.
     */
    private fun observePlayerResponse() {
        seriesPlayerViewModel.getWatchDetailsResponse().observe(this) {
            when {
                it != null && it.errorResponse?.code() == 200 -> {
                    val data = (it.errorResponse!!.body() as PlayerDetails).response.data
                    val isAllow = data[0].isAllow
                    showRatingDialog = data[0].isRating
                    setPlayerSuccessApiResponse(
                        it, isAllow
                    )
                }
                it != null && it.errorResponse?.code() == 406 -> {
                    progressDialogLoading.showProgress()
                    snackBarBuilder(
                        this,
                        "private",
                        resources.getString(R.string.video_under_private)
                    )
                    Handler(Looper.getMainLooper()).postDelayed({
                        progressDialogLoading.dismiss()
                        onBackPressed()
                    }, 2000)
                }
                it.status == Resource.ErrorStatus.ERROR -> {
                    Utils.onSuccessServerError(
                        activitySeriesPlayerBinding.root, this,
                        it.errorResponse!!
                    )
                }
                else -> {
                    if (Utils.checkNetConnection(context)) {
                        it.message?.let { msg ->
                            val snackbar = SimpleCustomSnackbar.make(
                                activitySeriesPlayerBinding.root, msg, Snackbar.LENGTH_SHORT,
                                null, R.drawable.ic_notifications_alerts, null, ContextCompat.getColor(
                                    this, R.color.white
                                )
                            )
                            snackbar?.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the media URL from videoUrl when the episode is not transcoded, otherwise from
     * hlsUrl. It then records the next-episode and master ids, starts the season-list load, clamps
     * the start offset and loads the video. Next-button visibility and picture-in-picture setup
     * follow.
     */
    fun setPlayerSuccessApiResponse(resource: Resource<PlayerDetails>, isAllow: Boolean?) {
        val data = (resource.errorResponse!!.body() as PlayerDetails).response.data
        val episode = data[0]
        currentVideoSeriesPid = episode._id
        playerMediaUri = if (episode.istranscoded != true) {
            videoBaseUrl.plus(episode.videoUrl)
        } else {
            episode.hlsUrl as String
        }
        // An empty or missing ads path gives an empty string, so buildMediaSource receives no ad
        // tag.
        this.adsUrl = episode.masterDetailsId?.adsUrl?.takeIf { it.isNotEmpty() }?.let { videoBaseUrl.plus(it) } ?: ""
        thumbnail =
            Utils().imagePlayerURL(episode, VideoCardType.EPISODE)
        nextEpisodeThumbnai =
            Utils().imagePlayerURL(episode, VideoCardType.NEXTEPISODE)
        nextVideoId = episode.nextEpisode?._id
        nextVideoSlug = episode.nextEpisode?.slug
        episodeDetailsTitle = episode.title
        episodeNextDetailsTitle = episode.nextEpisode?.title
        // If the next episode is missing, toString turns the null season id into the text "null".
        nextSeasonId = episode.nextEpisode?.seasonId.toString()
        masterDetailsId = episode.masterDetailsId?._id.toString()
        masterVideoId = episode._id
        promoSlug = episode.masterDetailsId?.slug
        activitySeriesPlayerBinding.episodeName.text = episodeNextDetailsTitle
        if (episode.masterDetailsId?.studioId != null) {
            studioId = episode.masterDetailsId?.studioId!!
        }
        if (episodeShowVisibility)
            activitySeriesPlayerBinding.nextEpisodeLayout.visibility = View.GONE
        GlobalScope.launch(Dispatchers.Main) {
            detailsViewModel.hitgetShoSeriesSessionList(masterDetailsId)
        }
        updatePlaybackPosition(resource)
        loadVideoWithURL(
            thumbnail,
            nextEpisodeThumbnai.toString(),
            isAllow,
            data
        )

        nextBtnVisibility()
        seriesPlayer?.let { player ->
            enterPiPMode(this, player, activitySeriesPlayerBinding.playerView)
        }
    }

    /**
     * Resets the offset when it is past the end. Example: a duration of "1200.5" gives 1200 × 1000
     * = 1 200 000 ms, so a saved 1 250 000 ms restarts from 0.
     */
    fun updatePlaybackPosition(resource: Resource<PlayerDetails>) {
        val duration =
            resource.data?.response?.data?.get(0)?.videoDuration
        if (duration?.isNotEmpty() == true) {
            if (playbackPosition.toInt() >= duration.toFloat().toInt() * 1000)
                playbackPosition = 0
        }
    }

    fun loadVideoWithURL(
        thumbnail: String,
        nextThumbnail: String,
        isAllow: Boolean?,
        data: List<com.caldebex.player.model.Data>
    ) {
        // An empty URL leaves the player hidden and skips the payment request.
        if (this.playerMediaUri == "") {
            return
        } else {
            activitySeriesPlayerBinding.playerView.visibility = View.VISIBLE
            Utils.glideLoadThumb(this, thumbnail, activitySeriesPlayerBinding.playerView)
            Utils.glideNextLoadThumb(this, nextThumbnail, activitySeriesPlayerBinding.nextEpisodeImage)
            detailsViewModel.hitPaymentDetailsResponse(promoSlug)
            expireDateValidation(isAllow, data, adsUrl)
        }
    }

    /**
     * isAllow must not be null. True builds the player. False hides the controls, shows the promo
     * and payment layout, and pauses.
     */
    fun expireDateValidation(
        isAllow: Boolean?,
        data: List<com.caldebex.player.model.Data>,
        adsUrl: String
    ) {
        Log.e("isAllow", isAllow.toString())
        if (isAllow!!) {
            this.isVideoAllowedToPlay = true
            initializePlayer(
                this.playerMediaUri,
                data,
                adsUrl
            )
        } else {
            this.isVideoAllowedToPlay = false
            activitySeriesPlayerBinding.playerView.hideController()
            activitySeriesPlayerBinding.paymentPromoLayout.visibility = View.VISIBLE
            callPausePlayer()
        }
    }

    fun nextBtnVisibility() {
        if (nextVideoId != null && nextVideoSlug != null)
            nextButton.visibility = View.VISIBLE
        else nextButton.visibility = View.GONE
    }

    /**
     * Compares whole remaining seconds. Example: a duration of 1 500 000 ms and a position of 1
     * 491 000 ms give 1500 − 1491 = 9, which is ≤ 10, so the card may show. With 30 seconds left
     * it is hidden.
     */
    fun minusOneSecond() {
        val seriesLeftDuration =
            TimeUnit.MILLISECONDS.toSeconds(seriesPlayer!!.duration) - TimeUnit.MILLISECONDS.toSeconds(seriesPlayer!!.currentPosition)
        if (seriesLeftDuration.toInt() <= 10) {
            episodeVisibilityController()
        } else {
            activitySeriesPlayerBinding.nextEpisodeLayout.visibility = View.GONE
        }
    }

    /**
     * Calls this activity's own onPause directly, which saves the position and presses pause, as
     * long as the activity is neither finishing nor destroyed.
     */
    override fun callPausePlayer(): Boolean {
        super.callPausePlayer()
        try {
            if (context is Activity && !(context as Activity).isFinishing && !(context as Activity).isDestroyed) {
                onPause()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        return true
    }

    public override fun onResume() {
        super.onResume()
        // The player is rebuilt after a release using the stored URI, only while the episode is
        // allowed to play. The empty data list skips the cast metadata setup.
        if (seriesPlayer == null && isVideoAllowedToPlay) {
            initializePlayer(playerMediaUri, ArrayList(), adsUrl)
        }
        if (seriesPlayer != null) {
            mainHandler.post(updateTextTask)
        }
        Utils.hideSystemUI(this)
    }

    public override fun onPause() {
        super.onPause()
        try {
            if (!isInPictureInPictureMode) {
                onPausePlayer()
            }
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    /**
     * Stops the per-second task and snapshots the position, window and play-when-ready value. It
     * presses pause only if the player is playing, so an already paused player is not restarted.
     */
    private fun onPausePlayer() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            mainHandler.removeCallbacks(updateTextTask)
            if (seriesPlayer != null) {
                playbackPosition = seriesPlayer!!.currentPosition
                currentWindow = seriesPlayer!!.currentWindowIndex
                isPlayState = seriesPlayer!!.playWhenReady
                if (seriesPlayer!!.isPlaying)
                    btPlayPause?.performClick()
            }
        }
    }

    /**
     * With fragments on the back stack, back closes the top one. An OrderDetailsBaseView is popped
     * here and once more below. Feelers resumes playback and returns at once. With an empty stack,
     * the rating or exit path runs.
     */
    override fun onBackPressed() {
        Utils.hideSystemUI(this)
        if (supportFragmentManager.backStackEntryCount > 0) {
            val fragment =
                supportFragmentManager.findFragmentById(R.id.fragment_container)
            if (fragment is OrderDetailsBaseView) {
                supportFragmentManager.popBackStack()
            }
            if (fragment is FeelersFragment) {
                resumePlay()
                supportFragmentManager.popBackStackImmediate()
                return
            }
            supportFragmentManager.popBackStack()
        } else {
            onShowAddRatingBottomsheet()
        }
    }

    /**
     * Only allowed episodes save history. The release is posted to the main dispatcher and happens
     * only on SDK versions above 23, matching the older-SDK release in onDestroy.
     */
    fun onSafeExit() {
        try {
            if (this.isVideoAllowedToPlay) {
                setWatchHistory()
                GlobalScope.launch(Dispatchers.Main) {
                    if (Util.SDK_INT > 23) {
                        if (seriesPlayer != null) {
                            isPlayState = seriesPlayer!!.playWhenReady
                            releasePlayer()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }
    }

    /**
     * Fills the shared history map with the media id, the position in minutes and the play time.
     * It sends only when the minute text compares at or above "1". Errors are logged and never
     * propagated.
     */
    private fun setWatchHistory() {
        try {
            if (seriesPlayer != null) {
                val duration =
                    Utils().convertToMinutes(seriesPlayer?.currentPosition).toString()
                watchHashMap["media_id"] = masterVideoId
                watchHashMap["watched_duration"] = duration
                watchHashMap["play_time"] = playingDuration.toString()
                Logger().logInfo("testing::::$duration")
                Logger().logInfo("testingPlayer::::${seriesPlayer?.currentPosition}")
                if (duration.compareTo("1") >= 0) {
                    sendWatchHistory(applicationContext, true)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }

    }

    /**
     * Saves history on every stop, including before picture-in-picture closes or the app is
     * backgrounded.
     */
    override fun onStop() {
        Log.e("onStop", "onStop")
        setWatchHistory()
        super.onStop()
    }

    /**
     * Reports one play for the current season, with master id, sho type "2", this launch's media
     * id and the season id.
     */
    private fun sendVideCount() {
        val watchCountTimerMap = HashMap<String, String?>()
        watchCountTimerMap["master_details_id"] = masterDetailsId
        watchCountTimerMap["sho_type"] = "2"
        watchCountTimerMap["media_id"] = videoId
        watchCountTimerMap["season_id"] = seasonId
        seriesPlayerViewModel.hitVideoPlayCount(watchCountTimerMap)
    }


    fun sendWatchHistory(
        applicationContext: Context,
        shouldRefresh: Boolean
    ) {
        seriesPlayerViewModel.hitWatchHistoryApi(
            watchHashMap, applicationContext,
            shouldRefresh
        )
    }


    /**
     * An empty URI returns early. With no player, playerDetails(this) builds one. With an existing
     * player, a saved playing state presses play. The player must exist after that step. Double
     * tap seeks by 10 000 ms with an 800 ms window, and the saved offset is applied after the
     * source is set.
     */
    fun initializePlayer(
        uri: String,
        data: List<com.caldebex.player.model.Data?>,
        adTagUrl: String?
    ) {
        Log.e("uri", uri)
        if (uri.isEmpty()) {
            return
        }
        if (seriesPlayer == null) {
            playerDetails(this)
        } else {
            // this is for continue play the video.
            if (isPlayState) {
                btPlayPause?.performClick()
            }
        }
        activitySeriesPlayerBinding.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        activitySeriesPlayerBinding.playerView.setPlayer(seriesPlayer)
        seriesPlayer!!.setPlayWhenReady(playWhenReady)
        activitySeriesPlayerBinding.doubleTapOverlay.setPlayer(activitySeriesPlayerBinding.playerView)
            .setForwardRewindIncrementMs(10000)
        activitySeriesPlayerBinding.playerView.activateDoubleTap(true)
            .setDoubleTapListener(activitySeriesPlayerBinding.doubleTapOverlay)
            .setDoubleTapDelay(800)
        buildMediaSource(
            Uri.parse(uri), "", mediaDataSourceFactory, adTagUrl ?: ""
        )
        seriesPlayer!!.seekTo(currentWindow, playbackPosition)
        // Cast metadata with the poster is prepared only when episode data is given. onResume
        // passes an empty list and skips it.
        if (data.isNotEmpty()) {
            setUriForChromeCast(
                playerMediaUri,
                data[0]?.title,
                titleTextView.text as String,
                seriesPlayer,
                com.caldebex.server.rest.ServerUrls.baseUrl + data[0]?.masterDetailsId?.posterImage
            )
        }
    }

    /**
     * Builds the player with an adaptive track selector and movie audio attributes, with audio
     * focus handled by the player. It starts the per-second card check, then registers this
     * activity and an event logger as listeners.
     */
    fun onSetUpPlayer() {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE)
            .build()
        val selector = DefaultTrackSelector(this, AdaptiveTrackSelection.Factory())
        trackSelector = selector
        seriesPlayer = setSimpleExoPlayer(selector, activitySeriesPlayerBinding.playerView)
        mainHandler.post(updateTextTask)
        seriesPlayer!!.apply {
            addListener(this@SeriesPlayerBaseView)
            addAnalyticsListener(EventLogger(this@SeriesPlayerBaseView.trackSelector, TAG))
            setAudioAttributes(audioAttributes, true)
        }
    }

    /**
     * Stores the position, window and play-when-ready value before the release so a later
     * initializePlayer can resume from them. The listener is removed first so the release emits no
     * callbacks here.
     */
    private fun releasePlayer() {
        playbackPosition = seriesPlayer!!.currentPosition
        currentWindow = seriesPlayer!!.currentWindowIndex
        playWhenReady = seriesPlayer!!.playWhenReady
        seriesPlayer!!.removeListener(this)
        Utils().clearTrackSelection(this)
        seriesPlayer!!.release()
        trackSelector = null
    }

    /**
     * A title not in watch later (isWatchLater 0) is added, and any other value removes it. The
     * button stays unclickable until one of the two result observers re-enables it.
     */
    fun hitSeriesWatchLaterApi() {
        if (shoDetailData != null && shoDetailData?.isWatchLater == 0) {
            val watchLaterMap = HashMap<String, String?>()
            watchLaterMap["master_details_id"] = masterDetailsId
            watchLaterMap["studio_id"] = shoDetailData?.studioId
            detailsViewModel.hitWatchLaterApi(watchLaterMap)
        } else {
            masterDetailsId?.let { detailsViewModel.hitRemoveWatchLater(it) }
        }
        seriesCvWatchLater?.isClickable = false
    }

    fun updateSeriesWatchLaterStatus(setFavoriteBtn: Boolean) {
        seriesCvWatchLater?.isClickable = true
        if (setFavoriteBtn) {
            seriesCvWatchLater?.isActivated = true
        } else {
            seriesCvWatchLater?.isActivated = false
        }
    }

    /**
     * Success marks the title as saved. Errors and failures set isWatchLater back to 0 and unmark
     * the button, so the flag always matches what the server accepted.
     */
    fun observerSeriesAddWatchLater() {
        detailsViewModel.getApiResponseAddWatchLater().observe(this) {
            when {
                it == null -> { return@observe }
                it.errorResponse?.code() == 200 -> {
                    shoDetailData?.isWatchLater = 1
                    updateSeriesWatchLaterStatus(true)
                    val snackBar = SimpleCustomSnackbar.make(
                        activitySeriesPlayerBinding.root,
                        shoDetailData?.title + getString(R.string.snackbar_watch_later),
                        Snackbar.LENGTH_SHORT,
                        null,
                        R.drawable.ic_check,
                        null, ContextCompat.getColor(
                            this,
                            R.color.white
                        )
                    )
                    snackBar?.show()
                    Utils().sendWatchLaterUpdatedStatus(this)
                }
                it.status == Resource.ErrorStatus.ERROR -> {
                    shoDetailData?.isWatchLater = 0
                    updateSeriesWatchLaterStatus(false)
                    Utils.onSuccessError(
                        activitySeriesPlayerBinding.root, this,
                        it.errorResponse!!
                    )
                }
                it.status == Resource.ErrorStatus.FAILURE -> {
                    shoDetailData?.isWatchLater = 0
                    updateSeriesWatchLaterStatus(false)
                    val snackbar = SimpleCustomSnackbar.make(
                        activitySeriesPlayerBinding.root, it.message!!, Snackbar.LENGTH_SHORT,
                        null, R.drawable.ic_notifications_alerts, null, ContextCompat.getColor(
                            this, R.color.white
                        )
                    )
                    snackbar?.show()
                }
            }
        }
    }

    /**
     * Mirror of the add observer. Success clears the flag, and errors or failures restore it to 1.
     */
    fun observerSeriesRemoveWatchLater() {
        detailsViewModel.getApiResponseRemoveWatchLater().observe(this) {
            when {
                it == null -> {
                    return@observe
                }

                it.errorResponse?.code() == 200 -> {
                    shoDetailData?.isWatchLater = 0
                    updateSeriesWatchLaterStatus(false)
                    val snackBar = SimpleCustomSnackbar.make(
                        activitySeriesPlayerBinding.root,
                        shoDetailData?.title + getString(R.string.snackbar_removed_watch_later),
                        Snackbar.LENGTH_SHORT,
                        null,
                        R.drawable.ic_check,
                        null, ContextCompat.getColor(
                            this,
                            R.color.white
                        )
                    )
                    snackBar?.show()
                    Utils().sendWatchLaterUpdatedStatus(this)
                }
                it.status == Resource.ErrorStatus.ERROR -> {
                    shoDetailData?.isWatchLater = 1
                    updateSeriesWatchLaterStatus(true)
                    Utils.onSuccessError(
                        activitySeriesPlayerBinding.root, this,
                        it.errorResponse!!
                    )
                }
                it.status == Resource.ErrorStatus.FAILURE -> {
                    shoDetailData?.isWatchLater = 1
                    updateSeriesWatchLaterStatus(true)
                    val snackbar = SimpleCustomSnackbar.make(
                        activitySeriesPlayerBinding.root, it.message!!, Snackbar.LENGTH_SHORT,
                        null, R.drawable.ic_notifications_alerts, null, ContextCompat.getColor(
                            this, R.color.white
                        )
                    )
                    snackbar?.show()
                }
            }
        }
    }

    /**
     * A press tints the view's background with the primary colour. Release performs the click and
     * clears the tint. Every event is consumed.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                v?.background?.colorFilter = BlendModeColorFilterCompat
                    .createBlendModeColorFilterCompat(
                        ContextCompat.getColor(this, R.color.colorPrimary),
                        BlendModeCompat.SRC_ATOP
                    )
                v?.invalidate()
            }
            MotionEvent.ACTION_UP -> {
                v?.performClick()
                v?.background?.clearColorFilter()
                v?.invalidate()
            }
        }
        return true
    }

    /**
     * After a payment or coin spend, the payment details for promoSlug are requested again so the
     * screen reflects the new access.
     */
    override fun onPaymentApiUpdated(): Boolean {
        super.onPaymentApiUpdated()
        detailsViewModel.hitPaymentDetailsResponse(promoSlug)
        return true
    }

    override fun onAmountBurnedApiUpdated() {
        super.onAmountBurnedApiUpdated()
        detailsViewModel.hitPaymentDetailsResponse(promoSlug)
    }

    /**
     * Each duration tick from the base class emits a "timeupdate" socket event.
     */
    override fun playerDurationUpdate(): Boolean {
        super.playerDurationUpdate()
        playerSocketEvent("timeupdate")
        return true
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        Logger().logInfo("testing")
        playerSocketEvent("error")
    }
    override fun onVisibilityChanged(visibility: Int) {
    }

    override fun displayPageNotFound() {
        super.displayPageNotFound()
        activitySeriesPlayerBinding.emptyLayout.root.visibility = View.VISIBLE
        activitySeriesPlayerBinding.emptyLayout.tvEmptyTitle.text =
            getString(R.string.not_found)
        activitySeriesPlayerBinding.emptyLayout.tvEmptyText.text =
            getString(R.string.page_not_found)
        activitySeriesPlayerBinding.emptyLayout.btnEmptyAll.visibility = View.VISIBLE
        activitySeriesPlayerBinding.emptyLayout.btnEmptyAll.text =
            getString(R.string.go_home)
        activitySeriesPlayerBinding.emptyLayout.btnEmptyAll.setOnClickListener {
            finish()
        }
    }

    override fun onSharedMediaDataReceived(uri: String) {
        super.onSharedMediaDataReceived(uri)
        onSafeExit()
        finish()
    }

    /**
     * These values live across activity instances. playerRedirection relaunches this activity, and
     * other classes read them, while only this class writes them.
     */
    companion object {
        var masterDetailsId: String? = ""
            private set
        var resData: ArrayList<Data> = arrayListOf()
            private set
        private var seasonId: String? = ""
        var seasonTitle: String? = ""
            private set
        var currentVideoSeriesPid = ""
            private set
    }


    /**
     * Needs an existing player, because its duration is passed to the fragment. The fragment goes
     * on the back stack so onBackPressed can close it and resume playback.
     */
    private fun replaceFeelersFragment() {
        val fm = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        fragmentTransaction.replace(
            R.id.fragment_container,
            FeelersFragment.newInstance(
                shoDetailData,
                masterDetailsId,
                masterVideoId,
                seriesPlayer!!.duration,
                false
            )
        )
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Loads the series poster and shows the title image when one exists, otherwise the trimmed
     * title text. It then fills the studio name, monetization and resume details, and the basic
     * details line. Any exception, such as a null studio name, is logged and stops the remaining
     * steps.
     */
    private fun updatePromoPaymentOptions() {
        try {
            // loading the poster image to the promo details layout
            Utils().updateImageUsingGlide(
                shoDetailData?.let { Utils().imageURL(it, VideoCardType.VIDEOSERIES) },
                activitySeriesPlayerBinding.posterImage
            )
            // shows the title image when available, otherwise the plain title text
            if (shoDetailData?.titleImage != null) {
                seriesName?.visibility = View.GONE
                seriesMovieTitleImage?.visibility = View.VISIBLE
                Glide.with(this)
                    .asBitmap()
                    .load(com.caldebex.server.rest.ServerUrls.baseUrl + shoDetailData?.titleImage)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            try {
                                val d: Drawable = BitmapDrawable(resources, resource)
                                seriesMovieTitleImage?.setImageDrawable(d)
                            } catch (e: Exception) {
                                Logger().logError(e)
                            }
                        }
                    })
            } else {
                seriesName?.visibility = View.VISIBLE
                seriesMovieTitleImage?.visibility = View.GONE
                seriesName!!.setTextView(shoDetailData?.title.toString().trim())
            }
            /**
             * Settings the studio name.
             */
            seriesStudioName!!.setTextView(shoDetailData?.studioName!!)
            /**
             * Shows the monetization, geo restriction and resume details of the series.
             */
            ShoSeriesHelper().updateShoSeriesMonitizationData(
                this,
                shoDetailData!!,
                seriesCvMovePrice,
                seriesCvCoinSection,
                seriesGeoRestrictionText,
                seriesPrice,
                seriesCoins,
                seriesTvScheduedOn,
                isVideoToResume,
                totalDuration,
                watchedDuration,
                episodeDetails,
                viewDivider,
                seasonIndex,
                episodeIndex,
                null,
                resumeProgress
            )
            setShoSeriesBasicData()
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    /**
     * shoType 1 reports zero seasons, and any other type requires a seasons count. The same detail
     * text is built twice, once prefixed with the watch label into shoTitleSubTitle and once shown
     * in the details view.
     */
    private fun setShoSeriesBasicData() {
        val movieData = shoDetailData!!

        val totalSeasons = if (movieData.shoType == 1) {
            0 // movie
        } else {
            movieData.seasonsCount!!
        }
        val duration = if (TextUtils.isEmpty(movieData.totalDuration.toString())) {
            "0"
        } else {
            movieData.totalDuration.toString()
        }

        val tvGenreName = if (movieData.defaultGenre != null)
            movieData.defaultGenre?.genreTitle.toString() else ""

        val strSub = getString(R.string.watch)
        shoTitleSubTitle = strSub.plus(" ")
            .plus(
                Utils().generateShoSeriesBasicDetails(
                    totalSeasons,
                    movieData.shoType,
                    tvGenreName,
                    movieData.ageLimit,
                    duration,
                    if (movieData.defaultLanguage == null) "" else movieData.defaultLanguage,
                    if (TextUtils.isEmpty(movieData.shoReleasedOn)) ""
                    else movieData.shoReleasedOn
                )
            )
        seriesBasicDetails!!.setTextView(Utils().generateShoSeriesBasicDetails(
                totalSeasons,
                movieData.shoType,
                tvGenreName,
                movieData.ageLimit,
                duration,
                if (movieData.defaultLanguage == null) "" else movieData.defaultLanguage,
                if (TextUtils.isEmpty(movieData.shoReleasedOn)) ""
                else movieData.shoReleasedOn
            )
        )
        setShoTypeText(movieData.shoType)
    }

    /**
     * Type 1 gets the red card with the movie label. Any other type gets the green card with the
     * watch label.
     */
    private fun setShoTypeText(shoType: Int) {
        if (shoType == 1) {
            seriesTypeView?.setCardBackgroundColor(ContextCompat.getColor(this, R.color.red_s))
            seriesTvTypeText?.text = getString(R.string.movie_w)

        } else {
            seriesTypeView?.setCardBackgroundColor(ContextCompat.getColor(this, R.color.green_s))
            seriesTvTypeText?.text = getString(R.string.watch)
        }
    }

    /**
     * timeStamp is in milliseconds; the feelers panel then closes through back, which plays on.
     */
    fun updateProgress(timeStamp:Long) {
        seriesPlayer?.seekTo(currentWindow, timeStamp)
    }

    /**
     * Presses the play/pause toggle, so it resumes only when playback is currently paused.
     */
    fun resumePlay(){
        btPlayPause?.performClick()
    }

    override fun onDismissBottomsheet() {
        super.onDismissBottomsheet()
        onSafeExit()
        finish()
    }

    /**
     * Both branches save history and finish. When showRatingDialog is false, the bottom dialog for
     * the master id is opened as well.
     */
    fun onShowAddRatingBottomsheet() {
        Log.e("stateSowRatingDialog", showRatingDialog.toString())
        try {
             if (!showRatingDialog) {
                 onSafeExit()
                finish()
                 masterDetailsId?.let {
                     Utils().onOpenBottomDialog(this, it)
                 }
            } else {
                 onSafeExit()
                finish()
            }
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    /**
     * Every event carries the studio, master and video ids, the total duration and the "series"
     * type.
     */
    private fun playerSocketEvent(event: String) {
        DeviceRestrictionSocket.playerEventEmit(
            event, studioId.toString(),
            masterDetailsId,
            masterVideoId,
            totalDuration,
            "series"
        )
    }

    /**
     * The price-click flow (login, payment or play) runs before the base class handling.
     */
    override fun openPaymentBottomSheet() {
        onSeriesMoviePriceClick()
        super.openPaymentBottomSheet()
    }

    /**
     * State 1 only shows a connecting toast. State 2 passes the slug and current position to the
     * cast player and closes this screen.
     */
    override fun onCastingConnectionState(state: Int) {
        super.onCastingConnectionState(state)
        when (state) {
            1 -> {
                Toast.makeText(
                    this,
                    "${CastingHelper.getConnectedDeviceName()} device connecting",
                    Toast.LENGTH_SHORT
                ).show()
            }
            2 -> {
                CastingHelper.initiateCastPlayerMetadata(
                    videoSlug,
                    seriesPlayer?.currentPosition,
                    false,
                    2
                )
                Toast.makeText(
                    this,
                    "${CastingHelper.getConnectedDeviceName()} device connected",
                    Toast.LENGTH_SHORT
                ).show()
               finish()
            }
        }


    }
}
