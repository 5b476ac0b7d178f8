/*
 * Shows feed items in HomeHolder rows plus an optional loading row, appending pages through
 * updateValue. When the last item is bound and fewer than itemTotalSize items are loaded, it asks
 * onPaginate for the next page. The loading flag and checkPrivateScreenItem live in the companion
 * object, so they are shared by every HomeAdapter instance.
 */
package com.caldebex.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Logger
import com.caldebex.home.holder.HomeHolder
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.Data

class HomeAdapter(
    var context: Context?,
    private var data: ArrayList<Data>,
    var updateFrom: Int,
    var onPaginate: OnScrollPagination?,
    private val onAudioPlayerClicked: OnAudioPlayerClicked,
    var onClickActionAdapterItem: OnClickActionAdapterItem?,
    var supportFragmentManager : FragmentManager,
    var studioTitle: String? = ""
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Total item count passed in through updateValue; while it stays 0, binding the last item
     * never requests another page.
     */
    private var itemTotalSize = 0
    var titleData = ArrayList<Data>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 2 comes from getItemViewType and marks the loading row.
        return if (viewType == 2) {
            val row = LayoutInflater.from(parent.context).inflate(R.layout.loading_holder, parent, false)
            LoadingHolder(row)
        } else {
            val row = LayoutInflater.from(parent.context).inflate(R.layout.home_holder, parent, false)
            HomeHolder(row, onAudioPlayerClicked = onAudioPlayerClicked)
        }
    }

    override fun getItemCount() = data.size


    override fun getItemViewType(position: Int): Int {
        // When the flag is set, the last data item is drawn as the loading row, and
        // onBindViewHolder skips it because it is not a HomeHolder.
        return if (position == data.size - 1 && isHomeLoadingRequired) {
            2
        } else 1
    }


    companion object {
        /**
         * Every updateValue call resets this flag to false.
         */
        private var isHomeLoadingRequired = false
        fun setHomeLoadingRequired(value: Boolean) {
            isHomeLoadingRequired = value
        }

        /**
         * Position of the most recently bound item with type -1, or -1 if none has been bound;
         * clearAllData does not reset it.
         */
        var checkPrivateScreenItem: Int = -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HomeHolder) {
            try{
                if (data[position].type == -1){
                    checkPrivateScreenItem = position
                }
                holder.context = context
                holder.bind(
                    data,
                    updateFrom,
                    onClickActionAdapterItem,
                    position,
                    checkPrivateScreenItem,
                    studioTitle,
                    titleData
                )

                // Request the next page when the last item is bound
                if (position == data.size - 1){
                    // For example, 20 items loaded out of a total of 45 triggers onPaginate.
                    if (data.size < itemTotalSize){
                        onPaginate?.onPaginate()
                    } else {
                        Logger().logInfo("TAG", "TOTAL PAGE LOADED.")
                    }
                }
            }catch(e: Exception){
                // Bind errors are logged and not rethrown, so that row may be left partly bound.
                Logger().logError(e)
            }

        }
    }

    /**
     * Appends to the existing list rather than replacing it; call clearAllData first to show a
     * fresh list.
     */
    fun updateValue(apiData: List<com.caldebex.model.Data>, itemTotalSize: Int) {
        isHomeLoadingRequired = false
        data.addAll(apiData)
        this.itemTotalSize = itemTotalSize
        notifyDataSetChanged()
    }

    /**
     * Like the overload above, but also appends the given items to titleData, which is passed to
     * each bind.
     */
    fun updateValue(apiData: List<com.caldebex.model.Data>, itemTotalSize: Int, titleData: List<com.caldebex.model.Data>) {
        isHomeLoadingRequired = false
        data.addAll(apiData)
        this.titleData.addAll(titleData)
        this.itemTotalSize = itemTotalSize
        notifyDataSetChanged()
    }

    /**
     * itemTotalSize keeps its old value until the next updateValue call.
     */
    fun clearAllData() {
        data.clear()
        titleData.clear()
        notifyDataSetChanged()
    }
}
