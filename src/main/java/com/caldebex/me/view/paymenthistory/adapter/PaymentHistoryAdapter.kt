package com.caldebex.me.view.paymenthistory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.me.view.paymenthistory.holder.CoinsHolder
import com.caldebex.me.view.paymenthistory.holder.PaymentHistoryHolder
import com.caldebex.model.Data

class PaymentHistoryAdapter(
    private val myPaymentHistory: ArrayList<Any>,
    private val context: Context,
    private val holderType: Int,
    private var onClickActionAdapterItem: OnClickActionAdapterItem?,
    private val onScrollPagination: OnScrollPagination,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemTotalSize = 0

    companion object {
        /**
         * Held in the companion, so one flag is shared by every instance of this adapter. While it
         * is true, the last row is drawn as the loading view.
         */
        private var isLoadingAdded = false

        fun setLoadingAdded(isLoadingAdd: Boolean) {
            isLoadingAdded = isLoadingAdd
        }
    }


    /**
     * Defines the factory method to create a view holder for an item.
     * Called when the RecyclerView needs a new RecyclerView.ViewHolder of the given type to represent an item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types are -1 for the loading row and 2 for a coins row. Any other value gives a
        // payment history row.
        val viewHolder: RecyclerView.ViewHolder = when (viewType) {
            -1 -> {
                val loadingView = LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_loading, parent, false
                )
                LoadingHolder(loadingView)
            }
            2 -> {
                // Coins history list item layout
                val itemView = LayoutInflater.from(parent.context).inflate(
                    2131558492, parent, false
                )
                CoinsHolder(itemView)
            }
            else -> {
                // Payment history list item layout
                val itemView = LayoutInflater.from(parent.context).inflate(
                    2131558493, parent, false
                )
                PaymentHistoryHolder(itemView)
            }
        }
        return viewHolder
    }


    /**
     * It will return the array list size
     */
    override fun getItemCount(): Int {
        return myPaymentHistory.size
    }

    /**
     * This method returns int, different view type for different layouts
     */
    override fun getItemViewType(position: Int): Int {
        // The last item shows the loading view while the next page is being loaded.
        return if (position == myPaymentHistory.size - 1 && isLoadingAdded) {
            -1
        } else if (this.holderType == 2) {
            2
        } else {
            1
        }
    }

    /**
     * This method binds the information that is set in the list item xml page
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A LoadingHolder matches neither branch, so the loading row is left as inflated and never
        // asks for the next page.
        when (holder) {
            is PaymentHistoryHolder -> {
                holder.bind(
                    context, myPaymentHistory[position] as Data,
                    onClickActionAdapterItem
                )
                onLoadMorePaymentHistoryAdapter(position, myPaymentHistory.size)
            }

            is CoinsHolder -> {
                holder.bindView(
                    context, myPaymentHistory[position] as Data
                )
                onLoadMorePaymentHistoryAdapter(position, myPaymentHistory.size)
            }
        }
    }


    /**
     * Method to load more data based on list size and last visible item
     */
    private fun onLoadMorePaymentHistoryAdapter(visibleItemPosition: Int, totalItemCount: Int) {
        // Asks for the next page each time the last row is bound while fewer items are held than
        // the total. For example, with 20 held and a total of 45, binding position 19 calls
        // onPaginate. With a total of 0, as before the first update, it never fires.
        if (visibleItemPosition == totalItemCount - 1 && totalItemCount < itemTotalSize) {
            onScrollPagination.onPaginate()
        }
    }

    /**
     * This method updates array list with next page data
     */
    fun updateApiData(data: List<Any>, itemTotalSize: Int) {
        // Cleared before notifying, so the last row, now a real item, is bound with its data type
        // again.
        isLoadingAdded = false
        // Appends the page and keeps the earlier items.
        myPaymentHistory.addAll(data)
        this.itemTotalSize = itemTotalSize
        notifyDataSetChanged()
    }

    /**
     * clearing all data from array list and notify the adapter
     */
    fun clearAllData() {
        // The stored total and the loading flag keep their values.
        myPaymentHistory.clear()
        notifyDataSetChanged()
    }


}
