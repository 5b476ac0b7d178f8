/*
 * Pairs a lead name with a cast name, read by Gson from lead_name and cast_name.
 */
package com.caldebex.shodetailpage.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StarsLead(
    @SerializedName("lead_name")
    val leadName: String,
    @SerializedName("cast_name")
    val castName: String
) : Serializable
