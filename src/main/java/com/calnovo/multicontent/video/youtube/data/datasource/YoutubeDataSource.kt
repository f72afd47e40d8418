/*
 * Fetches one page of playlist items through a service created from the injected Retrofit. The key
 * and playlist are read from configuration once, at construction. Callers pass the previous page's
 * token, or null for the first page.
 */
package com.calnovo.multicontent.video.youtube.data.datasource

import app.configuration.ConfigurationRepository
import com.calnovo.multicontent.video.youtube.data.api.YoutubeService
import com.calnovo.multicontent.video.youtube.data.model.YoutubePlaylistItemDto
import javax.inject.Inject
import retrofit2.Retrofit
import retrofit2.create

class YoutubeDataSource @Inject constructor(
    retrofit: Retrofit,
    configurationRepository: ConfigurationRepository
) {

    companion object {
        private const val MAX_RESULTS = 24
    }

    private val service: YoutubeService = retrofit.create()
    private val apiKey: String = configurationRepository.getYoutubeApiKey()
    private val playlist: String = configurationRepository.getYoutubePlaylist()

    suspend fun getPlaylistItems(
        pageToken: String?
    ): Pair<List<YoutubePlaylistItemDto>, String?> {
        // The pair holds this page's items and the next token; a null token means no further page
        // was returned.
        return service.getPlaylistItems(
            playlist = playlist,
            limit = MAX_RESULTS,
            apiKey = apiKey,
            pageToken = pageToken
        )
            .let { Pair(it.items, it.nextPageToken) }
    }
}
