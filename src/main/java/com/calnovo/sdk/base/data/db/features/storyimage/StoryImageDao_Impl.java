/*
 * Maps the story_image table to StoryImageEntity over a RoomDatabase. The two insert methods and
 * getByImageUrlBlocking run on the calling thread and block it. getByStoryId and deleteById
 * instead pass their work to CoroutinesRoom.execute as a Callable and return Object, which under
 * Kotlin's suspend convention is either the result or a suspension marker, with the Continuation
 * resumed later. Writes share one insertion adapter and one DELETE statement. Reads copy the four
 * columns by name into new entities and release cursors and pooled queries in finally blocks.
 */
package com.calnovo.sdk.base.data.db.features.storyimage;

import android.database.Cursor;
import android.os.CancellationSignal;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryImageDao_Impl implements StoryImageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StoryImageEntity> __insertionAdapterOfStoryImageEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public StoryImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryImageEntity = new EntityInsertionAdapter<StoryImageEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL. If id is the table's integer primary key, SQLite then
        // assigns a new one, and OR REPLACE makes a non-zero id overwrite the existing row with
        // that id.
        return "INSERT OR REPLACE INTO `story_image` (`id`,`issueId`,`storyId`,`imageUrl`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StoryImageEntity value) {
        // Position 1 holds the id that nullif checks; the other positions follow the column list.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIssueId());
        stmt.bindLong(3, value.getStoryId());
        stmt.bindString(4, value.getImageUrl());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM story_image WHERE id = ?");
        return _stringBuilder.toString();
      }
    };
  }

  @Override
  public void insertBlocking(final StoryImageEntity storyImageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoryImageEntity.insert(storyImageEntity);
      // If insert throws, this line is skipped, and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllBlocking(final List<StoryImageEntity> storyImageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure partway discards every row written
      // before it.
      __insertionAdapterOfStoryImageEntity.insert(storyImageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StoryImageEntity> getByImageUrlBlocking(final int issueId, final int storyId,
      final String imageUrl) {
    // Requires an exact string match on imageUrl as well as both ids. The result is a list, empty
    // when nothing matches.
    final String _sql = "SELECT * FROM story_image WHERE issueId = ? AND storyId = ? AND imageUrl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, issueId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, storyId);
    _argIndex = 3;
    _statement.bindString(_argIndex, imageUrl);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final List<StoryImageEntity> _result = new ArrayList<StoryImageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoryImageEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIssueId;
        _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
        final int _tmpStoryId;
        _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item = new StoryImageEntity(_tmpId,_tmpIssueId,_tmpStoryId,_tmpImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getByStoryId(final int issueId, final int storyId,
      final Continuation<? super List<StoryImageEntity>> continuation) {
    final String _sql = "SELECT * FROM story_image WHERE issueId = ? AND storyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, issueId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, storyId);
    // The signal lets CoroutinesRoom cancel the running query if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction. Arguments are bound before the
    // Callable is handed over, because the Callable only reads the cursor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StoryImageEntity>>() {
      @Override
      public List<StoryImageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
          final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final List<StoryImageEntity> _result = new ArrayList<StoryImageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StoryImageEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIssueId;
            _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
            final int _tmpStoryId;
            _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item = new StoryImageEntity(_tmpId,_tmpIssueId,_tmpStoryId,_tmpImageUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released inside the Callable, after its cursor has been read,
          // because the query is still in use after this method returns.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> continuation) {
    // true sends the delete down Room's transaction path. The Callable also opens its own
    // transaction around the statement.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // Deleting an id that is absent removes nothing and raises no error; the affected-row
            // count is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Unit is the empty result handed back to the suspended caller.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally, so the shared statement goes back for reuse even when
          // the delete throws.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  // Reports no type converters, since the id, issue and story columns are integers and imageUrl is
  // a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
