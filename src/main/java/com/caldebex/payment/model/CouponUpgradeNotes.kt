/*
 * No constructor parameters or setters exist, so values arrive when Gson reads JSON into it by
 * reflection. Its amount is an Int, unlike the Double amounts in the other order bodies.
 */
package com.caldebex.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CouponUpgradeNotes {
    @Expose
    @SerializedName("currency")
    private lateinit var currencyCoupon: String

    @Expose
    @SerializedName("amount")
    private val amountCoupon: Int? = null

    @Expose
    @SerializedName("upgrade")
    private val upgradeCoupon: Boolean = false

    @Expose
    @SerializedName("notes")
    private val notesCoupon: CouponNotes? = null
}
