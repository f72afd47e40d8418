package oauth

/** @param token the token value */
data class OAuthAccessToken(
  val token: String,
  /** The token type to be used with HTTP authorization. */
  val type: String
)
