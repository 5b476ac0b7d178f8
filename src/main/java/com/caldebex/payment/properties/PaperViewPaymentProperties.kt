/*
 * Gson data holder: amount and classification keep their names, while the currency,
 * master_details_id and sho_type keys map to private properties.
 */
package com.caldebex.payment.properties

import com.google.gson.annotations.SerializedName

data class PaperViewPaymentProperties(
    var amount: Int?,
    @SerializedName("currency") private var currencyCode : String?,
    @SerializedName("master_details_id") private var masterDetailsId: String?,
    var classification : String?,
    @SerializedName("sho_type") private var shoType: Int?
)
