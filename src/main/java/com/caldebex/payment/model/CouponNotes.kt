/*
 * Gson body for coupon notes: four strings written under the snake_case keys named in
 * @SerializedName. The fields are private with no getters, so they serve serialization only. The
 * constructor takes classification first, which is not the field order.
 */
package com.caldebex.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CouponNotes {
    @Expose
    @SerializedName("coupon_text")
    private val couponText: String

    @Expose
    @SerializedName("subscription_id")
    private val subscriptionId: String

    @Expose
    @SerializedName("classification")
    private val classification: String

    @Expose
    @SerializedName("subscription_from")
    private val subscriptionFrom: String

    constructor(
        classification: String,
        subscriptionFrom: String,
        subscriptionId: String,
        couponText: String
    ) {
        this.classification = classification
        this.subscriptionFrom = subscriptionFrom
        this.subscriptionId = subscriptionId
        this.couponText = couponText
    }
}
