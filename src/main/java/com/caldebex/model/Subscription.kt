/*
 * Holds a subscription plan record that Gson builds from JSON by @SerializedName keys, including
 * nested Prices and ActiveSubscription objects. The "subscription_id" key maps to another
 * Subscription, so the type nests itself. Because it is Serializable, it can only be written out
 * when every nested type is Serializable too.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is var and typed non-null in Kotlin, yet Gson can leave one null when its key is
 * missing from the JSON.
 */
data class Subscription(
        @SerializedName("_id")
        var pid: String,
        @SerializedName("is_default")
        var isDefault: Boolean,
        @SerializedName("name")
        var name: String,
        @SerializedName("description")
        var description: String,
        @SerializedName("days")
        var days: Int,
        @SerializedName("category")
        var category: Int,
        @SerializedName("prices")
        var prices: Prices,
        @SerializedName("is_user_subscribed")
        var isUserSubscribed: Boolean,
        @SerializedName("active_subscription")
        var activeSubscription: ActiveSubscription,
        @SerializedName("subscription_id")
        var subscriptionId: Subscription,
        @SerializedName("start_date")
        var startDate: String,
        @SerializedName("end_date")
        var endDate: String,
        @SerializedName("subscription_type")
        var subscriptionType: Int,
        @SerializedName("balance_amount")
        var balanceAmount: Int,
        @SerializedName("studio_id")
        var studioId: String
) : Serializable
