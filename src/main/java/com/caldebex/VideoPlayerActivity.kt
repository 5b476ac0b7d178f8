/*
 * Plays one HLS stream from the server with ExoPlayer, offering an on-screen play/pause button
 * and, from API 26, picture-in-picture. The on-screen button, the PiP window's remote action and
 * onNewIntent all switch playback by reading playWhenReady, then refresh the button text and the
 * PiP action so each shows the next step. Leaving through Home enters PiP sized to the player
 * view, and the PiP action's intent comes back to this activity as an action string. The player is
 * paused on stop and released on destroy.
 */
package com.caldebex

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView

class VideoPlayerActivity : AppCompatActivity() {

    /**
     * All three are set in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playerView: PlayerView
    lateinit var player: ExoPlayer
    lateinit var playPauseButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player2)

        playerView = findViewById(R.id.player_view)
        playPauseButton = findViewById(R.id.play_pause_button_try)

        player = ExoPlayer.Builder(this).build()
        playerView.player = player

        // The relative path is appended directly to baseUrl with no separator added.
        val videoUri = com.caldebex.server.rest.ServerUrls.baseUrl + "media/hls/index.m3u8"
        val mediaItem = MediaItem.fromUri(videoUri)
        player.setMediaItem(mediaItem)
        player.prepare()
        // play() sets playWhenReady at once, so the button reads "Pause" from the start, even
        // while the stream buffers.
        player.play()

        // Set up the play/pause button
        updatePlayPauseButton()
        playPauseButton.setOnClickListener {
            // playWhenReady, not isPlaying, decides the toggle, so a buffering player counts as
            // playing and is paused.
            if (player.playWhenReady) {
                player.pause()
            } else {
                player.play()
            }
            updatePlayPauseButton()
            // Called without a builder, so the new action goes straight onto the window's PiP
            // params.
            updatePipActions()
        }
    }

    fun updatePlayPauseButton() {
        playPauseButton.text = if (player.playWhenReady) "Pause" else "Play"
    }

    /**
     * The system calls this when the user leaves through Home or recents, not for interruptions
     * such as incoming calls.
     */
    override fun onUserLeaveHint() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enterPipMode()
        }
    }



    fun enterPipMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val width = playerView.width
            val height = playerView.height
            // Example: a 1920 by 1080 view gives 16:9; a view not yet laid out has width 0, and
            // ratios outside the narrow range the platform accepts make entering PiP throw.
            val aspectRatio = Rational(width, height)

            val paramsBuilder = PictureInPictureParams.Builder()
                .setAspectRatio(aspectRatio)
            // Passing the builder adds the action to these params, so the window opens with the
            // right button.
            updatePipActions(paramsBuilder)

            val params = paramsBuilder.build()
            enterPictureInPictureMode(params)
        }
    }

    // Without a builder, the actions are applied to the PiP window's params
    fun updatePipActions(paramsBuilder: PictureInPictureParams.Builder? = null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val paramsBuilders = paramsBuilder ?: PictureInPictureParams.Builder()

            val intent = Intent(this, VideoPlayerActivity::class.java).apply {
                // The action names the next step. A player set to play, even while buffering,
                // offers "ACTION_PAUSE", which onNewIntent handles.
                action = if (player.playWhenReady) "ACTION_PAUSE" else "ACTION_PLAY"
            }

            // Intents differing only in action are distinct PendingIntents, so request code 0
            // serves both play and pause.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

            val action = RemoteAction(
                Icon.createWithResource(
                    this,
                    if (player.playWhenReady) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
                ),
                if (player.playWhenReady) "Pause" else "Play",
                if (player.playWhenReady) "Pause" else "Play",
                pendingIntent
            )

            paramsBuilders.setActions(listOf(action))

            // A caller's builder is built by the caller, so params are only applied here when this
            // method made its own builder.
            if (paramsBuilder == null) {
                setPictureInPictureParams(paramsBuilders.build())
            }
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the two action strings set in updatePipActions change playback; any other action is
        // ignored.
        intent?.action?.let {
            if (it == "ACTION_PAUSE") {
                player.pause()
                updatePlayPauseButton()
                updatePipActions()
            } else if (it == "ACTION_PLAY") {
                player.play()
                updatePlayPauseButton()
                updatePipActions()
            }
        }
    }



    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean, newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (isInPictureInPictureMode) {
            // Hide controls in PiP mode
            playerView.useController = false
            playPauseButton.visibility = View.GONE
        } else {
            // Show controls when exiting PiP mode
            playerView.useController = true
            playPauseButton.visibility = View.VISIBLE
        }
    }

    override fun onStop() {
        super.onStop()
        // In PiP the activity is paused but not stopped, so playback continues there; closing the
        // PiP window stops the activity and pauses here.
        player.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's decoders and network resources; the player cannot be used after this.
        player.release()
    }
}
