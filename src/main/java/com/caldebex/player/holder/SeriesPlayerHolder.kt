/*
 * Fills one episode row of a series list from a Data item: title and image, position-based episode
 * number, watched progress and time left, release date and length. bind calls checkShoType first,
 * then sets each other view in both its filled and its empty state, so a recycled holder keeps
 * nothing from an earlier row. Highlighting follows the shared
 * SeriesPlayerBaseView.currentVideoSeriesPid and only changes when a row is rebound.
 */
package com.caldebex.player.holder

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Constants
import com.caldebex.app.Utils
import com.caldebex.app.VideoCardType
import com.caldebex.model.Data
import com.caldebex.player.players.SeriesPlayerBaseView

import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt
import kotlin.math.roundToLong

class SeriesPlayerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var mName: MaterialTextView? = itemView.findViewById<MaterialTextView>(R.id.tv_title_name)
    var mShoImage: ImageView? = itemView.findViewById<ImageView>(R.id.mContentImage)
    var episodeCount: TextView? = itemView.findViewById(R.id.podcast_index_view)
    var tvTimeRemaining: MaterialTextView? = itemView.findViewById<MaterialTextView>(R.id.tv_time_remaining)
    var durationSeekbar: ProgressBar? = itemView.findViewById<ProgressBar>(R.id.durationSeekbar)
    var mBackgroundShadow: ImageView? = itemView.findViewById<ImageView>(R.id.backgroundShadow)
    var mAudioPlayingState: ImageView? = itemView.findViewById<ImageView>(R.id.speaker_live_right)
    var mEpisodeDate: TextView? = itemView.findViewById<TextView>(R.id.mEpisodeName)
    var mEpisodeDuration: TextView? = itemView.findViewById<TextView>(R.id.mEpisodeSeasonCount)

    fun bind(watchDetails: Data, context: Context) {
        checkShoType(watchDetails)
        // The number shown is the adapter position plus one, so the first row reads 1; it does not
        // come from the data.
        episodeCount?.text = "${absoluteAdapterPosition.plus(1)}"
        if(watchDetails.videoDuration != null && watchDetails.watchedDuration != null) {
            val totalDurations = watchDetails.videoDuration!!.toDouble()
            val watchFinalDurations: Double = watchDetails.watchedDuration!!.toDouble()
            // Percentage watched: with videoDuration 600 and watchedDuration 150 this is 150 * 100
            // / 600 = 25.0, so the bar gets 25.
            val watchedHistory = (watchFinalDurations.times(100)).div(totalDurations)
            Log.e("watchFinalDurations", watchedHistory.toString())
            durationSeekbar?.progress = watchedHistory.toInt()
            // Both values are rounded before subtracting, so 600.4 and 149.6 give 600 - 150 = 450
            // rather than 450.8.
            val durationLeft = (totalDurations.roundToInt() - watchFinalDurations.roundToInt()).toLong()
            val leftDuration = Utils().convertDurationhrsmmWithLong(durationLeft)
            // The time_left suffix is appended only when the formatter returned text; otherwise
            // the label is cleared.
            tvTimeRemaining?.text = if(leftDuration != "") {
                leftDuration + context.getString(R.string.time_left)
            }else{
                ""
            }
             if(durationLeft.toInt() == 0){
                val durationLeftLeft = totalDurations.roundToInt() - watchFinalDurations.roundToInt()
                val durationInSec =  TimeUnit.SECONDS.toSeconds(durationLeftLeft.toLong())
                if(durationInSec.toString() != "0"){
                     tvTimeRemaining?.text = "${durationInSec}${context.getString(R.string.seconds_left)}"
                }
             }
        } else {
            tvTimeRemaining?.text = ""
            durationSeekbar?.progress = 0
        }
        // Only the row whose pid equals the currently playing series pid shows the bar, playing
        // indicator and shadow; every other row hides all three.
        if(watchDetails.pid == SeriesPlayerBaseView.currentVideoSeriesPid){
            durationSeekbar?.visibility = View.VISIBLE
            mAudioPlayingState?.visibility = View.VISIBLE
            mBackgroundShadow?.visibility = View.VISIBLE
        }
        else{
            durationSeekbar?.visibility = View.GONE
            mAudioPlayingState?.visibility = View.GONE
            mBackgroundShadow?.visibility = View.GONE
        }
        val bulletSymbol = Utils().addBulletSymbol(AppController.instance)
        // A missing release date clears the label; otherwise the date is reformatted from the UTC
        // pattern and prefixed with a space, the bullet symbol and another space.
        mEpisodeDate?.text = if(watchDetails.releaseDate == null) "" else (" " + bulletSymbol + " " + Utils().getConvertedSimpleDateFormat(watchDetails.releaseDate, Constants.UTC_DATE_FORMAT, Constants.REQUIRED_DATE_FORMAT_DMMMYYYY))
        if(watchDetails.videoDuration != null) {
            mEpisodeDuration?.text = (Utils().convertDurationhrsmmWithLong(
                (watchDetails.videoDuration)?.toDouble()?.roundToLong()
            ))
        } else {
            mEpisodeDuration?.text = ""
        }
    }

    /**
     * Sets the title and image. When shoType's string form is 1, the name comes from the
     * genreTitle of masterDetailsId; any other value uses the item's own title. Both prefix E plus
     * the position, so the third row reads E3.
     */
    fun checkShoType(data: Data) {
        if (data.shoType.toString() == "1") {
            mName?.text = "E${absoluteAdapterPosition + 1} ${data.masterDetailsId.genreTitle}"
            val imageURL =  Utils().imageURL(data,VideoCardType.EPISODE)
            Utils().updateImageUsingGlide(imageURL, mShoImage)
        } else {
            mName?.text = "E${absoluteAdapterPosition + 1} ${data.title}"
            Utils().updateImageUsingGlide(Utils().imageURL(data,VideoCardType.EPISODE), mShoImage)
        }
    }
}
