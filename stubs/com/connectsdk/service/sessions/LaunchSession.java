// Stand-in for ConnectSDK's LaunchSession (ConnectSDK is not served by any registry): one media
// launch on a TV, used to close it again.
package com.connectsdk.service.sessions;

import com.connectsdk.service.DeviceService;

public class LaunchSession {
    private final DeviceService service;
    private final String sessionId;

    public LaunchSession(DeviceService service, String sessionId) {
        this.service = service;
        this.sessionId = sessionId;
    }

    public DeviceService getService() {
        return service;
    }

    public String getSessionId() {
        return sessionId;
    }
}
