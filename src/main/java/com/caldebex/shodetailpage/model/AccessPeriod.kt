/*
 * Holds one access-period record; Gson fills each mutable property from the JSON key named in its
 * @SerializedName.
 */
package com.caldebex.shodetailpage.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Being Serializable, the whole record can be written out with Java serialization.
 */
data class AccessPeriod(
    @SerializedName("days")
    var days: String,
    @SerializedName("hrs")
    var hrs: String,
    @SerializedName("value")
    var value: String,
    @SerializedName("expiry_date")
    var expiryDate: String,
    @SerializedName("expiry_time_play")
    var expiryTimePlay: String,
    @SerializedName("is_played")
    var isPlayed: Boolean ) : Serializable
