/*
 * Implements the app's Room database over six tables: it creates, validates, drops and clears
 * them, and hands out one data-access object per table group. createOpenHelper wraps a delegate
 * that builds the version 8 schema on a fresh file. On every open, the delegate checks the live
 * tables against the expected column and index sets. onOpen stores the opened database and starts
 * the invalidation tracker before registered callbacks run, so those callbacks see a ready
 * database. Each DAO accessor builds its object once on first call and shares it afterwards.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.calnovo.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import category.CategoryDao;
import category.CategoryDao_Impl;

import com.calnovo.data.db.features.user.UserDao;
import com.calnovo.data.db.features.user.UserDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import device.storage.DeviceDao;
import device.storage.LanguageDao_Impl;
import library.issue.LibraryIssueRepository;
import library.issue.LibraryIssueDao_Impl;
import app.cydenex.db.CydenexDao;
import cydenex.CydenexDao_Impl;
import app.savedarticles.SavedArticleDao;
import app.savedarticles.SavedArticleDaoImpl;

/**
 * Each DAO field below starts null and is filled by its accessor, with this instance as the lock.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the accessor's unlocked null check sees an instance written under the lock by
     * another thread, not a partly published one.
     */
    private volatile DeviceDao languageDao;
    private volatile CategoryDao categoryDao;
    private volatile CydenexDao cydenexDao;
    private volatile UserDao userDao;
    private volatile LibraryIssueRepository libraryIssueDao;
    private volatile SavedArticleDao savedArticleDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no full-text shadow tables and no views.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // These six names must match the tables made in createAllTables, or writes to a missing
        // table would not notify observers.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "LanguageEntity", "CategoryEntity", "CydenexEntity", "UserEntity", "LibraryIssueEntity", "SavedArticleEntity");
    }

    @Override
    public void clearAllTables() {
        // Room's check throws when called on the main thread, because the deletes and VACUUM below
        // block on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All six deletes share one transaction, so a failure part way through rolls back and
            // leaves every table as it was. No foreign keys are declared, so the delete order does
            // not matter.
            super.beginTransaction();
            db.execSQL("DELETE FROM `LanguageEntity`");
            db.execSQL("DELETE FROM `CategoryEntity`");
            db.execSQL("DELETE FROM `CydenexEntity`");
            db.execSQL("DELETE FROM `UserEntity`");
            db.execSQL("DELETE FROM `LibraryIssueEntity`");
            db.execSQL("DELETE FROM `SavedArticleEntity`");
            super.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is always closed, and rolled back when
            // setTransactionSuccessful was not reached.
            super.endTransaction();
            // A full checkpoint moves the write-ahead log into the main file first, so VACUUM can
            // reclaim the freed pages. The returned cursor is closed at once because only the side
            // effect is needed.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. When the caller still holds an outer
            // transaction, compaction is skipped and the rows stay deleted.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked lazy creation: the fast path returns the cached DAO without locking.
     * Otherwise the lock on this is taken, the field is checked again so two racing threads build
     * only one LanguageDao_Impl, and the value is read inside the lock before it is returned.
     */
    @Override
    public DeviceDao languageDao() {
        DeviceDao languageDao;
        if (this.languageDao != null) {
            return this.languageDao;
        }
        synchronized (this) {
            if (this.languageDao == null) {
                this.languageDao = new LanguageDao_Impl(this);
            }
            languageDao = this.languageDao;
        }
        return languageDao;
    }

    @Override
    public CategoryDao categoryDao() {
        CategoryDao categoryDao;
        if (this.categoryDao != null) {
            return this.categoryDao;
        }
        synchronized (this) {
            if (this.categoryDao == null) {
                this.categoryDao = new CategoryDao_Impl(this);
            }
            categoryDao = this.categoryDao;
        }
        return categoryDao;
    }

    @Override
    public CydenexDao cydenexDao() {
        CydenexDao cydenexDao;
        if (this.cydenexDao != null) {
            return this.cydenexDao;
        }
        synchronized (this) {
            if (this.cydenexDao == null) {
                this.cydenexDao = new CydenexDao_Impl(this);
            }
            cydenexDao = this.cydenexDao;
        }
        return cydenexDao;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate declares schema version 8. Of the two hashes passed after it, the first is
        // written to room_master_table on creation; a stored hash that matches neither string
        // makes opening fail.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageEntity` (`code` TEXT NOT NULL, PRIMARY KEY(`code`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CydenexEntity` (`cydenexId` INTEGER NOT NULL, `projectId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `name` TEXT, `internalName` TEXT, `catalogId` INTEGER NOT NULL, `description` TEXT, `currencyCode` TEXT, `localeCode` TEXT, `languageCode` TEXT, PRIMARY KEY(`cydenexId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`id` INTEGER NOT NULL, `email` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `remoteIdentifier` TEXT, PRIMARY KEY(`id`))");
                // id is an autoincrementing key, so callers insert rows with id 0 to get a new
                // value. The last five columns carry defaults, so a row written without them gets
                // 0 or an empty string, and validation expects exactly these default texts.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LibraryIssueEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `issueId` INTEGER NOT NULL, `publicationId` INTEGER NOT NULL, `legacyIssueId` INTEGER NOT NULL, `entitlementId` INTEGER NOT NULL, `checkoutId` INTEGER NOT NULL, `publicationName` TEXT NOT NULL, `name` TEXT NOT NULL, `isAllow` INTEGER NOT NULL, `coverImage` TEXT, `coverDate` INTEGER, `addedAt` INTEGER, `publishDate` INTEGER, `isHasPdf` INTEGER NOT NULL, `isHasXml` INTEGER NOT NULL, `isAllowPdf` INTEGER NOT NULL, `isAllowXml` INTEGER NOT NULL, `isRightToLeft` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, `accessType` INTEGER NOT NULL, `status` INTEGER NOT NULL, `entitlementStatus` INTEGER NOT NULL, `isSynchronized` INTEGER NOT NULL, `pages` INTEGER NOT NULL DEFAULT 0, `contentRating` INTEGER NOT NULL DEFAULT 0, `language` TEXT NOT NULL DEFAULT '', `country` TEXT NOT NULL DEFAULT '', `categories` TEXT NOT NULL DEFAULT '')");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SavedArticleEntity` (`uuid` TEXT NOT NULL, `uniqueArticleId` TEXT NOT NULL, `articleId` INTEGER NOT NULL, `issueId` INTEGER NOT NULL, `issueName` TEXT NOT NULL, `publicationId` INTEGER NOT NULL, `publicationName` TEXT NOT NULL, `title` TEXT NOT NULL, `excerpt` TEXT NOT NULL, `section` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `readingTime` INTEGER NOT NULL, `aspectRatio` REAL NOT NULL, `thumbnailWidth` INTEGER NOT NULL, `thumbnailHeight` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
                // A unique index, so inserting a second saved article with an existing
                // uniqueArticleId violates the constraint even when its uuid differs.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SavedArticleEntity_uniqueArticleId` ON `SavedArticleEntity` (`uniqueArticleId`)");
                // Room's bookkeeping table holds a single row, id 42, with the schema hash. INSERT
                // OR REPLACE keeps it at one row when this runs again.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f228b267f87d6d13dd841f9bf4c5fc44')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `LanguageEntity`");
                db.execSQL("DROP TABLE IF EXISTS `CategoryEntity`");
                db.execSQL("DROP TABLE IF EXISTS `CydenexEntity`");
                db.execSQL("DROP TABLE IF EXISTS `UserEntity`");
                db.execSQL("DROP TABLE IF EXISTS `LibraryIssueEntity`");
                db.execSQL("DROP TABLE IF EXISTS `SavedArticleEntity`");
                // Callbacks are told about the data loss after the drops. When mCallbacks is null,
                // none are called.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < AppDatabase_Impl.this.mCallbacks.size(); i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < AppDatabase_Impl.this.mCallbacks.size(); i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase must be set before the tracker is initialized and callbacks run,
                // because both act on this database.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < AppDatabase_Impl.this.mCallbacks.size(); i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes the triggers Room uses to sync full-text tables, so that migration SQL
                // does not fire them. This schema declares none, so it normally finds nothing.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Left empty: nothing has to be rebuilt after migrations here.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(1);
                // Column arguments are name, SQL type, NOT NULL flag, primary-key position (1 for
                // the first key column, 0 when not a key), default value text, and a marker that
                // the column comes from the entity definition.
                hashMap.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                TableInfo expectedLanguage = new TableInfo("LanguageEntity", hashMap, hashSet, hashSet2);
                TableInfo foundLanguage = TableInfo.read(db, "LanguageEntity");
                if (!expectedLanguage.equals(foundLanguage)) {
                    // The failure text holds the expected and found table descriptions, which Room
                    // includes in the error it throws on open.
                    return new RoomOpenHelper.ValidationResult(false, "LanguageEntity(com.calnovo.data.db.features.language.LanguageEntity).\n Expected:\n" + expectedLanguage + "\n Found:\n" + foundLanguage);
                }
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(3);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap2.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet3 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet4 = new HashSet<>(0);
                TableInfo expectedCategory = new TableInfo("CategoryEntity", hashMap2, hashSet3, hashSet4);
                TableInfo foundCategory = TableInfo.read(db, "CategoryEntity");
                if (!expectedCategory.equals(foundCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "CategoryEntity(com.calnovo.data.db.features.category.CategoryEntity).\n Expected:\n" + expectedCategory + "\n Found:\n" + foundCategory);
                }
                HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(10);
                hashMap3.put("cydenexId", new TableInfo.Column("cydenexId", "INTEGER", true, 1, null, 1));
                hashMap3.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 0, null, 1));
                hashMap3.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                // A false NOT NULL flag matches the TEXT columns declared without NOT NULL, so
                // these may hold nulls.
                hashMap3.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap3.put("internalName", new TableInfo.Column("internalName", "TEXT", false, 0, null, 1));
                hashMap3.put("catalogId", new TableInfo.Column("catalogId", "INTEGER", true, 0, null, 1));
                hashMap3.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap3.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, 1));
                hashMap3.put("localeCode", new TableInfo.Column("localeCode", "TEXT", false, 0, null, 1));
                hashMap3.put("languageCode", new TableInfo.Column("languageCode", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet5 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet6 = new HashSet<>(0);
                TableInfo expectedCydenex = new TableInfo("CydenexEntity", hashMap3, hashSet5, hashSet6);
                TableInfo foundCydenex = TableInfo.read(db, "CydenexEntity");
                if (!expectedCydenex.equals(foundCydenex)) {
                    return new RoomOpenHelper.ValidationResult(false, "CydenexEntity(com.calnovo.data.db.features.cydenex.CydenexEntity).\n Expected:\n" + expectedCydenex + "\n Found:\n" + foundCydenex);
                }
                HashMap<String, TableInfo.Column> hashMap4 = new HashMap<>(5);
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                hashMap4.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
                hashMap4.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
                hashMap4.put("remoteIdentifier", new TableInfo.Column("remoteIdentifier", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet7 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet8 = new HashSet<>(0);
                TableInfo expectedUser = new TableInfo("UserEntity", hashMap4, hashSet7, hashSet8);
                TableInfo foundUser = TableInfo.read(db, "UserEntity");
                if (!expectedUser.equals(foundUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserEntity(com.calnovo.data.db.features.user.UserEntity).\n Expected:\n" + expectedUser + "\n Found:\n" + foundUser);
                }
                HashMap<String, TableInfo.Column> hashMap5 = new HashMap<>(28);
                // AUTOINCREMENT does not change the expected column shape: id is still INTEGER,
                // NOT NULL and at key position 1.
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap5.put("issueId", new TableInfo.Column("issueId", "INTEGER", true, 0, null, 1));
                hashMap5.put("publicationId", new TableInfo.Column("publicationId", "INTEGER", true, 0, null, 1));
                hashMap5.put("legacyIssueId", new TableInfo.Column("legacyIssueId", "INTEGER", true, 0, null, 1));
                hashMap5.put("entitlementId", new TableInfo.Column("entitlementId", "INTEGER", true, 0, null, 1));
                hashMap5.put("checkoutId", new TableInfo.Column("checkoutId", "INTEGER", true, 0, null, 1));
                hashMap5.put("publicationName", new TableInfo.Column("publicationName", "TEXT", true, 0, null, 1));
                hashMap5.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap5.put("isAllow", new TableInfo.Column("isAllow", "INTEGER", true, 0, null, 1));
                hashMap5.put("coverImage", new TableInfo.Column("coverImage", "TEXT", false, 0, null, 1));
                hashMap5.put("coverDate", new TableInfo.Column("coverDate", "INTEGER", false, 0, null, 1));
                hashMap5.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", false, 0, null, 1));
                hashMap5.put("publishDate", new TableInfo.Column("publishDate", "INTEGER", false, 0, null, 1));
                hashMap5.put("isHasPdf", new TableInfo.Column("isHasPdf", "INTEGER", true, 0, null, 1));
                hashMap5.put("isHasXml", new TableInfo.Column("isHasXml", "INTEGER", true, 0, null, 1));
                hashMap5.put("isAllowPdf", new TableInfo.Column("isAllowPdf", "INTEGER", true, 0, null, 1));
                hashMap5.put("isAllowXml", new TableInfo.Column("isAllowXml", "INTEGER", true, 0, null, 1));
                hashMap5.put("isRightToLeft", new TableInfo.Column("isRightToLeft", "INTEGER", true, 0, null, 1));
                hashMap5.put("isArchived", new TableInfo.Column("isArchived", "INTEGER", true, 0, null, 1));
                hashMap5.put("accessType", new TableInfo.Column("accessType", "INTEGER", true, 0, null, 1));
                hashMap5.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                hashMap5.put("entitlementStatus", new TableInfo.Column("entitlementStatus", "INTEGER", true, 0, null, 1));
                hashMap5.put("isSynchronized", new TableInfo.Column("isSynchronized", "INTEGER", true, 0, null, 1));
                // Defaults are compared as SQL text, so "0" and "''" must match the DEFAULT
                // clauses in createAllTables and in any migration that adds these columns.
                hashMap5.put("pages", new TableInfo.Column("pages", "INTEGER", true, 0, "0", 1));
                hashMap5.put("contentRating", new TableInfo.Column("contentRating", "INTEGER", true, 0, "0", 1));
                hashMap5.put("language", new TableInfo.Column("language", "TEXT", true, 0, "''", 1));
                hashMap5.put("country", new TableInfo.Column("country", "TEXT", true, 0, "''", 1));
                hashMap5.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, "''", 1));
                HashSet<TableInfo.ForeignKey> hashSet9 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet10 = new HashSet<>(0);
                TableInfo expectedLibraryIssue = new TableInfo("LibraryIssueEntity", hashMap5, hashSet9, hashSet10);
                TableInfo foundLibraryIssue = TableInfo.read(db, "LibraryIssueEntity");
                if (!expectedLibraryIssue.equals(foundLibraryIssue)) {
                    return new RoomOpenHelper.ValidationResult(false, "LibraryIssueEntity(com.calnovo.data.db.features.issue.LibraryIssueEntity).\n Expected:\n" + expectedLibraryIssue + "\n Found:\n" + foundLibraryIssue);
                }
                HashMap<String, TableInfo.Column> hashMap6 = new HashMap<>(16);
                hashMap6.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                hashMap6.put("uniqueArticleId", new TableInfo.Column("uniqueArticleId", "TEXT", true, 0, null, 1));
                hashMap6.put("articleId", new TableInfo.Column("articleId", "INTEGER", true, 0, null, 1));
                hashMap6.put("issueId", new TableInfo.Column("issueId", "INTEGER", true, 0, null, 1));
                hashMap6.put("issueName", new TableInfo.Column("issueName", "TEXT", true, 0, null, 1));
                hashMap6.put("publicationId", new TableInfo.Column("publicationId", "INTEGER", true, 0, null, 1));
                hashMap6.put("publicationName", new TableInfo.Column("publicationName", "TEXT", true, 0, null, 1));
                hashMap6.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap6.put("excerpt", new TableInfo.Column("excerpt", "TEXT", true, 0, null, 1));
                hashMap6.put("section", new TableInfo.Column("section", "TEXT", true, 0, null, 1));
                hashMap6.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1));
                hashMap6.put("readingTime", new TableInfo.Column("readingTime", "INTEGER", true, 0, null, 1));
                hashMap6.put("aspectRatio", new TableInfo.Column("aspectRatio", "REAL", true, 0, null, 1));
                hashMap6.put("thumbnailWidth", new TableInfo.Column("thumbnailWidth", "INTEGER", true, 0, null, 1));
                hashMap6.put("thumbnailHeight", new TableInfo.Column("thumbnailHeight", "INTEGER", true, 0, null, 1));
                hashMap6.put("addedAt", new TableInfo.Column("addedAt", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet11 = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet12 = new HashSet<>(1);
                // The expected index is unique on uniqueArticleId in ascending order, matching the
                // CREATE UNIQUE INDEX in createAllTables.
                hashSet12.add(new TableInfo.Index("index_SavedArticleEntity_uniqueArticleId", true, Arrays.asList("uniqueArticleId"), Arrays.asList("ASC")));
                TableInfo expectedSavedArticle = new TableInfo("SavedArticleEntity", hashMap6, hashSet11, hashSet12);
                TableInfo foundSavedArticle = TableInfo.read(db, "SavedArticleEntity");
                if (!expectedSavedArticle.equals(foundSavedArticle)) {
                    return new RoomOpenHelper.ValidationResult(false, "SavedArticleEntity(com.calnovo.data.db.features.savedarticle.SavedArticleEntity).\n Expected:\n" + expectedSavedArticle + "\n Found:\n" + foundSavedArticle);
                }
                // Reached only when all six tables match, letting the open proceed.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f228b267f87d6d13dd841f9bf4c5fc44", "30e03a09c3268140f91a271c0b943ac1");
        // Combines the context and file name from the Room configuration with the callback above;
        // the configured factory then builds the actual SQLite helper.
        SupportSQLiteOpenHelper.Configuration openHelperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(openHelperConfig);
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        List<Migration> arrayList = new ArrayList<>();
        arrayList.add(new Migration1To2());
        arrayList.add(new CydenexTableMigration());
        arrayList.add(new UserTableMigration());
        arrayList.add(new LibraryIssueTableMigration4To5());
        arrayList.add(new SavedArticleTableMigration5To6());
        arrayList.add(new SavedArticleUniqueIndexMigration6To7());
        arrayList.add(new LibraryIssueColumnsMigration7To8());
        return arrayList;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        typeConvertersMap.put(DeviceDao.class, LanguageDao_Impl.getRequiredConverters());
        typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
        typeConvertersMap.put(CydenexDao.class, CydenexDao_Impl.getRequiredConverters());
        typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
        typeConvertersMap.put(LibraryIssueRepository.class, LibraryIssueDao_Impl.getRequiredConverters());
        typeConvertersMap.put(SavedArticleDao.class, SavedArticleDaoImpl.getRequiredConverters());
        return typeConvertersMap;
    }

    @Override
    public UserDao userDao() {
        UserDao userDao;
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new UserDaoImpl(this);
            }
            userDao = this.userDao;
        }
        return userDao;
    }

    @Override
    public LibraryIssueRepository libraryIssueDao() {
        LibraryIssueRepository libraryIssueDao;
        if (this.libraryIssueDao != null) {
            return this.libraryIssueDao;
        }
        synchronized (this) {
            if (this.libraryIssueDao == null) {
                this.libraryIssueDao = new LibraryIssueDao_Impl(this);
            }
            libraryIssueDao = this.libraryIssueDao;
        }
        return libraryIssueDao;
    }

    @Override
    public SavedArticleDao savedArticleDao() {
        SavedArticleDao savedArticleDao;
        if (this.savedArticleDao != null) {
            return this.savedArticleDao;
        }
        synchronized (this) {
            if (this.savedArticleDao == null) {
                this.savedArticleDao = new SavedArticleDaoImpl(this);
            }
            savedArticleDao = this.savedArticleDao;
        }
        return savedArticleDao;
    }
}
