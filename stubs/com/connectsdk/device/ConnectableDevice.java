// Stand-in for ConnectSDK's ConnectableDevice (ConnectSDK is not served by any registry): a
// discovered stand-in TV. connect() succeeds (onDeviceReady) while the TV is on the network
// (DiscoveryManager.registerTv), else fails (onConnectionFailed); disconnect() reports
// onDeviceDisconnected. Its capabilities (MediaPlayer, MediaControl) are the TV's DeviceService.
package com.connectsdk.device;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice {
    private final DeviceService service;
    private final CopyOnWriteArrayList<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();

    public ConnectableDevice(DeviceService service) {
        this.service = service;
    }

    public DeviceService getService() {
        return service;
    }

    public String getFriendlyName() {
        return service.getFriendlyName();
    }

    /** A stand-in TV has no model string of its own: its service's name ("Chromecast", "Roku", ...). */
    public String getModelName() {
        return service.getServiceName();
    }

    public String getIpAddress() {
        return service.getIpAddress();
    }

    /** The names of the device's services, comma-separated (one service a stand-in TV). */
    public String getConnectedServiceNames() {
        return service.getServiceName();
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    public boolean isConnected() {
        return service.isConnected();
    }

    public void connect() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (DiscoveryManager.isOnNetwork(service)) {
                service.connect();
                for (ConnectableDeviceListener l : listeners) l.onDeviceReady(this);
            } else {
                ServiceCommandError error = new ServiceCommandError(0, getFriendlyName() + " is not reachable");
                for (ConnectableDeviceListener l : listeners) l.onConnectionFailed(this, error);
            }
        });
    }

    public void disconnect() {
        service.disconnect();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ConnectableDeviceListener l : listeners) l.onDeviceDisconnected(this);
        });
    }

    /** The capability (MediaPlayer, MediaControl) if the device's service offers it, else null. */
    public <T> T getCapability(Class<T> controllerClass) {
        return controllerClass.isInstance(service) ? controllerClass.cast(service) : null;
    }

    @Override
    public String toString() {
        return getFriendlyName();
    }
}
