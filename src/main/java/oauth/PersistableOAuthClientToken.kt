package oauth

import java.time.OffsetDateTime
import kotlin.time.Duration
import kotlin.time.toKotlinDuration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * @param accessToken the token value
 * @param tokenType the token type to be used with HTTP authorization
 * @param receivedAt when the response was received to base the token's lifetime on
 * @param expiresIn the timestamp that the token is no longer valid after
 */
@Serializable
data class PersistableOAuthClientToken(
  @SerialName("access_token") val accessToken: String,
  @SerialName("token_type") val tokenType: String,
  @SerialName("received_at") @Serializable(with = OffsetDateTimeSerializer::class) val receivedAt: OffsetDateTime,
  @SerialName("expires_in") @Serializable(with = OffsetDateTimeSerializer::class) val expiresIn: OffsetDateTime,
) {
  /**
   * This value is not serialized and is rebuilt from both timestamps when decoded. For example, a
   * token received at 10:00 that expires at 11:30 has a lifetime of 1h 30m. If the expiry is
   * earlier than the receive time, the lifetime is negative.
   */
  @Transient
  private val lifetime: Duration = java.time.Duration.between(receivedAt, expiresIn).toKotlinDuration()
}
