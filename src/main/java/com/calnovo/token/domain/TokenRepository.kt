/*
 * Declares the stored token's synchronous get, save and clear, and the suspending network calls
 * that return auth responses for anonymous, user and tracking requests.
 */
package com.calnovo.token.domain

import authmodel.AuthResponse
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.token.domain.model.ApiToken

interface TokenRepository {
    fun getToken(): ApiToken?
    fun saveToken(apiToken: ApiToken)
    fun clear()
    suspend fun fetchAnonymousToken(): AuthResponse
    suspend fun fetchUserToken(): AuthResponse
    @Throws(CalnovoException::class)
    suspend fun reportTracking(userId: Long, accessToken: String): AuthResponse
}
