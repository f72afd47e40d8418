/*
 * Supplies the OkHttp pieces for API auth. One interceptor adds the Authorization header to every
 * request, and one authenticator retries once after a 401. Both inner classes use the one shared
 * tokenInteractor, so each token change made in the authenticator is seen by later intercepted
 * requests. The Api-named classes delegate to the first two.
 */
package auth

import com.calnovo.token.domain.TokenInteractor
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Signs the API requests with the current token and retries a rejected one once with a fresh
 * token.
 */
@Singleton
class AuthInterceptors @Inject constructor(
    private val tokenInteractor: TokenInteractor,
) {
    /**
     * Adds "Authorization: <type> <token>" when a token can be had.
     */
    inner class AuthHeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val token = tokenInteractor.getApiToken()
            val request = chain.request()
            // With no token, the request is sent as it came. Otherwise, header replaces any
            // Authorization value already present with the token's tokenType.
            return chain.proceed(token?.let { request.withAuthorization(it.tokenType) } ?: request)
        }
    }

    /**
     * On a 401 the stored token is dropped and the request is retried once with a new one.
     */
    inner class TokenAuthenticator : Authenticator {
        override fun authenticate(route: Route?, response: Response): Request? {
            // A request that already failed after a retry is not tried again.
            if (response.priorResponse != null) return null
            // The stored token is dropped before getApiToken is called again, so the retry is
            // built from whatever getApiToken returns after the clear.
            tokenInteractor.clearToken()
            // Returning null makes OkHttp give up and pass the 401 response to the caller.
            val token = tokenInteractor.getApiToken() ?: return null
            return response.request.withAuthorization(token.tokenType)
        }
    }

    /** The SDK's name for [AuthHeaderInterceptor]. */
    inner class ApiInterceptor : Interceptor {
        /**
         * A new inner instance is made on each call. It holds no state of its own, so nothing is
         * lost between calls.
         */
        override fun intercept(chain: Interceptor.Chain): Response = AuthHeaderInterceptor().intercept(chain)
    }

    /** The SDK's name for [TokenAuthenticator]. */
    inner class ApiAuthenticator : Authenticator {
        override fun authenticate(route: Route?, response: Response): Request? =
            TokenAuthenticator().authenticate(route, response)
    }

    /**
     * header() overwrites rather than appends, so signing a request twice still leaves a single
     * Authorization header.
     */
    private fun Request.withAuthorization(authorization: String): Request =
        newBuilder().header(AUTHORIZATION, authorization).build()

    private companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
