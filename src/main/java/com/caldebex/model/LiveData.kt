/*
 * Holds one record decoded by Gson from a JSON response, with channel, video, subscription,
 * purchase, gift and paging fields all in one flat class. Every property is nullable, so callers
 * must null-check each one before use. Annotations map JSON keys onto the Kotlin names, and a few
 * accept a second key so two response shapes fill the same property. Nested objects are decoded
 * into their own types.
 */
package com.caldebex.model

import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.gson.annotations.SerializedName
import com.caldebex.home.model.Response
import com.caldebex.player.model.AccessPeriod
import java.io.Serializable
import org.chromium.support_lib_boundary.util.Features

/**
 * Java serialization of an instance fails with NotSerializableException if any non-null nested
 * object, such as the access period, data items, features, storage or media info, is not itself
 * Serializable.
 */
class LiveData : Serializable {
    /**
     * Both "logo" and "channel_image" fill this property; if a response carries both keys, the one
     * Gson reads last wins.
     */
    @SerializedName("logo", alternate = ["channel_image"])
    var logo: String? = null

    @SerializedName("channel_slug")
    var channelSlug: String? = null

    /**
     * With no annotation, this field is matched by its own name, so the JSON key must be exactly
     * "amount".
     */
    var amount: Double? = null

    @SerializedName("banner_img")
    var bannerImg: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("bucket_url", alternate = ["channel_bucketurl"])
    var bucketUrl: String? = null

    @SerializedName("channel_name")
    var channelName: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("title_image")
    var titleImage: String? = null

    var classification: Int? = null

    /**
     * Typed as Any because the JSON value's type is not fixed: Gson stores a JSON true as Boolean,
     * 1 as Double 1.0 and "1" as String, so a check must handle each case.
     */
    @SerializedName("is_public")
    var isPublic: Any? = null

    @SerializedName("schedule_at")
    var scheduledAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    var description: String? = null

    @SerializedName("channel_id")
    var channelId: String? = null

    @SerializedName("promo_thumbnail_image")
    var promoThumbnailImage: String? = null

    @SerializedName("_id")
    var videoId: String? = null

    @SerializedName("is_media_deleted")
    var isMediaDeleted: Boolean? = null

    var monetization: Int? = null

    @SerializedName("type")
    var videoType: Int? = null

    @SerializedName("access_period")
    var accessPeriod: AccessPeriod? = null

    @SerializedName("data")
    var data: List<Data>? = null

    @SerializedName("publish_status")
    var publishStatus: Int? = null

    @SerializedName("media_id")
    var mediaId: String? = null

    /**
     * This flag and the other like, watch-later and allowed flags are Int rather than Boolean, so
     * they expect JSON numbers such as 0 or 1.
     */
    @SerializedName("is_allowed")
    var isAllowed: Int? = null

    @SerializedName("published_on")
    var publishedOn: String? = null

    @SerializedName("view_count")
    var viewCount: Long? = null

    @SerializedName("currency_sign")
    var currencySign: String? = null

    @SerializedName("is_user_channel_like")
    var isUserChannelLike: Int? = null

    @SerializedName("total")
    var total: Int? = null

    /**
     * The "" default stays only when the key is absent; an explicit JSON null replaces it with
     * null, because Gson calls the no-argument constructor first and then writes every key it
     * finds.
     */
    @SerializedName("promo_title")
    var promoTitle: String? = ""

    @SerializedName("slug")
    var slug: String? = null

    @SerializedName("id")
    var id: String? = ""

    @SerializedName("video_duration")
    var videoDuration: String? = null

    @SerializedName("is_content_like")
    var isContentLike: Int? = null

    @SerializedName("like_count")
    var likesCount: Long? = null

    /**
     * This paging field, together with currentPage, total and next, lets the same class describe a
     * paged list response as well as a single item.
     */
    @SerializedName("totalPages")
    var totalPages: Int? = null

    @SerializedName("is_subscribed")
    var isSubscribed: Boolean? = false

    var isPurchasedNextPlan: Boolean? = false

    @SerializedName("next_plan_start_date")
    var nextPlanStartDate: String? = ""

    @SerializedName("isChannelSubscribed")
    var isChannelSubscribed: Boolean? = false

    @SerializedName("gudsho_receipt")
    var gudshoReceipt: String? = ""

    @SerializedName("gud_transaction_id")
    var gudTransactionId: String? = ""

    @SerializedName("end_date")
    var endDate: String? = ""

    @SerializedName("start_date")
    var startDate: String? = ""

    @SerializedName("is_read")
    var isRead: Boolean? = false

    @SerializedName("subscription_type")
    var subscriptionType: Int? = null

    @SerializedName("features")
    var features: List<Features>? = null

    @SerializedName("subscription_name")
    var subscriptionName: String? = ""

    @SerializedName("subscription_id")
    var subscriptionId: String? = ""

    @SerializedName("expiry_reminder_days")
    var expiryReminderDays: Int? = 0

    @SerializedName("promo_slug")
    var promoSlug: String? = ""

    @SerializedName("comment_count")
    var commentsCount: Long? = null

    @SerializedName("follow_count")
    var followCount: Long? = null

    @SerializedName("isFollowing")
    var isFollowing: Boolean? = false

    @SerializedName("categoryName")
    var categoryName: String? = ""

    @SerializedName("updatedTime")
    var updatedTime: String? = ""

    @SerializedName("name")
    var name: String? = null

    @SerializedName("content_type")
    var contentType: Int? = null

    @SerializedName("is_watch_later")
    var isWatchLater: Int? = 0

    @SerializedName("transc_mode")
    var transactionMode: Int? = null

    @SerializedName("transc_date")
    var transcDate: String? = null

    @SerializedName("storage")
    var storage: Storage? = null

    @SerializedName("expired_at", alternate = ["expiry_date"])
    var expiredAt: String? = ""

    @SerializedName("currentPage")
    var currentPage: Int? = null

    @SerializedName("comments")
    var comments: String? = null

    var days: Long? = null

    var next: Int? = null

    var status: Int? = null

    @SerializedName("is_comments_enable")
    var isCommentsEnable: Boolean? = null

    @SerializedName("is_geo_restricted")
    var isGeoRestricted: Boolean? = false

    @SerializedName("subscription_count")
    var subscriptionCount: Int? = 0

    @SerializedName("media_count")
    var mediaCount: Int? = 0

    @SerializedName("gift_receiver_name")
    var giftReceiverName: String? = ""

    @SerializedName("gift_sender_name")
    var giftSenderName: String? = ""

    @SerializedName("gift_sender_profile")
    var giftSenderProfile: String? = ""

    @SerializedName("rating_points")
    var ratingPoints: Int? = 0

    @SerializedName("videoCount")
    var videoCount: Int? = 0

    @SerializedName("watch_duration")
    var watchDuration: Long? = null

    @SerializedName("watched_duration")
    var watchedDuration: Long? = null

    var intentType: Int? = 0

    /**
     * Either key fills this property, and its value is decoded as a nested Data object, not as a
     * plain id string.
     */
    @SerializedName("media_details_id", alternate = ["master_detail_id"])
    var mediaDetailsId: Data? = null

    @SerializedName("stream_end_time")
    var streamEndTime: String? = ""

    /**
     * Defaults to Boolean false but, like isPublic, may hold a Double or String after decoding, so
     * a plain cast to Boolean can fail.
     */
    @SerializedName("is_archived")
    var isArchived: Any? = false

    @SerializedName("can_purchase")
    var canPurchase: Boolean?=true

    /**
     * Declared val, so Kotlin code cannot reassign it after construction; only deserialization
     * gives it a value.
     */
    @SerializedName("code")
    val code: String? = null

    @SerializedName("media_info")
    var mediaInfo: Response? = null

    @SerializedName("is_highest_plan_purchased")
    var isHighestPlanPurchased: Boolean? = false

    @SerializedName("subscription_max_resolution")
    var subscriptionMaxResolution: Int? = 0

    @SerializedName("is_screen_restricted")
    var isScreenRestricted: Boolean? = false

    @SerializedName("series_type")
    var seriesType: Int? = 0

    /**
     * These two counts and intentType have no annotation, so they are matched by their Kotlin
     * names, and each starts at 0 unless a response sets it.
     */
    var seasonCount: Int? = 0

    var episodeCount: Int? = 0

}
