/*
 * Implements SpotifyDatabase on Room: it creates, opens and checks the two podcast tables and
 * hands out one lazily built DAO. createOpenHelper wires a RoomOpenHelper delegate whose callbacks
 * create, drop, open and validate the schema at version 1. Both table names are registered with
 * the invalidation tracker, so observers of either table hear about writes. clearAllTables empties
 * both tables in one transaction, then checkpoints and compacts the file. The remaining overrides
 * report the DAO's type converters and an empty set of auto-migrations.
 */
package com.calnovo.multicontent.podcast.data.source.local.room.spotify.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.calnovo.multicontent.podcast.data.source.local.room.spotify.database.podcast.SpotifyPodcastDao
import com.calnovo.multicontent.podcast.data.source.local.room.spotify.database.podcast.SpotifyPodcastDao_Impl

@SuppressWarnings(value = ["unchecked", "deprecation"])
class SpotifyDatabase_Impl : SpotifyDatabase() {
  /**
   * Built on first access and reused afterward, so every podcastDao() call returns the same DAO
   * bound to this database.
   */
  private val _podcastDao: Lazy<SpotifyPodcastDao> = lazy {
    SpotifyPodcastDao_Impl(this)
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `spotify_podcasts` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Each episode's podcast_id must name an existing podcast. Deleting a podcast deletes its
        // episodes, and changing its id updates theirs, but only while foreign_keys is on (see
        // onOpen).
        db.execSQL("CREATE TABLE IF NOT EXISTS `spotify_podcast_episodes` (`id` TEXT NOT NULL, `podcast_id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `duration` TEXT NOT NULL, `release_date` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`podcast_id`) REFERENCES `spotify_podcasts`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Indexing podcast_id lets the join from podcasts to episodes and the cascade lookups
        // avoid a full table scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_spotify_podcast_episodes_podcast_id` ON `spotify_podcast_episodes` (`podcast_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash stored here is the same string passed to RoomOpenHelper below; if the two
        // differ, opening the database fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c67ebc14ccb27f27cc6de5cc1fc6469')")
      }

      // Runs on a destructive migration; the registered callbacks are told only after both tables
      // are gone.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `spotify_podcasts`")
        db.execSQL("DROP TABLE IF EXISTS `spotify_podcast_episodes`")
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes full-text-search sync triggers before a migration runs.
        dropFtsSyncTriggers(db)
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected shape of each table and compares it with what TableInfo.read finds in
      // the file. The first mismatch returns false with an Expected/Found message naming that
      // table, and only when both tables match does it return true.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsSpotifyPodcasts: HashMap<String, TableInfo.Column> = HashMap(4)
        // Column arguments are name, type, not-null, primary-key position (1 for id, 0 otherwise),
        // default value and origin.
        _columnsSpotifyPodcasts.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSpotifyPodcasts.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSpotifyPodcasts.put("description", TableInfo.Column("description", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpotifyPodcasts.put("image", TableInfo.Column("image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSpotifyPodcasts: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesSpotifyPodcasts: HashSet<TableInfo.Index> = HashSet(0)
        val _infoSpotifyPodcasts: TableInfo = TableInfo("spotify_podcasts",
            _columnsSpotifyPodcasts, _foreignKeysSpotifyPodcasts, _indicesSpotifyPodcasts)
        val _existingSpotifyPodcasts: TableInfo = TableInfo.read(db, "spotify_podcasts")
        if (!_infoSpotifyPodcasts.equals(_existingSpotifyPodcasts)) {
          return RoomOpenHelper.ValidationResult(false, """
              |spotify_podcasts(com.calnovo.multicontent.podcast.data.entity.SpotifyPodcast).
              | Expected:
              |""".trimMargin() + _infoSpotifyPodcasts + """
              |
              | Found:
              |""".trimMargin() + _existingSpotifyPodcasts)
        }
        val _columnsSpotifyPodcastEpisodes: HashMap<String, TableInfo.Column> = HashMap(7)
        _columnsSpotifyPodcastEpisodes.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSpotifyPodcastEpisodes.put("podcast_id", TableInfo.Column("podcast_id", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpotifyPodcastEpisodes.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSpotifyPodcastEpisodes.put("description", TableInfo.Column("description", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpotifyPodcastEpisodes.put("duration", TableInfo.Column("duration", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpotifyPodcastEpisodes.put("release_date", TableInfo.Column("release_date", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpotifyPodcastEpisodes.put("image", TableInfo.Column("image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSpotifyPodcastEpisodes: HashSet<TableInfo.ForeignKey> = HashSet(1)
        // Arguments are the referenced table, the ON DELETE and ON UPDATE actions, then the local
        // and referenced columns. They must match the CREATE statement exactly or validation
        // fails.
        _foreignKeysSpotifyPodcastEpisodes.add(TableInfo.ForeignKey("spotify_podcasts", "CASCADE",
            "CASCADE", listOf("podcast_id"), listOf("id")))
        val _indicesSpotifyPodcastEpisodes: HashSet<TableInfo.Index> = HashSet(1)
        // A non-unique ascending index, mirroring the CREATE INDEX in createAllTables.
        _indicesSpotifyPodcastEpisodes.add(TableInfo.Index("index_spotify_podcast_episodes_podcast_id",
            false, listOf("podcast_id"), listOf("ASC")))
        val _infoSpotifyPodcastEpisodes: TableInfo = TableInfo("spotify_podcast_episodes",
            _columnsSpotifyPodcastEpisodes, _foreignKeysSpotifyPodcastEpisodes,
            _indicesSpotifyPodcastEpisodes)
        val _existingSpotifyPodcastEpisodes: TableInfo = TableInfo.read(db,
            "spotify_podcast_episodes")
        if (!_infoSpotifyPodcastEpisodes.equals(_existingSpotifyPodcastEpisodes)) {
          return RoomOpenHelper.ValidationResult(false, """
              |spotify_podcast_episodes(com.calnovo.multicontent.podcast.data.entity.SpotifyPodcastEpisode).
              | Expected:
              |""".trimMargin() + _infoSpotifyPodcastEpisodes + """
              |
              | Found:
              |""".trimMargin() + _existingSpotifyPodcastEpisodes)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "7c67ebc14ccb27f27cc6de5cc1fc6469", "fb5c33f820c6c045605b1f72130288b8")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory from the configuration builds the actual SQLite helper; the callback above
    // drives its create, migrate and open steps.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // Only these two tables are watched: no shadow tables and no views.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "spotify_podcasts",
        "spotify_podcast_episodes")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread, because the deletes and vacuum below block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Postpones foreign key checks until commit, so the parent table can be emptied before the
      // child without an error in between.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `spotify_podcasts`")
      _db.execSQL("DELETE FROM `spotify_podcast_episodes`")
      super.setTransactionSuccessful()
    } finally {
      // Ends the transaction whether or not the deletes succeeded; if setTransactionSuccessful was
      // never reached, the deletes roll back.
      super.endTransaction()
      // A full WAL checkpoint copies the logged changes into the main file before the vacuum; the
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM rewrites the file to reclaim the freed pages; it can't run inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap()
    // Only the DAO is listed, with whatever converter classes its implementation reports.
    _typeConvertersMap.put(SpotifyPodcastDao::class.java, SpotifyPodcastDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  override fun podcastDao(): SpotifyPodcastDao = _podcastDao.value
}
