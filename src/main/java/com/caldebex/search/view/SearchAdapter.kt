/*
 * Shows search results in a RecyclerView and turns a row tap into a detail fragment passed to the
 * OnClickActionAdapterItem callback. Each page arrives through updateApiDataSearchAdapter, which
 * appends rows and stores the server's total hit count. Binding the last row compares the loaded
 * count with that total and asks OnScrollPagination for another page while rows are fewer than the
 * total.
 */
package com.caldebex.search.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.caldebex.R
import com.caldebex.app.Constants
import com.caldebex.app.Utils
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.search.holder.SearchHolder
import com.caldebex.search.pojo.SearchData
import com.caldebex.shodetailpage.view.DetailPageBaseView
import com.caldebex.studiodetailpage.view.StudioDetailBaseViewFragment
import com.caldebex.views.customview.SimpleCustomSnackbar

class SearchAdapter(
    var searchHistoryData: ArrayList<SearchData>,
    private val context: Activity,
    private val onScrollPagination: OnScrollPagination,
    private val onClickActionAdapterItem: OnClickActionAdapterItem
) : RecyclerView.Adapter<SearchHolder>() {
    /**
     * Total hits from the latest update; it starts at 0, so no page is requested before the first
     * update.
     */
    var itemTotalSize = 0
override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHolder {
    val inflater = LayoutInflater.from(parent.context)
    val view = inflater.inflate(R.layout.search_row_title, parent, false)
    return SearchHolder(view)
}

override fun getItemCount(): Int {
    return searchHistoryData.size
}

override fun onBindViewHolder(holder: SearchHolder, position: Int) {
    holder.bind(context, searchHistoryData[position], searchHistoryData.size)
    holder.itemView.setOnClickListener {
        // Hides the soft keyboard from the focused view on every tap, whether or not navigation
        // follows.
        val view = context.currentFocus
        if (view != null) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
        // Without a network connection the tap only shows a snackbar and opens nothing.
        if (!Utils.isNetConnected(context)) {

            val customSnackbar = SimpleCustomSnackbar.make(
                holder.itemView,
                context.getString(R.string.no_internet),
                Snackbar.LENGTH_SHORT,
                null,
                R.drawable.ic_no_internet,
                null,
                ContextCompat.getColor(context, R.color.main_color_grey_200))
            customSnackbar?.show()
        }else {
            // shoType 3 opens the studio page, 4 opens the detail page with the type in its
            // arguments, and any other value opens the detail page by slug alone.
            if (searchHistoryData[position].shoType == 3) {
                val intent = Intent()
                intent.putExtra(
                    Constants.INTENT_KEY_STUDIO_ID,
                    searchHistoryData[position].id
                )
                intent.putExtra(
                    Constants.INTENT_KEY_SLUG,
                    searchHistoryData[position].slug
                )
                val fragment =
                    StudioDetailBaseViewFragment.newInstance(searchHistoryData[position].slug)
                // The !! throws if newInstance returns null.
                onClickActionAdapterItem.onItemClicked(fragment!!)
            } else if (searchHistoryData[position].shoType == 4) {
                val intent = Intent()
                intent.putExtra(
                    Constants.INTENT_KEY_SLUG,
                    searchHistoryData[position].slug
                )
                if (onClickActionAdapterItem != null) {
                    onClickActionAdapterItem.onItemClicked(
                        onLiveDetailFragment(
                            searchHistoryData[position].slug,
                            searchHistoryData[position].shoType
                        )
                    );
                }
            } else {
                val intent = Intent()
                intent.putExtra(
                    Constants.INTENT_KEY_SLUG,
                    searchHistoryData[position].slug
                )
                val fragment = DetailPageBaseView.newInstance(searchHistoryData[position].slug)
                onClickActionAdapterItem.onItemClicked(fragment!!)
            }
        }
    }
    // This check runs on every bind of the last row, so scrolling back to that row can ask for a
    // page again.
    if (position == searchHistoryData.size - 1) {
        onLoadMoreSearchAdapter()
    }
}

/**
 * Builds the detail fragment with both the slug and the shoType in its arguments bundle.
 */
private fun onLiveDetailFragment(slug: String, shoType: Int): Fragment {
    val fragment = DetailPageBaseView()
    val bundle = Bundle()
    bundle.putString(Constants.INTENT_KEY_SLUG, slug)
    bundle.putInt(Constants.INTENT_KEY_TYPE, shoType)
    fragment.arguments = bundle

    return fragment
}


    /**
     * With 20 rows loaded and 45 hits it calls onPaginate; with 45 of 45 it does not.
     */
    fun onLoadMoreSearchAdapter() {
        if (searchHistoryData.size < itemTotalSize) {
            onScrollPagination.onPaginate()
        }
    }

    /**
     * New rows are added after the ones already shown, while the total is overwritten by the
     * latest hits, and the whole list is redrawn.
     */
    fun updateApiDataSearchAdapter(
        data: List<SearchData>,
        hits: Int
    ) {
        itemTotalSize = hits
        searchHistoryData.addAll(data)
        notifyDataSetChanged()
    }

    fun clearData() {
        // Swaps in a new empty list, so the list passed to the constructor keeps its items;
        // itemTotalSize stays as it was until the next update.
        searchHistoryData = ArrayList()
        notifyDataSetChanged()
    }
}
