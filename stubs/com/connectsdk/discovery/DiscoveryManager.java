// Stand-in for ConnectSDK's DiscoveryManager (ConnectSDK is not served by any registry). The
// "network" is a process-wide list of stand-in TVs that a test or the start run fills with
// registerTv (and empties with unregisterTv, a TV switched off). While started, the manager finds
// every listed TV whose service class was registered with a provider that can discover it, and
// reports it (onDeviceAdded) to its listeners on the main thread; a TV registered later is found
// then, one unregistered is reported removed (and disconnected, if connected).
package com.connectsdk.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryManager {
    private static final Map<String, DeviceService> tvs = new LinkedHashMap<>();
    private static DiscoveryManager instance;

    private final Context context;
    private final List<Class<? extends DeviceService>> discoverable = new ArrayList<>();
    private final Map<String, ConnectableDevice> compatibleDevices = new LinkedHashMap<>();
    private final CopyOnWriteArrayList<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private boolean started;

    private DiscoveryManager(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        instance = new DiscoveryManager(context);
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) throw new Error("Call DiscoveryManager.init(Context) first");
        return instance;
    }

    // ---- the stand-in network ----

    /** Puts a TV on the network (replacing one at the same IP address). */
    public static void registerTv(DeviceService tv) {
        DeviceService old;
        DiscoveryManager manager;
        synchronized (DiscoveryManager.class) {
            old = tvs.put(tv.getIpAddress(), tv);
            manager = instance;
        }
        if (manager != null) {
            if (old != null) manager.lost(old);
            manager.scan();
        }
    }

    /** Takes a TV off the network. */
    public static void unregisterTv(DeviceService tv) {
        DiscoveryManager manager;
        synchronized (DiscoveryManager.class) {
            if (tvs.get(tv.getIpAddress()) != tv) return;
            tvs.remove(tv.getIpAddress());
            manager = instance;
        }
        if (manager != null) manager.lost(tv);
    }

    public static synchronized boolean isOnNetwork(DeviceService tv) {
        return tvs.get(tv.getIpAddress()) == tv;
    }

    public static synchronized List<DeviceService> getRegisteredTvs() {
        return new ArrayList<>(tvs.values());
    }

    /** Removes every TV (for tests that share the process). */
    public static void reset() {
        for (DeviceService tv : getRegisteredTvs()) unregisterTv(tv);
    }

    // ---- ConnectSDK API ----

    public void registerDeviceService(Class<? extends DeviceService> deviceClass,
                                      Class<? extends DiscoveryProvider> discoveryClass) {
        DiscoveryProvider provider;
        try {
            provider = discoveryClass.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + discoveryClass.getName(), e);
        }
        synchronized (this) {
            if (provider.canDiscover(deviceClass) && !discoverable.contains(deviceClass)) discoverable.add(deviceClass);
        }
        if (isStarted()) scan();
    }

    /** Tells the new listener of every device found so far, then of each change. */
    public void addListener(DiscoveryManagerListener listener) {
        if (listeners.contains(listener)) return;
        for (ConnectableDevice device : getCompatibleDevices().values()) listener.onDeviceAdded(this, device);
        listeners.add(listener);
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        synchronized (this) {
            started = true;
        }
        scan();
    }

    /** Stops looking; devices found so far stay listed. */
    public synchronized void stop() {
        started = false;
    }

    public synchronized boolean isStarted() {
        return started;
    }

    public synchronized Map<String, ConnectableDevice> getCompatibleDevices() {
        return new LinkedHashMap<>(compatibleDevices);
    }

    // ---- discovery ----

    private void scan() {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<ConnectableDevice> found = new ArrayList<>();
            synchronized (this) {
                if (!started) return;
                for (DeviceService tv : getRegisteredTvs()) {
                    if (compatibleDevices.containsKey(tv.getIpAddress()) || !isDiscoverable(tv)) continue;
                    ConnectableDevice device = new ConnectableDevice(tv);
                    compatibleDevices.put(tv.getIpAddress(), device);
                    found.add(device);
                }
            }
            for (ConnectableDevice device : found)
                for (DiscoveryManagerListener l : listeners) l.onDeviceAdded(this, device);
        });
    }

    private boolean isDiscoverable(DeviceService tv) {
        for (Class<? extends DeviceService> c : discoverable) if (c.isInstance(tv)) return true;
        return false;
    }

    private void lost(DeviceService tv) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ConnectableDevice device;
            synchronized (this) {
                device = compatibleDevices.get(tv.getIpAddress());
                if (device == null || device.getService() != tv) return;
                compatibleDevices.remove(tv.getIpAddress());
            }
            if (device.isConnected()) device.disconnect();
            for (DiscoveryManagerListener l : listeners) l.onDeviceRemoved(this, device);
        });
    }
}
