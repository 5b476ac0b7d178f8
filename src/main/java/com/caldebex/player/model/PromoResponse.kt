/*
 * Wraps a single Data object taken from the JSON key data.
 */
package com.caldebex.player.model

import com.google.gson.annotations.SerializedName

data class PromoResponse(
    @SerializedName("data")
    val data: Data
)
