/*
 * Receives broadcasts whose "action" extra picks an offline-download step: "7" pauses, and "8"
 * deletes the download named by the "slug" extra. Any other action, or a null intent, matches no
 * branch and does nothing.
 */
package com.caldebex.casting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.caldebex.app.Utils

class NotificationActionController : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        val slug: String? = intent?.getStringExtra("slug")

        when (intent?.getStringExtra("action")) {

            // Pause download
            "7" -> {
                val utils = Utils()
                utils.pauseOfflineDownload()

            }

            "8" -> {
                // Delete download
                val utils = Utils()
                utils.deleteOfflineDownload(0, "", slug)
            }
        }
    }
}
