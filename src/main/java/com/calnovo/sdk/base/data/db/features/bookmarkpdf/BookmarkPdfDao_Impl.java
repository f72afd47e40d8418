/*
 * Implements BookmarkPdfDao on a Room database for the bookmark_pdf table. It offers blocking
 * insert-or-replace writes, three UPDATE statements, and reads that turn cursor rows into
 * BookmarkPdfEntity by column name. The constructor compiles the insert and update statements
 * once, and each call reuses them through acquire and release. Every method first asserts that it
 * is not inside a suspending Room transaction. Writes run inside a transaction. Reads close their
 * cursor and release their pooled query in a finally block, so nothing leaks when an exception is
 * thrown.
 */
package com.calnovo.sdk.base.data.db.features.bookmarkpdf;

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

public final class BookmarkPdfDao_Impl implements BookmarkPdfDao {
    /**
     * Database shared by every method: each statement below is bound to it, and all transactions
     * and queries run through it.
     */
    private final RoomDatabase __db;
    /**
     * One compiled INSERT OR REPLACE, reused by both the single-row and the list insert.
     */
    private final EntityInsertionAdapter<BookmarkPdfEntity> __insertionAdapterOfBookmarkPdfEntity;
    /**
     * Each shared statement holds one compiled UPDATE that calls borrow with acquire and must hand
     * back with release, even on failure.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateOwnerId;
    private final SharedSQLiteStatement __preparedStmtOfUpdateSyncAndStatusByFingerprint;
    private final SharedSQLiteStatement __preparedStmtOfUpdateSyncAndStatusForIssue;

    public BookmarkPdfDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Binds all seventeen columns in the same order as the placeholders in the INSERT text.
        this.__insertionAdapterOfBookmarkPdfEntity = new EntityInsertionAdapter<BookmarkPdfEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 does not
                // reuse row id 0; for an integer primary key SQLite then picks the id. OR REPLACE
                // deletes any row that clashes on a unique key before inserting, so inserting an
                // entity whose id already exists overwrites that row.
                return "INSERT OR REPLACE INTO `bookmark_pdf` (`id`,`publicationId`,`issueId`,`pdfIndex`,`fingerprint`,`publicationName`,`issueName`,`issueCover`,`pdfThumbnail`,`folioNumber`,`publishDate`,`ownerId`,`ownerAuthType`,`status`,`isSynchronized`,`createdAt`,`modifiedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, BookmarkPdfEntity entity) {
                // Index 1 is the id that nullif tests, so an entity with id 0 is stored as a new
                // row rather than as id 0.
                supportSQLiteStatement.bindLong(1, entity.getId());
                supportSQLiteStatement.bindLong(2, entity.getPublicationId());
                supportSQLiteStatement.bindLong(3, entity.getIssueId());
                supportSQLiteStatement.bindLong(4, entity.getPdfIndex());
                // Android's bindString throws on a null value, so fingerprint and the other four
                // text fields must be non-null for the insert to succeed.
                supportSQLiteStatement.bindString(5, entity.getFingerprint());
                supportSQLiteStatement.bindString(6, entity.getPublicationName());
                supportSQLiteStatement.bindString(7, entity.getIssueName());
                supportSQLiteStatement.bindString(8, entity.getIssueCover());
                supportSQLiteStatement.bindString(9, entity.getPdfThumbnail());
                supportSQLiteStatement.bindString(10, entity.getFolioNumber());
                supportSQLiteStatement.bindLong(11, entity.getPublishDate());
                supportSQLiteStatement.bindLong(12, entity.getOwnerId());
                supportSQLiteStatement.bindLong(13, entity.getOwnerAuthType());
                supportSQLiteStatement.bindLong(14, entity.getStatus());
                // The boolean is stored as 1 or 0; the read methods turn it back with a non-zero
                // test.
                supportSQLiteStatement.bindLong(15, entity.isSynchronized() ? 1L : 0L);
                supportSQLiteStatement.bindLong(16, entity.getCreatedAt());
                supportSQLiteStatement.bindLong(17, entity.getModifiedAt());
            }
        };
        this.__preparedStmtOfUpdateSyncAndStatusByFingerprint = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // STRFTIME('%s') gives whole seconds since the epoch as text, and multiplying by
                // 1000 gives milliseconds. The stamped value therefore always ends in 000, and it
                // comes from the database clock, not the caller's.
                return "UPDATE bookmark_pdf SET isSynchronized = ?, status = ?, modifiedAt = STRFTIME('%s') * 1000 WHERE fingerprint = ?";
            }
        };
        this.__preparedStmtOfUpdateSyncAndStatusForIssue = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Matches every row of one issue whatever its pdfIndex, so one call changes the
                // sync flag and status of all that issue's bookmarked pages.
                return "UPDATE bookmark_pdf SET isSynchronized = ?, status = ?, modifiedAt = STRFTIME('%s') * 1000 WHERE publicationId = ? AND issueId = ?";
            }
        };
        this.__preparedStmtOfUpdateOwnerId = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // There is no WHERE clause, so every row in the table gets the new owner and a
                // fresh modifiedAt.
                return "UPDATE bookmark_pdf SET ownerId = ?, modifiedAt = STRFTIME('%s') * 1000 ";
            }
        };
    }

    /**
     * Returns an empty list because every column maps to a plain int, long, String or boolean, so
     * no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfDao
    public void insertBlocking(BookmarkPdfEntity bookmarkPdfEntity) {
        // Throws if called from within a suspending transaction, where a blocking call would not
        // join that transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // write back.
            this.__insertionAdapterOfBookmarkPdfEntity.insert(bookmarkPdfEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfDao
    public void insertAllBlocking(List<BookmarkPdfEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list is written in one transaction, so either all rows are stored or none
            // are; an empty list commits with no change.
            this.__insertionAdapterOfBookmarkPdfEntity.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfDao
    public void updateSyncAndStatusByFingerprint(String fingerprint, int isSynchronized, int status) {
        this.__db.assertNotSuspendingTransaction();
        // Arguments are bound before the transaction opens, in placeholder order: flag, status,
        // then fingerprint.
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateSyncAndStatusByFingerprint.acquire();
        acquire.bindLong(1, isSynchronized);
        acquire.bindLong(2, status);
        acquire.bindString(3, fingerprint);
        try {
            this.__db.beginTransaction();
            try {
                // The changed-row count is discarded, so a fingerprint that matches no row
                // completes quietly with no change.
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // Releasing in finally returns the shared statement even when the update or the
            // transaction throws, so the next call can acquire it.
            this.__preparedStmtOfUpdateSyncAndStatusByFingerprint.release(acquire);
        }
    }

    @Override // com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfDao
    public void updateSyncAndStatusForIssue(int publicationId, int issueId, int isSynchronized, int status) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateSyncAndStatusForIssue.acquire();
        acquire.bindLong(1, isSynchronized);
        acquire.bindLong(2, status);
        // Placeholders three and four are the WHERE keys; the first two are the new values.
        acquire.bindLong(3, publicationId);
        acquire.bindLong(4, issueId);
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateSyncAndStatusForIssue.release(acquire);
        }
    }

    @Override // com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfDao
    public void updateOwnerId(long newOwnerId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateOwnerId.acquire();
        // The only placeholder is the new owner, applied to the whole table as the SQL states.
        acquire.bindLong(1, newOwnerId);
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateOwnerId.release(acquire);
        }
    }

    @Override // com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfDao
    public BookmarkPdfEntity getByFingerprint(String fingerprint) {
        // Takes a pooled query sized for one argument; it must be released after the cursor is
        // closed.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM bookmark_pdf WHERE fingerprint = ?", 1);
        acquire.bindString(1, fingerprint);
        this.__db.assertNotSuspendingTransaction();
        // Runs on the calling thread with no cancellation signal, so the call blocks until the
        // cursor is ready.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Columns are found by name, so the SELECT * column order does not matter; a missing
            // column throws instead of reading the wrong field.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "publicationId");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "issueId");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "pdfIndex");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "fingerprint");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "publicationName");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "issueName");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "issueCover");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "pdfThumbnail");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "folioNumber");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "publishDate");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "ownerId");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "ownerAuthType");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "isSynchronized");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "modifiedAt");
            BookmarkPdfEntity bookmarkPdfEntity = null;
            // Only the first row is read: the method returns null when no row matches, and if
            // several rows share a fingerprint just one of them is returned.
            if (query.moveToFirst()) {
                // The arguments must follow the entity constructor's order; isSynchronized comes
                // back as true for any non-zero stored value.
                BookmarkPdfEntity bookmarkPdfEntity2 = new BookmarkPdfEntity(query.getInt(columnIndex), query.getInt(columnIndex2), query.getInt(columnIndex3), query.getInt(columnIndex4), query.getString(columnIndex5), query.getString(columnIndex6), query.getString(columnIndex7), query.getString(columnIndex8), query.getString(columnIndex9), query.getString(columnIndex10), query.getLong(columnIndex11), query.getLong(columnIndex12), query.getInt(columnIndex13), query.getInt(columnIndex14), query.getInt(columnIndex15) != 0, query.getLong(columnIndex16), query.getLong(columnIndex17));
                bookmarkPdfEntity = bookmarkPdfEntity2;
            }
            return bookmarkPdfEntity;
        } finally {
            // The cursor is closed before the query goes back to the pool, because the query must
            // not be reused while still in use.
            query.close();
            acquire.release();
        }
    }

    @Override // com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfDao
    public BookmarkPdfEntity getById(int publicationId, int issueId, int pdfIndex) {
        // Looks up one page by the exact publication, issue and pdfIndex triple; returns null when
        // there is none, and only the first row when there are several.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM bookmark_pdf WHERE publicationId = ? AND issueId = ? AND pdfIndex = ?", 3);
        acquire.bindLong(1, publicationId);
        acquire.bindLong(2, issueId);
        acquire.bindLong(3, pdfIndex);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "publicationId");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "issueId");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "pdfIndex");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "fingerprint");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "publicationName");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "issueName");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "issueCover");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "pdfThumbnail");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "folioNumber");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "publishDate");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "ownerId");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "ownerAuthType");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "isSynchronized");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "modifiedAt");
            BookmarkPdfEntity bookmarkPdfEntity = null;
            if (query.moveToFirst()) {
                BookmarkPdfEntity bookmarkPdfEntity2 = new BookmarkPdfEntity(query.getInt(columnIndex), query.getInt(columnIndex2), query.getInt(columnIndex3), query.getInt(columnIndex4), query.getString(columnIndex5), query.getString(columnIndex6), query.getString(columnIndex7), query.getString(columnIndex8), query.getString(columnIndex9), query.getString(columnIndex10), query.getLong(columnIndex11), query.getLong(columnIndex12), query.getInt(columnIndex13), query.getInt(columnIndex14), query.getInt(columnIndex15) != 0, query.getLong(columnIndex16), query.getLong(columnIndex17));
                bookmarkPdfEntity = bookmarkPdfEntity2;
            }
            return bookmarkPdfEntity;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfDao
    public int hasBookmarks(int publicationId, int issueId) {
        // Counts only rows with status 1 and returns that count, not a yes or no. For example,
        // three active pages in the issue give 3, and none give 0.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM bookmark_pdf WHERE publicationId = ? AND issueId = ? AND status = 1", 2);
        acquire.bindLong(1, publicationId);
        acquire.bindLong(2, issueId);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // COUNT always returns one row; the 0 fallback only applies if the cursor is empty.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfDao
    public long getLatestUpdateTime() {
        // Only synchronized rows count, so local edits not yet synced do not move this value
        // forward.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT MAX(modifiedAt) FROM bookmark_pdf WHERE isSynchronized = 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        long j = 0;
        try {
            if (query.moveToFirst()) {
                // With no synchronized rows, MAX yields one NULL row, which getLong on Android's
                // SQLite cursor reads as 0, matching the default above.
                j = query.getLong(0);
            }
            return j;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfDao
    public List<BookmarkPdfEntity> getAll() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM bookmark_pdf", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "publicationId");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "issueId");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "pdfIndex");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "fingerprint");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "publicationName");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "issueName");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "issueCover");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "pdfThumbnail");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "folioNumber");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "publishDate");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "ownerId");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "ownerAuthType");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "isSynchronized");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "modifiedAt");
            // The list is presized to the row count, so adding rows does not need to grow it.
            ArrayList<BookmarkPdfEntity> arrayList = new ArrayList<>(query.getCount());
            // The cursor starts before the first row, so moveToNext visits every row; with no rows
            // the result is an empty list, never null.
            while (query.moveToNext()) {
                arrayList.add(new BookmarkPdfEntity(query.getInt(columnIndex), query.getInt(columnIndex2), query.getInt(columnIndex3), query.getInt(columnIndex4), query.getString(columnIndex5), query.getString(columnIndex6), query.getString(columnIndex7), query.getString(columnIndex8), query.getString(columnIndex9), query.getString(columnIndex10), query.getLong(columnIndex11), query.getLong(columnIndex12), query.getInt(columnIndex13), query.getInt(columnIndex14), query.getInt(columnIndex15) != 0, query.getLong(columnIndex16), query.getLong(columnIndex17)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfDao
    public List<BookmarkPdfEntity> getAllActive() {
        // Uses the same status = 1 filter as hasBookmarks, so this list and that count agree for
        // one issue.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM bookmark_pdf WHERE status = 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "publicationId");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "issueId");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "pdfIndex");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "fingerprint");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "publicationName");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "issueName");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "issueCover");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "pdfThumbnail");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "folioNumber");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "publishDate");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "ownerId");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "ownerAuthType");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "isSynchronized");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "modifiedAt");
            ArrayList<BookmarkPdfEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new BookmarkPdfEntity(query.getInt(columnIndex), query.getInt(columnIndex2), query.getInt(columnIndex3), query.getInt(columnIndex4), query.getString(columnIndex5), query.getString(columnIndex6), query.getString(columnIndex7), query.getString(columnIndex8), query.getString(columnIndex9), query.getString(columnIndex10), query.getLong(columnIndex11), query.getLong(columnIndex12), query.getInt(columnIndex13), query.getInt(columnIndex14), query.getInt(columnIndex15) != 0, query.getLong(columnIndex16), query.getLong(columnIndex17)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
