/*
 * Shows a growing list of Data items as home tiles and asks for the next page when the last tile
 * is bound. updateApiData appends each page, records the server total and clears the loading flag.
 * While the shared isLoadingAdded flag is true, the last item is drawn as a loading row instead of
 * a tile. Tapping a tile builds a detail page from its slug and passes it to the click listener.
 */
package com.caldebex.me.view.categories

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.home.holder.HomeTileOneHolder
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.Data
import com.caldebex.shodetailpage.view.DetailPageBaseView

class MoviesAdapter(
    private val movies: ArrayList<Data>,
    private val context: Context,
    private var onClickActionAdapterItem: OnClickActionAdapterItem?,
    private val onScrollPagination: OnScrollPagination,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The total reported with the data; it stays 0 until the first updateApiData, so no pagination
     * fires before that.
     */
    private var itemTotalSize = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // -1 is the loading-row type returned by getItemViewType.
        return if (viewType == -1) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.loading_layout,parent,false)
            LoadingHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.home_tile_one_holder,parent,false)
            HomeTileOneHolder(itemView,null)
        }
    }

    override fun getItemCount(): Int {
        return movies.size
    }
    override fun getItemViewType(position: Int): Int {
        // Only the last position turns into a loading row, and its item still counts toward
        // movies.size.
        return when (position == movies.size - 1 && isLoadingAdded) {
            true -> -1
            false -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(holder) {
            is HomeTileOneHolder -> {
                holder.bind(context, movies[position], onClickActionAdapterItem)
                // With 20 items loaded and a total of 50, binding position 19 calls onPaginate;
                // with a total of 20 it does not.
                onLoadMorePaymentHistoryAdapter(position, movies.size)
                holder.itemView.setOnClickListener {
                    // newInstance may return null, and then the tap does nothing.
                    DetailPageBaseView.newInstance(movies[position].slug)?.let { fragment ->
                        onClickActionAdapterItem?.onItemClicked(fragment)
                    }
                }
            }
        }
    }
    fun onLoadMorePaymentHistoryAdapter( position: Int, tileDataListSize: Int) {
        // We encountered the last position
        if (position == tileDataListSize - 1 && tileDataListSize < itemTotalSize ) {
            onScrollPagination.onPaginate()
        }
    }

    fun updateApiData(list: List<Data>, appearsOfSeeAllData: Int) {
        // Clearing the flag before notifyDataSetChanged lets the old last item render as a tile
        // again.
        isLoadingAdded = false
        movies.addAll(list)
        itemTotalSize =  appearsOfSeeAllData
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Shared by every adapter instance; set outside this class.
         */
        var isLoadingAdded = false
    }
}
