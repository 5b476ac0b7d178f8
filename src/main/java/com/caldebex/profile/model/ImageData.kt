/*
 * Holds one image entry that Gson maps from JSON, where the key _id fills pid.
 */
package com.caldebex.profile.model

import com.google.gson.annotations.SerializedName

data class ImageData(
    @SerializedName("_id")
    val pid: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("profile_picture")
    val profilePicture: String
)
