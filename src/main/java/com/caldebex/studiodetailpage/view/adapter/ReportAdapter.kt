/*
 * Shows the report options held in reportSlugData as a list whose rows are ReportHolder views.
 * Each row is bound with its position, its Data item, the view model, this adapter and the
 * selected category. updateApiData appends further items and redraws the whole list.
 */
package com.caldebex.studiodetailpage.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.Data
import com.caldebex.studiodetailpage.view.SelectedCategory
import com.caldebex.studiodetailpage.view.StudioDetailViewModel
import com.caldebex.studiodetailpage.view.holder.ReportHolder

class ReportAdapter(
        val context: Context,
        var reportSlugData: ArrayList<Data>,
        var studioDetailViewModel: StudioDetailViewModel,
        var selectedCategory: SelectedCategory?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val REPORT_ITEM: Int = 1

    private val LOADING: Int = 2

    private var isLoadingAdded: Boolean = false

    val lastCheckedPosition: Int=-1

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
            viewHolder = ReportHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_report_layout, parent, false)
            )

        }

        return viewHolder

    }

    override fun getItemCount(): Int {
        return reportSlugData.size
    }


    override fun getItemViewType(position: Int): Int {
        return if (position == reportSlugData.size - 1 && isLoadingAdded) {
            LOADING

        } else {
            REPORT_ITEM //app normal data type
        }
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReportHolder) {

            // The holder receives the adapter itself and the current selectedCategory, which may
            // be null.
            holder.bind(context,position, reportSlugData[position], studioDetailViewModel, this,selectedCategory)

        }
    }


    /**
     * A null list adds nothing, but notifyDataSetChanged still runs and rebinds every visible row.
     * This method also clears isLoadingAdded, so getItemViewType reports REPORT_ITEM for the last
     * row.
     */
    fun updateApiData(listOfGuds: List<Data>?) {
        isLoadingAdded = false

        listOfGuds?.let {
            this.reportSlugData.addAll(listOfGuds)
        }
        notifyDataSetChanged()
    }
}
