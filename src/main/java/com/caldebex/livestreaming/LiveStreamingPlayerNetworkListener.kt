/*
 * Reacts to connectivity changes for LiveStreamingPlayer. When connected, it hides the network
 * error layout. When not connected, it pauses a playing player by clicking the play/pause control,
 * sets alreadyFeelerInActive and shows the error layout.
 */
package com.caldebex.livestreaming

import android.view.View

import com.caldebex.app.Utils

class LiveStreamingPlayerNetworkListener(
    private val player: LiveStreamingPlayer
) : Function1<Boolean?, Unit> {
    override fun invoke(isNetConnected: Boolean?) {

        // The argument is ignored, and connectivity is checked again through Utils.
        if (Utils.isNetConnected(player)) {
            player.getActivityLivePlayerBinding().networkErrorLayout.visibility = View.GONE

        } else {
            if (player.shoPlayer != null && player.shoPlayer!!.isPlaying) {
                player.alreadyFeelerInActive = true
                if (player.livePlayPause != null) {
                    player.livePlayPause!!.performClick()
                }
            }
            player.getActivityLivePlayerBinding().networkErrorLayout.visibility =
                View.VISIBLE
        }

    }


}
