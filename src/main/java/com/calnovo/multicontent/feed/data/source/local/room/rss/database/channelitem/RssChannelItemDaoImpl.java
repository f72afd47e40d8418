/*
 * Maps RssChannelItem objects to rows of `channel_items` and back. Writes bind nine columns in a
 * fixed order, turning Uri, Set and OffsetDateTime values into strings through Converters and
 * SetConverter. Reads rebuild items by running the same converters in reverse. The suspending
 * methods run their work through CoroutinesRoom, and insertAll and deleteAll each wrap their
 * statement in a transaction. getAllFlow emits a fresh list each time the invalidation tracker
 * reports a change to the table.
 */
package com.calnovo.multicontent.feed.data.source.local.room.rss.database.channelitem;

import android.database.Cursor;
import android.net.Uri;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import converter.Converters;

import model.RssChannelItem;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import converter.SetConverter;

import kotlin.coroutines.Continuation;


public final class RssChannelItemDaoImpl extends RssChannelItemDao {
    /**
     * Every query, statement and transaction in this DAO runs against this database.
     */
    private final RoomDatabase __db;
    /**
     * One compiled statement is shared between calls. Each use must be bracketed by acquire and
     * release so that concurrent callers do not share it.
     */
    private final SharedSQLiteStatement __deleteAllStatement;
    private final EntityInsertionAdapter<RssChannelItem> __insertionAdapterOfRssChannelItem;
    /**
     * The converters are created here rather than supplied by the builder, which is why
     * getConverterClasses returns an empty list.
     */
    private final Converters __converters = new Converters();
    private final SetConverter __setConverter = new SetConverter();

    public RssChannelItemDaoImpl(RoomDatabase database) {
        this.__db = database;
        // bind fills the nine placeholders of createQuery in column order, counting from 1. A
        // field that is null is bound with bindNull, so null never reaches bindString.
        this.__insertionAdapterOfRssChannelItem = new EntityInsertionAdapter<RssChannelItem>(database) {
            @Override
            protected void bind(SupportSQLiteStatement statement, RssChannelItem rssChannelItem) {
                // id is a primitive long and is always bound, matching the table's NOT NULL key.
                statement.bindLong(1, rssChannelItem.getId());
                if (rssChannelItem.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, rssChannelItem.getTitle());
                }
                if (rssChannelItem.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, rssChannelItem.getDescription());
                }
                if (rssChannelItem.getAuthor() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, rssChannelItem.getAuthor());
                }
                // The converted string is tested rather than the field itself, so any value the
                // converter maps to null is stored as NULL.
                String link = RssChannelItemDaoImpl.this.__converters.fromUri(rssChannelItem.getLink());
                if (link == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, link);
                }
                String image = RssChannelItemDaoImpl.this.__converters.fromUri(rssChannelItem.getImage());
                if (image == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, image);
                }
                if (rssChannelItem.getCategory() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, rssChannelItem.getCategory());
                }
                // The whole set of subcategories is stored as one TEXT value produced by
                // SetConverter; getAll and getAllFlow read it back through toSet.
                String subcategories = RssChannelItemDaoImpl.this.__setConverter.fromSet(rssChannelItem.getSubcategories());
                if (subcategories == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, subcategories);
                }
                // The timestamp is stored as text produced by fromOffsetDateTime; toOffsetDateTime
                // turns it back when rows are read.
                String pubDatetime = RssChannelItemDaoImpl.this.__converters.fromOffsetDateTime(rssChannelItem.getPubDatetime());
                if (pubDatetime == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, pubDatetime);
                }
            }

            @Override
            protected String createQuery() {
                // OR REPLACE, as RssChannelItemDao.insertAll asks: a row whose id is stored
                // already takes its place.
                return "INSERT OR REPLACE INTO `channel_items` (`id`,`title`,`description`,`author`,`link`,`image`,`category`,`subcategories`,`pub_datetime`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        // Statement for deleteAll. Its query takes no arguments, so there is nothing to bind
        // between acquire and release.
        this.__deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM channel_items";
            }
        };
    }

    /**
     * No converter classes need to come from the builder.
     */
    public static List<Class<?>> getConverterClasses() {
        return Collections.emptyList();
    }

    /**
     * Runs on Room's write path and suspends the caller until it finishes. The statement is
     * released in the outer finally, so it is returned to the pool even if beginning the
     * transaction throws.
     */
    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = RssChannelItemDaoImpl.this.__deleteAllStatement.acquire();
                try {
                    RssChannelItemDaoImpl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        // Without setTransactionSuccessful, the endTransaction below would roll
                        // the delete back.
                        RssChannelItemDaoImpl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        RssChannelItemDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    RssChannelItemDaoImpl.this.__deleteAllStatement.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Runs the query once off the caller's thread. The cancellation signal lets coroutine
     * cancellation abort a running query. Unlike in getAllFlow, the pooled query is released right
     * after its single use.
     */
    @Override
    public Object getAll(Continuation<? super List<RssChannelItem>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channel_items", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<RssChannelItem>>() {
            @Override
            public List<RssChannelItem> call() throws Exception {
                Cursor cursor = DBUtil.query(RssChannelItemDaoImpl.this.__db, query, false, null);
                try {
                    // Column positions are looked up once, before the loop. A missing column
                    // throws instead of reading the wrong field.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int authorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                    int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int subcategoriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subcategories");
                    int pubDatetimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pub_datetime");
                    // The capacity is sized to the row count. An empty table yields an empty list
                    // rather than null.
                    ArrayList<RssChannelItem> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id is read directly because the column is NOT NULL.
                        long id = cursor.getLong(idIndex);
                        // A NULL column becomes a Java null before any converter sees it. For
                        // example, a NULL `link` passes null into toUri.
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String author = cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex);
                        String linkValue = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                        Uri link = RssChannelItemDaoImpl.this.__converters.toUri(linkValue);
                        String imageValue = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                        Uri image = RssChannelItemDaoImpl.this.__converters.toUri(imageValue);
                        String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                        String subcategoriesValue = cursor.isNull(subcategoriesIndex) ? null : cursor.getString(subcategoriesIndex);
                        Set<String> subcategories = RssChannelItemDaoImpl.this.__setConverter.toSet(subcategoriesValue);
                        String pubDatetimeValue = cursor.isNull(pubDatetimeIndex) ? null : cursor.getString(pubDatetimeIndex);
                        OffsetDateTime pubDatetime = RssChannelItemDaoImpl.this.__converters.toOffsetDateTime(pubDatetimeValue);
                        // The constructor arguments follow the table's column order; a reordering
                        // in RssChannelItem has to be mirrored here.
                        result.add(new RssChannelItem(id, title, description, author, link, image, category, subcategories, pubDatetime));
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * All items go in one transaction. If, say, the third of three items fails to insert, the
     * exception skips setTransactionSuccessful and the first two are rolled back as well.
     */
    @Override
    protected Object insertAll(final RssChannelItem[] items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                RssChannelItemDaoImpl.this.__db.beginTransaction();
                try {
                    RssChannelItemDaoImpl.this.__insertionAdapterOfRssChannelItem.insert(items);
                    RssChannelItemDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs even when the insert throws, so a failed batch never
                    // leaves the transaction open.
                    RssChannelItemDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * createFlow runs the callable once when collection starts, and again whenever the
     * invalidation tracker reports a write to `channel_items`. Because the same callable and query
     * serve every emission, the finally block closes only the cursor.
     */
    @Override
    public Flow<List<RssChannelItem>> getAllFlow() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channel_items", 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"channel_items"}, new Callable<List<RssChannelItem>>() {
            @Override
            public List<RssChannelItem> call() throws Exception {
                Cursor cursor = DBUtil.query(RssChannelItemDaoImpl.this.__db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int authorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                    int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                    int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int subcategoriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subcategories");
                    int pubDatetimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pub_datetime");
                    // Each emission builds a new list, so earlier emissions are not changed by
                    // later ones.
                    ArrayList<RssChannelItem> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String author = cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex);
                        String linkValue = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                        Uri link = RssChannelItemDaoImpl.this.__converters.toUri(linkValue);
                        String imageValue = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                        Uri image = RssChannelItemDaoImpl.this.__converters.toUri(imageValue);
                        String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                        String subcategoriesValue = cursor.isNull(subcategoriesIndex) ? null : cursor.getString(subcategoriesIndex);
                        Set<String> subcategories = RssChannelItemDaoImpl.this.__setConverter.toSet(subcategoriesValue);
                        String pubDatetimeValue = cursor.isNull(pubDatetimeIndex) ? null : cursor.getString(pubDatetimeIndex);
                        OffsetDateTime pubDatetime = RssChannelItemDaoImpl.this.__converters.toOffsetDateTime(pubDatetimeValue);
                        result.add(new RssChannelItem(id, title, description, author, link, image, category, subcategories, pubDatetime));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            // The query is reused on every emission, so it is only released once the callable is collected.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /**
     * withTransaction suspends and runs the superclass implementation inside one Room transaction,
     * handing it a continuation bound to that transaction. Whatever that implementation writes
     * through this database is therefore committed or rolled back together.
     */
    @Override
    public Object insertInTransaction(final RssChannelItem[] items, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(this.__db, transactionContinuation -> super.insertInTransaction(items, transactionContinuation), continuation);
    }
}
