/*
 * Declares the Retrofit contract the app uses to reach its backend. Each abstract method maps to
 * one HTTP request built from its annotations, and its relative path is resolved against the base
 * URL of the Retrofit instance that creates the implementation; the two @Url methods are the
 * exception and take a full address. Methods returning Call give back an unsent request that the
 * caller must execute or enqueue. Suspend methods send the request inside a coroutine and return
 * the Response, so a non-success status comes back as a Response without a converted body rather
 * than as an exception. Bodies go out as form fields, multipart parts or converter-serialized
 * objects, and no state is kept between calls.
 */
package com.caldebex.server

import com.google.gson.JsonObject
import com.caldebex.home.model.HomeResponse
import com.caldebex.home.model.PromoTabResponse
import com.caldebex.me.view.friends.ContactNumbers
import com.caldebex.model.BulkResponse
import com.caldebex.model.UserResponse
import com.caldebex.payflow.model.PayFlowResponse
import com.caldebex.payment.model.CouponOrderDetails
import com.caldebex.payment.model.CouponSpecificPlanOrderDetail
import com.caldebex.payment.model.LivePlanOrderDetails
import com.caldebex.payment.model.LiveSpecificPlanOrderDetail
import com.caldebex.payment.model.OrderDetails
import com.caldebex.payment.model.OrderResponse
import com.caldebex.payment.model.PaymentDetailsResponse
import com.caldebex.payment.model.SpecificPlanOrderDetail
import com.caldebex.payment.properties.BulkPurchaseProperties
import com.caldebex.payment.properties.PaperViewPaymentProperties
import com.caldebex.player.model.PlayerDetails
import com.caldebex.player.model.PlayerPromosDetails
import com.caldebex.profile.model.AddProfileResponse
import com.caldebex.profile.model.MultiProfileImageResponse
import com.caldebex.profile.model.MultiProfileResponse
import com.caldebex.profile.model.VerifyPinResponse
import com.caldebex.search.pojo.SearchResult
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.model.LiveDetailsResponse
import com.caldebex.watchlist.model.WatchListResponse

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds this implementation at runtime through a dynamic proxy. A method whose
 * annotations Retrofit cannot parse therefore fails with an IllegalArgumentException when it is
 * first invoked, not at compile time. Several paths are shared by methods that differ only in
 * parameters, encoding or response model, so the server's JSON must fit whichever model the chosen
 * method declares.
 */
interface GudShoServices {
    @FormUrlEncoded
    @POST("users/api/v1/auth/register")
    fun saveUserDetails(@FieldMap param: HashMap<String, String>): Call<UserResponse>

    /**
     * Sends the same kind of form-field map as saveUserDetails and parses into the same
     * UserResponse model. Callers can therefore handle the register, login and phone-login
     * responses with one code path.
     */
    @FormUrlEncoded
    @POST("users/api/v1/auth/login")
    fun login(@FieldMap params: HashMap<String, String>): Call<UserResponse>
    //Phone OTP login
    @FormUrlEncoded
    @POST("users/api/v1/auth/phone-login")
    fun loginViaPhone(@FieldMap params: HashMap<String, String>): Call<UserResponse>
    //User Profile Updates
    @FormUrlEncoded
    @POST("users/api/v1/auth/update-profile")
    fun updateUserProfileDetails(@FieldMap param: Map<String, String>): Call<UserResponse>

    //Get Profile Details
    @GET("mediaview/api/v1/profile")
    fun getProfileDetails(): Call<DetailsResponse>

    //Get Videos Details
    @GET("mediaview/api/v1/sho-details/{shoname}")
    fun verifyShoDetails(@Path("shoname") videoName: String?): Call<DetailsResponse>

    //Get Subscription Price Details
    @GET("mediadetails/api/v1/plans")
    fun getBaseBonusPlan(@Query("is_base_plan") isSubscriptionPrice: Boolean): Call<DetailsResponse>

    //Like Unlike Promo
    @FormUrlEncoded
    @POST("useractions/api/v1/gud-promos")
    fun likeUnLikePromos(@FieldMap param: java.util.HashMap<String, String>): Call<DetailsResponse>

    /**
     * Targets the same collection that likeUnLikePromos posts to, but as a DELETE with the id in
     * the path. Because the path is not marked encoded, the id is percent-encoded before it is
     * inserted into the path.
     */
    @DELETE("useractions/api/v1/gud-promos/{id}")
    fun unLikePromo(@Path("id") id: String): Call<DetailsResponse>

    //All Promos
    @POST("mediaview/api/v1/latest-misc-details/all/promos")
    fun getAllPromos(
        @Body param: JsonObject,
        @Query("page") page: Int,
        @Query("sho_detail") sho_detail: Boolean = true,
        @Query("limit") limit: Int = 4
    ): Call<DetailsResponse>
    /**
     * Uses the same path as getAllPromos, but as a GET with no body. A null page omits the page
     * parameter, and Kotlin callers that leave out the rest get the defaults. For example,
     * getComingSoonPromo(2) requests .../promos?page=2&sho_detail=true&filterBy=4&limit=4.
     */
    @GET("mediaview/api/v1/latest-misc-details/all/promos")
    fun getComingSoonPromo(
        @Query("page") page: Int?,
        @Query("sho_detail") sho_detail: Boolean = true,
        @Query("filterBy") filterBy: Int = 4,
        @Query("limit") limit: Int = 4
    ): Call<DetailsResponse>


    /**
     * A POST with no body parameter. Retrofit still attaches an empty request body because POST
     * requires one, so the server receives no fields beyond what headers or interceptors add.
     */
    @POST("useractions/api/v1/impression/user")
    fun getImpressionUser(): Call<DetailsResponse>

    //History
    @GET("useractions/api/v1/watch-history?watch_type=continue_watch")
    fun getWatchHistory(
        @Query("page") page: String,
        @Query("limit") limit: Int = 4,
    ): Call<HomeResponse>

    //Genre Data
    @GET("mediaview/api/v1/genres/studio/{id}/{slug}")
    fun getGenreData(
        @Path("id") id: String,
        @Path("slug") slug: String,
        @Query("page") page: Int
    ): Call<DetailsResponse>
    //Payment History
    @GET("payment/api/v1/payments/transaction/user")
    fun paymentHistoryPayments(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("to") to: String = "",
        @Query("from") from: String = "1956-01-01"
    ): Call<DetailsResponse>
    //Coin History
    @GET("payment/api/v1/payments/coins/transaction")
    fun coinsPaymentHistory(
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): Call<DetailsResponse>

    //Special Screening Data
    @GET("mediaview/api/v1/special-screening/{id}")
    fun getPrivateScreening(
        @Path("id") id: String = "",
        @Query("page") page: String,
        @Query("limit") limit: Int = 4
    ): Call<HomeResponse>


    /**
     * The id is percent-encoded into the path. A null id is impossible here because the parameter
     * type is non-nullable.
     */
    @GET("mediaview/api/v1/studios/counts/{id}")
    fun getShoSeriousCount(@Path("id") id: String): Call<DetailsResponse>

    /**
     * Shares its path with getHomePageApiData but sends no limit and parses into HomeResponse
     * instead of DetailsResponse.
     */
    @GET("mediaview/api/v1/home")
    fun getHomePageApi(
        @Query("page") page: Int,
        @Query("inside_limit") inside_limit: Int
    ): Call<HomeResponse>

    /**
     * Same endpoint as getHomePageApi with an added limit query. The response is read as
     * DetailsResponse, so the same server JSON is mapped onto a different model.
     */
    @GET("mediaview/api/v1/home")
    fun getHomePageApiData(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("inside_limit") inside_limit: Int
    ): Call<DetailsResponse>

    /**
     * With encoded set to true, the id is inserted exactly as given. Slashes and pre-escaped
     * characters pass through, so an id of "a/b" requests home/all/a/b. Callers must escape any
     * other reserved characters themselves.
     */
    @GET("mediaview/api/v1/home/all/{id}")
    fun getHomePageAllItemApi(
        @Path(encoded = true, value = "id") id: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<DetailsResponse>

    /**
     * All three values are required. The id goes into the path, while page and limit become query
     * parameters.
     */
    @GET("mediaview/api/v1/audio-tracks/{id}")
    fun getAudioDetails(
        @Path("id") id: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<DetailsResponse>

    @FormUrlEncoded
    @POST("useractions/api/v1/favourite-audios")
    fun hitAudioFavouriteApiRequest(@Field("audio_id") audio_id: String): Call<DetailsResponse>

    /**
     * Both values fill path segments. An Int is written with toString, so ("42", 1) requests
     * download/offlineVideos/42/1. A null shoType makes Retrofit throw IllegalArgumentException
     * while building the request, because path values may not be null.
     */
    @GET("mediaview/api/v1/download/offlineVideos/{master_details_id}/{sho_type}")
    fun getOfflineDownloadData(@Path("master_details_id") id: String, @Path("sho_type") shoType: Int?): Call<DetailsResponse>

    /**
     * The id and seasonId fill the path, and domainType and resolution are always sent as queries.
     * Although id is declared nullable, a null id fails request building because it is a path
     * value.
     */
    @GET("mediaview/api/v1/download/series/{master_details_id}/{season_id}")
    fun getOfflineDownloadSeriesData(@Path("master_details_id") id: String?, @Path("season_id") seasonId: String, @Query("domain_type") domainType: Int, @Query("resolution") resolution: Int): Call<DetailsResponse>

    /**
     * The id is nullable in the signature, but Retrofit refuses a null path value. Callers must
     * pass a real id for the request to be built.
     */
    @GET("mediaview/api/v1/sho-details/series-seasons/{id}")
    fun getShoSeriesSessionList(@Path("id") id: String?): Call<DetailsResponse>

    /**
     * Hits the same path as getSeriesFromSelectedLoadSeason without a page parameter, leaving the
     * page choice to the server.
     */
    @GET("mediaview/api/v1/sho-details/season-episodes/{id}")
    fun getSeriesFromSelectedSeason(@Path("id") id: String): Call<DetailsResponse>

    /**
     * Same endpoint as getSeriesFromSelectedSeason, with an explicit page query for loading later
     * pages of episodes.
     */
    @GET("mediaview/api/v1/sho-details/season-episodes/{id}")
    fun getSeriesFromSelectedLoadSeason(
        @Path("id") id: String,
        @Query("page") page: Int
    ): Call<DetailsResponse>

    // Series Promo Details
    @GET("mediaview/api/v1/sho-details/series-promos/{id}")
    fun getSeriesPromoDetails(
        @Path("id") id: String,
        @Query("page") page: Int
    ): Call<DetailsResponse>

    // Sho Promo Details
    @GET("mediaview/api/v1/sho-details/sho-promos/{id}")
    fun getShoPromoDetails(
        @Path("id") id: String,
        @Query("page") page: Int
    ): Call<DetailsResponse>

    /**
     * The slug is inserted unescaped because the path is marked encoded. The response is the
     * player's PlayerDetails model rather than the detail page's DetailsResponse.
     */
    @GET("mediaview/api/v1/watch/series/series-data/{slug}")
    fun getWatchSeriesDetails(@Path(encoded = true, value = "slug") slug: String?): Call<PlayerDetails>

    //Series Promos Details
    @GET("mediaview/api/v1/watch/series-promos/promo/{slug}")
    fun getWatchSeriesPromosDetails(@Path(encoded = true, value = "slug") slug: String): Call<PlayerPromosDetails>

    //Sho Promos Details
    @GET("mediaview/api/v1/watch/sho-promos/promo/{slug}")
    fun getWatchShoPromosDetails(@Path(encoded = true, value = "slug") slug: String): Call<PlayerPromosDetails>

    // After Watching Promo (POST JSON)
    @POST("useractions/api/v1/watch-history/promos")
    suspend fun afterWatchPromo(
        @Body params: JsonObject
    ): Response<PlayerDetails?>

    //Save Watch History
    @FormUrlEncoded
    @POST("useractions/api/v1/watch-history")
    fun castWatchHistory(@FieldMap param: Map<String, String>): Call<WatchListResponse>

    //Delete All History
    @DELETE("useractions/api/v1/watch-history/delete/all")
    fun deleteMyHistory(): Call<DetailsResponse>

    //Get Sho Details By Name
    @GET("mediaview/api/v1/sho-details/{shoname}")
    fun getDetailsBySearchName(@Path("shoname") shoName: String): Call<DetailsResponse>

    //Create Order
    @POST("payment/api/v1/payments/createOrder")
    fun createOrder(@Body param: OrderDetails): Call<OrderResponse>

    /**
     * Overload of createOrder on the same endpoint. Kotlin picks the overload at compile time from
     * the argument's static type, and the configured converter serializes that model into the
     * body. Each order variant therefore reaches the server with its own set of fields.
     */
    @POST("payment/api/v1/payments/createOrder")
    fun createOrder(@Body param: CouponOrderDetails): Call<OrderResponse>

    /**
     * Same createOrder endpoint, chosen when the argument's static type is
     * SpecificPlanOrderDetail.
     */
    @POST("payment/api/v1/payments/createOrder")
    fun createOrder(@Body param: SpecificPlanOrderDetail): Call<OrderResponse>

    /**
     * Same createOrder endpoint, chosen when the argument's static type is LivePlanOrderDetails.
     */
    @POST("payment/api/v1/payments/createOrder")
    fun createOrder(@Body param: LivePlanOrderDetails): Call<OrderResponse>

    /**
     * Same createOrder endpoint, chosen when the argument's static type is
     * LiveSpecificPlanOrderDetail.
     */
    @POST("payment/api/v1/payments/createOrder")
    fun createOrder(@Body param: LiveSpecificPlanOrderDetail): Call<OrderResponse>

    /**
     * Same createOrder endpoint, chosen when the argument's static type is
     * CouponSpecificPlanOrderDetail.
     */
    @POST("payment/api/v1/payments/createOrder")
    fun createOrder(@Body param: CouponSpecificPlanOrderDetail): Call<OrderResponse>

    //Coupon Data
    @GET("mediaview/api/v1/coupons")
    fun getCouponList(@Query("subscription_id") subscription_id: String, @Query("upgrade") upgrade: Boolean): Call<DetailsResponse>

    /**
     * Same request as getCouponList except that the upgrade parameter is left out entirely rather
     * than sent as false. The server sees a missing flag, not a false one.
     */
    @GET("mediaview/api/v1/coupons")
    fun getCouponListWithoutUpgrade(@Query("subscription_id") subscription_id: String): Call<DetailsResponse>

    //Coupon Validation
    @FormUrlEncoded
    @POST("mediaview/api/v1/coupons/validation")
    fun hitCouponValidation(@Field("coupon_text") coupon_text: String, @Field("subscription_id") subscription_id: String, @Field("upgrade") upgrade: Boolean): Call<DetailsResponse>

    /**
     * Counterpart of hitCouponValidation that omits the upgrade form field instead of sending
     * upgrade=false.
     */
    @FormUrlEncoded
    @POST("mediaview/api/v1/coupons/validation")
    fun hitCouponValidationWithoutUpgrade(@Field("coupon_text") coupon_text: String, @Field("subscription_id") subscription_id: String): Call<DetailsResponse>

    /**
     * Suspend form POST. A non-success status returns a Response whose body is null, and only
     * transport failures throw. The nullable body type lets callers check for that case directly.
     */
    @FormUrlEncoded
    @POST("mediaview/api/v1/watch/shoseries/playcount")
    suspend fun hitVideoPlayCount(@FieldMap param: HashMap<String, String>): Response<PlayerDetails?>

    /**
     * Takes the same PaperViewPaymentProperties body as hitStripeDonationApiRequest; the two
     * differ only in path. Both parse into PaymentDetailsResponse.
     */
    @POST("payment/api/v1/stripe/create-ppv-order")
    fun hitStripePaymentApiRequest(@Body param: PaperViewPaymentProperties): Call<PaymentDetailsResponse>

    /**
     * Donation variant of hitStripePaymentApiRequest, sending an identical body model to a
     * different path.
     */
    @POST("payment/api/v1/stripe/create-donation-order")
    fun hitStripeDonationApiRequest(@Body param: PaperViewPaymentProperties): Call<PaymentDetailsResponse>

    /**
     * A plain GET with no parameters. All paging or filtering is left to server defaults.
     */
    @GET("mediaview/api/v1/subscription")
    fun hitSubscriptionApiRequest(): Call<DetailsResponse>

    /**
     * Sends a BulkPurchaseProperties body and parses into the same PaymentDetailsResponse used by
     * the other Stripe calls. Callers can share one response handler across all of them.
     */
    @POST("payment/api/v1/stripe/createOrder")
    fun hitStripeSubscriptionApiRequest(@Body param: BulkPurchaseProperties): Call<PaymentDetailsResponse>

    /**
     * The order id fills the path. A null order_id compiles but makes Retrofit throw when the
     * request is built.
     */
    @GET("payment/api/v1/stripe/full-fill/{order_id}")
    fun updatePaymentStatus(@Path("order_id") order_id: String?): Call<PaymentDetailsResponse>

    //Release Request Details
    @FormUrlEncoded
    @POST("mediaview/api/v1/request-release")
    fun hitReleaseReqeustApi(
        @Field("master_details_id") master_details_id: String,
        @Field("studio_id") studioId: String
    ): Call<DetailsResponse>

    //Offline Download Link
    @GET("mediaview/api/v1/download/{master_details_id}/{sho_type}")
    fun getOfflineDownloadableLink(@Path("master_details_id") id: String, @Path("sho_type") shoType: Int?, @Query("domain_type") domainType: Int, @Query("resolution") resolution: Int?, @Query("perset_id") perset_id: String?): Call<DetailsResponse>

    //Re-fresh Token
    @FormUrlEncoded
    @POST("users/api/v1/auth/refresh-token")
    fun getRefreshToken(@Field("refresh_token") refreshToken: String): Call<UserResponse>

    //Change Password
    @FormUrlEncoded
    @POST("users/api/v1/auth/change-password")
    fun changePassword(@FieldMap param: Map<String, String>): Call<UserResponse>

    //Fetch MyHistory
    @GET("useractions/api/v1/watch-history?sort=newest&watch_type=watch_history")
    fun getMyHistory(@Query("page") page: String): Call<DetailsResponse>

    //Delete Single History
    @HTTP(method = "DELETE", path = "useractions/api/v1/watch-history/{id}", hasBody = true)
    fun deleteMyHistory(@Path("id") id: String?, @Body param: Map<String, String>): Call<DetailsResponse>

    /**
     * The two Int fields are sent as their decimal text in the form body, alongside the id string.
     */
    @FormUrlEncoded
    @POST("useractions/api/v1/shares")
    fun hitShareShoSeriesApiRequest(
        @Field("master_details_id") master_details_id: String,
        @Field("sho_type") sho_type: Int,
        @Field("type") type: Int
    ): Call<DetailsResponse>

    /**
     * Posts a mutable HashMap as form fields. Every entry is sent, and null entries are refused
     * when the request is built.
     */
    @FormUrlEncoded
    @POST("studios/api/v1/follow_studio")
    fun followStudio(@FieldMap param: java.util.HashMap<String, String>): Call<DetailsResponse>

    /**
     * A POST carrying only the path id. Retrofit attaches an empty body, as POST requires one.
     */
    @POST("useractions/api/v1/studios/pageview/{id}")
    fun studioViewPage(@Path("id") id: String): Call<DetailsResponse>

    //Sho Series Page View
    @FormUrlEncoded
    @POST("mediaview/api/v1/sho-details/pageview/{id}")
    fun shoSeriesViewCount(
        @Path("id") id: String,
        @Field("slug") slug: Any
    ): Call<DetailsResponse>

    /**
     * The JsonObject is handed to the configured converter and sent as the whole request body. The
     * caller's JsonObject alone decides which fields the server receives.
     */
    @POST("useractions/api/v1/shares/promos")
    fun hitSharePromosApiRequest(@Body params: JsonObject): Call<DetailsResponse>

    //Search Result
    @GET("search/api/v1/elastic/search")
    suspend fun getSearchResult(@Query("q") q: String, @Query("page") page: Int): Response<SearchResult?>

    /**
     * Hits the same path as getSearchTrendingResultShocial. This version suspends and returns the
     * Response, while the other returns a Call the caller must run.
     */
    @GET("mediaview/api/v1/sho-details/trending/sho-series")
    suspend fun getSearchTrendingResult(): Response<SearchResult?>

    //Add Rating
    @FormUrlEncoded
    @POST("mediaview/api/v1/ratings/create")
    fun addRating(
        @Field("master_details_id") master_details_id: String?,
        @Field("rating_points") rating_points: Int?,
        @Field("sho_type") shoType: String,
        @Field("feed_back") feed_back: String
    ): Call<DetailsResponse>

    //Add Rating Without Feedback
    @FormUrlEncoded
    @POST("mediaview/api/v1/ratings/create")
    fun addRatingWithoutFeedback(
        @Field("master_details_id") master_details_id: String?,
        @Field("rating_points") rating_points: Int?,
        @Field("sho_type") shoType: String
    ): Call<DetailsResponse>

    //Show Rating and Comments
    @GET("mediaview/api/v1/ratings/rating-list/{master_details_id}")
    fun getUserRatingCommentsList(
        @Path("master_details_id") master_details_id: String,
        @Query("limit") limit: Int,
        @Query("star") star: String,
        @Query("page") page: Int
    ): Call<DetailsResponse>

    /**
     * Takes exactly the same parameters as getUserRatingCommentsList on a friends-only path. The
     * star filter is a String and is always sent, as are limit and page.
     */
    @GET("mediaview/api/v1/ratings/friends-rating-list/{master_details_id}")
    fun getFriendsListRatingComments(
        @Path("master_details_id") master_details_id: String,
        @Query("limit") limit: Int,
        @Query("star") star: String,
        @Query("page") page: Int
    ): Call<DetailsResponse>

    /**
     * Returns the aggregate rating for one title, with the id percent-encoded into the path.
     */
    @GET("mediaview/api/v1/ratings/overall/{master_details_id}")
    fun getOverAllRating(@Path("master_details_id") master_details_id: String): Call<DetailsResponse>

    /**
     * Sibling of getOverAllRating on the percentages path, with the same id handling.
     */
    @GET("mediaview/api/v1/ratings/percentages/{master_details_id}")
    fun getAudienceRating(@Path("master_details_id") master_details_id: String): Call<DetailsResponse>

    //Feelers
    @FormUrlEncoded
    @POST("mediaview/api/v1/ratings/like")
    fun friendsRatingsCommentsLike(@Field("rating_id") rating_id: String?): Call<DetailsResponse>

    /**
     * Both path values are nullable in the signature, but either one being null makes Retrofit
     * throw when building the request.
     */
    @GET("useractions/api/v1/feelers/{master_details_id}/{videoId}")
    fun feelersFriendsList(
        @Path("master_details_id") master_details_id: String?,
        @Path("videoId") videoId: String?
    ): Call<DetailsResponse>

    /**
     * All three queries are required Ints, so every request carries limit, type and page.
     */
    @GET("streamingview/api/v1/live/stream/list")
    fun getLiveStreamingList(
        @Query("limit") limit: Int,
        @Query("type") type: Int,
        @Query("page") page: Int
    ): Call<DetailsResponse>

    /**
     * The slug is inserted unescaped. The result is LiveDetailsResponse, unlike
     * getLiveStreamingDetailList, which sends a slug to a mediaview path and gets DetailsResponse.
     */
    @GET("streamingview/api/v1/live/stream/{slug}")
    fun getLiveStreamingDetail(@Path(encoded = true, value = "slug") slug: String): Call<LiveDetailsResponse>

    /**
     * Same slug handling as getLiveStreamingDetail, but on the mediaview service and parsed into
     * DetailsResponse.
     */
    @GET("mediaview/api/v1/live/{slug}")
    fun getLiveStreamingDetailList(@Path(encoded = true, value = "slug") slug: String): Call<DetailsResponse>

    /**
     * Suspend GET with a nullable path id. A null id makes the request fail to build, and that
     * exception reaches the calling coroutine.
     */
    @GET("mediaview/api/v1/watch/audio/{id}")
    suspend fun hitAudioPlayCount(@Path("id") id: String?): Response<PlayerDetails?>


    //MultiProfile Api Adding new profile
    @POST("users/api/v1/muti-profile/create/new")
    fun createMultiProfileDetails(
        @Body param: JsonObject
    ): Call<AddProfileResponse>

    //MultiProfile Api Bring profile
    @GET("users/api/v1/muti-profile/fetch/{id}")
    fun getMultiProfile(
        @Path("id") id: String
    ): Call<AddProfileResponse>

    //MultiProfile Api Update profile
    @POST("users/api/v1/muti-profile/update-profile/{id}")
    fun updateMultiProfileDetails(
        @Path("id") id: String,
        @Body param: JsonObject
    ): Call<AddProfileResponse>


    //MultiProfile Api Update profile
    @Multipart
    @POST("users/api/v1/muti-profile/update-profile/{id}")
    fun updateMultiProfilePicture(
        @Path("id") id: String,
        @Part part: MultipartBody.Part?
    ): Call<AddProfileResponse>


    //MultiProfile Api Update profile
    @FormUrlEncoded
    @POST("users/api/v1/muti-profile/update-profile/{id}")
    fun updateMultiProfileImage(
        @Path("id") id: String,
        @FieldMap param: Map<String, String>
    ): Call<AddProfileResponse>


    //MultiProfile Api Create Profile using Pin
    @GET("users/api/v1/muti-profile/mail-otp/{id}")
    fun profileEmailOtpSend(
        @Path("id") id: String
    ): Call<AddProfileResponse>


    /**
     * Sends the JsonObject as the body and is the only profile method parsed into
     * VerifyPinResponse. The other profile calls use AddProfileResponse.
     */
    @POST("users/api/v1/muti-profile/pin-verification/{id}")
    fun verifyPin(
        @Path("id") id: String,
        @Body param: JsonObject
    ): Call<VerifyPinResponse>



    //MultiProfile Api Create Profile using Pin
    @POST("users/api/v1/muti-profile/verify-mail-otp/{id}")
    fun profileEmailOtpVerify(
        @Path("id") id: String,
        @Body param: JsonObject
    ): Call<AddProfileResponse>


    //MultiProfile Api Default Avatar Images
    @GET("users/api/v1/muti-profile/default-avatar/images")
    fun getdefaultProfileImg(
    ): Call<MultiProfileImageResponse>


    //MultiProfile Api Profile List
    @GET("users/api/v1/muti-profile/list")
    fun showMultiProfile(
    ): Call<MultiProfileResponse>


    //MultiProfile Api Delete Profile
    @DELETE("users/api/v1/muti-profile/{id}")
    fun getDeleteProfile(
        @Path("id") id: String
    ): Call<AddProfileResponse>


    //Block Friend
    @FormUrlEncoded
    @POST("shocialactivities/api/v1/followingfriends")
    fun blockFriend(@FieldMap param: Map<String, String>): Call<DetailsResponse>

    /**
     * Sends sho_type as a String form field, whereas hitShareShoSeriesApiRequest sends it as an
     * Int. Both end up as text in the form body.
     */
    @FormUrlEncoded
    @POST("useractions/api/v1/shares/shoseries/buyclicks")
    fun hitPaymentMonitorApiRequest(
        @Field("master_details_id") masterDetailsId: String,
        @Field("sho_type") sho_type: String
    ): Call<DetailsResponse>


    //My Friends
    @GET("shocialactivities/api/v1/followingfriends")
    suspend fun getMyFriends(
        @Query("sort") sort: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Response<DetailsResponse?>

    //Unfollow Friend
    @FormUrlEncoded
    @POST("shocialactivities/api/v1/followingfriends/unfollow")
    suspend fun removeMyFriends(
        @Field("id") id: Any,
    ): Response<DetailsResponse?>


    //Filter Based
    @GET("mediaview/api/v1/genres/studio/{id}")
    fun getStudioGenreList(
        @Path("id") id: String,
    ): Call<DetailsResponse>


    //Filter Based
    @GET("mediaview/api/v1/studio-categories/{id}")
    fun getAllGenreData(
        @Path("id") id: String,
        @Query("page") page: Int
    ): Call<DetailsResponse>


    //Filter Based
    @GET("mediaview/api/v1/genres/studio/{id}/all")
    fun getAllTitleGenreData(
        @Path("id") id: String,
        @Query("page") page: Int
    ): Call<DetailsResponse>


    //Filter Based
    @GET("mediaview/api/v1/genres/studio/{id}/all?monetization=5")
    fun getWatchFreeGenreData(
        @Path("id") id: String,
        @Query("page") page: Int
    ): Call<DetailsResponse>


    //Watch Duration
    @GET("mediaview/api/v1/sho-details/watch-duration/{slug}")
    fun getWatchDurationForDetailPage(
        @Path("slug") slug: String,
    ): Call<DetailsResponse>


    //Following Studios
    @GET("studios/api/v1/following-studios")
    fun getFollowingStudioApi(
        @Query("page") page: Int
    ): Call<DetailsResponse>


    //Common Configuration
    @GET("mediaview/api/v1/common")
    fun getBundleConfigurationDetails(): Call<DetailsResponse>


    //All Studios
    @GET("studios/api/v1/all-studios")
    fun getAllStudioApi(
        @Query("page") page: Int,
        @Query("name") name: String
    ): Call<DetailsResponse>


    //Studio Followers List
    @GET("shocialactivities/api/v1/followers/studio/{id}")
    fun getStudioFollowersList(
        @Path("id") id: String? = "",
        @Query("page") page: Int? = 1,
        @Query("limit") limit: Int = 10
    ): Call<DetailsResponse>

    //Studio Banner
    @GET("mediaview/api/v1/studio-banner/new/{studioId}")
    fun getStudioBanner(
        @Path("studioId") studioId: String?,
    ): Call<DetailsResponse>


    //Studio Details
    @GET("studios/api/v1/get-studio/{id}")
    fun getStudioDetailApi(
        @Path("id") id: String?,
    ): Call<DetailsResponse>


    //Bulk Media Content
    @GET("mediaview/api/v1/subscription/bulk_media_content/{id}")
    fun getBulkDetails(
        @Path("id") id: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Call<BulkResponse>


    //Bulk Purchase
    @GET("mediaview/api/v1/subscription/get_bulk_purchase/{id}")
    fun getPurchaseStudioApi(
        @Path("id") id: String,
        @Query("page") page: String,
        @Query("limit") limit: Int
    ): Call<HomeResponse>


    //Bulk Purchase Plans
    @GET("mediaview/api/v1/subscription/bulk_purchase/row/plans")
    fun getBulkPurchase(
        @Query("inside_limit") inside_limit: Int,
        @Query("inside_page") inside_page: String,
        @Query("category_id") category_id: String,
    ): Call<HomeResponse>


    //Bulk Purchase Plans
    @GET("mediaview/api/v1/subscription/bulk_purchase/row/plans")
    fun getBulkPurchaseChannel(
        @Query("inside_limit") limit: Int,
        @Query("category_id") category_id: String,
        @Query("page") page: String,
        @Query("inside_page") inside_page: String
    ): Call<HomeResponse>


    //Promo Watch History
    @POST("useractions/api/v1/watch-history/promos/")
    suspend fun createPromoWatchHistory(@Body param: JsonObject): Response<WatchListResponse?>

    //Invited Friends
    @GET("shocialactivities/api/v1/invitefriend")
    suspend fun getInvitedFriends(@Query("sort") sort: String): Response<DetailsResponse?>

    //Create Watch History
    @FormUrlEncoded
    @POST("useractions/api/v1/watch-history")
    suspend fun createWatchHistory(@FieldMap param: Map<String, String>): Response<WatchListResponse?>

    //All Categories
    @GET("mediaview/api/v1/genres/all?limit=14")
    fun getMoreAllCategories(@Query("page") page: Int): Call<DetailsResponse>


    //Categories
    @GET("mediaview/api/v1/genres/{id}")
    fun getMoreCategories(
        @Path("id") id: String,
        @Query("page") page: Int
    ): Call<DetailsResponse>

    //Genres List
    @GET("mediaview/api/v1/genres")
    fun getGenresList(): Call<DetailsResponse>

    //Delete Watch Later
    @DELETE("useractions/api/v1/watch-later/{master_details_id}")
    fun deleteWatchLater(@Path("master_details_id") id: String): Call<WatchListResponse>

    //Add Watch Later
    @FormUrlEncoded
    @POST("useractions/api/v1/watch-later")
    fun watchLater(@FieldMap param: HashMap<String, String>): Call<DetailsResponse>

    //Watch Later List
    @GET("useractions/api/v1/watch-later?sort=newest")
    fun getWatchLater(@Query("page") page: String): Call<WatchListResponse>


    //Showing New Watch List
    @GET("useractions/api/v1/shocial")
    fun getShocialDetailAudioData(
        @Query(encoded = true, value = "menu") menu: String,
        @Query("page") page: String?,
        @Query("limit") limit: Int
    ): Call<DetailsResponse>

    /**
     * Identical annotations and parameters to getShocialDetailAudioData. The menu query is marked
     * encoded, so it is appended without escaping and callers must escape it themselves. A null
     * page leaves the page parameter out.
     */
    @GET("useractions/api/v1/shocial")
    fun shocialPaginationTypeTwo(
        @Query(encoded = true, value = "menu") menu: String,
        @Query("page") page: String?,
        @Query("limit") limit: Int
    ): Call<DetailsResponse>


    //Language List
    @GET("mediaview/api/v1/language")
    fun getLanguageList(): Call<DetailsResponse>


    //Showing New Watch List
    @GET("useractions/api/v1/shocial")
    fun getShocialDetailsSecondItems(@Query("limit") limit: Int): Call<DetailsResponse>

    /**
     * The trailing slash in the path is kept as written, so the request ends in homebanners/.
     */
    @GET("mediaview/api/v1/homebanners/")
    fun getBanner(): Call<DetailsResponse>

    /**
     * Parses into PromoTabResponse, a model used only by this call.
     */
    @GET("mediaview/api/v1/latest-misc-details/promos/headerCount")
    fun getPromoHeadCount(): Call<PromoTabResponse>

    /**
     * GET on the same gud-promos collection that likeUnLikePromos posts to. Kotlin callers get
     * sho_detail=true and limit=4 unless they pass other values, and a null page omits the page
     * parameter.
     */
    @GET("useractions/api/v1/gud-promos")
    fun getMyGudPromos(
        @Query("page") page: String?,
        @Query("sho_detail") sho_detail: Boolean = true,
        @Query("limit") limit: Int = 4
    ): Call<DetailsResponse>


    /**
     * The look-up URL comes from ServerUrls.geoLocationUrl (a setting, not a fixed outside host);
     * key is appended as a query parameter.
     */
    @GET
    fun getGeoLocation(@Url url: String, @Query("key") key: String): Call<BaseResponse>

    /**
     * The ip_id is inserted unescaped because the path is marked encoded.
     */
    @GET("mediaview/api/v1/common/geo-data/{ip_id}")
    fun getGeoRestrictionAccessKey(
        @Path(encoded = true, value = "ip_id") ip_id: String
    ): Call<DetailsResponse>


    /**
     * Shares its path template with getWatchShoDetails, but the slug here is not marked encoded,
     * so "/" and "%" are percent-encoded. The result is DetailsResponse rather than PlayerDetails.
     */
    @GET("mediaview/api/v1/watch/sho/sho-data/{media_slug}")
    fun getAdmobData(
        @Path("media_slug") slug: String
    ): Call<DetailsResponse>

    /**
     * The look-up URL comes from ServerUrls.ipAddressUrl, which carries the format=json query.
     */
    @GET
    fun getIpAddress(@Url url: String): Call<DetailsResponse>

    /**
     * The JsonObject body is serialized as given by the configured converter.
     */
    @POST("useractions/api/v1/frequent-device-impression/user")
    fun getUsedDevice(@Body body: JsonObject): Call<DetailsResponse>

    //Get Search Tranding Result
    @GET("mediaview/api/v1/sho-details/trending/sho-series")
    fun getSearchTrendingResultShocial(): Call<SearchResult>

    //Genres Details
    @GET("mediaview/api/v1/home/all/{id}")
    fun getHomePageCurrentItemApi(
        @Path(encoded = true, value = "id") itemId: String,
        @Query("page") page: Int,
        @Query("inside_limit") inside_limit: Int
    ): Call<DetailsResponse>


    //Genres Details
    @GET("mediaview/api/v1/studio-categories/all/{item_id}")
    fun getGenreTabCurrentItemApi(
        @Path(encoded = true, value = "item_id") itemId: String,
        @Query("page") page: Int
    ): Call<DetailsResponse>

    /**
     * Sends only the page number. The unread-count variant uses the same path with a fixed
     * type=count query instead.
     */
    @GET("mediaview/api/v1/notification")
    fun getNotifications(@Query("page") page: Int): Call<DetailsResponse>

    //Unread Notification Count
    @GET("mediaview/api/v1/notification?type=count")
    fun getUnreadNotificationCount(): Call<DetailsResponse>

    //Delete Notification Details
    @DELETE("mediaview/api/v1/notification/delete")
    fun deleteAllNotifications(
        @Query("type") type: String,
    ): Call<DetailsResponse>

    //Notification Read Status
    @PUT("mediaview/api/v1/notification/{id}")
    fun getNotificationReadStatus(
        @Path(
            encoded = true,
            value = "id"
        ) id: String?,
    ): Call<DetailsResponse>

    //Delete Notification Details
    @HTTP(method = "DELETE", path = "mediaview/api/v1/notification/delete", hasBody = true)
    fun deleteNotification(@Body param: Map<String, String>): Call<DetailsResponse>

    /**
     * Uses PUT with no body parameter, so Retrofit sends an empty body.
     */
    @PUT("mediaview/api/v1/profile/delete")
    fun deleteAccount(): Call<DetailsResponse>

    /**
     * A GET with no parameters.
     */
    @GET("payment/api/v1/payments/users/coinbalance")
    fun getCoinBalance(): Call<DetailsResponse>

    /**
     * Sends the email and type as two required form fields and parses into UserResponse.
     */
    @FormUrlEncoded
    @POST("users/api/v1/auth/sendOtp")
    fun sendOtp(@Field("email") email: String, @Field("type") type: String): Call<UserResponse>

    /**
     * Sends a HashMap of form fields to reset-password. Entries are sent as given, and null keys
     * or values are refused.
     */
    @FormUrlEncoded
    @POST("users/api/v1/auth/reset-password")
    fun resetPassword(@FieldMap param: HashMap<String, String>): Call<UserResponse>

    /**
     * Sends a form-field map and parses into UserResponse like the other auth endpoints.
     */
    @FormUrlEncoded
    @POST("users/api/v1/auth/verifyOtp")
    fun verifyOtp(@FieldMap param: Map<String, String>): Call<UserResponse>

    /**
     * Uses the same path as updateUserProfileDetails but sends a multipart part instead of form
     * fields. The same split applies to updateMultiProfileImage, updateMultiProfilePicture and
     * updateMultiProfileDetails, which post form, multipart and JsonObject bodies to one profile
     * path.
     */
    @Multipart
    @POST("users/api/v1/auth/update-profile")
    fun updateProfilePicture(@Part part: MultipartBody.Part?): Call<UserResponse>

    /**
     * Suspend POST with an empty body. The nullable body type reflects that a non-success status
     * yields no converted body.
     */
    @POST("users/api/v1/auth/logout")
    suspend fun logout(): Response<UserResponse?>

    /**
     * Sends twelve form fields. City is the only nullable one, and a null city is left out of the
     * form; every other field is always sent.
     */
    @FormUrlEncoded
    @POST("payment/api/v1/payflow/generatePayflowToken")
    fun generatePayFlowToken(
        @Field("amount") amount: String,
        @Field("city") city: String?,
        @Field("country") country: String,
        @Field("currency") currency: String,
        @Field("email") email: String,
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("phoneNumber") phoneNumber: String,
        @Field("state") state: String,
        @Field("userId") userId: String,
        @Field("userName") userName: String,
        @Field("zipcode") zipcode: String,
    ): Call<PayFlowResponse>

    /**
     * The ContactNumbers object is serialized by the configured converter as the whole body.
     */
    @POST("shocialactivities/api/v1/friendscontact")
    fun syncContactList(@Body param: ContactNumbers): Call<DetailsResponse>

    /**
     * Sends is_follow as a String form field alongside the mail id.
     */
    @FormUrlEncoded
    @POST("shocialactivities/api/v1/invitefriend")
    suspend fun inviteByEmail(
        @Field("mail_id") mail_id: String,
        @Field("is_follow") is_follow: String
    ): Response<DetailsResponse?>

    /**
     * The mail_id is typed Any, so Retrofit writes it into the form with its toString value.
     */
    @FormUrlEncoded
    @POST("shocialactivities/api/v1/invitefriend/delete")
    suspend fun deleteInvite(@Field("mail_id") mail_id: Any): Response<DetailsResponse?>

    //Logout Device
    @FormUrlEncoded
    @POST("users/api/v1/auth/logout-device")
    suspend fun logoutDevice(
        @Field("username") username: String,
        @Field("access_token") access_token: String?,
        @Field("preference") preference: String
    ): Response<UserResponse?>

    /**
     * Shares its path with hitReportStudioApi. This POST sends a JsonObject body, while the GET
     * takes no parameters.
     */
    @POST("mediaview/api/v1/report-studio")
    fun hitReportSubmitApi(@Body params: JsonObject): Call<DetailsResponse>


    /**
     * GET counterpart of hitReportSubmitApi on the same path, with no parameters.
     */
    @GET("mediaview/api/v1/report-studio")
    fun hitReportStudioApi(): Call<DetailsResponse>

    /**
     * The studio id and the Int type are sent as two form fields.
     */
    @FormUrlEncoded
    @POST("useractions/api/v1/shares/studios")
    fun hitShareDetails(@Field("studio_id") studio_id: String, @Field("type") type: Int): Call<DetailsResponse>


    /**
     * Each nullable field is left out of the form when null, while day_exchange is always sent.
     * Doubles are written with toString, so a price of 10.0 is sent as "10.0" and 12.5 as "12.5".
     */
    @FormUrlEncoded
    @POST("payment/api/v1/payments/user-payment-transactions")
    fun hitWatchVideoShoSeries(
        @Field("coins") coins: Double?,
        @Field("currency") currency: String?,
        @Field("day_exchange") day_exchange: Int,
        @Field("master_details_id") master_details_id: String?,
        @Field("price") price: Double?,
        @Field("sho_type") sho_type: Int?,
        @Field("studio_id") studio_id: String?,
    ): Call<DetailsResponse>

    //Get Sho Details By Name
    @GET("mediaview/api/v1/sho-details/{shoname}")
    fun getPaymentDetailsBySearchName(@Path("shoname") shoName: String?): Call<DetailsResponse>

    //Fetch Movies
    @GET("mediaview/api/v1/sho-details/media/1")
    fun getMovies(@Query("limit") limit: String, @Query("page") page: String): Call<DetailsResponse>

    //Fetch Web Series
    @GET("mediaview/api/v1/sho-details/media/2")
    fun getWebSeries(@Query("limit") limit: String, @Query("page") page: String): Call<DetailsResponse>

    /**
     * The master_details_id fills the path and page is always sent as a query.
     */
    @GET("mediaview/api/v1/sho-details/similar-details/{master_details_id}")
    fun getSimilarShoSeriesData(
        @Path("master_details_id") master_details_id: String, @Query("page") page: Int
    ): Call<DetailsResponse>


    //Watch Duration
    @GET("mediaview/api/v1/sho-details/watch-duration/{slug}")
    fun getWatchSeries(@Path("slug") slug: String?): Call<DetailsResponse>

    /**
     * The slug is inserted unescaped, so "movies/abc" keeps its slash here, whereas getAdmobData
     * on the same template would send movies%2Fabc. The result is read as PlayerDetails.
     */
    @GET("mediaview/api/v1/watch/sho/sho-data/{slug}")
    fun getWatchShoDetails(@Path(encoded = true, value = "slug") slug: String?): Call<PlayerDetails>

}
