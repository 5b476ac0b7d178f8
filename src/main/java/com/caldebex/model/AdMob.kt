/*
 * Pairs an ad's duration with its nested AdMobData; Gson leaves either null when omitted.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AdMob(
    @SerializedName("ad_duration")
    val adDuration: String?,
    @SerializedName("ad_id")
    val adId: AdMobData?
) : Serializable
