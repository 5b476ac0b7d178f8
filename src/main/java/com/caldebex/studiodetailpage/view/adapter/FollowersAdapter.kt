/*
 * Lists a studio's followers and asks for further pages as the user scrolls. Binding the last
 * follower calls loadMoreFriendsAdapter, which requests a page through onScrollPagination while
 * fewer followers are held than itemTotalSize. The caller then passes the page to updateApiData,
 * which appends it, refreshes the total and clears isLoadingAdded. Each holder receives the view
 * model and this adapter.
 */
package com.caldebex.studiodetailpage.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.Data
import com.caldebex.studiodetailpage.view.StudioDetailViewModel
import com.caldebex.studiodetailpage.view.holder.FollowersHolder

class FollowersAdapter(
    val context: Context, var followersData: ArrayList<Data>,
    var itemTotalSize: Int,
    var studioDetailViewModel: StudioDetailViewModel,
    val onScrollPagination: OnScrollPagination
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val MYSHOUT_ITEM: Int = 1
    private val LOADING: Int = 2
    /**
     * Set when a page is requested, and cleared when updateApiData receives the next page.
     */
    private var isLoadingAdded: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        if (viewType == LOADING) {
            viewHolder = LoadingHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_loadmore_image_layout,
                    parent,
                    false
                )
            )
        } else {
            viewHolder = FollowersHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_followers_layout, parent, false)
            )
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        return followersData.size
    }

    /**
     * While isLoadingAdded is set, only a position past the last follower reports LOADING, so
     * follower rows are always created as follower rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == followersData.size && isLoadingAdded) {
            LOADING

        } else {
            MYSHOUT_ITEM //app normal data type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FollowersHolder) {
            val follower = followersData[position]
            holder.bind(
                context,
                position,
                follower,
                studioDetailViewModel,
                this@FollowersAdapter
            )
            // Example: with 20 followers and a total of 45, binding position 19 requests a page.
            // After 40 are held, position 39 requests again, and at 45 the size check stops
            // further requests.
            if (position == followersData.size - 1) {
                loadMoreFriendsAdapter(followersData.size)
            }
        }
    }

    private fun loadMoreFriendsAdapter(size: Int) {
        if (size < itemTotalSize) {
            // The flag is set before onPaginate, so a position past the last follower reports
            // LOADING while the request is running.
            isLoadingAdded = true
            onScrollPagination.onPaginate()
        }
    }

    fun updateApiData(listOfGuds: List<Data>?, total: Int?) {
        isLoadingAdded = false
        // A null total becomes 0, so the size check in loadMoreFriendsAdapter fails and no further
        // page is requested until a later update brings a positive total.
        itemTotalSize = total ?: 0
        listOfGuds?.let {
            this.followersData.addAll(listOfGuds)
            // The start index is the old size: with 20 followers held and 20 added, the insertion
            // starts at 20 and covers 20 items.
            notifyItemRangeInserted(followersData.size - listOfGuds.size, listOfGuds.size)
        }
    }

}
