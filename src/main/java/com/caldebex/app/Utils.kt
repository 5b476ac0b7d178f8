/*
 * Shared helpers for a video app: syncing the signed-in user to OneSignal and wiping local state
 * on logout, picking thumbnail paths and loading them with Glide, formatting durations and dates,
 * sending named LocalBroadcastManager events, starting casting, driving an ExoPlayer, and turning
 * Retrofit error responses into messages or a logout. Instance methods keep no state of their own
 * and are reached through a new Utils() on each call, while shared state sits in the companion,
 * AppController and DatabaseHelper. A 401 error flows through logoutUser, then hitLogoutApi, then
 * clearDataAfterLogout. checkAudioAndSubtitle must run before showSelectionDialog or
 * updateSubTitleAudioEnable read the flags it sets.
 */
package com.caldebex.app

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.StatFs
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.caldebex.R
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.casting.view.BaseBottomSheetFragment
import com.caldebex.casting.view.DeviceListBottomSheet
import com.caldebex.database.DatabaseHelper
import com.caldebex.extentions.addToastMessage
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.home.model.NotificationMenuItem
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.home.view.NotificationFragment
import com.caldebex.home.view.PopupMenuNotification
import com.caldebex.interfaces.OnClickActionReplaceFragment
import com.caldebex.interfaces.OnItemRemoveAction
import com.caldebex.login.LoginNewBottomSheet
import com.caldebex.model.Data
import com.caldebex.model.UserResponse
import com.caldebex.payment.model.PaymentDetailsResponse
import com.caldebex.player.AudioSubtitleBottomSheet
import com.caldebex.player.TrackSelectionHelper
import com.caldebex.player.VideoQualitySettingsBottomSheet
import com.caldebex.player.model.NextEpisode
import com.caldebex.player.model.Data as PlayerData
import com.caldebex.search.pojo.SearchData
import com.caldebex.server.RestClient
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.shodetailpage.model.Genre
import com.caldebex.shodetailpage.model.Response
import com.caldebex.views.CastingTypefaceSpan
import com.caldebex.views.ProgressDialogDarkBackground
import com.caldebex.views.TextTypefaceSpan
import com.caldebex.views.customview.SimpleCustomSnackbar
import com.caldebex.views.customview.SpannableTextView
import com.caldebex.views.playercustomview.CustomPlayerView
import com.onesignal.OneSignal
import com.skydoves.powermenu.CustomPowerMenu
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener

import java.io.File
import java.net.HttpURLConnection
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter

class Utils {

    /**
     * Pushes the stored user's profile to OneSignal as tags, and only does so for a logged-in
     * user. Any exception, including a date that will not parse, is caught and printed. If the
     * parse fails, nothing after it runs, so no tags are sent.
     */
    fun sendExtendedOneSignalTag() {
        try {
            if (DatabaseHelper().getLoggedInStatus()) {
                val user = DatabaseHelper().getCurrentUserDetails()
                var dob = ""
                if (user?.dob != null && user?.dob != "") {
                    if (user?.dob!!.isNotEmpty()) {
                        // The date is only reshaped: yyyy-MM-dd text comes back as yyyy/MM/dd,
                        // with the same day and the dashes turned into slashes.
                        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        val outputFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                        val date = inputFormat.parse(user?.dob)
                        dob = outputFormat.format(date!!)
                    }
                }
                // Only the codes 1 and 2 are named. A null user, a null gender or any other code
                // all send "others".
                val gender = when (user?.gender) {
                    1 -> "male"
                    2 -> "female"
                    else -> "others"
                }
                val tags = JSONObject()
                tags.put("name", user?.firstName)
                tags.put("phone", user?.phone)
                tags.put("email", user?.email)
                tags.put("dob", dob)
                tags.put("gender", gender)
                // Tags are sent before the contact registration, so an exception in setEmail or
                // setSMSNumber no longer holds them back.
                OneSignal.sendTags(tags)
                // E-mail and SMS number are only registered when all contact parts are present
                val contact = arrayOf(user?.email, user?.countryCode, user?.phone)
                if (contact.all { it != null }) {
                    // filterNotNull keeps all three items after the all-non-null check, so the
                    // three-part destructuring always has its components. The SMS number is the
                    // plain concatenation, for example "+1" and "5550100" give "+15550100".
                    val (email, countryCode, phone) = contact.filterNotNull()
                    OneSignal.setEmail(email)
                    OneSignal.setSMSNumber(countryCode + phone)
                }
                Log.e("Onesignaltags", tags.toString())
                // Returning here keeps the second log line for the logged-out case only.
                return
            }
            Log.e("Onesignaltags", "Onesignaltags")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wipes the signed-in user's local data in a fixed order: the database tables, then the
     * preferences, then the OneSignal tags, then the shown notifications, then a logged-out
     * broadcast. Listeners therefore see the logout only after the data is already gone. It is
     * also called from hitLogoutApi on an IO thread, with a null activity and showLoginScreen
     * false.
     */
    fun clearDataAfterLogout(context: Activity, activity: AppCompatActivity?, showLoginScreen: Boolean) {
        try {
            DatabaseHelper().deleteUserDetailsFromDb()
            DatabaseHelper().deleteUserSocialDetailsFromDb()
            DatabaseHelper().deleteVideoPaymentDetailsFromDB()
            DatabaseHelper().deleteNotificationStatus()
            DatabaseHelper().deleteFriendsSyncStatus()
            AppController.clearAllPreferenceValue()
            sendEmptyTagAfterLogout()
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
            sendLoginSuccessNotification(context, false)
            // Showing the login sheet needs a non-null activity for its fragment manager. By this
            // point every clearing step has already run.
            if (showLoginScreen) {
                val loginSheet = LoginNewBottomSheet.newInstance("", "")
                loginSheet?.show(activity!!.supportFragmentManager, "add_to_album")
            }
        } catch (e: Exception) {
            // Reading the message discards the exception, so a failure at any step silently skips
            // the steps after it.
            e.message
        }
    }

    /**
     * Performs the same wipe as clearDataAfterLogout, but sends no login broadcast. Instead it
     * restarts the app at DashboardBaseView and finishes the calling activity.
     */
    fun clearDataAfterAccountDelete(context: Activity) {
        try {
            DatabaseHelper().deleteUserDetailsFromDb()
            DatabaseHelper().deleteUserSocialDetailsFromDb()
            DatabaseHelper().deleteVideoPaymentDetailsFromDB()
            DatabaseHelper().deleteNotificationStatus()
            DatabaseHelper().deleteFriendsSyncStatus()
            AppController.clearAllPreferenceValue()
            sendEmptyTagAfterLogout()
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
            val intent = Intent(context, DashboardBaseView::class.java)
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, so no screen
            // built from the deleted account remains reachable with Back.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
            context.finish()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Resets three home and invite preference flags to false. It then overwrites the same five tag
     * keys that sendExtendedOneSignalTag sets with empty strings, and blanks the email and SMS
     * registrations. JSONObject.put is the declared source of JSONException.
     */
    @Throws(JSONException::class)
    fun sendEmptyTagAfterLogout() {
        AppController.storeBooleanPreferenceInviteHome(false)
        AppController.storeBooleanPreferenceRenewalSubscriptionHome(false)
        AppController.storeBooleanPreferenceInvite(false)
        val tags = JSONObject()
        tags.put("name", "")
        tags.put("phone", "")
        tags.put("email", "")
        tags.put("dob", "")
        tags.put("gender", "")
        OneSignal.sendTags(tags)
        OneSignal.setEmail("")
        OneSignal.setSMSNumber("")
    }

    /**
     * Picks between two string resources by count: 0 or 1 likes use the second resource, 2 or more
     * use the first. A null context yields null.
     */
    fun promoLikes(context: Context?, likes: Int): String? {
        return if (likes > 1) {
            context?.getString(2131952622)
        } else {
            context?.getString(2131952621)
        }
    }

    /**
     * The result is the server base URL followed directly by the relative path that imageSufix
     * chooses.
     */
    fun continuousWatchingImageURL(continueWatchDetails: Data, isGenre: Boolean): String {
        return "${com.caldebex.server.rest.ServerUrls.baseUrl}" + imageSufix(continueWatchDetails, isGenre)
    }

    /**
     * Returns the first non-empty candidate from this chain: tc, tm and tl of the master's default
     * image set, then the master's video thumbnail, then either the genre poster (when isGenre) or
     * the card's own thumbnail. For example, with tc empty and tm "x.jpg", the result is "x.jpg".
     */
    fun imageSufix(data: Data, isGenre: Boolean): String? {
        val defaultImage = data.masterDetailsId.newThumbnailImages?.default
        return if (!defaultImage?.tc.isNullOrEmpty()) defaultImage?.tc
        else if (!defaultImage?.tm.isNullOrEmpty()) defaultImage?.tm
        else if (!defaultImage?.tl.isNullOrEmpty()) defaultImage?.tl
        else if (!data.masterDetailsId.videoThumbnailImage.isNullOrEmpty()) data.masterDetailsId.videoThumbnailImage
        else if (isGenre) data.masterDetailsId.genrePosterImage
        else data.thumbnailImage
    }

    /**
     * Maps each card type to a path builder. PROMO, AUDIO and EPISODE share imageAudioPromoURL,
     * and BANNER and SPECIALSCREENING share imageScreeningURL. Any other type gets an empty path,
     * so the result is the base URL alone.
     */
    fun imageURL(cardDetails: Data, cardType: VideoCardType): String {
        val path = when (cardType) {
            VideoCardType.PROMO, VideoCardType.AUDIO, VideoCardType.EPISODE -> imageAudioPromoURL(cardDetails, cardType)
            VideoCardType.VIDEOSERIES -> imagePostURL(cardDetails)
            VideoCardType.SPECIALSCREENING -> imageScreeningURL(cardDetails)
            VideoCardType.BANNER -> imageScreeningURL(cardDetails)
            else -> ""
        }
        return "${com.caldebex.server.rest.ServerUrls.baseUrl}" + path
    }

    /**
     * Returns a relative path without the base URL. When a default image set exists, tc, tm, tl
     * and then thumbnailImage are tried, giving "" if all are empty. With no default set, only
     * thumbnailImage is tried.
     */
    fun searchImageURL(cardDetails: SearchData): String? {
        var imageUrl: String? = ""
        if (cardDetails.newThumbnailImages != null && cardDetails.newThumbnailImages?.default != null) {
            val defaultImage = cardDetails.newThumbnailImages?.default
            if (!defaultImage?.tc.isNullOrEmpty()) {
                imageUrl = defaultImage?.tc
            } else if (!defaultImage?.tm.isNullOrEmpty()) {
                imageUrl = defaultImage?.tm
            } else if (!defaultImage?.tl.isNullOrEmpty()) {
                imageUrl = defaultImage?.tl
            } else if (!cardDetails.thumbnailImage.isNullOrEmpty()) {
                imageUrl = cardDetails.thumbnailImage
            }
            return imageUrl
        }
        if (!cardDetails.thumbnailImage.isNullOrEmpty()) {
            return cardDetails.thumbnailImage
        }
        return ""
    }

    /**
     * Follows the same selection as searchImageURL for a Genre, with genreThumbnailImage as the
     * last candidate. The caller adds the base URL.
     */
    fun notificationImageURL(cardDetails: Genre): String? {
        var imageUrl: String? = ""
        if (cardDetails.newThumbnailImages != null && cardDetails.newThumbnailImages?.default != null) {
            val defaultImage = cardDetails.newThumbnailImages?.default
            if (!defaultImage?.tc.isNullOrEmpty()) {
                imageUrl = defaultImage?.tc
            } else if (!defaultImage?.tm.isNullOrEmpty()) {
                imageUrl = defaultImage?.tm
            } else if (!defaultImage?.tl.isNullOrEmpty()) {
                imageUrl = defaultImage?.tl
            } else if (!cardDetails.genreThumbnailImage.isNullOrEmpty()) {
                imageUrl = cardDetails.genreThumbnailImage
            }
            return imageUrl
        }
        if (!cardDetails.genreThumbnailImage.isNullOrEmpty()) {
            return cardDetails.genreThumbnailImage
        }
        return ""
    }

    /**
     * For EPISODE, the episode's own default image set wins over the master's, and each is read by
     * playerUrl. NEXTEPISODE goes to nextEpisode. Any other type, or an episode with neither set,
     * yields "".
     */
    fun imagePlayerEpisodeURL(data: PlayerData, type: VideoCardType): String? {
        if (type == VideoCardType.EPISODE) {
            if (data.newThumbnailImages != null && data.newThumbnailImages?.default != null) {
                return playerUrl(data, false)
            }
            if (data.masterDetailsId?.newThumbnailImages != null
                && data.masterDetailsId?.newThumbnailImages?.default != null) {
                return playerUrl(data, true)
            }
        } else if (type == VideoCardType.NEXTEPISODE) {
            return nextEpisode(data.nextEpisode)
        }
        return ""
    }

    /**
     * A null episode falls through the safe calls to the last line and yields "".
     */
    fun nextEpisode(episode: NextEpisode?): String? {
        if (episode?.newThumbnailImages != null && episode?.newThumbnailImages?.default != null) {
            val defaultImage = episode?.newThumbnailImages?.default
            return if (!defaultImage?.tc.isNullOrEmpty()) defaultImage?.tc
            else if (!defaultImage?.tm.isNullOrEmpty()) defaultImage?.tm
            else if (!defaultImage?.tl.isNullOrEmpty()) defaultImage?.tl
            else if (!episode?.thumbnailImage.isNullOrEmpty()) episode?.thumbnailImage
            else ""
        }
        return if (!episode?.thumbnailImage.isNullOrEmpty()) episode?.thumbnailImage else ""
    }

    /**
     * Only the tc/tm/tl set changes with fromMasterDetails. The last fallback is always the item's
     * own thumbnailImage.
     */
    fun playerUrl(data: PlayerData, fromMasterDetails: Boolean): String? {
        val defaultImage = if (fromMasterDetails) {
            data.masterDetailsId?.newThumbnailImages?.default
        } else {
            data.newThumbnailImages?.default
        }
        return if (!defaultImage?.tc.isNullOrEmpty()) defaultImage?.tc
        else if (!defaultImage?.tm.isNullOrEmpty()) defaultImage?.tm
        else if (!defaultImage?.tl.isNullOrEmpty()) defaultImage?.tl
        else if (!data.thumbnailImage.isNullOrEmpty()) data.thumbnailImage
        else ""
    }

    /**
     * Joins the base URL with the player path from imagePlayerEpisodeURL.
     */
    fun imagePlayerURL(cardDetails: PlayerData, cardType: VideoCardType): String {
        return "${com.caldebex.server.rest.ServerUrls.baseUrl}" + imagePlayerEpisodeURL(cardDetails, cardType)
    }

    /**
     * Joins the base URL with the path from notificationImageURL.
     */
    fun imageTranscationAndNotificationURL(cardDetails: Genre): String {
        return "${com.caldebex.server.rest.ServerUrls.baseUrl}" + notificationImageURL(cardDetails)
    }

    /**
     * The card's own image set is used only when it has a default entry. Then PROMO cards take the
     * mobile image and all other types take the tc/tm/tl chain. Otherwise the master's images are
     * used.
     */
    fun imageAudioPromoURL(cardDetails: Data, cardType: VideoCardType): String? {
        if (cardDetails.newThumbnailImages != null && cardDetails.newThumbnailImages?.default != null) {
            return if (cardType == VideoCardType.PROMO) imagePromoURL(cardDetails) else imagePostURL(cardDetails)
        }
        return imageGenereAudioURL(cardDetails)
    }

    /**
     * The chain runs whenever the master has a thumbnail-image object, even if its default is
     * null, because every step uses safe calls. In that case it ends at the card thumbnail, or at
     * "".
     */
    fun imageGenereAudioURL(data: Data): String? {
        var imageUrl: String? = ""
        if (data.masterDetailsId.newThumbnailImages != null) {
            val defaultImage = data.masterDetailsId.newThumbnailImages?.default
            if (!defaultImage?.tc.isNullOrEmpty()) {
                imageUrl = defaultImage?.tc
            } else if (!defaultImage?.tm.isNullOrEmpty()) {
                imageUrl = defaultImage?.tm
            } else if (!defaultImage?.tl.isNullOrEmpty()) {
                imageUrl = defaultImage?.tl
            } else if (!data.thumbnailImage.isNullOrEmpty()) {
                imageUrl = data.thumbnailImage
            }
            return imageUrl
        }
        return if (!data.thumbnailImage.isNullOrEmpty()) data.thumbnailImage else imageUrl
    }

    /**
     * Promos read only the mobile image key, then fall back to the thumbnail, then to "".
     */
    fun imagePromoURL(data: Data): String? {
        val defaultImage = data.newThumbnailImages?.default
        return if (!defaultImage?.mobile.isNullOrEmpty()) defaultImage?.mobile
        else if (!data.thumbnailImage.isNullOrEmpty()) data.thumbnailImage
        else ""
    }

    /**
     * Tries the card's tc, tm, tl and thumbnail in that order, and returns "" when all of them are
     * empty.
     */
    fun imagePostURL(data: Data): String? {
        val defaultImage = data.newThumbnailImages?.default
        return if (!defaultImage?.tc.isNullOrEmpty()) defaultImage?.tc
        else if (!defaultImage?.tm.isNullOrEmpty()) defaultImage?.tm
        else if (!defaultImage?.tl.isNullOrEmpty()) defaultImage?.tl
        else if (!data.thumbnailImage.isNullOrEmpty()) data.thumbnailImage
        else ""
    }

    /**
     * Screening and banner cards skip tm and fall back to the poster image instead of the
     * thumbnail.
     */
    fun imageScreeningURL(data: Data): String? {
        val defaultImage = data.newThumbnailImages?.default
        return if (defaultImage != null && !defaultImage.tc.isNullOrEmpty()) defaultImage.tc
        else if (defaultImage != null && !defaultImage.tl.isNullOrEmpty()) defaultImage.tl
        else if (!data.posterImage.isNullOrEmpty()) data.posterImage
        else ""
    }

    /**
     * Parses with one pattern and formats with another, both in the default locale. Text that does
     * not parse throws ParseException to the caller, because nothing is caught here.
     */
    fun getConvertedSimpleDateFormat(dateString: String?, inputPattern: String, outputPattern: String): String {
        val inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
        val outputFormat = SimpleDateFormat(outputPattern, Locale.getDefault())
        val date = inputFormat.parse(dateString)
        return outputFormat.format(date!!)
    }

    /**
     * Both strings are read with Constants.UTC_DATE_FORMAT in the device time zone. Integer
     * division truncates toward zero, so 36 hours gives 1 day, and an end before the start gives a
     * negative count.
     */
    fun daybetween(start: String?, end: String?): Long {
        val format = SimpleDateFormat(Constants.UTC_DATE_FORMAT, Locale.getDefault())
        var startDate: Date? = null
        var endDate: Date? = null
        try {
            startDate = format.parse(start)
            endDate = format.parse(end)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Milliseconds per day
        return (endDate!!.time - startDate!!.time) / 86400000
    }

    /**
     * Returns the raw millisecond gap between the two parsed times, with the same parsing as
     * daybetween. The gap is negative when end is earlier than start.
     */
    fun timebetween(start: String?, end: String?): Long {
        val format = SimpleDateFormat(Constants.UTC_DATE_FORMAT, Locale.getDefault())
        var startDate: Date? = null
        var endDate: Date? = null
        try {
            startDate = format.parse(start)
            endDate = format.parse(end)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return endDate!!.time - startDate!!.time
    }

    /**
     * Glide is bound to the application instance, so the request follows the app's lifecycle
     * rather than a screen's. One drawable serves as both placeholder and error image.
     * dontTransform skips scale-type cropping, and the 0.1 thumbnail loads a tenth-size copy
     * first. A null view makes this do nothing.
     */
    fun updateImageUsingGlide(url: String?, imageView: ImageView?) {
        if (imageView != null) {
            Glide.with(AppController.instance).load(url)
                .placeholder(2131232059)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(2131232059)
                .dontTransform()
                .thumbnail(0.1f)
                .into(imageView)
        }
    }

    /**
     * Same load as updateImageUsingGlide with a different placeholder and error drawable.
     */
    fun updateImageUsingGlideChannel(url: String?, imageView: ImageView?) {
        if (imageView != null) {
            Glide.with(AppController.instance).load(url)
                .placeholder(2131232060)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(2131232060)
                .dontTransform()
                .thumbnail(0.1f)
                .into(imageView)
        }
    }

    /**
     * centerInside fits the whole image into the view without cropping. The thumbnail option is
     * set twice with the same value.
     */
    fun updateEpisodeImageUsingGlide(url: String?, imageView: ImageView?) {
        if (imageView != null) {
            Glide.with(AppController.instance).load(url)
                .centerInside()
                .thumbnail(0.1f)
                .placeholder(2131232059)
                .thumbnail(0.1f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(2131232059)
                .into(imageView)
        }
    }

    /**
     * Uses a centerInside load like the episode variant, with its own placeholder and error
     * resource.
     */
    fun updatePrivateImageUsingGlide(url: String?, imageView: ImageView?) {
        if (imageView != null) {
            Glide.with(AppController.instance).load(url)
                .centerInside()
                .thumbnail(0.1f)
                .placeholder(2131100644)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(2131100644)
                .into(imageView)
        }
    }

    /**
     * The caller supplies the placeholder, which is also used as the error image. Without
     * dontTransform, Glide may apply the view's scale-type transformation.
     */
    fun updateImageUsingGlide(url: String?, imageView: ImageView?, placeholder: Int) {
        if (imageView != null) {
            Glide.with(AppController.instance).load(url)
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(placeholder)
                .thumbnail(0.1f)
                .into(imageView)
        }
    }

    /**
     * No placeholder or error drawable is set, and no transformation is applied.
     */
    fun updateImageWithoutPlaceHolder(url: String?, imageView: ImageView?) {
        if (imageView != null) {
            Glide.with(AppController.instance).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontTransform()
                .into(imageView)
        }
    }

    fun updateImageUsingGlideWithoutErrorImage(url: String?, imageView: ImageView?) {
        if (imageView != null) {
            Glide.with(AppController.instance).load(url)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontTransform()
                .into(imageView)
        }
    }

    /**
     * Builds the request first, then adds a rounded-corner transformation only when both margin
     * and radius are given. If either is null, the image keeps square corners.
     */
    fun updateRoundedImage(url: String?, imageView: ImageView?, margin: Int?, radius: Int?) {
        if (imageView != null) {
            val requestBuilder = Glide.with(AppController.instance).load(url)
                .placeholder(2131232059)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.1f)
                .error(2131232059)
            // The constructor takes radius before margin. For example, radius 8 and margin 0 round
            // all four corners by 8 px without any inset.
            var transformation: RoundedCornersTransformation? = null
            if (margin != null) {
                if (radius != null) {
                    transformation = RoundedCornersTransformation(radius, margin,
                        RoundedCornersTransformation.CornerType.ALL)
                }
            }
            if (transformation != null) {
                requestBuilder.transform(transformation).into(imageView)
            } else {
                requestBuilder.into(imageView)
            }
        }
    }

    /**
     * Despite the name, this converts milliseconds to whole seconds, truncating: 90500 gives 90. A
     * null input passes through as null.
     */
    fun convertToMinutes(millis: Long?): Long? {
        return millis?.let { TimeUnit.MILLISECONDS.toSeconds(it) }
    }

    /**
     * Truncates to whole minutes as text, so 150 seconds gives "2". A null input gives null.
     */
    fun convertSecToMinutes(seconds: Long?): String? {
        return seconds?.let { TimeUnit.SECONDS.toMinutes(it).toString() }
    }

    /**
     * Closes the calling activity after an invite-based login. If the invite address is non-empty
     * and differs from the stored user's email (a missing user counts as different), a message is
     * shown first and the close waits one second. In every other case, including an exception, the
     * activity finishes at once.
     */
    fun loginValidation(context: Activity, activitySnackView: View, inviteMailId: String) {
        val user = DatabaseHelper().getCurrentUserDetails()
        try {
            if (inviteMailId != "" && user?.email != inviteMailId) {
                val snackView = SimpleCustomSnackbar.make(
                    activitySnackView,
                    "You have logged in as different user.  Please login using $inviteMailId to continue.",
                    -1, null, 2131232258, null, ContextCompat.getColor(context, 2131099695)
                )
                snackView?.show()
                // Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one, normally the main thread.
                Handler().postDelayed({ context.finish() }, 1000L)
            } else {
                context.finish()
            }
        } catch (e: Exception) {
            context.finish()
        }
    }

    /**
     * Hours are discarded by the modulo. For example, 125 seconds has 2 whole minutes and 5
     * seconds left over, giving "3". 3725 seconds also gives "3", and 120 seconds gives "2".
     */
    fun convertSecToMinutesOnly(seconds: Long): String {
        val minutes = (seconds % 3600 / 60).toInt()
        // A started minute counts as a full one
        return (if ((seconds % 60).toInt() > 0) minutes + 1 else minutes).toString()
    }

    /**
     * Minutes are taken modulo one hour and both fields are zero-padded: 125 gives "02:05m" and
     * 3725 also gives "02:05m". Under a minute, the seconds are unpadded, so 45 gives "45 s".
     */
    fun convertSecToMinutesFormatted(seconds: Long): String {
        val format = DecimalFormat("00")
        val minutes = seconds % 3600 / 60
        val remainingSeconds = seconds % 60
        return if (minutes > 0L) {
            format.format(minutes) + ":" + format.format(remainingSeconds) + "m"
        } else {
            "$remainingSeconds s"
        }
    }

    /**
     * The Long is narrowed to Int before formatting. A null duration gives "".
     */
    fun convertDurationhrsmmWithLong(duration: Long?): String {
        return if (duration != null) convertionDate(duration.toInt()) else ""
    }

    /**
     * Splits the total into hours, minutes and seconds, and only these shapes produce text: 3600
     * gives "01h ", 3725 gives "01h 02m 05s", 125 gives "02m 05s", and 45 gives "45s". Every other
     * combination, such as 120 or 3660, returns "".
     */
    fun convertionDate(totalSeconds: Int): String {
        val hours = totalSeconds / 3600
        val remainder = totalSeconds - hours * 3600
        val minutes = remainder / 60
        val seconds = remainder - minutes * 60
        val hoursText = if (hours < 10) "0$hours" else hours.toString()
        val minutesText = if (minutes < 10) "0$minutes" else minutes.toString()
        val secondsText = if (seconds < 10) "0$seconds" else seconds.toString()
        // Whole hours are the only case in which minutes and seconds may both be zero and still
        // produce output.
        if (hours > 0 && minutes == 0 && seconds == 0) {
            return hoursText + "h "
        }
        if (seconds > 0 && hours > 0 && minutes > 0) {
            return hoursText + "h " + minutesText + "m " + secondsText + "s"
        }
        if (minutes > 0 && seconds > 0) {
            return minutesText + "m " + secondsText + "s"
        }
        if (seconds > 0) {
            return secondsText + "s"
        }
        return ""
    }

    /**
     * The Double is truncated toward zero, so 90.9 seconds is formatted as 90.
     */
    fun convertSecToMinutesWithm(duration: Double?): String {
        return if (duration != null) convertionDate(duration.toInt()) else ""
    }

    /**
     * Local broadcasts stay inside this process. A null context makes every sender of this kind a
     * no-op. sendInternetSuccessNotification uses the same action, so receivers tell the two apart
     * by which extra is present.
     */
    fun sendLoginSuccessNotification(context: Context?, isLoggedIn: Boolean) {
        val intent = Intent(Constants.KEY_LOGIN_SUCCESS)
        intent.putExtra("is_logged_in_status", isLoggedIn)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun sendLoginScreenDismiss(context: Context?, isDismissed: Boolean) {
        val intent = Intent(Constants.KEY_LOGIN_DISMISS)
        intent.putExtra("is_logged_in_dismiss", isDismissed)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    /**
     * These senders use the application instance instead of a caller context, so they work from
     * code without an activity, such as socket callbacks.
     */
    fun onSocketConnected(isReconnected: Boolean?) {
        val intent = Intent(Constants.KEY_SOCKET_CONNECT)
        intent.putExtra(Constants.KEY_IS_RECONNECTED, isReconnected)
        LocalBroadcastManager.getInstance(AppController.instance).sendBroadcast(intent)
    }

    /**
     * The count travels as a String extra, and receivers read it under Constants.KEY_IS_COUNT.
     */
    fun onSocketCount(count: String?) {
        val intent = Intent(Constants.KEY_SOCKET_COUNT)
        intent.putExtra(Constants.KEY_IS_COUNT, count)
        LocalBroadcastManager.getInstance(AppController.instance).sendBroadcast(intent)
    }

    fun sendPromoStopListener(context: Context?, isRequired: Boolean) {
        val intent = Intent(Constants.KEY_IS_REQUIRED_TO_PLAY)
        intent.putExtra("IS_REQUIRED", isRequired)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun sendSharedUriData(context: Context?, uri: String) {
        val intent = Intent(Constants.KEY_URI_DATA)
        intent.putExtra("shared_url", uri)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun sendFlicksDataUpdata(context: Context?) {
        val intent = Intent(Constants.KEY_FLICK_DATA)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun sendWatchLaterUpdatedStatus(context: Context?) {
        val intent = Intent(Constants.WATCH_LATER_UPDATED)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    /**
     * Shares the login-success action but carries "internet_handling" = true in place of the login
     * status extra.
     */
    fun sendInternetSuccessNotification(context: Context?) {
        val intent = Intent(Constants.KEY_LOGIN_SUCCESS)
        intent.putExtra("internet_handling", true)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun sendPaymentApiUpdate(context: Context?) {
        val intent = Intent(Constants.UPDATE_PAYMENT)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun sendMoneyBuredApiUpdate(context: Context?) {
        val intent = Intent(Constants.UPDATE_COIN_BURN)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun sendProfileUpdated(context: Context?) {
        val intent = Intent(Constants.PROFILE_UPDATE)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun sendMultiProfileSelected(context: Context?, isLogin: Boolean) {
        val intent = Intent(Constants.ON_MULTI_PROFILE_SELECTION)
        intent.putExtra("Is_Login", isLogin)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun sendMultiProfileEdited(context: Context?) {
        val intent = Intent(Constants.ON_MULTI_PROFILE_EDITED)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun sendMultiProfileList(context: Context?) {
        val intent = Intent(Constants.ON_MULTI_PROFILE_LIST)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun sendMultiProfileAdded(context: Context?) {
        val intent = Intent(Constants.MULTI_PROFILE_ADD)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    /**
     * Carries no extras. Receivers of PAUSE_DOWNLOAD act on the action alone.
     */
    fun pauseOfflineDownload() {
        val intent = Intent(Constants.PAUSE_DOWNLOAD)
        LocalBroadcastManager.getInstance(AppController.instance).sendBroadcast(intent)
    }

    /**
     * Carries three extras: "screen", "EPISODE_ID" and "slug". The slug may be null.
     */
    fun deleteOfflineDownload(screen: Int, episodeId: String, slug: String?) {
        val intent = Intent(Constants.DELETE_DOWNLOAD)
        intent.putExtra("screen", screen)
        intent.putExtra("EPISODE_ID", episodeId)
        intent.putExtra("slug", slug)
        LocalBroadcastManager.getInstance(AppController.instance).sendBroadcast(intent)
    }

    fun send404Updation(context: Context?) {
        val intent = Intent(Constants.PAGE_NOT_FOUND)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun sendProfilePictureUpdated(context: Context?) {
        val intent = Intent(Constants.PROFILE_PICTURE_UPDATE)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun sendPlayPromoFromPauseMode(context: Context?) {
        val intent = Intent(Constants.AUTO_PLAY_PROMO)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun sendUpdateGudsCount(context: Context?) {
        val intent = Intent(Constants.UPDATE_GUDS_COUNT)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun promosTabTitleRedirection(context: Context?, position: Int) {
        val intent = Intent(Constants.ALL_PROMOS_TITLE_REDIRECTION)
        intent.putExtra("redirection_position", position)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun promosTabUpdateWatchedDuration(context: Context?, watchedDuration: Long) {
        val intent = Intent(Constants.ALL_PROMOS_WATCHED_DURATION)
        intent.putExtra("promo_watched_duration", watchedDuration)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun onDismissBottomDialog(context: Context?) {
        val intent = Intent(Constants.DISMISS_RATING_DIALOG)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun onOpenPaymentBottomsheet(context: Context?) {
        val intent = Intent(Constants.OPEN_PAYMENT_BOTTOMSHEET)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun requestingHomePageRefresh(context: Context?) {
        val intent = Intent("")
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    /**
     * Turns a UTC timestamp into a short age relative to now. Parse or other errors are logged and
     * give "".
     */
    fun getRequiredFormat(dateString: String?): String {
        try {
            val format = SimpleDateFormat(Constants.UTC_DATE_FORMAT, Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            val date = format.parse(dateString)
            val difference = Date().time - date!!.time
            val unit = TimeUnit.MILLISECONDS
            val seconds = unit.toSeconds(difference)
            val minutes = unit.toMinutes(difference)
            val hours = unit.toHours(difference)
            val days = unit.toDays(difference)
            // A future or current time gives a zero or negative difference, which always lands
            // here as "1 sec". For example, a time 45 seconds ago gives "45 sec", and one 90
            // minutes ago gives "1 h".
            if (seconds < 60L) {
                return if (seconds <= 0L) "1 sec" else "$seconds sec"
            }
            if (minutes < 60L) {
                return "$minutes min"
            }
            if (hours < 24L) {
                return "$hours h"
            }
            // This uses 360-day years and 30-day months: 10 days gives "1 w", 45 days gives "1
            // mon", 360 gives "12 mon", and 365 gives "1 y". Ages from 1 to 6 days fall to the
            // next check as "N d".
            if (days >= 7L) {
                return if (days > 360L) "${days / 360} y" else if (days > 30L) "${days / 30} mon" else "${days / 7} w"
            }
            if (days < 7L) {
                return "$days d"
            }
        } catch (e: ParseException) {
            Logger().logError(e)
        } catch (e: Exception) {
            Logger().logError(e)
        }
        return ""
    }

    /**
     * Fills or hides the access-validity label for one item, using setExpiryTime. A null item
     * leaves the view untouched.
     */
    fun validationMsg(data: Data?, context: Context?, accessValidity: TextView) {
        if (data == null) {
            return
        }
        var expiryText = Utils().setExpiryTime(data, context)
        Log.e("finalExpiryDate", expiryText)
        if (expiryText == "") {
            expiryText = ""
        }
        // A subscribed user watching subscription content never sees the label, even when expiry
        // text exists.
        if (data.isSubscription && data.isUserSubscribed) {
            hideMsg(accessValidity)
        } else if (expiryText.isNotEmpty()) {
            accessValidity.text = expiryText
            accessValidity.visibility = View.VISIBLE
        } else {
            hideMsg(accessValidity)
        }
    }

    fun hideMsg(view: TextView?) {
        view?.text = ""
        view?.visibility = View.GONE
    }

    /**
     * Parses the expiry as UTC but formats it with the device's default zone, because the output
     * format's zone is never set. The result is the mutable expIn prefix followed by the formatted
     * date. Failures are logged and give "".
     */
    fun getExpiryDateInDhm(dateString: String?, context: Context?): String {
        try {
            val format = SimpleDateFormat(Constants.UTC_DATE_FORMAT, Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            val date = format.parse(dateString)
            // Date equality compares exact milliseconds, so this branch only fires when the expiry
            // equals the current instant.
            if (Date() == date) {
                return context!!.getString(2131952792)
            }
            val outputFormat = SimpleDateFormat(Constants.REQUIRED_DATE_FORMAT_DDMMMYYYY_HH, Locale.getDefault())
            return expIn + outputFormat.format(date!!)
        } catch (e: ParseException) {
            Logger().logError(e)
        } catch (e: Exception) {
            Logger().logError(e)
        }
        return ""
    }

    /**
     * Items with a non-empty media list always go to accessExpireValidity. Without media, only
     * shoType 4 with an HLS URL does, and everything else gives "". Any exception also ends in "".
     */
    fun setExpiryTime(data: Data?, context: Context?): String {
        try {
            if (data?.media != null) {
                val hasMedia = data?.media?.isNotEmpty()
                if (hasMedia!!) {
                    return accessExpireValidity(data, context)
                }
            }
            // This check covers a null item, other show types and a missing stream URL, each of
            // which gives "".
            if (data == null || data.shoType != 4 || data.hlsUrl.isNullOrEmpty()) {
                return ""
            }
            return accessExpireValidity(data, context)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("ExpiryException", Unit.toString())
        }
        return ""
    }

    /**
     * First it checks for a monetised (value 1), unscheduled, non-geo-restricted item with an
     * access period other than "Fulltime". Such an item gets "Valid for " plus the period. If not,
     * an allowed item with an expiry date gets the formatted expiry. Otherwise the result is "".
     */
    fun accessExpireValidity(data: Data?, context: Context?): String {
        val validity: String
        if (data != null && !data.isGeoRestricted && data.monetization == 1 && !data.scheduled
            && data.accessPeriod != null && data.accessPeriod?.value != "Fulltime"
            && !data.accessPeriod?.value.isNullOrEmpty()) {
            validity = "Valid for " + data.accessPeriod?.value
        } else {
            // This branch is only reached when the first rule fails, so an item with an access
            // period never shows an expiry date.
            if (data != null && !data.isGeoRestricted && data.isAllowed == 1
                && !data.accessValidity?.expiryDate.isNullOrEmpty()) {
                Log.e("accessValidity", data.accessValidity?.isPlayed.toString())
                val expiryText = Utils().getExpiryDateInDhm(data.accessValidity?.expiryDate, context)
                Log.e("accessValidity", expiryText)
                return expiryText
            }
            validity = ""
        }
        return validity
    }

    /**
     * Failure handling checks three cases in order. With no network, the internet-failure callback
     * runs. If the Resource holds a Call, it is handed to onApiFailure so the caller can act on
     * that call. Otherwise the Resource message is shown as a failure snackbar.
     */
    fun handlingInternetConnection(context: Activity, it: Resource<*>,
                                   onClickActionReplaceFragment: OnClickActionReplaceFragment) {
        if (!checkNetConnection(context)) {
            onClickActionReplaceFragment.onInternetFailure("No internet connection")
        } else if (it.call != null) {
            onClickActionReplaceFragment.onApiFailure(it.call!!)
        } else {
            snackBarBuilder(context, "failure", it.message)
        }
    }

    /**
     * Copies the list and joins it with ", ", so ["en", "hi"] gives "en, hi". A null list gives
     * "".
     */
    fun normalizeLanguageCode(languages: List<String>?): String {
        val codes = ArrayList<String>()
        if (languages != null) {
            for (i in languages.indices) {
                codes.add(languages[i])
            }
        }
        return TextUtils.join(", ", codes)
    }

    fun availableLanguageCode(language: String): String {
        val codes = ArrayList<String>()
        codes.add(language)
        return TextUtils.join(", ", codes)
    }

    /**
     * Splits on single spaces and capitalises the first letter of each piece, so runs of spaces
     * leave empty pieces that are rejoined unchanged. Empty input returns a single space.
     */
    fun capitalizeEveryWord(input: String): String {
        if (input.isNotEmpty()) {
            val words = input.split(" ")
            val capitalized = ArrayList<String>()
            for (word in words) {
                // A leading "#" is kept and the letter after it is capitalised, so "#music video"
                // becomes "#Music Video".
                if (word.startsWith("#")) {
                    capitalized.add("#" + firstCharacterCaps(word.substring(1)))
                    continue
                }
                capitalized.add(firstCharacterCaps(word))
            }
            return capitalized.joinToString(" ")
        }
        return " "
    }

    /**
     * Only a lowercase first character is changed, so digits, symbols and letters that are already
     * uppercase stay as they are.
     */
    fun firstCharacterCaps(word: String): String {
        return word.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
    }

    fun setWatchType(watchType: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["watch_type"] = watchType
        return map
    }

    fun openCastingWindow(context: BaseActivity) {
        val deviceListSheet: BaseBottomSheetFragment = DeviceListBottomSheet()
        deviceListSheet.show(context.supportFragmentManager, "DeviceListBottomSheet")
    }

    /**
     * Type 1 casts a single video and type 2 casts a series. Any other type does nothing.
     */
    fun pagePlayerCasting(context: Context?, shoType: Int, title: String, slug: String, isResume: Boolean,
                          watchedDuration: String) {
        if (shoType != 1) {
            if (shoType == 2) {
                castingSeries(context, shoType, title, slug, isResume, watchedDuration)
            }
        } else {
            castingVideo(shoType, slug, isResume, watchedDuration)
        }
    }

    /**
     * Needs AppController.episodeArrayList filled by the caller. An empty list shows a failure
     * message with the title and stops.
     */
    fun castingSeries(context: Context?, shoType: Int, title: String?, slug: String?, isResume: Boolean,
                      watchedDuration: String?) {
        if (AppController.episodeArrayList.isEmpty()) {
            snackBarBuilder(context, "failure", context?.getString(2131952316) + title)
            return
        }
        if (isResume) {
            // watchedDuration is a count of seconds as text, so "90" resumes at 90000 ms. Text
            // that is not a number makes toLong throw NumberFormatException.
            val position = watchedDuration?.let { TimeUnit.SECONDS.toMillis(it.toLong()) }
            CastingHelper.initiateCastPlayerMetadata(slug, position, false, shoType)
        } else {
            // A fresh start ignores the slug argument and always casts the first episode in the
            // shared list.
            CastingHelper.initiateCastPlayerMetadata(AppController.episodeArrayList[0].slug, false, shoType)
        }
    }

    /**
     * Empties the shared episode list before casting a single video, so code that reads the list
     * afterwards finds no episodes.
     */
    fun castingVideo(shoType: Int, slug: String?, isResume: Boolean, watchedDuration: String?) {
        if (!AppController.episodeArrayList.isEmpty()) {
            AppController.episodeArrayList.clear()
        }
        if (isResume) {
            val position = watchedDuration?.let { TimeUnit.SECONDS.toMillis(it.toLong()) }
            CastingHelper.initiateCastPlayerMetadata(slug, position, false, shoType)
        } else {
            CastingHelper.initiateCastPlayerMetadata(slug, false, shoType)
        }
    }

    /**
     * The type text is parsed with toInt, so "1" becomes 1. The position is passed only when
     * resuming.
     */
    fun castPlayingInPlayer(isResume: Boolean, shoDetailSlug: String, shoType: String, position: Long?) {
        if (isResume) {
            CastingHelper.initiateCastPlayerMetadata(shoDetailSlug, position, false, shoType.toInt())
        } else {
            CastingHelper.initiateCastPlayerMetadata(shoDetailSlug, false, shoType.toInt())
        }
    }

    /**
     * Playback counts as active only when the player is neither idle nor ended and playWhenReady
     * is set, so buffering with playWhenReady pauses. The button icon is set to the state just
     * requested.
     */
    fun dispatchPlayPause(player: SimpleExoPlayer, isAudio: Boolean, btPlayPause: ImageButton) {
        val playbackState = player.playbackState
        // This is the same active-playback test that decides between dispatchPause and
        // dispatchPlay.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED && player.playWhenReady) {
            dispatchPause(player)
            btPlayPause.setImageResource(getPlayDrawable(isAudio, false))
        } else {
            dispatchPlay(player)
            btPlayPause.setImageResource(getPlayDrawable(isAudio, true))
        }
    }

    /**
     * Chooses among four drawables by media kind and playing state. Audio and video each have
     * their own pair.
     */
    fun getPlayDrawable(isAudio: Boolean, isPlaying: Boolean): Int {
        Log.e("Audio_pplayer_click", isAudio.toString())
        return if (isAudio) {
            if (isPlaying) 2131232270 else 2131232298
        } else {
            if (isPlaying) 2131231434 else 2131231435
        }
    }

    /**
     * An idle player is prepared first, and an ended one is rewound to its default position so
     * that play restarts it. Each step runs only when the player reports the matching command as
     * available.
     */
    fun dispatchPlay(player: SimpleExoPlayer) {
        val playbackState = player.playbackState
        // Without prepare, a player in STATE_IDLE would not start loading media when play is
        // called.
        if (playbackState == Player.STATE_IDLE && player.isCommandAvailable(Player.COMMAND_PREPARE)) {
            player.prepare()
        } else if (playbackState == Player.STATE_ENDED && player.isCommandAvailable(Player.COMMAND_SEEK_TO_DEFAULT_POSITION)) {
            player.seekToDefaultPosition()
        }
        if (player.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
            player.play()
        }
    }

    fun dispatchPause(player: SimpleExoPlayer) {
        if (player.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
            player.pause()
        }
    }

    /**
     * Type 1 casts the first media slug after emptying the shared episode list. Other types cast
     * the first entry of that list. Casting always starts from the beginning, with position 0 and
     * no resume.
     */
    fun castingOrderPlayer(data: Data, context: Context?) {
        val shoType = data.shoType.toString()
        if (shoType == "1") {
            if (!AppController.episodeArrayList.isEmpty()) {
                AppController.episodeArrayList.clear()
            }
        }
        val slug: String
        if (shoType == "1") {
            slug = data.media!![0].slug.toString()
        } else {
            if (data.masterdetails?.shoType == 2 && AppController.episodeArrayList.isEmpty()) {
                snackBarBuilder(context, "failure", context?.getString(2131952316) + data.title)
                return
            }
            // A series whose master type is 2 and has an empty list has already returned above, so
            // this reads a populated list in that case.
            slug = AppController.episodeArrayList[0].slug!!
        }
        Utils().castPlayingInPlayer(false, slug, shoType, 0L)
    }

    /**
     * Picks the slug from masterdetails. Type 1 takes the first media slug. Type 2 with episode
     * slugs takes the first episode's slug. Type 2 without them shows a message and stops. Any
     * other type casts an empty slug.
     */
    fun castingPlayer(data: Data, context: Context?) {
        val slug: String
        if (data.masterdetails?.shoType == 1) {
            slug = data.masterdetails!!.media!![0].slug.toString()
        } else if (data.masterdetails?.shoType == 2
            && data.masterdetails!!.media!![0].episodeSlug != null
            && !data.masterdetails!!.media!![0].episodeSlug.isNullOrEmpty()) {
            // Uses the first element of the first media entry's episodeSlug list.
            slug = data.masterdetails!!.media!![0].episodeSlug?.get(0)?.slug.toString()
        } else if (data.masterdetails?.shoType == 2) {
            snackBarBuilder(context, "failure", context?.getString(2131952316) + data.masterdetails!!.title)
            return
        } else {
            slug = ""
        }
        Utils().castPlayingInPlayer(false, slug, data.masterdetails?.shoType.toString(), 0L)
    }

    /**
     * Passes true where the other casting helpers pass false, and never passes a position.
     */
    fun castPromoInPlayer(shoDetailSlug: String, shoType: String) {
        CastingHelper.initiateCastPlayerMetadata(shoDetailSlug, true, shoType.toInt())
    }

    fun sendNotificationUpdation(context: Context) {
        val intent = Intent(Constants.KEY_NOTIFICATION)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun sendNotificationRefresh(context: Context) {
        val intent = Intent(Constants.KEY_NOTIFICATION_REFRESH)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Stores the server's unread count for the bell badges; a failure is ignored.
     */
    fun getUnreadNotificationCount() {
        AppController.restClient?.gudShoServices?.getUnreadNotificationCount()
            ?.enqueue(object : Callback<DetailsResponse> {
                // A missing body or count returns early, so the stored value stays as it was.
                override fun onResponse(call: Call<DetailsResponse>, response: retrofit2.Response<DetailsResponse>) {
                    // The unread count is kept in the DB, where the bell badges read it.
                    val count = response.body()?.response?.unreadNotifications ?: return
                    DatabaseHelper().insertNotificationStatus(com.caldebex.database.entity.Notification(1, count))
                }

                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                }
            })
    }

    /**
     * Keeps the coin packages in AppController.coinPackageList (read by the pay sheet and the coin
     * package list); a failure leaves the list as it was.
     */
    fun hitBonusBasePlanAPi() {
        AppController.restClient?.gudShoServices?.getBaseBonusPlan(BaseActivity.isBonusPlan)
            ?.enqueue(object : Callback<DetailsResponse> {
                override fun onResponse(call: Call<DetailsResponse>, response: retrofit2.Response<DetailsResponse>) {
                    val packages = response.body()?.response?.resData ?: return
                    // Clearing and refilling the same list object, rather than assigning a new
                    // one, keeps every holder of that reference in sync.
                    AppController.coinPackageList.clear()
                    AppController.coinPackageList.addAll(packages)
                }

                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                }
            })
    }

    /**
     * Reports the current device location to the server, and only does so once
     * AppController.location is known. The flag is set before the request and does not depend on
     * its result, which is ignored.
     */
    fun hitUsedDeviceAPi() {
        if (AppController.location == null) {
            return
        }
        // Set as soon as a location is available, even if the request later fails.
        DashboardBaseView.isFrequentDevice = true
        val location = AppController.location!!
        val coordinates = JsonArray()
        // Longitude comes before latitude, following the GeoJSON point order. A missing value is
        // sent as 0.0.
        coordinates.add(if (!location.lon.isNullOrEmpty()) location.lon!!.toDouble() else 0.0)
        coordinates.add(if (!location.lat.isNullOrEmpty()) location.lat!!.toDouble() else 0.0)
        val deviceDetails = JsonObject()
        deviceDetails.addProperty("country", location.country.toString())
        deviceDetails.addProperty("zip", location.zip.toString())
        deviceDetails.addProperty("countryCode", location.countryCode.toString())
        deviceDetails.add("coordinates", coordinates)
        deviceDetails.addProperty("regionName", location.regionName.toString())
        deviceDetails.addProperty("city", location.city.toString())
        deviceDetails.addProperty("region", location.region.toString())
        deviceDetails.addProperty("timezone", location.timezone.toString())
        deviceDetails.addProperty("type", 3)
        deviceDetails.addProperty("userAgent", "android")
        deviceDetails.addProperty("browser", "android")
        deviceDetails.addProperty("query", location.query.toString())
        // Both callbacks are empty, so neither a response nor a failure changes any state.
        AppController.restClient?.gudShoServices?.getUsedDevice(deviceDetails)
            ?.enqueue(object : Callback<DetailsResponse> {
                override fun onResponse(call: Call<DetailsResponse>, response: retrofit2.Response<DetailsResponse>) {
                }

                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                }
            })
    }

    /**
     * Fire-and-forget: the balance response is ignored here.
     */
    fun hitCoinBalanceApiRequest() {
        AppController.restClient?.gudShoServices?.getCoinBalance()
            ?.enqueue(object : Callback<DetailsResponse> {
                override fun onResponse(call: Call<DetailsResponse>, response: retrofit2.Response<DetailsResponse>) {
                }

                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                }
            })
    }

    /**
     * Fire-and-forget: the impression response is ignored here.
     */
    fun hitImpressionApiRequest() {
        AppController.restClient?.gudShoServices?.getImpressionUser()
            ?.enqueue(object : Callback<DetailsResponse> {
                override fun onResponse(call: Call<DetailsResponse>, response: retrofit2.Response<DetailsResponse>) {
                }

                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                }
            })
    }

    /**
     * Replaces the contents of the shared companion list. getShocialDataList hands out that same
     * instance, so earlier readers see the new items.
     */
    fun addSeeAllListItems(items: ArrayList<Data>) {
        shocialData.clear()
        shocialData.addAll(items)
    }

    /**
     * Returns the live shared list, not a copy.
     */
    fun getShocialDataList(): ArrayList<Data> {
        return shocialData
    }

    fun removeSeeAllListItems() {
        shocialData.clear()
    }

    /**
     * More than one season gives the literal " Seasons". One or fewer uses a string resource with
     * a leading space.
     */
    fun seasonCount(count: Int, context: Context?): String {
        if (count > 1) {
            return " Seasons"
        }
        return " " + context?.getString(2131952493)
    }

    /**
     * Builds one metadata line in this order: duration, genre, seasons, release date, language.
     * Each present part is prefixed by two spaces, the text from addBulletSymbol (written B here),
     * and two more spaces. For example, duration "3725", genre "Drama" and two seasons of type 2
     * give "  B  01h 02m 05s  B  Drama  B  2 Seasons".
     */
    fun generateShoSeriesBasicDetails(totalSeasons: Int, shoType: Int, genre: String, type: Int,
                                      shoVideoDuration: String, shoSeriesLanguage: String, date: String): String {
        val bullet = addBulletSymbol(AppController.instance)
        // Seasons appear only for type 2 with a positive count.
        val seasons = if (shoType == 2 && totalSeasons > 0) {
            "  $bullet  $totalSeasons" + seasonCount(totalSeasons, AppController.instance)
        } else ""
        val duration = if (shoVideoDuration == "0"
            || TextUtils.isEmpty(Utils().convertSecToMinutesWithm(shoVideoDuration.toDouble()))) ""
        else "  $bullet  " + Utils().convertSecToMinutesWithm(shoVideoDuration.toDouble())
        val genreText = if (TextUtils.isEmpty(genre)) "" else "  $bullet  $genre"
        Log.e("Language", shoSeriesLanguage)
        val language = if (shoSeriesLanguage.isEmpty()) {
            ""
        } else {
            "  $bullet  " + Utils().availableLanguageCode(shoSeriesLanguage)
        }
        val releaseDate = if (TextUtils.isEmpty(date)) {
            ""
        } else {
            "  $bullet  " + Utils().getConvertedSimpleDateFormat(date, Constants.UTC_DATE_FORMAT,
                Constants.REQUIRED_DATE_FORMAT_MMMYYYY)
        }
        // The date is reformatted from the UTC pattern to the month-year pattern, and a date that
        // does not parse throws ParseException out of this method.
        return duration + genreText + seasons + releaseDate + language
    }

    /**
     * Only the genre is used.
     */
    fun generateLiveShoSeriesBasicDetails(views: String, genre: String, date: String, shoType: Int): String {
        val bullet = addBulletSymbol(AppController.instance)
        var details = ""
        // Type 4 returns the bare genre with no bullet. Other types prefix it with the bullet. An
        // empty genre gives "".
        if (shoType == 4) {
            if (!TextUtils.isEmpty(genre)) {
                return genre
            }
        } else if (!TextUtils.isEmpty(genre)) {
            details = "  $bullet  $genre"
        }
        return details
    }

    fun miniTitleAvailableLanguage(data: Data?): String {
        return data?.defaultLanguage ?: ""
    }

    /**
     * A default DecimalFormat uses the locale's grouping and up to three fraction digits, so
     * 1234.5 prints as "1,234.5" in an English locale. Errors and null input give "".
     */
    fun decimalFormat(value: Double?): String {
        var formatted = ""
        if (value != null) {
            try {
                val format = DecimalFormat()
                format.isDecimalSeparatorAlwaysShown = false
                formatted = format.format(value)
            } catch (e: Exception) {
            }
        }
        return formatted
    }

    fun miniTitleShoReleaseDate(data: Data?): String {
        return if (TextUtils.isEmpty(data?.shoReleasedOn)) "" else data?.shoReleasedOn!!
    }

    fun miniTitleLiveShoCreatedDate(response: Response?): String {
        return if (TextUtils.isEmpty(response?.createdAt)) "" else response?.createdAt!!
    }

    /**
     * Wraps the resource text in a span that covers the range 0 to 0.
     */
    fun addBulletSymbol(context: Context): String {
        val bullet = SpannableString(context.getString(2131951715))
        bullet.setSpan(
            SpannableTextView(ContextCompat.getColor(context, 2131100674), ContextCompat.getColor(context, 2131100674),
                0.0f, 1.0f, 30.0f), 0, 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Converting to String drops every span, so callers get only the resource text.
        return SpannableStringBuilder().append(bullet).toString()
    }

    /**
     * Makes a BottomSheetDialog open fully expanded. Any other Dialog type only gets the
     * touch-outside setting.
     */
    fun setOnShowBottomDialogListener(dialogFragment: Dialog, cancelOnTouchOutside: Boolean) {
        dialogFragment.setOnShowListener {
            // The post runs after the dialog has shown, when the design bottom-sheet frame can be
            // found.
            Handler().post {
                val dialog = dialogFragment as? BottomSheetDialog
                val bottomSheet = dialog?.findViewById<View>(
                    com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // Keeps the sheet fully expanded while it is being dragged
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        }
                    })
                }
            }
        }
        // Applied immediately, independent of the show listener.
        dialogFragment.setCanceledOnTouchOutside(cancelOnTouchOutside)
    }

    /**
     * Formats a string resource with the connected cast device's name, then applies the given font
     * across the whole text.
     */
    fun getFontSpannableText(context: Context?, fontRes: Int): SpannableString {
        val text = SpannableString(context?.getString(2131952724, CastingHelper.getConnectedDeviceName()))
        val typeface = Typeface.create(ResourcesCompat.getFont(AppController.instance, fontRes), Typeface.NORMAL)
        text.setSpan(CastingTypefaceSpan("", typeface), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return text
    }

    /**
     * Records a share of type 3 with the server, then offers the title text and a detail link
     * through a chooser that is pinned to one messaging app's package.
     */
    fun shareShoDetailsViaWhatsapp(data: Data?, context: Context?, activity: Activity?) {
        // The count request is sent before the chooser opens, whether or not the user completes
        // the share.
        Utils().hitShoSeriesCountApi(data, 3)
        val message = "Watch " + data?.title + " On StreamBox OTT "
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // With the package set, only that app can receive the intent.
        share.setPackage("com.whatsapp")
        share.putExtra(Intent.EXTRA_TEXT, message + " https://share.videoapp.example/video-detail/" + data?.slug)
        intentShare(activity, context, share)
    }

    /**
     * A null activity does nothing. If starting the chooser throws, a failure snackbar is shown
     * instead.
     */
    fun intentShare(activity: Activity?, context: Context?, share: Intent) {
        if (activity != null) {
            try {
                activity.startActivity(Intent.createChooser(share, context?.getString(2131952533)))
            } catch (e: Exception) {
                snackBarBuilder(context, "failure", activity.getString(2131952802))
            }
        }
    }

    /**
     * Sends the item's pid, type and a share type code, where shareShoDetailsViaWhatsapp uses 3
     * and sharePromos sends 4 through hitPromoStatusApi. A null item sends nothing, and the
     * response is ignored.
     */
    fun hitShoSeriesCountApi(data: Data?, shareType: Int) {
        if (data != null) {
            AppController.restClient?.gudShoServices
                ?.hitShareShoSeriesApiRequest(data.pid, data.shoType, shareType)
                ?.enqueue(object : Callback<DetailsResponse> {
                    override fun onResponse(call: Call<DetailsResponse>,
                                            response: retrofit2.Response<DetailsResponse>) {
                    }

                    override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                    }
                })
        }
    }

    /**
     * Posts a JSON body with media_id, sho_type and type. The response is ignored.
     */
    fun hitPromoStatusApi(id: String, shoType: Int, type: Int) {
        val promoStatus = JsonObject()
        promoStatus.addProperty("media_id", id)
        promoStatus.addProperty("sho_type", shoType)
        promoStatus.addProperty("type", type)
        AppController.restClient?.gudShoServices?.hitSharePromosApiRequest(promoStatus)
            ?.enqueue(object : Callback<DetailsResponse> {
                override fun onResponse(call: Call<DetailsResponse>, response: retrofit2.Response<DetailsResponse>) {
                }

                override fun onFailure(call: Call<DetailsResponse>, t: Throwable) {
                }
            })
    }

    /**
     * Shares a promo link. A short dynamic link is built while a progress dialog shows. On success
     * the short link is shared, and on failure the long link is. Either way the progress dialog is
     * dismissed and a chooser opens.
     */
    fun sharePromos(data: Data, context: Context, viaWhatsapp: Boolean) {
        // Genre type 1 maps to "sho" and every other type to "series". For example, slug
        // "my-promo" with type 2 gives the path "my-promo/2/series".
        val type = if (data.masterDetailsId.genreShoType == 1) "sho" else "series"
        val path = data.slug + "/" + data.masterDetailsId.genreShoType + "/" + type
        hitPromoStatusApi(data.pid, data.shoType, 4)
        val message = "Watch " + data.title + " On Example TV  OTT "
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (viaWhatsapp) {
            share.setPackage("com.whatsapp")
        }
        // The progress dialog stays visible until one of the two dynamic-link listeners dismisses
        // it.
        val loadingProgress = ProgressDialogDarkBackground(context)
        loadingProgress.showProgress()
        // The long form is built in advance so that the failure listener still has text to share.
        // Spaces are stripped from the path first.
        var mInvitationUrl: String? = message + " https://share.videoapp.example/watch-promo/" + path.replace(" ", "")
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse("https://share.videoapp.example/watch-promo/" + path.replace(" ", "")))
            .setDomainUriPrefix("https://links.videoapp.example")
            .buildShortDynamicLink()
            .addOnSuccessListener { result ->
                loadingProgress.dismiss()
                // On success, the prebuilt long link is replaced by the message followed by the
                // short link.
                mInvitationUrl = message + " " + result.shortLink
                share.putExtra(Intent.EXTRA_TEXT, mInvitationUrl)
                context.startActivity(Intent.createChooser(share, context.getString(2131952532)))
            }
            .addOnFailureListener {
                loadingProgress.dismiss()
                Logger().logInfo("shortDynamicLink failed: ", it.toString())
                // On failure, the long link prepared before the request is shared unchanged.
                share.putExtra(Intent.EXTRA_TEXT, mInvitationUrl.toString())
                context.startActivity(Intent.createChooser(share, context.getString(2131952532)))
            }
    }

    /**
     * Builds a one-item popup menu and stores it in NotificationFragment's static field, so the
     * fragment can reach the menu that is showing.
     */
    fun notificationHideMenu(context: Context, view: ImageView?,
                             onIconMenuItemClickListener: OnMenuItemClickListener<NotificationMenuItem>) {
        NotificationFragment.customPowerMenu =
            CustomPowerMenu.Builder<NotificationMenuItem, PopupMenuNotification>(context, PopupMenuNotification())
                .addItem(NotificationMenuItem(context.getString(2131952061)))
                .setOnMenuItemClickListener(onIconMenuItemClickListener)
                .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
                .setMenuRadius(10.0f)
                .setAutoDismiss(true)
                .setMenuShadow(10.0f)
                .setFocusable(true)
                .setPreferenceName("HamburgerPowerMenu")
                .setDismissIfShowAgain(true)
                .setIsMaterial(true)
                .setIsClipping(true)
                .build()
        // Anchored at the view's top-right. A second show while it is open dismisses it instead,
        // because setDismissIfShowAgain is on.
        NotificationFragment.customPowerMenu?.showAsAnchorRightTop(view)
    }

    /**
     * Builds a removal confirmation dialog but does not show it; the caller must call show().
     * Tapping the layout reports the id, tile type and context to the listener, then dismisses the
     * dialog.
     */
    fun removeDeletedShoSeriesData(activity: Context, id: String, tileType: String,
                                   onDismissListener: OnItemRemoveAction, isSeries: Boolean,
                                   isVideo: Boolean): Dialog {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(2131558874)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(true)
        // When both isSeries and isVideo are set, the series title wins. When neither is set, the
        // layout's own text stays.
        val title = dialog.findViewById<View>(2131364283) as TextView
        if (isSeries) {
            title.text = activity.getText(2131952456)
        } else if (isVideo) {
            title.text = activity.getText(2131952458)
        }
        (dialog.findViewById<View>(2131362186) as RelativeLayout).setOnClickListener {
            onDismissListener.onItemRemovedClicked(id, tileType, activity)
            dialog.dismiss()
        }
        // The dialog is returned unshown.
        return dialog
    }

    /**
     * Fetches remote config and shows a blocking update dialog when the force flag is on and the
     * remote version code is above this build's 11403. For example, 11404 shows the dialog and
     * 11403 does not. A failed fetch is only logged.
     */
    fun checkForceUpdateRequired(activity: Activity?) {
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // A minimum fetch interval of 0 makes every call go to the server instead of reusing
            // cached values.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0L).build()
            remoteConfig.setConfigSettingsAsync(configSettings)
            // The fetch completes asynchronously, so the dialog appears after this method has
            // returned.
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("RemoteConfig", "Fetch successful")
                    Log.d("RemoteConfig",
                        "is_force_update_required_live: " + remoteConfig.getBoolean("is_force_update_required_live"))
                    Log.d("RemoteConfig", "live_current_version: " + remoteConfig.getLong("live_current_version_code"))
                    Log.d("RemoteConfig", "play_store_url: " + remoteConfig.getString("play_store_url"))
                    val latestVersion = remoteConfig.getLong("live_current_version_code").toInt()
                    val storeUrl = remoteConfig.getString("play_store_url")
                    // 11403 is the version code of this build
                    Log.d("RemoteConfig", "Current app version: " + 11403)
                    Log.d("RemoteConfig", "Firebase version: $latestVersion")
                    Log.d("RemoteConfig", "Update URL: $storeUrl")
                    // Both conditions must hold: the flag alone, or a newer version alone, does
                    // not trigger the dialog.
                    if (remoteConfig.getBoolean("is_force_update_required_live") && 11403 < latestVersion) {
                        Logger().logInfo("STORE_URL::$storeUrl ::: currentVersion::$latestVersion")
                        onUpdateNeeded(activity, storeUrl)
                    }
                } else {
                    Log.e("Firebase", "Fetch failed: " + task.exception?.message)
                }
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("Exception", it) }
        }
    }

    /**
     * Builds a non-cancelable dialog with a single button that opens the store URL. A null
     * activity does nothing, and errors are logged.
     */
    fun onUpdateNeeded(activity: Activity?, updateUrl: String) {
        if (activity != null) {
            try {
                val dialog = AlertDialog.Builder(activity)
                    .setTitle(activity.getString(2131952309))
                    .setMessage(activity.getString(2131952753))
                    .setPositiveButton(activity.getString(2131952752)) { _, _ ->
                        redirectStore(activity, updateUrl)
                    }
                    .setCancelable(false)
                    .create()
                // A finishing activity can no longer host a dialog window, so showing is skipped.
                if (!activity.isFinishing) {
                    dialog.show()
                }
            } catch (e: Exception) {
                Logger().logError(e)
            }
        }
    }

    /**
     * Broadcasts a profile image change. The URL extra is added only when non-empty and the file
     * only when non-null, so receivers must check which one is present.
     */
    fun setMultiProfileImage(context: Context?, imageType: Int, imageUrl: String? = "", imageFile: File? = null) {
        val intent = Intent(Constants.MULTI_PROFILE_IMAGE_UPDATED)
        intent.putExtra("image_type", imageType)
        if (imageUrl!!.isNotEmpty()) {
            intent.putExtra("image_url", imageUrl)
        }
        if (imageFile != null) {
            intent.putExtra("image_file", imageFile)
        }
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    /**
     * NEW_TASK lets the store app open in its own task.
     */
    fun redirectStore(activity: Activity, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    fun onOpenBottomDialog(context: Context?, id: String) {
        val intent = Intent(Constants.OPEN_RATING_DIALOG)
        intent.putExtra("master_detail_id", id)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    /**
     * TYPE may be null, and receivers get it as a null String extra.
     */
    fun sendOkBtnAction(context: Context?, position: String, type: String? = null) {
        val intent = Intent("COMMON_BOTTOM_SHEET_CONFIRMATION")
        intent.putExtra("POSITION", position)
        intent.putExtra("TYPE", type)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun sendLogoutUserAction(context: Context?) {
        val intent = Intent("LOGOUT_USER")
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    /**
     * Uses the application instance, so download code without an activity can report status and
     * progress.
     */
    fun sendDownloadStatusAction(slug: String, status: Int, progress: Int) {
        Logger().logInfo("RECEIVER_STATUS::$status")
        val intent = Intent("KEY_DOWNLOAD_STATUS")
        intent.putExtra(Constants.INTENT_KEY_SLUG, slug)
        intent.putExtra("DOWNLOAD_STATUS", status)
        intent.putExtra(Constants.DOWNLOAD_PROGRESS, progress)
        LocalBroadcastManager.getInstance(AppController.instance).sendBroadcast(intent)
    }

    fun sendUpdateCouponAmount(context: Context?, amount: String, couponText: String, deductedAmount: Int) {
        val intent = Intent("COUPONAMOUNT")
        intent.putExtra("coupon_amount", amount)
        intent.putExtra("coupon_text", couponText)
        intent.putExtra("coupon_deducted_amount", deductedAmount)
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun updatePIPStatus(context: Context?) {
        val intent = Intent("app_created")
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    /**
     * Switches the process default locale and both resource sets to the given language code. Null
     * or empty input changes nothing.
     */
    fun changeLocale(language: String?, context: Context, activity: Activity) {
        Logger().logInfo("$language $context $activity")
        if (language.isNullOrEmpty()) return
        val locale = Locale(language)
        // This also changes every SimpleDateFormat in this class that is built with
        // Locale.getDefault().
        Locale.setDefault(locale)
        // The context and the activity can hold separate Resources, so both are updated on a copy
        // of their own configuration.
        for (resources in listOf(context.resources, activity.resources)) {
            val configuration = android.content.res.Configuration(resources.configuration)
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    /**
     * Compares class names with each entry that getRunningServices returns. On recent Android
     * versions that list holds only this app's own services.
     */
    fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = AppController.instance.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE asks for the full list without a cap.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (service.service.className == serviceClass.name) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the bytes available on the data partition, counted as available blocks times block
     * size.
     */
    fun getAvailableInternalMemorySize(): Long {
        val dataDirectory = Environment.getDataDirectory()
        val stat = StatFs(dataDirectory.path)
        val blockSize = stat.blockSizeLong
        // For example, 1000 free blocks of 4096 bytes give 4096000.
        val availableSize = stat.availableBlocksLong * blockSize
        Logger().logInfo("TOTAL_AVAILABLE_SIZE:: $availableSize")
        return availableSize
    }

    fun sendBroadCastUpdateForEpisodeDetails(currentSeasonListId: String) {
        val intent = Intent(Constants.KEY_SEASON_ID)
        intent.putExtra("SEASON_KEY", currentSeasonListId)
        LocalBroadcastManager.getInstance(AppController.instance).sendBroadcast(intent)
    }

    fun pauseSingleOfflineDownload() {
        val intent = Intent(Constants.PAUSE_SINGLE_DOWNLOAD)
        LocalBroadcastManager.getInstance(AppController.instance).sendBroadcast(intent)
    }

    /**
     * Subtitles count as hidden when there are no subtitle tracks, and audio counts as hidden when
     * there is at most one audio track, since then there is nothing to choose.
     */
    fun checkAudioAndSubtitle(activity: Activity, player: SimpleExoPlayer, view: TextView? = null) {
        isSubtitleHidden = TrackSelectionHelper(activity).getSubtitleTrackListSize(player) == 0
        // A single audio track still counts as hidden.
        isAudioHidden = TrackSelectionHelper(activity).getAudioTrackList(player).size <= 1
        if (view != null) {
            updateSubTitleAudioEnable(activity, view)
        }
    }

    /**
     * Clearing playWhenReady pauses playback but keeps the position. Nothing happens when the
     * player is not playing.
     */
    fun playerPauseRequest(shoPlayer: SimpleExoPlayer) {
        try {
            if (shoPlayer.isPlaying) {
                shoPlayer.playWhenReady = false
            }
        } catch (e: Exception) {
            Logger().logError(e)
        }
    }

    /**
     * Pauses playback, then opens either the quality sheet or the audio and subtitle sheet. The
     * latter receives the flags from the last checkAudioAndSubtitle.
     */
    fun showSelectionDialog(activity: BaseActivity, player: SimpleExoPlayer, isQuality: Boolean) {
        if (isQuality) {
            val sheet = VideoQualitySettingsBottomSheet(player)
            Utils().playerPauseRequest(player)
            sheet.show(activity.supportFragmentManager, sheet.tag)
        } else {
            val sheet = AudioSubtitleBottomSheet(player, isAudioHidden, isSubtitleHidden)
            Utils().playerPauseRequest(player)
            sheet.show(activity.supportFragmentManager, sheet.tag)
        }
    }

    fun clearTrackSelection(activity: BaseActivity) {
        TrackSelectionHelper(activity).clearAllTrack()
    }

    /**
     * Both hidden hides the view. Only subtitles hidden shows "Audio". Only audio hidden shows
     * "Subtitles". Neither hidden shows a string resource. The view is visible in every case but
     * the first.
     */
    fun updateSubTitleAudioEnable(activity: Activity, view: TextView) {
        if (isAudioHidden && isSubtitleHidden) {
            view.visibility = View.GONE
        } else {
            if (isSubtitleHidden) {
                view.text = "Audio"
            }
            if (isAudioHidden) {
                view.text = "Subtitles"
            }
            if (!isAudioHidden && !isSubtitleHidden) {
                view.text = activity.getString(2131952598)
            }
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Static state shared by every Utils instance and by callers that use the companion directly.
     */
    companion object {
        @JvmField
        var ledColor: String = ""

        /**
         * Reports the activity's screen to the global tracker. Without a tracker (none is
         * configured in this build) or without the screen's root view nothing is reported.
         */
        fun globalTrackerImplementation(tracker: Any?, activity: Activity, view: View?) {
            if (tracker == null || view == null) return
            Log.i("GlobalTracker", "screen " + activity.javaClass.simpleName)
        }

        @JvmField
        var ascentColor: String = ""

        /**
         * Prefix that getExpiryDateInDhm puts before every formatted expiry. Changing it affects
         * all later expiry texts.
         */
        @JvmField
        var expIn: String = "Expires on "

        /**
         * The single list behind addSeeAllListItems, getShocialDataList and removeSeeAllListItems.
         */
        @JvmField
        val shocialData = ArrayList<Data>()

        /**
         * Written by checkAudioAndSubtitle and read by showSelectionDialog and
         * updateSubTitleAudioEnable. Both flags start false, so both options show until the check
         * has run.
         */
        @JvmField
        var isAudioHidden = false

        @JvmField
        var isSubtitleHidden = false

        /**
         * Check whether an active network with a usable transport exists
         */
        fun checkNetConnection(context: Context): Boolean {
            var netConnected = false
            val conn = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (conn != null) {
                // With no active network, getNetworkCapabilities returns null and the result stays
                // false. Only Wi-Fi, cellular, Ethernet and VPN count, so a Bluetooth-only link
                // reports no connection.
                val capabilities = conn.getNetworkCapabilities(conn.activeNetwork)
                if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_ETHERNET) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                ) {
                    netConnected = true
                }
            }

            return netConnected
        }

        /**
         * Check if network is connected
         */
        fun isNetConnected(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Tests the same four transports as checkNetConnection. Null capabilities make every
            // comparison false.
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true || capabilities?.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI) == true || capabilities?.hasTransport(
                NetworkCapabilities.TRANSPORT_VPN) == true || capabilities?.hasTransport(
                NetworkCapabilities.TRANSPORT_ETHERNET) == true
        }

        /**
         * The argument is an ISO 4217 currency code, with "INR" used when it is empty. An unknown
         * code makes Currency.getInstance throw IllegalArgumentException.
         */
        fun isolateCurrencySymbol(price: String): String {
            val deviceCurrency = "INR"
            val currency: Currency = Currency.getInstance(if (price != "") price else deviceCurrency)
            val symbol: String = currency.symbol

            // First character that is not an uppercase letter is taken as the symbol
            for (character in symbol) {
                // The symbol depends on the default locale. For example, "US$" skips U and S and
                // returns "$", while an all-letter symbol such as "CHF" returns "".
                if (character !in 'A'..'Z') {
                    return character.toString()
                }
            }
            return ""
        }

        /**
         * The caller's flag counts only when the profile preference is on. When the preference is
         * off, the result is always false.
         */
        fun isPromoAutoPLay(autoPlay: Boolean): Boolean {
            val isAutoPlayEnabled = AppController.getBooleanPreference("PROFILE_AUTOPLAY_PROMO")
            if (isAutoPlayEnabled!!) {
                return autoPlay
            }
            return false
        }

        /**
         * Needs a stored user. Ids are compared case-sensitively.
         */
        fun isCurrentProfile(profileID: String): Boolean {
            val user = DatabaseHelper().getCurrentUserDetails()!!
            return user.defaultProfile != null && user.defaultProfile?.id != null
                    && user.defaultProfile?.id.equals(profileID)
        }

        /**
         * Returns the stored preference as a plain Boolean.
         */
        fun isNextEpisodeAutoPLay(): Boolean {
            return AppController.getBooleanPreference("PROFILE_AUTOPLAY_PREVIEW")!!
        }

        /**
         * Runs of whitespace, including newlines, become single spaces and the ends are trimmed,
         * so "  a \n b " becomes "a b". Null text becomes "". The font and colour span covers the
         * whole result.
         */
        fun getTextWithFont(text: String?, fontName: Int, color: Int, context: Context): CharSequence {
            val changedText = text?.replace("\\s+".toRegex(), " ")?.trim() ?: ""
            val sb = SpannableString(changedText)
            val typeFace = Typeface.create(ResourcesCompat.getFont(context, fontName), Typeface.NORMAL)
            sb.setSpan(TextTypefaceSpan("", typeFace, color), 0, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            return sb
        }

        /**
         * Loads the URL as a Bitmap tied to the activity's lifecycle and sets it as the player
         * view's default artwork once ready.
         */
        fun glideLoadThumb(activity: AppCompatActivity, url: String, imageView: CustomPlayerView) {
            Glide.with(activity).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    imageView.defaultArtwork = BitmapDrawable(activity.resources, resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }

        /**
         * Same bitmap load as glideLoadThumb, but the result is set as the ImageView's drawable.
         */
        fun glideLoadGeoThumb(activity: Context, url: String, imageView: ImageView) {
            Glide.with(activity).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    imageView.setImageDrawable(BitmapDrawable(activity.resources, resource))
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }

        /**
         * Rounds the bitmap's corners by 15 px before it is shown.
         */
        fun glideNextLoadThumb(activity: AppCompatActivity, url: String, imageView: ImageView) {
            Glide.with(activity).asBitmap().transform(RoundedCorners(15)).load(url).into(imageView)
        }

        /**
         * Circle-cropped remote image with separate placeholder and error drawables. A null
         * context or view does nothing.
         */
        fun glideLoadCircularImage(context: Context?, url: String?, imageView: ImageView?) {
            if (context != null && imageView != null) {
                Glide.with(context).load(url)
                    .apply(RequestOptions.circleCropTransform())
                    .thumbnail(0.1f)
                    .placeholder(2131232327)
                    .error(2131232330)
                    .into(imageView)
            }
        }

        /**
         * Same circle crop for a local file, decoded as a Bitmap.
         */
        fun glideLoadLocalCircularImage(context: Context?, fileUri: File?, imageView: ImageView?) {
            if (context != null && imageView != null) {
                Glide.with(context).asBitmap().load(fileUri)
                    .apply(RequestOptions.circleCropTransform())
                    .thumbnail(0.1f)
                    .placeholder(2131232327)
                    .error(2131232330)
                    .into(imageView)
            }
        }

        /**
         * Has only a placeholder, so a failed load shows no error drawable.
         */
        fun glideLoadCircularImageView(context: Context?, url: String?, imageView: ImageView?) {
            if (context != null && imageView != null) {
                Glide.with(context).load(url)
                    .apply(RequestOptions.circleCropTransform())
                    .thumbnail(0.1f)
                    .placeholder(2131232330)
                    .into(imageView)
            }
        }

        /**
         * Circle crop with the default content placeholder and no error drawable.
         */
        fun glideLoadCircularStudioImage(context: Context?, url: String?, imageView: ImageView?) {
            if (context != null && imageView != null) {
                Glide.with(context).load(url)
                    .apply(RequestOptions.circleCropTransform())
                    .thumbnail(0.1f)
                    .placeholder(2131232059)
                    .into(imageView)
            }

        }

        /**
         * Circle-crops a Drawable that is already loaded, with no placeholder.
         */
        fun glideLoadDrawableCircularImage(context: Context?, drawable: Drawable?, imageView: ImageView?) {
            if (context != null && imageView != null) {
                Glide.with(context).load(drawable)
                    .apply(RequestOptions.circleCropTransform())
                    .thumbnail(0.1f)
                    .into(imageView)
            }
        }

        /**
         * String overload: the text is loaded like a URL, using the same placeholder and error
         * pair as glideLoadCircularImage.
         */
        fun glideLoadDrawableCircularImage(context: Context?, drawable: String?, imageView: ImageView?) {
            if (context != null && imageView != null) {
                Glide.with(context).load(drawable)
                    .apply(RequestOptions.circleCropTransform())
                    .thumbnail(0.1f)
                    .placeholder(2131232327)
                    .error(2131232330)
                    .into(imageView)
            }
        }

        /**
         * Shows a message for a failed Retrofit response. A new converter is built on each call to
         * read the error body as UserResponse.
         */
        fun onSuccessError(view: View, context: Activity, response: retrofit2.Response<*>) {
            val errorConverter: Converter<ResponseBody, UserResponse> =
                RestClient.getRetrofit(OkHttpClient.Builder())
                    .responseBodyConverter(UserResponse::class.java, arrayOfNulls<Annotation>(0))

            // For 500 and 404 the body is not read, and the message is the code plus the HTTP
            // reason, for example "404 Not Found".
            if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR || response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                val snackView = SimpleCustomSnackbar.make(
                    view, response.code().toString() + " " + response.message(), -1, null,
                    2131232258,
                    null, ContextCompat.getColor(context, 2131099695)
                )
                snackView?.show()
            } else {
                try {
                    // Other codes are parsed and routed by status. A body that cannot be parsed,
                    // or any exception thrown while routing, ends in the generic message below.
                    val errorResponse = errorConverter.convert(response.errorBody())
                    extendedOnSuccessError(view, context, errorResponse)
                } catch (e: Exception) {
                    val txtMsg = context.getString(2131952567)
                    val snackView = SimpleCustomSnackbar.make(
                        view, txtMsg, -1, null, 2131232258,
                        null, ContextCompat.getColor(context, 2131099695)
                    )
                    snackView?.show()
                }
            }
        }

        /**
         * Same routing as onSuccessError, except that 500 and 404 broadcast PAGE_NOT_FOUND instead
         * of showing a snackbar.
         */
        fun onSuccessServerError(view: View, context: Activity, response: retrofit2.Response<*>) {
            val errorConverter: Converter<ResponseBody, UserResponse> =
                RestClient.getRetrofit(OkHttpClient.Builder())
                    .responseBodyConverter(UserResponse::class.java, arrayOfNulls<Annotation>(0))

            // The 404 broadcast goes out with this activity as the context.
            if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR || response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                Utils().send404Updation(context)
            } else {
                try {
                    val errorResponse = errorConverter.convert(response.errorBody())
                    extendedOnSuccessError(view, context, errorResponse)
                } catch (e: Exception) {
                    val txtMsg = context.getString(2131952567)
                    val snackView = SimpleCustomSnackbar.make(
                        view, txtMsg, -1, null, 2131232258,
                        null, ContextCompat.getColor(context, 2131099695)
                    )
                    snackView?.show()
                }
            }
        }

        /**
         * Routes on the body's status code: 403 shows the message, 401 starts a logout and shows
         * the message, and anything else shows the message.
         */
        fun extendedOnSuccessError(view: View, activity: Activity, response: UserResponse?) {
            when {
                response?.statusCode != null && response?.statusCode == HttpURLConnection.HTTP_FORBIDDEN -> {
                    generateSnackBarMessage(view, activity, response)
                }
                // A null response gets past the first case and throws at the !! here. In
                // onSuccessError and onSuccessServerError that throw lands in their catch, which
                // shows the generic message.
                response!!.statusCode != null && response.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    logoutUser(activity, view, true)
                    snackBarBuilder(activity, "failure", response.message)
                }
                else -> {
                    generateSnackBarMessage(view, activity, response)
                }
            }
        }

        /**
         * Shows the server's message and requires it to be non-null.
         */
        fun generateSnackBarMessage(view: View, activity: Activity, response: UserResponse?) {
            val msg = response?.message!!

            val snackView = SimpleCustomSnackbar.make(
                view, msg, -1, null, 2131232258,
                null, ContextCompat.getColor(activity, 2131099695)
            )
            snackView?.show()
        }

        /**
         * Sets all the decor view flags in one assignment, replacing any set before. showSystemUi
         * undoes this by writing SYSTEM_UI_FLAG_VISIBLE.
         */
        fun hideSystemUI(activity: Activity) {
            // Immersive sticky full screen with hidden navigation and status bars
            activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        }

        fun showSystemUi(activity: Activity) {
            activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_VISIBLE)

        }

        /**
         * Variant of onSuccessError that shows its messages through snackBarBuilder. A missing or
         * unreadable error body falls to the catch and shows the generic message.
         */
        fun onSuccessErrorCustomSnakbar(view: View, context: Activity, response: retrofit2.Response<*>) {
            val errorConverter: Converter<ResponseBody, UserResponse> =
                RestClient.getRetrofit(OkHttpClient.Builder())
                    .responseBodyConverter(UserResponse::class.java, arrayOfNulls<Annotation>(0))

            if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR || response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                snackBarBuilder(context, "failure", response.code().toString() + " " + response.message())

            } else {
                try {
                    // For 403 and for other codes the server message is shown. For 401 a logout
                    // starts as well.
                    val errorResponse = (errorConverter.convert(response.errorBody()!!)) as UserResponse
                    when {

                        errorResponse.statusCode != null && errorResponse.statusCode == HttpURLConnection.HTTP_FORBIDDEN -> {
                            snackBarBuilder(context, "failure", errorResponse.message)
                        }
                        errorResponse.statusCode != null && errorResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            logoutUser(context, view, true)
                            snackBarBuilder(context, "failure", errorResponse.message)
                        }
                        else -> {
                            snackBarBuilder(context, "failure", errorResponse.message)
                        }
                    }
                } catch (e: Exception) {
                    Logger().logError(e)
                    snackBarBuilder(context, "failure", context.getString(2131952567))
                }
            }
        }


        /**
         * Payment errors are read as PaymentDetailsResponse and shown through addToastMessage.
         */
        fun <T> onPaymentErrorCustomSnakbar(view: View, context: Activity, response: retrofit2.Response<T>) {
            val errorConverter: Converter<ResponseBody, PaymentDetailsResponse> =
                RestClient.getRetrofit(OkHttpClient.Builder())
                    .responseBodyConverter(PaymentDetailsResponse::class.java, arrayOfNulls<Annotation>(0))

            if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR || response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                addToastMessage(context, response.code().toString() + " " + response.message(), view)
            } else {
                try {
                    // A null converted body matches neither branch below, so no message is shown.
                    val errorResponse: PaymentDetailsResponse? = errorConverter.convert(response.errorBody()!!)
                    when {

                        // The status is compared directly, so 401 triggers a logout and every
                        // other status only shows the message.
                        errorResponse != null && errorResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            logoutUser(context, view, true)
                            addToastMessage(context, errorResponse.message, view)
                        }
                        errorResponse != null -> {
                            addToastMessage(context, errorResponse.message, view)
                        }
                    }
                } catch (e: Exception) {
                    Logger().logError(e)
                    addToastMessage(context, context.getString(2131952567), view)
                }
            }
        }

        /**
         * Starts the logout flow on the main dispatcher in GlobalScope, so it keeps running after
         * the activity is gone.
         */
        fun logoutUser(context: Activity, view: View, showMsg: Boolean, isSplashScreen: Boolean = false,
                       isLowerPriority: Boolean = false) {
            // The coroutine is launched and this method returns at once, before any network call
            // completes.
            GlobalScope.launch(Dispatchers.Main) {
                hitLogoutApi(context, view, showMsg, isSplashScreen, isLowerPriority)
            }

        }

        /**
         * Unless isLowerPriority is set, a token refresh is tried first. A successful refresh
         * keeps the user signed in and, outside the splash screen, reloads the watch-later data.
         * Otherwise the logged-in user is logged out on the server and the local data is cleared,
         * whether or not that call succeeds.
         */
        suspend fun hitLogoutApi(context: Activity, view: View, showMsg: Boolean, isSplashScreen: Boolean,
                                 isLowerPriority: Boolean) {
            var isRefreshed = false
            // The network and database work runs on the IO dispatcher, and each UI step switches
            // back to Main.
            withContext(Dispatchers.IO) {
                if (!isLowerPriority) {
                    val result = RestClient.refreshTokenApiCall()
                    // Counts as refreshed only when the call succeeded and its payload also
                    // reports success.
                    if (result.resultStatus == ResultStatus.SUCCESS && result.data!!.isSuccess) {
                        isRefreshed = true
                        withContext(Dispatchers.Main) {
                            snackBarBuilder(
                                context as AppCompatActivity, "failure",
                                context.getString(R.string.token_refreshed)
                            )
                        }
                    } else {
                        isRefreshed = false
                    }
                }

                // With isLowerPriority set, no refresh was attempted, so this branch always runs.
                if (!isRefreshed) {
                    if (DatabaseHelper().getLoggedInStatus()) {
                        val result = RestClient.logoutApiCall()

                        // On success, local data is cleared before the message. On failure, the
                        // message comes first. The end state is the same in both cases.
                        if (result.resultStatus == ResultStatus.SUCCESS) {
                            Utils().clearDataAfterLogout(context, null, false)
                            withContext(Dispatchers.Main) {
                                loggedOutToastMessage(context, isLowerPriority, isSplashScreen)
                            }


                        } else {
                            withContext(Dispatchers.Main) {
                                loggedOutToastMessage(context, isLowerPriority, isSplashScreen)
                            }
                            Utils().clearDataAfterLogout(context, null, false)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            snackBarBuilder(
                                context as AppCompatActivity, "failure",
                                context.getString(R.string.already_logged_out)
                            )
                        }
                    }
                } else {
                    // Only reached after a successful refresh. The splash screen skips reloading
                    // the watch-later list.
                    if (!isSplashScreen) {
                        withContext(Dispatchers.Main) {
                            WatchLaterManager.getWatchLaterApiCall(context)
                        }
                    }
                }
            }
        }


        /**
         * A lower-priority logout shows a failure-style message, with separate text for the splash
         * screen. A normal logout shows a success-style message. The context must be an
         * AppCompatActivity.
         */
        fun loggedOutToastMessage(context: Activity, isLowerPriority: Boolean, isSplashScreen: Boolean) {
            if (isLowerPriority) {
                if (isSplashScreen) {
                    snackBarBuilder(
                        context as AppCompatActivity, "failure",
                        context.getString(2131952520)
                    )
                } else {
                    snackBarBuilder(
                        context as AppCompatActivity, "failure",
                        context.getString(2131952759)
                    )
                }
            } else {
                snackBarBuilder(
                    context as AppCompatActivity, "success",
                    context.getString(2131952128)
                )
            }
        }

        /**
         * Evaluates the predicate once, runs exactly one of the two lambdas, and returns that
         * lambda's result.
         */
        fun checkResponse(predicate: () -> Boolean, trueCase: () -> Any?, falseCase: () -> Any?): Any? {
            return if (predicate()) {
                trueCase()
            } else {
                falseCase()
            }

        }
    }
}
