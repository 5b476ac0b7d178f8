/*
 * Holds one search reply: error flag, message, status text, code and payload.
 */
package com.caldebex.search.pojo

data class SearchResult
(
    val error: Boolean,
    val message: String,
    val response: SearchResponse,
    val status: String,
    val statusCode: Int
)
