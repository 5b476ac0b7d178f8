/*
 * Defines one user record that serves both as the Gson model for the user JSON and as the Room row
 * in USER_DETAILS. Properties without @Ignore map to columns whose names often differ from their
 * JSON keys. @Ignore properties, such as studios, devices and role lists, are filled only from
 * JSON and are never stored in the row. The nested classes describe the shapes of those lists. The
 * three accessors return the id, access token and login status.
 */
package com.caldebex.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.caldebex.profile.model.ProfileData

/**
 * userId is the primary key and defaults to "". The blank user from the no-arg constructor
 * therefore has the same key as any other blank user, so saving two of them maps to one row.
 * countryIsoCode and notificationStatus have no defaults, so the no-arg constructor supplies ""
 * and 0 for them. The JSON key "_id" fills userId, while the separate key "id" fills profileId.
 * The key "data" fills gudshoFriends. isStudioUser and isRolesUser have no JSON key, so they
 * change only when code sets them.
 */
@Entity(tableName = "USER_DETAILS")
data class User(

    @SerializedName("_id")
    @ColumnInfo(name = "uid")
    @PrimaryKey
    var userId: String = "",

    @SerializedName("username")
    @ColumnInfo(name = "user_name")
    var username: String? = "",

    @SerializedName("first_name")
    @ColumnInfo(name = "first_name")
    var firstName: String? = "",


    @SerializedName("last_name")
    @ColumnInfo(name = "last_name")
    var lastName: String? = "",


    @SerializedName("coins")
    @ColumnInfo
    var coins: Int? = 0,

    @SerializedName("dob")
    @ColumnInfo
    var dob: String? = "",

    @SerializedName("gender")
    @ColumnInfo
    var gender: Int? = 0,

    @SerializedName("email")
    @ColumnInfo(name = "email_id")
    var email: String? = "",
    @SerializedName("phone")
    @ColumnInfo(name = "phone_number")
    var phone: String? = "",
    @SerializedName("profile_picture")
    @ColumnInfo(name = "profile_picture")
    var profilePicture: String? = "",
    @SerializedName("access_token")
    @ColumnInfo(name = "access_token")
    var accesstoken: String? = "",
    @SerializedName("country_code")
    @ColumnInfo(name = "country_code")
    var countryCode: String? = "",

    @SerializedName("login_status")
    @ColumnInfo(name = "login_status")
    var loginstatus: Boolean? = false,

    @SerializedName("is_email_verified")
    @ColumnInfo(name = "is_email_verified")
    var emailVerified: Int = 0,
    @SerializedName("is_phone_verified")
    @ColumnInfo(name = "is_phone_verified")
    var phoneVerified: Int = 0,

    @SerializedName("is_profile_verified")
    @ColumnInfo(name = "is_profile_verified")
    var profileVerified: Int = 0,

    @SerializedName("refresh_token")
    @ColumnInfo(name = "refresh_token")
    var refreshToken: String = "",

    @SerializedName("is_setpassword")
    @ColumnInfo(name = "is_setpassword")
    var setpassword: Int = 0,


    @SerializedName("country_iso_code")
    @Ignore
    val countryIsoCode: Any,

    @SerializedName("studios")
    @Ignore
    val studios: List<Studio> = mutableListOf(),


    @SerializedName("data")
    @Ignore
    val gudshoFriends: List<User> = mutableListOf(),


    @SerializedName("push_notification_status")
    @ColumnInfo(name = "push_notification_status")
    var pushNotification: Int = 0,


    @SerializedName("email_notification_status")
    @ColumnInfo(name = "email_notification_status")
    var emailNotification: Int = 0,

    @SerializedName("notification_status")
    @ColumnInfo(name = "notification_status")
    var notificationStatus: Int,



    @SerializedName("get_devices")
    @Ignore
    val devices: List<DeviceDetail> = mutableListOf(),




    @SerializedName("device_limit")
    @Ignore
    val deviceLimit: String = "",


    @SerializedName("id")
    @Ignore
    val profileId: String = "",



    @SerializedName("default_profile")
    @ColumnInfo(name = "default_profile")
    var defaultProfile: ProfileData = ProfileData(),


    @SerializedName("profile_count")
    @ColumnInfo(name = "profile_count")
    var profileCout: Int = 0,


    @SerializedName("studio_user")
    @Ignore
    var studioUser: List<StudioUser> = mutableListOf(),


    @SerializedName("roles_user")
    @Ignore
    var rolesUser: List<RoleUser> = mutableListOf(),


    @ColumnInfo(name = "is_studio_user")
    var isStudioUser: Boolean = false,


    @ColumnInfo(name = "is_roles_user")
    var isRolesUser: Boolean = false

) {
    // Blank user: empty strings, zero counters, empty lists and a default profile
    constructor() : this(
        "", "", "", "",
        0, "",
        0, "", "", "", "", "", false,
        0, 0, 0, "", 0,
        "", mutableListOf(), mutableListOf(),
        0, 0, 0, mutableListOf(),
        "", "", ProfileData(), 0,
        mutableListOf(), mutableListOf(), false, false
    )



    // Returns userId under a nullable type. userId itself is non-null, so callers get "" for a
    // blank user rather than null.
    fun getId(): String? {
        return userId
    }

    // Returns the stored accesstoken. It is "" on a blank user and null only if JSON or code set
    // it to null.
    fun getAccessToken(): String? {
        return accesstoken
    }

    // Returns loginstatus as stored. It is false on a blank user and null only if it was
    // explicitly set to null.
    fun getLoginStatus(): Boolean? {
        return loginstatus
    }


    // One entry of roles_user. The role_id value is parsed as a whole Studio object into studioID.
    // is_active is nullable, and a missing role_id leaves studioID null.
    data class RoleUser(

        @SerializedName("is_active")
        val isActive: Boolean? = false,

        @SerializedName("role_id")
        val studioID: Studio?
    )


    // One entry of studio_user. It pairs an active flag with the Studio object parsed from
    // studio_id.
    data class StudioUser(
        @SerializedName("is_active")
        val isActive: Boolean? = false,

        @SerializedName("studio_id")
        val studioID: Studio?
    )

    // Properties typed Any accept whatever JSON type arrives. Gson turns numbers into Double, text
    // into String and objects into maps, so readers must check the type before use. Studio has no
    // no-arg constructor because several parameters lack defaults. Gson then builds it without
    // calling a constructor, so a missing key leaves the field null and declared defaults such as
    // "" or 0 are not applied.
    data class Studio(
        val address: String = "",
        val city: String = "",
        val country: String = "",
        @SerializedName("country_code")
        val countryCode: Any,
        @SerializedName("country_iso_code")
        val countryIsoCode: Any,
        val description: Any,
        val email: String = "",
        @SerializedName("facebook_url")
        val facebookUrl: String = "",
        @SerializedName("fb_share")
        val fbShare: Any,
        @SerializedName("follow_count")
        val followCount: Any,
        val id: Int = 0,
        @SerializedName("insta_share")
        val instaShare: Any,
        @SerializedName("instagram_url")
        val instagramUrl: String = "",
        @SerializedName("is_email_verified")
        val isEmailVerified: Int = 0,
        @SerializedName("is_phone_verified")
        val isPhoneVerified: Int = 0,
        @SerializedName("is_public")
        val isPublic: Any,
        @SerializedName("is_published")
        val isPublished: Any,
        @SerializedName("linkedin_url")
        val linkedinUrl: String = "",
        val name: String = "",
        @SerializedName("owner_name")
        val ownerName: String = "",
        val phone: String = "",
        val pivot: Pivot,
        @SerializedName("profile_picture")
        val profilePicture: String = "",
        @SerializedName("share_count")
        val shareCount: Any,
        val slug: String = "",
        val state: String = "",
        @SerializedName("twitter_share")
        val twitterShare: Any,
        @SerializedName("twitter_url")
        val twitterUrl: String = "",
        val website: String = "",
        @SerializedName("whatsapp_share")
        val whatsappShare: Any,
        val zipcode: String = ""
    )


    // One entry of get_devices, describing a logged-in device with its tokens and type. Every
    // field but userName is nullable, so absent keys read as null. As with Studio, Gson skips the
    // constructor, so userName's "" default is not applied either.
    data class DeviceDetail(
        @SerializedName("access_token")
        val accessToken: String?,
        @SerializedName("browser_name")
        val browserName: String?,
        @SerializedName("current_device")
        val currentDevice: String?,
        @SerializedName("device_name")
        val deviceName: String?,
        @SerializedName("device_token")
        val deviceToken: String?,
        @SerializedName("device_type")
        val devieType: String?,
        @SerializedName("login_type")
        val loginType: String?,
        @SerializedName("refresh_token")
        val refershToken: String?,
        @SerializedName("updated_at")
        val updatedAt: String?,
        @SerializedName("username")
        val userName: String = ""
    )

    // Join record nested in each Studio that links studio_id to user_id, with both timestamps kept
    // as raw strings. The ids are typed String here, while Studio.id is an Int.
    data class Pivot(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("studio_id")
        val studioId: String,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("user_id")
        val userId: String
    )
}
