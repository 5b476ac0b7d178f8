/*
 * Result status, code and message of a token reply, all strings. TokenBody embeds it, so it must
 * stay Serializable.
 */
package com.caldebex.payment.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TokenResultInfo(
    @SerializedName("resultStatus") private val resultStatus: String,
    @SerializedName("resultCode") private val resultCode: String,
    @SerializedName("resultMsg") private val resultMsg: String
) : Serializable
