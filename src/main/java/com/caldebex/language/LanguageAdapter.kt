/*
 * Shows a paged list of languages, binding each Data row through LanguageHolder with the current
 * language code and FragmentManager. updateValue appends each new page and records the total item
 * count. When the last row binds while fewer rows than that total are held, the adapter asks
 * OnScrollPagination for the next page. The shared isLoadingRequired flag can make the final row a
 * progress-bar row instead.
 */
package com.caldebex.language

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.app.Logger
import com.caldebex.interfaces.OnScrollPagination
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder
import com.caldebex.model.Data

/**
 * CHANGE_LANGUAGE : This is for list of available Language
 */

class LanguageAdapter(
    var context: Context?, var data: ArrayList<Data>, var language: String?, var onPaginate: OnScrollPagination?, var fragmentManager: FragmentManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays zero until updateValue runs, so no page is requested before then.
     */
    private var itemTotalSize = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == 0) {
            val viewOne =
                LayoutInflater.from(parent.context).inflate(R.layout.list_progressbar, parent, false)
            holder = LoadingHolder(viewOne)
        } else {
            val viewTwo =
                LayoutInflater.from(parent.context).inflate(R.layout.list_languages, parent, false)
            holder = LanguageHolder(viewTwo)
        }

        return holder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last row can become the loading view, and never when it is the sole row; a
        // loading row is neither bound nor checked for pagination.
        return if (position == data.size - 1 && position != 0 && isLoadingRequired) 0
        else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LanguageHolder) {
            holder.bind(data[position], language, context,fragmentManager)
            onLoadPagination(position)
        }
    }

    fun updateValue(apiData: List<Data>, itemTotalSize: Int) {
        isLoadingRequired = false
        data.addAll(apiData)
        this.itemTotalSize = itemTotalSize
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Lives in the companion object, so one value is shared by every LanguageAdapter instance.
         */
        var isLoadingRequired = false
    }

    private fun onLoadPagination(i: Int) {
        if (i == data.size - 1) {
            // With 20 rows held and a total of 45, binding row 19 requests another page; with 45
            // of 45 it only logs.
            if (data.size < itemTotalSize) {
                onPaginate?.onPaginate()
            } else Logger().logInfo(
                "TAG", "TOTAL PAGE LOADED."
            )
        }
    }
}
