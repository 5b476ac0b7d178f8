/*
 * Gson-mapped plan record; price and totalCoins stay strings exactly as sent, so any arithmetic
 * must parse them first.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Plan(
    @SerializedName("_id")
    val id: String,
    val name: String,
    val price: String,
    @SerializedName("is_base_plan")
    val isBasePlan: Boolean,
    @SerializedName("total_coins")
    val totalCoins: String,
    val slug: String
) : Serializable
