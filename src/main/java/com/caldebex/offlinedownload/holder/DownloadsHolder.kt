/*
 * Binds one saved offline download to a row of the downloads list, setting its title, image,
 * quality, movie or series label and a status view chosen by downloadStatus. bind is the entry
 * point: it first applies the layout for the row's shoType and then calls exactly one show method,
 * so each show method works on views that bind has already shown or hidden. Series rows read their
 * season title and counts from DatabaseHelper. Movie rows get their ring and label from the stored
 * percentage and, when resuming, from the size of the files on disk. Any exception during binding
 * is logged rather than thrown.
 */
package com.caldebex.offlinedownload.holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.OfflineDownload

import java.io.File
import java.text.DecimalFormat
import java.text.Format
import kotlin.math.log10
import kotlin.math.pow

class DownloadsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        // Most recently created holder
        var holder: DownloadsHolder? = null
            private set
    }
    var tvDownLoadTitle: TextView? = null
    var tvQuality: TextView? = null
    var tvDownloadQualityAmount: TextView? = null
    var shoTypeView: CardView? = null
    var tvTypeText: TextView? = null
    var ivShoSeriesImage: ImageView? = null
    var tvSubDownloadsStatus: TextView? = null
    var tvOptionTitle: TextView? = null
    var episodeSection: Group? = null
    var tvEpisodeDownloadsNumber: TextView? = null
    var tvEpisodedownloadsCount: TextView? = null
    var tvProgressBarIcon: ImageView? = null
    var tvProgressBar: CircularProgressIndicator? = null
    var ivSeriesNext: ImageView? = null

    /**
     * Views are looked up once here and reused on every bind; each field stays null if the id is
     * missing from the inflated layout, and every use below is null-safe.
     */
    init {
        tvDownLoadTitle = itemView.findViewById(R.id.tvDownLoadTitle)
        tvQuality = itemView.findViewById(R.id.tvQuality)
        tvDownloadQualityAmount = itemView.findViewById(R.id.tvDownloadQualityAmount)
        shoTypeView = itemView.findViewById(R.id.shoTypeView)
        tvTypeText = itemView.findViewById(R.id.tvTypeText)
        ivShoSeriesImage = itemView.findViewById(R.id.ivShoSeriesImage)
        tvSubDownloadsStatus = itemView.findViewById(R.id.tvSubDownloadsStatus)
        tvOptionTitle = itemView.findViewById(R.id.tvOptionTitle)
        episodeSection = itemView.findViewById(R.id.episodeSection)
        tvEpisodeDownloadsNumber = itemView.findViewById(R.id.tvEpisodeDownloadsNumber)
        tvEpisodedownloadsCount = itemView.findViewById(R.id.tvEpisodedownloadsCount)
        tvProgressBarIcon = itemView.findViewById(R.id.tvProgressBarIcon)
        tvProgressBar = itemView.findViewById(R.id.tvProgressBar)
        ivSeriesNext = itemView.findViewById(R.id.ivSeriesNext)
        holder = this
    }

    @SuppressLint("SetTextI18n")
    fun bind(download: OfflineDownload?) {
        // The whole bind sits in one try so that a failing lookup or query logs the error and
        // leaves the row partly bound instead of crashing the list.
        try {
            tvDownLoadTitle?.text = download?.title
            Utils().updateImageUsingGlide(download?.OfflineViewImage, ivShoSeriesImage)
            labelType(download?.shoType)
            // Maps quality 1 to "High" and 2 to "Medium"; null and every other value fall through
            // to "Low".
            tvQuality?.text = if (download?.quality == 1) "High" else if (download?.quality == 2) "Medium" else "Low"
            // Both branches set the same four views because holders are recycled, and a row that
            // was last bound as the other type would otherwise keep its visibility.
            if(download?.shoType == 2){
                tvProgressBar?.visibility = View.GONE
                ivSeriesNext?.visibility = View.VISIBLE
                tvDownloadQualityAmount?.visibility = View.GONE
                tvProgressBarIcon?.visibility = View.GONE
                // Takes the first entry of the season query, so an empty result throws here, is
                // caught below, and skips the count and status steps.
                tvEpisodeDownloadsNumber?.text =
                    DatabaseHelper().getSeasonDownloadedSeason(
                    download.id, download.seasonId)[0].seasonTitle
                tvEpisodedownloadsCount?.text =
                    DatabaseHelper().getSeasonDownloadedSeason(
                        download.id, download.seasonId).size.toString()
            }
            else{
                tvProgressBar?.visibility = View.VISIBLE
                tvDownloadQualityAmount?.visibility = View.VISIBLE
                tvProgressBarIcon?.visibility = View.VISIBLE
                ivSeriesNext?.visibility = View.GONE
            }
            // Only values 0 to 4 change the status views; null or any other value leaves them as
            // the previous bind of this recycled holder set them.
            if(download?.downloadStatus == 0){
                showDownloadStartingView(download)
            }
            else if(download?.downloadStatus == 2){
                showDownloadedView(download)
            }
            else if(download?.downloadStatus == 1){
                showDownladingView(download)
            }
            else if(download?.downloadStatus == 3){
                showResumeDownloadView(download)
            }
            else if(download?.downloadStatus == 4){
                showDownloadInQueueView()
            }

        } catch (e: Exception) {
            Logger().logError(e)
        }

    }

    /**
     * For shoType 1 the ring is drawn full at 100 in dark grey with no background, and the icon is
     * INVISIBLE rather than GONE so it still keeps its space in the layout.
     */
    fun showDownloadStartingView(download: OfflineDownload?){
        if(download?.shoType == 1){
            val color = ContextCompat.getColor(AppController.instance, R.color.darkGray)
            tvProgressBar?.progress = 100
            tvProgressBar?.setBackgroundResource(0)
            tvProgressBar?.setIndicatorColor(color)
            ivSeriesNext?.visibility = View.GONE
            tvProgressBarIcon?.visibility = View.INVISIBLE
            tvOptionTitle?.visibility = View.VISIBLE
        }
        else{
            tvOptionTitle?.visibility = View.GONE
        }
        tvSubDownloadsStatus?.text = "Starting"
    }
    @SuppressLint("SetTextI18n")
    fun showDownladingView(download: OfflineDownload?){
        if(download?.shoType == 1){
            tvOptionTitle?.setTextColor(ContextCompat.getColor(AppController.instance, R.color.blue))
            tvOptionTitle?.text = download.downloadPercentage.toString() + "%"
            tvOptionTitle?.visibility = View.VISIBLE
            val color = ContextCompat.getColor(AppController.instance, R.color.secondary)
            tvProgressBar?.setIndicatorColor(color)
            tvProgressBar?.progress = download.downloadPercentage
            tvProgressBarIcon?.setImageResource(R.drawable.icon_dash)
            ivSeriesNext?.visibility = View.GONE
            tvProgressBarIcon?.visibility = View.VISIBLE
            tvSubDownloadsStatus?.setTextColor(ContextCompat.getColor(AppController.instance, R.color.secondary))
            tvSubDownloadsStatus?.text = "Downloading..."
        }
        else{
            tvOptionTitle?.visibility = View.GONE
            tvSubDownloadsStatus?.setTextColor(ContextCompat.getColor(AppController.instance, R.color.secondary))
            val totalSeries = DatabaseHelper().getSeasonDownloadedSeason(download?.id.toString(), download?.seasonId.toString()).size
            // Adds one to the queried size so the item in progress is counted, for example 2
            // returned and 5 in the season gives "Downloading... 3/5".
            val inProcess = DatabaseHelper().getSeasonDownloadedDownloadingSeasonSize(download?.id.toString(), download?.seasonId.toString()) + 1
            tvSubDownloadsStatus?.text = "Downloading... $inProcess/$totalSeries"
        }
    }

    /**
     * The status text and colour apply to both row types, while only shoType 1 rows get the full
     * green ring and the completed icon.
     */
    fun showDownloadedView(download: OfflineDownload?){
        val color = ContextCompat.getColor(AppController.instance, R.color.successColor)
        tvProgressBar?.setIndicatorColor(color)
        tvSubDownloadsStatus?.setTextColor(ContextCompat.getColor(AppController.instance, R.color.black))
        tvSubDownloadsStatus?.text = "Downloaded"
        tvOptionTitle?.visibility = View.GONE
        if (download?.shoType == 1) {
            tvProgressBar?.setBackgroundResource(0)
            tvProgressBar?.setIndicatorColor(color)
            tvProgressBar?.progress = 100
            tvProgressBarIcon?.setImageResource(R.drawable.completed)
            tvProgressBarIcon?.visibility = View.VISIBLE
            tvOptionTitle?.visibility = View.GONE
        }
    }

    fun showResumeDownloadView(download: OfflineDownload?){
        if(download?.shoType == 1){
            // Measures what is on disk at downloadPath: a directory is summed through
            // getFolderSize, and a plain file uses its length, which is 0 when the path does not
            // exist.
            val file = File(download.downloadPath)
            val size = if (file.isDirectory) {
                val files = file.listFiles()
                var totalSize = 0L
                for (file_ in files) {
                    totalSize += getFolderSize(file_)
                }
                totalSize
            } else {
                file.length()
            }
            // The measured size is shown in brackets, for example 1536 bytes gives "(1.5 KB)".
            tvOptionTitle?.text = "(${getFileSize(size)})"
            ivSeriesNext?.visibility = View.GONE
            tvOptionTitle?.visibility = View.VISIBLE
            tvProgressBar?.progress = download.downloadPercentage
            val color = ContextCompat.getColor(AppController.instance, R.color.resume)
            tvProgressBar?.setIndicatorColor(color)
            tvProgressBarIcon?.setImageResource(R.drawable.ic_play_gray)
        }

        tvSubDownloadsStatus?.setTextColor(ContextCompat.getColor(AppController.instance, R.color.resume))
        tvSubDownloadsStatus?.text = "Resume"
    }

    /**
     * Takes no download, so it updates the same views for both row types: the ring goes to 0 with
     * the dash icon.
     */
    fun showDownloadInQueueView(){
        tvOptionTitle?.setTextColor(ContextCompat.getColor(AppController.instance, R.color.blue))
        tvSubDownloadsStatus?.setTextColor(ContextCompat.getColor(AppController.instance, R.color.secondary))
        tvProgressBarIcon?.setImageResource(R.drawable.icon_dash)
        tvProgressBar?.progress = 0
        tvSubDownloadsStatus?.text = "In Queue..."
    }

    /**
     * Recurses through every nested directory and adds up the lengths of the files it reaches;
     * directories themselves add nothing.
     */
    fun getFolderSize(file: File): Long {
        var size: Long = 0
        if (file.isDirectory) {
            for (child in file.listFiles()) {
                size += getFolderSize(child)
            }
        } else {
            size = file.length()
        }
        return size
    }

    fun labelType(shoType: Int?){
        // Series rows show episodeSection and movie rows hide it. Null and any value other than 1
        // are labelled as series.
        if(shoType == null || shoType != 1){
            episodeSection?.visibility = View.VISIBLE
            shoTypeView?.setCardBackgroundColor(ContextCompat.getColor(AppController.instance, R.color.offlineTypeSeries))
            tvTypeText?.text = AppController.instance.getString(R.string.series_offline)
        }
        else{
            episodeSection?.visibility = View.GONE
            shoTypeView?.setCardBackgroundColor(ContextCompat.getColor(AppController.instance, R.color.offlineTypeMovie))
            tvTypeText?.text = AppController.instance.getString(R.string.movie_offline)
        }
    }

    // Formats a byte count using 1024-based units
    fun getFileSize(size: Long?): String {
        val unit = arrayOf("B", "KB", "MB", "GB", "TB")
        // Zero and negative sizes return "0 B" before the logarithm, which would otherwise be
        // undefined for them.
        if (size != null && size <= 0L) {
            return "0 ${unit[0]}"
        }

        // The unit index is the whole part of log base 1024 of the size, for example 1536 gives
        // 1.058, so 1 and the unit "KB".
        val digitGroups = size?.let { (log10(it.toDouble()) / log10(1024.0)).toInt() }
        val decimalFormat: Format = DecimalFormat("#,##0.#")
        var num: Double? = null
        if (digitGroups != null) {
            // Divides by 1024 raised to that index, so 1536 becomes 1.5, which the "#,##0.#"
            // pattern prints with at most one decimal.
            num = size?.div(1024.0.pow(digitGroups.toDouble()))
        }
        val value = decimalFormat.format(num)
        return "$value ${unit[digitGroups!!]}"
    }


}
