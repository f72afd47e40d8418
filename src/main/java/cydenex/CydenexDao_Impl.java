/*
 * Reads and writes the CydenexEntity table through Room. One insertion adapter and one shared
 * delete statement are built in the constructor and reused by every call. getAll returns a Flow
 * that reruns its query whenever Room reports a change to that table. insertAll and count block
 * the calling thread, while insert and deleteAll are suspend functions run through CoroutinesRoom.
 * Writes use INSERT OR REPLACE, so a row that conflicts with a stored key replaces it.
 */
package cydenex;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cydenex.db.CydenexDao;
import app.cydenex.db.CydenexEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of CydenexDao over the `CydenexEntity` table (the current newsstand).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CydenexDao_Impl implements CydenexDao {
  // The column order here must match the bind indices 1 to 10 below. Moving a name without moving
  // its bind call stores values in the wrong columns.
  private static final String COLUMNS = "`cydenexId`,`projectId`,`type`,`name`,`internalName`,`catalogId`,`description`,`currencyCode`,`localeCode`,`languageCode`";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CydenexEntity> __insertionAdapterOfCydenexEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CydenexDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCydenexEntity = new EntityInsertionAdapter<CydenexEntity>(__db) {
      @Override
      protected String createQuery() {
        // There are ten placeholders, one for each name in COLUMNS, in the same order.
        return "INSERT OR REPLACE INTO `CydenexEntity` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final CydenexEntity value) {
        // Integers bind as long. Text goes through bindText, so a null property becomes SQL NULL,
        // since bindString does not accept null.
        statement.bindLong(1, value.getCydenexId());
        statement.bindLong(2, value.getProjectId());
        statement.bindLong(3, value.getType());
        bindText(statement, 4, value.getName());
        bindText(statement, 5, value.getInternalName());
        statement.bindLong(6, value.getCatalogId());
        bindText(statement, 7, value.getDescription());
        bindText(statement, 8, value.getCurrencyCode());
        bindText(statement, 9, value.getLocaleCode());
        bindText(statement, 10, value.getLanguageCode());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM CydenexEntity";
      }
    };
  }

  private static void bindText(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /**
   * Emits the stored newsstand, again on every change; null while none is stored.
   */
  @Override
  public Flow<CydenexEntity> getAll() {
    // The query is acquired once per Flow and released only in finalize, because the callable
    // reruns it on every emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CydenexEntity", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CydenexEntity"}, new Callable<CydenexEntity>() {
      @Override
      public CydenexEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first row is mapped. With an empty table the callable returns null, and the
          // flow emits that null.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // The argument order must match the CydenexEntity constructor. Each column is found by
          // name, so the table's column order does not matter here.
          return new CydenexEntity(
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "cydenexId")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "projectId")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "type")),
              text(_cursor, "name"),
              text(_cursor, "internalName"),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "catalogId")),
              text(_cursor, "description"),
              text(_cursor, "currencyCode"),
              text(_cursor, "localeCode"),
              text(_cursor, "languageCode"));
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns null for SQL NULL so nullable text columns round-trip. getColumnIndexOrThrow fails if
  // the column is absent.
  private static String text(final Cursor cursor, final String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  @Override
  public void insertAll(final List<CydenexEntity> list) {
    // The blocking insert runs outside any suspending transaction. The whole list commits in one
    // transaction, so a failure on any row rolls back every row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCydenexEntity.insert(list);
      // This line is reached only if every insert succeeded. endTransaction in finally then
      // commits, or rolls back after an exception.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final CydenexEntity entity, final Continuation<Unit> $completion) {
    // The true argument marks the work as transactional for CoroutinesRoom. The begin and end
    // inside still wrap the single insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCydenexEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public int count() {
    // count(*) returns one row, so the 0 fallback covers only a cursor with no rows. The statement
    // is released at once because nothing reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM CydenexEntity", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object deleteAll(final Continuation<Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is reused when free and is released in the outer finally, even when
        // the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // No type converters are needed, because every column is an integer or text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
