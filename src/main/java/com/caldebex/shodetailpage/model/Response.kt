/*
 * Defines one Gson-mapped response model that gathers fields for many different server replies:
 * show detail and listing sections, paging counters, ratings, coupons, subscription and payment
 * token parts, notifications, device details and playback feature flags. Each reply fills only the
 * fields its JSON carries, and the rest stay unset. Keys are matched through @SerializedName where
 * given. The other properties, such as coinBalance or currentPage, are matched by their property
 * name unless the Gson instance sets a naming policy. Nested values are built into the imported
 * model types such as Data, ShoRating, TokenHead and TokenBody.
 */
package com.caldebex.shodetailpage.model

import com.google.gson.annotations.SerializedName
import com.caldebex.model.Category
import com.caldebex.model.CouponData
import com.caldebex.model.Data
import com.caldebex.model.Feeds
import com.caldebex.model.FriendsRatingList
import com.caldebex.model.GenreData
import com.caldebex.model.Notification
import com.caldebex.model.OfflineDownload
import com.caldebex.model.ShoRating
import com.caldebex.model.SubscriptionInfo
import com.caldebex.model.User
import com.caldebex.payment.model.TokenBody
import com.caldebex.payment.model.TokenHead

/**
 * Only inviteMsg has a default, so the class has no no-argument constructor and Gson allocates it
 * without running the constructor. Defaults are therefore not applied, and a key missing from the
 * JSON leaves its property null, 0 or false even where the Kotlin type is non-null, so inviteMsg
 * can also end up null. isCoinsCredited is Any, so Gson picks the runtime type from the JSON: true
 * gives a Boolean, 1 gives the Double 1.0 and "yes" gives a String. Only the var properties, such
 * as resFollowCount, the social URLs, friendsOverALlRating and scheduled, can be reassigned after
 * parsing.
 */
data class Response (



    @SerializedName("data") val resData : ArrayList<Data>,

    @SerializedName("watch_free_count")
    val watchFreeCount: Int?,

    @SerializedName("invite_msg")
    val inviteMsg: String = "",

    @SerializedName("sho_details")
    val resShoDetails: Data,

    @SerializedName("geo_token") val geoToken: String,

    @SerializedName("notifications") val notification: Notification,

    @SerializedName("my_watch_list") val myWatchList: Data,
    @SerializedName("my_gud_promos") val myGudPromos: Data,
    @SerializedName("my_favourite_audios") val myFavouriteAudios: Data,
    @SerializedName("my_watch_history") val myWatchHistory: Data,
    @SerializedName("following_studios") val followingStudios: Data,
    @SerializedName("latest_promos") val latestPromos: Data,
    @SerializedName("latest_titles") val latestTitle: Data,

    @SerializedName("studio_id") val studioId: String?,
    @SerializedName("duration_data") val durationData: Data?,
    @SerializedName("season_index") val seasonIndex: Int?,
    @SerializedName("is_continue") val isContinue: Boolean?,
    @SerializedName("gud_transaction_id") val transcationID: String?,
    @SerializedName("offline_download") val offlineDownload: List<OfflineDownload>?,
    @SerializedName("isAgeRestrictedContent") val isAgeRestrictedContent: Boolean,

    val category: Category,
    val feeds: Feeds,
    @SerializedName("genre") val genresList: List<GenreData>,

    val slug: String,
    val total: Int,
    @SerializedName("is_coins_credited") val isCoinsCredited: Any,
    val coinBalance: Double,
    val currency: String,
    val currentPage: Int,
    val id: Int,
    val currentUser: Data,
    val name: String,
    val signedKey: String,
    val unreadNotifications: Int,
    val title: String,

    @SerializedName("profile_picture") val resProfilePicture: String,
    @SerializedName("sho_type") val resShoType: Int,
    @SerializedName("sho_count") val resShoCount: Int,
    @SerializedName("series_count") val resSeriesCount: Int,
    @SerializedName("is_followed") val resIsFollowed: Int,
    @SerializedName("follow_count") var resFollowCount: Int,
    @SerializedName("facebook_url") var facebookUrl: String,
    @SerializedName("website") var websiteUrl: String,
    @SerializedName("twitter_url") var twitterUrl: String,
    @SerializedName("instagram_url") var instagramUrl: String,
    @SerializedName("linkedin_url") var linkedInUrl: String,
    val description: String,
    @SerializedName("last_page") val resLastPage: Int,
    val totalPages: Int,
    val nextPage: String,
    val next: Int?,
    @SerializedName("is_base_plan") val isBasePlan: Boolean,
    val count: Int,

    @SerializedName("shares") val shares: Int,
    @SerializedName("head") val head: TokenHead,
    @SerializedName("body") val body: TokenBody,
    @SerializedName("orderId") val orderId: String,

    //Rating
    @SerializedName("user_rating") val userRating: ShoRating,
    @SerializedName("sho_rating") val shoRating: ShoRating,
    @SerializedName("friends") val friends: ShoRating,
    @SerializedName("rating_data") val ratingData: ShoRating,
    @SerializedName("rating_percentage") val ratingPercentage: ArrayList<ShoRating>,
    @SerializedName("friendsRatingData") val friendsRating: ArrayList<FriendsRatingList>,

    @SerializedName("subscriptionList") val subscriptionList: Data,
    @SerializedName("friends_over_all_rating") var friendsOverALlRating: String,
    @SerializedName("poster_image") val posterImage: String,
    @SerializedName("page_view") val pageView: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("tags") val tags: List<String>,
    @SerializedName("_id") val pid: String,
    @SerializedName("hls_url") val hlsUrl: String,
    @SerializedName("monetization") val monitization: Int,
    @SerializedName("scheduled_at") val scheduledAt: String,
    @SerializedName("scheduled_Date") val scheduledDate: String,
    @SerializedName("session_url") val sessionUrl: String,
    @SerializedName("classification") val classification: Int,
    var scheduled: Boolean,

    @SerializedName("couponData") val couponData: ArrayList<CouponData>,

    @SerializedName("couponDetails") val couponDetails: CouponData,

    @SerializedName("subscription_info") val subscriptionInfo: SubscriptionInfo,
    @SerializedName("is_scheduled") val isScheduled: Boolean,
    @SerializedName("rtl") val rtlSupport: Boolean?,
    @SerializedName("casting") val castingSupport: Boolean?,
    @SerializedName("pic_in_pic") val picInPicSupport: Boolean?,
    @SerializedName("screen_rec") val screenRecordSupport: Boolean?,

    @SerializedName("device_info") val deviseList: List<User.DeviceDetail>
)
