// Stand-in for ConnectSDK's CastDiscoveryProvider (ConnectSDK is not served by any registry):
// finds Google Cast TVs (CastService).
package com.connectsdk.discovery.provider;

import android.content.Context;

import com.connectsdk.discovery.DiscoveryProvider;
import com.connectsdk.service.CastService;
import com.connectsdk.service.DeviceService;

public class CastDiscoveryProvider implements DiscoveryProvider {
    public CastDiscoveryProvider(Context context) {
    }

    @Override
    public boolean canDiscover(Class<? extends DeviceService> serviceClass) {
        return CastService.class.isAssignableFrom(serviceClass);
    }
}
