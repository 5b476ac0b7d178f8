/*
 * Envelope pairing an error flag, message and status code with a Response payload.
 */
package com.caldebex.home.model

data class HomeResponse(

    val error: Boolean,
    val message: String,
    val response: Response,
    val status: String,
    val statusCode: Int
)
