/*
 * Runs a single-track audio player over a list of Data items that arrive through the fragment
 * arguments, using a SimpleExoPlayer that streams the track URL as a progressive source.
 * audioBuilder feeds initializePlayer, which creates the player on first use through onSetUpPlayer
 * and then reuses it for each new track. Next, previous, shuffle and favourite actions move or
 * change audioList at listPosition, while paging callbacks append further items to both audioList
 * and originalAudio. onPlayerStateChanged sends playback state over LocalBroadcastManager, keeps
 * AudioPlayerBottomSheet in step and uses repeatModeState to choose what happens when a track
 * ends. onSafeExit releases the player and asks the hosting DashboardBaseView to remove the
 * fragment.
 */
package com.caldebex.playerhelper

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.BaseFragment
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.app.VideoCardType
import com.caldebex.database.DatabaseHelper
import com.caldebex.databinding.FragmentAudioPlayerBinding
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.home.viewmodel.AudioPlayerViewModel
import com.caldebex.home.viewmodelfactory.AudioPlayerViewModelFactory
import com.caldebex.login.LoginNewBottomSheet
import com.caldebex.model.Data
import com.caldebex.player.PlayerComponentListener
import com.caldebex.player.PlayerViewModelFactory
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.view.DetailsViewModel
import com.caldebex.shodetailpage.view.DetailsViewModelFactory
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.customview.SimpleCustomSnackbar

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Listens to the player it creates, hears controller visibility changes from the player view, and
 * serves as the AudioInterface that AudioPlayerBottomSheet calls back into.
 */
@SuppressLint("ExtraCallbackName")
class AudioPlayerFragment : BaseFragment(), Player.Listener,
    StyledPlayerView.ControllerVisibilityListener, AudioInterface {


    /**
     * Inflated in onCreateView, so every method that touches views must run after that point.
     */
    lateinit var fragmentAudioPlayerBinding: FragmentAudioPlayerBinding
    private lateinit var audioPlayerViewModel: AudioPlayerViewModel
    lateinit var playerViewModelFactory: PlayerViewModelFactory
    private lateinit var detailsViewModel: DetailsViewModel
    lateinit var detailsViewModelFactory: DetailsViewModelFactory
    /**
     * Fetched from the same provider, owner and class as audioPlayerViewModel, so both fields hold
     * the same ViewModel instance.
     */
    private lateinit var homeViewModel: AudioPlayerViewModel
    private lateinit var audioPlayerViewModelFactory: AudioPlayerViewModelFactory
    private lateinit var mediaDataSourceFactory: DataSource.Factory
    private lateinit var imageBaseUrl: String
    private lateinit var componentListener: Player.Listener
    /**
     * Nothing in this class sets it to anything but null; it is only handed to EventLogger and
     * cleared on release.
     */
    private var trackSelector: DefaultTrackSelector? = null
    /**
     * Window index given to seekTo in initializePlayer; releasePlayer and the headphone receiver
     * save it.
     */
    private var currentWindow = 0
    /**
     * Start offset for the next initializePlayer call: it comes from "watched_duration" (0 when
     * absent) and is reset to 0 on each track change.
     */
    private var playbackPosition: Long = 0
    private var playWhenReady = true

    private var progressLoading: ProgressDialogDarkBackground? = null
    private var audioPlayerBottomSheet: AudioPlayerBottomSheet? = null

    /**
     * When true and a player already exists, initializePlayer simulates a play/pause tap before it
     * prepares the new source.
     */
    private var isPlayState: Boolean = false

    private var watchHashMapForAudio: HashMap<Any, Any>? = null

    /**
     * Null until onSetUpPlayer runs and again after releasePlayer; other classes can read it but
     * only this class can set it.
     */
    var audioPlayer: SimpleExoPlayer? = null
        private set

    /**
     * Playback order, which may be shuffled; listPosition indexes into this list.
     */
    private var audioList = ArrayList<Data>()
    /**
     * Keeps the order in which items arrived, pages included, so that turning shuffle off can
     * rebuild audioList.
     */
    private var originalAudio = ArrayList<Data>()

    private val TAG = AudioPlayerFragment::class.java.simpleName
    private var defaultState = 8
    /**
     * Only used in the debug log line at the end of onPlayerStateChanged.
     */
    private var stateString = ""
    /**
     * Set after each prepare; the first STATE_READY that follows calls play once and clears it.
     */
    private var isPreparing: Boolean = true

    private var itemID = ""
    /**
     * Index of the current track in audioList; every UI sync reads audioList[listPosition], so it
     * must stay inside the list.
     */
    private var listPosition = 0
    private var apiPaginationRequestFrom = 0
    /**
     * Next page to request for sources 1 and 2; onCreate stores the passed current page plus one.
     */
    private var pageNumber = 2
    private var totalPage = 0
    /**
     * Page token for source 3; paging stops once it is null or empty.
     */
    private var nextPageNumberSocialData: String? = ""
    /**
     * Stops onNextClicked from starting a second page request while one is still pending.
     */
    private var isPageRequestInFlight = false
    /**
     * Marks that onPause itself paused playback, so onResume restarts it only in that case.
     */
    private var pausedInOnPause = false
    var shuffleState = false

    /**
     * Holds Player.REPEAT_MODE_* values but is never passed to the player; the STATE_ENDED branch
     * applies it.
     */
    var repeatModeState = Player.REPEAT_MODE_OFF
    private var mediaUri = ""
    /**
     * Full stream URL: the base URL followed by the item's relative audioUrl.
     */
    private var audioUrl: String? = ""
    private var audioThumbImage: String? = ""
    /**
     * Set when the object is constructed, so newInstance can build the stream URL before any view
     * exists.
     */
    private var videoBaseUrl = com.caldebex.server.rest.ServerUrls.baseUrl

    private var paymentBottomSheet: BottomSheetDialogFragment = BottomSheetDialogFragment()

    /**
     * Selected state mirrors isGuds == 1 for the current item.
     */
    var favoriteAudio: ImageView? = null

    var showType: String? = ""
    var title: String? = ""
    var artistName: String? = ""
    private var param1: String? = null
    private var param2: String? = null
    private var position = 0
    private var isAudio = false

    private val filter = IntentFilter()
    private val removeFilter = IntentFilter()

    lateinit var mainHandler: Handler
    private lateinit var handler: Handler
    private lateinit var runnable: Runnable


    /**
     * Copies every argument into fields before any view is created, because onViewCreated indexes
     * audioList with listPosition straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
            videoId = it.getString("id")
            showType = it.getString("shoType")
            title = it.getString("title")
            artistName = it.getString("master_title")
            audioUrl = it.getString("audio_url")
            audioThumbImage = it.getString("audio_thumb")
            position = it.getInt("position", 0)
            playbackPosition = it.getLong("watched_duration", 0)
            isAudio = it.getBoolean("is_audio", false)
            // Both lists take the same items but are separate ArrayLists, so shuffling audioList
            // leaves originalAudio in order.
            audioList.addAll(it.getSerializable("audio_list") as ArrayList<Data>)
            originalAudio.addAll(it.getSerializable("audio_list") as ArrayList<Data>)
            // A missing item_id becomes the text "null" here rather than null.
            itemID = it.getString("item_id").toString()
            apiPaginationRequestFrom = it.getInt("apai_request_from")
            listPosition = it.getInt("list_position")
            // Example: a passed current_page_number of 1 gives pageNumber 2, the first page
            // requested on next.
            pageNumber = it.getInt("current_page_number") + 1
            totalPage = it.getInt("last_page_number")
            nextPageNumberSocialData = it.getString("shocial_audio_next_page_number")
        }
    }

    /**
     * Companion fields are shared by all instances and outlive any single view; btPlayPause holds
     * the button from the most recently created view.
     */
    companion object {
        var btPlayPause: ImageButton? = null
        var videoId: String? = ""
        var isAutoplay: Boolean? = false

        /**
         * Packs the chosen track and its list into arguments; listPosition must be a valid index
         * into homePageData because onViewCreated reads that item at once.
         */
        fun newInstance(
            audioDetails: Data,
            homePageData: ArrayList<Data>,
            itemId: String?,
            listPosition: Int,
            apiPaginationRequestFrom: Int,
            pageNumber: Int,
            nextPageNumberSocialData: String?,
            totalPage: Int,
        ): AudioPlayerFragment {
            val audioPlayerFragment = AudioPlayerFragment()
            // The stream URL is the base URL followed by the item's relative audioUrl, built here
            // once and stored under "audio_url".
            val hlsUrl = audioPlayerFragment.videoBaseUrl.plus(audioDetails.audioUrl)
            val args = Bundle()
            args.putString("id", audioDetails.pid)
            args.putString("title", audioDetails.title)
            args.putString("master_title", audioDetails.artistName)
            args.putString("audio_url", hlsUrl)
            args.putBoolean("is_audio", true)
            args.putString(
                "audio_thumb",
                Utils().imageAudioPromoURL(audioDetails, VideoCardType.AUDIO)
            )
            args.putSerializable("audio_list", homePageData)
            args.putString("item_id", itemId)
            args.putInt("apai_request_from", apiPaginationRequestFrom)
            args.putInt("list_position", listPosition)
            // Stored as the current page; onCreate adds one to get the next page to fetch.
            args.putInt("current_page_number", pageNumber)
            args.putInt("last_page_number", totalPage)
            args.putString("shocial_audio_next_page_number", nextPageNumberSocialData)
            audioPlayerFragment.arguments = args
            return audioPlayerFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentAudioPlayerBinding = FragmentAudioPlayerBinding.inflate(inflater, container, false)
        return fragmentAudioPlayerBinding.root
    }

    /**
     * Order matters: the receivers and ViewModels are set up first, then the controls are bound,
     * then audioBuilder creates the player, and only after that is the bottom sheet built with
     * that player and the progress loop started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filter.addAction(Constants.HEADPHONES_PLUGGED_OUT)
        removeFilter.addAction(Constants.REMOVE_AUDIO)
        checkNetworkConnection()
        context?.let {
            // Headphone-unplug broadcasts pause playback through mMessageReceiver, and
            // REMOVE_AUDIO broadcasts close the player through mRemoveReceiver; onDestroy
            // unregisters both.
            LocalBroadcastManager.getInstance(it).registerReceiver(
                mMessageReceiver, filter
            )
        }
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                mRemoveReceiver, removeFilter
            )
        }
        audioPlayerViewModelFactory =
            AudioPlayerViewModelFactory()
        homeViewModel =
            ViewModelProvider(
                this,
                audioPlayerViewModelFactory
            ).get(AudioPlayerViewModel::class.java)
        mainHandler = Handler(Looper.getMainLooper())
        playerViewModelFactory =
            PlayerViewModelFactory()
        detailsViewModelFactory = DetailsViewModelFactory()
        audioPlayerViewModel =
            ViewModelProvider(
                this,
                audioPlayerViewModelFactory
            ).get(AudioPlayerViewModel::class.java)
        detailsViewModel =
            ViewModelProvider(
                this,
                detailsViewModelFactory
            ).get(DetailsViewModel::class.java)
        progressLoading = context?.let { ProgressDialogDarkBackground(it) }
        // Stays hidden until audioBuilder has a non-empty URL to play.
        fragmentAudioPlayerBinding.playerView.visibility = View.GONE

        componentListener = PlayerComponentListener(fragmentAudioPlayerBinding.playerProgressBar)
        videoBaseUrl = com.caldebex.server.rest.ServerUrls.baseUrl
        imageBaseUrl = com.caldebex.server.rest.ServerUrls.baseUrl
        watchHashMapForAudio = HashMap()
        mediaDataSourceFactory = AppController.buildDataSourceFactory()!!
        // Runs before audioPlayerBottomSheet exists, so the sheet update inside is skipped on this
        // first call.
        updatePlayerUI(artistName, title)
        // Stored in the companion so that the receivers, onPause, onResume and initializePlayer
        // can simulate a tap on it.
        btPlayPause = fragmentAudioPlayerBinding.playerView.findViewById<View>(R.id.btPlayPause) as ImageButton
        fragmentAudioPlayerBinding.playerView.setControllerVisibilityListener(this)
        favoriteAudio = fragmentAudioPlayerBinding.playerView.findViewById<View>(R.id.audio_favourite) as ImageView
        // The icon starts from the stored flag of the item at listPosition.
        if (audioList[listPosition].isGuds == 1) {
            favoriteAudio?.isSelected = true
        } else {
            favoriteAudio?.isSelected = false
        }

        val skipNext: ImageView =
            fragmentAudioPlayerBinding.playerView.findViewById(R.id.skip_next)
        val skipPrevious: ImageView =
            fragmentAudioPlayerBinding.playerView.findViewById(R.id.skip_previous)

        val moreButton: RelativeLayout = fragmentAudioPlayerBinding.playerView.findViewById(R.id.more_player_actionbar)

        skipNext.setOnClickListener {
            onNextClicked()
        }

        skipPrevious.setOnClickListener {
            onPreviousClicked()
        }

        btPlayPause!!.setOnClickListener {
            audioPlayer?.let {
                Utils().dispatchPlayPause(
                    it,
                    true,
                    btPlayPause!!
                )
            }
        }

        // Pushes the current item, shuffle state and repeat state into the sheet each time before
        // showing it, so it opens with the present values.
        moreButton.setOnClickListener {
            audioPlayerBottomSheet?.updateCurrentData(audioList[listPosition])
            audioPlayerBottomSheet?.shuffleState(shuffleState)
            audioPlayerBottomSheet?.repeatModeState(repeatModeState)
            audioPlayerBottomSheet?.show(activity?.supportFragmentManager!!, "tag")
        }

        // Same closing path as the REMOVE_AUDIO broadcast: release, flag the dashboard inactive,
        // slide the frame out.
        fragmentAudioPlayerBinding.ivClose.setOnClickListener {
            onSafeExit()
            DashboardBaseView.audioPlayerActive = false

            DashboardBaseView.slideDown(DashboardBaseView.dashboardBaseView.audioFrameLayout)
        }

        favoriteAudio?.setOnClickListener {
            onAudioFavouriteClicked()
        }

        // Must come before the bottom sheet is constructed, since the sheet receives audioPlayer,
        // which this call creates.
        audioBuilder()


        audioPlayerBottomSheet = AudioPlayerBottomSheet(this, audioPlayer)

        // Created on the thread running onViewCreated, the main thread, so the runnable can touch
        // views.
        handler = Handler()
        // Progress is position times 100, divided by duration in Long arithmetic, which truncates;
        // 30000 ms of 120000 ms gives 25f. The runnable reposts itself every second until
        // onDestroy removes it.
        runnable = Runnable {
            // Refresh the mini player's progress indicator every second
            if (audioPlayer != null) DashboardBaseView.dashboardBaseView.fab.value = ((audioPlayer?.currentPosition?.times(100) ?: 0L) / (audioPlayer?.duration)!!).toFloat()
            handler.postDelayed(runnable, 1000)
        }
        // The first run happens at once; after that, each run schedules the next.
        handler.postDelayed(runnable, 0)
    }


    /**
     * Writes the title and artist into the controller; a null or empty artist shows "Unknown".
     */
    fun updatePlayerUI(artist: String?, songTitle: String?) {
        val songTitleTextView: TextView =
            fragmentAudioPlayerBinding.playerView.findViewById(R.id.song_title)
        songTitleTextView.text = songTitle

        if (TextUtils.isEmpty(artist)) {
            val songSubTitleTextView: TextView =
                fragmentAudioPlayerBinding.playerView.findViewById(R.id.song_subtitle)
            songSubTitleTextView.text = "Unknown"
        } else {
            val songSubTitleTextView: TextView =
                fragmentAudioPlayerBinding.playerView.findViewById(R.id.song_subtitle)
            songSubTitleTextView.text = artist
        }

        // Syncs the sheet with the list item at listPosition, not with the values passed in.
        audioPlayerBottomSheet?.updateUIData(audioList[listPosition])
    }

    /**
     * Saves the position and window, then taps play/pause only when playback was set to play, so
     * unplugging can pause but never start playback.
     */
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Util.SDK_INT <= 23 || audioPlayer != null) {
                playbackPosition = audioPlayer!!.currentPosition
                currentWindow = audioPlayer!!.currentWindowIndex
                isPlayState = audioPlayer!!.playWhenReady
                if (isPlayState) btPlayPause?.performClick()
            }
        }
    }

    private val mRemoveReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onSafeExit()
            DashboardBaseView.audioPlayerActive = false
            DashboardBaseView.slideDown(DashboardBaseView.dashboardBaseView.audioFrameLayout)
        }
    }

    /**
     * Uses audioUrl, audioThumbImage and playbackPosition, which callers set beforehand, to load
     * the poster, start the player and announce a playing state.
     */
    fun audioBuilder() {
        mediaUri = audioUrl!!
        Logger().logInfo("hls_url::$mediaUri")
        if (mediaUri != "") {
            fragmentAudioPlayerBinding.playerView.visibility = View.VISIBLE
            // The thumbnail field holds a path relative to imageBaseUrl.
            val audioThumbUrl = imageBaseUrl + audioThumbImage
            var audioPosterImageView: ImageView = fragmentAudioPlayerBinding.playerView.findViewById(R.id.video_poster)
            context?.let { Utils().updateImageUsingGlide(audioThumbUrl, audioPosterImageView) }
            initializePlayer(mediaUri, playbackPosition)

            val updateAudioPlayerNVI = Intent(Constants.AUDIO_PLAYING_STATE)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                updateAudioPlayerNVI
            )
        }
        // The play count is sent on the main dispatcher for the companion videoId, whether or not
        // the URL was empty.
        GlobalScope.launch(Dispatchers.Main) {
            audioPlayerViewModel.hitAudioPlayCount(videoId)
        }
    }

    /**
     * Steps back one item with no wrap: at index 0 it goes to -1, fails the check and returns to
     * 0, leaving the current track playing.
     */
    fun onPreviousClicked() {
        listPosition -= 1
        if (listPosition >= 0) {
            audioList[listPosition].also { audioDetails ->
                videoId = audioDetails.pid
                audioUrl = videoBaseUrl + audioDetails.audioUrl
                audioThumbImage = Utils().imageAudioPromoURL(audioDetails, VideoCardType.AUDIO)
                playbackPosition = 0
                audioBuilder()
                updatePlayerUI(audioDetails.artistName, audioDetails.title)
            }
        } else {
            listPosition += 1
        }

        // Only changes the text of the next debug log line.
        stateString = "ExoPlayer.STATE_ENDED     -"

        // Syncs the icon and sheet in both cases, including when the step was undone.
        favoriteAudio?.isSelected = audioList[listPosition].isGuds == 1
        audioPlayerBottomSheet?.updateUIData(audioList[listPosition])

    }

    /**
     * A logged-out user gets the login sheet, with the player sheet dismissed and playback paused.
     * A logged-in user sees the flag change at once, and hitFavouriteApiRequest undoes it if the
     * request fails.
     */
    fun onAudioFavouriteClicked() {
        val loggedInStatus = DatabaseHelper().getLoggedInStatus()

        if (!loggedInStatus){
            if (audioPlayerBottomSheet != null && audioPlayerBottomSheet?.isVisible!!) {
                audioPlayerBottomSheet?.dismiss()
            }

            LoginNewBottomSheet.newInstance("", "")?.show(
                activity?.supportFragmentManager!!,
                "add_to_album"
            )

            audioPlayer?.pause()

            return
        }

        // Example: isGuds 1 becomes 0 with the "Removed" message; any other value becomes 1 with
        // the "Added" message. The same endpoint is called in both cases.
        if(audioList[listPosition].isGuds == 1){
            audioList[listPosition].isGuds = 0
            hitFavouriteApiRequest(AppController.restClient?.gudShoServices?.hitAudioFavouriteApiRequest(videoId!!),
                "Removed from your Favourite list")
        }else{
            audioList[listPosition].isGuds = 1
            hitFavouriteApiRequest(AppController.restClient?.gudShoServices?.hitAudioFavouriteApiRequest(videoId!!),
                "Added to your Favourite list")
        }

        favoriteAudio?.isSelected = audioList[listPosition].isGuds == 1
        audioPlayerBottomSheet?.updateUIData(audioList[listPosition])

    }

    override fun onAudioAddToFavouriteClicked() {
        onAudioFavouriteClicked()
    }

    override fun onAudioNextClicked() {
        onNextClicked()
    }

    override fun onAudioPreviousClicked() {
        onPreviousClicked()
    }

    /**
     * Play and pause both send the same toggle through dispatchPlayPause.
     */
    override fun onAudioPlayClicked() {
        Utils().dispatchPlayPause(
            audioPlayer!!,
            true,
            btPlayPause!!
        )
    }

    override fun onAudioPauseClicked() {
        Utils().dispatchPlayPause(
            audioPlayer!!,
            true,
            btPlayPause!!
        )
    }

    /**
     * Only stores the mode and mirrors it to the sheet; the STATE_ENDED branch of
     * onPlayerStateChanged acts on it.
     */
    override fun onRepeatModeClicked(repeatModeState: Int) {
        this.repeatModeState = repeatModeState
        audioPlayerBottomSheet?.repeatModeState(repeatModeState)
    }

    /**
     * Keeps the current track current across the reorder. Example: [A,B,C] playing B at 1,
     * shuffled to [C,A,B], gives listPosition 2; turning shuffle off rebuilds from originalAudio
     * and finds B again.
     */
    override fun onSuffleModeClicked(shuffleState: Boolean) {
        this.shuffleState = shuffleState
        val currentAudio = audioList[listPosition]
        if (this.shuffleState) {
            Collections.shuffle(audioList) //This line does the shuffling
        } else {
            audioList.clear()
            audioList.addAll(originalAudio)
        }
        listPosition = audioList.indexOf(currentAudio)
        audioPlayerBottomSheet?.shuffleState(this.shuffleState)
    }


    /**
     * Advances one item and may start a page fetch. The fetch is asynchronous, so its items are
     * appended later and do not affect this step; past the end of the list the position wraps to
     * 0.
     */
    private fun onNextClicked() {
        listPosition += 1
        // Request source: 1 = home page, 2 = detail page, 3 = favourite audios
        if (apiPaginationRequestFrom == 3) {
            // Favourite-list paging goes by token and only while no request is pending.
            if (!TextUtils.isEmpty(nextPageNumberSocialData) && !isPageRequestInFlight) {
                hitShocialPagePaginationApiRequest()
            }
        } else {
            // Example: pageNumber 3 with totalPage 3 still sends a request; pageNumber 4 sends
            // none.
            if (pageNumber <= totalPage && !isPageRequestInFlight) {
                if (apiPaginationRequestFrom == 1) {
                    hitHomePagePaginationApiRequest()
                } else if (apiPaginationRequestFrom == 2) {
                    hitDetailPagePaginationApiRequest()
                }
            }
        }

        // Example: with 5 items, listPosition 4 becomes 5, fails size > 5 and wraps to 0.
        if (audioList.size > listPosition) {
            audioNextUpdator(listPosition)
        } else {
            listPosition = 0
            audioNextUpdator(listPosition)
            audioPlayerBottomSheet?.updateUIData(audioList[listPosition])
        }

        favoriteAudio?.isSelected = audioList[listPosition].isGuds == 1

        stateString = "ExoPlayer.STATE_ENDED     -"
    }

    /**
     * Makes the item at position current: it sets the ids and URLs, updates the dashboard
     * mini-player image, resets the start offset to 0 and rebuilds the media source through
     * audioBuilder.
     */
    fun audioNextUpdator(position: Int) {
        audioList[position].also { audioDetails ->
            videoId = audioDetails.pid
            audioUrl = videoBaseUrl + audioDetails.audioUrl
            audioThumbImage = Utils().imageAudioPromoURL(audioDetails, VideoCardType.AUDIO)
            // Uses ServerUrls.baseUrl directly; onViewCreated gives imageBaseUrl the same value.
            val audioThumbUrl = com.caldebex.server.rest.ServerUrls.baseUrl + audioThumbImage
            Utils().updateImageUsingGlide(
                audioThumbUrl,
                DashboardBaseView.dashboardBaseView.fab
            )
            title = audioDetails.title
            artistName = audioDetails.artistName
            playbackPosition = 0
            audioBuilder()
            updatePlayerUI(audioDetails.artistName, audioDetails.title)
        }
        audioPlayerBottomSheet?.updateUIData(audioList[position])
    }

    /**
     * Requests pageNumber from the home item list with 24 items per page.
     */
    fun hitHomePagePaginationApiRequest() {
        hitHomeHolderPaginationApiRequest(
            AppController.restClient?.gudShoServices?.getHomePageCurrentItemApi(
                itemID, pageNumber, 24
            )
        )
    }

    fun hitDetailPagePaginationApiRequest() {
        hitHomeHolderPaginationApiRequest(
            AppController.restClient?.gudShoServices?.getGenreTabCurrentItemApi(
                itemID, pageNumber
            )
        )
    }

    /**
     * Requests the "my_favourite_audios" list by token with 10 items per page.
     */
    fun hitShocialPagePaginationApiRequest() {
        hitShocialHolderAudioPaginationApiRequest(
            AppController.restClient?.gudShoServices?.getShocialDetailAudioData(
                "my_favourite_audios", nextPageNumberSocialData, 10
            )
        )
    }

    /**
     * The pending flag is set only when a call exists and is cleared in both callbacks. A
     * successful page is appended to both lists, after which pageNumber advances and totalPage is
     * refreshed; a failed page leaves pageNumber as it was, so a later next retries it.
     */
    fun hitHomeHolderPaginationApiRequest(detailsResponseCall: Call<DetailsResponse>?) {
        isPageRequestInFlight = detailsResponseCall != null
        detailsResponseCall?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                isPageRequestInFlight = false
                Logger().logInfo(TAG, "XAPI ERROR RESPONSE")
            }

            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                isPageRequestInFlight = false
                if (response.isSuccessful) {
                    // New items go to the end of both lists; when shuffle is on they stay
                    // unshuffled at the tail of audioList.
                    audioList.addAll(response.body()!!.response.category!!.categoryData!!)
                    originalAudio.addAll(response.body()!!.response.category!!.categoryData!!)
                    pageNumber += 1
                    totalPage = response.body()!!.response.totalPages!!

                } else {
                    Logger().logInfo(TAG, "XAPI ERROR RESPONSE")
                }
            }
        })
    }

    /**
     * Captures the item before the call, so a failure reverts that same item even if listPosition
     * has moved on. On success with error == false, the message appears in the sheet when it is
     * visible and in a snackbar otherwise.
     */
    fun hitFavouriteApiRequest(detailsResponseCall: Call<DetailsResponse>?, toastMessage: String) {
        val favouriteItem = audioList[listPosition]
        detailsResponseCall?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                Logger().logInfo(TAG, "XAPI ERROR RESPONSE")
                // Example: an optimistic change from 0 to 1 is flipped back to 0.
                favouriteItem.isGuds = if (favouriteItem.isGuds == 1) 0 else 1
                favoriteAudio?.isSelected = audioList[listPosition].isGuds == 1
                audioPlayerBottomSheet?.updateUIData(audioList[listPosition])
            }

            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()?.error == false) {
                        if (audioPlayerBottomSheet != null && audioPlayerBottomSheet?.isVisible!!) {
                            audioPlayerBottomSheet?.addToastMessage(
                                toastMessage
                            )
                        } else {
                            val bar = SimpleCustomSnackbar.make(
                                fragmentAudioPlayerBinding.root, toastMessage, BaseTransientBottomBar.LENGTH_SHORT,
                                null, R.drawable.ic_snack_bar_icon_bg, null,
                                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                            )
                            bar?.show()
                        }
                    }
                }
            }
        })
    }

    /**
     * Pauses through a simulated tap and records it, so onResume can resume only what it paused
     * here.
     */
    override fun onPause() {
        super.onPause()
        if (audioPlayer?.isPlaying == true) {
            btPlayPause?.performClick()
            pausedInOnPause = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (pausedInOnPause) {
            pausedInOnPause = false
            btPlayPause?.performClick()
        }
    }

    /**
     * Works like the home pager, but advances by the token returned in myFavouriteAudios.nextPage
     * instead of a page count.
     */
    fun hitShocialHolderAudioPaginationApiRequest(detailsResponseCall: Call<DetailsResponse>?) {
        isPageRequestInFlight = detailsResponseCall != null
        detailsResponseCall?.enqueue(object : Callback<DetailsResponse> {
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                isPageRequestInFlight = false
                Logger().logInfo(TAG, "XAPI ERROR RESPONSE")
            }

            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                isPageRequestInFlight = false
                if (response.isSuccessful) {
                    response.body()!!.response.apply {
                        audioList.addAll(this.myFavouriteAudios!!.data!!)
                        originalAudio.addAll(this.myFavouriteAudios!!.data!!)
                        nextPageNumberSocialData = this.myFavouriteAudios!!.nextPage
                    }
                } else {
                    Logger().logInfo(TAG, "XAPI ERROR RESPONSE")
                }
            }
        })
    }

    /**
     * Mirrors each player state onto the progress bar, the sheet and the AUDIO_PLAY_BACK_STAE
     * broadcast, and decides what follows the end of a track.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> {
                stateString = "ExoPlayer.STATE_IDLE      -"
            }
            Player.STATE_BUFFERING -> {
                stateString = "ExoPlayer.STATE_BUFFERING -"
                audioPlayerBottomSheet?.audioBuffering()
                fragmentAudioPlayerBinding.playerProgressBar.visibility = View.VISIBLE
            }
            Player.STATE_READY -> {
                // Play is called only on the first ready state after each prepare.
                if (isPreparing) {
                    isPreparing = false
                    audioPlayer?.play()
                }
                if (playWhenReady) {
                    if (audioPlayerBottomSheet != null && audioPlayerBottomSheet?.isVisible!!) {
                        audioPlayerBottomSheet?.audioPlaying(true)
                    }
                    // isAutoplay and the IS_PLAYING extra (1 or 0) follow playWhenReady at every
                    // ready state.
                    isAutoplay = true
                    val updateAudioPlayerNVI = Intent(Constants.AUDIO_PLAY_BACK_STAE)
                    updateAudioPlayerNVI.putExtra(Constants.IS_PLAYING, 1)
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                        updateAudioPlayerNVI
                    )

                } else {
                    if (audioPlayerBottomSheet != null && audioPlayerBottomSheet?.isVisible!!) {
                        audioPlayerBottomSheet?.audioPlaying(false)
                    }
                    isAutoplay = false
                    val updateAudioPlayerNVI = Intent(Constants.AUDIO_PLAY_BACK_STAE)
                    updateAudioPlayerNVI.putExtra(Constants.IS_PLAYING, 0)
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                        updateAudioPlayerNVI
                    )
                }
                stateString = "ExoPlayer.STATE_READY     -"
                fragmentAudioPlayerBinding.playerProgressBar.visibility = View.GONE
                audioPlayerBottomSheet?.updateProgress()
            }
            // Because the repeat mode is never set on the player, every track reaches STATE_ENDED.
            // Mode off moves to the next item, mode one seeks to 0 with playWhenReady unchanged,
            // and any other mode pauses.
            Player.STATE_ENDED -> {
                DashboardBaseView.dashboardBaseView.fab.value = 0f
                if (repeatModeState == Player.REPEAT_MODE_OFF) {
                    onNextClicked()
                } else if (repeatModeState == Player.REPEAT_MODE_ONE) {
                    audioPlayer?.seekTo(0)
                } else {
                    audioPlayer?.pause()
                }

                audioPlayerBottomSheet?.audioPlayerEnded()
            }
            else -> {
                stateString = "UNKNOWN_STATE"
            }
        }
        Log.d(TAG, "changed state to $stateString playWhenReady: $playWhenReady")
    }


    /**
     * Runs from the close button, from the remove broadcast and again from onDestroy. On a later
     * pass audioPlayer is already null, so release is skipped, and any exception is logged rather
     * than thrown.
     */
    @SuppressLint("ResourceAsColor")
    fun onSafeExit() {
        try {
            val dashboardBaseView = activity as DashboardBaseView?
            dashboardBaseView!!.removAudioFragment()
            videoId = ""
            var updateAudioPlayerNVI = Intent(Constants.AUDIO_PLAYING_STATE)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                updateAudioPlayerNVI
            )

            // On API 23 and lower the player is not released here.
            if (Util.SDK_INT > 23) {
                if (audioPlayer != null) {
                    isPlayState = audioPlayer!!.playWhenReady
                    releasePlayer()
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }
    }

    /**
     * Stops the progress loop and unregisters both receivers before the base class finishes
     * destroying the fragment.
     */
    override fun onDestroy() {
        onSafeExit()
        handler.removeCallbacks(runnable)
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(
                mMessageReceiver
            )
            LocalBroadcastManager.getInstance(it).unregisterReceiver(
                mRemoveReceiver
            )
        }
        super.onDestroy()
    }

    /**
     * Creates the player on first use; otherwise it simulates a tap when isPlayState is set. It
     * then seeks, prepares a new progressive source for uri and sets isPreparing so the first
     * ready state calls play.
     */
    private fun initializePlayer(uri: String, startPosition: Long) {
        Log.e("audio_uri", uri)
        if (uri.isEmpty()) {
            return
        }
        if (audioPlayer == null) {
            onSetUpPlayer(false, null)
        } else {
            if (isPlayState) {
                btPlayPause?.performClick()
            }
        }
        fragmentAudioPlayerBinding.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        fragmentAudioPlayerBinding.playerView.player = audioPlayer
        audioPlayer!!.seekTo(currentWindow, startPosition)
        // The user agent is null whenever the context, the activity or the application name is
        // missing.
        val userAgent = context?.let {
            activity?.applicationInfo?.let { it1 ->
                it1.name?.let { name ->
                    Util.getUserAgent(
                        it, name
                    )
                }
            }
        }
        // HTTP data source used to fetch the audio stream
        val dataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(userAgent)
        // Progressive media source pointing to the audio URL
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                MediaItem.Builder()
                    .setUri(Uri.parse(uri))
                    .build()
            )

        // resetPosition is false, so the seek made just above survives prepare.
        audioPlayer!!.prepare(mediaSource, false, false)
        audioPlayer!!.playWhenReady = true

        isPreparing = true
    }

    /**
     * Builds the player with media usage attributes and audio-focus handling turned on. It
     * registers this fragment as the listener and adds an EventLogger; the controller timeout of 0
     * keeps the controls from hiding on their own.
     */
    fun onSetUpPlayer(autoPlay: Boolean, drmSessionManager: DrmSessionManager?) {

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MOVIE)
            .build()

        audioPlayer = SimpleExoPlayer.Builder(requireContext()).build()

        audioPlayer!!.addListener(this)

        audioPlayer!!.addAnalyticsListener(EventLogger(trackSelector, TAG))

        audioPlayer!!.setAudioAttributes(audioAttributes, true)
        fragmentAudioPlayerBinding.playerView.player = audioPlayer
        fragmentAudioPlayerBinding.playerView.controllerShowTimeoutMs = 0
    }


    /**
     * Expects a non-null player. It saves position, window and playWhenReady for any later
     * rebuild, and removes the listener before release so that no more state callbacks arrive.
     */
    private fun releasePlayer() {
        playbackPosition = audioPlayer!!.currentPosition
        currentWindow = audioPlayer!!.currentWindowIndex
        playWhenReady = audioPlayer!!.playWhenReady
        audioPlayer!!.removeListener(this)
        audioPlayer!!.release()
        audioPlayer = null
        trackSelector = null
    }


    /**
     * Supplies notification texts from the item at listPosition and no large icon.
     */
    private val mediaDescriptionAdapter = object : PlayerNotificationManager.MediaDescriptionAdapter {
            override fun getCurrentSubText(player: Player): CharSequence {
                // Provide an additional text to the media description.
                return audioList[listPosition].album.toString()
            }

            override fun getCurrentContentTitle(player: Player): CharSequence {
                // Provide the title of the current media item.
                return audioList[listPosition].title.toString()
            }

            @SuppressLint("ConstantLocale")
            override fun getCurrentContentText(player: Player): CharSequence {
                // Provide the subtitle of the current media item.
                return audioList[listPosition].artistName.toString()
            }

            override fun getCurrentLargeIcon(
                player: Player,
                callback: PlayerNotificationManager.BitmapCallback
            ): Bitmap? {
                // No large icon is provided.
                return null
            }

            // Request code 0 with FLAG_UPDATE_CURRENT refreshes the same PendingIntent on each
            // call; FLAG_IMMUTABLE is required from API 31 onward.
            override fun createCurrentContentIntent(player: Player): PendingIntent? {
                // Intent launched when the user taps on the notification.
                val intent = Intent(requireActivity(), AudioPlayerFragment::class.java)
                return PendingIntent.getActivity(
                    requireActivity(),
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
        }


    /**
     * Required by ControllerVisibilityListener; nothing reacts to controller visibility.
     */
    override fun onVisibilityChanged(visibility: Int) {
    }


    /**
     * Resumes the player when the network returns, and onNetworkUnavailable pauses it.
     */
    override fun onNetworkAvailable() {
        super.onNetworkAvailable()
        audioPlayer?.play()
    }

    override fun onNetworkUnavailable() {
        super.onNetworkUnavailable()
        audioPlayer?.pause()
    }


}
