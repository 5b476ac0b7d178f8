/*
 * Gson maps snake_case JSON keys, such as expiry_date, onto these camelCase properties, and both
 * expiry values stay strings.
 */
package com.caldebex.player.model

import com.google.gson.annotations.SerializedName

data class AccessValidity(
    @SerializedName("expiry_time_play")
    val expiryTimePlay: String,
    @SerializedName("expiry_date")
    val expiryDate: String,
    @SerializedName("is_played")
    val isPlayed: Boolean
)
