/*
 * Declares a single callback that receives an Int position.
 */
package com.caldebex.home.view

interface OnNextVideoClicked {
    fun onNextVideoClickedItem(position : Int)
}
