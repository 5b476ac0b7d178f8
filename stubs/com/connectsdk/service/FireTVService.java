// Stand-in for ConnectSDK's FireTVService (ConnectSDK is not served by any registry): a Amazon Fire TV TV
// for DiscoveryManager.registerTv; behaviour and state are DeviceService's.
package com.connectsdk.service;

public class FireTVService extends DeviceService {
    public static final String ID = "FireTV";

    public FireTVService(String ipAddress, String friendlyName) {
        super(ID, ipAddress, friendlyName);
    }
}
