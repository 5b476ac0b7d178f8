/*
 * Wraps a live-details reply: error flag, message, status fields and a Data payload.
 */
package com.caldebex.shodetailpage.model

import com.caldebex.model.Data

data class LiveDetailsResponse(
    val error: Boolean,
    val message: String,
    val response: Data,
    val status: String,
    val ip: String,
    val statusCode: Int
)
