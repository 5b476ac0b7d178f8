/*
 * Renders a list of tab labels in which the position rowIndex is drawn as selected, and lets other
 * code reset that selection through a static entry point. The companion holds a single
 * OnClickSeeMore slot. Creating a view holder always claims it, attaching the RecyclerView to a
 * window claims it only when it is empty, and detaching releases it only while this adapter owns
 * it. The static onClickSeeMore forwards to whichever adapter holds the slot.
 */
package com.caldebex.me.view.categories

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.databinding.FragmentMoreBinding
import com.caldebex.studiodetailpage.view.holder.TablayoutHolder

class TabViewMoreAdapter: RecyclerView.Adapter<TablayoutHolder>(), OnClickSeeMore {
    var context: Context? = null
    var rowIndex = 0
    /**
     * This list must be assigned before the adapter is used, and each entry is cast to
     * CharSequence when it is bound.
     */
    lateinit var tabs : ArrayList<Any>
    /**
     * This field uses the TabsListener from studiodetailpage, not the empty interface in this
     * package.
     */
    var tabsListener : com.caldebex.studiodetailpage.view.TabsListener?= null
    /**
     * This margin applies only to the first tab; every other tab gets 18.
     */
    var leftMargin = 0
    companion object{
        @JvmField
        var listenerOnClickEmptySeeAll : OnClickSeeMore? = null
        fun onClickSeeMore(studioDetailBaseViewBinding: FragmentMoreBinding) {
            listenerOnClickEmptySeeAll?.onClickSeeMore(studioDetailBaseViewBinding)
        }
    }
    private val windowListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            if (listenerOnClickEmptySeeAll == null) listenerOnClickEmptySeeAll = this@TabViewMoreAdapter
        }
        override fun onViewDetachedFromWindow(v: View) {
            if (listenerOnClickEmptySeeAll === this@TabViewMoreAdapter) listenerOnClickEmptySeeAll = null
        }
    }
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(windowListener)
    }
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnAttachStateChangeListener(windowListener)
        // The shared slot is cleared only if it still points at this adapter, so a newer owner is
        // left in place.
        if (listenerOnClickEmptySeeAll === this) listenerOnClickEmptySeeAll = null
        super.onDetachedFromRecyclerView(recyclerView)
    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TablayoutHolder {
        // The adapter that most recently created a holder takes the slot unconditionally.
        listenerOnClickEmptySeeAll = this
        val v = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.tab_view, viewGroup, false)
        return TablayoutHolder(v)
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun onBindViewHolder(holder: TablayoutHolder, position: Int) {
        try {

            if (position == 0) {
                (holder.cardView?.layoutParams as ViewGroup.MarginLayoutParams?)?.leftMargin = leftMargin
            }else{
                (holder.cardView?.layoutParams as ViewGroup.MarginLayoutParams?)?.leftMargin = 18
            }
            holder.cardView?.setOnClickListener {
                rowIndex = position
                // All rows are rebound so that the tab selected before is redrawn as unselected.
                notifyDataSetChanged()
                tabsListener?.tabClicked(position)
            }
            if (rowIndex == position) {
                holder.cardView?.isSelected = true
                // The selected tab is made non-clickable, so tapping it again neither rebinds nor
                // notifies the listener.
                holder.cardView?.isClickable = false
                context?.let { holder.tabName?.setTextColor(ContextCompat.getColor(it, R.color.white)) }
            } else {
                holder.cardView?.isSelected = false
                holder.cardView?.isClickable = true
                context?.let { holder.tabName?.setTextColor(ContextCompat.getColor(it, R.color.card_text_color)) }
            }


            holder.tabName?.text = tabs[position] as CharSequence?
        }catch (ex: Exception) {}
        }

    override fun onClickSeeMore(studioDetailBaseViewBinding: FragmentMoreBinding) {
        // The selection goes back to the first tab, and the tab list in the given binding scrolls
        // back to its start.
        rowIndex =0
        notifyDataSetChanged()
        studioDetailBaseViewBinding.studioDetailTab?.scrollToPosition(0)
    }

}
