// Stand-in for ConnectSDK's CastService (ConnectSDK is not served by any registry): a Chromecast (Google Cast) TV
// for DiscoveryManager.registerTv; behaviour and state are DeviceService's.
package com.connectsdk.service;

public class CastService extends DeviceService {
    public static final String ID = "Chromecast";

    public CastService(String ipAddress, String friendlyName) {
        super(ID, ipAddress, friendlyName);
    }
}
