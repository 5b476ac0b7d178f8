/*
 * Shows a feel icon next to a time stamp in seconds, rendered as zero-padded hours, minutes and
 * seconds.
 */
package com.caldebex.player.holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ehsanmashhadi.library.R

class FeelerSelectedItemDurationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var mFeelerImage: ImageView? = itemView.findViewById(R.id.image)
    var mDuration: TextView? = itemView.findViewById(com.caldebex.R.id.duration)

    @SuppressLint("DefaultLocale")
    fun bind(img: Int, timeStamp: Int) {
        mFeelerImage?.setImageResource(img)
        // For example, 3725 seconds gives 1, 2 and 5, which prints as "01:02:05"; hours are not
        // wrapped, so 90000 gives "25:00:00".
        var h = (timeStamp / 3600)
        val m = (timeStamp % 3600 / 60)
        val s = (timeStamp % 60)
        mDuration?.text = java.lang.String.format("%02d:%02d:%02d", h, m, s)
    }
}
