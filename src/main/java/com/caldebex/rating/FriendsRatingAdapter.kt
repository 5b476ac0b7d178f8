/*
 * Lists friends' ratings and pages through them. Binding the last friend row requests the next
 * page through onPaginate while fewer rows are loaded than the server's total. updateApiData
 * appends each page, records the total and clears the loading flag. The flag lives in the
 * companion, so every instance shares it.
 */
package com.caldebex.rating

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.Data

class FriendsRatingAdapter(
    private val context: Context, var myFriendsData: ArrayList<Data>,
    var ratingViewModel: RatingViewModel, private val onScrollPagination: OnScrollPagination
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays 0 until updateApiData supplies a total, so no page is requested before the first load.
     */
    private var itemTotalSize = 0


    companion object {
        /**
         * Companion state is shared by every adapter instance, not just the one on screen.
         */
        private var isLoadingAdded = false
        fun setLoadingAdded(isLoadingAdded: Boolean) {
            FriendsRatingAdapter.isLoadingAdded = isLoadingAdded
        }
    }
    // View types: 2 = loading footer, 1 = friend rating row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == 2) {
            var view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            viewHolder = LoadingHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.friends_rating_layout,parent,false)
            viewHolder = FriendsRatingHolder(view)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return myFriendsData.size
    }

    override fun getItemViewType(position: Int): Int {
        // The footer takes over the last list slot rather than adding a row. With 10 items and the
        // flag set, position 9 becomes type 2.
        return if (position == (myFriendsData.size - 1) && isLoadingAdded) 2 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading footers get no binding, so a footer in the last slot never triggers pagination.
        when(holder) {
            is FriendsRatingHolder -> {
                holder.bind(context, position, myFriendsData[position], ratingViewModel,this)
                // With 20 rows loaded and a total of 45, reaching row 19 asks for more. At 45 rows
                // it stops.
                if(position == (myFriendsData.size-1)) {
                    loadMoreFriendsAdapter(myFriendsData.size)
                }
            }
        }
    }

    private fun loadMoreFriendsAdapter(size: Int) {
        if (size < itemTotalSize) {
            onScrollPagination.onPaginate()
        }
    }

    fun updateApiData(data: List<Data>, itemTotalSize: Int) {
        // The flag is cleared before appending, so the last slot renders as a friend row again.
        isLoadingAdded = false
        myFriendsData.addAll(data)
        this.itemTotalSize = itemTotalSize
        notifyDataSetChanged()

    }
    /**
     * Only the rows are cleared and itemTotalSize is kept, so the old total still gates paging
     * until updateApiData replaces it.
     */
    fun  clearData(){
        myFriendsData.clear()
        notifyDataSetChanged()
    }
}
