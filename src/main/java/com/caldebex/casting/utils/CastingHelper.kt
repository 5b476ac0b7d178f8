/*
 * Gives UI and player code one static entry point to the cast service for connection, playback
 * control, metadata setup, the promo view model and the notification's remote views. The
 * remote-view getters and getMediaController assert non-null with !!. They throw
 * NullPointerException whenever the service returns null, so callers must only use them once the
 * service holds those values.
 */
package com.caldebex.casting.utils

import android.widget.AdapterView
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.connectsdk.service.capability.MediaControl
import com.caldebex.app.AppController
import com.caldebex.player.observables.PromoPlayerObservable

/**
 * Holds no state of its own. Every member calls AppController.castService anew and forwards
 * to it, so results follow whatever service instance is current.
 */
object CastingHelper {

    fun refreshConnection() = AppController.castService.onConnectDevice()

    fun isCastConnectionEnabled(): Boolean = AppController.castService.isDeviceConnected()

    fun isMediaMetaDataAvailable(): Boolean = AppController.castService.isMediaMetaDataAvailable()

    /**
     * toInt() narrows whatever numeric type the service reports to Int before callers see it.
     */
    fun getConnectionStatus(): Int = AppController.castService.getConnectionStatus().toInt()

    /**
     * Returns the service's Builder directly, so callers read fields through its getters and
     * properties.
     */
    fun getPlayingMediaMetaData(): CastingMediaMetaData.Builder =
        AppController.castService.getPlayingMediaMetaData()

    /**
     * Returns the service's Int playback code, not a Boolean, despite the service method's name.
     */
    fun playingState(): Int = AppController.castService.isPlaying()

    fun getConnectedDeviceName(): String = AppController.castService.getConnectedDeviceName()

    fun onCastPause() = AppController.castService.onCastDevicePause()

    fun onCastPlay() = AppController.castService.onCastDevicePlay()

    fun onCastSeekForward() = AppController.castService.onCastSeekForward()

    fun onCastSeekBackward() = AppController.castService.onCastSeekBackward()

    fun onCastSeekTo(position: Long) = AppController.castService.onCastSeekTo(position)

    fun onCastDisconnect() = AppController.castService.onCastDisconnect()

    fun onCastGetPlayBackState() = AppController.castService.getPlayBackState()

    fun getDeviceClickListener(): AdapterView.OnItemClickListener =
        AppController.castService.getDeviceClickListener()

    /**
     * Overload without a thumbnail argument. Title may be null in both overloads, and both forward
     * autoPlay and type unchanged.
     */
    fun initiateCastPlayerMetadata(title: String?, autoPlay: Boolean, type: Int) =
        AppController.castService.initiateCastPlayerMetadata(title, autoPlay, type)

    /**
     * Same as the shorter overload, but also forwards the nullable Long thumnail value to the
     * service.
     */
    fun initiateCastPlayerMetadata(
        title: String?,
        thumnail: Long?,
        autoPlay: Boolean,
        type: Int
    ) = AppController.castService.initiateCastPlayerMetadata(title, thumnail, autoPlay, type)

    fun setBigScreenRemoveView(res: RemoteViews) =
        AppController.castService.setBigScreenRemoveView(res)

    fun setPromoViewModel(res: PromoPlayerObservable) =
        AppController.castService.setPromoViewModel(res)

    fun setSmallScreenRemoveView(res: RemoteViews) =
        AppController.castService.setSmallScreenRemoveView(res)

    /**
     * Throws NullPointerException if the service holds no small remote view, for example before
     * setSmallScreenRemoveView has supplied one.
     */
    fun getSmallScreenRemoteView(): RemoteViews = AppController.castService.getSmallScreenRemoteView()!!

    fun getBigScreenRemoteView(): RemoteViews = AppController.castService.getBigScreenRemoteView()!!

    /**
     * Unlike the remote-view getters, this one passes null through, so callers must handle a
     * missing view model.
     */
    fun getPromoViewModel(): PromoPlayerObservable? = AppController.castService.getPromoViewModel()

    fun setNotificationBuilder(res: NotificationCompat.Builder) =
        AppController.castService.setNotificationBuilder(res)

    fun getNotificationBuilder(): NotificationCompat.Builder =
        AppController.castService.getNotificationBuilder()

    fun setNotificationManager(res: NotificationManagerCompat) =
        AppController.castService.setNotificationManager(res)

    fun getNotificationManager(): NotificationManagerCompat =
        AppController.castService.getNotificationManager()

    /**
     * Throws NullPointerException while the service's mediaController is null.
     */
    fun getMediaController(): MediaControl = AppController.castService.mediaController!!

}
