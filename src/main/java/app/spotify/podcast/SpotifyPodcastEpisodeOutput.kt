/*
 * Describes one podcast episode as read by kotlinx serialization, mapping the duration_ms and
 * release_date keys onto typed fields.
 */
package app.spotify.podcast

import app.duration.MillisecondDuration as DurationSerializer
import java.time.LocalDate
import kotlin.time.Duration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import localdate.LocalDateSerializer

/**
 * duration_ms carries milliseconds, which MillisecondDuration (imported as DurationSerializer)
 * turns into a Duration, and LocalDateSerializer parses release_date into a LocalDate.
 */
@Serializable
public data class SpotifyPodcastEpisodeOutput internal constructor(
  val id: String,
  val name: String,
  val description: String,
  @SerialName("duration_ms")
  @Serializable(with = DurationSerializer::class)
  val duration: Duration,
  @SerialName("release_date")
  @Serializable(with = LocalDateSerializer::class)
  val releaseDate: LocalDate,
  val images: Set<SpotifyImageOutput>,
)
