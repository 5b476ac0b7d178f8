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

    // observeForever has no lifecycle owner, so this observer stays registered until it is removed
    // explicitly.
    connectionLiveData.observeForever(isNetworkConnected)

}
