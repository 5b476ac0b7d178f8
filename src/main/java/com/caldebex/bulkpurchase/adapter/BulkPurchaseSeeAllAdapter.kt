/*
 * Shows see-all channel items and drives its own pagination. Binding the last item asks
 * onScrollPagination for the next page while fewer items are loaded than itemTotalSize. The
 * caller's list is the backing store, and updateApiData appends each page and records the server
 * total. A companion flag shared by all instances turns the last row into a loading row.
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
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.Data

class BulkPurchaseSeeAllAdapter( val context: Context, val bulkPurchaseData: ArrayList<Data>, private val onScrollPagination: OnScrollPagination, var onClickActionAdapterItem: OnClickActionAdapterItem?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This stays 0 until the first updateApiData, so no page is requested before data arrives.
     */
    private var itemTotalSize = 0

    companion object {
        private var isBulkLoadingRequired = false
        /**
         * This is the public setter for the shared flag, and updateApiData clears it again.
         */
        fun setBulkLoadingRequired(loadingRequired: Boolean) {
            isBulkLoadingRequired = loadingRequired
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var viewHolder: RecyclerView.ViewHolder
        when(viewType){
            // loading row
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_loading_layout, parent, false)
                viewHolder = LoadingHolder(view)
            }else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_bulk_purchase_see_all_channel_item, parent, false)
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
                // The request is skipped while loading is flagged, so a page in flight is not
                // requested twice. For example, with 20 items loaded, binding position 19 triggers
                // the check.
                if(position == (bulkPurchaseData.size -1) && !isBulkLoadingRequired){
                    loadNextPageContinueWatching()
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == bulkPurchaseData.size - 1 && isBulkLoadingRequired) {
            Log.e("seeall","seeall")
            3
        } else{
            1
        }
    }

    fun loadNextPageContinueWatching() {
        // With 20 items loaded and itemTotalSize 50, this paginates. At 50 of 50 it stops.
        if(bulkPurchaseData.size < itemTotalSize) {
            onScrollPagination.onPaginate()
        }
    }

    fun updateApiData(data: List<Data>, itemTotalSize: Int) {
        isBulkLoadingRequired = false
        bulkPurchaseData.addAll(data)
        this.itemTotalSize = itemTotalSize
        // The range starts at the old size, so adding 10 to 20 notifies positions 20 to 29.
        notifyItemRangeInserted(bulkPurchaseData.size - data.size, data.size)
    }
    fun clearAll() {
        bulkPurchaseData.clear()
        notifyDataSetChanged()
    }
}
