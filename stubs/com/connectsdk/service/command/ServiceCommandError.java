// Stand-in for ConnectSDK's ServiceCommandError (ConnectSDK is not served by any registry): the
// error a TV command or connection reports to its listener.
package com.connectsdk.service.command;

public class ServiceCommandError extends Error {
    private final int code;

    public ServiceCommandError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
