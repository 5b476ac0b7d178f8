package com.caldebex.home.holder

import androidx.recyclerview.widget.RecyclerView

/**
 * Protected no-argument constructor. It passes null as the item view.
 */
class BulkPurchaseHolder protected constructor() : RecyclerView.ViewHolder(
    null
)
