package com.caldebex.offlinedownload.helper

import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.OfflineDownload
import com.caldebex.interfaces.onDownloadVideoExist

import java.io.File

/**
 * Checks the user's downloads against the server before the downloads list is shown: a title the
 * server no longer has (404) or no longer lets the user watch (is_allow false: rental expired,
 * purchase withdrawn) loses its download (row, season rows and folder). A title that cannot be
 * checked (no answer) is kept. Runs off the main thread; the callback says whether any download
 * is left.
 */
class OfflineDownloadHelper {

    fun checkVideoValidity(downloadList: List<OfflineDownload>, callback: onDownloadVideoExist) {
        Thread {
            var anyLeft = false
            for (download in downloadList) {
                // A season's row is keyed by title slug + season id; its video_slug is a slug the server knows.
                if (isStillAllowed(download.videoSlug.ifEmpty { download.slug })) {
                    anyLeft = true
                } else {
                    removeDownload(download)
                }
            }
            callback.onVideoExist(anyLeft)
        }.start()
    }

    private fun isStillAllowed(slug: String): Boolean {
        try {
            val response = AppController.restClient?.gudShoServices
                ?.getPaymentDetailsBySearchName(slug)?.execute() ?: return true
            if (response.code() == 404) {
                return false
            }
            if (!response.isSuccessful) {
                return true
            }
            return response.body()?.response?.resShoDetails?.isAllow != false
        } catch (e: Exception) {
            Logger().logError(e)
            return true
        }
    }

    private fun removeDownload(download: OfflineDownload) {
        try {
            val userId = DatabaseHelper().getUserId().toString()
            File(download.downloadPath.toString()).deleteRecursively()
            if (download.shoType == 2) {
                DatabaseHelper().deleteSeriesDetails(download.id, download.seasonId)
            }
            DatabaseHelper().deleteDownloadedVideo(listOf(download.slug), userId)
            Utils().sendDownloadStatusAction(download.slug, 5, download.downloadPercentage)
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }
}
