/*
 * Holds one page of items read from the "data" key, with paging counts read under their own
 * property names.
 */
package com.caldebex.watchlist.model

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("data")
    val wlData: List<Data>,
    val nextPage: Any,
    val recordsPerPage: Int,
    val total: Int,
    val totalPages: Int
)
