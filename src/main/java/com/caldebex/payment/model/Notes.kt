/*
 * Carries three private string notes that Gson writes under the keys classification,
 * subscription_id and subscription_from.
 */
package com.caldebex.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Notes(
    @SerializedName("classification") @Expose private val classification: String,
    @SerializedName("subscription_id") @Expose private val subscriptionId: String,
    @SerializedName("subscription_from") @Expose private val subscriptionFrom: String
)
