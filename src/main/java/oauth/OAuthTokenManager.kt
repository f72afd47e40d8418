package oauth

import java.io.IOException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import okhttp3.Request

/**
 * Supplies an OkHttp interceptor and authenticator that load tokens through [loadToken], one caller at a time.
 *
 * The authenticator asks for the previous token to be invalidated; the interceptor does not.
 */
abstract class OAuthTokenManager {
  /**
   * A single lock serves both paths, so token loads from the interceptor and the authenticator
   * never overlap.
   */
  private val lock = ReentrantLock()
  @Throws(IOException::class)
  protected abstract fun loadToken(originalRequest: Request, invalidatePrevious: Boolean): OAuthAccessToken?
  private fun interceptWithLock(originalRequest: Request) = lock.withLock { loadToken(originalRequest, false) }
  /**
   * Passes true because this path runs only after the server has rejected a request.
   */
  private fun authenticateWithLock(originalRequest: Request) = lock.withLock { loadToken(originalRequest, true) }

  val interceptor: TokenInterceptor = TokenInterceptor(::interceptWithLock)
  val authenticator: TokenAuthenticator = TokenAuthenticator(::authenticateWithLock)
}
