/*
 * Plays episodes of a downloaded series offline in a full-screen ExoPlayer activity. onCreate
 * reads the slug and starting index from the intent, looks up the downloaded row and its season
 * list through DatabaseHelper, and hands the chosen entry to initializePlayer. initializePlayer
 * decrypts the stored URL and builds the player through the base class. currentSelectedIndex and
 * seriesPlayer are shared state: onNextClicked, reached from the Next button or the STATE_ENDED
 * callback, releases the current player, advances the index and builds a new one. releasePlayer
 * asserts seriesPlayer is set, so it must only run after initializePlayer.
 */
package com.caldebex.player.players

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.SeriesOfflineDownload
import com.caldebex.databinding.ActivitySeriesPlayerBinding
import com.caldebex.player.CustomOnScaleGestureListener
import com.caldebex.player.PlayerComponentListener
import com.caldebex.playerhelper.encription.AESEncryption

/**
 * Registers itself as the player's listener for state changes; the ControllerVisibilityListener
 * callback is registered in onCreate but does nothing.
 */
class OfflineSeriesPlayer : BasePlayerClass(), Player.Listener, View.OnTouchListener,
    StyledPlayerView.ControllerVisibilityListener {

    lateinit var activitySeriesPlayerBinding: ActivitySeriesPlayerBinding

    private var seriesPlayer: SimpleExoPlayer? = null
    /**
     * Position in the season list that is playing; only onNextClicked changes it after onCreate.
     */
    private var currentSelectedIndex: Int = 0
    private var trackSelector: DefaultTrackSelector? = null

    private var btPlayPause: ImageButton? = null

    private var componentListener: Player.Listener? = null
    private var scaleGestureDetector: ScaleGestureDetector? = null

    private var seriesSubtitleAudioButton: TextView? = null
    lateinit var nextButton: TextView

    private var stateString: String = ""
    private var slug: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Prevention of screen recording.
        if (AppController.screenRecordSupportStatus == false) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        Utils.hideSystemUI(this)
        isActivityFromPlayer = true
        activitySeriesPlayerBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_series_player)
        playerView = activitySeriesPlayerBinding.playerView

        // The slug is the key for this lookup and for the same lookup repeated in onNextClicked.
        slug = intent.getStringExtra("SLUG").toString()

        currentSelectedIndex = intent.getIntExtra("CURRENT_INDEX_TO_PLAY", 0)

        val downloadedData = slug?.let { DatabaseHelper().getDownloadedData(it) }
        // The season list is fetched with the downloaded row's id and seasonId, both converted to
        // strings.
        val seasonDownloadedSeason =
            DatabaseHelper().getSeasonDownloadedSeason(
                downloadedData?.id.toString(),
                downloadedData?.seasonId.toString()
            )

        // The index from the intent (default 0) must lie inside the season list, or get throws.
        val downloadLink: SeriesOfflineDownload? =
            seasonDownloadedSeason.get(currentSelectedIndex)


        // The controller layout is SeriesPlayerBaseView's too: its controls give way to this player's own.
        for (id in intArrayOf(R.id.edit_watchlater, R.id.tvEpisodeName, R.id.tv_player_share, R.id.exo_ic_cast_playback,
                R.id.exo_ic_feelers, R.id.exo_notification, R.id.exo_settings, R.id.exo_lock_options, R.id.relDonate,
                R.id.video_left_lay, R.id.video_right_lay))
            activitySeriesPlayerBinding.playerView.findViewById<View>(id).visibility = View.GONE
        for (id in intArrayOf(R.id.exo_back, R.id.movie_title, R.id.series_title, R.id.subtitle_Audio_tracks,
                R.id.locked_button, R.id.rewind_background, R.id.fast_forward_background))
            activitySeriesPlayerBinding.playerView.findViewById<View>(id).visibility = View.VISIBLE
        btPlayPause =
            activitySeriesPlayerBinding.playerView.findViewById<View>(R.id.exo_play_pause) as ImageButton
        componentListener = PlayerComponentListener(activitySeriesPlayerBinding.playerProgressBar)
        activitySeriesPlayerBinding.playerView.findViewById<TextView>(R.id.movie_title).text =
            downloadLink?.episodeTitle
        activitySeriesPlayerBinding.playerView.findViewById<TextView>(R.id.series_title).text =
            downloadLink?.seasonTitle
        val customOnScaleGestureListener =
            CustomOnScaleGestureListener(activitySeriesPlayerBinding.playerView)
        scaleGestureDetector = ScaleGestureDetector(this, customOnScaleGestureListener)
        // The player is built here, before the listeners below that assert seriesPlayer is
        // non-null, and before enterPiPMode, which is only called if a player exists.
        initializePlayer(downloadLink)

        btPlayPause?.setOnClickListener {
            Utils().dispatchPlayPause(seriesPlayer !!, false, btPlayPause !!)
        }
        // The speed button is hidden, but its click listener is still attached below.
        activitySeriesPlayerBinding.playerView.findViewById<TextView>(R.id.playback_speed)
            .visibility = View.GONE
        activitySeriesPlayerBinding.playerView.findViewById<TextView>(R.id.playback_speed)
            ?.setOnClickListener {
                Utils().showSelectionDialog(this@OfflineSeriesPlayer, seriesPlayer !!, true)
            }
        seriesSubtitleAudioButton =
            activitySeriesPlayerBinding.playerView.findViewById(R.id.subtitle_Audio_tracks)



        seriesSubtitleAudioButton?.setOnClickListener {
            Utils().showSelectionDialog(this@OfflineSeriesPlayer, seriesPlayer !!, false)
        }

        activitySeriesPlayerBinding.playerView.setControllerVisibilityListener(this)
        nextButton = activitySeriesPlayerBinding.playerView.findViewById(R.id.next_button)

        activitySeriesPlayerBinding.playerView.findViewById<ImageView>(R.id.ep_language)
            .visibility = View.GONE

        activitySeriesPlayerBinding.playerView.findViewById<RelativeLayout>(R.id.title_container)
            .visibility = View.GONE
        activitySeriesPlayerBinding.playerView.findViewById<TextView>(R.id.episodes_button).visibility =
            View.GONE
        nextButton.setOnClickListener(View.OnClickListener {
            onNextClicked()
        })

        activitySeriesPlayerBinding.playerView.findViewById<TextView>(R.id.locked_button)
            .setOnClickListener { v: View ->
                onLockClicked(v)
            }
        // The locked overlay is the only way back out of the lock set by onLockClicked: a tap
        // unlocks the controller and hides the overlay again.
        activitySeriesPlayerBinding.exoLocked.setOnClickListener(View.OnClickListener {
            activitySeriesPlayerBinding.playerView.unLockController()
            activitySeriesPlayerBinding.exoLocked.visibility = View.GONE
        })
        activitySeriesPlayerBinding.playerView.findViewById<ImageButton>(R.id.exo_back)
            .setOnClickListener {
                onBackPressed()
            }

        // Hides Next when the starting episode is the last one, or the season has only one entry.
        nextBtnVisibility(seasonDownloadedSeason)
        val fastForwardAnimation = AnimationUtils.loadAnimation(this, R.anim.exo_controls_fastforward_anim)
        val rewindAnimation = AnimationUtils.loadAnimation(this, R.anim.exo_controls_rewind_anim)
        // Each seek area acts only while its icon is visible; fast forward passes false to
        // onSeekClick and rewind passes true.
        activitySeriesPlayerBinding.playerView.findViewById<ConstraintLayout>(R.id.fast_forward_background)
            .setOnClickListener(View.OnClickListener {
                if (activitySeriesPlayerBinding.playerView.findViewById<ImageView>(R.id.fast_forward_icon).visibility == View.VISIBLE) {
                    activitySeriesPlayerBinding.playerView.onSeekClick(false)
                    activitySeriesPlayerBinding.playerView.findViewById<ImageView>(R.id.fast_forward_icon)
                        .startAnimation(rewindAnimation)
                }
            })
        activitySeriesPlayerBinding.playerView.findViewById<ConstraintLayout>(R.id.rewind_background)
            .setOnClickListener(View.OnClickListener {
                if (activitySeriesPlayerBinding.playerView.findViewById<ImageView>(R.id.rewind_icon).visibility == View.VISIBLE) {
                    activitySeriesPlayerBinding.playerView.onSeekClick(true)
                    activitySeriesPlayerBinding.playerView.findViewById<ImageView>(R.id.rewind_icon)
                        .startAnimation(fastForwardAnimation)
                }
            })

        seriesPlayer?.let { enterPiPMode(this@OfflineSeriesPlayer, it, activitySeriesPlayerBinding.playerView) }

    }

    /**
     * Each call creates a new track selector and a new player, so it is called again by
     * onNextClicked for every episode. The download row's key and URL go to AESEncryption.decrypt,
     * and the result goes with the local downloadPath to setOfflineSimpleExoPlayer.
     */
    fun initializePlayer(downloadLink: SeriesOfflineDownload?) {
        val decriptionKey = downloadLink?.encriptionKey
        val encriptedLink = downloadLink?.downloadUrl
        val decriptedLink = AESEncryption.decrypt(decriptionKey,encriptedLink)
        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        trackSelector = DefaultTrackSelector(this, trackSelectionFactory)
        val offlineDownloadLink = downloadLink?.downloadPath

        seriesPlayer= setOfflineSimpleExoPlayer(decriptedLink,offlineDownloadLink,trackSelector,activitySeriesPlayerBinding.playerView)
        seriesPlayer?.addListener(this)
        activitySeriesPlayerBinding.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        // Playback starts on its own once the player is ready; this asserts the base class
        // returned a player.
        seriesPlayer!!.setPlayWhenReady(true)
        //forward or backward double tap
        activitySeriesPlayerBinding.doubleTapOverlay.setPlayer(activitySeriesPlayerBinding.playerView)
            .setForwardRewindIncrementMs(10000)
        activitySeriesPlayerBinding.playerView.activateDoubleTap(true)
            .setDoubleTapListener(activitySeriesPlayerBinding.doubleTapOverlay).setDoubleTapDelay(800)
    }

    /**
     * Outside picture-in-picture this releases the current player and cache, then reloads the
     * season list to pick the next entry; inside picture-in-picture it just goes back.
     */
    fun onNextClicked() {
        if (!isInPictureInPictureMode) {
            seriesPlayer?.release()
            simpleCache?.release()
            simpleCache = null
            val downloadedData = DatabaseHelper().getDownloadedData(slug)
            val seasonDownloadedSeason =
                DatabaseHelper().getSeasonDownloadedSeason(
                    downloadedData?.id.toString(),
                    downloadedData?.seasonId.toString()
                )
            //check if last played video was at end by checking the size of list
            if (currentSelectedIndex + 1 == seasonDownloadedSeason.size) {
                onBackPressed()
            } else {
                // With 3 episodes and index 1, the index becomes 2 and that episode plays;
                // nextBtnVisibility then hides Next because 2 + 1 equals 3.
                currentSelectedIndex++
                val downloadLink: SeriesOfflineDownload? =
                    seasonDownloadedSeason.get(currentSelectedIndex)
                initializePlayer(downloadLink)
                nextBtnVisibility(seasonDownloadedSeason)
            }
        } else {
            onBackPressed()
        }
    }

    /**
     * Clears the from-player flag before the base class tears down, and releases the player only
     * if one was built.
     */
    override fun onDestroy() {
        isActivityFromPlayer = false
        if (seriesPlayer != null) releasePlayer()
        super.onDestroy()
    }

    /**
     * If the activity is in picture-in-picture mode when this callback runs, the whole task is
     * finished and removed; errors are logged, not thrown.
     */
    override fun onPIPStatusCreate(){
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
     * Every touch on the activity is fed to the pinch detector, and returning true consumes the
     * event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        scaleGestureDetector?.onTouchEvent(event)
        return true
    }

    /**
     * Locks only when the lock button is not selected; this method never changes that selected
     * state.
     */
    fun onLockClicked(view: View) {
        val isSelected = view.isSelected
        if (!isSelected) {
            activitySeriesPlayerBinding.playerView.hideController()
            activitySeriesPlayerBinding.playerView.lockController()
            activitySeriesPlayerBinding.exoLocked.visibility = View.VISIBLE
        }
    }

    /**
     * STATE_ENDED chains into onNextClicked, so playback continues through the season and leaves
     * the screen after the last episode.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                stateString = "ExoPlayer.STATE_BUFFERING -"
            }

            Player.STATE_READY -> {
                stateString = "ExoPlayer.STATE_READY     -"
                // Ready means buffering is done, so the progress bar is hidden and the subtitle
                // and audio button is refreshed for the current tracks.
                activitySeriesPlayerBinding.playerProgressBar.visibility = View.GONE
                Utils().checkAudioAndSubtitle(
                    this@OfflineSeriesPlayer,
                    seriesPlayer !!,
                    seriesSubtitleAudioButton
                )
                updatePictureInPictureActions()
            }

            Player.STATE_ENDED -> {
                onNextClicked()
            }

            Player.STATE_IDLE -> {
                stateString = "ExoPlayer.STATE_IDLE      -"
            }

            else -> {
                stateString = "UNKNOWN_STATE"
            }
        }
    }

    override fun onVisibilityChanged(visibility: Int) {}
    /**
     * Next shows only when there are at least two entries and the index is not the last one: with
     * 4 entries it shows for indexes 0 to 2 and hides at 3.
     */
    fun nextBtnVisibility(seasonDownloadedSeason: List<SeriesOfflineDownload>) {
        if (seasonDownloadedSeason.size > 1 && currentSelectedIndex + 1 != seasonDownloadedSeason.size) {
            nextButton.visibility = View.VISIBLE
        } else {
            nextButton.visibility = View.GONE
        }
    }

    /**
     * Runs this activity's own onPause, including the pause logic below, and always reports true.
     */
    override fun callPausePlayer():Boolean {
        super.callPausePlayer()
        onPause()
        return true
    }

    /**
     * In picture-in-picture playback keeps running; otherwise the player is paused, and any error
     * is logged instead of thrown.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (!isInPictureInPictureMode){
                onPausePlayer()
            }
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    /**
     * Pauses by clicking the play and pause button, so the button icon and player state change
     * together; only when playing and the lifecycle is at least STARTED.
     */
    private fun onPausePlayer() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (seriesPlayer != null && seriesPlayer != null && seriesPlayer !!.isPlaying) {
                btPlayPause?.performClick()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // releasePlayer asserts seriesPlayer with !!, so it must be set before going back.
        releasePlayer()
    }

    /**
     * Detaches this listener, clears the stored track selection, then releases the player;
     * seriesPlayer keeps its released instance.
     */
    private fun releasePlayer() {
        seriesPlayer !!.removeListener(this)
        Utils().clearTrackSelection(this)
        seriesPlayer !!.release()
        trackSelector = null
    }

    /**
     * Tints the touched view's background white on press; on release it clicks the view and clears
     * the tint. Returning true consumes all events.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                v?.background?.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ContextCompat.getColor(this@OfflineSeriesPlayer,R.color.white),
                        BlendModeCompat.SRC_ATOP)
                v?.invalidate()
            }

            MotionEvent.ACTION_UP -> {
                v?.performClick() // Call performClick to trigger your click listener
                v?.background?.clearColorFilter()
                v?.invalidate()
            }
        }
        return true
    }
}
