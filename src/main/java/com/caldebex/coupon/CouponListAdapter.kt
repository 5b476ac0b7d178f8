/*
 * Supplies coupon rows to a RecyclerView from a list that grows page by page. updateApiData
 * appends each page and records the server's total count. Binding the last coupon row calls
 * onPaginate while fewer items are held than that total. Tapping a row passes the coupon's final
 * amount, code and offer amount to clickAction.
 */
package com.caldebex.coupon

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.CouponData

class CouponListAdapter(
    val couponListData: ArrayList<CouponData>,
    val context: Context,
    val planName: String,
    val clickAction: OnClickActionCoupon,
    val onScrollPagination: OnScrollPagination
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the total count reported with the latest page. It stays 0 until the first
     * updateApiData, so no paging request is made before then.
     */
    var itemTotalSize = 0
    companion object {
        /**
         * This lives in the companion object, so the flag is shared by every adapter instance
         * rather than held per list.
         */
        private var isLoadingAdded: Boolean = false
        private const val ITEM_TYPE = 1
        private const val LOADING_TYPE = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        when (viewType) {

            LOADING_TYPE -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
                viewHolder = LoadingHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_coupon_promo, parent, false)
                viewHolder = CouponHolder(view)

            }
        }

        return viewHolder

    }

    override fun getItemCount(): Int {
        return couponListData.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position can be a loading row, and only while the flag is set. Every other
        // position is a coupon.
        return if (position == couponListData.size - 1 && isLoadingAdded) LOADING_TYPE else ITEM_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Exceptions thrown while binding are swallowed, so the row keeps its previous contents.
        try {
            when (holder) {
                is CouponHolder -> {
                    holder.bind(context, couponListData[position], planName, clickAction)

                    // Reaching the last row requests the next page. For example, with 20 loaded
                    // and a total of 45, onPaginate runs; once 45 are loaded, it does not.
                    if (position == couponListData.size - 1) {
                        onLoadMoreHistoryAdapter()
                    }

                    holder.itemView.findViewById<LinearLayout>(R.id.cl_main).setOnClickListener(View.OnClickListener {
                        // The !! on offerValue and amount throws inside the click listener when
                        // either is null. The try in onBindViewHolder does not cover that throw,
                        // because the listener runs later.
                        clickAction.onCouponClicked(couponListData[position].finalAmount.toString(),couponListData[position].couponText,couponListData[position].offerValue!!.amount!!)
                    })
                }

                is LoadingHolder -> {
                }
            }
        } catch (e: Exception) {
        }
    }

    fun onLoadMoreHistoryAdapter() {
        if (couponListData.size < itemTotalSize) {
            onScrollPagination.onPaginate()
        }
    }



    /**
     * Appends the new data rather than replacing the list. To start over, call clearAllData first.
     * count becomes the new paging limit.
     */
    fun updateApiData(data: List<CouponData>, count: Int) {
        isLoadingAdded = false
        itemTotalSize = count
        couponListData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * This empties the list but leaves itemTotalSize unchanged until the next updateApiData.
     */
    fun clearAllData() {
        couponListData.clear()
        notifyDataSetChanged()
    }
}
