/*
 * Always shows exactly one item_feelers_selected_item row, bound to the single Data given and to
 * the click listener.
 */
package com.caldebex.player.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.interfaces.OnFeelersClicked
import com.caldebex.model.Data
import com.caldebex.player.holder.FeelersSingleItemHolder

/*
Feelers Single Item Adapter
*/
class FeelersSingleItemAdapter(val context: Context,
                               var data: Data,
                               var onfeelerClicked: OnFeelersClicked) :
    RecyclerView.Adapter<FeelersSingleItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeelersSingleItemHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_feelers_selected_item, parent, false)
        return FeelersSingleItemHolder(view)
    }

    override fun getItemCount(): Int {
        // The count is fixed at 1 because data is one non-null Data; assigning a new data does not
        // notify, so the row changes only when it is rebound.
        return 1
    }

    override fun onBindViewHolder(holder: FeelersSingleItemHolder, position: Int) {
        holder.bind(context,data,onfeelerClicked)
    }
}
