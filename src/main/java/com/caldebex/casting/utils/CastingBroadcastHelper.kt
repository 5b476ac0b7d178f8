/*
 * Sends in-app broadcasts through LocalBroadcastManager so other components learn of cast player
 * state changes, connection state changes and metadata refreshes. Each method gets the manager
 * from AppController.instance, builds an Intent whose action is a CastingConstants key, adds the
 * integer state under the matching value key where there is one, and sends it. Receivers must
 * register for these same action strings.
 */
package com.caldebex.casting.utils

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.caldebex.app.AppController
import com.caldebex.casting.utils.CastingConstants.CastPlayerState.CASTING_CONNECTION_STATE
import com.caldebex.casting.utils.CastingConstants.CastPlayerState.CASTING_CONNECTION_STATE_VALUE
import com.caldebex.casting.utils.CastingConstants.CastPlayerState.CASTING_PLAYER_STATE
import com.caldebex.casting.utils.CastingConstants.CastPlayerState.CASTING_PLAYER_STATE_VALUE
import com.caldebex.casting.utils.CastingConstants.CastPlayerState.META_DATA_UPDATED

class CastingBroadcastHelper {

    fun updateCastingPlayerState(state: Int) {
        val broadcastSender = LocalBroadcastManager.getInstance(AppController.instance)
        val intent = Intent(CASTING_PLAYER_STATE)
        intent.putExtra(CASTING_PLAYER_STATE_VALUE, state)
        broadcastSender.sendBroadcast(intent) // sending internal message to all app components


    }

    /**
     * Unlike the two state methods, this broadcast carries no extra. Receivers learn only that
     * metadata changed and must read the new values elsewhere.
     */
    fun updateMediaMetaData() {
        val broadcastSender = LocalBroadcastManager.getInstance(AppController.instance)
        val intent = Intent(META_DATA_UPDATED)
        broadcastSender.sendBroadcast(intent) // sending internal message to all app components

    }
    fun onCastConnectionState(state: Int) {
        val broadcastSender = LocalBroadcastManager.getInstance(AppController.instance)
        val intent = Intent(CASTING_CONNECTION_STATE)
        intent.putExtra(CASTING_CONNECTION_STATE_VALUE, state)
        broadcastSender.sendBroadcast(intent) // sending internal message to all app components


    }
}
