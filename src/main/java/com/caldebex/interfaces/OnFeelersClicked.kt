/*
 * Callback that hands the selected Data item to the implementer.
 */
package com.caldebex.interfaces

import com.caldebex.model.Data

interface OnFeelersClicked {
    fun onFeelerListItemSelected(data: Data)
}
