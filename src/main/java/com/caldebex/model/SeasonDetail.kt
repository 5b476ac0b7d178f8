/*
 * Gson model of a season: the JSON "_id" key fills pid.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SeasonDetail(
    @SerializedName("_id")
    val pid: String,
    val title: String
) : Serializable
