package com.caldebex.player.players

import android.view.View

import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.workmanagers.ConnectionLiveData

suspend fun PlayerBaseView.observeNetworkConnection(
    connectionLiveData: ConnectionLiveData
) {
    Logger().logInfo("NETWORK CONNECTION TRIGGERED")

    // observeForever stays registered regardless of lifecycle; connectivity is re-read from
    // Utils.isNetConnected on every emission.
    connectionLiveData.observeForever { isNetworkAvailable ->
        if (Utils.isNetConnected(this@observeNetworkConnection)) {
            activityPlayerBinding.networkErrorLayout.visibility =
                View.GONE
        } else {
            setNetworkObserverExtendedClass()
        }
    }
}
