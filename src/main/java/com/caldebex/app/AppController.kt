/*
 * Sets up process-wide state when the app starts and exposes it through companion members that
 * other code reads statically. onCreate fills the companion's lateinit fields and the shared
 * preferences first. It then starts Firebase App Check, the headset receiver, OneSignal and the
 * casting service, enqueues a worker that waits for network, and finally fetches feature flags
 * from the server. The preference helpers, the lazily built REST client and download cache, and
 * the ExoPlayer data-source builders all reach through instance or preferences, so they must not
 * run before onCreate has. A headset unplug is passed on as a local broadcast.
 */
package com.caldebex.app

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.caldebex.R
import com.caldebex.casting.manager.CastingService
import com.caldebex.casting.manager.NotificationManager
import com.caldebex.casting.utils.CastingHelper
import com.caldebex.model.Data
import com.caldebex.server.Location
import com.caldebex.server.RestClient
import com.caldebex.shodetailpage.model.DetailsResponse
import com.caldebex.workmanagers.NetworkChangeWorker
import com.onesignal.OneSignal

import java.io.File

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppController : Application(), Configuration.Provider {

    /**
     * WorkManager starts on demand with the default settings the first time onCreate asks for it
     * (the NetworkChangeWorker enqueue), since no start-up initializer is declared. Its work runs in
     * the app's default process, the one named after the package.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder().setDefaultProcessName(packageName).build()
    }

    /**
     * Filled in by registerReceiver and kept here so the registered receiver stays referenced for
     * the life of the Application.
     */
    lateinit var myReceiver: MusicIntentReceiver

    companion object {
        /**
         * Assigned in onCreate; reading this or the other lateinit fields below before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: AppController
        lateinit var episodeArrayList: ArrayList<Data>
        lateinit var castService: CastingService
        lateinit var notificationManager: NotificationManager
        /**
         * These four flags start as false and are overwritten by getBundleConfiguration; they can
         * turn null if a successful response has no body.
         */
        var rtlSupportStatus: Boolean? = false
        var castingSupportStatus: Boolean? = false
        var picInPicSupportStatus: Boolean? = false
        var screenRecordSupportStatus: Boolean? = false
        /**
         * Null until onCreate, and every helper uses safe calls, so until then reads return null
         * and writes are silently dropped.
         */
        internal var preferences: SharedPreferences? = null
        var userAgent: String? = null
        var downloadCache: Cache? = null
            /**
             * Synchronized so that two threads reading it for the first time build only one
             * SimpleCache, since a second SimpleCache on the same directory is rejected by
             * ExoPlayer.
             */
            @Synchronized get() {
                if (field == null) {
                    // Resolves to filesDir/downloads/videos, which is private app storage.
                    val downloadContentDirectory = File(instance.applicationContext.filesDir.absolutePath + File.separator + "downloads" + File.separator + "videos")
                    // Only the parent downloads folder is created here; the videos folder itself
                    // is left to SimpleCache.
                    if (!downloadContentDirectory.exists()) {
                        val downloadsDirectory = downloadContentDirectory.parentFile
                        if (!downloadsDirectory!!.exists()) {
                            downloadsDirectory.mkdirs()
                        }
                    }
                    // NoOpCacheEvictor never removes anything, so cached media stays until it is
                    // deleted explicitly.
                    field = SimpleCache(downloadContentDirectory, NoOpCacheEvictor())
                }
                return field
            }
        var restClient: RestClient? = null
            get() {
                if (field == null) {
                    field = RestClient(instance)
                }
                return field
            }
        val coinPackageList = ArrayList<Any>()
        val bonusPackageList = ArrayList<Any>()
        var isUserSubscribed: Boolean? = false
        var ip: String? = ""
        var location: Location? = null

        /**
         * The tracker the players report screens to once the network is back. No tracker is
         * configured in this build, so it stays null and the players report nothing.
         */
        var globalTracker: Any? = null

        /**
         * Returns defaultValue when the key is absent and null when preferences has not been
         * loaded yet.
         */
        fun getStringPreference(key: String, defaultValue: String): String? {
            return preferences?.getString(key, defaultValue)
        }

        /**
         * Returns -1 when the key was never stored, so callers can tell "unset" apart from a
         * stored 0.
         */
        fun getIntPreference(key: String): Int? {
            return preferences?.getInt(key, -1)
        }

        /**
         * apply() writes to disk in the background, but the new value can be read back at once
         * from the in-memory copy.
         */
        fun storeIntPreference(key: String, data: Int) {
            val editor = preferences?.edit()
            editor?.putInt(key, data)
            editor?.apply()
        }

        fun getBooleanPreference(key: String): Boolean? {
            return preferences?.getBoolean(key, false)
        }

        fun storeStringPreference(key: String, data: String?) {
            val editor = preferences?.edit()
            editor?.putString(key, data)
            editor?.apply()
        }
        fun storeBooleanPreferenceInvite(value: Boolean) {
            val editor = preferences?.edit()
            editor?.putBoolean("KEY_IS_INVITE_DIALOG_SHOWN", value)
            editor?.apply()
        }

        fun storeBooleanPreferenceInviteHome(value: Boolean) {
            val editor = preferences?.edit()
            editor?.putBoolean("KEY_IS_INVITE_HOME_DIALOG", value)
            editor?.apply()
        }
        fun storeBooleanPreferenceRenewalSubscriptionHome(value: Boolean) {
            val editor = preferences?.edit()
            editor?.putBoolean("KEY_IS_RENEWALE_HOME_DIALOG", value)
            editor?.apply()
        }

        fun storeBooleanPreferenceWalkthrough(value: Boolean) {
            val editor = preferences?.edit()
            editor?.putBoolean("KEY_IS_WALKTHROUGH_SHOWN", value)
            editor?.apply()
        }

        fun storePlayOption(value: Boolean) {
            val editor = preferences?.edit()
            editor?.putBoolean("PROFILE_AUTOPLAY_PROMO", value)

            editor?.apply()
        }

        fun storePreviewOption(value: Boolean) {
            val editor = preferences?.edit()
            editor?.putBoolean("PROFILE_AUTOPLAY_PREVIEW", value)
            editor?.apply()
        }

        fun storePromosTabMutedOption(value: Boolean) {
            val editor = preferences?.edit()
            editor?.putBoolean("PROMO_MUTE_OPTION", value)
            editor?.apply()
        }

        fun storeAutoScrollBooleanPreference(value:Boolean) {
            val editor = preferences?.edit()
            editor?.putBoolean("AUTO_SCROLL_DISABLED",value)
            editor?.apply()
        }
        /**
         * Removes every key, including the dialog and walkthrough flags, so later reads fall back
         * to their defaults, such as false for getBooleanPreference.
         */
        fun clearAllPreferenceValue() {
            val editor = preferences?.edit()
            editor?.clear()
            editor?.apply()
        }

        /**
         * Reading downloadCache inside the check runs its lazy getter, so the first call also
         * creates the cache directory and SimpleCache.
         */
        fun buildDataSourceFactoryCache(): DataSource.Factory? {
            return if (downloadCache != null) {
                buildReadOnlyCacheDataSource()
            } else {
                null
            }
        }

        /**
         * DefaultDataSourceFactory serves local file, asset and content URIs itself and hands
         * http(s) URIs to the header-carrying HTTP factory below.
         */
        fun buildDataSourceFactory(): DataSource.Factory? {
            return DefaultDataSourceFactory(instance.applicationContext, buildHttpDataSourceFactory()!!)
        }

        /**
         * No upstream factory is set, so this factory serves only bytes that are already in the
         * download cache.
         */
        fun buildReadOnlyCacheDataSource(): CacheDataSource.Factory? {
            return CacheDataSource.Factory().setCache(downloadCache!!)
        }

        /**
         * Each HTTP request made through this factory sends the Origin header and the user agent
         * built in onCreate.
         */
        fun buildHttpDataSourceFactory(): HttpDataSource.Factory? {
            val httpHeaders = HashMap<String, String>()
            httpHeaders.put("Origin", "https://origin.example/")
            val factory = DefaultHttpDataSource.Factory()
            factory.setUserAgent(userAgent)
            factory.setDefaultRequestProperties(httpHeaders)
            return factory
        }
    }
    /**
     * The order matters: instance and preferences must be set before registerReceiver, the
     * preference write and getBundleConfiguration, which depend on them.
     */
    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        userAgent = Util.getUserAgent(this, resources.getString(R.string.app_name))
        instance = this
        episodeArrayList = ArrayList()
        castService = CastingService()
        notificationManager = NotificationManager()
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        preferences = getSharedPreferences("app_data", 0)
        FirebaseIntialization()
        registerReceiver()
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
        // Failures to start the casting service are logged and do not abort the rest of start-up.
        try {
            if (!CastingHelper.isCastConnectionEnabled())
                startService(Intent(this, castService.javaClass))
        } catch (e: Exception) {
            Logger().logError(e)
        }
        // The worker is held until a network connection exists and runs once after that.
        val myConstraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        val networkChangeWorkRequest = OneTimeWorkRequest.Builder(NetworkChangeWorker::class.java)
                .setConstraints(myConstraints)
                .build()

        WorkManager.getInstance(this).enqueue(networkChangeWorkRequest)
        Utils().getUnreadNotificationCount()
        // Clears the renewal-dialog flag on every process start.
        storeBooleanPreferenceRenewalSubscriptionHome(false)
        // Runs asynchronously, so the support flags hold their defaults until the response
        // arrives.
        getBundleConfiguration()
    }

    /**
     * Initializes Firebase before App Check; the true argument turns on automatic App Check token
     * refresh.
     */
    fun FirebaseIntialization() {
        FirebaseApp.initializeApp(/*context=*/this)
        val firebaseAppCheck = FirebaseAppCheck.getInstance()
        firebaseAppCheck.installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance(),
            true
        )

        Logger().logInfo("release_type::live")
    }

    fun startCastNotificationService() {
        startService(Intent(this, NotificationManager::class.java))
    }

    /**
     * Stopping the service alone does not dismiss its notification, so the notification posted
     * with id -111 is cancelled explicitly.
     */
    fun stopCastNotificationService() {
        stopService(Intent(this, NotificationManager::class.java))
        with(NotificationManagerCompat.from(this)) {
            cancel(-111)
        }
    }

    /**
     * HEADSET_PLUG is delivered only to receivers registered at runtime, which is why it is
     * registered here and not in the manifest.
     */
    fun registerReceiver() {
        myReceiver = MusicIntentReceiver()
        val filter = IntentFilter("android.intent.action.HEADSET_PLUG")
        registerReceiver(myReceiver, filter)
    }

    class MusicIntentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == "android.intent.action.HEADSET_PLUG") {
                // The Android "state" extra is 0 when unplugged and 1 when plugged; -1 marks an
                // intent that lacks it and ends up in the else branch.
                val state = intent.getIntExtra("state", -1)
                when (state) {
                    0 -> sendBroadCast(context)
                    1 -> Log.d("TAG", "Headset is plugged")
                    else -> Log.d("TAG", "I have no idea what the headset state is")
                }
            }
        }

        /**
         * Sent through LocalBroadcastManager, so only receivers inside this process get
         * HEADPHONES_PLUGGED_OUT.
         */
        fun sendBroadCast(context: Context) {
            Log.d("TAG", "Headset is un_plugged")
            val intent = Intent(Constants.HEADPHONES_PLUGGED_OUT)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }
    /**
     * If the REST client or its service is null, the safe calls mean no request is made and the
     * flags keep their defaults.
     */
    fun getBundleConfiguration() {
        val call = restClient?.gudShoServices?.getBundleConfigurationDetails()
        call?.enqueue(object : Callback<DetailsResponse?> {
            override fun onResponse(call: Call<DetailsResponse?>, response: Response<DetailsResponse?>) {
                if (response.isSuccessful){
                    // A successful response with no body sets all four flags to null, not false.
                    rtlSupportStatus = response.body()?.response?.rtlSupport
                    castingSupportStatus = response.body()?.response?.castingSupport
                    picInPicSupportStatus = response.body()?.response?.picInPicSupport
                    screenRecordSupportStatus = response.body()?.response?.screenRecordSupport
                }
            }
            // On a network failure the flags are left as they were, which at start-up means false.
            override fun onFailure(call: Call<DetailsResponse?>, t: Throwable) {}
        })
    }
}
