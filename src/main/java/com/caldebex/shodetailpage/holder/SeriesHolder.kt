/*
 * Binds one episode row of a RecyclerView. The constructor looks up the row's child views once,
 * then bind fills them from a Data item: watch progress and play status, release date, numbered
 * title, collapsible description, poster and duration. It ends by looking up the episode's offline
 * download record and calling uiUpdateDownloadStatus, which shows one of three download states or
 * the plain download icon. That lookup starts from the shared DetailPageBaseView.downloadSlug, so
 * every row searches under the same downloaded item. Any exception inside bind is printed and
 * swallowed.
 */
package com.caldebex.shodetailpage.holder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.devs.readmoreoption.ReadMoreOption
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Constants
import com.caldebex.app.Utils
import com.caldebex.app.VideoCardType
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.SeriesOfflineDownload
import com.caldebex.model.Data
import com.caldebex.shodetailpage.view.DetailPageBaseView
import kotlin.math.roundToLong

class SeriesHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each view field is nullable because findViewById returns null when the layout lacks that id.
     * Every use goes through ?., so a missing view is skipped rather than crashing.
     */
    var mEpisodeName : TextView?
    var mEpisodeDescription : TextView?
    var mEpisodePoster : ImageView?
    var mEpisodeBackground : ImageView?
    var mEpisodeDuration: TextView?
    var mEpisodeCount: TextView?
    var mPlayStatus: TextView?
    var mEpisodeLeftTime: TextView?
    var mEpisodeDate: TextView?
    var mPlaySymbol: ImageView?
    var durationSeekbar : ProgressBar?

    var downloadingStatus: TextView?
    var tvProgressBar : CircularProgressIndicator?
    var tvProgressBarIcon : ImageView?
    var downloadIcon : ImageView?
    init {
        mEpisodeName = itemView.findViewById(R.id.mEpisodeName)
        mEpisodeDescription = itemView.findViewById(R.id.mEpisodeDescription)
        mEpisodePoster = itemView.findViewById(R.id.mEpisodePoster)
        mEpisodeBackground = itemView.findViewById(R.id.mEpisodeBackground)
        mEpisodeDuration = itemView.findViewById(R.id.mEpisodeDuration)
        mEpisodeCount = itemView.findViewById(R.id.mEpisodeCount)
        mPlayStatus = itemView.findViewById(R.id.mPlayStatus)
        mEpisodeLeftTime = itemView.findViewById(R.id.mEpisodeLeftTime)
        mEpisodeDate = itemView.findViewById(R.id.mEpisodeDate)
        mPlaySymbol = itemView.findViewById(R.id.mPlaySymbol)
        durationSeekbar = itemView.findViewById(R.id.durationSeekbar)
        downloadingStatus = itemView.findViewById(R.id.downloadingStatus)
        tvProgressBar = itemView.findViewById(R.id.tvProgressBar)
        tvProgressBarIcon = itemView.findViewById(R.id.tvProgressBarIcon)
        downloadIcon = itemView.findViewById(R.id.downloadIcon)
    }


    @SuppressLint("SetTextI18n")
    fun bind(
        episodeDetails: Data,
        position: Int,
        context: Context
    ) {
        // If anything throws here, the catch below only prints it. Fields not yet reset keep
        // whatever the holder showed for its previous item.
        try {
            // Holders are recycled. Without this reset, a label from an earlier resumed episode
            // would stay visible on a reused row.
            mEpisodeLeftTime?.visibility = View.GONE
            if (episodeDetails.videoDuration!=null && episodeDetails.watchedDuration!=null){
                val duration = episodeDetails.videoDuration!!.toDouble()
                val movieProgress =
                    episodeDetails.watchedDuration!!.toDouble()

                // For example, duration 1200 and watched 300 give 25.0, so the bar shows 25. With
                // duration 0, Kotlin's toInt turns NaN into 0 and clamps Infinity to
                // Int.MAX_VALUE, and ProgressBar clamps the value to its max.
                val percentage = (movieProgress * 100) / duration
                durationSeekbar?.progress = percentage.toInt()
                // Both values are truncated to Int before subtracting, so 1200.9 and 300.5 give
                // 1200 - 300 = 900.
                var remaining = (duration.toInt() - movieProgress.toInt()).toLong()
                // There are three cases: nothing watched, remaining time that Utils renders as
                // "0", or a resumable episode.
                if (movieProgress == 0.0) {
                    itemView.context?.let {
                        mPlayStatus?.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.textColorBlue
                            )
                        )
                    }
                    mPlayStatus?.text = context.getString(R.string.str_start_watching)
                } else if (Utils().convertSecToMinutesOnly(remaining) == "0") {
                    // Only the text is set here. The status color and play symbol keep whatever
                    // this holder last showed.
                    mPlayStatus?.text = context.getString(R.string.str_watched)


                } else {
                    // Only this branch shows the left-time label; bind hides it first.
                    mPlaySymbol?.setImageResource(R.drawable.play_rounded_gray)
                    itemView.context?.let {
                        mPlayStatus?.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.textColorBlue
                            )
                        )
                    }
                    mPlayStatus?.text = context.getString(R.string.str_resume)
                    mEpisodeLeftTime?.visibility = View.VISIBLE
                    mEpisodeLeftTime?.text =
                        "(" + Utils().convertDurationhrsmmWithLong(remaining) + " " + context.getString(
                            R.string.str_left
                        ) + ")"
                }
            }else{
                // A missing video or watched duration is treated the same as an episode never
                // started.
                durationSeekbar?.progress = 0
                itemView.context?.let {
                    mPlayStatus?.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.textColorBlue
                        )
                    )
                }
                mPlayStatus?.text = context.getString(R.string.str_start_watching)
            }
            // The release date is reformatted from Constants.UTC_DATE_FORMAT to
            // REQUIRED_DATE_FORMAT_DMMMYYYY. A null date gives empty text, so no date lingers from
            // a recycled row.
            mEpisodeDate?.text = if (episodeDetails.releaseDate != null) {
                Utils().getConvertedSimpleDateFormat(
                    episodeDetails.releaseDate,
                    Constants.UTC_DATE_FORMAT,
                    Constants.REQUIRED_DATE_FORMAT_DMMMYYYY,
                )
            } else {
                ""
            }

            // position is zero-based, shown one-based, e.g. position = 0 gives "1" and "E1
            // <title>".
            mEpisodeCount?.text = "${position + 1}"
            mEpisodeName?.text = "E${position + 1} ${episodeDetails.title}"

            if (episodeDetails.description!=null&&episodeDetails.description != "" && itemView.context != null){
                mEpisodeDescription?.visibility = View.VISIBLE

                // A new ReadMoreOption is built on every bind. It cuts the text at 100 characters
                // and adds black " more" / " less" toggles without animation.
                val readMore = ReadMoreOption.Builder(itemView.context)
                    .textLength(
                        100,
                        ReadMoreOption.TYPE_CHARACTER,
                    )
                    .moreLabel(" more")
                    .lessLabel(" less")
                    .moreLabelColor(Color.BLACK)
                    .lessLabelColor(Color.BLACK)
                    .labelUnderLine(false)
                    .expandAnimation(false)
                    .build()
                mEpisodeDescription?.let {
                    readMore.addReadMoreTo(it, episodeDetails.description!!)
                }
            } else {
                // The text is cleared as well as hidden, so an expanded description from a
                // previous item does not carry over.
                mEpisodeDescription?.text = ""
                mEpisodeDescription?.visibility = View.GONE
            }



            // The poster URL is chosen by Utils for the EPISODE card type.
            Utils().updateEpisodeImageUsingGlide(
                Utils().imageURL(episodeDetails, VideoCardType.EPISODE),
                mEpisodePoster
            )
            setOutlineForEpisodeThumbnail()


            // When videoDuration is null, the duration text is left as it was. Otherwise the value
            // is rounded to the nearest Long first, e.g. 1799.6 becomes 1800.
            if (episodeDetails.videoDuration!=null){
                mEpisodeDuration?.text = Utils().convertDurationhrsmmWithLong(episodeDetails.videoDuration!!.toDouble().roundToLong())

            }
            // When no record matches the slug, offlineDownloaded?.id.toString() yields the string
            // "null", and the season query runs with that value.
            val offlineDownloaded = DatabaseHelper().getDownloadedData(DetailPageBaseView.downloadSlug)

            uiUpdateDownloadStatus(DatabaseHelper().getCurrentSeasonOffLineDetails(offlineDownloaded?.id.toString(),offlineDownloaded?.seasonId.toString(),episodeDetails.pid),
                episodeDetails
            )


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Worked cases: status 3 at 40 shows "Resume" with 40% on the ring. Any other status at 40
     * shows "Downloading 40%". Exactly 100 shows "Downloaded". A record for a different episode
     * changes nothing. A null record restores the plain download icon.
     */
    fun uiUpdateDownloadStatus(download: SeriesOfflineDownload?, data: Data) {
        if (download != null) {
            if (data.pid == download.episodeId) {
                // Status 3 marks a paused download that can be resumed
                if(download.downloadStatus == 3){
                    updateDownloadedResumeStatus(download.downloadPercentage)
                } else {
                    if (download.downloadPercentage != 100) {
                        updateDownloadingProgressStatus(download.downloadPercentage)
                    } else {
                        updateDownloadedStatus()
                    }
                }
            }
        } else {
                    downloadingStatus?.text = ""
                    tvProgressBar?.visibility = View.GONE
                    tvProgressBarIcon?.visibility = View.GONE
                    downloadIcon?.visibility = View.VISIBLE
        }
    }
    /**
     * Each outline is a rectangle of radius 1 whose height extends one pixel past the view. The
     * bottom rounded corners therefore fall below the visible area, and only the top corners are
     * rounded. The providers are replaced on every bind.
     */
    fun setOutlineForEpisodeThumbnail() {
        val curveRadius = 1f
        mEpisodePoster?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(
                view: View?,
                outline: Outline?,
            ) {
                outline?.setRoundRect(
                    0, 0, view!!.width,
                    (view.height + curveRadius).toInt(),
                    curveRadius,
                )
            }
        }
        // Without clipToOutline the outline would only shape shadows, not the drawn image.
        mEpisodePoster?.clipToOutline = true

        mEpisodeBackground?.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(
                view: View?,
                outline: Outline?,
            ) {
                outline?.setRoundRect(
                    0, 0, view!!.width,
                    (view.height + curveRadius).toInt(),
                    curveRadius,
                )
            }
        }
        mEpisodeBackground?.clipToOutline = true
    }

    /**
     * Shows the in-progress state: the text and ring indicator share one color, the ring shows the
     * percent and the plain download icon is hidden. Colors are resolved through
     * AppController.instance rather than the row's context.
     */
    private fun updateDownloadingProgressStatus(percent: Int) {
        downloadingStatus?.text =  "Downloading $percent%"
        downloadingStatus?.setTextColor(ContextCompat.getColor(AppController.instance, R.color.textColor_downloading))
        val colorList = ContextCompat.getColor(AppController.instance, R.color.textColor_downloading)
        tvProgressBar?.setIndicatorColor(colorList)
        tvProgressBar?.progress = percent
        tvProgressBarIcon?.setImageResource(R.drawable.ic_download)
        tvProgressBar?.visibility = View.VISIBLE
        tvProgressBarIcon?.visibility = View.VISIBLE
        downloadIcon?.visibility = View.GONE

    }

    /**
     * The ring is pinned at 100 whatever percentage is stored, and its background resource is
     * cleared.
     */
    private fun updateDownloadedStatus() {
        downloadingStatus?.text =  "Downloaded"
        downloadingStatus?.setTextColor(ContextCompat.getColor(AppController.instance, R.color.textColor_downloaded))
        tvProgressBar?.setBackgroundResource(0)
        val colorList = ContextCompat.getColor(AppController.instance, R.color.textColor_downloaded_progress)
        tvProgressBar?.setIndicatorColor(colorList)
        tvProgressBar?.progress = 100
        tvProgressBarIcon?.setImageResource(R.drawable.ic_downloaded)
        tvProgressBar?.visibility = View.VISIBLE
        tvProgressBarIcon?.visibility = View.VISIBLE
        downloadIcon?.visibility = View.GONE
    }

    /**
     * The ring keeps the stored percentage, so a download paused at 40 still shows 40% of the ring
     * filled.
     */
    private fun updateDownloadedResumeStatus(percent: Int) {
        downloadingStatus?.text =  "Resume"
        downloadingStatus?.setTextColor(ContextCompat.getColor(AppController.instance, R.color.resume))
        tvProgressBar?.setBackgroundResource(0)
        val colorList = ContextCompat.getColor(AppController.instance, R.color.resume)
        tvProgressBar?.setIndicatorColor(colorList)
        tvProgressBar?.progress = percent
        tvProgressBarIcon?.setImageResource(R.drawable.ic_resume)
        tvProgressBar?.visibility = View.VISIBLE
        tvProgressBarIcon?.visibility = View.VISIBLE
        downloadIcon?.visibility = View.GONE
    }
}
