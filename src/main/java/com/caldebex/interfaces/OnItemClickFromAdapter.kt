/*
 * Callback passing an adapter position plus whereToGo and labelText strings.
 */
package com.caldebex.interfaces

interface OnItemClickFromAdapter {
    fun onClick(adapterPosition: Int, whereToGo: String, labelText: String)
}
