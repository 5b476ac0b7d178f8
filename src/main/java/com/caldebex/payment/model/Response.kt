/*
 * Wraps the created Order as data, alongside a private customer id.
 */
package com.caldebex.payment.model

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("data") val data: Order,
    @SerializedName("customerid") private val customerid: String
)
