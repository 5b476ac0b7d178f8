/*
 * Holds the tab card and label views of one tab row, looked up once when the holder is created.
 */
package com.caldebex.studiodetailpage.view.holder

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.caldebex.R

class TablayoutHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var cardView = itemView.findViewById<ConstraintLayout>(R.id.cardView)
    var tabName = itemView.findViewById<TextView>(R.id.tabName)
}
