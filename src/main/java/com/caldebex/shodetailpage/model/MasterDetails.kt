/*
 * Gson fills each field from the JSON key named in its annotation, so renaming a Kotlin property
 * leaves parsing unchanged.
 */
package com.caldebex.shodetailpage.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so instances can go through Java serialization.
 */
data class MasterDetails(
    @SerializedName("title")
    val mTitle: String,
    @SerializedName("_id")
    val mdId: String,
    @SerializedName("poster_image")
    val mdPosterImage: String,
    @SerializedName("sho_id")
    val mdShoId: String,
    @SerializedName("sho_type")
    val mdShoType: Int,
    @SerializedName("slug")
    val mSlug: String,
    @SerializedName("studio_id")
    val mdStudioId: String,
    @SerializedName("thumbnail_image")
    val mdThumbnailImage: String
) : Serializable
