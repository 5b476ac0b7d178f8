/*
 * Holds one user's rating data as Gson reads it from JSON; each key comes from @SerializedName
 * except count, which Gson matches by its property name.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * The friends_list key nests objects of this same type, so one response can form a tree, and
 * Serializable covers the whole tree because ArrayList and String serialize too.
 */
data class FriendsRatingList(
    val count: Int,
    @SerializedName("_id")
    var pid: String,
    @SerializedName("first_name")
    var firstName: String,
    @SerializedName("profile_picture")
    var profilePicture: String,
    @SerializedName("rated_at")
    var ratedAt: String,
    @SerializedName("sum_rating_points")
    var sumRating: Double,
    @SerializedName("rating")
    var rating: Int,
    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("updated_at")
    var updatedAt: String,
    @SerializedName("percentage")
    var percentage: Int,
    @SerializedName("total")
    var total: Int,
    @SerializedName("rating_points")
    var ratingPoints: Int,
    @SerializedName("feed_back")
    var feedBack: String,
    @SerializedName("friends_list")
    var friendsRatingList: ArrayList<FriendsRatingList>,
) :
    Serializable
