/*
 * Holds one flat, catch-all record that Gson fills from JSON responses, with each
 * `@SerializedName` tying a property to a JSON key. The record nests itself: single `Data` values
 * such as `masterData`, `shoDetails`, `promos` and `shoSeries`, and lists such as `data`, `list`
 * and `studio`, are parsed the same way, so one response can carry a tree of these records.
 * Properties without an annotation, such as `apiType`, `signedKey`, `ads` and `currency`, map to a
 * key equal to their Kotlin name unless a Gson naming policy is set elsewhere.
 */
package com.caldebex.model

import com.google.gson.annotations.SerializedName
import com.caldebex.payment.model.Media
import com.caldebex.shodetailpage.model.AccessPeriod
import com.caldebex.shodetailpage.model.Genre
import com.caldebex.shodetailpage.model.MasterDetails
import com.caldebex.shodetailpage.model.NewImageData
import com.caldebex.shodetailpage.model.SeasonId
import com.caldebex.shodetailpage.model.StarsLead
import java.io.Serializable

/**
 * Only the keys present in a given response get filled; the same class serves many shapes of
 * payload. Near-identical keys (`is_archived` and `is_archieved`, `is_allow` and `is_allowed`,
 * `master_details`, `masterDetail` and `masterDetails`) are separate keys bound to separate
 * properties. `promoDetails` accepts either `promo_details` or `promoDetail`. Properties typed
 * `Any` keep whatever Gson's default object mapping produces, such as a `Double` for a JSON
 * number. Implementing `Serializable` makes Java serialization also serialize every non-null
 * nested value. Properties declared `var` can be changed in place after parsing.
 */
data class Data(
    @SerializedName("__v")
    val v: Int,
    @SerializedName("_id")
    var pid: String,
    @SerializedName("category_id")
    var categoryId: String,
    @SerializedName("id")
    var id: Any,
    @SerializedName("is_allow")
    val isAllow: Boolean?,
    @SerializedName("master_details_id")
    val masterDetailsId: Genre,
    @SerializedName("offline_download")
    val offlineDownload: List<OfflineDownload>?,
    @SerializedName("is_archived")
    val isArchived: Any,
    @SerializedName("media_details_id")
    val mediaDetailsId: Genre,
    val transaction: TransactionId,
    @SerializedName("masterData")
    val masterData: Data,
    @SerializedName("promo_id")
    val promoId: String,
    var apiType: Int,
    @SerializedName("age_limit")
    val ageLimit: Int,
    @SerializedName("nextPage")
    var nextPage: String,
    @SerializedName("next")
    var next: String,
    @SerializedName("type")
    var type: Int,
    @SerializedName("action")
    var action: Int,
    @SerializedName("promo_details", alternate = ["promoDetail"])
    val promoDetails: Genre,
    @SerializedName("season_id")
    val seasonId: SeasonId,
    val episode: OfflineDownloadEpisode,
    @SerializedName("sho_details")
    val shoDetails: Data,
    @SerializedName("bought_count")
    val boughtCount: Int,

    @SerializedName("cinematography_by")
    val cinematographyBy: List<String>,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("creator_id")
    val creatorId: String,
    @SerializedName("coins_id")
    val coinId: CoinId,
    @SerializedName("donation_amount")
    var donationAmount: Double,
    @SerializedName("artist_name")
    val artistName: String,
    @SerializedName("data")
    var data: List<Data>,
    @SerializedName("media_id")
    val mediaId: String,
    @SerializedName("watched_duration")
    val watchedDuration: String,
    @SerializedName("episode_index")
    val episodeIndex: Int?,
    @SerializedName("status")
    val status: Any,
    @SerializedName("audioState")
    var audioState: Int,
    @SerializedName("audio_count")
    val audioCount: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("directed_by")
    val directedBy: List<String>,
    @SerializedName("subtitles")
    var subtitles: ArrayList<SubtitleList>?,
    @SerializedName("editing_by")
    val editingBy: List<String>,
    @SerializedName("genre")
    val genre: List<Genre>,
    @SerializedName("default_genre")
    val defaultGenre: Genre,
    @SerializedName("default_language")
    val defaultLanguage: String,
    @SerializedName("geo_area")
    val geoArea: List<Any>,
    @SerializedName("geo_type")
    val geoType: Int,
    @SerializedName("episode_count")
    val episodeCount: Int,


    val signedKey: String,
    @SerializedName("card_type")
    val cardType: Int,
    @SerializedName("list")
    val list: List<Data>,
    @SerializedName("user_details")
    val userDetails: FeelersUserDetails,
    /** A friend's feels on a video (feelers list): each feel type with the seconds it was left at. */
    @SerializedName("feelers")
    val feelers: List<Feelers>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("title_image")
    val titleImage: String?,
    @SerializedName("mobile_cover_image")
    val mobileCoverImage: String?,
    @SerializedName("mobile_poster_images")
    val mobilePosterImages: DefaultImage?,
    @SerializedName("mobile_studio_banner_images")
    val mobileStudioBannerImages: DefaultImage?,
    @SerializedName("video_banner_images")
    val videoBannerImages: DefaultImageList?,
    @SerializedName("studio_banner_images")
    val studioBannerImage: NewImageData?,
    @SerializedName("follow_count")
    var followCount: Int,
    @SerializedName("guds_count")
    var gudsCount: Int,
    @SerializedName("gudsho_release_date")
    val gudshoReleaseDate: String,
    @SerializedName("release_date")
    val releaseDate: String?,
    @SerializedName("sho_released_on")
    val shoReleasedOn: String,


    val ads: List<Feelers>,


    @SerializedName("inc_id")
    val incId: Int,
    @SerializedName("is_read")
    var isRead: Boolean,
    @SerializedName("is_subscription")
    var isSubscription: Boolean,
    @SerializedName("is_user_subscribed")
    var isUserSubscribed: Boolean,
    @SerializedName("is_transcoded")
    var isTranscoded: Boolean,
    @SerializedName("hls_playlist_url")
    var hlsPlayListUrl: String,
    @SerializedName("is_archieved")
    val isArchieved: Boolean,
    @SerializedName("is_public")
    val isPublic: Int,
    @SerializedName("shoCount")
    val shoCount: Int,
    @SerializedName("seriesCount")
    val seriesCount: Int,
    @SerializedName("monetization")
    val monetization: Int,
    @SerializedName("is_geo_restricted")
    val isGeoRestricted: Boolean,
    @SerializedName("is_donation")
    val isDonation: Boolean,
    @SerializedName("is_proxy")
    val isProxy: Boolean,
    @SerializedName("is_release_requested")
    var isReleaseRequested: Int,
    @SerializedName("music_by")
    val musicBy: List<String>,
    @SerializedName("poster_image")
    val posterImage: String,
    @SerializedName("produced_by")
    val producedBy: List<String>,
    @SerializedName("sho_id")
    val shoId: String,
    @SerializedName("sho_type")
    var shoType: Int,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("promo_slug")
    val promoSlug: String,
    @SerializedName("stars_leads")
    val starsLeads: List<StarsLead>,
    @SerializedName("story_plot_summary")
    val storyPlotSummary: String,
    @SerializedName("studio_id")
    val studioId: String,
    @SerializedName("gudsho_receipt")
    val gudshoReceipt: String,
    @SerializedName("transc_date")
    val transcDate: String,
    @SerializedName("transc_mode")
    val transcMode: String,
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("studio")
    val studio: List<Data>,
    @SerializedName("studio_name")
    val studioName: String,
    @SerializedName("profile_picture")
    val profilePicture: String,
    @SerializedName("studio_profile_picture")
    val studioProfilePicture: String,
    @SerializedName("studio_image")
    val studioImage: String,

    @SerializedName("studio_publilc")
    val studioPublilc: Int,
    @SerializedName("studio_published")
    val studioPublished: Int,
    @SerializedName("studio_slug")
    val studioSlug: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("tags")
    val tags: List<String>,

    @SerializedName("feel_users")
    val feelUsers: ArrayList<String>,

    @SerializedName("thumbnail_image")
    var thumbnailImage: String,
    @SerializedName("new_thumbnail_images")
    val newThumbnailImages: NewImageData,
    @SerializedName("home_banner_images")
    val homeBannerImages: NewImageData,
    @SerializedName("title")
    var title: String,

    @SerializedName("available_languages")
    var availableLanguages: List<String>,
    @SerializedName("feel_users_data")
    var feelerUserData: List<GenreData>,
    @SerializedName("available_subtitles")
    var availableSubtitle: List<String>,
    @SerializedName("audio_url")
    val audioUrl: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("publish_status")
    val publishStatus: Int,
    @SerializedName("stream_type")
    val streamType: Int,
    @SerializedName("video_duration")
    val videoDuration: String,
    @SerializedName("updator_id")
    val updatorId: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("total_coins")
    val totalCoins: Double,
    @SerializedName("coins")
    val coins: Int,
    @SerializedName("coins_credit")
    val coinsCredit: Int,
    @SerializedName("coins_debit")
    val coinsDebit: Int,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("transaction_type")
    val transType: String,
    @SerializedName("prices")
    val prices: List<Prices>,
    @SerializedName("is_guds")
    var isGuds: Int,
    var scheduled: Boolean,
    @SerializedName("schedule_at")
    var scheduledAt: String,
    @SerializedName("is_followed")
    var isFollowed: Int,
    var currency: String,
    var classification: Int,

    @SerializedName("writing_credits")
    val writingCredits: List<String>,
    @SerializedName("masterDetails")
    val masterDetails: List<MasterDetails>,
    @SerializedName("totalPages")
    var totalPages: Int?,
    @SerializedName("total")
    var total: Int?,
    @SerializedName("seasons_count")
    val seasonsCount: Int,

    @SerializedName("media")
    var media: List<Media>,
    @SerializedName("promos_count")
    val promosCount: Int,
    @SerializedName("total_video_duration")
    val totalDuration: Float,

    @SerializedName("view_count")
    var viewCount: Int,
    @SerializedName("is_allowed")
    val isAllowed: Int,
    @SerializedName("is_watch_later")
    var isWatchLater: Int,
    @SerializedName("studio_data")
    var studioData: StudioDetails,
    @SerializedName("studio_details")
    val studioDetails: StudioDetails,
    @SerializedName("master_details")
    val masterdetails: Data,
    @SerializedName("masterDetail")
    val masterDetail: Data,
    @SerializedName("banner_img")
    var bannerImg: String? = null,
    @SerializedName("promos")
    val promos: Data,
    @SerializedName("email")
    val email: String,
    @SerializedName("date")
    val inviteDate: String,
    @SerializedName("invite_msg")
    var inviteMsg: String,
    @SerializedName("currentPage")
    val currentPage: Int,


    @SerializedName("season_details")
    val seasonDetails: Genre,
    @SerializedName("access_period")
    val accessPeriod: AccessPeriod,

    @SerializedName("phone")
    val phoneNumber: String,
    @SerializedName("is_block")
    var isBlock: Boolean,
    @SerializedName("plan")
    var plan: Plan,
    @SerializedName("feel_users_count")
    var feelersUserCount: Int,
    @SerializedName("friend_name")
    var friendName: String,
    @SerializedName("payment_type")
    val paymentType: Int,
    @SerializedName("default_currency_type")
    val defaultCurrencyType: Int,
    @SerializedName("payment_status")
    val paymentStatus: Int,
    @SerializedName("sho_and_series")
    val shoSeries: Data,
    @SerializedName("video_url")
    val videoUrl: String,
    @SerializedName("isGudsRating")
    var isGudsRating: Int,
    @SerializedName("total_guds")
    var totalGuds: Int,
    @SerializedName("friendDetails")
    val friendDetails: FriendsRatingList,
    @SerializedName("feed_back")
    var feedBack: String,
    @SerializedName("rating_points")
    var ratingPoints: Int,
    @SerializedName("access_validity")
    val accessValidity: AccessPeriod,
    @SerializedName("hls_url")
    val hlsUrl: String,
    @SerializedName("code")
    val languageCode: String?,
    @SerializedName("subscription_name")
    val subscriptionName: String?,
    @SerializedName("userDetails")
    val userCommentsList: FriendsRatingList,

    @SerializedName("subscriptions")
    val subscriptions: List<Subscription>,
    @SerializedName("user_subscription")
    val userSubscription:Subscription,
    @SerializedName("couponData")
    val couponData:CouponData,
    @SerializedName("subscription")
    val subscription:Subscription,
    @SerializedName("master_details_pdf")
    val masterDetailsPdf:String,
    @SerializedName("album")
    val album: String? = null
) : Serializable {
}
