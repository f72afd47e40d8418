/*
 * Room DAO for the UserEntity table, implementing UserDao over the shared RoomDatabase. The
 * suspend operations deleteAll, insert and save run their SQL through Room's coroutine helpers,
 * each inside a transaction. getUser returns a Flow that re-runs a single-row query whenever
 * UserEntity changes. The insert adapter and the delete statement are built once in the
 * constructor and reused on every call.
 */
package com.calnovo.data.db.features.user;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl extends UserDao {
  private final RoomDatabase __db;

  // INSERT OR ABORT means a row whose id already exists makes the insert throw rather than replace
  // the stored user.
  private final EntityInsertionAdapter<UserRecord> __insertionAdapterOfUserRecord;

  // Shared statement that is compiled once and reused; each use must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserRecord = new EntityInsertionAdapter<UserRecord>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder positions 1 to 5 follow this column order, and bind below relies on it.
        return "INSERT OR ABORT INTO `UserEntity` (`id`,`email`,`firstName`,`lastName`,`remoteIdentifier`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final UserRecord value) {
        statement.bindLong(1, value.getId());
        // email is bound without a null check, while the three nullable columns that follow bind
        // SQL NULL when their getter returns null.
        statement.bindString(2, value.getEmail());
        if (value.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLastName());
        }
        if (value.getRemoteIdentifier() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getRemoteIdentifier());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every user row is removed.
        final String _query = "DELETE FROM UserEntity";
        return _query;
      }
    };
  }

  // The entity needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // The true flag marks the call as transactional. The caller suspends until the Callable
    // finishes on Room's executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          // If executeUpdateDelete throws, setTransactionSuccessful is skipped, and endTransaction
          // then rolls the delete back.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release runs in the outer finally so the shared statement is returned even when the
          // transaction fails.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final UserRecord value,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A failed insert, such as a duplicate id, leaves the transaction unmarked, and
          // endTransaction rolls it back.
          __insertionAdapterOfUserRecord.insert(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object save(final UserRecord value,
      final Continuation<? super Unit> $completion) {
    // The inherited save runs inside withTransaction, so any DAO calls it makes commit together or
    // not at all.
    return RoomDatabaseKt.withTransaction(__db, (__c) -> UserDaoImpl.super.save(value, __c), $completion);
  }

  @Override
  public Flow<UserRecord> getUser() {
    // LIMIT 1 with no ORDER BY returns at most one row, and which row is unspecified if several
    // exist.
    final String _sql = "SELECT * FROM UserEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells Room which invalidations re-run the Callable, and each run emits a new
    // value. The false flag runs the query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UserEntity"}, new Callable<UserRecord>() {
      @Override
      public UserRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfRemoteIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteIdentifier");
          final UserRecord _result;
          // An empty table emits null rather than throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpFirstName;
            // Each nullable column is read as null when SQL NULL is stored, instead of being
            // converted by getString.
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
            final String _tmpRemoteIdentifier;
            if (_cursor.isNull(_cursorIndexOfRemoteIdentifier)) {
              _tmpRemoteIdentifier = null;
            } else {
              _tmpRemoteIdentifier = _cursor.getString(_cursorIndexOfRemoteIdentifier);
            }
            _result = new UserRecord(_tmpId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpRemoteIdentifier);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is reused on every emission, so it is released only when this Callable
        // is finalized.
        _statement.release();
      }
    });
  }
}
