/*
 * A page of Data items with paging counters and promo counts, each renamed from its JSON key
 * through Gson.
 */
package com.caldebex.home.model

import com.google.gson.annotations.SerializedName
import com.caldebex.model.Data

data class Response(
    @SerializedName("data")
    val flicksData: List<Data>,
    @SerializedName("nextPage")
    val flicksNextPage: String,
    @SerializedName("recordsPerPage")
    val flicksRecordsPerPage: Int,
    @SerializedName("total")
    val flicksTotal: Int,
    @SerializedName("totalPages")
    val flicksTotalPages: Int,
    @SerializedName("next")
    val next:Int,
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("latest_promos")
    val latestPromos: Int,
    @SerializedName("coming_soon")
    val comingSoon:Int,
    @SerializedName("gud_promos")
    val gudPromos:Int
)
