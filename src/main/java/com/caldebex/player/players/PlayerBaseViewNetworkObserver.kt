package com.caldebex.player.players

import android.view.View

import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.workmanagers.ConnectionLiveData

suspend fun PlayerBaseView.observeNetworkConnection(
    connectionLiveData: ConnectionLiveData
) {
    Logger().logInfo("NETWORK CONNECTION TRIGGERED")

    // The observer is tied to this view's lifecycle; connectivity is re-read from
    // Utils.isNetConnected on every emission.
    connectionLiveData.observe(this) { isNetworkAvailable ->
        if (Utils.isNetConnected(this@observeNetworkConnection)) {
            activityPlayerBinding.networkErrorLayout.visibility =
                View.GONE
        } else {
            setNetworkObserverExtendedClass()
        }
    }
}
