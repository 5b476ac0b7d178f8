/*
 * Shows feeler rows from a list typed as Any, with each element cast to Data when it is bound. A
 * tap on a row sends that Data to onFeelerListItemSelected. The update methods change the same
 * backing list in place and refresh every row each time.
 */
package com.caldebex.player.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.interfaces.OnFeelersClicked
import com.caldebex.model.Data
import com.caldebex.player.holder.FeelersHolder

/*
Feelers Adapter
*/
class FeelersAdapter(
    val context: Context,
    var data: ArrayList<Any>,
    var onfeelerClicked: OnFeelersClicked
) : RecyclerView.Adapter<FeelersHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeelersHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_feelers, parent, false)
        return FeelersHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: FeelersHolder, position: Int) {
        // Any element that is not a Data throws ClassCastException here, and the same happens when
        // it is clicked.
        holder.bind(context,data[position] as Data, onfeelerClicked)

        holder.itemView.setOnClickListener(View.OnClickListener {
            // Reads data at click time using the position captured at bind time, so the row must
            // be rebound after the list changes.
            onfeelerClicked.onFeelerListItemSelected(data[position] as Data)
        })

    }
    fun updateAdapter(feelersItems: List<Any>){
        // This appends and does not replace, so callers that want a fresh list must call clearAll
        // first.
        data.addAll(feelersItems)
        notifyDataSetChanged()
    }
    fun updateSingleData(currentUserData: Data) {
        data.add(currentUserData)
        notifyDataSetChanged()
    }

    fun clearAll() {
        data.clear()
        notifyDataSetChanged()
    }
}
