/*
 * Gson data holder: amount and classification keep their names, while the currency and
 * subscription_id keys map to private properties.
 */
package com.caldebex.payment.properties

import com.google.gson.annotations.SerializedName

data class BulkPurchaseProperties(
    var amount: Int?,
    @SerializedName("currency") private var currencyCode : String?,
    var classification : String?,
    @SerializedName("subscription_id") private var masterDetailsId: String?
)
