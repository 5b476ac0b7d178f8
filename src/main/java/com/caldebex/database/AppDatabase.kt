/*
 * Defines the Room database for the user, login, payment, contact, notification, sync and
 * offline-download tables, and hands out one shared instance of it. Callers get that instance
 * through getInstance, which builds it on first use. They then ask it for a DAO, whose class Room
 * generates from the abstract methods.
 */
package com.caldebex.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.caldebex.app.AppController
import com.caldebex.database.dao.ContactDetailDao
import com.caldebex.database.dao.FriendsSyncDao
import com.caldebex.database.dao.NotificationDao
import com.caldebex.database.dao.OfflineDownloadDao
import com.caldebex.database.dao.SocialLoginUserDao
import com.caldebex.database.dao.UserDao
import com.caldebex.database.dao.VideoPaymentDetailDao
import com.caldebex.database.entity.ContactDetail
import com.caldebex.database.entity.FriendsSync
import com.caldebex.database.entity.Notification
import com.caldebex.database.entity.OfflineDownload
import com.caldebex.database.entity.SeriesOfflineDownload
import com.caldebex.database.entity.SocialLogin
import com.caldebex.database.entity.VideoPaymentDetail
import com.caldebex.model.User
import com.caldebex.profile.model.Converters

/**
 * Raise the version whenever these entities change. With the destructive fallback set below, a
 * raise without a matching migration drops and recreates all tables, so stored rows are lost.
 */
@Database(
    entities = [(User::class), (SocialLogin::class), (VideoPaymentDetail::class),
        (ContactDetail::class), (Notification::class), (FriendsSync::class), (OfflineDownload::class),
        (SeriesOfflineDownload::class)],
    version = 25, exportSchema = false
)
/**
 * Converters gives Room the conversions for entity field types it cannot store directly.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao
    abstract fun socialLoginDao(): SocialLoginUserDao
    abstract fun videoPaymentDetailDao(): VideoPaymentDetailDao
    abstract fun contactDetailDao(): ContactDetailDao
    abstract fun notificationDao(): NotificationDao
    abstract fun friendsSyncDao(): FriendsSyncDao
    abstract fun offlineDownloadDao(): OfflineDownloadDao

    companion object {
        /**
         * Private and touched only inside the synchronized getInstance, so every thread receives
         * the same object.
         */
        private var appDataBaseInstance: AppDatabase? = null

        //create database instance for room database
        @Synchronized
        fun getInstance(): AppDatabase {
            if (appDataBaseInstance == null) {
                // Built from the application context in AppController.instance. Main-thread
                // queries are allowed, so each DAO call runs synchronously on whichever thread
                // makes it.
                appDataBaseInstance =
                        Room.databaseBuilder(
                            AppController.instance,
                            AppDatabase::class.java,
                            "GUDSHOW.db"
                        )
                            .allowMainThreadQueries().fallbackToDestructiveMigration()
                            .build()
            }
            return appDataBaseInstance!!
        }
    }
}
