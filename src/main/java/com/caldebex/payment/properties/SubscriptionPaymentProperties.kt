/*
 * Gson holder of three private nullable fields that start as null and are written under the
 * currency, subscription_id and subscription_from keys.
 */
package com.caldebex.payment.properties

import com.google.gson.annotations.SerializedName

class SubscriptionPaymentProperties {

    @SerializedName("currency") private var currencyCode : String? = null
    @SerializedName("subscription_id") private var masterDetailsId: String? = null
    @SerializedName("subscription_from") private var videoID: String? = null
}
