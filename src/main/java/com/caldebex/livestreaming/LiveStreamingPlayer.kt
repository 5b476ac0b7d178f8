/*
 * Reads the stream URL, id, slug and publish status from the intent into base-class fields, then
 * starts playback at once. A player is asked for only when none exists yet. onSetUpPlayer builds
 * the ExoPlayer with adaptive track selection and shares it with the base class as shoPlayerBase.
 * Playback stops on pause unless picture-in-picture is on, and the player is released on destroy.
 */
package com.caldebex.livestreaming

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Utils
import com.caldebex.databinding.ActivityLiveStreamingBinding
import com.caldebex.player.players.BasePlayerClass

/**
 * Plays a live stream (extra "video_url", HLS) full screen. Losing the network pauses it
 * through the play/pause control and shows the network error layout.
 */
class LiveStreamingPlayer : BasePlayerClass() {

    private lateinit var activityLivePlayerBinding: ActivityLiveStreamingBinding
    var shoPlayer: SimpleExoPlayer? = null
    var alreadyFeelerInActive = false
    var livePlayPause: ImageButton? = null
    /**
     * Empty until onCreate reads the extra; while it is empty, initializePlayer does nothing.
     */
    private var videoUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLivePlayerBinding = DataBindingUtil.setContentView(this, R.layout.activity_live_streaming)
        videoUrl = intent.getStringExtra("video_url") ?: ""
        mediaId = intent.getStringExtra("id")
        mediaSlugId = intent.getStringExtra("slug")
        livePublishStatus = intent.getIntExtra("publish_status", 0)
        playerView = activityLivePlayerBinding.playerView
        livePlayPause = activityLivePlayerBinding.playerView.findViewById(R.id.exo_play_pause)
        livePlayPause?.setOnClickListener {
            // Does nothing until a player exists; afterwards it toggles that player with this
            // button.
            shoPlayer?.let { player -> Utils().dispatchPlayPause(player, false, livePlayPause!!) }
        }
        activityLivePlayerBinding.ibBack.setOnClickListener { finish() }
        activityLivePlayerBinding.networkErrorLayout.visibility = View.GONE
        observeNetworkConnection(networkConnection, this)
        initializePlayer()
    }

    fun getActivityLivePlayerBinding(): ActivityLiveStreamingBinding = activityLivePlayerBinding

    private fun initializePlayer() {
        // Without a URL no player is requested and the screen stays empty.
        if (videoUrl.isEmpty()) return
        // A player is requested only when none exists, so a repeat call reuses the current one.
        if (shoPlayer == null) playerDetails(this)
        activityLivePlayerBinding.playerView.player = shoPlayer
        // Set before the media source is built, so playback starts as soon as the source is ready.
        shoPlayer?.playWhenReady = true
        buildMediaSource(Uri.parse(videoUrl), "", AppController.buildDataSourceFactory(), "")
    }

    fun onSetUpPlayer() {
        val trackSelector = DefaultTrackSelector(this, AdaptiveTrackSelection.Factory())
        shoPlayer = setSimpleExoPlayer(trackSelector, activityLivePlayerBinding.playerView)
        // The base class works on the same player through shoPlayerBase.
        shoPlayerBase = shoPlayer
    }

    override fun callPausePlayer(): Boolean {
        // Only playWhenReady changes, so the player and its position are kept.
        shoPlayer?.playWhenReady = false
        return true
    }

    override fun onPause() {
        super.onPause()
        // In picture-in-picture the stream keeps playing after pause.
        if (!isPipLaunched) shoPlayer?.playWhenReady = false
    }

    override fun onDestroy() {
        // Released and set to null before the base class is destroyed, so the later safe calls
        // find no player.
        shoPlayer?.release()
        shoPlayer = null
        super.onDestroy()
    }
}
