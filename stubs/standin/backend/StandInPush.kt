// Stand-in for the app's backend: its push sender. It hands a notification to the app's OneSignal
// extension the way OneSignal 4.8.12 does when a push arrives (OSNotification built from the push
// payload, wrapped in an OSNotificationController and an OSNotificationReceivedEvent, then
// remoteNotificationReceived(context, event)), and keeps it in the notifications list.
package standin.backend

import android.content.Context
import com.onesignal.OSNotification
import com.onesignal.OSNotificationController
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import java.util.UUID
import org.json.JSONObject

object StandInPush {

    /** The push as FCM delivers it to OneSignal: "alert", "title", "bicon", and "custom" with id, url and data. */
    @JvmStatic
    fun payload(title: String, body: String, link: String = "", bigPicture: String = "", largeIcon: String = ""): JSONObject {
        val custom = JSONObject()
        custom.put("i", UUID.randomUUID().toString())
        if (link.isNotEmpty()) custom.put("u", link)
        val extra = JSONObject()
        if (link.isNotEmpty()) extra.put("link", link)
        custom.put("a", extra)
        val p = JSONObject()
        p.put("custom", custom.toString())
        p.put("alert", body)
        p.put("title", title)
        if (bigPicture.isNotEmpty()) p.put("bicon", bigPicture)
        if (largeIcon.isNotEmpty()) p.put("licon", largeIcon)
        p.put("google.sent_time", System.currentTimeMillis())
        p.put("google.ttl", 259200)
        return p
    }

    /**
     * Delivers a push to [extension] (the app's OneSignal.OSRemoteNotificationReceivedHandler) and,
     * with a [backend] and [account], adds it to that account's notifications list. Returns the event.
     */
    @JvmStatic
    @JvmOverloads
    fun deliver(
        context: Context,
        extension: OneSignal.OSRemoteNotificationReceivedHandler,
        title: String,
        body: String,
        link: String = "",
        bigPicture: String = "",
        backend: StandInBackend? = null,
        account: Account? = null
    ): OSNotificationReceivedEvent {
        backend?.addNotification(account, title, body, link, bigPicture)
        val json = payload(title, body, link, bigPicture)
        val notification = OSNotification::class.java
            .getDeclaredConstructor(java.util.List::class.java, JSONObject::class.java, Int::class.javaPrimitiveType)
            .also { it.isAccessible = true }
            .newInstance(null, json, (System.currentTimeMillis() % Int.MAX_VALUE).toInt())
        val controller = OSNotificationController::class.java
            .getDeclaredConstructor(Context::class.java, OSNotification::class.java, JSONObject::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, java.lang.Long::class.java)
            .also { it.isAccessible = true }
            .newInstance(context, notification, json, false, true, System.currentTimeMillis() / 1000)
        val event = OSNotificationReceivedEvent::class.java
            .getDeclaredConstructor(OSNotificationController::class.java, OSNotification::class.java)
            .also { it.isAccessible = true }
            .newInstance(controller, notification)
        extension.remoteNotificationReceived(context, event)
        return event
    }
}
