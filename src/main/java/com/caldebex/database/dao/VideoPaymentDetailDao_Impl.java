/*
 * Stores and reads payment records in the DETAIL_PAGE_PAYMENT_DETAILS table through Room, mapping
 * each VideoPaymentDetail field to one column. The constructor builds one insertion adapter and
 * four shared statements on the same RoomDatabase: three partial UPDATEs keyed by id and one
 * DELETE of every row. Insert and delete each run in their own transaction. The reader runs SELECT
 * * and turns only the first cursor row into a VideoPaymentDetail, returning null when the table
 * has no rows.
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

import com.caldebex.database.entity.VideoPaymentDetail;

import java.util.Collections;
import java.util.List;

/**
 * Holds the database plus one prebuilt object per write query, so their SQL is built once per DAO
 * instance rather than on every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoPaymentDetailDao_Impl implements VideoPaymentDetailDao {
  // The database that every method asserts against and opens transactions on, and that every
  // statement object below is bound to.
  public final RoomDatabase __db;

  // Its insert uses INSERT OR REPLACE, so inserting a detail whose id already exists replaces that
  // whole row instead of failing on the conflict.
  public final EntityInsertionAdapter __insertionAdapterOfVideoPaymentDetail;

  // Eight placeholders in order: payment_type, order_id, card_holder_name, card_number,
  // card_expiry_month, card_expiry_year, card_cvv_number, then the id that selects the row.
  public final SharedSQLiteStatement __preparedStmtOfUpdateVideoPaymentDetail;

  // Four placeholders in order: payment_type, order_id, vpa_id, then the id that selects the row.
  public final SharedSQLiteStatement __preparedStmtOfUpdateVideoPaymentDetailForVpa;

  // Six placeholders in order: receipt_id, order_id, payment_status, payment_date,
  // payment_failed_message, then the id that selects the row.
  public final SharedSQLiteStatement __preparedStmtOfUpdateVideoPaymentDetailAfterPayment;

  // Takes no arguments and empties the table.
  public final SharedSQLiteStatement __preparedStmtOfDeletePaymentDetails;

  // Only builds objects here; each statement's SQL is compiled when acquire is first called on it.
  public VideoPaymentDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoPaymentDetail = new EntityInsertionAdapter<VideoPaymentDetail>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbers that bind uses, 1 for id through 26 for
        // is_donation, so adding or moving a column means changing this list, the bind indices and
        // the read-side mapping together.
        return "INSERT OR REPLACE INTO `DETAIL_PAGE_PAYMENT_DETAILS` (`id`,`coin_package_id`,`total_coins`,`price`,`currency`,`payment_type`,`card_number`,`card_holder_name`,`card_cvv_number`,`card_expiry_month`,`card_expiry_year`,`receipt_id`,`order_id`,`payment_status`,`payment_date`,`vpa_id`,`payment_from`,`slug`,`plan_type`,`payment_failed_message`,`coupon_available`,`coupon_text`,`upgrade`,`video_id`,`sho_type`,`is_donation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoPaymentDetail value) {
        // Index 1 is the id column, which INSERT OR REPLACE uses to decide whether an existing row
        // is overwritten.
        stmt.bindLong(1, value.getMasterDetailId());
        // Each nullable text field binds SQL NULL when it is absent, so the reader's isNull check
        // later gives back null rather than a string.
        if (value.getCoinPackageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoinPackageId());
        }
        // total_coins and price are bound as doubles with no null branch.
        stmt.bindDouble(3, value.getTotalCoins());
        stmt.bindDouble(4, value.getPrice());
        if (value.getCurrency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrency());
        }
        if (value.getPaymentType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPaymentType());
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCardNumber());
        }
        if (value.getCardHolderName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCardHolderName());
        }
        if (value.getCardCvv() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCardCvv());
        }
        if (value.getCardExpiryMonth() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCardExpiryMonth());
        }
        if (value.getCardExpiryYear() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCardExpiryYear());
        }
        if (value.getReceiptId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReceiptId());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOrderId());
        }
        if (value.getPaymentStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPaymentStatus());
        }
        if (value.getPaymentDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPaymentDate());
        }
        if (value.getVpaId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVpaId());
        }
        // payment_from and plan_type are bound as integers with no null branch, and are read back
        // with getInt.
        stmt.bindLong(17, value.getPaymentFrom());
        if (value.getSlug() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSlug());
        }
        stmt.bindLong(19, value.getPlanType());
        if (value.getFailedMessage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFailedMessage());
        }
        final int _tmp;
        // A boolean is stored as 1 or 0; the reader treats any nonzero value as true.
        _tmp = value.isCouponAvailable() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        if (value.getCouponText() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCouponText());
        }
        final int _tmp_1;
        _tmp_1 = value.isUpgrade() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        if (value.getVideoID() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getVideoID());
        }
        // sho_type is a nullable Integer, so NULL stays distinct from 0 after a round trip: null
        // is stored as NULL, and 0 is stored as 0.
        if (value.getShoType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getShoType());
        }
        // isDonation yields a nullable integer rather than a boolean, so it goes through the same
        // null-or-long branch as sho_type and not the 1/0 mapping.
        if (value.isDonation() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.isDonation());
        }
      }
    };
    this.__preparedStmtOfUpdateVideoPaymentDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder positions here must match the bind indices used by whoever executes this
        // statement, with id last at 8.
        final String _query = "UPDATE DETAIL_PAGE_PAYMENT_DETAILS SET payment_type = ?,order_id = ?, card_holder_name = ? , card_number = ?, card_expiry_month = ?, card_expiry_year = ? ,card_cvv_number=? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVideoPaymentDetailForVpa = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // id is placeholder 4, after payment_type (1), order_id (2) and vpa_id (3).
        final String _query = "UPDATE DETAIL_PAGE_PAYMENT_DETAILS SET payment_type = ?,order_id=?,vpa_id=? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVideoPaymentDetailAfterPayment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // id is placeholder 6; the five result columns take 1 to 5 in the order they are listed.
        final String _query = "UPDATE DETAIL_PAGE_PAYMENT_DETAILS SET receipt_id = ?, order_id = ? , payment_status = ?,payment_date = ?,payment_failed_message = ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePaymentDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so all rows are removed.
        final String _query = "DELETE FROM DETAIL_PAGE_PAYMENT_DETAILS";
        return _query;
      }
    };
  }

  @Override
  public void insertVideoPaymentDetails(final VideoPaymentDetail videoPaymentDetails) {
    // Room's check that the call is not inside a suspending transaction; it runs before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoPaymentDetail.insert(videoPaymentDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePaymentDetails() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // goes back to its holder even when the delete or commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePaymentDetails.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is returned here but thrown away.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePaymentDetails.release(_stmt);
    }
  }

  @Override
  public VideoPaymentDetail getCurrentVideoPaymentDetail() {
    // Has no WHERE, ORDER BY or LIMIT: every row is selected, and which row comes first is up to
    // SQLite.
    final String _sql = "SELECT * FROM DETAIL_PAGE_PAYMENT_DETAILS";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before any row is read; getColumnIndexOrThrow
      // throws if the table lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCoinPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "coin_package_id");
      final int _cursorIndexOfTotalCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "total_coins");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
      final int _cursorIndexOfCardHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_holder_name");
      final int _cursorIndexOfCardCvv = CursorUtil.getColumnIndexOrThrow(_cursor, "card_cvv_number");
      final int _cursorIndexOfCardExpiryMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "card_expiry_month");
      final int _cursorIndexOfCardExpiryYear = CursorUtil.getColumnIndexOrThrow(_cursor, "card_expiry_year");
      final int _cursorIndexOfReceiptId = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_status");
      final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_date");
      final int _cursorIndexOfVpaId = CursorUtil.getColumnIndexOrThrow(_cursor, "vpa_id");
      final int _cursorIndexOfPaymentFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_from");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfPlanType = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_type");
      final int _cursorIndexOfFailedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_failed_message");
      final int _cursorIndexOfCouponAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_available");
      final int _cursorIndexOfCouponText = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_text");
      final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "upgrade");
      final int _cursorIndexOfVideoID = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfShoType = CursorUtil.getColumnIndexOrThrow(_cursor, "sho_type");
      final int _cursorIndexOfIsDonation = CursorUtil.getColumnIndexOrThrow(_cursor, "is_donation");
      final VideoPaymentDetail _result;
      // moveToFirst is false on an empty result, which leads to a null return. Any rows after the
      // first are never read.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // id is read as an int, although insert binds it with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCoinPackageId;
        // Each nullable text column is checked with isNull first, so a NULL comes back as Java
        // null.
        if (_cursor.isNull(_cursorIndexOfCoinPackageId)) {
          _tmpCoinPackageId = null;
        } else {
          _tmpCoinPackageId = _cursor.getString(_cursorIndexOfCoinPackageId);
        }
        final double _tmpTotalCoins;
        // The double and int columns are read without an isNull check, matching the insert side,
        // which never binds NULL for them.
        _tmpTotalCoins = _cursor.getDouble(_cursorIndexOfTotalCoins);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        final String _tmpPaymentType;
        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
          _tmpPaymentType = null;
        } else {
          _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
        }
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        final String _tmpCardHolderName;
        if (_cursor.isNull(_cursorIndexOfCardHolderName)) {
          _tmpCardHolderName = null;
        } else {
          _tmpCardHolderName = _cursor.getString(_cursorIndexOfCardHolderName);
        }
        final String _tmpCardCvv;
        if (_cursor.isNull(_cursorIndexOfCardCvv)) {
          _tmpCardCvv = null;
        } else {
          _tmpCardCvv = _cursor.getString(_cursorIndexOfCardCvv);
        }
        final String _tmpCardExpiryMonth;
        if (_cursor.isNull(_cursorIndexOfCardExpiryMonth)) {
          _tmpCardExpiryMonth = null;
        } else {
          _tmpCardExpiryMonth = _cursor.getString(_cursorIndexOfCardExpiryMonth);
        }
        final String _tmpCardExpiryYear;
        if (_cursor.isNull(_cursorIndexOfCardExpiryYear)) {
          _tmpCardExpiryYear = null;
        } else {
          _tmpCardExpiryYear = _cursor.getString(_cursorIndexOfCardExpiryYear);
        }
        final String _tmpReceiptId;
        if (_cursor.isNull(_cursorIndexOfReceiptId)) {
          _tmpReceiptId = null;
        } else {
          _tmpReceiptId = _cursor.getString(_cursorIndexOfReceiptId);
        }
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        final String _tmpPaymentStatus;
        if (_cursor.isNull(_cursorIndexOfPaymentStatus)) {
          _tmpPaymentStatus = null;
        } else {
          _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
        }
        final String _tmpPaymentDate;
        if (_cursor.isNull(_cursorIndexOfPaymentDate)) {
          _tmpPaymentDate = null;
        } else {
          _tmpPaymentDate = _cursor.getString(_cursorIndexOfPaymentDate);
        }
        final String _tmpVpaId;
        if (_cursor.isNull(_cursorIndexOfVpaId)) {
          _tmpVpaId = null;
        } else {
          _tmpVpaId = _cursor.getString(_cursorIndexOfVpaId);
        }
        final int _tmpPaymentFrom;
        _tmpPaymentFrom = _cursor.getInt(_cursorIndexOfPaymentFrom);
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final int _tmpPlanType;
        _tmpPlanType = _cursor.getInt(_cursorIndexOfPlanType);
        final String _tmpFailedMessage;
        if (_cursor.isNull(_cursorIndexOfFailedMessage)) {
          _tmpFailedMessage = null;
        } else {
          _tmpFailedMessage = _cursor.getString(_cursorIndexOfFailedMessage);
        }
        final boolean _tmpCouponAvailable;
        final int _tmp;
        // The stored integer is converted back with != 0, so 1 gives true, 0 gives false, and a
        // stray 2 would also read as true.
        _tmp = _cursor.getInt(_cursorIndexOfCouponAvailable);
        _tmpCouponAvailable = _tmp != 0;
        final String _tmpCouponText;
        if (_cursor.isNull(_cursorIndexOfCouponText)) {
          _tmpCouponText = null;
        } else {
          _tmpCouponText = _cursor.getString(_cursorIndexOfCouponText);
        }
        final boolean _tmpUpgrade;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpgrade);
        _tmpUpgrade = _tmp_1 != 0;
        final String _tmpVideoID;
        if (_cursor.isNull(_cursorIndexOfVideoID)) {
          _tmpVideoID = null;
        } else {
          _tmpVideoID = _cursor.getString(_cursorIndexOfVideoID);
        }
        final Integer _tmpShoType;
        // isNull is checked before getInt so that a NULL sho_type becomes null instead of a
        // number.
        if (_cursor.isNull(_cursorIndexOfShoType)) {
          _tmpShoType = null;
        } else {
          _tmpShoType = _cursor.getInt(_cursorIndexOfShoType);
        }
        final Integer _tmpIsDonation;
        // is_donation uses the same null-preserving read as sho_type, matching how insert binds
        // it.
        if (_cursor.isNull(_cursorIndexOfIsDonation)) {
          _tmpIsDonation = null;
        } else {
          _tmpIsDonation = _cursor.getInt(_cursorIndexOfIsDonation);
        }
        // The arguments follow the entity constructor's parameter order, which matches the column
        // order of the INSERT; swapping two arguments of the same type would compile but put the
        // values in the wrong fields.
        _result = new VideoPaymentDetail(_tmpId,_tmpCoinPackageId,_tmpTotalCoins,_tmpPrice,_tmpCurrency,_tmpPaymentType,_tmpCardNumber,_tmpCardHolderName,_tmpCardCvv,_tmpCardExpiryMonth,_tmpCardExpiryYear,_tmpReceiptId,_tmpOrderId,_tmpPaymentStatus,_tmpPaymentDate,_tmpVpaId,_tmpPaymentFrom,_tmpSlug,_tmpPlanType,_tmpFailedMessage,_tmpCouponAvailable,_tmpCouponText,_tmpUpgrade,_tmpVideoID,_tmpShoType,_tmpIsDonation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both steps run in finally, so the cursor is closed and the query object is released even
      // when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to a SQLite integer, real or text
  // value, with no custom type converter involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
