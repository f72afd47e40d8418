package oauth

import app.duration.SecondDuration
import java.time.OffsetDateTime
import kotlin.time.Duration
import kotlin.time.toJavaDuration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param accessToken the token value
 * @param tokenType the token type to be used with HTTP authorization
 * @param expiresIm how long the token stays valid after it was received, serialized in seconds
 */
@Serializable
data class OAuthClientToken(
  @SerialName("access_token") val accessToken: String,
  @SerialName("token_type") val tokenType: String,
  @SerialName("expires_in") @Serializable(with = SecondDuration::class) val expiresIm: Duration,
) {
  /**
   * @param receivedAt when the token was received; the expiry time is counted from it
   */
  fun toPersistable(receivedAt: OffsetDateTime = OffsetDateTime.now()) = PersistableOAuthClientToken(accessToken, tokenType, receivedAt, receivedAt + expiresIm.toJavaDuration())
}
