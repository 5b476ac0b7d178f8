/*
 * Declares a callback that receives one integer; MaturityBottomSheet sends the confirmed rating id
 * through it.
 */
package com.caldebex.profile

interface DataTransfer {
    fun onItemPosition(position:Int)
}
