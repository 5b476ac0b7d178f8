/*
 * Holds one studio record that Gson fills from JSON by @SerializedName keys, with the follow and
 * publish flags carried as Int values.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the id and follow flag are var, so they alone can be reassigned after parsing.
 */
data class StudioDetails(
        @SerializedName("id")
        var sdId: String,
        @SerializedName("is_followed")
        var sdIsFollowed: Int,
        @SerializedName("follow_count")
        val sdFollowCount: Int,
        @SerializedName("is_published")
        val sdIsPublished: Int,
        @SerializedName("name")
        val sdName: String,
        @SerializedName("profile_picture")
        val sdProfilePicture: String,
        @SerializedName("slug")
        val sdSlug: String
) : Serializable
