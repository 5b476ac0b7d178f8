/*
 * Makes a list of item_feeler_container rows, one per FeelTypeModel, and passes the selection
 * listener on to each row.
 */
package com.caldebex.player.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.player.holder.FeelerContainerHolder
import com.caldebex.player.interfaces.OnFeelerSelected
import com.caldebex.player.model.FeelTypeModel

class FeelerContainerAdapter(var list: ArrayList<FeelTypeModel>, var onFeelerSelected: OnFeelerSelected): RecyclerView.Adapter<FeelerContainerHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeelerContainerHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_feeler_container, parent, false)
        return FeelerContainerHolder(itemView = view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: FeelerContainerHolder, position: Int) {
        // Position is ignored, so every row gets the whole list; three models produce three rows
        // that are each bound to the same three-item list.
        holder.bind(list = list, onFeelerSelected = onFeelerSelected)
    }
}
