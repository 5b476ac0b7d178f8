/*
 * Holds one feel entry parsed from JSON: its id, an integer feel code and a count, with Gson
 * mapping feel_count to feelCount.
 */
package com.caldebex.player.model

import com.google.gson.annotations.SerializedName

data class Feelers(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("feel")
    val feel: Int,
    @SerializedName("feel_count")
    val feelCount: Int
)
