/*
 * Keeps one shared ExoPlayer and one player view for a vertical promo list, and moves that single
 * view into whichever row is most on screen to play that row's video. When scrolling settles,
 * playVideo picks the target row and onVideoPlay binds that row's holder views and prepares a
 * source from buildMediaSource. The player's buffering callback then attaches the surface with
 * addVideoView. When a video ends, the list scrolls one row down and playVideo runs again, and
 * detaching the playing row resets the view. The full-screen, view-count and like-count helpers
 * read playPosition, holder and the row views, which onVideoPlay fills in.
 */
package com.caldebex.views;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.caldebex.app.AppController;
import com.caldebex.app.Utils;
import com.caldebex.home.adapter.PromoMediaRecyclerAdapter;
import com.caldebex.home.holder.AllPromoRecyclerViewHolder;
import com.caldebex.home.view.PromoTabsFragment;
import com.caldebex.interfaces.OnItemRemoveAction;
import com.caldebex.model.Data;
import com.caldebex.player.model.PlayerPromosDetails;
import com.caldebex.player.players.PromoPlayerBaseView;
import com.caldebex.player.security.CryptLib;
import com.caldebex.views.playercustomview.CustomPlayerView;

import java.util.ArrayList;
import java.util.Objects;

import com.caldebex.extentions.ExtensionsKt;
import com.caldebex.shodetailpage.model.DetailsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements AnimatorListener so the icon animation can record cancellation in mCanceled, and
 * OnItemRemoveAction so the remove dialog opened from onFullScreenClick for an archived promo
 * calls back into onItemRemovedClicked.
 */
public class PromoExoPlayerRecyclerView extends RecyclerView implements Animator.AnimatorListener, OnItemRemoveAction {
    /**
     * Raw list of Data rows indexed by adapter position; every lookup casts to Data and indexes
     * with playPosition, so it must line up with the adapter's items.
     */
    public ArrayList mediaObjects = new ArrayList();
    /**
     * Despite its name, init fills this from the display width; getVisibleVideoSurfaceHeight uses
     * it as the row height when a row starts above the top of the window.
     */
    public int videoSurfaceDefaultHeight = 0;
    /**
     * Display height in pixels, used to measure how much of a row that starts below the top still
     * fits on screen.
     */
    public int screenDefaultHeight = 0;
    public Context context;
    /**
     * Adapter position of the row that owns the player, with -1 meaning none; resetting it to -1
     * lets playVideo choose the same row again instead of returning early.
     */
    public int playPosition = -1;
    /**
     * Item count pushed in through onTotalItemCount; the end-of-video handlers compare it with
     * playPosition + 1.
     */
    public int totalItemCount = 0;
    /**
     * True while videoSurfaceView sits inside a row's mediaContainer; buffering attaches the view
     * only when this is false, and resetVideoView acts only when it is true.
     */
    public boolean isVideoViewAdded;
    /**
     * Filled with the current row's subtitles when the full-screen player is opened.
     */
    public ArrayList subtitleListsAdapter = new ArrayList();
    /**
     * Row whose like count may change in the full-screen player; onFullScreenClick sets it and
     * updateGudsCountFromFullScreen reads it, with -1 meaning there is nothing to apply.
     */
    public int updateGudsCountInPosition = -1;
    /**
     * Set by onVideoPlay and cleared once updateViewCount has counted the view, so each started
     * video is counted at most once.
     */
    public boolean updateViewCount = false;
    // controlling playback state
    public VolumeState volumeState;
    // UI
    public CustomPlayerView videoSurfaceView;
    /**
     * The one player shared by all rows; releasePlayer sets it to null, and the pause, resume and
     * seek helpers check for that.
     */
    public SimpleExoPlayer videoPlayer;
    public ImageView mediaCoverImage;
    public ProgressBar progressBar;
    /**
     * Item view of the bound row; the detach listener compares detached views against it to know
     * when the playing row has left the screen.
     */
    public View viewHolderParent;
    /**
     * Container in the bound row that receives videoSurfaceView in addVideoView.
     */
    public FrameLayout mediaContainer;
    public DataSource.Factory mediaDataSourceFactory;
    public AllPromoRecyclerViewHolder holder;
    /**
     * Position in milliseconds saved by onPausePlayer.
     */
    public long stopPosition;
    /**
     * Set by onAnimationCancel and cleared by onAnimationStart.
     */
    public Boolean mCanceled = false;
    /**
     * Icon AnimatorSet from the last startWhatsAppAnmation call; stopWhatsAppAnimation ends and
     * cancels it.
     */
    public AnimatorSet set;

    public enum VolumeState {
        ON,
        OFF
    }

    /**
     * Used when the view is inflated from XML; all player setup happens in init, so the player
     * exists as soon as the view is constructed.
     */
    public PromoExoPlayerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MediaSource buildMediaSource(Uri uri, String type,
                                        DataSource.Factory mediaDataSourceFactory) {
        // Only the progressive branch below uses this user agent.
        String userAgent = Util.getUserAgent(context, context.getString(R.string.app_name));
        @C.ContentType int inferredType;
        // An explicit type wins: "m3u8" is looked up as ".m3u8" and maps to HLS. Without a type
        // the last path segment decides, so "clip.mp4" gives TYPE_OTHER and plays progressively.
        // onVideoPlay always passes an empty type, so its choice rests on the URL path.
        if (!TextUtils.isEmpty(type)) {
            inferredType = Util.inferContentType("." + type);
        } else {
            inferredType = Util.inferContentType(uri.getLastPathSegment());
        }

        switch (inferredType) {
            case C.TYPE_DASH:
                // The DASH branch builds its own HTTP data source factories and does not use the
                // factory passed in, so the offline cache factory never applies here.
                return new DashMediaSource.Factory(
                        new DefaultDashChunkSource.Factory(new DefaultHttpDataSource.Factory()),
                        new DefaultHttpDataSource.Factory().setUserAgent("exoplayer-codelab")).createMediaSource(MediaItem.fromUri(uri));
            case C.TYPE_SS:
                // smooth streaming sources are played through the smooth streaming factory
                return new SsMediaSource.Factory(mediaDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
            case C.TYPE_HLS:
                // Uses the factory passed in; with chunkless preparation turned off, the player
                // loads media chunks to learn the tracks instead of relying on the playlist alone.
                return new HlsMediaSource.Factory(mediaDataSourceFactory)
                        .setPlaylistParserFactory(new DefaultHlsPlaylistParserFactory())
                        .setAllowChunklessPreparation(false)
                        .createMediaSource(MediaItem.fromUri(uri));
            case C.TYPE_OTHER:
                // The progressive branch also builds its own factory with the user agent and
                // ignores the factory passed in.
                DefaultDataSourceFactory factory = new DefaultDataSourceFactory(context, userAgent);
                return new ProgressiveMediaSource.Factory(factory)
                        .createMediaSource(MediaItem.fromUri(uri));
            default: {
                // Any other inferred type throws; onVideoPlay's catch logs it and nothing is
                // prepared.
                throw new IllegalStateException("Unsupported type:+" + inferredType);
            }
        }
    }

    private DataSource.Factory buildDataSourceFactory() {
        // Without a connection this returns the cached data source factory from AppController,
        // otherwise the regular one. Of the branches in buildMediaSource, only SmoothStreaming and
        // HLS use it.
        if (!Utils.Companion.checkNetConnection(context)) {

            return AppController.Companion.buildDataSourceFactoryCache();
        } else {
            return AppController.Companion.buildDataSourceFactory();
        }


    }

    /**
     * Sets up the player, its view and the scroll handling.
     **/
    public final void init(Context context) {
        // Only the application context is kept, which is why the activity launch in
        // onFullScreenClick must add FLAG_ACTIVITY_NEW_TASK.
        this.context = context.getApplicationContext();
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // Example: a 1080 x 2340 display gives videoSurfaceDefaultHeight 1080 and
        // screenDefaultHeight 2340.
        videoSurfaceDefaultHeight = point.x;
        screenDefaultHeight = point.y;
        // The starting list comes from the fragment's companion; setMediaObjects can replace it
        // later.
        mediaObjects = PromoTabsFragment.Companion.getMediaDatas();
        Log.e("mediaObjects", String.valueOf(mediaObjects.size()));
        videoSurfaceView = new CustomPlayerView(context);
        // Zoom mode fills the frame and crops the video instead of letterboxing it.
        videoSurfaceView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        // Create the player
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, videoTrackSelectionFactory);
        // A target of C.LENGTH_UNSET sets no byte limit. Together with prioritizing time over size, buffering
        // is governed only by the time thresholds.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setTargetBufferBytes(C.LENGTH_UNSET).setPrioritizeTimeOverSizeThresholds(true).build();
        videoPlayer = new SimpleExoPlayer.Builder(context).setLoadControl(loadControl).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build();
        // Bind the player to the view.
        videoSurfaceView.setUseController(true);
        videoSurfaceView.setControllerHideOnTouch(true);
        // The controller hides itself after 10 seconds without interaction.
        videoSurfaceView.setControllerShowTimeoutMs(10000);
        videoSurfaceView.setPlayer(videoPlayer);
        AppController.Companion app = AppController.Companion;
        // A stored false gives VolumeState.OFF and true gives ON, which matches setVolumeControl
        // storing true for ON and false for OFF. The call needs videoPlayer and the mute view
        // inside videoSurfaceView, so it has to follow their creation.
        if (!app.getBooleanPreference("PROMO_MUTE_OPTION")) {
            setVolumeControl(VolumeState.OFF);

        } else {
            setVolumeControl(VolumeState.ON);

        }
        // The scroll, detach and player listeners are all registered only when auto scroll is not
        // disabled. In this class addVideoView is called only from the buffering callback
        // registered here, so with the preference set the surface is never attached by this class.
        if (!app.getBooleanPreference("AUTO_SCROLL_DISABLED")) {
            addOnScrollListener(new OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Work happens only once scrolling settles: the bound row's cover is shown and
                    // playVideo(false) picks the row that is most on screen. Exceptions from the
                    // layout lookups are logged and dropped.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        try {
                            if (mediaCoverImage != null) {
                                mediaCoverImage.setVisibility(VISIBLE);
                            }
                            if (!recyclerView.canScrollVertically(1)) {
                                playVideo(false);
                            } else {
                                playVideo(false);
                            }
                        } catch (Exception e) {
                            Log.e("Exceptions", e.getMessage());
                        }


                    } else {
                        Log.e("newState", String.valueOf(newState));
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
            addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {

                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    // When the row holding the player scrolls off and is detached, the surface is
                    // taken out of it and playPosition is cleared.
                    if (viewHolderParent != null && viewHolderParent.equals(view)) {
                        resetVideoView();
                    }
                }
            });


            videoPlayer.addListener(new Player.Listener() {
                @Override
                public void onLoadingChanged(boolean isLoading) {
                    // The view-count check rides on loading changes; updateViewCount itself waits
                    // for more than 30 s of playback before counting.
                    if (updateViewCount) {
                        try {
                            if (holder.getMViewCount() != null) {
                                updateViewCount(holder.getMViewCount());
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    // Reaching the duration is treated like STATE_ENDED. The handler reports the
                    // watch details, rewinds and pauses, and scrolls the next row to the top.
                    // After 50 ms it lets playVideo choose the row. The delay lets the scroll be
                    // laid out first, because scrollToPositionWithOffset takes effect on the next
                    // layout pass.
                    if (videoPlayer.getCurrentPosition() == videoPlayer.getDuration()) {
                        getAFterWatchDetails();
                        videoPlayer.seekTo(0);
                        videoPlayer.pause();
                        LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) getLayoutManager());
                        linearLayoutManager.scrollToPositionWithOffset(playPosition + 1, 0);
                        new Handler().postDelayed(() -> {
                            if (totalItemCount - 1 == playPosition + 1) {
                                playVideo(false);
                            } else {
                                Log.e("PlayerScrollPosition", "PlayerScrollPosition");
                                playVideo(false);
                            }
                        }, 50);
                    }
                    Log.e("ExoPlayerRecyclerView", "onPlayerStateChanged: onLoadingChanged.");
                }

                @Override
                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                }

                @Override
                public void onPositionDiscontinuity(int reason) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    switch (playbackState) {
                        case Player.STATE_BUFFERING:
                            Log.e("ExoPlayerRecyclerView", "onPlayerStateChanged: Buffering video.");
                            // The surface is attached when buffering starts, which also hides the
                            // cover image and starts the icon animation.
                            if (!isVideoViewAdded) {
                                addVideoView();            //Add media view
                            }
                            if (progressBar != null) {
                                progressBar.setVisibility(View.VISIBLE);
                            }
                            break;
                        case Player.STATE_ENDED:
                            Log.d("ExoPlayerRecyclerView", "onPlayerStateChanged: Video ended.");
                            // Same end handling as the loading callback: broadcast, rewind, scroll
                            // down one row, then re-select after 50 ms.
                            getAFterWatchDetails();
                            videoPlayer.seekTo(0);
                            videoPlayer.pause();
                            LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) getLayoutManager());
                            linearLayoutManager.scrollToPositionWithOffset(playPosition + 1, 0);
                            new Handler().postDelayed(() -> {
                                if (totalItemCount - 1 == playPosition + 1) {
                                    playVideo(false);
                                } else {
                                    Log.e("PlayerScrollPosition", "PlayerScrollPosition");
                                    playVideo(false);
                                }
                            }, 50);
                            break;
                        case Player.STATE_IDLE:
                            Log.e("STATE_IDLE", "STATE_IDLE");
                            break;
                        case Player.STATE_READY:
                            Log.e("ExoPlayerRecyclerView", "onPlayerStateChanged: Ready to play.");
                            // The spinner shown during buffering is hidden once playback can
                            // start.
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }

                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {

                }
            });


        }

    }

    private void getAFterWatchDetails() {
        try {
            Intent intentFilterMenu = new Intent("KEY_AFTERVIDEO_WATCHED");
            // Tells local receivers which promo was watched and how far, in milliseconds. If
            // playPosition is -1 the list lookup throws and the catch drops the broadcast.
            intentFilterMenu.putExtra("mediaId", ((Data) mediaObjects.get(playPosition)).getPid());
            intentFilterMenu.putExtra("shoType", ((Data) mediaObjects.get(playPosition)).getShoType());
            intentFilterMenu.putExtra("watchedDuration", videoPlayer.getCurrentPosition());
            if (context != null) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(intentFilterMenu);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Returns the visible region of the video surface on the screen.
     * if some is cut off, it will return less than this.
     **/
    public final int getVisibleVideoSurfaceHeight(int playPosition) {
        // Turns the adapter position into a child index by subtracting the first visible position.
        // For example, playPosition 7 with first visible 5 gives child 2.
        int at =
                playPosition - ((LinearLayoutManager) Objects.requireNonNull(getLayoutManager())).findFirstVisibleItemPosition();
        Log.d("ExoPlayerRecyclerView", "getVisibleVideoSurfaceHeight: at: " + Objects.requireNonNull(((LinearLayoutManager) Objects.requireNonNull(getLayoutManager())).findFirstVisibleItemPosition()));

        View child = getChildAt(at);
        // A row that is not laid out counts as 0 visible pixels.
        if (child == null) {
            return 0;
        }

        int[] location = new int[2];
        child.getLocationInWindow(location);
        Log.d("ExoPlayerRecyclerView", "getVisibleVideoSurfaceHeight: locat: " + location[0]);
        Log.d("ExoPlayerRecyclerView", "getVisibleVideoSurfaceHeight: locat: " + location[1]);
        Log.d("ExoPlayerRecyclerView", "getVisibleVideoSurfaceHeight: surface: " + videoSurfaceDefaultHeight);
        Log.d("ExoPlayerRecyclerView", "getVisibleVideoSurfaceHeight: screenDefa: " + screenDefaultHeight);


        // A negative top means the row starts above the window, so the visible part is top plus
        // videoSurfaceDefaultHeight: 1080 with top -300 gives 780. Otherwise the screen height
        // below the top counts: 2340 with top 1500 gives 840. The second case is not capped by the
        // row's own height.
        if (location[1] < 0) {
            return location[1] + videoSurfaceDefaultHeight;
        } else {
            return screenDefaultHeight - location[1];
        }
    }


    public final void removeVideoView(StyledPlayerView videoView) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        // The icon animation stops even when the surface turns out not to be attached.
        stopWhatsAppAnimation();
        ViewGroup parent = (ViewGroup) videoView.getParent();
        if (parent == null) {
            return;
        }

        int index = parent.indexOfChild(videoView);
        if (index >= 0) {
            // Only an actual removal clears isVideoViewAdded and the row's click listener;
            // viewHolderParent must already have been set by onVideoPlay.
            parent.removeViewAt(index);
            isVideoViewAdded = false;
            viewHolderParent.setOnClickListener(null);
        }
    }

    public final void addVideoView() {

        // Needs mediaContainer and mediaCoverImage from onVideoPlay. The surface is made visible
        // and opaque here because playVideo and onVideoClickVideo hide it before switching rows.
        mediaContainer.addView(videoSurfaceView);
        isVideoViewAdded = true;
        videoSurfaceView.requestFocus();
        videoSurfaceView.setVisibility(VISIBLE);
        videoSurfaceView.setAlpha(1);
        mediaCoverImage.setVisibility(GONE);
        startWhatsAppAnmation();

    }


    /**
     * Remove the old player
     */
    public final void resetVideoView() {
        // Does nothing when no row holds the surface.
        if (isVideoViewAdded) {
            removeVideoView(videoSurfaceView);
            // Clearing the position lets the same row be chosen again when it scrolls back.
            playPosition = -1;
            videoSurfaceView.setVisibility(INVISIBLE);
            mediaCoverImage.setVisibility(VISIBLE);
        }
    }

    /**
     * Toggle the volume
     */
    public final void toggleVolume() {
        if (videoPlayer != null) {
            // Flips between ON and OFF; once the player has been released, the method does
            // nothing.
            if (volumeState == VolumeState.OFF) {
                Log.d("ExoPlayerRecyclerView", "togglePlaybackState: enabling volume.");
                setVolumeControl(VolumeState.ON);
            } else if (volumeState == VolumeState.ON) {
                Log.d("ExoPlayerRecyclerView", "togglePlaybackState: disabling volume.");
                setVolumeControl(VolumeState.OFF);

            }
        }
    }

    /**
     * Set the volume
     */
    private void setVolumeControl(VolumeState state) {
        // OFF sets volume 0 and stores false; ON stores true and sets volume 1. Either way the
        // mute icon is refreshed to match.
        volumeState = state;
        if (state == VolumeState.OFF) {
            videoPlayer.setVolume(0f);
            AppController.Companion.storePromosTabMutedOption(false);
            animateVolumeControl();
        } else if (state == VolumeState.ON) {
            AppController.Companion.storePromosTabMutedOption(true);
            videoPlayer.setVolume(1f);
            animateVolumeControl();
        }
    }

    public final void animateVolumeControl() {
        // The icon depends only on volumeState and is looked up inside videoSurfaceView's own
        // layout.
        if (volumeState == VolumeState.OFF) {
            ((ImageView) videoSurfaceView.findViewById(R.id.mute)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.disable_mute));
        } else if (volumeState == VolumeState.ON) {
            ((ImageView) videoSurfaceView.findViewById(R.id.mute)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.enable_mute));
        }
    }


    public void onTotalItemCount(int itemCount) {
        // Kept for the end-of-video handlers, which compare it with playPosition + 1.
        totalItemCount = itemCount;

    }

    public void setMediaObjects(ArrayList<Data> mediaObjects) {
        // Replaces the list that playPosition and updateGudsCountInPosition index into.
        this.mediaObjects = mediaObjects;

    }

    public final Boolean checkEncryptionDecryption() {

        CryptLib _crypt = new CryptLib();

        String key = "your key"; //should have a carefully selected SECRET KEY here
        String plainText = "this is my plain text";
        String encryptionKey = null;
        try {
            encryptionKey = _crypt.encryptPlainTextWithRandomIV(plainText, key);
        } catch (Exception ignored) {
        }

        Log.e("ERROR", encryptionKey);
        try {
            String decryptedText = _crypt.decryptCipherTextWithRandomIV(encryptionKey, key);
        } catch (Exception e) {

        }


        return true;


    }

    public final void onFullScreenClick() {
        // Nothing happens while offline. An archived promo opens the remove dialog with this view
        // as the callback. Otherwise the full-screen player starts with the promo's id, slug, type
        // and current position. The row is remembered in updateGudsCountInPosition so that like
        // changes made there can be shown on return.
        if (Utils.Companion.checkNetConnection(context)) {
            // A null archived flag falls through to the same launch as a promo that is not
            // archived.
            if (((Data) mediaObjects.get(playPosition)).isArchived() != null) {
                if ((Boolean) ((Data) mediaObjects.get(playPosition)).isArchived()) {
                    new Utils().removeDeletedShoSeriesData(context, ((Data) mediaObjects.get(playPosition)).getPid(), "gudpromo", this, false, false).show();
                } else {
                    subtitleListsAdapter = ((Data) mediaObjects.get(playPosition)).getSubtitles();
                    Intent intent = new Intent(context, PromoPlayerBaseView.class);
                    intent.putExtra("id", ((Data) mediaObjects.get(playPosition)).getPid());
                    intent.putExtra("slug", ((Data) mediaObjects.get(playPosition)).getSlug());
                    intent.putExtra("shoType", String.valueOf(((Data) mediaObjects.get(playPosition)).getShoType()));
                    // Position in milliseconds for the full-screen player;
                    // onUpdateWatchedDurationFromFullScreen seeks back to what it returns.
                    intent.putExtra("watched_duration", videoPlayer.getCurrentPosition());
                    intent.putExtra("isPromoPage", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    updateGudsCountInPosition = playPosition;
                }
            } else {
                subtitleListsAdapter = ((Data) mediaObjects.get(playPosition)).getSubtitles();
                Intent intent = new Intent(context, PromoPlayerBaseView.class);
                intent.putExtra("id", ((Data) mediaObjects.get(playPosition)).getPid());
                intent.putExtra("slug", ((Data) mediaObjects.get(playPosition)).getSlug());
                intent.putExtra("shoType", String.valueOf(((Data) mediaObjects.get(playPosition)).getShoType()));
                intent.putExtra("watched_duration", videoPlayer.getCurrentPosition());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("isPromoPage", true);
                context.startActivity(intent);
                updateGudsCountInPosition = playPosition;
            }
        }
    }

    /**
     * play the video
     */
    public void playVideo(boolean isEnd) {
        try {
            int targetPosition = 0;
            // At most two rows compete: if three or more are visible, only the first and the next
            // one count. For example, first 3 and last 5 makes the end 4.
            if (!isEnd) {
                int firstVisibleItemPosition = Objects.requireNonNull(((LinearLayoutManager) Objects.requireNonNull(getLayoutManager())).findFirstVisibleItemPosition());
                int endPosition = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
                if (endPosition - firstVisibleItemPosition > 1) {
                    endPosition = firstVisibleItemPosition + 1;
                }
                // The layout manager reports -1 when no item is visible, and then nothing is
                // chosen.
                if (firstVisibleItemPosition < 0 || endPosition < 0) {
                    return;
                }

                if (firstVisibleItemPosition == endPosition) {
                    targetPosition = firstVisibleItemPosition;
                } else {
                    int firstPercentage = getVisibleVideoSurfaceHeight(firstVisibleItemPosition);
                    int endPercentage = getVisibleVideoSurfaceHeight(endPosition);
                    // The row with more visible pixels wins, and a tie goes to the later row.
                    if (firstPercentage > endPercentage) {
                        targetPosition = firstVisibleItemPosition;
                    } else {
                        targetPosition = endPosition;
                    }
                }
            } else {
                // With isEnd the last item in the list is chosen.
                targetPosition = mediaObjects.size() - 1;

            }


            // Choosing the row that is already playing changes nothing, so small scrolls within a
            // row do not restart it.
            if (targetPosition == playPosition) {
                Log.d("ExoPlayerRecyclerView", "playVideo: target position: " + targetPosition);
                return;
            }
            playPosition = targetPosition;
            // The adapter's companion learns the new row before any of the checks below can
            // return.
            PromoMediaRecyclerAdapter.Companion.setAdapterPlayPosition(targetPosition);
            if (videoSurfaceView == null) {

                return;
            }


            // The old video is rewound and paused before the surface leaves its row.
            videoPlayer.seekTo(0);
            videoPlayer.pause();


            videoSurfaceView.setVisibility(INVISIBLE);
            removeVideoView(videoSurfaceView);
            // Uses the same child index as getVisibleVideoSurfaceHeight; if that row is not laid
            // out the method returns with playPosition already changed.
            View view = getChildAt(targetPosition - ((LinearLayoutManager) Objects.requireNonNull(getLayoutManager())).findFirstVisibleItemPosition());
            if (view == null) {

                return;
            }
            AppController.Companion app = AppController.Companion;
            Log.e("PROMO_PREVIEW", app.getBooleanPreference("PROFILE_AUTOPLAY_PROMO") + "");
            // Only with autoplay enabled is the row bound and its video prepared; otherwise the
            // row is selected but keeps showing its cover.
            if (app.getBooleanPreference("PROFILE_AUTOPLAY_PROMO")) {
                onVideoPlay(view);
            }
        } catch (Exception e) {
            Log.e("RecyclerException", e.getMessage());
        }
    }

    public void onVideoClickVideo(int clickPosition) {
        // Sets the clicked row first, then after 50 ms scrolls it to the top, detaches the surface
        // and binds the row. Unlike playVideo, it looks the row up with findViewByPosition and
        // ignores the autoplay preference.
        playPosition = clickPosition;
        try {
            videoPlayer.seekTo(0);
            videoPlayer.pause();
            new Handler().postDelayed(() -> {
                LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) getLayoutManager());
                linearLayoutManager.scrollToPositionWithOffset(playPosition, 0);
                if (videoSurfaceView == null) {
                    return;
                }
                videoPlayer.seekTo(0);
                videoPlayer.pause();
                videoSurfaceView.setVisibility(INVISIBLE);
                if (mediaCoverImage != null) {
                    mediaCoverImage.setVisibility(VISIBLE);
                }
                removeVideoView(videoSurfaceView);
                View view = linearLayoutManager.findViewByPosition(playPosition);
                if (view == null) {
                    return;
                }
                onVideoPlay(view);
            }, 50);
        } catch (Exception e) {
            Log.e("Prin", e.getMessage());
        }

    }

    /**
     * add the video
     */
    public final void onVideoPlay(View view) {
        try {
            // The row view's tag must hold its AllPromoRecyclerViewHolder; without it playPosition
            // is cleared and nothing plays.
            holder =
                    (AllPromoRecyclerViewHolder) view.getTag();
            if (holder == null) {
                playPosition = -1;
                return;
            }
            // addVideoView, removeVideoView and resetVideoView later work on these four fields, so
            // they always refer to the row bound last.
            mediaCoverImage = holder.getMPosterImage();
            progressBar = holder.getProgressBar();
            viewHolderParent = holder.itemView;
            mediaContainer = holder.getMediaContainer();
            // A title image, loaded from the base URL, replaces the text title when the promo has
            // one; otherwise the genre title is shown as text.
            if (((Data) mediaObjects.get(playPosition)).getMasterDetailsId().getTitleImage() != null) {
                videoSurfaceView.findViewById(R.id.title).setVisibility(GONE);
                videoSurfaceView.findViewById(R.id.title_img).setVisibility(VISIBLE);
                new Utils().updateImageUsingGlideWithoutErrorImage(com.caldebex.server.rest.ServerUrls.Companion.getBaseUrl() + ((Data) mediaObjects.get(playPosition)).getMasterDetailsId().getTitleImage(), (ImageView) videoSurfaceView.findViewById(R.id.title_img));
            } else {
                videoSurfaceView.findViewById(R.id.title).setVisibility(VISIBLE);
                videoSurfaceView.findViewById(R.id.title_img).setVisibility(GONE);
                ((TextView) videoSurfaceView.findViewById(R.id.title)).setText(((Data) mediaObjects.get(playPosition)).getMasterDetailsId().getGenreTitle());
            }
            videoSurfaceView.setPlayer(videoPlayer);
            // The same shared listener objects are set again on every bind, so they act on
            // whatever row is current.
            videoSurfaceView.findViewById(R.id.mute).setOnClickListener(videoViewClickListener);
            videoSurfaceView.findViewById(R.id.fullscreen).setOnClickListener(videoFullScreenViewListener);
            videoSurfaceView.findViewById(R.id.iv_play_pause).setOnClickListener(playPauseListener);
            doubleTabClickListener();
            // The row's like and more views lead to the same title redirection as the title on the
            // surface.
            this.holder.itemView.findViewById(R.id.likes_icon).setOnClickListener(onClickTitleRedirection);
            this.holder.itemView.findViewById(R.id.more).setOnClickListener(onClickTitleRedirection);
            this.holder.itemView.findViewById(2131363431).setOnClickListener(onClickTitleRedirection);
            videoSurfaceView.findViewById(R.id.title).setOnClickListener(onClickTitleRedirection);
            videoSurfaceView.findViewById(R.id.title_img).setOnClickListener(onClickTitleRedirection);
            // The video path from the row's data is appended to the server base URL.
            String url = com.caldebex.server.rest.ServerUrls.Companion.getBaseUrl() + ((Data) mediaObjects.get(playPosition)).getVideoUrl();
            if (url != null) {
                checkEncryptionDecryption();
                mediaDataSourceFactory = buildDataSourceFactory();

                MediaSource source = buildMediaSource(Uri.parse(url), "", mediaDataSourceFactory);
                // Prepares without resetting position or state; playVideo and onVideoClickVideo
                // have already rewound the player to 0.
                videoPlayer.prepare(source, false, false);
                videoPlayer.setPlayWhenReady(true);
                // Arms the view-count check that runs in onLoadingChanged.
                updateViewCount = true;

            }
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }
    }

    // toggles the volume
    public OnClickListener videoViewClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The mute button toggles between ON and OFF.
            toggleVolume();
        }
    };

    // for video full screen view view
    public OnClickListener videoFullScreenViewListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            onFullScreenClick();
        }
    };
    // for the play/pause button
    public OnClickListener playPauseListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Play and pause go through Utils, together with the controller's play/pause button.
            ImageButton exo_play_pause = videoSurfaceView.findViewById(R.id.exo_play_pause);
            new Utils().dispatchPlayPause(videoPlayer, false, exo_play_pause);
        }
    };
    public OnClickListener onClickTitleRedirection = v -> {
        AppController.Companion app = AppController.Companion;
        // Acts only while auto scroll is enabled and a row is playing, and passes the playing
        // row's position.
        if (!app.getBooleanPreference("AUTO_SCROLL_DISABLED") && playPosition != -1) {
            new Utils().promosTabTitleRedirection(context, playPosition);
        }
    };

    public final void startWhatsAppAnmation() {
        if (holder != null) {
            // Each call inflates a fresh AnimatorSet aimed at the current row's like_msgTxt view.
            // This view is added as its listener so that onAnimationStart and onAnimationCancel
            // keep mCanceled up to date.
            set = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.wa_icon_anim);
            set.setTarget(holder.itemView.findViewById(R.id.like_msgTxt));
            if (set.isRunning()) {
                set.end();
                set.cancel();
                set.removeListener(this);
                set = null;
                mCanceled = true;
                set = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.wa_icon_anim);
                set.setTarget(holder.itemView.findViewById(R.id.like_msgTxt));
            }
            set.addListener(this);
            set.start();
        }
    }

    public final void stopWhatsAppAnimation() {
        // Needs both a bound row and a set, and does nothing before the first animation.
        if (!(holder == null || set == null)) {
            set.end();
            set.cancel();
        }
    }


    public final void doubleTabClickListener() {
        // Replaces any touch listener on the surface; onVideoPlay calls this on every bind, so a
        // new GestureDetector is made each time.
        videoSurfaceView.setOnTouchListener(new OnTouchListener() {
            private GestureDetector listener = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {


                    // A confirmed single tap arrives only after the double-tap window has passed,
                    // and it shows or hides the controller.
                    if (videoSurfaceView.isControllerFullyVisible()) {
                        videoSurfaceView.hideController();
                    } else {
                        videoSurfaceView.showController();
                    }


                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    try {
                        // A double tap sends the same watched broadcast as getAFterWatchDetails,
                        // with the current position.
                        Intent intentFilterMenu = new Intent("KEY_AFTERVIDEO_WATCHED");
                        intentFilterMenu.putExtra("mediaId", ((Data) mediaObjects.get(playPosition)).getPid());
                        intentFilterMenu.putExtra("shoType", ((Data) mediaObjects.get(playPosition)).getShoType());
                        intentFilterMenu.putExtra("watchedDuration", videoPlayer.getCurrentPosition());
                        if (context != null) {
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intentFilterMenu);
                        }
                    } catch (Exception e1) {
                        e1.getMessage();
                    }
                    return true;
                }
            });

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                listener.onTouchEvent(event);
                // Returning true consumes every touch, so the view's own onTouchEvent does not run
                // and only the gestures above act on the surface.
                return true;
            }
        });
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Cleared when an animation starts and set again if it is cancelled.
        mCanceled = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!mCanceled) {

        }
    }


    @Override
    public void onAnimationCancel(Animator animation) {
        mCanceled = true;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    public final void updateViewCount(TextView tvViewCount) {
        try {
            if (videoPlayer != null) {
                if (playPosition != -1) {
                    // Counts only after more than 30000 ms of playback; before that the flag stays
                    // armed for the next loading change. Type 1 and other types call different
                    // services with the slug. Example: a count of 41 becomes 42 and the label
                    // reads 42 followed by the views string.
                    if (videoPlayer.getCurrentPosition() > 30000) {
                        Log.e("View_Count", holder.getMViewCount().getText().toString());
                        if (((Data) mediaObjects.get(playPosition)).getShoType() == 1) {
                            ((Data) mediaObjects.get(playPosition)).setViewCount(((Data) mediaObjects.get(playPosition)).getViewCount() + 1);
                            tvViewCount.setText(String.valueOf(((Data) mediaObjects.get(playPosition)).getViewCount()) + context.getString(R.string.views));
                            callUpdateViewCountApi(AppController.Companion.getRestClient().getGudShoServices().getWatchShoPromosDetails(((Data) mediaObjects.get(playPosition)).getSlug()));
                            // Clearing the flag after the request is queued stops repeat counts
                            // for this video.
                            updateViewCount = false;
                        } else {
                            ((Data) mediaObjects.get(playPosition)).setViewCount(((Data) mediaObjects.get(playPosition)).getViewCount() + 1);
                            tvViewCount.setText(String.valueOf(((Data) mediaObjects.get(playPosition)).getViewCount()) + context.getString(R.string.views));
                            callUpdateViewCountApi(AppController.Companion.getRestClient().getGudShoServices().getWatchSeriesPromosDetails( ((Data) mediaObjects.get(playPosition)).getSlug()));
                            updateViewCount = false;
                        }

                    }
                }
            }
        } catch (Exception ex) {
            Log.e("UpdateViewCount", String.valueOf(ex.getMessage()));
        }
    }

    public final void callUpdateViewCountApi(@NonNull Call call) {
        // The outcome is only logged; the local count has already been raised either way.
        call.enqueue(new Callback<PlayerPromosDetails>() {
            @Override
            public void onResponse(@NonNull Call<PlayerPromosDetails> call, @NonNull Response<PlayerPromosDetails> response) {
                if (response.body() != null) {
                    Log.e("UpdateViewCountSuCCESS", "UpdateViewCountSuCCESS");
                } else {
                    Log.e("UpdateViewCountFailed", "UpdateViewCountFailed");
                }
            }

            @Override
            public void onFailure(@NonNull Call<PlayerPromosDetails> call, @NonNull Throwable t) {
                Log.e("UpdateViewCountFailed", "UpdateViewCountFailed");
            }
        });
    }

    /**
     * The remove dialog of an archived promo (onFullScreenClick) confirms here: the promo is taken
     * off the user's liked promos.
     */
    @Override
    public void onItemRemovedClicked(@NonNull String id, @NonNull String type, @NonNull Context context) {
        // Only "gudpromo" items are handled; a failed response or a network error shows a snackbar
        // with the message.
        if ("gudpromo".equals(type)) {
            AppController.Companion.getRestClient().getGudShoServices().unLikePromo(id).enqueue(new Callback<DetailsResponse>() {
                @Override
                public void onResponse(@NonNull Call<DetailsResponse> call, @NonNull Response<DetailsResponse> response) {
                    if (!response.isSuccessful()) {
                        ExtensionsKt.snackBarBuilder(context, "failure", response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<DetailsResponse> call, @NonNull Throwable t) {
                    ExtensionsKt.snackBarBuilder(context, "failure", t.getMessage());
                }
            });
        }
    }

    /**
     * release player
     */
    public void releasePlayer() {
        // After release the field is nulled, so the null-guarded helpers skip their work.
        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
        // Clearing this stops the detach listener from matching the old row.
        viewHolderParent = null;
    }

    public void onPausePlayer() {
        try {
            if (videoPlayer != null) {
                // The position is saved before pausing.
                stopPosition = videoPlayer.getCurrentPosition();
                videoPlayer.pause();
            }
        } catch (Exception e) {
            Log.e("ExceptionPauesePromo", e.getMessage());
        }
    }

    public void onPausePlayerIfPlaying() {
        // Pauses only when the player is actually playing.
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            videoPlayer.pause();
        }
    }

    public void onUpdateWatchedDurationFromFullScreen(Long duration) {
        if (videoPlayer != null) {
            Log.e("onDurationDuration", String.valueOf(duration));
            try {
                // Seeks to the position in milliseconds that came back from the full-screen
                // player; seek errors are ignored.
                videoPlayer.seekTo(duration);
            } catch (Exception ignored) {
            }
        }
    }

    public void onResumePlayer() {
        try {
            if (videoPlayer != null) {
                // Resumes from wherever the player is paused.
                videoPlayer.play();
            }
        } catch (Exception e) {
            Log.e("onResumePlayer", e.getMessage());
        }

    }

    public void updateGudsCountFromFullScreen() {
        AppController.Companion app = AppController.Companion;
        // Applies a like change from the full-screen player to the likes view of the row bound
        // last, taking the count from updateGudsCountInPosition. The increment flag is checked
        // first, and both flags are cleared so the change is applied once. Example: a count of 10
        // with increment set shows "11" plus the promoLikes text and stores 11.
        if (!app.getBooleanPreference("AUTO_SCROLL_DISABLED") && holder != null && updateGudsCountInPosition != -1) {
            if (PromoPlayerBaseView.Companion.getUpdateGudsCountIncPromoTab()) {
                ((TextView) holder.itemView.findViewById(R.id.likes)).setText(String.valueOf(((Data) mediaObjects.get(updateGudsCountInPosition)).getGudsCount() + 1) + new Utils().promoLikes(context, ((Data) mediaObjects.get(updateGudsCountInPosition)).getGudsCount()));
                PromoPlayerBaseView.Companion.setUpdateGudsCountDecPromoTab(false);
                PromoPlayerBaseView.Companion.setUpdateGudsCountIncPromoTab(false);
                ((Data) mediaObjects.get(updateGudsCountInPosition)).setGudsCount(((Data) mediaObjects.get(updateGudsCountInPosition)).getGudsCount() + 1);
            } else if (PromoPlayerBaseView.Companion.getUpdateGudsCountDecPromoTab()) {
                ((TextView) holder.itemView.findViewById(R.id.likes)).setText(String.valueOf(((Data) mediaObjects.get(updateGudsCountInPosition)).getGudsCount() - 1) + new Utils().promoLikes(context, ((Data) mediaObjects.get(updateGudsCountInPosition)).getGudsCount()));
                ((Data) mediaObjects.get(updateGudsCountInPosition)).setGudsCount(((Data) mediaObjects.get(updateGudsCountInPosition)).getGudsCount() - 1);
                PromoPlayerBaseView.Companion.setUpdateGudsCountDecPromoTab(false);
                PromoPlayerBaseView.Companion.setUpdateGudsCountIncPromoTab(false);
            }
        }
    }
}
