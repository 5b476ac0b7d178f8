package com.caldebex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One subtitle track of a title, as the server lists it under "subtitles"; passed on to the
 * players as the "sub_title_list" extra.
 */
data class SubtitleList(
    @SerializedName("language")
    val language: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("url")
    val url: String?
) : Serializable
