/*
 * Removal callback taking id, type and Context; onPaymentRedirection defaults to a no-op.
 */
package com.caldebex.interfaces

import android.content.Context

interface OnItemRemoveAction {
    fun onItemRemovedClicked(id:String,type: String, context: Context)
    fun onPaymentRedirection(position: Int) {}
}
