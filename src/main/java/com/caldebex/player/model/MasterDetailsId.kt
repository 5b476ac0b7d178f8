/*
 * Gson builds this record from JSON by SerializedName keys, nesting an AccessPeriod, a Prices list
 * and a NewImageData object inside it; some keys map to differently named properties, such as
 * mobile_ad_url to adsUrl.
 */
package com.caldebex.player.model

import com.google.gson.annotations.SerializedName
import com.caldebex.model.Prices
import com.caldebex.shodetailpage.model.NewImageData

/**
 * adsUrl is the only property declared nullable, so Kotlin callers must handle its absence;
 * isReleaseRequested is an Int while isAllowed is a Boolean.
 */
data class MasterDetailsId(
    @SerializedName("_id") val _id: String,
    @SerializedName("title") val title: String,
    @SerializedName("studio_id") val studioId: String,
    @SerializedName("slug") val slug: String,

    @SerializedName("poster_image") val posterImage: String,
    @SerializedName("thumbnail_image") val thumbnailImage: String,
    @SerializedName("description") val description: String,

    @SerializedName("monetization") val monetization: Int,
    @SerializedName("is_allowed") val isAllowed: Boolean,
    @SerializedName("geo_type") val geoType: Int,

    @SerializedName("access_period") val accessPeriod: AccessPeriod,

    @SerializedName("prices") val prices: List<Prices>,
    @SerializedName("default_currency_type") val defaultCurrencyType: Int,
    @SerializedName("is_release_requested") val isReleaseRequested: Int,
    @SerializedName("mobile_ad_url") val adsUrl: String?,
    @SerializedName("new_thumbnail_images") val newThumbnailImages: NewImageData,
)
