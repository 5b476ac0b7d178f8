/*
 * Adds to ResponseStatus the user object Gson reads from the "response" key, or null when that key
 * is absent.
 */
package com.caldebex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Classname : UserResponse
 *
 */
class UserResponse : ResponseStatus() {
    @SerializedName("response")
    @Expose
    val userDetails: User? = null
}
