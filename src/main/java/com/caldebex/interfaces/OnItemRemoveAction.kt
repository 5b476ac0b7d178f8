package com.caldebex.interfaces

import android.content.Context

interface OnItemRemoveAction {
    /**
     * count arrives as a String.
     */
    fun onItemRemovedClicked(count:String,action: String, context: Context)
    /**
     * Empty default body, so overriding it is optional.
     */
    fun onPaymentRedirection(code: Int) {}
}
