/*
 * Publishes true or false for network access: on its first active observer it sets the current
 * check and registers a callback for internet-capable networks, which tracks the networks seen as
 * available; once observers go away, it unregisters.
 */
package com.caldebex.workmanagers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import com.caldebex.app.Utils

/**
 * Tells its observers whether the device has a usable network (true) or not (false), starting with
 * the current state and following every change while it has active observers.
 */
class ConnectionLiveData(val context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    private val networks = HashSet<Network>()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // The callback runs off the main thread, hence the lock and postValue rather than
            // setting value.
            synchronized(networks) { networks.add(network) }
            postValue(true)
        }

        override fun onLost(network: Network) {
            val empty = synchronized(networks) {
                networks.remove(network)
                networks.isEmpty()
            }
            // Losing one of several networks keeps true; only when the last tracked one goes is
            // the state checked again.
            if (empty) postValue(Utils.checkNetConnection(context))
        }
    }

    override fun onActive() {
        super.onActive()
        value = Utils.checkNetConnection(context)
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        try {
            connectivityManager?.registerNetworkCallback(request, networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onInactive() {
        super.onInactive()
        try {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The callback is unregistered here, so the set is emptied; on the next activation,
        // onAvailable refills it for networks already up.
        synchronized(networks) { networks.clear() }
    }
}
