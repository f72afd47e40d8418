/*
 * Holds one image's Uri, which UriSerializer converts to and from its serialized form.
 */
package app.spotify.podcast

import android.net.Uri
import kotlinx.serialization.Serializable
import uri.UriSerializer

@Serializable
public class SpotifyImageOutput internal constructor(
  @Serializable(with = UriSerializer::class)
  val url: Uri,
)
