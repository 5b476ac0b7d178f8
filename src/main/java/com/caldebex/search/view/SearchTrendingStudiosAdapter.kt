/*
 * Lists trending studios as RecyclerView rows, inflating one row per SearchData entry and binding
 * it through the holder with the context, the entry and the list size. A tap hides the soft
 * keyboard and passes the listener a studio detail fragment made from the entry's slug. There is
 * no append method here, and clearTrendingStudiosAdapter swaps in an empty list.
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
import com.caldebex.search.holder.TrendingStudiosHolder
import com.caldebex.search.pojo.SearchData
import com.caldebex.studiodetailpage.view.StudioDetailBaseViewFragment

class SearchTrendingStudiosAdapter(
    var context: Context?,
    var trendingStudios: ArrayList<SearchData>,
    var onClickActionAdapterItem: OnClickActionAdapterItem?
)  : RecyclerView.Adapter<TrendingStudiosHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingStudiosHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.trending_studio_item, parent, false)
        return TrendingStudiosHolder(view)
    }

    override fun getItemCount() : Int {
        return trendingStudios.size
    }

    override fun onBindViewHolder(holder: TrendingStudiosHolder, position: Int) {
        holder.bind(context,trendingStudios[position],trendingStudios.size)
        val detailIntent = Intent()
        holder.itemView.setOnClickListener {
            // With no context or no input method service, imm is null and the keyboard step is
            // skipped.
            val imm: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(holder.itemView.windowToken, 0)
            detailIntent.putExtra(Constants.INTENT_KEY_STUDIO_ID, trendingStudios[position].id)
            detailIntent.putExtra(Constants.INTENT_KEY_SLUG, trendingStudios[position].slug)
            // The fragment is built from the slug alone; when onClickActionAdapterItem is null,
            // the tap only hides the keyboard.
            onClickActionAdapterItem?.onItemClicked(StudioDetailBaseViewFragment.newInstance(trendingStudios[position].slug))
            }
        }
    fun clearTrendingStudiosAdapter() {
        // Replacing the reference leaves the caller's original list untouched;
        // notifyDataSetChanged then redraws with zero rows.
        trendingStudios = ArrayList()
        notifyDataSetChanged()
    }
}
