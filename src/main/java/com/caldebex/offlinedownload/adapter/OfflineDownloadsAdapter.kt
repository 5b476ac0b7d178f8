/*
 * Shows a single-choice list in which at most one row's checkbox_select image is selected at a
 * time. Binding preselects a row based on saved preferences. Both a tap and a preselection go
 * through resetCheckBox, which enables the bottom sheet's button, stores the row in positionOfBox
 * and deselects the image selected before. getPosition exposes the chosen row.
 */
package com.caldebex.offlinedownload.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.app.Logger
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.OfflineDownload
import com.caldebex.offlinedownload.OfflineDownloadBottomSheetFragment
import com.caldebex.offlinedownload.holder.OfflineDownloadsHolder

class OfflineDownloadsAdapter(
    var context: Context?,
    var data: List<OfflineDownload>?,
    val offlineDownloadBottomSheetFragment: OfflineDownloadBottomSheetFragment?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val loader = -1
    var positionOfBox: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            loader -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
                LoadingHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_offline_download_select, parent, false)
                OfflineDownloadsHolder(this, view)
            }
        }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }


    /**
     * Returns the loader type only when position equals the list size and is nonzero; with a null
     * list every row is type 1.
     */
    override fun getItemViewType(position: Int) =
        if (data?.let {
                (position == (it.size)) &&
                        (position != 0)
            } == true) {
            loader
        } else {
            1
        }


    /**
     * The image selected last, kept so that the next selection can deselect it.
     */
    var lastCheckedBox: ImageView? = null
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OfflineDownloadsHolder) {
            try {
                holder.bind(data?.get(position))
                holder.itemView.setOnClickListener {
                    resetCheckBox(it, position)
                }
                // preselect the saved quality, otherwise the item at position 1
                val downloadQuality = AppController.getIntPreference("downloadQuality")
                val defaultUserDownQualityStatus =
                    AppController.getStringPreference("defaultDownloadQuality", "false")
                // With the default flag "true", the row whose position equals the saved
                // downloadQuality index is selected; for example, 2 selects the third row, and
                // null or -1 selects none. downloadButtonText is called on every bind in this
                // case.
                if (defaultUserDownQualityStatus == "true") {
                    offlineDownloadBottomSheetFragment?.downloadButtonText()
                    if (downloadQuality != null && downloadQuality != -1 && position == downloadQuality && (positionOfBox == null || positionOfBox == position))
                        // Preselection repeats when the matching position is bound again, unless
                        // the user has chosen another row.
                        resetCheckBox(holder.itemView, position)
                } else if (position == 1 && (positionOfBox == null || positionOfBox == position)) {
                    resetCheckBox(holder.itemView, position)
                }

            } catch (e: Exception) {
                Logger().logError(e)
            }

        }

    }

    /**
     * positionOfBox is updated first; the previous image is deselected only if it is a different
     * view, so tapping the row that is already selected keeps it selected.
     */
    fun resetCheckBox(view: View?, position: Int) {
        offlineDownloadBottomSheetFragment?.enableButton()
        val checkbox_select = view?.findViewById<ImageView>(R.id.checkbox_select)

        positionOfBox = position
        if (lastCheckedBox != null && lastCheckedBox != checkbox_select) {
            lastCheckedBox?.isSelected = false
        }
        lastCheckedBox = checkbox_select

        view?.findViewById<AppCompatImageView>(R.id.checkbox_select)?.isSelected = true
    }

    fun getPosition() = positionOfBox

}
