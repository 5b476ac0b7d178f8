/*
 * Stores and reads the contact_sync and facebook_sync boolean flags of TABLE_FRIENDSSYNC through
 * Room. storeSyncStatus inserts or replaces a whole row, deleteFriendSyncStatus empties the table,
 * and getContactSync reads contact_sync from the first row returned. Shared statements are built
 * once in the constructor and lent out through acquire/release. Booleans are stored as 1 or 0.
 */
package com.caldebex.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldebex.database.entity.FriendsSync;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendsSyncDao_Impl implements FriendsSyncDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<FriendsSync> __insertionAdapterOfFriendsSync;

  public final SharedSQLiteStatement __preparedStmtOfContactSync;

  public final SharedSQLiteStatement __preparedStmtOfFacebookSync;

  public final SharedSQLiteStatement __preparedStmtOfDeleteFriendSyncStatus;

  public FriendsSyncDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriendsSync = new EntityInsertionAdapter<FriendsSync>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an sno of 0 as NULL, so when id is an integer primary key the database
        // picks a new id. A nonzero sno such as 5 instead replaces row 5.
        return "INSERT OR REPLACE INTO `TABLE_FRIENDSSYNC` (`id`,`contact_sync`,`facebook_sync`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendsSync value) {
        stmt.bindLong(1, value.getSno());
        final int _tmp;
        _tmp = value.getContactSync() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getFaceBookSync() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
      }
    };
    // Neither flag update has a WHERE clause, so each one sets the flag on every row in the table.
    this.__preparedStmtOfContactSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_FRIENDSSYNC SET  contact_sync = ?";
        return _query;
      }
    };
    this.__preparedStmtOfFacebookSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_FRIENDSSYNC SET  facebook_sync = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFriendSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_FRIENDSSYNC";
        return _query;
      }
    };
  }

  @Override
  public void storeSyncStatus(final FriendsSync friendsSync) {
    __db.assertNotSuspendingTransaction();
    // The insert runs inside a transaction, which commits only if insert returns without throwing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFriendsSync.insert(friendsSync);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFriendSyncStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFriendSyncStatus.acquire();
    try {
      __db.beginTransaction();
      try {
        // Runs inside its own transaction and removes all rows; the statement is released in the
        // outer finally.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFriendSyncStatus.release(_stmt);
    }
  }

  @Override
  public boolean getContactSync() {
    // There is no WHERE or ORDER BY, so if the table holds several rows, whichever row SQLite
    // returns first decides the result.
    final String _sql = "SELECT contact_sync FROM TABLE_FRIENDSSYNC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // An empty table returns false, the same as a stored 0, so callers cannot tell "never
      // stored" apart from "stored false".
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

  // Returns an empty list because every column maps directly without converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
