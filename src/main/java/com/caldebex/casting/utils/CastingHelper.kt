package com.caldebex.casting.utils

import android.widget.AdapterView
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.connectsdk.service.capability.MediaControl
import com.caldebex.app.AppController
import com.caldebex.player.observables.PromoPlayerObservable

/**
 * Holds no state of its own. Every member calls AppController.getCastService() anew and forwards
 * to it, so results follow whatever service instance is current.
 */
object CastingHelper {

    fun refreshConnection() = AppController.getCastService().onConnectDevice()

    fun isCastConnectionEnabled(): Boolean = AppController.getCastService().isDeviceConnected()

    fun isMediaMetaDataAvailable(): Boolean = AppController.getCastService().isMediaMetaDataAvailable()

    /**
     * The service's status is narrowed with toInt() before it is returned.
     */
    fun getConnectionStatus(): Int = AppController.getCastService().getConnectionStatus().toInt()

    fun getPlayingMediaMetaData(): CastingMediaMetaData.Builder =
        AppController.getCastService().getPlayingMediaMetaData()

    /**
     * Returns the service's Int from isPlaying(), not a Boolean.
     */
    fun playingState(): Int = AppController.getCastService().isPlaying()

    fun getConnectedDeviceName(): String = AppController.getCastService().getConnectedDeviceName()

    fun onCastPause() = AppController.getCastService().onCastDevicePause()

    fun onCastPlay() = AppController.getCastService().onCastDevicePlay()

    fun onCastSeekForward() = AppController.getCastService().onCastSeekForward()

    fun onCastSeekBackward() = AppController.getCastService().onCastSeekBackward()

    fun onCastSeekTo(position: Long) = AppController.getCastService().onCastSeekTo(position)

    fun onCastDisconnect() = AppController.getCastService().onCastDisconnect()

    fun onCastGetPlayBackState() = AppController.getCastService().getPlayBackState()

    fun getDeviceClickListener(): AdapterView.OnItemClickListener =
        AppController.getCastService().getDeviceClickListener()

    fun initiateCastPlayerMetadata(title: String?, autoPlay: Boolean, type: Int) =
        AppController.getCastService().initiateCastPlayerMetadata(title, autoPlay, type)

    /**
     * This overload differs only by the nullable Long thumnail argument. Both overloads pass title
     * through as nullable.
     */
    fun initiateCastPlayerMetadata(
        title: String?,
        thumnail: Long?,
        autoPlay: Boolean,
        type: Int
    ) = AppController.getCastService().initiateCastPlayerMetadata(title, thumnail, autoPlay, type)

    /**
     * The RemoteViews, builder and manager setters and getters here all go through the same
     * service call, so callers share them through that instance.
     */
    fun setBigScreenRemoveView(res: RemoteViews) =
        AppController.getCastService().setBigScreenRemoveView(res)

    /**
     * Forwards to the service's setPromoFinished, not to a setter with this name.
     */
    fun setPromoViewModel(res: PromoPlayerObservable) =
        AppController.getCastService().setPromoFinished(res)

    fun setSmallScreenRemoveView(res: RemoteViews) =
        AppController.getCastService().setSmallScreenRemoveView(res)

    fun getSmallScreenRemoteView(): RemoteViews = AppController.getCastService().getSmallScreenRemoteView()

    fun getBigScreenRemoteView(): RemoteViews = AppController.getCastService().getBigScreenRemoteView()

    fun getPromoViewModel(): PromoPlayerObservable = AppController.getCastService().getPromoViewModel()

    fun setNotificationBuilder(res: NotificationCompat.Builder) =
        AppController.getCastService().setNotificationBuilder(res)

    fun getNotificationBuilder(): NotificationCompat.Builder =
        AppController.getCastService().getNotificationBuilder()

    fun setNotificationManager(res: NotificationManagerCompat) =
        AppController.getCastService().setNotificationManager(res)

    fun getNotificationManager(): NotificationManagerCompat =
        AppController.getCastService().getNotificationManager()

    /**
     * Reads the service's mediaController property directly rather than calling a method.
     */
    fun getMediaController(): MediaControl = AppController.getCastService().mediaController

}
