/*
 * Receives the final amount, code and offer amount when a coupon row is tapped.
 */
package com.caldebex.coupon

interface OnClickActionCoupon {
    fun onCouponClicked(finalAmount: String,couponCode: String,amount: Int)
}
