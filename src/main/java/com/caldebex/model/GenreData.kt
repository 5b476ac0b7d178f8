/*
 * Carries one genre entry that Gson parses from JSON, with each key mapped through
 * @SerializedName.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All four fields are read-only Strings.
 */
data class GenreData(
    @SerializedName("_id")
    val genreDataId: String,
    @SerializedName("title")
    val genreDataTitle: String,
    @SerializedName("slug")
    val genreDataSlug: String,
    @SerializedName("profile_picture")
    val profilePicture: String
) : Serializable
