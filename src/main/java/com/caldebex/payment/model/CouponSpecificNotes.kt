/*
 * Notes for a plan-specific coupon, with planId written under the key master_details_id. The
 * constructor order is classification, planId, couponText, which differs from the declaration
 * order.
 */
package com.caldebex.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CouponSpecificNotes {
    @Expose
    @SerializedName("coupon_text")
    private val couponText: String

    @Expose
    @SerializedName("master_details_id")
    private val planId: String


    @Expose
    @SerializedName("classification")
    private val classification: String

    constructor(classification: String, planId: String, couponText: String) {
        this.classification = classification
        this.planId = planId
        this.couponText = couponText
    }
}
