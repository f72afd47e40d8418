/*
 * Gathers the podcast data sources behind one injected singleton: the configured podcast source
 * comes from the resources source, podcast-to-episodes maps from the cache source, and episode
 * pages from the network source. Each source is reached through its Provider only when a member
 * reads it, so building the repository resolves none of them. currentFilter turns the configured
 * ids into a filter, and loadEpisodes pages episodes through the network call with a page size of
 * 50.
 */
package com.calnovo.multicontent.podcast.data.repository

import com.calnovo.core.data.source.cache.CacheSource
import com.calnovo.multicontent.podcast.data.source.cache.spotify.SpotifyPodcastCacheSource
import com.calnovo.multicontent.podcast.data.source.local.resources.PodcastResourcesSource
import com.calnovo.multicontent.podcast.data.source.network.spotify.SpotifyNetworkSource
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import app.podcast.toEpisodes
import model.PodcastFilter
import spotify.podcast.SpotifyPodcastEpisode as Episode
import spotify.podcast.SpotifyPodcast as Podcast
import spotify.podcast.PodcastSource

@Singleton
class PodcastRepository @Inject constructor(
    resourcesSource: Provider<PodcastResourcesSource>,
    spotifyPodcastCacheSource: Provider<SpotifyPodcastCacheSource>,
    spotifyNetworkSource: Provider<SpotifyNetworkSource>
) {

    /**
     * The Providers are kept rather than their results, and the getters below call get() on every
     * access.
     */
    private val resourcesSourceProvider = resourcesSource
    private val spotifyNetworkSourceProvider = spotifyNetworkSource
    private val spotifyPodcastCacheProvider = spotifyPodcastCacheSource

    private val resourcesSource: PodcastResourcesSource get() = resourcesSourceProvider.get()

    val podcasts: PodcastSource
        get() = resourcesSource.podcastSource

    val spotifyPodcastCache: CacheSource<Map<Podcast, Set<Episode>>>
        get() = spotifyPodcastCacheProvider.get()

    private val spotifyNetworkSource: SpotifyNetworkSource get() = spotifyNetworkSourceProvider.get()

    /**
     * Example: offset 50 with the default limit asks for the page after the first 50 episodes, and
     * toEpisodes turns it into the pair that loadEpisodes returns.
     */
    suspend fun retrieveSpotifyPodcastEpisodes(podcastId: String, offset: Int, limit: Int = 50) =
        spotifyNetworkSource.retrievePodcastEpisodes(podcastId, offset, limit)
            .toEpisodes(podcastId)

    /**
     * The podcasts the configuration names, in the configured order.
     */
    fun currentFilter(): PodcastFilter = when (val source = podcasts) {
        is PodcastSource.Spotify -> PodcastFilter.Ids(source.availablePodcastIds.toList())
    }

    fun cacheSource(): CacheSource<Map<Podcast, Set<Episode>>> = spotifyPodcastCache

    /**
     * The next page of a podcast's episodes after the first [offset] ones, with whether more
     * follow.
     */
    suspend fun loadEpisodes(podcastId: String, offset: Int): Pair<Boolean, Set<Episode>> =
        retrieveSpotifyPodcastEpisodes(podcastId, offset)
}
