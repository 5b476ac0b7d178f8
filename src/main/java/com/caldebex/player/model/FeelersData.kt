/*
 * Gson fills this record from JSON, matching each SerializedName key to its Kotlin property.
 */
package com.caldebex.player.model

import com.google.gson.annotations.SerializedName

/**
 * feelersCount is read from feelers_count as sent, not computed from the size of feelers.
 */
data class FeelersData(
    @SerializedName("_id") val _id: String,
    @SerializedName("master_details_id") val masterDetailsId: String,
    @SerializedName("feelers_count") val feelersCount: Int,
    @SerializedName("feelers") val feelers: List<Feelers>,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("__v") val v: Int
)
