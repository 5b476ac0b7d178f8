/*
 * Holds one active subscription read by Gson, mapping snake_case JSON keys onto mutable
 * properties.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName

/**
 * Dates and currency stay raw strings, with no parsing or validation.
 */
data class ActiveSubscription(
    @SerializedName("subscription_id")
    var subscriptionId: String,
    @SerializedName("price")
    var price: Int,
    @SerializedName("currency")
    var currency: String,
    @SerializedName("start_date")
    var startDate: String,
    @SerializedName("end_date")
    var endEate: String
)
