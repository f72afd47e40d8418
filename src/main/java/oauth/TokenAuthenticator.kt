package oauth

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * An OkHttp authenticator that retries the failed request with a token from [refreshAccessToken], or gives up when
 * no token is returned.
 */
class TokenAuthenticator(private val refreshAccessToken: (originalRequest: Request) -> OAuthAccessToken?) : Authenticator {
  override fun authenticate(route: Route?, response: Response): Request? {
    // The token is refreshed for the request that received the challenge, not for a new one.
    val token = refreshAccessToken(response.request)

    // Returning null tells OkHttp to stop retrying and return the failed response.
    return token?.let {
      response.request.newBuilder()
        .addAuthorizationHeader(it)
        .build()
    }
  }
}
