/*
 * Turns each OneSignal push into a notification that this app builds itself.
 * remoteNotificationReceived passes the payload to createNotificationChannel, which normalises the
 * colours and updates a stored count. notificationDataBinder then creates the channel and resolves
 * dynamic links, and updateUrl builds the tap intent and loads the large icon. checkImageUrl and
 * getBigImage fetch an optional big picture, and sendNotificationData posts the result. Image
 * loads and link resolution are asynchronous, so each step calls the next from its callback, and
 * every success or failure path ends in a single post. The context, the large icon bitmap and both
 * colour strings live in fields that are set early in the chain and read when the notification is
 * built.
 */
package com.caldebex

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.Notification
import com.caldebex.home.view.DashboardBaseView
import com.onesignal.OSNotification
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import kotlin.random.Random

class NotificationReceiverExtenderService : OneSignal.OSRemoteNotificationReceivedHandler {
    /**
     * Set by remoteNotificationReceived; while it is null, notificationDataBinder does nothing and
     * no notification is posted.
     */
    @JvmField
    var applicationContext: Context? = null
    /**
     * Null unless the large icon loaded for the current push; sendNotificationData passes it to
     * setLargeIcon as it is.
     */
    @JvmField
    var largeImageBitmap: Bitmap? = null
    /**
     * Empty means sendNotificationData sets no lights; otherwise it holds a colour string with a
     * leading '#'.
     */
    @JvmField
    var ledColor: String = ""
    /**
     * Never empty once createNotificationChannel has run: it holds either the payload's accent
     * colour with '#' ensured or the fixed default.
     */
    @JvmField
    var ascentColor:String = ""

    @SuppressLint("UnspecifiedImmutableFlag")
    override fun remoteNotificationReceived(
        context: Context,
        notificationReceivedEvent: OSNotificationReceivedEvent
    ) {
        // Must be stored before createNotificationChannel runs, because the later steps read the
        // context only from this field.
        applicationContext = context
        val data = notificationReceivedEvent.notification
        // Completing with null tells OneSignal not to display its own notification, so only the
        // one built by this class appears.
        notificationReceivedEvent.complete(null)
        createNotificationChannel(data)
        Log.e("DashboardView link", "notification: ${data.title}")
        Log.e("DashboardView link", "notification launchURL: ${data.launchURL}")
    }

    fun createNotificationChannel(data: OSNotification?) {
        try {
            // Every field is read through ?., so a null payload gives null texts and images and an
            // empty launch URL, and the chain still continues.
            val message = data?.body
            val title = data?.title
            val imageUrl = data?.bigPicture
            val largeImage = data?.largeIcon
            // Each push starts without the previous push's large icon and LED colour.
            largeImageBitmap = null
            ledColor = ""

            // A null or empty accent uses the fixed default, so substring(0, 1) below is only
            // reached when there is at least one character.
            if (TextUtils.isEmpty(data?.smallIconAccentColor)) {
                ascentColor = "#FFBB14"
            } else {
                ascentColor = data?.smallIconAccentColor.toString()
                // Color.parseColor needs a leading '#', so "FF0000" becomes "#FF0000".
                if (ascentColor.substring(0, 1) != "#"){
                    ascentColor = "#$ascentColor"
                }
            }

            // The LED colour is optional; when it is absent ledColor stays empty. Otherwise the
            // same '#' prefix rule applies, e.g. "00FF00" becomes "#00FF00".
            if (!TextUtils.isEmpty(data?.ledColor)) {
                ledColor = data?.ledColor.toString()
                if (ledColor.substring(0, 1) != "#"){
                    ledColor = "#$ledColor"
                }
            }

            // A null launch URL becomes an empty string here, and no link is passed on.
            var launchUrl = data?.launchURL?.toString() ?: ""
            // All whitespace is removed, not only at the ends, e.g. " ab c " becomes "abc".
            launchUrl = launchUrl.replace("\\s".toRegex(), "")
            val dbHelper = DatabaseHelper()
            // The first push stores a count of 1. Later pushes write a Notification with id 1 and
            // the first row's count plus one, e.g. 4 becomes 5. If getNotificationStatus returns
            // null, this test is false, the else branch finds no count and nothing is written.
            if (dbHelper.getNotificationStatus()?.isEmpty() == true) {
                dbHelper.insertNotificationStatus(Notification(1, 1))
            } else {
                val count = dbHelper.getNotificationStatus()?.get(0)?.notificationCount
                if (count != null) {
                    val currentCount = count + 1
                    dbHelper.insertNotificationStatus(Notification(1, currentCount))
                }
            }

            // Reached only after the count update; an exception anywhere above skips posting and
            // is logged instead.
            notificationDataBinder(title, message, launchUrl, largeImage, imageUrl)

        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    //DashboardView Notification Image and Title.
    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("UnspecifiedImmutableFlag")
    fun notificationDataBinder(
        title: String?,
        message: String?,
        url: String?,
        largeImage: String?,
        imageUrl: String?
    ) {
        // Without a stored context the whole chain stops here.
        applicationContext?.let { context ->
            Utils().sendNotificationUpdation(context)
            Utils().sendNotificationRefresh(context)
            val mNotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // The channel id is the app name string, the same id sendNotificationData builds with,
            // so every post lands in this channel.
            val notificationChannelId = context.getString(R.string.app_name)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                // Named after the push title and described by its body; creating it again with the
                // same id keeps one channel, and Android updates its name and description.
                val mChannel = NotificationChannel(
                    notificationChannelId, title, importance)
                mChannel.description = message
                mNotificationManager.createNotificationChannel(mChannel)
            }
            // An empty URL parses to a Uri with no host, so pushes without a launch URL take the
            // direct updateUrl path below.
            val redirectionLink = Uri.parse(url)
            val host = redirectionLink?.host
            // This host is resolved asynchronously by Firebase Dynamic Links. If it fails or
            // returns null, the original URL is used.
            if (host == "app-links.example") {
                val pendingDynamicLinkData: Task<PendingDynamicLinkData> =
                    Firebase.dynamicLinks.getDynamicLink(redirectionLink)
                // A null result keeps the original URL. A result whose link is null passes null
                // on, which ends up as a null "link" extra.
                pendingDynamicLinkData.addOnSuccessListener {
                    if (it == null) {
                        updateUrl(url, largeImage, imageUrl, title, message, mNotificationManager, context)
                    }
                    it?.let {
                        val redirectionLinks = it.link
                        updateUrl(
                            redirectionLinks?.toString(),
                            largeImage,
                            imageUrl,
                            title,
                            message,
                            mNotificationManager,
                            context
                        )
                    }
                }.addOnFailureListener {
                    updateUrl(url, largeImage, imageUrl, title, message, mNotificationManager, context)
                }
            } else {
                updateUrl(url, largeImage, imageUrl, title, message, mNotificationManager, context)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun updateUrl(
        url: String?,
        largeImage: String?,
        imageUrl: String?,
        title: String?,
        message: String?,
        mNotificationManager: NotificationManager,
        context: Context?
    ) {
        Logger().logInfo("REDIRECTION_LINK::${url?.trim().toString()}")
        context?.let {

            // The trimmed URL goes into the "link" extra; a null or blank URL stores null there.
            val intent =
                Intent(context, DashboardBaseView::class.java)
                    .putExtra("link", url?.trim()?.takeIf { it.isNotEmpty() })
            // If DashboardBaseView is already on top, CLEAR_TOP with SINGLE_TOP delivers the
            // intent to that instance instead of starting another one.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            var pendingIntent: PendingIntent? = null
            // A random request code keeps each push's PendingIntent separate, so a later push does
            // not overwrite an earlier one's link extra. From Android 12 a mutability flag is
            // required, hence FLAG_IMMUTABLE on that branch.
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context, Random.nextInt(), intent, PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context, Random.nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            // With no large icon, largeImageBitmap stays null as reset in
            // createNotificationChannel, and the chain goes straight to the big-picture step.
            if (largeImage.isNullOrEmpty()) {
                checkImageUrl(
                    imageUrl, title, message, pendingIntent, mNotificationManager,
                    context
                )
            } else {
                Logger().logInfo("GLIDE::${largeImage}")

                Glide.with(context)
                    .asBitmap()
                    .load(largeImage)
                    .thumbnail(0.1f)
                    .into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            // Stored in a field that sendNotificationData reads.
                            largeImageBitmap = resource
                            checkImageUrl(
                                imageUrl, title, message, pendingIntent, mNotificationManager,
                                context
                            )
                        }

                        // A failed icon load still continues, leaving largeImageBitmap null, so a
                        // bad icon URL does not stop the post.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            checkImageUrl(
                                imageUrl, title, message, pendingIntent, mNotificationManager,
                                context
                            )
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })

            }
        }
    }

    fun checkImageUrl(
        imageUrl: String?,
        title: String?,
        message: String?,
        pendingIntent: PendingIntent?,
        mNotificationManager: NotificationManager,
        context: Context
    ) {
        // A null or empty image URL posts a plain notification with isBigPictureType false;
        // otherwise the picture is loaded first.
        if (imageUrl.isNullOrEmpty()) {
            sendNotificationData(
                title, message, null, pendingIntent, mNotificationManager,
                false, context
            )
        } else {
            getBigImage(
                imageUrl,
                title,
                message,
                pendingIntent,
                mNotificationManager,
                context
            )
        }
    }

    //DashboardView send BigPicture Notification Data.
    @SuppressLint("UnspecifiedImmutableFlag")
    @RequiresApi(Build.VERSION_CODES.M)
    fun getBigImage(
        imageUrl: String?, title: String?,
        message: String?, pendingIntent: PendingIntent?, mNotificationManager: NotificationManager, context: Context?
    ) {
        context?.let {
            try {
                // A failed load goes to onLoadFailed, which posts the notification without the
                // big picture.
                Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .error(R.drawable.no_image)
                    .into(object : CustomTarget<Bitmap?>() {
                        // Only this path passes true, so BigPictureStyle is applied only when a
                        // bitmap actually loaded.
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            sendNotificationData(
                                title,
                                message,
                                resource,
                                pendingIntent,
                                mNotificationManager,
                                true,
                                context
                            )

                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            sendNotificationData(
                                title, message, null, pendingIntent, mNotificationManager,
                                false, context
                            )
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                    })
            } catch (e: java.lang.Exception) {
                e.message
            }

        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("UnspecifiedImmutableFlag")
    fun sendNotificationData(
        title: String?,
        message: String?,
        bitmap: Bitmap?,
        pendingIntent: PendingIntent?,
        mNotificationManager: NotificationManager,
        isBigPictureType: Boolean,
        context: Context?
    ) {
        try {
            context?.let {
             val   notificationChannelId = it.getString(R.string.app_name)
                val notificationBuilder = NotificationCompat.Builder(it, notificationChannelId)
                notificationBuilder.setSmallIcon(R.drawable.gracemedia_logo)
                // Reads the field, so the large icon is whatever updateUrl's load stored for this
                // push, or null.
                notificationBuilder.setLargeIcon(largeImageBitmap)
                notificationBuilder.setContentTitle(title)
                if (!TextUtils.isEmpty(ascentColor)){
                    // Color.parseColor throws on a malformed value. The colour is then skipped and
                    // the notification is still posted.
                    runCatching { Color.parseColor(ascentColor) }.onSuccess { c -> notificationBuilder.color = c }
                }
                // Colorized is requested every time; the accent colour decides the tint only when
                // it parsed above.
                notificationBuilder.setColorized(true)
                if (!TextUtils.isEmpty(ledColor)){
                    // LED on for 500 ms and off for 2000 ms, set only when ledColor is non-empty
                    // and parses.
                    runCatching { Color.parseColor(ledColor) }.onSuccess { c -> notificationBuilder.setLights(c, 500, 2000) }
                }
                notificationBuilder.setContentText(message)
                if (isBigPictureType) {
                    notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                }
                notificationBuilder.setContentIntent(pendingIntent)
                notificationBuilder.setAutoCancel(true)
                // PRIORITY_MAX applies before Android O; from O onward the channel's
                // IMPORTANCE_HIGH decides.
                notificationBuilder.priority = NotificationCompat.PRIORITY_MAX
                // A random id makes each push a new notification; reusing an id would replace the
                // earlier one.
                mNotificationManager.notify((Random.nextInt()), notificationBuilder.build())
            }


        } catch (e: Exception) {
            // Any failure while building or posting is logged, and that push shows nothing.
            Logger().logError(e)
        }
    }

}
