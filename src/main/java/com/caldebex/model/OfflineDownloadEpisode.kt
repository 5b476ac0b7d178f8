/*
 * Gson-mapped episode record linking an id and title to a SeasonDetail; offlineDownload is
 * nullable, so a missing list must be handled apart from an empty one.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OfflineDownloadEpisode(
    @SerializedName("_id")
    val episodeId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("season_id")
    val seasonId: SeasonDetail,
    @SerializedName("offline_download")
    val offlineDownload: List<OfflineDownload>?,
) : Serializable
