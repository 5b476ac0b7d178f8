package com.caldebex.payflow.model

import com.google.gson.annotations.SerializedName

/**
 * The "response" object of the PayFlow token reply; its "data" holds the secure token.
 */
data class ResponseData(
    @SerializedName("data") val data: TokenData?
)
