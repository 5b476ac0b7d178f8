/*
 * Binds the name of one OfflineDownload into tvOfflineDownloadHigh. Both views are looked up once
 * at construction, and bind sets only that text. Any exception is logged under the class tag
 * instead of being thrown.
 */
package com.caldebex.offlinedownload.holder

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.model.OfflineDownload
import com.caldebex.offlinedownload.adapter.OfflineDownloadsAdapter

class OfflineDownloadsHolder(val adapter: OfflineDownloadsAdapter, itemView: View) : RecyclerView.ViewHolder(itemView){

    var offlineDownloadHigh: ImageView? = null
    var tvOfflineDownloadHigh: TextView? = null

    init {
        offlineDownloadHigh = itemView.findViewById(R.id.offlineDownloadHigh);
        tvOfflineDownloadHigh = itemView.findViewById(R.id.tvOfflineDownloadHigh);
    }

    fun bind(download: OfflineDownload?) {

        try {
            // A null download or name clears the text, because TextView shows null as empty.
            tvOfflineDownloadHigh?.text = download?.name
        } catch (e: Exception) {
           Log.e("OfflineDownloadsHolder", e.message.toString())
        }

    }


}
