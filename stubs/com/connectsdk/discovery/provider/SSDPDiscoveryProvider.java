// Stand-in for ConnectSDK's SSDPDiscoveryProvider (ConnectSDK is not served by any registry):
// finds the TVs that announce themselves over SSDP (DLNAService, RokuService).
package com.connectsdk.discovery.provider;

import android.content.Context;

import com.connectsdk.discovery.DiscoveryProvider;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.RokuService;

public class SSDPDiscoveryProvider implements DiscoveryProvider {
    public SSDPDiscoveryProvider(Context context) {
    }

    @Override
    public boolean canDiscover(Class<? extends DeviceService> serviceClass) {
        return DLNAService.class.isAssignableFrom(serviceClass) || RokuService.class.isAssignableFrom(serviceClass);
    }
}
