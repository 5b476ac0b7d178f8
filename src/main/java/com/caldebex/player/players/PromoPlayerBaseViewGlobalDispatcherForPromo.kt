/*
 * Reacts to connectivity changes for the promo player by logging and then re-registering one
 * observer on the connection LiveData, with this view as lifecycle owner. Each emission re-checks
 * the connection through Utils.isNetConnected, then hides or shows the error layout.
 */
package com.caldebex.player.players

import android.view.View
import androidx.lifecycle.Observer
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.workmanagers.ConnectionLiveData

// Shows the network error layout and pauses a playing promo when the connection is lost.
internal fun PromoPlayerBaseView.globalDispatcherForPromo(connectionLiveData: ConnectionLiveData) {
    Logger().logInfo("NETWORK CONNECTION TRIGGERED")
    // Drops any observer this view registered earlier, so repeated calls leave only the one added
    // next.
    connectionLiveData.removeObservers(this)
    connectionLiveData.observe(this, Observer { isNetworkAvailable ->
        if (Utils.isNetConnected(this)) {
            activityPromoPlayerBinding.networkErrorLayout.visibility = View.GONE
        } else {
            if (promoPlayer?.isPlaying == true) {
                // Set before the click because performClick runs the play/pause listener
                // synchronously, so the flag is already true inside it.
                isAlreadyFeelerInActive = true
                btPlayPause?.performClick()
            }
            activityPromoPlayerBinding.networkErrorLayout.visibility = View.VISIBLE
        }
    })
}
