/*
 * Stores Spotify podcasts and their episodes in two Room tables, clears either table, and reads
 * the two tables joined and grouped into a map from each podcast to its episode list. The map can
 * be read once or as a Flow that re-runs when either table changes. The insert adapters and shared
 * DELETE statements are built once in init and reused on every call. Each insert and delete runs
 * inside an explicit transaction through CoroutinesRoom.execute. Converters turn Uri, Duration and
 * LocalDate into strings for binding and back when reading, and replaceAll wraps the superclass
 * logic in one withTransaction block.
 */
package com.calnovo.multicontent.podcast.data.source.local.room.spotify.database.podcast

import android.database.Cursor
import android.net.Uri
import androidx.room.AmbiguousColumnResolver
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import converter.Converters
import spotify.podcast.SpotifyPodcastEpisode as Episode
import spotify.podcast.SpotifyPodcast as Podcast
import java.time.LocalDate
import java.util.concurrent.Callable
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

/**
 * Implements the abstract members of SpotifyPodcastDao against the RoomDatabase passed in, which
 * every adapter, statement and query below shares.
 */
@Suppress("unused", "FunctionName", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
internal class SpotifyPodcastDao_Impl(
  __db: RoomDatabase,
) : SpotifyPodcastDao() {
  private val __db: RoomDatabase

  /**
   * Built directly here rather than obtained from the database, which matches
   * getRequiredConverters returning an empty list.
   */
  private val __converters: Converters = Converters()

  /**
   * Compiles the INSERT once and rebinds it for each entity in a batch.
   */
  private val __insertionAdapterOfPodcast: EntityInsertionAdapter<Podcast>

  private val __insertionAdapterOfEpisode: EntityInsertionAdapter<Episode>

  /**
   * A SharedSQLiteStatement reuses one compiled DELETE, so each acquire must be paired with a
   * release, as the delete methods do in finally.
   */
  private val __deletePodcastsQuery: SharedSQLiteStatement

  private val __deleteEpisodesQuery: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfPodcast = object : EntityInsertionAdapter<Podcast>(__db) {
      // OR ABORT means a constraint conflict throws and aborts the statement, and the transaction
      // in insertPodcasts then rolls back the whole batch.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `spotify_podcasts` (`id`,`name`,`description`,`image`) VALUES (?,?,?,?)"

      // Bind indexes are 1-based and follow the column order of the INSERT above, so reordering
      // the columns requires renumbering here.
      protected override fun bind(statement: SupportSQLiteStatement, entity: Podcast) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.description)
        // The converter may return null for the Uri, and then NULL is bound instead of a string.
        val _tmpImage: String? = __converters.uriToString(entity.image)
        if (_tmpImage == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpImage)
        }
      }
    }
    // The parameter order here puts podcast_id second, and the bind calls below must keep that
    // order.
    this.__insertionAdapterOfEpisode = object : EntityInsertionAdapter<Episode>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `spotify_podcast_episodes` (`id`,`podcast_id`,`name`,`description`,`duration`,`release_date`,`image`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Episode) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.podcastId)
        statement.bindString(3, entity.name)
        statement.bindString(4, entity.description)
        // Duration and LocalDate are stored as converter strings, and a null conversion binds NULL
        // in the same way as the image.
        val _tmp: String? = __converters.durationToString(entity.duration)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp)
        }
        val _tmp_1: String? = __converters.localDateToString(entity.releaseDate)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp_1)
        }
        val _tmpImage: String? = __converters.uriToString(entity.image)
        if (_tmpImage == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpImage)
        }
      }
    }
    this.__deletePodcastsQuery = object : SharedSQLiteStatement(__db) {
      // Has no WHERE clause, so it removes every podcast row.
      public override fun createQuery(): String = "DELETE FROM spotify_podcasts"
    }
    this.__deleteEpisodesQuery = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM spotify_podcast_episodes"
    }
  }

  /**
   * The true flag makes CoroutinesRoom run the callable on Room's transaction dispatcher, and the
   * vararg arrives as an array that the adapter inserts row by row.
   */
  protected override suspend fun insertPodcasts(vararg podcasts: Podcast): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // setTransactionSuccessful is reached only if every insert succeeds, so if the second of
      // three podcasts conflicts, endTransaction rolls back the first as well.
      __db.beginTransaction()
      try {
        __insertionAdapterOfPodcast.insert(podcasts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  protected override suspend fun insertEpisodes(vararg episodes: Episode): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfEpisode.insert(episodes)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  protected override suspend fun deleteAllPodcasts(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // Acquired before the try so that the outer finally always returns the statement, even when
      // the delete or the transaction throws.
      val _stmt: SupportSQLiteStatement = __deletePodcastsQuery.acquire()
      try {
        __db.beginTransaction()
        try {
          // The returned row count is ignored.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __deletePodcastsQuery.release(_stmt)
      }
    }
  })

  /**
   * Same pattern as deleteAllPodcasts, applied to the episodes table.
   */
  protected override suspend fun deleteAllEpisodes(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __deleteEpisodesQuery.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __deleteEpisodesQuery.release(_stmt)
      }
    }
  })

  /**
   * The table names register the Flow with Room's invalidation tracker, so any write to either
   * table re-runs call and emits a fresh map, and the false flag means the read is not wrapped in
   * a transaction.
   */
  public override fun observePodcastsWithEpisodes(): Flow<Map<Podcast, List<Episode>>> {
    val _sql: String = "SELECT * FROM spotify_podcasts JOIN spotify_podcast_episodes ON spotify_podcasts.id = spotify_podcast_episodes.podcast_id"
    // The query takes no bind arguments, hence 0.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("spotify_podcasts",
        "spotify_podcast_episodes"), object : Callable<Map<Podcast, List<Episode>>> {
      public override fun call(): Map<Podcast, MutableList<Episode>> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        // LinkedHashMap keeps podcasts in the order their first row appears in the cursor.
        val _result: MutableMap<Podcast, MutableList<Episode>> = LinkedHashMap<Podcast, MutableList<Episode>>()
        try {
          // SELECT * over the join returns two columns each named id, name, description and image,
          // so the resolver maps each entity's column names to cursor positions, with [0] for the
          // podcast and [1] for the episode. For example, if the cursor lists id, name,
          // description, image and then id, podcast_id, name, description, duration, release_date,
          // image, then [0] is 0,1,2,3 and [1] is 4,6,7,10,5,8,9.
          val _stringColumnIndex: Array<IntArray> =
              AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), arrayOf(arrayOf("id", "name",
              "description", "image"), arrayOf("id", "name", "description", "image", "podcast_id",
              "duration", "release_date")))
          while (_cursor.moveToNext()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_stringColumnIndex[0][0])
            val _tmpName: String
            _tmpName = _cursor.getString(_stringColumnIndex[0][1])
            val _tmpDescription: String
            _tmpDescription = _cursor.getString(_stringColumnIndex[0][2])
            val _tmpImage_1: String?
            if (_cursor.isNull(_stringColumnIndex[0][3])) {
              _tmpImage_1 = null
            } else {
              _tmpImage_1 = _cursor.getString(_stringColumnIndex[0][3])
            }
            // A null Uri throws, so one podcast row without a usable image fails the whole query,
            // and with it the Flow.
            val _tmpImage: Uri? = __converters.stringToUri(_tmpImage_1)
            if (_tmpImage == null) {
              error("Expected NON-NULL 'android.net.Uri', but it was NULL.")
            }
            // Every joined row rebuilds the podcast, and containsKey finds the existing entry when
            // the rebuilt key equals an earlier one, so that podcast's episodes collect in a
            // single list.
            val _tmpKey: Podcast = Podcast(_tmpId, _tmpName, _tmpDescription, _tmpImage)
            val _collection: MutableList<Episode>
            if (_result.containsKey(_tmpKey)) {
              _collection = _result.getValue(_tmpKey)
            } else {
              _collection = ArrayList<Episode>()
              _result.put(_tmpKey, _collection)
            }
            // An episode is skipped only if all seven of its columns are NULL. Because the query
            // is an inner JOIN, a podcast with no episodes produces no row and never appears in
            // the map.
            if (!(_cursor.isNull(_stringColumnIndex[1][0]) &&
                _cursor.isNull(_stringColumnIndex[1][1]) &&
                _cursor.isNull(_stringColumnIndex[1][2]) &&
                _cursor.isNull(_stringColumnIndex[1][3]) &&
                _cursor.isNull(_stringColumnIndex[1][4]) &&
                _cursor.isNull(_stringColumnIndex[1][5]) &&
                _cursor.isNull(_stringColumnIndex[1][6]))) {
              val _tmpItem: Episode?
              val _tmpId_1: String
              _tmpId_1 = _cursor.getString(_stringColumnIndex[1][0])
              val _tmpName_1: String
              _tmpName_1 = _cursor.getString(_stringColumnIndex[1][1])
              val _tmpDescription_1: String
              _tmpDescription_1 = _cursor.getString(_stringColumnIndex[1][2])
              val _tmpImage_2: String?
              if (_cursor.isNull(_stringColumnIndex[1][3])) {
                _tmpImage_2 = null
              } else {
                _tmpImage_2 = _cursor.getString(_stringColumnIndex[1][3])
              }
              val _tmpImage_3: Uri? = __converters.stringToUri(_tmpImage_2)
              if (_tmpImage_3 == null) {
                error("Expected NON-NULL 'android.net.Uri', but it was NULL.")
              }
              val _tmpPodcastId: String
              _tmpPodcastId = _cursor.getString(_stringColumnIndex[1][4])
              val _tmp: String?
              if (_cursor.isNull(_stringColumnIndex[1][5])) {
                _tmp = null
              } else {
                _tmp = _cursor.getString(_stringColumnIndex[1][5])
              }
              // A missing duration or release date throws in the same way as a missing image, so
              // only fully converted rows become episodes.
              val _tmp_1: Duration? = __converters.stringToDuration(_tmp)
              if (_tmp_1 == null) {
                error("Expected NON-NULL 'kotlin.time.Duration', but it was NULL.")
              } else {
                val _tmpDuration: Duration = _tmp_1
                val _tmp_2: String?
                if (_cursor.isNull(_stringColumnIndex[1][6])) {
                  _tmp_2 = null
                } else {
                  _tmp_2 = _cursor.getString(_stringColumnIndex[1][6])
                }
                val _tmpReleaseDate: LocalDate? = __converters.stringToLocalDate(_tmp_2)
                if (_tmpReleaseDate == null) {
                  error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                }
                // The constructor order differs from the cursor order: podcastId comes second
                // here, but it is read from column slot [1][4].
                _tmpItem =
                    Episode(_tmpId_1, _tmpPodcastId, _tmpName_1, _tmpDescription_1, _tmpDuration,
                    _tmpReleaseDate, _tmpImage_3)
                _collection.add(_tmpItem)
              }
            }
          }
        } finally {
          _cursor.close()
        }
        return _result
      }

      // The Flow may call call() many times, so the query statement is kept until the callable is
      // garbage collected and only released then.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * A one-shot read: the cancellation signal lets cancelling the coroutine cancel the running
   * SQLite query.
   */
  public override suspend fun getPodcastsWithEpisodes(): Map<Podcast, List<Episode>> {
    val _sql: String = "SELECT * FROM spotify_podcasts JOIN spotify_podcast_episodes ON spotify_podcasts.id = spotify_podcast_episodes.podcast_id"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object : Callable<Map<Podcast, List<Episode>>> {
      public override fun call(): Map<Podcast, MutableList<Episode>> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _stringColumnIndex: Array<IntArray> =
              AmbiguousColumnResolver.resolve(_cursor.getColumnNames(), arrayOf(arrayOf("id", "name",
              "description", "image"), arrayOf("id", "name", "description", "image", "podcast_id",
              "duration", "release_date")))
          // The grouping matches observePodcastsWithEpisodes, with podcasts in first-seen order
          // and one episode list per podcast.
          val _result: MutableMap<Podcast, MutableList<Episode>> = LinkedHashMap<Podcast, MutableList<Episode>>()
          while (_cursor.moveToNext()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_stringColumnIndex[0][0])
            val _tmpName: String
            _tmpName = _cursor.getString(_stringColumnIndex[0][1])
            val _tmpDescription: String
            _tmpDescription = _cursor.getString(_stringColumnIndex[0][2])
            val _tmpImage_1: String?
            if (_cursor.isNull(_stringColumnIndex[0][3])) {
              _tmpImage_1 = null
            } else {
              _tmpImage_1 = _cursor.getString(_stringColumnIndex[0][3])
            }
            val _tmpImage: Uri? = __converters.stringToUri(_tmpImage_1)
            if (_tmpImage == null) {
              error("Expected NON-NULL 'android.net.Uri', but it was NULL.")
            }
            val _tmpKey: Podcast = Podcast(_tmpId, _tmpName, _tmpDescription, _tmpImage)
            val _collection: MutableList<Episode>
            if (_result.containsKey(_tmpKey)) {
              _collection = _result.getValue(_tmpKey)
            } else {
              _collection = ArrayList<Episode>()
              _result.put(_tmpKey, _collection)
            }
            if (!(_cursor.isNull(_stringColumnIndex[1][0]) &&
                _cursor.isNull(_stringColumnIndex[1][1]) &&
                _cursor.isNull(_stringColumnIndex[1][2]) &&
                _cursor.isNull(_stringColumnIndex[1][3]) &&
                _cursor.isNull(_stringColumnIndex[1][4]) &&
                _cursor.isNull(_stringColumnIndex[1][5]) &&
                _cursor.isNull(_stringColumnIndex[1][6]))) {
              val _tmpItem: Episode?
              val _tmpId_1: String
              _tmpId_1 = _cursor.getString(_stringColumnIndex[1][0])
              val _tmpName_1: String
              _tmpName_1 = _cursor.getString(_stringColumnIndex[1][1])
              val _tmpDescription_1: String
              _tmpDescription_1 = _cursor.getString(_stringColumnIndex[1][2])
              val _tmpImage_2: String?
              if (_cursor.isNull(_stringColumnIndex[1][3])) {
                _tmpImage_2 = null
              } else {
                _tmpImage_2 = _cursor.getString(_stringColumnIndex[1][3])
              }
              val _tmpImage_3: Uri? = __converters.stringToUri(_tmpImage_2)
              if (_tmpImage_3 == null) {
                error("Expected NON-NULL 'android.net.Uri', but it was NULL.")
              }
              val _tmpPodcastId: String
              _tmpPodcastId = _cursor.getString(_stringColumnIndex[1][4])
              val _tmp: String?
              if (_cursor.isNull(_stringColumnIndex[1][5])) {
                _tmp = null
              } else {
                _tmp = _cursor.getString(_stringColumnIndex[1][5])
              }
              val _tmp_1: Duration? = __converters.stringToDuration(_tmp)
              if (_tmp_1 == null) {
                error("Expected NON-NULL 'kotlin.time.Duration', but it was NULL.")
              } else {
                val _tmpDuration: Duration = _tmp_1
                val _tmp_2: String?
                if (_cursor.isNull(_stringColumnIndex[1][6])) {
                  _tmp_2 = null
                } else {
                  _tmp_2 = _cursor.getString(_stringColumnIndex[1][6])
                }
                val _tmpReleaseDate: LocalDate? = __converters.stringToLocalDate(_tmp_2)
                if (_tmpReleaseDate == null) {
                  error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                }
                _tmpItem =
                    Episode(_tmpId_1, _tmpPodcastId, _tmpName_1, _tmpDescription_1, _tmpDuration,
                    _tmpReleaseDate, _tmpImage_3)
                _collection.add(_tmpItem)
              }
            }
          }
          return _result
        } finally {
          _cursor.close()
          // Released right after the single run, unlike the Flow version, which keeps the
          // statement for repeated runs.
          _statement.release()
        }
      }
    })
  }

  /**
   * Delegates to SpotifyPodcastDao.replaceAll inside withTransaction, so any DAO writes it makes
   * nest inside this outer transaction. Nothing commits unless the whole block returns without
   * throwing.
   */
  public override suspend fun replaceAll(podcasts: Array<Podcast>, episodes: Array<Episode>): Unit = __db.withTransaction {
    super@SpotifyPodcastDao_Impl.replaceAll(podcasts, episodes)
  }

  public companion object {
    /**
     * Reports that no externally supplied converters are needed, because Converters is constructed
     * directly in this class.
     */
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
