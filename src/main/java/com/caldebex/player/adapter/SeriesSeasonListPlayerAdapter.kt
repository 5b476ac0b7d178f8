/*
 * Shows the season list inside the player, drawing the selected season in larger white text and
 * every other season in smaller grey text. The selection starts from the shared
 * EpisodesFragment.position. A tap updates both the local selection and that shared field, clears
 * AppController.episodeArrayList, and reports the season's pid and title through
 * SeasonSelectorList before redrawing all rows.
 */
package com.caldebex.player.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.model.Data
import com.caldebex.shodetailpage.view.EpisodesFragment

class SeriesSeasonListPlayerAdapter(
    private val context: Context?,
    private val continueWatchingData: List<Data>,
    private val seasonSelectionList: SeasonSelectorList
) : RecyclerView.Adapter<SeasonListPlayerHolder>() {

    companion object {

    }

    /**
     * Read once at construction, so later outside changes to EpisodesFragment.position are not
     * picked up; taps here update both values.
     */
    private var selectedPosition = EpisodesFragment.position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonListPlayerHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.season_list_player_item, parent, false)
        return SeasonListPlayerHolder(view)
    }

    override fun getItemCount(): Int {
        return continueWatchingData.size
    }

    override fun onBindViewHolder(holder: SeasonListPlayerHolder, position: Int) {
        holder.bind(continueWatchingData[position])
        val shoTitle = holder.itemView.findViewById<TextView>(R.id.mName)
        // With selectedPosition 1, row 1 shows 25sp white text and every other row shows 17sp
        // grey; context must be non-null here.
        if (selectedPosition == position) {
            shoTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25f)
            shoTitle.setTextColor(ContextCompat.getColor(context!!, R.color.white))
        } else {
            shoTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            shoTitle.setTextColor(ContextCompat.getColor(context!!, R.color.grey_text))
        }
        holder.itemView.setOnClickListener {
            selectedPosition = position
            EpisodesFragment.position = position
            AppController.episodeArrayList.clear()
            // The episode list is cleared before the new season is requested.
            seasonSelectionList.onSeasonSelected(
                continueWatchingData[position].pid,
                continueWatchingData[position].title
            )
            // A full redraw is needed because the previously highlighted row must go back to the
            // grey style.
            notifyDataSetChanged()
        }
    }

    /**
     * Supplied by the host; it receives the tapped season's pid and a title that may be null.
     */
    interface SeasonSelectorList {
        fun onSeasonSelected(pid: String, title: String?)
    }
}
