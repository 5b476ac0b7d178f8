// Stand-in for ConnectSDK's MediaControl capability (ConnectSDK is not served by any registry):
// play, pause, stop, seek and the position/play state of the media on the TV (milliseconds).
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface MediaControl {
    enum PlayStateStatus { Unknown, Idle, Playing, Paused, Buffering, Finished }

    void play(ResponseListener<Object> listener);

    void pause(ResponseListener<Object> listener);

    void stop(ResponseListener<Object> listener);

    void seek(long position, ResponseListener<Object> listener);

    void getPosition(PositionListener listener);

    void getPlayState(PlayStateListener listener);

    /** Reports the current state at once, then every change until the TV disconnects. */
    void subscribePlayState(PlayStateListener listener);

    interface PositionListener extends ResponseListener<Long> {
    }

    interface PlayStateListener extends ResponseListener<PlayStateStatus> {
    }
}
