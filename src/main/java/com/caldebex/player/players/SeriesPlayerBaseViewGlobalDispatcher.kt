/*
 * Series-player counterpart of the promo handler: it logs, then observes the connection LiveData
 * with this view as lifecycle owner. Each emission re-checks connectivity via Utils.isNetConnected
 * and toggles the series error layout. Unlike the promo version, it removes no earlier observers
 * before adding this one.
 */
package com.caldebex.player.players

import android.view.View
import androidx.lifecycle.Observer
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.workmanagers.ConnectionLiveData

// Shows the network error layout and pauses a playing series when the connection is lost.
internal fun SeriesPlayerBaseView.globalDispatcher(connectionLiveData: ConnectionLiveData) {
    Logger().logInfo("NETWORK CONNECTION TRIGGERED")
    connectionLiveData.observe(this, Observer { isNetworkAvailable ->
        if (Utils.isNetConnected(this)) {
            activitySeriesPlayerBinding.networkErrorLayout.visibility = View.GONE
        } else {
            if (seriesPlayer?.isPlaying == true) {
                // Raised before performClick so the play/pause handler sees it during the
                // synchronous click.
                isAlreadyFeelerInActive = true
                btPlayPause?.performClick()
            }
            activitySeriesPlayerBinding.networkErrorLayout.visibility = View.VISIBLE
        }
    })
}
