/*
 * Binds a continue-watching card with a title, a thumbnail, a watched-progress bar with a
 * time-left label, and an indicator when the card's item is the one SeriesPlayerBaseView reports
 * as currently playing. bind picks the thumbnail variant from shoType, then calls progressUpdate
 * or progressHide depending on whether both durations are present. Every path sets visibility one
 * way or the other, so a recycled view never keeps progress or playing state from an earlier item.
 */
package com.caldebex.home.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Utils
import com.caldebex.model.Data
import com.caldebex.player.players.SeriesPlayerBaseView
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class ContinueWatchingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * THESE Values USED TO SHOW WATCHING VIDEO
     */
    private val mName: MaterialTextView?
    private val mShoImage: ImageView?
    private val mBackgroundShadow: ImageView?
    private val mAudioPlayingState: ImageView?
    private val mBackgroundProgress: ImageView?
    private val mTextProgress: TextView?
    private val tvTimeRemaining: MaterialTextView?
    private val durationSeekbar: ProgressBar?
    private val mPlayIcon: ImageView?
    private val parent: ConstraintLayout?


    init {
        mName = itemView.findViewById(R.id.player2_current_video_name)
        mShoImage = itemView.findViewById<ImageView>(R.id.player2_current_video_image)
        tvTimeRemaining = itemView.findViewById(R.id.tvTimeRemaining)
        durationSeekbar = itemView.findViewById<ProgressBar>(R.id.durationSeekbar)
        mBackgroundShadow = itemView.findViewById<ImageView>(R.id.mBackgroundShadow)
        mAudioPlayingState = itemView.findViewById<ImageView>(R.id.iv_audioPlayingState)
        mBackgroundProgress = itemView.findViewById<ImageView>(R.id.mBackgroundProgress)
        mTextProgress = itemView.findViewById<TextView>(R.id.text_progress)
        mPlayIcon = itemView.findViewById<ImageView>(R.id.mPlayIcon)
        parent = itemView.findViewById<ConstraintLayout>(R.id.cl_card_start)
    }


    fun bind(continueWatchDetails: Data, context: Context?) {
        // The card follows the locale's layout direction only when right-to-left support is
        // switched on.
        if (AppController.rtlSupportStatus == true) {
            parent?.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE)
        }
        if (continueWatchDetails.shoType.toString() == "1") {
            mName?.setText(continueWatchDetails.masterDetailsId.genreTitle)
        } else {
            mName?.setText(continueWatchDetails.masterDetailsId.genreTitle)
        }
        // A shoType of "1" requests the image variant with the flag true; every other value,
        // including null, requests false.
        if (continueWatchDetails.shoType.toString() == "1") {
            Utils().updateImageUsingGlide(Utils().continuousWatchingImageURL(continueWatchDetails, true), mShoImage)

        }else{
            Utils().updateImageUsingGlide(Utils().continuousWatchingImageURL(continueWatchDetails, false), mShoImage)
        }
        // Progress needs both durations; if either is null, all progress views are hidden.
        if(continueWatchDetails.videoDuration!=null&&continueWatchDetails.watchedDuration!=null) {
            progressUpdate(
                context, continueWatchDetails.videoDuration.toDouble(),
                continueWatchDetails.watchedDuration!!.toDouble()
            )
        }else{
            progressHide()
        }
        // Compares against a value held statically on SeriesPlayerBaseView, so the row reflects
        // whatever is playing when it is bound, and later changes show only after a rebind.
        if (continueWatchDetails.pid == SeriesPlayerBaseView.currentVideoSeriesPid) {
            if (mAudioPlayingState != null) mAudioPlayingState.setVisibility(View.VISIBLE)
            if (mBackgroundShadow != null) mBackgroundShadow.setVisibility(View.VISIBLE)
        } else {
            if (mAudioPlayingState != null) mAudioPlayingState.setVisibility(View.GONE)
            if (mBackgroundShadow != null) mBackgroundShadow.setVisibility(View.GONE)
        }
    }

    fun progressUpdate(
        context: Context?,
        videoDuration: Double, watchedDuration: Double
    ) {
        // The comparison uses rounded values, so 599.6 watched of 600.2 counts as finished and
        // hides the progress.
        if (watchedDuration.roundToInt() < videoDuration.roundToInt()) {
            if (mBackgroundProgress != null) mBackgroundProgress.setVisibility(View.VISIBLE)
            if (durationSeekbar != null) durationSeekbar.setVisibility(View.VISIBLE)
            if (tvTimeRemaining != null) tvTimeRemaining.visibility = View.VISIBLE
            if (mTextProgress != null) mTextProgress.setVisibility(View.VISIBLE)
            if (mPlayIcon != null) mPlayIcon.setVisibility(View.VISIBLE)
            // The percentage is truncated, so 150 watched of 600 gives 25.
            val percentage = (100 * watchedDuration / videoDuration).toInt() // Calculating as percentage
            durationSeekbar?.progress = percentage
            // Remaining time is the difference of the rounded durations, 450 in that example; an
            // empty result from the formatter leaves the label blank.
            val hourConsiderValue = Utils().convertDurationhrsmmWithLong((videoDuration.roundToInt() - watchedDuration.roundToInt()).toLong())
            tvTimeRemaining?.setText(
                if (hourConsiderValue != "") hourConsiderValue + context?.getString(
                    R.string.left
                ) else ""
            )
            // For Seconds
            if ((videoDuration.roundToInt() - watchedDuration.roundToInt() == 0)) {
                val secondsLeft = TimeUnit.SECONDS.toSeconds((videoDuration.roundToInt() - watchedDuration.roundToInt()).toLong())
                if (secondsLeft.toString() != "0") {
                    tvTimeRemaining?.text = secondsLeft.toString() + context?.getString(R.string.sec_left)
                }
            }
        } else {
            progressHide()
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden views also give up their layout space.
     */
    fun progressHide() {
        if (mBackgroundProgress != null) mBackgroundProgress.setVisibility(View.GONE)
        if (durationSeekbar != null) durationSeekbar.setVisibility(View.GONE)
        if (tvTimeRemaining != null) tvTimeRemaining.visibility = View.GONE
        if (mTextProgress != null) mTextProgress.setVisibility(View.GONE)
        if (mPlayIcon != null) mPlayIcon.setVisibility(View.GONE)
    }

}
