package com.calnovo.multicontent.feed.data.source.local.room.rss.database.channelitem;

import android.database.Cursor;
import android.net.Uri;

import androidx.room.C_2;
import androidx.room.F_2;
import androidx.room.g_2;
import androidx.room.l_2;
import androidx.room.y_2;
import androidx.room.z_2;

import converters.Converters;

import entity.RssChannelItem;

import j$.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import qb.I_2;

import setconverter.SetConverter;

import vb.d_2;

import w2.k_2;

/**
 * Maps `RssChannelItem` to and from `channel_items`; link and image go through Converters,
 * subcategories through SetConverter, pub_datetime as text.
 */
public final class RssChannelItemDaoImpl extends RssChannelItemDao {
    private final y_2 __db;
    private final F_2 __deleteAllStatement;
    private final l_2<RssChannelItem> __insertionAdapterOfRssChannelItem;
    private final Converters __converters = new Converters();
    private final SetConverter __setConverter = new SetConverter();

    public RssChannelItemDaoImpl(y_2 database) {
        this.__db = database;
        this.__insertionAdapterOfRssChannelItem = new l_2<RssChannelItem>(database) {
            @Override
            protected void bind(k_2 statement, RssChannelItem rssChannelItem) {
                // Bind indexes start at 1 and must follow the column order of the INSERT in
                // createQuery.
                statement.f0(1, rssChannelItem.getId());
                if (rssChannelItem.getTitle() == null) {
                    statement.o0(2);
                } else {
                    statement.V(2, rssChannelItem.getTitle());
                }
                if (rssChannelItem.getDescription() == null) {
                    statement.o0(3);
                } else {
                    statement.V(3, rssChannelItem.getDescription());
                }
                if (rssChannelItem.getAuthor() == null) {
                    statement.o0(4);
                } else {
                    statement.V(4, rssChannelItem.getAuthor());
                }
                // The link converted to text; a null result binds SQL NULL, not an empty string.
                String link = RssChannelItemDaoImpl.this.__converters.fromUri(rssChannelItem.getLink());
                if (link == null) {
                    statement.o0(5);
                } else {
                    statement.V(5, link);
                }
                String image = RssChannelItemDaoImpl.this.__converters.fromUri(rssChannelItem.getImage());
                if (image == null) {
                    statement.o0(6);
                } else {
                    statement.V(6, image);
                }
                if (rssChannelItem.getCategory() == null) {
                    statement.o0(7);
                } else {
                    statement.V(7, rssChannelItem.getCategory());
                }
                String subcategories = RssChannelItemDaoImpl.this.__setConverter.fromSet(rssChannelItem.getSubcategories());
                if (subcategories == null) {
                    statement.o0(8);
                } else {
                    statement.V(8, subcategories);
                }
                String pubDatetime = RssChannelItemDaoImpl.this.__converters.fromOffsetDateTime(rssChannelItem.getPubDatetime());
                if (pubDatetime == null) {
                    statement.o0(9);
                } else {
                    statement.V(9, pubDatetime);
                }
            }

            @Override
            protected String createQuery() {
                // OR ABORT: a duplicate id fails the statement and, inside insertAll's
                // transaction, rolls back the whole batch.
                return "INSERT OR ABORT INTO `channel_items` (`id`,`title`,`description`,`author`,`link`,`image`,`category`,`subcategories`,`pub_datetime`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__deleteAllStatement = new F_2(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM channel_items";
            }
        };
    }

    /**
     * No converter classes are injected from outside; both converters are built here.
     */
    public static List<Class<?>> getConverterClasses() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteAll(d_2<? super I_2> continuation) {
        // The `true` flag marks this as a write run inside a transaction context.
        return g_2.c(this.__db, true, new Callable<I_2>() {
            @Override
            public I_2 call() throws Exception {
                // The compiled statement is pooled; release in the outer finally returns it even
                // if the delete or transaction fails.
                k_2 acquire = RssChannelItemDaoImpl.this.__deleteAllStatement.acquire();
                try {
                    RssChannelItemDaoImpl.this.__db.beginTransaction();
                    try {
                        acquire.r();
                        RssChannelItemDaoImpl.this.__db.setTransactionSuccessful();
                        // Kotlin Unit result for the suspend caller.
                        return I_2.a;
                    } finally {
                        RssChannelItemDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    RssChannelItemDaoImpl.this.__deleteAllStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(d_2<? super List<RssChannelItem>> continuation) {
        final C_2 query = C_2.m("SELECT * FROM channel_items", 0);
        // Read without a transaction; the cancellation signal lets the cursor query be cancelled
        // with the coroutine.
        return g_2.b(this.__db, false, u2.b_2.a(), new Callable<List<RssChannelItem>>() {
            @Override
            public List<RssChannelItem> call() throws Exception {
                Cursor cursor = u2.b_2.c(RssChannelItemDaoImpl.this.__db, query, false, null);
                try {
                    // Column indexes are looked up by name once per query, so `SELECT *` keeps
                    // working if the column order changes.
                    int idIndex = u2.a_2.e(cursor, "id");
                    int titleIndex = u2.a_2.e(cursor, "title");
                    int descriptionIndex = u2.a_2.e(cursor, "description");
                    int authorIndex = u2.a_2.e(cursor, "author");
                    int linkIndex = u2.a_2.e(cursor, "link");
                    int imageIndex = u2.a_2.e(cursor, "image");
                    int categoryIndex = u2.a_2.e(cursor, "category");
                    int subcategoriesIndex = u2.a_2.e(cursor, "subcategories");
                    int pubDatetimeIndex = u2.a_2.e(cursor, "pub_datetime");
                    // Sized to the row count; an empty table gives an empty list, never null.
                    ArrayList<RssChannelItem> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id is read without a null check because the column is NOT NULL.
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
                    // Releases the one-shot query's arguments once the rows are read.
                    query.q();
                }
            }
        }, continuation);
    }

    @Override
    protected Object insertAll(final RssChannelItem[] items, d_2<? super I_2> continuation) {
        return g_2.c(this.__db, true, new Callable<I_2>() {
            @Override
            public I_2 call() throws Exception {
                // All items commit together or none do; one failing row leaves the table
                // unchanged.
                RssChannelItemDaoImpl.this.__db.beginTransaction();
                try {
                    RssChannelItemDaoImpl.this.__insertionAdapterOfRssChannelItem.insert(items);
                    RssChannelItemDaoImpl.this.__db.setTransactionSuccessful();
                    return I_2.a;
                } finally {
                    RssChannelItemDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<RssChannelItem>> getAllFlow() {
        final C_2 query = C_2.m("SELECT * FROM channel_items", 0);
        // Re-runs the query and emits a new list each time `channel_items` is invalidated by a
        // write through this database.
        return g_2.a(this.__db, false, new String[]{"channel_items"}, new Callable<List<RssChannelItem>>() {
            @Override
            public List<RssChannelItem> call() throws Exception {
                Cursor cursor = u2.b_2.c(RssChannelItemDaoImpl.this.__db, query, false, null);
                try {
                    int idIndex = u2.a_2.e(cursor, "id");
                    int titleIndex = u2.a_2.e(cursor, "title");
                    int descriptionIndex = u2.a_2.e(cursor, "description");
                    int authorIndex = u2.a_2.e(cursor, "author");
                    int linkIndex = u2.a_2.e(cursor, "link");
                    int imageIndex = u2.a_2.e(cursor, "image");
                    int categoryIndex = u2.a_2.e(cursor, "category");
                    int subcategoriesIndex = u2.a_2.e(cursor, "subcategories");
                    int pubDatetimeIndex = u2.a_2.e(cursor, "pub_datetime");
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
                    // The query object is not released here because the next emission runs it
                    // again.
                    cursor.close();
                }
            }

            // The query is reused on every emission, so it is only released once the callable is collected.
            @Override
            protected void finalize() {
                query.q();
            }
        });
    }

    @Override
    public Object insertInTransaction(final RssChannelItem[] items, d_2<? super I_2> continuation) {
        // Runs the inherited insertInTransaction inside a single Room transaction, so everything
        // it does commits or rolls back as one unit.
        return z_2.d(this.__db, transactionContinuation -> super.insertInTransaction(items, transactionContinuation), continuation);
    }
}
