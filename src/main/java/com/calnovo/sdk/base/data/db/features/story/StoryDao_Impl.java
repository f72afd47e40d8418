/*
 * Maps the stories table to StoryEntity and Story objects over a RoomDatabase. Writes go through
 * one reusable insertion adapter, which inserts or replaces all eight columns, and one shared
 * UPDATE statement; each write runs in its own transaction. Reads build a pooled query, bind its
 * arguments, walk the cursor and copy the eight columns by name into new objects. Every method
 * first checks that it is not called inside a suspending transaction, and all of them block the
 * calling thread. Cursors, pooled queries and shared statements are released in finally blocks, so
 * an exception while mapping or writing still frees them.
 */
package com.calnovo.sdk.base.data.db.features.story;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoryDao_Impl implements StoryDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert methods; its SQL comes from
  // createQuery.
  private final EntityInsertionAdapter<StoryEntity> __insertionAdapterOfStoryEntity;

  // Reusable UPDATE for the index column; each use must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIndex;

  public StoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryEntity = new EntityInsertionAdapter<StoryEntity>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a unique or primary key
        // replaces it instead of failing. `index` is backtick-quoted because INDEX is an SQL
        // keyword.
        return "INSERT OR REPLACE INTO `stories` (`issueId`,`storyId`,`index`,`title`,`intro`,`thumbnail`,`pageRange`,`sectionName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StoryEntity value) {
        // Placeholders are 1-based and follow the column list in the INSERT above. Changing one
        // list without the other would store values in the wrong columns.
        stmt.bindLong(1, value.getIssueId());
        stmt.bindLong(2, value.getStoryId());
        stmt.bindLong(3, value.getIndex());
        stmt.bindString(4, value.getTitle());
        stmt.bindString(5, value.getIntro());
        stmt.bindString(6, value.getThumbnail());
        stmt.bindString(7, value.getPageRange());
        stmt.bindString(8, value.getSectionName());
      }
    };
    this.__preparedStmtOfUpdateIndex = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is the new index first, then issueId, then storyId; updateIndex binds
        // its arguments in exactly that order.
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE stories ");
        _stringBuilder.append("SET `index` = ? ");
        _stringBuilder.append("WHERE issueId = ? AND storyId = ?");
        return _stringBuilder.toString();
      }
    };
  }

  @Override
  public void insertBlocking(final StoryEntity story) {
    // Refuses to run this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoryEntity.insert(story);
      // If insert throws, this line is skipped, and endTransaction then rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllBlocking(final List<StoryEntity> story) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits in one transaction, so a failure on any element discards the rows
      // written before it. An empty list commits nothing.
      __insertionAdapterOfStoryEntity.insert(story);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StoryEntity> getAllByIssueId(final int issueId) {
    final String _sql = "SELECT * FROM stories WHERE issueId = ?";
    // Pooled query with one argument slot; it must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, issueId);
    __db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal and without a surrounding transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws, and
      // SELECT * keeps working if the column order changes.
      final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfPageRange = CursorUtil.getColumnIndexOrThrow(_cursor, "pageRange");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
      // Capacity comes from the row count. No matching rows gives an empty list, never null.
      final List<StoryEntity> _result = new ArrayList<StoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoryEntity _item;
        final int _tmpIssueId;
        _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
        final int _tmpStoryId;
        _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpIntro;
        _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final String _tmpPageRange;
        _tmpPageRange = _cursor.getString(_cursorIndexOfPageRange);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        // Argument order must match StoryEntity's constructor parameters.
        _item = new StoryEntity(_tmpIssueId,_tmpStoryId,_tmpIndex,_tmpTitle,_tmpIntro,_tmpThumbnail,_tmpPageRange,_tmpSectionName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Story> getCompletedByIssueId(final int issueId, final int storyType) {
    // A story is dropped only when download_metadata has a row with the same issueId and storyId,
    // completed = 0 and the requested type. Example: with a metadata row (issueId 7, storyId 3,
    // completed 0, type 2), a call with issueId 7 and storyType 2 leaves out story 3, while
    // storyType 1 returns it. A story with no metadata rows is always returned.
    final String _sql = "SELECT stories.* FROM stories WHERE NOT EXISTS (SELECT 1 FROM download_metadata WHERE download_metadata.issueId = stories.issueId AND download_metadata.completed = 0 AND ((download_metadata.storyId = stories.storyId AND download_metadata.type = ?))) AND stories.issueId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // storyType is bound first because its placeholder sits in the subquery, before the outer
    // issueId placeholder.
    _statement.bindLong(_argIndex, storyType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, issueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfPageRange = CursorUtil.getColumnIndexOrThrow(_cursor, "pageRange");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
      // Rows become Story objects rather than StoryEntity, built from the same eight fields in the
      // same order.
      final List<Story> _result = new ArrayList<Story>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Story _item;
        final int _tmpIssueId;
        _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
        final int _tmpStoryId;
        _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpIntro;
        _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final String _tmpPageRange;
        _tmpPageRange = _cursor.getString(_cursorIndexOfPageRange);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        _item = new Story(_tmpIssueId,_tmpStoryId,_tmpIndex,_tmpTitle,_tmpIntro,_tmpThumbnail,_tmpPageRange,_tmpSectionName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StoryEntity getByIssueAndStoryId(final int issueId, final int storyId) {
    final String _sql = "SELECT * FROM stories WHERE issueId = ? AND storyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, issueId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, storyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfPageRange = CursorUtil.getColumnIndexOrThrow(_cursor, "pageRange");
      final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
      final StoryEntity _result;
      // Only the first row is read. When nothing matches, the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpIssueId;
        _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
        final int _tmpStoryId;
        _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpIntro;
        _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        final String _tmpPageRange;
        _tmpPageRange = _cursor.getString(_cursorIndexOfPageRange);
        final String _tmpSectionName;
        _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
        _result = new StoryEntity(_tmpIssueId,_tmpStoryId,_tmpIndex,_tmpTitle,_tmpIntro,_tmpThumbnail,_tmpPageRange,_tmpSectionName);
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
  public void updateIndex(final int issueId, final int storyId, final int order) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it goes back for reuse even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIndex.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, order);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, issueId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, storyId);
    try {
      __db.beginTransaction();
      try {
        // If no row matches both ids, nothing changes and no error is raised, because the
        // affected-row count is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateIndex.release(_stmt);
    }
  }

  // Reports no type converters, since every column here is bound and read as an integer or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
