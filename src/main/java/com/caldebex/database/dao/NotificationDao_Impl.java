/*
 * Reads and writes TABLE_NOTIFICATION through Room: a select returns every row as Notification
 * objects, an insert-or-replace stores one row, and a delete empties the table. Writes run inside
 * a transaction on the given database, and the delete reuses one shared compiled statement.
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
import com.caldebex.database.entity.Notification;
import java.lang.StringBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  public final SharedSQLiteStatement __preparedStmtOfDeleteNotificationDetails;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE turns a conflicting insert into a replacement of the old row instead of a
    // failure.
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TABLE_NOTIFICATION` (`id`,`notification_count`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // Bind indexes follow the column list: 1 is id, 2 is notification_count.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNotificationCount());
      }
    };
    this.__preparedStmtOfDeleteNotificationDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_NOTIFICATION";
        return _query;
      }
    };
  }

  @Override
  public List<Notification> getNotificationAvailableStatus() {
    final String _sql = "SELECT * FROM TABLE_NOTIFICATION";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by name; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotificationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_count");
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      // An empty table gives an empty list, never null.
      while (_cursor.moveToNext()) {
        final Notification _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpNotificationCount;
        _tmpNotificationCount = _cursor.getInt(_cursorIndexOfNotificationCount);
        _item = new Notification(_tmpId,_tmpNotificationCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the query statement are freed even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertNotificationStatus(final Notification notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotification.insert(notification);
      // Marked successful only after the insert returns; if it throws, endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotificationDetails() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationDetails.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The shared statement is handed back in the outer finally, after the transaction ends,
      // whether or not the delete throws.
      __preparedStmtOfDeleteNotificationDetails.release(_stmt);
    }
  }

  // No type converters are needed: both columns are plain integers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
