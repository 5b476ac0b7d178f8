/*
 * Base class for the app's screens that turns local broadcasts into overridable hook methods and
 * keeps per-screen locale, orientation and casting-sheet state. onAttach gathers the host
 * activity's listener interfaces and keeps the host in mActivity when it is a BaseActivity, and
 * onCreate and onResume apply the stored app language through that host. onViewCreated creates the
 * casting bottom sheet, records the starting orientation, registers one receiver per broadcast
 * action with LocalBroadcastManager, and posts onFragmentCreated. Each receiver unpacks its intent
 * extras and calls an open hook that subclasses override; most default hooks only log.
 * onDestroyView unregisters every receiver that onViewCreated registered and sends a promo-stop
 * flag that depends on the host type.
 */
package com.caldebex.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.caldebex.R
import com.caldebex.casting.view.BottomSheetCasting
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.interfaces.OnAudioPlayerClicked
import com.caldebex.interfaces.OnClickActionReplaceFragment
import com.caldebex.me.view.categories.OnClickSeeMore
import com.caldebex.player.players.BasePlayerClass
import com.caldebex.shodetailpage.view.DetailPageBaseView
import com.caldebex.studiodetailpage.view.OnClickEmptySeeAll
import com.caldebex.workmanagers.ConnectionLiveData

import java.io.File

/**
 * BaseFragment handles various global application functionalities
 * like Internet availability check, Casting state maintenance
 * and Network connection check
 */

open class BaseFragment : Fragment() {
    /**
     * Set in onAttach by casting the host activity; stays null if the host does not implement
     * OnClickActionReplaceFragment.
     */
    var onClickActionReplaceFragment: OnClickActionReplaceFragment? = null

    /**
     * Built from BaseFragment itself, so subclasses also log under the BaseFragment name.
     */
    private val TAG: String = BaseFragment::class.java.simpleName

    /**
     * These three are assigned in onAttach in this order, after onClickActionReplaceFragment; the
     * first failed cast stops the assignments, so any later ones stay null.
     */
    var onAudioPlayerClickedListener: OnAudioPlayerClicked? = null
    var onClickEmptySeeAllStudioListener: OnClickEmptySeeAll? = null
    var onClickSeeMoreMoviesListener: OnClickSeeMore? = null

    /**
     * Assigned only in onAttach and only when the attaching context is a BaseActivity, and nothing
     * here sets it back to null; the locale calls in onCreate and onResume force it with !!.
     */
    var mActivity: FragmentActivity? = null

    /**
     * Created fresh in each onViewCreated, so openCastConnectionStateBottomSheet must not run
     * before the view exists or this lateinit throws.
     */
    private lateinit var bottomSheetFragment: BottomSheetCasting
    /**
     * Last known orientation, taken from resources in onViewCreated and updated by
     * onConfigurationChanged when the orientation switches between portrait and landscape.
     */
    private var defaultOrientationConfiguration: Int = Configuration.ORIENTATION_PORTRAIT

    /**
     * The lazy initializer runs once, on first access; if context is null at that moment the null
     * is kept, and checkNetworkConnection then observes nothing for this fragment's lifetime.
     */
    private val networkConnection: ConnectionLiveData? by lazy {
        context?.let { ConnectionLiveData(it) }
    }

    /**
     * Receiving the called back from manual user login functionality
     */
    private val onLoginSuccess: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // An intent carrying "internet_handling" is treated only as a connectivity signal:
            // onInternetAvailable runs and the login branch, with its API calls, is skipped.
            if (intent.hasExtra("internet_handling")) {
                onInternetAvailable()
            } else {
                Log.e("Logging_function2", "toString()")

                // The used-device API is hit only for a logged-in status on a device that
                // DashboardBaseView does not mark as frequent; a missing status extra counts as
                // false.
                if (intent.getBooleanExtra("is_logged_in_status", false) && !DashboardBaseView.isFrequentDevice) {
                    Utils().hitUsedDeviceAPi()
                }
                Log.e("Logging_function3",intent.getBooleanExtra("is_logged_in_status", false).toString())
                // The hook runs for both true and false status, so its API calls happen even when
                // the login flag is false.
                onUserLoginSucceed(intent.getBooleanExtra("is_logged_in_status", false))
            }
        }
    }

    private val onPinSetRedirection: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
                   // The extra may be missing, in which case the hook receives null, which its
                   // nullable parameter allows.
                   onPinSetRedirection(intent.getStringExtra("redirection_pin"))

            }
        }


    private val onMultiImageUpdated: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // The intent carries a server URL or a local file: with "image_url" the URL goes
            // through and filePath keeps its default null; otherwise the URL is passed as empty
            // and the file is read from "image_file".
            if (intent.hasExtra("image_url")) {
                onMutiProfileImageUpdated(
                    intent.getIntExtra("image_type", 0),
                    intent.getStringExtra("image_url")
                )
            } else {
                // The "image_file" extra is cast straight to File, so an intent without either
                // "image_url" or a serialized File fails in this cast.
                onMutiProfileImageUpdated(
                    intent.getIntExtra("image_type", 0),
                    "",
                    intent.getSerializableExtra("image_file") as File
                )
            }
        }
    }

    /**
     * Receiving the called back from change in video player api states
     */
    private val onCastingPlayerPlayBackState: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // -1 reaches the hook when the state extra is missing, so overrides can tell an absent
            // value from a real state.
            val castingPlayerStateValue: Int =
                intent.getIntExtra("casting_player_state_value", -1)
            onCastingPlayerPlayBackState(castingPlayerStateValue)
        }
    }

    /**
     * Receiving the called back from casting meta data updates
     */
    private val onCastingMediaUpdated: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            onMetaDataUpdated()
        }
    }

    /**
     * Receiving the called back from casting connection status changes
     */
    private val onCastingConnectionState: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // As with the playback state, a missing extra is delivered as -1.
            val castingConnectionStateValue: Int =
                intent.getIntExtra("casting_connection_state_value", -1)
            onCastingConnectionState(castingConnectionStateValue)
        }
    }

    /**
     * Receiving the called back from watch later changes
     */
    private val onWatchLaterUpdated: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            onWatchLaterUpdated()
        }
    }

    /**
     * Receiving the called back from flicks changes
     */
    private val onFlicksUpdated: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            onFlicksUpdated()
        }
    }

    /**
     * Receiving the called back from user payment status changes
     */
    private val onPaymentApiUpdated: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            onPaymentApiUpdated()
        }
    }

    /**
     * Receiving the called back when a page redirection is required
     */
    private val onPageRedirectionRequired: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            onPageRedirectionRequired()
        }
    }

    /**
     * Receiving the called back from user profile changes
     */
    private val onProfileUpdated: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            onProfileUpdated()
        }
    }

    /**
     *Receiving the called back from multi profile changes in api
     */
    private val onMultiProfileList: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            onMultiProfileList()
        }
    }

    /**
     *Receiving the called back from multi profile changes in api
     */
    private val onMultiProfileAdded: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            onMultiProfileAdded()
        }
    }

    /**
     * Receiving the called back from notification changes
     */
    private val onNotificationUpdated: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            onNotificationUpdated()
        }
    }

    /**
     *  REQUESTS FOR REFRESHING HOME PAGE
     */
    private val onRequestHomePageRefresh: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // The home-page refresh request is routed to castingRefreshRequired, whose default
            // only logs.
            castingRefreshRequired()
        }
    }

    /**
     *  REQUESTS FOR VIDEO RESUME POSITION
     */
    private val onWatchResumeUpdated: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // A missing VIDEO_ID becomes an empty string, which the check below treats as "no
            // video" and drops.
            val resumeVodId: String = intent.getStringExtra("VIDEO_ID") ?: ""
            val watchedDuration: Long = intent.getLongExtra("watched_duration", 0)
            // Only a non-empty id is forwarded; a missing "watched_duration" is passed as 0, so
            // the hook cannot tell zero progress from an absent value.
            if (!TextUtils.isEmpty(resumeVodId)) onVideoWatchResumeUpdated(
                resumeVodId,
                watchedDuration
            )
        }
    }

    /**
     * Receiving the called back from amount burned api changes
     */
    private val onAmountBurnedApiUpdated: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            onAmountBurnedApiUpdated()
        }
    }

    /**
     *  REQUESTS FOR OPENING EPISODE SCREEN
     */
    private val onEpisodeValueReceived: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // A null season id is dropped instead of forwarded, which keeps the hook's parameter
            // non-null.
            val seasonId: String? = intent.getStringExtra("SEASON_KEY")
            if (seasonId != null) onEpisodeValueUpdated(seasonId)
        }
    }

    /**
     *  REQUEST FOR SHOWING THE CHECKOUT SCREEN
     */
    private val onRequestShowCheckOutScreen: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            onRequestShowCheckOutScreen()
        }
    }

    /**
     * REQUEST UPDATE PROFILE PICTURE
     */
    private val onUpdateProfilePicture: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            onUpdateProfilePicture()
        }
    }

    /**
     *  REQUEST FOR OPENING LOGIN BOTTOM SHEET
     */
    private val showLoginOptionBottomSheet: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            showLoginOptionBottomSheet()
        }
    }

    /**
     *  REQUEST TO PAUSE AND AUTO PLAY
     */
    private val onPauseToAutoPlay: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            onPauseToAutoPlay()
        }
    }

    /**
     *  REQUEST TO UPDATE LIKE COUNT
     */
    private val onUpdateGudsCount: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            onUpdateGudsCount()
        }
    }

    /**
     * REQUEST FOR ALL PROMOS TITLE REDIRECTION
     */
    private val onAllPromosRedirection: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // A missing "redirection_position" is still forwarded, as -1, so overrides must handle
            // that value.
            onAllPromosTitleRedirection(
                intent.getIntExtra(
                    "redirection_position",
                    -1
                )
            )
        }
    }

    /**
     * UPDATE ALL PROMOS TAB WATCHED DURATION
     */
    private val onUpdateAllPromosWatchedDuration: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // A missing "promo_watched_duration" is forwarded as 0.
            onUpdateAllPromosWatchedDuration(intent.getLongExtra("promo_watched_duration",0))
        }
    }

    private val openRatingBottomSheet: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // The rating sheet opens only when "master_detail_id" is present.
            val masterDtailId = intent.getStringExtra("master_detail_id")
            if(masterDtailId != null)
            openRatingBottomSheet(masterDtailId)
        }
    }

    private val commonBottomSheetConfirmation: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val position = intent.getStringExtra("POSITION")
            // Without "POSITION", or from a sheet of a type this screen does not open, the confirmation is not forwarded.
            if(position != null && intent.getStringExtra("TYPE") in commonBottomSheetTypes)
               commonBottomSheetConfirmation(position)
        }
    }

    private val updateLanguageSettings:BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            updateLanguageSettings()
        }
    }

    private val onAudioPlayBackStateUpdated: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // A missing Constants.IS_PLAYING extra arrives at playerCheck as 0.
            val isPlaying = intent.getIntExtra(Constants.IS_PLAYING,0)
            playerCheck(isPlaying)
        }
    }
    private val updateCouponAmount: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // updateCouponAmount runs only when both "coupon_amount" and "coupon_text" are
            // present; "coupon_deducted_amount" defaults to 0. Example: amount and text set with
            // no deduction extra gives updateCouponAmount(amount, text, 0).
            val couponAmount = intent.getStringExtra("coupon_amount")
            if(couponAmount!= null) {
                val couponText = intent.getStringExtra("coupon_text")
                if (couponText != null)
                updateCouponAmount(
                    couponAmount,
                    couponText,
                    intent.getIntExtra("coupon_deducted_amount",0))
            }
        }
    }

    /**
     * Hook for the audio playback broadcast; isPlaying is the raw int from the intent, and the
     * default only logs.
     */
    open fun playerCheck(isPlaying: Int) {
        Logger().logInfo("playerCheck")
    }


    /**
     * The locale is applied here and again in onResume, so returning to the screen picks up a
     * language changed elsewhere.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reloads the stored language into DashboardBaseView before changeLocale reads
        // DashboardBaseView.language.
        DashboardBaseView.loadLocale()
        // The changeLocale call below forces both the activity's application context and mActivity
        // with !!, so onCreate throws if the host activity is missing or was not a BaseActivity at
        // attach time.
        val utils = Utils()
        // Language Change

        utils.changeLocale(DashboardBaseView.language, activity?.applicationContext!!,mActivity!!)
        // This is a process-wide AppCompat setting that lets vector drawables load from resources
        // through AppCompat; each fragment creation sets it again.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*
        Bottom Sheet Connecting Casting Dialog declaration
         */
        bottomSheetFragment = BottomSheetCasting()
        // With R.id.fragment_container holding a detail page, no promo-stop call is made here; for
        // any other fragment in that container, or none, false is sent.
        val findFragmentById = mActivity?.supportFragmentManager?.findFragmentById(R.id.fragment_container) // Get the currently added fragment

        if (findFragmentById !is DetailPageBaseView) {
            Utils().sendPromoStopListener(mActivity,false)
        }
        // Baseline for onConfigurationChanged, which compares later orientations against it.
        defaultOrientationConfiguration = resources.configuration.orientation
        // Gives the root view an opaque background so stacked fragments in the same container do
        // not show through.
        this.view?.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.shadow_color))
        // A clickable, focusable root consumes touches, so taps on empty areas of this screen do
        // not reach views underneath it.
        this.view?.isClickable = true
        this.view?.isFocusable = true
        // Every receiver registered from here to the end of the method is removed again in
        // onDestroyView, so adding a receiver means adding its unregister call there too.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onLoginSuccess,
            IntentFilter(Constants.KEY_LOGIN_SUCCESS)
        )

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                onPinSetRedirection,
                IntentFilter(Constants.KEY_PIN_SET)
            )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onAmountBurnedApiUpdated,
            IntentFilter(Constants.UPDATE_COIN_BURN)
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onAudioPlayBackStateUpdated,
            IntentFilter(Constants.AUDIO_PLAY_BACK_STAE)
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onEpisodeValueReceived,
            IntentFilter(Constants.KEY_SEASON_ID)
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onRequestShowCheckOutScreen,
            IntentFilter(Constants.KEY_SHOW_CHECKOUT)
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onFlicksUpdated,
            IntentFilter(Constants.KEY_FLICK_DATA)
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onMultiImageUpdated,
            IntentFilter(Constants.MULTI_PROFILE_IMAGE_UPDATED)
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onWatchLaterUpdated,
            IntentFilter(Constants.WATCH_LATER_UPDATED)
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onPaymentApiUpdated,
            IntentFilter(Constants.UPDATE_PAYMENT)
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onPageRedirectionRequired,
            IntentFilter(Constants.SUBSCIPTION_PAYMENT)
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onProfileUpdated,
            IntentFilter(Constants.PROFILE_UPDATE)
        )
        // The casting receivers use plain string actions rather than Constants, so senders must
        // use these exact strings.
        LocalBroadcastManager.getInstance(
            requireContext()
        )
            .registerReceiver(onCastingPlayerPlayBackState, IntentFilter("casting_player_state"))
        LocalBroadcastManager.getInstance(
            requireContext()
        ).registerReceiver(onCastingMediaUpdated, IntentFilter("META_DATA_UPDATED"))
        LocalBroadcastManager.getInstance(
            requireContext()
        )
            .registerReceiver(onCastingConnectionState, IntentFilter("casting_connection_state"))
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onMultiProfileList,
            IntentFilter(Constants.ON_MULTI_PROFILE_LIST)
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onMultiProfileAdded,
            IntentFilter(Constants.MULTI_PROFILE_ADD)
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onNotificationUpdated,
            IntentFilter(Constants.KEY_NOTIFICATION)
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onRequestHomePageRefresh,
            IntentFilter("")
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onWatchResumeUpdated,
            IntentFilter("Video_resume_update")
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onUpdateProfilePicture,
            IntentFilter(Constants.PROFILE_PICTURE_UPDATE)
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onPauseToAutoPlay,
            IntentFilter(Constants.AUTO_PLAY_PROMO)
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onUpdateGudsCount,
            IntentFilter(Constants.UPDATE_GUDS_COUNT)
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onAllPromosRedirection,
            IntentFilter(Constants.ALL_PROMOS_TITLE_REDIRECTION)
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            onUpdateAllPromosWatchedDuration,
            IntentFilter(Constants.ALL_PROMOS_WATCHED_DURATION)
        )
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                showLoginOptionBottomSheet,
                IntentFilter(Constants.SHOW_LOGIN_OPTION)
            )
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                openRatingBottomSheet,
                IntentFilter(Constants.OPEN_RATING_DIALOG)
            )
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                commonBottomSheetConfirmation,
                IntentFilter("COMMON_BOTTOM_SHEET_CONFIRMATION")
            )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            updateLanguageSettings,
            IntentFilter("LANGUAGE_UPDATE")
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                updateCouponAmount,
                IntentFilter("COUPONAMOUNT")
            )
        // Registration happens on each view creation; because onDestroyView unregisters, a
        // fragment that goes back and forth keeps one registration per receiver.
        Logger().logInfo(TAG, "On view created")

        // onFragmentCreated runs 250 ms after view setup on the main thread, not inside
        // onViewCreated, if the fragment is still attached then. Its return value is not used.
        Handler(Looper.getMainLooper()).postDelayed({ if (isAdded && view != null) onFragmentCreated() }, 250)
    }

    /**
     * super runs before unregistering; requireContext still works here because the fragment stays
     * attached during onDestroyView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(onLoginSuccess)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(onMultiImageUpdated)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(onWatchLaterUpdated)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(onFlicksUpdated)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(onPaymentApiUpdated)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(onPageRedirectionRequired)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(onPinSetRedirection)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(onProfileUpdated)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(onMultiProfileList)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(onMultiProfileAdded)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(onCastingPlayerPlayBackState)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(onCastingMediaUpdated)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(onCastingConnectionState)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(onNotificationUpdated)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(onRequestHomePageRefresh)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(onWatchResumeUpdated)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(onAmountBurnedApiUpdated)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(onAudioPlayBackStateUpdated)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(onEpisodeValueReceived)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(onRequestShowCheckOutScreen)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(onUpdateProfilePicture)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(onPauseToAutoPlay)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(onUpdateGudsCount)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(onAllPromosRedirection)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(
            onUpdateAllPromosWatchedDuration
        )
        /*
        Promo stop flag is true only when the host activity is not a player
         */
        if(mActivity!=null && mActivity is BasePlayerClass) {
            // A null mActivity also sends false, so true is sent only for a non-null host that is
            // not a BasePlayerClass.
            Utils().sendPromoStopListener(mActivity, false)
        }else if (mActivity != null) {
            Utils().sendPromoStopListener(mActivity, true)
        }else {
            Utils().sendPromoStopListener(mActivity,false)
        }
        // These five receivers are removed after the promo-stop call; the order among unregister
        // calls does not matter, only that each registered receiver is removed.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(showLoginOptionBottomSheet)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(openRatingBottomSheet)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(commonBottomSheetConfirmation)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(updateLanguageSettings)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(updateCouponAmount)

        Logger().logInfo(TAG, "On view destroyed")
    }

    /**
     * Runs before onCreate, so mActivity is set by the time the locale code there reads it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The casts run in order, and a ClassCastException from any of them is caught and logged,
        // so the fragment still attaches when the host lacks some interfaces.
        try {
            onClickActionReplaceFragment = activity as OnClickActionReplaceFragment
            onAudioPlayerClickedListener = activity as OnAudioPlayerClicked
            onClickEmptySeeAllStudioListener = activity as OnClickEmptySeeAll
            onClickSeeMoreMoviesListener = activity as OnClickSeeMore
        } catch (e: Exception) {
            Logger().logError(e)
        }
        // Only a BaseActivity host is kept in mActivity; any other host leaves it null.
        if (context is BaseActivity) {
            mActivity = context
        }
    }

    /**
     * Hook run from the delayed post in onViewCreated; the true it returns is ignored.
     */
    open fun onFragmentCreated(): Boolean {
        Logger().logInfo("ON fragment created")
        return true
    }

    /**
     * An orientation change only updates defaultOrientationConfiguration.
     *
     * Otherwise, a change to day or night mode triggers themeUpdate().
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger().logInfo("ON-CONFIGURATION-CHANGED-FRAGMENT")
        // Compared with defaultOrientationConfiguration in the first branch below.
        val newOrientationConfiguration: Int = newConfig.orientation
        // Masking keeps only the night bits of uiMode, leaving UI_MODE_NIGHT_NO, UI_MODE_NIGHT_YES
        // or UI_MODE_NIGHT_UNDEFINED.
        val newUiMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Branches are checked in order and only one runs: a real orientation switch wins, so a
        // change that flips both orientation and night mode only updates the orientation. Example:
        // stored portrait, new landscape in night mode gives the new orientation stored and no
        // themeUpdate call.
        when {
            // Orientations other than portrait or landscape, such as undefined, never replace the
            // stored value and fall through to the night-mode checks.
            defaultOrientationConfiguration != newOrientationConfiguration && (newOrientationConfiguration == Configuration.ORIENTATION_LANDSCAPE || newOrientationConfiguration == Configuration.ORIENTATION_PORTRAIT) -> {
                defaultOrientationConfiguration = newOrientationConfiguration
            }
            // Either defined night value calls themeUpdate, even if night mode did not actually
            // change; UI_MODE_NIGHT_UNDEFINED does nothing.
            newUiMode == Configuration.UI_MODE_NIGHT_NO -> {
                themeUpdate()
            }
            newUiMode == Configuration.UI_MODE_NIGHT_YES -> {
                themeUpdate()
            }
        }
    }

    /**
     * onThemeUpdated runs only on platform versions below Constants.TARGET_VERSION; on newer
     * versions a theme change produces no hook call.
     */
    fun themeUpdate() {
        if (Build.VERSION.SDK_INT < Constants.TARGET_VERSION) {
            onThemeUpdated()
        }
    }

    /**
     * Called for the home-page refresh broadcast; the default only logs.
     */
    open fun castingRefreshRequired() {
        Logger().logInfo("On request to refresh home page")
    }

    /**
     * Each call adds another observer tied to this fragment's lifecycle, so calling it twice makes
     * both hooks fire twice for each change.
     */
    fun checkNetworkConnection() {
        // A false value calls onNetworkUnavailable and a true value calls onNetworkAvailable;
        // LiveData delivers only while the fragment is at least started.
        networkConnection?.observe(this) { isConnected ->
            if (!isConnected) onNetworkUnavailable() else onNetworkAvailable()
        }
    }

    fun openCastConnectionStateBottomSheet() {
        // NOT ALLOWING MULTIPLE INSTANCES OF DIALOG WHILE CONNECTING OR DISCONNECTING
        if (BottomSheetCasting.isBottomSheetVisible) return
        // The shared static flag is set before show, so a second call in the meantime, from this
        // or any other fragment, returns early at the check above.
        BottomSheetCasting.isBottomSheetVisible = true
        // Uses the host activity's fragment manager, so the sheet is shown above the whole
        // activity rather than inside this fragment.
        val fragmentManager = activity?.supportFragmentManager
        // With no host activity, nothing is shown, but the flag above is still set.
        fragmentManager?.let { bottomSheetFragment.show(it, "BottomSheetConnectingCasting") }
    }

    /**
     * Called from the network LiveData observer; empty by default.
     */
    open fun onNetworkAvailable() {

    }

    /**
     * Hook for the Constants.UPDATE_COIN_BURN broadcast; the default only logs.
     */
    open fun onAmountBurnedApiUpdated(){
        Logger().logInfo("On amount burned Api updated")
    }
    /**
     * Called when the observed connection value is false; empty by default.
     */
    open fun onNetworkUnavailable() {

    }

    /**
     * state is -1 when the broadcast carried no state value.
     */
    open fun onCastingPlayerPlayBackState(state: Int) {

    }

    open fun onMetaDataUpdated() {

    }

    /**
     * state is -1 when the broadcast carried no connection value.
     */
    open fun onCastingConnectionState(state: Int) {

    }

    /**
     * Receives only non-empty video ids; duration may be 0 when the extra was missing.
     */
    open fun onVideoWatchResumeUpdated(videoId: String, duration: Long) {

    }

    /**
     * Subclasses that override this and skip super also skip the notification, coin balance, bonus
     * plan and tag calls below.
     */
    open fun onUserLoginSucceed(isUserLoggedIn: Boolean) {
        // The success message shows only for a true login status.
        if (isUserLoggedIn) snackBarBuilder(
            requireContext(), "success",
            "Good! You have logged in successfully"
        )
        // These API calls and the tag send run whether the login status is true or false.
        Utils().getUnreadNotificationCount()
        Utils().hitCoinBalanceApiRequest()

        Utils().hitBonusBasePlanAPi()
        sendTagToOneSignalAfterLogin()
    }

    /**
     * Reached only through themeUpdate, and only on platform versions below
     * Constants.TARGET_VERSION.
     */
    open fun onThemeUpdated() {
        Logger().logInfo("ON THEME UPDATED")
    }

    /**
     * Callers pass either a server URL with no file, or an empty URL with a file, as the receiver
     * above shows.
     */
    open fun onMutiProfileImageUpdated(
        imageType: Int,
        serverImageUrl: String? = "", filePath: File? = null
    ) {
        Logger().logInfo("ON THEME UPDATED")
    }

    /**
     * Called when a login broadcast carries "internet_handling"; the receiver ignores the returned
     * value.
     */
    open fun onInternetAvailable(): Boolean {
        Logger().logInfo("ON INTERENT CONNECTED")
        return true
    }

    /**
     * REQUEST FOR OPENING EPISODE SCREEN
     */
    open fun onEpisodeValueUpdated(seasonId: String) {
        Logger().logInfo("On value updated")
    }

    /**
     * REQUEST FOR SHOWING THE CHECKOUT SCREEN
     */
    open fun onRequestShowCheckOutScreen() {
        Logger().logInfo("On reqest show check out scree")
    }

    /**
     * REQUEST FOR UPDATING THE PROFILE PICTURE
     */
    open fun onUpdateProfilePicture() {
        Logger().logInfo("On profile updated")
    }

    /**
     * REQUEST FOR PAUSE AND AUTO PLAY
     */
    open fun onPauseToAutoPlay() {
        Logger().logInfo("On on pause to auto play")
    }

    /**
     * REQUEST FOR UPDATING LIKE COUNT
     */
    open fun onUpdateGudsCount() {
        Logger().logInfo("On like count updated")
    }

    /**
     * REQUEST FOR ALL PROMOS TITLE REDIRECTION
     */
    open fun onAllPromosTitleRedirection(redirectionPosition: Int) {
        Logger().logInfo("On title redirection")
    }

    /**
     * The default "" applies only to direct calls; the receiver passes the raw extra, which may be
     * null.
     */
    open fun onPinSetRedirection(value: String? = "") {
        Logger().logInfo("On title redirection")
    }
    /**
     * REQUEST FOR UPDATING ALL PROMO WATCHED DURATION
     */
    open fun onUpdateAllPromosWatchedDuration(watchedDuration:Long) {
        Logger().logInfo("onUpdateAllPromosWatchedDuration")
    }
    /**
     * The Boolean returns of this and the next two hooks are ignored by their receivers.
     */
    open fun onWatchLaterUpdated(): Boolean {
        Logger().logInfo("ON watch later updated")
        return true
    }

    open fun onFlicksUpdated(): Boolean {
        Logger().logInfo("ON flicks updated")
        return true
    }

    open fun onPaymentApiUpdated(): Boolean {
        Logger().logInfo("On Payment Api updated")
        return true
    }

    /**
     * Bound to the Constants.SUBSCIPTION_PAYMENT action in onViewCreated.
     */
    open fun onPageRedirectionRequired() {
        Logger().logInfo("On Payment Api updated")
    }

    open fun onProfileUpdated() {
        Logger().logInfo("On Profile Api updated")
    }

    open fun onMultiProfileList() {
        Logger().logInfo("On Profile Api List")
    }

    open fun onMultiProfileAdded() {
        Logger().logInfo("On Multi Profile Api updated")
    }

    open fun onNotificationUpdated() {
        Logger().logInfo("On Notification Api updated")
    }

    open fun showLoginOptionBottomSheet(){
        Logger().logInfo("On onShowLoginBottomSheet Api updated")
    }

    /**
     * id is always non-null here because the receiver drops intents without "master_detail_id".
     */
    open fun openRatingBottomSheet(id:String){
        Logger().logInfo("openRatingBottomSheet")
    }

    /** The confirmation sheet types (CommonDialogBottomSheet / RemoveDialogBottomSheet) this screen acts on. */
    open val commonBottomSheetTypes: List<String> = emptyList()

    /**
     * Receives a confirmation only when its TYPE is in commonBottomSheetTypes; with the default
     * empty list, no confirmation reaches this hook.
     */
    open fun commonBottomSheetConfirmation(position:String){
        Logger().logInfo("commonBottomSheetConfirmation")
    }

    /**
     * Hook for the "LANGUAGE_UPDATE" broadcast; the default only logs and does not reapply the
     * locale.
     */
    open fun updateLanguageSettings(){
        Logger().logInfo("updateLanguageSettings")
    }


    /**
     * Applies the locale before super.onResume, so the stored language is in place before the
     * resume callbacks run; it has the same !! requirements on the host as onCreate.
     */
    override fun onResume(){
        Log.e("OnremeFragment","onredume")
        // Reloads the stored language on every resume, so a language changed on another screen is
        // read again here.
        DashboardBaseView.loadLocale()
        val utils = Utils()
        // Language Change

        utils.changeLocale(DashboardBaseView.language, activity?.applicationContext!!,mActivity!!)
        super.onResume()
    }


    /**
     * Called at the end of onUserLoginSucceed after the login-related API requests.
     */
    fun sendTagToOneSignalAfterLogin() {
        /*
        Sending tags to one signal
         */
        Utils().sendExtendedOneSignalTag()
    }

    /**
     * Both strings are non-null here because the receiver requires both extras;
     * couponDeductedAmount defaults to 0.
     */
    open fun updateCouponAmount(couponAmount: String, couponText: String, couponDeductedAmount: Int){
        Logger().logInfo("updateCouponAmount")
    }


}
