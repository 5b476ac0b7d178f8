// Stand-in for ExoPlayer's IMA extension (com.google.android.exoplayer2:extension-ima, not served
// by any registry): an AdsLoader that requests no ads from the network. For every ads media
// source it reports an ad playback state without ad groups, so the content plays at once.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ImaAdsLoader implements AdsLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> started = new ArrayList<>();
    private Player player;

    private ImaAdsLoader() {
    }

    @Override
    public void setPlayer(Player player) {
        this.player = player;
    }

    @Override
    public void release() {
        started.clear();
        player = null;
    }

    @Override
    public void setSupportedContentTypes(int... contentTypes) {
    }

    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId,
                      AdViewProvider adViewProvider, EventListener eventListener) {
        started.add(eventListener);
        handler.post(() -> {
            if (started.contains(eventListener)) eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
        });
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
        started.remove(eventListener);
    }

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
    }

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup,
                                   IOException exception) {
    }

    /** The IMA settings and the ad player callback would shape ad requests and ad playback; with no ads they go unused. */
    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder setImaSdkSettings(ImaSdkSettings imaSdkSettings) {
            return this;
        }

        public Builder setVideoAdPlayerCallback(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
            return this;
        }

        public ImaAdsLoader build() {
            return new ImaAdsLoader();
        }
    }
}
