/*
 * Provides an open base player activity that builds ExoPlayer instances, runs picture-in-picture
 * with a play/pause remote action, and schedules mid-roll ads by playback position. There are two
 * kinds of player: a streaming one with IMA ad support, and an offline HLS one backed by a
 * SimpleCache. Subclasses plug in through the open hooks playerDurationUpdate, callPausePlayer and
 * loadAd. onCreate must run first, because it creates the ads loader, the headphone receiver
 * registration and both timers, and onDestroy releases them. A one-second duration timer counts
 * playing seconds. A second timer, started by checkProgressChangeLister once
 * getPlayerAdMobFromApiResponse has filled the sorted ad lists, decides when an ad is due and
 * updates the seekbar markers.
 */
package com.caldebex.player.players

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDex

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.BaseActivity
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.app.Resource
import com.caldebex.app.Utils
import com.caldebex.livestreaming.LiveStreamingPlayer
import com.caldebex.model.SubtitleList
import com.caldebex.player.PlayerViewModel
import com.caldebex.player.security.CryptLib
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.views.customview.PlayerDefaultTimeBar
import com.caldebex.views.playercustomview.CustomPlayerView

import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own VideoAdPlayerCallback: the IMA loader built in onCreate reports ad playback
 * events to the overrides at the end of the class, which hide or restore the player controls.
 */
open class BasePlayerClass : BaseActivity(), VideoAdPlayer.VideoAdPlayerCallback {
    /**
     * Built in onCreate with this activity as the ad player callback. getAdsLoader only builds a
     * callback-less loader while this is still null, and onDestroy releases it.
     */
    @JvmField
    var adsLoader: ImaAdsLoader? = null
    /**
     * Holds only the headphone-unplugged action, for the LocalBroadcastManager registration in
     * onCreate.
     */
    private val filter = IntentFilter()
    /**
     * Player built by setSimpleExoPlayer or setOfflineSimpleExoPlayer. buildMediaSource,
     * getAdsLoader, the duration timer and the ad checker all read this one, not shoPlayerBase.
     */
    private var simpleExoPlayer: SimpleExoPlayer? = null
    /**
     * Remembers the cache this instance created, so onDestroy releases the shared simpleCache only
     * while it is still that same object.
     */
    private var ownedSimpleCache: SimpleCache? = null
    var mediaId: String? = ""
    /**
     * Last slug requested by getPlayerAdMobFromApiResponse; calling again with the same value
     * sends no request. It starts as an empty string, so an empty slug is ignored as well.
     */
    var mediaSlugId: String? = ""
    /**
     * True while the window is in picture-in-picture, set from onPictureInPictureModeChanged.
     * onStop finishes the activity when it is set.
     */
    var isPipLaunched = false
    private var isActivityRunning = true
    /**
     * Created in enterPiPMode on Android O and later and null otherwise. While it is null,
     * onUserLeaveHint and updatePictureInPictureActions build no params.
     */
    private var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder? = null

    /**
     * Player handed to enterPiPMode. The picture-in-picture action, its receiver and
     * onUserLeaveHint all act on this one.
     */
    var shoPlayerBase: SimpleExoPlayer? = null


    /**
     * Optional overlay views that are assigned from outside this class. controlsVisiblity hides
     * them in picture-in-picture and pipLiveCard restores them; both skip any view left null.
     */
    var liveCountView: LinearLayout? = null
    var clPromoClap: ConstraintLayout? = null
    var ivPromoShare: ImageView? = null
    /**
     * Decides in pipLiveCard whether the promo clap and share views come back after
     * picture-in-picture.
     */
    var promoControlsVisiblity = false
    var playerView: CustomPlayerView? = null
    var nextEpisodeView: ConstraintLayout? = null
    /**
     * Only the value 3 makes pipLiveCard show liveCountView again.
     */
    var livePublishStatus = 0
    /**
     * elapsedRealtime of the last duration tick that was accepted; ticks closer than 1000 ms to it
     * are dropped.
     */
    var lastDurationTickTime: Long = 0
    var playingDuration: Int? = 0

    companion object {
        /**
         * Shared by every instance through the companion object. setOfflineSimpleExoPlayer
         * replaces it, and onDestroy releases it only if this same instance created it.
         */
        @SuppressLint("StaticFieldLeak")
        var simpleCache: SimpleCache? = null

    }

    /**
     * Order matters: the ads loader, receiver and timers made here are used by later calls.
     * progressBarTimer must exist before checkProgressChangeLister runs, or that method schedules
     * nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MultiDex.install(this)
        filter.addAction(Constants.HEADPHONES_PLUGGED_OUT)
        /**
         *  SetUp Ads Loader
         */
        val imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings()
        // Ad breaks start on their own once loaded, and the IMA SDK runs in debug mode.
        imaSdkSettings.setAutoPlayAdBreaks(true)
        imaSdkSettings.setDebugMode(true)
        // Passing this as the callback routes ad events to onPlay, onPause, onEnded and the other
        // VideoAdPlayerCallback overrides below.
        adsLoader = ImaAdsLoader.Builder(this).setImaSdkSettings(imaSdkSettings)
            .setVideoAdPlayerCallback(this).build()
        /**
         * HeadPhone listener
         */
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mMessageReceiverFromBroadcast,
            filter
        )
        /**
         * Count the played duration every second
         */

        durationTimer = Timer()
        // Fires every 1000 ms from the start on the Timer's background thread. Work that touches
        // the player is posted to the UI thread.
        durationTimer!!.schedule(object : TimerTask() {
            override fun run() {
                val tickTime = SystemClock.elapsedRealtime()
                // Drops a tick that arrives less than a second after the last accepted one. For
                // example, a last tick at 5000 ms and this one at 5999 ms gives 999, so it is
                // skipped and bunched-up ticks cannot count the same second twice.
                if (tickTime - lastDurationTickTime < 1000) {
                    return
                }
                // Stamped when the timer fired, not when the UI-thread block runs.
                lastDurationTickTime = tickTime
                try {
                    runOnUiThread {
                        // Does nothing until one of the player builders has run. While the player
                        // plays, the subclass hook playerDurationUpdate is called once per
                        // accepted tick.
                        if (simpleExoPlayer != null) {
                            if (simpleExoPlayer!!.isPlaying) {
                                playerDurationUpdate()
                                // playingDuration counts whole seconds during which simpleExoPlayer was
                                // playing. It only advances for the player built by
                                // setSimpleExoPlayer or setOfflineSimpleExoPlayer.
                                playingDuration = playingDuration?.plus(1)
                            }
                        }
                        // Logs the running total on every accepted tick, whether or not the player
                        // is playing.
                        Logger().logInfo("DURATION_PLAYED::$playingDuration")
                    }
                } catch (e: Exception) {
                    Logger().logError(e)
                }
            }
        }, 0, 1000)
        /**
         * SetUp for ad market
         */
        progressBarTimer = Timer()
    }


    /**
     * Stores the player and view for picture-in-picture and creates the params builder on Android
     * O and later. Nothing happens when AppController.picInPicSupportStatus is false. This must
     * run before onUserLeaveHint can enter picture-in-picture.
     */
    open fun enterPiPMode(context: Context, shoPlayer: SimpleExoPlayer, playerView: CustomPlayerView) {
        if (AppController.picInPicSupportStatus == false) return
        shoPlayerBase = shoPlayer
        this.playerView = playerView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mPictureInPictureParamsBuilder = PictureInPictureParams.Builder()
        }
    }


    /**
     * Called when the user leaves the app, for example via home. It enters picture-in-picture only
     * on Android O or later, only while shoPlayerBase is playing and only once enterPiPMode has
     * made a builder. Failures are logged, not thrown.
     */
    override fun onUserLeaveHint() {
        try {
            if (shoPlayerBase != null) {
                if (shoPlayerBase!!.isPlaying) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Rebuilds the action first so the window opens with an icon that matches
                        // the playing state.
                        setPictureInPictureActions()
                        Log.e("PIP MODE", "onUserLeaveHint setPictureInPictureActions called")
                        mPictureInPictureParamsBuilder?.build()?.let {
                            enterPictureInPictureMode(it)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    /**
     * Pushes a freshly built action to the activity's picture-in-picture params. Call it after the
     * play state changes so the icon and the broadcast extra match the new state.
     */
    @SuppressLint("RestrictedApi")
    fun updatePictureInPictureActions() {
        if (AppController.picInPicSupportStatus == false) return
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setPictureInPictureActions()
                mPictureInPictureParamsBuilder?.build()?.let { setPictureInPictureParams(it) }
            }
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }


    /**
     * Action string shared by the PendingIntent and the IntentFilter registered in onStart.
     * PIP_CONTROL_TYPE is the extra key that carries the command.
     */
    val PIP_PLAY_PAUSE_PLAYER = "PIP_PLAY_PAUSE_PLAYER"
    val PIP_CONTROL_TYPE = "PIP_EXTRA_CONTROL_TYPE"

    /**
     * Builds one RemoteAction from shoPlayerBase's current state. Playing gives the pause icon and
     * extra 0; paused or no player gives the play icon and extra 1.
     */
    fun setPictureInPictureActions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val isPlaying =
                shoPlayerBase?.isPlaying == true
            val icon = if (isPlaying) {
                Icon.createWithResource(this, R.drawable.pause_icon)
            } else {
                Icon.createWithResource(this, R.drawable.play_icon)
            }
            // The request code changes with the state (0 or 1) because PendingIntent matching
            // ignores extras. With a single code, the system would hand back the first
            // PendingIntent still carrying its old extra.
            val action = RemoteAction(
                icon,
                if (isPlaying) "Pause" else "Play",
                "Toggle Play/Pause",
                PendingIntent.getBroadcast(
                    this,
                    if (isPlaying) 0 else 1,
                    Intent(PIP_PLAY_PAUSE_PLAYER).apply {
                        // 0 asks pipReceiver to pause, 1 asks it to play.
                        putExtra(PIP_CONTROL_TYPE, if (isPlaying) 0 else 1)
                    },
                    PendingIntent.FLAG_IMMUTABLE
                )
            )

            val actions = ArrayList<RemoteAction>()
            actions.add(action)
            // A null builder, when enterPiPMode was not called, makes this a no-op.
            mPictureInPictureParamsBuilder?.setActions(actions)
        }
    }

    /**
     * Handles the action's broadcast. 0 pauses shoPlayerBase; any other value, including the -1
     * default for a missing extra, plays it. The icon is not rebuilt here, so
     * updatePictureInPictureActions has to be called for it to follow the new state.
     */
    private val pipReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == PIP_PLAY_PAUSE_PLAYER) {
                val controlType = intent.getIntExtra(PIP_CONTROL_TYPE, -1)
                if (controlType == 0) {
                    shoPlayerBase?.pause()
                } else {
                    shoPlayerBase?.play()
                }
                Log.e("PIP MODE", "setPictureInPictureActions reciver:" + intent.action)
            }
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        Log.e("PIP MODE", "onPictureInPictureModeChanged:$isInPictureInPictureMode")
        // A CREATED state means the activity is already stopped when the mode changes, which is
        // what happens when the picture-in-picture window is dismissed. The task is therefore
        // finished and removed.
        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            isPipLaunched = false
            Log.e("PIP MODE", "Lifecycle.State.CREATED:$isInPictureInPictureMode")
            finishAndRemoveTask()
        }
        // Calls the single-argument super overload, so newConfig is not passed up.
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        isPipLaunched = isInPictureInPictureMode
        // Hides the cc_player layout inside playerView and the overlay views while in the small
        // window. Leaving the window restores them through pipLiveCard.
        if (isInPictureInPictureMode) {
            Log.e("PIP MODE", "cc_player controlsVisiblity:$isInPictureInPictureMode")
            playerView?.findViewById<ConstraintLayout>(R.id.cc_player)?.visibility = View.GONE
            controlsVisiblity()
        } else {
            Log.e("PIP MODE", "cc_player pipLiveCard:$isInPictureInPictureMode")
            playerView?.findViewById<ConstraintLayout>(R.id.cc_player)?.visibility = View.VISIBLE
            pipLiveCard()
        }
        if (!isInPictureInPictureMode) {
            Log.d("PIP MODE", "Exited PiP Mode - Closing activity")
        }
    }

    /**
     * Hides the overlay views that do not belong in the picture-in-picture window. The promo pair
     * is touched only when both of its views are set.
     */
    fun controlsVisiblity() {
        if (liveCountView != null) {
            liveCountView!!.visibility = View.GONE
        }
        if (nextEpisodeView != null) {
            nextEpisodeView!!.visibility = View.GONE
        }
        if (ivPromoShare != null) {
            if (clPromoClap != null) {
                clPromoClap!!.visibility = View.GONE
                ivPromoShare!!.visibility = View.GONE
            }
        }
    }

    /**
     * Restores the overlays after picture-in-picture. liveCountView follows livePublishStatus, and
     * the promo pair follows promoControlsVisiblity, again only when both promo views are set.
     */
    fun pipLiveCard() {
        if (liveCountView != null) {
            liveCountView!!.visibility =
                if (livePublishStatus == 3) View.VISIBLE else View.GONE
        }
        if (ivPromoShare != null) {
            if (clPromoClap != null) {
                if (promoControlsVisiblity) {
                    Log.e("IS_Visiblity_like2", "true")
                    clPromoClap!!.visibility = View.VISIBLE
                    ivPromoShare!!.visibility = View.VISIBLE
                } else {
                    clPromoClap!!.visibility = View.GONE
                    ivPromoShare!!.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Subclass hook called on the UI thread once per accepted tick while simpleExoPlayer plays.
     * The base version does nothing, and the timer ignores its result.
     */
    open fun playerDurationUpdate(): Boolean {
        return true
    }

    /**
     * Subclass hook run when the headphone-unplugged local broadcast arrives; the base version
     * does nothing.
     */
    open fun callPausePlayer(): Boolean {
        return true
    }

    /**
     * Registers pipReceiver on Android O and later, exported so the broadcast from the
     * picture-in-picture action's PendingIntent can reach it. onDestroy unregisters it under the
     * same version check.
     */
    override fun onStart() {
        super.onStart()
        isActivityRunning = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(
                pipReceiver,
                IntentFilter(PIP_PLAY_PAUSE_PLAYER),
                RECEIVER_EXPORTED
            )
        }
    }

    /**
     * A stop while isPipLaunched is set finishes the activity rather than leaving the player in
     * the background.
     */
    override fun onStop() {
        super.onStop()
        Log.e("PIP MODE", "onStop")
        if (isPipLaunched) {
            // App is stopping while in PiP mode; close the activity
            finish()
            Log.d("PIP MODE", "App is stopping while in PiP mode")

        } else {
            // PiP mode was not active
            Log.d("PIP MODE", "App is stopping - PiP mode is closed")
        }

    }

    override fun onPause() {
        super.onPause()
        Log.e("PIP MODE", "onPause")
    }

    /**
     * Releases what onCreate, onStart and the player builders set up: the owned cache, both
     * timers, the ads loader and both receivers.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.e("PIP MODE", "onDestroy")
        // The identity check leaves a cache made by another instance alone. Clearing the shared
        // field lets the next offline player open its own cache.
        if (simpleCache != null && simpleCache === ownedSimpleCache) {
            simpleCache!!.release()
            simpleCache = null
        }
        ownedSimpleCache = null
        isActivityRunning = false
        if (progressBarTimer != null) {
            progressBarTimer!!.cancel()
        }
        durationTimer?.cancel()
        if (adsLoader != null) {
            adsLoader!!.release()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            unregisterReceiver(pipReceiver)
        }
        // Guarded because unregistering a receiver that the manager does not hold throws
        // IllegalArgumentException.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(
                mMessageReceiverFromBroadcast
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }


    /**
     * Round-trips a fixed text through CryptLib's random-IV encrypt and decrypt and prints both
     * results. It returns true whatever they are.
     */
    fun checkEncryptionDecryption(): Boolean {
        val cryptLib = CryptLib()
        val plainText = "this is my plain text"
        val key = "your key"
        val encryptedText =
            cryptLib.encryptPlainTextWithRandomIV(plainText, key)

        println("cipherText $encryptedText")
        Log.e("ERROR", encryptedText)
        val decryptedString = cryptLib.decryptCipherTextWithRandomIV(
            encryptedText,
            key
        )
        println("decryptedString $decryptedString")
        return true
    }

    /**
     * Observes with this activity as lifecycle owner, so updates arrive only while it is active
     * and stop once it is destroyed. A Resource whose errorResponse has code 200 counts as success
     * and sends the watch-later update. ERROR hands errorResponse to Utils.onSuccessError, and the
     * !! throws if it is null. Always returns true.
     */
    fun observeFeelerDetails(
        playerViewModel: PlayerViewModel,
        root: ConstraintLayout
    ): Boolean {
        playerViewModel.getFeelersResponse().observe(this) {
            if (it != null && it.errorResponse?.code() == 200) {
                //feelers success
                Utils().sendWatchLaterUpdatedStatus(this@BasePlayerClass)
                Log.e("feelers", "" + it.errorResponse?.message())
            } else if (it.status == Resource.ErrorStatus.LOADING) {
                Log.e("ERROR", "loading")
            } else if (it.status == Resource.ErrorStatus.ERROR) {
                //failure from retrofit
                Log.e("ERROR", "" + it.errorResponse?.message())
                Utils.onSuccessError(
                    root, this@BasePlayerClass,
                    it.errorResponse!!
                )
            } else {
                //other type failure
                Log.e("ERROR", "" + it.message)
            }
        }
        return true
    }

    /**
     * Uses the same Resource handling as observeFeelerDetails, except that a 200 response is only
     * logged.
     */
    fun observeWatchDurationHistory(
        playerViewModel: PlayerViewModel,
        root: ConstraintLayout
    ): Boolean {
        playerViewModel.getWatchHistoryResponse().observe(this) {
            if (it != null && it.errorResponse?.code() == 200) {
                //watchHistorySuccess
                Log.i("watchhistoryobserve", "" + it.errorResponse?.message())
            } else if (it.status == Resource.ErrorStatus.LOADING) {
                Log.i("ERROR", "Loading")
            } else if (it.status == Resource.ErrorStatus.ERROR) {
                //failure from retrofit
                Log.i("ERROR", "" + it.errorResponse?.message())
                Utils.onSuccessError(
                    root, this@BasePlayerClass,
                    it.errorResponse!!
                )
            } else {
                //other type failure
                Log.i("ERROR", "" + it.message)
            }
        }
        return true

    }

    /**
     * This also sets the item on simpleExoPlayer and prepares it before returning a source. The ad tag
     * comes from adsUrl (none when empty), the subtitle tracks from the "sub_title_list" the caller
     * handed over (WebVTT). A null uri gives null for DASH and HLS, and an unknown type throws.
     */
    fun buildMediaSource(
        uri: Uri?, overrideExtension: String, dataSourceFactory: DataSource.Factory?, adsUrl: String
    ): MediaSource? {
        // A missing extra or a non-list value gives an empty list. Items of other types, and
        // entries whose url is null or empty, are skipped.
        val subtitles = (intent.getSerializableExtra("sub_title_list") as? ArrayList<*>).orEmpty()
            .filterIsInstance<SubtitleList>().filter { !it.url.isNullOrEmpty() }.map {
                MediaItem.SubtitleConfiguration.Builder(Uri.parse(it.url)).setMimeType(MimeTypes.TEXT_VTT)
                    .setLanguage(it.language).setLabel(it.label).build()
            }
        val mediaItem: MediaItem =
            MediaItem.Builder().setUri(uri).setAdTagUri(if (adsUrl.isNotEmpty()) Uri.parse(adsUrl) else null)
                .setSubtitleConfigurations(subtitles).build()

        simpleExoPlayer?.setMediaItem(mediaItem)
        simpleExoPlayer?.prepare()

        // cType supplies a file-like name. An extension "m3u8" becomes ".m3u8" and infers
        // TYPE_HLS, and ".mpd" gives TYPE_DASH. An empty result infers TYPE_OTHER and takes the
        // progressive branch.
        val type = Util.inferContentType(cType(overrideExtension, uri))
        val userAgent = Util.getUserAgent(this, applicationInfo.name)
        return when (type) {
            // The DASH branch ignores the dataSourceFactory argument and builds its own HTTP
            // factories; the user agent is set only on the manifest factory.
            C.TYPE_DASH -> uri?.let {
                DashMediaSource.Factory(
                    DefaultDashChunkSource.Factory(DefaultHttpDataSource.Factory()),
                    DefaultHttpDataSource.Factory().setUserAgent("exoplayer-codelab")
                ).createMediaSource(
                    mediaItem
                )
            }
            // SS and HLS both go to HlsMediaSource with the caller's factory, which must be
            // non-null here or the !! throws. Chunkless preparation is off, so preparing loads
            // media segments instead of relying on the playlist alone.
            C.TYPE_SS, C.TYPE_HLS -> uri?.let {
                HlsMediaSource.Factory(dataSourceFactory!!)
                    .setPlaylistParserFactory(DefaultHlsPlaylistParserFactory()).apply {
                        setAllowChunklessPreparation(
                            false
                        )
                    }.createMediaSource(mediaItem)
            }

            // Progressive sources use a DefaultDataSourceFactory with the user agent built from
            // applicationInfo.name. They are created even when uri is null.
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(
                DefaultDataSourceFactory(
                    this@BasePlayerClass,
                    userAgent
                )
            )
                .createMediaSource(mediaItem)

            else -> {
                throw IllegalStateException("Unsupported type: $type")
            }
        }
    }

    /**
     * Returns "." plus the extension when one is given, else the uri's last path segment. A null
     * uri with no extension makes the !! throw, which is caught and turned into an empty string.
     */
    fun cType(extension: String?, uri: Uri?): String {
        return try {
            (if (!TextUtils.isEmpty(extension)) ".$extension" else uri?.lastPathSegment)!!
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Dispatches to onSetUpPlayer for the four known player types, checked in order; any other
     * activity is ignored.
     */
    fun playerDetails(playerActivity: Activity) {
        if (playerActivity is PlayerBaseView) {
            playerActivity.onSetUpPlayer()
        } else if (playerActivity is PromoPlayerBaseView) {
            playerActivity.onSetUpPlayer()
        } else if (playerActivity is SeriesPlayerBaseView) {
            playerActivity.onSetUpPlayer()
        }else if(playerActivity is LiveStreamingPlayer){
            playerActivity.onSetUpPlayer()
        }
    }

    /**
     * Initialised at construction, so it already exists when onCreate registers it for the
     * headphone-unplugged action and when onDestroy unregisters it.
     */
    val mMessageReceiverFromBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            callPausePlayer()
        }
    }


    /**
     * Chooses the network factory when Utils.checkNetConnection reports a connection, else the
     * cache factory. Either result may be null, as the return type allows.
     */
    fun buildDataSourceFactory(): DataSource.Factory? {
        return if (Utils.checkNetConnection(this)) {
            AppController.buildDataSourceFactory()
        } else {
            AppController.buildDataSourceFactoryCache()
        }
    }


    /**
     * Builds the online player and attaches it to playerView. trackSelector must be non-null,
     * since its !! runs before the try. Video is capped at SD, extension renderers are enabled,
     * and buffering is bounded by time because the byte target is unset.
     */
    fun setSimpleExoPlayer(
        trackSelector: DefaultTrackSelector?,
        playerView: CustomPlayerView
    ): SimpleExoPlayer {
        val bandwidthMeter =
            DefaultBandwidthMeter.Builder(this).build()
        trackSelector!!.setParameters(
            trackSelector.buildUponParameters()
                .setMaxVideoSizeSd()
        )

        val renderersFactory = DefaultRenderersFactory(this).setExtensionRendererMode(
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
        )

        val loadControl = DefaultLoadControl.Builder()
            .setTargetBufferBytes(C.LENGTH_UNSET)
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()
        // The ad-aware media source factory asks getAdsLoader for a loader when an item carries an
        // ad tag, and uses playerView for the ad UI. If building it throws, for example when
        // AppController.buildDataSourceFactory returns null, the player is built without it.
        try {
            val dataSourceFactory: DataSource.Factory = AppController.buildDataSourceFactory()!!
            val mediaSourceFactory: DefaultMediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
                .setAdsLoaderProvider { adTagUri: MediaItem.AdsConfiguration? ->
                    getAdsLoader()
                }
                .setAdViewProvider(playerView)
            simpleExoPlayer =
                SimpleExoPlayer.Builder(this, renderersFactory).setLoadControl(loadControl)
                    .setTrackSelector(trackSelector)
                    .setMediaSourceFactory(mediaSourceFactory).setBandwidthMeter(bandwidthMeter)
                    .build()
        } catch (e: Exception) {
            simpleExoPlayer =
                SimpleExoPlayer.Builder(this, renderersFactory).setLoadControl(loadControl)
                    .setTrackSelector(trackSelector)
                    .setBandwidthMeter(bandwidthMeter).build()
        }
        playerView.player = simpleExoPlayer
        return simpleExoPlayer!!
    }

    /**
     * Plays downloaded HLS through a SimpleCache at downloadPath, with HTTP as the upstream. On
     * any failure it logs, finishes the activity and still returns a player.
     */
    fun setOfflineSimpleExoPlayer(
        downloadUrl: String?,
        downloadPath: String?,
        trackSelector: DefaultTrackSelector?,
        playerView: CustomPlayerView
    ): SimpleExoPlayer {
        Logger().logInfo("DOWNLOAD_PATH::$downloadPath:::$downloadUrl")
        try {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .build()
            val httpDataSourceFactory = DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(false)
            val databaseProvider = ExoDatabaseProvider(this)
            // SimpleCache locks its folder, so the previous shared cache is released before a new
            // one is opened. ownedSimpleCache then marks the new one as this instance's for
            // onDestroy.
            simpleCache?.release()
            simpleCache =
                SimpleCache(File(downloadPath.toString()), NoOpCacheEvictor(), databaseProvider)
            ownedSimpleCache = simpleCache
            // Reads come from the cache and fall back to HTTP for missing data.
            // FLAG_IGNORE_CACHE_ON_ERROR bypasses the cache after a cache read error.
            val cacheDataSourceFactory = CacheDataSource.Factory()
                .setCache(simpleCache!!)
                .setUpstreamDataSourceFactory(httpDataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

            // The true argument makes the player manage audio focus, using the movie-type media
            // attributes.
            val playerBuilder = SimpleExoPlayer.Builder(this)
                .setTrackSelector(trackSelector!!)
                .setAudioAttributes(audioAttributes, true)
                .setLoadControl(DefaultLoadControl.Builder().build())
            simpleExoPlayer = playerBuilder.build()
            playerView.player = simpleExoPlayer
            val audio = Uri.parse(downloadUrl)
            val mediaItem = MediaItem.Builder().setUri(audio).build()
            val mediaSource: MediaSource = HlsMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(mediaItem)
            simpleExoPlayer?.setMediaSource(mediaSource)
            simpleExoPlayer?.prepare()

        } catch (e: Exception) {
            Logger().logError(e)
            finish()
        }
        // Falls back to a bare player when the try failed before one was built, so callers always
        // get a non-null value.
        return simpleExoPlayer ?: SimpleExoPlayer.Builder(this).build().also { simpleExoPlayer = it }
    }

    /**
     * Creates a loader without the ad callback only if none exists. Each call rebinds the loader
     * to the current simpleExoPlayer.
     */
    fun getAdsLoader(): AdsLoader? {
        if (adsLoader == null) {
            adsLoader = ImaAdsLoader.Builder(this).build()
        }
        adsLoader!!.setPlayer(simpleExoPlayer)
        return adsLoader
    }

    /**
     * Set when the ad checker starts an ad through loadAd. While it is true, a due ad is marked
     * played without being loaded.
     */
    var isAdPlaying = false


    var durationTimer: Timer? = null
    /**
     * Seekbar ad positions in milliseconds and their played flags. Both are sized 15 and assigned
     * when the ad API responds, so nothing may read them earlier.
     */
    lateinit var adMarkerTimeInSeekbar: LongArray
    lateinit var adMarkerPlayedStatus: BooleanArray

    /**
     * After the fetch, adList and adDuration run in parallel, sorted by ad second. Each entry the
     * checker handles gets -1 in adDuration.
     */
    var adList: ArrayList<Any?> = ArrayList()
    var adDuration: ArrayList<Any?> = ArrayList()

    var progressBarTimer: Timer? = null
    /**
     * Index of the next ad the checker waits for in the sorted lists.
     */
    var playingAdIndexPosition = 0

    /**
     * Schedules a once-a-second task on progressBarTimer that refreshes the seekbar markers and
     * starts the latest passed ad; each call adds another task. Example with adDuration [10, 30,
     * 60] and index 0: a seek to 45 s counts two unplayed passed ads. It marks the 10 s ad played,
     * loads the 30 s ad and moves the index to 2, so the skipped-over ad never plays.
     */
    fun checkProgressChangeLister(timer: PlayerDefaultTimeBar) {
        // Here adDuration is filled by the same response handler that assigns the lateinit marker
        // arrays. This check therefore also keeps updateAdMarkerInSeekbar from reading them
        // unassigned.
        if (adDuration.isEmpty()) {
            return
        }
        if (progressBarTimer != null) {
            progressBarTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    preAdPlayed = false
                    var totalPlayedAdSize = 0
                    try {
                        runOnUiThread {
                            updateAdMarkerInSeekbar(timer)
                            val duration = TimeUnit.MILLISECONDS.toSeconds(simpleExoPlayer!!.currentPosition)
                            // Works once per playback second: if the position is still on the last
                            // checked second, as while paused, the task returns early.
                            if (lastAdCheckSecond == duration.toInt()) {
                                return@runOnUiThread
                            }
                            lastAdCheckSecond = duration.toInt()
                            Logger().logInfo("DURATION::$duration")
                            try {
                                // Re-entrancy flag, held for the length of one check.
                                if (adDurationFunctionExcutingState) {
                                    return@runOnUiThread
                                }
                                // Nothing is due until the position reaches the next ad's second.
                                // At exactly 10 s with [10, 30, 60], the count below stays 0
                                // because it uses a strict comparison, and ad 0 is loaded
                                // directly.
                                if (lastAdCheckSecond >= adDuration[playingAdIndexPosition] as Int) {
                                    adDurationFunctionExcutingState = true
                                    for (position in adDuration.indices) {
                                        // Counts the unplayed ads whose second is already behind
                                        // the position. Entries set to -1 are also behind, but
                                        // they are already flagged played.
                                        if (lastAdCheckSecond > adDuration[position] as Int) {
                                            if (!adMarkerPlayedStatus[position]) {
                                                totalPlayedAdSize = totalPlayedAdSize + 1
                                                Logger().logInfo("TESTING_REMAINING_ADD")
                                            } else {
                                                Logger().logInfo("TESTING_REMAINING_ADD_NO NEED")
                                            }
                                        } else {
                                            Logger().logInfo("TESTING_REMAINING_ADD_NOT_APPLICABLE")
                                        }
                                    }
                                    // Marks every counted ad except the last as played and
                                    // advances the index past them, so the last one is the ad
                                    // loaded below.
                                    for (position in 0 until totalPlayedAdSize) {
                                        if (position == totalPlayedAdSize - 1) {
                                            Logger().logInfo("REMOVED_FROM_AD_SKIPPED")
                                        } else {
                                            adMarkerPlayedStatus[playingAdIndexPosition] = true
                                            adDuration[playingAdIndexPosition] = -1
                                            playingAdIndexPosition += 1
                                            Logger().logInfo("REMOVED_FROM_AD")
                                        }
                                    }
                                    if (!isAdPlaying && !adMarkerPlayedStatus[playingAdIndexPosition]) {
                                        loadAd(adList[playingAdIndexPosition] as String)
                                        isAdPlaying = true
                                        Logger().logInfo("TESTING_REMAINING_ADD_1")
                                    }
                                    // The due ad is consumed whether or not it was loaded, so an
                                    // ad that falls due while another is playing is dropped, not
                                    // queued.
                                    adMarkerPlayedStatus[playingAdIndexPosition] = true
                                    adDuration[playingAdIndexPosition] = -1
                                    playingAdIndexPosition += 1
                                    adDurationFunctionExcutingState = false
                                }
                            } catch (e: Exception) {
                                Logger().logError(e)
                            }
                        }
                    } catch (e: Exception) {
                        Logger().logError(e)
                    }
                }
            }, 0, 1000L)
        }
    }

    /**
     * Re-entrancy flag and last processed second of the ad checker; the API response resets
     * lastAdCheckSecond to 0.
     */
    var adDurationFunctionExcutingState = false
    var lastAdCheckSecond = 0
    /**
     * Passes the marker times, the played flags and adDuration.size (as the ad group count) to the
     * time bar. Played markers are drawn transparent, so they disappear once played.
     */
    fun updateAdMarkerInSeekbar(timer: PlayerDefaultTimeBar) {
        timer.setAdGroupTimesMs(adMarkerTimeInSeekbar, adMarkerPlayedStatus, adDuration.size)
        timer.setPlayedAdMarkerColor(
            ContextCompat.getColor(
                this, android.R.color.transparent
            )
        )
    }

    /**
     * Fetches the ad schedule for a slug once. A repeated slug returns early, and a null slug is
     * stored but sends no request.
     */
    fun getPlayerAdMobFromApiResponse(mediaSlugId: String?) {
        if (this.mediaSlugId == mediaSlugId) {
            return
        }
        this.mediaSlugId = mediaSlugId
        val call = mediaSlugId?.let { AppController.restClient?.gudShoServices?.getAdmobData(it) }
        call?.enqueue(object : Callback<DetailsResponse> {
            override fun onResponse(
                call: Call<DetailsResponse>,
                response: Response<DetailsResponse>
            ) {
                // State is reset at the start of every response, successful or not, so a failed
                // response leaves no ads scheduled.
                adList = ArrayList()
                adDuration = ArrayList()
                // Fixed capacity of 15 markers and flags, indexed in the order the API lists the
                // ads.
                adMarkerTimeInSeekbar = LongArray(15)
                adMarkerPlayedStatus = BooleanArray(15)
                playingAdIndexPosition = 0
                lastAdCheckSecond = 0
                if (response.isSuccessful) {
                    try {
                        val item: DetailsResponse? = response.body()
                        val detailPlayerConfigurationData = item?.response?.resData?.get(0)
                        Logger().logInfo("testing_player::" + detailPlayerConfigurationData?.masterDetailsId?.ads)
                        // The !! throws when ads is missing, and the catch then leaves the lists
                        // empty. Entries with a null adDuration or adUrl add nothing to the
                        // matching list.
                        for (adValue in detailPlayerConfigurationData?.masterDetailsId?.ads!!.indices) {
                            detailPlayerConfigurationData.masterDetailsId?.ads!![adValue].adDuration?.let {
                                adDuration.add(
                                    it.toInt()
                                )
                            }
                            detailPlayerConfigurationData.masterDetailsId?.ads!![adValue].adDuration?.let {
                                adMarkerTimeInSeekbar[adValue] =
                                    (it.toInt() * 1000).toLong()
                            }
                            adMarkerPlayedStatus[adValue] = false
                            detailPlayerConfigurationData.masterDetailsId?.ads!![adValue].adId?.adUrl?.let {
                                adList.add(it)
                            }
                        }
                        // Sorts by ad second and reorders adList to match. For example, seconds
                        // [60, 10, 30] with urls [a, b, c] give order [1, 2, 0], so adList becomes
                        // [b, c, a] and adDuration becomes [10, 30, 60]. getOrNull yields null
                        // where adList is shorter, and the marker arrays keep the API order.
                        val sortedOrder = adDuration.indices.sortedBy { adDuration[it] as Int }
                        adList = ArrayList(sortedOrder.map { adList.getOrNull(it) })
                        adDuration.sortBy {
                            it as Int
                        }
                        Logger().logInfo("testing")

                    } catch (e: Exception) {
                        Logger().logError(e)
                    }
                }
            }

            // A failed call only logs. The previous ad lists remain, and mediaSlugId already holds
            // the new slug, so that slug is not requested again.
            override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                Logger().logErrorThrowable("api_response", t)
            }
        })
    }

    /**
     * Subclass hook that the ad checker calls with the URL of the ad that is due; the base version
     * does nothing.
     */
    open fun loadAd(adUnitId: String) {}


    var preAdPlayed = false

    fun logInfo(message: String) {
    }


    override fun onAdProgress(p0: AdMediaInfo, p1: VideoProgressUpdate) {
        logInfo("ad_progress")
    }

    override fun onBuffering(p0: AdMediaInfo) {
        logInfo("ad_bufferring")

    }

    /**
     * Content completion, ad end and ad error all bring the controls back through
     * visibleController.
     */
    override fun onContentComplete() {
        logInfo("ad_completed")
        visibleController()
    }

    override fun onEnded(adMediaInfo: AdMediaInfo) {
        logInfo("ad_ended")
        visibleController()
    }

    override fun onError(adMediaInfo: AdMediaInfo) {
        logInfo("ad_error")
        visibleController()
    }

    override fun onLoaded(adMediaInfo: AdMediaInfo) {
        logInfo("ad_loaded")
    }

    /**
     * Ad pause, play and resume all hide the content controls through hideControllerWhenAdLoaded.
     */
    override fun onPause(adMediaInfo: AdMediaInfo) {
        logInfo("ad_pause")
        hideControllerWhenAdLoaded()
    }

    override fun onPlay(adMediaInfo: AdMediaInfo) {
        logInfo("ad_play")
        hideControllerWhenAdLoaded()
    }
    override fun onResume(adMediaInfo: AdMediaInfo) {
        logInfo("ad_resume")
        hideControllerWhenAdLoaded()

    }

    override fun onVolumeChanged(p0: AdMediaInfo, p1: Int) {
    }

    /**
     * Hides every player control view found in playerView while an ad is shown. Ids missing from
     * the layout are skipped by the safe calls, and errors are only passed to logInfo.
     */
    fun hideControllerWhenAdLoaded() {
        try {
            playerView?.findViewById<ImageView>(R.id.exo_repeat_toggle)?.visibility = View.GONE
            playerView?.findViewById<TextView>(R.id.tx_bottom)?.visibility = View.GONE
            playerView?.findViewById<TextView>(R.id.channelNameTextView)?.visibility = View.GONE
            playerView?.findViewById<ConstraintLayout>(R.id.exo_controller_overlay)?.visibility =
                View.GONE
            playerView?.findViewById<RelativeLayout>(R.id.rl_dt_controller)?.visibility = View.GONE
            playerView?.findViewById<TextView>(R.id.tv_theater_mode)?.visibility = View.GONE
            playerView?.findViewById<TextView>(R.id.tv_vod_count)?.visibility = View.GONE
            playerView?.findViewById<TextView>(R.id.tv_back)?.visibility = View.GONE
            playerView?.findViewById<RelativeLayout>(R.id.rl_overlay_bottom_controller)?.visibility = View.GONE
            playerView?.findViewById<RelativeLayout>(R.id.llTimeDifference)?.visibility = View.GONE
            playerView?.findViewById<ConstraintLayout>(R.id.exo_controller_top)?.visibility = View.GONE
            playerView?.findViewById<ConstraintLayout>(R.id.clControls)?.visibility = View.GONE
            playerView?.findViewById<PlayerDefaultTimeBar>(R.id.exo_progress)?.visibility = View.GONE
            playerView?.findViewById<TextView>(R.id.exo_duration)?.visibility = View.GONE
            playerView?.findViewById<TextView>(R.id.exo_position)?.visibility = View.GONE
            playerView?.findViewById<ImageView>(R.id.exo_fullscreen_icon)?.visibility = View.GONE
        }catch (e:Exception){
            logInfo(e.toString())
        }
    }

    /**
     * Shows the same controls again, except exo_controller_overlay, which this method leaves as it
     * is.
     */
    fun visibleController() {
        try {
            playerView?.findViewById<ImageView>(R.id.exo_repeat_toggle)?.visibility = View.VISIBLE
            playerView?.findViewById<TextView>(R.id.tx_bottom)?.visibility = View.VISIBLE
            playerView?.findViewById<TextView>(R.id.channelNameTextView)?.visibility = View.VISIBLE
            playerView?.findViewById<RelativeLayout>(R.id.rl_dt_controller)?.visibility = View.VISIBLE
            playerView?.findViewById<TextView>(R.id.tv_theater_mode)?.visibility = View.VISIBLE
            playerView?.findViewById<TextView>(R.id.tv_vod_count)?.visibility = View.VISIBLE
            playerView?.findViewById<TextView>(R.id.tv_back)?.visibility = View.VISIBLE
            playerView?.findViewById<RelativeLayout>(R.id.rl_overlay_bottom_controller)?.visibility = View.VISIBLE
            playerView?.findViewById<RelativeLayout>(R.id.llTimeDifference)?.visibility = View.VISIBLE
            playerView?.findViewById<ConstraintLayout>(R.id.exo_controller_top)?.visibility =
                View.VISIBLE
            playerView?.findViewById<ConstraintLayout>(R.id.clControls)?.visibility = View.VISIBLE
            playerView?.findViewById<PlayerDefaultTimeBar>(R.id.exo_progress)?.visibility =
                View.VISIBLE
            playerView?.findViewById<TextView>(R.id.exo_duration)?.visibility = View.VISIBLE
            playerView?.findViewById<TextView>(R.id.exo_position)?.visibility = View.VISIBLE
            playerView?.findViewById<ImageView>(R.id.exo_fullscreen_icon)?.visibility = View.VISIBLE
        }catch (e:Exception){
            logInfo(e.toString())
        }
    }
}
