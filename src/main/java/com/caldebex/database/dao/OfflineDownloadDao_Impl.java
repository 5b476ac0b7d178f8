/*
 * Stores offline download records in two Room tables: OFFLINE_DOWNLOAD_DATA, one row per
 * downloaded video with its user, path, status, progress and sizes, and
 * OFFLINE_DOWNLOAD_DATA_SERIES, one row per episode addressed by series, season and episode id.
 * The constructor prepares two insert-or-replace adapters and eleven shared update or delete
 * statements. The select methods acquire a fresh query each call and map every cursor row into an
 * entity field by field. Each write runs in its own transaction, and rows are picked by the
 * integer status values written into each SQL string.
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
import com.caldebex.database.entity.OfflineDownload;
import com.caldebex.database.entity.SeriesOfflineDownload;
import java.lang.StringBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineDownloadDao_Impl implements OfflineDownloadDao {
  // The database that all statements are compiled against and all transactions are opened on, kept
  // for the object's whole life.
  public final RoomDatabase __db;

  // Writes a whole OfflineDownload row with its twenty columns; insertOfflineDownloadData goes
  // through it.
  public final EntityInsertionAdapter<OfflineDownload> __insertionAdapterOfOfflineDownload;

  // Writes a whole SeriesOfflineDownload row; insertOfflineDownloadSeriesData goes through it.
  public final EntityInsertionAdapter<SeriesOfflineDownload> __insertionAdapterOfSeriesOfflineDownload;

  // Each shared statement below holds fixed SQL with placeholders; its method acquires it, binds
  // arguments in SQL order, runs it inside a transaction and releases it so the compiled form is
  // reused by the next call.
  public final SharedSQLiteStatement __preparedStmtOfUpdateDownloadingPathStatus;

  public final SharedSQLiteStatement __preparedStmtOfUpdateDownloadingStatus;

  public final SharedSQLiteStatement __preparedStmtOfUpdateDownloadingProgress;

  public final SharedSQLiteStatement __preparedStmtOfUpdateToSingleDownload;

  public final SharedSQLiteStatement __preparedStmtOfUpdateDownloadingStatusForSeries;

  public final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatusForResume;

  public final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatusForResumeAll;

  public final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatusCurrentEpisodeToResume;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSeriesSelectedVideo;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSelectedEpisode;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSelectedVideoFile;

  // Only constructs the adapters and statements, each holding its SQL text; nothing here runs
  // against the database.
  public OfflineDownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineDownload = new EntityInsertionAdapter<OfflineDownload>(__db) {
      @Override
      public String createQuery() {
        // Twenty columns and twenty placeholders: bind below must set indexes 1 to 20 in this
        // exact order, so a new column means changing the list, the placeholder count and the
        // binds together. OR REPLACE makes a conflicting insert overwrite the existing row instead
        // of failing.
        return "INSERT OR REPLACE INTO `OFFLINE_DOWNLOAD_DATA` (`id`,`userId`,`title`,`sho_type`,`slug`,`download_path`,`download_status`,`download_percentage`,`encription_key`,`download_url`,`quality`,`video_size`,`imageUrl`,`bitrate`,`resolution`,`offline_view_image`,`season_id`,`total_size`,`is_bulk_download`,`video_slug`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineDownload value) {
        // Each nullable String field is bound as SQL NULL when null, because bindString does not
        // accept null; the primitive fields are bound directly.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        // sho_type is an int widened to long for binding.
        stmt.bindLong(4, value.getShoType());
        if (value.getSlug() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSlug());
        }
        if (value.getDownloadPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDownloadPath());
        }
        stmt.bindLong(7, value.getDownloadStatus());
        stmt.bindLong(8, value.getDownloadPercentage());
        if (value.getEncriptionKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEncriptionKey());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDownloadUrl());
        }
        // quality, video_size and bitrate are numbers bound with bindLong and never as NULL.
        stmt.bindLong(11, value.getQuality());
        stmt.bindLong(12, value.getVideoSize());
        if (value.getImageUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageUrl());
        }
        stmt.bindLong(14, value.getBitrate());
        if (value.getResolution() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getResolution());
        }
        if (value.getOfflineViewImage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOfflineViewImage());
        }
        if (value.getSeasonId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSeasonId());
        }
        stmt.bindLong(18, value.getTotalSize());
        // The flag is stored as 1 or 0; the readers turn any non-zero value back into true.
        stmt.bindLong(19, value.isBulkDownload() ? 1 : 0);
        // video_slug is the last column, at index 20.
        if (value.getVideoSlug() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVideoSlug());
        }
      }
    };
    this.__insertionAdapterOfSeriesOfflineDownload = new EntityInsertionAdapter<SeriesOfflineDownload>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns; the column named id holds the entity's episode id, so episode rows are
        // addressed by id in the update and select statements.
        return "INSERT OR REPLACE INTO `OFFLINE_DOWNLOAD_DATA_SERIES` (`id`,`series_id`,`season_id`,`episode_title`,`season_title`,`download_status`,`download_percentage`,`download_path`,`encription_key`,`download_url`,`offline_view_image`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeriesOfflineDownload value) {
        // Index 1 takes getEpisodeId because the id column is the episode id.
        if (value.getEpisodeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEpisodeId());
        }
        if (value.getSeriesId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSeriesId());
        }
        if (value.getSeasonId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSeasonId());
        }
        if (value.getEpisodeTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEpisodeTitle());
        }
        if (value.getSeasonTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSeasonTitle());
        }
        // Status and percentage are primitive ints and are never bound as NULL.
        stmt.bindLong(6, value.getDownloadStatus());
        stmt.bindLong(7, value.getDownloadPercentage());
        if (value.getDownloadPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDownloadPath());
        }
        if (value.getEncriptionKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEncriptionKey());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDownloadUrl());
        }
        // Index 11, the last placeholder.
        if (value.getOfflineViewImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOfflineViewImage());
        }
      }
    };
    this.__preparedStmtOfUpdateDownloadingPathStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters are numbered in SQL order, so the method binds download path, status, id and
        // userId in that order whatever its own parameter order; the row must match both id and
        // userId.
        final String _query = "update OFFLINE_DOWNLOAD_DATA set download_path = ?, download_status = ? where id = ? and userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadingStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the row with that id is updated for whichever user owns it.
        final String _query = "update OFFLINE_DOWNLOAD_DATA set download_status = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadingProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Progress is written on its own by id; the status is left as it is.
        final String _query = "update OFFLINE_DOWNLOAD_DATA set download_percentage = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateToSingleDownload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the given flag into is_bulk_download: false turns the row into a single download,
        // true sets it back to bulk.
        final String _query = "update OFFLINE_DOWNLOAD_DATA set is_bulk_download = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadingStatusForSeries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates status and percentage together for one episode row, matched on series_id and the
        // episode's id but not on season.
        final String _query = "update OFFLINE_DOWNLOAD_DATA_SERIES set download_status = ?, download_percentage= ? where series_id = ? and id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadStatusForResume = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the given status to every row of that season owned by that user, whatever status
        // each row had before.
        final String _query = "update OFFLINE_DOWNLOAD_DATA set download_status = ? where season_id = ? and userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadStatusForResumeAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose status is exactly 1 move to 2; rows in any other status stay as they
        // are. For a season whose rows hold 1, 3 and 1, the result is 2, 3 and 2. Placeholder 1 is
        // userId and 2 is season_id.
        final String _query = "update OFFLINE_DOWNLOAD_DATA set download_status = 2 where download_status = 1 and userId = ? and season_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadStatusCurrentEpisodeToResume = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrows to one episode row by series, season and episode id; the new status is bound
        // first.
        final String _query = "update OFFLINE_DOWNLOAD_DATA_SERIES set download_status = ? where series_id = ? and season_id = ? and id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSeriesSelectedVideo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every episode row of the season in that series, whatever its status.
        final String _query = "delete from OFFLINE_DOWNLOAD_DATA_SERIES where series_id =? and season_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSelectedEpisode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes from OFFLINE_DOWNLOAD_DATA, not from the series table, by the row's id.
        final String _query = "delete from OFFLINE_DOWNLOAD_DATA where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSelectedVideoFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by slug with no userId condition, so the row with that slug goes for every user.
        final String _query = "delete from OFFLINE_DOWNLOAD_DATA where slug = ?";
        return _query;
      }
    };
  }

  // Returns rows of all users whose status is 4 or 0. There is no ORDER BY, so callers get
  // SQLite's order and must not rely on it.
  @Override
  public List<OfflineDownload> getDownloadListInQueue() {
    final String _sql = "select * from OFFLINE_DOWNLOAD_DATA where download_status = 4 or download_status = 0";
    // A query with no parameters, so zero bind slots are acquired.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called inside a suspending Room transaction, since this read blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop, so the select * column order
      // does not matter; a column missing from the table throws here rather than part way through
      // a row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfShoType = CursorUtil.getColumnIndexOrThrow(_cursor, "sho_type");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_path");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "download_status");
      final int _cursorIndexOfDownloadPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "download_percentage");
      final int _cursorIndexOfEncriptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "encription_key");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfVideoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "video_size");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfOfflineViewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_view_image");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size");
      final int _cursorIndexOfIsBulkDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bulk_download");
      final int _cursorIndexOfVideoSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "video_slug");
      // Sized from the row count; no matching rows gives an empty list, not null.
      final List<OfflineDownload> _result = new ArrayList<OfflineDownload>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfflineDownload _item;
        final String _tmpId;
        // Nullable text columns are checked with isNull first and kept as null in the entity.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpShoType;
        // Integer columns are read straight with getInt or getLong, with no null check.
        _tmpShoType = _cursor.getInt(_cursorIndexOfShoType);
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final String _tmpDownloadPath;
        if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
          _tmpDownloadPath = null;
        } else {
          _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
        }
        final int _tmpDownloadStatus;
        _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        final int _tmpDownloadPercentage;
        _tmpDownloadPercentage = _cursor.getInt(_cursorIndexOfDownloadPercentage);
        final String _tmpEncriptionKey;
        if (_cursor.isNull(_cursorIndexOfEncriptionKey)) {
          _tmpEncriptionKey = null;
        } else {
          _tmpEncriptionKey = _cursor.getString(_cursorIndexOfEncriptionKey);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final int _tmpQuality;
        _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        final long _tmpVideoSize;
        _tmpVideoSize = _cursor.getLong(_cursorIndexOfVideoSize);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final long _tmpBitrate;
        _tmpBitrate = _cursor.getLong(_cursorIndexOfBitrate);
        final String _tmpResolution;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmpResolution = null;
        } else {
          _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
        }
        final String _tmpOfflineViewImage;
        if (_cursor.isNull(_cursorIndexOfOfflineViewImage)) {
          _tmpOfflineViewImage = null;
        } else {
          _tmpOfflineViewImage = _cursor.getString(_cursorIndexOfOfflineViewImage);
        }
        final String _tmpSeasonId;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final int _tmpTotalSize;
        _tmpTotalSize = _cursor.getInt(_cursorIndexOfTotalSize);
        final boolean _tmpIsBulkDownload;
        // Any non-zero value reads as true, matching the 1 or 0 the insert adapter writes.
        _tmpIsBulkDownload = _cursor.getInt(_cursorIndexOfIsBulkDownload) != 0;
        final String _tmpVideoSlug;
        if (_cursor.isNull(_cursorIndexOfVideoSlug)) {
          _tmpVideoSlug = null;
        } else {
          _tmpVideoSlug = _cursor.getString(_cursorIndexOfVideoSlug);
        }
        // Arguments follow the entity constructor's order, which is also the insert's column
        // order.
        _item = new OfflineDownload(_tmpId,_tmpUserId,_tmpTitle,_tmpShoType,_tmpSlug,_tmpDownloadPath,_tmpDownloadStatus,_tmpDownloadPercentage,_tmpEncriptionKey,_tmpDownloadUrl,_tmpQuality,_tmpVideoSize,_tmpImageUrl,_tmpBitrate,_tmpResolution,_tmpOfflineViewImage,_tmpSeasonId,_tmpTotalSize,_tmpIsBulkDownload,_tmpVideoSlug);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both run even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns episode rows with status 0 for one series and season.
  @Override
  public List<SeriesOfflineDownload> getDownloadDataSeriesInQueue(final String seriesId, final String seasonId) {
    final String _sql = "select * from OFFLINE_DOWNLOAD_DATA_SERIES where download_status = 0 and series_id = ? and season_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments are bound by position starting at 1, in the order the placeholders appear:
    // series_id, then season_id.
    int _argIndex = 1;
    // A null id is bound as NULL, and in SQL series_id = NULL is never true, so a null series or
    // season id always yields an empty list.
    if (seriesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesId);
    }
    _argIndex = 2;
    if (seasonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasonId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The id column fills the entity's episode id, as the series insert adapter wrote it.
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_title");
      final int _cursorIndexOfSeasonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "season_title");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "download_status");
      final int _cursorIndexOfDownloadPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "download_percentage");
      final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_path");
      final int _cursorIndexOfEncriptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "encription_key");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
      final int _cursorIndexOfOfflineViewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_view_image");
      // Sized by the matching row count; a season with no status-0 rows gives an empty list.
      final List<SeriesOfflineDownload> _result = new ArrayList<SeriesOfflineDownload>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SeriesOfflineDownload _item;
        final String _tmpEpisodeId;
        if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
          _tmpEpisodeId = null;
        } else {
          _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
        }
        final String _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
        }
        final String _tmpSeasonId;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final String _tmpEpisodeTitle;
        if (_cursor.isNull(_cursorIndexOfEpisodeTitle)) {
          _tmpEpisodeTitle = null;
        } else {
          _tmpEpisodeTitle = _cursor.getString(_cursorIndexOfEpisodeTitle);
        }
        final String _tmpSeasonTitle;
        if (_cursor.isNull(_cursorIndexOfSeasonTitle)) {
          _tmpSeasonTitle = null;
        } else {
          _tmpSeasonTitle = _cursor.getString(_cursorIndexOfSeasonTitle);
        }
        final int _tmpDownloadStatus;
        // download_status and download_percentage are read as ints without a null check.
        _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        final int _tmpDownloadPercentage;
        _tmpDownloadPercentage = _cursor.getInt(_cursorIndexOfDownloadPercentage);
        final String _tmpDownloadPath;
        if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
          _tmpDownloadPath = null;
        } else {
          _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
        }
        final String _tmpEncriptionKey;
        if (_cursor.isNull(_cursorIndexOfEncriptionKey)) {
          _tmpEncriptionKey = null;
        } else {
          _tmpEncriptionKey = _cursor.getString(_cursorIndexOfEncriptionKey);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpOfflineViewImage;
        if (_cursor.isNull(_cursorIndexOfOfflineViewImage)) {
          _tmpOfflineViewImage = null;
        } else {
          _tmpOfflineViewImage = _cursor.getString(_cursorIndexOfOfflineViewImage);
        }
        // Eleven fields in the same order as the series insert adapter's columns.
        _item = new SeriesOfflineDownload(_tmpEpisodeId,_tmpSeriesId,_tmpSeasonId,_tmpEpisodeTitle,_tmpSeasonTitle,_tmpDownloadStatus,_tmpDownloadPercentage,_tmpDownloadPath,_tmpEncriptionKey,_tmpDownloadUrl,_tmpOfflineViewImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns episode rows of one series and season whose status is 1.
  @Override
  public List<SeriesOfflineDownload> getDownloadDataSeriesInDownloading(final String seriesId, final String seasonId) {
    // Only the status constant differs from getDownloadDataSeriesInQueue; the binds and the
    // mapping are the same.
    final String _sql = "select * from OFFLINE_DOWNLOAD_DATA_SERIES where download_status = 1 and series_id = ? and season_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (seriesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesId);
    }
    _argIndex = 2;
    if (seasonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasonId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_title");
      final int _cursorIndexOfSeasonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "season_title");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "download_status");
      final int _cursorIndexOfDownloadPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "download_percentage");
      final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_path");
      final int _cursorIndexOfEncriptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "encription_key");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
      final int _cursorIndexOfOfflineViewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_view_image");
      final List<SeriesOfflineDownload> _result = new ArrayList<SeriesOfflineDownload>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SeriesOfflineDownload _item;
        final String _tmpEpisodeId;
        if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
          _tmpEpisodeId = null;
        } else {
          _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
        }
        final String _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
        }
        final String _tmpSeasonId;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final String _tmpEpisodeTitle;
        if (_cursor.isNull(_cursorIndexOfEpisodeTitle)) {
          _tmpEpisodeTitle = null;
        } else {
          _tmpEpisodeTitle = _cursor.getString(_cursorIndexOfEpisodeTitle);
        }
        final String _tmpSeasonTitle;
        if (_cursor.isNull(_cursorIndexOfSeasonTitle)) {
          _tmpSeasonTitle = null;
        } else {
          _tmpSeasonTitle = _cursor.getString(_cursorIndexOfSeasonTitle);
        }
        final int _tmpDownloadStatus;
        _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        final int _tmpDownloadPercentage;
        _tmpDownloadPercentage = _cursor.getInt(_cursorIndexOfDownloadPercentage);
        final String _tmpDownloadPath;
        if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
          _tmpDownloadPath = null;
        } else {
          _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
        }
        final String _tmpEncriptionKey;
        if (_cursor.isNull(_cursorIndexOfEncriptionKey)) {
          _tmpEncriptionKey = null;
        } else {
          _tmpEncriptionKey = _cursor.getString(_cursorIndexOfEncriptionKey);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpOfflineViewImage;
        if (_cursor.isNull(_cursorIndexOfOfflineViewImage)) {
          _tmpOfflineViewImage = null;
        } else {
          _tmpOfflineViewImage = _cursor.getString(_cursorIndexOfOfflineViewImage);
        }
        _item = new SeriesOfflineDownload(_tmpEpisodeId,_tmpSeriesId,_tmpSeasonId,_tmpEpisodeTitle,_tmpSeasonTitle,_tmpDownloadStatus,_tmpDownloadPercentage,_tmpDownloadPath,_tmpEncriptionKey,_tmpDownloadUrl,_tmpOfflineViewImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one user's rows except those with status 4 or 7; rows in every other status come back.
  // A null userId matches nothing.
  @Override
  public List<OfflineDownload> getDownloadedListExcludeCancel(final String userId) {
    final String _sql = "select * from OFFLINE_DOWNLOAD_DATA where userId = ? and download_status != 4 AND download_status != 7";
    // One placeholder, bound to userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same twenty-column mapping as getDownloadListInQueue.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfShoType = CursorUtil.getColumnIndexOrThrow(_cursor, "sho_type");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_path");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "download_status");
      final int _cursorIndexOfDownloadPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "download_percentage");
      final int _cursorIndexOfEncriptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "encription_key");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfVideoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "video_size");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfOfflineViewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_view_image");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size");
      final int _cursorIndexOfIsBulkDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bulk_download");
      final int _cursorIndexOfVideoSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "video_slug");
      final List<OfflineDownload> _result = new ArrayList<OfflineDownload>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfflineDownload _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpShoType;
        _tmpShoType = _cursor.getInt(_cursorIndexOfShoType);
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final String _tmpDownloadPath;
        if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
          _tmpDownloadPath = null;
        } else {
          _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
        }
        final int _tmpDownloadStatus;
        _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        final int _tmpDownloadPercentage;
        _tmpDownloadPercentage = _cursor.getInt(_cursorIndexOfDownloadPercentage);
        final String _tmpEncriptionKey;
        if (_cursor.isNull(_cursorIndexOfEncriptionKey)) {
          _tmpEncriptionKey = null;
        } else {
          _tmpEncriptionKey = _cursor.getString(_cursorIndexOfEncriptionKey);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final int _tmpQuality;
        _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        final long _tmpVideoSize;
        _tmpVideoSize = _cursor.getLong(_cursorIndexOfVideoSize);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final long _tmpBitrate;
        _tmpBitrate = _cursor.getLong(_cursorIndexOfBitrate);
        final String _tmpResolution;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmpResolution = null;
        } else {
          _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
        }
        final String _tmpOfflineViewImage;
        if (_cursor.isNull(_cursorIndexOfOfflineViewImage)) {
          _tmpOfflineViewImage = null;
        } else {
          _tmpOfflineViewImage = _cursor.getString(_cursorIndexOfOfflineViewImage);
        }
        final String _tmpSeasonId;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final int _tmpTotalSize;
        _tmpTotalSize = _cursor.getInt(_cursorIndexOfTotalSize);
        final boolean _tmpIsBulkDownload;
        _tmpIsBulkDownload = _cursor.getInt(_cursorIndexOfIsBulkDownload) != 0;
        final String _tmpVideoSlug;
        if (_cursor.isNull(_cursorIndexOfVideoSlug)) {
          _tmpVideoSlug = null;
        } else {
          _tmpVideoSlug = _cursor.getString(_cursorIndexOfVideoSlug);
        }
        _item = new OfflineDownload(_tmpId,_tmpUserId,_tmpTitle,_tmpShoType,_tmpSlug,_tmpDownloadPath,_tmpDownloadStatus,_tmpDownloadPercentage,_tmpEncriptionKey,_tmpDownloadUrl,_tmpQuality,_tmpVideoSize,_tmpImageUrl,_tmpBitrate,_tmpResolution,_tmpOfflineViewImage,_tmpSeasonId,_tmpTotalSize,_tmpIsBulkDownload,_tmpVideoSlug);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns episode rows of one series and season whose status is 3.
  @Override
  public List<SeriesOfflineDownload> getDownloadInResume(final String seriesId, final String seasonId) {
    // Bound series first and season second, in placeholder order.
    final String _sql = "select * from OFFLINE_DOWNLOAD_DATA_SERIES where download_status = 3 and series_id = ? and season_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (seriesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesId);
    }
    _argIndex = 2;
    if (seasonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasonId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_title");
      final int _cursorIndexOfSeasonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "season_title");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "download_status");
      final int _cursorIndexOfDownloadPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "download_percentage");
      final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_path");
      final int _cursorIndexOfEncriptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "encription_key");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
      final int _cursorIndexOfOfflineViewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_view_image");
      final List<SeriesOfflineDownload> _result = new ArrayList<SeriesOfflineDownload>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SeriesOfflineDownload _item;
        final String _tmpEpisodeId;
        if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
          _tmpEpisodeId = null;
        } else {
          _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
        }
        final String _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
        }
        final String _tmpSeasonId;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final String _tmpEpisodeTitle;
        if (_cursor.isNull(_cursorIndexOfEpisodeTitle)) {
          _tmpEpisodeTitle = null;
        } else {
          _tmpEpisodeTitle = _cursor.getString(_cursorIndexOfEpisodeTitle);
        }
        final String _tmpSeasonTitle;
        if (_cursor.isNull(_cursorIndexOfSeasonTitle)) {
          _tmpSeasonTitle = null;
        } else {
          _tmpSeasonTitle = _cursor.getString(_cursorIndexOfSeasonTitle);
        }
        final int _tmpDownloadStatus;
        _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        final int _tmpDownloadPercentage;
        _tmpDownloadPercentage = _cursor.getInt(_cursorIndexOfDownloadPercentage);
        final String _tmpDownloadPath;
        if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
          _tmpDownloadPath = null;
        } else {
          _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
        }
        final String _tmpEncriptionKey;
        if (_cursor.isNull(_cursorIndexOfEncriptionKey)) {
          _tmpEncriptionKey = null;
        } else {
          _tmpEncriptionKey = _cursor.getString(_cursorIndexOfEncriptionKey);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpOfflineViewImage;
        if (_cursor.isNull(_cursorIndexOfOfflineViewImage)) {
          _tmpOfflineViewImage = null;
        } else {
          _tmpOfflineViewImage = _cursor.getString(_cursorIndexOfOfflineViewImage);
        }
        _item = new SeriesOfflineDownload(_tmpEpisodeId,_tmpSeriesId,_tmpSeasonId,_tmpEpisodeTitle,_tmpSeasonTitle,_tmpDownloadStatus,_tmpDownloadPercentage,_tmpDownloadPath,_tmpEncriptionKey,_tmpDownloadUrl,_tmpOfflineViewImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The id parameter is compared with the slug column, not with id:
  // getCurrentDownloadedData("abc", "u1") finds the row whose slug is abc for user u1.
  @Override
  public OfflineDownload getCurrentDownloadedData(final String id, final String userId) {
    final String _sql = "select * from OFFLINE_DOWNLOAD_DATA where slug = ? and userId = ?";
    // Two placeholders: index 1 gets the slug value passed as id, index 2 gets the userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfShoType = CursorUtil.getColumnIndexOrThrow(_cursor, "sho_type");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_path");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "download_status");
      final int _cursorIndexOfDownloadPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "download_percentage");
      final int _cursorIndexOfEncriptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "encription_key");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfVideoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "video_size");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
      final int _cursorIndexOfOfflineViewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_view_image");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size");
      final int _cursorIndexOfIsBulkDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bulk_download");
      final int _cursorIndexOfVideoSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "video_slug");
      final OfflineDownload _result;
      // Only the first row is mapped; with no match the result is null, and if several rows share
      // the slug and user, which one comes first is not fixed since the query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        final OfflineDownload _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpShoType;
        _tmpShoType = _cursor.getInt(_cursorIndexOfShoType);
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final String _tmpDownloadPath;
        if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
          _tmpDownloadPath = null;
        } else {
          _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
        }
        final int _tmpDownloadStatus;
        _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        final int _tmpDownloadPercentage;
        _tmpDownloadPercentage = _cursor.getInt(_cursorIndexOfDownloadPercentage);
        final String _tmpEncriptionKey;
        if (_cursor.isNull(_cursorIndexOfEncriptionKey)) {
          _tmpEncriptionKey = null;
        } else {
          _tmpEncriptionKey = _cursor.getString(_cursorIndexOfEncriptionKey);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final int _tmpQuality;
        _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        final long _tmpVideoSize;
        _tmpVideoSize = _cursor.getLong(_cursorIndexOfVideoSize);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final long _tmpBitrate;
        _tmpBitrate = _cursor.getLong(_cursorIndexOfBitrate);
        final String _tmpResolution;
        if (_cursor.isNull(_cursorIndexOfResolution)) {
          _tmpResolution = null;
        } else {
          _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
        }
        final String _tmpOfflineViewImage;
        if (_cursor.isNull(_cursorIndexOfOfflineViewImage)) {
          _tmpOfflineViewImage = null;
        } else {
          _tmpOfflineViewImage = _cursor.getString(_cursorIndexOfOfflineViewImage);
        }
        final String _tmpSeasonId;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final int _tmpTotalSize;
        _tmpTotalSize = _cursor.getInt(_cursorIndexOfTotalSize);
        final boolean _tmpIsBulkDownload;
        _tmpIsBulkDownload = _cursor.getInt(_cursorIndexOfIsBulkDownload) != 0;
        final String _tmpVideoSlug;
        if (_cursor.isNull(_cursorIndexOfVideoSlug)) {
          _tmpVideoSlug = null;
        } else {
          _tmpVideoSlug = _cursor.getString(_cursorIndexOfVideoSlug);
        }
        _item = new OfflineDownload(_tmpId,_tmpUserId,_tmpTitle,_tmpShoType,_tmpSlug,_tmpDownloadPath,_tmpDownloadStatus,_tmpDownloadPercentage,_tmpEncriptionKey,_tmpDownloadUrl,_tmpQuality,_tmpVideoSize,_tmpImageUrl,_tmpBitrate,_tmpResolution,_tmpOfflineViewImage,_tmpSeasonId,_tmpTotalSize,_tmpIsBulkDownload,_tmpVideoSlug);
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

  // Writes path and status for one user's row in a single statement, so one is never stored
  // without the other.
  @Override
  public void updateDownloadingPathStatus(final String id, final String userId, final String downloadPath, final String status) {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared statement; the finally below must release it so later calls reuse the
    // compiled form.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadingPathStatus.acquire();
    int _argIndex = 1;
    if (downloadPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadPath);
    }
    _argIndex = 2;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 4;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // The outer try hands the statement back even if beginTransaction or the update throws; the
    // inner one ends the transaction, which commits only when setTransactionSuccessful was
    // reached.
    try {
      __db.beginTransaction();
      try {
        // The count of changed rows is discarded, so callers cannot tell whether any row matched.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDownloadingPathStatus.release(_stmt);
    }
  }

  // A null downloadStatus writes NULL into download_status; a null id matches no row.
  @Override
  public void updateDownloadingStatus(final String id, final Integer downloadStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadingStatus.acquire();
    // Index 1 is the status and index 2 the id, following the SQL.
    int _argIndex = 1;
    if (downloadStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, downloadStatus);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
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
      __preparedStmtOfUpdateDownloadingStatus.release(_stmt);
    }
  }

  // Same shape as updateDownloadingStatus, but writes download_percentage.
  @Override
  public void updateDownloadingProgress(final String id, final Integer downloadPercentage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadingProgress.acquire();
    int _argIndex = 1;
    // A null percentage writes NULL.
    if (downloadPercentage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, downloadPercentage);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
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
      __preparedStmtOfUpdateDownloadingProgress.release(_stmt);
    }
  }

  // The boolean is bound as 1 or 0 to match how the insert adapter stores the flag.
  @Override
  public void updateToSingleDownload(final String id, final boolean isBulkDownload) {
    __db.assertNotSuspendingTransaction();
    // A primitive boolean can never be null, so it needs no null branch.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToSingleDownload.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isBulkDownload ? 1 : 0);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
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
      __preparedStmtOfUpdateToSingleDownload.release(_stmt);
    }
  }

  // The method takes seriesId, episodeId, status and percentage, but the SQL needs status,
  // percentage, seriesId and episodeId, so indexes 1 to 4 are bound in that order. The percentage
  // is a primitive and never NULL.
  @Override
  public void updateDownloadingStatusForSeries(final String seriesId, final String episodeId, final Integer downloadStatus, final int downloadPercentage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadingStatusForSeries.acquire();
    int _argIndex = 1;
    if (downloadStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, downloadStatus);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, downloadPercentage);
    _argIndex = 3;
    if (seriesId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, seriesId);
    }
    _argIndex = 4;
    if (episodeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, episodeId);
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
      __preparedStmtOfUpdateDownloadingStatusForSeries.release(_stmt);
    }
  }

  // Returns every episode row of one series and season, whatever its status.
  @Override
  public List<SeriesOfflineDownload> getSeasonDownloadedSeasonDetails(final String seriesId, final String seasonId) {
    // Two placeholders: series_id, then season_id.
    final String _sql = "select * from OFFLINE_DOWNLOAD_DATA_SERIES where series_id = ? and season_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (seriesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesId);
    }
    _argIndex = 2;
    if (seasonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasonId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_title");
      final int _cursorIndexOfSeasonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "season_title");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "download_status");
      final int _cursorIndexOfDownloadPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "download_percentage");
      final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_path");
      final int _cursorIndexOfEncriptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "encription_key");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
      final int _cursorIndexOfOfflineViewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_view_image");
      // One entity per episode row, in SQLite's order.
      final List<SeriesOfflineDownload> _result = new ArrayList<SeriesOfflineDownload>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SeriesOfflineDownload _item;
        final String _tmpEpisodeId;
        if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
          _tmpEpisodeId = null;
        } else {
          _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
        }
        final String _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
        }
        final String _tmpSeasonId;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final String _tmpEpisodeTitle;
        if (_cursor.isNull(_cursorIndexOfEpisodeTitle)) {
          _tmpEpisodeTitle = null;
        } else {
          _tmpEpisodeTitle = _cursor.getString(_cursorIndexOfEpisodeTitle);
        }
        final String _tmpSeasonTitle;
        if (_cursor.isNull(_cursorIndexOfSeasonTitle)) {
          _tmpSeasonTitle = null;
        } else {
          _tmpSeasonTitle = _cursor.getString(_cursorIndexOfSeasonTitle);
        }
        final int _tmpDownloadStatus;
        _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        final int _tmpDownloadPercentage;
        _tmpDownloadPercentage = _cursor.getInt(_cursorIndexOfDownloadPercentage);
        final String _tmpDownloadPath;
        if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
          _tmpDownloadPath = null;
        } else {
          _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
        }
        final String _tmpEncriptionKey;
        if (_cursor.isNull(_cursorIndexOfEncriptionKey)) {
          _tmpEncriptionKey = null;
        } else {
          _tmpEncriptionKey = _cursor.getString(_cursorIndexOfEncriptionKey);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpOfflineViewImage;
        if (_cursor.isNull(_cursorIndexOfOfflineViewImage)) {
          _tmpOfflineViewImage = null;
        } else {
          _tmpOfflineViewImage = _cursor.getString(_cursorIndexOfOfflineViewImage);
        }
        _item = new SeriesOfflineDownload(_tmpEpisodeId,_tmpSeriesId,_tmpSeasonId,_tmpEpisodeTitle,_tmpSeasonTitle,_tmpDownloadStatus,_tmpDownloadPercentage,_tmpDownloadPath,_tmpEncriptionKey,_tmpDownloadUrl,_tmpOfflineViewImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The parameters are (seasonId, userId) but the SQL has userId first, so the call ("s1", "u1")
  // binds u1 to index 1 and s1 to index 2. Only bulk rows with status 2 count, and one element is
  // returned per row.
  @Override
  public List<Integer> getSeasonDownloadedDownloadedSeasonSize(final String seasonId, final String userId) {
    final String _sql = "select total_size from OFFLINE_DOWNLOAD_DATA where download_status = 2 and userId = ? and season_id = ? and is_bulk_download = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (seasonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasonId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // One column is selected, so it is read at index 0; a NULL total_size becomes a null
      // element.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as getSeasonDownloadedDownloadedSeasonSize, but for bulk rows whose status is 3.
  @Override
  public List<Integer> getSeasonDownloadedDownloadedSeasonResumeSize(final String seasonId, final String userId) {
    final String _sql = "select total_size from OFFLINE_DOWNLOAD_DATA where download_status = 3 and userId = ? and season_id = ? and is_bulk_download = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (seasonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasonId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // One element per matching row; no match gives an empty list.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Selects season_id itself, so each element repeats the given seasonId and the list's size is
  // the number of matching bulk rows with status 1; three such rows give a list of three equal
  // ids.
  @Override
  public List<String> getSeasonDownloadedDownloadingSeasonSize(final String seasonId, final String userId) {
    final String _sql = "select season_id from OFFLINE_DOWNLOAD_DATA where download_status = 1 and userId = ? and season_id = ? and is_bulk_download = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (seasonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasonId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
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

  // Binds the status first, then season and user, following the SQL rather than the parameter
  // list.
  @Override
  public void updateDownloadStatusForResume(final String seasonId, final String userId, final int downloadStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatusForResume.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, downloadStatus);
    _argIndex = 2;
    if (seasonId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, seasonId);
    }
    _argIndex = 3;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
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
      __preparedStmtOfUpdateDownloadStatusForResume.release(_stmt);
    }
  }

  // Takes no status: the change from 1 to 2 is fixed in the SQL, and only userId and seasonId are
  // bound.
  @Override
  public void updateDownloadStatusForResumeAll(final String userId, final String seasonId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatusForResumeAll.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (seasonId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, seasonId);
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
      __preparedStmtOfUpdateDownloadStatusForResumeAll.release(_stmt);
    }
  }

  // Parameters arrive as episodeId, seriesId, seasonId and status, but are bound as status,
  // seriesId, seasonId and episodeId to follow the SQL.
  @Override
  public void updateDownloadStatusCurrentEpisodeToResume(final String episodeId, final String seriesId, final String seasonId, final int downloadStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatusCurrentEpisodeToResume.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, downloadStatus);
    _argIndex = 2;
    if (seriesId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, seriesId);
    }
    _argIndex = 3;
    if (seasonId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, seasonId);
    }
    _argIndex = 4;
    if (episodeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, episodeId);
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
      __preparedStmtOfUpdateDownloadStatusCurrentEpisodeToResume.release(_stmt);
    }
  }

  // Returns one episode row, or null when none matches or any of the three ids is null.
  @Override
  public SeriesOfflineDownload getCurrentSeasonOffLineDetails(final String seriesId, final String seasonId, final String episodeId) {
    final String _sql = "select * from OFFLINE_DOWNLOAD_DATA_SERIES where series_id = ? and season_id = ? and id = ?";
    // Three placeholders, bound as series, season and episode.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (seriesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesId);
    }
    _argIndex = 2;
    if (seasonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasonId);
    }
    _argIndex = 3;
    if (episodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episodeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_title");
      final int _cursorIndexOfSeasonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "season_title");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "download_status");
      final int _cursorIndexOfDownloadPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "download_percentage");
      final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "download_path");
      final int _cursorIndexOfEncriptionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "encription_key");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
      final int _cursorIndexOfOfflineViewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_view_image");
      final SeriesOfflineDownload _result;
      // moveToFirst fails on an empty result, which leaves the result null.
      if (_cursor.moveToFirst()) {
        final SeriesOfflineDownload _item;
        final String _tmpEpisodeId;
        if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
          _tmpEpisodeId = null;
        } else {
          _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
        }
        final String _tmpSeriesId;
        if (_cursor.isNull(_cursorIndexOfSeriesId)) {
          _tmpSeriesId = null;
        } else {
          _tmpSeriesId = _cursor.getString(_cursorIndexOfSeriesId);
        }
        final String _tmpSeasonId;
        if (_cursor.isNull(_cursorIndexOfSeasonId)) {
          _tmpSeasonId = null;
        } else {
          _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
        }
        final String _tmpEpisodeTitle;
        if (_cursor.isNull(_cursorIndexOfEpisodeTitle)) {
          _tmpEpisodeTitle = null;
        } else {
          _tmpEpisodeTitle = _cursor.getString(_cursorIndexOfEpisodeTitle);
        }
        final String _tmpSeasonTitle;
        if (_cursor.isNull(_cursorIndexOfSeasonTitle)) {
          _tmpSeasonTitle = null;
        } else {
          _tmpSeasonTitle = _cursor.getString(_cursorIndexOfSeasonTitle);
        }
        final int _tmpDownloadStatus;
        _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        final int _tmpDownloadPercentage;
        _tmpDownloadPercentage = _cursor.getInt(_cursorIndexOfDownloadPercentage);
        final String _tmpDownloadPath;
        if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
          _tmpDownloadPath = null;
        } else {
          _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
        }
        final String _tmpEncriptionKey;
        if (_cursor.isNull(_cursorIndexOfEncriptionKey)) {
          _tmpEncriptionKey = null;
        } else {
          _tmpEncriptionKey = _cursor.getString(_cursorIndexOfEncriptionKey);
        }
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpOfflineViewImage;
        if (_cursor.isNull(_cursorIndexOfOfflineViewImage)) {
          _tmpOfflineViewImage = null;
        } else {
          _tmpOfflineViewImage = _cursor.getString(_cursorIndexOfOfflineViewImage);
        }
        _item = new SeriesOfflineDownload(_tmpEpisodeId,_tmpSeriesId,_tmpSeasonId,_tmpEpisodeTitle,_tmpSeasonTitle,_tmpDownloadStatus,_tmpDownloadPercentage,_tmpDownloadPath,_tmpEncriptionKey,_tmpDownloadUrl,_tmpOfflineViewImage);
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

  // Builds the SQL on each call because the IN list needs one placeholder per slug: for three
  // slugs the text is delete from OFFLINE_DOWNLOAD_DATA where slug in (?,?,?) and userId = ?, with
  // four binds. A null list throws NullPointerException at size().
  @Override
  public void deleteSelectedVideo(final List<String> slug, final String userId) {
    __db.assertNotSuspendingTransaction();
    // Placeholders are appended rather than values, so every slug is bound as an argument and
    // never spliced into the SQL text.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from OFFLINE_DOWNLOAD_DATA where slug in ");
    _stringBuilder.append("(");
    final int _inputSizeSlug = slug.size();
    // Appends n comma-separated question marks, for example ?,?,? for n = 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeSlug);
    _stringBuilder.append(")");
    _stringBuilder.append(" and userId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled directly on the database instead of through a shared statement, since the text
    // changes with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Slugs take indexes 1 to n in list order and userId takes n + 1; with two slugs, userId lands
    // at index 3.
    for (String _item : slug) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex++;
    // The delete runs in its own transaction, committed only if it returns.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every series row of that season in that series, with no user condition.
  @Override
  public void deleteSeriesSelectedVideo(final String seriesId, final String seasonId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSeriesSelectedVideo.acquire();
    int _argIndex = 1;
    if (seriesId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, seriesId);
    }
    _argIndex = 2;
    if (seasonId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, seasonId);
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
      __preparedStmtOfDeleteSeriesSelectedVideo.release(_stmt);
    }
  }

  // Deletes from OFFLINE_DOWNLOAD_DATA by id, for whichever user owns the row.
  @Override
  public void deleteSelectedEpisode(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelectedEpisode.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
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
      __preparedStmtOfDeleteSelectedEpisode.release(_stmt);
    }
  }

  // Deletes every OFFLINE_DOWNLOAD_DATA row whose season_id is in the list, for all users; with
  // ["s1", "s2"] the SQL is delete from OFFLINE_DOWNLOAD_DATA where season_id in (?,?), with s1 at
  // index 1 and s2 at index 2.
  @Override
  public void deleteSelectedBulkEpisode(final List<String> selectedSeasonIdList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from OFFLINE_DOWNLOAD_DATA where season_id in ");
    _stringBuilder.append("(");
    // n placeholders for n season ids.
    final int _inputSizeSelectedSeasonIdList = selectedSeasonIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeSelectedSeasonIdList);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null entry binds NULL, which matches no row under IN.
    for (String _item : selectedSeasonIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every OFFLINE_DOWNLOAD_DATA row with that slug, for all users; deleteSelectedVideo is
  // the form limited to one user and taking many slugs.
  @Override
  public void deleteSelectedVideoFile(final String slug) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelectedVideoFile.acquire();
    int _argIndex = 1;
    if (slug == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, slug);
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
      __preparedStmtOfDeleteSelectedVideoFile.release(_stmt);
    }
  }

  // Wraps the replacing insert in a transaction; a row that conflicts with an existing one
  // overwrites it.
  @Override
  public void insertOfflineDownloadData(final OfflineDownload offlineDownload) {
    __db.assertNotSuspendingTransaction();
    // The transaction begins before the insert, and endTransaction in the finally either commits
    // it or rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineDownload.insert(offlineDownload);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same as insertOfflineDownloadData, for an episode row of the series table.
  @Override
  public void insertOfflineDownloadSeriesData(final SeriesOfflineDownload seriesOfflineDownload) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeriesOfflineDownload.insert(seriesOfflineDownload);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed: every column is text or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
