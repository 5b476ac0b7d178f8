/*
 * Wraps a page of Data items with its total and totalPages counts, Serializable so the whole page
 * can be passed on.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Feeds(
    @SerializedName("data") val data: List<Data>,
    @SerializedName("total") val total: Int,
    @SerializedName("totalPages") val totalPages: Int,
) : Serializable
