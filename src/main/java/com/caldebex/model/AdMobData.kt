/*
 * Holds the ad URL found under AdMob's ad_id key, null if absent.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AdMobData(
    @SerializedName("ad_url")
    val adUrl: String?
) : Serializable
