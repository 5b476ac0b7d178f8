package com.caldebex.watchlist.model

/**
 * It is the root model class for WatchList API.
 */
data class WatchListResponse(
    val error: Boolean,
    val message: String,
    val response: Response,
    val status: String,
    val statusCode: Int
)
