/*
 * Supplies the API token: it returns the stored token while it is still valid, and otherwise
 * refreshes it under a process-wide mutex and saves the result through TokenRepository. The stored
 * token's type picks the refresh path. V3User fetches a user token and V3Anonymous fetches an
 * anonymous one. V2, or no token at all, gets an anonymous token, or a tracking exchange when a
 * user is logged in. Outcomes such as a forced logout, a permanently expired user token or a
 * tracking result go to the TokenCallback held in TokenConfig, when one is set.
 */
package com.calnovo.token.domain

import com.google.gson.Gson
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.token.data.TokenCallback
import com.calnovo.token.data.TokenConfig
import com.calnovo.token.domain.model.ApiToken
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException
import timber.log.Timber

/**
 * isAuthenticationError compares the code field of a parsed error body with this value; a 4xx
 * carrying it takes the device-limit logout path.
 */
private const val TOKEN_INVALID_ERROR_CODE = 1020100051
/**
 * This lock is top-level, so one lock serializes token refreshes across all TokenInteractor
 * instances in the process.
 */
private val mutex = Mutex()

class TokenInteractor @Inject constructor(
    private val tokenRepository: TokenRepository,
) {

    // The fast path reads storage without the lock, so only a missing or expired token pays for
    // the locked refresh. When the refresh throws, the failure is only logged, so the caller can
    // still get null or an expired token.
    fun getApiToken(): ApiToken? {
        val tokenInStorage: ApiToken? = tokenRepository.getToken()
        var token: ApiToken? = tokenInStorage
        if (tokenInStorage == null || tokenInStorage.isExpired()) {
            // runBlocking holds the calling thread until the refresh ends, because this method
            // does not suspend.
            runBlocking {
                mutex.withLock {
                    try {
                        // Read again under the lock: another caller may already have refreshed it.
                        val tokenInStorage2: ApiToken? = tokenRepository.getToken()
                        token = tokenInStorage2
                        if (tokenInStorage2 == null || tokenInStorage2.isExpired()) {
                            // A missing token falls back to V2, so with nothing stored the
                            // anonymous or tracking branch runs.
                            val typeToGet: ApiToken.Type = tokenInStorage2?.type ?: ApiToken.Type.V2
                            val apiToken: ApiToken = when (typeToGet) {
                                ApiToken.Type.V2 -> {
                                    val tokenStore: TokenCallback? = resolveTokenStore()
                                    if (tokenStore == null || !tokenStore.isUserLogged()) {
                                        fetchAnonymousToken()
                                    } else {
                                        tracking(tokenStore.getUserId())
                                    }
                                }
                                ApiToken.Type.V3Anonymous -> {
                                    fetchAnonymousToken()
                                }
                                ApiToken.Type.V3User -> {
                                    fetchUserToken()
                                }
                            }
                            // The token is saved before it is returned, so a caller waiting on the
                            // lock sees it on its second read and skips another fetch.
                            saveToken(apiToken)
                            token = apiToken
                        }
                    } catch (e: Exception) {
                        // Any failure, including a rethrown non-4xx HttpException, ends here; the
                        // result stays whatever the second read returned.
                        Timber.w("Failed to update token: " + e)
                    }
                }
            }
        }
        return token
    }

    // Parses the error body and compares its code with TOKEN_INVALID_ERROR_CODE; with no response
    // or no body the result is false.
    fun isAuthenticationError(error: HttpException): Boolean {
        return error.response()?.errorBody()?.run {
            val exceptionData = Gson().fromJson(
                this.string(),
                CalnovoErrorType.AuthenticationException::class.java
            )
            return exceptionData?.code == TOKEN_INVALID_ERROR_CODE
        } ?: false
    }

    suspend fun notifyDeviceLimitLogout() {
        resolveTokenStore()?.onDeviceLimitForcedLogOut()
    }

    suspend fun notifyTokenExpired() {
        resolveTokenStore()?.onUserTokenPermanentlyExpired()
    }

    suspend fun notifyTrackingResult(code: Int) {
        resolveTokenStore()?.onTrackingResult(code)
    }

    fun clearToken() {
        tokenRepository.clear()
    }

    fun saveToken(apiToken: ApiToken) {
        tokenRepository.saveToken(apiToken)
    }

    private fun resolveTokenStore(): TokenCallback? = TokenConfig.tokenCallback

    private suspend fun fetchAnonymousToken(): ApiToken = tokenRepository.fetchAnonymousToken().let {
        ApiToken.create(it.accessToken, it.tokenType ?: "bearer", it.expiresIn, ApiToken.Type.V3Anonymous)
    }

    // On a client error the user session is dropped and an anonymous token is used instead.
    private suspend fun fetchUserToken(): ApiToken = try {
        tokenRepository.fetchUserToken().let {
            ApiToken.create(it.accessToken, it.tokenType ?: "bearer", it.expiresIn, ApiToken.Type.V3User)
        }
    } catch (e: HttpException) {
        // Only 4xx responses fall back to anonymous; a 503, for example, is rethrown and ends up
        // logged in getApiToken.
        if (e.code() !in 400..499) throw e
        // A body matching the token-invalid code is reported as a device-limit logout; any other
        // 4xx is reported as a permanently expired user token.
        if (isAuthenticationError(e)) notifyDeviceLimitLogout() else notifyTokenExpired()
        fetchAnonymousToken()
    }

    // The anonymous token is fetched first as a fallback. On success the result is a V3User token
    // and 200 is reported. Otherwise the HTTP status is reported, or -1 for any other exception,
    // and the anonymous token is returned.
    private suspend fun tracking(userId: Long): ApiToken {
        val anonymousToken: ApiToken = fetchAnonymousToken()
        return try {
            tokenRepository.reportTracking(userId, anonymousToken.tokenType).let {
                notifyTrackingResult(200)
                ApiToken.create(
                    it.accessToken,
                    it.tokenType ?: "bearer",
                    it.expiresIn,
                    ApiToken.Type.V3User
                )
            }
        } catch (e: HttpException) {
            notifyTrackingResult(e.code())
            return anonymousToken
        } catch (e: Exception) {
            notifyTrackingResult(-1)
            return anonymousToken
        }
    }
}
