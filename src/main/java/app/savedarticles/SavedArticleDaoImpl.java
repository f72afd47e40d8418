/*
 * Reads and writes saved article rows through Room. The suspending writes run through
 * CoroutinesRoom.execute inside an explicit transaction. The blocking reads and saveArticles first
 * assert that they are not inside a suspending transaction. The two observe methods return Flows
 * that re-run their query whenever the SavedArticleEntity table changes. readArticles and readIds
 * turn cursors into lists for both the one-shot and the observed queries.
 */
package app.savedarticles;

import android.database.Cursor;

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
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room-style data access object for the saved articles, over the SavedArticleEntity table that
 * AppDatabase creates. addedAt is stored as epoch milliseconds. Every statement or query taken
 * from a pool is handed back in a finally block.
 */
public final class SavedArticleDaoImpl implements SavedArticleDao {

    /**
     * All statements and transactions here go through this one database, and the adapter and
     * shared statements are bound to it in the constructor.
     */
    private final RoomDatabase database;

    private final EntityInsertionAdapter<SavedArticleEntity> insertionAdapter;

    /**
     * The shared statements are compiled once and reused; each acquire must be followed by a
     * release, as the finally blocks here do.
     */
    private final SharedSQLiteStatement deleteArticleStatement;

    private final SharedSQLiteStatement clearStatement;

    /* This DAO needs no type converters supplied by the database. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Only builds the adapter and the statement holders; nothing runs against the database here.
     */
    public SavedArticleDaoImpl(RoomDatabase db) {
        this.database = db;
        this.insertionAdapter = new EntityInsertionAdapter<SavedArticleEntity>(db) {
            @Override
            protected String createQuery() {
                // A row with the same uuid is replaced.
                return "INSERT OR REPLACE INTO `SavedArticleEntity` (`uuid`,`uniqueArticleId`,`articleId`,`issueId`,`issueName`,`publicationId`,`publicationName`,`title`,`excerpt`,`section`,`thumbnailUrl`,`readingTime`,`aspectRatio`,`thumbnailWidth`,`thumbnailHeight`,`addedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SavedArticleEntity value) {
                // Bind indices start at 1 and follow the column list of the INSERT, so reordering
                // one without the other stores values in the wrong columns.
                statement.bindString(1, value.getUuid());
                statement.bindString(2, value.getUniqueArticleId());
                statement.bindLong(3, value.getArticleId());
                statement.bindLong(4, value.getIssueId());
                statement.bindString(5, value.getIssueName());
                statement.bindLong(6, value.getPublicationId());
                statement.bindString(7, value.getPublicationName());
                statement.bindString(8, value.getTitle());
                statement.bindString(9, value.getExcerpt());
                statement.bindString(10, value.getSection());
                statement.bindString(11, value.getThumbnailUrl());
                statement.bindLong(12, value.getReadingTime());
                statement.bindDouble(13, value.getAspectRatio());
                statement.bindLong(14, value.getThumbnailWidth());
                statement.bindLong(15, value.getThumbnailHeight());
                // getTime() needs a non-null addedAt, and readArticles turns the stored long back
                // into a Date.
                statement.bindLong(16, value.getAddedAt().getTime());
            }
        };
        this.deleteArticleStatement = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                // Removes every row with the given uniqueArticleId, and none when nothing matches.
                return "DELETE FROM SavedArticleEntity WHERE uniqueArticleId = ?";
            }
        };
        this.clearStatement = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM SavedArticleEntity";
            }
        };
    }

    @Override
    public Object insertArticle(final SavedArticleEntity article, Continuation<? super Unit> continuation) {
        // Passing true runs the callable on Room's transaction dispatcher. The begin,
        // setTransactionSuccessful and end calls inside it make the insert commit only when it did
        // not throw.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(article);
                    // Without this call endTransaction rolls back, so an exception from insert
                    // leaves the table unchanged.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void saveArticles(List<SavedArticleEntity> articles) {
        // This blocking variant throws when the current thread is inside a suspending Room
        // transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list goes in one transaction, so either every row is stored or, on
            // failure, none is; an empty list commits nothing.
            this.insertionAdapter.insert(articles);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public SavedArticleEntity getSavedArticle(String uniqueArticleId) {
        // acquire takes a query object with one bind slot from Room's pool, and the finally block
        // hands it back.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SavedArticleEntity WHERE uniqueArticleId = ?", 1);
        query.bindString(1, uniqueArticleId);
        this.database.assertNotSuspendingTransaction();
        // The cursor is read directly rather than copied, so it must be closed in the finally
        // block.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            List<SavedArticleEntity> rows = readArticles(cursor);
            // Returns the first match, or null when none matches.
            return rows.isEmpty() ? null : rows.get(0);
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public Flow<List<SavedArticleEntity>> observeSavedArticles() {
        // The query is acquired once and reused for every re-run of the flow. It is released only
        // in finalize, when the callable is collected, not after each run.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SavedArticleEntity ORDER BY addedAt DESC", 0);
        // Listing SavedArticleEntity makes Room re-run call() after each change to that table, and
        // false leaves the read outside a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[] {"SavedArticleEntity"}, new Callable<List<SavedArticleEntity>>() {
            @Override
            public List<SavedArticleEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Rows arrive newest first by addedAt; for example, 2000 ms comes before 1000
                    // ms.
                    return readArticles(cursor);
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public List<String> getUniqueArticleIds() {
        // The query has no ORDER BY, so the ids come in whatever order SQLite yields them, and an
        // empty table gives an empty list.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT uniqueArticleId FROM SavedArticleEntity", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            return readIds(cursor);
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public Flow<List<String>> observeUniqueArticleIds() {
        // Emits the id list again after each change to the table, reusing one acquired query that
        // finalize releases.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT uniqueArticleId FROM SavedArticleEntity", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[] {"SavedArticleEntity"}, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    return readIds(cursor);
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object deleteSavedArticle(final String uniqueArticleId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in the outer
                // finally, so it returns to the pool even when beginTransaction or the delete
                // fails.
                SupportSQLiteStatement statement = deleteArticleStatement.acquire();
                statement.bindString(1, uniqueArticleId);
                try {
                    database.beginTransaction();
                    try {
                        // Removing zero rows is not an error, and the transaction still commits.
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteArticleStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object clearSavedArticles(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = clearStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        // Removes every row, after which the observing flows emit empty lists.
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    clearStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Looks up the columns by name once per cursor, so it does not depend on the column order of
     * SELECT *, and throws if a column is missing.
     */
    private static List<SavedArticleEntity> readArticles(Cursor cursor) {
        int indexOfUuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
        int indexOfUniqueArticleId = CursorUtil.getColumnIndexOrThrow(cursor, "uniqueArticleId");
        int indexOfArticleId = CursorUtil.getColumnIndexOrThrow(cursor, "articleId");
        int indexOfIssueId = CursorUtil.getColumnIndexOrThrow(cursor, "issueId");
        int indexOfIssueName = CursorUtil.getColumnIndexOrThrow(cursor, "issueName");
        int indexOfPublicationId = CursorUtil.getColumnIndexOrThrow(cursor, "publicationId");
        int indexOfPublicationName = CursorUtil.getColumnIndexOrThrow(cursor, "publicationName");
        int indexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        int indexOfExcerpt = CursorUtil.getColumnIndexOrThrow(cursor, "excerpt");
        int indexOfSection = CursorUtil.getColumnIndexOrThrow(cursor, "section");
        int indexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
        int indexOfReadingTime = CursorUtil.getColumnIndexOrThrow(cursor, "readingTime");
        int indexOfAspectRatio = CursorUtil.getColumnIndexOrThrow(cursor, "aspectRatio");
        int indexOfThumbnailWidth = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailWidth");
        int indexOfThumbnailHeight = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailHeight");
        int indexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
        List<SavedArticleEntity> list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // The arguments follow SavedArticleEntity's constructor order: ints are read as int,
            // aspectRatio as float, and addedAt is rebuilt from epoch milliseconds.
            list.add(new SavedArticleEntity(
                cursor.getString(indexOfUuid),
                cursor.getString(indexOfUniqueArticleId),
                cursor.getInt(indexOfArticleId),
                cursor.getInt(indexOfIssueId),
                cursor.getString(indexOfIssueName),
                cursor.getInt(indexOfPublicationId),
                cursor.getString(indexOfPublicationName),
                cursor.getString(indexOfTitle),
                cursor.getString(indexOfExcerpt),
                cursor.getString(indexOfSection),
                cursor.getString(indexOfThumbnailUrl),
                cursor.getInt(indexOfReadingTime),
                cursor.getFloat(indexOfAspectRatio),
                cursor.getInt(indexOfThumbnailWidth),
                cursor.getInt(indexOfThumbnailHeight),
                new Date(cursor.getLong(indexOfAddedAt))));
        }
        return list;
    }

    /**
     * Reads only column 0, so it suits only queries that select uniqueArticleId alone, as both id
     * queries do.
     */
    private static List<String> readIds(Cursor cursor) {
        List<String> list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        return list;
    }
}
