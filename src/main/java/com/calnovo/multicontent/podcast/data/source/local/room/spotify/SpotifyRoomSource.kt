/*
 * Wraps the Spotify podcast DAO so callers read and replace the stored podcasts without touching
 * Room directly. Each call passes the injected dispatcher to the tryLocalDatabase helpers. Reads
 * give back each podcast mapped to its episodes, either once or as a Flow. The only write replaces
 * the whole stored set through the DAO's replaceAll.
 */
package com.calnovo.multicontent.podcast.data.source.local.room.spotify

import com.calnovo.core.data.exception.CoreException
import com.calnovo.core.data.source.local.database.tryLocalDatabase
import com.calnovo.core.data.source.local.database.tryLocalDatabaseFlow
import com.calnovo.multicontent.podcast.data.source.local.room.spotify.database.SpotifyDatabase
import spotify.podcast.SpotifyPodcastEpisode as Episode
import spotify.podcast.SpotifyPodcast as Podcast
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SpotifyRoomSource @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val database: SpotifyDatabase,
) {

    suspend fun getPodcasts(): Map<Podcast, List<Episode>> =
        ioDispatcher.tryLocalDatabase { database.podcastDao().getPodcastsWithEpisodes() }

    fun observePodcasts(): Flow<Map<Podcast, List<Episode>>> =
        try {
            database.podcastDao().observePodcastsWithEpisodes().tryLocalDatabaseFlow(ioDispatcher)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            throw CoreException.Local.Database(cause = exception)
        }

    suspend fun setPodcasts(podcasts: Collection<Podcast>, initialEpisodes: Collection<Episode>) =
        ioDispatcher.tryLocalDatabase {
            // The collections become arrays because replaceAll takes arrays, and podcasts and
            // episodes go to the DAO in one call.
            database.podcastDao().replaceAll(podcasts.toTypedArray(), initialEpisodes.toTypedArray())
        }
}
