/*
 * Renders one video-quality option in a picker and reports taps through OnTrackSelectionCallback.
 * bind derives a numeric height from the quality label and picks the shown text. It then colours
 * and checks the row: white and checked for the selected position, red for heights above a nonzero
 * videoQuality cap, grey otherwise. The same cap blocks the click, so over-cap rows are visible
 * but cannot be chosen.
 */
package com.caldebex.player.holder

import android.content.Context
import android.view.View
import android.widget.CheckedTextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.app.Logger
import com.caldebex.player.model.VideoTrackSelection
import com.gudsho.player.interfaces.OnTrackSelectionCallback

class VideoQualityHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var tvTrackName: CheckedTextView? = itemView.findViewById(R.id.tv_track_name)
    var parent: ConstraintLayout? = itemView.findViewById(R.id.parent)

    fun bind(
        videoTrackSelection: VideoTrackSelection?,
        selectedPosition: Int,
        onTrackSelectionCallback: OnTrackSelectionCallback,
        rendererIndex: Int,
        videoQuality: Int?,
        context: Context
    ) {

        // A label like 720p becomes 720. A null label gives 0, and a non-numeric one such as
        // Original throws, is logged and also gives 0, so it never exceeds a cap.
        val height = try {
            videoTrackSelection?.qualityName?.replace("p", "")?.toInt() ?: 0
        } catch (exception: Exception) {
            Logger().logError(exception)
            0
        }

        if(videoTrackSelection?.qualityName?.contains("original") == true
            || videoTrackSelection?.qualityName?.contains("Original") == true
            || videoTrackSelection?.qualityName?.contains("unknown") == true
        ){
            tvTrackName?.text = "Default"
        }else{
            tvTrackName?.text = videoTrackSelection?.qualityName
        }
        // The selected check comes first, so a selected row above the cap still shows white,
        // though its tap is ignored.
        if ( videoTrackSelection?.position != null && selectedPosition == videoTrackSelection.position) {
            tvTrackName?.isChecked = true
            tvTrackName?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.textWhite
                )
            )
        } else if (videoQuality != null && videoQuality != 0 && height > videoQuality) {
            tvTrackName?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red
                )
            )
            tvTrackName?.isChecked = false
        } else {
            tvTrackName?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.greyText
                )
            )
            tvTrackName?.isChecked = false
        }
        parent?.setOnClickListener {
            if(videoQuality != null && videoQuality != 0 && height > videoQuality){
                return@setOnClickListener
            }
            // A null position sends nothing; otherwise the position, renderer index and the
            // track's default audio language go to the callback.
            videoTrackSelection?.position?.let { position ->
                onTrackSelectionCallback.onVideoQualitySelected(
                    position, rendererIndex,
                    videoTrackSelection.defaultAudioLang
                )
            }
        }
    }
}
