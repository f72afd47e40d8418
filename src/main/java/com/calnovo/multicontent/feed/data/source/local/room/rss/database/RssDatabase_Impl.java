package com.calnovo.multicontent.feed.data.source.local.room.rss.database;

import androidx.room.B_2;
import androidx.room.i_2;
import androidx.room.s_2;
import androidx.room.y_2;

import com.calnovo.multicontent.feed.data.source.local.room.rss.database.channelitem.RssChannelItemDao;
import com.calnovo.multicontent.feed.data.source.local.room.rss.database.channelitem.RssChannelItemDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import w2.g_2;
import w2.h_2;

/**
 * Room database for the single `channel_items` table; the DAO is created on first use and shared
 * for the life of this instance.
 */
public final class RssDatabase_Impl extends RssDatabase {
    private volatile RssChannelItemDao channelItemDao;

    @Override
    public RssChannelItemDao getChannelItemDao() {
        RssChannelItemDao rssChannelItemDao;
        // Double-checked locking: the volatile field lets the fast path skip the lock once the DAO
        // exists, and the second null check under the lock keeps two threads from each building
        // one.
        if (this.channelItemDao != null) {
            return this.channelItemDao;
        }
        synchronized (this) {
            if (this.channelItemDao == null) {
                this.channelItemDao = new RssChannelItemDaoImpl(this);
            }
            rssChannelItemDao = this.channelItemDao;
        }
        return rssChannelItemDao;
    }

    @Override
    public void clearAllTables() {
        // Wiping tables blocks on disk work, so calling this from the main thread is rejected
        // before anything runs.
        super.assertNotMainThread();
        g_2 db = super.getOpenHelper().i0();
        try {
            super.beginTransaction();
            // Only rows are deleted; the table and room_master_table stay, so the schema hash
            // still matches on the next open.
            db.l("DELETE FROM `channel_items`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction so the checkpoint sees the committed delete and the
            // write-ahead log is folded back into the main file.
            db.j0("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is only issued when the connection is
            // not in one.
            if (!db.r0()) {
                db.l("VACUUM");
            }
        }
    }

    @Override
    protected s_2 createInvalidationTracker() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // No views or shadow tables, so both maps are empty; `channel_items` is the only table
        // observers can watch.
        return new s_2(this, hashMap, hashMap2, "channel_items");
    }

    @Override
    protected h_2 createOpenHelper(i_2 config) {
        // Schema version 1; the two hashes after the delegate are the current and legacy identity
        // hashes checked against room_master_table.
        B_2 openHelper = new B_2(config, new B_2.b_2(1) {
            @Override
            public void createAllTables(g_2 db) {
                db.l("CREATE TABLE IF NOT EXISTS `channel_items` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `author` TEXT, `link` TEXT, `image` TEXT, `category` TEXT, `subcategories` TEXT, `pub_datetime` TEXT, PRIMARY KEY(`id`))");
                db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash; it must equal the first hash passed to the
                // helper or opening fails as a schema mismatch.
                db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '232625cd9bae27138e9ac983986d27cb')");
            }

            @Override
            public void dropAllTables(g_2 db) {
                db.l("DROP TABLE IF EXISTS `channel_items`");
                List list = RssDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((y_2.b_2) it.next()).b(db);
                    }
                }
            }

            @Override
            public void onCreate(g_2 db) {
                List list = RssDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((y_2.b_2) it.next()).a(db);
                    }
                }
            }

            @Override
            public void onOpen(g_2 db) {
                // The connection is stored before the invalidation tracker starts and before user
                // callbacks run, so both can already use it.
                RssDatabase_Impl.this.mDatabase = db;
                RssDatabase_Impl.this.internalInitInvalidationTracker(db);
                List list = RssDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((y_2.b_2) it.next()).c(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(g_2 db) {
            }

            @Override
            public void onPreMigrate(g_2 db) {
                // Runs before any migration step touches the schema.
                u2.b_2.b(db);
            }

            @Override
            public B_2.c_2 onValidateSchema(g_2 db) {
                HashMap hashMap = new HashMap(9);
                // The id column is the only non-null one and is primary key position 1; every
                // other column is nullable with no key position.
                hashMap.put("id", new u2.f_2.a_2("id", "INTEGER", true, 1, null, 1));
                hashMap.put("title", new u2.f_2.a_2("title", "TEXT", false, 0, null, 1));
                hashMap.put("description", new u2.f_2.a_2("description", "TEXT", false, 0, null, 1));
                hashMap.put("author", new u2.f_2.a_2("author", "TEXT", false, 0, null, 1));
                hashMap.put("link", new u2.f_2.a_2("link", "TEXT", false, 0, null, 1));
                hashMap.put("image", new u2.f_2.a_2("image", "TEXT", false, 0, null, 1));
                hashMap.put("category", new u2.f_2.a_2("category", "TEXT", false, 0, null, 1));
                hashMap.put("subcategories", new u2.f_2.a_2("subcategories", "TEXT", false, 0, null, 1));
                hashMap.put("pub_datetime", new u2.f_2.a_2("pub_datetime", "TEXT", false, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                u2.f_2 expected = new u2.f_2("channel_items", hashMap, hashSet, hashSet2);
                u2.f_2 existing = u2.f_2.a(db, "channel_items");
                // Any difference in column names, types, nullability or key order makes validation
                // fail with both descriptions in the message.
                if (expected.equals(existing)) {
                    return new B_2.c_2(true, null);
                }
                return new B_2.c_2(false, "channel_items(com.calnovo.multicontent.feed.data.entity.RssChannelItem).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }, "232625cd9bae27138e9ac983986d27cb", "ccd7d5fb2a1d3a283fca546e688ec1aa");
        // Name and callback come from the config; the factory in the config then builds the real
        // helper around this delegate.
        h_2.b_2 configuration = h_2.b_2.a(config.a).c(config.b).b(openHelper).a();
        return config.c.a(configuration);
    }

    @Override
    public List<t2.b_2> getAutoMigrations(Map<Class<? extends t2.a_2>, t2.a_2> map) {
        // No auto migrations exist for this schema version.
        return new ArrayList();
    }

    @Override
    public Set<Class<? extends t2.a_2>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(RssChannelItemDao.class, RssChannelItemDaoImpl.getConverterClasses());
        return hashMap;
    }
}
