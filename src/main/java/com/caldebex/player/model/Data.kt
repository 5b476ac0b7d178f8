/*
 * Holds one video item's stream sources, playback progress, access flags, counters and studio data
 * as a plain data holder filled from JSON by Gson. @SerializedName binds snake_case keys such as
 * hls_playlist_url to Kotlin names; unannotated fields like title or viewCount must match their
 * JSON key exactly.
 */
package com.caldebex.player.model

import com.google.gson.annotations.SerializedName
import com.caldebex.model.StudioDetails
import com.caldebex.shodetailpage.model.NewImageData

/**
 * istranscoded, isAllow, nextEpisode and masterDetailsId are nullable, so callers must handle a
 * null value for each of them. Durations and timestamps stay raw strings and are not parsed here.
 */
data class Data(
    val _id: String,
    val description: String,
    val slug: String,
    val thumbnailImage: String,
    val title: String,
    @SerializedName("video_url")
    val videoUrl: String,
    @SerializedName("hls_playlist_url")
    val hlsUrl: String,
    @SerializedName("is_transcoded")
    val istranscoded:Boolean?,
    @SerializedName("video_duration")
    val videoDuration: String,
    val nextEpisode: NextEpisode?,
    @SerializedName("is_allow")
    val isAllow: Boolean?,
    @SerializedName("watched_duration")
    val watchedDuration: String,
    @SerializedName("is_geo_restricted")
    val isGeoRestricted: Boolean,
    @SerializedName("master_details_id")
    val masterDetailsId: MasterDetailsId?,
    @SerializedName("studio_details")
    val studioDetails: StudioDetails,
    val viewCount: Int,
    @SerializedName("feelers_count")
    val feelersCount: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("__v")
    val v: Int,
    @SerializedName("is_rating")
    val isRating:Boolean,
    @SerializedName("access_validity")
    val accessValidity: AccessValidity,
    @SerializedName("is_guds")
    val isGuds: Int,
    @SerializedName("new_thumbnail_images")
    val newThumbnailImages: NewImageData
)
