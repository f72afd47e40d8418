/*
 * Maps Spotify podcast output into domain Podcast and Episode values. A bad episode is logged and
 * skipped, while a failing podcast or episode set raises CoreException.Network.Parse. Cancellation
 * passes through unchanged in all three functions.
 */
package app.podcast

import app.spotify.podcast.SpotifyPodcastEpisodeOutput
import app.spotify.podcast.SpotifyPodcastEpisodeSetOutput
import app.spotify.podcast.SpotifyPodcastOutput
import com.calnovo.core.data.exception.CoreException
import spotify.podcast.SpotifyPodcastEpisode as Episode
import spotify.podcast.SpotifyPodcast as Podcast
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * Any failure, such as an empty images list making first() throw, yields null with a warning
 * logged instead of an exception.
 */
fun SpotifyPodcastEpisodeOutput.toEpisode(podcastId: String): Episode? {
    return try {
        Episode(
            id = id,
            podcastId = podcastId,
            name = name,
            description = description,
            duration = duration,
            releaseDate = releaseDate,
            image = images.first().url
        )
    } catch (cancellationException: CancellationException) {
        // Caught before the general Exception so cancellation is not turned into a parse failure.
        throw (cancellationException)
    } catch (exception: Exception) {
        val parseException = CoreException.Network.Parse(message = "Unable to parse data", cause = exception)
        Timber.w(parseException, "Unable to parse episode: $this")
        null
    }
}

/**
 * For three items where one has no images, the result holds two episodes; toSet also merges
 * episodes that are equal.
 */
fun SpotifyPodcastEpisodeSetOutput.toEpisodes(podcastId: String): Pair<Boolean, Set<Episode>> {
    return try {
        // first: whether a further page follows; episodes that fail to parse are dropped
        (nextPageUrl != null) to items.asSequence().map { episode -> episode.toEpisode(podcastId) }.filterNotNull().toSet()
    } catch (cancellationException: CancellationException) {
        throw (cancellationException)
    } catch (exception: Exception) {
        throw (CoreException.Network.Parse(message = "Unable to parse data", cause = exception))
    }
}

fun SpotifyPodcastOutput.toPodcastWithEpisodes(): Pair<Podcast, Set<Episode>> {
    return try {
        // Only the episode set is kept and the more-pages flag is dropped; a podcast with no
        // images fails the whole call.
        Podcast(
            id = id,
            name = name,
            description = description,
            image = images.first().url
        ) to episodes.toEpisodes(id).second
    } catch (cancellationException: CancellationException) {
        throw (cancellationException)
    } catch (exception: Exception) {
        throw (CoreException.Network.Parse(message = "Unable to parse data", cause = exception))
    }
}
