/*
 * Keeps LibraryIssueEntity rows in a SQLite table through Room and implements
 * LibraryIssueRepository with both suspending and blocking methods. The constructor sets up an
 * insert adapter and one reusable statement for each fixed write. The writes bind their arguments,
 * run inside a transaction and release any shared statement afterwards. Reads acquire a pooled
 * RoomSQLiteQuery and bind their filters, then walk the cursor on a Room executor, building one
 * entity per row. The three date columns pass through the shared DateConverter in both directions.
 * Methods taking a Continuation deliver their result through it, while updateArchived,
 * updateEntitlementStatus, updateSynchronized and deleteIssuesByEntitlementStatus run on the
 * caller's thread and return the affected row count directly.
 */
package library.issue;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import converter.DateConverter;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Apart from the constructor arguments, every field is final and created once, and no method keeps
 * state between calls beyond the reusable statements and the converter. Reads find columns by
 * name, while the insert binds them by position in an explicit column list. The two sides
 * therefore only have to agree on column names and on the entity constructor's argument order.
 */
public final class LibraryIssueDao_Impl implements LibraryIssueRepository {

    /**
     * Turns Date values into Long timestamps for binding and back into Date when reading, for
     * coverDate, addedAt and publishDate. The bind code turns a null timestamp from toTimestamp
     * into SQL NULL, and the read code checks for SQL NULL before calling toDate.
     */
    private final DateConverter dateConverter = new DateConverter();

    /**
     * The Room database that every statement is compiled against and every transaction is opened
     * on. The suspending methods also pass it to CoroutinesRoom.execute, which picks the executor
     * for their work.
     */
    private final RoomDatabase database;

    /**
     * Writes whole entities with the INSERT OR REPLACE statement defined in the constructor.
     * insertIssues uses it for a list in one transaction, and insertIssue uses it for a single
     * entity when the new row id is needed.
     */
    private final EntityInsertionAdapter<LibraryIssueEntity> insertionAdapter;

    /**
     * Each SharedSQLiteStatement compiles its SQL on first acquire and hands the compiled
     * statement out again on later calls. Every caller therefore releases it in a finally block,
     * so the next caller can reuse it even after an exception.
     */
    private final SharedSQLiteStatement deleteIssueStatement;

    private final SharedSQLiteStatement deleteAllStatement;

    private final SharedSQLiteStatement updateEntitlementStatusStatement;

    private final SharedSQLiteStatement updateArchivedStatement;

    private final SharedSQLiteStatement updateSynchronizedStatement;

    /**
     * Removes every row whose entitlementStatus equals the bound value. It is used only by the
     * blocking deleteIssuesByEntitlementStatus.
     */
    private final SharedSQLiteStatement deleteByEntitlementStatusStatement;

    /* This DAO needs no type converters supplied by the database. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Only creates the adapter and statement holders; no SQL is compiled here, because compiling
     * waits until a statement is first acquired or an insert first runs. As a result, building the
     * object does not touch the database connection.
     */
    public LibraryIssueDao_Impl(RoomDatabase db) {
        this.database = db;
        // The anonymous subclass supplies the SQL text and the mapping from one entity to its 28
        // bound parameters. EntityInsertionAdapter runs this mapping for each entity it inserts.
        this.insertionAdapter = new EntityInsertionAdapter<LibraryIssueEntity>(db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id
                // instead of storing 0. For example, an entity built with id 0 gets the next free
                // id, while one with id 42 is written as row 42. OR REPLACE means a row
                // conflicting on a unique or primary key is deleted and replaced instead of
                // failing the insert. The column list fixes the parameter numbers used by bind
                // below.
                return "INSERT OR REPLACE INTO `LibraryIssueEntity` (`id`,`issueId`,`publicationId`,`legacyIssueId`,`entitlementId`,`checkoutId`,`publicationName`,`name`,`isAllow`,`coverImage`,`coverDate`,`addedAt`,`publishDate`,`isHasPdf`,`isHasXml`,`isAllowPdf`,`isAllowXml`,`isRightToLeft`,`isArchived`,`accessType`,`status`,`entitlementStatus`,`isSynchronized`,`pages`,`contentRating`,`language`,`country`,`categories`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LibraryIssueEntity value) {
                // Parameter numbers follow the column list above: 1 is id and 28 is categories.
                // Adding or moving a column means changing the SQL and these indexes together, or
                // values land in the wrong columns.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getIssueId());
                statement.bindLong(3, value.getPublicationId());
                statement.bindLong(4, value.getLegacyIssueId());
                statement.bindLong(5, value.getEntitlementId());
                statement.bindLong(6, value.getCheckoutId());
                // bindString rejects a null argument with an exception. Only coverImage and the
                // three dates get null checks here, so publicationName, name, language, country
                // and categories must be non-null when an entity is inserted.
                statement.bindString(7, value.getPublicationName());
                statement.bindString(8, value.getName());
                // Booleans are stored as 1 or 0. The read paths turn any non-zero integer back
                // into true, so only 0 reads as false.
                statement.bindLong(9, value.isAllow() ? 1 : 0);
                // coverImage is the only text column that can hold NULL. A null image is bound
                // explicitly because bindString would throw on it.
                if (value.getCoverImage() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getCoverImage());
                }
                // The converter may return null, for example for a missing Date. A null result is
                // stored as SQL NULL rather than 0, so reading it back yields null instead of a
                // timestamp of zero.
                Long coverDate = LibraryIssueDao_Impl.this.dateConverter.toTimestamp(value.getCoverDate());
                if (coverDate == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, coverDate);
                }
                Long addedAt = LibraryIssueDao_Impl.this.dateConverter.toTimestamp(value.getAddedAt());
                if (addedAt == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, addedAt);
                }
                Long publishDate = LibraryIssueDao_Impl.this.dateConverter.toTimestamp(value.getPublishDate());
                if (publishDate == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, publishDate);
                }
                statement.bindLong(14, value.isHasPdf() ? 1 : 0);
                statement.bindLong(15, value.isHasXml() ? 1 : 0);
                statement.bindLong(16, value.isAllowPdf() ? 1 : 0);
                statement.bindLong(17, value.isAllowXml() ? 1 : 0);
                statement.bindLong(18, value.isRightToLeft() ? 1 : 0);
                statement.bindLong(19, value.isArchived() ? 1 : 0);
                // accessType, status and entitlementStatus are stored as plain integers. The
                // filters in getIssuesByEntitlementStatus, getIssuesByStatuses and the update and
                // delete statements compare against these same numbers, so each code must mean the
                // same thing when it is written and when it is queried.
                statement.bindLong(20, (long) value.getAccessType());
                statement.bindLong(21, (long) value.getStatus());
                statement.bindLong(22, (long) value.getEntitlementStatus());
                statement.bindLong(23, value.isSynchronized() ? 1 : 0);
                // pages and contentRating are widened from int to long only for binding. The read
                // paths narrow them back with getInt.
                statement.bindLong(24, (long) value.getPages());
                statement.bindLong(25, (long) value.getContentRating());
                statement.bindString(26, value.getLanguage());
                statement.bindString(27, value.getCountry());
                statement.bindString(28, value.getCategories());
            }
        };
        this.deleteIssueStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // One issue is identified by publicationId and issueId together. The same pair
                // keys getIssue and the three UPDATE statements, so an issueId alone can match
                // rows under several publications.
                return "DELETE FROM LibraryIssueEntity WHERE publicationId = ? AND issueId = ? ";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row is removed. deleteAllIssues reports how
                // many rows that was.
                return "DELETE FROM LibraryIssueEntity";
            }
        };
        this.updateEntitlementStatusStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // The parameter order is the new entitlementStatus first, then publicationId, then
                // issueId. updateEntitlementStatus binds them as 1, 2 and 3 in that order.
                return "UPDATE LibraryIssueEntity SET entitlementStatus = ? WHERE publicationId = ? AND issueId = ?";
            }
        };
        this.updateArchivedStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Sets both flags in one statement, so an issue's archived state and its
                // synchronized flag change together or not at all. Parameters 1 and 2 are the
                // flags and 3 and 4 are the key.
                return "UPDATE LibraryIssueEntity SET isArchived = ?, isSynchronized = ? WHERE publicationId = ? AND issueId = ?";
            }
        };
        this.updateSynchronizedStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Changes only the synchronized flag. It leaves isArchived and every other column
                // untouched for the matched issue.
                return "UPDATE LibraryIssueEntity SET isSynchronized = ? WHERE publicationId = ? AND issueId = ?";
            }
        };
        this.deleteByEntitlementStatusStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM LibraryIssueEntity WHERE entitlementStatus = ?";
            }
        };
    }

    @Override
    public Object deleteAllIssues(Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The statement is acquired inside the callable, so it is taken on the executor
                // thread that runs the delete. The outer finally returns it even if
                // beginTransaction or the delete throws.
                SupportSQLiteStatement statement = LibraryIssueDao_Impl.this.deleteAllStatement.acquire();
                Integer result;
                try {
                    LibraryIssueDao_Impl.this.database.beginTransaction();
                    try {
                        // executeUpdateDelete returns the number of rows changed. For an empty
                        // table the result is 0, not an error.
                        result = statement.executeUpdateDelete();
                        // The transaction is marked successful only after the delete returns. If
                        // the delete throws, endTransaction rolls back and no rows are lost.
                        LibraryIssueDao_Impl.this.database.setTransactionSuccessful();
                    } finally {
                        LibraryIssueDao_Impl.this.database.endTransaction();
                    }
                } finally {
                    // Release happens after endTransaction, so the shared statement is not handed
                    // to another caller while this transaction is still open.
                    LibraryIssueDao_Impl.this.deleteAllStatement.release(statement);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object getAllIssues(Continuation<? super List<LibraryIssueEntity>> continuation) {
        // The 0 means the query takes no arguments. Ascending order by coverDate puts rows with a
        // NULL coverDate first, because SQLite sorts NULL before any number.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LibraryIssueEntity ORDER BY coverDate", 0);
        // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine
        // can be passed on to the read.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<LibraryIssueEntity>>() {
            @Override
            public List<LibraryIssueEntity> call() throws Exception {
                // Passing false for maybeCopy means the cursor reads straight from the database
                // instead of being copied into memory first. That is why the cursor has to be
                // closed in the finally block below.
                Cursor cursor = DBUtil.query(LibraryIssueDao_Impl.this.database, query, false, null);
                List<LibraryIssueEntity> list;
                try {
                    // Each column index is looked up by name once, before the loop. If any of the
                    // 28 names is missing from the result, getColumnIndexOrThrow throws
                    // IllegalArgumentException here and no partial list is built.
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfIssueId = CursorUtil.getColumnIndexOrThrow(cursor, "issueId");
                    int indexOfPublicationId = CursorUtil.getColumnIndexOrThrow(cursor, "publicationId");
                    int indexOfLegacyIssueId = CursorUtil.getColumnIndexOrThrow(cursor, "legacyIssueId");
                    int indexOfEntitlementId = CursorUtil.getColumnIndexOrThrow(cursor, "entitlementId");
                    int indexOfCheckoutId = CursorUtil.getColumnIndexOrThrow(cursor, "checkoutId");
                    int indexOfPublicationName = CursorUtil.getColumnIndexOrThrow(cursor, "publicationName");
                    int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int indexOfIsAllow = CursorUtil.getColumnIndexOrThrow(cursor, "isAllow");
                    int indexOfCoverImage = CursorUtil.getColumnIndexOrThrow(cursor, "coverImage");
                    int indexOfCoverDate = CursorUtil.getColumnIndexOrThrow(cursor, "coverDate");
                    int indexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
                    int indexOfPublishDate = CursorUtil.getColumnIndexOrThrow(cursor, "publishDate");
                    int indexOfIsHasPdf = CursorUtil.getColumnIndexOrThrow(cursor, "isHasPdf");
                    int indexOfIsHasXml = CursorUtil.getColumnIndexOrThrow(cursor, "isHasXml");
                    int indexOfIsAllowPdf = CursorUtil.getColumnIndexOrThrow(cursor, "isAllowPdf");
                    int indexOfIsAllowXml = CursorUtil.getColumnIndexOrThrow(cursor, "isAllowXml");
                    int indexOfIsRightToLeft = CursorUtil.getColumnIndexOrThrow(cursor, "isRightToLeft");
                    int indexOfIsArchived = CursorUtil.getColumnIndexOrThrow(cursor, "isArchived");
                    int indexOfAccessType = CursorUtil.getColumnIndexOrThrow(cursor, "accessType");
                    int indexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int indexOfEntitlementStatus = CursorUtil.getColumnIndexOrThrow(cursor, "entitlementStatus");
                    int indexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(cursor, "isSynchronized");
                    int indexOfPages = CursorUtil.getColumnIndexOrThrow(cursor, "pages");
                    int indexOfContentRating = CursorUtil.getColumnIndexOrThrow(cursor, "contentRating");
                    int indexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    int indexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
                    int indexOfCategories = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
                    // getCount sizes the list to the number of result rows, so filling it never
                    // makes the list grow. With no rows, the loop body never runs and an empty
                    // list is returned.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id, issueId, publicationId and legacyIssueId are read as int.
                        // entitlementId and checkoutId use getLong, matching the types the
                        // constructor call further down expects.
                        int id = cursor.getInt(indexOfId);
                        int issueId = cursor.getInt(indexOfIssueId);
                        int publicationId = cursor.getInt(indexOfPublicationId);
                        int legacyIssueId = cursor.getInt(indexOfLegacyIssueId);
                        long entitlementId = cursor.getLong(indexOfEntitlementId);
                        long checkoutId = cursor.getLong(indexOfCheckoutId);
                        String publicationName = cursor.getString(indexOfPublicationName);
                        String name = cursor.getString(indexOfName);
                        boolean isAllow = cursor.getInt(indexOfIsAllow) != 0;
                        // Nullable columns are tested with isNull before reading, because a plain
                        // getLong or getString cannot show that a value is SQL NULL. The boxed
                        // Long, or null, is then passed to toDate.
                        String coverImage = cursor.isNull(indexOfCoverImage) ? null : cursor.getString(indexOfCoverImage);
                        Long coverDateValue;
                        if (cursor.isNull(indexOfCoverDate)) {
                            coverDateValue = null;
                        } else {
                            coverDateValue = cursor.getLong(indexOfCoverDate);
                        }
                        Date coverDate = LibraryIssueDao_Impl.this.dateConverter.toDate(coverDateValue);
                        Long addedAtValue = cursor.isNull(indexOfAddedAt) ? null : Long.valueOf(cursor.getLong(indexOfAddedAt));
                        Date addedAt = LibraryIssueDao_Impl.this.dateConverter.toDate(addedAtValue);
                        Long publishDateValue;
                        if (cursor.isNull(indexOfPublishDate)) {
                            publishDateValue = null;
                        } else {
                            publishDateValue = cursor.getLong(indexOfPublishDate);
                        }
                        Date publishDate = LibraryIssueDao_Impl.this.dateConverter.toDate(publishDateValue);
                        boolean isHasPdf = cursor.getInt(indexOfIsHasPdf) != 0;
                        boolean isHasXml = cursor.getInt(indexOfIsHasXml) != 0;
                        boolean isAllowPdf = cursor.getInt(indexOfIsAllowPdf) != 0;
                        boolean isAllowXml = cursor.getInt(indexOfIsAllowXml) != 0;
                        boolean isRightToLeft = cursor.getInt(indexOfIsRightToLeft) != 0;
                        boolean isArchived = cursor.getInt(indexOfIsArchived) != 0;
                        int accessType = cursor.getInt(indexOfAccessType);
                        int status = cursor.getInt(indexOfStatus);
                        int entitlementStatus = cursor.getInt(indexOfEntitlementStatus);
                        boolean isSynchronized = cursor.getInt(indexOfIsSynchronized) != 0;
                        int pages = cursor.getInt(indexOfPages);
                        int contentRating = cursor.getInt(indexOfContentRating);
                        String language = cursor.getString(indexOfLanguage);
                        String country = cursor.getString(indexOfCountry);
                        String categories = cursor.getString(indexOfCategories);
                        // The constructor arguments must follow the same field order as the
                        // insert's column list. Swapping two arguments of the same type, such as
                        // two booleans, would compile but silently mix up fields.
                        list.add(new LibraryIssueEntity(id, issueId, publicationId, legacyIssueId, entitlementId, checkoutId, publicationName, name, isAllow, coverImage, coverDate, addedAt, publishDate, isHasPdf, isHasXml, isAllowPdf, isAllowXml, isRightToLeft, isArchived, accessType, status, entitlementStatus, isSynchronized, pages, contentRating, language, country, categories));
                    }
                } finally {
                    // Runs even when mapping a row throws, closing the cursor and returning the
                    // query to Room's pool. After release the query must not be bound or run
                    // again.
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public Object getIssuesByEntitlementStatus(int entitlementStatusFilter, Continuation<? super List<LibraryIssueEntity>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LibraryIssueEntity WHERE entitlementStatus = ?", 1);
        // The filter is bound on the calling thread before dispatch. The callable then only runs
        // the query that is already prepared.
        query.bindLong(1, entitlementStatusFilter);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<LibraryIssueEntity>>() {
            @Override
            public List<LibraryIssueEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(LibraryIssueDao_Impl.this.database, query, false, null);
                List<LibraryIssueEntity> list;
                try {
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfIssueId = CursorUtil.getColumnIndexOrThrow(cursor, "issueId");
                    int indexOfPublicationId = CursorUtil.getColumnIndexOrThrow(cursor, "publicationId");
                    int indexOfLegacyIssueId = CursorUtil.getColumnIndexOrThrow(cursor, "legacyIssueId");
                    int indexOfEntitlementId = CursorUtil.getColumnIndexOrThrow(cursor, "entitlementId");
                    int indexOfCheckoutId = CursorUtil.getColumnIndexOrThrow(cursor, "checkoutId");
                    int indexOfPublicationName = CursorUtil.getColumnIndexOrThrow(cursor, "publicationName");
                    int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int indexOfIsAllow = CursorUtil.getColumnIndexOrThrow(cursor, "isAllow");
                    int indexOfCoverImage = CursorUtil.getColumnIndexOrThrow(cursor, "coverImage");
                    int indexOfCoverDate = CursorUtil.getColumnIndexOrThrow(cursor, "coverDate");
                    int indexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
                    int indexOfPublishDate = CursorUtil.getColumnIndexOrThrow(cursor, "publishDate");
                    int indexOfIsHasPdf = CursorUtil.getColumnIndexOrThrow(cursor, "isHasPdf");
                    int indexOfIsHasXml = CursorUtil.getColumnIndexOrThrow(cursor, "isHasXml");
                    int indexOfIsAllowPdf = CursorUtil.getColumnIndexOrThrow(cursor, "isAllowPdf");
                    int indexOfIsAllowXml = CursorUtil.getColumnIndexOrThrow(cursor, "isAllowXml");
                    int indexOfIsRightToLeft = CursorUtil.getColumnIndexOrThrow(cursor, "isRightToLeft");
                    int indexOfIsArchived = CursorUtil.getColumnIndexOrThrow(cursor, "isArchived");
                    int indexOfAccessType = CursorUtil.getColumnIndexOrThrow(cursor, "accessType");
                    int indexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int indexOfEntitlementStatus = CursorUtil.getColumnIndexOrThrow(cursor, "entitlementStatus");
                    int indexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(cursor, "isSynchronized");
                    int indexOfPages = CursorUtil.getColumnIndexOrThrow(cursor, "pages");
                    int indexOfContentRating = CursorUtil.getColumnIndexOrThrow(cursor, "contentRating");
                    int indexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    int indexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
                    int indexOfCategories = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
                    // Uses the same row mapping as getAllIssues: nullable text and dates go
                    // through isNull, flags are non-zero checks, and everything else is read
                    // directly.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(indexOfId);
                        int issueId = cursor.getInt(indexOfIssueId);
                        int publicationId = cursor.getInt(indexOfPublicationId);
                        int legacyIssueId = cursor.getInt(indexOfLegacyIssueId);
                        long entitlementId = cursor.getLong(indexOfEntitlementId);
                        long checkoutId = cursor.getLong(indexOfCheckoutId);
                        String publicationName = cursor.getString(indexOfPublicationName);
                        String name = cursor.getString(indexOfName);
                        boolean isAllow = cursor.getInt(indexOfIsAllow) != 0;
                        String coverImage = cursor.isNull(indexOfCoverImage) ? null : cursor.getString(indexOfCoverImage);
                        Long coverDateValue;
                        if (cursor.isNull(indexOfCoverDate)) {
                            coverDateValue = null;
                        } else {
                            coverDateValue = cursor.getLong(indexOfCoverDate);
                        }
                        Date coverDate = LibraryIssueDao_Impl.this.dateConverter.toDate(coverDateValue);
                        Long addedAtValue = cursor.isNull(indexOfAddedAt) ? null : Long.valueOf(cursor.getLong(indexOfAddedAt));
                        Date addedAt = LibraryIssueDao_Impl.this.dateConverter.toDate(addedAtValue);
                        Long publishDateValue;
                        if (cursor.isNull(indexOfPublishDate)) {
                            publishDateValue = null;
                        } else {
                            publishDateValue = cursor.getLong(indexOfPublishDate);
                        }
                        Date publishDate = LibraryIssueDao_Impl.this.dateConverter.toDate(publishDateValue);
                        boolean isHasPdf = cursor.getInt(indexOfIsHasPdf) != 0;
                        boolean isHasXml = cursor.getInt(indexOfIsHasXml) != 0;
                        boolean isAllowPdf = cursor.getInt(indexOfIsAllowPdf) != 0;
                        boolean isAllowXml = cursor.getInt(indexOfIsAllowXml) != 0;
                        boolean isRightToLeft = cursor.getInt(indexOfIsRightToLeft) != 0;
                        boolean isArchived = cursor.getInt(indexOfIsArchived) != 0;
                        int accessType = cursor.getInt(indexOfAccessType);
                        int status = cursor.getInt(indexOfStatus);
                        int entitlementStatus = cursor.getInt(indexOfEntitlementStatus);
                        boolean isSynchronized = cursor.getInt(indexOfIsSynchronized) != 0;
                        int pages = cursor.getInt(indexOfPages);
                        int contentRating = cursor.getInt(indexOfContentRating);
                        String language = cursor.getString(indexOfLanguage);
                        String country = cursor.getString(indexOfCountry);
                        String categories = cursor.getString(indexOfCategories);
                        list.add(new LibraryIssueEntity(id, issueId, publicationId, legacyIssueId, entitlementId, checkoutId, publicationName, name, isAllow, coverImage, coverDate, addedAt, publishDate, isHasPdf, isHasXml, isAllowPdf, isAllowXml, isRightToLeft, isArchived, accessType, status, entitlementStatus, isSynchronized, pages, contentRating, language, country, categories));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public Object insertIssues(final List<LibraryIssueEntity> issues, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                LibraryIssueDao_Impl.this.database.beginTransaction();
                try {
                    // Entities are written in list order. Any id of 0 gets a new row id, but none
                    // of those ids are returned, unlike insertIssue.
                    LibraryIssueDao_Impl.this.insertionAdapter.insert(issues);
                    LibraryIssueDao_Impl.this.database.setTransactionSuccessful();
                    // The value is returned from inside the try block, but the finally block still
                    // runs first and commits the transaction, because it was marked successful.
                    return Unit.INSTANCE;
                } finally {
                    LibraryIssueDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public int updateArchived(int publicationId, int issueId, boolean isArchived, boolean isSynchronized) {
        // Room throws here if the call comes from inside a suspending transaction's coroutine
        // context. A blocking call there could wait for a connection that the transaction is
        // already holding.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateArchivedStatement.acquire();
        // For example, updateArchived(7, 12, true, false) binds 1, 0, 7 and 12, so it runs "SET
        // isArchived = 1, isSynchronized = 0 WHERE publicationId = 7 AND issueId = 12".
        statement.bindLong(1, isArchived ? 1 : 0);
        statement.bindLong(2, isSynchronized ? 1 : 0);
        statement.bindLong(3, publicationId);
        statement.bindLong(4, issueId);
        int result;
        try {
            this.database.beginTransaction();
            try {
                result = statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.updateArchivedStatement.release(statement);
        }
        return result;
    }

    @Override
    public int deleteIssuesByEntitlementStatus(int entitlementStatus) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByEntitlementStatusStatement.acquire();
        statement.bindLong(1, entitlementStatus);
        int result;
        try {
            this.database.beginTransaction();
            try {
                result = statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByEntitlementStatusStatement.release(statement);
        }
        return result;
    }

    @Override
    public Object deleteIssuesByIssueIds(final List<Integer> issueIds, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                StringBuilder builder = StringUtil.newStringBuilder();
                builder.append("DELETE FROM LibraryIssueEntity WHERE issueId IN (");
                // Adds one comma-separated placeholder per element. For example, three ids give
                // "DELETE FROM LibraryIssueEntity WHERE issueId IN (?,?,?)". The list size is
                // limited by SQLite's maximum number of bound parameters.
                StringUtil.appendPlaceholders(builder, issueIds.size());
                String sql = builder.append(")").toString();
                // The statement is compiled directly instead of through a SharedSQLiteStatement,
                // because its SQL text changes with each list size and could not be reused for the
                // next call.
                SupportSQLiteStatement statement = LibraryIssueDao_Impl.this.database.compileStatement(sql);
                // SQL parameters are numbered from 1, so the n-th id in list order is bound to
                // parameter n. A null element throws NullPointerException at intValue before any
                // row is deleted.
                int index = 1;
                for (Integer issueId : issueIds) {
                    statement.bindLong(index, issueId.intValue());
                    index++;
                }
                // Binding takes place before the transaction starts, and only the delete itself
                // runs inside it. If the delete throws, endTransaction rolls it back and no row is
                // removed.
                LibraryIssueDao_Impl.this.database.beginTransaction();
                Integer result;
                try {
                    result = statement.executeUpdateDelete();
                    LibraryIssueDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    LibraryIssueDao_Impl.this.database.endTransaction();
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object getIssue(int publicationIdFilter, int issueIdFilter, Continuation<? super LibraryIssueEntity> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LibraryIssueEntity WHERE publicationId = ? AND issueId = ?", 2);
        query.bindLong(1, publicationIdFilter);
        query.bindLong(2, issueIdFilter);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<LibraryIssueEntity>() {
            @Override
            public LibraryIssueEntity call() throws Exception {
                Cursor cursor = DBUtil.query(LibraryIssueDao_Impl.this.database, query, false, null);
                LibraryIssueEntity libraryIssueEntity;
                try {
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfIssueId = CursorUtil.getColumnIndexOrThrow(cursor, "issueId");
                    int indexOfPublicationId = CursorUtil.getColumnIndexOrThrow(cursor, "publicationId");
                    int indexOfLegacyIssueId = CursorUtil.getColumnIndexOrThrow(cursor, "legacyIssueId");
                    int indexOfEntitlementId = CursorUtil.getColumnIndexOrThrow(cursor, "entitlementId");
                    int indexOfCheckoutId = CursorUtil.getColumnIndexOrThrow(cursor, "checkoutId");
                    int indexOfPublicationName = CursorUtil.getColumnIndexOrThrow(cursor, "publicationName");
                    int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int indexOfIsAllow = CursorUtil.getColumnIndexOrThrow(cursor, "isAllow");
                    int indexOfCoverImage = CursorUtil.getColumnIndexOrThrow(cursor, "coverImage");
                    int indexOfCoverDate = CursorUtil.getColumnIndexOrThrow(cursor, "coverDate");
                    int indexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
                    int indexOfPublishDate = CursorUtil.getColumnIndexOrThrow(cursor, "publishDate");
                    int indexOfIsHasPdf = CursorUtil.getColumnIndexOrThrow(cursor, "isHasPdf");
                    int indexOfIsHasXml = CursorUtil.getColumnIndexOrThrow(cursor, "isHasXml");
                    int indexOfIsAllowPdf = CursorUtil.getColumnIndexOrThrow(cursor, "isAllowPdf");
                    int indexOfIsAllowXml = CursorUtil.getColumnIndexOrThrow(cursor, "isAllowXml");
                    int indexOfIsRightToLeft = CursorUtil.getColumnIndexOrThrow(cursor, "isRightToLeft");
                    int indexOfIsArchived = CursorUtil.getColumnIndexOrThrow(cursor, "isArchived");
                    int indexOfAccessType = CursorUtil.getColumnIndexOrThrow(cursor, "accessType");
                    int indexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int indexOfEntitlementStatus = CursorUtil.getColumnIndexOrThrow(cursor, "entitlementStatus");
                    int indexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(cursor, "isSynchronized");
                    int indexOfPages = CursorUtil.getColumnIndexOrThrow(cursor, "pages");
                    int indexOfContentRating = CursorUtil.getColumnIndexOrThrow(cursor, "contentRating");
                    int indexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    int indexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
                    int indexOfCategories = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
                    // Only the first result row is mapped. If several rows share the pair, the
                    // others are ignored, and SQL does not define which one comes first because
                    // the query has no ORDER BY.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(indexOfId);
                        int issueId = cursor.getInt(indexOfIssueId);
                        int publicationId = cursor.getInt(indexOfPublicationId);
                        int legacyIssueId = cursor.getInt(indexOfLegacyIssueId);
                        long entitlementId = cursor.getLong(indexOfEntitlementId);
                        long checkoutId = cursor.getLong(indexOfCheckoutId);
                        String publicationName = cursor.getString(indexOfPublicationName);
                        String name = cursor.getString(indexOfName);
                        boolean isAllow = cursor.getInt(indexOfIsAllow) != 0;
                        String coverImage = cursor.isNull(indexOfCoverImage) ? null : cursor.getString(indexOfCoverImage);
                        // Uses the same null test as the list readers, written as a conditional
                        // expression. A NULL coverDate passes null to toDate instead of reading a
                        // number.
                        Long coverDateValue = cursor.isNull(indexOfCoverDate) ? null : Long.valueOf(cursor.getLong(indexOfCoverDate));
                        Date coverDate = LibraryIssueDao_Impl.this.dateConverter.toDate(coverDateValue);
                        Long addedAtValue = cursor.isNull(indexOfAddedAt) ? null : Long.valueOf(cursor.getLong(indexOfAddedAt));
                        Date addedAt = LibraryIssueDao_Impl.this.dateConverter.toDate(addedAtValue);
                        Long publishDateValue = cursor.isNull(indexOfPublishDate) ? null : Long.valueOf(cursor.getLong(indexOfPublishDate));
                        Date publishDate = LibraryIssueDao_Impl.this.dateConverter.toDate(publishDateValue);
                        boolean isHasPdf = cursor.getInt(indexOfIsHasPdf) != 0;
                        boolean isHasXml = cursor.getInt(indexOfIsHasXml) != 0;
                        boolean isAllowPdf = cursor.getInt(indexOfIsAllowPdf) != 0;
                        boolean isAllowXml = cursor.getInt(indexOfIsAllowXml) != 0;
                        boolean isRightToLeft = cursor.getInt(indexOfIsRightToLeft) != 0;
                        boolean isArchived = cursor.getInt(indexOfIsArchived) != 0;
                        int accessType = cursor.getInt(indexOfAccessType);
                        int status = cursor.getInt(indexOfStatus);
                        int entitlementStatus = cursor.getInt(indexOfEntitlementStatus);
                        boolean isSynchronized = cursor.getInt(indexOfIsSynchronized) != 0;
                        int pages = cursor.getInt(indexOfPages);
                        int contentRating = cursor.getInt(indexOfContentRating);
                        String language = cursor.getString(indexOfLanguage);
                        String country = cursor.getString(indexOfCountry);
                        String categories = cursor.getString(indexOfCategories);
                        libraryIssueEntity = new LibraryIssueEntity(id, issueId, publicationId, legacyIssueId, entitlementId, checkoutId, publicationName, name, isAllow, coverImage, coverDate, addedAt, publishDate, isHasPdf, isHasXml, isAllowPdf, isAllowXml, isRightToLeft, isArchived, accessType, status, entitlementStatus, isSynchronized, pages, contentRating, language, country, categories);
                    } else {
                        // No matching row gives null, which is returned through the Continuation.
                        // Callers must be ready for that result.
                        libraryIssueEntity = null;
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return libraryIssueEntity;
            }
        }, continuation);
    }

    @Override
    public Object getIssuesByStatuses(int excludedEntitlementStatus, int otherExcludedEntitlementStatus, List<Integer> statuses, Continuation<? super List<LibraryIssueEntity>> continuation) {
        StringBuilder builder = StringUtil.newStringBuilder();
        // The two exclusions are separate != tests joined by AND. Passing the same value twice
        // therefore simply excludes that one entitlement status.
        builder.append("SELECT * FROM LibraryIssueEntity WHERE entitlementStatus != ");
        builder.append("?");
        builder.append(" AND entitlementStatus != ");
        builder.append("?");
        builder.append(" AND status IN (");
        int size = statuses.size();
        // For example, statuses [1, 4] give "... AND status IN (?,?) ORDER BY coverDate". An empty
        // list gives "IN ()", which SQLite accepts and which matches no row, so the result is an
        // empty list.
        StringUtil.appendPlaceholders(builder, size);
        builder.append(") ORDER BY coverDate");
        // The argument count is the list size plus the two entitlement filters. For the two-status
        // example that is 4 parameters, bound at positions 1 to 4.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 2);
        query.bindLong(1, excludedEntitlementStatus);
        query.bindLong(2, otherExcludedEntitlementStatus);
        // The status placeholders follow the two entitlement status arguments.
        int index = 3;
        for (Integer statusValue : statuses) {
            query.bindLong(index, statusValue.intValue());
            index++;
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<LibraryIssueEntity>>() {
            @Override
            public List<LibraryIssueEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(LibraryIssueDao_Impl.this.database, query, false, null);
                List<LibraryIssueEntity> list;
                try {
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfIssueId = CursorUtil.getColumnIndexOrThrow(cursor, "issueId");
                    int indexOfPublicationId = CursorUtil.getColumnIndexOrThrow(cursor, "publicationId");
                    int indexOfLegacyIssueId = CursorUtil.getColumnIndexOrThrow(cursor, "legacyIssueId");
                    int indexOfEntitlementId = CursorUtil.getColumnIndexOrThrow(cursor, "entitlementId");
                    int indexOfCheckoutId = CursorUtil.getColumnIndexOrThrow(cursor, "checkoutId");
                    int indexOfPublicationName = CursorUtil.getColumnIndexOrThrow(cursor, "publicationName");
                    int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int indexOfIsAllow = CursorUtil.getColumnIndexOrThrow(cursor, "isAllow");
                    int indexOfCoverImage = CursorUtil.getColumnIndexOrThrow(cursor, "coverImage");
                    int indexOfCoverDate = CursorUtil.getColumnIndexOrThrow(cursor, "coverDate");
                    int indexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
                    int indexOfPublishDate = CursorUtil.getColumnIndexOrThrow(cursor, "publishDate");
                    int indexOfIsHasPdf = CursorUtil.getColumnIndexOrThrow(cursor, "isHasPdf");
                    int indexOfIsHasXml = CursorUtil.getColumnIndexOrThrow(cursor, "isHasXml");
                    int indexOfIsAllowPdf = CursorUtil.getColumnIndexOrThrow(cursor, "isAllowPdf");
                    int indexOfIsAllowXml = CursorUtil.getColumnIndexOrThrow(cursor, "isAllowXml");
                    int indexOfIsRightToLeft = CursorUtil.getColumnIndexOrThrow(cursor, "isRightToLeft");
                    int indexOfIsArchived = CursorUtil.getColumnIndexOrThrow(cursor, "isArchived");
                    int indexOfAccessType = CursorUtil.getColumnIndexOrThrow(cursor, "accessType");
                    int indexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int indexOfEntitlementStatus = CursorUtil.getColumnIndexOrThrow(cursor, "entitlementStatus");
                    int indexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(cursor, "isSynchronized");
                    int indexOfPages = CursorUtil.getColumnIndexOrThrow(cursor, "pages");
                    int indexOfContentRating = CursorUtil.getColumnIndexOrThrow(cursor, "contentRating");
                    int indexOfLanguage = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    int indexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
                    int indexOfCategories = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(indexOfId);
                        int issueId = cursor.getInt(indexOfIssueId);
                        int publicationId = cursor.getInt(indexOfPublicationId);
                        int legacyIssueId = cursor.getInt(indexOfLegacyIssueId);
                        long entitlementId = cursor.getLong(indexOfEntitlementId);
                        long checkoutId = cursor.getLong(indexOfCheckoutId);
                        String publicationName = cursor.getString(indexOfPublicationName);
                        String name = cursor.getString(indexOfName);
                        boolean isAllow = cursor.getInt(indexOfIsAllow) != 0;
                        String coverImage = cursor.isNull(indexOfCoverImage) ? null : cursor.getString(indexOfCoverImage);
                        Long coverDateValue;
                        if (cursor.isNull(indexOfCoverDate)) {
                            coverDateValue = null;
                        } else {
                            coverDateValue = cursor.getLong(indexOfCoverDate);
                        }
                        Date coverDate = LibraryIssueDao_Impl.this.dateConverter.toDate(coverDateValue);
                        Long addedAtValue = cursor.isNull(indexOfAddedAt) ? null : Long.valueOf(cursor.getLong(indexOfAddedAt));
                        Date addedAt = LibraryIssueDao_Impl.this.dateConverter.toDate(addedAtValue);
                        Long publishDateValue;
                        if (cursor.isNull(indexOfPublishDate)) {
                            publishDateValue = null;
                        } else {
                            publishDateValue = cursor.getLong(indexOfPublishDate);
                        }
                        Date publishDate = LibraryIssueDao_Impl.this.dateConverter.toDate(publishDateValue);
                        boolean isHasPdf = cursor.getInt(indexOfIsHasPdf) != 0;
                        boolean isHasXml = cursor.getInt(indexOfIsHasXml) != 0;
                        boolean isAllowPdf = cursor.getInt(indexOfIsAllowPdf) != 0;
                        boolean isAllowXml = cursor.getInt(indexOfIsAllowXml) != 0;
                        boolean isRightToLeft = cursor.getInt(indexOfIsRightToLeft) != 0;
                        boolean isArchived = cursor.getInt(indexOfIsArchived) != 0;
                        int accessType = cursor.getInt(indexOfAccessType);
                        int status = cursor.getInt(indexOfStatus);
                        int entitlementStatus = cursor.getInt(indexOfEntitlementStatus);
                        boolean isSynchronized = cursor.getInt(indexOfIsSynchronized) != 0;
                        int pages = cursor.getInt(indexOfPages);
                        int contentRating = cursor.getInt(indexOfContentRating);
                        String language = cursor.getString(indexOfLanguage);
                        String country = cursor.getString(indexOfCountry);
                        String categories = cursor.getString(indexOfCategories);
                        list.add(new LibraryIssueEntity(id, issueId, publicationId, legacyIssueId, entitlementId, checkoutId, publicationName, name, isAllow, coverImage, coverDate, addedAt, publishDate, isHasPdf, isHasXml, isAllowPdf, isAllowXml, isRightToLeft, isArchived, accessType, status, entitlementStatus, isSynchronized, pages, contentRating, language, country, categories));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public int updateEntitlementStatus(int publicationId, int issueId, int entitlementStatus) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateEntitlementStatusStatement.acquire();
        // Binding order follows the placeholders in the SQL, with the new value first and the key
        // second. Swapping them would compile and run but change the wrong rows.
        statement.bindLong(1, entitlementStatus);
        statement.bindLong(2, publicationId);
        statement.bindLong(3, issueId);
        int result;
        try {
            this.database.beginTransaction();
            try {
                result = statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.updateEntitlementStatusStatement.release(statement);
        }
        return result;
    }

    @Override
    public Object deleteIssue(final int publicationId, final int issueId, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Both key values are bound inside the callable on the executor thread. The outer
                // finally releases the shared statement however the delete ends.
                SupportSQLiteStatement statement = LibraryIssueDao_Impl.this.deleteIssueStatement.acquire();
                statement.bindLong(1, publicationId);
                statement.bindLong(2, issueId);
                Integer result;
                try {
                    LibraryIssueDao_Impl.this.database.beginTransaction();
                    try {
                        result = statement.executeUpdateDelete();
                        LibraryIssueDao_Impl.this.database.setTransactionSuccessful();
                    } finally {
                        LibraryIssueDao_Impl.this.database.endTransaction();
                    }
                } finally {
                    LibraryIssueDao_Impl.this.deleteIssueStatement.release(statement);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object insertIssue(final LibraryIssueEntity issue, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                LibraryIssueDao_Impl.this.database.beginTransaction();
                Long rowId;
                try {
                    // insertAndReturnId runs the same bind as insertIssues. The transaction around
                    // it makes sure a replace, which deletes the conflicting row and then inserts,
                    // is committed as one unit.
                    rowId = LibraryIssueDao_Impl.this.insertionAdapter.insertAndReturnId(issue);
                    LibraryIssueDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    LibraryIssueDao_Impl.this.database.endTransaction();
                }
                return rowId;
            }
        }, continuation);
    }

    @Override
    public int updateSynchronized(int publicationId, int issueId, boolean isSynchronized) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateSynchronizedStatement.acquire();
        // true is bound as 1 and false as 0, matching how the insert stores booleans, so readers
        // see the same flag whichever path last wrote it.
        statement.bindLong(1, isSynchronized ? 1 : 0);
        statement.bindLong(2, publicationId);
        statement.bindLong(3, issueId);
        int result;
        try {
            this.database.beginTransaction();
            try {
                result = statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.updateSynchronizedStatement.release(statement);
        }
        return result;
    }
}
