package com.calnovo.multicontent.podcast.data.source.local.resources

import android.content.Context
import com.calnovo.app.R
import javax.inject.Inject
import javax.inject.Singleton
import spotify.podcast.PodcastSource

/**
 * The podcast configuration of the app, read from its resources: the Spotify client credentials
 * (kept encrypted, see [PodcastSource.Spotify]) and the ids of the podcasts to show, in order.
 */
@Singleton
class PodcastResourcesSource @Inject constructor(
    private val context: Context,
) {
    val podcastSource: PodcastSource by lazy {
        PodcastSource.Spotify(
            encryptedClientId = context.getString(R.string.spotify_client_id),
            encryptedClientSecret = context.getString(R.string.spotify_client_secret),
            availablePodcastIds = context.resources.getStringArray(R.array.spotify_podcast_ids).toCollection(LinkedHashSet()),
        )
    }
}
