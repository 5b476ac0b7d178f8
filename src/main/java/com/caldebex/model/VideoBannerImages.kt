/*
 * Carries banner image paths for web, mobile and TV, which Gson fills from matching JSON keys.
 */
package com.caldebex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class VideoBannerImages(
    @SerializedName("web")
    var web: String,
    @SerializedName("mobile")
    var mobile: String,
    @SerializedName("tv")
    var tv: String
) : Serializable
