/*
 * Plays one promo at a time full screen with ExoPlayer, shows the show's price and payment
 * overlay, and lets the user move through the show's other promos. onCreate reads the "slug", "id"
 * and "shoType" extras, wires the views and observers, and then asks PlayerViewModel for the
 * promo's watch data. setSeriesSuccessResponse builds or reuses the player and requests details,
 * watched duration, season episodes and the paged promo list from DetailsViewModel, whose LiveData
 * observers fill the overlay, clap count and watch-later state. promoList and
 * currentItemPlayingPoision track the playing promo and drive the next button and
 * PromoListFragment. Pause and resume save and restore position and play state, while exit paths
 * send watch history and release the player. Play, pause, seek, buffer, end and error are emitted
 * to DeviceRestrictionSocket, which is connected in onCreate and disconnected in onDestroy.
 */
package com.caldebex.player.players

import com.caldebex.player.players.globalDispatcherForPromo as globalDispatcherForPromoOnNetwork
import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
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
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.Slide

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ForwardingPlayer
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
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.JsonObject
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.BaseActivity
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.ActivityPromoPlayerBinding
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
import com.caldebex.player.fragments.PromoListFragment
import com.caldebex.player.model.PlayerPromosDetails
import com.caldebex.player.observables.PromoPlayerObservable
import com.caldebex.playerhelper.ShoSeriesHelper
import com.caldebex.profile.view.ProfileBaseView
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.view.DetailsViewModel
import com.caldebex.shodetailpage.view.DetailsViewModelFactory
import com.caldebex.shodetailpage.view.EpisodesFragment
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.SimpleCustomSnackbar
import com.caldebex.watchlist.model.WatchListResponse
import com.caldebex.workmanagers.ConnectionLiveData
import com.gudsho.socket.DeviceRestrictionSocket

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// This activity is responsible for Player Section
class PromoPlayerBaseView : BasePlayerClass(), Player.Listener,
    StyledPlayerView.ControllerVisibilityListener, View.OnClickListener,Animator.AnimatorListener {
    /**
     * Built once in onCreate and passed to buildMediaSource on every initializePlayer call,
     * including rebuilds after releasePlayer.
     */
    private var mediaDataSourceFactory: DataSource.Factory? = null
    /**
     * Set in onSetUpPlayer together with the player, handed to EventLogger, and nulled again in
     * releasePlayer.
     */
    private var promoTrackSelector: DefaultTrackSelector? = null
    private val TAG: String = PromoPlayerBaseView::class.java.simpleName
    /**
     * Comes from the watched-duration response's isContinue flag. When true, playerDirection and
     * castPromoSlug start from episodeIndex and pass watchedDuration; when false they use the
     * first episode and no resume position.
     */
    private var isVideoToResume: Boolean = false
    private var videoSlug: String? = null
    /**
     * The episode and season indexes are 1-based: every read subtracts 1 before indexing, so the
     * default of 1 reads element 0 of AppController.episodeArrayList or media.
     */
    private var episodeIndex: Int? = 1
    private var seasonIndex: Int? = 1
    /**
     * Treated as seconds by playerDirection, which converts it with TimeUnit.SECONDS.toMillis, so
     * "90" becomes 90000 ms in the "watched_duration" extra.
     */
    private var watchedDuration: String? = ""
    private var totalDuration: String? = ""
    private var videoId: String? = ""
    /**
     * Null until the first initializePlayer builds it and again after releasePlayer. Most methods
     * either check it for null or use !! inside a try block.
     */
    internal var promoPlayer: SimpleExoPlayer? = null
    lateinit var activityPromoPlayerBinding: ActivityPromoPlayerBinding
    /**
     * playbackPosition and currentWindow are the seek target for initializePlayer. They start from
     * the "watched_duration" extra, are refreshed by onPausePlayer and releasePlayer, and are
     * reset to 0 when a different promo id arrives.
     */
    private var playbackPosition: Long = 0
    private var currentWindow: Int = 0
    private var stateString: String = ""
    /**
     * The playWhenReady value captured by onPausePlayer and onSafeExit; onResume restarts playback
     * of an existing player only when it is true.
     */
    private var isPlayState: Boolean = false
    /**
     * Applied to the player in initializePlayer and overwritten by releasePlayer, so a rebuilt
     * player keeps the playing or paused state the released one had.
     */
    private var playWhenReady: Boolean = true
    /**
     * Shared PromoPlayerObservable: its data LiveData carries the value 0 from onBackPressed to
     * observePromoListChanges, and isPromoCompleted(true) is set on close, end of playback and
     * finish.
     */
    private lateinit var viewModel: PromoPlayerObservable
    /**
     * Null until showPromoListFragment creates one; the auto-show runnable and initializePlayer
     * check getIsFragmentActive on it to tell whether the list is on screen.
     */
    private var promoListFragment: PromoListFragment? = null
    var btPlayPause: ImageButton? = null //custom play button id
        private set
    /**
     * Starts as a plain placeholder and is replaced by a LoginNewBottomSheet on first use;
     * loginBottomSheet checks isVisible so a second sheet is not shown over one already showing.
     */
    private var loginNewBottomSheet: BottomSheetDialogFragment =
        BottomSheetDialogFragment()
    lateinit var progressLoading: ProgressDialogDarkBackground
    lateinit var mainHandler: Handler
    private var scaleGestureDetector: ScaleGestureDetector? = null
    /**
     * Typed Any because it first holds the "showhide" Double extra and later the status values
     * read from several responses; hideViewsPrivateScreening acts only when it is a Double.
     */
    private var showhide: Any? = null
    private var shoTypeView: CardView? = null
    private var tvTypeText: TextView? = null
    private var cvWatchLater: ImageView? = null
    /**
     * Empty until setSeriesSuccessResponse derives the stream URL; initializePlayer returns at
     * once on an empty value, so onResume does nothing before the first watch response.
     */
    private var playerMediaUri: String = ""
    private var masterId: String? = ""
    private var promoId: String? = ""
    /**
     * promoSlug is the slug of the promo now loaded; shareTextUrl builds the share link path from
     * it.
     */
    private var promoSlug = ""
    private var studioId: String = ""
    private var shoTitleName: String = ""
    private var shoTitleSubTitle: String = ""
    private var promoPosterImage: String = ""
    /**
     * One JsonObject reused for every watch-history post; setWatchHistory overwrites the same
     * three properties on each call.
     */
    private var jsonObjectPromo = JsonObject()
    private var detailLoginBottomSheet: BottomSheetDialogFragment =
        BottomSheetDialogFragment()
    private var movieTitleImage: ImageView? = null
    /**
     * Time of the last accepted share tap on the elapsedRealtime clock; shareTextUrl drops taps
     * that arrive within 500 ms of it.
     */
    private var mLastClickTime: Long = 0
    /**
     * Page of the promo list being requested. setSeriesSuccessResponse resets it to 1 and
     * updatePromoListOptions increments it while fewer promos are held than the reported total.
     */
    private var pageNumber = 1
    private var shoSeriesSlug: String = ""
    /**
     * Stored from the promo response's totalPages on each successful page.
     */
    private var lastPage: Int = 0
    lateinit var detailsViewModelFactory: DetailsViewModelFactory
    private lateinit var detailsViewModel: DetailsViewModel
    private var studioName: TextView? = null
    private var studioImage: ImageView? = null
    private var seriesName: TextView? = null
    private var shoSeriesPrice:TextView? = null
    private var shoSeriesCoins:TextView? = null
    private var cvShare : CardView? = null
    private var tvScheduedOn:TextView? = null
    private var shoSeriesPricePromoHeader:TextView? = null
    private var shoSeriesCoinsPromoHeader:TextView? = null
    private var tvScheduedOnPromoHeader:TextView? = null
    /**
     * Each price, coin, geo-restriction and schedule view exists twice: one set in
     * paymentPromoLayout and a "PromoHeader" set inside the player controller. Both are filled by
     * updateShoSeriesMonitizationData and both price sets open onClickMoviePrice.
     */
    private var cvMovePrice : ConstraintLayout? = null
    private var cvMovePricePromoHeader : ConstraintLayout? = null
    private var cvCoinSection : ConstraintLayout? = null
    private var cvCoinSectionPromoHeader : ConstraintLayout? = null
    private var geoRestrictionText:TextView? = null
    private var geoRestrictionTextPromoHeader : TextView? = null
    private var shoSeriesBasicDetails:TextView? = null
    private var nextPromoButton: TextView? = null
    private var showPromoText: TextView? = null
    private var resumeProgress: ProgressBar? = null // resume progress bar
    private var showType: String? = null
    private var promoSettingsButton: TextView? = null //settings button in promo video
    private var promoSubtitleAudioButton: TextView? = null // subtitle or audio button in promo video
    private var cvWatchLaterParent: RelativeLayout?=null
    private var durationPromo: Group? = null
    private var episodeDetails:TextView? = null
    /**
     * The controller's bottom_sheet view, passed through to ShoSeriesHelper.
     */
    private var view : View? = null
    /**
     * Filled from the first media's subtitles in callVidoePlayer and sent to the next player as
     * the "sub_title_list" extra.
     */
    private var subtitleLists = arrayListOf<Any>()
    /**
     * Show details from the details response; stays null until observeShoSeriesDetailResponse
     * receives a 200, and many methods dereference it with !! inside try blocks.
     */
    private var detailApiResponse : Data? = null
    /**
     * Process-wide flags set as a pair in observePromoLikeResponse, one true and one false, just
     * before Utils().sendUpdateGudsCount is called.
     */
    companion object {
        var updateGudsCountDecPromoTab: Boolean = false
        var updateGudsCountIncPromoTab: Boolean = false
    }
    lateinit var playerViewModelFactory : PlayerViewModelFactory
    private lateinit var promoPlayerViewModel: PlayerViewModel
    /**
     * From the "isPromoPage" extra; clickEventsExtentions attaches the cast click listener only
     * when it is false.
     */
    private var fromPromoPage = false
    private var isLoggedIn=false
    /**
     * Every promo of the show, collected page by page in updatePromoListOptions.
     * currentItemPlayingPoision indexes the promo now playing; it is set by matching videoId once
     * the list is complete and advanced by onNextClicked.
     */
    private var promoList = arrayListOf<Data>()
    private var currentItemPlayingPoision=0
    /**
     * Set to true by user actions such as opening a dialog, casting, the price overlay or the
     * promo list. The delayed runnable then skips showing the promo list once, and it always
     * resets the flag to false afterwards.
     */
    var isAlreadyFeelerInActive: Boolean = false
    /**
     * Clap state of the current promo: taken from the watch response's isGuds == 1 and then from
     * each like response; gudForPromo uses it to choose between like and unlike.
     */
    private var isGuds=false
    private var componentListener: Player.Listener? = null

    /**
     * Runs the whole setup in a fixed order: screen flags and layout, intent extras, view models,
     * view lookups, observers and click listeners, and finally the watch API call that starts
     * loading.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Connected here and disconnected in onDestroy; every playerSocketEvent call in between
        // emits on this connection.
        DeviceRestrictionSocket.connectScreenRestrictionSocket()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        loadLocale()
        Utils().changeLocale(language, applicationContext, this)
        // FLAG_SECURE blocks screenshots and screen recording of this window. The comparison with
        // false leaves the flag unset when screenRecordSupportStatus is null.
        if(AppController.screenRecordSupportStatus==false){
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Set here and reset in onDestroy, so it stays true while this activity exists.
        isActivityFromPlayer = true
        activityPromoPlayerBinding = DataBindingUtil.setContentView(this, R.layout.activity_promo_player)
        val listener = CustomOnScaleGestureListener(activityPromoPlayerBinding.playerView)
        scaleGestureDetector =
            ScaleGestureDetector(this, listener)
        // Base-class fields are assigned from the binding before any later step uses them.
        playerView = activityPromoPlayerBinding.playerView
        clPromoClap = activityPromoPlayerBinding.clClap
        ivPromoShare = activityPromoPlayerBinding.ivShare
        Utils.hideSystemUI(this)
        videoId = intent.getStringExtra("id")
        videoSlug = intent.getStringExtra("slug")

        //type id of master
        showType = intent.getStringExtra("shoType")!!
        // A missing "showhide" extra defaults to 1.0. Because the value is a Double,
        // hideViewsPrivateScreening can act on it before any response arrives.
        this@PromoPlayerBaseView.showhide = intent.getDoubleExtra("showhide",1.0)
        fromPromoPage = intent.getBooleanExtra("isPromoPage",false)
        hideViewsPrivateScreening(showhide)
        // The start position from the caller, used as the seek target when the player is first
        // built.
        playbackPosition = intent.getLongExtra("watched_duration",0)
        mainHandler = Handler(Looper.getMainLooper())
        playerViewModelFactory = PlayerViewModelFactory()
        detailsViewModelFactory = DetailsViewModelFactory()
        viewModel = getPromoCompleteViewModel()
        promoPlayerViewModel = ViewModelProvider(this,playerViewModelFactory)
            .get(PlayerViewModel::class.java)
        detailsViewModel = ViewModelProvider(this,detailsViewModelFactory)
            .get(DetailsViewModel::class.java)
        progressLoading = ProgressDialogDarkBackground(this)
        // Network state is watched for this activity's lifetime; see globalDispatcherForPromo.
        globalDispatcherForPromo(ConnectionLiveData(applicationContext))
        isLoggedIn= DatabaseHelper().getLoggedInStatus()
        // The player view stays hidden until setSeriesSuccessResponse finds a non-empty media URI.
        activityPromoPlayerBinding.playerView.setVisibility(View.GONE)
        // The activity is the heart animation's listener, so onAnimationStart and onAnimationEnd
        // show and hide the heart for the length of the animation.
        activityPromoPlayerBinding.ivHeartStatus.addAnimatorListener(this)
        showPromoText = activityPromoPlayerBinding.playerView.findViewById(R.id.show_promo_text)
        // Must exist before the first initializePlayer call, which passes it to buildMediaSource.
        mediaDataSourceFactory = buildDataSourceFactory()
        nextPromoButton=activityPromoPlayerBinding.playerView.findViewById(R.id.exo_next)
        activityPromoPlayerBinding.playerView.findViewById<TextView>(R.id.exo_video_details).text=title

        btPlayPause = activityPromoPlayerBinding.playerView.findViewById<View>(R.id.exo_play_pause) as ImageButton
        studioName=activityPromoPlayerBinding.paymentPromoLayout.findViewById(R.id.studio_name)
        studioImage=activityPromoPlayerBinding.paymentPromoLayout.findViewById(R.id.studio_image)
        seriesName=activityPromoPlayerBinding.paymentPromoLayout.findViewById(R.id.series_name)
        resumeProgress = activityPromoPlayerBinding.paymentPromoLayout.findViewById(R.id.resume_progress)
        movieTitleImage = activityPromoPlayerBinding.paymentPromoLayout.findViewById(R.id.movie_title_image)
        shoSeriesBasicDetails = activityPromoPlayerBinding.paymentPromoLayout.findViewById(R.id.sho_series_basic_data)
        shoTypeView = activityPromoPlayerBinding.paymentPromoLayout.findViewById(R.id.sho_type_view)
        tvTypeText = activityPromoPlayerBinding.paymentPromoLayout.findViewById(R.id.tv_type_text)
        cvShare = activityPromoPlayerBinding.paymentPromoLayout.findViewById(R.id.cv_share)
        cvMovePrice = activityPromoPlayerBinding.paymentPromoLayout.findViewById(R.id.cv_move_price)
        cvWatchLater = activityPromoPlayerBinding.paymentPromoLayout.findViewById(R.id.cv_watch_later)
        cvWatchLaterParent = activityPromoPlayerBinding.paymentPromoLayout.findViewById(R.id.cv_watch_later_parent)
        cvCoinSection = activityPromoPlayerBinding.paymentPromoLayout.findViewById(R.id.cv_coin_section)
        geoRestrictionText = activityPromoPlayerBinding.paymentPromoLayout.findViewById(R.id.geo_restriction_text)
        shoSeriesPrice = activityPromoPlayerBinding.paymentPromoLayout.findViewById(R.id.sho_series_price)
        shoSeriesCoins = activityPromoPlayerBinding.paymentPromoLayout.findViewById(R.id.sho_series_coins)
        tvScheduedOn = activityPromoPlayerBinding.paymentPromoLayout.findViewById(R.id.tv_scheduedOn)
        cvMovePricePromoHeader = activityPromoPlayerBinding.playerView.findViewById(R.id.cv_move_price)
        cvCoinSectionPromoHeader = activityPromoPlayerBinding.playerView.findViewById(R.id.cv_coin_section)
        geoRestrictionTextPromoHeader = activityPromoPlayerBinding.playerView.findViewById(R.id.geo_restriction_text)
        shoSeriesPricePromoHeader = activityPromoPlayerBinding.playerView.findViewById(R.id.sho_series_price)
        shoSeriesCoinsPromoHeader = activityPromoPlayerBinding.playerView.findViewById(R.id.sho_series_coins)
        tvScheduedOnPromoHeader = activityPromoPlayerBinding.playerView.findViewById(R.id.tv_scheduedOn)
        view = activityPromoPlayerBinding.playerView.findViewById(R.id.bottom_sheet)
        episodeDetails = activityPromoPlayerBinding.playerView.findViewById(R.id.tv_episode_details)
        activityPromoPlayerBinding.playerView.setControllerVisibilityListener(this)
        // All LiveData observers are registered here, before hitPromoWatchAPiResponse starts the
        // chain of requests whose results they handle.
        initObservers()
        componentListener = PlayerComponentListener(activityPromoPlayerBinding.playerProgressBar)
        clickEventsExtentions()
        // Starts loading: the watch response reaches setSeriesSuccessResponse, which builds the
        // player and sends the details requests. A null videoSlug is sent as an empty string.
        promoPlayerViewModel.hitPromoWatchAPiResponse(videoSlug ?: "",showType!!)

        // Both animations are loaded once and reused by the two seek zones below.
        val slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down)
        val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up)

        activityPromoPlayerBinding.playerView.findViewById<ConstraintLayout>(R.id.rewindButtonLayout).setOnClickListener {
            // A tap on the rewind zone seeks only while the rewind icon is visible; onSeekClick
            // gets true here and false from the fast-forward zone.
            if(activityPromoPlayerBinding.playerView.findViewById<ImageView>(R.id.rewind_icon).visibility==View.VISIBLE) {
                activityPromoPlayerBinding.playerView.onSeekClick(true)
                activityPromoPlayerBinding.playerView.findViewById<ImageView>(R.id.rewind_icon).startAnimation(slideUp)
            }
        }
        activityPromoPlayerBinding.playerView.findViewById<ConstraintLayout>(R.id.fastForwardButtonLayout).setOnClickListener {
            if(activityPromoPlayerBinding.playerView.findViewById<ImageView>(R.id.fast_forward_icon).visibility==View.VISIBLE) {
                activityPromoPlayerBinding.playerView.onSeekClick(false)
                activityPromoPlayerBinding.playerView.findViewById<ImageView>(R.id.fast_forward_icon).startAnimation(slideDown)
            }
        }
    }

    /**
     * When AppController.castService already holds a promoViewModel, the instance from
     * CastingHelper.getPromoViewModel() is used (the !! throws if that returns null); otherwise
     * ViewModelProvider scopes a new one to this activity.
     */
    fun getPromoCompleteViewModel(): PromoPlayerObservable {
        return if (AppController.castService.promoViewModel!=null) {
            CastingHelper.getPromoViewModel()!!
        } else {
            ViewModelProvider(this).get(PromoPlayerObservable::class.java)
        }
    }

    fun globalDispatcherForPromo(data: ConnectionLiveData) {
        GlobalScope.launch(Dispatchers.Main) {
            // The import alias lets this member call the package-level function of the same name
            // instead of calling itself.
            globalDispatcherForPromoOnNetwork(data)
            // Each emission with network available runs the global tracker again, and only while
            // isGlobalTrackerEnabled() is true; emissions without network do nothing.
            data.observe(this@PromoPlayerBaseView) { isNetworkAvailable: Boolean ->
                if (isGlobalTrackerEnabled() && isNetworkAvailable) {
                    val globalTracker = AppController.globalTracker
                    val constraintLayout = findViewById<ConstraintLayout>(R.id.activity_feeler_parent)
                    Utils.globalTrackerImplementation(globalTracker, this@PromoPlayerBaseView, constraintLayout)
                }
            }
        }
    }

    /**
     * Registers every LiveData observer this activity needs, all bound to its lifecycle, so each
     * is removed when the activity is destroyed.
     */
    fun initObservers() {
        observeShoSeriesDetailResponse()
        observerAddWatchLater()
        observerRemoveWatchLater()
        observePromoListChanges()
        watchedHistoryDurationUpdation()
        observeWatchApiPlayerResponse()
        promoListObserver()
        observePromoLikeResponse()
        observeWatchDurationHistory(promoPlayerViewModel, activityPromoPlayerBinding.root)
        observeWatchDurationPromoHistory(promoPlayerViewModel, activityPromoPlayerBinding.root)
        // Season episode lists go to getPaymentSeriesListFromSelectedSeason, which refills
        // AppController.episodeArrayList for playerDirection and castPromoSlug.
        detailsViewModel.getSeriesListFromSelectedSeason().observe(this@PromoPlayerBaseView) { resource: Resource<*>? ->
            getPaymentSeriesListFromSelectedSeason(
                resource
            )
        }
    }

    /**
     * Every listener set here is this activity, so onClick dispatches on the view id; the
     * settings, subtitle and duration controls start INVISIBLE and are shown later by the player
     * state.
     */
    fun clickEventsExtentions() {
        btPlayPause?.setOnClickListener(this)
        cvMovePrice?.setOnClickListener (this)
        cvCoinSection?.setOnClickListener (this)
        cvMovePricePromoHeader?.setOnClickListener (this)
        cvCoinSectionPromoHeader?.setOnClickListener (this)
        cvWatchLaterParent?.setOnClickListener(this)
        cvShare?.setOnClickListener(this)
        promoSettingsButton = activityPromoPlayerBinding.playerView.findViewById(R.id.exo_track_selection_view)
        durationPromo=activityPromoPlayerBinding.playerView.findViewById(R.id.duration_promo)
        // The controller's subtitle/audio word (ExoPlayer's control view takes exo_subtitle for an ImageView of its own).
        promoSubtitleAudioButton = activityPromoPlayerBinding.playerView.findViewById(R.id.subtitle_Audio_tracks)
        // Only the click listener depends on fromPromoPage, because the castingSupportStatus check
        // below sets the cast icon's visibility either way.
        if(fromPromoPage){
            activityPromoPlayerBinding.playerView.findViewById<ImageView>(R.id.exo_cast).visibility=View.GONE
        }else{
            activityPromoPlayerBinding.playerView.findViewById<ImageView>(R.id.exo_cast).visibility=View.VISIBLE
            activityPromoPlayerBinding.playerView.findViewById<ImageView>(R.id.exo_cast).setOnClickListener(this)
        }
        if(AppController.castingSupportStatus==true) {
            activityPromoPlayerBinding.playerView.findViewById<ImageView>(R.id.exo_cast).visibility=View.VISIBLE
        }else{
            activityPromoPlayerBinding.playerView.findViewById<ImageView>(R.id.exo_cast).visibility=View.GONE
        }
        // Kept invisible until STATE_READY shows the settings button and the duration group;
        // buffering hides them again.
        promoSettingsButton?.visibility=View.INVISIBLE
        promoSubtitleAudioButton?.visibility=View.INVISIBLE
        durationPromo?.visibility=View.INVISIBLE
        promoSettingsButton?.setOnClickListener(this)
        promoSubtitleAudioButton?.setOnClickListener(this)
        nextPromoButton?.setOnClickListener(this)
        showPromoText?.setOnClickListener(this)
        activityPromoPlayerBinding.playerView.findViewById<ImageButton>(R.id.promo_close_button).setOnClickListener(this)
        activityPromoPlayerBinding.clClap.setOnClickListener(this)
        activityPromoPlayerBinding.ivShare.setOnClickListener(this)
        activityPromoPlayerBinding.iconClose.setOnClickListener(this)
    }

    /**
     * Before the activity leaves for shared media, watch history is sent and the player released
     * through onSafeExit.
     */
    override fun onSharedMediaDataReceived(url: String) {
        super.onSharedMediaDataReceived(url)
        onSafeExit()
        finish()
    }

    /**
     * Posts the shared jsonObjectPromo; the flag is passed through unchanged.
     */
    fun sendWatchHistory(applicationContext: Context, flag: Boolean) {
        promoPlayerViewModel.hitWatchHistoryApiPromos(jsonObjectPromo, applicationContext, flag)
    }

    /**
     * Watch history is sent each time the activity stops; the player itself is not released here.
     */
    override fun onStop() {
        Log.e("onStop", "onStop")
        setWatchHistory()
        super.onStop()
    }

    /**
     * Sends the current position only while a player exists, so nothing is posted after
     * releasePlayer. A non-numeric showType or duration string throws here, and the exception is
     * logged without posting anything.
     */
    fun setWatchHistory() {
        try {
            if(promoPlayer!=null){
                // The position in milliseconds is converted by Utils().convertToMinutes, then
                // turned to a string and back to an Int for the JSON body.
                val sendDuration = Utils().convertToMinutes(promoPlayer?.currentPosition).toString()
                jsonObjectPromo.addProperty("media_id", videoId)
                jsonObjectPromo.addProperty(
                    "watched_duration",
                    sendDuration.toInt()
                )
                jsonObjectPromo.addProperty("sho_type", showType?.toInt())
                Logger().logInfo("testing::::" + sendDuration)
                Logger().logInfo("testingPlayer::::" + promoPlayer?.currentPosition)

                sendWatchHistory(applicationContext, true)
            }

        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }
    }

    /**
     * Each touch is passed to the default handler and then to the pinch detector; returning true
     * marks every touch as consumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        scaleGestureDetector?.onTouchEvent(event)
        return true
    }

    //clik events implementation
    override fun onClick(view: View?) {
        // One try block covers every branch, so an exception from any handler, such as a !! on
        // promoPlayer before the player exists, is logged instead of crashing.
        try {
            when (view?.id) {
                R.id.exo_play_pause -> {
                    // Play and pause go through Utils().dispatchPlayPause; before the player
                    // exists the tap does nothing.
                    if (promoPlayer != null) Utils().dispatchPlayPause(
                        promoPlayer!!,
                        false,
                        btPlayPause!!
                    )
                }
                // The price card and the coin card open the same flow.
                R.id.cv_move_price -> {
                   onClickMoviePrice()
                }
                R.id.cv_coin_section -> {
                    onClickMoviePrice()
                }
                R.id.cv_watch_later_parent -> {
                    hitWatchLaterApi()
                }
                // Both title views open the show's detail page, built from the slug of
                // detailApiResponse.
                R.id.episode_details, R.id.exo_video_details -> {
                    Utils().sendSharedUriData(this,"https://media.example/video-detail/" + this@PromoPlayerBaseView.detailApiResponse?.slug)
                }
                R.id.iv_share -> {
                    shareTextUrl()

                }
                R.id.exo_next -> {
                    onNextClicked()
                }
                // The controller is hidden before the list fragment replaces the container, and
                // the list text is hidden until the controller shows again.
                R.id.show_promo_text -> {
                    activityPromoPlayerBinding.playerView.hideController()
                    showPromoListFragment()
                    showPromoText?.visibility = View.GONE
                }
                // The same selection dialog serves both buttons: false opens the subtitle and
                // audio choice, true opens track settings. The flag keeps the automatic promo list
                // from opening over the dialog.
                R.id.subtitle_Audio_tracks -> {
                    isAlreadyFeelerInActive = true
                    Utils().showSelectionDialog(this, promoPlayer!!, false)
                }
                R.id.exo_track_selection_view -> {
                    isAlreadyFeelerInActive = true
                    Utils().showSelectionDialog(this, promoPlayer!!, true)
                }
                // The position goes to the promos tab and a close broadcast is sent before
                // onSafeExit posts history and releases the player.
                R.id.promo_close_button, R.id.iconClose -> {
                    if(promoPlayer!=null){
                        val position=promoPlayer!!.currentPosition
                        Utils().promosTabUpdateWatchedDuration(this,position)
                    }
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent(Constants.KEY_PLAYERCLOSE_PROMOTAB))
                    viewModel.isPromoCompleted(true)
                    onSafeExit()
                    finish()
                }
                R.id.clClap -> {
                    gudForPromo()
                }
                // The share count is reported with status 3 only when pid and shoType are both
                // known; sharing to WhatsApp goes ahead in either case.
                R.id.cv_share -> {
                    Log.e("SareCounttttt","ShareCount")
                    if (detailApiResponse?.pid != null && detailApiResponse?.shoType != null) {
                        Utils().hitPromoStatusApi(detailApiResponse?.pid!!, detailApiResponse?.shoType!!,3)
                    }
                    Utils().shareShoDetailsViaWhatsapp(detailApiResponse,this,this)
                }
                // The flag keeps the automatic promo list from opening over the casting window.
                R.id.exo_cast -> {
                    isAlreadyFeelerInActive = true
                    Utils().openCastingWindow(this)
                }
            }
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    /**
     * The clap view stays unclickable until observePromoLikeResponse receives a 200. promoList
     * must already contain currentItemPlayingPoision, or the index throws; onClick catches that
     * exception and logs it.
     */
    fun gudForPromo() {
        // The clap is disabled at once, and observePromoLikeResponse enables it again after a 200,
        // so taps while a request is pending do nothing.
        if(isLoggedIn){
            activityPromoPlayerBinding.clClap.isClickable=false
            // A promo already clapped sends an unlike without animation; otherwise the heart
            // animation plays and a like is sent.
            if (isGuds) {
                promoPlayerViewModel.hitLikePromos(promoList[currentItemPlayingPoision], false)
            } else {
                activityPromoPlayerBinding.ivHeartStatus.visibility=View.VISIBLE
                activityPromoPlayerBinding.ivHeartStatus.playAnimation()
                promoPlayerViewModel.hitLikePromos(promoList[currentItemPlayingPoision], true)
            }
        }
        else{
            // A guest gets playback paused and the login sheet instead.
            callPausePlayer()
            loginBottomSheet()
        }
    }

    /**
     * Checks the sheet currently held, so while one is visible a new one is not created.
     */
    fun loginBottomSheet() {
        if (!loginNewBottomSheet.isVisible) {
            loginNewBottomSheet = LoginNewBottomSheet.newInstance("", "")!!
            loginNewBottomSheet.show(supportFragmentManager, "add_to_album")
        }
    }


    /**
     * The player is paused first. The checks
     * run in a fixed order: a geo restriction wins, then monetization 1 with isAllowed 0 goes to
     * the login and profile checks, and everything else starts the full player.
     */
    fun onClickMoviePrice() {
        Log.e("onClickMoviePrice", "onClickMoviePrice")
        // The flag stops the automatic promo list, and setting playWhenReady false pauses playback
        // before any sheet or screen opens.
        isAlreadyFeelerInActive = true
        promoPlayer?.playWhenReady = false
        if (isLoggedIn) {
            when {
                detailApiResponse?.isGeoRestricted == true -> {
                    onClickShoGeoReleaseRequest()
                }
                this@PromoPlayerBaseView.detailApiResponse?.monetization == 1 && this@PromoPlayerBaseView.detailApiResponse?.isAllowed == 0 -> {
                    checkForLogin()
                }
                else -> {
                    callVidoePlayer()
                }
            }
        } else {
            // A guest sees the login sheet, and isVisible stops a duplicate while it is shown.
            if (!detailLoginBottomSheet.isVisible) {
                detailLoginBottomSheet = LoginNewBottomSheet.newInstance("", "")!!
                detailLoginBottomSheet.show(supportFragmentManager, "add_to_album")
            }
        }
    }

    /**
     * Starts the full player only when the details carry at least one media entry; otherwise it
     * just logs. Exceptions from playerDirection are logged and shown as a failure snackbar.
     */
    fun callVidoePlayer() {
        try {
            // The first media's subtitles are appended to subtitleLists before playerDirection
            // sends them as the "sub_title_list" extra.
            if(detailApiResponse?.media != null && detailApiResponse?.media?.isNotEmpty() == true) {
                detailApiResponse?.media?.get(0)?.subtitles?.let {
                    subtitleLists.addAll(it)
                }
                playerDirection()
            } else {
                Log.e("PROMOPLAYERBASEVIEW", "PROMOPLAYERBASEVIEW")
            }

        } catch (e: Exception) {
            Logger().logError(e)
            snackBarBuilder(this, "failure", getString(R.string.failureTxt))
        }
    }
    /**
     * With a cast session the choice goes to Utils().pagePlayerCasting with a slug from
     * castPromoSlug; a null watchedDuration is passed as the text "0L". Without casting it builds
     * an intent for PlayerBaseView or SeriesPlayerBaseView and finishes this activity.
     */
    fun playerDirection() {
        if(CastingHelper.isCastConnectionEnabled()){
            Utils().pagePlayerCasting(
                this,detailApiResponse?.shoType ?: 0,
                detailApiResponse?.title ?: "",
                castPromoSlug(detailApiResponse?.shoType, isVideoToResume ),
                 isVideoToResume,
                watchedDuration ?: "0L")
        }
        else {
            //media playing started
            var intent = Intent(this@PromoPlayerBaseView, PlayerBaseView::class.java)
            // For series this intent is replaced below, which drops these extras, so the series
            // branch puts its own title, id and slug.
            intent.putExtra("master_title", detailApiResponse?.title)
            intent.putExtra("id", detailApiResponse?.media!![0].id.toString())
            intent.putExtra("slug", detailApiResponse?.media!![0].slug.toString())
            // shoType 1 clears any episodes left in AppController.episodeArrayList before the
            // movie player opens.
            if (detailApiResponse?.shoType == 1 && AppController.episodeArrayList.isNotEmpty()) {
                AppController.episodeArrayList.clear()
            }
            else if(detailApiResponse?.shoType == 2) {
                intent = Intent(this@PromoPlayerBaseView, SeriesPlayerBaseView::class.java)
                // episodeArrayList must already hold episodeIndex entries from
                // getPaymentSeriesListFromSelectedSeason. With isVideoToResume and episodeIndex 3
                // the title, id and slug come from element 2; otherwise they come from element 0.
                // The later "master_title" put replaces this one.
                intent.putExtra("master_title", AppController.episodeArrayList[episodeIndex!!-1].title)
                intent.putExtra("series_name", detailApiResponse?.title)
                intent.putExtra("title", detailApiResponse?.title)
                if (isVideoToResume) {
                    intent.putExtra(
                        "master_title",
                        AppController.episodeArrayList[episodeIndex!!-1].title
                    )
                    intent.putExtra(
                        "id",
                        AppController.episodeArrayList[episodeIndex!!-1].pid
                    )
                    intent.putExtra(
                        "slug",
                        AppController.episodeArrayList[episodeIndex!!-1].slug
                    )
                } else {
                    intent.putExtra(
                        "master_title",
                        AppController.episodeArrayList[0].title
                    )
                    intent.putExtra("id", AppController.episodeArrayList[0].pid)
                    intent.putExtra("slug", AppController.episodeArrayList[0].slug)
                }
            }
            // The resume point is passed in milliseconds: a watchedDuration of "120" becomes
            // 120000. A non-numeric value throws, and callVidoePlayer catches it.
            if (isVideoToResume) {
                val watchedDurationInMillis =
                    watchedDuration?.let { TimeUnit.SECONDS.toMillis(it.toLong()) }
                intent.putExtra(
                    "watched_duration",
                    watchedDurationInMillis
                )
            }
            intent.putExtra("shoType", detailApiResponse?.shoType.toString())
            intent.putExtra("sub_title_list", subtitleLists)
            // Finishing right after the start means back from the full player does not return to
            // this promo.
            startActivity(intent)
            finish()
        }
    }
    /**
     * Picks the slug to cast: the first media's slug for shoType 1, the resumed or first episode's
     * slug for shoType 2, and an empty string for any other type.
     */
    fun castPromoSlug(shoType: Int?, videoToResume: Boolean) : String {
         return when(shoType) {
             1 -> {
                 detailApiResponse?.media!![0].slug.toString()
             }
             2 -> {
                 if(videoToResume){
                 AppController.episodeArrayList[episodeIndex!!-1].slug
                 }
                 else{
                 AppController.episodeArrayList[0].slug
                 }
             }
             else -> {""}
         }
    }

    /**
     * Payment opens only when the stored user has both a non-empty phone and a non-empty email.
     * Otherwise a snackbar asks for a profile update and ProfileBaseView is added with slide
     * transitions and a back-stack entry, so back removes it.
     */
    fun checkForLogin() {
        val user = DatabaseHelper().getCurrentUserDetails()
        if (user?.phone != null && user.phone != "" && user.phone!!.isNotEmpty()) {
            if (user.email != "" && user.email != null && user.email!!.isNotEmpty()) {
                onClickPayment()
            } else {
                snackBarBuilder(
                    this, "failure",
                    getString(R.string.update_your_profile)
                )
                // commitAllowingStateLoss lets the transaction commit even after the activity
                // state has been saved.
                val transaction = supportFragmentManager.beginTransaction()
                val profileFragment = ProfileBaseView()
                profileFragment.enterTransition = Slide(Gravity.END)
                profileFragment.exitTransition = Slide(Gravity.START)
                transaction.add(
                    R.id.series_player_container, profileFragment,
                    ProfileBaseView::class.java.simpleName
                )
                transaction.addToBackStack(ProfileBaseView::class.java.simpleName)
                transaction.commitAllowingStateLoss()
            }
        } else {
            snackBarBuilder(
                this, "failure",
                getString(R.string.update_your_profile)
            )
            val transaction = supportFragmentManager.beginTransaction()
            val profileFragment = ProfileBaseView()
            profileFragment.enterTransition = Slide(Gravity.END)
            profileFragment.exitTransition = Slide(Gravity.START)
            transaction.add(
                R.id.series_player_container, profileFragment,
                ProfileBaseView::class.java.simpleName
            )
            transaction.addToBackStack(ProfileBaseView::class.java.simpleName)
            transaction.commitAllowingStateLoss()
        }

    }

    //open the payment fragment
    fun onClickPayment() {
        // proceed to buy
        Utils.showSystemUi(this)
        // The payment fragment replaces whatever fills series_player_container; the system UI is
        // shown first.
        replaceFragment(
            this,
            R.id.series_player_container, TransparentPaymentFragment.newInstance(detailApiResponse, true,
                true,false),"TransparentPaymentFragment")
    }

    /**
     * The tint changes before the request is sent, and the add and remove observers restore the
     * previous tint on ERROR or FAILURE. isWatchLater 0 adds; any other value, null included,
     * removes.
     */
    fun hitWatchLaterApi() {
        if(isLoggedIn){
           if(detailApiResponse?.isWatchLater == 0){
                updateWatchLaterStatus(R.color.white, true)
                val map = HashMap<String, Any>()
                // Uses the current promo's master details genreId; an index outside promoList
                // throws, and onClick catches that.
                map["master_details_id"] = promoList[currentItemPlayingPoision].masterDetailsId.genreId
                map["studio_id"] = studioId
                detailsViewModel.hitWatchLaterApi(map)
            } else {
                updateWatchLaterStatus(R.color.boatHandleColor, false)
                detailsViewModel.hitRemoveWatchLater(promoList[currentItemPlayingPoision].masterDetailsId.genreId)
            }
        }
        else{
            detailLoginBottomSheet = LoginNewBottomSheet.newInstance("", "")!!
            detailLoginBottomSheet.show(supportFragmentManager, "add_to_album")
        }

    }

    //update the watchlater status
    fun updateWatchLaterStatus(color: Int, flag: Boolean) {
        // Two pairings are used: white with activated true for saved, and boatHandleColor with
        // activated false for not saved. SRC_IN tints the icon's visible pixels with the colour.
        cvWatchLater?.isActivated = flag
        cvWatchLater?.setColorFilter(
            ContextCompat.getColor(this@PromoPlayerBaseView, color),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * On a 200 it stores totalPages, applies the show status and merges the page; ERROR shows the
     * server error, FAILURE shows a snackbar, and other statuses are ignored.
     */
    fun promoListObserver() {
        detailsViewModel.getPromoResponse()
            .observe(this@PromoPlayerBaseView, Observer { promoResponse ->
                if (promoResponse != null && promoResponse.errorResponse != null && promoResponse.errorResponse!!.code() == 200) {
                    this@PromoPlayerBaseView.lastPage =
                        (promoResponse.data as DetailsResponse).response?.totalPages!!
                    hideViewsPrivateScreening((promoResponse.data as DetailsResponse?)?.response?.resShoDetails?.status)
                    updatePromoListOptions(promoResponse)
                } else {
                    if (promoResponse.status == Resource.ErrorStatus.ERROR) {
                        Utils.onSuccessError(
                            activityPromoPlayerBinding.root,
                            this@PromoPlayerBaseView,
                            promoResponse.errorResponse!!
                        )
                    } else if (promoResponse.status == Resource.ErrorStatus.FAILURE) {
                        SimpleCustomSnackbar.make(
                            activityPromoPlayerBinding.root, promoResponse.message!!,
                            Snackbar.LENGTH_SHORT,null,R.drawable.icon_error,null,
                            ContextCompat.getColor(this@PromoPlayerBaseView,R.color.issue_color)
                        )?.show()
                    }
                }
            })
    }

    /**
     * Pages are merged until promoList holds the reported total. For a total of 25 with 10 per
     * page: page 1 gives 10, so page 2 is requested; page 2 gives 20, so page 3 follows; page 3
     * gives 25, which equals the total and ends the paging.
     */
    fun updatePromoListOptions(promoResponse: Resource<*>) {

        // Page 1 starts a fresh list, so promos from a previously played show are dropped.
        if (pageNumber == 1) {
            promoList.clear()
        }
        (promoResponse.data as DetailsResponse?)?.response?.resData?.let {
            promoList.addAll(it)
        }
        // The !! on total throws when the response has no total.
        if (promoList.size < (promoResponse.data as DetailsResponse?)?.response?.total!!) {
            pageNumber++
            detailsViewModel.hitPromoApiResponse(masterId!!,showType!!, pageNumber, false)
        }
        // Only the completed list locates the playing promo and updates the controls.
        if ((promoResponse.data as DetailsResponse).response?.total == promoList.size) {
            // The loop does not break, so with duplicate pids the last match sets the index;
            // equals with false compares case-sensitively.
            for ((index, item) in promoList.withIndex()) {
                if (videoId.equals(item.pid, false)) {
                    currentItemPlayingPoision = index
                    videoId = item.pid
                }
            }
            onPromoListFetchSuccess()
        }

    }
    /**
     * Shows the list text and next button once promos exist, then hides next on the last one: with
     * 3 promos and index 2 the check 3 - 1 == 2 hides it. The clap count text and selected state
     * follow the current promo.
     */
    fun onPromoListFetchSuccess() {
        if (promoList.size > 0) {
            showPromoText?.visibility = View.VISIBLE
            nextPromoButton?.visibility = View.VISIBLE
            if (promoList.size - 1 == currentItemPlayingPoision) {
                nextPromoButton?.visibility = View.GONE
            }
            val gudCount = promoList[currentItemPlayingPoision].gudsCount
            activityPromoPlayerBinding.tvGudCount.setText("${gudCount}" + Utils().promoLikes(this, gudCount))
            activityPromoPlayerBinding.tvGudCountImage.setSelected(isGuds)
        }
    }
    /**
     * On a 200 it marks the show as not saved and broadcasts the change; on ERROR or FAILURE it
     * restores the saved state that hitWatchLaterApi had changed.
     */
    fun observerRemoveWatchLater() {
        detailsViewModel.getApiResponseRemoveWatchLater().observe(this, Observer { response ->
            if (response.errorResponse != null && response.errorResponse.code() == 200) {
                // Keeps detailApiResponse in step, so the next tap on watch later picks the add
                // branch.
                detailApiResponse?.isWatchLater = 0
                updateWatchLaterStatus(R.color.boatHandleColor,false)
                SimpleCustomSnackbar.make(
                    activityPromoPlayerBinding.root, (response.data as WatchListResponse?)?.message!!,
                    Snackbar.LENGTH_SHORT,null,R.drawable.tick_animation,null,
                    ContextCompat.getColor(this@PromoPlayerBaseView,R.color.issue_color)
                )?.show()
                Utils().sendWatchLaterUpdatedStatus(this)
            } else if (response.status == Resource.ErrorStatus.ERROR) {
                detailApiResponse?.isWatchLater = 1
                updateWatchLaterStatus(R.color.white,true)
                Utils.onSuccessError(
                    activityPromoPlayerBinding.root,
                    this,
                    response.errorResponse!!
                )
            } else if (response.status == Resource.ErrorStatus.FAILURE) {
                detailApiResponse?.isWatchLater = 1
                updateWatchLaterStatus(R.color.white,true)
                SimpleCustomSnackbar.make(
                    activityPromoPlayerBinding.root, response.message!!,
                    Snackbar.LENGTH_SHORT,null,R.drawable.icon_error,null,
                    ContextCompat.getColor(this@PromoPlayerBaseView,R.color.issue_color)
                )?.show()
            }
        })
    }
    //observer add to watch later response
    fun observerAddWatchLater() {

        // Mirror of the remove observer: a 200 marks the show saved and applies the response's
        // status, while ERROR or FAILURE restore the not-saved tint.
        detailsViewModel.getApiResponseAddWatchLater().observe(this, Observer { response ->
            if (response != null && response.errorResponse != null && response.errorResponse.code() == 200) {
                detailApiResponse?.isWatchLater = 1
                 this.showhide= (response.data as DetailsResponse?)?.response?.resShoDetails?.status
                hideViewsPrivateScreening((response.data as DetailsResponse?)?.response?.resShoDetails?.status)
                updateWatchLaterStatus(R.color.white,true)
                SimpleCustomSnackbar.make(
                    activityPromoPlayerBinding.root, (response.data as DetailsResponse?)?.message!!,
                    Snackbar.LENGTH_SHORT,null,R.drawable.tick_animation,null,
                    ContextCompat.getColor(this@PromoPlayerBaseView,R.color.issue_color)
                )?.show()
                Utils().sendWatchLaterUpdatedStatus(this)
            } else if (response.status == Resource.ErrorStatus.ERROR) {
               detailApiResponse?.isWatchLater = 0
                updateWatchLaterStatus(R.color.boatHandleColor,false)
                Utils.onSuccessError(
                    activityPromoPlayerBinding.root,
                    this,
                    response.errorResponse!!
                )
            } else if (response.status == Resource.ErrorStatus.FAILURE) {
                detailApiResponse?.isWatchLater = 0
                updateWatchLaterStatus(R.color.boatHandleColor,false)
                SimpleCustomSnackbar.make(
                    activityPromoPlayerBinding.root, response.message!!,
                    Snackbar.LENGTH_SHORT,null,R.drawable.icon_error,null,
                    ContextCompat.getColor(this@PromoPlayerBaseView,R.color.issue_color)
                )?.show()
            }
        })
    }
    /**
     * Only hides, never shows: a status that is a Double equal to 4.0 hides the share and
     * watch-later views. Any other type or value, including null or an Int, changes nothing, so
     * callers run it again after views are made visible.
     */
    private fun hideViewsPrivateScreening(status: Any?) {
        if(status!=null) {
                if ((status is Double && status == 4.0)) {
                    activityPromoPlayerBinding.ivShare.visibility = View.GONE
                    cvWatchLaterParent?.visibility = View.GONE
                    cvWatchLater?.visibility = View.GONE
                    cvShare?.visibility = View.GONE
                }
        }
    }
    /**
     * A 200 goes to videoData. A 406 shows a progress dialog and after 3000 ms dismisses it and
     * calls onBackPressed, while the server error is also shown; exceptions here are swallowed. It
     * returns true whatever the outcome.
     */
    fun observeShoSeriesDetailResponse(): Boolean {
        detailsViewModel.getShoDetailsResponse()
            .observe(this,
                Observer<Resource<*>> { apiResponseResource: Resource<*> ->
                    if (apiResponseResource != null && apiResponseResource.errorResponse != null && apiResponseResource.errorResponse.code() == 200) {
                       videoData(apiResponseResource)
                    } else {
                        if (apiResponseResource.status == Resource.ErrorStatus.ERROR) {
                            try {
                                if (apiResponseResource.errorResponse != null && apiResponseResource.errorResponse.code() == 406) {
                                    progressLoading.showProgress()
                                    val handler=Handler(Looper.getMainLooper())
                                    handler.postDelayed({
                                        progressLoading.dismiss()
                                        onBackPressed()
                                    },3000)
                                }
                                Utils.onSuccessError(
                                    activityPromoPlayerBinding.root,
                                    this@PromoPlayerBaseView,
                                    apiResponseResource.errorResponse!!
                                )
                            } catch (e: java.lang.Exception) {
                                e.message
                            }
                        } else if (apiResponseResource.status == Resource.ErrorStatus.FAILURE) {
                            SimpleCustomSnackbar.make(
                                activityPromoPlayerBinding.root, apiResponseResource.throwable?.message!!,
                                Snackbar.LENGTH_SHORT,null,R.drawable.icon_error,null,
                                ContextCompat.getColor(this@PromoPlayerBaseView,R.color.issue_color)
                            )?.show()
                        }
                    }
                })
        return true
    }

    /**
     * Stores the details, applies their status, and asks for the watched duration, whose observer
     * then fills the payment overlay. Any exception, such as a missing resShoDetails, is
     * swallowed, which leaves detailApiResponse as it was.
     */
    fun videoData(apiResponseResource: Resource<*>) {
        try {
            detailApiResponse = (apiResponseResource.data as DetailsResponse?)?.response?.resShoDetails!!
            showhide = detailApiResponse?.status
            hideViewsPrivateScreening(detailApiResponse?.status)
            // shoSeriesSlug was set by setSeriesSuccessResponse before the details request, so it
            // names the same show.
            detailsViewModel.hitWatchDurationStatus(shoSeriesSlug)
            // For series the season list is requested from media at seasonIndex minus 1; the
            // default of 1 reads element 0.
            if((apiResponseResource.data as DetailsResponse?)?.response?.resShoDetails?.shoType == 2) {
                // For series, media is indexed by the 1-based seasonIndex, so the default of 1
                // reads element 0.
                val id = (apiResponseResource.data as DetailsResponse?)?.response?.resShoDetails?.media!![seasonIndex!!-1].id
                if (id != null) {
                    detailsViewModel.hitShoSeriesSelectedSeasonApi(id)
                }
            }
            // Runs last, so the watch-later tint reflects the newly stored details.
            initPromoList()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * An open promo list fragment is refreshed with the new details, such as after a payment; the
     * watch-later tint is then set from isWatchLater.
     */
    fun initPromoList() {
        if(promoListFragment != null && promoListFragment?.getIsFragmentActive() == true)
            promoListFragment?.refreshShoDetailAfterPayment(detailApiResponse!!)
        if (detailApiResponse?.isWatchLater == 0) {
            updateWatchLaterStatus(R.color.boatHandleColor, false)
        } else {
            updateWatchLaterStatus(R.color.white, true)
        }
    }

    /**
     * Fills the payment overlay from detailApiResponse. A title image is loaded as a bitmap into
     * movieTitleImage in place of the text title; the same details then fill both price view sets.
     * Any exception is dropped, which can leave the overlay partly filled.
     */
    fun updatePromoPaymentOptions() {
            try {
                if (detailApiResponse?.titleImage != null) {
                    Utils().updateImageUsingGlide(com.caldebex.server.rest.ServerUrls.baseUrl + (detailApiResponse?.posterImage
                            ?: null),
                        activityPromoPlayerBinding.posterImage
                    )

                    seriesName?.visibility = View.GONE
                    movieTitleImage?.visibility = View.VISIBLE

                    // A bitmap target is used so the image is set only when ready; onLoadCleared
                    // keeps the drawable already shown.
                    Glide.with(this)
                        .asBitmap()
                        .load(com.caldebex.server.rest.ServerUrls.baseUrl + (detailApiResponse?.titleImage
                            ?: null))
                        .into(object : CustomTarget<Bitmap?>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                try {
                                    val d: Drawable = BitmapDrawable(resources, resource)
                                    movieTitleImage?.let {
                                        it.setImageDrawable(d)
                                    }
                                } catch (exception: Exception) {
                                    Logger().logError(exception)
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })

                } else {
                    seriesName?.visibility = View.VISIBLE
                    movieTitleImage?.visibility = View.GONE
                    seriesName!!.setTextView(
                        (detailApiResponse?.title
                            ?: null).toString().trim().toString()
                    )

                }

                if (detailApiResponse?.studioName != null) {
                    studioName?.let {
                        it.setTextView(
                            detailApiResponse?.studioName!!
                        )
                    }
                }
                if (studioImage != null && detailApiResponse?.studioProfilePicture != null) {
                    Utils().updateImageUsingGlide(
                        com.caldebex.server.rest.ServerUrls.baseUrl + (detailApiResponse?.studioProfilePicture
                            ?: null),
                        studioImage!!
                    )
                }
            // The first call fills the views in paymentPromoLayout and the second fills the header
            // views in the player controller, both from the same details and resume values.
            ShoSeriesHelper().updateShoSeriesMonitizationData(
                this,detailApiResponse!!,cvMovePrice,cvCoinSection, geoRestrictionText,shoSeriesPrice,shoSeriesCoins,tvScheduedOn,isVideoToResume,totalDuration,watchedDuration,episodeDetails,view,
                seasonIndex,episodeIndex,null,resumeProgress
            )
            ShoSeriesHelper().updateShoSeriesMonitizationData(
                this,detailApiResponse!!,cvMovePricePromoHeader,cvCoinSectionPromoHeader, geoRestrictionTextPromoHeader,shoSeriesPricePromoHeader,shoSeriesCoinsPromoHeader,tvScheduedOnPromoHeader,isVideoToResume,totalDuration,watchedDuration,episodeDetails,view,
                seasonIndex,episodeIndex,null,resumeProgress
            )
            setShoSeriesBasicData()
            } catch (e: Exception) {
            }
    }
    /**
     * A movie (shoType 1) passes 0 seasons; a blank duration becomes "0" and a blank release date
     * becomes "". The !! reads throw when seasonsCount, shoType or ageLimit are missing, and
     * updatePromoPaymentOptions catches that.
     */
    private fun setShoSeriesBasicData() {
        shoSeriesBasicDetails!!.setTextView(
            Utils().generateShoSeriesBasicDetails(
                (if(detailApiResponse?.shoType == 1) 0 else detailApiResponse?.seasonsCount!!),
                detailApiResponse?.shoType!!,
                if (detailApiResponse?.defaultGenre != null) detailApiResponse?.defaultGenre?.genreTitle.toString() else "",
                detailApiResponse?.ageLimit!!,
                if (TextUtils.isEmpty(detailApiResponse?.totalDuration.toString())) "0" else detailApiResponse?.totalDuration.toString(),
                detailApiResponse?.defaultLanguage ?: "",
                if (TextUtils.isEmpty(detailApiResponse?.shoReleasedOn)) "" else detailApiResponse?.shoReleasedOn!!
            )
        )
        setShoTypeText(detailApiResponse?.shoType!!)

    }

    /**
     * shoType 1 gets the movie colour and label; every other value gets the series ones.
     */
    private fun setShoTypeText(shoType: Int) {
        if (shoType == 1) {
            shoTypeView?.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.movieColor
                )
            )
            tvTypeText?.text = getString(R.string.movie)
        } else {
            shoTypeView?.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.series_Color
                )
            )
            tvTypeText?.text = getString(R.string.series)
        }
    }

    /**
     * A value of 0, which onBackPressed sets after popping a fragment, shows the promo list text
     * again.
     */
    fun observePromoListChanges() {
        viewModel.data.observe(this, Observer { currentPage ->
            if (currentPage == 0) {
                showPromoText?.visibility = View.VISIBLE
            }

        })

    }
    //WATCH HISTORY FOR DURATION UPDATION
    private fun watchedHistoryDurationUpdation() {
        // Every outcome ends in updatePromoPaymentOptions: a non-200 calls it directly without
        // resume data, and a 200 calls it after getWatchedDetails stores the resume data.
        detailsViewModel.getWatchedDurationDetails()
            .observe(this,
                Observer<Resource<*>> { watchedDurationResource: Resource<*> ->
                    if (watchedDurationResource == null || watchedDurationResource.errorResponse == null || !watchedDurationResource.errorResponse.code().equals(
                            200
                        )
                    ) {
                        updatePromoPaymentOptions()

                    } else {
                        hideViewsPrivateScreening((watchedDurationResource.data as DetailsResponse?)?.response?.resShoDetails?.status)
                        getWatchedDetails(watchedDurationResource)
                    }


                })
    }

    private fun getWatchedDetails(watchedDurationResource: Resource<*>?) {
        // isContinue true means a resume is offered. When it is false, the earlier
        // watchedDuration, totalDuration and indexes are left as they were.
        isVideoToResume = ((watchedDurationResource?.data) as DetailsResponse?)?.response?.isContinue == true
        if (isVideoToResume) {
            watchedDuration =
                ((watchedDurationResource?.data) as DetailsResponse?)?.response?.durationData?.watchedDuration
            totalDuration =
                ((watchedDurationResource?.data) as DetailsResponse?)?.response?.durationData?.videoDuration
            // For series the resume episode and season are read, and the season list is requested
            // again for media at seasonIndex minus 1, so episodeArrayList matches the resumed
            // season.
            if (showType == "2") {
                episodeIndex =
                    ((watchedDurationResource?.data) as DetailsResponse?)?.response?.durationData?.episodeIndex
                seasonIndex =
                    ((watchedDurationResource?.data) as DetailsResponse?)?.response?.seasonIndex
                detailApiResponse?.media?.get(seasonIndex!!-1)?.id?.let {
                    detailsViewModel.hitShoSeriesSelectedSeasonApi(
                        it
                    )
                }
            }
        }

        updatePromoPaymentOptions()
    }

    //update promo-list fragment
    fun showPromoListFragment() {
        // Pressing the play/pause button goes through its click handler; the later playWhenReady =
        // false then leaves playback paused whatever state the press produced.
        isAlreadyFeelerInActive = true
        btPlayPause?.performClick()
        promoListFragment = PromoListFragment.newInstance(promoList, detailApiResponse, showhide = this@PromoPlayerBaseView.showhide)
        promoPlayer?.playWhenReady = false
        activityPromoPlayerBinding.playerView.hideController()
        // Each call creates a new fragment that replaces the container, holding the current
        // promoList, details and showhide.
        replaceFragment(
            this,
            R.id.series_player_container,promoListFragment!!, "PromoListFragment")

    }
    /**
     * On a 200 it applies the status, re-enables the clap, and reads the new clap state from
     * promoList at the current index, not from the response. It then sets the tab flags, notifies
     * and broadcasts KEY_UNGUD_GIVEN with "like" 1 or 0. Any status other than 200, LOADING or
     * ERROR clears isGuds.
     */
    fun observePromoLikeResponse() {
        promoPlayerViewModel.getLikeUnlikeResponse().observe(this, Observer { response ->
            if (response != null && response.errorResponse != null && response.errorResponse.code() == 200) {
                this@PromoPlayerBaseView.showhide=(response.data as DetailsResponse?)?.response?.resShoDetails?.status
                hideViewsPrivateScreening((response.data as DetailsResponse?)?.response?.resShoDetails?.status)
                activityPromoPlayerBinding.clClap.isClickable=true
                // The count shown comes from the promoList entry, followed by the text from
                // Utils().promoLikes for that count.
                var gudCount = promoList[currentItemPlayingPoision].gudsCount
                activityPromoPlayerBinding.tvGudCount.setText("${gudCount}" + Utils().promoLikes(this, gudCount))
                val intent: Intent?
                intent = Intent(Constants.KEY_UNGUD_GIVEN)
                if (promoList[currentItemPlayingPoision].isGuds == 1) {
                    isGuds = true
                    activityPromoPlayerBinding.tvGudCountImage.setSelected(true)
                    SimpleCustomSnackbar.make(
                        activityPromoPlayerBinding.root,
                        getString(R.string.guds_given),
                        Snackbar.LENGTH_SHORT,null,R.drawable.tick_animation,null,
                        ContextCompat.getColor(this@PromoPlayerBaseView,R.color.issue_color)
                    )?.show()
                    updateGudsCountIncPromoTab=true
                    updateGudsCountDecPromoTab = false
                   Utils().sendUpdateGudsCount(this)
                    intent.putExtra("like",1)

                } else {
                    isGuds = false
                    activityPromoPlayerBinding.tvGudCountImage.setSelected(false)
                    SimpleCustomSnackbar.make(
                        activityPromoPlayerBinding.root,
                        getString(R.string.guds_removed),
                        Snackbar.LENGTH_SHORT,null,R.drawable.tick_animation,null,
                        ContextCompat.getColor(this@PromoPlayerBaseView,R.color.issue_color)
                    )?.show()
                    updateGudsCountIncPromoTab=false
                    updateGudsCountDecPromoTab = true
                    Utils().sendUpdateGudsCount(this)
                    intent.putExtra("like",0)
                }
                // Every successful like or unlike ends with the login-success notification and the
                // local broadcast.
                Utils().sendLoginSuccessNotification(this,false)
                LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(intent)
            } else if (response.status == Resource.ErrorStatus.LOADING) {
                Log.e("ERROR", "loading")
            } else if (response.status == Resource.ErrorStatus.ERROR) {
                Utils.onSuccessError(activityPromoPlayerBinding.root, this, response.errorResponse!!)
            } else {
                promoList[currentItemPlayingPoision].isGuds
                isGuds = false
                activityPromoPlayerBinding.tvGudCountImage.setSelected(false)
            }
        })

    }
    /**
     * With a next promo available, the current one's history is sent, the index advances and its
     * watch data is requested; setSeriesSuccessResponse then starts it at 0 because the id
     * differs. With 4 promos at index 1, 3 > 1 moves to index 2. On the last promo, the list opens
     * when there are several promos and the payment layout shows when there is one.
     */
    private fun onNextClicked() {
        if (promoList.size - 1 > currentItemPlayingPoision) {
            setWatchHistory()
            videoId = promoList[++currentItemPlayingPoision].pid
            videoSlug = promoList[currentItemPlayingPoision].slug
            activityPromoPlayerBinding.playerView.findViewById<TextView>(R.id.exo_video_details).text=promoList[currentItemPlayingPoision].title
            promoPlayerViewModel.hitPromoWatchAPiResponse(videoSlug ?: "",showType!!)
        } else {
            // Reached from the last promo, either by a tap on next or by STATE_ENDED.
            activityPromoPlayerBinding.playerView.hideController()
            if (promoList.size > 1) {
                showPromoListFragment()
                showPromoText?.visibility = View.GONE
            } else {
                activityPromoPlayerBinding.paymentPromoLayout.visibility=View.VISIBLE
            }
        }
    }

    /**
     * Buffering shows the progress bar unless a cast session is connected and cancels the pending
     * auto-list. End sends history and moves on, or finishes when in picture-in-picture. Ready
     * shows controls, updates the subtitle button and schedules or cancels the auto-list.
     */
    override fun onPlayerStateChanged(
        playWhenReady: Boolean,
        playbackState: Int
    ) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                stateString = "ExoPlayer.STATE_BUFFERING -"
                playerSocketEvent("buffer")
                promoSettingsButton?.visibility=View.INVISIBLE
                promoSubtitleAudioButton?.visibility=View.GONE
                if(mCastSession!=null){
                    if(mCastSession?.isConnected == true){
                        activityPromoPlayerBinding.playerProgressBar.visibility = View.GONE
                    }
                    else{
                        activityPromoPlayerBinding.playerProgressBar.visibility = View.VISIBLE
                    }
                }
                else{
                    activityPromoPlayerBinding.playerProgressBar.visibility = View.VISIBLE
                }
                // Cancels every pending post on this handler, including the delayed promo-list
                // runnable from promoPlayerReadyState.
                handler.removeCallbacksAndMessages(null)
            }
            Player.STATE_ENDED -> {
                playerSocketEvent("completed")
                setWatchHistory()
                // Outside picture-in-picture playback goes to the next promo; inside it the
                // activity finishes through onFinish.
                if (!isInPictureInPictureMode()) {
                    onNextClicked()
                    viewModel.isPromoCompleted(true)
                }
                else{
                    onFinish()
                }
            }
            Player.STATE_READY -> {
                promoSettingsButton?.visibility=View.VISIBLE
                durationPromo?.visibility=View.VISIBLE
                stateString = "ExoPlayer.STATE_READY     -"
                // Decides whether the subtitle and audio button appears for the loaded media.
                Utils().checkAudioAndSubtitle(this, promoPlayer!!, promoSubtitleAudioButton)
                activityPromoPlayerBinding.playerProgressBar.visibility = View.GONE
                // When the activity is below STARTED and the player is set to play, the play/pause
                // button is pressed through its click handler.
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && playWhenReady) {
                    btPlayPause?.performClick()
                }
                // Runs after the controls are updated, so the auto-list and cast handling see the
                // ready player.
                promoPlayerReadyState()
                updatePictureInPictureActions()
            }
            Player.STATE_IDLE -> {
                stateString = "ExoPlayer.STATE_IDLE      -"
            }
            else -> stateString = "UNKNOWN_STATE"
        }
        Log.d(
            TAG,
            "changed state to " + stateString
                    + " playWhenReady: " + playWhenReady
        )
    }


    /**
     * Main-thread handler used only for the delayed promo-list runnable, so
     * removeCallbacksAndMessages(null) on it cancels nothing else.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Opens the promo list unless a user action set isAlreadyFeelerInActive or the list is already
     * active. The flag is reset on every run, so one action suppresses only one scheduled opening.
     */
    private val runnable = {
        Logger().logInfo("testing_feeler_state::"+isAlreadyFeelerInActive)
        if(!isAlreadyFeelerInActive) {
            if (promoListFragment == null) {
                showPromoListFragment()
            } else if (promoListFragment != null && !promoListFragment!!.getIsFragmentActive()) {
                showPromoListFragment()
            }
        }
        isAlreadyFeelerInActive = false
    }

    /**
     * Acts only while the activity is at least STARTED. A paused player schedules the promo list
     * for 3000 ms later and a playing one cancels it; with a connected cast session the play/pause
     * button is pressed once, with the auto-list suppressed.
     */
    fun promoPlayerReadyState() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (promoPlayer != null && promoPlayer?.isPlaying == false) {
                handler.postDelayed(runnable, 3000)
            } else {
                handler.removeCallbacksAndMessages(null)
            }
            if ((mCastSession != null && mCastSession?.isConnected == true) || BaseActivity.isCastConnected) {
                isAlreadyFeelerInActive = true
                btPlayPause?.performClick()
            }
        }
    }

    /**
     * A 200 casts the body to PlayerPromosDetails and passes its data to setSeriesSuccessResponse.
     * A 406 shows the private-show snackbar and leaves through onBackPressed after 2000 ms.
     * LOADING is logged, ERROR shows the server error, and anything else shows a snackbar.
     */
    fun observeWatchApiPlayerResponse() {
        promoPlayerViewModel.getWatchPromoDetailsResponse()
            .observe(this, Observer { playerResponse ->
                    if (playerResponse != null && playerResponse.errorResponse != null && playerResponse.errorResponse.code() == 200) {
                    setSeriesSuccessResponse((playerResponse.errorResponse.body() as PlayerPromosDetails).response.data)
                } else if (playerResponse != null && playerResponse.errorResponse != null && playerResponse.errorResponse.code() == 406) {
                        progressLoading.showProgress()
                        snackBarBuilder(this, "private", resources.getString(R.string.this_show_is_private))

                        val handler=Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            progressLoading.dismiss()
                            onBackPressed()
                        },2000)
                    } else {
                        if (playerResponse.status == Resource.ErrorStatus.LOADING) {
                            Log.e("ERROR", "loading")
                        } else if (playerResponse.status == Resource.ErrorStatus.ERROR) {
                            Utils.onSuccessServerError(
                                activityPromoPlayerBinding.root, this,
                                playerResponse.errorResponse!!
                            )
                        } else {
                            SimpleCustomSnackbar.make(
                                activityPromoPlayerBinding.root, playerResponse.message!!,
                                Snackbar.LENGTH_SHORT,null,R.drawable.icon_error,null,
                                ContextCompat.getColor(this@PromoPlayerBaseView,R.color.issue_color)
                            )?.show()
                        }
                    }
                })

    }

    /**
     * Null data closes the activity. Otherwise it picks the stream URL, stores the promo's ids and
     * titles, starts the details, season and page-1 promo requests, and then builds or reuses the
     * player at playbackPosition.
     */
    fun setSeriesSuccessResponse(data: com.caldebex.player.model.Data?) {
            if(data==null){
                onSafeExit()
                finish()
            }
            else{
                // A transcoded promo plays its HLS URL; otherwise the base URL is prefixed to
                // videoUrl.
                playerMediaUri = if (data.istranscoded == true) data.hlsUrl!! else com.caldebex.server.rest.ServerUrls.baseUrl + data.videoUrl
                Logger().logInfo("url_link:"+data.hlsUrl)
                setBasicMetadataUi(
                    data.masterDetailsId?.title!!,
                    data.title
                )
                masterId = data.masterDetailsId?._id
                // The position resets only when a previous promo id exists and differs. The first
                // load keeps the "watched_duration" extra, while a promo reached by next starts at
                // 0.
                if (!promoId.isNullOrEmpty() && promoId != data._id) {
                    playbackPosition = 0
                    currentWindow = 0
                }
                promoId = data._id
                promoSlug=data.slug
                shoTitleName = data.title!!.trim().toString()
                shoTitleSubTitle = data.masterDetailsId?.title.toString()
                promoPosterImage = if (data.masterDetailsId?.posterImage != null)
                    data.masterDetailsId?.posterImage.toString() ?: ""
                else
                    ""
                studioId = data.masterDetailsId?.studioId.toString()
                // Paging restarts for the promo list of the newly loaded show.
                pageNumber = 1
                shoSeriesSlug = data.masterDetailsId?.slug!!
                detailsViewModel.hitDetailsApiResponse(shoSeriesSlug)
                isGuds = data.isGuds == 1
                detailsViewModel.hitShoSeriesSelectedSeasonApi(masterId!!)
                detailsViewModel.hitPromoApiResponse(masterId!!,showType!!, pageNumber, false)
                // The player view appears and a poster thumbnail is loaded only for a non-empty
                // media URI.
                if (playerMediaUri != "") {
                    activityPromoPlayerBinding.playerView.visibility = View.VISIBLE
                    var url = ""
                    if (data.masterDetailsId?.posterImage != null)
                        url = com.caldebex.server.rest.ServerUrls.baseUrl + (data.masterDetailsId?.posterImage ?: null)
                    Utils.glideLoadThumb(this@PromoPlayerBaseView, url, activityPromoPlayerBinding.playerView)
                    // With a player already present, initializePlayer skips building and reuses it
                    // for the new media source.
                    initializePlayer(playerMediaUri, playbackPosition,data)
                    setCastSession()
                    if (promoPlayer != null) {
                        // enterPiPMode runs only once a player exists.
                        enterPiPMode(this@PromoPlayerBaseView, promoPlayer!!, activityPromoPlayerBinding.playerView)
                    }
                }
            }
    }

    /**
     * The promo's master title goes to episode_details and the promo title to exo_video_details;
     * both open the show detail page through onClick.
     */
    fun setBasicMetadataUi(title: String?, subTitle: String?) {
        activityPromoPlayerBinding.playerView.findViewById<TextView>(R.id.episode_details).setOnClickListener (
            this
        )
        activityPromoPlayerBinding.playerView.findViewById<TextView>(R.id.exo_video_details).setOnClickListener (
            this
        )

        activityPromoPlayerBinding.playerView.findViewById<TextView>(R.id.episode_details).text = title
        activityPromoPlayerBinding.playerView.findViewById<TextView>(R.id.exo_video_details).text = subTitle
    }

    /**
     * Only a connected cast session gets the media, loaded remotely at playbackPosition.
     */
    fun setCastSession() {
        if (mCastSession != null) {
            if (mCastSession?.isConnected!!) {
                loadRemoteMedia(playbackPosition, true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // In picture-in-picture the player keeps playing, because the pause is skipped.
            if (!isInPictureInPictureMode()) {
                onPausePlayer()
            }
        } catch (e: java.lang.Exception) {
            Logger().logError(e)
        }

    }

    /**
     * The position and play state are saved and the player is paused.
     */
    private fun onPausePlayer() {
        // Below STARTED nothing is saved or paused.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (promoPlayer != null) {
                playbackPosition = promoPlayer!!.currentPosition
                currentWindow = promoPlayer!!.currentWindowIndex
                isPlayState = promoPlayer!!.playWhenReady
                promoPlayer!!.playWhenReady = false
            }
        }
    }

    /**
     * The caller's pause path is forced by running this activity's player pause logic directly.
     */
    override fun callPausePlayer(): Boolean {
        // The base pause runs first, then this activity's own save and pause.
        super.callPausePlayer()
        onPausePlayer()
        return true
    }

    public override fun onResume() {
        super.onResume()

        // During onResume the lifecycle is already STARTED, so this block runs on every resume. A
        // released or never-built player is rebuilt when playerMediaUri is known; an empty playerMediaUri
        // makes initializePlayer return early.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // A null player is rebuilt at the saved position; an existing one resumes only if it
            // was playing at the last pause.
            if (promoPlayer == null) {
                initializePlayer(playerMediaUri, playbackPosition,null)
            } else if (isPlayState) {
                promoPlayer?.playWhenReady = true
            }
            hideViewsPrivateScreening(showhide)
            // The controller is shown and system UI hidden again on every resume.
            activityPromoPlayerBinding.playerView.showController()
        }
        Utils.hideSystemUI(this)
    }

    /**
     * Back first closes fragments in series_player_container and only finishes when none are
     * stacked. An OrderDetailsBaseView on top is popped immediately, and then one more entry is
     * popped, so two entries go in that case.
     */
    override fun onBackPressed() {
        Utils.hideSystemUI(this)
        if (supportFragmentManager.backStackEntryCount > 0) {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.series_player_container)
            if (currentFragment is OrderDetailsBaseView) {
                supportFragmentManager.popBackStackImmediate()
            }
            // Setting 0 makes observePromoListChanges show the list text again once the fragment
            // is gone.
            viewModel.data.value = 0
            activityPromoPlayerBinding.playerView.showController()
            supportFragmentManager.popBackStack()
        } else {
            onFinish()
        }
    }

    /**
     * When a player exists, its position goes to the promos tab and onSafeExit posts history and
     * releases it; completion is flagged and the activity finishes either way.
     */
    fun onFinish() {
        if(promoPlayer!=null){
            val position=promoPlayer!!.currentPosition
            Utils().promosTabUpdateWatchedDuration(this,position)
            Log.e("playerCurrentPosition",promoPlayer?.currentPosition.toString())
            onSafeExit()
        }
        viewModel.isPromoCompleted(true)
        finish()
    }

    /**
     * Sends watch history, then releases the player only on API levels above 23. On 23 and below
     * the player stays until onDestroy releases it. It always returns true, and later calls find
     * no player and do nothing.
     */
    fun onSafeExit() : Boolean {
        try {
            setWatchHistory()
            if (Util.SDK_INT > 23) {
                if (promoPlayer != null) {
                    isPlayState = promoPlayer!!.playWhenReady
                    releasePlayer()
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }
        return true
    }

    /**
     * onSafeExit releases on newer API levels; the second check releases a player still held on 23
     * and below.
     */
    override fun onDestroy() {
        onSafeExit()
        try {
            if (promoPlayer != null) releasePlayer()
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }
        isActivityFromPlayer = false
        DeviceRestrictionSocket.onSocketDisconnect()
        super.onDestroy()
    }

    /**
     * Initialize ExoPlayer.
     *
     * @param uri      The URI of the media item to be played.
     * @param position the position where we want to map the video
     */
    fun initializePlayer(uri: String?, position: Long?, mData: com.caldebex.player.model.Data?) {
        Log.e("uri", uri.toString())
        // An empty URI returns before any player is built, as in onResume before the first watch
        // response.
        if (uri?.isEmpty()!!) {
            return
        }
        // A missing player is built through playerDetails. An existing one that was playing gets
        // its play/pause button pressed while the promo list fragment exists but is not active.
        if (promoPlayer == null) {
            playerDetails(this)
        } else if (isPlayState && promoListFragment != null && !promoListFragment!!.getIsFragmentActive()) {
            btPlayPause?.performClick()
        }

        activityPromoPlayerBinding.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        // exo_next is this player's own next (onNextClicked, through the promo list); the controller
        // enables it only while the player offers a next item, which one promo at a time never does.
        activityPromoPlayerBinding.playerView.setPlayer(promoPlayer?.let {
            // Wraps the player only to add COMMAND_SEEK_TO_NEXT; every other call goes through to
            // the real player.
            object : ForwardingPlayer(it) {
                override fun isCommandAvailable(command: Int) = command == Player.COMMAND_SEEK_TO_NEXT || super.isCommandAvailable(command)
            }
        })

        // Double taps seek by 10000 ms, which is 10 seconds, and taps within 800 ms of each other
        // count as a double tap.
        activityPromoPlayerBinding.doubleTapOverlay
            .setPlayer(activityPromoPlayerBinding.playerView)
            .setForwardRewindIncrementMs(10000)
        activityPromoPlayerBinding.playerView
            .activateDoubleTap(true)
            .setDoubleTapListener(activityPromoPlayerBinding.doubleTapOverlay)
            .setDoubleTapDelay(800)

        Logger().logInfo("PLAY_WHEN_READY:::"+playWhenReady)
        // playWhenReady is set before the source is built, so the new media starts playing or
        // stays paused as the saved state says.
        promoPlayer?.playWhenReady = playWhenReady
        buildMediaSource(Uri.parse(uri), "", mediaDataSourceFactory, "")
        // Seeks to the saved window and position; after a different promo both are 0.
        if (position != null) {
            promoPlayer?.seekTo(currentWindow, position)
        }
        // Only setSeriesSuccessResponse passes data, so cast metadata is set on a new promo and
        // not on the onResume rebuild.
        if(mData != null) {
            setUriForChromeCast(playerMediaUri,mData.masterDetailsId?.title, mData.title, promoPlayer, com.caldebex.server.rest.ServerUrls.baseUrl + mData.masterDetailsId?.posterImage)
        }
    }


    /**
     * Builds the player with an adaptive track selector, registers this activity as its listener,
     * which releasePlayer removes, and adds an EventLogger under TAG. Passing true to
     * setAudioAttributes lets the player handle audio focus.
     */
    fun onSetUpPlayer() {
        val audioAttributes: AudioAttributes = AudioAttributes.Builder().setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE).build()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(this, videoTrackSelectionFactory)
        promoTrackSelector = trackSelector
        promoPlayer = setSimpleExoPlayer(trackSelector, activityPromoPlayerBinding.playerView)
        promoPlayer?.addListener(this)
        promoPlayer?.addAnalyticsListener(EventLogger(promoTrackSelector, TAG))
        promoPlayer?.setAudioAttributes(audioAttributes, true)
    }

    /**
     * On a 200 with episodes, AppController.episodeArrayList is replaced by this season's episodes
     * and EpisodesFragment.currentSeasonListId is set from the first one. An empty season keeps
     * the previous list; ERROR and FAILURE are only logged.
     */
    fun getPaymentSeriesListFromSelectedSeason(seriesListResponse: Resource<*>?) {
        if (seriesListResponse != null && seriesListResponse.errorResponse != null && seriesListResponse.errorResponse.code() == 200) {
            hideViewsPrivateScreening((seriesListResponse.data as DetailsResponse?)?.response?.resShoDetails?.status)
            if ((seriesListResponse.data as DetailsResponse).response?.resData!!.isNotEmpty()) {
                if (AppController.episodeArrayList.isNotEmpty()) {
                    AppController.episodeArrayList.clear()
                }
                // A shared list: playerDirection and castPromoSlug index it with episodeIndex
                // minus 1.
                AppController.episodeArrayList.addAll((seriesListResponse.data as DetailsResponse).response?.resData!!)
                if (AppController.episodeArrayList.isNotEmpty()) {
                    EpisodesFragment.currentSeasonListId = (seriesListResponse.data as DetailsResponse).response?.resData!![0].seasonId?.seasonId!!
                }

            }
        } else {
            if (seriesListResponse!!.status == Resource.ErrorStatus.ERROR) {
                Log.e("EPISODEFAILURE", "EPISODEERROR")
            } else if (seriesListResponse.status == Resource.ErrorStatus.FAILURE) {
                Log.e("EPISODEFAILURE", "EPISODEFAILURE")
            }
        }
    }

    /**
     * Watch-history posts are only logged, except an ERROR, which also shows the server error on
     * root; it always returns true.
     */
    fun observeWatchDurationPromoHistory(
        promoPlayerViewModel: PlayerViewModel,
        root: ConstraintLayout
    ): Boolean {
        promoPlayerViewModel.getWatchHistoryPromoResponse().observe(this, Observer { response ->

            if (response != null && response.errorResponse != null && response.errorResponse.code() == 200) {
                Log.i("watchhistoryPromo", response.errorResponse?.message().toString())
            } else {
                if (response.status == Resource.ErrorStatus.LOADING) {
                    Log.i("ERROR", "Loading")
                } else if (response.status == Resource.ErrorStatus.ERROR) {
                    Log.i("ERROR", response.errorResponse?.message().toString())
                    Utils.onSuccessError(root, this, response.errorResponse!!)
                } else {
                    Log.i("ERROR", response.message.toString())
                }
            }
        })
        return true
    }

    /**
     * A release request needs network plus a known pid and studioId. On success both price cards
     * are disabled and show the requested text, the same UI that updateRequestReleaseStatus sets
     * without a request.
     */
    private fun onClickShoGeoReleaseRequest() {

        if (Utils.checkNetConnection(this) == true) {
            if (detailApiResponse?.pid != null && detailApiResponse?.studioId != null) {
                detailsViewModel.hitReleaseRequestApi(detailApiResponse?.pid!!,detailApiResponse?.studioId!!)
                cvMovePrice?.isClickable = false
                cvMovePrice?.isEnabled = false
                cvMovePricePromoHeader?.isClickable = false
                cvMovePricePromoHeader?.isEnabled = false
                snackBarBuilder(this, "success", getString(R.string.geo_restriction_release_request_success))
                shoSeriesPrice?.text = getString(R.string.release_requested)
                shoSeriesPricePromoHeader?.text = getString(R.string.release_requested)
                Utils().sendLoginSuccessNotification(this,false)
            } else {
                snackBarBuilder(this, "success", getString(R.string.geo_restriction_release_request_failed))
            }
        } else {
            snackBarBuilder(
                this, "failure",
                resources.getString(R.string.no_internet)
            )
        }
    }

    //release the player
    private fun releasePlayer() {
        // The position, window and playWhenReady are captured before release so that onResume can
        // rebuild the player at the same point. promoPlayer must be non-null, because the !!
        // operators throw otherwise; onSafeExit catches that exception.
        playbackPosition = promoPlayer!!.currentPosition
        // currentWindow and playWhenReady are saved with the position so that initializePlayer and
        // onResume rebuild at the same point and play state.
        currentWindow = promoPlayer!!.currentWindowIndex
        playWhenReady = promoPlayer!!.playWhenReady
        if (promoPlayer != null) {
            promoPlayer!!.removeListener(this)
        }
        // Track choices made in the selection dialogs are cleared along with the player.
        Utils().clearTrackSelection(this)

        if (promoPlayer != null) {
            promoPlayer?.release()
        }
        // Both references are nulled, so onResume and initializePlayer see no player and build a
        // new one.
        promoTrackSelector = null
        promoPlayer = null
    }

    /**
     * Runs when the controller shows or hides. Showing it outside picture-in-picture reveals the
     * clap and share, and the list text and next button only when there are more than one promo.
     * Hiding it hides them again, and the status check runs last so a hidden share stays hidden.
     */
    override fun onVisibilityChanged(visibility: Int) {
        //UPDATE VIEWS ON VISIBLITY CHANGE IN HE PROMO PLAYER
        if (visibility == View.VISIBLE && !isInPictureInPictureMode()) {
            // With a single promo, the list text and next button stay as they were; on the last of
            // several, next is hidden.
            if (promoList.size > 1) {
                showPromoText?.visibility = View.VISIBLE
                nextPromoButton?.visibility = View.VISIBLE
                if (promoList.size - 1 == currentItemPlayingPoision) {
                    nextPromoButton?.visibility = View.GONE
                }
            }
            Log.e("IS_Visiblity_like", "true")
            activityPromoPlayerBinding.clClap.visibility = View.VISIBLE
            activityPromoPlayerBinding.ivShare.visibility = View.VISIBLE
            // Base-class flag that records whether these promo controls are on screen.
            promoControlsVisiblity = true
        } else {
            activityPromoPlayerBinding.clClap.visibility = View.GONE
            activityPromoPlayerBinding.ivShare.visibility = View.GONE
            showPromoText?.visibility = View.GONE
            promoControlsVisiblity = false
        }
        hideViewsPrivateScreening(showhide)
    }
    /**
     * Needs network and drops taps within 500 ms of the last one. It reports share status 4,
     * builds a short dynamic link for the promo, and opens the share chooser with it, or with the
     * long link if shortening fails.
     */
    fun shareTextUrl() {
        if(Utils.checkNetConnection(this) == true) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return
            }
            mLastClickTime = SystemClock.elapsedRealtime()
        val id = showType
        id!!.toInt()
        Utils().hitPromoStatusApi(promoId!!,showType!!.toInt(),4)
        val typeLabel = if (showType == "1") "sho" else "series"

        // The path is the promo slug, the type and a label: promoSlug "abc" with showType "2"
        // gives "abc/2/series"; spaces are removed when the link is built.
        val slug= "${promoSlug}/${showType}/${typeLabel}"
        val subject = "Watch " + promoList[currentItemPlayingPoision].title + " On Example OTT"

        // A plain-text send intent; it gets its text only inside the success or failure listener
        // below.
        val eventIntent = Intent().apply {
            type = "text/plain"
            action = Intent.ACTION_SEND
            addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        // The progress dialog covers the wait for the short link and is dismissed in both
        // listeners.
        val dialog = ProgressDialogDarkBackground(this@PromoPlayerBaseView)
        dialog.showProgress()
        var shareMessage =
            subject + " https://media.example/watch-promo/"+slug.replace(" ","")
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://media.example/watch-promo/"+slug.replace(" ","")))
                .setDomainUriPrefix("https://links.media.example")
                .buildShortDynamicLink()
                .addOnSuccessListener(OnSuccessListener { shortDynamicLink ->
                    Logger().logInfo("shortDynamicLink",shortDynamicLink.shortLink.toString())
                    // The long link in shareMessage is replaced by the short one before the
                    // chooser opens.
                    shortDynamicLink?.let { shortDynamicLinkUri ->
                        shareMessage =
                            "$subject ${shortDynamicLinkUri.shortLink}"
                        eventIntent.putExtra(Intent.EXTRA_TEXT, shareMessage + "")
                        dialog.dismiss()
                        startActivity(Intent.createChooser(eventIntent,"Share Promo link!"))
                    }
                })
                .addOnFailureListener { e ->
                    dialog.dismiss()
                    // On failure the message still holds the long link, so sharing goes ahead
                    // without shortening.
                    Logger().logInfo("shortDynamicLink failed: ",e.toString())
                    eventIntent.putExtra(Intent.EXTRA_TEXT, shareMessage + "")
                    startActivity(Intent.createChooser(eventIntent,"Share Promo link!"))
                }

        }
        else {
            snackBarBuilder(
                context = this, "failure",
                resources.getString(R.string.no_internet)
            )
        }
    }
    /**
     * Playback errors are also reported to the socket as "error".
     */
    override fun onPlayerError(error:PlaybackException) {
        super<Player.Listener>.onPlayerError(error)
        playerSocketEvent("error")
    }

    /**
     * Every event carries the studio, master and promo ids, the total duration and the "promo"
     * tag; ids not yet loaded are sent as they stand.
     */
    private fun playerSocketEvent(event:String) {
        DeviceRestrictionSocket.playerEventEmit(event,studioId,masterId,promoId,totalDuration,"promo")
    }

    /**
     * When picture-in-picture is reported and the activity is in it, the whole task is finished
     * and removed.
     */
    override fun onPIPStatusCreate() {
        super.onPIPStatusCreate()
        try{
            if(isInPictureInPictureMode()){
                finishAndRemoveTask()
            }
        }catch (e: java.lang.Exception) {
            Logger().logError(e)
        }
    }
    /**
     * Each change of playWhenReady becomes a "playing" or "paused" socket event.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super<Player.Listener>.onPlayWhenReadyChanged(playWhenReady, reason)
        if(playWhenReady) {
            playerSocketEvent("playing")
        } else {
            playerSocketEvent("paused")
        }
    }
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        super<Player.Listener>.onPositionDiscontinuity(oldPosition, newPosition, reason)
        // Only seek discontinuities are reported, as "seeked".
        if(reason == Player.DISCONTINUITY_REASON_SEEK) {
            playerSocketEvent("seeked")
        }
    }

    /**
     * Each base duration update also emits "timeupdate".
     */
    override fun playerDurationUpdate(): Boolean {
        super.playerDurationUpdate()
        playerSocketEvent("timeupdate")
        return true
    }

    /**
     * After a payment the details are requested again, so the overlay and price views refresh
     * through the observers.
     */
    override fun onPaymentApiUpdated() : Boolean {
        super.onPaymentApiUpdated()
        Log.e("paymentapiupdate", "PromoplayerBaseview")
        detailsViewModel.hitDetailsApiResponse(shoSeriesSlug)
        return true
    }

    /**
     * Re-requests details after the amount update, like the payment callback.
     */
    override fun onAmountBurnedApiUpdated() {
        super.onAmountBurnedApiUpdated()
        detailsViewModel.hitDetailsApiResponse(shoSeriesSlug)
    }

    /**
     * The logged-in flag is read again from the database and the details are reloaded, so price
     * and clap actions follow the new login state.
     */
    override fun onUserLoginSucceed(isLoggedIn: Boolean) {
        super.onUserLoginSucceed(intent.getBooleanExtra("is_logged_in_status",false))
        this.isLoggedIn= DatabaseHelper().getLoggedInStatus()
        detailsViewModel.hitDetailsApiResponse(shoSeriesSlug)
    }

    /**
     * The login and profile checks run before the base bottom sheet logic.
     */
    override fun openPaymentBottomSheet() {
        checkForLogin()
        super.openPaymentBottomSheet()
    }
    /**
     * Shows the empty layout with an oops message and a back button that finishes the activity.
     */
    override fun displayPageNotFound() {
        super.displayPageNotFound()
        activityPromoPlayerBinding.emptyLayout?.root?.visibility = View.VISIBLE
        activityPromoPlayerBinding.emptyLayout?.tvEmptyTitle?.text = getString(R.string.oops)
        activityPromoPlayerBinding.emptyLayout?.tvEmptyText?.text = getString(R.string.failureTxt)
        activityPromoPlayerBinding.emptyLayout?.btnEmptyAll?.visibility = View.VISIBLE
        activityPromoPlayerBinding.emptyLayout?.btnEmptyAll?.text = getString(R.string.back)
        activityPromoPlayerBinding.emptyLayout?.btnEmptyAll?.setOnClickListener {
            finish()
        }
    }

    /**
     * Disables both price cards and shows the release-requested text without sending a request.
     */
    fun updateRequestReleaseStatus() {
        cvMovePrice?.isClickable = false
        cvMovePrice?.isEnabled = false
        cvMovePricePromoHeader?.isClickable = false
        cvMovePricePromoHeader?.isEnabled = false
        shoSeriesPrice?.text = getString(R.string.release_requested)
        shoSeriesPricePromoHeader?.text = getString(R.string.release_requested)

    }
    
    /**
     * The heart view is visible only while its animation runs; onAnimationEnd hides it.
     */
    override fun onAnimationStart(animation: Animator) {
        activityPromoPlayerBinding.ivHeartStatus.visibility=View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        activityPromoPlayerBinding.ivHeartStatus.visibility=View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    /**
     * State 1 only shows a connecting toast. State 2 sends the current slug and type to the cast
     * player, shows a connected toast and finishes this activity; any other state does only the
     * base handling.
     */
    override fun onCastingConnectionState(castState: Int) {
        super.onCastingConnectionState(castState)
        when (castState) {
            1 -> {
                Toast.makeText(
                    this, CastingHelper.getConnectedDeviceName() + " device connecting",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // showType!!.toInt() throws when the type is missing or not numeric.
            2 -> {
                CastingHelper.initiateCastPlayerMetadata(videoSlug, true, showType!!.toInt())
                Toast.makeText(
                    this, CastingHelper.getConnectedDeviceName() + " device connected",
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }
    }
}
