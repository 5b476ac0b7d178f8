package com.caldebex.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable currency record; Gson fills id from _id and currencySignature from currency_sign.
 */
data class CoinId(
    @SerializedName("_id")
    val id :String,
    val currency:String,
    @SerializedName("currency_sign")
    val currencySignature:String
): Serializable
