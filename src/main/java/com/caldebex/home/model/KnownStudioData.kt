/*
 * Gson maps a studio's JSON keys, such as id and follow_count, onto differently named properties.
 */
package com.caldebex.home.model

import com.google.gson.annotations.SerializedName

data class KnownStudioData(
    @SerializedName("id")
    val knownStudioId:Any,
    @SerializedName("name")
    val knownStudioName:String,
    @SerializedName("follow_count")
    val followCount :Int,
    @SerializedName("profile_picture")
    val profilePicture:String,
    @SerializedName("slug")
    val knownStudioSlug:String,
    @SerializedName("is_followed")
    var isFollowed:Int

)
