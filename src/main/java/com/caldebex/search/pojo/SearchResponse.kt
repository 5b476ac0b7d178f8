/*
 * Gson model for a search reply: the result list under "data", one trending entry, and paging
 * counts.
 */
package com.caldebex.search.pojo

import com.google.gson.annotations.SerializedName

data class SearchResponse(
    @SerializedName("data")
    val searchData: List<SearchData>,

    @SerializedName("trending_sho_series")
    val trendingShoSeries: SearchData,
    val totalPages: Int,
    val total: Int
)
