/*
 * Keeps a six-hour cache of Spotify podcasts and their episodes, built from network responses and
 * stored through the Room source. cacheCreate fetches the configured podcasts, writeCache stores
 * the result, and cacheRead and observe read it back as podcast-to-episode-set maps, reporting an
 * empty store as failure.
 */
package com.calnovo.multicontent.podcast.data.source.cache.spotify

import com.calnovo.core.data.source.cache.CacheSource
import com.calnovo.multicontent.podcast.data.source.local.room.spotify.SpotifyRoomSource
import com.calnovo.multicontent.podcast.data.source.network.spotify.SpotifyNetworkSource
import javax.inject.Inject
import javax.inject.Singleton
import app.podcast.toPodcastWithEpisodes as toEntity
import spotify.podcast.SpotifyPodcastEpisode as Episode
import spotify.podcast.SpotifyPodcast as Podcast
import spotify.podcast.PodcastSource as PodcastConfig
import result.Result as CacheResult
import result.failure
import result.success
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Singleton
class SpotifyPodcastCacheSource
@Inject constructor(
    private val config: PodcastConfig.Spotify,
    private val networkSource: SpotifyNetworkSource,
    private val roomSource: SpotifyRoomSource,
) : CacheSource<Map<Podcast, Set<Episode>>>(period = 6.hours) {

    // Requests for all configured podcast ids run concurrently inside one scope, so if any request
    // throws, the others are cancelled and the exception propagates. If two responses map to the
    // same podcast key, toMap keeps the later one.
    override suspend fun cacheCreate(): Map<Podcast, Set<Episode>> =
        coroutineScope {
            config
                .availablePodcastIds
                .map { podcastId ->
                    async { networkSource.retrievePodcast(podcastId) }
                }
        }
            .awaitAll()
            .asSequence()
            .map { it.toEntity() }
            .toMap()

    // Converting each stored episode collection with toSet drops duplicate episodes, matching the
    // map type written by cacheCreate.
    override suspend fun cacheRead(): CacheResult<Map<Podcast, Set<Episode>>, Unit> =
        toCacheResult(
            roomSource
                .getPodcasts()
                .asSequence()
                .map { entry -> entry.key to entry.value.toSet() }
                .toMap()
        )

    // distinctUntilChanged suppresses emissions whose converted map equals the previous one, so
    // store updates that leave the content unchanged are not re-emitted.
    override fun observe(): Flow<CacheResult<Map<Podcast, Set<Episode>>, Unit>> =
        roomSource
            .observePodcasts()
            .map { podcasts ->
                toCacheResult(
                    podcasts
                        .asSequence()
                        .map { it.key to it.value.toSet() }
                        .toMap()
                )
            }
            .distinctUntilChanged()

    override suspend fun writeCache(t: Map<Podcast, Set<Episode>>) {
        // The podcast-to-episode grouping is not passed on; podcasts and all their episodes go to
        // the store as two separate collections.
        roomSource.setPodcasts(
            podcasts = t.keys,
            initialEpisodes = t.values.asSequence().flatMap { it.asSequence() }.toList()
        )
    }

    // An empty map counts as no cached data.
    private fun toCacheResult(
        podcasts: Map<Podcast, Set<Episode>>
    ): CacheResult<Map<Podcast, Set<Episode>>, Unit> =
        podcasts.takeIf { it.isNotEmpty() }?.let { success(it) } ?: failure()

}
