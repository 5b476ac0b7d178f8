/*
 * Moves ContactDetail objects to and from the CONTACT_DETAILS table through Room. The insert,
 * delete-all and gudsho_user update statements are built once in the constructor and reused
 * through acquire/release. Read queries are built fresh on each call with RoomSQLiteQuery.
 * Booleans are stored as 1 or 0, and null strings are stored as SQL NULL. Each read copies the
 * rows into a new list, then closes the cursor and releases the statement in a finally block.
 * Every method first checks that it is not running inside a suspending transaction.
 */
package com.caldebex.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.caldebex.database.entity.ContactDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDetailDao_Impl implements ContactDetailDao {
  // The single database that every statement, query and transaction below runs against.
  public final RoomDatabase __db;

  // INSERT OR REPLACE means an insert that collides with a unique or primary key replaces the
  // existing row instead of failing.
  public final EntityInsertionAdapter<ContactDetail> __insertionAdapterOfContactDetail;

  public final SharedSQLiteStatement __preparedStmtOfDeleteContactntDetails;

  public final SharedSQLiteStatement __preparedStmtOfUpdateGudshoUsers;

  public ContactDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactDetail = new EntityInsertionAdapter<ContactDetail>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 6 used in bind below, so the two must
        // change together.
        return "INSERT OR REPLACE INTO `CONTACT_DETAILS` (`mobile_number`,`country_code`,`name`,`profile_picture`,`gudsho_user`,`type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactDetail value) {
        // Null strings go through bindNull rather than bindString, so a missing field is stored as
        // SQL NULL.
        if (value.getMobilenumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMobilenumber());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountryCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getProfilePicture() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfilePicture());
        }
        final int _tmp;
        // Booleans are written as 1 or 0, and the readers below turn any nonzero value back into
        // true.
        _tmp = value.getGudshoUser() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getType());
      }
    };
    // Built once; the statement removes every row in the table because it has no WHERE clause.
    this.__preparedStmtOfDeleteContactntDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CONTACT_DETAILS";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGudshoUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows that match both type and mobile number change. For example, (true, 2, "555")
        // sets gudsho_user to 1 where type is 2 and mobile_number is '555'.
        final String _query = "UPDATE CONTACT_DETAILS SET gudsho_user = ?  WHERE type = ? AND mobile_number = ?";
        return _query;
      }
    };
  }

  @Override
  public void updateGudshoUsers(final boolean gudsho, final int type,
      final String mobileNumber) {
    // Room throws here if this blocking call runs inside a coroutine-based transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    // The shared statement must be returned through release in the outer finally, even when
    // binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGudshoUsers.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = gudsho ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 3;
    // A null number is bound as NULL, and "mobile_number = NULL" never matches in SQL, so nothing
    // is updated.
    if (mobileNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobileNumber);
    }
    // The inner finally ends the transaction, which commits only if setTransactionSuccessful was
    // reached. The outer finally returns the statement to the pool.
    try {
      __db.beginTransaction();
      try {
        // The count of affected rows is discarded, so callers cannot tell whether any row matched.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateGudshoUsers.release(_stmt);
    }
  }

  @Override
  public List<ContactDetail> getFriendList(final int type) {
    // Returns whole rows whose type equals the argument.
    final String _sql = "SELECT * FROM CONTACT_DETAILS WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory, and null means no cancellation signal is
    // used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once, outside the loop. A missing column throws instead of
      // reading the wrong data.
      final int _cursorIndexOfMobilenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_picture");
      final int _cursorIndexOfGudshoUser = CursorUtil.getColumnIndexOrThrow(_cursor, "gudsho_user");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The list is sized to the row count; when no row matches, the result is an empty list,
      // never null.
      final List<ContactDetail> _result = new ArrayList<ContactDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactDetail _item;
        final String _tmpMobilenumber;
        if (_cursor.isNull(_cursorIndexOfMobilenumber)) {
          _tmpMobilenumber = null;
        } else {
          _tmpMobilenumber = _cursor.getString(_cursorIndexOfMobilenumber);
        }
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpProfilePicture;
        if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
          _tmpProfilePicture = null;
        } else {
          _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
        }
        final boolean _tmpGudshoUser;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGudshoUser);
        _tmpGudshoUser = _tmp != 0;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // The argument order must match ContactDetail's constructor parameters, because the values
        // are passed by position.
        _item = new ContactDetail(_tmpMobilenumber,_tmpCountryCode,_tmpName,_tmpProfilePicture,_tmpGudshoUser,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getMobileNumberList(final int type) {
    // Only one column is selected, so it is read by index 0 rather than by name.
    final String _sql = "SELECT mobile_number FROM CONTACT_DETAILS WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Rows with a NULL number add a null entry to the list instead of being skipped, so the
        // list size equals the row count.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactDetail> getUserNotInGudsho(final boolean gudshoUser) {
    // Returns rows whose gudsho_user equals the argument: true selects rows stored as 1, and false
    // selects rows stored as 0.
    final String _sql = "SELECT * FROM CONTACT_DETAILS WHERE gudsho_user=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = gudshoUser ? 1 : 0;
    // Encoded the same way as on insert, so the comparison lines up with the stored values.
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMobilenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_picture");
      final int _cursorIndexOfGudshoUser = CursorUtil.getColumnIndexOrThrow(_cursor, "gudsho_user");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<ContactDetail> _result = new ArrayList<ContactDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactDetail _item;
        final String _tmpMobilenumber;
        if (_cursor.isNull(_cursorIndexOfMobilenumber)) {
          _tmpMobilenumber = null;
        } else {
          _tmpMobilenumber = _cursor.getString(_cursorIndexOfMobilenumber);
        }
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpProfilePicture;
        if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
          _tmpProfilePicture = null;
        } else {
          _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
        }
        final boolean _tmpGudshoUser;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfGudshoUser);
        _tmpGudshoUser = _tmp_1 != 0;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item = new ContactDetail(_tmpMobilenumber,_tmpCountryCode,_tmpName,_tmpProfilePicture,_tmpGudshoUser,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column maps directly to a String, boolean or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
