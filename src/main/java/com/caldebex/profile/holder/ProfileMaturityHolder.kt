/*
 * Draws one row of a maturity-level list as a read-only checkbox with a title and two dividers;
 * whether the row is checked depends on its position compared with the selected level.
 */
package com.caldebex.profile.holder

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R
import com.caldebex.profile.model.MaturityData

class ProfileMaturityHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var rrSelect: CheckBox? = itemView.findViewById(R.id.rrSelect)
    var tvTitle: TextView? = itemView.findViewById(R.id.tvTitle)
    var divider1: View? = itemView.findViewById(R.id.divider1)
    var divider2: View? = itemView.findViewById(R.id.divider2)

    fun bind(studioObject: MaturityData?, selectedItem: Int, position: Int) {
        tvTitle?.text = studioObject?.title
        // Rows before selectedItem are checked: with selectedItem 2, rows 0 and 1 show checked and
        // row 2 does not.
        rrSelect?.isChecked = position < selectedItem
        divider1?.isVisible = position!=0
        // Hides the top divider on row 0 and the bottom divider on row 3.
        divider2?.isVisible = position!=3
        rrSelect?.isEnabled = false
    }

}
