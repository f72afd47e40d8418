/*
 * Builds the Spotify podcast dependencies: the config, the API and OAuth clients, the database and
 * a JSON format. Both clients take their base URLs from PodcastResourcesSource. Both also use the
 * StringFormat named spotifyJson, so one format setting applies to both.
 */
package spotify

import android.content.Context
import com.calnovo.multicontent.podcast.data.source.auth.spotify.SpotifyClientOAuthHandler
import com.calnovo.multicontent.podcast.data.source.local.room.spotify.database.SpotifyDatabase
import com.calnovo.multicontent.podcast.data.source.network.spotify.api.SpotifyApi
import com.calnovo.multicontent.podcast.data.source.network.spotify.api.SpotifyOAuthApi
import javax.inject.Named
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import spotify.podcast.PodcastSource
import com.calnovo.multicontent.podcast.data.source.local.resources.PodcastResourcesSource

class MulticontentPodcastDataModule {

    /**
     * Throws as soon as the config is requested if the configured podcast source is not the
     * Spotify variant. It never returns null.
     */
    fun provideSpotifyConfig(podcastResourcesSource: PodcastResourcesSource): PodcastSource.Spotify =
        (podcastResourcesSource.podcastSource as? PodcastSource.Spotify)
            ?: error("Invalid project configuration")

    fun provideSpotifyApi(
        podcastResourcesSource: PodcastResourcesSource,
        spotifyOAuthHandler: SpotifyClientOAuthHandler,
        @Named("spotifyJson") stringFormat: StringFormat
    ): SpotifyApi = SpotifyApi.createApi(spotifyOAuthHandler, stringFormat, podcastResourcesSource.apiUrl)

    fun provideSpotifyDatabase(context: Context): SpotifyDatabase =
        SpotifyDatabase.buildDatabase(context)

    fun provideSpotifyOAuthApi(
        podcastResourcesSource: PodcastResourcesSource,
        @Named("spotifyJson") stringFormat: StringFormat
    ): SpotifyOAuthApi = SpotifyOAuthApi.createOAuthApi(stringFormat, podcastResourcesSource.accountsUrl)

    /**
     * With ignoreUnknownKeys set, decoding does not fail when the JSON has fields the models do
     * not declare.
     */
    @Named("spotifyJson")
    fun provideSpotifyJson(): StringFormat = Json { ignoreUnknownKeys = true }
}
