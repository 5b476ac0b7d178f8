/*
 * Fragment callback; onItemPayment has an empty default, so overriding it is optional.
 */
package com.caldebex.interfaces

import androidx.fragment.app.Fragment

interface OnClickActionAdapterItem {

    fun onItemClicked(fragment: Fragment)

    fun onItemPayment(fragment: Fragment) {}
}
