/*
 * Lists the available video quality tracks, with VideoQualityHolder doing all the per-row work.
 * Every row gets the same selected position, selection callback, selection type, maximum
 * resolution and context. All of these are fixed vals, so the adapter never changes the selection
 * itself.
 */
package com.caldebex.player.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.player.holder.VideoQualityHolder
import com.caldebex.player.model.VideoTrackSelection
import com.gudsho.player.interfaces.OnTrackSelectionCallback

class VideoQualityAdapter(
    private val videoList: List<VideoTrackSelection>,
    private val selectedVideoPosition: Int,
    private val onTrackSelection: OnTrackSelectionCallback,
    private val selectionType: Int,
    private val maxVideoResolution: Int?,
    private val context: Context
) : RecyclerView.Adapter<VideoQualityHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoQualityHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.quality_item_layout, parent, false)
        return VideoQualityHolder(view)
    }

    /**
     * Each row receives the shared selectedVideoPosition rather than a per-row flag, so marking
     * the chosen row is left to the holder.
     */
    override fun onBindViewHolder(holder: VideoQualityHolder, position: Int) {
        holder.bind(
            videoList[position],
            selectedVideoPosition,
            onTrackSelection,
            selectionType,
            maxVideoResolution,
            context
        )
    }

    override fun getItemCount(): Int {
        return videoList.size
    }
}
