/*
 * Keeps download_priority rows that pair a publication and an issue with a numeric priority, and
 * reads back the top entry, the row count or all rows through Room. The list insert uses INSERT OR
 * REPLACE. The single insert goes through an upsert adapter, which first tries a plain INSERT and
 * then falls back to an UPDATE matched on publicationId and issueId. Writes run in their own
 * transactions and reuse shared statements released in finally. Reads use pooled queries that are
 * released after the cursor closes.
 */
package com.calnovo.sdk.base.data.db.features.download;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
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
public final class DownloadPriorityDao_Impl implements DownloadPriorityDao {
  private final RoomDatabase __db;

  // Used only by insertAllBlocking. On a key conflict it overwrites the existing row.
  private final EntityInsertionAdapter<DownloadPriorityEntity> __insertionAdapterOfDownloadPriorityEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdBlocking;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Used only by insertBlocking. Room's upsert runs the insert adapter first, and if that fails on
  // a unique constraint it runs the update adapter for the same entity.
  private final EntityUpsertionAdapter<DownloadPriorityEntity> __upsertionAdapterOfDownloadPriorityEntity;

  public DownloadPriorityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadPriorityEntity = new EntityInsertionAdapter<DownloadPriorityEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `download_priority` (`publicationId`,`issueId`,`priority`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadPriorityEntity value) {
        stmt.bindLong(1, value.getPublicationId());
        stmt.bindLong(2, value.getIssueId());
        stmt.bindLong(3, value.getPriority());
      }
    };
    this.__preparedStmtOfDeleteByIdBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_priority WHERE publicationId = ? AND issueId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_priority";
        return _query;
      }
    };
    // A plain INSERT with no conflict clause, so a duplicate key raises the constraint error that
    // makes the upsert switch to the update.
    this.__upsertionAdapterOfDownloadPriorityEntity = new EntityUpsertionAdapter<DownloadPriorityEntity>(new EntityInsertionAdapter<DownloadPriorityEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `download_priority` (`publicationId`,`issueId`,`priority`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DownloadPriorityEntity entity) {
        statement.bindLong(1, entity.getPublicationId());
        statement.bindLong(2, entity.getIssueId());
        statement.bindLong(3, entity.getPriority());
      }
    }, new EntityDeletionOrUpdateAdapter<DownloadPriorityEntity>(__db) {
      @Override
      public String createQuery() {
        // Positions 4 and 5 repeat the key values to find the existing row. Example: upserting (3,
        // 12, 50) when (3, 12, 10) exists fails the insert, then this update sets priority to 50.
        return "UPDATE `download_priority` SET `publicationId` = ?,`issueId` = ?,`priority` = ? WHERE `publicationId` = ? AND `issueId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DownloadPriorityEntity entity) {
        statement.bindLong(1, entity.getPublicationId());
        statement.bindLong(2, entity.getIssueId());
        statement.bindLong(3, entity.getPriority());
        statement.bindLong(4, entity.getPublicationId());
        statement.bindLong(5, entity.getIssueId());
      }
    });
  }

  // Returns an empty list because all three columns are plain ints or longs, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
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
  public List<DownloadPriorityEntity> getAll() {
    final String _sql = "SELECT * FROM download_priority";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
      final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final List<DownloadPriorityEntity> _result = new ArrayList<DownloadPriorityEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadPriorityEntity _item;
        final int _tmpPublicationId;
        _tmpPublicationId = _cursor.getInt(_cursorIndexOfPublicationId);
        final int _tmpIssueId;
        _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
        final long _tmpPriority;
        // Priority is read as a long, unlike the int keys, matching the type the entity
        // constructor takes.
        _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        _item = new DownloadPriorityEntity(_tmpPublicationId,_tmpIssueId,_tmpPriority);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM download_priority";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public DownloadPriorityEntity getMostPriority() {
    final String _sql = "SELECT * FROM download_priority ORDER BY priority DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
      final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final DownloadPriorityEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpPublicationId;
        _tmpPublicationId = _cursor.getInt(_cursorIndexOfPublicationId);
        final int _tmpIssueId;
        _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
        final long _tmpPriority;
        _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        _result = new DownloadPriorityEntity(_tmpPublicationId,_tmpIssueId,_tmpPriority);
      } else {
        // An empty table yields null, so callers must handle a missing result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAllBlocking(List<DownloadPriorityEntity> priorities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownloadPriorityEntity.insert(priorities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBlocking(DownloadPriorityEntity priority) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfDownloadPriorityEntity.upsert(priority);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
