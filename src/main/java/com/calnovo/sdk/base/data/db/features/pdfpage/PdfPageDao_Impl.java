/*
 * Implements PdfPageDao over Room against the `pages` table. Each read binds its arguments into a
 * pooled RoomSQLiteQuery, runs it synchronously, maps rows to PdfPageEntity through column indices
 * looked up by name, and closes the cursor and releases the query in finally. Both writes go
 * through one shared insertion adapter inside an explicit transaction. Every method first checks
 * that it is not running inside a suspending transaction, so these calls are meant for blocking
 * callers.
 */
package com.calnovo.sdk.base.data.db.features.pdfpage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PdfPageDao_Impl implements PdfPageDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for single and bulk inserts; it holds the INSERT OR
  // REPLACE statement and the field-to-placeholder binding.
  private final EntityInsertionAdapter<PdfPageEntity> __insertionAdapterOfPdfPageEntity;

  public PdfPageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPdfPageEntity = new EntityInsertionAdapter<PdfPageEntity>(__db) {
      @Override
      protected String createQuery() {
        // an id of 0 is stored as NULL so that SQLite assigns a new row id
        return "INSERT OR REPLACE INTO `pages` (`id`,`issueId`,`index`,`folioNumber`,`thumbnail`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PdfPageEntity value) {
        // Placeholders bind in column order: id, issueId, index, folioNumber, thumbnail; an id of
        // 0 reaches the nullif in the query.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIssueId());
        stmt.bindLong(3, value.getIndex());
        stmt.bindString(4, value.getFolioNumber());
        stmt.bindString(5, value.getThumbnail());
      }
    };
  }

  @Override
  public List<PdfPageEntity> getPagesPerStory(final int storyId) {
    // Pages are reached through the story_pdf link table, so a page linked to the story twice
    // shows up twice and a story with no links yields an empty list.
    final String _sql = "SELECT pages.* FROM story_pdf JOIN pages ON story_pdf.pageId = pages.id WHERE storyId = ?";
    // The second argument is the number of placeholders; the query object comes from a pool and
    // must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storyId);
    // Room throws here if this thread is inside a suspending transaction; these blocking methods
    // must run outside one.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfFolioNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "folioNumber");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final List<PdfPageEntity> _result = new ArrayList<PdfPageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PdfPageEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIssueId;
        _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final String _tmpFolioNumber;
        _tmpFolioNumber = _cursor.getString(_cursorIndexOfFolioNumber);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item = new PdfPageEntity(_tmpId,_tmpIssueId,_tmpIndex,_tmpFolioNumber,_tmpThumbnail);
        _result.add(_item);
      }
      // No matching rows returns an empty list, never null.
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even when mapping throws, so the pooled
      // query is always returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PdfPageEntity getByIssueIdAndFolio(final int issueId, final String folioNumber) {
    final String _sql = "SELECT * FROM pages WHERE issueId = ? AND folioNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, issueId);
    _argIndex = 2;
    _statement.bindString(_argIndex, folioNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfFolioNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "folioNumber");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final PdfPageEntity _result;
      // Only the first row is read; if several pages share the issue and folio the rest are
      // ignored, and with no match the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIssueId;
        _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final String _tmpFolioNumber;
        _tmpFolioNumber = _cursor.getString(_cursorIndexOfFolioNumber);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _result = new PdfPageEntity(_tmpId,_tmpIssueId,_tmpIndex,_tmpFolioNumber,_tmpThumbnail);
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
  public List<PdfPageEntity> getByIssueId(final int issueId) {
    final String _sql = "SELECT * FROM pages WHERE issueId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, issueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfFolioNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "folioNumber");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final List<PdfPageEntity> _result = new ArrayList<PdfPageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PdfPageEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIssueId;
        _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final String _tmpFolioNumber;
        _tmpFolioNumber = _cursor.getString(_cursorIndexOfFolioNumber);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item = new PdfPageEntity(_tmpId,_tmpIssueId,_tmpIndex,_tmpFolioNumber,_tmpThumbnail);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAllBlocking(final List<PdfPageEntity> pdfPages) {
    // The whole list is inserted in one transaction: if any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row of the call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With INSERT OR REPLACE, an entity whose id already exists overwrites that row instead of
      // failing.
      __insertionAdapterOfPdfPageEntity.insert(pdfPages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertBlocking(final PdfPageEntity pdfPage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; for an entity with id 0, nullif turns it
      // into NULL and the id SQLite assigns, say 57, is what comes back.
      long _result = __insertionAdapterOfPdfPageEntity.insertAndReturnId(pdfPage);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every column is an int or a String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
