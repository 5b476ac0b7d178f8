/*
 * Shows images in a RecyclerView, where ProfilePicHolder binds each row from the whole list, its
 * position and the username. Callers can append rows, remove one row or empty the list, and each
 * change sends a matching notification.
 */
package com.caldebex.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.interfaces.OnClickActionAdapterItem
import com.caldebex.profile.holder.ProfilePicHolder
import com.caldebex.profile.model.ImageList

/**
 * ProfilePicListAdapter adapter is used to set profile pic list.
 */

class ProfilePicListAdapter(
    var context: Context?,
    var data: ArrayList<Any>,
    var onClickActionAdapterItem: OnClickActionAdapterItem?,
    var username: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProfilePicHolder(LayoutInflater.from(parent.context).inflate(R.layout.profile_pic_layout, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProfilePicHolder -> {
                // The holder gets the full list, cast to ImageList elements, and picks its own
                // item by position.
                holder.bind(context, data as ArrayList<ImageList>, onClickActionAdapterItem, this@ProfilePicListAdapter, position, username)
            }
        }
    }

    fun updateApiData(newItems: List<Any>) {
        val insertStart = data.size
        // With 10 rows and 5 new items, rows 10 to 14 are reported as inserted.
        data.addAll(insertStart, newItems)
        notifyItemRangeInserted(insertStart, newItems.size)
    }

    fun removeEmptyView(position: Int) {
        // removeAt throws if the position is outside the list.
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    fun clearAllData() {
        data.clear()
        notifyDataSetChanged()
    }
}
