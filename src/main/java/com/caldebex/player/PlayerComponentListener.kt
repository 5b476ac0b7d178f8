/*
 * Shows and hides a supplied ProgressBar as the player moves between buffering and ready, and logs
 * every reported state change at debug level. The class is registered as player, video-renderer,
 * audio-renderer and analytics listener, but only the state callback changes anything; the audio
 * and video decoder callbacks have empty bodies. The bar is a public mutable property, so a caller
 * can point the listener at a different bar after construction.
 */
package com.caldebex.player

import android.util.Log
import android.view.View
import android.widget.ProgressBar

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize

class PlayerComponentListener(var progressId: ProgressBar) : Player.Listener, VideoRendererEventListener,
    AudioRendererEventListener, AnalyticsListener {


    /**
     * Log tag used for every message this listener writes.
     */
    val TAG = "ComponentListener"

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {

    }

    /**
     * Called when the state changes.
     *
     * @param playWhenReady Whether playback will proceed when ready.
     * @param playbackState One of the `STATE` constants defined in the [Player]
     * interface.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        var stateString: String? = null
        // Only BUFFERING and READY touch the view: BUFFERING makes the bar visible and READY sets
        // it GONE so it takes no layout space. IDLE and ENDED leave visibility as it was, so a bar
        // shown while buffering stays up if playback goes straight to idle or end.
        when (playbackState) {
            Player.STATE_IDLE -> stateString = "ExoPlayer.STATE_IDLE      -"
            Player.STATE_BUFFERING -> {
                progressId.setVisibility(View.VISIBLE)
                stateString = "ExoPlayer.STATE_BUFFERING -"
            }
            Player.STATE_READY -> {
                progressId.setVisibility(View.GONE)
                stateString = "ExoPlayer.STATE_READY     -"
            }
            Player.STATE_ENDED -> stateString = "ExoPlayer.STATE_ENDED     -"
            else -> stateString = "UNKNOWN_STATE"
        }
        // The labels are padded to equal width so log lines align, e.g. "changed state to
        // ExoPlayer.STATE_READY     - playWhenReady: true".
        Log.d(TAG, "changed state to $stateString playWhenReady: $playWhenReady")
    }

    /**
     * Called when video size changes.
     *
     * @param videoSize The size of the video.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {
       TODO("Not yet implemented")
    }

    override fun onAudioEnabled(counters: DecoderCounters) {

    }

    override fun onAudioDecoderInitialized(
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {

    }

    override fun onAudioInputFormatChanged(format: Format) {

    }

    override fun onAudioDisabled(counters: DecoderCounters) {

    }

    override fun onVideoEnabled(counters: DecoderCounters) {

    }

    override fun onVideoDecoderInitialized(
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {

    }

    override fun onVideoInputFormatChanged(format: Format) {

    }

    override fun onDroppedFrames(count: Int, elapsedMs: Long) {

    }

    override fun onVideoDisabled(counters: DecoderCounters) {

    }
}
