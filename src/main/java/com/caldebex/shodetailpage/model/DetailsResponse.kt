/*
 * Wraps a Response payload with error flag, message, status, IP and numeric status code.
 */
package com.caldebex.shodetailpage.model

data class DetailsResponse(
    val error: Boolean,
    val message: String,
    val response: Response,
    val status: String,
    val ip: String,
    val statusCode: Int
)
