/*
 * Declares one callback whose empty default body lets implementers skip overriding it.
 */
package com.caldebex.player.interfaces

interface DonationPayment {
    fun onSupportUsUpdate(amount: String) {}
}
