/*
 * Base IMA ad callback that logs every ad event, using adPlayerTag as the prefix, and switches the
 * custom player controls. Play, resume and pause hide the seek buttons, time labels, title,
 * resize, favourite and share buttons, top bar and progress bar. Ended, content complete and error
 * restore them. Loaded, buffering and progress only log, and volume changes are ignored. Because
 * the tag is concatenated without a separator, a tag "X" yields "Xad_play", and a null tag yields
 * "nullad_play".
 */
package com.caldebex.player.repository

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.caldebex.R
import com.caldebex.app.Logger
import com.caldebex.extentions.PlayerType
import com.caldebex.views.playercustomview.CustomPlayerView

/**
 * Subclasses must assign playerView before any event that changes visibility; an unassigned
 * lateinit throws inside the try, so the failure is only logged.
 */
open abstract class AdExtension : VideoAdPlayer.VideoAdPlayerCallback {

    lateinit var playerView: CustomPlayerView
    /**
     * When this is null or anything other than LIVE, the title is hidden on restore.
     */
    var videoPlayerType: PlayerType? = null
    var adPlayerTag: String? = null

    override fun onContentComplete() {
        Logger().logInfo(adPlayerTag + "ad_completed")
        visibleController()
    }

    override fun onBuffering(p0: AdMediaInfo) {
        Logger().logInfo(adPlayerTag + "ad_bufferring")
    }

    override fun onVolumeChanged(p0: AdMediaInfo, p1: Int) {
    }

    override fun onAdProgress(p0: AdMediaInfo, p1: VideoProgressUpdate) {
        Logger().logInfo(adPlayerTag + "ad_progress")
    }

    /**
     * Pausing also hides, so the controls stay hidden while an ad is paused and return only on
     * ended, complete or error.
     */
    override fun onPause(p0: AdMediaInfo) {
        Logger().logInfo(adPlayerTag + "ad_pause")
        hideControllerWhenAdLoaded()
    }

    override fun onLoaded(p0: AdMediaInfo) {
        Logger().logInfo(adPlayerTag + "ad_loaded")
    }

    override fun onEnded(p0: AdMediaInfo) {
        Logger().logInfo(adPlayerTag + "ad_ended")
        visibleController()
    }

    override fun onPlay(p0: AdMediaInfo) {
        Logger().logInfo(adPlayerTag + "ad_play")
        hideControllerWhenAdLoaded()
    }

    override fun onResume(p0: AdMediaInfo) {
        Logger().logInfo(adPlayerTag + "ad_resume")
        hideControllerWhenAdLoaded()
    }

    override fun onError(p0: AdMediaInfo) {
        Logger().logInfo(adPlayerTag + "ad_error")
        visibleController()
    }

    /**
     * If an id is not found, findViewById returns null and the assignment throws; the exception is
     * caught and logged. Views before the failing one stay hidden, and later ones keep their old
     * state.
     */
    private fun hideControllerWhenAdLoaded() {
        try {
            playerView.findViewById<ImageView>(R.id.exo_ffwd).visibility = View.GONE
            playerView.findViewById<TextView>(R.id.exo_rew_text).visibility = View.GONE
            playerView.findViewById<TextView>(R.id.exo_ffwd_text).visibility = View.GONE
            playerView.findViewById<TextView>(R.id.exo_position).visibility = View.GONE
            playerView.findViewById<TextView>(R.id.exo_duration).visibility = View.GONE
            playerView.findViewById<TextView>(R.id.title_view).visibility = View.GONE
            playerView.findViewById<ImageView>(R.id.exo_resize_type).visibility = View.GONE
            playerView.findViewById<ImageView>(R.id.exo_fav).visibility = View.GONE
            playerView.findViewById<ImageView>(R.id.exo_share).visibility = View.GONE
            playerView.findViewById<LinearLayout>(R.id.top_layout).visibility = View.GONE
            playerView.findViewById<DefaultTimeBar>(R.id.exo_progress).visibility = View.GONE
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    /**
     * Restores the same views that hideControllerWhenAdLoaded hides. A failure partway leaves the
     * earlier views visible and the later ones unchanged.
     */
    private fun visibleController() {
        try {
            playerView.findViewById<ImageView>(R.id.exo_ffwd).visibility = View.VISIBLE
            playerView.findViewById<TextView>(R.id.exo_rew_text).visibility = View.VISIBLE
            playerView.findViewById<TextView>(R.id.exo_ffwd_text).visibility = View.VISIBLE
            playerView.findViewById<TextView>(R.id.exo_position).visibility = View.VISIBLE
            playerView.findViewById<TextView>(R.id.exo_duration).visibility = View.VISIBLE
            // The title is only shown for live content.
            if (videoPlayerType == PlayerType.LIVE)
                playerView.findViewById<TextView>(R.id.title_view).visibility = View.VISIBLE
            else playerView.findViewById<TextView>(R.id.title_view).visibility = View.GONE
            playerView.findViewById<ImageView>(R.id.exo_resize_type).visibility = View.VISIBLE
            playerView.findViewById<ImageView>(R.id.exo_fav).visibility = View.VISIBLE
            playerView.findViewById<ImageView>(R.id.exo_share).visibility = View.VISIBLE
            playerView.findViewById<LinearLayout>(R.id.top_layout).visibility = View.VISIBLE
            playerView.findViewById<DefaultTimeBar>(R.id.exo_progress).visibility = View.VISIBLE
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

}
