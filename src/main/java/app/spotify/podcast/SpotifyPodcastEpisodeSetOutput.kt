/*
 * One page of podcast episodes, with the next key's link kept as a nullable Uri.
 */
package app.spotify.podcast

import android.net.Uri
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uri.UriSerializer

/**
 * Episodes are data classes, so items that are equal in every field collapse into one entry.
 */
@Serializable
public data class SpotifyPodcastEpisodeSetOutput internal constructor(
  @SerialName("next")
  @Serializable(with = UriSerializer::class)
  val nextPageUrl: Uri?,
  val items: Set<SpotifyPodcastEpisodeOutput>,
)
