/*
 * Order body built through setters. Currency starts as "INR" until setCurrency runs, upgrade
 * starts false, and amount and notes stay null until they are set. Under Gson's default settings,
 * null fields are omitted from the JSON.
 */
package com.caldebex.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CouponOrderDetails {
    @Expose
    @SerializedName("currency")
    private var currency: String

    @Expose
    @SerializedName("amount")
    private var amount: Double? = null

    @Expose
    @SerializedName("notes")
    private var notes: CouponNotes? = null

    @Expose
    @SerializedName("upgrade")
    private var upgrade: Boolean = false

    init {
        currency = "INR"
    }

    fun setUpgrade(upgrade: Boolean) {
        this.upgrade = upgrade
    }

    fun setAmount(amount: Double) {
        this.amount = amount
    }

    fun setCurrency(currency: String) {
        this.currency = currency
    }

    fun setNotes(notes: CouponNotes?) {
        this.notes = notes
    }
}
