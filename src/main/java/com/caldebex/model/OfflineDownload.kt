/*
 * Gson-mapped record of one downloadable video rendition; the JSON key _id fills id and video_url
 * fills videoUrl.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OfflineDownload(
    @SerializedName("_id")
    val id: String,
    val resolution: String,
    val type: Int,
    val name: String,
    @SerializedName("video_url")
    val videoUrl: String,
    val size: Long,
    val bitrate: Long
) : Serializable
