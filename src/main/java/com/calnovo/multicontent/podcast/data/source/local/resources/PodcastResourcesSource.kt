/*
 * Reads podcast settings by resource name and treats identifier 0 as absent. The Spotify source is
 * built once, while the URLs are read on each access.
 */
package com.calnovo.multicontent.podcast.data.source.local.resources

import android.annotation.SuppressLint
import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import spotify.podcast.PodcastSource

/**
 * The podcast configuration of the app, read from its resources: the Spotify client credentials
 * (strings spotify_client_id / spotify_client_secret, kept encrypted, see [PodcastSource.Spotify])
 * and the ids of the podcasts to show, in order (array spotify_podcast_ids), and the base URLs of
 * the shows API and the token service (strings spotify_api_url / spotify_accounts_url). The
 * resources are looked up by name; a build without them has no credentials and no podcasts.
 */
@Singleton
class PodcastResourcesSource @Inject constructor(
    private val context: Context,
) {
    /**
     * Built on first access. The ids keep the array's order and drop repeats. A missing array
     * gives an empty set, and missing strings give empty strings.
     */
    val podcastSource: PodcastSource by lazy {
        PodcastSource.Spotify(
            encryptedClientId = string("spotify_client_id"),
            encryptedClientSecret = string("spotify_client_secret"),
            availablePodcastIds = resourceId("spotify_podcast_ids", "array").takeIf { it != 0 }
                ?.let { context.resources.getStringArray(it).toCollection(LinkedHashSet()) }
                ?: LinkedHashSet(),
        )
    }

    /**
     * A getter, not lazy, so each access looks the resource up again.
     */
    val apiUrl: String get() = string("spotify_api_url")

    val accountsUrl: String get() = string("spotify_accounts_url")

    private fun string(name: String): String =
        resourceId(name, "string").takeIf { it != 0 }?.let { context.getString(it) }.orEmpty()

    /**
     * getIdentifier returns 0 for a name and type that do not exist, which both string() and the
     * ids lookup rely on.
     */
    @SuppressLint("DiscouragedApi")
    private fun resourceId(name: String, type: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)
}
