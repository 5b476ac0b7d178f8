/*
 * Callback taking an adapter position plus whereToGo and labelText strings.
 */
package com.caldebex.interfaces

interface OnSeasonSelected {
    fun onSeasonTitleSelected(adapterPosition: Int, whereToGo: String, labelText: String)
}
