/*
 * Declares the row-tap callback; MaturityBottomSheet stores the integer it receives as its pending
 * rating.
 */
package com.caldebex.profile

interface RatingSelectAdapterItem {
    fun onItemClicked(position: Int)
}
