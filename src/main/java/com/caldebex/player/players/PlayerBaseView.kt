/*
 * Runs the video player screen for streamed and offline titles, and also shows the paywall, geo
 * and proxy restriction, watch-later and share panel over the player. onCreate reads the intent
 * extras, binds the views and registers LiveData observers. For a downloaded title it starts the
 * local file at once; otherwise it requests the watch details. A successful watch response sets
 * the media URI and the ids, then asks for payment details, whose observer asks for the
 * watch-duration status, and each step refreshes the promo panel. ExoPlayer callbacks drive the
 * spinner, socket events, watch history and a paused-playback feelers panel posted on the main
 * handler. Most ways out go through onSafeExit, which saves history and releases the player.
 */
package com.caldebex.player.players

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
import android.view.Gravity
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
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
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.ActivityPlayerBinding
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
import com.caldebex.player.model.PlayerDetails
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.playerhelper.ShoSeriesHelper
import com.caldebex.playerhelper.encription.AESEncryption
import com.caldebex.profile.view.ProfileBaseView
import com.caldebex.shodetailpage.view.DetailsViewModel
import com.caldebex.shodetailpage.view.DetailsViewModelFactory
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.PlayerDefaultTimeBar
import com.caldebex.views.customview.SimpleCustomSnackbar
import com.caldebex.views.playercustomview.TrackSelectionDialog
import com.caldebex.workmanagers.ConnectionLiveData
import com.gudsho.socket.DeviceRestrictionSocket

import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The activity is its own Player.Listener and the single OnClickListener for most controls;
 * onClick picks the action by view id. The ControllerVisibilityListener callback is implemented
 * with an empty body.
 */
class PlayerBaseView : BasePlayerClass(), Player.Listener,
    StyledPlayerView.ControllerVisibilityListener, View.OnClickListener {

    /**
     * Built in onSetUpPlayer and set back to null in releasePlayer. The same instance goes to
     * EventLogger and, for offline titles, to the offline player builder.
     */
    private var shoTrackSelector: DefaultTrackSelector? = null
    private var mediaDataSourceFactory: DataSource.Factory? = null

    private lateinit var context: Context

    lateinit var activityPlayerBinding: ActivityPlayerBinding

    private var shoPlayer: SimpleExoPlayer? = null
    /**
     * A snapshot of playWhenReady taken in onPausePlayer and before each release. When
     * initializePlayer finds an existing player, it uses this value to decide whether to toggle
     * the play/pause button.
     */
    private var isPlayState: Boolean = false
    private lateinit var playerViewModel: PlayerViewModel
    lateinit var playerViewModelFactory: PlayerViewModelFactory

    private lateinit var detailsViewModel: DetailsViewModel
    lateinit var detailsViewModelFactory: DetailsViewModelFactory

    /**
     * A one-shot suppression flag. Code that pauses playback on purpose (feeler button, network
     * loss, cast start, track dialogs, casting window) sets it to true so that the delayed feelers
     * check skips opening the panel. The delayed tasks reset it to false whether or not they
     * opened anything.
     */
    var isAlreadyFeelerInActive = false

    private val TAG = PlayerBaseView::class.java.simpleName
    private var stateString: String = ""
    private var shoTitleSubTitle: String = ""
    private var isActivityPaused = false
    /**
     * Position in milliseconds. It starts from the "watched_duration" extra, is refreshed by
     * onPausePlayer and releasePlayer, and is reset to 0 in onPlayerSuccessResponse when it
     * reaches the video's end.
     */
    private var playbackPosition: Long = 0
    private var videoId: String? = ""
    private var nextVideoId: String? = ""
    private var videoSlug: String? = ""
    private var nextVideoSlug: String? = ""
    private var masterID: String? = ""
    private var masterVideoId: String? = ""
    private var shoSeriesSlug: String? = ""
    lateinit var imageBaseUrl: String
    private var playerMediaUri: String = ""
    private var adsUrl: String = ""
    /**
     * Applied to the player in onSetUpPlayer and initializePlayer, and overwritten by
     * releasePlayer so that a rebuilt player keeps the last play/pause intent.
     */
    private var playWhenReady: Boolean = true
    /**
     * Set by setPlayerUI from the watch response's isAllow. onResume only rebuilds a player, and
     * onSafeExit only saves history and releases, while this is true.
     */
    private var isVideoAllowedToPlay: Boolean = true
    private var currentWindow: Int = 0
    private var position: Int = 0
    private var shoDetailsData: Data? = null
    private var promoLoginBottomSheet = BottomSheetDialogFragment()
    private var shoPlayerTypeView: CardView? = null
    private var shoTvTypeText: TextView? = null
    private var studioId: String? = ""
    /**
     * Seconds as text from the watch-duration response. It is converted with TimeUnit.SECONDS
     * before being passed on: "95" becomes 95000 ms.
     */
    private var watchedDuration: String? = ""
    private var totalDuration: String? = ""
    private var episodeIndex: Int? = 1
    private var seasonIndex: Int? = 1
    private var episodeDetails: TextView? = null
    private lateinit var shoVideoBaseUrl: String
    private var shoStudioName: TextView? = null
    private var accessValidity: TextView? = null
    private var shoName: TextView? = null
    private var shoMovieTitleImage: ImageView? = null
    private var viewDivider: View? = null
    private var shoBasicDetails: TextView? = null
    private var shoCvShare: CardView? = null
    private var shoCvWatchLater: ImageView? = null
    private var shoCvMovePrice: ConstraintLayout? = null
    private var feelerButton: ImageView? = null
    private var donateNow: ConstraintLayout? = null
    private var shoCoins: TextView? = null
    private var shoPrice: TextView? = null
    private var shoCvCoinSection: ConstraintLayout? = null
    private var btPlayPause: ImageButton? = null
    private var shoIvWatchLater: RelativeLayout? = null
    private var shoSettingsButton: TextView? = null
    private var shoSubtitleAudioButton: TextView? = null
    /**
     * When true, reaching BUFFERING or READY hides the player view and pauses instead of playing.
     * updatePromoPaymentOptions sets it to true when no details data is present.
     */
    private var isGeoRestrictionPlayer = false
    private var isInitalizedCastingSession = false
    private var shoGeoRestrictionText: TextView? = null
    private var showRatingDialog = true
    private var isVideoToResume: Boolean = false
    private var isOfflineDownloaded = false
    private var resumeProgress: ProgressBar? = null
    private var supportBottomSeet = BottomSheetDialogFragment()
    private var shoTvScheduedOn: TextView? = null
    /**
     * Time of the last accepted feeler-button tap on the elapsedRealtime clock, used for a 500 ms
     * debounce.
     */
    private var mLastClickTime = 0L
    private var durationPlayer: Group? = null
    /**
     * Reused request body for watch history. Each createWatchHistory call overwrites the same
     * keys, so the last call's values are the ones sent.
     */
    private lateinit var watchHashMap: HashMap<String, String?>

    /**
     * Bound to the main looper. removeCallbacksAndMessages(null) cancels every pending task on it,
     * including both the runnable field and the anonymous delayed check in
     * setPlayerStateFeelersVisible.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Opens the feelers panel when playback stays paused
    private val runnable: () -> Unit = {
        Logger().logInfo("testing_feeler_state::" + isAlreadyFeelerInActive)

        if (!isAlreadyFeelerInActive && isOfflineDownloadNotAvailable()) {
            // Inside picture-in-picture the panel is not opened, but the log line below still runs
            // and the flag is still cleared.
            if (!isPipLaunched) {
                replaceFeelersFragment()
            }
            Log.e("replaceFeelersFragment", "replaceFeelersFragment()")
        }
        isAlreadyFeelerInActive = false
    }
    private var progressDialogDarkBackground: ProgressDialogDarkBackground? = null
    private var scaleGestureDetector: ScaleGestureDetector? = null
    private var trackSelectionDialog: TrackSelectionDialog? = null
    /**
     * Set by the settings and subtitle/audio buttons so that the next delayed feelers check skips
     * the panel while a track dialog may be open. That check resets it.
     */
    private var trackSelectionClicked = false
    private var componentListener: Player.Listener? = null

    /**
     * The steps run in a fixed order: locale and the secure window flag come first, then the
     * intent extras, the view models, the binding and the view lookups, then every observer, and
     * only after that the offline start or the online watch request. Responses therefore always
     * find their observers in place.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeviceRestrictionSocket.connectScreenRestrictionSocket()
        loadLocale()
        Utils().changeLocale(language, applicationContext, this)
        // Blocks screenshots and screen recording of the player
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Marks that a player screen is active. onDestroy clears it again.
        isActivityFromPlayer = true
        Utils.hideSystemUI(this)
        context = this
        checkEncryptionDecryption()
        // Extras: id and slug identify the media, is_offline selects the downloaded-file path,
        // position is passed to the watch request, and watched_duration is the resume point in
        // milliseconds, defaulting to 0.
        videoId = intent.getStringExtra("id")
        videoSlug = intent.getStringExtra("slug")
        isOfflineDownloaded = intent.getBooleanExtra("is_offline", false)
        position = intent.getIntExtra("position", 0)
        playbackPosition = intent.getLongExtra("watched_duration", 0L)

        playerViewModelFactory = PlayerViewModelFactory()
        detailsViewModelFactory = DetailsViewModelFactory()
        // Both view models are scoped to this activity, so the observers below keep receiving on
        // the same LiveData instances across configuration changes.
        playerViewModel = ViewModelProvider(
            this, playerViewModelFactory
        )[PlayerViewModel::class.java]
        detailsViewModel = ViewModelProvider(
            this, detailsViewModelFactory
        )[DetailsViewModel::class.java]
        progressDialogDarkBackground = ProgressDialogDarkBackground(this)

        imageBaseUrl = com.caldebex.server.rest.ServerUrls.baseUrl
        shoVideoBaseUrl = com.caldebex.server.rest.ServerUrls.baseUrl
        watchHashMap = HashMap()

        mediaDataSourceFactory = buildDataSourceFactory()

        // The binding must be inflated before any findViewById below; every lookup reads from its
        // playerView or paymentPromoLayout.
        activityPlayerBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_player)
        val customOnScaleGestureListener =
            CustomOnScaleGestureListener(activityPlayerBinding.playerView)
        scaleGestureDetector = ScaleGestureDetector(this, customOnScaleGestureListener)
        playerView = activityPlayerBinding.playerView

        shoStudioName = activityPlayerBinding.paymentPromoLayout.findViewById(R.id.shoStudioName)
        accessValidity =
            activityPlayerBinding.paymentPromoLayout.findViewById(R.id.accessValidity)
        shoName = activityPlayerBinding.paymentPromoLayout.findViewById(R.id.shoName)
        shoMovieTitleImage =
            activityPlayerBinding.paymentPromoLayout.findViewById(R.id.shoMovieTitleImage)
        viewDivider = activityPlayerBinding.paymentPromoLayout.findViewById(R.id.view)
        episodeDetails =
            activityPlayerBinding.paymentPromoLayout.findViewById(R.id.episodeDetails)
        shoBasicDetails =
            activityPlayerBinding.paymentPromoLayout.findViewById(R.id.shoBasicDetails)

        shoPlayerTypeView =
            activityPlayerBinding.paymentPromoLayout.findViewById(R.id.shoPlayerTypeView)
        shoTvTypeText =
            activityPlayerBinding.paymentPromoLayout.findViewById(R.id.shoTvTypeText)
        shoCvShare = activityPlayerBinding.paymentPromoLayout.findViewById(R.id.cvShare)
        shoCvMovePrice =
            activityPlayerBinding.paymentPromoLayout.findViewById(R.id.cvMoviePrice)
        shoIvWatchLater =
            activityPlayerBinding.paymentPromoLayout.findViewById(R.id.ivWatchLater)
        resumeProgress =
            activityPlayerBinding.paymentPromoLayout.findViewById(R.id.resumeProgress)
        shoCvWatchLater =
            activityPlayerBinding.paymentPromoLayout.findViewById(R.id.cvWatchLater)
        shoCvCoinSection =
            activityPlayerBinding.paymentPromoLayout.findViewById(R.id.cvCoinSection)
        shoGeoRestrictionText =
            activityPlayerBinding.paymentPromoLayout.findViewById(R.id.shoGeoRestrictionText)
        shoPrice =
            activityPlayerBinding.paymentPromoLayout.findViewById(R.id.shoPriceCoin)
        shoCoins =
            activityPlayerBinding.paymentPromoLayout.findViewById(R.id.shoCoins)
        shoTvScheduedOn =
            activityPlayerBinding.paymentPromoLayout.findViewById(R.id.shoTvScheduedOn)
        // The feeler button starts hidden. Nothing in this class shows it again.
        feelerButton = activityPlayerBinding.playerView.findViewById(R.id.shoFeeler)
        feelerButton?.visibility = View.GONE
        donateNow = activityPlayerBinding.playerView.findViewById(R.id.donate_now_container)
        // The flag is set before the debounce check, so a rejected tap still suppresses the next
        // delayed panel. Example: taps at 1000 ms and 1300 ms of elapsedRealtime differ by 300,
        // which is under 500, so the second returns early. A tap at 1600 ms (600 after the
        // accepted one) is handled.
        feelerButton?.setOnClickListener {
            isAlreadyFeelerInActive = true
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // callPausePlayer saves the position and may already pause through the button. The
            // check below toggles again only if the player still reports playing afterwards.
            callPausePlayer()
            if (shoPlayer?.isPlaying == true) {
                btPlayPause?.performClick()
            }
            replaceFeelersFragment()
        }
        // The player view stays hidden until setPlayerUI has a non-empty URI or onSetUpPlayer
        // builds an offline player.
        activityPlayerBinding.playerView.visibility = View.GONE
        componentListener = PlayerComponentListener(activityPlayerBinding.playerProgressBar)
        btPlayPause =
            activityPlayerBinding.playerView.findViewById<View>(R.id.bt_play_pause) as ImageButton

        // Observers are attached before the request at the end of onCreate, so the watch, payment,
        // feeler and watch-later responses all reach a live observer.
        observerPaymentOptions()
        observePlayerResponse()
        observeFeelerDetails(playerViewModel, activityPlayerBinding.root)

        // Watch-duration history is observed only for streamed titles; offline playback has no
        // server history to show.
        if (!isOfflineDownloaded) {
            observeWatchDurationHistory(playerViewModel, activityPlayerBinding.root)
        }
        observerPlayerAddWatchLater()
        observerPlayerRemoveWatchLater()
        watchedHistoryDurationUpdation()

        activityPlayerBinding.playerView.setControllerVisibilityListener(this)
        activityPlayerBinding.cancel.setOnClickListener(this)
        shoSettingsButton =
            activityPlayerBinding.playerView.findViewById(R.id.settings_button)
        durationPlayer =
            activityPlayerBinding.playerView.findViewById(R.id.duration_layout)
        // The settings button and duration group stay invisible until the player first reaches
        // READY.
        shoSettingsButton?.visibility = View.INVISIBLE
        durationPlayer?.visibility = View.INVISIBLE
        shoSettingsButton?.setOnClickListener(this)
        shoSubtitleAudioButton =
            activityPlayerBinding.playerView.findViewById(R.id.sho_subtitle_audio_button)
        shoSubtitleAudioButton?.visibility = View.INVISIBLE
        shoSubtitleAudioButton?.setOnClickListener(this)
        activityPlayerBinding.playerView.findViewById<ImageButton>(R.id.bt_fullscreen)
            .setOnClickListener(this)
        btPlayPause?.setOnClickListener(this)
        shoCvShare?.setOnClickListener(this)
        shoCvWatchLater?.setOnClickListener(this)
        shoCvMovePrice?.setOnClickListener(this)
        shoCvCoinSection?.setOnClickListener(this)
        donateNow?.setOnClickListener(this)
        activityPlayerBinding.playerView.findViewById<ImageView>(R.id.shoCastingPlayer)
            .setOnClickListener(this)
        // Casting needs a network stream, so the casting row is removed for downloaded files.
        if (isOfflineDownloaded) {
            activityPlayerBinding.playerView.findViewById<RelativeLayout>(R.id.rlCasting).visibility =
                View.GONE
        }
        castingEnableState()
        val connectionLiveData = ConnectionLiveData(applicationContext)
        // The network observer runs in GlobalScope on the main dispatcher rather than a
        // lifecycle-bound scope.
        GlobalScope.launch(Dispatchers.Main) {
            observeNetworkConnection(connectionLiveData)
        }
        activityPlayerBinding.geoRestrictedParentLayout.findViewById<ImageButton>(R.id.bt_fullscreen)
            .setOnClickListener { onClickGeoRestrictedBackBtn() }
        activityPlayerBinding.paymentPromoLayout.findViewById<ImageButton>(R.id.shoPaymentBack)
            .setOnClickListener { onClickGeoRestrictedBackBtn() }
        activityPlayerBinding.cvRequestRelease.setOnClickListener { onClickShoGeoReleaseRequest() }

        // The offline path looks the download up by slug. The player is started only when a record
        // and its downloadPath exist; otherwise the view stays hidden.
        if (isOfflineDownloaded) {
            val databaseHelper = DatabaseHelper()
            val shoOfflineData = databaseHelper.getDownloadedData(videoSlug!!)
            activityPlayerBinding.playerView.findViewById<TextView?>(R.id.exo_subtitle)?.text =
                shoOfflineData?.title
            if (shoPlayer == null && shoOfflineData != null) {
                if (shoOfflineData.downloadPath != null) {
                    initializePlayer(shoOfflineData.downloadPath!!, adsUrl, playbackPosition)
                }
            }
        } else {
            // Requests the watch details. Its result arrives in observePlayerResponse, which
            // starts the online chain.
            playerViewModel.hitWatchAPiResponse(videoSlug, "1", position)
        }
        setForwardBackwardIconClick()

    }

    /**
     * A null castingSupportStatus counts as unsupported, because only an exact true shows the cast
     * icon.
     */
    fun castingEnableState() {
        if (AppController.castingSupportStatus == true) {
            activityPlayerBinding.playerView.findViewById<ImageView>(R.id.shoCastingPlayer).visibility =
                View.VISIBLE
        } else {
            activityPlayerBinding.playerView.findViewById<ImageView>(R.id.shoCastingPlayer).visibility =
                View.GONE
        }
    }

    /**
     * When this callback arrives while already in picture-in-picture, the whole task is finished
     * and removed. Errors are only logged.
     */
    override fun onPIPStatusCreate() {
        Log.e("setPictureInPictureActions", "onPIPStatusCreate called")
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
     * Every player event goes to the device-restriction socket with the current studio, master and
     * video ids, the total duration text and a fixed type. studioId goes through toString, so a
     * null id is sent as the text "null".
     */
    private fun playerSocketEvent(emitType: String) {
        DeviceRestrictionSocket.playerEventEmit(
            emitType,
            studioId.toString(),
            masterID,
            masterVideoId,
            totalDuration,
            "sho"
        )
    }


    /**
     * Called on network changes. Offline playback never shows the error layout. Online, a playing
     * player is paused through the button with the feelers flag set, so the pause does not open
     * the feelers panel.
     */
    fun setNetworkObserverExtendedClass() {
        if (isOfflineDownloaded) {
            activityPlayerBinding.networkErrorLayout.visibility = View.GONE
        } else {
            if (shoPlayer?.isPlaying == true) {
                isAlreadyFeelerInActive = true
                btPlayPause?.performClick()
            }
            activityPlayerBinding.networkErrorLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Seeking runs only while the matching icon is visible. onSeekClick(false) seeks forward with
     * the blink animation, and onSeekClick(true) seeks back with blink_1. Any failure while wiring
     * is ignored.
     */
    fun setForwardBackwardIconClick() {
        try {
            val bounceAnimation: Animation =
                AnimationUtils.loadAnimation(this@PlayerBaseView, R.anim.blink_1)
            val fadeInAnimation: Animation =
                AnimationUtils.loadAnimation(this@PlayerBaseView, R.anim.blink)
            activityPlayerBinding.playerView.findViewById<ConstraintLayout>(R.id.shoSeekForward)
                .setOnClickListener {
                    if (activityPlayerBinding.playerView.findViewById<ImageView>(R.id.exo_ffwd_icon).visibility == View.VISIBLE) {
                        activityPlayerBinding.playerView.onSeekClick(false)
                        activityPlayerBinding.playerView.findViewById<ImageView>(R.id.exo_ffwd_icon)
                            .startAnimation(fadeInAnimation)
                    }
                }
            activityPlayerBinding.playerView.findViewById<ConstraintLayout>(R.id.shoSeekRewind)
                .setOnClickListener {
                    if (activityPlayerBinding.playerView.findViewById<ImageView>(R.id.exo_rew_icon).visibility == View.VISIBLE) {
                        activityPlayerBinding.playerView.onSeekClick(true)
                        activityPlayerBinding.playerView.findViewById<ImageView>(R.id.exo_rew_icon)
                            .startAnimation(bounceAnimation)
                    }
                }

        } catch (e: Exception) {
            e.message
        }
    }

    // Use the custom scale gesture detector to handle the touch event
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The base handler runs first, then the pinch detector sees the same event. Returning true
        // marks every touch reaching the activity as consumed.
        super.onTouchEvent(event)
        try {
            scaleGestureDetector?.onTouchEvent(event)
        } catch (e: Exception) {
            e.message
        }
        return true
    }

    /**
     * The button click toggles play/pause before leaving. On API levels above 23 the player is
     * released here; on 23 and below that is left to onDestroy.
     */
    private fun onClickGeoRestrictedBackBtn() {
        btPlayPause?.performClick()
        if (Util.SDK_INT > 23) {
            shoPlayer?.let {
                isPlayState = it.playWhenReady
                releasePlayer()
            }
        }
        finish()
    }

    /**
     * Needs a network connection, a masterID and a non-empty studioId; any missing one shows a
     * message and returns without calling the API.
     */
    private fun onClickShoGeoReleaseRequest() {

        if (!Utils.checkNetConnection(context)) {
            context.snackBarBuilder(
                "failure",
                context.resources.getString(R.string.msg_no_net)
            )
            return
        }
        if (masterID == null || studioId.isNullOrEmpty()) {
            context.snackBarBuilder(
                "success",
                getString(R.string.please_try_again_some_other_time)
            )
            return
        }

        // The success message and the disabled "request sent" button are applied right after the
        // call is queued, without waiting for the API result.
        detailsViewModel.hitReleaseRequestApi(masterID!!, studioId!!)
        context.snackBarBuilder(
            "success", getString(R.string.req_release_success_msg)
        )
        activityPlayerBinding.tvRequestRelease.text = getString(R.string.release_req_sent)
        activityPlayerBinding.cvRequestRelease.isClickable = false
        activityPlayerBinding.cvRequestRelease.isEnabled = false
        Utils().sendWatchLaterUpdatedStatus(context)
    }

    /**
     * Logged-out users get the login sheet. Logged-in users ask for a geo-restricted title's release
     * ("Notify Me"); with monetization 1 they go to payment when isAllowed is 0, or replay when
     * isAllowed is 1. Any other combination does nothing.
     */
    private fun onMoviePriceClick() {
        if (DatabaseHelper().getLoggedInStatus()) {
            if (shoDetailsData?.isGeoRestricted == true) {
                onClickShoGeoReleaseRequest()
            } else if ((shoDetailsData?.monetization == 1 && shoDetailsData?.isAllowed == 0)) {
                onActiveLogin()
            } else if (shoDetailsData?.monetization == 1 && shoDetailsData?.isAllowed == 1) {
                callShoVidoePlayer()
            }
        } else {
            showloginBottomSheet()
        }
    }

    /**
     * Payment opens only when the stored user has both a non-empty phone and a non-empty email.
     * Otherwise the profile screen is pushed so they can be filled in. A null user record throws
     * at the !! check.
     */
    private fun onActiveLogin() {

        val userDetails = DatabaseHelper().getCurrentUserDetails()
        if (userDetails!!.phone != null && userDetails.phone != "" && userDetails.phone!!.isNotEmpty() && userDetails.email != "" && userDetails.email != null && userDetails.email!!.isNotEmpty()) {
            replaceFragment(
                R.id.paymentFrameLayout,
                TransparentPaymentFragment.newInstance(shoDetailsData, true, true, false),
                "TransparentPaymentFragment"
            )
        } else {
            updateProfileDetailsMessage(context)
            val fragmentManager: FragmentManager = supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            val fragment = ProfileBaseView()
            fragment.enterTransition = Slide(Gravity.END)
            fragment.exitTransition = Slide(Gravity.START)
            // The profile fragment is added over mainHomeContainer with slide transitions and a
            // back-stack entry, so back returns to the player. commitAllowingStateLoss lets it
            // commit after state is saved.
            fragmentTransaction.add(
                R.id.mainHomeContainer, fragment, ProfileBaseView::class.java.simpleName
            )
            fragmentTransaction.addToBackStack(ProfileBaseView::class.java.simpleName)
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * An isWatchLater of exactly 0 adds the title; any other value, null included, removes it by
     * masterID. The button stays unclickable until an observer calls updatePlayerWatchLaterStatus.
     */
    private fun hitPlayerWatchLaterApi() {
        if (shoDetailsData?.isWatchLater == 0) {
            val watchlaterHashMap: HashMap<String, String?> = HashMap()
            watchlaterHashMap["master_details_id"] = masterID
            watchlaterHashMap["studio_id"] = shoDetailsData?.studioId
            detailsViewModel.hitWatchLaterApi(watchlaterHashMap)
        } else {
            masterID?.let { detailsViewModel.hitRemoveWatchLater(it) }
        }
        shoCvWatchLater?.isClickable = false
    }


    private fun showloginBottomSheet() {
        // A new login sheet is created only when the current one is not visible, so repeated taps
        // do not stack sheets.
        if (!promoLoginBottomSheet.isVisible) {
            promoLoginBottomSheet = LoginNewBottomSheet.newInstance("", "")!!
            promoLoginBottomSheet.show(supportFragmentManager, "add_to_album")
        }
    }

    /**
     * Needs at least one media entry, and only the first one is used.
     */
    private fun callShoVidoePlayer() {
        if (shoDetailsData?.media == null || shoDetailsData?.media?.isEmpty() == true) {
            return
        }

        if (AppController.episodeArrayList.isNotEmpty()) {
            AppController.episodeArrayList.clear()
        }

        // With a cast session, playback is handed to the receiver. The resume point is in
        // milliseconds only when resuming with a known duration: watchedDuration "120" gives
        // 120000, and otherwise 0.
        if (CastingHelper.isCastConnectionEnabled()) {
            Utils().castPlayingInPlayer(
                isVideoToResume,
                shoDetailsData!!.media!![0].slug ?: "",
                shoDetailsData?.shoType.toString(),
                if (isVideoToResume && watchedDuration != null) TimeUnit.SECONDS.toMillis(
                    watchedDuration!!.toLong()
                ) else 0
            )
        } else {
            // Without casting, this activity is restarted for the first media entry with CLEAR_TOP
            // and NEW_TASK. The current instance finishes, so its onDestroy saves history.
            val intent = Intent(this, PlayerBaseView::class.java)

            intent.putExtra("master_title", shoDetailsData?.title)
            intent.putExtra("id", shoDetailsData!!.media!![0].id)
            intent.putExtra("slug", shoDetailsData!!.media!![0].slug)
            if (isVideoToResume) {
                intent.putExtra(
                    "watched_duration",
                    if (watchedDuration != null) TimeUnit.SECONDS.toMillis(watchedDuration!!.toLong()) else null
                )
            }
            intent.putExtra("shoType", shoDetailsData?.shoType.toString())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Re-enables the watch-later button after a request and sets its activated look from the
     * argument.
     */
    fun updatePlayerWatchLaterStatus(watchLaterupdate: Boolean) {
        shoCvWatchLater?.isClickable = true
        shoCvWatchLater?.isActivated = watchLaterupdate
    }

    fun onNextClicked() {
        stateString = "ExoPlayer.STATE_ENDED     -"
        onShowAddRatingBottomsheet()
    }

    /**
     * Both branches save history, release through onSafeExit and finish. When showRatingDialog is
     * false, a bottom dialog for masterID is opened as well. showRatingDialog comes from isRating
     * in the watch response.
     */
    fun onShowAddRatingBottomsheet() {
        Log.e("stateSowRatingDialog", showRatingDialog.toString())

        try {
            if (!showRatingDialog) {
                onSafeExit()
                finish()
                masterID?.let { Utils().onOpenBottomDialog(this, it) }
            } else {
                onSafeExit()
                finish()
            }
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    /**
     * True only for streamed playback with a live connection; the feelers panel is gated on it.
     */
    fun isOfflineDownloadNotAvailable(): Boolean {
        return !isOfflineDownloaded && Utils.isNetConnected(AppController.instance)
    }

    override fun onSharedMediaDataReceived(url: String) {
        super.onSharedMediaDataReceived(url)
        onSafeExit()
        finish()
    }

    override fun onPlayerError(error: PlaybackException) {
        super<Player.Listener>.onPlayerError(error)
        Logger().logInfo("testing")
        playerSocketEvent("error")
    }

    /**
     * On BUFFERING and READY, a geo-restricted title hides the player and pauses instead. ENDED
     * reports completion, saves history and exits through the rating path. Every call also updates
     * mediaId from the details pid.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> stateString = "ExoPlayer.STATE_IDLE      -"
            Player.STATE_BUFFERING -> {

                if (isGeoRestrictionPlayer) {
                    Log.d("GeoRestriced", isGeoRestrictionPlayer.toString())
                    hidePlayerGeoRestrict()
                    shoPlayer?.pause()
                } else {
                    stateString = "ExoPlayer.STATE_BUFFERING -"
                    shoSettingsButton?.visibility = View.INVISIBLE
                    shoSubtitleAudioButton?.visibility = View.GONE
                    // The loading spinner is hidden while a connected cast session plays remotely
                    // and shown in every other case.
                    if (mCastSession != null) {
                        if (mCastSession!!.isConnected) {
                            activityPlayerBinding.playerProgressBar.visibility = View.GONE
                        } else {
                            activityPlayerBinding.playerProgressBar.visibility = View.VISIBLE
                        }
                    } else {
                        activityPlayerBinding.playerProgressBar.visibility = View.VISIBLE
                    }
                    playerSocketEvent("buffer")
                    // Buffering cancels any pending feelers task, so a stall does not open the
                    // panel.
                    handler.removeCallbacksAndMessages(null)
                }
            }

            Player.STATE_READY -> {

                try {
                    if (isGeoRestrictionPlayer) {
                        Log.d("GeoRestriced", isGeoRestrictionPlayer.toString())
                        hidePlayerGeoRestrict()
                        shoPlayer?.pause()
                    } else {
                        // Sends a heartbeat with the series slug and the duration in milliseconds
                        // each time READY is reached.
                        detailsViewModel.hitHeartBeat(shoSeriesSlug, shoPlayer?.duration)
                        shoSettingsButton?.visibility = View.VISIBLE
                        durationPlayer?.visibility = View.VISIBLE
                        stateString = "ExoPlayer.STATE_READY     -"
                        castingSessionStart()
                        Utils().checkAudioAndSubtitle(
                            this, shoPlayer!!, shoSubtitleAudioButton
                        )
                        val timeBar = activityPlayerBinding.playerView
                            .findViewById<View>(R.id.exo_progress) as PlayerDefaultTimeBar
                        checkProgressChangeLister(timeBar)
                        activityPlayerBinding.playerProgressBar.visibility = View.GONE
                        // Reaching READY set to play while the activity is below STARTED pauses
                        // through the button.
                        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && playWhenReady) {
                            btPlayPause?.performClick()
                        }
                        setPlayerStateFeelersVisible()
                        updatePictureInPictureActions()
                    }
                } catch (e: Exception) {
                    e.message
                }
            }

            // Completion flows through onNextClicked to onShowAddRatingBottomsheet, which finishes
            // the activity.
            Player.STATE_ENDED -> {
                playerSocketEvent("completed")
                createWatchHistory()
                onNextClicked()
            }

            else -> stateString = "UNKNOWN_STATE"
        }
        mediaId = shoDetailsData?.pid
        Log.d(
            TAG,
            "changed state to " + stateString + " playWhenReady: " + playWhenReady + " " + playbackState
        )
    }

    fun hidePlayerGeoRestrict() {
        activityPlayerBinding.playerView.visibility = View.GONE
        activityPlayerBinding.playerProgressBar.visibility = View.GONE
    }

    /**
     * Schedules the feelers check only when a player exists, is not playing and no PiP has been
     * launched. A playing player cancels pending tasks instead, so starting playback within the
     * delay stops the panel.
     */
    fun setPlayerStateFeelersVisible() {
        if (shoPlayer != null && !shoPlayer!!.isPlaying) {
            if (!isPipLaunched) {
                handler.removeCallbacksAndMessages(null)
                // The pending task is replaced rather than added, so at most one check is queued.
                // Example: paused at 0 ms, the check runs at 3000 ms and opens the panel only if
                // online, no track dialog was used or is visible, and no suppression flag was set.
                handler.postDelayed({
                    Logger().logInfo("testing_feeler_state::" + isAlreadyFeelerInActive)
                    if (!isAlreadyFeelerInActive) {
                        if (isOfflineDownloadNotAvailable() && !trackSelectionClicked) {
                            if (trackSelectionDialog?.isVisible != true) {
                                replaceFeelersFragment()
                            }
                        }
                    }
                    isAlreadyFeelerInActive = false
                    trackSelectionClicked = false
                }, 3000)
            }
        } else {
            handler.removeCallbacksAndMessages(null)
        }

        mediaId = shoDetailsData?.pid
        Log.d(TAG, "changed state to " + stateString + " playWhenReady: " + playWhenReady)
    }

    /**
     * Acts only from STARTED onward. When neither the session nor BaseActivity reports a cast
     * connection, a paused player gets the runnable after 3000 ms. If either reports a connection,
     * local playback is toggled through the button with the feelers flag set.
     */
    private fun castingSessionStart() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (mCastSession?.isConnected != true) {
                if (!BaseActivity.isCastConnected) {
                    if (shoPlayer != null && !shoPlayer!!.isPlaying) {
                        // In the READY branch, setPlayerStateFeelersVisible runs right after this
                        // and clears the handler, so this task is replaced there when the player
                        // is paused outside PiP.
                        handler.postDelayed(runnable, 3000)
                    } else {
                        handler.removeCallbacksAndMessages(null)
                    }
                    return
                }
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
     * Code 200 starts playback setup. Code 406 means a private video: a message shows, then the
     * screen closes after 2000 ms. Error statuses use the shared server-error UI, and any other
     * result shows its message only while online.
     */
    fun observePlayerResponse() {
        playerViewModel.getWatchDetailsResponse().observe(this) {
            if (it != null && it.errorResponse != null && it.errorResponse.code() == 200) {
                onPlayerSuccessResponse(it)
            } else if (it != null && it.errorResponse != null && it.errorResponse.code() == 406) {
                progressDialogDarkBackground?.showProgress()
                this.snackBarBuilder(
                    "private", this.resources.getString(R.string.video_is_private)
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    progressDialogDarkBackground?.dismiss()
                    onBackPressed()
                }, 2000)

            } else if (it!!.status == Resource.ErrorStatus.LOADING) {
                Logger().logInfo("Loading")
            } else if (it.status == Resource.ErrorStatus.ERROR) {
                Utils.onSuccessServerError(activityPlayerBinding.root, this, it.errorResponse!!)
            } else {
                if (Utils.checkNetConnection(context)) {
                    it.message?.let { it1 ->
                        activityPlayerBinding.root.let { it2 ->
                            SimpleCustomSnackbar.make(
                                it2,
                                it1,
                                Snackbar.LENGTH_SHORT,
                                null,
                                R.drawable.ic_sad_face,
                                null,
                                ContextCompat.getColor(this, R.color.top_playable)
                            )
                        }
                    }?.show()
                }
            }
        }
    }

    /**
     * Only the first element of the response data is read. The flow continues to the
     * payment-details request and then to setPlayerUI.
     */
    fun onPlayerSuccessResponse(resource: Resource<*>?) {
        if (resource != null && resource.errorResponse != null && resource.errorResponse.code() == 200) {
            val playerResponse: PlayerDetails = resource.errorResponse.body() as PlayerDetails
            val detailsResponse = playerResponse.response.data
            // Sets showRatingDialog, which onShowAddRatingBottomsheet reads on exit.
            showRatingDialog = detailsResponse[0].isRating
            // A non-transcoded video is a path joined to shoVideoBaseUrl; a transcoded one uses
            // hlsUrl as given. A null istranscoded counts as not transcoded.
            if (!(detailsResponse[0].istranscoded == true)) {
                playerMediaUri = shoVideoBaseUrl + detailsResponse[0].videoUrl
            } else {
                playerMediaUri = detailsResponse[0].hlsUrl
            }
            // An empty or missing ads path gives "", and a present one is prefixed with
            // shoVideoBaseUrl.
            adsUrl = detailsResponse[0].masterDetailsId?.adsUrl?.takeIf { it.isNotEmpty() }
                ?.let { shoVideoBaseUrl + it } ?: ""

            Logger().logInfo("media_uri::$playerMediaUri")

            nextVideoId = detailsResponse[0].nextEpisode?._id
            nextVideoSlug = detailsResponse[0].nextEpisode?.slug
            masterID = detailsResponse[0].masterDetailsId?._id
            masterVideoId = detailsResponse[0]._id
            // Both !! checks throw when masterDetailsId or its fields are missing, which stops the
            // rest of this method.
            shoSeriesSlug = detailsResponse[0].masterDetailsId?.slug!!
            studioId = detailsResponse[0].masterDetailsId?.studioId!!

            activityPlayerBinding.playerView.findViewById<TextView?>(R.id.exo_subtitle)?.text =
                detailsResponse[0].masterDetailsId?.title
            activityPlayerBinding.playerView.findViewById<TextView>(R.id.exo_subtitle)
                ?.setOnClickListener(this)

            // videoDuration is seconds as text. "120.5" becomes 120 after toFloat and toInt, that
            // is 120000 ms, so a saved position of 120000 or more restarts from 0.
            if (detailsResponse[0].videoDuration != null && detailsResponse[0].videoDuration.isNotEmpty()) {
                if (playbackPosition.toInt() >= detailsResponse[0].videoDuration.toFloat()
                        .toInt() * 1000
                ) {
                    playbackPosition = 0
                }
            }

            // The payment details answer arrives in observerPaymentOptions and fills the promo
            // panel.
            detailsViewModel.hitPaymentDetailsResponse(shoSeriesSlug)
            setPlayerUI(detailsResponse)

            // Enter pip mode
            shoPlayer?.let { enterPiPMode(this, it, activityPlayerBinding.playerView) }

        }
    }

    /**
     * Allowed videos start playing, and load remotely as well when a cast session is connected.
     * Otherwise the controller is hidden, the payment promo is shown and the player is paused. The
     * player view only becomes visible once playerMediaUri is non-empty.
     */
    fun setPlayerUI(details: List<com.caldebex.player.model.Data>) {

        // isAllow is non-null-asserted; a null value throws here before any UI change.
        if (details[0].isAllow!!) {
            isVideoAllowedToPlay = true

            initializePlayer(playerMediaUri, adsUrl, playbackPosition)
            if (mCastSession != null) {
                if (mCastSession!!.isConnected) {
                    loadRemoteMedia(playbackPosition, true)
                }
            }
        } else {
            isVideoAllowedToPlay = false
            activityPlayerBinding.playerView.hideController()
            activityPlayerBinding.paymentPromoLayout.visibility = View.VISIBLE
            callPausePlayer()

        }

        // The view becomes visible and gets the poster thumbnail even when playback is not
        // allowed, so the promo shows over it.
        if (playerMediaUri != "") {

            activityPlayerBinding.playerView.visibility = View.VISIBLE
            val shoThumbnailUrl: String = glideLoadGeoThumbNullCheck(details)
            Utils.glideLoadThumb(
                this, shoThumbnailUrl, activityPlayerBinding.playerView
            )
        }
    }

    fun glideLoadGeoThumbNullCheck(details: List<com.caldebex.player.model.Data>): String {
        return if (details[0].masterDetailsId?.posterImage != null) com.caldebex.server.rest.ServerUrls.baseUrl + details[0].masterDetailsId?.posterImage!! else ""
    }

    fun hideViewsPrivateScreening(shoStatus: Any?) {
        // status is untyped, and only a Double equal to 4.0 matches. An Int 4 would compare
        // unequal, because Kotlin equals does not convert between number types.
        if (shoStatus != null && (shoStatus == 4.0)) {
            shoCvShare?.visibility = View.GONE
            shoCvWatchLater?.visibility = View.GONE
            shoIvWatchLater?.visibility = View.GONE
        }
    }

    /**
     * Code 200 stores the details, hides the share and watch-later controls for status 4.0, asks
     * for the watch-duration status, loads ads for the first media slug and refreshes the promo.
     * ERROR and FAILURE only show messages.
     */
    fun observerPaymentOptions() {
        detailsViewModel.getShoDetailsResponse().observe(this@PlayerBaseView) {

            if (it != null && it.errorResponse != null && it.errorResponse.code() == 200) {
                shoDetailsData = (it.data as DetailsResponse?)?.response?.resShoDetails
                hideViewsPrivateScreening(shoDetailsData?.status)
                detailsViewModel.hitWatchDurationStatus(shoDetailsData?.slug!!)
                getPlayerAdMobFromApiResponse(
                    shoDetailsData?.media?.get(0)?.slug
                )
                updatePromoPaymentOptions(shoDetailsData)
                // Unlocks the watch-later button that hitPlayerWatchLaterApi disabled and clears
                // its activated look.
                updatePlayerWatchLaterStatus(false)
            } else if (it!!.status == Resource.ErrorStatus.ERROR) {
                Utils.onSuccessError(activityPlayerBinding.root, this, it.errorResponse!!)
            } else if (it.status == Resource.ErrorStatus.FAILURE) {
                it.throwable.let { it1 ->
                    SimpleCustomSnackbar.make(
                        activityPlayerBinding.root,
                        it1?.message!!,
                        Snackbar.LENGTH_SHORT,
                        null,
                        R.drawable.ic_sad_face,
                        null,
                        ContextCompat.getColor(this, R.color.top_playable)
                    )
                }?.show()
            }
        }
    }

    fun updatePromoPaymentOptions(shoData: Data?) {
        // With no details data, the title counts as geo-restricted, which blocks playback at
        // BUFFERING and READY.
        isGeoRestrictionPlayer = shoData?.isGeoRestricted ?: true
        shoDetailsData = shoData
        shoData?.let { geoRestrictionPaymentUpdates(it) }
        updatePromoPaymentOptions()
        val accessPeriod = shoDetailsData?.accessPeriod
        val accessValidity = shoDetailsData?.accessValidity
        Log.e("shocialData", "$accessPeriod $accessValidity")
        // The local accessValidity value shadows the TextView field, so the field is reached
        // through this.
        Utils().validationMsg(shoDetailsData, context, accessValidity = this.accessValidity!!)
    }

    fun geoRestrictionPaymentUpdates(shoData: Data) {
        // A proxy check comes before geo restriction. A proxy user sees the proxy message without
        // the release button, and a geo-restricted user gets the request button unless a release
        // was already requested (isReleaseRequested 1). Both paths pause playback and load the
        // poster into the geo thumbnail.
        if (shoData.isProxy) {
            callPausePlayer()
            activityPlayerBinding.tvShoGeoRestrictionText.visibility = View.VISIBLE
            activityPlayerBinding.tvShoGeoRestrictionText.text =
                getString(R.string.proxy_restricted_msg)
            activityPlayerBinding.cvRequestRelease.visibility = View.GONE
            activityPlayerBinding.playerGeoThumbnail?.let {
                Utils.glideLoadGeoThumb(
                    this, imageBaseUrl + shoData.posterImage, it
                )
            }

        } else if (shoData.isGeoRestricted) {
            activityPlayerBinding.cvRequestRelease.visibility = View.VISIBLE
            activityPlayerBinding.tvShoGeoRestrictionText.text =
                getString(R.string.geo_restricted_msg)
            activityPlayerBinding.tvShoGeoRestrictionText.visibility = View.VISIBLE
            activityPlayerBinding.tvRequestRelease.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_bell, 0, 0, 0
            )
            if (shoData.isReleaseRequested == 1) {
                activityPlayerBinding.tvRequestRelease.text = getString(R.string.release_req_sent)
                activityPlayerBinding.cvRequestRelease.isClickable = false
                activityPlayerBinding.cvRequestRelease.isEnabled = false
            }
            activityPlayerBinding.playerGeoThumbnail?.let {
                Utils.glideLoadGeoThumb(
                    this, imageBaseUrl + shoData.posterImage, it
                )
            }
            callPausePlayer()
        }
    }

    /* Observe add watch later player */
    fun observerPlayerAddWatchLater() {
        // On success the flag becomes 1, the button turns activated and an update is broadcast. On
        // ERROR or FAILURE the flag returns to 0 and the button is re-enabled without the
        // activated look.
        detailsViewModel.getApiResponseAddWatchLater().observe(this) {
            if (it == null) {
                Log.e("observer", "addplayerbserver")
            } else if (it.errorResponse != null && it.errorResponse.code() == 200) {
                Log.e("observer", "ifaddifplayerbserver")
                shoDetailsData?.isWatchLater = 1
                updatePlayerWatchLaterStatus(true)
                SimpleCustomSnackbar.make(
                    activityPlayerBinding.root,
                    (it.data as DetailsResponse?)?.message!!,
                    Snackbar.LENGTH_SHORT,
                    null,
                    R.drawable.ic_check_blue,
                    null,
                    ContextCompat.getColor(context, R.color.top_playable)
                )?.show()
                Utils().sendWatchLaterUpdatedStatus(this)

            } else if (it.status == Resource.ErrorStatus.ERROR) {
                // The !! on errorResponse and message throws if the response carries none.
                shoDetailsData?.isWatchLater = 0
                updatePlayerWatchLaterStatus(false)
                Utils.onSuccessError(activityPlayerBinding.root, this, it.errorResponse!!)
            } else if (it.status == Resource.ErrorStatus.FAILURE) {
                shoDetailsData?.isWatchLater = 0
                updatePlayerWatchLaterStatus(false)
                SimpleCustomSnackbar.make(
                    activityPlayerBinding.root,
                    it.message!!,
                    Snackbar.LENGTH_SHORT,
                    null,
                    R.drawable.ic_sad_face,
                    null,
                    ContextCompat.getColor(this, R.color.top_playable)
                )?.show()
            }
        }
    }

    fun watchedHistoryDurationUpdation() {
        // Any non-200 result still refreshes the promo from the details already held, so the panel
        // does not wait for resume data.
        detailsViewModel.getWatchedDurationDetails().observe(this) {
            if (it != null && it.errorResponse != null && it.errorResponse.code() == 200) {
                hideViewsPrivateScreening((it.data as DetailsResponse?)?.response?.resShoDetails?.status)
                getWatchedDetails(it)
            } else {
                updatePromoPaymentOptions(shoDetailsData)
            }
        }
    }

    fun getWatchedDetails(resource: Resource<*>?) {
        // Resume values are replaced only when isContinue is true; otherwise the earlier
        // watchedDuration and totalDuration stay as they are.
        isVideoToResume = (resource?.data as DetailsResponse?)?.response?.isContinue == true
        if (isVideoToResume) {
            watchedDuration = (resource?.data as DetailsResponse?)?.response?.durationData?.watchedDuration
            totalDuration = (resource?.data as DetailsResponse?)?.response?.durationData?.videoDuration
        }
        updatePromoPaymentOptions(shoDetailsData)
    }

    /* Observe remove watch later in player*/
    fun observerPlayerRemoveWatchLater() {
        detailsViewModel.getApiResponseRemoveWatchLater().observe(this) {
            if (it == null) {
                Log.e("observer", "playerremoveobserver")
            } else if (it.errorResponse != null && it.errorResponse.code() == 200) {
                Log.e("observer", "playerifremoveobserver")
                shoDetailsData?.isWatchLater = 0
                updatePlayerWatchLaterStatus(false)
                SimpleCustomSnackbar.make(
                    activityPlayerBinding.root,
                    (it.data as DetailsResponse?)?.message!!,
                    Snackbar.LENGTH_SHORT,
                    null,
                    R.drawable.ic_check_blue,
                    null,
                    ContextCompat.getColor(context, R.color.top_playable)
                )?.show()
                Utils().sendWatchLaterUpdatedStatus(this)
            } else if (it.status == Resource.ErrorStatus.ERROR) {
                // A failed removal puts the flag back to 1 and makes the button clickable again.
                shoDetailsData?.isWatchLater = 1
                updatePlayerWatchLaterStatus(false)
                Utils.onSuccessError(activityPlayerBinding.root, this, it.errorResponse!!)
            } else if (it.status == Resource.ErrorStatus.FAILURE) {
                shoDetailsData?.isWatchLater = 1
                updatePlayerWatchLaterStatus(false)
                SimpleCustomSnackbar.make(
                    activityPlayerBinding.root,
                    it.message!!,
                    Snackbar.LENGTH_SHORT,
                    null,
                    R.drawable.ic_sad_face,
                    null,
                    ContextCompat.getColor(this, R.color.top_playable)
                )?.show()
            }
        }
    }

    /**
     * A player is only built when none exists and the video is allowed to play, and an empty
     * playerMediaUri makes initializePlayer return without doing anything.
     */
    public override fun onResume() {
        super.onResume()
        // A released player is rebuilt here when returning to the screen. The earlier position,
        // window and playWhenReady saved by releasePlayer are applied by initializePlayer.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (shoPlayer == null && isVideoAllowedToPlay) {
                initializePlayer(playerMediaUri, adsUrl, playbackPosition)
            }
        }

        // System bars are hidden again, because leaving the screen can bring them back.
        Utils.hideSystemUI(this)
        isActivityPaused = false

    }


    public override fun onPause() {
        super.onPause()
        Log.d("ActivityLifecycle", "onPause called")

        try {
            isActivityPaused = true
            // Only pause the player when not playing in picture-in-picture
            if (!isInPictureInPictureMode) {
                Log.d("PIPMode", "Not in PIP mode, calling onPausePlayer()")
                onPausePlayer()
            }
        } catch (e: Exception) {
            Log.e("onPauseError", "Exception in onPause: ${e.message}", e)
        }
    }


    private fun onPausePlayer() {
        Log.d("PlayerState", "Entering onPausePlayer")

        // Saves position, window and playWhenReady before pausing, so a later rebuild or history
        // call uses the pause point. It pauses only through the button, and only when the player
        // is actually playing.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && shoPlayer != null) {
            playbackPosition = shoPlayer!!.currentPosition
            currentWindow = shoPlayer!!.currentWindowIndex
            isPlayState = shoPlayer!!.playWhenReady

            Log.d("PlaybackState", "playbackPosition: $playbackPosition, currentWindow: $currentWindow, isPlayState: $isPlayState")

            if (shoPlayer?.isPlaying == true) {
                Log.d("PlaybackState", "Player is playing, triggering pause")
                btPlayPause?.performClick()
            }
        } else {
            Log.e("PlayerState", "shoPlayer is null or lifecycle state is not STARTED")
        }
    }


    /**
     * With back-stack entries, an OrderDetailsBaseView on top is popped at once and then a second
     * pop is queued by the else branch. A FeelersFragment resumes playback and pops once. Any
     * other fragment gets one queued pop. An empty stack leaves through the rating path.
     */
    override fun onBackPressed() {

        Utils.hideSystemUI(this)

        if (supportFragmentManager.backStackEntryCount > 0) {

            val currentFragment = supportFragmentManager.findFragmentById(R.id.paymentFrameLayout)

            if (currentFragment is OrderDetailsBaseView) {
                supportFragmentManager.popBackStackImmediate()
            }

            if (currentFragment is FeelersFragment) {
                resumePlay()
                supportFragmentManager.popBackStackImmediate()
            } else {
                supportFragmentManager.popBackStack()
            }
        } else {
            // Exiting this way saves history and releases the player before finishing.
            onShowAddRatingBottomsheet()
        }

    }

    fun onSafeExit() {
        try {
            // Titles that may not play have no player to save or release, so nothing happens for
            // them.
            if (isVideoAllowedToPlay) {
                createWatchHistory()
                GlobalScope.launch(Dispatchers.Main) {
                    // The release runs on the main dispatcher in GlobalScope. Above API 23 it
                    // happens here; 23 and below release in onDestroy.
                    if (Util.SDK_INT > 23) {
                        if (shoPlayer != null) {
                            isPlayState = shoPlayer!!.playWhenReady
                            releasePlayer()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }
    }

    fun createWatchHistory() {
        try {
            // Without a player nothing is recorded. The position goes through
            // Utils().convertToMinutes before sending.
            if (shoPlayer != null) {
                val playWatched: String =
                    Utils().convertToMinutes(shoPlayer?.currentPosition).toString()
                watchHashMap["media_id"] = videoId
                // While casting, the watched duration is castPosition instead of the local
                // position. play_time is written in both cases by the assignment after the if.
                if (BaseActivity.isCastConnected) {
                    watchHashMap["watched_duration"] = castPosition.toString()
                } else {
                    watchHashMap["play_time"] = playingDuration.toString()
                    watchHashMap["watched_duration"] = playWatched
                }
                watchHashMap["play_time"] = playingDuration.toString()
                Log.e("WatchedDuration", playWatched)
                GlobalScope.launch(Dispatchers.Main) {
                    // The actual send goes through sendWatchHistoryIfWatched with the converted
                    // value, launched on the main dispatcher.
                    sendWatchHistoryIfWatched(playWatched)
                }

            }
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }
    }

    fun sendVideCount() {
        val videoCountHashMap: HashMap<String, String?> = HashMap()
        videoCountHashMap["master_details_id"] = masterID
        // Each play count is reported with sho_type "1", the master id and the media id.
        videoCountHashMap["sho_type"] = "1"
        videoCountHashMap["media_id"] = videoId
        playerViewModel.hitVideoPlayCount(videoCountHashMap)
    }

    fun sendWatchHistory(applicationContext: Context, autoDestroy: Boolean) {
        playerViewModel.hitWatchHistoryApi(watchHashMap, applicationContext, autoDestroy)
    }

    override fun onDestroy() {
        Log.e("OnDestroy", "OnDestroy")
        onSafeExit()
        if (Util.SDK_INT <= 23 && shoPlayer != null) releasePlayer()
        isActivityFromPlayer = false
        DeviceRestrictionSocket.onSocketDisconnect()
        super.onDestroy()

    }

    override fun onStop() {
        Log.e("onStopCalled", "onStopCalled")
        createWatchHistory()
        super.onStop()
    }

    /**
     * An empty uri returns immediately; this is the state before the watch API has supplied
     * playerMediaUri. Only the first call builds a player and counts a view. Later calls rebind the
     * existing player and, if it was playing, toggle play/pause.
     */
    fun initializePlayer(uri: String, ads: String, startPosition: Long) {
        Log.e("uri", uri)
        if (uri.isEmpty()) {
            return
        }
        if (shoPlayer == null) {
            playerDetails(this)

            GlobalScope.launch(Dispatchers.Main) {
                sendVideCount()
            }
        } else {
            if (isPlayState) {
                btPlayPause?.performClick()
            }
        }

        activityPlayerBinding.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        activityPlayerBinding.playerView.player = shoPlayer

        // Double tap seeks by 10000 ms, and two taps count as a double tap within 800 ms.
        activityPlayerBinding.doubleTapOverlay.setPlayer(activityPlayerBinding.playerView)
            .setForwardRewindIncrementMs(10000)
        activityPlayerBinding.playerView.activateDoubleTap(true)
            .setDoubleTapListener(activityPlayerBinding.doubleTapOverlay).setDoubleTapDelay(800)

        // Offline players already get their file in onSetUpPlayer, so no media source is built and
        // no seek is applied here.
        if (!isOfflineDownloaded) {
            buildMediaSource(Uri.parse(uri), "", mediaDataSourceFactory, ads)
        }
        // The saved playWhenReady and the window and position from the intent or the last release
        // are applied last, after the source is set.
        shoPlayer!!.playWhenReady = playWhenReady
        if (!isOfflineDownloaded) {
            shoPlayer!!.seekTo(currentWindow, startPosition)
        }
    }

    fun onSetUpPlayer() {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE)
            .build()

        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(this, videoTrackSelectionFactory)
        shoTrackSelector = trackSelector

        // Offline setup decrypts the stored download URL with its stored key, passes the local
        // path and shows the player view at once. Online setup uses the adaptive selector.
        shoPlayer = if (isOfflineDownloaded) {
            val databaseHelper = DatabaseHelper()
            val shoOfflineData = databaseHelper.getDownloadedData(videoSlug!!)
            activityPlayerBinding.playerView.visibility = View.VISIBLE
            setOfflineSimpleExoPlayer(
                AESEncryption.decrypt(
                    shoOfflineData?.encriptionKey, shoOfflineData
                        ?.downloadUrl
                ),
                shoOfflineData?.downloadPath,
                shoTrackSelector,
                activityPlayerBinding.playerView
            )
        } else setSimpleExoPlayer(trackSelector, activityPlayerBinding.playerView)

        shoPlayer?.addListener(this@PlayerBaseView)
        shoPlayer?.playWhenReady = playWhenReady
        shoPlayer?.addAnalyticsListener(EventLogger(shoTrackSelector, TAG))
        // The true argument lets the player handle audio focus itself for movie-type media.
        shoPlayer?.setAudioAttributes(audioAttributes, true)
    }

    /**
     * Keeps position, window and playWhenReady so a later initializePlayer can resume from the
     * same point. shoPlayer must be non-null. shoPlayer itself is not
     * cleared.
     */
    private fun releasePlayer() {
        playbackPosition = shoPlayer!!.currentPosition
        currentWindow = shoPlayer!!.currentWindowIndex
        playWhenReady = shoPlayer!!.playWhenReady
        shoPlayer!!.removeListener(this)
        // Track choices made in the selection dialogs are cleared before release, so a rebuilt
        // player starts without them.
        Utils().clearTrackSelection(this)
        shoPlayer!!.release()
        shoTrackSelector = null

    }


    /**
     * Re-requests payment details after login, so observerPaymentOptions refreshes price, access
     * and watch-later state.
     */
    override fun onUserLoginSucceed(isLoggedIn: Boolean) {
        detailsViewModel.hitPaymentDetailsResponse(shoSeriesSlug)
    }

    override fun callPausePlayer(): Boolean {
        super.callPausePlayer()
        onPausePlayer()
        return true
    }

    /**
     * Forwards each duration tick to the socket as a timeupdate event.
     */
    override fun playerDurationUpdate(): Boolean {
        super.playerDurationUpdate()
        playerSocketEvent("timeupdate")
        return true

    }


    /**
     * Callbacks after payment succeed
     */
    override fun onPaymentApiUpdated(): Boolean {
        // The fresh payment details refresh the promo through observerPaymentOptions. The same
        // happens after coins are spent in onAmountBurnedApiUpdated.
        super.onPaymentApiUpdated()
        detailsViewModel.hitPaymentDetailsResponse(shoSeriesSlug)
        return true
    }

    override fun onAmountBurnedApiUpdated() {
        super.onAmountBurnedApiUpdated()
        detailsViewModel.hitPaymentDetailsResponse(shoSeriesSlug)
    }


    /**
     * Shows the empty layout with a button that finishes the screen.
     */
    override fun displayPageNotFound() {
        super.displayPageNotFound()
        activityPlayerBinding.emptyLayout?.root?.visibility = View.VISIBLE
        activityPlayerBinding.emptyLayout?.tvEmptyTitle?.text = getString(R.string.page_not_found)
        activityPlayerBinding.emptyLayout?.tvEmptyText?.text =
            getString(R.string.content_might_be_removed)
        activityPlayerBinding.emptyLayout?.btnEmptyAll?.visibility = View.VISIBLE
        activityPlayerBinding.emptyLayout?.btnEmptyAll?.text =
            getString(R.string.navigate_back)
        activityPlayerBinding.emptyLayout?.btnEmptyAll?.setOnClickListener { finish() }
    }

    fun replaceFeelersFragment() {
        val fragmentManager: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()

        // The player's current duration goes to the panel, and the !! throws if no player exists.
        // The entry joins the back stack, so onBackPressed resumes playback when it pops.
        // commitAllowingStateLoss lets the delayed handler task commit after state is saved.
        transaction.replace(
            R.id.paymentFrameLayout, FeelersFragment.newInstance(
                shoDetailsData, masterID, masterVideoId, shoPlayer!!.duration, false
            )
        )
        transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    fun shareShoSeriesDetails() {

        if (Utils.checkNetConnection(this)) {
            // Online only: the share count is reported with the value 3, then the details are
            // shared. Offline shows a no-network message.
            Utils().hitShoSeriesCountApi(shoDetailsData, 3)
            Utils().shareShoDetailsViaWhatsapp(shoDetailsData, this, this)
        } else {
            this.snackBarBuilder(
                "failure", this.resources.getString(R.string.msg_no_net)
            )
        }
    }

    /**
     * Poster, then a title image or a text title, then the studio name, pricing and basic details.
     * Any exception, such as a null studioName at its !!, is logged and skips the remaining steps,
     * setShoSeriesBasicData included.
     */
    fun updatePromoPaymentOptions() {

        try {

            Utils().updateImageUsingGlide(
                com.caldebex.server.rest.ServerUrls.baseUrl + shoDetailsData?.posterImage,
                activityPlayerBinding.posterImage
            )

            // The title image loads as a bitmap into a CustomTarget and is set as a drawable when
            // ready. Clearing does nothing.
            if (shoDetailsData?.titleImage != null) {
                shoName?.visibility = View.GONE
                shoMovieTitleImage?.visibility = View.VISIBLE
                Glide.with(this).asBitmap()
                    .load(com.caldebex.server.rest.ServerUrls.baseUrl + shoDetailsData?.titleImage)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            try {
                                val d: Drawable = BitmapDrawable(resources, resource)
                                shoMovieTitleImage?.setImageDrawable(d)
                            } catch (e: Exception) {
                                Logger().logError(e)
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } else {
                shoName?.visibility = View.VISIBLE
                shoMovieTitleImage?.visibility = View.GONE
                shoName!!.setTextView(shoDetailsData?.title.toString().trim())
            }

            shoStudioName!!.setTextView(shoDetailsData?.studioName!!)
            val showSeriesHelper = ShoSeriesHelper()
            showSeriesHelper.updateShoSeriesMonitizationData(
                this,
                shoDetailsData!!,
                shoCvMovePrice,
                shoCvCoinSection,
                shoGeoRestrictionText,
                shoPrice,
                shoCoins,
                shoTvScheduedOn,
                isVideoToResume,
                totalDuration,
                watchedDuration,
                episodeDetails,
                viewDivider,
                seasonIndex,
                episodeIndex,
                tvTimeLeftToPlay = null,
                watchProgress = resumeProgress
            )
            setShoSeriesBasicData()
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    fun setShoSeriesBasicData() {
        try {
            // Type 1 has no seasons and counts 0. Other types read seasonsCount, which throws into
            // the catch when null.
            val seasonCount = if (shoDetailsData != null && shoDetailsData?.shoType == 1) 0
            else shoDetailsData!!.seasonsCount!!
            // The total duration is formatted through a float: 90 gives "90.0". A missing value
            // gives "0".
            val duration =
                shoDetailsData?.totalDuration?.toFloat()?.toString() ?: "0"
            val genre = if (shoDetailsData?.defaultGenre != null) shoDetailsData?.defaultGenre?.genreTitle.toString() else ""
            val subTitleZeroIndex = getString(R.string.sub_title_zero_index)
            // The same detail string is built twice: once with the localized prefix for the cast
            // subtitle, and once without it for the promo text.
            shoTitleSubTitle = subTitleZeroIndex + " " + Utils().generateShoSeriesBasicDetails(
                seasonCount, shoDetailsData!!.shoType, genre, shoDetailsData!!.ageLimit, duration,
                if (shoDetailsData!!.defaultLanguage == null) "" else shoDetailsData!!.defaultLanguage,
                if (TextUtils.isEmpty(shoDetailsData!!.shoReleasedOn)) "" else shoDetailsData!!.shoReleasedOn,
            )
            shoBasicDetails!!.setTextView(
                Utils().generateShoSeriesBasicDetails(
                    seasonCount,
                    shoDetailsData!!.shoType,
                    genre,
                    shoDetailsData!!.ageLimit,
                    duration,
                    if (shoDetailsData!!.defaultLanguage == null) "" else shoDetailsData!!.defaultLanguage,
                    if (TextUtils.isEmpty(shoDetailsData!!.shoReleasedOn)) "" else shoDetailsData!!.shoReleasedOn,
                )
            )

            // Cast metadata is set once per activity instance, using whatever media URI is known
            // on the first call.
            if (!isInitalizedCastingSession) {
                setUriForChromeCast(
                    playerMediaUri,
                    shoDetailsData?.title,
                    shoTitleSubTitle,
                    shoPlayer,
                    com.caldebex.server.rest.ServerUrls.baseUrl + shoDetailsData?.posterImage,
                )
                isInitalizedCastingSession = true
            }
            setShoTypeText(shoDetailsData?.shoType!!)
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    /**
     * Each change of the play intent is reported to the socket as playing or paused.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super<Player.Listener>.onPlayWhenReadyChanged(playWhenReady, reason)
        if (playWhenReady) {
            playerSocketEvent("playing")
        } else {
            playerSocketEvent("paused")
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int
    ) {
        super<Player.Listener>.onPositionDiscontinuity(oldPosition, newPosition, reason)
        // Only user or programmatic seeks are reported; other position jumps are ignored.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            playerSocketEvent("seeked")
        }

    }

    /**
     * Type 1 gets the lighter card color and the timings label; every other type gets the
     * continue-watching label.
     */
    fun setShoTypeText(shoType: Int) {
        if (shoType == 1) {
            shoPlayerTypeView?.setCardBackgroundColor(
                ContextCompat.getColor(this, R.color.md_primary_400)
            )
            shoTvTypeText?.text = getString(R.string.sho_timings)
        } else {
            shoPlayerTypeView?.setCardBackgroundColor(
                ContextCompat.getColor(this, R.color.md_primary_500)
            )
            shoTvTypeText?.text = getString(R.string.continue_watching)
        }
    }

    /**
     * Every performClick on btPlayPause elsewhere ends up here and reaches
     * Utils().dispatchPlayPause. The !! checks throw if the player or button is missing.
     */
    override fun onClick(v: View?) {

        if (v?.id == R.id.bt_play_pause) {
            Utils().dispatchPlayPause(shoPlayer!!, false, btPlayPause!!)
        } else if (v?.id == R.id.settings_button) {
            // Both track dialogs set the two flags so that the pause around the dialog does not
            // open the feelers panel. The settings button passes true and the subtitle/audio
            // button passes false.
            trackSelectionClicked = true
            isAlreadyFeelerInActive = true
            Utils().showSelectionDialog(this, shoPlayer!!, true)
        } else if (v?.id == R.id.sho_subtitle_audio_button) {
            trackSelectionClicked = true
            isAlreadyFeelerInActive = true
            Utils().showSelectionDialog(this, shoPlayer!!, false)
        } else if (v?.id == R.id.shoCastingPlayer) {
            isAlreadyFeelerInActive = true
            Utils().openCastingWindow(this)
        } else if (v?.id == R.id.exo_subtitle || v?.id == R.id.ivShoShare) {

            // The shared address is a fixed prefix plus the details slug. Without details loaded,
            // the slug part becomes the text "null".
            Utils().sendSharedUriData(
                this,
                "https://video-share.example/video-detail/" + shoDetailsData?.slug
            )
        } else if (v?.id == R.id.bt_fullscreen) {
            onShowAddRatingBottomsheet()
        } else if (v?.id == R.id.cancel) {
            activityPlayerBinding.nextEpisodeLayout.visibility = View.GONE
        } else if (v?.id == R.id.cvWatchLater) {
            if (DatabaseHelper().getLoggedInStatus()) {
                if (shoDetailsData != null) {
                    hitPlayerWatchLaterApi()
                }
            } else {
                showloginBottomSheet()
            }
        } else if (v?.id == R.id.cvMoviePrice || v?.id == R.id.cvCoinSection) {
            onMoviePriceClick()

        } else if (v?.id == R.id.cvShare) {
            shareShoSeriesDetails()

        } else if (v?.id == R.id.donate_now_container) {
            // History is saved before finishing, and the donation screen starts in a new task.
            createWatchHistory()
            finish()
            val intent = Intent(this, DonateActivtiy::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }


    /**
     * Seeks within the current window; the feelers panel then closes through back, which plays on.
     */
    fun updateProgress(value: Long) {
        Log.e("Seek_bar_player", value.toString())
        shoPlayer?.seekTo(currentWindow, value)
    }

    /**
     * Resuming works by toggling the play/pause button, so it assumes the player is paused when
     * the feelers panel pops.
     */
    fun resumePlay() {
        btPlayPause?.performClick()
    }

    /**
     * Closing the bottom sheet saves history and releases the player without finishing the
     * activity.
     */
    override fun onDismissBottomsheet() {
        super.onDismissBottomsheet()
        onSafeExit()
    }

    /**
     * The price action runs first, then the base class behavior.
     */
    override fun openPaymentBottomSheet() {
        onMoviePriceClick()
        super.openPaymentBottomSheet()
    }

    override fun onVisibilityChanged(visibility: Int) {
    }

    override fun onCastingConnectionState(caseValue: Int) {
        super.onCastingConnectionState(caseValue)
        // Case 1 only shows a toast. Case 2 sends the slug and the position (the live one, or the
        // saved one when there is no player) to the receiver, then finishes. Other values get only
        // the base handling.
        when (caseValue) {
            1 -> {
                Toast.makeText(
                    this, CastingHelper.getConnectedDeviceName() + " device connecting",
                    Toast.LENGTH_SHORT
                ).show()
            }
            2 -> {
                CastingHelper.initiateCastPlayerMetadata(videoSlug, shoPlayer?.currentPosition ?: playbackPosition, false, 1)
                Toast.makeText(
                    this, CastingHelper.getConnectedDeviceName() + " device connected",
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }
    }
}
