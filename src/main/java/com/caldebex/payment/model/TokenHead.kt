/*
 * Header of a token reply, holding the response timestamp, version and signature as strings.
 */
package com.caldebex.payment.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TokenHead(
    @SerializedName("responseTimestamp") private val responseTimestamp: String,
    @SerializedName("version") private val version: String,
    @SerializedName("signature") private val signature: String
) : Serializable
