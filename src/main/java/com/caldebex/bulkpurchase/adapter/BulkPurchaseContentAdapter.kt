/*
 * Displays a paged list of Data tiles through HomeTileOneHolder, keeping its own list that
 * insertApiData fills. A page number of 1 replaces the current contents, and later pages append.
 * Every change redraws the whole list with notifyDataSetChanged. The purchase flag from the latest
 * insert is passed to every tile bind.
 */
package com.caldebex.bulkpurchase.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.home.holder.HomeTileOneHolder
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.Data

class BulkPurchaseContentAdapter(var context: FragmentActivity, var onClickActionAdapterItem: OnClickActionAdapterItem?) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    private var homePageVideoList: ArrayList<Data> = ArrayList()
    private var isPurchase: Boolean? = false

    private companion object {
        /**
         * This flag is shared across instances through the companion and is never changed in this
         * class. It therefore stays false here, and type 1 is never chosen.
         */
        var isStreamLoadingRequired = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var holder: RecyclerView.ViewHolder

        when (viewType){
            // loading row
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_loading_layout_additional, parent, false)
                holder = LoadingHolder(view)
            } else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_bulk_purchase, parent, false)
                holder = HomeTileOneHolder(view, null)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder){
            is HomeTileOneHolder ->{
                // Binding uses the position argument directly, which matches the list because
                // every change triggers a full refresh.
                holder.bind(context, homePageVideoList[position], onClickActionAdapterItem, isPurchase) }
        }
    }

    override fun getItemCount(): Int {
        return homePageVideoList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == homePageVideoList.size - 1 && isStreamLoadingRequired) {
            1
        } else{
            2
        }
    }

    fun insertApiData(orientationVideos: List<Data>?, currentPage: Int, purchase:Boolean) {
        isPurchase = purchase
        // Only page 1 clears, so page 2 after page 1 appends. A null list with page 1 still clears
        // and leaves the adapter empty.
        if(currentPage == 1 && homePageVideoList.isNotEmpty()){
            homePageVideoList.clear()
        }
        orientationVideos?.let { homePageVideoList.addAll(it) }
        notifyDataSetChanged()
    }

    fun clearAll() {
        homePageVideoList.clear()
        notifyDataSetChanged()
    }

}
