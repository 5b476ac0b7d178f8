/*
 * Gson fills both strings from the video_duration and watched_duration keys; this class is not
 * Serializable.
 */
package com.caldebex.shodetailpage.model

import com.google.gson.annotations.SerializedName

class DurationData(
    @SerializedName("video_duration")
    val videoDuration : String,
    @SerializedName("watched_duration")
    val watchedDuration : String
)
