/*
 * Holds a reply whose payload Gson maps into one SwitchProfileResponse, while error, message,
 * status and statusCode come from JSON keys of the same names.
 */
package com.caldebex.profile.model

import com.google.gson.annotations.SerializedName

data class MultiProfileResponse(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("response")
    val response: SwitchProfileResponse,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusCode")
    val statusCode: Int
)
