/*
 * Runs each Spotify show request inside tryNetworkRequest with the injected IO dispatcher and
 * returns the decoded show or episode page.
 */
package com.calnovo.multicontent.podcast.data.source.network.spotify

import com.calnovo.core.data.source.network.tryNetworkRequest
import com.calnovo.multicontent.podcast.data.source.network.spotify.api.SpotifyApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import app.spotify.podcast.SpotifyPodcastOutput
import app.spotify.podcast.SpotifyPodcastEpisodeSetOutput as SpotifyPodcastEpisodeSet

@Singleton
class SpotifyNetworkSource @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val api: SpotifyApi,
) {
    suspend fun retrievePodcast(podcastId: String): SpotifyPodcastOutput =
        tryNetworkRequest(ioDispatcher) { api.retrievePodcast(podcastId) }

    /**
     * nextItemOffset and limit go straight into the offset and limit query parameters, so the
     * caller tracks paging: for example, 0 then 20 with limit 20.
     */
    suspend fun retrievePodcastEpisodes(
        podcastId: String,
        nextItemOffset: Int,
        limit: Int,
    ): SpotifyPodcastEpisodeSet =
        tryNetworkRequest(ioDispatcher) { api.retrievePodcastEpisodes(podcastId, nextItemOffset, limit) }
}
