/*
 * Implements the SDK's Room database over twelve SQLite tables: publications, their issues, pages
 * and stories, the images, search text, PDF links and ads that hang off each story, story and PDF
 * bookmarks, and download metadata and priorities. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops, opens and validates this schema at version 1. The same twelve
 * table names appear in dropAllTables, in createInvalidationTracker for change observation, and in
 * clearAllTables, which empties them in one transaction. Each DAO getter builds its implementation
 * on first use and then hands back the same instance for the life of this database object, using a
 * volatile field and a lock on this.
 */
package com.calnovo.sdk.base.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.calnovo.sdk.base.data.db.features.ads.AdDao;
import com.calnovo.sdk.base.data.db.features.ads.AdDao_Impl;
import com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfDao;
import com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfDao_Impl;
import com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryDao;
import com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryDao_Impl;
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataDao;
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataDao_Impl;
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityDao;
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityDao_Impl;
import com.calnovo.sdk.base.data.db.features.issue.IssueDao;
import com.calnovo.sdk.base.data.db.features.issue.IssueDao_Impl;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageDao;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageDao_Impl;
import com.calnovo.sdk.base.data.db.features.publication.PublicationDao;
import com.calnovo.sdk.base.data.db.features.publication.PublicationDao_Impl;
import com.calnovo.sdk.base.data.db.features.story.StoryDao;
import com.calnovo.sdk.base.data.db.features.story.StoryDao_Impl;
import com.calnovo.sdk.base.data.db.features.storyimage.StoryImageDao;
import com.calnovo.sdk.base.data.db.features.storyimage.StoryImageDao_Impl;
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfDao;
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfDao_Impl;
import com.calnovo.sdk.base.data.db.features.storysearchcontent.StorySearchContentDao;
import com.calnovo.sdk.base.data.db.features.storysearchcontent.StorySearchContentDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Concrete SdkDatabase supplying the Room hooks (open helper, invalidation tracker, table
 * clearing, converter and auto-migration lookups) and one lazily created DAO per entity group,
 * each DAO built with this database as its only constructor argument.
 */
public final class SdkDatabase_Impl extends SdkDatabase {
  /**
   * Null until getPublicationDao first runs. It is volatile so a DAO assigned inside the
   * synchronized block is visible to other threads that take the unsynchronized fast path and find
   * the field non-null.
   */
  private volatile PublicationDao _publicationDao;

  /**
   * Filled once by getIssueDao under the same volatile, lock-on-this pattern as the publication
   * DAO field.
   */
  private volatile IssueDao _issueDao;

  /**
   * Lazily set by getPdfPageDao; it stays null until then.
   */
  private volatile PdfPageDao _pdfPageDao;

  /**
   * Lazily set by getStoryDao; once non-null it is never replaced.
   */
  private volatile StoryDao _storyDao;

  /**
   * Lazily set by getStoryImageDao with the same check-lock-check sequence.
   */
  private volatile StoryImageDao _storyImageDao;

  /**
   * Lazily set by getStorySearchContentDao.
   */
  private volatile StorySearchContentDao _storySearchContentDao;

  /**
   * Lazily set by getStoryPdfDao.
   */
  private volatile StoryPdfDao _storyPdfDao;

  /**
   * Lazily set by getAdDao.
   */
  private volatile AdDao _adDao;

  /**
   * Lazily set by getBookmarkStoryDao.
   */
  private volatile BookmarkStoryDao _bookmarkStoryDao;

  /**
   * Lazily set by getBookmarkPdfDao.
   */
  private volatile BookmarkPdfDao _bookmarkPdfDao;

  /**
   * Lazily set by getDownloadMetadataDao.
   */
  private volatile DownloadMetadataDao _downloadMetadataDao;

  /**
   * Lazily set by getDownloadPriorityDao.
   */
  private volatile DownloadPriorityDao _downloadPriorityDao;

  /**
   * Builds the SupportSQLiteOpenHelper for this database by wrapping the schema delegate in a
   * RoomOpenHelper, so create, open, upgrade and validation events from SQLite reach the delegate
   * methods below.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. After the delegate come two hash strings: the first
    // is the identity hash that createAllTables also stores in room_master_table, and
    // RoomOpenHelper compares the stored value with these when an existing file is opened.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs on a database with no tables yet. Each statement uses IF NOT EXISTS, so an existing
      // table with that name is left as it is rather than raising an error, and parent tables are
      // created before the tables whose foreign keys point at them.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Root of the cascade tree: issues, download_metadata and download_priority all reference
        // publicationId here, and each of those foreign keys deletes child rows when the
        // publication row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `publication` (`publicationId` INTEGER NOT NULL, `name` TEXT NOT NULL, `allowXml` INTEGER NOT NULL, `allowPdf` INTEGER NOT NULL, PRIMARY KEY(`publicationId`))");
        // Each issue belongs to one publication through publicationId with ON DELETE CASCADE.
        // Worked case: deleting publication 5 removes its issues, which in turn removes their
        // pages and stories, which removes the stories' images, search content, PDF links and ads,
        // plus download rows for that publication or its issues; bookmark rows are untouched
        // because they carry no foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `issues` (`issueId` INTEGER NOT NULL, `issueLegacyId` INTEGER NOT NULL, `publicationId` INTEGER NOT NULL, `name` TEXT NOT NULL, `coverImage` TEXT NOT NULL, `hasPdf` INTEGER NOT NULL, `hasXml` INTEGER NOT NULL, `allowPdf` INTEGER NOT NULL, `allowXml` INTEGER NOT NULL, `issueDir` TEXT NOT NULL, `rightToLeft` INTEGER NOT NULL, `publishDate` INTEGER NOT NULL, `ownerId` INTEGER NOT NULL, `ownerAuthType` INTEGER NOT NULL, `downloadStatus` INTEGER NOT NULL, `lastReadPosition` INTEGER, `lastReaderMode` INTEGER, `lastOpenedDate` INTEGER NOT NULL, PRIMARY KEY(`issueId`), FOREIGN KEY(`publicationId`) REFERENCES `publication`(`publicationId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index on the issues foreign key column, letting both lookups by publication
        // and the cascade from publication find child rows without scanning the table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_issues_publicationId` ON `issues` (`publicationId`)");
        // Pages get an AUTOINCREMENT id and belong to one issue. The column named index is quoted
        // with backticks because INDEX is an SQL keyword and would not parse bare.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `issueId` INTEGER NOT NULL, `index` INTEGER NOT NULL, `folioNumber` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, FOREIGN KEY(`issueId`) REFERENCES `issues`(`issueId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Supports the issues-to-pages cascade and per-issue page queries.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_pages_issueId` ON `pages` (`issueId`)");
        // Stories use a composite primary key (issueId, storyId), so the same storyId may appear
        // under different issues, and every story-level child table must reference both columns
        // together. No separate index is created on issueId here; the primary key begins with
        // issueId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`issueId` INTEGER NOT NULL, `storyId` INTEGER NOT NULL, `index` INTEGER NOT NULL, `title` TEXT NOT NULL, `intro` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `pageRange` TEXT NOT NULL, `sectionName` TEXT NOT NULL, PRIMARY KEY(`issueId`, `storyId`), FOREIGN KEY(`issueId`) REFERENCES `issues`(`issueId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Each image row points at one story through the pair (issueId, storyId); deleting that
        // story, or any issue above it, deletes the image rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `story_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `issueId` INTEGER NOT NULL, `storyId` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, FOREIGN KEY(`issueId`, `storyId`) REFERENCES `stories`(`issueId`, `storyId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index matching the composite foreign key, used by the cascade from stories.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_story_image_issueId_storyId` ON `story_image` (`issueId`, `storyId`)");
        // Second index on storyId alone, so queries filtering only on storyId can use an index
        // even though the foreign key pair starts with issueId.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_story_image_storyId` ON `story_image` (`storyId`)");
        // Holds a title and content text per story for search, keyed by its own AUTOINCREMENT id
        // and tied to one story by the composite foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `story_search_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `issueId` INTEGER NOT NULL, `storyId` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, FOREIGN KEY(`issueId`, `storyId`) REFERENCES `stories`(`issueId`, `storyId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the composite key used by story-scoped lookups and the cascade.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_story_search_content_issueId_storyId` ON `story_search_content` (`issueId`, `storyId`)");
        // Links a story to a pageId. pageId has no foreign key, so SQLite does not check it
        // against pages and deleting a page does not touch these rows; only deleting the owning
        // story or issue does.
        db.execSQL("CREATE TABLE IF NOT EXISTS `story_pdf` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `issueId` INTEGER NOT NULL, `storyId` INTEGER NOT NULL, `pageId` INTEGER NOT NULL, FOREIGN KEY(`issueId`, `storyId`) REFERENCES `stories`(`issueId`, `storyId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index for the composite foreign key of story_pdf.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_story_pdf_issueId_storyId` ON `story_pdf` (`issueId`, `storyId`)");
        // Ads hang off a story. landscapeFile and portraitFile are the only nullable columns in
        // this table, while url and folio must always be present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `issueId` INTEGER NOT NULL, `storyId` INTEGER NOT NULL, `adId` INTEGER NOT NULL, `idx` INTEGER NOT NULL, `landscapeFile` TEXT, `portraitFile` TEXT, `url` TEXT NOT NULL, `folio` TEXT NOT NULL, FOREIGN KEY(`issueId`, `storyId`) REFERENCES `stories`(`issueId`, `storyId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index supporting cascade deletes and queries of ads by story.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ads_issueId_storyId` ON `ads` (`issueId`, `storyId`)");
        // Story bookmarks copy display fields such as titles, names and cover rather than joining
        // to other tables, and have no foreign keys, so they outlive the publication, issue and
        // story they describe.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_story` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `publicationId` INTEGER NOT NULL, `issueId` INTEGER NOT NULL, `storyId` INTEGER NOT NULL, `fingerprint` TEXT NOT NULL, `storyTitle` TEXT NOT NULL, `storyThumbnail` TEXT NOT NULL, `publicationName` TEXT NOT NULL, `issueName` TEXT NOT NULL, `issueCover` TEXT NOT NULL, `publishDate` INTEGER NOT NULL, `ownerId` INTEGER NOT NULL, `ownerAuthType` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isSynchronized` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `modifiedAt` INTEGER NOT NULL)");
        // PDF bookmarks follow the same free-standing layout as story bookmarks, with pdfIndex,
        // pdfThumbnail and folioNumber in place of the story fields.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_pdf` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `publicationId` INTEGER NOT NULL, `issueId` INTEGER NOT NULL, `pdfIndex` INTEGER NOT NULL, `fingerprint` TEXT NOT NULL, `publicationName` TEXT NOT NULL, `issueName` TEXT NOT NULL, `issueCover` TEXT NOT NULL, `pdfThumbnail` TEXT NOT NULL, `folioNumber` TEXT NOT NULL, `publishDate` INTEGER NOT NULL, `ownerId` INTEGER NOT NULL, `ownerAuthType` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isSynchronized` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `modifiedAt` INTEGER NOT NULL)");
        // Download rows reference both publication and issues with ON DELETE CASCADE, so removing
        // either parent clears them. storyId and adId are nullable and carry no foreign key, so a
        // row may name neither, either or both.
        db.execSQL("CREATE TABLE IF NOT EXISTS `download_metadata` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `publicationId` INTEGER NOT NULL, `issueId` INTEGER NOT NULL, `url` TEXT NOT NULL, `path` TEXT NOT NULL, `storyId` INTEGER, `adId` INTEGER, `completed` INTEGER NOT NULL, `pageNumber` INTEGER NOT NULL, `type` INTEGER NOT NULL, FOREIGN KEY(`publicationId`) REFERENCES `publication`(`publicationId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`issueId`) REFERENCES `issues`(`issueId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Composite index matching lookups by publication and issue together, and usable for the
        // publication cascade since publicationId leads.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_download_metadata_publicationId_issueId` ON `download_metadata` (`publicationId`, `issueId`)");
        // Separate issueId index, needed because the composite index above cannot serve a filter
        // on issueId alone; the issues cascade uses it.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_download_metadata_issueId` ON `download_metadata` (`issueId`)");
        // One priority value per (publicationId, issueId) pair enforced by the primary key. Only
        // publicationId has a foreign key: deleting a publication drops its rows, but deleting
        // just an issue leaves its priority row in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `download_priority` (`publicationId` INTEGER NOT NULL, `issueId` INTEGER NOT NULL, `priority` INTEGER NOT NULL, PRIMARY KEY(`publicationId`, `issueId`), FOREIGN KEY(`publicationId`) REFERENCES `publication`(`publicationId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Bookkeeping table RoomOpenHelper reads on later opens to compare the stored identity
        // hash with the one passed to its constructor.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE against a fixed id keeps a single row, so rerunning this statement
        // overwrites the hash instead of adding a second row. The string must stay equal to the
        // identity hash passed to RoomOpenHelper or a later open reports a mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '63b16cc1b71f2d255789d8a772f087c8')");
      }

      // Drops all twelve entity tables, losing their data, then tells each registered callback
      // through onDestructiveMigration, in list order, that this happened.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `publication`");
        db.execSQL("DROP TABLE IF EXISTS `issues`");
        db.execSQL("DROP TABLE IF EXISTS `pages`");
        db.execSQL("DROP TABLE IF EXISTS `stories`");
        db.execSQL("DROP TABLE IF EXISTS `story_image`");
        db.execSQL("DROP TABLE IF EXISTS `story_search_content`");
        db.execSQL("DROP TABLE IF EXISTS `story_pdf`");
        db.execSQL("DROP TABLE IF EXISTS `ads`");
        db.execSQL("DROP TABLE IF EXISTS `bookmark_story`");
        db.execSQL("DROP TABLE IF EXISTS `bookmark_pdf`");
        db.execSQL("DROP TABLE IF EXISTS `download_metadata`");
        db.execSQL("DROP TABLE IF EXISTS `download_priority`");
        // mCallbacks can be null when no callbacks were registered, so every loop over it is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Creation of the tables has already been handled by createAllTables; this only forwards the
      // event to each registered callback in order.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Prepares every newly opened connection before any registered callback sees it.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stored first so the base class and the callbacks that follow can reach the open
        // connection.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker, before callbacks run any queries.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before migration steps run, removes any FTS sync triggers via DBUtil so schema changes do
      // not collide with them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Rebuilds the expected shape of each table from the entity definitions and compares it with
      // what TableInfo.read finds in the file. Checks run table by table in a fixed order and
      // return at the first mismatch, so later tables go unchecked; the failure message names the
      // table, its entity class, and the expected and found descriptions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, not-null flag, primary key position (0 when the
        // column is not part of the key, 1 and up for its place in the key), default value and
        // origin.
        final HashMap<String, TableInfo.Column> _columnsPublication = new HashMap<String, TableInfo.Column>(4);
        _columnsPublication.put("publicationId", new TableInfo.Column("publicationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublication.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublication.put("allowXml", new TableInfo.Column("allowXml", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublication.put("allowPdf", new TableInfo.Column("allowPdf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty foreign key set and index set mean the file's publication table must have none
        // of either for the comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPublication = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPublication = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPublication = new TableInfo("publication", _columnsPublication, _foreignKeysPublication, _indicesPublication);
        final TableInfo _existingPublication = TableInfo.read(db, "publication");
        // Any difference found by TableInfo.equals fails validation here and stops the remaining
        // checks.
        if (!_infoPublication.equals(_existingPublication)) {
          return new RoomOpenHelper.ValidationResult(false, "publication(com.calnovo.sdk.base.data.db.features.publication.PublicationEntity).\n"
                  + " Expected:\n" + _infoPublication + "\n"
                  + " Found:\n" + _existingPublication);
        }
        // Eighteen columns, matching the issues CREATE statement; lastReadPosition and
        // lastReaderMode are the only two declared nullable.
        final HashMap<String, TableInfo.Column> _columnsIssues = new HashMap<String, TableInfo.Column>(18);
        _columnsIssues.put("issueId", new TableInfo.Column("issueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssues.put("issueLegacyId", new TableInfo.Column("issueLegacyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssues.put("publicationId", new TableInfo.Column("publicationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssues.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssues.put("coverImage", new TableInfo.Column("coverImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssues.put("hasPdf", new TableInfo.Column("hasPdf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssues.put("hasXml", new TableInfo.Column("hasXml", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssues.put("allowPdf", new TableInfo.Column("allowPdf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssues.put("allowXml", new TableInfo.Column("allowXml", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssues.put("issueDir", new TableInfo.Column("issueDir", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssues.put("rightToLeft", new TableInfo.Column("rightToLeft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssues.put("publishDate", new TableInfo.Column("publishDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssues.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssues.put("ownerAuthType", new TableInfo.Column("ownerAuthType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssues.put("downloadStatus", new TableInfo.Column("downloadStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssues.put("lastReadPosition", new TableInfo.Column("lastReadPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssues.put("lastReaderMode", new TableInfo.Column("lastReaderMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIssues.put("lastOpenedDate", new TableInfo.Column("lastOpenedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIssues = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns, so this mirrors the CASCADE and NO ACTION clauses in the
        // CREATE statement.
        _foreignKeysIssues.add(new TableInfo.ForeignKey("publication", "CASCADE", "NO ACTION", Arrays.asList("publicationId"), Arrays.asList("publicationId")));
        final HashSet<TableInfo.Index> _indicesIssues = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and sort orders; the name must match the
        // one used in the CREATE INDEX statement.
        _indicesIssues.add(new TableInfo.Index("index_issues_publicationId", false, Arrays.asList("publicationId"), Arrays.asList("ASC")));
        final TableInfo _infoIssues = new TableInfo("issues", _columnsIssues, _foreignKeysIssues, _indicesIssues);
        final TableInfo _existingIssues = TableInfo.read(db, "issues");
        if (!_infoIssues.equals(_existingIssues)) {
          return new RoomOpenHelper.ValidationResult(false, "issues(com.calnovo.sdk.base.data.db.features.issue.IssueEntity).\n"
                  + " Expected:\n" + _infoIssues + "\n"
                  + " Found:\n" + _existingIssues);
        }
        // Pages expect id as the sole key column at position 1 and the same cascade to issues as
        // the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPages = new HashMap<String, TableInfo.Column>(5);
        _columnsPages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPages.put("issueId", new TableInfo.Column("issueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPages.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPages.put("folioNumber", new TableInfo.Column("folioNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPages.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPages = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPages.add(new TableInfo.ForeignKey("issues", "CASCADE", "NO ACTION", Arrays.asList("issueId"), Arrays.asList("issueId")));
        final HashSet<TableInfo.Index> _indicesPages = new HashSet<TableInfo.Index>(1);
        _indicesPages.add(new TableInfo.Index("index_pages_issueId", false, Arrays.asList("issueId"), Arrays.asList("ASC")));
        final TableInfo _infoPages = new TableInfo("pages", _columnsPages, _foreignKeysPages, _indicesPages);
        final TableInfo _existingPages = TableInfo.read(db, "pages");
        if (!_infoPages.equals(_existingPages)) {
          return new RoomOpenHelper.ValidationResult(false, "pages(com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageEntity).\n"
                  + " Expected:\n" + _infoPages + "\n"
                  + " Found:\n" + _existingPages);
        }
        // Composite key positions: issueId is 1 and storyId is 2. Swapping them would describe a
        // different key and fail against a file created by createAllTables.
        final HashMap<String, TableInfo.Column> _columnsStories = new HashMap<String, TableInfo.Column>(8);
        _columnsStories.put("issueId", new TableInfo.Column("issueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("storyId", new TableInfo.Column("storyId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("intro", new TableInfo.Column("intro", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("pageRange", new TableInfo.Column("pageRange", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("sectionName", new TableInfo.Column("sectionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStories = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysStories.add(new TableInfo.ForeignKey("issues", "CASCADE", "NO ACTION", Arrays.asList("issueId"), Arrays.asList("issueId")));
        // No index is expected on stories, matching the schema where lookups by issueId rely on
        // the primary key.
        final HashSet<TableInfo.Index> _indicesStories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStories = new TableInfo("stories", _columnsStories, _foreignKeysStories, _indicesStories);
        final TableInfo _existingStories = TableInfo.read(db, "stories");
        if (!_infoStories.equals(_existingStories)) {
          return new RoomOpenHelper.ValidationResult(false, "stories(com.calnovo.sdk.base.data.db.features.story.StoryEntity).\n"
                  + " Expected:\n" + _infoStories + "\n"
                  + " Found:\n" + _existingStories);
        }
        // Story image columns and both of its indices must match; a file missing the storyId-only
        // index fails this check.
        final HashMap<String, TableInfo.Column> _columnsStoryImage = new HashMap<String, TableInfo.Column>(4);
        _columnsStoryImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryImage.put("issueId", new TableInfo.Column("issueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryImage.put("storyId", new TableInfo.Column("storyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryImage.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryImage = new HashSet<TableInfo.ForeignKey>(1);
        // Local and referenced column lists run in the same order, pairing issueId with issueId
        // and storyId with storyId.
        _foreignKeysStoryImage.add(new TableInfo.ForeignKey("stories", "CASCADE", "NO ACTION", Arrays.asList("issueId", "storyId"), Arrays.asList("issueId", "storyId")));
        final HashSet<TableInfo.Index> _indicesStoryImage = new HashSet<TableInfo.Index>(2);
        _indicesStoryImage.add(new TableInfo.Index("index_story_image_issueId_storyId", false, Arrays.asList("issueId", "storyId"), Arrays.asList("ASC", "ASC")));
        _indicesStoryImage.add(new TableInfo.Index("index_story_image_storyId", false, Arrays.asList("storyId"), Arrays.asList("ASC")));
        final TableInfo _infoStoryImage = new TableInfo("story_image", _columnsStoryImage, _foreignKeysStoryImage, _indicesStoryImage);
        final TableInfo _existingStoryImage = TableInfo.read(db, "story_image");
        if (!_infoStoryImage.equals(_existingStoryImage)) {
          return new RoomOpenHelper.ValidationResult(false, "story_image(com.calnovo.sdk.base.data.db.features.storyimage.StoryImageEntity).\n"
                  + " Expected:\n" + _infoStoryImage + "\n"
                  + " Found:\n" + _existingStoryImage);
        }
        // Expected layout for story search content, including its composite foreign key to
        // stories.
        final HashMap<String, TableInfo.Column> _columnsStorySearchContent = new HashMap<String, TableInfo.Column>(5);
        _columnsStorySearchContent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorySearchContent.put("issueId", new TableInfo.Column("issueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorySearchContent.put("storyId", new TableInfo.Column("storyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorySearchContent.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorySearchContent.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStorySearchContent = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysStorySearchContent.add(new TableInfo.ForeignKey("stories", "CASCADE", "NO ACTION", Arrays.asList("issueId", "storyId"), Arrays.asList("issueId", "storyId")));
        final HashSet<TableInfo.Index> _indicesStorySearchContent = new HashSet<TableInfo.Index>(1);
        _indicesStorySearchContent.add(new TableInfo.Index("index_story_search_content_issueId_storyId", false, Arrays.asList("issueId", "storyId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoStorySearchContent = new TableInfo("story_search_content", _columnsStorySearchContent, _foreignKeysStorySearchContent, _indicesStorySearchContent);
        final TableInfo _existingStorySearchContent = TableInfo.read(db, "story_search_content");
        if (!_infoStorySearchContent.equals(_existingStorySearchContent)) {
          return new RoomOpenHelper.ValidationResult(false, "story_search_content(com.calnovo.sdk.base.data.db.features.storysearchcontent.StorySearchContentEntity).\n"
                  + " Expected:\n" + _infoStorySearchContent + "\n"
                  + " Found:\n" + _existingStorySearchContent);
        }
        // pageId is expected as a plain not-null integer with no foreign key, matching the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsStoryPdf = new HashMap<String, TableInfo.Column>(4);
        _columnsStoryPdf.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryPdf.put("issueId", new TableInfo.Column("issueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryPdf.put("storyId", new TableInfo.Column("storyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryPdf.put("pageId", new TableInfo.Column("pageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryPdf = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysStoryPdf.add(new TableInfo.ForeignKey("stories", "CASCADE", "NO ACTION", Arrays.asList("issueId", "storyId"), Arrays.asList("issueId", "storyId")));
        final HashSet<TableInfo.Index> _indicesStoryPdf = new HashSet<TableInfo.Index>(1);
        _indicesStoryPdf.add(new TableInfo.Index("index_story_pdf_issueId_storyId", false, Arrays.asList("issueId", "storyId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoStoryPdf = new TableInfo("story_pdf", _columnsStoryPdf, _foreignKeysStoryPdf, _indicesStoryPdf);
        final TableInfo _existingStoryPdf = TableInfo.read(db, "story_pdf");
        if (!_infoStoryPdf.equals(_existingStoryPdf)) {
          return new RoomOpenHelper.ValidationResult(false, "story_pdf(com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfEntity).\n"
                  + " Expected:\n" + _infoStoryPdf + "\n"
                  + " Found:\n" + _existingStoryPdf);
        }
        // Ads expect nine columns; landscapeFile and portraitFile are declared not-null false, so
        // a file with NOT NULL on either would fail.
        final HashMap<String, TableInfo.Column> _columnsAds = new HashMap<String, TableInfo.Column>(9);
        _columnsAds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("issueId", new TableInfo.Column("issueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("storyId", new TableInfo.Column("storyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("adId", new TableInfo.Column("adId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("idx", new TableInfo.Column("idx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("landscapeFile", new TableInfo.Column("landscapeFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("portraitFile", new TableInfo.Column("portraitFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAds.put("folio", new TableInfo.Column("folio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAds = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAds.add(new TableInfo.ForeignKey("stories", "CASCADE", "NO ACTION", Arrays.asList("issueId", "storyId"), Arrays.asList("issueId", "storyId")));
        final HashSet<TableInfo.Index> _indicesAds = new HashSet<TableInfo.Index>(1);
        _indicesAds.add(new TableInfo.Index("index_ads_issueId_storyId", false, Arrays.asList("issueId", "storyId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoAds = new TableInfo("ads", _columnsAds, _foreignKeysAds, _indicesAds);
        final TableInfo _existingAds = TableInfo.read(db, "ads");
        if (!_infoAds.equals(_existingAds)) {
          return new RoomOpenHelper.ValidationResult(false, "ads(com.calnovo.sdk.base.data.db.features.ads.AdEntity).\n"
                  + " Expected:\n" + _infoAds + "\n"
                  + " Found:\n" + _existingAds);
        }
        // Seventeen columns and no foreign keys or indices, mirroring the free-standing
        // bookmark_story table.
        final HashMap<String, TableInfo.Column> _columnsBookmarkStory = new HashMap<String, TableInfo.Column>(17);
        _columnsBookmarkStory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkStory.put("publicationId", new TableInfo.Column("publicationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkStory.put("issueId", new TableInfo.Column("issueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkStory.put("storyId", new TableInfo.Column("storyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkStory.put("fingerprint", new TableInfo.Column("fingerprint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkStory.put("storyTitle", new TableInfo.Column("storyTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkStory.put("storyThumbnail", new TableInfo.Column("storyThumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkStory.put("publicationName", new TableInfo.Column("publicationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkStory.put("issueName", new TableInfo.Column("issueName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkStory.put("issueCover", new TableInfo.Column("issueCover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkStory.put("publishDate", new TableInfo.Column("publishDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkStory.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkStory.put("ownerAuthType", new TableInfo.Column("ownerAuthType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkStory.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkStory.put("isSynchronized", new TableInfo.Column("isSynchronized", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkStory.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkStory.put("modifiedAt", new TableInfo.Column("modifiedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkStory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarkStory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarkStory = new TableInfo("bookmark_story", _columnsBookmarkStory, _foreignKeysBookmarkStory, _indicesBookmarkStory);
        final TableInfo _existingBookmarkStory = TableInfo.read(db, "bookmark_story");
        if (!_infoBookmarkStory.equals(_existingBookmarkStory)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmark_story(com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryEntity).\n"
                  + " Expected:\n" + _infoBookmarkStory + "\n"
                  + " Found:\n" + _existingBookmarkStory);
        }
        // Same shape of check as for story bookmarks, with the PDF-specific columns.
        final HashMap<String, TableInfo.Column> _columnsBookmarkPdf = new HashMap<String, TableInfo.Column>(17);
        _columnsBookmarkPdf.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkPdf.put("publicationId", new TableInfo.Column("publicationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkPdf.put("issueId", new TableInfo.Column("issueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkPdf.put("pdfIndex", new TableInfo.Column("pdfIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkPdf.put("fingerprint", new TableInfo.Column("fingerprint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkPdf.put("publicationName", new TableInfo.Column("publicationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkPdf.put("issueName", new TableInfo.Column("issueName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkPdf.put("issueCover", new TableInfo.Column("issueCover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkPdf.put("pdfThumbnail", new TableInfo.Column("pdfThumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkPdf.put("folioNumber", new TableInfo.Column("folioNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkPdf.put("publishDate", new TableInfo.Column("publishDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkPdf.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkPdf.put("ownerAuthType", new TableInfo.Column("ownerAuthType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkPdf.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkPdf.put("isSynchronized", new TableInfo.Column("isSynchronized", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkPdf.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkPdf.put("modifiedAt", new TableInfo.Column("modifiedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkPdf = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarkPdf = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarkPdf = new TableInfo("bookmark_pdf", _columnsBookmarkPdf, _foreignKeysBookmarkPdf, _indicesBookmarkPdf);
        final TableInfo _existingBookmarkPdf = TableInfo.read(db, "bookmark_pdf");
        if (!_infoBookmarkPdf.equals(_existingBookmarkPdf)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmark_pdf(com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfEntity).\n"
                  + " Expected:\n" + _infoBookmarkPdf + "\n"
                  + " Found:\n" + _existingBookmarkPdf);
        }
        // Two foreign keys and two indices are expected here, one of each for publication and
        // issues; storyId and adId must be nullable.
        final HashMap<String, TableInfo.Column> _columnsDownloadMetadata = new HashMap<String, TableInfo.Column>(10);
        _columnsDownloadMetadata.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadMetadata.put("publicationId", new TableInfo.Column("publicationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadMetadata.put("issueId", new TableInfo.Column("issueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadMetadata.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadMetadata.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadMetadata.put("storyId", new TableInfo.Column("storyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadMetadata.put("adId", new TableInfo.Column("adId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadMetadata.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadMetadata.put("pageNumber", new TableInfo.Column("pageNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadMetadata.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadMetadata = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysDownloadMetadata.add(new TableInfo.ForeignKey("publication", "CASCADE", "NO ACTION", Arrays.asList("publicationId"), Arrays.asList("publicationId")));
        _foreignKeysDownloadMetadata.add(new TableInfo.ForeignKey("issues", "CASCADE", "NO ACTION", Arrays.asList("issueId"), Arrays.asList("issueId")));
        final HashSet<TableInfo.Index> _indicesDownloadMetadata = new HashSet<TableInfo.Index>(2);
        _indicesDownloadMetadata.add(new TableInfo.Index("index_download_metadata_publicationId_issueId", false, Arrays.asList("publicationId", "issueId"), Arrays.asList("ASC", "ASC")));
        _indicesDownloadMetadata.add(new TableInfo.Index("index_download_metadata_issueId", false, Arrays.asList("issueId"), Arrays.asList("ASC")));
        final TableInfo _infoDownloadMetadata = new TableInfo("download_metadata", _columnsDownloadMetadata, _foreignKeysDownloadMetadata, _indicesDownloadMetadata);
        final TableInfo _existingDownloadMetadata = TableInfo.read(db, "download_metadata");
        if (!_infoDownloadMetadata.equals(_existingDownloadMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "download_metadata(com.calnovo.sdk.base.data.db.features.download.DownloadMetadataEntity).\n"
                  + " Expected:\n" + _infoDownloadMetadata + "\n"
                  + " Found:\n" + _existingDownloadMetadata);
        }
        // Composite key positions put publicationId first and issueId second, and the only foreign
        // key expected is to publication.
        final HashMap<String, TableInfo.Column> _columnsDownloadPriority = new HashMap<String, TableInfo.Column>(3);
        _columnsDownloadPriority.put("publicationId", new TableInfo.Column("publicationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadPriority.put("issueId", new TableInfo.Column("issueId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadPriority.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadPriority = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDownloadPriority.add(new TableInfo.ForeignKey("publication", "CASCADE", "NO ACTION", Arrays.asList("publicationId"), Arrays.asList("publicationId")));
        final HashSet<TableInfo.Index> _indicesDownloadPriority = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadPriority = new TableInfo("download_priority", _columnsDownloadPriority, _foreignKeysDownloadPriority, _indicesDownloadPriority);
        final TableInfo _existingDownloadPriority = TableInfo.read(db, "download_priority");
        if (!_infoDownloadPriority.equals(_existingDownloadPriority)) {
          return new RoomOpenHelper.ValidationResult(false, "download_priority(com.calnovo.sdk.base.data.db.features.download.DownloadPriorityEntity).\n"
                  + " Expected:\n" + _infoDownloadPriority + "\n"
                  + " Found:\n" + _existingDownloadPriority);
        }
        // Reached only when all twelve tables matched; the null message is returned with a true
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "63b16cc1b71f2d255789d8a772f087c8", "bda4c3ab3582b5eb706d79700200857a");
    // Builds the SQLite configuration from the Room configuration's context and name, with the
    // RoomOpenHelper as callback so its delegate receives the database lifecycle events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(openHelper)
        .build();
    // The factory from the configuration decides which SupportSQLiteOpenHelper implementation
    // wraps the file; the returned helper is what the base class opens.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Change tracking covers exactly the twelve entity tables, with no FTS shadow tables and no
   * views, so observers are notified only for writes to these names.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "publication","issues","pages","stories","story_image","story_search_content","story_pdf","ads","bookmark_story","bookmark_pdf","download_metadata","download_priority");
  }

  /**
   * Deletes every row from all twelve tables in one transaction, then checkpoints and compacts the
   * file. It refuses to run on the main thread via assertNotMainThread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Obtains the writable connection up front so the same handle serves the deletes, the
    // checkpoint and the VACUUM below.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Postpones foreign key checks until commit, so the delete order cannot trip a constraint in
      // the middle; with enforcement on, deleting publication first still cascades through its
      // children, and the later deletes clear what is left.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `publication`");
      _db.execSQL("DELETE FROM `issues`");
      _db.execSQL("DELETE FROM `pages`");
      _db.execSQL("DELETE FROM `stories`");
      _db.execSQL("DELETE FROM `story_image`");
      _db.execSQL("DELETE FROM `story_search_content`");
      _db.execSQL("DELETE FROM `story_pdf`");
      _db.execSQL("DELETE FROM `ads`");
      _db.execSQL("DELETE FROM `bookmark_story`");
      _db.execSQL("DELETE FROM `bookmark_pdf`");
      _db.execSQL("DELETE FROM `download_metadata`");
      _db.execSQL("DELETE FROM `download_priority`");
      // Only marked successful after all twelve deletes ran; if any throws, endTransaction in
      // finally rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the deletes committed. The full WAL checkpoint copies logged changes
      // into the main file; the returned cursor is only needed for its side effect and is closed
      // at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, which is why it follows endTransaction. It is only
      // issued when no outer transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing, one entry
   * per DAO for all twelve, so the base class can look up which converters each DAO depends on.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PublicationDao.class, PublicationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IssueDao.class, IssueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PdfPageDao.class, PdfPageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoryDao.class, StoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoryImageDao.class, StoryImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StorySearchContentDao.class, StorySearchContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoryPdfDao.class, StoryPdfDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdDao.class, AdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookmarkStoryDao.class, BookmarkStoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookmarkPdfDao.class, BookmarkPdfDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadMetadataDao.class, DownloadMetadataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadPriorityDao.class, DownloadPriorityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns a new empty set on every call: no auto-migration spec class is required for this
   * database.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No automatic migrations are supplied; the given spec map is ignored and a new empty list is
   * returned.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  /**
   * Fast path returns the cached DAO without locking. Otherwise it locks this, checks again so two
   * racing threads cannot each build one, creates the DAO at most once and returns it; every
   * caller gets the same instance.
   */
  @Override
  public PublicationDao getPublicationDao() {
    if (_publicationDao != null) {
      return _publicationDao;
    } else {
      synchronized(this) {
        if(_publicationDao == null) {
          _publicationDao = new PublicationDao_Impl(this);
        }
        return _publicationDao;
      }
    }
  }

  /**
   * Same double-checked creation as getPublicationDao, for the issues DAO.
   */
  @Override
  public IssueDao getIssueDao() {
    if (_issueDao != null) {
      return _issueDao;
    } else {
      synchronized(this) {
        if(_issueDao == null) {
          _issueDao = new IssueDao_Impl(this);
        }
        return _issueDao;
      }
    }
  }

  /**
   * Returns the single pages DAO, creating it under the lock on first use.
   */
  @Override
  public PdfPageDao getPdfPageDao() {
    if (_pdfPageDao != null) {
      return _pdfPageDao;
    } else {
      synchronized(this) {
        if(_pdfPageDao == null) {
          _pdfPageDao = new PdfPageDao_Impl(this);
        }
        return _pdfPageDao;
      }
    }
  }

  /**
   * Returns the single stories DAO; the second null check inside the lock covers a thread that
   * created it while this one waited.
   */
  @Override
  public StoryDao getStoryDao() {
    if (_storyDao != null) {
      return _storyDao;
    } else {
      synchronized(this) {
        if(_storyDao == null) {
          _storyDao = new StoryDao_Impl(this);
        }
        return _storyDao;
      }
    }
  }

  /**
   * Lazily builds and then reuses the story image DAO.
   */
  @Override
  public StoryImageDao getStoryImageDao() {
    if (_storyImageDao != null) {
      return _storyImageDao;
    } else {
      synchronized(this) {
        if(_storyImageDao == null) {
          _storyImageDao = new StoryImageDao_Impl(this);
        }
        return _storyImageDao;
      }
    }
  }

  /**
   * Lazily builds and then reuses the story search content DAO.
   */
  @Override
  public StorySearchContentDao getStorySearchContentDao() {
    if (_storySearchContentDao != null) {
      return _storySearchContentDao;
    } else {
      synchronized(this) {
        if(_storySearchContentDao == null) {
          _storySearchContentDao = new StorySearchContentDao_Impl(this);
        }
        return _storySearchContentDao;
      }
    }
  }

  /**
   * Lazily builds and then reuses the story PDF DAO.
   */
  @Override
  public StoryPdfDao getStoryPdfDao() {
    if (_storyPdfDao != null) {
      return _storyPdfDao;
    } else {
      synchronized(this) {
        if(_storyPdfDao == null) {
          _storyPdfDao = new StoryPdfDao_Impl(this);
        }
        return _storyPdfDao;
      }
    }
  }

  /**
   * Lazily builds and then reuses the ads DAO.
   */
  @Override
  public AdDao getAdDao() {
    if (_adDao != null) {
      return _adDao;
    } else {
      synchronized(this) {
        if(_adDao == null) {
          _adDao = new AdDao_Impl(this);
        }
        return _adDao;
      }
    }
  }

  /**
   * Lazily builds and then reuses the story bookmark DAO.
   */
  @Override
  public BookmarkStoryDao getBookmarkStoryDao() {
    if (_bookmarkStoryDao != null) {
      return _bookmarkStoryDao;
    } else {
      synchronized(this) {
        if(_bookmarkStoryDao == null) {
          _bookmarkStoryDao = new BookmarkStoryDao_Impl(this);
        }
        return _bookmarkStoryDao;
      }
    }
  }

  /**
   * Lazily builds and then reuses the PDF bookmark DAO.
   */
  @Override
  public BookmarkPdfDao getBookmarkPdfDao() {
    if (_bookmarkPdfDao != null) {
      return _bookmarkPdfDao;
    } else {
      synchronized(this) {
        if(_bookmarkPdfDao == null) {
          _bookmarkPdfDao = new BookmarkPdfDao_Impl(this);
        }
        return _bookmarkPdfDao;
      }
    }
  }

  /**
   * Lazily builds and then reuses the download metadata DAO.
   */
  @Override
  public DownloadMetadataDao getDownloadMetadataDao() {
    if (_downloadMetadataDao != null) {
      return _downloadMetadataDao;
    } else {
      synchronized(this) {
        if(_downloadMetadataDao == null) {
          _downloadMetadataDao = new DownloadMetadataDao_Impl(this);
        }
        return _downloadMetadataDao;
      }
    }
  }

  /**
   * Lazily builds and then reuses the download priority DAO, the last of the twelve getters
   * sharing the lock on this.
   */
  @Override
  public DownloadPriorityDao getDownloadPriorityDao() {
    if (_downloadPriorityDao != null) {
      return _downloadPriorityDao;
    } else {
      synchronized(this) {
        if(_downloadPriorityDao == null) {
          _downloadPriorityDao = new DownloadPriorityDao_Impl(this);
        }
        return _downloadPriorityDao;
      }
    }
  }
}
