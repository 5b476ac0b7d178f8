/*
 * Same envelope as HomeResponse, plus an ip string field.
 */
package com.caldebex.home.model

data class PromoTabResponse(

    val error: Boolean,
    val message: String,
    val response: Response,
    val status: String,
    val ip:String,
    val statusCode: Int
)
