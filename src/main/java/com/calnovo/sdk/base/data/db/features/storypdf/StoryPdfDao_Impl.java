/*
 * Room-style implementation of StoryPdfDao that runs SQL directly against the injected
 * RoomDatabase. The two read methods bind the issue id, open a cursor, map each row into a
 * StoryPdfWithRelationsEntity, and close the cursor and release the pooled query in a finally
 * block. The two insert methods share one insertion adapter and wrap each call in its own
 * transaction. Every method asserts it is not inside a suspending transaction, so all of them are
 * blocking calls meant for a background thread.
 */
package com.calnovo.sdk.base.data.db.features.storypdf;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StoryPdfDao_Impl implements StoryPdfDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert methods, so its compiled INSERT
   * statement is shared rather than rebuilt per call.
   */
  private final EntityInsertionAdapter<StoryPdfEntity> __insertionAdapterOfStoryPdfEntity;

  public StoryPdfDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryPdfEntity = new EntityInsertionAdapter<StoryPdfEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE overwrites any row whose key conflicts. nullif binds an id of 0 as NULL, so a
        // new entity with id 0 is not stored under the literal key 0.
        return "INSERT OR REPLACE INTO `story_pdf` (`id`,`issueId`,`storyId`,`pageId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StoryPdfEntity value) {
        // The bind positions 1 to 4 must match the column order in createQuery.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIssueId());
        stmt.bindLong(3, value.getStoryId());
        stmt.bindLong(4, value.getPageId());
      }
    };
  }

  @Override
  public List<StoryPdfWithRelationsEntity> getPagesPerStory(final int issueId) {
    // For each storyId, the subquery keeps the page row with the lowest index, using SQLite's rule
    // that bare columns beside MIN come from the minimum row. For example, story 7 on pages with
    // index 3, 4 and 5 yields the index-3 page. That page is joined back to every story_pdf row
    // that points at it, and the results are sorted by that first page's index. The join with
    // issues only returns rows when the issue exists.
    final String _sql = "SELECT story_pdf.issueId, story_pdf.storyId, story_pdf.pageId, fp.`index` AS pageIndex FROM issues INNER JOIN\n" +
            "        (SELECT pages.*, MIN(pages.`index`) FROM pages INNER JOIN story_pdf AS osp ON osp.pageId = pages.id\n" +
            "            WHERE pages.issueId = ? GROUP BY storyId)\n" +
            "        AS fp ON issues.issueId = fp.issueId\n" +
            "        INNER JOIN story_pdf ON story_pdf.pageId = fp.id\n" +
            "        WHERE issues.issueId = ?\n" +
            "        ORDER BY fp.`index`";
    // The SQL has two placeholders, one in the subquery and one in the outer WHERE. Both receive
    // the same issueId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, issueId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, issueId);
    // Room throws here if this is called inside a coroutine transaction, which prevents a blocking
    // read on that path.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the alias pageIndex in the SQL must stay as written. A
      // missing column throws instead of reading the wrong data.
      final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
      final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "pageIndex");
      // Sized from the row count. An unknown issue gives an empty list, never null.
      final List<StoryPdfWithRelationsEntity> _result = new ArrayList<StoryPdfWithRelationsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoryPdfWithRelationsEntity _item;
        final int _tmpIssueId;
        _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
        final int _tmpStoryId;
        _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
        final int _tmpPageId;
        _tmpPageId = _cursor.getInt(_cursorIndexOfPageId);
        final int _tmpPageIndex;
        _tmpPageIndex = _cursor.getInt(_cursorIndexOfPageIndex);
        _item = new StoryPdfWithRelationsEntity(_tmpIssueId,_tmpStoryId,_tmpPageId,_tmpPageIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's shared pool, so it must not be used after this point.
      _statement.release();
    }
  }

  @Override
  public List<StoryPdfWithRelationsEntity> getStoriesPerPage(final int issueId) {
    // Returns every story-to-page link of the issue with the page's index. There is no ORDER BY,
    // so callers cannot rely on the row order.
    final String _sql = "SELECT story_pdf.issueId, story_pdf.storyId, story_pdf.pageId, pages.`index` AS pageIndex\n" +
            "        FROM story_pdf\n" +
            "        INNER JOIN pages ON story_pdf.pageId = pages.id\n" +
            "        WHERE story_pdf.issueId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, issueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StoryPdfWithRelationsEntity> _result = new ArrayList<StoryPdfWithRelationsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StoryPdfWithRelationsEntity _item;
        final int _tmpIssueId;
        // Reads by fixed position 0 to 3 rather than by name. Reordering the SELECT list would
        // silently swap fields.
        _tmpIssueId = _cursor.getInt(0);
        final int _tmpStoryId;
        _tmpStoryId = _cursor.getInt(1);
        final int _tmpPageId;
        _tmpPageId = _cursor.getInt(2);
        final int _tmpPageIndex;
        _tmpPageIndex = _cursor.getInt(3);
        _item = new StoryPdfWithRelationsEntity(_tmpIssueId,_tmpStoryId,_tmpPageId,_tmpPageIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAllBlocking(final List<StoryPdfEntity> storyPdfEntities) {
    __db.assertNotSuspendingTransaction();
    // Inserting the whole list in one transaction makes it all-or-nothing. If any row throws,
    // endTransaction runs without the success flag and rolls back every row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoryPdfEntity.insert(storyPdfEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBlocking(final StoryPdfEntity storyPdfEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoryPdfEntity.insert(storyPdfEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports that this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
