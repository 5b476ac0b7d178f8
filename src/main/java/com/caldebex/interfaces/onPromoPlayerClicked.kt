/*
 * Callback passing a Data item and a nullable Double plusPoints value.
 */
package com.caldebex.interfaces

import com.caldebex.model.Data

interface onPromoPlayerClicked {
    fun onClickPromoPlayer(data: Data, plusPoints:Double?)
}
