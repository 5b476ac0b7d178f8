/*
 * Holds one show's detail record as Gson parses it from JSON, each property bound to its
 * snake_case key, with nested media and genre arrays parsed into Media and Genre lists.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName
import com.caldebex.payment.model.Media
import com.caldebex.shodetailpage.model.Genre

/**
 * Gson creates this class without running its constructor, so a key missing from the JSON leaves
 * its field null or zero despite the non-null Kotlin types.
 */
data class ShoDetails(
    @SerializedName("monetization") val monetization: Int,
    @SerializedName("sho_type") val shoType: Int,
    @SerializedName("slug") val slug: String,
    @SerializedName("title") val title: String,
    @SerializedName("thumbnail_image_share") val thumbnailImageShare: String,
    @SerializedName("thumbnail_image") val thumbnailImage: String,
    @SerializedName("promos_count") val promosCount: Int,
    @SerializedName("view_count") val viewCount: Int,
    @SerializedName("media") val media: List<Media>,
    @SerializedName("price") val price: Int,
    @SerializedName("is_allowed") val isAllowed: Int,
    @SerializedName("taxes") val taxes: Double,
    @SerializedName("age_limit") val ageLimit: Int,
    @SerializedName("is_watch_later") val isWatchLater: Int,
    @SerializedName("genre") val genre: List<Genre>,
    @SerializedName("_id") val _id: String
)
