/*
 * Wraps one ProfileData that Gson reads from the JSON key data.
 */
package com.caldebex.profile.model

import com.google.gson.annotations.SerializedName

data class PinVerifyList(
    @SerializedName("data")
    val resData: ProfileData
)
