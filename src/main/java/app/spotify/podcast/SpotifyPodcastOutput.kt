/*
 * Nests a podcast's images and one episode page into a single serializable object.
 */
package app.spotify.podcast

import kotlinx.serialization.Serializable

@Serializable
public data class SpotifyPodcastOutput internal constructor(
  val id: String,
  val name: String,
  val description: String,
  val images: Set<SpotifyImageOutput>,
  val episodes: SpotifyPodcastEpisodeSetOutput,
)
