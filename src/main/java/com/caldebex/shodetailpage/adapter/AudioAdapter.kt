/*
 * Shows a paged list of audio items, asks for the next page when the last row binds, and passes
 * taps to OnAudioPlayerClicked. Rows use AudioHolder, except that the last row becomes a
 * LoadingHolder spinner while isLoadingAdded is set. updateApiData appends a page, records the
 * server total and clears that flag. isAnimationNeed goes into every bind; it is set by a tap or
 * by updateAudioPlayBackState.
 */
package com.caldebex.shodetailpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Logger
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.Data
import com.caldebex.shodetailpage.holder.AudioHolder

class AudioAdapter(
    private val audioData: ArrayList<Data>,
    private val context: Context,
    val onScrollPagination: OnScrollPagination,
    private val onAudioPlayerClicked: OnAudioPlayerClicked
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays 0 until the first updateApiData, so before that the last row never requests a page.
     */
    private var itemTotalSize: Int = 0
    private var isAnimationNeed: Int = 0

    companion object {
        /**
         * Held in the companion, so one value is shared by every AudioAdapter instance.
         */
        private var isLoadingAdded: Boolean = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 2) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.progress_bar, parent, false)
            return LoadingHolder(view)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_grace_audio, parent, false)
        return AudioHolder(view)
    }

    override fun getItemCount() = audioData.size

    override fun getItemViewType(position: Int): Int {
        // Example: with 10 items and the flag set, position 9 gets type 2 and shows the spinner
        // instead of its audio item.
        return if (position == audioData.size -1 && isLoadingAdded)  2 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AudioHolder -> {
                holder.bind(audioData[position], isAnimationNeed, context)
                holder.itemView.setOnClickListener {
                    // No redraw follows, so the new value only reaches rows bound later.
                    isAnimationNeed  = 1
                    onAudioPlayerClicked.onClickAudioPlayer(data = audioData[position],
                        list = audioData, onlyRelatedTitle = "",
                        itemCount =position, pageCount = 4, totalItems = 1,
                        itemType = "", selectedEpisode = 1)
                }

                // Example: 20 loaded of a total of 45, so binding position 19 calls onPaginate; at
                // 45 of 45 it only logs. Every rebind of the last row asks again, so the listener
                // must tolerate repeats.
                if (position == audioData.size -1) {
                    if (audioData.size < itemTotalSize) {
                        onScrollPagination.onPaginate()
                    }else{
                        Logger().logInfo("TAG", "TOTAL PAGE LOADED.")
                    }
                }

            }
        }
    }
    fun updateApiData(data: List<Data>, itemTotalSize: Int) {
        isLoadingAdded = false
        audioData.addAll(data)
        this.itemTotalSize = itemTotalSize
        // A full rebind, which also re-runs the last-row pagination check against the new sizes.
        notifyDataSetChanged()

    }

    fun updateAudioPlayingState() {
        notifyDataSetChanged()
    }

    fun updateAudioPlayBackState(isAnimationNeed: Int) {
        this.isAnimationNeed = isAnimationNeed
        notifyDataSetChanged()
    }

}
