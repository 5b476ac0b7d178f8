/*
 * Holds a server reply that Gson fills from the JSON keys named in each SerializedName, carrying
 * one ProfileData as its payload.
 */
package com.caldebex.profile.model

import com.google.gson.annotations.SerializedName

data class AddProfileResponse(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("response")
    val response: ProfileData,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusCode")
    val statusCode: Int
)
