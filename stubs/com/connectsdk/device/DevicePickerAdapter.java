// Stand-in for ConnectSDK's DevicePickerAdapter (ConnectSDK is not served by any registry): the
// discovered devices, by friendly name, for a device list.
package com.connectsdk.device;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class DevicePickerAdapter extends ArrayAdapter<ConnectableDevice> {
    public DevicePickerAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getFriendlyName());
        return view;
    }
}
