/*
 * Has the same JSON shape as OrderDetails, but it has no setters. Its values come only from their
 * initial defaults or from Gson writing the fields by reflection.
 */
package com.caldebex.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpgradeOrderDetails {
    @SerializedName("amount")
    @Expose
    private val amount: Int? = null

    @SerializedName("currency")
    @Expose
    private lateinit var currency: String

    @SerializedName("upgrade")
    @Expose
    private val upgrade = false

    @SerializedName("notes")
    @Expose
    private val notes: Notes? = null
}
