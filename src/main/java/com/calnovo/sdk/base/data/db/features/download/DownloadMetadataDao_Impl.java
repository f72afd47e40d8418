/*
 * Stores and reads download_metadata rows through a Room database. Inserts overwrite conflicting
 * rows, the update sets one row's completed flag, the deletes clear one issue or the whole table,
 * and the queries list or count rows whose completed flag is still 0. Each write runs in its own
 * transaction and reuses a shared prepared statement that is acquired, bound and released around
 * the call. Each read binds its arguments to a pooled query, maps the cursor, and closes the
 * cursor and releases the query in finally. Every interface method blocks the calling thread.
 */
package com.calnovo.sdk.base.data.db.features.download;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadMetadataDao_Impl implements DownloadMetadataDao {
  // The database that supplies the transactions, the statement compilation and the query execution
  // for every method below.
  private final RoomDatabase __db;

  // Binds an entity to INSERT OR REPLACE, so a row that conflicts on a unique key is overwritten
  // instead of making the insert fail.
  private final EntityInsertionAdapter<DownloadMetadataEntity> __insertionAdapterOfDownloadMetadataEntity;

  // Shared statements are compiled once and reused. Each acquire must be paired with a release,
  // which is done in finally so the statement is returned even when execution throws.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCompletedBlocking;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdBlocking;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DownloadMetadataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadMetadataEntity = new EntityInsertionAdapter<DownloadMetadataEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif binds NULL in place of an id of 0, so an entity with id 0 is written without a
        // key of its own. Any other id is written as given, so id 7 targets row 7 and replaces it
        // if that row exists.
        return "INSERT OR REPLACE INTO `download_metadata` (`id`,`publicationId`,`issueId`,`url`,`path`,`storyId`,`adId`,`completed`,`pageNumber`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadMetadataEntity value) {
        // Parameter positions follow the column list in the query above, so a column added or
        // reordered there needs the same change here.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPublicationId());
        stmt.bindLong(3, value.getIssueId());
        stmt.bindString(4, value.getUrl());
        stmt.bindString(5, value.getPath());
        // storyId and adId are nullable Integers. Null is bound as SQL NULL, because unboxing a
        // null value for bindLong would throw NullPointerException.
        if (value.getStoryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStoryId());
        }
        if (value.getAdId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAdId());
        }
        final int _tmp;
        // completed is stored as 1 or 0. Reads treat any nonzero value as true, and the pending
        // queries select only completed = 0.
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getPageNumber());
        stmt.bindLong(10, value.getType());
      }
    };
    this.__preparedStmtOfUpdateCompletedBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE download_metadata SET completed = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_metadata WHERE publicationId = ? AND issueId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_metadata";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps directly to an int, long, String or boolean,
  // so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Throws if the current thread is inside a suspending transaction, where a blocking call like
    // this one must not run.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // endTransaction commits only if setTransactionSuccessful was reached. If
      // executeUpdateDelete throws, the delete is rolled back.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByIdBlocking(int publicationId, int issueId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdBlocking.acquire();
    // The arguments are bound before the transaction starts. They stay on the shared statement
    // until it is released.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, publicationId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, issueId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByIdBlocking.release(_stmt);
    }
  }

  @Override
  public List<DownloadMetadataEntity> getPendingDownloadFiles(int publicationId, int issueId) {
    final String _sql = "SELECT * FROM download_metadata WHERE publicationId = ? AND issueId = ? AND completed = 0";
    // Takes a pooled query sized for two arguments. The query goes back to the pool through
    // release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, publicationId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, issueId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws here
      // instead of returning wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
      final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfPageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNumber");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<DownloadMetadataEntity> _result = new ArrayList<DownloadMetadataEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadMetadataEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpPublicationId;
        _tmpPublicationId = _cursor.getInt(_cursorIndexOfPublicationId);
        final int _tmpIssueId;
        _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final Integer _tmpStoryId;
        // isNull is checked first because getInt returns 0 for NULL, which would make a missing
        // story or ad id look like id 0.
        if (_cursor.isNull(_cursorIndexOfStoryId)) {
          _tmpStoryId = null;
        } else {
          _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
        }
        final Integer _tmpAdId;
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null;
        } else {
          _tmpAdId = _cursor.getInt(_cursorIndexOfAdId);
        }
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        final int _tmpPageNumber;
        _tmpPageNumber = _cursor.getInt(_cursorIndexOfPageNumber);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item = new DownloadMetadataEntity(_tmpId,_tmpPublicationId,_tmpIssueId,_tmpUrl,_tmpPath,_tmpStoryId,_tmpAdId,_tmpCompleted,_tmpPageNumber,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getPendingPagesCount(int publicationId, int issueId) {
    final String _sql = "SELECT COUNT(*) FROM (SELECT DISTINCT publicationId, issueId, storyId FROM download_metadata WHERE publicationId = ? AND issueId = ? AND completed = 0 AND type = 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, publicationId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, issueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // A COUNT query without GROUP BY returns exactly one row. The 0 fallback only covers a
      // cursor that has no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getPendingStoriesCount(int publicationId, int issueId) {
    final String _sql = "SELECT COUNT(*) FROM (SELECT DISTINCT publicationId, issueId, storyId FROM download_metadata WHERE publicationId = ? AND issueId = ? AND completed = 0 AND type = 2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, publicationId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, issueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getStoryDownloadingCount(int publicationId, int issueId, int storyId) {
    final String _sql = "SELECT COUNT(*) FROM download_metadata WHERE publicationId = ? AND issueId = ? AND storyId = ? AND completed = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, publicationId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, issueId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, storyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getTotalDownloadsCount(int publicationId, int issueId) {
    final String _sql = "SELECT COUNT(*) FROM download_metadata WHERE publicationId = ? AND issueId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, publicationId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, issueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAllBlocking(List<DownloadMetadataEntity> publicationIssue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadMetadataEntity.insert(publicationIssue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBlocking(DownloadMetadataEntity publicationIssue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadMetadataEntity.insert(publicationIssue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCompletedBlocking(int id, boolean completed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCompletedBlocking.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Encodes the boolean as 1 or 0, matching the insert binding and the completed = 0 filter of
    // the pending queries.
    _tmp = completed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCompletedBlocking.release(_stmt);
    }
  }
}
