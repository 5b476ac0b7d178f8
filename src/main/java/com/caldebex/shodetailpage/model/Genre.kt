/*
 * Describes one show item as Gson parses it from JSON, with each property bound to a JSON key
 * through @SerializedName. The genre key reuses this same type, so a Genre holds a nested list of
 * Genre objects. The class is marked java.io.Serializable.
 */
package com.caldebex.shodetailpage.model

import com.google.gson.annotations.SerializedName
import com.caldebex.model.AdMob
import com.caldebex.model.Data
import com.caldebex.model.Prices
import java.io.Serializable

data class Genre(
        @SerializedName("_id")
        var genreId: String,

        @SerializedName("slug")
        val genreSlug: String,

        @SerializedName("sho_type")
        val genreShoType: Int,

        @SerializedName("guds_count")
        var genreGudsCount: Int,

        @SerializedName("age_limit")
        val genreAgeLimit: Int,

        @SerializedName("is_guds")
        var genreIsGuds: Int,

        @SerializedName("description")
        var description: String,

        @SerializedName("title_image")
        var titleImage: String,

        @SerializedName("music_by")
        val musicBy : List<String>,

        @SerializedName("duration")
        val genreDuration: String,

        @SerializedName("poster_image")
        val genrePosterImage: String,

        @SerializedName("thumbnail_image")
        val genreThumbnailImage: String,

        @SerializedName("genre")
        val genreList: List<Genre>,

        @SerializedName("directed_by")
        val directedBy : List<String>,

        @SerializedName("video_url")
        val genreVideoUrl: String,

        @SerializedName("title")
        val genreTitle: String,

        @SerializedName("meta_types")
        val metaTypes: Data,

        @SerializedName("status")
        var status: Int,

        @SerializedName("scheduled")
        var scheduled: Boolean,

        @SerializedName("video_thumbnail")
        val videoThumbnailImage : String,

        @SerializedName("new_thumbnail_images")
        val newThumbnailImages : NewImageData,

        @SerializedName("monetization")
        val monetization : Int,

        @SerializedName("prices")
        val prices : List<Prices>,

        var ads : List<AdMob>

): Serializable
