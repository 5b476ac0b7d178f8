/*
 * Result envelope for a player call: status flags, message and a Response payload.
 */
package com.caldebex.player.model

data class PlayerDetails(
    val error: Boolean,
    val message: String,
    val response: Response,
    val status: String,
    val statusCode: Int
)
