/*
 * Builds CouponViewModel for ViewModelProvider, giving each one a new CouponRepository. Any other
 * requested class throws IllegalArgumentException.
 */
package com.caldebex.coupon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CouponViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CouponViewModel::class.java)) {

            return CouponViewModel(CouponRepository()) as T
        } else
            throw IllegalArgumentException("Unknown class name")

    }

}
