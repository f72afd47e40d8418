/*
 * Implements PublicationDao over Room against the `publication` table. Reads run pooled
 * RoomSQLiteQuery objects and release them in finally; deletion reuses one shared prepared
 * statement; writes run inside explicit transactions. Single and bulk inserts treat an existing
 * publicationId differently: the bulk path replaces the row through INSERT OR REPLACE, while the
 * single path goes through the upsert adapter.
 */
package com.calnovo.sdk.base.data.db.features.publication;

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

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PublicationDao_Impl implements PublicationDao {
  private final RoomDatabase __db;

  // Used only by insertAllBlocking; binds booleans as 1 or 0.
  private final EntityInsertionAdapter<PublicationEntity> __insertionAdapterOfPublicationEntity;

  // One compiled DELETE kept for reuse; acquire and release must be paired so the next caller can
  // take it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdBlocking;

  // Used only by insertBlocking; pairs a plain INSERT, with no conflict clause, with an UPDATE
  // keyed on publicationId.
  private final EntityUpsertionAdapter<PublicationEntity> __upsertionAdapterOfPublicationEntity;

  public PublicationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPublicationEntity = new EntityInsertionAdapter<PublicationEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `publication` (`publicationId`,`name`,`allowXml`,`allowPdf`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PublicationEntity value) {
        stmt.bindLong(1, value.getPublicationId());
        stmt.bindString(2, value.getName());
        final int _tmp;
        // SQLite has no boolean type, so allowXml and allowPdf are stored as 1 for true and 0 for
        // false.
        _tmp = value.getAllowXml() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAllowPdf() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteByIdBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM publication WHERE publicationId = ?";
        return _query;
      }
    };
    // inserts the row, falling back to an update when it already exists
    this.__upsertionAdapterOfPublicationEntity = new EntityUpsertionAdapter<PublicationEntity>(new EntityInsertionAdapter<PublicationEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT INTO `publication` (`publicationId`,`name`,`allowXml`,`allowPdf`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PublicationEntity value) {
        stmt.bindLong(1, value.getPublicationId());
        stmt.bindString(2, value.getName());
        final int _tmp;
        _tmp = value.getAllowXml() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAllowPdf() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    }, new EntityDeletionOrUpdateAdapter<PublicationEntity>(__db) {
      @Override
      protected String createQuery() {
        // publicationId appears twice: placeholder 1 sets it and placeholder 5 selects the row,
        // both bound to the same value, so the key never changes here.
        return "UPDATE `publication` SET `publicationId` = ?,`name` = ?,`allowXml` = ?,`allowPdf` = ? WHERE `publicationId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PublicationEntity value) {
        stmt.bindLong(1, value.getPublicationId());
        stmt.bindString(2, value.getName());
        final int _tmp;
        _tmp = value.getAllowXml() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAllowPdf() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        stmt.bindLong(5, value.getPublicationId());
      }
    });
  }

  @Override
  public void deleteByIdBlocking(final int publicationId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in the outer finally, so
    // it is released even if the delete or commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdBlocking.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, publicationId);
    try {
      __db.beginTransaction();
      try {
        // A publicationId with no row deletes nothing and does not throw.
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
  public List<Integer> getAllPublicationsId() {
    final String _sql = "SELECT publicationId FROM publication";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        final int _tmp;
        // Read by position 0 since the query selects only publicationId.
        _tmp = _cursor.getInt(0);
        _item = _tmp;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getPublicationName(final int publicationId) {
    final String _sql = "SELECT name FROM publication WHERE publicationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, publicationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Returns null both when no publication has the id and when its name is NULL, so callers
        // cannot tell these cases apart.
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
  public void insertAllBlocking(final List<PublicationEntity> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR REPLACE means a publication already stored under the same id is replaced, and the list
      // is written all-or-nothing in this transaction.
      __insertionAdapterOfPublicationEntity.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertBlocking(final PublicationEntity publication) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Room's upsert returns the new row id when the insert succeeds and -1 when an existing row
      // was updated instead.
      long _result = __upsertionAdapterOfPublicationEntity.upsertAndReturnId(publication);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because the columns are ints, a String and booleans mapped inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
