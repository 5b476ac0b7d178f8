/*
 * Stores, reads and clears social-login user details in the SOCIAL_LOGIN_USER_DETAILS table
 * through Room, with every method working against the one database held in __db. The insertion
 * adapter binds the nine string fields of a SocialLogin into an INSERT OR REPLACE, so a conflict
 * on a unique key overwrites the stored row instead of failing. The read method maps only the
 * first row of an unfiltered select back into a SocialLogin, or returns null when the table is
 * empty. The delete method empties the table through a reusable prepared statement, and both
 * writes run inside their own transaction.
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
import com.caldebex.database.entity.SocialLogin;
import java.lang.StringBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SocialLoginUserDao_Impl implements SocialLoginUserDao {
  // Database that runs every query here and supplies the transaction calls used by both writes.
  public final RoomDatabase __db;

  // Built once in the constructor and reused by every insertSocialUserDetails call.
  public final EntityInsertionAdapter<SocialLogin> __insertionAdapterOfSocialLogin;

  // Reused across deleteUserDetails calls, so each acquire must be paired with a release.
  public final SharedSQLiteStatement __preparedStmtOfDeleteUserDetails;

  public SocialLoginUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSocialLogin = new EntityInsertionAdapter<SocialLogin>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind indexes below, e.g. getEmail goes to index 5,
        // which is the phoneEmail column.
        return "INSERT OR REPLACE INTO `SOCIAL_LOGIN_USER_DETAILS` (`social_user_id`,`login_type`,`password`,`phone`,`phoneEmail`,`first_name`,`name`,`profile_picture`,`token`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SocialLogin value) {
        // Each field is checked for null first and bound as SQL NULL, because bindString is not
        // given a null value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLoginType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLoginType());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassword());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserName());
        }
        if (value.getProfilePicture() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProfilePicture());
        }
        if (value.getSocialLoginAccessToken() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSocialLoginAccessToken());
        }
      }
    };
    this.__preparedStmtOfDeleteUserDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM SOCIAL_LOGIN_USER_DETAILS";
        return _query;
      }
    };
  }

  @Override
  public SocialLogin getCurrentSocialUserDetails() {
    // With no WHERE or ORDER BY, if several rows exist SQLite decides which one comes first.
    final String _sql = "SELECT * FROM SOCIAL_LOGIN_USER_DETAILS";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag uses the cursor directly without copying it, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before reading, and a missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "social_user_id");
      final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "login_type");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneEmail");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_picture");
      final int _cursorIndexOfSocialLoginAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final SocialLogin _result;
      // Only the first row is read; an empty table leaves the result null.
      if (_cursor.moveToFirst()) {
        final SocialLogin _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLoginType;
        if (_cursor.isNull(_cursorIndexOfLoginType)) {
          _tmpLoginType = null;
        } else {
          _tmpLoginType = _cursor.getString(_cursorIndexOfLoginType);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpProfilePicture;
        if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
          _tmpProfilePicture = null;
        } else {
          _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
        }
        final String _tmpSocialLoginAccessToken;
        if (_cursor.isNull(_cursorIndexOfSocialLoginAccessToken)) {
          _tmpSocialLoginAccessToken = null;
        } else {
          _tmpSocialLoginAccessToken = _cursor.getString(_cursorIndexOfSocialLoginAccessToken);
        }
        // Argument order follows the column order in the select, e.g. the name column fills the
        // seventh argument.
        _item = new SocialLogin(_tmpId,_tmpLoginType,_tmpPassword,_tmpPhone,_tmpEmail,_tmpFirstName,_tmpUserName,_tmpProfilePicture,_tmpSocialLoginAccessToken);
        _result = _item;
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
  public void insertSocialUserDetails(final SocialLogin socialLogin) {
    // Fails fast when called from inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is kept only if setTransactionSuccessful is reached; if insert throws,
      // endTransaction rolls it back.
      __insertionAdapterOfSocialLogin.insert(socialLogin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserDetails() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the try so the outer finally releases exactly the statement that was taken,
    // even when the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserDetails.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is ignored; an already empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUserDetails.release(_stmt);
    }
  }

  // Returns an empty list because every mapped column is a plain string and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
