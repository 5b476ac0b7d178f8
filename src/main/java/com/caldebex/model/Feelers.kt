/*
 * Holds feel counts and a percentage parsed from JSON; feelers holds further Feelers, forming a
 * tree, and only feelArrangement can change after parsing.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Feelers(
    var feelArrangement: Int,
    val feel: Int,
    @SerializedName("feel_count") val feelCount: Int,
    @SerializedName("feelers_count") val totalFeelersCount: Int,
    val mapper: List<Int>,
    val feelers: List<Feelers>,
    @SerializedName("feel_percent") val feelPercentage: Float,
) : Serializable
