/*
 * Holds one row's marker image and label, both found once by id, and sets the label text from a
 * string on bind; the adapter changes the marker's selected state.
 */
package com.caldebex.offlinedownload.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.app.Logger

class DownloadSeriesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var offlineDownloadHigh = itemView.findViewById<ImageView?>(R.id.offlineDownloadHigh)
    var tvOfflineDownloadHigh = itemView.findViewById<TextView?>(R.id.tvOfflineDownloadHigh)

    fun bind(name: String) {
        try {
           tvOfflineDownloadHigh?.text = name

        } catch (e: Exception) {
            Logger().logError(e)
        }

    }

}
