/*
 * Wraps a JSON payload of ProfileData records under "data" with an optional profileMaxLimit count.
 */
package com.caldebex.profile.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SwitchProfileResponse(
    @SerializedName("data")
    var resData: ArrayList<ProfileData>,
    @SerializedName("profileMaxLimit")
    var profileMaxLimit: Int? = null
)
