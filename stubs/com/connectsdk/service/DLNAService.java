// Stand-in for ConnectSDK's DLNAService (ConnectSDK is not served by any registry): a DLNA renderers TV
// for DiscoveryManager.registerTv; behaviour and state are DeviceService's.
package com.connectsdk.service;

public class DLNAService extends DeviceService {
    public static final String ID = "DLNA";

    public DLNAService(String ipAddress, String friendlyName) {
        super(ID, ipAddress, friendlyName);
    }
}
