/*
 * Shows trending titles as RecyclerView rows, one inflated row per SearchData entry, bound by the
 * holder with the context, the entry and the list size. Tapping a row hides the soft keyboard and
 * hands the listener a detail fragment built from that entry's slug. updateApiData grows the list,
 * and clearTrendingTitleAdapter empties it by swapping in a new list.
 */
package com.caldebex.search.view

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Constants
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.search.holder.SearchTrendingTitleHolder
import com.caldebex.search.pojo.SearchData
import com.caldebex.shodetailpage.view.DetailPageBaseView

class SearchTrendingAdapter (var context: Context?,
                             var trendingTitles: ArrayList<SearchData>,
                             var onClickActionAdapterItem: OnClickActionAdapterItem?)  : RecyclerView.Adapter<SearchTrendingTitleHolder>(){

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchTrendingTitleHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.search_trending_titles_item, parent, false)
            return SearchTrendingTitleHolder(view)
        }

        override fun getItemCount() : Int {
            return trendingTitles.size
        }

        override fun onBindViewHolder(holder: SearchTrendingTitleHolder, position: Int) {
            // The listener is set again on every bind and replaces the old one, so a recycled row
            // acts on the position it was last bound to.
            holder.bind(context,trendingTitles[position],trendingTitles.size)
            holder.itemView.setOnClickListener {
                // A null context or a service that is not an InputMethodManager leaves imm null,
                // and the keyboard is then left alone.
                val imm: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(holder.itemView.windowToken, 0)
                Intent().putExtra(Constants.INTENT_KEY_SLUG, trendingTitles[position].slug)
                onClickActionAdapterItem?.onItemClicked(DetailPageBaseView.newInstance(trendingTitles[position].slug)!!)
            }
        }

        fun updateApiData(apiData: List<SearchData>) {
            // Appends rather than replaces: 3 existing rows plus 2 new entries give 5 rows, and
            // notifyDataSetChanged redraws them all.
            trendingTitles.addAll(apiData)
            notifyDataSetChanged()
        }
    fun clearTrendingTitleAdapter() {
        // Assigns a fresh list instead of clearing the old one, so the list object the caller
        // passed in keeps its items.
        trendingTitles = ArrayList()
        notifyDataSetChanged()
    }

    }
