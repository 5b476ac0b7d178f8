/*
 * Gson-mapped price entry for one currency, carrying coin and amount values plus discount figures.
 * Unlike the data classes beside it, this is a plain class, so two instances are equal only when
 * they are the same object.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Prices (
    @SerializedName("_id")
    val id: String,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("balance_coin")
    val balanceCoin: Double,

    @SerializedName("currency_type")
    val currencyType: Int,

    @SerializedName("balance_amount")
    val balanceAmount: Int,

    @SerializedName("amount")
    val amount: Double ,

    @SerializedName("coin_value")
    val coinValue: Double,

    @SerializedName("discounted_price")
    val discountedPrice: Double,

    @SerializedName("discounted_percentage")
    val discountedPercentage: Int
) : Serializable
