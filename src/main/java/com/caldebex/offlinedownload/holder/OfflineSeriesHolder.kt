/*
 * Shows one episode row of an offline-downloaded series in a RecyclerView: its number, title,
 * poster, a delete checkbox and a download-state indicator. bind fills the static fields, then
 * fetches the series' download record by slug and this episode's current-season record through
 * DatabaseHelper. From these it chooses a queued, paused, downloaded or in-progress look. The
 * three update methods each set the status text, indicator colour, progress and icon, and hide the
 * download icon. The only state kept between binds is currentEpisodeDownloadingPercentage.
 */
package com.caldebex.offlinedownload.holder

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.SeriesOfflineDownload

import java.util.ArrayList

class OfflineSeriesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Written only by initSeriesDownloadView, after it logs this value. The log line therefore
     * shows the percentage from the previous call on this holder, which may have been bound to a
     * different episode.
     */
    private var currentEpisodeDownloadingPercentage: Int = 0
    private var mEpisodeName: TextView? = null
    private var mEpisodePoster: ImageView? = null
    private var mEpisodeBackground: ImageView? = null
    private var mEpisodeCount: TextView? = null
    /**
     * Other classes can read it, but it is assigned only in init.
     */
    var downloadingStatus: TextView? = null
        private set
    private var tvProgressBar: CircularProgressIndicator? = null
    private var tvProgressBarIcon: ImageView? = null
    private var downloadIcon: ImageView? = null
    var deleteCheckBox: CheckBox? = null
        private set

    /**
     * Views are looked up once for each holder. Every later access goes through ?., so a view
     * missing from the layout is skipped rather than updated.
     */
    init {
        mEpisodeName = itemView.findViewById(R.id.mEpisodeNameTextView)
        mEpisodePoster = itemView.findViewById(R.id.mEpisodePosterImageView)
        mEpisodeBackground = itemView.findViewById(R.id.mEpisodeBackgroundImageView)
        mEpisodeCount = itemView.findViewById(R.id.mEpisodeCountTextView)
        downloadingStatus = itemView.findViewById(R.id.downloadingStatus)
        tvProgressBar = itemView.findViewById(R.id.tvProgressBar)
        tvProgressBarIcon = itemView.findViewById(R.id.tvProgressBarIcon)
        downloadIcon = itemView.findViewById(R.id.downloadIcon)
        deleteCheckBox = itemView.findViewById(R.id.deleteCheckBox)
    }

    /**
     * position is zero-based and is shown one-based. For position 0 the count reads "1" and the
     * title reads "E1 " followed by the episode title.
     */
    fun bind(
        series: SeriesOfflineDownload?,
        position: Int,
        slug: String,
        isDeleteEnable: Boolean,
        selectedFieldForDelete: ArrayList<String>,
    ) {
        mEpisodeCount?.text = (position + 1).toString()
        mEpisodeName?.text = "E${position+1} ${series?.episodeTitle}"
        // Show or hide delete checkbox based on the flag
        showHideDeleteButton(isDeleteEnable)
        // Set on every bind because holders are reused. Without it, a recycled row would keep the
        // previous episode's check state.
        deleteCheckBox?.isChecked = selectedFieldForDelete.contains(series?.episodeId)

        setOutlineForEpisodeThumbnail(series);

        // These two database reads run on each bind, on the caller's thread. The ids are passed as
        // text through toString(), so a null record or id arrives as the text "null".
        val offLineData    = DatabaseHelper().getDownloadedData(slug)
        val currentSeasonOffLineDetailsData    = DatabaseHelper().getCurrentSeasonOffLineDetails(offLineData?.id.toString(),offLineData?.seasonId.toString(),series?.episodeId.toString())

        // Call the progress update function
        currentSeasonOffLineDetailsData?.let {
            // Status 4: the download is queued
            if(offLineData?.downloadStatus == 4){
                downloadingStatus?.text = "In Queue"
                downloadingStatus?.setTextColor(ContextCompat.getColor(AppController.instance, R.color.grace_blue))

                // Get the color for the indicator tint
                val redColor = ContextCompat.getColor(AppController.instance, R.color.grace_blue)

                // Set the indicator color
                tvProgressBar?.setIndicatorColor(redColor)

                // Set the Current Progress Percentage
                tvProgressBar?.progress = 0

                // Set the icon to the queued icon
                tvProgressBarIcon?.setImageResource(R.drawable.ic_start_loader)

                // Make the loader visible
                tvProgressBar?.visibility = View.VISIBLE
                tvProgressBarIcon?.visibility = View.VISIBLE

                // Hide the download icon
                downloadIcon?.visibility = View.GONE

            }else{
                // If the season record belongs to this episode, its status and percentage drive
                // the view. Otherwise the adapter's own item is used.
                if(series?.episodeId == currentSeasonOffLineDetailsData.episodeId) {
                    initSeriesDownloadView(currentSeasonOffLineDetailsData)
                }else{
                    initDownloadView(series)
                }
            }
        }
        // With no season record, the text is cleared and the loader is hidden. downloadIcon is
        // left as it was.
        if (currentSeasonOffLineDetailsData == null) {
            downloadingStatus?.text = ""
            tvProgressBar?.progress = 0
            tvProgressBar?.visibility = View.GONE
            tvProgressBarIcon?.visibility = View.GONE
        }
    }

    /**
     * VISIBLE when deletable; otherwise GONE, so the checkbox takes no space.
     */
    fun showHideDeleteButton(deletable : Boolean) {
        if(deletable){
            deleteCheckBox?.visibility = View.VISIBLE
        }else{
            deleteCheckBox?.visibility = View.GONE
        }
    }

    /**
     * Extending the outline's height by curveRadius pushes the bottom corners outside the view, so
     * only the top corners are rounded. For a height of 200 the rectangle is 201 tall, with a
     * radius of 1.
     */
    fun setOutlineForEpisodeThumbnail(series: SeriesOfflineDownload?) {
        val curveRadius = 1f
        mEpisodePoster?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // The framework passes the view being outlined, which the !! relies on.
                outline?.setRoundRect(0, 0, view!!.width, (view.height + curveRadius).toInt(), curveRadius)
            }
        }
        mEpisodePoster?.clipToOutline = true

        // Loads OfflineViewImage into the poster through Glide, between the two outline setups.
        Utils().updateImageUsingGlide(series?.OfflineViewImage, mEpisodePoster)


        mEpisodeBackground?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(0, 0, view!!.width, (view.height + curveRadius).toInt(), curveRadius)
            }
        }
        mEpisodeBackground?.clipToOutline = true
    }

    /**
     * The status is tested before the percentage, so a paused record (status 3) shows Resume even
     * at 100%. downloadPercentage must be non-null on the paused and in-progress paths, and it is
     * always read with !! at the end.
     */
    fun initSeriesDownloadView(seriesDownloadIndex: SeriesOfflineDownload?) {

        Logger().logInfo("DOWNLOADING_PERCENTAGE::${currentEpisodeDownloadingPercentage}")

        // Status 3: the download is paused
        if (seriesDownloadIndex?.downloadStatus == 3) {
            updateDownloadedResumeStatus(seriesDownloadIndex.downloadPercentage!!);
        } else if (seriesDownloadIndex?.downloadPercentage == 100) {
            updateDownloadedStatus()
        } else {
            updateDownloadingProgressStatus(seriesDownloadIndex?.downloadPercentage!!)
        }

        // Stores the percentage that was just shown, for the next call's log line.
        currentEpisodeDownloadingPercentage =
            seriesDownloadIndex?.downloadPercentage!!
    }


    /**
     * Same three-way choice as initSeriesDownloadView, applied to the adapter's item, without
     * logging or storing the percentage.
     */
    fun initDownloadView(seriesDownloadIndex: SeriesOfflineDownload?) {
        // Status 3: the download is paused
        if (seriesDownloadIndex?.downloadStatus == 3) {
            updateDownloadedResumeStatus(seriesDownloadIndex.downloadPercentage!!);
        } else if (seriesDownloadIndex?.downloadPercentage == 100) {
            updateDownloadedStatus()
        } else {
            updateDownloadingProgressStatus(seriesDownloadIndex?.downloadPercentage!!)
        }
    }

    /**
     * For 42 the text reads "Downloading 42%" and the ring is filled to 42. The loader icon and
     * grace_blue tint are the same as in the queued state.
     */
    fun updateDownloadingProgressStatus(it: Int) {
        downloadingStatus?.text = "Downloading $it%"
        downloadingStatus?.setTextColor(ContextCompat.getColor(AppController.instance, R.color.grace_blue))

        // Get the color for the indicator tint
        val redColor = ContextCompat.getColor(AppController.instance, R.color.grace_blue)

        // Set the indicator color
        tvProgressBar?.setIndicatorColor(redColor)

        // Set the Current Progress Percentage
        tvProgressBar?.progress = it

        // Set the icon to the loading icon
        tvProgressBarIcon?.setImageResource(R.drawable.ic_start_loader)

        // Make the loader visible
        tvProgressBar?.visibility = View.VISIBLE
        tvProgressBarIcon?.visibility = View.VISIBLE

        // Hide the download icon
        downloadIcon?.visibility = View.GONE
    }

    fun updateDownloadedStatus() {
        downloadingStatus?.text = "Downloaded"
        downloadingStatus?.setTextColor(ContextCompat.getColor(AppController.instance, R.color.white))

        // Clear the Background Color
        tvProgressBar?.setBackgroundResource(0)

        // Get the color for the red tint
        val redColor = ContextCompat.getColor(AppController.instance, R.color.red)

        // Set the indicator color
        tvProgressBar?.setIndicatorColor(redColor)

        // Set the Current Progress Percentage
        tvProgressBar?.progress = 100

        // Set the icon to the completed icon
        tvProgressBarIcon?.setImageResource(R.drawable.ic_complete_loader)

        // Make the loader visible
        tvProgressBar?.visibility = View.VISIBLE
        tvProgressBarIcon?.visibility = View.VISIBLE

        // Hide the download icon
        downloadIcon?.visibility = View.GONE
    }
    /**
     * A paused download keeps its partial progress in orange with the resume icon. For example, 60
     * leaves the ring 60% full under the "Resume" label.
     */
    fun updateDownloadedResumeStatus(it: Int) {
        downloadingStatus?.text = "Resume"
        downloadingStatus?.setTextColor(ContextCompat.getColor(AppController.instance, R.color.orange))

        // Clear the Background Color
        tvProgressBar?.setBackgroundResource(0)

        // Get the color for the orange tint
        val color = ContextCompat.getColor(AppController.instance, R.color.orange)

        // Set the indicator color
        tvProgressBar?.setIndicatorColor(color)

        // Set the Current Progress Percentage
        tvProgressBar?.progress = it

        // Set the icon to the resume icon
        tvProgressBarIcon?.setImageResource(R.drawable.ic_resume_loader)

        // Make the loader visible
        tvProgressBar?.visibility = View.VISIBLE
        tvProgressBarIcon?.visibility = View.VISIBLE

        // Hide the download icon
        downloadIcon?.visibility = View.GONE
    }
}
