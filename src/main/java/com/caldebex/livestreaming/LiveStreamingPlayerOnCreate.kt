package com.caldebex.livestreaming

import androidx.lifecycle.Observer

import com.caldebex.app.Logger
import com.caldebex.workmanagers.ConnectionLiveData

/*
** Network Connection
*/
fun observeNetworkConnection(
    connectionLiveData: ConnectionLiveData,
    player: LiveStreamingPlayer
) {

    Logger().logInfo("NETWORK CONNECTION TRIGGERED")

    val isNetworkConnected =
        Observer<Boolean>(LiveStreamingPlayerNetworkListener(player))

    // Bound to the player's lifecycle, so the observer is removed when the player is destroyed.
    connectionLiveData.observe(player, isNetworkConnected)

}
