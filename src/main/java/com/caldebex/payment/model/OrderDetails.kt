/*
 * Builds a request body for creating an order: callers fill it through the setters and Gson turns
 * the private fields into JSON.
 */
package com.caldebex.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderDetails {
    /**
     * Stays null until setAmount runs, and Gson leaves null fields out by default.
     */
    @SerializedName("amount")
    @Expose
    private var amount: Double? = null

    /**
     * Stays INR unless setCurrency is called.
     */
    @SerializedName("currency")
    @Expose
    private var currency = "INR"

    @SerializedName("upgrade")
    @Expose
    private var upgrade = false

    @SerializedName("notes")
    @Expose
    private var notes: Notes? = null

    fun setUpgrade(upgrade: Boolean) {
        this.upgrade = upgrade
    }

    fun setAmount(amount: Double) {
        this.amount = amount
    }

    fun setCurrency(currency: String) {
        this.currency = currency
    }

    fun setNotes(notes: Notes?) {
        this.notes = notes
    }
}
