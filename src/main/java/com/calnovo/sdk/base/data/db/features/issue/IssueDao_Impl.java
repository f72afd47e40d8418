/*
 * Stores and loads issue rows in a Room database, turning them into IssueEntity objects and back.
 * The constructor builds one insertion adapter and six reusable write statements against the same
 * database handle. Each write method binds its arguments, runs inside a transaction and returns
 * its statement to the pool in a finally block. Each read builds a fresh RoomSQLiteQuery and maps
 * columns by name into an IssueEntity, which it may wrap with a publication name and counts, or
 * with the issue's stories and ads. The stories-and-ads read collects issue ids from its cursor
 * and fills them through two private relation fetchers before it builds the result.
 */
package com.calnovo.sdk.base.data.db.features.issue;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.calnovo.sdk.base.data.db.features.ads.AdEntity;
import com.calnovo.sdk.base.data.db.features.story.StoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room implementation of IssueDao whose only state is the database handle and the statements
 * compiled from it, so instances hold no cached data and every result comes straight from the
 * tables. Every overridden method runs on the calling thread and first checks that it is not being
 * called from inside a suspending Room transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IssueDao_Impl implements IssueDao {
  // Shared by every adapter, statement, query and transaction below; the constructor passes it to
  // each SharedSQLiteStatement so they all work against this one database.
  private final RoomDatabase __db;

  // Writes whole IssueEntity objects with the INSERT OR REPLACE text from the constructor; used by
  // both insertBlocking and insertAllBlocking.
  private final EntityInsertionAdapter<IssueEntity> __insertionAdapterOfIssueEntity;

  // Each SharedSQLiteStatement field backs exactly one write method and is reused across calls
  // through acquire and release, so a method must never keep the statement after its finally
  // block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBlocking;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatusBlocking;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOwnerIdBlocking;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastTimeOpened;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastPageAndMode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only stores the handle and builds the statement holders. Each createQuery below just returns
  // SQL text, which its holder uses when it prepares the statement.
  public IssueDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIssueEntity = new EntityInsertionAdapter<IssueEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column list fixes the placeholder numbers that bind uses: placeholder n takes the
        // nth column, so adding or moving a column means renumbering every bind call. OR REPLACE
        // makes an insert that clashes with an existing key delete the old row and write the new
        // one, so saving an issue again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `issues` (`issueId`,`issueLegacyId`,`publicationId`,`name`,`coverImage`,`hasPdf`,`hasXml`,`allowPdf`,`allowXml`,`issueDir`,`rightToLeft`,`publishDate`,`ownerId`,`ownerAuthType`,`downloadStatus`,`lastReadPosition`,`lastReaderMode`,`lastOpenedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, IssueEntity entity) {
        stmt.bindLong(1, entity.getIssueId());
        stmt.bindLong(2, entity.getIssueLegacyId());
        stmt.bindLong(3, entity.getPublicationId());
        stmt.bindString(4, entity.getName());
        stmt.bindString(5, entity.getCoverImage());
        final int _tmp;
        _tmp = entity.getHasPdf() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getHasXml() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getAllowPdf() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getAllowXml() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        stmt.bindString(10, entity.getIssueDir());
        final int _tmp_4;
        _tmp_4 = entity.getRightToLeft() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        stmt.bindLong(12, entity.getPublishDate());
        stmt.bindLong(13, entity.getOwnerId());
        stmt.bindLong(14, entity.getOwnerAuthType());
        stmt.bindLong(15, entity.getDownloadStatus());
        // lastReadPosition and lastReaderMode are boxed Integers that may be null; binding SQL
        // NULL here lets the readers restore null instead of 0, so "never read" stays distinct
        // from "position 0".
        if (entity.getLastReadPosition() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, entity.getLastReadPosition());
        }
        if (entity.getLastReaderMode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, entity.getLastReaderMode());
        }
        stmt.bindLong(18, entity.getLastOpenedDate());
      }
    };
    this.__preparedStmtOfDeleteBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only rows whose issueId equals the bound value; an unknown id affects no rows
        // and raises no error.
        final String _query = "DELETE FROM issues WHERE issueId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadStatusBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new status and placeholder 2 the issue id, the reverse of the
        // method's parameter order, so updateDownloadStatusBlocking binds them in SQL order.
        final String _query = "UPDATE issues SET downloadStatus = ? WHERE issueId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOwnerIdBlocking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: the single bound value becomes the ownerId of every row in the table.
        final String _query = "UPDATE issues SET ownerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastTimeOpened = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes the timestamp and placeholder 2 the issue id, again in SQL order
        // rather than parameter order.
        final String _query = "UPDATE issues SET lastOpenedDate = ? WHERE issueId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastPageAndMode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders in the order position, mode, issue id; updateLastPageAndMode binds
        // page, mode and issueId to them in that order.
        final String _query = "UPDATE issues SET lastReadPosition = ?, lastReaderMode = ? WHERE issueId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the issues table; the statement names no other table.
        final String _query = "DELETE FROM issues";
        return _query;
      }
    };
  }

  @Override
  public long insertBlocking(final IssueEntity entity) {
    // Returns the row id that insertAndReturnId reports for the written row.
    // setTransactionSuccessful is reached only if the insert did not throw, so a failure leaves
    // endTransaction to roll back and the exception reaches the caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfIssueEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllBlocking(final List<IssueEntity> issueEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIssueEntity.insert(issueEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBlocking(final int issueId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if another caller already
    // holds it; the matching release below is what lets the shared one be reused.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlocking.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, issueId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows affected; that count is discarded, so
        // callers cannot tell whether the id existed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBlocking.release(_stmt);
    }
  }

  @Override
  public void updateOwnerIdBlocking(final long ownerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOwnerIdBlocking.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ownerId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateOwnerIdBlocking.release(_stmt);
    }
  }

  @Override
  public void updateDownloadStatusBlocking(final int issueId, final int downloadStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatusBlocking.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, downloadStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, issueId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDownloadStatusBlocking.release(_stmt);
    }
  }

  @Override
  public void updateLastTimeOpened(final int issueId, final long lastTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastTimeOpened.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lastTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, issueId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLastTimeOpened.release(_stmt);
    }
  }

  @Override
  public void updateLastPageAndMode(final int issueId, final int page, final int mode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastPageAndMode.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, page);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, mode);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, issueId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLastPageAndMode.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  @Override
  public List<IssueWithInformationEntity> getAllWithInformation() {
    // The inner JOIN drops issues whose publicationId has no publication row. The first LEFT JOIN
    // adds per-issue counts from stories and from ads with UNION ALL, then sums them, so
    // storyCount includes ads. Example: issue 7 with 3 stories and 2 ads gives rows (7,3) and
    // (7,2), so storyCount is 5. The second LEFT JOIN counts pages. An issue with no children gets
    // NULL from these joins, which COALESCE turns into 0.
    final String _sql = "SELECT issues.*, publication.name as publicationName, COALESCE(storyCount, 0) as storyCount, COALESCE(pdfPageCount, 0) as pdfPageCount\n"
            + "            FROM issues\n"
            + "            JOIN publication ON issues.publicationId = publication.publicationId\n"
            + "            LEFT JOIN (\n"
            + "                SELECT issueId, SUM(sc) AS storyCount FROM (\n"
            + "                    SELECT issueId, COUNT(*) AS sc FROM stories GROUP BY issueId\n"
            + "                    UNION ALL\n"
            + "                    SELECT issueId, COUNT(*) AS sc FROM ads GROUP BY issueId\n"
            + "                ) GROUP BY issueId\n"
            + "            ) AS t1 ON t1.issueId = issues.issueId\n"
            + "            LEFT JOIN (\n"
            + "                SELECT issueId, COUNT(*) AS pdfPageCount FROM pages GROUP BY issueId\n"
            + "            ) AS t2 ON issues.issueId = t2.issueId";
    // Zero bind arguments: this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The false argument asks DBUtil for the plain cursor, because this method walks it only
      // once.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Looks up indices by column name, so the mapping does not depend on the column order that
        // issues.* produces. A missing column throws here, before any row is read.
        final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
        final int _cursorIndexOfIssueLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueLegacyId");
        final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
        final int _cursorIndexOfHasPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPdf");
        final int _cursorIndexOfHasXml = CursorUtil.getColumnIndexOrThrow(_cursor, "hasXml");
        final int _cursorIndexOfAllowPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPdf");
        final int _cursorIndexOfAllowXml = CursorUtil.getColumnIndexOrThrow(_cursor, "allowXml");
        final int _cursorIndexOfIssueDir = CursorUtil.getColumnIndexOrThrow(_cursor, "issueDir");
        final int _cursorIndexOfRightToLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "rightToLeft");
        final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
        final int _cursorIndexOfOwnerAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAuthType");
        final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
        final int _cursorIndexOfLastReadPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadPosition");
        final int _cursorIndexOfLastReaderMode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReaderMode");
        final int _cursorIndexOfLastOpenedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOpenedDate");
        final int _cursorIndexOfPublicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationName");
        final int _cursorIndexOfStoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "storyCount");
        final int _cursorIndexOfPdfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfPageCount");
        // Sizes the list from the row count, so no resizing happens while rows are added.
        final List<IssueWithInformationEntity> _result = new ArrayList<IssueWithInformationEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final String _tmpPublicationName;
          _tmpPublicationName = _cursor.getString(_cursorIndexOfPublicationName);
          final int _tmpStoryCount;
          // storyCount and pdfPageCount are never NULL here because the SQL wraps both in
          // COALESCE, so getInt yields real counts rather than a default.
          _tmpStoryCount = _cursor.getInt(_cursorIndexOfStoryCount);
          final int _tmpPdfPageCount;
          _tmpPdfPageCount = _cursor.getInt(_cursorIndexOfPdfPageCount);
          final IssueEntity _tmpIssue;
          final int _tmpIssueId;
          _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
          final int _tmpIssueLegacyId;
          _tmpIssueLegacyId = _cursor.getInt(_cursorIndexOfIssueLegacyId);
          final int _tmpPublicationId;
          _tmpPublicationId = _cursor.getInt(_cursorIndexOfPublicationId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpCoverImage;
          _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
          final boolean _tmpHasPdf;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHasPdf);
          // Any non-zero stored value maps to true, matching the 1 or 0 the insert adapter writes.
          _tmpHasPdf = _tmp != 0;
          final boolean _tmpHasXml;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasXml);
          _tmpHasXml = _tmp_1 != 0;
          final boolean _tmpAllowPdf;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllowPdf);
          _tmpAllowPdf = _tmp_2 != 0;
          final boolean _tmpAllowXml;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfAllowXml);
          _tmpAllowXml = _tmp_3 != 0;
          final String _tmpIssueDir;
          _tmpIssueDir = _cursor.getString(_cursorIndexOfIssueDir);
          final boolean _tmpRightToLeft;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfRightToLeft);
          _tmpRightToLeft = _tmp_4 != 0;
          final long _tmpPublishDate;
          _tmpPublishDate = _cursor.getLong(_cursorIndexOfPublishDate);
          final long _tmpOwnerId;
          _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
          final int _tmpOwnerAuthType;
          _tmpOwnerAuthType = _cursor.getInt(_cursorIndexOfOwnerAuthType);
          final int _tmpDownloadStatus;
          _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
          final Integer _tmpLastReadPosition;
          // The isNull check keeps a stored NULL as a null Integer; calling getInt alone would
          // turn it into 0.
          if (_cursor.isNull(_cursorIndexOfLastReadPosition)) {
            _tmpLastReadPosition = null;
          } else {
            _tmpLastReadPosition = _cursor.getInt(_cursorIndexOfLastReadPosition);
          }
          final Integer _tmpLastReaderMode;
          if (_cursor.isNull(_cursorIndexOfLastReaderMode)) {
            _tmpLastReaderMode = null;
          } else {
            _tmpLastReaderMode = _cursor.getInt(_cursorIndexOfLastReaderMode);
          }
          final long _tmpLastOpenedDate;
          _tmpLastOpenedDate = _cursor.getLong(_cursorIndexOfLastOpenedDate);
          _tmpIssue = new IssueEntity(_tmpIssueId,_tmpIssueLegacyId,_tmpPublicationId,_tmpName,_tmpCoverImage,_tmpHasPdf,_tmpHasXml,_tmpAllowPdf,_tmpAllowXml,_tmpIssueDir,_tmpRightToLeft,_tmpPublishDate,_tmpOwnerId,_tmpOwnerAuthType,_tmpDownloadStatus,_tmpLastReadPosition,_tmpLastReaderMode,_tmpLastOpenedDate);
          // Constructor order is issue, publication name, pdfPageCount, storyCount: the page count
          // comes before the story count, the reverse of the SELECT, so keep that order if either
          // argument changes.
          _result.add(new IssueWithInformationEntity(_tmpIssue,_tmpPublicationName,_tmpPdfPageCount,_tmpStoryCount));
        }
        // Marked successful only after every row is mapped; if mapping throws, endTransaction in
        // the outer finally rolls back instead.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query released on every exit path, and the transaction ends
        // only afterwards, in the outer finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<IssueWithInformationEntity> getAllWithInformationOlderThan(final long date) {
    final String _sql = "SELECT issues.*, publication.name as publicationName, COALESCE(storyCount, 0) as storyCount, COALESCE(pdfPageCount, 0) as pdfPageCount\n"
            + "            FROM issues\n"
            + "            JOIN publication ON issues.publicationId = publication.publicationId\n"
            + "            LEFT JOIN (\n"
            + "                SELECT issueId, SUM(sc) AS storyCount FROM (\n"
            + "                    SELECT issueId, COUNT(*) AS sc FROM stories GROUP BY issueId\n"
            + "                    UNION ALL\n"
            + "                    SELECT issueId, COUNT(*) AS sc FROM ads GROUP BY issueId\n"
            + "                ) GROUP BY issueId\n"
            + "            ) AS t1 ON t1.issueId = issues.issueId\n"
            + "            LEFT JOIN (\n"
            + "                SELECT issueId, COUNT(*) AS pdfPageCount FROM pages GROUP BY issueId\n"
            + "            ) AS t2 ON issues.issueId = t2.issueId\n"
            + "            WHERE issues.lastOpenedDate < ?";
    // One bind argument, the cutoff that fills the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
        final int _cursorIndexOfIssueLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueLegacyId");
        final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
        final int _cursorIndexOfHasPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPdf");
        final int _cursorIndexOfHasXml = CursorUtil.getColumnIndexOrThrow(_cursor, "hasXml");
        final int _cursorIndexOfAllowPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPdf");
        final int _cursorIndexOfAllowXml = CursorUtil.getColumnIndexOrThrow(_cursor, "allowXml");
        final int _cursorIndexOfIssueDir = CursorUtil.getColumnIndexOrThrow(_cursor, "issueDir");
        final int _cursorIndexOfRightToLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "rightToLeft");
        final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
        final int _cursorIndexOfOwnerAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAuthType");
        final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
        final int _cursorIndexOfLastReadPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadPosition");
        final int _cursorIndexOfLastReaderMode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReaderMode");
        final int _cursorIndexOfLastOpenedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOpenedDate");
        final int _cursorIndexOfPublicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationName");
        final int _cursorIndexOfStoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "storyCount");
        final int _cursorIndexOfPdfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfPageCount");
        // The rest of this method maps rows exactly as getAllWithInformation does, including the
        // pdfPageCount-before-storyCount constructor order below.
        final List<IssueWithInformationEntity> _result = new ArrayList<IssueWithInformationEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final String _tmpPublicationName;
          _tmpPublicationName = _cursor.getString(_cursorIndexOfPublicationName);
          final int _tmpStoryCount;
          _tmpStoryCount = _cursor.getInt(_cursorIndexOfStoryCount);
          final int _tmpPdfPageCount;
          _tmpPdfPageCount = _cursor.getInt(_cursorIndexOfPdfPageCount);
          final IssueEntity _tmpIssue;
          final int _tmpIssueId;
          _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
          final int _tmpIssueLegacyId;
          _tmpIssueLegacyId = _cursor.getInt(_cursorIndexOfIssueLegacyId);
          final int _tmpPublicationId;
          _tmpPublicationId = _cursor.getInt(_cursorIndexOfPublicationId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpCoverImage;
          _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
          final boolean _tmpHasPdf;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHasPdf);
          _tmpHasPdf = _tmp != 0;
          final boolean _tmpHasXml;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasXml);
          _tmpHasXml = _tmp_1 != 0;
          final boolean _tmpAllowPdf;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllowPdf);
          _tmpAllowPdf = _tmp_2 != 0;
          final boolean _tmpAllowXml;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfAllowXml);
          _tmpAllowXml = _tmp_3 != 0;
          final String _tmpIssueDir;
          _tmpIssueDir = _cursor.getString(_cursorIndexOfIssueDir);
          final boolean _tmpRightToLeft;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfRightToLeft);
          _tmpRightToLeft = _tmp_4 != 0;
          final long _tmpPublishDate;
          _tmpPublishDate = _cursor.getLong(_cursorIndexOfPublishDate);
          final long _tmpOwnerId;
          _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
          final int _tmpOwnerAuthType;
          _tmpOwnerAuthType = _cursor.getInt(_cursorIndexOfOwnerAuthType);
          final int _tmpDownloadStatus;
          _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
          final Integer _tmpLastReadPosition;
          if (_cursor.isNull(_cursorIndexOfLastReadPosition)) {
            _tmpLastReadPosition = null;
          } else {
            _tmpLastReadPosition = _cursor.getInt(_cursorIndexOfLastReadPosition);
          }
          final Integer _tmpLastReaderMode;
          if (_cursor.isNull(_cursorIndexOfLastReaderMode)) {
            _tmpLastReaderMode = null;
          } else {
            _tmpLastReaderMode = _cursor.getInt(_cursorIndexOfLastReaderMode);
          }
          final long _tmpLastOpenedDate;
          _tmpLastOpenedDate = _cursor.getLong(_cursorIndexOfLastOpenedDate);
          _tmpIssue = new IssueEntity(_tmpIssueId,_tmpIssueLegacyId,_tmpPublicationId,_tmpName,_tmpCoverImage,_tmpHasPdf,_tmpHasXml,_tmpAllowPdf,_tmpAllowXml,_tmpIssueDir,_tmpRightToLeft,_tmpPublishDate,_tmpOwnerId,_tmpOwnerAuthType,_tmpDownloadStatus,_tmpLastReadPosition,_tmpLastReaderMode,_tmpLastOpenedDate);
          _result.add(new IssueWithInformationEntity(_tmpIssue,_tmpPublicationName,_tmpPdfPageCount,_tmpStoryCount));
        }
        // Commits only after the whole list is built, as in getAllWithInformation.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public IssueWithInformationEntity getByIdWithInformation(final int issueId) {
    final String _sql = "SELECT issues.*, publication.name as publicationName, COALESCE(storyCount, 0) as storyCount, COALESCE(pdfPageCount, 0) as pdfPageCount\n"
            + "            FROM issues\n"
            + "            JOIN publication ON issues.publicationId = publication.publicationId\n"
            + "            LEFT JOIN (\n"
            + "                SELECT issueId, SUM(sc) AS storyCount FROM (\n"
            + "                    SELECT issueId, COUNT(*) AS sc FROM stories GROUP BY issueId\n"
            + "                    UNION ALL\n"
            + "                    SELECT issueId, COUNT(*) AS sc FROM ads GROUP BY issueId\n"
            + "                ) GROUP BY issueId\n"
            + "            ) AS t1 ON t1.issueId = issues.issueId\n"
            + "            LEFT JOIN (\n"
            + "                SELECT issueId, COUNT(*) AS pdfPageCount FROM pages GROUP BY issueId\n"
            + "            ) AS t2 ON issues.issueId = t2.issueId\n"
            + "            WHERE issues.issueId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // issueId fills the only placeholder, which is in the WHERE clause at the end of the shared
    // join text.
    _statement.bindLong(_argIndex, issueId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
        final int _cursorIndexOfIssueLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueLegacyId");
        final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
        final int _cursorIndexOfHasPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPdf");
        final int _cursorIndexOfHasXml = CursorUtil.getColumnIndexOrThrow(_cursor, "hasXml");
        final int _cursorIndexOfAllowPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPdf");
        final int _cursorIndexOfAllowXml = CursorUtil.getColumnIndexOrThrow(_cursor, "allowXml");
        final int _cursorIndexOfIssueDir = CursorUtil.getColumnIndexOrThrow(_cursor, "issueDir");
        final int _cursorIndexOfRightToLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "rightToLeft");
        final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
        final int _cursorIndexOfOwnerAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAuthType");
        final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
        final int _cursorIndexOfLastReadPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadPosition");
        final int _cursorIndexOfLastReaderMode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReaderMode");
        final int _cursorIndexOfLastOpenedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOpenedDate");
        final int _cursorIndexOfPublicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationName");
        final int _cursorIndexOfStoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "storyCount");
        final int _cursorIndexOfPdfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfPageCount");
        final IssueWithInformationEntity _result;
        // Only the first row is used; any further rows with the same id would be ignored.
        if (_cursor.moveToFirst()) {
          final String _tmpPublicationName;
          _tmpPublicationName = _cursor.getString(_cursorIndexOfPublicationName);
          final int _tmpStoryCount;
          _tmpStoryCount = _cursor.getInt(_cursorIndexOfStoryCount);
          final int _tmpPdfPageCount;
          _tmpPdfPageCount = _cursor.getInt(_cursorIndexOfPdfPageCount);
          final IssueEntity _tmpIssue;
          final int _tmpIssueId;
          _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
          final int _tmpIssueLegacyId;
          _tmpIssueLegacyId = _cursor.getInt(_cursorIndexOfIssueLegacyId);
          final int _tmpPublicationId;
          _tmpPublicationId = _cursor.getInt(_cursorIndexOfPublicationId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpCoverImage;
          _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
          final boolean _tmpHasPdf;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHasPdf);
          _tmpHasPdf = _tmp != 0;
          final boolean _tmpHasXml;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasXml);
          _tmpHasXml = _tmp_1 != 0;
          final boolean _tmpAllowPdf;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllowPdf);
          _tmpAllowPdf = _tmp_2 != 0;
          final boolean _tmpAllowXml;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfAllowXml);
          _tmpAllowXml = _tmp_3 != 0;
          final String _tmpIssueDir;
          _tmpIssueDir = _cursor.getString(_cursorIndexOfIssueDir);
          final boolean _tmpRightToLeft;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfRightToLeft);
          _tmpRightToLeft = _tmp_4 != 0;
          final long _tmpPublishDate;
          _tmpPublishDate = _cursor.getLong(_cursorIndexOfPublishDate);
          final long _tmpOwnerId;
          _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
          final int _tmpOwnerAuthType;
          _tmpOwnerAuthType = _cursor.getInt(_cursorIndexOfOwnerAuthType);
          final int _tmpDownloadStatus;
          _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
          final Integer _tmpLastReadPosition;
          if (_cursor.isNull(_cursorIndexOfLastReadPosition)) {
            _tmpLastReadPosition = null;
          } else {
            _tmpLastReadPosition = _cursor.getInt(_cursorIndexOfLastReadPosition);
          }
          final Integer _tmpLastReaderMode;
          if (_cursor.isNull(_cursorIndexOfLastReaderMode)) {
            _tmpLastReaderMode = null;
          } else {
            _tmpLastReaderMode = _cursor.getInt(_cursorIndexOfLastReaderMode);
          }
          final long _tmpLastOpenedDate;
          _tmpLastOpenedDate = _cursor.getLong(_cursorIndexOfLastOpenedDate);
          _tmpIssue = new IssueEntity(_tmpIssueId,_tmpIssueLegacyId,_tmpPublicationId,_tmpName,_tmpCoverImage,_tmpHasPdf,_tmpHasXml,_tmpAllowPdf,_tmpAllowXml,_tmpIssueDir,_tmpRightToLeft,_tmpPublishDate,_tmpOwnerId,_tmpOwnerAuthType,_tmpDownloadStatus,_tmpLastReadPosition,_tmpLastReaderMode,_tmpLastOpenedDate);
          _result = new IssueWithInformationEntity(_tmpIssue,_tmpPublicationName,_tmpPdfPageCount,_tmpStoryCount);
        } else {
          // No row: the method returns null. The transaction is still marked successful, since
          // nothing went wrong.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public IssueEntity getById(final int issueId) {
    final String _sql = "SELECT * FROM issues WHERE issueId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, issueId);
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the query released in the finally, whether mapping succeeds or
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
      final int _cursorIndexOfIssueLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueLegacyId");
      final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
      final int _cursorIndexOfHasPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPdf");
      final int _cursorIndexOfHasXml = CursorUtil.getColumnIndexOrThrow(_cursor, "hasXml");
      final int _cursorIndexOfAllowPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPdf");
      final int _cursorIndexOfAllowXml = CursorUtil.getColumnIndexOrThrow(_cursor, "allowXml");
      final int _cursorIndexOfIssueDir = CursorUtil.getColumnIndexOrThrow(_cursor, "issueDir");
      final int _cursorIndexOfRightToLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "rightToLeft");
      final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfOwnerAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAuthType");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfLastReadPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadPosition");
      final int _cursorIndexOfLastReaderMode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReaderMode");
      final int _cursorIndexOfLastOpenedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOpenedDate");
      final IssueEntity _result;
      // moveToFirst is false on an empty result, which selects the null branch below.
      if (_cursor.moveToFirst()) {
        final int _tmpIssueId;
        _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
        final int _tmpIssueLegacyId;
        _tmpIssueLegacyId = _cursor.getInt(_cursorIndexOfIssueLegacyId);
        final int _tmpPublicationId;
        _tmpPublicationId = _cursor.getInt(_cursorIndexOfPublicationId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCoverImage;
        _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
        final boolean _tmpHasPdf;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasPdf);
        _tmpHasPdf = _tmp != 0;
        final boolean _tmpHasXml;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasXml);
        _tmpHasXml = _tmp_1 != 0;
        final boolean _tmpAllowPdf;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowPdf);
        _tmpAllowPdf = _tmp_2 != 0;
        final boolean _tmpAllowXml;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAllowXml);
        _tmpAllowXml = _tmp_3 != 0;
        final String _tmpIssueDir;
        _tmpIssueDir = _cursor.getString(_cursorIndexOfIssueDir);
        final boolean _tmpRightToLeft;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRightToLeft);
        _tmpRightToLeft = _tmp_4 != 0;
        final long _tmpPublishDate;
        _tmpPublishDate = _cursor.getLong(_cursorIndexOfPublishDate);
        final long _tmpOwnerId;
        _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        final int _tmpOwnerAuthType;
        _tmpOwnerAuthType = _cursor.getInt(_cursorIndexOfOwnerAuthType);
        final int _tmpDownloadStatus;
        _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        final Integer _tmpLastReadPosition;
        if (_cursor.isNull(_cursorIndexOfLastReadPosition)) {
          _tmpLastReadPosition = null;
        } else {
          _tmpLastReadPosition = _cursor.getInt(_cursorIndexOfLastReadPosition);
        }
        final Integer _tmpLastReaderMode;
        if (_cursor.isNull(_cursorIndexOfLastReaderMode)) {
          _tmpLastReaderMode = null;
        } else {
          _tmpLastReaderMode = _cursor.getInt(_cursorIndexOfLastReaderMode);
        }
        final long _tmpLastOpenedDate;
        _tmpLastOpenedDate = _cursor.getLong(_cursorIndexOfLastOpenedDate);
        _result = new IssueEntity(_tmpIssueId,_tmpIssueLegacyId,_tmpPublicationId,_tmpName,_tmpCoverImage,_tmpHasPdf,_tmpHasXml,_tmpAllowPdf,_tmpAllowXml,_tmpIssueDir,_tmpRightToLeft,_tmpPublishDate,_tmpOwnerId,_tmpOwnerAuthType,_tmpDownloadStatus,_tmpLastReadPosition,_tmpLastReaderMode,_tmpLastOpenedDate);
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
  public long getCountByPublication(final int publicationId) {
    final String _sql = "SELECT COUNT(*) FROM issues WHERE publicationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, publicationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // COUNT(*) has no column name to look up, so the value is read from index 0.
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public IssueWithStoriesAndAdsEntity getByIdWithStoriesAndAds(final int issueId) {
    final String _sql = "SELECT * FROM issues WHERE issueId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, issueId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Passes true, unlike the other reads, to DBUtil's maybeCopy argument, since this cursor is
      // walked twice with the two relation queries running between the walks.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
        final int _cursorIndexOfIssueLegacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueLegacyId");
        final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
        final int _cursorIndexOfHasPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPdf");
        final int _cursorIndexOfHasXml = CursorUtil.getColumnIndexOrThrow(_cursor, "hasXml");
        final int _cursorIndexOfAllowPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPdf");
        final int _cursorIndexOfAllowXml = CursorUtil.getColumnIndexOrThrow(_cursor, "allowXml");
        final int _cursorIndexOfIssueDir = CursorUtil.getColumnIndexOrThrow(_cursor, "issueDir");
        final int _cursorIndexOfRightToLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "rightToLeft");
        final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
        final int _cursorIndexOfOwnerAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAuthType");
        final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
        final int _cursorIndexOfLastReadPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadPosition");
        final int _cursorIndexOfLastReaderMode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReaderMode");
        final int _cursorIndexOfLastOpenedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOpenedDate");
        // Maps each issue id to its child list. Keys are longs because relation lookups compare
        // the stories' and ads' issueId column as long values.
        final LongSparseArray<ArrayList<StoryEntity>> _collectionStories = new LongSparseArray<ArrayList<StoryEntity>>();
        final LongSparseArray<ArrayList<AdEntity>> _collectionAds = new LongSparseArray<ArrayList<AdEntity>>();
        // First pass: for each issue row, register its id with an empty list in both maps. An
        // issue with no stories or ads therefore still gets an empty list, never null. containsKey
        // keeps a repeated id from replacing a list already added.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfIssueId);
          if (!_collectionStories.containsKey(_tmpKey)) {
            _collectionStories.put(_tmpKey, new ArrayList<StoryEntity>());
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfIssueId);
          if (!_collectionAds.containsKey(_tmpKey_1)) {
            _collectionAds.put(_tmpKey_1, new ArrayList<AdEntity>());
          }
        }
        // Puts the cursor back before its first row so the second pass reads from the start;
        // moveToFirst below also positions it.
        _cursor.moveToPosition(-1);
        // Each fetcher fills the lists already stored in its map; nothing is returned. Both must
        // run before the result is built, or the lists would still be empty.
        __fetchRelationshipstoriesAscomCalnovoSdkBaseDataDbFeaturesStoryStoryEntity(_collectionStories);
        __fetchRelationshipadsAscomCalnovoSdkBaseDataDbFeaturesAdsAdEntity(_collectionAds);
        final IssueWithStoriesAndAdsEntity _result;
        // Second pass: only the first row becomes the result, which is enough because the query
        // filters on one issueId.
        if (_cursor.moveToFirst()) {
          final IssueEntity _tmpIssue;
          final int _tmpIssueId;
          _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
          final int _tmpIssueLegacyId;
          _tmpIssueLegacyId = _cursor.getInt(_cursorIndexOfIssueLegacyId);
          final int _tmpPublicationId;
          _tmpPublicationId = _cursor.getInt(_cursorIndexOfPublicationId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpCoverImage;
          _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
          final boolean _tmpHasPdf;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfHasPdf);
          _tmpHasPdf = _tmp != 0;
          final boolean _tmpHasXml;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasXml);
          _tmpHasXml = _tmp_1 != 0;
          final boolean _tmpAllowPdf;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllowPdf);
          _tmpAllowPdf = _tmp_2 != 0;
          final boolean _tmpAllowXml;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfAllowXml);
          _tmpAllowXml = _tmp_3 != 0;
          final String _tmpIssueDir;
          _tmpIssueDir = _cursor.getString(_cursorIndexOfIssueDir);
          final boolean _tmpRightToLeft;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfRightToLeft);
          _tmpRightToLeft = _tmp_4 != 0;
          final long _tmpPublishDate;
          _tmpPublishDate = _cursor.getLong(_cursorIndexOfPublishDate);
          final long _tmpOwnerId;
          _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
          final int _tmpOwnerAuthType;
          _tmpOwnerAuthType = _cursor.getInt(_cursorIndexOfOwnerAuthType);
          final int _tmpDownloadStatus;
          _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
          final Integer _tmpLastReadPosition;
          if (_cursor.isNull(_cursorIndexOfLastReadPosition)) {
            _tmpLastReadPosition = null;
          } else {
            _tmpLastReadPosition = _cursor.getInt(_cursorIndexOfLastReadPosition);
          }
          final Integer _tmpLastReaderMode;
          if (_cursor.isNull(_cursorIndexOfLastReaderMode)) {
            _tmpLastReaderMode = null;
          } else {
            _tmpLastReaderMode = _cursor.getInt(_cursorIndexOfLastReaderMode);
          }
          final long _tmpLastOpenedDate;
          _tmpLastOpenedDate = _cursor.getLong(_cursorIndexOfLastOpenedDate);
          _tmpIssue = new IssueEntity(_tmpIssueId,_tmpIssueLegacyId,_tmpPublicationId,_tmpName,_tmpCoverImage,_tmpHasPdf,_tmpHasXml,_tmpAllowPdf,_tmpAllowXml,_tmpIssueDir,_tmpRightToLeft,_tmpPublishDate,_tmpOwnerId,_tmpOwnerAuthType,_tmpDownloadStatus,_tmpLastReadPosition,_tmpLastReaderMode,_tmpLastOpenedDate);
          final ArrayList<StoryEntity> _tmpStoriesCollection;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfIssueId);
          // The key used here is read from the same column that created the map entry in the first
          // pass, so the lookup finds that list and never returns null for this row.
          _tmpStoriesCollection = _collectionStories.get(_tmpKey_2);
          final ArrayList<AdEntity> _tmpAdsCollection;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfIssueId);
          _tmpAdsCollection = _collectionAds.get(_tmpKey_3);
          // The result holds the very list objects the fetchers filled, so callers get everything
          // the relation queries returned.
          _result = new IssueWithStoriesAndAdsEntity(_tmpIssue,_tmpStoriesCollection,_tmpAdsCollection);
        } else {
          _result = null;
        }
        // Commits only after the issue, its stories and its ads have all been read.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long getCountById(final int issueId) {
    final String _sql = "SELECT COUNT(*) FROM issues WHERE issueId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, issueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills each list in _map with the stories whose issueId equals that list's key. It adds to the
  // caller's lists and returns nothing, so callers must put a list under every key first.
  private void __fetchRelationshipstoriesAscomCalnovoSdkBaseDataDbFeaturesStoryStoryEntity(
      final LongSparseArray<ArrayList<StoryEntity>> _map) {
    // With no keys there is nothing to query, and an empty IN () list is avoided.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks below the bind-parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Re-enters this method for smaller maps, each within the limit, then returns so that the
      // single-query path below does not also run on the full map.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipstoriesAscomCalnovoSdkBaseDataDbFeaturesStoryStoryEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SELECT's column order is the source of the fixed indices 0 to 7 used further down;
    // adding or moving a column here means updating those indices.
    _stringBuilder.append("SELECT `issueId`,`storyId`,`index`,`title`,`intro`,`thumbnail`,`pageRange`,`sectionName` FROM `stories` WHERE `issueId` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated placeholder per key, so for three keys the SQL ends with IN
    // (?,?,?); the size check above keeps this within the bind limit.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's own index order to placeholders 1 to n; for the IN test the order
    // does not matter.
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name; if it is not in the result, the method returns early and
      // the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "issueId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions matching the SELECT list above, used in place of name lookups.
      final int _cursorIndexOfIssueId = 0;
      final int _cursorIndexOfStoryId = 1;
      final int _cursorIndexOfIndex = 2;
      final int _cursorIndexOfTitle = 3;
      final int _cursorIndexOfIntro = 4;
      final int _cursorIndexOfThumbnail = 5;
      final int _cursorIndexOfPageRange = 6;
      final int _cursorIndexOfSectionName = 7;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose issueId is not a key in _map are skipped, so the lists only receive stories
        // for the requested issues.
        final ArrayList<StoryEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final StoryEntity _item_1;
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
          _item_1 = new StoryEntity(_tmpIssueId,_tmpStoryId,_tmpIndex,_tmpTitle,_tmpIntro,_tmpThumbnail,_tmpPageRange,_tmpSectionName);
          // The SELECT has no ORDER BY, so stories are added in whatever order SQLite returns
          // them, not sorted by their index column.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Does for ads what the stories fetcher does for stories: it fills the caller's per-issue lists
  // from one IN query, or splits large key sets into chunks.
  private void __fetchRelationshipadsAscomCalnovoSdkBaseDataDbFeaturesAdsAdEntity(
      final LongSparseArray<ArrayList<AdEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks below the bind-parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipadsAscomCalnovoSdkBaseDataDbFeaturesAdsAdEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine columns whose order sets the fixed indices 0 to 8 below; issueId is second here, unlike
    // in the stories query.
    _stringBuilder.append("SELECT `id`,`issueId`,`storyId`,`adId`,`idx`,`landscapeFile`,`portraitFile`,`url`,`folio` FROM `ads` WHERE `issueId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // As in the stories fetcher, a result without an issueId column leaves every ad list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "issueId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIssueId = 1;
      final int _cursorIndexOfStoryId = 2;
      final int _cursorIndexOfAdId = 3;
      // Index 4 is the idx column from the SELECT; the variable's name does not match the column
      // name.
      final int _cursorIndexOfIndex = 4;
      final int _cursorIndexOfLandscapeFile = 5;
      final int _cursorIndexOfPortraitFile = 6;
      final int _cursorIndexOfUrl = 7;
      final int _cursorIndexOfFolio = 8;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Skips ads whose issueId was not requested; only keys placed in the map get rows.
        final ArrayList<AdEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AdEntity _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpIssueId;
          _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
          final int _tmpStoryId;
          _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
          final int _tmpAdId;
          _tmpAdId = _cursor.getInt(_cursorIndexOfAdId);
          final int _tmpIndex;
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
          final String _tmpLandscapeFile;
          // landscapeFile and portraitFile may be NULL and are kept as null strings, so an ad may
          // lack either orientation.
          if (_cursor.isNull(_cursorIndexOfLandscapeFile)) {
            _tmpLandscapeFile = null;
          } else {
            _tmpLandscapeFile = _cursor.getString(_cursorIndexOfLandscapeFile);
          }
          final String _tmpPortraitFile;
          if (_cursor.isNull(_cursorIndexOfPortraitFile)) {
            _tmpPortraitFile = null;
          } else {
            _tmpPortraitFile = _cursor.getString(_cursorIndexOfPortraitFile);
          }
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          final String _tmpFolio;
          _tmpFolio = _cursor.getString(_cursorIndexOfFolio);
          _item_1 = new AdEntity(_tmpId,_tmpIssueId,_tmpStoryId,_tmpAdId,_tmpIndex,_tmpLandscapeFile,_tmpPortraitFile,_tmpUrl,_tmpFolio);
          // No ORDER BY here either, so ads keep the order the query returned them in.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list because no column in these queries needs a type converter: every value
  // maps directly to an int, long, String or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
