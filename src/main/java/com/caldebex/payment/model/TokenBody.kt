/*
 * Body of a transaction token reply, holding result info, the txnToken string and two flags. All
 * fields are private and are reached only through serialization.
 */
package com.caldebex.payment.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TokenBody(
    @SerializedName("resultInfo") private val resultInfo: TokenResultInfo,
    @SerializedName("txnToken") private val txnToken: String,
    @SerializedName("isPromoCodeValid") private val isPromoCodeValid: Boolean,
    @SerializedName("authenticated") private val authenticated: Boolean
) : Serializable
