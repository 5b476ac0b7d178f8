// Stand-in for ConnectSDK's DiscoveryProvider (ConnectSDK is not served by any registry): which
// kinds of TV a discovery protocol can find.
package com.connectsdk.discovery;

import com.connectsdk.service.DeviceService;

public interface DiscoveryProvider {
    boolean canDiscover(Class<? extends DeviceService> serviceClass);
}
