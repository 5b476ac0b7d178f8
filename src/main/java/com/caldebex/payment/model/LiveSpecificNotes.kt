/*
 * Live plan notes without coupon text. They hold classification, planId under master_details_id
 * and shoType under sho_type, and the constructor takes them in that order.
 */
package com.caldebex.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LiveSpecificNotes {
    @Expose
    @SerializedName("master_details_id")
    private val planId: String


    @Expose
    @SerializedName("classification")
    private val classification: String

    @Expose
    @SerializedName("sho_type")
    private val shoType: Int

    constructor(classification: String, planId: String, shoType: Int) {
        this.classification = classification
        this.planId = planId
        this.shoType = shoType
    }

}
