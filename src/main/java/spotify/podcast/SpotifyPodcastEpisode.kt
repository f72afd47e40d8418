/*
 * Episode record tied to its podcast through podcastId; TABLE_NAME names the table these records
 * are stored in.
 */
package spotify.podcast

import android.net.Uri
import java.time.LocalDate
import kotlin.time.Duration

data class SpotifyPodcastEpisode(
    val id: String,
    val podcastId: String,
    val name: String,
    val description: String,
    val duration: Duration,
    val releaseDate: LocalDate,
    val image: Uri
) {
    companion object {
        const val TABLE_NAME = "spotify_podcast_episodes"
    }
}
