/*
 * Same envelope as PlayerDetails, but its payload is a PromoResponse holding one Data.
 */
package com.caldebex.player.model

data class PlayerPromosDetails(
    val error: Boolean,
    val message: String,
    val response: PromoResponse,
    val status: String,
    val statusCode: Int
)
