/*
 * Holds one offer amount with its currency, as Gson reads it from JSON.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson rejects fractional JSON numbers for the Int fields.
 */
data class OfferValue(
    @SerializedName("_id")
    var pid: String,
    @SerializedName("currency")
    var currency: String,
    @SerializedName("currency_type")
    var currencyType: Int,
    @SerializedName("amount")
    var amount: Int
) : Serializable
