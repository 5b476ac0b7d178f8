package com.caldebex.me.view.myhistory.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MyHistoryHolder : RecyclerView.ViewHolder {

    /**
     * Protected, so only a subclass can call this constructor.
     */
    protected constructor(itemView: View) : super(itemView)
}
