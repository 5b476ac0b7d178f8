// Stand-in for ConnectSDK's ResponseListener (ConnectSDK is not served by any registry): the
// answer to one TV command, delivered on the main thread.
package com.connectsdk.service.capability.listeners;

public interface ResponseListener<T> extends ErrorListener {
    void onSuccess(T object);
}
