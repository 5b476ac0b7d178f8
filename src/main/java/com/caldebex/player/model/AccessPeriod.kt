/*
 * Holds one access period, which Gson fills from the JSON key named in each annotation, such as
 * "_id" into _id.
 */
package com.caldebex.player.model

import com.google.gson.annotations.SerializedName

data class AccessPeriod(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("days")
    val days: Int,
    @SerializedName("hrs")
    val hrs: Int,
    @SerializedName("value")
    val value: String
)
