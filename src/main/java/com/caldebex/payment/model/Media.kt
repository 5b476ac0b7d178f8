/*
 * Holds one media item that Gson decodes from JSON: its ids, title, subtitles, duration and
 * episode slugs. It implements Serializable, so serializing it also needs SubtitleList and
 * PrivateEpisodeResponse to be Serializable.
 */
package com.caldebex.payment.model

import com.google.gson.annotations.SerializedName
import com.caldebex.home.model.PrivateEpisodeResponse
import com.caldebex.model.SubtitleList
import java.io.Serializable

data class Media(
    @SerializedName("_id") val id: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("studio_id") private val studioId: String?,
    @SerializedName("subtitles") val subtitles: List<SubtitleList>?,
    @SerializedName("video_duration") val videoDuration: String,
    @SerializedName("episodes_slug") val episodeSlug: List<PrivateEpisodeResponse>?
) : Serializable
