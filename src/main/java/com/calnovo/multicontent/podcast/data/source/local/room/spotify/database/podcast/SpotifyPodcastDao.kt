/*
 * Caches podcasts and their episodes in Room. Both reads join the two tables on each episode's
 * podcast_id, and Room groups the rows into a map from podcast to its episodes, either as a Flow
 * or as a one-shot call. Writes go only through replaceAll, which empties both tables and refills
 * them in one transaction.
 */
package com.calnovo.multicontent.podcast.data.source.local.room.spotify.database.podcast

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import spotify.podcast.SpotifyPodcastEpisode as Episode
import spotify.podcast.SpotifyPodcast as Podcast
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SpotifyPodcastDao {

    /**
     * Inner join, so a podcast without episodes is missing from the map; the Flow re-runs the
     * query whenever either table changes.
     */
    @Transaction
    @Query("SELECT * FROM ${ Podcast.TABLE_NAME } JOIN ${ Episode.TABLE_NAME } ON ${ Podcast.TABLE_NAME }.id = ${ Episode.TABLE_NAME }.podcast_id")
    abstract fun observePodcastsWithEpisodes(): Flow<Map<Podcast, List<Episode>>>

    @Transaction
    @Query("SELECT * FROM ${ Podcast.TABLE_NAME } JOIN ${ Episode.TABLE_NAME } ON ${ Podcast.TABLE_NAME }.id = ${ Episode.TABLE_NAME }.podcast_id")
    abstract suspend fun getPodcastsWithEpisodes(): Map<Podcast, List<Episode>>

    // Open so that Room can wrap the whole replacement in one transaction
    @Transaction
    open suspend fun replaceAll(
        podcasts: Array<Podcast>,
        episodes: Array<Episode>
    ) {
        // Deletes come before inserts so the new rows survive; empty arrays leave both tables
        // empty.
        deleteAllPodcasts()
        deleteAllEpisodes()
        // With Room's default abort strategy, a duplicate key throws and rolls back the whole
        // replacement, deletes included.
        insertPodcasts(*podcasts)
        insertEpisodes(*episodes)
    }

    @Insert(entity = Podcast::class)
    protected abstract suspend fun insertPodcasts(vararg podcasts: Podcast)

    @Insert(entity = Episode::class)
    protected abstract suspend fun insertEpisodes(vararg episodes: Episode)

    @Query("DELETE FROM ${ Podcast.TABLE_NAME }")
    protected abstract suspend fun deleteAllPodcasts()

    @Query("DELETE FROM ${ Episode.TABLE_NAME }")
    protected abstract suspend fun deleteAllEpisodes()
}
