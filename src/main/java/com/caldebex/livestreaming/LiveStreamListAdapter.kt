/*
 * Adapts a mixed list of live-stream items to a RecyclerView, drawing each as a LiveStreamHolder
 * row or, at the end, as a shimmer loading row. Whether the last position shows the loader depends
 * on isStreamLoadingRequired, a flag in the companion object that every instance of the adapter
 * shares. Pages are appended with updateApiData and single rows are dropped with removeEmptyView,
 * each followed by the matching RecyclerView notification.
 */
package com.caldebex.livestreaming

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.livestreaming.holder.LiveStreamHolder
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder

class LiveStreamListAdapter(
    var context: Context?,
    var data: ArrayList<Any>,
    val onAudioPlayerClicked: OnAudioPlayerClicked,
    var onClickActionAdapterItem: OnClickActionAdapterItem?,
    val supportFragmentManager: FragmentManager?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var liveData = ArrayList<Any?>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Type 1 is the loading row produced by getItemViewType; every other type gets a stream
        // row.
        if (viewType == 1) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.shimmer_loader_holder, parent, false)
            viewHolder = LoadingHolder(v)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_live_streming_list, parent, false)
            viewHolder = LiveStreamHolder(view, onAudioPlayerClicked)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with five items and the flag set, position 4 is drawn as the loader and
        // positions 0 to 3 as streams.
        return if (position == data.size - 1 && isStreamLoadingRequired) {
            1
        } else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows are not bound; stream rows get the whole list and their position rather
        // than a single item.
        if (holder is LiveStreamHolder) {
            holder.bind(context, data, onClickActionAdapterItem, this, position, supportFragmentManager)
        }
    }

    fun updateApiData(listData: List<Any>) {
        val startPosition = data.size
        // New items go after the existing ones, so only that range is notified.
        data.addAll(startPosition, listData)
        notifyItemRangeInserted(startPosition, listData.size)
    }

    fun removeEmptyView(pos: Int) {
        // Throws if pos is outside the list.
        data.removeAt(pos)
        notifyItemRemoved(pos)
    }

    companion object {
        @JvmField
        var isStreamLoadingRequired = false
        fun setStreamLoadingRequired(isStreamLoadingRequired: Boolean) {
            Companion.isStreamLoadingRequired = isStreamLoadingRequired
        }
    }
}
