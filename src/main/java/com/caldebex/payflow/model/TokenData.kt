/*
 * Holds a secure token, its ID and a response message as strings.
 */
package com.caldebex.payflow.model

data class TokenData(
    var SECURETOKEN : String,
    var RESPMSG : String,
    var SECURETOKENID : String,
)
