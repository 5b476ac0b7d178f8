/*
 * Runs as a started service that builds the cast control notification and keeps it current.
 * onCreate creates both RemoteViews, wires their buttons to CastingActionController broadcasts,
 * sets up the builder and channel, and stores views, builder and manager in CastingHelper. The
 * public update methods then edit those stored views and repost. Each update method returns early
 * until viewsBuilt is true; once past that check, each one ends in postNotification. The thumbnail
 * loads asynchronously and triggers one more post when it arrives or fails.
 */
package com.caldebex.casting.manager

import android.app.NotificationChannel
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.connectsdk.R
import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.home.view.DashboardBaseView

class NotificationManager : Service() {

    override fun onCreate() {
        super.onCreate()
        // Runs again whenever the system recreates the service, which rebuilds and re-registers
        // every notification object. A title the TV took before the service was created is shown
        // now.
        initializeNotification()
        if (CastingHelper.isMediaMetaDataAvailable()) updateMetaDataDetails()
    }

    /**
     * initialize notification with all the associated views to facilitate the casting function.
     */
    private fun initializeNotification() {
        //To define the remote views of small and big screen
        val smallScreenRemote =
            RemoteViews(AppController.instance.packageName, R.layout.small_screen)

        val bigScreenRemote =
            RemoteViews(AppController.instance.packageName, R.layout.big_screen)

        //Defines onclick on notification to open the app
        val appIntent = Intent(AppController.instance, DashboardBaseView::class.java)
        // If the dashboard is already in the task, the activities above it are cleared and the
        // existing instance receives the intent instead of a new one being created.
        appIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The dashboard opens the full-screen remote for it.
        appIntent.putExtra("is_redirect_casting", true)
        initiateActionPendingIntentController(bigScreenRemote, smallScreenRemote)
        // Android 12 and later require an explicit mutability flag; FLAG_IMMUTABLE keeps the
        // holder from altering the intent.
        val appPendingIntent = PendingIntent.getActivity(
            AppController.instance,
            1,
            appIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        //Initialize notification manager
        val channelId: String = AppController.instance.getString(R.string.app_name)
        // The app name doubles as the channel id, so it must match the id given to the
        // NotificationChannel below. Before O the channel id is ignored and the priority set
        // further down applies instead.
        val notificationBuilder =
            NotificationCompat.Builder(AppController.instance, channelId)
        val notificationManager =
            NotificationManagerCompat.from(AppController.instance)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChanel =
                NotificationChannel(channelId, "GUDSHO_CUSTOM_VIEW", android.app.NotificationManager.IMPORTANCE_HIGH)
            // Creating a channel whose id already exists does not add a second one, so repeated
            // onCreate runs reuse it.
            notificationManager.createNotificationChannel(notificationChanel)

            notificationBuilder.setChannelId(channelId)

        }

        // Ongoing keeps the user from swiping the notification away.
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_cast_connected).setOngoing(true)
        notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())

        notificationBuilder.setWhen(System.currentTimeMillis())
        notificationBuilder.setCustomBigContentView(bigScreenRemote)
        notificationBuilder.setCustomContentView(smallScreenRemote)
        // Reposts under the same id update the notification without sounding or vibrating again.
        notificationBuilder.setOnlyAlertOnce(true)
        notificationBuilder.color = ContextCompat.getColor(AppController.instance, R.color.off_white)
        notificationBuilder.setContentIntent(appPendingIntent)
        notificationBuilder.priority = NotificationCompat.PRIORITY_MAX

        // Stored in CastingHelper so the update methods below can reach the same views, builder
        // and manager after this method returns.
        CastingHelper.setSmallScreenRemoveView(smallScreenRemote)
        CastingHelper.setBigScreenRemoveView(bigScreenRemote)
        CastingHelper.setNotificationBuilder(notificationBuilder)
        CastingHelper.setNotificationManager(notificationManager)

        // If viewsBuilt is already true at this point, this posts the connected layout as the
        // first state.
        updateDeviceConnectedStatus()
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * START_STICKY asks the system to recreate the service after it is killed, and recreation runs
     * onCreate again. The intent is never read, so a null redelivery changes nothing here.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    /**
     * Until the service has built the views (onCreate) there is nothing to update; onCreate then
     * shows the current state.
     */
    private fun viewsBuilt() = AppController.castService.getSmallScreenRemoteView() != null

    /**
     * Update notification UI when connected to cast device for casting.
     */
    fun updateDeviceConnectedStatus() {
        // Switches both views to the message layout: playback controls hidden and the "Connected
        // to" text shown. The big view also hides the listen-later container, which the small view
        // does not toggle.
        if (!viewsBuilt()) return
        CastingHelper.getBigScreenRemoteView()
            .setViewVisibility(R.id.playbackContainer, View.GONE)
        CastingHelper.getSmallScreenRemoteView()
            .setViewVisibility(R.id.playbackContainer, View.GONE)
        CastingHelper.getBigScreenRemoteView()
            .setViewVisibility(R.id.containerListenLater, View.GONE)
        CastingHelper.getBigScreenRemoteView().setViewVisibility(R.id.msgContainer, View.VISIBLE)
        CastingHelper.getSmallScreenRemoteView().setViewVisibility(R.id.msgContainer, View.VISIBLE)
        updateDeviceName()
        postNotification()
    }

    /**
     * Update notification UI when playing the video.
     */
    fun updateMetaDataDetails() {
        if (!viewsBuilt()) return
        // Read once, so title, description and thumbnail all come from the same object.
        val metaData = AppController.castService.getPlayingMediaMetaData()
        updateDeviceName()
        // Reverses updateDeviceConnectedStatus: playback and listen-later containers shown,
        // message container hidden.
        CastingHelper.getBigScreenRemoteView().setViewVisibility(R.id.playbackContainer, View.VISIBLE)
        CastingHelper.getBigScreenRemoteView().setViewVisibility(R.id.containerListenLater, View.VISIBLE)
        CastingHelper.getSmallScreenRemoteView().setViewVisibility(R.id.playbackContainer, View.VISIBLE)
        CastingHelper.getBigScreenRemoteView().setViewVisibility(R.id.msgContainer, View.GONE)
        CastingHelper.getSmallScreenRemoteView().setViewVisibility(R.id.msgContainer, View.GONE)

        CastingHelper.getSmallScreenRemoteView().setTextViewText(R.id.tv_title, metaData.videoTitle)
        CastingHelper.getBigScreenRemoteView().setTextViewText(R.id.tv_title, metaData.videoTitle)

        CastingHelper.getBigScreenRemoteView().setTextViewText(R.id.video_desc, metaData.videoDescription)
        CastingHelper.getSmallScreenRemoteView().setTextViewText(R.id.video_desc, metaData.videoDescription)

        // Starts an asynchronous load. The post at the end of this method goes out first with the
        // thumb view as it was; the load callback posts again once the bitmap or a failure
        // arrives.
        updateThumbImage(metaData.videoThumbImage)
        // Asks CastingHelper for the receiver's current playback state before the notification is
        // posted.
        CastingHelper.onCastGetPlayBackState()
        postNotification()
    }

    /**
     * Update notification UI with connected device name.
     */
    private fun updateDeviceName() {
        // Both views get the same text; if the device name is null, Kotlin's template prints it as
        // "Connected to null".
        CastingHelper.getSmallScreenRemoteView().setTextViewText(R.id.tv_msg, "Connected to ${CastingHelper.getConnectedDeviceName()}")
        CastingHelper.getBigScreenRemoteView().setTextViewText(R.id.tv_msg, "Connected to ${CastingHelper.getConnectedDeviceName()}")
    }

    /**
     * Update the video cover image.
     */
    private fun updateThumbImage(thumbImage: String?) {
        // Loads the image as a Bitmap with 35-pixel rounded corners; Glide treats a null
        // thumbImage as a failed load, which hides the thumb.
        Glide
            .with(AppController.instance)
            .asBitmap()
            .load(thumbImage)
            .transform(
                RoundedCorners(35)
            )
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    // Made visible again here because an earlier failed load may have hidden it.
                    CastingHelper.getSmallScreenRemoteView().setViewVisibility(R.id.thumb, View.VISIBLE)
                    CastingHelper.getBigScreenRemoteView().setViewVisibility(R.id.thumb, View.VISIBLE)
                    CastingHelper.getSmallScreenRemoteView().setImageViewBitmap(R.id.thumb, resource)
                    CastingHelper.getBigScreenRemoteView().setImageViewBitmap(R.id.thumb, resource)
                    postNotification()
                }

                // Nothing is changed when the load is cleared, so the views keep their last image.
                override fun onLoadCleared(placeholder: Drawable?) {}

                // A failed or null load hides the thumb on both views instead of leaving an old or
                // empty image.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    CastingHelper.getSmallScreenRemoteView().setViewVisibility(R.id.thumb, View.GONE)
                    CastingHelper.getBigScreenRemoteView().setViewVisibility(R.id.thumb, View.GONE)
                    postNotification()
                }
            })


    }

    /**
     * Update the video playback state changed according while playing  casting.
     */
    fun updatePlayBackState(state: Int) {
        if (!viewsBuilt()) return
        // Maps the helper's state codes to icons: 2 (playing) shows pause, 1 (paused) shows play,
        // and 3 (buffering) shows a loading circle. Only the big view has the backward and forward
        // icons. Any other value changes nothing, but the notification is still reposted.
        when (state) {
            2 -> {
                Logger().logInfo("NOTIFICATION___PLAYING")
                CastingHelper.getSmallScreenRemoteView()
                    .setImageViewResource(R.id.playPause, R.drawable.ic_notification_pause)
                CastingHelper.getBigScreenRemoteView()
                    .setImageViewResource(R.id.playPause, R.drawable.ic_notification_pause)
                CastingHelper.getBigScreenRemoteView()
                    .setImageViewResource(R.id.backward,
                        R.drawable.ic_notification_playing_state)
                CastingHelper.getBigScreenRemoteView()
                    .setImageViewResource(R.id.forward, R.drawable.ic_cross_)
            }

            3 -> {
                Logger().logInfo("NOTIFICATION___BUFFERING")
                CastingHelper.getSmallScreenRemoteView()
                    .setImageViewResource(R.id.playPause, R.drawable.ic_loading_circle)
                CastingHelper.getBigScreenRemoteView()
                    .setImageViewResource(R.id.playPause, R.drawable.ic_loading_circle)
                CastingHelper.getBigScreenRemoteView()
                    .setImageViewResource(R.id.backward,
                        R.drawable.ic_notification_buffering_state)
                CastingHelper.getBigScreenRemoteView()
                    .setImageViewResource(R.id.forward, R.drawable.ic_stop_casting)
            }

            1 -> {
                Logger().logInfo("NOTIFICATION___PAUSED")
                CastingHelper.getSmallScreenRemoteView()
                    .setImageViewResource(R.id.playPause, R.drawable.ic_notification_play)
                CastingHelper.getBigScreenRemoteView()
                    .setImageViewResource(R.id.playPause, R.drawable.ic_notification_play)
                CastingHelper.getBigScreenRemoteView()
                    .setImageViewResource(R.id.backward,
                        R.drawable.ic_notification_playing_state)
                CastingHelper.getBigScreenRemoteView()
                    .setImageViewResource(R.id.forward, R.drawable.ic_cross_)
            }
        }
        postNotification()
    }

    /**
     * From Android 13, posting needs POST_NOTIFICATIONS; without it the update is silently skipped.
     * The fixed id -111 is shared by every update, so each post replaces the same notification. A
     * failure to post is logged rather than crashing the service.
     */
    private fun postNotification() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                    AppController.instance,
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                CastingHelper.getNotificationManager().notify(-111,
                    CastingHelper.getNotificationBuilder().build())
            }
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    /**
     * Initiate the PendingIntent associated with all the cast controller actions.
     */
    private fun initiateActionPendingIntentController(
        bigScreenRemoteView: RemoteViews,
        smallScreenRemoteView: RemoteViews,
    ) {
        // Each button gets its own request code (5, 2, 3, 4) because PendingIntents that differ
        // only in extras count as the same one. With a shared code and no update flag, every
        // button would fire the extra of whichever intent was registered first.
        val closeIntent = Intent(AppController.instance, CastingActionController::class.java)
        closeIntent.putExtra("action", "5")
        val closePendingIntent: PendingIntent =
            PendingIntent.getBroadcast(AppController.instance,
                5,
                closeIntent,
                PendingIntent.FLAG_IMMUTABLE)

        val playPauseIntent =
            Intent(AppController.instance, CastingActionController::class.java)
        playPauseIntent.putExtra("action", "1")
        val playPausePendingIntent: PendingIntent =
            PendingIntent.getBroadcast(AppController.instance,
                2,
                playPauseIntent,
                PendingIntent.FLAG_IMMUTABLE)

        val backIntent = Intent(AppController.instance, CastingActionController::class.java)
        backIntent.putExtra("action", "3")
        val backPendingIntent: PendingIntent =
            PendingIntent.getBroadcast(AppController.instance,
                3,
                backIntent,
                PendingIntent.FLAG_IMMUTABLE)

        val forwardIntent = Intent(AppController.instance, CastingActionController::class.java)
        forwardIntent.putExtra("action", "4")
        val forwardPendingIntent: PendingIntent =
            PendingIntent.getBroadcast(AppController.instance,
                4,
                forwardIntent,
                PendingIntent.FLAG_IMMUTABLE)


        bigScreenRemoteView.setOnClickPendingIntent(R.id.close, closePendingIntent)
        smallScreenRemoteView.setOnClickPendingIntent(R.id.close, closePendingIntent)

        // playbackState sends the same "5" broadcast as the close button, so tapping either one
        // disconnects the cast.
        bigScreenRemoteView.setOnClickPendingIntent(R.id.playbackState, closePendingIntent)
        smallScreenRemoteView.setOnClickPendingIntent(R.id.playbackState, closePendingIntent)

        bigScreenRemoteView.setOnClickPendingIntent(R.id.playPause, playPausePendingIntent)
        smallScreenRemoteView.setOnClickPendingIntent(R.id.playPause, playPausePendingIntent)

        // Backward and forward are wired on the big view only; the small view has just close,
        // playbackState and playPause.
        bigScreenRemoteView.setOnClickPendingIntent(R.id.backward, backPendingIntent)

        bigScreenRemoteView.setOnClickPendingIntent(R.id.forward, forwardPendingIntent)

    }
}
