/*
 * Carries the count of remaining days and the message that Gson reads from a JSON response.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubscriptionInfo(
        @SerializedName("days_remaining")
        var remainingDays: Int,
        @SerializedName("message")
        var message: String
) : Serializable
