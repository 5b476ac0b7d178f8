/*
 * Wraps one DefaultData that Gson reads from the JSON key default.
 */
package com.caldebex.shodetailpage.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewImageData(
    @SerializedName("default")
    var default: DefaultData
) : Serializable
