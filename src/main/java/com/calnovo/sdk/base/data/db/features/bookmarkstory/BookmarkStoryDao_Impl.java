/*
 * Runs each BookmarkStoryDao operation as blocking SQLite work on the bookmark_story table of the
 * RoomDatabase passed in. Reads acquire a pooled RoomSQLiteQuery and bind their arguments. They
 * then turn each cursor row into a BookmarkStoryEntity by looking up columns by name, and in a
 * finally block close the cursor and release the query. Writes use helpers built once in the
 * constructor, an insertion adapter for INSERT OR REPLACE and three SharedSQLiteStatement objects,
 * whose compiled SQL is reused across calls. Every write runs in its own transaction, and every
 * method first asserts that no suspending transaction is active.
 */
package com.calnovo.sdk.base.data.db.features.bookmarkstory;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkStoryDao_Impl implements BookmarkStoryDao {
  // Source of cursors and transactions for every method; all four helper objects built in the
  // constructor are tied to this same database.
  private final RoomDatabase __db;

  // Holds the upsert SQL and the per-entity binding; insertBlocking and insertAllBlocking both go
  // through it, so a change to the column list or bind order affects both.
  private final EntityInsertionAdapter<BookmarkStoryEntity> __insertionAdapterOfBookmarkStoryEntity;

  // Backs updateSyncAndStatusByFingerprint; a SharedSQLiteStatement hands out one cached compiled
  // statement when it is free and a fresh one when it is already in use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncAndStatusByFingerprint;

  // Backs updateSyncAndStatusForIssue, which changes every story row of one publication issue at
  // once.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncAndStatusForIssue;

  // Backs updateOwnerId, whose UPDATE has no WHERE clause and so rewrites every row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOwnerId;

  // Only creates the helpers; each one compiles its SQL from createQuery the first time it is
  // acquired, so a SQL error in one of the strings below surfaces on first use rather than here.
  public BookmarkStoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkStoryEntity = new EntityInsertionAdapter<BookmarkStoryEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL while any other id is written as given, so an entity
        // with id 0 gets whatever value the column's default or row-id rule assigns. OR REPLACE
        // deletes any existing row that clashes on a primary or unique key before inserting, which
        // turns a repeat insert into an overwrite instead of a failure.
        return "INSERT OR REPLACE INTO `bookmark_story` (`id`,`publicationId`,`issueId`,`storyId`,`fingerprint`,`storyTitle`,`storyThumbnail`,`publicationName`,`issueName`,`issueCover`,`publishDate`,`ownerId`,`ownerAuthType`,`status`,`isSynchronized`,`createdAt`,`modifiedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BookmarkStoryEntity value) {
        // Positions 1 to 17 must follow the column order in the INSERT text above; a swapped index
        // stores a value in the wrong column without any error when the types are compatible.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPublicationId());
        stmt.bindLong(3, value.getIssueId());
        stmt.bindLong(4, value.getStoryId());
        stmt.bindString(5, value.getFingerprint());
        stmt.bindString(6, value.getStoryTitle());
        stmt.bindString(7, value.getStoryThumbnail());
        stmt.bindString(8, value.getPublicationName());
        stmt.bindString(9, value.getIssueName());
        stmt.bindString(10, value.getIssueCover());
        stmt.bindLong(11, value.getPublishDate());
        stmt.bindLong(12, value.getOwnerId());
        stmt.bindLong(13, value.getOwnerAuthType());
        stmt.bindLong(14, value.getStatus());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false, and 1
        // is the value getLatestUpdateTime filters on.
        _tmp = value.isSynchronized() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        stmt.bindLong(16, value.getCreatedAt());
        stmt.bindLong(17, value.getModifiedAt());
      }
    };
    this.__preparedStmtOfUpdateSyncAndStatusByFingerprint = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // STRFTIME('%s') gives the current Unix time in whole seconds as text, and multiplying by
        // 1000 makes it an integer in milliseconds, so 42 s becomes 42000. modifiedAt therefore
        // has one-second resolution and takes the database's clock rather than a value from the
        // caller.
        final String _query = "UPDATE bookmark_story SET isSynchronized = ?, status = ?, modifiedAt = STRFTIME('%s') * 1000 WHERE fingerprint = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncAndStatusForIssue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches every story of one issue whatever its current status, and like the fingerprint
        // update stamps modifiedAt with the database's current time in milliseconds.
        final String _query = "UPDATE bookmark_story SET isSynchronized = ?, status = ?, modifiedAt = STRFTIME('%s') * 1000 WHERE publicationId = ? AND issueId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOwnerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause this reassigns ownerId on every row in the table and also
        // refreshes every row's modifiedAt.
        final String _query = "UPDATE bookmark_story SET ownerId = ?, modifiedAt = STRFTIME('%s') * 1000 ";
        return _query;
      }
    };
  }

  // Empty because every column maps to a primitive, boolean or String handled inline, so no type
  // converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns every row in no guaranteed order, whatever its status or sync flag; an empty table
  // gives an empty list, never null.
  @Override
  public List<BookmarkStoryEntity> getAll() {
    final String _sql = "SELECT * FROM bookmark_story";
    // The second argument is the number of bind parameters, 0 here; the query object comes from a
    // shared pool and must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if a suspending transaction is active on this thread, since blocking DAO
    // calls may not run inside one.
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copied one, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once before the loop, so the column order of SELECT *
      // does not matter, and a renamed or missing column throws IllegalArgumentException here
      // rather than yielding wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
      final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfFingerprint = CursorUtil.getColumnIndexOrThrow(_cursor, "fingerprint");
      final int _cursorIndexOfStoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "storyTitle");
      final int _cursorIndexOfStoryThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "storyThumbnail");
      final int _cursorIndexOfPublicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationName");
      final int _cursorIndexOfIssueName = CursorUtil.getColumnIndexOrThrow(_cursor, "issueName");
      final int _cursorIndexOfIssueCover = CursorUtil.getColumnIndexOrThrow(_cursor, "issueCover");
      final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfOwnerAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAuthType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronized");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
      // Presized to the row count so the list does not regrow while filling.
      final List<BookmarkStoryEntity> _result = new ArrayList<BookmarkStoryEntity>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both advances and ends the loop
      // when rows run out.
      while(_cursor.moveToNext()) {
        final BookmarkStoryEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpPublicationId;
        _tmpPublicationId = _cursor.getInt(_cursorIndexOfPublicationId);
        final int _tmpIssueId;
        _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
        final int _tmpStoryId;
        _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
        final String _tmpFingerprint;
        _tmpFingerprint = _cursor.getString(_cursorIndexOfFingerprint);
        final String _tmpStoryTitle;
        _tmpStoryTitle = _cursor.getString(_cursorIndexOfStoryTitle);
        final String _tmpStoryThumbnail;
        _tmpStoryThumbnail = _cursor.getString(_cursorIndexOfStoryThumbnail);
        final String _tmpPublicationName;
        _tmpPublicationName = _cursor.getString(_cursorIndexOfPublicationName);
        final String _tmpIssueName;
        _tmpIssueName = _cursor.getString(_cursorIndexOfIssueName);
        final String _tmpIssueCover;
        _tmpIssueCover = _cursor.getString(_cursorIndexOfIssueCover);
        final long _tmpPublishDate;
        _tmpPublishDate = _cursor.getLong(_cursorIndexOfPublishDate);
        final long _tmpOwnerId;
        _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        final int _tmpOwnerAuthType;
        _tmpOwnerAuthType = _cursor.getInt(_cursorIndexOfOwnerAuthType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final boolean _tmpIsSynchronized;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSynchronized);
        // Any nonzero stored value counts as synchronized, so 1 and also 2 read as true and only 0
        // reads as false.
        _tmpIsSynchronized = _tmp != 0;
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpModifiedAt;
        _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
        // Arguments are passed by position in the same order as the INSERT column list; a
        // reordered entity constructor would mix up same-typed fields such as publicationId and
        // issueId without a compile error.
        _item = new BookmarkStoryEntity(_tmpId,_tmpPublicationId,_tmpIssueId,_tmpStoryId,_tmpFingerprint,_tmpStoryTitle,_tmpStoryThumbnail,_tmpPublicationName,_tmpIssueName,_tmpIssueCover,_tmpPublishDate,_tmpOwnerId,_tmpOwnerAuthType,_tmpStatus,_tmpIsSynchronized,_tmpCreatedAt,_tmpModifiedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookmarkStoryEntity> getAllActive() {
    // Same mapping as getAll, restricted to rows whose status is 1, the same status value
    // hasBookmarks counts.
    final String _sql = "SELECT * FROM bookmark_story WHERE status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
      final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfFingerprint = CursorUtil.getColumnIndexOrThrow(_cursor, "fingerprint");
      final int _cursorIndexOfStoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "storyTitle");
      final int _cursorIndexOfStoryThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "storyThumbnail");
      final int _cursorIndexOfPublicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationName");
      final int _cursorIndexOfIssueName = CursorUtil.getColumnIndexOrThrow(_cursor, "issueName");
      final int _cursorIndexOfIssueCover = CursorUtil.getColumnIndexOrThrow(_cursor, "issueCover");
      final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfOwnerAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAuthType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronized");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
      final List<BookmarkStoryEntity> _result = new ArrayList<BookmarkStoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookmarkStoryEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpPublicationId;
        _tmpPublicationId = _cursor.getInt(_cursorIndexOfPublicationId);
        final int _tmpIssueId;
        _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
        final int _tmpStoryId;
        _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
        final String _tmpFingerprint;
        _tmpFingerprint = _cursor.getString(_cursorIndexOfFingerprint);
        final String _tmpStoryTitle;
        _tmpStoryTitle = _cursor.getString(_cursorIndexOfStoryTitle);
        final String _tmpStoryThumbnail;
        _tmpStoryThumbnail = _cursor.getString(_cursorIndexOfStoryThumbnail);
        final String _tmpPublicationName;
        _tmpPublicationName = _cursor.getString(_cursorIndexOfPublicationName);
        final String _tmpIssueName;
        _tmpIssueName = _cursor.getString(_cursorIndexOfIssueName);
        final String _tmpIssueCover;
        _tmpIssueCover = _cursor.getString(_cursorIndexOfIssueCover);
        final long _tmpPublishDate;
        _tmpPublishDate = _cursor.getLong(_cursorIndexOfPublishDate);
        final long _tmpOwnerId;
        _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        final int _tmpOwnerAuthType;
        _tmpOwnerAuthType = _cursor.getInt(_cursorIndexOfOwnerAuthType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final boolean _tmpIsSynchronized;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSynchronized);
        _tmpIsSynchronized = _tmp != 0;
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpModifiedAt;
        _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
        _item = new BookmarkStoryEntity(_tmpId,_tmpPublicationId,_tmpIssueId,_tmpStoryId,_tmpFingerprint,_tmpStoryTitle,_tmpStoryThumbnail,_tmpPublicationName,_tmpIssueName,_tmpIssueCover,_tmpPublishDate,_tmpOwnerId,_tmpOwnerAuthType,_tmpStatus,_tmpIsSynchronized,_tmpCreatedAt,_tmpModifiedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose fingerprint equals the argument, or null when none matches; if
  // several rows share a fingerprint, only the one SQLite yields first is returned.
  @Override
  public BookmarkStoryEntity getByFingerprint(String fingerprint) {
    final String _sql = "SELECT * FROM bookmark_story WHERE fingerprint = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, fingerprint);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
      final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfFingerprint = CursorUtil.getColumnIndexOrThrow(_cursor, "fingerprint");
      final int _cursorIndexOfStoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "storyTitle");
      final int _cursorIndexOfStoryThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "storyThumbnail");
      final int _cursorIndexOfPublicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationName");
      final int _cursorIndexOfIssueName = CursorUtil.getColumnIndexOrThrow(_cursor, "issueName");
      final int _cursorIndexOfIssueCover = CursorUtil.getColumnIndexOrThrow(_cursor, "issueCover");
      final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfOwnerAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAuthType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronized");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
      final BookmarkStoryEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpPublicationId;
        _tmpPublicationId = _cursor.getInt(_cursorIndexOfPublicationId);
        final int _tmpIssueId;
        _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
        final int _tmpStoryId;
        _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
        final String _tmpFingerprint;
        _tmpFingerprint = _cursor.getString(_cursorIndexOfFingerprint);
        final String _tmpStoryTitle;
        _tmpStoryTitle = _cursor.getString(_cursorIndexOfStoryTitle);
        final String _tmpStoryThumbnail;
        _tmpStoryThumbnail = _cursor.getString(_cursorIndexOfStoryThumbnail);
        final String _tmpPublicationName;
        _tmpPublicationName = _cursor.getString(_cursorIndexOfPublicationName);
        final String _tmpIssueName;
        _tmpIssueName = _cursor.getString(_cursorIndexOfIssueName);
        final String _tmpIssueCover;
        _tmpIssueCover = _cursor.getString(_cursorIndexOfIssueCover);
        final long _tmpPublishDate;
        _tmpPublishDate = _cursor.getLong(_cursorIndexOfPublishDate);
        final long _tmpOwnerId;
        _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        final int _tmpOwnerAuthType;
        _tmpOwnerAuthType = _cursor.getInt(_cursorIndexOfOwnerAuthType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final boolean _tmpIsSynchronized;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSynchronized);
        _tmpIsSynchronized = _tmp != 0;
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpModifiedAt;
        _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
        _result = new BookmarkStoryEntity(_tmpId,_tmpPublicationId,_tmpIssueId,_tmpStoryId,_tmpFingerprint,_tmpStoryTitle,_tmpStoryThumbnail,_tmpPublicationName,_tmpIssueName,_tmpIssueCover,_tmpPublishDate,_tmpOwnerId,_tmpOwnerAuthType,_tmpStatus,_tmpIsSynchronized,_tmpCreatedAt,_tmpModifiedAt);
      } else {
        // An unknown fingerprint yields null rather than an exception, so callers must check
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks a row up by its publication, issue and story ids rather than by the id column, returning
  // the first match or null.
  @Override
  public BookmarkStoryEntity getById(int publicationId, int issueId, int storyId) {
    final String _sql = "SELECT * FROM bookmark_story WHERE publicationId = ? AND issueId = ? AND storyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Parameters are 1-based and bound in the order the placeholders appear: publicationId, then
    // issueId, then storyId.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, publicationId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, issueId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, storyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
      final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfFingerprint = CursorUtil.getColumnIndexOrThrow(_cursor, "fingerprint");
      final int _cursorIndexOfStoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "storyTitle");
      final int _cursorIndexOfStoryThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "storyThumbnail");
      final int _cursorIndexOfPublicationName = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationName");
      final int _cursorIndexOfIssueName = CursorUtil.getColumnIndexOrThrow(_cursor, "issueName");
      final int _cursorIndexOfIssueCover = CursorUtil.getColumnIndexOrThrow(_cursor, "issueCover");
      final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfOwnerAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAuthType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronized");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
      final BookmarkStoryEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpPublicationId;
        _tmpPublicationId = _cursor.getInt(_cursorIndexOfPublicationId);
        final int _tmpIssueId;
        _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
        final int _tmpStoryId;
        _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
        final String _tmpFingerprint;
        _tmpFingerprint = _cursor.getString(_cursorIndexOfFingerprint);
        final String _tmpStoryTitle;
        _tmpStoryTitle = _cursor.getString(_cursorIndexOfStoryTitle);
        final String _tmpStoryThumbnail;
        _tmpStoryThumbnail = _cursor.getString(_cursorIndexOfStoryThumbnail);
        final String _tmpPublicationName;
        _tmpPublicationName = _cursor.getString(_cursorIndexOfPublicationName);
        final String _tmpIssueName;
        _tmpIssueName = _cursor.getString(_cursorIndexOfIssueName);
        final String _tmpIssueCover;
        _tmpIssueCover = _cursor.getString(_cursorIndexOfIssueCover);
        final long _tmpPublishDate;
        _tmpPublishDate = _cursor.getLong(_cursorIndexOfPublishDate);
        final long _tmpOwnerId;
        _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
        final int _tmpOwnerAuthType;
        _tmpOwnerAuthType = _cursor.getInt(_cursorIndexOfOwnerAuthType);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final boolean _tmpIsSynchronized;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSynchronized);
        _tmpIsSynchronized = _tmp != 0;
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpModifiedAt;
        _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
        _result = new BookmarkStoryEntity(_tmpId,_tmpPublicationId,_tmpIssueId,_tmpStoryId,_tmpFingerprint,_tmpStoryTitle,_tmpStoryThumbnail,_tmpPublicationName,_tmpIssueName,_tmpIssueCover,_tmpPublishDate,_tmpOwnerId,_tmpOwnerAuthType,_tmpStatus,_tmpIsSynchronized,_tmpCreatedAt,_tmpModifiedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the largest modifiedAt among synchronized rows. The aggregate always yields one row,
  // so the 0 fallback below only covers an empty cursor; when no row is synchronized MAX is NULL,
  // which Android's SQLite cursor reads back as 0.
  @Override
  public long getLatestUpdateTime() {
    final String _sql = "SELECT MAX(modifiedAt) FROM bookmark_story WHERE isSynchronized = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the single unnamed aggregate result, so it is read by position rather than
        // by name.
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns how many rows of the issue have status 1, so 0 means none and any positive count means
  // at least one.
  @Override
  public int hasBookmarks(int publicationId, int issueId) {
    final String _sql = "SELECT COUNT(*) FROM bookmark_story WHERE publicationId = ? AND issueId = ? AND status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, publicationId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, issueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) is never NULL, so an issue with no matching rows reads as 0 here.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes the whole list in one transaction: if any insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back every row of this call; an empty list commits nothing.
  @Override
  public void insertAllBlocking(List<BookmarkStoryEntity> bookmarks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for all entities, rebinding it per element.
      __insertionAdapterOfBookmarkStoryEntity.insert(bookmarks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same upsert as insertAllBlocking for a single entity, wrapped in its own transaction.
  @Override
  public void insertBlocking(BookmarkStoryEntity bookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarkStoryEntity.insert(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets ownerId on every row, whatever its current owner, and stamps modifiedAt with the database
  // time.
  @Override
  public void updateOwnerId(long ownerId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts; the statement is given back in the outer
    // finally, so it is released even when begin or execute throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOwnerId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ownerId);
    try {
      __db.beginTransaction();
      try {
        // The count of changed rows returned here is discarded, so callers cannot tell whether any
        // row existed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateOwnerId.release(_stmt);
    }
  }

  // Sets the sync flag and status of the rows matching the fingerprint; an unknown fingerprint
  // changes nothing and raises no error.
  @Override
  public void updateSyncAndStatusByFingerprint(String fingerprint, int isSynchronized, int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncAndStatusByFingerprint.acquire();
    int _argIndex = 1;
    // Bind order follows the SQL text: the SET values take indexes 1 and 2 and the WHERE value
    // index 3, so calling with ("f", 1, 2) stores isSynchronized 1 and status 2 for fingerprint f.
    _stmt.bindLong(_argIndex, isSynchronized);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 3;
    _stmt.bindString(_argIndex, fingerprint);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSyncAndStatusByFingerprint.release(_stmt);
    }
  }

  // Applies one sync flag and status to every row of an issue: for example, publicationId 5 and
  // issueId 9 with status 0 sets status 0 on all rows where both ids match.
  @Override
  public void updateSyncAndStatusForIssue(int publicationId, int issueId, int isSynchronized,
      int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncAndStatusForIssue.acquire();
    int _argIndex = 1;
    // Indexes 1 and 2 are the SET values and 3 and 4 the WHERE ids, so the method's parameter
    // order differs from the bind order.
    _stmt.bindLong(_argIndex, isSynchronized);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, publicationId);
    _argIndex = 4;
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
      __preparedStmtOfUpdateSyncAndStatusForIssue.release(_stmt);
    }
  }
}
