/*
 * Runs offline HLS downloads as a foreground service. A start command, or a status broadcast that
 * arrives while the queue gate is open, picks one database row and decrypts its URL with
 * AESEncryption. It then hands the URL to a DownloadM3u8Segments AsyncTask, which fills an
 * ExoPlayer SimpleCache through HlsDownloader and writes progress to the database and the
 * notification. The companion object holds the state shared by the service, the task and the local
 * broadcast receivers: current slug and id, downloader, cache, notification builder, wake lock and
 * several flags. Pause, cancel and delete requests arrive as local broadcasts; they stop the task
 * and the downloader, release the cache and update the single notification with id 1.
 */
package com.caldebex.offlinedownload.services

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.os.StrictMode

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.Observer

import com.connectsdk.R
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.source.hls.offline.HlsDownloader
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.caldebex.app.AppController
import com.caldebex.app.Constants
import com.caldebex.app.Logger
import com.caldebex.app.Utils
import com.caldebex.casting.NotificationActionController
import com.caldebex.database.DatabaseHelper
import com.caldebex.database.entity.OfflineDownload
import com.caldebex.home.view.DashboardBaseView
import com.caldebex.playerhelper.encription.AESEncryption
import com.caldebex.workmanagers.ConnectionLiveData

import java.io.File
import java.io.IOException

import javax.net.ssl.SSLException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Unbound service whose instance is also published in the companion as downloadService, so the
 * task can call back into it. Every receiver registered in onCreate is removed in onDestroy, and
 * the connectivity observer follows the same pairing.
 */
class DownloadServices : Service() {

    /**
     * State read and written from the main thread, from the AsyncTask worker thread and from the
     * receivers; none of these fields is synchronized.
     */
    companion object {
        /**
         * Assigned only in downloadVideoM3u8Segments. Before the first download runs, reading it
         * throws UninitializedPropertyAccessException, which the catch blocks around the pause,
         * cancel and delete paths absorb.
         */
        lateinit var hlsDownloader: HlsDownloader
        /**
         * Set true at the start of doInBackground and false by the pause, completion, cancel and
         * delete paths.
         */
        var isDownloadInProgress: Boolean? = false
        /**
         * Reset to false when each task starts and set true by the cancel and delete paths.
         */
        var isDownloadCancelled: Boolean? = false
        /**
         * Reset to false when each task starts and set true by both pause methods.
         */
        var isDownloadPaused: Boolean? = false
        /**
         * Only one open SimpleCache may use a given directory at a time. A new download in the
         * same directory therefore needs the previous instance released by the pause, completion,
         * cancel or delete path before downloadVideoM3u8Segments constructs the next one.
         */
        lateinit var cache: SimpleCache
        /**
         * Null until initiateNotificationSection first runs; until then the safe calls make every
         * notify a no-op.
         */
        var notificationManager: NotificationManager? = null
        /**
         * Replaced by each initiateNotificationSection and then changed by the progress, pause,
         * completion and cancel code. Every update posts it under id 1, the id given to
         * startForeground, so all of them replace one notification.
         */
        @SuppressLint("StaticFieldLeak")
        var notificationBuilder: NotificationCompat.Builder? = null
        /**
         * The task for the current download. cancel(true) on it interrupts the worker thread and
         * keeps onPostExecute from running.
         */
        var downloadWorkerAsync: DownloadM3u8Segments? = null
        /**
         * Set in onCreate and passed to every DownloadM3u8Segments, so the task's error paths can
         * call pauseDownload and its completion path can call clearNotification.
         */
        @SuppressLint("StaticFieldLeak")
        var downloadService:DownloadServices? = null
        /**
         * Partial wake lock acquired in onStartCommand with no timeout, so the CPU stays awake
         * until a pause, completion, cancel or delete path or onDestroy releases it.
         */
        var wakeLock: PowerManager.WakeLock? = null
        /**
         * Slug of the row being handled. The delete handlers compare it with the slug they receive
         * to decide whether the running download must be stopped.
         */
        var videoSlug: String? = null
        /**
         * Id of the row chosen by downloadRequest; it goes into each task as showId and is used by
         * several status writes.
         */
        var shoId:String?=null
        /**
         * One-shot gate for getDownloadProgressListener. The pause, completion and cancel paths
         * and some delete paths open it, and the listener closes it after acting once, so a burst
         * of status broadcasts starts at most one new download.
         */
        var isQueueDownloadEnabled = false
        /**
         * Episode id of the first downloading row, rewritten on every series progress update.
         */
        var downloadingeEpisodeId =""
    }

    /**
     * Kept so onDestroy can detach the observer from the same LiveData instance it was added to.
     */
    private var connectionLiveData: ConnectionLiveData? = null
    /**
     * Assigned inside the coroutine, so it stays null if onDestroy runs before that coroutine has
     * run, and onDestroy then removes nothing.
     */
    private var connectionObserver: Observer<Any?>? = null

    override fun onCreate() {
        super.onCreate()
        // Each of these four registrations is matched by an unregisterReceiver in onDestroy.
        // LocalBroadcastManager delivers these broadcasts on the main thread.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            onPauseDownload,
            IntentFilter(Constants.PAUSE_DOWNLOAD)
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            onPauseSeriesSingleDownload,
            IntentFilter(Constants.PAUSE_SINGLE_DOWNLOAD)
        )
        // Broadcasts carrying a DOWNLOAD_STATUS extra under this action are what move the queue
        // forward.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            getDownloadProgressListener,
            IntentFilter("KEY_DOWNLOAD_STATUS")
        )
        // Published before any download starts, because downloadRequest passes this reference to
        // each task.
        downloadService=this

        LocalBroadcastManager.getInstance(this).registerReceiver(
            onDeleteDownload,
            IntentFilter(Constants.DELETE_DOWNLOAD)
        )

        val connectionLiveData= ConnectionLiveData(this)
        this.connectionLiveData = connectionLiveData

        // observeForever must be called on the main thread, hence the Main dispatcher. The
        // observer then runs on every connectivity change for the whole life of the service.
        GlobalScope.launch (Dispatchers.Main){
            Logger().logInfo("NETWORK CONNECTION TRIGGERED DOWNLOAD SERVICE")
            val observer = Observer<Any?> {
                // Only the offline case is handled. If the current row's downloadStatus is 1, the
                // value the progress updates write while data arrives, the download is paused;
                // reconnecting does not restart it here.
                if (!Utils.isNetConnected(this@DownloadServices)) {
                    // videoSlug is null until downloadRequest has run, and in that case nothing is
                    // looked up or paused.
                    val databaseVideoDetails = videoSlug?.let { slug -> DatabaseHelper().getDownloadedData(slug) }
                    if(databaseVideoDetails!=null&&databaseVideoDetails.downloadStatus==1){
                        pauseDownload()
                        Logger().logInfo("NETWORK CONNECTION TRIGGERED DOWNLOAD PAUSED")
                    }
                }
            }
            connectionObserver = observer
            connectionLiveData.observeForever(observer)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val slug= intent?.getStringExtra(Constants.INTENT_KEY_SLUG)
        val pm = getSystemService(POWER_SERVICE) as PowerManager
        // Any lock left from an earlier start is released before it is replaced, so the companion
        // references at most one lock.
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
        }
        wakeLock =
            pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "EndlessService::lock").apply {
                acquire()
            }
        // The redownload flag picks the branch in downloadRequest. With true, the head of the
        // queue is used and the slug extra is ignored; with false, the row is looked up by slug.
        downloadRequest(intent?.getBooleanExtra(Constants.INTENT_KEY_REDOWNLOAD_REQUIRED,false)!!,slug)

        // With START_NOT_STICKY, the system does not recreate the service after the process is
        // killed; an interrupted download resumes only when something starts the service again.
        return START_NOT_STICKY
    }

    /**
     * Two entry points into one start sequence. With redownloadRequired true it takes the first
     * row of getDownloadDataInQueue and never reads the videoSlug argument; with false it looks up
     * videoSlug directly. In both cases shoType 1 starts a task on the row's own URL and path, and
     * any other shoType goes through downloadSeries or downloadAESEncryptionSeries to the first
     * queued episode. The flag also travels into the task, where true wipes the directory and the
     * cache index before fetching.
     */
    fun downloadRequest(redownloadRequired: Boolean, videoSlug: String?) {
        if (redownloadRequired) {
            val queueList = DatabaseHelper().getDownloadDataInQueue()
            if (queueList.isNotEmpty()) {
                val databaseVideoDetails = queueList[0]
                // The companion fields are set before the network check, so pauseDownload, which
                // reads videoSlug, finds this row when it runs offline.
                DownloadServices.videoSlug = databaseVideoDetails?.slug
                shoId=databaseVideoDetails?.id
                // When offline, the row is marked paused and no task is started.
                if (!Utils.isNetConnected(this)) {
                    pauseDownload()
                    return
                }

                if (databaseVideoDetails != null && databaseVideoDetails.shoType == 1) {
                    // The stored URL is decrypted with the row's own key. A null result makes the
                    // !! throw, and the exception leaves onStartCommand.
                    val downloadUrl =
                        AESEncryption.decrypt(databaseVideoDetails.encriptionKey, databaseVideoDetails.downloadUrl)!!

                    val title= databaseVideoDetails.title
                    downloadWorkerAsync=DownloadM3u8Segments(
                        downloadService,
                        shoId,
                        downloadUrl,
                        databaseVideoDetails.downloadPath,
                        DownloadServices.videoSlug,
                        redownloadRequired
                    )
                    // execute() queues the task on AsyncTask's serial executor, so a task started
                    // while another is still running waits until the first one finishes.
                    downloadWorkerAsync?.execute()
                    // The notification is built after the task is queued. Progress updates from
                    // the worker use safe calls, so any that come before the builder exists are
                    // dropped.
                    initiateNotificationSection(title)
                } else {
                    // For any shoType other than 1, the episode to fetch comes from the series
                    // queue for this row's id and season.
                    downloadSeries(databaseVideoDetails,redownloadRequired)
                }
            }
        } else {
            // On this branch the slug must be non-null, because the !! on the next line throws
            // otherwise.
            DownloadServices.videoSlug=videoSlug
            val databaseVideoDetails = DatabaseHelper().getDownloadedData(DownloadServices.videoSlug!!)
            shoId=databaseVideoDetails?.id
            if (!Utils.isNetConnected(this)) {
                pauseDownload()
                return
            }
            if(databaseVideoDetails!=null&&databaseVideoDetails.shoType==1){
                val downloadUrl =
                    AESEncryption.decrypt(databaseVideoDetails.encriptionKey, databaseVideoDetails.downloadUrl)!!
                val title= databaseVideoDetails.title
                downloadWorkerAsync=DownloadM3u8Segments(
                    downloadService,
                    shoId,
                    downloadUrl,
                    databaseVideoDetails.downloadPath,
                    DownloadServices.videoSlug,
                    redownloadRequired
                )
                downloadWorkerAsync?.execute()
                initiateNotificationSection(title)
            }else {
                // Same start sequence as downloadSeries, reached from the slug branch instead of
                // the queue branch.
                downloadAESEncryptionSeries(databaseVideoDetails,redownloadRequired)
            }
        }
    }

    /**
     * Starts the first queued episode of a series. It writes 1 and 100 for that episode through
     * storeOfflineSeriesDataStatus, starts a task on the episode's decrypted URL and path, and
     * titles the notification with the episode title. A null row turns id and season into the text
     * "null" through toString() before the query. An empty queue starts nothing and posts no
     * notification.
     */
    fun downloadAESEncryptionSeries(
        databaseVideoDetails: OfflineDownload?,
        redownloadRequired: Boolean
    ) {
        val downloadDbSeriesData = DatabaseHelper().getDownloadDataSeriesInQueue(
                databaseVideoDetails?.id.toString(),
                databaseVideoDetails?.seasonId.toString()
            )
        if (downloadDbSeriesData != null&&downloadDbSeriesData.isNotEmpty()) {
            val downloadUrl =
                AESEncryption.decrypt(downloadDbSeriesData[0]?.encriptionKey, downloadDbSeriesData[0]?.downloadUrl)
            DatabaseHelper().storeOfflineSeriesDataStatus(
                databaseVideoDetails?.id,
                downloadDbSeriesData[0]?.episodeId.toString(),
                1,
                100
            )
            downloadWorkerAsync=DownloadM3u8Segments(
                downloadService,
                shoId,
                downloadUrl!!,
                downloadDbSeriesData[0]?.downloadPath,
                videoSlug,
                redownloadRequired
            )
            downloadWorkerAsync?.execute()
            initiateNotificationSection(downloadDbSeriesData[0]?.episodeTitle.toString())
        }
    }


    /**
     * Matches downloadAESEncryptionSeries step for step, except that the title is read before
     * decryption. A change to the episode start sequence has to be made in both methods.
     */
    fun downloadSeries(databaseVideoDetails: OfflineDownload?, redownloadRequired: Boolean) {
        val downloadDbSeriesData = DatabaseHelper().getDownloadDataSeriesInQueue(
            databaseVideoDetails?.id.toString(),
            databaseVideoDetails?.seasonId.toString()
        )
        if (downloadDbSeriesData != null&&downloadDbSeriesData.isNotEmpty()) {
            val seriesTitle= downloadDbSeriesData[0]?.episodeTitle.toString()
            val downloadUrl =
                AESEncryption.decrypt(downloadDbSeriesData[0]?.encriptionKey, downloadDbSeriesData[0]?.downloadUrl)
            DatabaseHelper().storeOfflineSeriesDataStatus(
                databaseVideoDetails?.id,
                downloadDbSeriesData[0]?.episodeId.toString(),
                1,
                100
            )
            downloadWorkerAsync=DownloadM3u8Segments(
                downloadService,
                shoId,
                downloadUrl!!,
                downloadDbSeriesData[0]?.downloadPath,
                videoSlug,
                redownloadRequired
            )
            downloadWorkerAsync?.execute()
            initiateNotificationSection(seriesTitle)
        }
    }


    /**
     * Builds the download notification and puts the service in the foreground under id 1. Tapping
     * the notification opens DashboardBaseView with is_redirect_offline_download set, and two
     * action buttons send broadcasts to NotificationActionController with action extras. Any
     * exception, including a rejected startForeground, is only logged, and the service then runs
     * without a foreground notification.
     */
    fun initiateNotificationSection(title: String?) {
        try {
            val resultIntent=Intent(AppController.instance, DashboardBaseView::class.java)
            resultIntent.putExtra("is_redirect_offline_download", true)
            resultIntent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // notificationManager must be assigned before createNotificationBuilder, which
            // registers the channel through it.
            notificationManager = AppController.instance.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationBuilder = createNotificationBuilder("downloader_channel")

            // From Android 12 (S), every PendingIntent must declare its mutability, so
            // FLAG_IMMUTABLE is used there. Older versions use FLAG_UPDATE_CURRENT, which replaces
            // the extras of an existing matching PendingIntent.
            val pendingintentReceiverFullScreen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.getActivity(
                    AppController.instance,
                    1,
                    resultIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            else PendingIntent.getActivity(
                AppController.instance,
                1,
                resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            val pauseIntent=Intent(AppController.instance, NotificationActionController::class.java)
            pauseIntent.putExtra("action", "7")

            val cancelDownloadIntent=Intent(AppController.instance, NotificationActionController::class.java)
            // The cancel action carries the value videoSlug has at the moment this notification is
            // built.
            cancelDownloadIntent.putExtra("slug", videoSlug)
            cancelDownloadIntent.putExtra("action", "8")


            // Extras are ignored when PendingIntents are matched, and both intents target the same
            // receiver. The distinct request codes 7 and 8 keep them apart; with one shared code,
            // both buttons would carry the extras of whichever was created first.
            val actionPauseId = PendingIntent.getBroadcast(
                AppController.instance,
                7,
                pauseIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            val actionCancelId = PendingIntent.getBroadcast(
                AppController.instance,
                8,
                cancelDownloadIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            notificationBuilder?.setContentIntent(pendingintentReceiverFullScreen)
            notificationBuilder?.setSmallIcon(R.drawable.ic_app_logo)
            notificationBuilder?.setContentTitle(title)
            notificationBuilder?.addAction(R.drawable.ic_download_pause, "Pause", actionPauseId)
            notificationBuilder?.addAction(R.drawable.ic_download_cancel,"Cancel",actionCancelId)

            notificationBuilder?.setContentText("Start downloading...")
            // After this, each notify(1, ...) in this file replaces the notification shown here.
            startForeground(1, notificationBuilder?.build())

            // The colour is set after startForeground, so it first appears on the next notify,
            // which comes from the progress callback or a stop path.
            notificationBuilder?.color = ContextCompat.getColor(this, R.color.default_border_color)

        } catch (e: Exception) {
            Logger().logError(e)
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(getDownloadProgressListener)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onPauseDownload)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onPauseSeriesSingleDownload)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(onDeleteDownload)
        // observeForever is not tied to any lifecycle. Without this removal, the observer and the
        // service it captures would stay referenced after onDestroy.
        connectionObserver?.let { connectionLiveData?.removeObserver(it) }
        connectionObserver = null


        // The isHeld check avoids the exception that release() throws when the lock is no longer
        // held.
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
        }
        wakeLock = null
    }

    /**
     * Returning null makes this a start-only service that clients cannot bind to.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private val onPauseDownload: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                pauseDownload()
            } catch (e: Exception) {
                Logger().logError(e)
            }
        }
    }

    /**
     * Stops the running download and records it as paused. It cancels the task, opens the queue
     * gate, writes 3 for the row, and also for its season entries when shoType is 2. It then turns
     * the notification into a dismissible paused notice, leaves foreground while keeping that
     * notice, stops the downloader, passes 3 and the stored percentage to
     * sendDownloadStatusAction, and releases the cache. Any exception, such as a null videoSlug or
     * an unassigned hlsDownloader, is logged and the remaining steps are skipped.
     */
    fun pauseDownload() {
        try {
            // cancel(true) interrupts the worker and marks the task cancelled, so the task's
            // IOException handler does not call pauseDownload a second time and onPostExecute does
            // not run.
            downloadWorkerAsync?.cancel(true)
            isQueueDownloadEnabled = true
            val databaseVideoDetails = DatabaseHelper().getDownloadedData(videoSlug!!)
            DatabaseHelper().storeOfflineDataStatus( databaseVideoDetails?.id,3)
            if(databaseVideoDetails!=null&&databaseVideoDetails.shoType==2){
                DatabaseHelper().updateDownloadStatusForResume(databaseVideoDetails.id,databaseVideoDetails.seasonId
                    ,3)
            }
            isDownloadPaused=true
            notificationBuilder?.setAutoCancel(true)
            notificationBuilder?.setContentText("Download paused")
            notificationBuilder?.clearActions()
            notificationBuilder?.setProgress(0,0,false)
            notificationManager?.notify(1, notificationBuilder?.build())
            // The paused notice just posted stays visible after foreground ends, and setAutoCancel
            // removes it when tapped.
            clearNotification()
            isDownloadInProgress = false
            if (wakeLock?.isHeld == true) {
                wakeLock?.release()
            }
            hlsDownloader.cancel()
            // downloadPercentage!! throws when the row has no percentage; the catch then logs it
            // and cache.release() below is skipped.
            Utils().sendDownloadStatusAction(videoSlug!!, 3,
                databaseVideoDetails?.downloadPercentage!!
            )
            cache.release()
        }catch (e:Exception){
            Logger().logError(e)
        }

    }

    /**
     * Turns a status broadcast into the next start. Example: DOWNLOAD_STATUS 2 arrives with the
     * gate open and two rows in the queue, so downloadRequest(true, "") starts the first of them
     * and the gate closes. A second 2 that arrives before any stop path reopens the gate does
     * nothing. A missing extra reads as 0, and 0 and every value other than 2, 3 and 5 is ignored.
     */
    private val getDownloadProgressListener: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val downloadStatus= intent.getIntExtra("DOWNLOAD_STATUS",0)
                if(downloadStatus==2||downloadStatus==3||downloadStatus==5){
                    Logger().logInfo("TESTING_MULTIPLE__TRIGGERED_LIST_DELETE")
                    if(isQueueDownloadEnabled){
                        Logger().logInfo("TESTING_MULTIPLE_THREAD_TRIGGERED")
                        val databaseListValue= DatabaseHelper().getDownloadDataInQueue()
                        if(databaseListValue.isNotEmpty())
                        // isNotEmpty() is always true inside this if, so the call always takes the
                        // queue branch and the empty slug is never read.
                        downloadRequest(databaseListValue.isNotEmpty(),"")
                        // The gate also closes when the queue was empty, so no later broadcast
                        // starts anything until a stop path opens it again.
                        isQueueDownloadEnabled=false
                    }
                }
            } catch (e: Exception) {
                Logger().logError(e)
            }
        }
    }

    private val onPauseSeriesSingleDownload: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                onPauseSingleDownload()
            } catch (e: Exception) {
                Logger().logError(e)
            }
        }
    }

    /**
     * Pauses only the episode now downloading in a series and decides whether the series moves on.
     * The first row from getDownloadDataSeriesInDownloading is set to 3, and then the rest of the
     * season queue is checked. Example: one episode downloading and two queued gives a queue of
     * size 2, so the parent gets 0 and sendDownloadStatusAction receives 5, a value the progress
     * listener acts on while the gate opened here is still open. With no queued episode, the
     * parent gets 3 and 3 is sent.
     */
    fun onPauseSingleDownload() {
        try {
            downloadWorkerAsync?.cancel(true)
            isQueueDownloadEnabled = true
            val databaseVideoDetails = DatabaseHelper().getDownloadedData(videoSlug!!)
            // An empty result makes downloadedDetails[0] throw. The catch logs it and nothing
            // after this point runs, although the task has already been cancelled.
            val downloadedDetails = DatabaseHelper().getDownloadDataSeriesInDownloading(databaseVideoDetails?.id.toString(),
                databaseVideoDetails?.seasonId.toString())
            DatabaseHelper().updateDownloadStatusCurrentEpisodeToResume(
                downloadedDetails[0]?.episodeId.toString(),
                databaseVideoDetails?.id.toString(),databaseVideoDetails?.seasonId.toString(),3)

    val downloadingQueue= DatabaseHelper().getDownloadDataSeriesInQueue(  databaseVideoDetails?.id.toString(),
        databaseVideoDetails?.seasonId.toString())
            Logger().logInfo("TOTAL_SIZE:::${downloadingQueue.size}")
    if(downloadingQueue.isEmpty()){
        DatabaseHelper().storeOfflineDataStatus(shoId,3)
        Utils().sendDownloadStatusAction(videoSlug!!, 3,
            databaseVideoDetails?.downloadPercentage!!
        )
    } else{
        DatabaseHelper().storeOfflineDataStatus(shoId,0)
        Utils().sendDownloadStatusAction(videoSlug!!, 5,
            databaseVideoDetails?.downloadPercentage!!
        )
    }
            isDownloadPaused=true
            notificationBuilder?.setAutoCancel(true)
            notificationBuilder?.setContentText("Download paused")
            notificationBuilder?.clearActions()
            notificationBuilder?.setProgress(0,0,false)
            notificationManager?.notify(1, notificationBuilder?.build())
            clearNotification()
            isDownloadInProgress = false
            // The teardown matches pauseDownload: the cache is released, the downloader stopped
            // and the wake lock released.
            cache.release()
            hlsDownloader.cancel()
            wakeLock?.release()

        }catch (e:Exception){
            Logger().logError(e)
        }
    }

    /**
     * stopForeground(false) ends foreground state but leaves the last posted notification on
     * screen. cancelDeletedNotification uses STOP_FOREGROUND_REMOVE instead to take the
     * notification away.
     */
    fun clearNotification() {
        stopForeground(false)
    }

    /**
     * Worker for one download. doInBackground runs the blocking HLS fetch on AsyncTask's
     * background thread. onPostExecute runs on the main thread only if the task was not cancelled,
     * and it settles the final status. The constructor arguments are kept as plain vals; showId is
     * the row id captured when the task was created.
     */
    class DownloadM3u8Segments(services: DownloadServices?, showId:String?, downloadUrl: String, downloadPath: String?,
                                       slug: String?, redownloadRequired: Boolean) :
        AsyncTask<String, Void, String>() {

        val services: DownloadServices? = services
        val downloadUrl = downloadUrl
        val downloadPath = downloadPath
        val slug = slug
        val reDownloadRequired = redownloadRequired
        val showId = showId

        override fun doInBackground(vararg p0: String?): String? {
            try {
                isDownloadInProgress = true
                isDownloadCancelled = false
                isDownloadPaused=false

                // permitAll removes StrictMode checks only for this worker thread, because
                // setThreadPolicy applies to the calling thread.
                val policy: StrictMode.ThreadPolicy =
                    StrictMode.ThreadPolicy.Builder().permitAll().build()
                StrictMode.setThreadPolicy(policy)
                // File.delete removes a directory only when it is empty. SimpleCache.delete in
                // downloadVideoM3u8Segments clears the contents of a redownload.
                if (reDownloadRequired) {
                    val fileFullPath = File(downloadPath.toString())
                    if (fileFullPath.exists()) {
                        fileFullPath.delete()
                    }
                }
                downloadVideoM3u8Segments(downloadUrl, downloadPath)
            } catch (e: SSLException) {
                if (!Utils.isNetConnected(AppController.instance)) {
                    services?.pauseDownload()
                    Logger().logInfo("NETWORK CONNECTION TRIGGERED DOWNLOAD PAUSED")
                } else if (!isCancelled) {
                    Logger().logError(e)
                    services?.pauseDownload()
                }
            }
            catch (e: IOException) {
                Logger().logError(e)
                if (!isCancelled) {
                    services?.pauseDownload()
                }
            }
            catch (e: Exception) {
                // Other exceptions are only logged. Unless the task was cancelled, onPostExecute
                // still runs and reads the status from the database.
                Logger().logError(e)
            }

            // The result is always null, and onPostExecute does not use it.
            return null
        }

        /**
         * After a 500 ms delay on the main thread, it opens the queue gate, releases the cache,
         * stops the downloader and reads the row again by slug. shoType 1 with status 2 gets the
         * completed notice, while status 3 only passes 3 with 100 to sendDownloadStatusAction.
         * Otherwise, the first downloading episode is marked 2 if it stands at 100 percent, and
         * the notice is shown. For shoType 2 with an empty queue, the parent row is set to 2.
         */
        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)

            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    // Opened before the status calls below, so getDownloadProgressListener can
                    // respond to the broadcasts they produce.
                    isQueueDownloadEnabled = true

                    cache.release()
                    hlsDownloader.cancel()
                    val databaseVideoDetails = DatabaseHelper().getDownloadedData(slug!!)

                if(databaseVideoDetails!=null&&databaseVideoDetails.shoType==2){
                    val downloadedSeriesItems=DatabaseHelper().getDownloadDataSeriesInQueue(databaseVideoDetails.id,databaseVideoDetails.seasonId)
                    Logger().logInfo("download_size::${downloadedSeriesItems.size}")
                    if(downloadedSeriesItems.isEmpty()){
                        isDownloadInProgress=false
                        DatabaseHelper().storeOfflineDataStatus(showId,2)
                    }
                }
                    // downloadStatus 2 here is the value updateShoDownloadingStatus writes when
                    // progress reaches 100. Any value other than 2 or 3 leaves the notification as
                    // it is.
                    if(databaseVideoDetails!=null&&databaseVideoDetails.shoType==1){
                        if(databaseVideoDetails.downloadStatus==2){
                            notificationBuilder?.setAutoCancel(true)
                            notificationBuilder?.setContentText("Download completed")
                            notificationBuilder?.clearActions()
                            notificationBuilder?.setProgress(0,0,false)
                            notificationManager?.notify(1, notificationBuilder?.build())
                            Utils().sendDownloadStatusAction( slug,2, 100)
                            DatabaseHelper().storeOfflineDataStatus(shoId,2)
                            DatabaseHelper().storeOfflineDataProgress(showId,100)
                            services?.clearNotification()
                            if (wakeLock?.isHeld == true) {
                                wakeLock?.release()
                            }
                            isDownloadInProgress = false
                        }else if(databaseVideoDetails.downloadStatus==3){
                            Utils().sendDownloadStatusAction( slug,3, 100)

                        }
                    }else{
                        // An empty list throws at [0]; the catch logs it and the notification
                        // stays unchanged.
                        val downloadedSeriesItem=DatabaseHelper().getDownloadDataSeriesInDownloading(
                            databaseVideoDetails?.id.toString(),
                            databaseVideoDetails?.seasonId.toString()
                        )
                        if(downloadedSeriesItem[0]?.downloadPercentage!=null&&downloadedSeriesItem[0]?.downloadPercentage==100){
                           // This changes the episode's status from the 1 that
                           // updateSeriesDownloadingStatus wrote at 100 percent to 2.
                           DatabaseHelper().storeOfflineSeriesDataStatus(showId,downloadedSeriesItem[0]?.episodeId.toString(),2,100)
                            notificationBuilder?.setAutoCancel(true)
                            notificationBuilder?.setContentText("Download completed")
                            notificationBuilder?.clearActions()
                            notificationBuilder?.setProgress(0,0,false)
                            notificationManager?.notify(1, notificationBuilder?.build())
                            Utils().sendDownloadStatusAction( slug,2, 100)
                            services?.clearNotification()
                            wakeLock?.release()
                            isDownloadInProgress = false
                        }
                    }
                }catch (e:Exception){
                    Logger().logError(e)
                }
            },500)

        }

        /**
         * Opens a SimpleCache on folderPath with an evictor that never removes entries. It puts an
         * HTTP source with 60000 ms connect and read timeouts behind a cache-aware source and runs
         * HlsDownloader on the playlist URL on the calling thread. A stalled connection therefore
         * fails as an IOException after a minute, and doInBackground turns that into a pause. If
         * download() throws, the release at the end is skipped and is left to the pause, cancel
         * and delete paths.
         */
        fun downloadVideoM3u8Segments(url: String?, folderPath: String?) {
            var downloadingPercentage=0.0f
            // The cache index lives in this database provider, which is built on the application
            // context each time a download starts.
            val databaseProvider = ExoDatabaseProvider(AppController.instance)
            val cacheDirectory = File(folderPath.toString())
            // A redownload wipes the directory and its cache index before opening, so it starts
            // from zero. A resume after pause keeps them, and the segments already cached are not
            // fetched again.
            if (reDownloadRequired) SimpleCache.delete(cacheDirectory, databaseProvider)
            cache =
                SimpleCache(cacheDirectory, NoOpCacheEvictor(), databaseProvider)
            val userAgent: String = Util.getUserAgent(AppController.instance,AppController.instance.resources.getString(R.string.app_name))
            val defaultHttpDataSourceFactory = DefaultHttpDataSource.Factory()
            defaultHttpDataSourceFactory.setConnectTimeoutMs(60000)
            defaultHttpDataSourceFactory.setReadTimeoutMs(60000)
            defaultHttpDataSourceFactory.setUserAgent(userAgent)
            val cacheDataSourceFactory =
                CacheDataSource.Factory().setCache(cache)
                    .setUpstreamDataSourceFactory(defaultHttpDataSourceFactory)

            val mediaItem = MediaItem.Builder()
                .setUri(url).setStreamKeys(ArrayList()).build()
            hlsDownloader = HlsDownloader(mediaItem, cacheDataSourceFactory)

            // Blocks until the download finishes; progress is only pushed when the percentage changes
            hlsDownloader.download { contentLength: Long, bytesDownloaded: Long, percentDownloaded: Float ->
                val currentDownloadingProgress=percentDownloaded.toInt()
                if(downloadingPercentage!=percentDownloaded){
                    downloadingPercentage=percentDownloaded
                    notificationBuilder?.setProgress(100,currentDownloadingProgress, false)
                    notificationBuilder?.setContentText("$currentDownloadingProgress%")
                    notificationManager?.notify(1, notificationBuilder?.build())
                    Logger().logInfo("DOWNLOADING_PROGRESS::${percentDownloaded}")
                    // Each changed percentage costs one database lookup, used to choose between
                    // the single-item writer and the series writer.
                    val databaseVideoDetails = DatabaseHelper().getDownloadedData(slug!!)
                    if(databaseVideoDetails!=null&&databaseVideoDetails.shoType==1){
                        updateShoDownloadingStatus(percentDownloaded)
                    }else{
                        updateSeriesDownloadingStatus(percentDownloaded)
                    }
                }
            }
            // Reached only when download() returns normally.
            cache.release()
        }

        /**
         * Writes the truncated percentage to the row. At 100 it writes status 2 and passes 2 to
         * sendDownloadStatusAction; below 100 it writes 1 and passes 1. Example: 99.6 truncates to
         * 99, so the row stays at 1 until the callback reports 100.0.
         */
        fun updateShoDownloadingStatus(percentDownloaded: Float) {
            val databaseVideoDetails = DatabaseHelper().getDownloadedData(slug!!)
            DatabaseHelper().storeOfflineDataProgress( databaseVideoDetails?.id,percentDownloaded.toInt())
            if(percentDownloaded.toInt()==100){
                DatabaseHelper().storeOfflineDataStatus(showId,2)
                Utils().sendDownloadStatusAction(slug!!, 2,
                    percentDownloaded.toInt()
                )
            }else{
                DatabaseHelper().storeOfflineDataStatus(shoId,1)
                Utils().sendDownloadStatusAction(slug!!, 1,
                    percentDownloaded.toInt()
                )
            }
        }

        /**
         * Updates the episode now downloading, the first row from
         * getDownloadDataSeriesInDownloading, and its parent row. At 100 percent it passes 2 to
         * sendDownloadStatusAction but stores the episode with 1 and 100, and it sets the parent
         * to 0 when more episodes are queued; onPostExecute later stores the episode as 2. Below
         * 100, the parent and the episode both get 1, and the episode also gets the percentage. An
         * empty downloading list throws at [0].
         */
        fun updateSeriesDownloadingStatus(percentDownloaded: Float) {
            val databaseVideoDetails = DatabaseHelper().getDownloadedData(slug!!)
            val downloadedSeriesItem=DatabaseHelper().getDownloadDataSeriesInDownloading(
                databaseVideoDetails?.id.toString(),
                databaseVideoDetails?.seasonId.toString()
            )
            downloadingeEpisodeId=downloadedSeriesItem[0]?.episodeId.toString()

            if(percentDownloaded.toInt()==100){
                Utils().sendDownloadStatusAction(slug, 2, percentDownloaded.toInt())
                DatabaseHelper().storeOfflineSeriesDataStatus(databaseVideoDetails?.id,downloadedSeriesItem[0]?.episodeId.toString(),
                    1,100)

            val downloadedSeriesItems=DatabaseHelper().getDownloadDataSeriesInQueue(
                databaseVideoDetails?.id.toString(),
                databaseVideoDetails?.seasonId.toString()
            )

                if(downloadedSeriesItems.isNotEmpty()){
                DatabaseHelper().storeOfflineDataStatus(databaseVideoDetails?.id,0)
                }
            }else{
                DatabaseHelper().storeOfflineDataStatus(databaseVideoDetails?.id,1)
                DatabaseHelper().storeOfflineSeriesDataStatus(databaseVideoDetails?.id,downloadedSeriesItem[0]?.episodeId.toString(), 1,percentDownloaded.toInt())

                Utils().sendDownloadStatusAction(slug, 1, percentDownloaded.toInt())
            }
        }
    }

    /**
     * Routes by the screen extra. A missing extra reads as 0 and deletes the whole item by slug, 3
     * deletes one episode, and any other value only cancels the running download and its
     * notification.
     */
    private val onDeleteDownload: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val dataFetchScreen = intent.getIntExtra("screen", 0)
                val episodeId = intent.getStringExtra("EPISODE_ID")
                val slug = intent.getStringExtra("slug")
              when(dataFetchScreen){
                  0-> deleteDownloadedVideoFromDB(slug)
                  // A missing EPISODE_ID becomes the text "null" through toString().
                  3->deleteDownloadedCurrentVideo( episodeId.toString(),slug)
                  else-> cancelDeletedNotification()
              }

            } catch (e: Exception) {
                Logger().logError(e)
            }
        }
    }

    /**
     * Stops the downloader, releases the cache and cancels the task at once. After 200 ms on the
     * main thread it shows a cancelled notice, removes the foreground notification, opens the
     * queue gate and passes 5 with an empty slug and 0 to sendDownloadStatusAction. Nothing is
     * written to the database here. Before the first download, hlsDownloader throws on the first
     * line; the caller's catch logs it and none of the later steps run.
     */
    fun cancelDeletedNotification() {

        hlsDownloader.cancel()
        cache.release()
        downloadWorkerAsync?.cancel(true)
        Handler(Looper.getMainLooper()).postDelayed({
            try {
            isDownloadCancelled = true
            isDownloadInProgress = false
            // isDownloadInProgress has just been set to false, so restoring wasDownloadInProgress at
            // the end keeps it false.
            val wasDownloadInProgress = isDownloadInProgress
            notificationBuilder?.setContentText("Download Cancelled")
            notificationBuilder?.clearActions()
            notificationBuilder?.setProgress(0,0,false)
            notificationManager?.notify(1, notificationBuilder?.build())
            // STOP_FOREGROUND_REMOVE removes the notification together with foreground state, and
            // cancel(1) then removes anything still posted under id 1.
            stopForeground(STOP_FOREGROUND_REMOVE)
            notificationManager?.cancel(1)
            isQueueDownloadEnabled = true

            Utils().sendDownloadStatusAction("", 5, 0)
            Logger().logInfo("__TRIGGERED_LIST_DELETE")
            wakeLock?.release()
            isDownloadInProgress = wasDownloadInProgress
        }catch (e:Exception){
            Logger().logError(e)
        }

        },200)
    }

    /**
     * Deletes one item and its files. The row is read now and the file and database work is posted
     * 800 ms later, but the cache release and downloader cancel at the end run immediately. For
     * the current slug, the cache is therefore released before its directory is removed. The
     * delayed block deletes the directory recursively, drops the season's series rows when shoType
     * is 2, writes 5 and passes 5 to sendDownloadStatusAction. Exceptions outside the delayed
     * block are dropped without logging.
     */
    fun deleteDownloadedVideoFromDB(slug: String?) {
        try {
            // slug.toString() turns a null slug into the text "null", which is then looked up like
            // any other slug.
            val databaseVideoDetails = DatabaseHelper().getDownloadedData(slug.toString())
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    File(databaseVideoDetails?.downloadPath.toString()).deleteRecursively()
                    if(databaseVideoDetails!=null&&databaseVideoDetails.shoType==2){
                        DatabaseHelper().deleteSeriesDetails(databaseVideoDetails.id,databaseVideoDetails.seasonId)
                    }
                    DatabaseHelper().storeOfflineDataStatus(databaseVideoDetails?.id,5)
                    Utils().sendDownloadStatusAction(slug.toString(), 5,
                        databaseVideoDetails?.downloadPercentage!!
                    )
                    // Only a delete for the slug matching videoSlug stops the download; deleting
                    // any other item leaves the running one alone.
                    if(slug== videoSlug){
                        downloadWorkerAsync?.cancel(true)
                        isDownloadCancelled = true
                        isDownloadInProgress = false
                        notificationBuilder?.setContentText("Download Cancelled")
                        notificationBuilder?.clearActions()
                        notificationBuilder?.setProgress(0,0,false)
                        notificationManager?.notify(1, notificationBuilder?.build())
                        clearNotification()
                        wakeLock?.release()
                    }

                }catch (e:Exception){
                    Logger().logError(e)
                }
            },800)

            if (slug == videoSlug) {
                cache.release()
                hlsDownloader.cancel()
            }


        } catch (e: Exception) {

        }
    }

    /**
     * Deletes one episode: the directory of the item's downloadPath and the episode row. The
     * parent is set to 5, then rewritten to 0 with the queue gate opened when other episodes of
     * that season are still queued. Example: two queued episodes remain, so the parent ends at 0
     * with the gate open, and 5, a value getDownloadProgressListener acts on, is passed to
     * sendDownloadStatusAction twice. It uses the same 800 ms delay and immediate stop as
     * deleteDownloadedVideoFromDB, and databaseVideoDetails!! throws if no row matches the slug.
     */
    fun deleteDownloadedCurrentVideo(episodeId: String, slug: String?) {
        try {
            val databaseVideoDetails = DatabaseHelper().getDownloadedData(slug.toString())
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    // The path comes from the item row returned by getDownloadedData, not from the
                    // episode row.
                    File(databaseVideoDetails?.downloadPath.toString()).deleteRecursively()
                    DatabaseHelper().deleteSelectedEpisode(episodeId)

                    val downloadedItem= DatabaseHelper().getDownloadDataSeriesInQueue(
                        databaseVideoDetails?.id.toString(),databaseVideoDetails?.seasonId.toString())
                    DatabaseHelper().storeOfflineDataStatus(databaseVideoDetails?.id,5)
                    Utils().sendDownloadStatusAction(slug.toString(), 5,
                        databaseVideoDetails!!.downloadPercentage!!
                    )
                    Logger().logInfo("download_size::${downloadedItem.size}")
                    if(downloadedItem.isEmpty()){
                        DatabaseHelper().storeOfflineDataStatus(databaseVideoDetails.id,5)

                    }else{
                        isQueueDownloadEnabled=true
                        DatabaseHelper().storeOfflineDataStatus(databaseVideoDetails.id,0)
                    }
                    Utils().sendDownloadStatusAction(slug.toString(), 5,
                        databaseVideoDetails.downloadPercentage!!
                    )
                    if(slug== videoSlug){
                        downloadWorkerAsync?.cancel(true)
                        isDownloadCancelled = true
                        isDownloadInProgress = false
                        notificationBuilder?.setContentText("Download Cancelled")
                        notificationBuilder?.clearActions()
                        notificationBuilder?.setProgress(0,0,false)
                        notificationManager?.notify(1, notificationBuilder?.build())
                        clearNotification()
                        wakeLock?.release()
                    }

                }catch (e:Exception){
                    Logger().logError(e)
                }
            },800)

            if (slug == videoSlug) {
                cache.release()
                hlsDownloader.cancel()
            }


        } catch (e: Exception) {

        }
    }

    /**
     * From Android 8 (O), a notification can only be shown on a channel that exists, so the
     * channel is created here with low importance, which plays no sound. Creating it again with
     * the same id keeps any settings the user changed. Below O the channel id is ignored.
     * notificationManager must be set first, or the safe call skips creating the channel.
     */
    fun createNotificationBuilder(channelId: String): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId,
                AppController.instance.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_LOW
            )
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            notificationManager?.createNotificationChannel(notificationChannel)
        }
        return NotificationCompat.Builder(AppController.instance, channelId)
    }



}
