/*
 * Gson reads the season id from _id and the title from title.
 */
package com.caldebex.shodetailpage.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SeasonId(
    @SerializedName("_id")
    var seasonId: String,
    @SerializedName("title")
    val seasonTitle: String
) : Serializable
