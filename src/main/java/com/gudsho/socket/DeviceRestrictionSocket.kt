package com.gudsho.socket

import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.server.rest.ServerUrls
import com.caldebex.server.rest.SessionRequestInterceptor

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.transports.WebSocket

import org.json.JSONObject

/**
 * Screen-restriction socket (socket.io over WebSocket, on the app's server URL, path /socket.io/).
 * A player connects when it opens and disconnects when it closes; meanwhile it emits its player
 * events ("playing", "paused", "buffer", "seeked", "timeupdate", "completed", "error") with
 * {studio_id, master_details_id, media_id, total_duration, type ("sho" | "series" | "promo")}.
 * The connection authenticates with the user's access token ({"token": ...} in the handshake).
 *
 * The server answers with "screen_count" {"count": screens playing now, "limit": screens the
 * account may use}. Each count is reported through Utils().onSocketCount(json); once count passes
 * limit the user is signed out as when the session ends (SessionRequestInterceptor.redirectToHome:
 * LOGOUT_USER broadcast with device_restricted = true, access token cleared) and the socket closes.
 */
object DeviceRestrictionSocket {

    const val EVENT_SCREEN_COUNT = "screen_count"

    private var socket: Socket? = null
    private var hasConnected = false

    @JvmStatic
    @Synchronized
    fun connectScreenRestrictionSocket() {
        try {
            if (socket != null) {
                return
            }
            val accessToken = DatabaseHelper().getUserAccessToken()
            if (accessToken.isNullOrEmpty()) {
                return
            }
            val options = IO.Options.builder()
                .setTransports(arrayOf(WebSocket.NAME))
                .setAuth(mapOf("token" to accessToken))
                .setReconnection(true)
                .build()
            val newSocket = IO.socket(ServerUrls.baseUrl, options)
            hasConnected = false
            newSocket.on(Socket.EVENT_CONNECT) {
                Utils().onSocketConnected(hasConnected)
                hasConnected = true
            }
            newSocket.on(EVENT_SCREEN_COUNT) { args ->
                onScreenCount(args.firstOrNull())
            }
            newSocket.on(Socket.EVENT_CONNECT_ERROR) { args ->
                Logger().logInfo("SOCKET_CONNECT_ERROR::" + args.firstOrNull())
            }
            socket = newSocket
            newSocket.connect()
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    @JvmStatic
    fun playerEventEmit(
        event: String,
        studioId: String?,
        masterDetailsId: String?,
        mediaId: String?,
        totalDuration: String?,
        type: String
    ) {
        val current = socket ?: return
        try {
            val payload = JSONObject()
            payload.put("studio_id", studioId)
            payload.put("master_details_id", masterDetailsId)
            payload.put("media_id", mediaId)
            payload.put("total_duration", totalDuration)
            payload.put("type", type)
            current.emit(event, payload)
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    @JvmStatic
    @Synchronized
    fun onSocketDisconnect() {
        val current = socket ?: return
        socket = null
        current.off()
        current.disconnect()
    }

    private fun onScreenCount(message: Any?) {
        if (message == null) {
            return
        }
        val json = if (message is JSONObject) message else JSONObject(message.toString())
        Utils().onSocketCount(json.toString())
        val limit = json.optInt("limit", 0)
        if (limit > 0 && json.optInt("count", 0) > limit) {
            onSocketDisconnect()
            // Signed out as when the session ends: LOGOUT_USER with device_restricted, token cleared, dashboard anew.
            SessionRequestInterceptor(AppController.instance).redirectToHome()
        }
    }
}
