/*
 * Defines the app's local SQLite database through Room: eight tables, their schema checks, and one
 * data-access object (DAO) per feature area. When the base RoomDatabase initialises, it calls
 * createOpenHelper, which pairs a schema-version-25 delegate with the database file. The delegate
 * creates or drops the tables, checks that the file on disk matches the expected layout, and
 * starts change tracking once the database opens. createInvalidationTracker names the same eight
 * tables, so observers hear about writes to them. clearAllTables wipes every row while keeping the
 * schema. The DAO getters lazily build and cache a single implementation each, and hand it this
 * database.
 */
package com.caldebex.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.caldebex.database.dao.ContactDetailDao;
import com.caldebex.database.dao.ContactDetailDao_Impl;
import com.caldebex.database.dao.FriendsSyncDao;
import com.caldebex.database.dao.FriendsSyncDao_Impl;
import com.caldebex.database.dao.NotificationDao;
import com.caldebex.database.dao.NotificationDao_Impl;
import com.caldebex.database.dao.OfflineDownloadDao;
import com.caldebex.database.dao.OfflineDownloadDao_Impl;
import com.caldebex.database.dao.SocialLoginUserDao;
import com.caldebex.database.dao.SocialLoginUserDao_Impl;
import com.caldebex.database.dao.UserDao;
import com.caldebex.database.dao.UserDao_Impl;
import com.caldebex.database.dao.VideoPaymentDetailDao;
import com.caldebex.database.dao.VideoPaymentDetailDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each abstract member of AppDatabase is implemented here, and the table names used in SQL,
 * validation and tracking must agree exactly; renaming a table in only one place breaks schema
 * validation or change notification.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // These DAO fields start null and are filled on first request by the matching getter. They are
  // volatile so that the unsynchronised first read in each getter sees a fully constructed
  // instance published by another thread.
  public volatile UserDao _userDao;

  public volatile SocialLoginUserDao _socialLoginUserDao;

  public volatile VideoPaymentDetailDao _videoPaymentDetailDao;

  public volatile ContactDetailDao _contactDetailDao;

  public volatile NotificationDao _notificationDao;

  public volatile FriendsSyncDao _friendsSyncDao;

  public volatile OfflineDownloadDao _offlineDownloadDao;

  // Builds the helper Room uses to reach the file. The delegate below is wrapped in a
  // RoomOpenHelper that compares versions and identity hashes. The helper then goes into a
  // SupportSQLiteOpenHelper configuration and is created through the factory supplied in the
  // DatabaseConfiguration. Nothing is opened here; the callbacks run only when the helper first
  // opens the database.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 25 is the schema version stored in the file. The two strings passed after this delegate are
    // the expected identity hash and a legacy hash that RoomOpenHelper also accepts. On open, a
    // stored hash matching neither one stops the open instead of running against an unknown
    // layout.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(25) {
      // Called only for a brand-new file, before onCreate, and again after dropAllTables during a
      // destructive migration. Every statement uses IF NOT EXISTS, so a table that is already
      // present causes no error. The column list and the NOT NULL flags here must match
      // onValidateSchema, or the next open fails validation.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Keyed by the text uid, so a second row with the same uid conflicts on the primary key.
        // Columns without NOT NULL, such as coins or gender, may hold NULL. The later flag and
        // count columns must always carry a value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `USER_DETAILS` (`uid` TEXT NOT NULL, `user_name` TEXT, `first_name` TEXT, `last_name` TEXT, `coins` INTEGER, `dob` TEXT, `gender` INTEGER, `email_id` TEXT, `phone_number` TEXT, `profile_picture` TEXT, `access_token` TEXT, `country_code` TEXT, `login_status` INTEGER, `is_email_verified` INTEGER NOT NULL, `is_phone_verified` INTEGER NOT NULL, `is_profile_verified` INTEGER NOT NULL, `refresh_token` TEXT NOT NULL, `is_setpassword` INTEGER NOT NULL, `push_notification_status` INTEGER NOT NULL, `email_notification_status` INTEGER NOT NULL, `notification_status` INTEGER NOT NULL, `default_profile` TEXT NOT NULL, `profile_count` INTEGER NOT NULL, `is_studio_user` INTEGER NOT NULL, `is_roles_user` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SOCIAL_LOGIN_USER_DETAILS` (`social_user_id` TEXT NOT NULL, `login_type` TEXT NOT NULL, `password` TEXT, `phone` TEXT, `phoneEmail` TEXT, `first_name` TEXT, `name` TEXT, `profile_picture` TEXT NOT NULL, `token` TEXT, PRIMARY KEY(`social_user_id`))");
        // Unlike the other tables, this one stores REAL values (total_coins, price). Only its last
        // three columns are nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DETAIL_PAGE_PAYMENT_DETAILS` (`id` INTEGER NOT NULL, `coin_package_id` TEXT NOT NULL, `total_coins` REAL NOT NULL, `price` REAL NOT NULL, `currency` TEXT NOT NULL, `payment_type` TEXT NOT NULL, `card_number` TEXT NOT NULL, `card_holder_name` TEXT NOT NULL, `card_cvv_number` TEXT NOT NULL, `card_expiry_month` TEXT NOT NULL, `card_expiry_year` TEXT NOT NULL, `receipt_id` TEXT NOT NULL, `order_id` TEXT NOT NULL, `payment_status` TEXT NOT NULL, `payment_date` TEXT NOT NULL, `vpa_id` TEXT NOT NULL, `payment_from` INTEGER NOT NULL, `slug` TEXT NOT NULL, `plan_type` INTEGER NOT NULL, `payment_failed_message` TEXT NOT NULL, `coupon_available` INTEGER NOT NULL, `coupon_text` TEXT NOT NULL, `upgrade` INTEGER NOT NULL, `video_id` TEXT, `sho_type` INTEGER, `is_donation` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CONTACT_DETAILS` (`mobile_number` TEXT NOT NULL, `country_code` TEXT NOT NULL, `name` TEXT NOT NULL, `profile_picture` TEXT NOT NULL, `gudsho_user` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`mobile_number`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_NOTIFICATION` (`id` INTEGER NOT NULL, `notification_count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite assign ids that are never reused, even after rows are
        // deleted. It is the only table here whose key is assigned by the database.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_FRIENDSSYNC` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contact_sync` INTEGER NOT NULL, `facebook_sync` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `OFFLINE_DOWNLOAD_DATA` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `title` TEXT NOT NULL, `sho_type` INTEGER NOT NULL, `slug` TEXT NOT NULL, `download_path` TEXT, `download_status` INTEGER NOT NULL, `download_percentage` INTEGER NOT NULL, `encription_key` TEXT NOT NULL, `download_url` TEXT NOT NULL, `quality` INTEGER NOT NULL, `video_size` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `bitrate` INTEGER NOT NULL, `resolution` TEXT NOT NULL, `offline_view_image` TEXT NOT NULL, `season_id` TEXT NOT NULL, `total_size` INTEGER NOT NULL, `is_bulk_download` INTEGER NOT NULL, `video_slug` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `OFFLINE_DOWNLOAD_DATA_SERIES` (`id` TEXT NOT NULL, `series_id` TEXT NOT NULL, `season_id` TEXT NOT NULL, `episode_title` TEXT NOT NULL, `season_title` TEXT NOT NULL, `download_status` INTEGER NOT NULL, `download_percentage` INTEGER NOT NULL, `download_path` TEXT NOT NULL, `encription_key` TEXT NOT NULL, `download_url` TEXT NOT NULL, `offline_view_image` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table is Room's own bookkeeping table and is kept out of dropAllTables,
        // clearAllTables and the tracker list. RoomOpenHelper reads the hash stored here on every
        // open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one hash row. Recreating the tables
        // therefore overwrites the old hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b0b4e4344e36914c65bf9369d80a65ce')");
      }

      // Used when a migration path is missing and the builder allows destructive fallback. Each
      // entity table is dropped, then registered callbacks get onDestructiveMigration with the
      // emptied database. Afterwards createAllTables rebuilds the schema. room_master_table is not
      // dropped here; its hash row is replaced when the tables are recreated.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `USER_DETAILS`");
        db.execSQL("DROP TABLE IF EXISTS `SOCIAL_LOGIN_USER_DETAILS`");
        db.execSQL("DROP TABLE IF EXISTS `DETAIL_PAGE_PAYMENT_DETAILS`");
        db.execSQL("DROP TABLE IF EXISTS `CONTACT_DETAILS`");
        db.execSQL("DROP TABLE IF EXISTS `TABLE_NOTIFICATION`");
        db.execSQL("DROP TABLE IF EXISTS `TABLE_FRIENDSSYNC`");
        db.execSQL("DROP TABLE IF EXISTS `OFFLINE_DOWNLOAD_DATA`");
        db.execSQL("DROP TABLE IF EXISTS `OFFLINE_DOWNLOAD_DATA_SERIES`");
        // mCallbacks is null when no callbacks were added on the builder. The index loop caches
        // the size once, so callbacks added during iteration are not visited.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs once, after createAllTables, for a newly created file. It only forwards to the
      // registered callbacks, in the order they were added.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any creation or migration and after validation has passed.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The opened database is stored on the base class first, so base-class operations used by
        // the tracker or by callbacks have a database to work with.
        mDatabase = db;
        // Installs the tracking that lets the InvalidationTracker notice writes to the eight
        // tables. It runs before user callbacks, so changes those callbacks make are tracked too.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Removes the sync triggers Room keeps for full-text-search tables before migrations run.
      // createAllTables declares no such table, so this only matters if one exists in the file.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Does nothing after migrations; there is no trigger or view to rebuild for these tables.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Runs after creation or migration and before onOpen. For each table in turn, it builds the
      // expected TableInfo and reads the live one with TableInfo.read. The first mismatch ends the
      // check with a failure naming the table and entity class and printing both layouts;
      // RoomOpenHelper then refuses to open the database. A missing table reads back with no
      // columns, so it also fails.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The capacity equals the column count, 25, so the map never resizes while filling.
        final HashMap<String, TableInfo.Column> _columnsUSERDETAILS = new HashMap<String, TableInfo.Column>(25);
        // The Column arguments are name, declared type, notNull flag, position in the primary key
        // (1 for the only key column, 0 for all others), default value (none), and origin. For uid
        // that reads TEXT, NOT NULL, key position 1.
        _columnsUSERDETAILS.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERDETAILS.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERDETAILS.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERDETAILS.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false here mirrors the missing NOT NULL on coins in createAllTables. Changing
        // only one side makes validation fail with expected and found differing on this column.
        _columnsUSERDETAILS.put("coins", new TableInfo.Column("coins", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERDETAILS.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERDETAILS.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERDETAILS.put("email_id", new TableInfo.Column("email_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERDETAILS.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERDETAILS.put("profile_picture", new TableInfo.Column("profile_picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERDETAILS.put("access_token", new TableInfo.Column("access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERDETAILS.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERDETAILS.put("login_status", new TableInfo.Column("login_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From this column on, the USER_DETAILS columns are NOT NULL, matching the second half of
        // its CREATE statement.
        _columnsUSERDETAILS.put("is_email_verified", new TableInfo.Column("is_email_verified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERDETAILS.put("is_phone_verified", new TableInfo.Column("is_phone_verified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERDETAILS.put("is_profile_verified", new TableInfo.Column("is_profile_verified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERDETAILS.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERDETAILS.put("is_setpassword", new TableInfo.Column("is_setpassword", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERDETAILS.put("push_notification_status", new TableInfo.Column("push_notification_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERDETAILS.put("email_notification_status", new TableInfo.Column("email_notification_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERDETAILS.put("notification_status", new TableInfo.Column("notification_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERDETAILS.put("default_profile", new TableInfo.Column("default_profile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERDETAILS.put("profile_count", new TableInfo.Column("profile_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERDETAILS.put("is_studio_user", new TableInfo.Column("is_studio_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSERDETAILS.put("is_roles_user", new TableInfo.Column("is_roles_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected layout has no foreign keys and no indices, so the live table is compared
        // against a table with neither.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUSERDETAILS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUSERDETAILS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUSERDETAILS = new TableInfo("USER_DETAILS", _columnsUSERDETAILS, _foreignKeysUSERDETAILS, _indicesUSERDETAILS);
        // Reads the live column, foreign-key and index definitions of the named table from the
        // open database, for comparison with the expected layout above.
        final TableInfo _existingUSERDETAILS = TableInfo.read(db, "USER_DETAILS");
        // Any difference in column name, type, nullability or key position makes the two TableInfo
        // objects unequal.
        if (!_infoUSERDETAILS.equals(_existingUSERDETAILS)) {
          // The message pairs the table with its entity class, then prints the expected and found
          // layouts, so a drifted column can be spotted by comparing the two dumps.
          return new RoomOpenHelper.ValidationResult(false, "USER_DETAILS(com.caldebex.model.User).\n"
                  + " Expected:\n" + _infoUSERDETAILS + "\n"
                  + " Found:\n" + _existingUSERDETAILS);
        }
        // Nine columns. Only social_user_id, login_type and profile_picture are NOT NULL; every
        // other column may be NULL.
        final HashMap<String, TableInfo.Column> _columnsSOCIALLOGINUSERDETAILS = new HashMap<String, TableInfo.Column>(9);
        _columnsSOCIALLOGINUSERDETAILS.put("social_user_id", new TableInfo.Column("social_user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSOCIALLOGINUSERDETAILS.put("login_type", new TableInfo.Column("login_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSOCIALLOGINUSERDETAILS.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSOCIALLOGINUSERDETAILS.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSOCIALLOGINUSERDETAILS.put("phoneEmail", new TableInfo.Column("phoneEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSOCIALLOGINUSERDETAILS.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSOCIALLOGINUSERDETAILS.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSOCIALLOGINUSERDETAILS.put("profile_picture", new TableInfo.Column("profile_picture", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSOCIALLOGINUSERDETAILS.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSOCIALLOGINUSERDETAILS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSOCIALLOGINUSERDETAILS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSOCIALLOGINUSERDETAILS = new TableInfo("SOCIAL_LOGIN_USER_DETAILS", _columnsSOCIALLOGINUSERDETAILS, _foreignKeysSOCIALLOGINUSERDETAILS, _indicesSOCIALLOGINUSERDETAILS);
        final TableInfo _existingSOCIALLOGINUSERDETAILS = TableInfo.read(db, "SOCIAL_LOGIN_USER_DETAILS");
        if (!_infoSOCIALLOGINUSERDETAILS.equals(_existingSOCIALLOGINUSERDETAILS)) {
          return new RoomOpenHelper.ValidationResult(false, "SOCIAL_LOGIN_USER_DETAILS(com.caldebex.database.entity.SocialLogin).\n"
                  + " Expected:\n" + _infoSOCIALLOGINUSERDETAILS + "\n"
                  + " Found:\n" + _existingSOCIALLOGINUSERDETAILS);
        }
        // Twenty-six columns, sized the same way as the USER_DETAILS map.
        final HashMap<String, TableInfo.Column> _columnsDETAILPAGEPAYMENTDETAILS = new HashMap<String, TableInfo.Column>(26);
        _columnsDETAILPAGEPAYMENTDETAILS.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDETAILPAGEPAYMENTDETAILS.put("coin_package_id", new TableInfo.Column("coin_package_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL is checked as the declared type, so storing these amounts as INTEGER would fail
        // validation.
        _columnsDETAILPAGEPAYMENTDETAILS.put("total_coins", new TableInfo.Column("total_coins", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDETAILPAGEPAYMENTDETAILS.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDETAILPAGEPAYMENTDETAILS.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDETAILPAGEPAYMENTDETAILS.put("payment_type", new TableInfo.Column("payment_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDETAILPAGEPAYMENTDETAILS.put("card_number", new TableInfo.Column("card_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDETAILPAGEPAYMENTDETAILS.put("card_holder_name", new TableInfo.Column("card_holder_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDETAILPAGEPAYMENTDETAILS.put("card_cvv_number", new TableInfo.Column("card_cvv_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDETAILPAGEPAYMENTDETAILS.put("card_expiry_month", new TableInfo.Column("card_expiry_month", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDETAILPAGEPAYMENTDETAILS.put("card_expiry_year", new TableInfo.Column("card_expiry_year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDETAILPAGEPAYMENTDETAILS.put("receipt_id", new TableInfo.Column("receipt_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDETAILPAGEPAYMENTDETAILS.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDETAILPAGEPAYMENTDETAILS.put("payment_status", new TableInfo.Column("payment_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDETAILPAGEPAYMENTDETAILS.put("payment_date", new TableInfo.Column("payment_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDETAILPAGEPAYMENTDETAILS.put("vpa_id", new TableInfo.Column("vpa_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDETAILPAGEPAYMENTDETAILS.put("payment_from", new TableInfo.Column("payment_from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDETAILPAGEPAYMENTDETAILS.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDETAILPAGEPAYMENTDETAILS.put("plan_type", new TableInfo.Column("plan_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDETAILPAGEPAYMENTDETAILS.put("payment_failed_message", new TableInfo.Column("payment_failed_message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDETAILPAGEPAYMENTDETAILS.put("coupon_available", new TableInfo.Column("coupon_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDETAILPAGEPAYMENTDETAILS.put("coupon_text", new TableInfo.Column("coupon_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDETAILPAGEPAYMENTDETAILS.put("upgrade", new TableInfo.Column("upgrade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These last three columns are the only nullable ones in this table, matching the CREATE
        // statement, where they lack NOT NULL.
        _columnsDETAILPAGEPAYMENTDETAILS.put("video_id", new TableInfo.Column("video_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDETAILPAGEPAYMENTDETAILS.put("sho_type", new TableInfo.Column("sho_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDETAILPAGEPAYMENTDETAILS.put("is_donation", new TableInfo.Column("is_donation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDETAILPAGEPAYMENTDETAILS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDETAILPAGEPAYMENTDETAILS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDETAILPAGEPAYMENTDETAILS = new TableInfo("DETAIL_PAGE_PAYMENT_DETAILS", _columnsDETAILPAGEPAYMENTDETAILS, _foreignKeysDETAILPAGEPAYMENTDETAILS, _indicesDETAILPAGEPAYMENTDETAILS);
        final TableInfo _existingDETAILPAGEPAYMENTDETAILS = TableInfo.read(db, "DETAIL_PAGE_PAYMENT_DETAILS");
        if (!_infoDETAILPAGEPAYMENTDETAILS.equals(_existingDETAILPAGEPAYMENTDETAILS)) {
          return new RoomOpenHelper.ValidationResult(false, "DETAIL_PAGE_PAYMENT_DETAILS(com.caldebex.database.entity.VideoPaymentDetail).\n"
                  + " Expected:\n" + _infoDETAILPAGEPAYMENTDETAILS + "\n"
                  + " Found:\n" + _existingDETAILPAGEPAYMENTDETAILS);
        }
        // Keyed by the text mobile_number, so one number maps to at most one stored contact. All
        // six columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCONTACTDETAILS = new HashMap<String, TableInfo.Column>(6);
        _columnsCONTACTDETAILS.put("mobile_number", new TableInfo.Column("mobile_number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONTACTDETAILS.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONTACTDETAILS.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONTACTDETAILS.put("profile_picture", new TableInfo.Column("profile_picture", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONTACTDETAILS.put("gudsho_user", new TableInfo.Column("gudsho_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCONTACTDETAILS.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCONTACTDETAILS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCONTACTDETAILS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCONTACTDETAILS = new TableInfo("CONTACT_DETAILS", _columnsCONTACTDETAILS, _foreignKeysCONTACTDETAILS, _indicesCONTACTDETAILS);
        final TableInfo _existingCONTACTDETAILS = TableInfo.read(db, "CONTACT_DETAILS");
        if (!_infoCONTACTDETAILS.equals(_existingCONTACTDETAILS)) {
          return new RoomOpenHelper.ValidationResult(false, "CONTACT_DETAILS(com.caldebex.database.entity.ContactDetail).\n"
                  + " Expected:\n" + _infoCONTACTDETAILS + "\n"
                  + " Found:\n" + _existingCONTACTDETAILS);
        }
        // A two-column table keyed by an integer id, with the count kept as a non-null integer.
        final HashMap<String, TableInfo.Column> _columnsTABLENOTIFICATION = new HashMap<String, TableInfo.Column>(2);
        _columnsTABLENOTIFICATION.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLENOTIFICATION.put("notification_count", new TableInfo.Column("notification_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLENOTIFICATION = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLENOTIFICATION = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLENOTIFICATION = new TableInfo("TABLE_NOTIFICATION", _columnsTABLENOTIFICATION, _foreignKeysTABLENOTIFICATION, _indicesTABLENOTIFICATION);
        final TableInfo _existingTABLENOTIFICATION = TableInfo.read(db, "TABLE_NOTIFICATION");
        if (!_infoTABLENOTIFICATION.equals(_existingTABLENOTIFICATION)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_NOTIFICATION(com.caldebex.database.entity.Notification).\n"
                  + " Expected:\n" + _infoTABLENOTIFICATION + "\n"
                  + " Found:\n" + _existingTABLENOTIFICATION);
        }
        final HashMap<String, TableInfo.Column> _columnsTABLEFRIENDSSYNC = new HashMap<String, TableInfo.Column>(3);
        // Only type, nullability and key position are recorded per column, so the AUTOINCREMENT
        // given in createAllTables is not part of this comparison.
        _columnsTABLEFRIENDSSYNC.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFRIENDSSYNC.put("contact_sync", new TableInfo.Column("contact_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFRIENDSSYNC.put("facebook_sync", new TableInfo.Column("facebook_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEFRIENDSSYNC = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEFRIENDSSYNC = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEFRIENDSSYNC = new TableInfo("TABLE_FRIENDSSYNC", _columnsTABLEFRIENDSSYNC, _foreignKeysTABLEFRIENDSSYNC, _indicesTABLEFRIENDSSYNC);
        final TableInfo _existingTABLEFRIENDSSYNC = TableInfo.read(db, "TABLE_FRIENDSSYNC");
        if (!_infoTABLEFRIENDSSYNC.equals(_existingTABLEFRIENDSSYNC)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_FRIENDSSYNC(com.caldebex.database.entity.FriendsSync).\n"
                  + " Expected:\n" + _infoTABLEFRIENDSSYNC + "\n"
                  + " Found:\n" + _existingTABLEFRIENDSSYNC);
        }
        // Twenty columns. download_path is the only nullable one, so a download row can exist
        // before any local path is known.
        final HashMap<String, TableInfo.Column> _columnsOFFLINEDOWNLOADDATA = new HashMap<String, TableInfo.Column>(20);
        _columnsOFFLINEDOWNLOADDATA.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATA.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATA.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATA.put("sho_type", new TableInfo.Column("sho_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATA.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATA.put("download_path", new TableInfo.Column("download_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATA.put("download_status", new TableInfo.Column("download_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATA.put("download_percentage", new TableInfo.Column("download_percentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATA.put("encription_key", new TableInfo.Column("encription_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATA.put("download_url", new TableInfo.Column("download_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATA.put("quality", new TableInfo.Column("quality", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATA.put("video_size", new TableInfo.Column("video_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATA.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATA.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATA.put("resolution", new TableInfo.Column("resolution", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATA.put("offline_view_image", new TableInfo.Column("offline_view_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATA.put("season_id", new TableInfo.Column("season_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATA.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATA.put("is_bulk_download", new TableInfo.Column("is_bulk_download", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATA.put("video_slug", new TableInfo.Column("video_slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOFFLINEDOWNLOADDATA = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOFFLINEDOWNLOADDATA = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOFFLINEDOWNLOADDATA = new TableInfo("OFFLINE_DOWNLOAD_DATA", _columnsOFFLINEDOWNLOADDATA, _foreignKeysOFFLINEDOWNLOADDATA, _indicesOFFLINEDOWNLOADDATA);
        final TableInfo _existingOFFLINEDOWNLOADDATA = TableInfo.read(db, "OFFLINE_DOWNLOAD_DATA");
        if (!_infoOFFLINEDOWNLOADDATA.equals(_existingOFFLINEDOWNLOADDATA)) {
          return new RoomOpenHelper.ValidationResult(false, "OFFLINE_DOWNLOAD_DATA(com.caldebex.database.entity.OfflineDownload).\n"
                  + " Expected:\n" + _infoOFFLINEDOWNLOADDATA + "\n"
                  + " Found:\n" + _existingOFFLINEDOWNLOADDATA);
        }
        // Eleven columns, all NOT NULL. Unlike OFFLINE_DOWNLOAD_DATA, download_path here must
        // always carry a value.
        final HashMap<String, TableInfo.Column> _columnsOFFLINEDOWNLOADDATASERIES = new HashMap<String, TableInfo.Column>(11);
        _columnsOFFLINEDOWNLOADDATASERIES.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATASERIES.put("series_id", new TableInfo.Column("series_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATASERIES.put("season_id", new TableInfo.Column("season_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATASERIES.put("episode_title", new TableInfo.Column("episode_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATASERIES.put("season_title", new TableInfo.Column("season_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATASERIES.put("download_status", new TableInfo.Column("download_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATASERIES.put("download_percentage", new TableInfo.Column("download_percentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATASERIES.put("download_path", new TableInfo.Column("download_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATASERIES.put("encription_key", new TableInfo.Column("encription_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATASERIES.put("download_url", new TableInfo.Column("download_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOFFLINEDOWNLOADDATASERIES.put("offline_view_image", new TableInfo.Column("offline_view_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOFFLINEDOWNLOADDATASERIES = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOFFLINEDOWNLOADDATASERIES = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOFFLINEDOWNLOADDATASERIES = new TableInfo("OFFLINE_DOWNLOAD_DATA_SERIES", _columnsOFFLINEDOWNLOADDATASERIES, _foreignKeysOFFLINEDOWNLOADDATASERIES, _indicesOFFLINEDOWNLOADDATASERIES);
        final TableInfo _existingOFFLINEDOWNLOADDATASERIES = TableInfo.read(db, "OFFLINE_DOWNLOAD_DATA_SERIES");
        if (!_infoOFFLINEDOWNLOADDATASERIES.equals(_existingOFFLINEDOWNLOADDATASERIES)) {
          return new RoomOpenHelper.ValidationResult(false, "OFFLINE_DOWNLOAD_DATA_SERIES(com.caldebex.database.entity.SeriesOfflineDownload).\n"
                  + " Expected:\n" + _infoOFFLINEDOWNLOADDATASERIES + "\n"
                  + " Found:\n" + _existingOFFLINEDOWNLOADDATASERIES);
        }
        // Reached only after all eight tables have matched. A success result lets RoomOpenHelper
        // go on to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b0b4e4344e36914c65bf9369d80a65ce", "1d872a0039ecf4c091204c82020c9296");
    // With the name from the configuration, the helper opens the database file of that name. The
    // callback is the RoomOpenHelper built above, so the open, create and migrate events reach the
    // delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the configuration passed in, so the SQLite implementation is chosen
    // by whoever built the database, not by this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes are reported to observers such as LiveData or Flow queries. The
  // shadow-table and view maps are empty because no full-text-search tables or views are declared.
  // A table left out of this list would never notify its observers.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "USER_DETAILS","SOCIAL_LOGIN_USER_DETAILS","DETAIL_PAGE_PAYMENT_DETAILS","CONTACT_DETAILS","TABLE_NOTIFICATION","TABLE_FRIENDSSYNC","OFFLINE_DOWNLOAD_DATA","OFFLINE_DOWNLOAD_DATA_SERIES");
  }

  // Deletes every row from the eight tables but keeps the tables themselves and the stored
  // identity hash.
  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless the builder allowed main-thread queries, because
    // the deletes and the VACUUM can take a while.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes run in one transaction. If any one throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `USER_DETAILS`");
      _db.execSQL("DELETE FROM `SOCIAL_LOGIN_USER_DETAILS`");
      _db.execSQL("DELETE FROM `DETAIL_PAGE_PAYMENT_DETAILS`");
      _db.execSQL("DELETE FROM `CONTACT_DETAILS`");
      _db.execSQL("DELETE FROM `TABLE_NOTIFICATION`");
      _db.execSQL("DELETE FROM `TABLE_FRIENDSSYNC`");
      _db.execSQL("DELETE FROM `OFFLINE_DOWNLOAD_DATA`");
      _db.execSQL("DELETE FROM `OFFLINE_DOWNLOAD_DATA_SERIES`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs whether the deletes succeeded or not, so the transaction is always
      // closed before the cleanup below.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When clearAllTables is called within an outer
      // transaction, this stays true after endTransaction, and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type-converter classes its implementation declares. Room
  // compares this against the converters given to the builder when it sets up the database. Each
  // of the seven DAOs gets an entry, even when its list is empty.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SocialLoginUserDao.class, SocialLoginUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoPaymentDetailDao.class, VideoPaymentDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDetailDao.class, ContactDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FriendsSyncDao.class, FriendsSyncDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineDownloadDao.class, OfflineDownloadDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so the set is always empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are provided. Moving a file from an older schema version to 25 depends
  // on migrations added to the builder, or on the destructive fallback that calls dropAllTables.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the volatile read returns the cached DAO without locking. Only the
  // first callers synchronise on this database, and the second null check inside the lock lets
  // just one of them construct UserDao_Impl. Every caller then shares that single instance, which
  // runs its queries through this database. The six getters below follow the same pattern for
  // their own fields.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locking on this database object means concurrent first calls to different DAO getters also
      // wait on each other, although each builds only its own DAO.
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same lazy single-instance pattern as userDao, for the social-login DAO.
  @Override
  public SocialLoginUserDao socialLoginDao() {
    if (_socialLoginUserDao != null) {
      return _socialLoginUserDao;
    } else {
      synchronized(this) {
        if(_socialLoginUserDao == null) {
          _socialLoginUserDao = new SocialLoginUserDao_Impl(this);
        }
        return _socialLoginUserDao;
      }
    }
  }

  // Same lazy single-instance pattern, caching the payment-detail DAO in its volatile field.
  @Override
  public VideoPaymentDetailDao videoPaymentDetailDao() {
    if (_videoPaymentDetailDao != null) {
      return _videoPaymentDetailDao;
    } else {
      synchronized(this) {
        if(_videoPaymentDetailDao == null) {
          _videoPaymentDetailDao = new VideoPaymentDetailDao_Impl(this);
        }
        return _videoPaymentDetailDao;
      }
    }
  }

  // Same lazy single-instance pattern, for the DAO over CONTACT_DETAILS.
  @Override
  public ContactDetailDao contactDetailDao() {
    if (_contactDetailDao != null) {
      return _contactDetailDao;
    } else {
      synchronized(this) {
        if(_contactDetailDao == null) {
          _contactDetailDao = new ContactDetailDao_Impl(this);
        }
        return _contactDetailDao;
      }
    }
  }

  // Same lazy single-instance pattern, for the notification DAO.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Same lazy single-instance pattern, for the DAO over TABLE_FRIENDSSYNC.
  @Override
  public FriendsSyncDao friendsSyncDao() {
    if (_friendsSyncDao != null) {
      return _friendsSyncDao;
    } else {
      synchronized(this) {
        if(_friendsSyncDao == null) {
          _friendsSyncDao = new FriendsSyncDao_Impl(this);
        }
        return _friendsSyncDao;
      }
    }
  }

  // Same lazy single-instance pattern, for the offline-download DAO. Once set, the field is never
  // reset, so this instance lives as long as the database object.
  @Override
  public OfflineDownloadDao offlineDownloadDao() {
    if (_offlineDownloadDao != null) {
      return _offlineDownloadDao;
    } else {
      synchronized(this) {
        if(_offlineDownloadDao == null) {
          _offlineDownloadDao = new OfflineDownloadDao_Impl(this);
        }
        return _offlineDownloadDao;
      }
    }
  }
}
