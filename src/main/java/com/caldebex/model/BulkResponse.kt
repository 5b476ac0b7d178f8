/*
 * Wraps a PurchaseResponsedata payload with error flag, message and status fields.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName

/**
 * Unannotated fields use their Kotlin names as JSON keys.
 */
data class BulkResponse(
    val error: Boolean,
    val message: String,
    @SerializedName("response")
    val response: PurchaseResponsedata,
    val status: String,
    val statusCode: Int
)
