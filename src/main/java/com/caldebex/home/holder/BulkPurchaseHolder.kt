package com.caldebex.home.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Protected constructor taking the item view.
 */
class BulkPurchaseHolder protected constructor(itemView: View) : RecyclerView.ViewHolder(
    itemView
)
