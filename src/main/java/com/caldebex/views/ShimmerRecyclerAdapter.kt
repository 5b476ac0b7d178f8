/*
 * Supplies a fixed list of nine placeholder rows. Each row is a LoadingHolder inflated from
 * home_shimmer_adapter, and no data is bound to it.
 */
package com.caldebex.views

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.me.view.mygudpromos.holder.LoadingHolder

class ShimmerRecyclerAdapter(var tag: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both branches inflate the same layout, so the tag does not change the row that is
        // created.
        return if (tag.equals("continuewatching")) {
            LoadingHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_shimmer_adapter, parent, false)
            )

        } else {
            LoadingHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_shimmer_adapter, parent, false)
            )

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }


    override fun getItemCount(): Int {
        // The count is fixed at nine rows, whatever the tag.
        return 9
    }
}
