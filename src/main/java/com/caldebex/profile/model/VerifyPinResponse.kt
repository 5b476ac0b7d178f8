/*
 * Maps a JSON reply carrying an error flag, message, status text and numeric statusCode around a
 * PinVerifyList body.
 */
package com.caldebex.profile.model

import com.google.gson.annotations.SerializedName

data class VerifyPinResponse(
    @SerializedName("error")
    var error: Boolean,
    @SerializedName("message")
    var message: String,
    @SerializedName("response")
    var response: PinVerifyList,
    @SerializedName("status")
    var status: String,
    @SerializedName("statusCode")
    var statusCode: Int
)
