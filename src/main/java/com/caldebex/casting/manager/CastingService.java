/*
 * Finds cast receivers on the network through Connect SDK, connects to the one a user picks from a
 * list, fetches show, series or promo details from the REST backend and plays the resolved stream
 * on that receiver. Control runs from onCreate into discovery, then the device click listener
 * connects, and initiateCastPlayerMetadata enqueues a Retrofit call. Its success handlers build
 * mediaMetaData and pass it to onMediaDataUpdated, which launches playback and subscribes to
 * play-state changes that updatePlayBackState turns into broadcasts, notification updates and, on
 * Finished, the next episode. A one-second timer counts play time while playing, and that count is
 * reported with the watched position through updateWatchedDuration. A device must be connected
 * before any media is launched, because the launch path uses mDevice directly.
 */
package com.caldebex.casting.manager;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.AdapterView;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.discovery.provider.CastDiscoveryProvider;
import com.connectsdk.discovery.provider.FireTVDiscoveryProvider;
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.connectsdk.service.CastService;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.FireTVService;
import com.connectsdk.service.RokuService;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;
import com.caldebex.app.AppController;
import com.caldebex.app.Logger;
import com.caldebex.app.Utils;
import com.caldebex.casting.utils.CastingBroadcastHelper;
import com.caldebex.casting.utils.CastingMediaMetaData;
import com.caldebex.model.StudioDetails;
import com.caldebex.player.model.Data;
import com.caldebex.player.model.MasterDetailsId;
import com.caldebex.player.model.PlayerDetails;
import com.caldebex.player.model.PlayerPromosDetails;
import com.caldebex.player.observables.PromoPlayerObservable;
import com.caldebex.server.RestClient;
import com.caldebex.watchlist.model.WatchListResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A started service whose onStartCommand returns START_STICKY and whose onBind returns null, so no
 * client can bind to it; its public methods can only be called through a direct reference to the
 * running instance.
 */
public class CastingService extends Service implements DiscoveryManagerListener {

    // Declaring variable
    private DiscoveryManager mDiscoveryManager = null;
    /**
     * The device picked in the click listener, then replaced by whichever device each listener
     * callback reports; it stays set after a disconnect, so a non-null value does not mean
     * connected, which is what isDeviceConnected tracks.
     */
    private ConnectableDevice mDevice = null;
    private boolean isDeviceConnected = false;
    private boolean isMediaMetaDataAvailable = false;
    /**
     * Stays -1 until a device is picked, then holds the same code that is broadcast: 1 while
     * connecting, 2 when ready, 0 after a disconnect and 3 after a failed connection.
     */
    private int connectionStatus = -1;
    /**
     * The builder itself is kept and read back as the current item; its media id is compared with
     * every new response to drop repeats, and updateEmptyMetaData replaces it with blank values.
     */
    private CastingMediaMetaData.Builder mediaMetaData;
    /**
     * Slug of the next episode of the current series; when it is empty, a Finished state clears
     * the item instead of starting another one.
     */
    private String seasonNextPlayableCode = "";
    /**
     * Play-state code: -1 initially, 2 playing, 1 paused, 3 for unknown or buffering or loading
     * the next episode, 0 finished, 8 after a launch error and 9 idle. The delayed handlers
     * compare against 0, 8 and 9 so they act only if no newer state arrived in the meantime.
     */
    private int playingState = -1;
    /**
     * mMediaControl and mLaunchSession stay null until the first successful launch; the session is
     * used to close the previous media before a new one is played.
     */
    private MediaControl mMediaControl;
    private LaunchSession mLaunchSession;
    /**
     * Time, on SystemClock.elapsedRealtime, of the last watched-duration report that was accepted;
     * any report within 500 ms of it is dropped.
     */
    private Long mLastClickTime = 0L;
    /**
     * Ticks once per second and adds to playingDuration only while playingState is 2; it is
     * recreated on device ready and after every report, and cancelled on disconnect, failure,
     * idle, launch error and finish.
     */
    private Timer durationTimer = null;
    /**
     * Seconds of actual playback since the last reset; it is written from the timer thread and
     * from this class, so every write holds the lock on the service instance.
     */
    private int playingDuration = 0;
    /**
     * The two remote views, the promo observable and the notification builder and manager are
     * stored only for other components to set and read; the code here uses none of them apart from
     * promoViewModel.
     */
    private RemoteViews bigScreenRemoteView;
    private RemoteViews smallScreenRemoteView;
    /**
     * Told that a promo is complete when a promo item finishes or is disconnected; stays null
     * until setPromoViewModel is called, and then nothing is notified.
     */
    private PromoPlayerObservable promoViewModel;
    private NotificationCompat.Builder builder;
    private NotificationManagerCompat notificationManager;


    /**
     * Each list row must hold a ConnectableDevice. The listener is attached before connect() so
     * that the ready or failure callback cannot arrive before anything is listening.
     */
    private final AdapterView.OnItemClickListener selectDevice = (parent, view, position, id) -> {
        mDevice = (ConnectableDevice) parent.getItemAtPosition(position);
        mDevice.addListener(new ConnectableDeviceListener() {
            @Override
            public void onDeviceReady(ConnectableDevice device) {
                new Logger().logInfo("DEVICE_READY::" + device.getFriendlyName());
                // On ready the device counts as connected, the cast notification service starts
                // and play-time counting is restarted from a fresh timer.
                isDeviceConnected = true;
                mDevice = device;
                connectionStatus = 2;
                CastingBroadcastHelper broadcastHelper = new CastingBroadcastHelper();
                broadcastHelper.onCastConnectionState(2);
                AppController.instance.startCastNotificationService();
                initiatePlayerWatchingTime();
            }

            @Override
            public void onDeviceDisconnected(ConnectableDevice device) {
                mDevice = device;
                connectionStatus = 0;
                new Logger().logInfo("DEVICE_DISCONNECTED::" + device.getFriendlyName());
                CastingBroadcastHelper broadcastHelper = new CastingBroadcastHelper();
                broadcastHelper.onCastConnectionState(0);
                isDeviceConnected = false;
                // Resetting the metadata sets its media id to empty, so the same item can be cast
                // again after reconnecting without being dropped as a duplicate.
                updateEmptyMetaData();
                AppController.instance.stopCastNotificationService();
                if (durationTimer != null) durationTimer.cancel();
            }

            @Override
            public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
                new Logger().logInfo("DEVICE_PAIRED_REQUIRED::" + device.getFriendlyName());
            }

            @Override
            public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
                new Logger().logInfo("DEVICE_CAPABILITY_UPDATED::" + device.getFriendlyName());
            }

            @Override
            public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
                new Logger().logInfo("DEVICE_CONNECTION_FAILED::" + device.getFriendlyName());
                mDevice = device;
                connectionStatus = 3;
                CastingBroadcastHelper broadcastHelper = new CastingBroadcastHelper();
                broadcastHelper.onCastConnectionState(3);
                isDeviceConnected = false;
                // Unlike the disconnect path, the last metadata builder is left in place and only
                // flagged as unavailable.
                isMediaMetaDataAvailable = false;
                if (durationTimer != null) durationTimer.cancel();

            }
        });

        // connect() returns before the outcome is known; the result arrives later through the
        // listener registered above, while status 1 is set and broadcast right away.
        mDevice.connect();
        connectionStatus = 1;
        CastingBroadcastHelper broadcastHelper = new CastingBroadcastHelper();
        broadcastHelper.onCastConnectionState(1);
    };

    @Override
    public void onCreate() {
        super.onCreate();
        onConnectDevice();
    }

    @androidx.annotation.Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    /**
     * Can be called again: the previous manager is stopped first, and the four service and
     * discovery-provider pairs are registered before start(), with the SSDP provider shared by
     * Roku and DLNA.
     */
    public void onConnectDevice() {
        if (mDiscoveryManager != null) {
            mDiscoveryManager.stop();
        }
        DiscoveryManager.init(AppController.instance);
        DiscoveryManager.getInstance().registerDeviceService(CastService.class, CastDiscoveryProvider.class);
        DiscoveryManager.getInstance().registerDeviceService(RokuService.class, SSDPDiscoveryProvider.class);
        DiscoveryManager.getInstance().registerDeviceService(DLNAService.class, SSDPDiscoveryProvider.class);
        DiscoveryManager.getInstance().registerDeviceService(FireTVService.class, FireTVDiscoveryProvider.class);
        // The service registers itself as discovery listener, so the onDevice* callbacks below
        // receive every discovery event.
        mDiscoveryManager = DiscoveryManager.getInstance();
        mDiscoveryManager.addListener(this);
        mDiscoveryManager.start();
    }

    @Override
    public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        new Logger().logInfo("DEVICE_ADDED::" + device.getFriendlyName());
        CastingBroadcastHelper broadcastHelper = new CastingBroadcastHelper();
        // Added and removed devices both send code 4 without changing connectionStatus, so the
        // stored status keeps describing the chosen device.
        broadcastHelper.onCastConnectionState(4);
    }

    @Override
    public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {
        new Logger().logInfo("DEVICE_UPDATED::" + device.getFriendlyName());
    }

    @Override
    public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {
        new Logger().logInfo("DEVICE_REMOVED::" + device.getFriendlyName());
        CastingBroadcastHelper broadcastHelper = new CastingBroadcastHelper();
        broadcastHelper.onCastConnectionState(4);
    }

    @Override
    public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {
        new Logger().logInfo("DEVICE_FAILED::");
    }

    /**
     * A shoType of 1 selects the show endpoints and any other value the series endpoints; passing
     * false and 0 downstream makes the success handler first report the previous item's progress
     * and then start at the server's watched duration.
     */
    public void initiateCastPlayerMetadata(String trackCode, boolean isPromo, int shoType) {
        if (isPromo) promoCallBack(promoApiUrl(shoType, trackCode), false, 0L);
        else videoCallBack(apiUrl(shoType, trackCode), false, 0L);
    }

    /**
     * Only builds the Retrofit call, with a new RestClient each time; the request runs when the
     * caller enqueues it.
     */
    private Call<PlayerDetails> apiUrl(int shoType, String trackCode) {
        if (shoType == 1)
            return new RestClient(AppController.instance).gudShoServices.getWatchShoDetails(trackCode);
        else return new RestClient(AppController.instance).gudShoServices.getWatchSeriesDetails(trackCode);
    }

    private Call<PlayerPromosDetails> promoApiUrl(int shoType, String trackCode) {
        if (shoType == 1)
            return new RestClient(AppController.instance).gudShoServices.getWatchShoPromosDetails(trackCode);
        else return new RestClient(AppController.instance).gudShoServices.getWatchSeriesPromosDetails(trackCode);
    }

    /**
     * A non-2xx response and a network failure both broadcast player state 5; on success
     * isWatchDuration decides whether the caller's start position or the server's details are
     * used.
     */
    private void promoCallBack(Call<PlayerPromosDetails> promoUrlCasting, boolean isWatchDuration, long watchDuration) {
        promoUrlCasting.enqueue(new Callback<PlayerPromosDetails>() {
            @Override
            public void onResponse(@NonNull Call<PlayerPromosDetails> call, @NonNull Response<PlayerPromosDetails> response) {
                if (response.isSuccessful()) {
                    if (isWatchDuration) promoCastingWithWatchedDurationSuccess(response, watchDuration);
                    else promoUrlCastingSuccessResponse(response);
                } else {
                    CastingBroadcastHelper broadcastHelper = new CastingBroadcastHelper();
                    broadcastHelper.updateCastingPlayerState(5);
                }
            }

            @Override
            public void onFailure(@NonNull Call<PlayerPromosDetails> call, @NonNull Throwable t) {
                CastingBroadcastHelper broadcastHelper = new CastingBroadcastHelper();
                broadcastHelper.updateCastingPlayerState(5);
            }
        });
    }


    /**
     * Same dispatch as promoCallBack for show and series details, including player state 5 on any
     * failure.
     */
    private void videoCallBack(Call<PlayerDetails> videoUrlCasting, boolean isWatchDuration, long watchDuration) {
        videoUrlCasting.enqueue(new Callback<PlayerDetails>() {
            @Override
            public void onResponse(@NonNull Call<PlayerDetails> call, @NonNull Response<PlayerDetails> response) {
                if (response.isSuccessful()) {
                    if (isWatchDuration)
                        videoCastingWithWatchedDurationSuccess(response, watchDuration);
                    else videoUrlCastingSuccessResponse(response);
                } else {
                    CastingBroadcastHelper broadcastHelper = new CastingBroadcastHelper();
                    broadcastHelper.updateCastingPlayerState(5);
                }
            }

            @Override
            public void onFailure(@NonNull Call<PlayerDetails> call, @NonNull Throwable t) {
                CastingBroadcastHelper broadcastHelper = new CastingBroadcastHelper();
                broadcastHelper.updateCastingPlayerState(5);
            }
        });
    }

    /**
     * Only the first element of the data list is used, and an empty list does nothing.
     * updateOldMediaData runs before the duplicate check, so the previous item's progress is
     * reported before the new one replaces it.
     */
    private void videoUrlCastingSuccessResponse(Response<PlayerDetails> response) {
        Objects.requireNonNull(response.body());
        if (response.body() != null && response.body().getResponse() != null && response.body().getResponse().getData() != null && !(response.body().getResponse().getData().isEmpty())) {
            Data data = response.body().getResponse().getData().get(0);
            updateOldMediaData(data);
            long watchedDuration = 0L;
            // The server value is a count of seconds, turned into milliseconds for the later seek,
            // for example "90" becomes 90000.
            if (data.getWatchedDuration() != null)
                watchedDuration = Integer.parseInt(data.getWatchedDuration()) * 1000;
            String videoDuration = "0";
            try {
                // Rounds a decimal duration to a whole number, for example "125.6" becomes "126";
                // a null or unparsable value leaves "0", so the total duration becomes 0.
                videoDuration = String.format(Locale.getDefault(), "%.0f", Double.valueOf(Objects.requireNonNull(data.getVideoDuration())));
            } catch (Exception ignored) {
            }
            // The next-episode slug is stored even when the response is then dropped as a
            // duplicate below.
            CastingService.this.seasonNextPlayableCode = getNextPlayableSeriesCode(data);
            // A response for the item already loaded shows a toast and returns, so nothing is
            // relaunched and the play-time count keeps running.
            if (mediaMetaData != null && Objects.equals(data.get_id(), mediaMetaData.getMediaId())) {
                Toast.makeText(AppController.instance, "Casting is currently  in progress for " + mediaMetaData.getVideoTitle() + " video", Toast.LENGTH_SHORT).show();
                return;
            }
            CastingBroadcastHelper broadcastHelper = new CastingBroadcastHelper();
            broadcastHelper.updateCastingPlayerState(3);
            // The studio id becomes the channel id, which later decides whether watched progress
            // is reported at all.
            String sdID = data.getStudioDetails().getSdId();
            String videoThumbnailUrl;
            // A missing thumbnail becomes an empty string, so the icon URL is the base URL alone.
            try {
                videoThumbnailUrl = Objects.requireNonNull(data.getMasterDetailsId().getThumbnailImage());
            } catch (Exception ignore) {
                videoThumbnailUrl = "";
            }
            // A null id, master id, title or studio name throws NullPointerException while the
            // builder is filled, before anything is launched, even though player state 3 has
            // already been broadcast.
            mediaMetaData = new CastingMediaMetaData.Builder().setMediaId(Objects.requireNonNull(data.get_id())).setChannelId(sdID).setVideoId(Objects.requireNonNull(data.getMasterDetailsId().get_id())).setVideoTitle(Objects.requireNonNull(data.getTitle())).setChannelName(Objects.requireNonNull(data.getStudioDetails().getSdName())).setVideoDescription(data.getMasterDetailsId().getDescription()).setVideoThumbImage(com.caldebex.server.rest.ServerUrls.Companion.getBaseUrl() + videoThumbnailUrl).setWatchedDuration(watchedDuration).setTotalVideoDuration(Long.parseLong(videoDuration)).setVideoUrl(mediaURL(data));
            onMediaDataUpdated(mediaMetaData);
            new Logger().logInfo("1 logg");
        }
    }

    /**
     * Promo responses carry one data object instead of a list, and the built item always has an
     * empty channel id and video id.
     */
    private void promoUrlCastingSuccessResponse(Response<PlayerPromosDetails> response) {
        Objects.requireNonNull(response.body());
        if (response.body() != null && response.body().getResponse() != null && response.body().getResponse().getData() != null) {
            Data data = response.body().getResponse().getData();
            updateOldMediaData(data);
            String videoDuration = "0";
            try {
                videoDuration = String.format(Locale.getDefault(), "%.0f", Double.valueOf(Objects.requireNonNull(data.getVideoDuration())));
            } catch (Exception ignored) {
            }
            if (mediaMetaData != null && Objects.equals(data.get_id(), mediaMetaData.getMediaId())) {
                Toast.makeText(AppController.instance, "Casting is currently  in progress for " + mediaMetaData.getVideoTitle() + " video", Toast.LENGTH_SHORT).show();
                return;
            }
            CastingBroadcastHelper broadcastHelper = new CastingBroadcastHelper();
            broadcastHelper.updateCastingPlayerState(3);
            // The empty video id marks the item as a promo for promoFinished and onCastDisconnect,
            // the empty channel id stops updateWatchedDuration from reporting it, and the zero
            // watched duration makes it start from the beginning.
            mediaMetaData = new CastingMediaMetaData.Builder().setMediaId(Objects.requireNonNull(data.get_id())).setChannelId("").setVideoId("").setVideoTitle(Objects.requireNonNull(data.getTitle())).setChannelName(Objects.requireNonNull(data.getStudioDetails().getSdName())).setVideoDescription(Objects.requireNonNull(data.getMasterDetailsId().getDescription())).setVideoThumbImage(com.caldebex.server.rest.ServerUrls.Companion.getBaseUrl() + data.getMasterDetailsId().getThumbnailImage()).setTotalVideoDuration(Long.parseLong(videoDuration)).setWatchedDuration(0L).setVideoUrl(mediaURL(data));
            onMediaDataUpdated(mediaMetaData);
            new Logger().logInfo("1 logg");
        }
    }

    /**
     * The position given here is stored as the watched duration and later passed unchanged to
     * seek, so it uses the same unit as seek, in milliseconds.
     */
    public void initiateCastPlayerMetadata(String videoCode, Long durationTime, boolean isPromo, int shoType) {
        if (isPromo) promoCallBack(promoApiUrl(shoType, videoCode), true, durationTime);
        else videoCallBack(apiUrl(shoType, videoCode), true, durationTime);
    }

    /**
     * Unlike the handler without a start position, it does not report the previous item's
     * progress, and it takes the description from the data object itself instead of its master
     * details.
     */
    private void videoCastingWithWatchedDurationSuccess(Response<PlayerDetails> response, Long durationTime) {
        Objects.requireNonNull(response.body());
        if (response.body() != null && response.body().getResponse() != null && response.body().getResponse().getData() != null && !(response.body().getResponse().getData().isEmpty())) {
            Data data = response.body().getResponse().getData().get(0);
            // A repeat of the current item returns silently here, with no toast.
            if (mediaMetaData != null && Objects.equals(data.get_id(), mediaMetaData.getMediaId())) {
                return;
            }
            CastingBroadcastHelper broadcastHelper = new CastingBroadcastHelper();
            broadcastHelper.updateCastingPlayerState(3);
            String videoDuration = "0";
            try {
                videoDuration = String.format(Locale.getDefault(), "%.0f", Double.valueOf(Objects.requireNonNull(data.getVideoDuration())));
            } catch (Exception ignored) {
            }
            CastingService.this.seasonNextPlayableCode = getNextPlayableSeriesCode(data);
            String sdID = data.getStudioDetails().getSdId();
            String videoThumbnailUrl;
            try {
                videoThumbnailUrl = Objects.requireNonNull(data.getMasterDetailsId().getThumbnailImage());
            } catch (Exception ignore) {
                videoThumbnailUrl = "";
            }
            // The caller's durationTime replaces the server's watched duration as the start
            // position.
            mediaMetaData = new CastingMediaMetaData.Builder().setMediaId(Objects.requireNonNull(data.get_id())).setChannelId(sdID).setVideoId(Objects.requireNonNull(data.getMasterDetailsId().get_id())).setVideoTitle(Objects.requireNonNull(data.getTitle())).setVideoDescription(Objects.requireNonNull(data.getDescription())).setVideoThumbImage(com.caldebex.server.rest.ServerUrls.Companion.getBaseUrl() + videoThumbnailUrl).setWatchedDuration(durationTime).setChannelName(Objects.requireNonNull(data.getStudioDetails().getSdName())).setTotalVideoDuration(Long.parseLong(videoDuration)).setVideoUrl(mediaURL(data));
            onMediaDataUpdated(mediaMetaData);
        }
    }

    /**
     * Promo variant that starts at the caller's position; it also leaves the channel id and video
     * id empty, so no progress is reported for it.
     */
    private void promoCastingWithWatchedDurationSuccess(Response<PlayerPromosDetails> response, Long durationTime) {
        Objects.requireNonNull(response.body());
        if (response.body() != null && response.body().getResponse() != null && response.body().getResponse().getData() != null) {
            Data data = response.body().getResponse().getData();
            if (mediaMetaData != null && Objects.equals(data.get_id(), mediaMetaData.getMediaId())) {
                return;
            }
            CastingBroadcastHelper broadcastHelper = new CastingBroadcastHelper();
            broadcastHelper.updateCastingPlayerState(3);
            // The thumbnail is read from the promo data itself instead of its master details.
            String videoThumbnailUrl = "";
            try {
                videoThumbnailUrl = data.getThumbnailImage();
            } catch (Exception ignore) {
            }
            String videoDuration = "0";
            try {
                videoDuration = String.format(Locale.getDefault(), "%.0f", Double.valueOf(Objects.requireNonNull(data.getVideoDuration())));
            } catch (Exception ignored) {
            }
            mediaMetaData = new CastingMediaMetaData.Builder().setMediaId(Objects.requireNonNull(data.get_id())).setChannelId("").setVideoId("").setVideoTitle(Objects.requireNonNull(data.getTitle())).setVideoDescription(Objects.requireNonNull(data.getMasterDetailsId().getDescription())).setVideoThumbImage(com.caldebex.server.rest.ServerUrls.Companion.getBaseUrl() + videoThumbnailUrl).setWatchedDuration(durationTime).setChannelName(Objects.requireNonNull(data.getStudioDetails().getSdName())).setTotalVideoDuration(Long.parseLong(videoDuration)).setVideoUrl(mediaURL(data));
            onMediaDataUpdated(mediaMetaData);
        }
    }

    /**
     * A transcoded item uses its HLS URL as it stands, while any other item prefixes the base URL
     * to a relative video URL, for example "/v/a.mp4" becomes the base URL plus "/v/a.mp4".
     */
    private String mediaURL(Data data) {
        if (data.getIstranscoded()) {
            if (data.getHlsUrl() != null && !data.getHlsUrl().isEmpty()){
                return data.getHlsUrl();
            }
        }else {
            if (data.getVideoUrl() != null && !data.getVideoUrl().isEmpty()) {
                return com.caldebex.server.rest.ServerUrls.Companion.getBaseUrl() + data.getVideoUrl();
            }

        }
        // An empty chosen field is not replaced by the other field; the empty string is returned
        // and still handed to the receiver.
        return "";
    }


    /**
     * Acts only when an item is loaded and the new response has a different id. The old id,
     * channel and play time are captured first because the position callback may run after
     * mediaMetaData and playingDuration have been replaced by the new item.
     */
    private void updateOldMediaData(Data apiResponse) {
        if (isMediaMetaDataAvailable && !Objects.equals(apiResponse.get_id(), mediaMetaData.getMediaId())) {
            String oldMediaId = mediaMetaData.getMediaId();
            String oldChannelId = mediaMetaData.getChannelId();
            // Passed into the four-argument report so the play time counted for the old item is
            // not lost when onMediaDataUpdated resets the counter.
            int oldPlayTime = playingDuration;
            if (mMediaControl == null)
                updateWatchedDuration(mediaMetaData.getVideoWatchedDuration(), mediaMetaData.getMediaId(), mediaMetaData.getChannelId());
            else mMediaControl.getPosition(new MediaControl.PositionListener() {
                @Override
                public void onSuccess(Long object) {
                    updateWatchedDuration(object, oldMediaId, oldChannelId, oldPlayTime);
                }

                @Override
                public void onError(ServiceCommandError error) {
                    // If the receiver cannot return a position, the whole device is disconnected
                    // instead of reporting progress.
                    mDevice.disconnect();
                }
            });
        }
    }

    /**
     * Writes seasonNextPlayableCode and also returns the same slug, which callers assign again. An
     * exception, such as from a missing next episode, leaves the field unchanged and returns an
     * empty string.
     */
    private String getNextPlayableSeriesCode(Data data) {
        String seasonID = "";
        try {
            // A slug counts only when it is non-empty and the next episode also has an id;
            // otherwise the field is cleared.
            if (data.getNextEpisode().getSlug() != null && data.getNextEpisode().get_id() != null && !TextUtils.isEmpty(data.getNextEpisode().getSlug())) {
                seasonNextPlayableCode = data.getNextEpisode().getSlug();
                seasonID = seasonNextPlayableCode;
            } else {
                new Logger().logInfo("SEASON_ID_CURRENT_PARENT_EMPTY");
                seasonNextPlayableCode = "";
            }
        } catch (Exception ignored) {
        }

        return seasonID;
    }

    /**
     * Shared end point of every success handler: marks metadata available, resets play time and
     * launches the item. It needs mDevice to be connected and its getVideoUrl to be non-null.
     */
    private void onMediaDataUpdated(CastingMediaMetaData.Builder mediaMetaData) {
        isMediaMetaDataAvailable = true;
        synchronized (this) {
            // Held under the same lock as the timer's increment so that a tick cannot overwrite
            // the reset.
            playingDuration = 0;
        }
        CastingBroadcastHelper broadcastHelper = new CastingBroadcastHelper();
        broadcastHelper.updateMediaMetaData();
        Log.e("Testing_url", mediaMetaData.getVideoUrl().toString());
        // Every item is announced as video/mp4, HLS streams included, with title, description and
        // thumbnail.
        MediaInfo mediaInfo = new MediaInfo.Builder(mediaMetaData.getVideoUrl(), "video/mp4").setTitle(mediaMetaData.getVideoTitle()).setDescription(mediaMetaData.getVideoDescription()).setIcon(mediaMetaData.getVideoThumbImage()).build();
        MediaPlayer.LaunchListener launchListener = new MediaPlayer.LaunchListener() {
            @Override
            public void onSuccess(MediaPlayer.MediaLaunchObject object) {
                new Logger().logInfo("DEVICE_MEDIA_SUCCESS");
                mMediaControl = object.mediaControl;
                mLaunchSession = object.launchSession;
                AppController.notificationManager.updateMetaDataDetails();
                // Seeks to the stored watched duration as soon as the launch succeeds; the seek
                // result is not checked.
                mMediaControl.seek(mediaMetaData.getVideoWatchedDuration(), null);
                CastingBroadcastHelper broadcastHelper = new CastingBroadcastHelper();
                broadcastHelper.updateCastingPlayerState(6);
                // Each play-state change is mapped by updatePlayBackState; the position query that
                // follows only logs the value.
                mMediaControl.subscribePlayState(new MediaControl.PlayStateListener() {
                    @Override
                    public void onSuccess(MediaControl.PlayStateStatus object) {
                        updatePlayBackState(object);
                        mMediaControl.getPosition(new MediaControl.PositionListener() {
                            @Override
                            public void onSuccess(Long duration) {
                                new Logger().logInfo("DURATION:::" + duration);
                            }

                            @Override
                            public void onError(ServiceCommandError error) {
                                new Logger().logInfo("" + error.getMessage());
                            }
                        });
                    }

                    @Override
                    public void onError(ServiceCommandError error) {
                        new Logger().logInfo("" + error.getMessage());

                    }
                });
            }

            @Override
            public void onError(ServiceCommandError error) {
                new Logger().logInfo("" + error.getMessage());
                // A failed launch sets state 8 and stops counting play time at once; the item is
                // cleared only by the delayed check below.
                playingState = 8;
                if (durationTimer != null) durationTimer.cancel();
                // If a newer state arrives within 10 seconds, for example Playing, the check fails
                // and the item is kept; otherwise the metadata is cleared and player state 7 is
                // broadcast.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (playingState == 8) {
                        new Logger().logInfo("MEDIA_FINISHED");
                        updateEmptyMetaData();
                        CastingBroadcastHelper broadcastHelper = new CastingBroadcastHelper();
                        broadcastHelper.updateCastingPlayerState(7);
                        isMediaMetaDataAvailable = false;
                    }
                }, 10000);
            }
        };
        // The previous launch session is closed before the new one unless the connected service
        // names are exactly "Chromecast"; when no launch has succeeded yet there is nothing to
        // close.
        if (mLaunchSession != null && !Objects.equals(mDevice.getConnectedServiceNames(), "Chromecast")) {
            mDevice.getCapability(MediaPlayer.class).closeMedia(mLaunchSession, null);
        }
        // The false argument asks the receiver not to loop; success and error both go to the
        // listener above.
        mDevice.getCapability(MediaPlayer.class).playMedia(mediaInfo, false, launchListener);
    }

    /**
     * Maps the enum name to broadcast codes, notification state and playingState; any state not
     * listed leaves everything unchanged. It is reached both from the subscription and from the
     * one-shot getPlayBackState query.
     */
    private void updatePlayBackState(MediaControl.PlayStateStatus object) {
        String PLAYBACK_STATE = object.name();
        new Logger().logInfo("PLAYBACK_STATE:::" + PLAYBACK_STATE);
        switch (PLAYBACK_STATE) {
            case "Playing":
                CastingBroadcastHelper broadcastHelper = new CastingBroadcastHelper();
                broadcastHelper.updateCastingPlayerState(2);
                AppController.notificationManager.updatePlayBackState(2);
                new Logger().logInfo("MEDIA_PLAYING");
                playingState = 2;
                break;
            case "Paused":
                new Logger().logInfo("MEDIA_PAUSED");
                CastingBroadcastHelper broadcastHelper2 = new CastingBroadcastHelper();
                broadcastHelper2.updateCastingPlayerState(1);
                playingState = 1;
                AppController.notificationManager.updatePlayBackState(1);
                break;
            case "Unknown":
                new Logger().logInfo("MEDIA_UNKNOWN");
                CastingBroadcastHelper broadcastHelper3 = new CastingBroadcastHelper();
                broadcastHelper3.updateCastingPlayerState(3);
                AppController.notificationManager.updatePlayBackState(3);
                playingState = 3;
                break;
            case "Buffering":
                new Logger().logInfo("MEDIA_BUFFERING");
                CastingBroadcastHelper broadcastHelper4 = new CastingBroadcastHelper();
                broadcastHelper4.updateCastingPlayerState(3);
                AppController.notificationManager.updatePlayBackState(3);
                playingState = 3;
                break;
            // Finished sets state 0 and tells the promo observer right away, then after 5 seconds,
            // if no newer state arrived, it reports full progress and either loads the next
            // episode or clears the item.
            case "Finished":
                playingState = 0;
                promoFinished();
                // The delay lets a quick Playing or Idle state that follows Finished cancel the
                // end-of-item handling.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (playingState == 0) {
                        new Logger().logInfo("MEDIA_FINISHED");
                        if (durationTimer != null) {
                            durationTimer.cancel();
                        }
                        AppController.notificationManager.updateDeviceConnectedStatus();
                        String mediaID = mediaMetaData.getMediaId();
                        String channelID = mediaMetaData.getChannelId();
                        // Total duration is in seconds and becomes milliseconds here, for example
                        // 1800 becomes 1800000. It is read before a next episode replaces
                        // mediaMetaData.
                        updateWatchedDuration(mediaMetaData.getTotalDuration() * 1000L, mediaID, channelID);
                        if (TextUtils.isEmpty(seasonNextPlayableCode)) {
                            CastingBroadcastHelper broadcastHelper1 = new CastingBroadcastHelper();
                            broadcastHelper1.updateCastingPlayerState(0);
                            updateEmptyMetaData();
                        } else {
                            CastingBroadcastHelper broadcastHelper1 = new CastingBroadcastHelper();
                            broadcastHelper1.updateCastingPlayerState(3);
                            AppController.notificationManager.updatePlayBackState(3);
                            playingState = 3;
                            // The value 2 selects the series endpoint, since only 1 selects the
                            // show endpoint, and the next episode starts at the server's watched
                            // duration.
                            initiateCastPlayerMetadata(seasonNextPlayableCode, false, 2);
                        }
                    }
                }, 5000);
                break;
            // Idle stops play-time counting at once; the full disconnect follows only if the state
            // is still idle 5 seconds later.
            case "Idle":
                new Logger().logInfo("MEDIA_IDLE");
                playingState = 9;
                new android.os.Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (playingState == 9) {
                        onCastDisconnect();
                    }
                }, 5000);
                if (durationTimer != null) {
                    durationTimer.cancel();
                }
                break;
        }
    }

    /**
     * An empty video id marks a promo item, as set by both promo handlers; mediaMetaData must not
     * be null when this runs.
     */
    private void promoFinished() {
        if (mediaMetaData.getVideoId().isEmpty() && promoViewModel != null) {
            promoViewModel.isPromoCompleted(true);
        }
    }

    /**
     * Requires a successfully launched item, because mMediaControl is only assigned in the launch
     * success callback; the same holds for onCastDevicePlay.
     */
    public void onCastDevicePause() {
        mMediaControl.pause(null);

    }

    public void onCastDevicePlay() {
        mMediaControl.play(null);
    }

    /**
     * Reads the current position and seeks 10 seconds ahead; if the position query fails or
     * returns null, nothing happens.
     */
    public void onCastSeekForward() {
        if (mMediaControl != null) {
            mMediaControl.getPosition(new MediaControl.PositionListener() {
                @Override
                public void onSuccess(Long object) {
                    if (object != null) {
                        long currentTime = object;
                        // For example a position of 65000 ms becomes 75000 ms; the end of the item
                        // is not checked.
                        long updatedTime = currentTime + 10000;
                        if (mMediaControl != null) mMediaControl.seek(updatedTime, null);
                    }
                }

                @Override
                public void onError(@NotNull ServiceCommandError error) {
                }
            });
        }
    }

    /**
     * Seeks 10 seconds back from the current position, and a failed query or a null position does
     * nothing.
     */
    public void onCastSeekBackward() {
        if (mMediaControl != null) {
            mMediaControl.getPosition(new MediaControl.PositionListener() {
                @Override
                public void onSuccess(@Nullable Long object) {
                    if (object != null) {
                        long currentTime = object;
                        // The result goes to seek unchanged, for example 5000 ms becomes -5000 ms.
                        long updatedTime = currentTime - 10000;
                        if (mMediaControl != null) mMediaControl.seek(updatedTime, null);
                    }
                }

                @Override
                public void onError(@NotNull ServiceCommandError error) {
                }
            });
        }
    }

    /**
     * The position is queried only as a reachability check: the seek to the given absolute
     * position runs only after the receiver answers successfully.
     */
    public void onCastSeekTo(Long seekToPosition) {
        if (mMediaControl != null) {
            mMediaControl.getPosition(new MediaControl.PositionListener() {
                @Override
                public void onSuccess(@Nullable Long object) {
                    // The returned position is ignored; seekToPosition is used as it was passed
                    // in.
                    if (mMediaControl != null) mMediaControl.seek(seekToPosition, null);
                }

                @Override
                public void onError(@NotNull ServiceCommandError error) {
                }
            });
        }
    }

    /**
     * With no media launched it only disconnects; otherwise it signals the promo observer, reports
     * the current position, closes the media and disconnects. The device listener then clears the
     * connection state.
     */
    public void onCastDisconnect() {
        if (mDevice != null) {
            if (mMediaControl == null) {
                mDevice.disconnect();
            } else {
                promoFinished();
                // Disconnecting waits for the position callback, so the report uses the receiver's
                // last position; if that query fails, the device is disconnected without a report.
                mMediaControl.getPosition(new MediaControl.PositionListener() {
                    @Override
                    public void onSuccess(Long object) {
                        String mediaID = mediaMetaData.getMediaId();
                        String channelID = mediaMetaData.getChannelId();
                        // Promo items have an empty video id, so their position is never reported.
                        if (!TextUtils.isEmpty(mediaMetaData.getVideoId())) {
                            updateWatchedDuration(object, mediaID, channelID);
                        }
                        mDevice.getCapability(MediaPlayer.class).closeMedia(mLaunchSession, null);
                        mDevice.disconnect();
                    }

                    @Override
                    public void onError(ServiceCommandError error) {
                        mDevice.disconnect();
                    }
                });
            }
        }
    }

    /**
     * These getters expose the raw fields; connection and play-state codes are the same numbers
     * that are broadcast.
     */
    public Boolean isDeviceConnected() {
        return isDeviceConnected;
    }

    public Boolean isMediaMetaDataAvailable() {
        return isMediaMetaDataAvailable;
    }

    public Integer getConnectionStatus() {
        return connectionStatus;
    }

    /**
     * Returns the live builder, not a copy, so a caller's changes alter the current item.
     */
    public CastingMediaMetaData.Builder getPlayingMediaMetaData() {
        return mediaMetaData;
    }

    /**
     * Returns the play-state code, not a flag; the timer counts only while it is 2.
     */
    public int isPlaying() {
        return playingState;
    }

    /**
     * Returns an empty string when no device has been picked, because the exception from the null
     * device is caught.
     */
    public String getConnectedDeviceName() {
        String friendlyName = "";
        try {
            if (mDevice.getFriendlyName() != null) {
                friendlyName = mDevice.getFriendlyName();
            }
        } catch (Exception e) {
            friendlyName = "";
        }
        return friendlyName;
    }

    /**
     * Every call returns the same listener instance, which is bound to this service's fields.
     */
    @NotNull
    public AdapterView.OnItemClickListener getDeviceClickListener() {
        return selectDevice;
    }

    /**
     * One-shot query that goes through the same mapping as the subscription; it does nothing
     * before the first successful launch.
     */
    public void getPlayBackState() {
        if (mMediaControl == null) return;
        mMediaControl.getPlayState(new MediaControl.PlayStateListener() {
            @Override
            public void onSuccess(MediaControl.PlayStateStatus object) {
                updatePlayBackState(object);
            }

            @Override
            public void onError(ServiceCommandError error) {
                new Logger().logInfo("" + error.getMessage());
            }
        });
    }

    @Nullable
    public RemoteViews getBigScreenRemoteView() {
        return bigScreenRemoteView;
    }

    @Nullable
    public PromoPlayerObservable getPromoViewModel() {
        return promoViewModel;
    }

    @Nullable
    public RemoteViews getSmallScreenRemoteView() {
        return smallScreenRemoteView;
    }

    @Nullable
    public MediaControl getMediaController() {
        return mMediaControl;
    }

    public NotificationCompat.Builder getNotificationBuilder() {
        return builder;
    }

    public NotificationManagerCompat getNotificationManager() {
        return notificationManager;
    }

    public void setBigScreenRemoveView(@NotNull RemoteViews view) {
        CastingService.this.bigScreenRemoteView = view;
    }

    public void setPromoViewModel(@NotNull PromoPlayerObservable viewModel) {
        CastingService.this.promoViewModel = viewModel;
    }

    public void setSmallScreenRemoveView(@NotNull RemoteViews view) {
        CastingService.this.smallScreenRemoteView = view;
    }

    public void setNotificationBuilder(@NotNull NotificationCompat.Builder builders) {
        CastingService.this.builder = builders;
    }

    public void setNotificationManager(@NotNull NotificationManagerCompat manager) {
        CastingService.this.notificationManager = manager;
    }

    /**
     * Uses the play time counted at the moment of the call, for reports about the current item.
     */
    private void updateWatchedDuration(Long positionMs, String mediaID, String channelID) {
        updateWatchedDuration(positionMs, mediaID, channelID, playingDuration);
    }

    /**
     * Reports a position in milliseconds for one item together with the seconds of play counted
     * for it.
     */
    private void updateWatchedDuration(Long positionMs, String mediaID, String channelID, int playTime) {
        // Any second report within 500 ms of the last accepted one is dropped, even when it is for
        // a different item.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
        mLastClickTime = SystemClock.elapsedRealtime();
        // The minutes are computed by Utils.convertToMinutes and sent as a string under
        // "watched_duration".
        Long inMinutes = new Utils().convertToMinutes(positionMs);
        try {
            // Items with an empty channel id, which includes every promo, are never reported.
            if (!TextUtils.isEmpty(channelID)) {
                Map<String, String> updateWatchDurationObject = new HashMap<>();
                updateWatchDurationObject.put("media_id", mediaID);
                updateWatchDurationObject.put("watched_duration", inMinutes.toString());
                updateWatchDurationObject.put("play_time", String.valueOf(playTime));
                // Values below one minute are built but not sent.
                if (inMinutes >= 1L) updatePlayerWatchedDuration(updateWatchDurationObject);
            }
        } catch (Exception e) {
            new Logger().logError(e);
        }
    }


    /**
     * Must run after a device has become ready, because durationTimer is first created in
     * onDeviceReady.
     */
    private void updatePlayerWatchedDuration(Map<String, String> updateWatchDurationObject) {
        // Play time restarts from zero after each report. The timer is cancelled and started
        // again here, so later play time is still counted.
        synchronized (this) {
            playingDuration = 0;
        }
        durationTimer.cancel();
        initiatePlayerWatchingTime();
        RestClient watchedDurationClient = new RestClient(AppController.instance);
        Call<WatchListResponse> castWatchHistory = watchedDurationClient.gudShoServices.castWatchHistory(updateWatchDurationObject);
        castWatchHistory.enqueue(new Callback<WatchListResponse>() {
            @Override
            public void onResponse(@NonNull Call<WatchListResponse> call, @NonNull Response<WatchListResponse> response) {
                // Any HTTP response, successful or not, asks for a home page refresh, and a
                // network failure is ignored.
                new Utils().requestingHomePageRefresh(AppController.instance);
            }

            @Override
            public void onFailure(@NonNull Call<WatchListResponse> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Clears the current item to empty values so that no later response matches its id as a
     * duplicate; the channel id and video id are not set here.
     */
    private void updateEmptyMetaData() {
        isMediaMetaDataAvailable = false;
        mediaMetaData = new CastingMediaMetaData.Builder().setEpisodeCode("").setContentType(0).setMediaId("").setVideoTitle("").setChannelName("").setVideoDescription("").setVideoThumbImage("").setWatchedDuration(0L).setVideoUrl("");
    }

    /**
     * Replaces any running timer, so at most one counter ticks at a time; ticks start at once and
     * repeat every 1000 ms on the timer's own thread.
     */
    private void initiatePlayerWatchingTime() {
        if (durationTimer != null) durationTimer.cancel();
        durationTimer = new Timer();
        durationTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Only playing time is counted, so 90 seconds of playback with a pause in between
                // still yields a play time of 90.
                if (isPlaying() == 2) {
                    synchronized (CastingService.this) {
                        CastingService.this.playingDuration = CastingService.this.playingDuration + 1;
                    }
                }
            }
        }, 0, 1000);
    }
}
