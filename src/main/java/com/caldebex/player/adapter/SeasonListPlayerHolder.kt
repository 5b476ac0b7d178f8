/*
 * Finds mName once, when the holder is created, and bind writes the episode's title into it; if
 * the layout has no mName, bind does nothing.
 */
package com.caldebex.player.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.caldebex.R
import com.caldebex.model.Data

class SeasonListPlayerHolder(itemView: View):RecyclerView.ViewHolder(itemView){
    var mName:MaterialTextView? = null

    init {
        mName = itemView.findViewById(R.id.mName)
    }
    fun bind(episodeData: Data){
        mName?.text = episodeData.title
    }
}
