/*
 * Fills one cast row with a character name and an artist name, each passed through
 * Utils.capitalizeEveryWord before display.
 */
package com.caldebex.shodetailpage.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldebex.R
import com.caldebex.app.Utils
import com.caldebex.shodetailpage.model.StarsLead

class LeadAndStarHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var mLeadName: TextView?
    var mCasteName: TextView?

    init {
        mLeadName = itemView.findViewById(R.id.characterValue)
        mCasteName = itemView.findViewById(R.id.artistName)
    }

    fun bind(starLead: StarsLead) {
        mLeadName?.text = Utils().capitalizeEveryWord(starLead.leadName)
        mCasteName?.text = Utils().capitalizeEveryWord(starLead.castName)
    }
}
