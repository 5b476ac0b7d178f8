/*
 * Carries rating data parsed from JSON by Gson, mixing totals with one person's feedback, and
 * nests further ShoRating entries under friendsList, so one object can hold a tree of ratings.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShoRating(val count: Int,
                     @SerializedName("_id")
                     var pid: String,
                     @SerializedName("sum_rating_points")
                     var sumRating: Double,
                     @SerializedName("rating")
                     var rating: Int,
                     @SerializedName("first_name")
                     var firstName: String,
                     @SerializedName("profile_picture")
                     var profilePicture: String,
                     @SerializedName("percentage")
                     var percentage: Int,
                     @SerializedName("rating_points")
                     var ratingPoints: Int,
                     @SerializedName("feed_back")
                     var feedBack: String,
                     @SerializedName("friendsList")
                     var friendsList: ArrayList<ShoRating>) : Serializable
