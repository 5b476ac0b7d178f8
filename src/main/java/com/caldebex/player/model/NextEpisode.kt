/*
 * An episode record read from JSON, presumably by Gson. Each property's @SerializedName binds it
 * to a snake_case key such as season_id or video_url. The thumbnail arrives both as a plain string
 * and as a nested NewImageData object.
 */
package com.caldebex.player.model

import com.google.gson.annotations.SerializedName
import com.caldebex.shodetailpage.model.NewImageData

data class NextEpisode(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("view_count")
    val viewCount: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("season_id")
    val seasonId: String,
    @SerializedName("master_details_id")
    val masterDetailsId: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("video_url")
    val videoUrl: String,
    @SerializedName("thumbnail_image")
    val thumbnailImage: String,
    @SerializedName("new_thumbnail_images")
    val newThumbnailImages: NewImageData
)
