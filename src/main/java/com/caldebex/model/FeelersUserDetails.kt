/*
 * Carries a user's first name and profile picture value, mapped from snake_case JSON keys by Gson.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FeelersUserDetails(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("profile_picture") val profilePicture: String
) : Serializable
