/*
 * Gson model for one search result, used for videos, series, channels and studios alike. Keys
 * marked with SerializedName are read from snake_case JSON, and the other properties use their own
 * names.
 */
package com.caldebex.search.pojo

import com.google.gson.annotations.SerializedName
import com.caldebex.shodetailpage.model.NewImageData

data class SearchData(
    val id: String,
    val name: String,
    val slug: String,

    @SerializedName("studio_id")
    val studioID: String,

    @SerializedName("sho_type")
    val shoType: Int,
    val title: String,

    @SerializedName("thumbnail_image")
    val thumbnailImage: String,

    @SerializedName("profile_picture")
    val profilePicture: String,
    val image: String,
    val shoseries: List<SearchData>,
    val studio: List<SearchData>,

    @SerializedName("new_thumbnail_images")
    val newThumbnailImages: NewImageData
)
