/*
 * Shows a horizontal row of tab labels and keeps one selected tab in rowIndex. A tap stores the
 * tapped position, rebinds every row so colours and clickability follow the new selection, then
 * reports the position to tabsListener. The companion's static listener points at whichever
 * adapter instance last created a holder, so the static onClickSeeAll resets that adapter to its
 * first tab.
 */
package com.caldebex.studiodetailpage.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.databinding.FragmentStudioDetailBaseViewBinding
import com.caldebex.studiodetailpage.view.OnClickEmptySeeAll
import com.caldebex.studiodetailpage.view.TabsListener
import com.caldebex.studiodetailpage.view.holder.TablayoutHolder

class TabViewlayoutAdapter(
    val context: Context,
    var tabs: ArrayList<String>,
    var leftMargin: Int,
    var tabsListener: TabsListener?,
) :
    RecyclerView.Adapter<TablayoutHolder>(), OnClickEmptySeeAll {

     /**
      * Position of the selected tab; it starts at 0, so the first tab is selected before any tap.
      */
     var  rowIndex: Int = 0
    companion object {
        var listenerOnClickEmptySeeAll: OnClickEmptySeeAll? = null
        fun onClickSeeAll(binding: FragmentStudioDetailBaseViewBinding?) {
            listenerOnClickEmptySeeAll?.onClickSeeAll(binding)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TablayoutHolder {
        listenerOnClickEmptySeeAll = this
        return TablayoutHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.studiodetail_tabslist_view, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun onBindViewHolder(holder: TablayoutHolder, position: Int) {
        try {
            // The first tab takes the supplied leftMargin and every other tab a fixed 18 pixels.
            if (position == 0) {
                (holder.cardView?.layoutParams as ViewGroup.MarginLayoutParams?)?.leftMargin = leftMargin
            } else {
                (holder.cardView?.layoutParams as ViewGroup.MarginLayoutParams?)?.leftMargin = 18
            }
            // position is captured at bind time; it stays correct because every tap calls
            // notifyDataSetChanged, which rebinds all rows.
            holder.cardView?.setOnClickListener {
                rowIndex = position
                notifyDataSetChanged()
                tabsListener?.tabClicked(position)
            }
            if (rowIndex == position) {
                holder.cardView?.isSelected = true
                // The selected tab is made non-clickable, so tapping it again does not report it
                // twice.
                holder.cardView?.isClickable = false
                holder.tabName?.setTextColor(ContextCompat.getColor(context, R.color.purple_tabs))
            } else {
                holder.cardView?.isSelected = false
                holder.cardView?.isClickable = true
                holder.tabName?.setTextColor(ContextCompat.getColor(context, R.color.silverFour))
            }
            holder.tabName?.text=tabs[position]
        }catch (e:Exception){

        }
    }
    /**
     * The set drops duplicates and keeps insertion order; rowIndex is kept, so an index past the
     * new size leaves no tab selected.
     */
    fun updateData(tab: LinkedHashSet<String>) {
        tabs.clear()
        tabs.addAll(tab)
        notifyDataSetChanged()
    }

    /**
     * Selects the first tab and scrolls the tab list back to the start without calling
     * tabsListener.
     */
    override fun onClickSeeAll(binding: FragmentStudioDetailBaseViewBinding?) {
        rowIndex =0
        notifyDataSetChanged()
        binding?.studioDetailTab?.scrollToPosition(0)
    }
}
