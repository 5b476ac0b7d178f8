/*
 * Shows Data items as see-all tiles, using the caller's list directly as its backing store. When
 * the shared flag is set, the last position renders as a loading row. updateApiData appends new
 * pages.
 */
package com.caldebex.bulkpurchase.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.bulkpurchase.holder.BulkPurchaseSeeAllHolder
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.Data

class BulkChannelAdapter(val context : Context, private val bulkPurchaseData: ArrayList<Data>, var onClickActionAdapterItem: OnClickActionAdapterItem?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private companion object {
        /**
         * Because it lives in a companion, this flag is shared by every instance of the adapter.
         * This class only ever sets it to false.
         */
        var isBulkLoadingRequired = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var viewHolder: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.context)

        when(viewType){
            // loading row
            3 -> {
                val view = inflater.inflate(R.layout.list_loading_layout, parent, false)
                viewHolder = LoadingHolder(view)
            }else -> {
                val view = inflater.inflate(R.layout.list_item_bulk_purchase_see_all, parent, false)
                viewHolder = BulkPurchaseSeeAllHolder(view, null)
            }
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return bulkPurchaseData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder){
            is BulkPurchaseSeeAllHolder -> {
                holder.bind(bulkPurchaseData[holder.adapterPosition], onClickActionAdapterItem, context)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Type 3 selects LoadingHolder, which onBindViewHolder leaves unbound. The last real item
        // is therefore not drawn while loading is flagged.
        return if (position == bulkPurchaseData.size - 1 && isBulkLoadingRequired) {
            Log.e("seeall","seeall")
            3
        } else{
            1
        }
    }

    fun updateApiData(data: List<Data>) {
        isBulkLoadingRequired = false
        bulkPurchaseData.addAll(data)
        // The range starts at the old size: appending 5 items to 10 notifies positions 10 to 14.
        notifyItemRangeInserted(bulkPurchaseData.size - data.size, data.size)
    }
}
