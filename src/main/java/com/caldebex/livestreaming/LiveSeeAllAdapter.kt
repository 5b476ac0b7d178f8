/*
 * Shows a paged list of Data items as tiles and asks for the next page when the last row is bound.
 * updateValue appends each page to the caller's list in place and records the total.
 * onBindViewHolder then runs onLoadPagination, which calls onPaginate while fewer items than the
 * total are held. A static flag swaps the last row for a loading view.
 */
package com.caldebex.livestreaming

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Logger
import com.caldebex.home.holder.HomeTileOneHolder
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.Data

class LiveSeeAllAdapter(
    var context: Context?,
    var data: ArrayList<Data>,
    var onScrollPagination: OnScrollPagination,
    val onAudioPlayerClicked: OnAudioPlayerClicked,
    var onClickActionAdapterItem: OnClickActionAdapterItem?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set by updateValue; while it stays at the initial 0, binding the last row never requests a
     * page.
     */
    var itemTotalSize: Int? = 0

    companion object {
        /**
         * Shared by every instance of this adapter rather than held per list; updateValue resets
         * it to false when a page arrives.
         */
        @JvmField
        var isStreamLoadingRequired: Boolean = false
        fun setStreamLoadingRequired(loadingRequired: Boolean) {
            isStreamLoadingRequired = loadingRequired
        }
    }

    /**
     * No extra row is added for the loader, so while the flag is true the last data item's
     * position shows a LoadingHolder instead of a tile.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    // View type 1 is the loading footer shown on the last row while more items are expected.
    override fun getItemViewType(position: Int): Int {
        return if (position == data.size - 1 && isStreamLoadingRequired) 1 else if (position == data.size - 1 && !isStreamLoadingRequired) 2 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val inflate: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.mygudpromo_loading_dialog, parent, false)
            LoadingHolder(inflate)
        } else {
            val inflate: View =
                LayoutInflater.from(parent.context).inflate(R.layout.tile_one_home, parent, false)
            HomeTileOneHolder(inflate, onAudioPlayerClicked)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HomeTileOneHolder -> {
                // This writes into the caller's list, tagging every bound item with shoType 4.
                data[position].shoType = 4
                holder.bind(
                    context, data[position],
                    onClickActionAdapterItem
                )

                // Only tile rows reach this call, so a last row shown as the loader never requests
                // another page.
                onLoadPagination(position)
            }
        }
    }

    private fun onLoadPagination(position: Int) {
        val totalItems: Int = itemTotalSize ?: return
        // With totalItems 45, binding row 39 of 40 items calls onPaginate; at 45 of 45 it only
        // logs.
        if (position == data.size - 1) {
            if (data.size < totalItems) {
                Logger().logInfo("LOADING NEXT PAGE")
                onScrollPagination.onPaginate()
            } else {
                Logger().logInfo("TAG", "TOTAL PAGE LOADED.")
            }
        }
    }

    /**
     * totalItems is compared with data.size: with 45 and 20 loaded, binding row 19 requests the
     * next page. A value of 0 with existing data clears the list and ignores apiData.
     */
    fun updateValue(apiData: List<Data>, totalItems: Int) {
        isStreamLoadingRequired = false
        itemTotalSize = totalItems
        if (totalItems == 0 && data.isNotEmpty()) data.clear()
        else data.addAll(apiData)
        // Rebinds every row, which re-runs the last-row pagination check against the new total.
        notifyDataSetChanged()
    }
}
