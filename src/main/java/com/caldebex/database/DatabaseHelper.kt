/*
 * Puts the Room DAOs behind one class, so screens can read and write the signed-in user, social
 * login, payment, contact, notification, sync and offline-download rows without touching the
 * database directly. Most methods fetch the shared AppDatabase through getInstance and forward
 * their arguments to one DAO call, so each runs synchronously on the caller's thread. The helper
 * keeps no state of its own; the stored user row acts as shared state. getUserId reads that row to
 * scope several download and season queries to the current user, and getUserAccessToken reads the
 * same row for the token.
 */
package com.caldebex.database

import android.util.Log
import com.caldebex.app.AppController
import com.caldebex.database.entity.ContactDetail
import com.caldebex.database.entity.FriendsSync
import com.caldebex.database.entity.Notification
import com.caldebex.database.entity.OfflineDownload
import com.caldebex.database.entity.SeriesOfflineDownload
import com.caldebex.database.entity.SocialLogin
import com.caldebex.database.entity.VideoPaymentDetail
import com.caldebex.model.User
import com.caldebex.profile.model.ProfileData

/**
 * Log tag taken from the class's simple name, used by the log calls in getUserId and
 * getCurrentUserDetails.
 */
private val TAG = DatabaseHelper::class.simpleName

/**
 * Has no fields, so any number of instances can be created; they all work on the same database
 * through AppDatabase.getInstance.
 */
class DatabaseHelper {

    /** Also keeps the signed-in profile's playback options, as picking that profile does. */
    fun storeLoginUserDetails(userDetail: User) {
        // The insert runs first, so if it throws, the method exits before either option reaches
        // AppController.
        AppDatabase.getInstance().userDao().insertUserDetails(userDetail)
        // A null option skips its AppController call, so only values the profile actually carries
        // are passed on.
        userDetail.defaultProfile.autoPlayPreview?.let { AppController.storePlayOption(it) }
        userDetail.defaultProfile.autoPlayNextEpisode?.let { AppController.storePreviewOption(it) }
    }

    fun storeSocialLoginUserDetails(userDetail: SocialLogin) {
        AppDatabase.getInstance().socialLoginDao().insertSocialUserDetails(userDetail)
    }

    fun storeVideoPaymentDetails(paymentDetail: VideoPaymentDetail) {
        AppDatabase.getInstance().videoPaymentDetailDao().insertVideoPaymentDetails(paymentDetail)
    }

    fun getFriendList(type: Int): List<ContactDetail> {
        return AppDatabase.getInstance().contactDetailDao().getFriendList(type)
    }

    fun getUserId(): String? {
        // With no stored user, null is returned before the try, so nothing is logged.
        val currentUserDetails = getCurrentUserDetails() ?: return null
        // Any exception from getId is logged and turned into null, so callers see either an ID or
        // null and never an exception.
        return try {
            val id = currentUserDetails.getId()
            Log.d(TAG, "USER_ID: " + id)
            id
        } catch (e: Exception) {
            Log.e(TAG, "Error fetching user ID", e)
            null
        }
    }

    fun getCurrentVideoPaymentDetails(): VideoPaymentDetail? {
        return AppDatabase.getInstance().videoPaymentDetailDao().getCurrentVideoPaymentDetail()
    }

    fun getUserAccessToken(): String? {
        return try {
            // With no stored user the result is an empty string, while an exception from
            // getAccessToken gives null, so callers checking for a missing token have to handle
            // both values.
            val currentUserDetails = getCurrentUserDetails() ?: return ""
            currentUserDetails.getAccessToken()
        } catch (e: Exception) {
            return null
        }
    }

    fun getCurrentUserDetails(): User? {
        // A failure while building or querying the database is logged and reported as null rather
        // than thrown. getUserId and getUserAccessToken rely on this null to stop early.
        return try {
            AppDatabase.getInstance().userDao().getCurrentUserDetails()
        } catch (e: Exception) {
            Log.e(TAG, "Error fetching current user details", e)
            null
        }
    }

    fun getMobileNumberFromContact(type: Int): List<String> {
        return AppDatabase.getInstance().contactDetailDao().getMobileNumberList(type)
    }

    /**
     * Updates one contact selected by type and mobile number, so marking a whole contact list
     * takes one synchronous query per number.
     */
    fun updateGudshoUsers(isGudshoUser: Boolean, type: Int, mobileNumber: String) {
        AppDatabase.getInstance().contactDetailDao()
            .updateGudshoUsers(isGudshoUser, type, mobileNumber)
    }

    fun updateDefaultProfile(profileData: ProfileData) {
        AppDatabase.getInstance().userDao().updateDefaultProfile(profileData)
    }

    fun getUserNotFromGudsho(): List<ContactDetail> {
        // Always passes false to the DAO, so this reads the rows matching a false flag, the other
        // side of the flag that updateGudshoUsers writes.
        return AppDatabase.getInstance().contactDetailDao().getUserNotInGudsho(false)
    }

    fun deleteUserDetailsFromDb() {
        // These three deletes each clear rows through their own DAO. Nothing here groups them in a
        // transaction, so one can succeed while a later one fails.
        AppDatabase.getInstance().userDao().deleteUserDetails()
    }

    fun deleteUserSocialDetailsFromDb() {
        AppDatabase.getInstance().socialLoginDao().deleteUserDetails()
    }

    fun deleteVideoPaymentDetailsFromDB() {
        AppDatabase.getInstance().videoPaymentDetailDao().deletePaymentDetails()
    }

    //UPDATE LOGGED IN STATUS IN DB
    fun updateLogInStatus(status: Boolean) {
        AppDatabase.getInstance().userDao().updateLogInStatus(status)
    }

    //GET LOGGED IN STATUS
    fun getLoggedInStatus(): Boolean {
        return AppDatabase.getInstance().userDao().getLoggedInStatus()
    }

    //GET REFRESH TOKEN FROM DB
    fun getRefreshToken(): String? {
        return AppDatabase.getInstance().userDao().getRefreshToken()
    }

    //UPDATE ACCESS TOKEN TO DB
    fun updateAccessToken(token: String) {
        AppDatabase.getInstance().userDao().updateAccessToken(token)
    }

    //UPDATE USER PROFILE DETAILS
    fun updateProfileWithoutImage(
        firstName: String, lastName: String, emailId: String, phoneNumber: String,
        dob: String, gender: Int
    ) {
        // All six values are forwarded in this order; the picture is written separately by
        // updateProfilePicture.
        AppDatabase.getInstance().userDao()
            .updateProfileWithoutImage(firstName, lastName, emailId, phoneNumber, dob, gender)
    }

    //UPDATE SETTINGS DETAILS
    fun updateSettings(pushNotification: Int, emailNotification: Int, notificationStatus: Int) {
        AppDatabase.getInstance().userDao().updateSetSettings(pushNotification, emailNotification, notificationStatus)
    }

    //GET USER AVAILABLE COINS
    fun getUserAvailableCoins(): Int {
        return AppDatabase.getInstance().userDao().getUserAvailableCoins()
    }

    //INSERT USER COIN AFTER PAYMENT
    fun insertUserCoinAfterPayment(coins: Double) {
        AppDatabase.getInstance().userDao().insertUserCoinAfterPayment(coins)
    }

    //UPDATE PROFILE PICTURE
    fun updateProfilePicture(profile: String) {
        AppDatabase.getInstance().userDao().updateProfileDetails(profile)
    }

    //UPDATE SET PASSWORD
    fun updateSetPassword(status: Int) {
        AppDatabase.getInstance().userDao().updateSetPassword(status)
    }

    //NOTIFICATION
    //STORE NOTIFICATION STATUS IN DB
    fun insertNotificationStatus(notification: Notification) {
        AppDatabase.getInstance().notificationDao().insertNotificationStatus(notification)
    }

    //GET NOTIFICATION STATUS FROM DB
    fun getNotificationStatus(): List<Notification> {
        return AppDatabase.getInstance().notificationDao().getNotificationAvailableStatus()
    }

    //DELETE NOTIFICATION DETAILS
    fun deleteNotificationStatus() {
        AppDatabase.getInstance().notificationDao().deleteNotificationDetails()
    }

    //GET FRIENDS CONTACTS SYNCED STATUS FROM DB
    fun getContactSyncStatus(): Boolean {
        return AppDatabase.getInstance().friendsSyncDao().getContactSync()
    }

    //SAVE CONTACT SYNC STATUS IN DB
    fun storeFriendSyncStatus(friendsSync: FriendsSync) {
        AppDatabase.getInstance().friendsSyncDao().storeSyncStatus(friendsSync)
    }

    //DELETE CONTACT SYNC STATUS
    fun deleteFriendsSyncStatus() {
        AppDatabase.getInstance().friendsSyncDao().deleteFriendSyncStatus()
    }

    //OFFLINE DOWNLOADED DATA
    //STORE OFFLINE VIDEO DATA
    fun storeOfflineData(offlineDownload: OfflineDownload) {
        // Storing a download row is separate from the status and progress updates below, which
        // find the row again by its slug.
        AppDatabase.getInstance().offlineDownloadDao().insertOfflineDownloadData(offlineDownload)
    }

    //STORE OFFLINE VIDEO STATUS
    fun storeOfflineDataStatus(openSlug: String?, status: Int?) {
        // Slug and status may be null and are passed to the DAO unchanged.
        AppDatabase.getInstance().offlineDownloadDao().updateDownloadingStatus(openSlug, status)
    }

    //STORE OFFLINE VIDEO PROGRESS
    fun storeOfflineDataProgress(openSlug: String?, progress: Int?) {
        AppDatabase.getInstance().offlineDownloadDao().updateDownloadingProgress(openSlug, progress)
    }

    //GET CURRENT DOWNLOADED DATA
    fun getDownloadedData(searchSlug: String): OfflineDownload? {
        // Besides the slug, this lookup passes the current user's ID from getUserId as a string,
        // so which row comes back depends on who is stored as the user.
        return AppDatabase.getInstance().offlineDownloadDao()
            .getCurrentDownloadedData(searchSlug, getUserId().toString())
    }

    //STORE OFFLINE VIDEO DOWNLOAD PATH STATUS
    fun updateDownloadPathData(openSlug: String?, userId: String?, downloadPath: String?, status: String?) {
        // Here the caller supplies the user ID instead of getUserId, and status is a String, while
        // the other status updates take an Int.
        AppDatabase.getInstance().offlineDownloadDao()
            .updateDownloadingPathStatus(openSlug, userId, downloadPath, status)
    }

    // DELETE CURRENT VIDEO FILE
    fun deleteCurrentDownloadedVideoFile(searchSlug: String) {
        // Only the slug is passed, so the user ID plays no part in which rows the DAO removes.
        AppDatabase.getInstance().offlineDownloadDao().deleteSelectedVideoFile(searchSlug)
    }

    // GET DOWNLOADED LIST
    fun getDownloadedListExcludeCancel(userId: String): List<OfflineDownload> {
        return AppDatabase.getInstance().offlineDownloadDao().getDownloadedListExcludeCancel(userId)
    }

    // DELETE SELECTED VIDEOS
    fun deleteDownloadedVideo(searchSlug: List<*>, userId: String) {
        // Each element is turned into a string with toString before the DAO call, so a mixed list
        // such as listOf(12, "ab") is sent as ["12", "ab"]. An empty list is forwarded as empty.
        AppDatabase.getInstance().offlineDownloadDao().deleteSelectedVideo(searchSlug.map { it.toString() }, userId)
    }

    // GET DOWNLOADS IN QUEUE
    fun getDownloadDataInQueue(): List<OfflineDownload> {
        return AppDatabase.getInstance().offlineDownloadDao().getDownloadListInQueue()
    }

    fun insertSeriesDownloadDetail(seriesData: SeriesOfflineDownload) {
        // Series episodes go through the same offline download DAO as single videos, but into
        // their own SeriesOfflineDownload rows.
        AppDatabase.getInstance().offlineDownloadDao().insertOfflineDownloadSeriesData(seriesData)
    }

    fun getDownloadDataSeriesInQueue(seriesId: String, seasonId: String): List<SeriesOfflineDownload> {
        return AppDatabase.getInstance().offlineDownloadDao()
                .getDownloadDataSeriesInQueue(seriesId, seasonId)
    }

    /**
     * Takes the same series and season pair as getDownloadDataSeriesInQueue; which download state
     * counts as downloading is set by the DAO query.
     */
    fun getDownloadDataSeriesInDownloading(seriesId: String, seasonId: String): List<SeriesOfflineDownload> {
        return AppDatabase.getInstance().offlineDownloadDao()
                .getDownloadDataSeriesInDownloading(seriesId, seasonId)
    }

    //STORE OFFLINE VIDEO STATUS
    fun storeOfflineSeriesDataStatus(openSlug: String?, episodeId: String, status: Int?, downloadPercentage: Int) {
        // Status and percentage go to the DAO in one call for the episode under this slug, so
        // state and progress change together.
        AppDatabase.getInstance().offlineDownloadDao()
                .updateDownloadingStatusForSeries(openSlug, episodeId, status, downloadPercentage)
    }

    fun deleteSeriesDetails(seriesId: String, seasonId: String) {
        AppDatabase.getInstance().offlineDownloadDao().deleteSeriesSelectedVideo(seriesId, seasonId)
    }

    fun getSeasonDownloadedSeason(seriesId: String, seasonId: String): List<SeriesOfflineDownload> {
        return AppDatabase.getInstance().offlineDownloadDao()
                .getSeasonDownloadedSeasonDetails(seriesId, seasonId)
    }

    /**
     * The DAO returns the matching rows of the user's season, and only their count is kept. The
     * result is 0 when none matches.
     */
    fun getSeasonDownloadedDownloadingSeasonSize(seriesId: String, seasonId: String): Int {
        return AppDatabase.getInstance().offlineDownloadDao()
                .getSeasonDownloadedDownloadingSeasonSize(seasonId, getUserId()).size
    }

    fun getSeasonDownloadedDownloadedSeasonSize(seriesId: String, seasonId: String): Int {
        // As in the method above, the DAO receives seasonId and the current user's ID from
        // getUserId, and only the number of returned rows is kept; for example, three matching
        // episodes give 3.
        return AppDatabase.getInstance().offlineDownloadDao()
                .getSeasonDownloadedDownloadedSeasonSize(seasonId, getUserId()).size
    }

    fun getSeasonDownloadedDownloadedSeasonResumeSize(seriesId: String, seasonId: String): Int {
        // Counts the rows the DAO returns for resumable episodes of the season and user in the
        // same way; an empty result gives 0.
        return AppDatabase.getInstance().offlineDownloadDao()
                .getSeasonDownloadedDownloadedSeasonResumeSize(seasonId, getUserId()).size
    }

    fun getDownloadInResume(seriesId: String, seasonId: String): List<SeriesOfflineDownload> {
        return AppDatabase.getInstance().offlineDownloadDao()
                .getDownloadInResume(seriesId, seasonId)
    }

    fun getCurrentSeasonOffLineDetails(seriesId: String, seasonId: String,
                                       episodeId: String): SeriesOfflineDownload? {
        // The nullable result lets the DAO report that no episode matches all three IDs.
        return AppDatabase.getInstance().offlineDownloadDao()
                .getCurrentSeasonOffLineDetails(seriesId, seasonId, episodeId)
    }

    fun updateDownloadStatusForResume(seriesId: String, seasonId: String, status: Int)
    {
        // Writes the given status to the current user's episodes of the season; the return only
        // hands back the DAO's Unit result.
        return AppDatabase.getInstance().offlineDownloadDao()
                .updateDownloadStatusForResume(seasonId, getUserId().toString(), status)
    }

    fun updateDownloadStatusForResumeAll(seriesId: String, seasonId: String) {
        // No status is passed, so the value written comes from the DAO query itself. This DAO
        // takes the user ID before the season ID.
        return AppDatabase.getInstance().offlineDownloadDao()
            .updateDownloadStatusForResumeAll(getUserId().toString(), seasonId)
    }

    fun updateDownloadStatusCurrentEpisodeToResume(episodeId: String, seriesId: String,
                                             seasonId: String, NORMAL_STATUS: Int) {
        // The caller chooses the status in NORMAL_STATUS, and all three IDs are forwarded so that
        // one episode row is addressed.
        return AppDatabase.getInstance().offlineDownloadDao()
                .updateDownloadStatusCurrentEpisodeToResume(episodeId, seriesId, seasonId, NORMAL_STATUS)
    }

    fun updateToSingleDownload(id: String) {
        // Always passes false as the DAO's second argument for the row with this id.
        return AppDatabase.getInstance().offlineDownloadDao().updateToSingleDownload(id, false)
    }

    fun deleteSelectedEpisode(openSlug: String?) {
        return AppDatabase.getInstance().offlineDownloadDao().deleteSelectedEpisode(openSlug)
    }

    /**
     * A null list deletes nothing.
     */
    fun deleteBulkEpisode(episodeList: List<*>?) {
        // As in deleteDownloadedVideo, each element is converted with toString, so listOf(5L) is
        // sent as ["5"].
        return AppDatabase.getInstance().offlineDownloadDao().deleteSelectedBulkEpisode(episodeList?.map { it.toString() } ?: emptyList())
    }
}
