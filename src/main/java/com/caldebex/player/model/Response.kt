/*
 * Carries two separate Data lists, read from the JSON keys data and watch.
 */
package com.caldebex.player.model

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("watch")
    val watch: List<Data>
)
