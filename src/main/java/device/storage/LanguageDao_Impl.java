/*
 * Reads and writes the LanguageEntity table on the calling thread. One REPLACE insertion adapter
 * and one shared delete statement are built in the constructor and reused. insertAll writes a list
 * in one transaction, getAll reads every code, and deleteAll empties the table, so replacing the
 * stored set means deleteAll and then insertAll.
 */
package device.storage;

import android.database.Cursor;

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

/**
 * Room implementation of DeviceDao over the `LanguageEntity` table (one `code` column, the primary
 * key).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageDao_Impl implements DeviceDao {
  private final RoomDatabase __db;

  // REPLACE, as DeviceDao.insertAll asks: inserting a stored code again keeps one row.
  private final EntityInsertionAdapter<DeviceEntity> __insertionAdapterOfDeviceEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LanguageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceEntity = new EntityInsertionAdapter<DeviceEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `LanguageEntity` (`code`) VALUES (?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DeviceEntity value) {
        // bindString needs a non-null value, so every entity must carry a code.
        statement.bindString(1, value.getCode());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM LanguageEntity";
      }
    };
  }

  @Override
  public void insertAll(final List<DeviceEntity> deviceList) {
    // A failure on any element rolls back the whole list, because the success flag is set only
    // after every insert.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceEntity.insert(deviceList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DeviceEntity> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LanguageEntity", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      // The list is presized from the row count. An empty table gives an empty list, never null,
      // and rows keep the table's order because the query has no ORDER BY.
      final List<DeviceEntity> _result = new ArrayList<DeviceEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new DeviceEntity(_cursor.getString(_cursorIndexOfCode)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Unlike the coroutine delete in CydenexDao_Impl, this one blocks the caller. The statement is
    // released even if the delete throws.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
