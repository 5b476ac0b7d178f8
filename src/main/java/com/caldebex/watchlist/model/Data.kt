/*
 * Describes one watch-list item as Gson reads it from JSON, with each property taking the key
 * named in its SerializedName annotation.
 */
package com.caldebex.watchlist.model

import com.google.gson.annotations.SerializedName
import com.caldebex.model.Prices

/**
 * monetization has no annotation, so Gson matches it to the key "monetization". wlIsArchived is
 * typed Any, so it holds whatever JSON type arrives under is_archived.
 */
data class Data(

    @SerializedName("age_limit")
    val wlAgeLimit: Int,

    @SerializedName("created_at")
    val wlCreatedAt: String,

    @SerializedName("id")
    val wlId: String,

    @SerializedName("is_active")
    val wlIsActive: Int,

    @SerializedName("is_archived")
    val wlIsArchived: Any,

    @SerializedName("_id")
    val wlMasterDetailsId: String,

    @SerializedName("published_at")
    val wlPublishedAt: String,

    @SerializedName("sho_type")
    val wlShoType: Int,

    @SerializedName("slug")
    val wlSlug: String,

    @SerializedName("studio_id")
    val wlStudioId: String,

    @SerializedName("thumbnail_image")
    val wlThumbnailImage: String,

    @SerializedName("title")
    val wlTitle: String,

    @SerializedName("updated_at")
    val wlUpdatedAt: String,

    @SerializedName("user_id")
    val wlUserId: String,
    val monetization: Int,
    @SerializedName("prices")
    val prices: List<Prices>,

    @SerializedName("video_duration")
    val wlVideoDuration: String
)
