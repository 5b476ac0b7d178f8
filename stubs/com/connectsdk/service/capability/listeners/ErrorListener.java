// Stand-in for ConnectSDK's ErrorListener (ConnectSDK is not served by any registry).
package com.connectsdk.service.capability.listeners;

import com.connectsdk.service.command.ServiceCommandError;

public interface ErrorListener {
    void onError(ServiceCommandError error);
}
