/*
 * Plays a downloaded video offline in a full-screen ExoPlayer activity. onCreate reads the SLUG
 * extra, loads the matching OfflineDownload from the database and rearranges the shared controller
 * layout. It then calls initializePlayer, which decrypts the stored URL and builds seriesPlayer
 * before any click handler can use it. Player state callbacks drive the progress bar, the
 * audio/subtitle label and the picture-in-picture actions, and a finished video leaves the screen
 * through onBackPressed. seriesPlayer and trackSelector are the shared state: releasePlayer clears
 * both, and onDestroy releases only if the back path has not already done so.
 */
package com.caldebex.player.players

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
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
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.OfflineDownload
import com.caldebex.databinding.ActivityPlayerBinding
import com.caldebex.player.CustomOnScaleGestureListener
import com.caldebex.player.PlayerComponentListener
import com.caldebex.playerhelper.encription.AESEncryption
import com.caldebex.views.playercustomview.CustomPlayerView

/**
 * Listens to its own player's state, to controller visibility and to touches; onTouch gives any
 * view it is attached to an orange tint while that view is pressed.
 */
class OfflineShoPlayer : BasePlayerClass(), Player.Listener, View.OnTouchListener,
    StyledPlayerView.ControllerVisibilityListener {

    /**
     * Null until initializePlayer builds it and again after releasePlayer, so every use outside
     * those methods goes through a safe call or a null check.
     */
    private var seriesPlayer: SimpleExoPlayer? = null
    lateinit var activityPlayerBinding: ActivityPlayerBinding
    private var slug: String = ""
    private var componentListener: Player.Listener? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var btPlayPause: ImageButton? = null
    private var scaleGestureDetector: ScaleGestureDetector? = null
    private var shoSubtitleAudioButton: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an explicit false sets FLAG_SECURE, which blocks screenshots and screen recording;
        // a null or true status leaves the window capturable.
        if (AppController.screenRecordSupportStatus == false) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        Utils.hideSystemUI(this@OfflineShoPlayer)
        isActivityFromPlayer = true
        activityPlayerBinding = DataBindingUtil.setContentView(this, R.layout.activity_player)

        // The string template turns a missing extra into the text "null", so slug is never null
        // and the database lookup receives that text instead.
        slug = "${intent.getStringExtra("SLUG")}"
        // May be null, in which case the title below and the decrypt inputs receive null.
        val downloadData = DatabaseHelper().getDownloadedData(slug)

        playerView = activityPlayerBinding.playerView
        // The controller layout is PlayerBaseView's too: its controls give way to this player's own.
        for (id in intArrayOf(R.id.bt_play_pause, R.id.bt_fullscreen, R.id.rlCasting, R.id.shoFeeler, R.id.settings_button,
                R.id.sho_subtitle_audio_button, R.id.donate_now_container, R.id.shoSeekRewind, R.id.shoSeekForward))
            activityPlayerBinding.playerView.findViewById<View>(id).visibility = View.GONE
        for (id in intArrayOf(R.id.exo_play_pause, R.id.imgBackButton, R.id.txtCardTitle, R.id.selectedAudioWithLang,
                R.id.txtSpeed, R.id.backwardDoubleTapLayout, R.id.forwardDoubleTapLayout))
            activityPlayerBinding.playerView.findViewById<View>(id).visibility = View.VISIBLE

        activityPlayerBinding.playerView.findViewById<TextView>(R.id.txtCardTitle).text =
            downloadData?.title
        activityPlayerBinding.playerProgressBar.visibility = View.VISIBLE
        // A hard cast, so this throws if exo_play_pause is not an ImageButton.
        btPlayPause =
            activityPlayerBinding.playerView.findViewById<View>(R.id.exo_play_pause) as ImageButton
        componentListener = PlayerComponentListener(activityPlayerBinding.playerProgressBar)
        scaleGestureDetector =
            ScaleGestureDetector(
                this@OfflineShoPlayer,
                CustomOnScaleGestureListener(activityPlayerBinding.playerView)
            )

        // Must run before the click handlers below, which act on seriesPlayer once it is set.
        initializePlayer(downloadData)

        btPlayPause?.setOnClickListener {

            // seriesPlayer is checked here, but btPlayPause!! relies on the button found above.
            seriesPlayer?.let { Utils().dispatchPlayPause(it, false, btPlayPause!!) }
        }

        val txtQuality =
            activityPlayerBinding.playerView.findViewById<TextView>(R.id.settings_quality_button)
        txtQuality?.setOnClickListener {
            seriesPlayer?.let {
                Utils().showSelectionDialog(
                    this@OfflineShoPlayer,
                    it, true
                )
            }
        }
        shoSubtitleAudioButton =
            activityPlayerBinding.playerView.findViewById(R.id.selectedAudioWithLang)
        // The quality handler stays attached but its button is hidden, so the audio and subtitle
        // dialog is the only selection dialog the user can reach.
        activityPlayerBinding.playerView.findViewById<TextView>(R.id.settings_quality_button).visibility =
            View.GONE
        shoSubtitleAudioButton?.setOnClickListener {
            seriesPlayer?.let {
                Utils().showSelectionDialog(
                    this@OfflineShoPlayer,
                    it, false
                )
            }
        }

        activityPlayerBinding.playerView.setControllerVisibilityListener(this)

        activityPlayerBinding.playerView.findViewById<RelativeLayout>(R.id.sppedChooseLayout).visibility =
            View.GONE
        // The speed label triggers the lock, not a speed chooser; sppedChooseLayout stays hidden.
        activityPlayerBinding.playerView.findViewById<TextView>(R.id.txtSpeed)
            .setOnClickListener {
                onLockClicked(it)
            }
        activityPlayerBinding.playerView.findViewById<ImageButton>(R.id.imgBackButton)
            .setOnClickListener {
                onBackPressed()
            }
        val slideDownAnimation: Animation = AnimationUtils.loadAnimation(this, R.anim.slide_down)
        val slideUpReverseAnimation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.slide_up_reverse)
        activityPlayerBinding.playerView.findViewById<ConstraintLayout>(R.id.backwardDoubleTapLayout)
            .setOnClickListener {
                // A tap seeks only while the arrow image is shown. The backward side passes true
                // to onSeekClick and the forward side passes false, and each side plays its own
                // slide animation.
                if (activityPlayerBinding.playerView.findViewById<ImageView>(R.id.img_arrow_back).visibility == View.VISIBLE) {
                    activityPlayerBinding.playerView.onSeekClick(true)
                    activityPlayerBinding.playerView.findViewById<ImageView>(R.id.img_arrow_back)
                        .startAnimation(slideUpReverseAnimation)

                }
            }
        activityPlayerBinding.playerView.findViewById<ConstraintLayout>(R.id.forwardDoubleTapLayout)
            .setOnClickListener {
                if (activityPlayerBinding.playerView.findViewById<ImageView>(R.id.imgForward).visibility == View.VISIBLE) {
                    activityPlayerBinding.playerView.onSeekClick(false)
                    activityPlayerBinding.playerView.findViewById<ImageView>(R.id.imgForward)
                        .startAnimation(slideDownAnimation)
                }
            }
        // Picture-in-picture is set up only if initializePlayer produced a player.
        seriesPlayer?.let {
            enterPiPMode(
                this,
                it,
                activityPlayerBinding.playerView
            )
        }

    }

    fun initializePlayer(downloadData: OfflineDownload?) {
        // This runs before the try below, so a decrypt failure propagates out of onCreate instead
        // of being logged.
        val decryptedUrl: String =
            AESEncryption.decrypt(downloadData?.encriptionKey, downloadData?.downloadUrl)
        val trackSelectionFactory: ExoTrackSelection.Factory =
            AdaptiveTrackSelection.Factory()
        trackSelector = DefaultTrackSelector(this, trackSelectionFactory)
        try {
            Logger().logInfo("DOWNLOAD_PATH::" + downloadData?.downloadPath)
            val trackSelectionFactory: ExoTrackSelection.Factory =
                AdaptiveTrackSelection.Factory()
            trackSelector = DefaultTrackSelector(this, trackSelectionFactory)
            seriesPlayer =
                setOfflineSimpleExoPlayer(
                    decryptedUrl,
                    downloadData?.downloadPath,
                    trackSelector, activityPlayerBinding.playerView
                )
            seriesPlayer?.addListener(this)
            activityPlayerBinding.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
            seriesPlayer!!.playWhenReady = true
            // Each double-tap seek moves 10000 ms (10 s), and a second tap within 800 ms counts as
            // a double tap.
            activityPlayerBinding.doubleTapOverlay.setPlayer(activityPlayerBinding.playerView)
                .setForwardRewindIncrementMs(10000)

            activityPlayerBinding.playerView.activateDoubleTap(true)
                .setDoubleTapListener(activityPlayerBinding.doubleTapOverlay)
                .setDoubleTapDelay(800)

        } catch (e: Exception) {
            // A failure is only logged and the activity stays open; if the player was never built,
            // every seriesPlayer?.let handler then does nothing.
            Logger().logError(e)
        }

    }

    override fun onDestroy() {
        isActivityFromPlayer = false
        // Skipped when onBackPressed has already released the player, because releasePlayer sets
        // seriesPlayer to null.
        if (seriesPlayer != null) releasePlayer()
        super.onDestroy()
    }

    override fun onPIPStatusCreate() {
        super.onPIPStatusCreate()
        try {
            // If the activity is in picture-in-picture when this callback runs, the task is
            // finished and removed.
            if (isInPictureInPictureMode) {
                finishAndRemoveTask()
            }
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The result of super is ignored and the event is always reported as consumed; every touch
        // that reaches the activity is also fed to the scale detector.
        super.onTouchEvent(event)
        scaleGestureDetector?.onTouchEvent(event)
        return true
    }

    private fun onLockClicked(view: View) {
        // If the view is already selected, the controller is left as it is; otherwise it is hidden
        // and then locked.
        if (!view.isSelected) {
            activityPlayerBinding.playerView.hideController()
            activityPlayerBinding.playerView.lockController()
        }
    }

    /**
     * Buffering shows the progress bar. Ready hides it and refreshes both the audio/subtitle label
     * and the PiP actions. End of playback exits the same way a back press does, and other states
     * change nothing.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                activityPlayerBinding.playerProgressBar.visibility = View.VISIBLE
            }
            Player.STATE_READY -> {
                activityPlayerBinding.playerProgressBar.visibility = View.GONE
                Utils().checkAudioAndSubtitle(
                    this@OfflineShoPlayer,
                    seriesPlayer!!,
                    shoSubtitleAudioButton
                )
                updatePictureInPictureActions()
            }
            Player.STATE_ENDED -> {
                onBackPressed()
            }
        }
    }

    override fun callPausePlayer(): Boolean {
        super.callPausePlayer()
        // Routes through onPause so the same PiP check and pause path apply, and always reports
        // true.
        onPause()
        return true
    }

    override fun onPause() {
        super.onPause()
        try {
            // In picture-in-picture the video keeps playing through the pause.
            if (!isInPictureInPictureMode) {
                onPausePlayer()
            }
        } catch (e: Exception) {
            Logger().logError(e)
        }

    }

    private fun onPausePlayer() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // Pause the player
            if (seriesPlayer != null && seriesPlayer!!.isPlaying) {
                // Pausing clicks the play/pause button so that it takes the same dispatchPlayPause
                // path as a user tap. The click toggles playback, which is why it is sent only
                // while the player is playing.
                btPlayPause?.performClick()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        releasePlayer()
    }

    private fun releasePlayer() {
        // The listener is removed first so that no later callback reaches onPlayerStateChanged,
        // whose READY branch dereferences seriesPlayer.
        seriesPlayer?.removeListener(this)
        Utils().clearTrackSelection(this@OfflineShoPlayer)
        seriesPlayer?.release()
        // A null player tells onDestroy that there is nothing left to release.
        seriesPlayer = null
        trackSelector = null
    }

    /**
     * Changes in controller visibility are ignored.
     */
    override fun onVisibilityChanged(visibility: Int) {

    }

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        // ACTION_DOWN tints the background orange with SRC_ATOP, and ACTION_UP clicks the view and
        // clears the tint; moves and other actions leave the tint as it is.
        when (motionEvent?.action) {
            MotionEvent.ACTION_DOWN -> {
                view?.background?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ContextCompat.getColor(this, R.color.orange_array), BlendModeCompat.SRC_ATOP
                )
                view?.invalidate()
            }

            MotionEvent.ACTION_UP -> {
                view?.performClick()
                view?.background?.clearColorFilter()
                view?.invalidate()
            }
        }
        // Every event is consumed, so the view's own click detection never runs, which is why
        // ACTION_UP calls performClick itself.
        return true
    }
}
