/*
 * Notes for a specific plan order. The Kotlin name planId is written under the JSON key
 * master_details_id.
 */
package com.caldebex.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SpecificNotes(
    @SerializedName("classification") @Expose private val classification: String,
    @SerializedName("master_details_id") @Expose private val planId: String
)
