// Stand-in for ConnectSDK's DeviceService (ConnectSDK is not served by any registry), here also
// the TV behind it: a run or test creates one of the subclasses (CastService, DLNAService,
// RokuService, FireTVService) and registers it with DiscoveryManager.registerTv, and discovery
// finds it. The TV keeps real state: the loaded media (URL, MIME type, title), the play state and
// the position, which advances with the clock while playing and ends in Finished at the media's
// duration (unknown until setMediaDuration, since nothing here decodes the stream). Every command
// needs a connection and answers through its listener on the main thread; state changes go to
// the play-state subscribers.
package com.connectsdk.service;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * In ConnectSDK the base DeviceService does not implement MediaPlayer or MediaControl; subclasses
 * such as CastService do, and they send each command to a real device. Here the base class itself
 * holds the TV's media, play state and clock, so the subclasses differ only in name.
 */
public class DeviceService implements MediaPlayer, MediaControl {
    public enum PairingType { NONE, FIRST_SCREEN, PIN_CODE, MIXED }

    private final String serviceName;
    private final String ipAddress;
    private final String friendlyName;

    private boolean connected;
    private MediaInfo media;
    private LaunchSession launchSession;
    private boolean loop;
    private PlayStateStatus playState = PlayStateStatus.Idle;
    /** position at anchorTime; while Playing the position runs on from there */
    private long positionMs;
    private long anchorTime;
    private long durationMs = -1;
    private final List<PlayStateListener> subscribers = new ArrayList<>();
    private final Runnable endCheck = this::checkEnd;

    protected DeviceService(String serviceName, String ipAddress, String friendlyName) {
        this.serviceName = serviceName;
        this.ipAddress = ipAddress;
        this.friendlyName = friendlyName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public synchronized void connect() {
        connected = true;
    }

    /** The TV keeps playing what it has; only this sender's subscriptions end. */
    public synchronized void disconnect() {
        connected = false;
        subscribers.clear();
    }

    // ---- what is on the TV (for tests and the start run) ----

    public synchronized String getMediaUrl() {
        return media == null ? null : media.getUrl();
    }

    public synchronized MediaInfo getMediaInfo() {
        return media;
    }

    public synchronized PlayStateStatus getPlayState() {
        return playState;
    }

    public synchronized long getPositionMs() {
        return currentPosition();
    }

    /** The loaded media's length; playback finishes when the position reaches it. */
    public synchronized void setMediaDuration(long durationMs) {
        this.durationMs = durationMs;
        if (playState == PlayStateStatus.Playing) scheduleEndCheck();
        checkEnd();
    }

    // ---- MediaPlayer ----

    @Override
    public synchronized void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        if (!connected) {
            fail(listener, "Not connected to " + friendlyName);
            return;
        }
        if (mediaInfo == null || mediaInfo.getUrl() == null || mediaInfo.getUrl().isEmpty()) {
            fail(listener, "No media URL");
            return;
        }
        media = mediaInfo;
        loop = shouldLoop;
        // A real player learns the length from the stream, but this stub keeps the duration at -1
        // until setMediaDuration is called. Until then the position grows without bound and
        // playback never reaches Finished.
        durationMs = -1;
        positionMs = 0;
        launchSession = new LaunchSession(this, UUID.randomUUID().toString());
        setState(PlayStateStatus.Playing);
        succeed(listener, new MediaLaunchObject(launchSession, this));
    }

    @Override
    public synchronized void closeMedia(LaunchSession session, ResponseListener<Object> listener) {
        if (!connected) {
            fail(listener, "Not connected to " + friendlyName);
        } else if (session == null || session != launchSession) {
            fail(listener, "No such launch session");
        } else {
            unload();
            succeed(listener, null);
        }
    }

    // ---- MediaControl ----

    @Override
    public synchronized void play(ResponseListener<Object> listener) {
        if (!checkMedia(listener)) return;
        if (playState == PlayStateStatus.Finished) positionMs = 0;
        setState(PlayStateStatus.Playing);
        succeed(listener, null);
    }

    @Override
    public synchronized void pause(ResponseListener<Object> listener) {
        if (!checkMedia(listener)) return;
        if (playState == PlayStateStatus.Playing) setState(PlayStateStatus.Paused);
        succeed(listener, null);
    }

    @Override
    public synchronized void stop(ResponseListener<Object> listener) {
        if (!checkMedia(listener)) return;
        unload();
        succeed(listener, null);
    }

    @Override
    public synchronized void seek(long position, ResponseListener<Object> listener) {
        if (!checkMedia(listener)) return;
        long target = Math.max(0, position);
        if (durationMs >= 0) target = Math.min(target, durationMs);
        positionMs = target;
        anchorTime = SystemClock.elapsedRealtime();
        if (playState == PlayStateStatus.Finished && (durationMs < 0 || target < durationMs)) {
            setState(PlayStateStatus.Paused);
        } else if (playState == PlayStateStatus.Playing) {
            scheduleEndCheck();
            checkEnd();
        }
        succeed(listener, null);
    }

    @Override
    public synchronized void getPosition(PositionListener listener) {
        if (!checkMedia(listener)) return;
        succeed(listener, currentPosition());
    }

    @Override
    public synchronized void getPlayState(PlayStateListener listener) {
        if (!connected) {
            fail(listener, "Not connected to " + friendlyName);
            return;
        }
        checkEnd();
        succeed(listener, playState);
    }

    @Override
    public synchronized void subscribePlayState(PlayStateListener listener) {
        if (!connected) {
            fail(listener, "Not connected to " + friendlyName);
            return;
        }
        // ConnectSDK's subscribePlayState returns a ServiceSubscription that can be used to
        // unsubscribe. This stub returns nothing, and a subscriber is dropped only when disconnect
        // clears the list.
        subscribers.add(listener);
        checkEnd();
        final PlayStateStatus now = playState;
        post(() -> {
            if (isSubscribed(listener)) listener.onSuccess(now);
        });
    }

    // ---- internals ----

    private boolean checkMedia(ResponseListener<?> listener) {
        if (!connected) {
            fail(listener, "Not connected to " + friendlyName);
            return false;
        }
        if (media == null) {
            fail(listener, "No media loaded");
            return false;
        }
        return true;
    }

    private void unload() {
        media = null;
        launchSession = null;
        positionMs = 0;
        durationMs = -1;
        setState(PlayStateStatus.Idle);
    }

    private long currentPosition() {
        long position = positionMs;
        if (playState == PlayStateStatus.Playing) position += SystemClock.elapsedRealtime() - anchorTime;
        if (durationMs >= 0) position = Math.min(position, durationMs);
        return position;
    }

    private void setState(PlayStateStatus state) {
        positionMs = currentPosition();
        anchorTime = SystemClock.elapsedRealtime();
        boolean changed = state != playState;
        playState = state;
        if (state == PlayStateStatus.Playing) scheduleEndCheck();
        else new Handler(Looper.getMainLooper()).removeCallbacks(endCheck);
        if (changed) {
            for (final PlayStateListener subscriber : new ArrayList<>(subscribers)) {
                post(() -> {
                    if (isSubscribed(subscriber)) subscriber.onSuccess(state);
                });
            }
        }
    }

    private void scheduleEndCheck() {
        Handler main = new Handler(Looper.getMainLooper());
        main.removeCallbacks(endCheck);
        if (durationMs >= 0) main.postDelayed(endCheck, Math.max(0, durationMs - currentPosition()));
    }

    private synchronized void checkEnd() {
        if (playState != PlayStateStatus.Playing || durationMs < 0 || currentPosition() < durationMs) return;
        if (loop) {
            positionMs = 0;
            anchorTime = SystemClock.elapsedRealtime();
            scheduleEndCheck();
        } else {
            setState(PlayStateStatus.Finished);
        }
    }

    private synchronized boolean isSubscribed(PlayStateListener listener) {
        return subscribers.contains(listener);
    }

    private static <T> void succeed(ResponseListener<T> listener, T result) {
        if (listener != null) post(() -> listener.onSuccess(result));
    }

    private static void fail(ResponseListener<?> listener, String message) {
        // Every failure here carries code 0, whereas ConnectSDK's errors carry the status code
        // from the device's response.
        if (listener != null) post(() -> listener.onError(new ServiceCommandError(0, message)));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
