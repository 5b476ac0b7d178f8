/*
 * Keeps a sorted, duplicate-free row per discovered TV. The constructor seeds rows from devices
 * the shared DiscoveryManager already knows and then listens for changes; each listener callback
 * moves its change onto the main looper before touching the adapter, and the listener is removed
 * when the view leaves its window.
 */
package com.caldebex.casting.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.command.ServiceCommandError

/**
 * The list of TVs the device sheet shows: fills itself from ConnectSDK discovery (devices already
 * found, then added / updated / removed ones). Rows hold the ConnectableDevice itself, which the
 * casting service takes with parent.getItemAtPosition(position).
 */
class CastingDeviceList(context: Context) : ListView(context), DiscoveryManagerListener {

    val pickerAdapter: ArrayAdapter<ConnectableDevice> = object :
        ArrayAdapter<ConnectableDevice>(context, android.R.layout.simple_list_item_1) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses the recycled row when given; the label is the friendly name, falls back to
            // the IP address, and is blank if both are null.
            val view = convertView ?: LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false)
            val device = getItem(position)
            (view.findViewById<View>(android.R.id.text1) as TextView).text =
                device?.friendlyName ?: device?.ipAddress
            return view
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The adapter is attached before seeding so the first adds reach the list, and addDevice's
     * check keeps a device once even if it is both already known and then reported again.
     */
    init {
        adapter = pickerAdapter
        val manager = DiscoveryManager.getInstance()
        manager.compatibleDevices?.values?.forEach { addDevice(it) }
        manager.addListener(this)
    }

    override fun onDetachedFromWindow() {
        DiscoveryManager.getInstance().removeListener(this)
        super.onDetachedFromWindow()
    }

    override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) {
        // Posting keeps adapter changes on the main thread whatever thread the callback arrives
        // on.
        mainHandler.post { addDevice(device) }
    }

    override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) {
        mainHandler.post {
            // Remove then re-add, so a renamed device is re-sorted under its new name.
            removeDevice(device)
            addDevice(device)
        }
    }

    override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) {
        mainHandler.post { removeDevice(device) }
    }

    override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {
        mainHandler.post { pickerAdapter.clear() }
    }

    private fun addDevice(device: ConnectableDevice?) {
        if (device == null || indexOf(device) >= 0) return
        pickerAdapter.add(device)
        // Case-insensitive by friendly name, with null names treated as empty and so sorted first:
        // null, "Living", "tv b".
        pickerAdapter.sort { a, b -> (a.friendlyName ?: "").compareTo(b.friendlyName ?: "", true) }
    }

    private fun removeDevice(device: ConnectableDevice?) {
        val index = indexOf(device ?: return)
        if (index >= 0) pickerAdapter.remove(pickerAdapter.getItem(index))
    }

    private fun indexOf(device: ConnectableDevice): Int {
        for (i in 0 until pickerAdapter.count) {
            val item = pickerAdapter.getItem(i) ?: continue
            // Same instance, or same non-null IP address; two distinct devices without an IP never
            // match each other.
            if (item === device || (item.ipAddress != null && item.ipAddress == device.ipAddress)) return i
        }
        return -1
    }
}
