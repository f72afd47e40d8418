/*
 * Room-style implementation of StorySearchContentDao over the story_search_content table. Inserts
 * go through one shared insertion adapter inside a transaction, and deletion uses one pooled
 * SharedSQLiteStatement that is acquired, bound, run and released. The lookup maps each row back
 * into a StorySearchContentEntity by column name. Each method asserts it is not inside a
 * suspending transaction.
 */
package com.calnovo.sdk.base.data.db.features.storysearchcontent;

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

public final class StorySearchContentDao_Impl implements StorySearchContentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StorySearchContentEntity> __insertionAdapterOfStorySearchContentEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdBlocking;

  public StorySearchContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStorySearchContentEntity = new EntityInsertionAdapter<StorySearchContentEntity>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 becomes NULL via nullif, so new rows are not stored under key 0. A
        // conflicting key replaces the existing row.
        return "INSERT OR REPLACE INTO `story_search_content` (`id`,`issueId`,`storyId`,`title`,`content`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StorySearchContentEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIssueId());
        stmt.bindLong(3, value.getStoryId());
        // Title and content use bindString with no null branch, so both are expected to be
        // non-null here.
        stmt.bindString(4, value.getTitle());
        stmt.bindString(5, value.getContent());
      }
    };
    this.__preparedStmtOfDeleteByIdBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on issueId, not the row id. deleteByIdBlocking(5) removes every search entry of
        // issue 5.
        final String _query = "DELETE FROM story_search_content WHERE issueId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertBlocking(final StorySearchContentEntity issueEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStorySearchContentEntity.insert(issueEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllBlocking(final List<StorySearchContentEntity> contentList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStorySearchContentEntity.insert(contentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByIdBlocking(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken from a pool and must be handed back. The outer finally
    // releases it even if the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdBlocking.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      // The delete runs in its own transaction and is rolled back if executeUpdateDelete throws
      // before the success flag is set.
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
  public List<StorySearchContentEntity> getByIssueId(final int id) {
    // SELECT * is mapped by column name below, so extra table columns are ignored. A renamed
    // column makes getColumnIndexOrThrow throw.
    final String _sql = "SELECT * FROM story_search_content WHERE issueId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      // An issue with no rows yields an empty list rather than null.
      final List<StorySearchContentEntity> _result = new ArrayList<StorySearchContentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StorySearchContentEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIssueId;
        _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
        final int _tmpStoryId;
        _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item = new StorySearchContentEntity(_tmpId,_tmpIssueId,_tmpStoryId,_tmpTitle,_tmpContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
