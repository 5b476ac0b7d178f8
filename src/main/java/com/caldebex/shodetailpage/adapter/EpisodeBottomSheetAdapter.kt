package com.caldebex.shodetailpage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.interfaces.OnSeasonSelected
import com.caldebex.payment.model.Media
import com.caldebex.shodetailpage.holder.EpisodeListHolder

/**
 * Season picker rows. Every element of seasons is cast to Media at bind, and each row receives
 * the same seasonIndex and callback.
 */
class EpisodeBottomSheetAdapter(
        private val seasons: List<Any>, private val seasonIndex: Int, private val onItemClick: OnSeasonSelected
) : RecyclerView.Adapter<EpisodeListHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeListHolder {
        return EpisodeListHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.season_list_view_ios_style_layout, parent, false
                )
        )
    }

    override fun getItemCount(): Int {
        return seasons.size
    }

    override fun onBindViewHolder(holder: EpisodeListHolder, position: Int) {
        holder.bind(seasons[position] as Media, seasonIndex,onItemClick)
    }
}
