/*
 * Holds one profile record as Gson reads it from JSON, each property bound to its wire key by
 * @SerializedName. Some flags arrive as Int and others as Boolean, so callers must compare each by
 * its own type.
 */
package com.caldebex.profile.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable with a null default, so Kotlin also emits a no-argument constructor;
 * a key absent from the JSON leaves that property null, and callers must handle null on each
 * field.
 */
data class ProfileData(
    @SerializedName("is_active")
    var isActive: Int? = null,
    @SerializedName("PIN_Verified")
    var pinVerified: Boolean? = null,
    @SerializedName("profile_picture")
    var profilePicture: List<String>? = null,
    @SerializedName("is_archived")
    var isArchived: Int? = null,
    @SerializedName("auto_play_next_episode")
    var autoPlayNextEpisode: Boolean? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("__v")
    var isProfile: Int? = null,
    @SerializedName("is_pin_active")
    var isPinActive: Boolean? = null,
    @SerializedName("maturity_rating")
    var maturityRating: Int? = null,
    @SerializedName("is_pin_lock_enable")
    var isPinLockEnable: Boolean? = null,
    @SerializedName("auto_play_preview")
    var autoPlayPreview: Boolean? = null,
    @SerializedName("_id")
    var id: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("is_default_profile")
    var isDefaultProfile: Int? = null,
    @SerializedName("verified")
    var isVerified: Int? = null,
    @SerializedName("deleted")
    var isDeleted: Int? = null

)
