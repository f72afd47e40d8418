/*
 * Supplies access tokens from the client-credentials grant to the token manager it extends,
 * through loadToken. loadToken blocks its thread on a coroutine that reuses the stored token while
 * it is fresh, or else fetches a new one with the configured id and secret and saves it. Failures
 * leave as IOException, except a server error response, which yields null.
 */
package com.calnovo.multicontent.podcast.data.source.auth.spotify

import com.calnovo.core.data.exception.CoreException.Network
import com.calnovo.multicontent.podcast.data.source.network.spotify.api.SpotifyOAuthApi
import spotify2.SpotifyOAuthTokenDataStoreSource
import java.io.IOException
import java.time.OffsetDateTime
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import oauth.OAuthAccessToken
import oauth.OAuthTokenManager
import oauth.PersistableOAuthClientToken
import okhttp3.Request
import spotify.podcast.PodcastSource
import retrofit2.HttpException

@Singleton
class SpotifyClientOAuthHandler @Inject constructor(
    private val config: PodcastSource.Spotify,
    private val api: SpotifyOAuthApi,
    private val dataStore: SpotifyOAuthTokenDataStoreSource
): OAuthTokenManager() {
    
    private suspend fun readToken(): PersistableOAuthClientToken? {
        // A stored token that expires within five minutes is treated as stale
        return dataStore.getToken()?.takeIf {
            val now = OffsetDateTime.now()
            // Example: a token that expires at 12:04 and is read at 12:00 fails this check, so it
            // is dropped and a new one is fetched.
            it.expiresIn.minusMinutes(5).isAfter(now)
        }
    }
    
    private suspend fun refreshToken(): PersistableOAuthClientToken {
        val response = try {
            api.retrieveClientToken(
                grantType = "client_credentials",
                clientId = config.clientId,
                clientSecret = config.clientSecret,
            )
        } catch (ex: CancellationException) {
            // Rethrown before the other handlers so that cancellation is not turned into a network
            // error.
            throw ex
        } catch (ex: HttpException) {
            throw Network.Server(ex.code(), ex.message())
        } catch (ex: SerializationException) {
            throw Network.Parse(cause = ex)
        } catch (ex: IOException) {
            throw  Network.Connection(cause = ex)
        }
        // The token is saved before it is returned, so a later readToken can reuse it.
        return response.toPersistable().also { persistable -> dataStore.saveToken(persistable) }
    }
    
    override fun loadToken(request: Request, forceRefresh: Boolean): OAuthAccessToken? {
        return try {
            val token = runBlocking {
                if (forceRefresh) refreshToken()
                else readToken() ?: refreshToken()
            }
            OAuthAccessToken(token.accessToken, token.tokenType)
        } catch (ex: Network) {
            // Connection and parse failures are rethrown as IOException carrying their cause. A
            // server error response gives null instead of an exception.
            when (ex) {
                is Network.Connection, is Network.Parse -> throw IOException(ex.cause ?: ex)
                is Network.Server -> null
            }
        } catch (ex: Exception) {
            throw IOException(ex)
        }
    }
}
