/*
 * Extends the plan-specific coupon notes shape with an Int written under sho_type. The constructor
 * order is classification, planId, couponText, shoType, and planId goes out as master_details_id.
 * No getters exist, so it serves serialization.
 */
package com.caldebex.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LiveCouponSpecificNotes {
    @Expose
    @SerializedName("coupon_text")
    private val couponText: String

    @Expose
    @SerializedName("master_details_id")
    private val planId: String


    @Expose
    @SerializedName("classification")
    private val classification: String

    @Expose
    @SerializedName("sho_type")
    private val shoType: Int

    constructor(classification: String, planId: String, couponText: String, shoType: Int) {
        this.classification = classification
        this.planId = planId
        this.couponText = couponText
        this.shoType = shoType
    }

}
