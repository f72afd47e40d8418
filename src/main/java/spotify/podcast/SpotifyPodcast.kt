/*
 * Podcast record model; TABLE_NAME gives the table it is stored in.
 */
package spotify.podcast

import android.net.Uri

data class SpotifyPodcast(
    val id: String,
    val name: String,
    val description: String,
    val image: Uri
) {
    companion object {
        const val TABLE_NAME = "spotify_podcasts"
    }
}
