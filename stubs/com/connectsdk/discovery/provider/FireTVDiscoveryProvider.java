// Stand-in for ConnectSDK's FireTVDiscoveryProvider (ConnectSDK is not served by any registry):
// finds Amazon Fire TVs (FireTVService).
package com.connectsdk.discovery.provider;

import android.content.Context;

import com.connectsdk.discovery.DiscoveryProvider;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.FireTVService;

public class FireTVDiscoveryProvider implements DiscoveryProvider {
    public FireTVDiscoveryProvider(Context context) {
    }

    @Override
    public boolean canDiscover(Class<? extends DeviceService> serviceClass) {
        return FireTVService.class.isAssignableFrom(serviceClass);
    }
}
