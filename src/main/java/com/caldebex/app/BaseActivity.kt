/*
 * An open base activity that routes app-wide local broadcasts to overridable hook methods, manages
 * a Cast session and pushes media to it, and applies shared window theme and locale settings. In
 * onCreate it registers one receiver per action; each receiver reads its intent extras and calls a
 * matching open method, which subclasses override (most defaults only log or do nothing), and
 * onDestroy unregisters every one of them. The Cast listener is attached in onResume and removed
 * in onPause, and mCastSession is updated from onResume and onSessionStarted. To cast, a caller
 * first stores media details with setUriForChromeCast and then calls loadRemoteMedia, which builds
 * the load request through buildMediaInfo. onCreate also starts an asynchronous configuration
 * request whose feature flags are written into AppController for later reads.
 */
package com.caldebex.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.caldebex.R
import com.caldebex.app.Constants.DISMISS_RATING_DIALOG
import com.caldebex.app.Constants.KEY_IS_COUNT
import com.caldebex.app.Constants.KEY_IS_RECONNECTED
import com.caldebex.app.Constants.KEY_LOGIN_SUCCESS
import com.caldebex.app.Constants.KEY_SOCKET_CONNECT
import com.caldebex.app.Constants.KEY_SOCKET_COUNT
import com.caldebex.app.Constants.KEY_URI_DATA
import com.caldebex.app.Constants.ON_MULTI_PROFILE_EDITED
import com.caldebex.app.Constants.ON_MULTI_PROFILE_SELECTION
import com.caldebex.app.Constants.OPEN_PAYMENT_BOTTOMSHEET
import com.caldebex.app.Constants.PAGE_NOT_FOUND
import com.caldebex.app.Constants.PROFILE_UPDATE
import com.caldebex.app.Constants.UPDATE_COIN_BURN
import com.caldebex.app.Constants.UPDATE_PAYMENT
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.extentions.snackBarBuilder
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.workmanagers.ConnectionLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class BaseActivity : AppCompatActivity(), SessionManagerListener<CastSession> {
    var isActivityFromPlayer: Boolean = false
    var playbackState: Int? = -1

    var isCastInitated: Boolean? = true
    var playState: Int? = 0
    var state : String = ""
    var deviceName : String = ""

    val networkConnection: ConnectionLiveData by lazy {
        ConnectionLiveData(application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets vector drawables be resolved from resource references on older platform versions,
        // for every activity built on this base.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // rtlSupportStatus is a nullable Boolean, so only an explicit false forces left-to-right;
        // null keeps the default direction. getBundleConfiguration runs later and answers
        // asynchronously, so this check sees the value stored by an earlier response, or null if
        // none has arrived yet.
        if(AppController.rtlSupportStatus==false){
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        // Each receiver registered here has a matching unregisterReceiver in onDestroy, so hooks
        // can fire at any point from creation to destruction, including while the activity is
        // paused or stopped. A new receiver added here needs a matching line there.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, IntentFilter(KEY_LOGIN_SUCCESS))
        LocalBroadcastManager.getInstance(this).registerReceiver(onCastingPlayerPlayBackState, IntentFilter(
            "casting_player_state"))
        LocalBroadcastManager.getInstance(this).registerReceiver(onCastingMediaUpdated, IntentFilter(
            "META_DATA_UPDATED"))
        LocalBroadcastManager.getInstance(this).registerReceiver(onCastingConnectionState, IntentFilter(
            "casting_connection_state"))
        LocalBroadcastManager.getInstance(this).registerReceiver(mSharedMediaUri, IntentFilter(KEY_URI_DATA))
        LocalBroadcastManager.getInstance(this).registerReceiver(onAmountBurnedApiUpdated, IntentFilter(
            UPDATE_COIN_BURN))
        LocalBroadcastManager.getInstance(this).registerReceiver(onMultiLoginSelection, IntentFilter(
            ON_MULTI_PROFILE_SELECTION))
        LocalBroadcastManager.getInstance(this).registerReceiver(onMultiProfileEdited, IntentFilter(
            ON_MULTI_PROFILE_EDITED))
        LocalBroadcastManager.getInstance(this).registerReceiver(onPaymentApiUpdated, IntentFilter(
            UPDATE_PAYMENT))
        LocalBroadcastManager.getInstance(this).registerReceiver(displayPageNotFound, IntentFilter(
            PAGE_NOT_FOUND))
        LocalBroadcastManager.getInstance(this).registerReceiver(onProfileUpdated, IntentFilter(
            PROFILE_UPDATE))
        LocalBroadcastManager.getInstance(this).registerReceiver(onDismissRatingBottomSheet, IntentFilter(
            DISMISS_RATING_DIALOG
        ))

        LocalBroadcastManager.getInstance(this).registerReceiver(openPaymentBottomSheet, IntentFilter(
            OPEN_PAYMENT_BOTTOMSHEET
        ))

        LocalBroadcastManager.getInstance(this).registerReceiver(logoutUser, IntentFilter(
            "LOGOUT_USER"
        ))

        LocalBroadcastManager.getInstance(this).registerReceiver(onPIPStatusUpdate, IntentFilter(
            "app_created"
        ))

        LocalBroadcastManager.getInstance(this).registerReceiver(onSocketConnected, IntentFilter(
            KEY_SOCKET_CONNECT))
        LocalBroadcastManager.getInstance(this).registerReceiver(onSocketCount, IntentFilter(
            KEY_SOCKET_COUNT))

        LocalBroadcastManager.getInstance(this).registerReceiver(onUpdateSubTitleTrack, IntentFilter(
            "UPDATE_SUB_TITLE_TRACK"))

        LocalBroadcastManager.getInstance(this).registerReceiver(onUpdateAudioTrack, IntentFilter(
            "KEY_UPDATE_AUDIO_TRACK"))

        // Runs before the theme and configuration calls; onUserLoginSucceed sends the same tag
        // again after login.
        this.sendTagToOneSignal()

        updateThemeSystemBar()

        getBundleConfiguration()
    }
    override fun onResume() {
        // Runs before super.onResume, which is called last on every path through this method.
        Utils().updatePIPStatus(this)
        updateThemeSystemBar()
        loadLocale()
        val utils = Utils()
        utils.changeLocale(language,applicationContext,this)
        Log.e("locale","localeChange")
        // If getSharedInstance throws, the error is logged and mCastContext stays uninitialized.
        // The inner catch only runs if logging itself fails; it then finishes resume early.
        try {
            mCastContext = CastContext.getSharedInstance(this)
        } catch (e: Exception) {
            try {
                Logger().logError(e)
            } catch (ex: Exception) {
                Logger().logError(ex)
                super.onResume()
                return
            }
        }
        // If the earlier lookup failed, this block fails too and is only logged. The listener is
        // added only when mCastContext was set, which is why onPause checks isInitialized before
        // removing it.
        try {
            mSessionManager = CastContext.getSharedInstance(this).sessionManager
            mCastSession = if(mSessionManager!=null) mSessionManager!!.currentCastSession else null
            mCastContext.sessionManager.addSessionManagerListener(this, CastSession::class.java)
        } catch (e: Exception) {
            Logger().logError(e)
        }

        super.onResume()
    }

    override fun onPause() {
        // Removing the listener here keeps Cast session callbacks limited to the foreground
        // activity. The isInitialized guard covers an onResume where CastContext could not be
        // obtained.
        super.onPause()
        if (::mCastContext.isInitialized) {
            mCastContext.sessionManager.removeSessionManagerListener(this, CastSession::class.java)
        }
    }

    /**
     * Called from both onCreate and onResume, so each return to the activity paints both system
     * bars dark again.
     */
    fun updateThemeSystemBar(){
        window.statusBarColor = ContextCompat.getColor(this, R.color.black_background)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.black_background)

        // Clear the light status bar and light navigation bar flags
        val currentFlags = this.window.decorView.systemUiVisibility
        // ANDing with the inverted mask clears only the two light-bar bits and keeps every other
        // flag. For example, 0x2014 (light status bar 0x2000, light navigation bar 0x10,
        // fullscreen 0x4) becomes 0x0004.
        this.window.decorView.systemUiVisibility = currentFlags and
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR).inv()
    }

    /**
     * The snackbar appears only when isStatus is true. Tagging and the coin-balance and bonus-plan
     * requests run either way.
     */
    open fun onUserLoginSucceed(isStatus: Boolean) {
        if (isStatus) {
                snackBarBuilder(this, "success", "Good! You have logged in successfully")
        }

        this.sendTagToOneSignal()
        Utils().hitCoinBalanceApiRequest()
        Utils().hitBonusBasePlanAPi()
    }

    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // The flag lives in the companion object, so setting it here is seen by every activity
            // built on this base.
            isDialogClose = true
            val isStatus = intent.getBooleanExtra("is_logged_in_status", false)
            onUserLoginSucceed(isStatus)
        }
    }

    private val onSocketConnected = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val isReconnected = intent.getBooleanExtra(KEY_IS_RECONNECTED, false)
            onSocketConnected(isReconnected)
        }
    }

    private val onSocketCount = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val jsonMessage = intent.getStringExtra(KEY_IS_COUNT)
            onSocketCount(jsonMessage)
        }
    }

    /**
     * Empty hook for subclasses; a negative position comes through when the sender leaves out
     * SELECTED_POSITION.
     */
    open fun onUpdateSubTitleTrack(position: Int, videoCode: String?, isTrackDisabled: Boolean) {

    }

    private val onUpdateSubTitleTrack = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Defaults to -1 here but to 0 in the audio receiver, so a missing position reads
            // differently for the two track types.
            val selectedPosition = intent.getIntExtra("SELECTED_POSITION", -1)
            val videoCode = intent.getStringExtra("video_code")
            // The subtitle receiver reads the disabled flag from the same KEY_AUDIO_TRACK_DISABLE
            // extra as the audio receiver.
            val isTrackDisabled = intent.getBooleanExtra("KEY_AUDIO_TRACK_DISABLE", false)
            onUpdateSubTitleTrack(selectedPosition,videoCode,isTrackDisabled)
        }
    }

    open fun onUpdateAudioTrack(position: Int, videoCode: String?, isTrackDisabled: Boolean, defaultAudioTrack: String?) {

    }

    private val onUpdateAudioTrack = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // With no SELECTED_POSITION extra the audio hook gets position 0, not -1.
            val selectedPosition = intent.getIntExtra("SELECTED_POSITION", 0)
            val videoCode = intent.getStringExtra("video_code")
            val defaultAudioTrack = intent.getStringExtra("KEY_AUDIO_TRACK_DEFAULT_LANG")
            val isTrackDisabled = intent.getBooleanExtra("KEY_AUDIO_TRACK_DISABLE", false)
            onUpdateAudioTrack(selectedPosition,videoCode,isTrackDisabled,defaultAudioTrack)
        }
    }

    open fun onSocketConnected(isReconnect: Boolean?) {

    }

    open fun onSocketCount(jsonMessage: String?) {

    }


    /**
     * The default only logs. The receiver below calls it only for a link that passes its filter.
     */
    open fun onSharedMediaDataReceived(uri: String) {
        Logger().logInfo("URL_DATA_FETCHED")
    }

    private val mSharedMediaUri = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // The !! means the sender must include the shared_url extra.
            val dataUri = intent.getStringExtra("shared_url")!!
            Logger().logInfo("URL::$dataUri")
            // Empty strings, the literal text "null" and the listed landing links are dropped; any
            // other value reaches the hook unchanged.
            if (!dataUri.isEmpty() && dataUri!="null" && dataUri != "https://share-link.example/app" && dataUri.trim() != "https://watch-app.example/" && dataUri.trim() != "https://watch-app.example/")
                onSharedMediaDataReceived(dataUri)
        }
    }

    private val onAmountBurnedApiUpdated = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            onAmountBurnedApiUpdated()
        }
    }

    open fun onAmountBurnedApiUpdated() {
        Logger().logInfo("On amount burned Api updated")
    }

    private val onMultiLoginSelection = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val isLogin = intent.getBooleanExtra("Is_Login", false)
            // Is_Login picks one of two hooks, and a missing extra counts as false, which leads to
            // onProfileSelection.
            if (isLogin)
                onLoginProfileSelection()
            else
                onProfileSelection()
        }
    }

    open fun onProfileSelection() {
        Logger().logInfo("onProfileSelection")
    }

    open fun onCastMediaUpdated() {
    }

    private val onPIPStatusUpdate = object : BroadcastReceiver() {
        // Unlike the other receivers, context is declared non-null here; the receiver only calls
        // the hook.
        override fun onReceive(context: Context, intent: Intent) {
            onPIPStatusCreate()
        }
    }

    open fun onPIPStatusCreate() {
    }
    private val onCastingPlayerPlayBackState = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // -1 is passed on when the sender leaves out the state value.
            val playerState: Int = intent.getIntExtra("casting_player_state_value", -1)
            onCastingPlayerPlayBackState(playerState)
        }
    }

    open fun onCastingPlayerPlayBackState(playerState: Int) {
    }

    private val onCastingMediaUpdated = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            onCastMediaUpdated()
        }
    }

    private val onCastingConnectionState = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val connectionState: Int = intent.getIntExtra("casting_connection_state_value", -1)
            onCastingConnectionState(connectionState)
        }
    }

    /**
     * Only 0 and 3 show a toast; any other value, including the -1 default for a missing extra,
     * does nothing. The device name is read from CastingHelper when the toast is built.
     */
    open fun onCastingConnectionState(connectionState: Int) {
        when(connectionState){
            0->{
                toastMessage("${CastingHelper.getConnectedDeviceName()} device disconnected")
            }
            3->{
                toastMessage("${CastingHelper.getConnectedDeviceName()} device connection failed")
            }
        }
    }

    private val onMultiProfileEdited = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            onProfileEdited()
        }
    }

    private val onPaymentApiUpdated = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            onPaymentApiUpdated()
        }
    }

    open fun onLoginProfileSelection() {
        Logger().logInfo("onLoginProfileSelection")
    }

    open fun onProfileEdited() {
        Logger().logInfo("onProfileEdited")
    }

    private val displayPageNotFound = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            displayPageNotFound()
        }
    }

    /**
     * True only when a global tracker is configured (AppController.globalTracker).
     */
    fun isGlobalTrackerEnabled(): Boolean {
        return AppController.globalTracker != null
    }

    open fun displayPageNotFound() {
        Logger().logInfo("Page not found called")
    }

    private val onProfileUpdated = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            onProfileUpdated()
        }
    }

    private val onDismissRatingBottomSheet = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            onDismissBottomsheet()
        }
    }

    private val openPaymentBottomSheet = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            openPaymentBottomSheet()
        }
    }

    private val logoutUser = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val isDeviceRestricted: Boolean = intent.getBooleanExtra("device_restricted", false)
            val isShowToastMsg: Boolean = intent.getBooleanExtra("show_toast_message", false)
            logoutUser(isDeviceRestricted, isShowToastMsg)
        }
    }

    open fun onDismissBottomsheet() {
        Logger().logInfo("onDismissBottomsheet")
    }

    open fun openPaymentBottomSheet() {
        Logger().logInfo("onDismissBottomsheet")
    }

    open fun logoutUser(deviceRestricted: Boolean,showToastMessage: Boolean) {
        Logger().logInfo("logoutUser")
    }

    open fun onProfileUpdated() {
        Logger().logInfo("On Profile Api updated")
    }

    /**
     * The receiver ignores the returned value, so it matters only to direct callers.
     */
    open fun onPaymentApiUpdated(): Boolean {
        Logger().logInfo("On Payment Api updated")
        return true
    }

    /**
     * Takes a context parameter instead of this, so a caller can show the snackbar through another
     * context.
     */
    fun updateProfileDetailsMessage(context: Context){
        snackBarBuilder(context, "failure", "Please complete your profile to continue.")
    }

    fun sendTagToOneSignal() {
        Utils().sendExtendedOneSignalTag()
    }

    /**
     * Unregisters the same nineteen receivers that onCreate registers, in a different order.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mSharedMediaUri)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onProfileUpdated)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onAmountBurnedApiUpdated)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onMultiLoginSelection)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onCastingPlayerPlayBackState)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onCastingMediaUpdated)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onCastingConnectionState)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onMultiProfileEdited)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onDismissRatingBottomSheet)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutUser)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onPIPStatusUpdate)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(openPaymentBottomSheet)

        LocalBroadcastManager.getInstance(this).unregisterReceiver(onSocketConnected)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onSocketCount)

        LocalBroadcastManager.getInstance(this).unregisterReceiver(onUpdateAudioTrack)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onUpdateSubTitleTrack)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onPaymentApiUpdated)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(displayPageNotFound)

    }

    /**
     * Observes with this activity as lifecycle owner, so callbacks stop when it is destroyed. Each
     * call adds another observer, so two calls deliver every change twice. networkConnection is
     * created lazily on first use here.
     */
    fun checkNetworkConnection() {
        networkConnection.observe(this, Observer { isConnected ->
            if (!isConnected) {
                this.onNetworkUnavailable()
            } else {
                this.onNetworkAvailable()
            }

        })
    }
    open fun  onNetworkUnavailable(){

    }

    open fun onNetworkAvailable(){

    }

    /**
     * These fields hold the media details between setUriForChromeCast and loadRemoteMedia.
     */
    var mediaUri: String? = null
    var masterTitle: String? = null
    var title: String? = null
    var exoPlayer: SimpleExoPlayer? = null
    var castPosition: Long = 0
    /**
     * Stores the details and, if a player is given, takes a snapshot of its current position in
     * milliseconds as castPosition. A null player keeps the previous castPosition. It returns true
     * on every path.
     */
    fun setUriForChromeCast(mediaUri: String, masterTitle: String?, title: String?, exoPlayerSource: SimpleExoPlayer?,posterImage: String): Boolean {
        this.mediaUri = mediaUri
        this.masterTitle = masterTitle
        this.title = title
        this.exoPlayer = exoPlayerSource
        this.posterImage = posterImage
        if(exoPlayer!=null) {
            exoPlayer?.currentPosition
            castPosition = exoPlayer!!.currentPosition
        }
        return true
    }
    lateinit var mCastContext: CastContext
    /**
     * Set in onResume from the shared CastContext; it stays null if that lookup fails.
     */
    var mSessionManager: SessionManager? = null
    /**
     * Updated in onResume and onSessionStarted; no other session callback changes it.
     */
    var mCastSession: CastSession? = null
    var posterImage: String? = null
    /**
     * Does nothing until a cast session has been found and setUriForChromeCast has stored a
     * URI. The position is in milliseconds and is passed to the receiver unchanged; castPosition
     * is not used here.
     */
    fun loadRemoteMedia(position: Long, autoPlay: Boolean) {

        if (mCastSession == null) {
            return
        }

        if (mediaUri == null) {
            return
        }
        Logger().logInfo("MEDIA_CHROME_CAST::WORKING")
        Logger().logInfo("CURRENT_POSITION::${position}")
        // Set before the remote client check below, so it becomes true even when no load request
        // is sent.
        isCastInitated = true
        // A session without a remote media client ends the call without loading.
        val remoteMediaClient: RemoteMediaClient = mCastSession!!.remoteMediaClient ?: return
        // position goes to setCurrentTime unchanged; for example, 90000 asks the receiver to start
        // 90 seconds in, and autoPlay chooses between playing and staying paused there.
        remoteMediaClient.load(MediaLoadRequestData.Builder()
            .setMediaInfo(if (mediaUri != null) buildMediaInfo(mediaUri!!) else null)
            .setAutoplay(autoPlay)
            .setCurrentTime(position).build())
    }

    /**
     * Null titles become empty strings. The content type is fixed to video/mp4 with a buffered
     * stream type, and the duration is set to 0.
     */
    fun buildMediaInfo(mediaUri: String): MediaInfo? {
        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, masterTitle ?: "")
        movieMetadata.putString(MediaMetadata.KEY_TITLE, title ?: "")
        return MediaInfo.Builder(mediaUri)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("video/mp4")
            .setMetadata(movieMetadata)
            .setStreamDuration(0)
            .build()
    }

    /**
     * Process-wide flags shared by every instance; isDialogClose is set by the login receiver.
     */
    companion object {
        var isBonusPlan = false
        var isCastingActive = false
        var isDialogClose = false
        var isCastConnected = false
    }

    /**
     * The one session callback that stores the session, so loadRemoteMedia can use a session
     * started while this activity is in the foreground. The others only log.
     */
    override fun onSessionStarted(p0: CastSession, p1: String) {
        mCastSession = p0
        Logger().logInfo("onSessionStarted")
    }

    override fun onSessionStarting(p0: CastSession) {
        Logger().logInfo("testing_2")
    }

    override fun onSessionStartFailed(p0: CastSession, p1: Int) {
        Logger().logInfo("onSessionStartFailed")
    }

    override fun onSessionEnding(p0: CastSession) {
        Logger().logInfo("onSessionEnding")
    }

    override fun onSessionEnded(p0: CastSession, p1: Int) {
        Logger().logInfo("onSessionEnded")
    }

    override fun onSessionResuming(p0: CastSession, p1: String) {
        Logger().logInfo("onSessionResuming")
    }

    override fun onSessionResumed(p0: CastSession, p1: Boolean) {
        Logger().logInfo("onSessionResumed")
    }

    override fun onSessionResumeFailed(p0: CastSession, p1: Int) {
        Logger().logInfo("NOT YET HANDLED for ending")
    }

    override fun onSessionSuspended(p0: CastSession, p1: Int) {
        Logger().logInfo("onSessionSuspended")
    }


    /**
     * Holds "en" until loadLocale runs in onResume, just before the locale change uses it.
     */
    var language: String = "en"
    fun loadLocale(){
        // The elvis fallback covers a null return as well as a missing key.
        language = AppController.getStringPreference("language","en") ?: "en"
    }

    var toastMessage : Toast?= null
    /**
     * Each call replaces the stored toast, and after 1000 ms a main-thread callback cancels it, so
     * it shows for about a second. The callback reads the field when it runs, so if a second toast
     * arrives 500 ms after the first, the first callback cancels the second toast at the 1000 ms
     * mark.
     */
    fun toastMessage(message: String) {
        toastMessage = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toastMessage!!.show()
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                toastMessage!!.cancel()
            }
        }, 1000)
    }

    override fun onStop() {
        // Cancels any visible toast so it does not stay on screen after the activity is no longer
        // visible.
        super.onStop()
        if(toastMessage!=null){
            toastMessage!!.cancel()
        }
    }

    fun getBundleConfiguration() {

        // The safe-call chain skips the request when restClient or its service is null.
        val call: Call<DetailsResponse>? = AppController.restClient?.gudShoServices?.getBundleConfigurationDetails()

        call?.enqueue(object : Callback<DetailsResponse> {
            override fun onResponse(
                    call: Call<DetailsResponse>,
                    response: Response<DetailsResponse>
            ) {
                // Non-success responses and network failures leave the earlier AppController
                // values unchanged. A success with a missing body or response writes null into all
                // four flags.
                if (response.isSuccessful) {
                    AppController.rtlSupportStatus = response.body()?.response?.rtlSupport
                    AppController.castingSupportStatus = response.body()?.response?.castingSupport
                    AppController.picInPicSupportStatus = response.body()?.response?.picInPicSupport
                    AppController.screenRecordSupportStatus = response.body()?.response?.screenRecordSupport
                }
            }

            override fun onFailure(call: Call<DetailsResponse>, error: Throwable) {

            }
        })
    }
}
