// Stand-in for ConnectSDK's RokuService (ConnectSDK is not served by any registry): a Roku TV
// for DiscoveryManager.registerTv; behaviour and state are DeviceService's.
package com.connectsdk.service;

public class RokuService extends DeviceService {
    public static final String ID = "Roku";

    public RokuService(String ipAddress, String friendlyName) {
        super(ID, ipAddress, friendlyName);
    }
}
