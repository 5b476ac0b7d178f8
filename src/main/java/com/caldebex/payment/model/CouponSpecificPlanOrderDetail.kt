/*
 * Same shape as CouponOrderDetails without the upgrade flag, carrying CouponSpecificNotes instead.
 * Currency defaults to "INR". Amount and notes remain null until their setters run, and default
 * Gson leaves them out until then.
 */
package com.caldebex.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CouponSpecificPlanOrderDetail {
    @Expose
    @SerializedName("currency")
    private var currency: String

    @Expose
    @SerializedName("amount")
    private var amount: Double? = null

    @Expose
    @SerializedName("notes")
    private var notes: CouponSpecificNotes? = null

    init {
        currency = "INR"
    }

    fun setAmount(amount: Double) {
        this.amount = amount
    }

    fun setCurrency(currency: String) {
        this.currency = currency
    }

    fun setNotes(notes: CouponSpecificNotes?) {
        this.notes = notes
    }
}
