package com.caldebex.livestreaming

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.home.holder.HomeTileOneHolder
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.model.Data

/**
 * Horizontal tiles of one live section (live now, upcoming, recently streamed). Every tile is a
 * live item (shoType 4), so a tap opens the live detail page; the section's "more" button leads
 * to the paged see-all list.
 */
class LiveTileAdapter(
    var context: Context?,
    var liveData: ArrayList<Data>,
    val onAudioPlayerClicked: OnAudioPlayerClicked?,
    var onClickActionAdapterItem: OnClickActionAdapterItem?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemTotalSize: Int? = 0
    var currentPageNumber: Int = 0
    var totalPageNumber: Int? = 0
    var nextPage: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tile_one_home, parent, false)
        return HomeTileOneHolder(view, onAudioPlayerClicked)
    }

    override fun getItemCount(): Int = liveData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HomeTileOneHolder) {
            liveData[position].shoType = 4
            holder.bind(context, liveData[position], onClickActionAdapterItem)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<Data>, total: Int?, currentPage: Int, totalPages: Int?, nextPage: String) {
        liveData.addAll(data)
        itemTotalSize = total
        currentPageNumber = currentPage
        totalPageNumber = totalPages
        this.nextPage = nextPage
        notifyDataSetChanged()
    }
}
