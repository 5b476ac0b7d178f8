/*
 * Binds one season title row, colours it red when its position matches clickItemPosition and dark
 * otherwise, and reports taps through OnSeasonSelected.
 */
package com.caldebex.shodetailpage.holder

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.AppController
import com.caldebex.interfaces.OnSeasonSelected
import com.caldebex.payment.model.Media

class EpisodeListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var mEpisodeTitle: TextView?

    init {
        mEpisodeTitle = itemView.findViewById(R.id.episode_title)
    }

    fun bind(episodeData: Media, clickItemPosition: Int, onItemClick: OnSeasonSelected) {
        mEpisodeTitle?.text = episodeData.title
        // The colour is set only during bind, so the highlight moves only when the adapter rebinds
        // the affected rows with the new index.
        if (clickItemPosition == absoluteAdapterPosition) {
            mEpisodeTitle?.setTextColor(ContextCompat.getColor(
                AppController.instance,
                R.color.theme_background_red
            ))
        } else {
            mEpisodeTitle?.setTextColor(ContextCompat.getColor(
                AppController.instance,
                R.color.colorTextDark
            ))
        }
        itemView.setOnClickListener {
            // The tap is forwarded only when both id and title are non-null; otherwise it is
            // silently dropped.
            episodeData.id?.let { id -> episodeData.title?.let { it1 -> onItemClick.onSeasonTitleSelected(
                adapterPosition, id, it1
            ) } }
        }
    }
}
