package oauth

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * An [Interceptor] that adds the authorization header to each request when [retrieveAccessToken] returns a token.
 */
class TokenInterceptor(private val retrieveAccessToken: (originalRequest: Request) -> OAuthAccessToken?) : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val token = retrieveAccessToken(request)

    return chain.proceed(
      request.newBuilder().apply {
        // Without a token the request goes out with no authorization header, and a rejection is
        // left to the authenticator.
        if (token != null) {
          addAuthorizationHeader(token)
        }
      }
        .build()
    )
  }
}
