// Stand-in for ConnectSDK's DevicePickerListView (ConnectSDK is not served by any registry): a
// ListView of the devices DiscoveryManager finds (items are ConnectableDevice), kept up to date
// while it is attached.
package com.connectsdk.device;

import android.content.Context;
import android.widget.ListView;

import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;

public class DevicePickerListView extends ListView implements DiscoveryManagerListener {
    public DevicePickerAdapter pickerAdapter;

    public DevicePickerListView(Context context) {
        super(context);
        pickerAdapter = new DevicePickerAdapter(context);
        setAdapter(pickerAdapter);
        DiscoveryManager.getInstance().addListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        DiscoveryManager.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DiscoveryManager.getInstance().removeListener(this);
    }

    @Override
    public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        for (int i = 0; i < pickerAdapter.getCount(); i++) {
            if (pickerAdapter.getItem(i).getIpAddress().equals(device.getIpAddress())) {
                pickerAdapter.remove(pickerAdapter.getItem(i));
                break;
            }
        }
        pickerAdapter.add(device);
        pickerAdapter.sort((a, b) -> a.getFriendlyName().compareToIgnoreCase(b.getFriendlyName()));
    }

    @Override
    public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {
        pickerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {
        pickerAdapter.remove(device);
    }

    @Override
    public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {
    }
}
