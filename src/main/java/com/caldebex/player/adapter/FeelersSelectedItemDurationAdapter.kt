/*
 * Shows one row per entry in seconds, and every row uses the same drawableImage. A tap sends that
 * row's value, as an Int, to onTimerSelected.
 */
package com.caldebex.player.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.player.holder.FeelerSelectedItemDurationHolder
import com.caldebex.player.interfaces.OnFeelerSelected

/*
Feelers Selected Item Adapter
*/
class FeelersSelectedItemDurationAdapter(
    var drawableImage: Int,
    var seconds: List<*>,
    var onFeelerSelected: OnFeelerSelected) :
    RecyclerView.Adapter<FeelerSelectedItemDurationHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeelerSelectedItemDurationHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_feelers_selected_item_seconds_duration, parent, false)
        return FeelerSelectedItemDurationHolder(view)
    }

    override fun getItemCount(): Int {
        return seconds.size
    }

    override fun onBindViewHolder(holder: FeelerSelectedItemDurationHolder, position: Int) {
        // Entries must be Number values. toInt truncates, so 2.7 shows as 2, and any non-number
        // throws ClassCastException.
        holder.bind(drawableImage,(seconds[position] as Number).toInt())
        holder.itemView.setOnClickListener(View.OnClickListener {
            // The value is read again from seconds on each click, so it matches what was shown
            // only if the list is left unchanged.
            onFeelerSelected.onTimerSelected(sysTimerVal = (seconds[position] as Number).toInt())
        })
    }
}
