/*
 * Request body for ordering a specific plan, filled through setters and serialized by Gson. Unlike
 * OrderDetails, it has no upgrade flag and takes SpecificNotes.
 */
package com.caldebex.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SpecificPlanOrderDetail {
    @SerializedName("amount")
    @Expose
    private var amount: Double? = null

    /**
     * Defaults to INR.
     */
    @SerializedName("currency")
    @Expose
    private var currency = "INR"

    @SerializedName("notes")
    @Expose
    private var notes: SpecificNotes? = null

    fun setAmount(amount: Double) {
        this.amount = amount
    }

    fun setCurrency(currency: String) {
        this.currency = currency
    }

    fun setNotes(notes: SpecificNotes?) {
        this.notes = notes
    }
}
