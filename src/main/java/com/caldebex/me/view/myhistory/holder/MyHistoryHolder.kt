package com.caldebex.me.view.myhistory.holder

import androidx.recyclerview.widget.RecyclerView

class MyHistoryHolder : RecyclerView.ViewHolder {

    /**
     * Protected, so only a subclass can call this no-argument constructor.
     */
    protected constructor() : super(null)
}
