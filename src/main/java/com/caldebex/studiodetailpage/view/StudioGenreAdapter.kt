package com.caldebex.studiodetailpage.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.app.Logger
import com.caldebex.home.holder.HomeTileOneHolder
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.model.Data

/**
 * Adapter with one tile row per Data item. It appends to the list passed in, so the caller's list
 * grows with each page.
 */
class StudioGenreAdapter(
    val context: Context?,
    val genreTypeStudioList: ArrayList<Data>,
    val onPaginate: OnScrollPagination,
    val onClickActionAdapterItem: OnClickActionAdapterItem

) : RecyclerView.Adapter<HomeTileOneHolder>() {

    var itemTotalSize = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeTileOneHolder {
        return HomeTileOneHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_child, parent, false), null)
    }

    override fun getItemCount(): Int {
       return genreTypeStudioList.size

    }

    /**
     * Binding the last item asks for the next page only while fewer items are held than
     * itemTotalSize. For example, 20 held of 45 total calls onPaginate, while 45 of 45 only logs.
     */
    override fun onBindViewHolder(holder: HomeTileOneHolder, position: Int) {
        holder.bind(context, genreTypeStudioList[position], onClickActionAdapterItem)

        // this is pagination when user is scroll down
        // this condition is to check is it last item or not
        if (position == genreTypeStudioList.size - 1) {
            // next data is available
            if (genreTypeStudioList.size < itemTotalSize) {
                // interface is called when scroll is at last position
                onPaginate.onPaginate()
            } else {
                Logger().logInfo("TAG", "TOTAL PAGE LOADED.")
            }
        }
    }

    /**
     * Both arguments are dereferenced with !!, so a null page or a null total throws.
     */
    fun updateValue(listOfGuds: List<Data>?, total: Int?) {
        // Adding new data in the list
        genreTypeStudioList.addAll(listOfGuds!!)
        itemTotalSize = total!!
        // this is to notify adapter that data in list is updated
        notifyItemRangeInserted(genreTypeStudioList.size - listOfGuds.size, listOfGuds.size)

    }
}
