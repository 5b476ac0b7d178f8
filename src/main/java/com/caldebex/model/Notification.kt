/*
 * Wraps one page of a paged JSON response: the entries come under data, with the page counts
 * beside them.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The key next fills nextPage.
 */
data class Notification(
    @SerializedName("data")
    val categoryData: List<Data>,
    @SerializedName("totalPages")
    var totalPages: Int,
    @SerializedName("total")
    var total: Int,
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("next")
    val nextPage: Int
) :
    Serializable
