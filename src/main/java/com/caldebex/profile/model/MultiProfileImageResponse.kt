/*
 * Holds a reply with the same error, message, status and statusCode fields as the other profile
 * replies, but Gson fills response with a list of ImageData.
 */
package com.caldebex.profile.model

import com.google.gson.annotations.SerializedName

data class MultiProfileImageResponse(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("response")
    val response: ArrayList<ImageData>,
    @SerializedName("status")
    val status: String,
    @SerializedName("statusCode")
    val statusCode: Int
)
