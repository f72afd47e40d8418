/*
 * Implements the category DAO on Room's runtime. Both reads share readAll, which maps each cursor
 * row to a CategoryEntity. Both writes run inside a database transaction through Room's coroutine
 * support. The insertion adapter and the delete statement are built once in the constructor and
 * reused on every call. observeAll runs its query again whenever Room reports a change to the
 * CategoryEntity table, while getAll reads once and hands its query back at once.
 */
package category;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of CategoryDao over the `CategoryEntity` table (id, name, image).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;

  // Binds one entity to the INSERT OR REPLACE statement per row; it is built once here and reused
  // by insertAll.
  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  // This single statement is reused by deleteAll. It is released after each use, so the next call
  // can take it again instead of compiling a new one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `CategoryEntity` (`id`,`name`,`image`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final CategoryEntity value) {
        // Parameter indices are 1-based and follow the column list of the query: 1 is id, 2 is
        // name, 3 is image.
        statement.bindLong(1, value.getCategoryId());
        statement.bindString(2, value.getName());
        statement.bindString(3, value.getImage());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM CategoryEntity";
      }
    };
  }

  @Override
  public Flow<List<CategoryEntity>> observeAll() {
    // The query takes no arguments. It stays alive for the whole flow, because each table change
    // runs it again, and it is released only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CategoryEntity", 0);
    // false means the read runs outside a transaction. The table array tells Room which
    // invalidations should run the callable again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CategoryEntity"}, new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        return readAll(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAll(final Continuation<? super List<CategoryEntity>> $completion) {
    // A fresh pooled query is taken on each call, because it is released as soon as this one read
    // ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CategoryEntity", 0);
    // The cancellation signal lets a cancelled coroutine stop the query while it is still running.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<CategoryEntity>>() {
      @Override
      public List<CategoryEntity> call() throws Exception {
        // The release sits in a finally block so the pooled query goes back even when reading
        // throws.
        try {
          return readAll(_statement);
        } finally {
          _statement.release();
        }
      }
    }, $completion);
  }

  private List<CategoryEntity> readAll(final RoomSQLiteQuery _statement) {
    // The cursor is not copied (false) and has no cancellation signal of its own.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because SELECT * fixes no order. A missing column throws instead
      // of reading the wrong one.
      final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _image = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      // The list is sized to the row count, and an empty table gives an empty list, never null.
      final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Arguments go in the entity's declared order: id, name, image.
        _result.add(new CategoryEntity(_cursor.getInt(_id), _cursor.getString(_name), _cursor.getString(_image)));
      }
      return _result;
    } finally {
      // The cursor is closed even when mapping a row throws.
      _cursor.close();
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // true runs the work inside a transaction through Room's transaction handling.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
          // rolls the delete back.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The statement is released after the transaction has ended, whether it succeeded or
          // not.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<CategoryEntity> categories, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows go in under one transaction, so a failure part way through rolls back the whole
        // list. With an empty list, nothing is written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCategoryEntity.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // No type converters are needed, because every column is a plain int or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
