/*
 * Carries four strings that Gson reads from the JSON keys tc, tl, tm and mobile; instances are
 * Serializable.
 */
package com.caldebex.shodetailpage.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DefaultData(

    @SerializedName("tc")
    var tc: String,
    @SerializedName("tl")
    var tl: String,
    @SerializedName("tm")
    var tm: String,
    @SerializedName("mobile")
    var mobile: String
) : Serializable
