/*
 * Implements UserDao over the USER_DETAILS table of a RoomDatabase. The constructor prepares one
 * insert adapter and nine reusable SQL statements. Each write method acquires its statement, binds
 * arguments, runs it inside a transaction and releases it. Each read builds a fresh query, uses
 * only the first cursor row and closes everything in finally. No UPDATE or DELETE here has a WHERE
 * clause, so each write touches every row, and reads fall back to null, false or 0 when the table
 * is empty.
 */
package com.caldebex.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.caldebex.model.User;
import com.caldebex.profile.model.Converters;
import com.caldebex.profile.model.ProfileData;
import java.lang.StringBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database that every query, shared statement and transaction in this class goes through.
  public final RoomDatabase __db;

  // Writes a whole User row in one statement; its conflict rule is in the query built in the
  // constructor.
  public final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Each SharedSQLiteStatement field holds one fixed SQL string and serves only its matching
  // method; acquire hands out the compiled statement and release gives it back for the next call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteUserDetails;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSetPassword;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSetSettings;

  public final SharedSQLiteStatement __preparedStmtOfUpdateAccessToken;

  public final SharedSQLiteStatement __preparedStmtOfUpdateLogInStatus;

  public final SharedSQLiteStatement __preparedStmtOfUpdateProfileWithoutImage;

  public final SharedSQLiteStatement __preparedStmtOfUpdateProfileDetails;

  public final SharedSQLiteStatement __preparedStmtOfUpdateDefaultProfile;

  public final SharedSQLiteStatement __preparedStmtOfInsertUserCoinAfterPayment;

  // One converter instance serves the insert binding, getCurrentUserDetails and
  // updateDefaultProfile, so the string written by fromUserData is the same kind toUserData later
  // parses.
  public final Converters __converters = new Converters();

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any existing row that conflicts on a unique or primary key
        // before writing the new one, so inserting the same user twice leaves one row. The 25
        // placeholders follow the order of the column list, and bind must use the same positions.
        return "INSERT OR REPLACE INTO `USER_DETAILS` (`uid`,`user_name`,`first_name`,`last_name`,`coins`,`dob`,`gender`,`email_id`,`phone_number`,`profile_picture`,`access_token`,`country_code`,`login_status`,`is_email_verified`,`is_phone_verified`,`is_profile_verified`,`refresh_token`,`is_setpassword`,`push_notification_status`,`email_notification_status`,`notification_status`,`default_profile`,`profile_count`,`is_studio_user`,`is_roles_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies each User getter into its placeholder. Nullable String, Integer and Boolean values
      // bind SQL NULL when absent, while primitive getters bind directly; for example a user with
      // coins 40 and gender null binds 40 at position 5 and NULL at position 7.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getCoins() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCoins());
        }
        if (value.getDob() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDob());
        }
        if (value.getGender() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getGender());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        if (value.getProfilePicture() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProfilePicture());
        }
        if (value.getAccesstoken() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAccesstoken());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCountryCode());
        }
        if (value.getLoginstatus() == null) {
          stmt.bindNull(13);
        } else {
          // Login status is stored as an integer: true becomes 1, false becomes 0, and null stays
          // NULL.
          stmt.bindLong(13, value.getLoginstatus() ? 1 : 0);
        }
        // These getters return primitive ints, so they are bound as longs with no NULL case.
        stmt.bindLong(14, value.getEmailVerified());
        stmt.bindLong(15, value.getPhoneVerified());
        stmt.bindLong(16, value.getProfileVerified());
        if (value.getRefreshToken() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRefreshToken());
        }
        stmt.bindLong(18, value.getSetpassword());
        stmt.bindLong(19, value.getPushNotification());
        stmt.bindLong(20, value.getEmailNotification());
        stmt.bindLong(21, value.getNotificationStatus());
        // The default profile is stored as the string the converter returns; a null result stores
        // NULL in default_profile.
        final String _tmpJson22 = __converters.fromUserData(value.getDefaultProfile());
        if (_tmpJson22 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmpJson22);
        }
        stmt.bindLong(23, value.getProfileCout());
        // Primitive booleans store 1 or 0 and never NULL.
        stmt.bindLong(24, value.isStudioUser() ? 1 : 0);
        stmt.bindLong(25, value.isRolesUser() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteUserDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row, after which getCurrentUserDetails returns null, getLoggedInStatus
        // false and getUserAvailableCoins 0.
        final String _query = "DELETE FROM USER_DETAILS";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSetPassword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause the flag is written to every row of USER_DETAILS; the same holds
        // for each UPDATE below.
        final String _query = "UPDATE USER_DETAILS SET is_setpassword = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSetSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 3 take push, email and general notification status in that order, and
        // updateSetSettings binds its arguments by these positions.
        final String _query = "UPDATE USER_DETAILS SET push_notification_status = ? , email_notification_status = ?, notification_status = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAccessToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE USER_DETAILS SET access_token = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLogInStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE USER_DETAILS SET login_status = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileWithoutImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes the profile fields apart from the picture; gender is the sixth placeholder.
        final String _query = "UPDATE USER_DETAILS SET first_name = ?, last_name = ?, email_id = ?, phone_number = ?, dob = ?, gender = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE USER_DETAILS SET profile_picture = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefaultProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE USER_DETAILS SET default_profile = ?";
        return _query;
      }
    };
    this.__preparedStmtOfInsertUserCoinAfterPayment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites coins on each existing row; it neither adds a row nor adds to the previous
        // value.
        final String _query = "UPDATE USER_DETAILS SET coins = ?";
        return _query;
      }
    };
  }

  @Override
  public User getCurrentUserDetails() {
    // All rows are selected but only the first becomes a User; an empty table makes the method
    // return null.
    final String _sql = "SELECT * FROM USER_DETAILS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking query from inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading the row; getColumnIndexOrThrow
      // throws when a column is absent, so the table must keep all 25 column names.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "coins");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email_id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_picture");
      final int _cursorIndexOfAccesstoken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfLoginstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "login_status");
      final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_email_verified");
      final int _cursorIndexOfPhoneVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_phone_verified");
      final int _cursorIndexOfProfileVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_profile_verified");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
      final int _cursorIndexOfSetpassword = CursorUtil.getColumnIndexOrThrow(_cursor, "is_setpassword");
      final int _cursorIndexOfPushNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "push_notification_status");
      final int _cursorIndexOfEmailNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "email_notification_status");
      final int _cursorIndexOfNotificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_status");
      final int _cursorIndexOfDefaultProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "default_profile");
      final int _cursorIndexOfProfileCout = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_count");
      final int _cursorIndexOfIsStudioUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_studio_user");
      final int _cursorIndexOfIsRolesUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_roles_user");
      final User _result;
      // moveToFirst is false only when the query returned no rows.
      if (_cursor.moveToFirst()) {
        final User _item;
        final String _tmpUserId;
        // Nullable columns are checked with isNull first so that SQL NULL becomes a Java null
        // rather than an empty string or zero.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final Integer _tmpCoins;
        if (_cursor.isNull(_cursorIndexOfCoins)) {
          _tmpCoins = null;
        } else {
          // Coins are held in an Integer so a NULL column stays distinct from 0.
          _tmpCoins = _cursor.getInt(_cursorIndexOfCoins);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final Integer _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpProfilePicture;
        if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
          _tmpProfilePicture = null;
        } else {
          _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
        }
        final String _tmpAccesstoken;
        if (_cursor.isNull(_cursorIndexOfAccesstoken)) {
          _tmpAccesstoken = null;
        } else {
          _tmpAccesstoken = _cursor.getString(_cursorIndexOfAccesstoken);
        }
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final Boolean _tmpLoginstatus;
        if (_cursor.isNull(_cursorIndexOfLoginstatus)) {
          _tmpLoginstatus = null;
        } else {
          // Any nonzero stored value reads as true, e.g. 1 or 2 give true and 0 gives false.
          _tmpLoginstatus = _cursor.getInt(_cursorIndexOfLoginstatus) != 0;
        }
        // Columns backed by primitive ints are read with getInt directly, without an isNull check.
        final int _tmpEmailVerified;
        _tmpEmailVerified = _cursor.getInt(_cursorIndexOfEmailVerified);
        final int _tmpPhoneVerified;
        _tmpPhoneVerified = _cursor.getInt(_cursorIndexOfPhoneVerified);
        final int _tmpProfileVerified;
        _tmpProfileVerified = _cursor.getInt(_cursorIndexOfProfileVerified);
        final String _tmpRefreshToken;
        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
          _tmpRefreshToken = null;
        } else {
          _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        }
        final int _tmpSetpassword;
        _tmpSetpassword = _cursor.getInt(_cursorIndexOfSetpassword);
        final int _tmpPushNotification;
        _tmpPushNotification = _cursor.getInt(_cursorIndexOfPushNotification);
        final int _tmpEmailNotification;
        _tmpEmailNotification = _cursor.getInt(_cursorIndexOfEmailNotification);
        final int _tmpNotificationStatus;
        _tmpNotificationStatus = _cursor.getInt(_cursorIndexOfNotificationStatus);
        final ProfileData _tmpDefaultProfile;
        // The stored string is parsed back into a ProfileData by the same converter that wrote it.
        _tmpDefaultProfile = __converters.toUserData(_cursor.getString(_cursorIndexOfDefaultProfile));
        final int _tmpProfileCout;
        _tmpProfileCout = _cursor.getInt(_cursorIndexOfProfileCout);
        final boolean _tmpIsStudioUser;
        // Stored integers become booleans by comparison with zero, matching the 1 or 0 written by
        // bind.
        _tmpIsStudioUser = _cursor.getInt(_cursorIndexOfIsStudioUser) != 0;
        final boolean _tmpIsRolesUser;
        _tmpIsRolesUser = _cursor.getInt(_cursorIndexOfIsRolesUser) != 0;
        // The User is created empty and filled through setters, so each column read above needs
        // its own setter call here.
        _item = new User();
        _item.setUserId(_tmpUserId);
        _item.setUsername(_tmpUsername);
        _item.setFirstName(_tmpFirstName);
        _item.setLastName(_tmpLastName);
        _item.setCoins(_tmpCoins);
        _item.setDob(_tmpDob);
        _item.setGender(_tmpGender);
        _item.setEmail(_tmpEmail);
        _item.setPhone(_tmpPhone);
        _item.setProfilePicture(_tmpProfilePicture);
        _item.setAccesstoken(_tmpAccesstoken);
        _item.setCountryCode(_tmpCountryCode);
        _item.setLoginstatus(_tmpLoginstatus);
        _item.setEmailVerified(_tmpEmailVerified);
        _item.setPhoneVerified(_tmpPhoneVerified);
        _item.setProfileVerified(_tmpProfileVerified);
        _item.setRefreshToken(_tmpRefreshToken);
        _item.setSetpassword(_tmpSetpassword);
        _item.setPushNotification(_tmpPushNotification);
        _item.setEmailNotification(_tmpEmailNotification);
        _item.setNotificationStatus(_tmpNotificationStatus);
        _item.setDefaultProfile(_tmpDefaultProfile);
        _item.setProfileCout(_tmpProfileCout);
        _item.setStudioUser(_tmpIsStudioUser);
        _item.setRolesUser(_tmpIsRolesUser);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when a read or a
      // conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the single insert in its own transaction; if insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the insert back.
  @Override
  public void insertUserDetails(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserDetails() {
    __db.assertNotSuspendingTransaction();
    // The outer finally must release the acquired statement so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserDetails.acquire();
    int _argIndex = 1;
    try {
      // endTransaction commits only when setTransactionSuccessful was reached, so a failing delete
      // leaves the table unchanged.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUserDetails.release(_stmt);
    }
  }

  @Override
  public void updateSetPassword(final int isPasswordSet) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetPassword.acquire();
    int _argIndex = 1;
    // The int is bound as given; no range is checked.
    _stmt.bindLong(_argIndex, isPasswordSet);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSetPassword.release(_stmt);
    }
  }

  @Override
  public void updateSetSettings(final int pushNotification, final int emailNotification, final int notificationStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetSettings.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pushNotification);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, emailNotification);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, notificationStatus);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSetSettings.release(_stmt);
    }
  }

  @Override
  public void updateAccessToken(final String accessToken) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAccessToken.acquire();
    int _argIndex = 1;
    // A null token binds SQL NULL, which clears access_token on every row.
    if (accessToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accessToken);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAccessToken.release(_stmt);
    }
  }

  // Returns the first row's login_status as a boolean; an empty table yields false, the same
  // result as a stored 0.
  @Override
  public boolean getLoggedInStatus() {
    final String _sql = "SELECT login_status FROM USER_DETAILS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // Only the first row is read; with no rows the result falls back to false.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateLogInStatus(final boolean loggedIn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLogInStatus.acquire();
    int _argIndex = 1;
    // true is stored as 1 and false as 0, matching how getLoggedInStatus and getCurrentUserDetails
    // read the column back.
    _stmt.bindLong(_argIndex, loggedIn ? 1 : 0);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLogInStatus.release(_stmt);
    }
  }

  // Binds six values at positions 1 to 6 in SET order; null strings become NULL, while gender is
  // an int and so always stores a number.
  @Override
  public void updateProfileWithoutImage(final String firstName, final String lastName, final String email, final String phone, final String dob, final int gender) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileWithoutImage.acquire();
    int _argIndex = 1;
    if (firstName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, firstName);
    }
    _argIndex = 2;
    if (lastName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastName);
    }
    _argIndex = 3;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    _argIndex = 4;
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    _argIndex = 5;
    if (dob == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dob);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, gender);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateProfileWithoutImage.release(_stmt);
    }
  }

  // Only profile_picture is replaced, on every row; a null argument clears it.
  @Override
  public void updateProfileDetails(final String profilePicture) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileDetails.acquire();
    int _argIndex = 1;
    if (profilePicture == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, profilePicture);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateProfileDetails.release(_stmt);
    }
  }

  // Returns null both when the table is empty and when the first row holds NULL, so a caller
  // cannot tell these two cases apart.
  @Override
  public String getRefreshToken() {
    final String _sql = "SELECT refresh_token FROM USER_DETAILS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateDefaultProfile(final ProfileData profileData) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefaultProfile.acquire();
    int _argIndex = 1;
    // ProfileData goes through the same converter as the insert, so getCurrentUserDetails can
    // parse it back.
    final String _tmpJson_argIndex = __converters.fromUserData(profileData);
    if (_tmpJson_argIndex == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmpJson_argIndex);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDefaultProfile.release(_stmt);
    }
  }

  // Reads coins from the first row and returns 0 when the table has no rows.
  @Override
  public int getUserAvailableCoins() {
    final String _sql = "SELECT coins FROM USER_DETAILS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sets coins to the given value on every row and returns how many rows changed, e.g. 1 with one
  // stored user; with an empty table it creates nothing and returns 0.
  @Override
  public int insertUserCoinAfterPayment(final double coins) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertUserCoinAfterPayment.acquire();
    int _argIndex = 1;
    // The value is bound as a double, while getUserAvailableCoins reads the same column with
    // getInt.
    _stmt.bindDouble(_argIndex, coins);
    try {
      __db.beginTransaction();
      try {
        // The row count is taken before the transaction is marked successful and is returned only
        // after the finally blocks end the transaction and release the statement.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfInsertUserCoinAfterPayment.release(_stmt);
    }
  }

  // No converter instances need to be supplied to the database from outside; the only converter
  // this class uses is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
