/*
 * Binds a growing list of Data items into HomeTileOneHolder tiles and asks for the next page once
 * the last tile is shown. updateData appends each fetched page and records the reported total
 * count. onBindViewHolder compares the list size against that total to decide whether to call
 * onPaginate. Pagination is therefore driven by binding, and updateData has to deliver the new
 * page before the next last-row check means anything.
 */
package com.caldebex.shodetailpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Logger
import com.caldebex.home.holder.HomeTileOneHolder
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.model.Data

class MoreLIkeThisShoAdapter(
    var context: Context?,
    var homePageData: ArrayList<Data>,
    var onAudioPlayerClicked: OnAudioPlayerClicked?,
    private var onClickActionAdapterItem: OnClickActionAdapterItem?,
    var onScrollPagination: OnScrollPagination
) :
    RecyclerView.Adapter<HomeTileOneHolder>() {
    /**
     * Total item count from the latest updateData call; while it is still 0 the last-row check
     * never paginates and only logs.
     */
    var itemTotalSize: Int? = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeTileOneHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.home_item_layout_details, parent, false)
        return HomeTileOneHolder(
            view, onAudioPlayerClicked
        )
    }

    override fun onBindViewHolder(holder: HomeTileOneHolder, position: Int) {
        holder.bind(context, homePageData[position], onClickActionAdapterItem)

        // Only binding the final position triggers the check; e.g. with 20 items loaded and a
        // total of 45, binding position 19 calls onPaginate, while 45 of 45 just logs.
        if (position == homePageData.size - 1) {
            if (homePageData.size < itemTotalSize!!) {
                Logger().logInfo("LOADING NEXT PAGE")
                onScrollPagination.onPaginate()
            } else {
                Logger().logInfo("${"TAG"}", "TOTAL PAGE LOADED.")
            }
        }
    }

    override fun getItemCount(): Int {
        return homePageData.size
    }

    fun updateData(resData: List<Data>, itemTotalSize: Int?) {
        this.itemTotalSize = itemTotalSize
        // The old size is captured before addAll so the notification starts at the first new row,
        // e.g. 20 old plus 10 new notifies positions 20 to 29.
        val insertStart = homePageData.size
        homePageData.addAll(resData)
        notifyItemRangeInserted(insertStart, resData.size)
    }
}
