/*
 * Implements the Room database that holds RSS channel items in a single `channel_items` table. It
 * hands out one shared DAO per database instance, built lazily on first use. Through
 * RoomOpenHelper it creates, validates and opens schema version 1, and it forwards lifecycle
 * events to registered callbacks. It registers `channel_items` with the invalidation tracker so
 * that observing queries re-run after writes. clearAllTables wipes that table and then compacts
 * the database file.
 */
package com.calnovo.multicontent.feed.data.source.local.room.rss.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.calnovo.multicontent.feed.data.source.local.room.rss.database.channelitem.RssChannelItemDao;
import com.calnovo.multicontent.feed.data.source.local.room.rss.database.channelitem.RssChannelItemDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class RssDatabase_Impl extends RssDatabase {
    /**
     * Volatile so that the unlocked first read in channelItemDao sees a fully constructed DAO once
     * another thread has published it.
     */
    private volatile RssChannelItemDao channelItemDao;

    /**
     * Double-checked locking. The fast path returns the cached DAO without taking the lock;
     * otherwise the lock ensures only one RssChannelItemDaoImpl is built, even when several
     * threads call this at once.
     */
    @Override
    public RssChannelItemDao channelItemDao() {
        RssChannelItemDao rssChannelItemDao;
        if (this.channelItemDao != null) {
            return this.channelItemDao;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have assigned the DAO
            // between the first check and entering the monitor.
            if (this.channelItemDao == null) {
                this.channelItemDao = new RssChannelItemDaoImpl(this);
            }
            rssChannelItemDao = this.channelItemDao;
        }
        return rssChannelItemDao;
    }

    @Override
    public void clearAllTables() {
        // Room refuses this call on the main thread, since the delete and VACUUM below can block
        // for a long time.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `channel_items`");
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction in finally rolls the delete back if it threw, and it leaves
            // no transaction of this method open.
            super.endTransaction();
            // A FULL checkpoint copies write-ahead-log content back into the main file, so the
            // following VACUUM can shrink it. The cursor is closed at once because only the side
            // effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. It is skipped when an enclosing transaction
            // opened by the caller is still active.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Only `channel_items` is tracked, and the two empty maps mean there are no shadow tables and
     * no views. A write to this table therefore notifies observers such as the DAO's flow query.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "channel_items");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) declares schema version 1. The two strings after the delegate are the
        // identity hashes that RoomOpenHelper compares with the one stored in room_master_table.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The column order here must stay in step with the DAO's insert statement and with
                // onValidateSchema below.
                db.execSQL("CREATE TABLE IF NOT EXISTS `channel_items` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `author` TEXT, `link` TEXT, `image` TEXT, `category` TEXT, `subcategories` TEXT, `pub_datetime` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 of room_master_table holds the identity hash that RoomOpenHelper reads on
                // later opens to detect a schema change.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '232625cd9bae27138e9ac983986d27cb')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `channel_items`");
                // Callbacks are told about the destructive migration only after the table is gone.
                List list = RssDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List list = RssDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker is initialised and before
                // callbacks run, so both already work against the open database.
                RssDatabase_Impl.this.mDatabase = db;
                RssDatabase_Impl.this.internalInitInvalidationTracker(db);
                List list = RssDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // FTS sync triggers are removed before any migration runs. This schema declares no
                // FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Builds the expected shape of `channel_items` and compares it with what is actually
            // on disk. Each Column takes a name, a type, a not-null flag, a primary-key position,
            // a default and a creation source. For example, `id` is not-null with key position 1,
            // while every other column is nullable with position 0. On a mismatch the open fails
            // with an expected-versus-found message.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap hashMap = new HashMap(9);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
                hashMap.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
                hashMap.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                hashMap.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                hashMap.put("subcategories", new TableInfo.Column("subcategories", "TEXT", false, 0, null, 1));
                hashMap.put("pub_datetime", new TableInfo.Column("pub_datetime", "TEXT", false, 0, null, 1));
                // Both sets are empty because the table declares no foreign keys and no indices.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo expected = new TableInfo("channel_items", hashMap, hashSet, hashSet2);
                TableInfo existing = TableInfo.read(db, "channel_items");
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "channel_items(com.calnovo.multicontent.feed.data.entity.RssChannelItem).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "232625cd9bae27138e9ac983986d27cb", "ccd7d5fb2a1d3a283fca546e688ec1aa");
        // The RoomOpenHelper becomes the callback of the platform helper built by the configured
        // factory, so creating, upgrading and opening the file all run through the delegate above.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    /**
     * No auto-migrations exist, so a new empty list is returned.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Maps each DAO to the converter classes the builder must supply. The list is empty because
     * RssChannelItemDaoImpl creates its converters itself.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(RssChannelItemDao.class, RssChannelItemDaoImpl.getConverterClasses());
        return hashMap;
    }
}
