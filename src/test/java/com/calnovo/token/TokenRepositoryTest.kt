/*
 * Exercises the token store against the stub server: fetches an anonymous token, saves it, reads
 * it back through a new repository instance as a restart would, then clears it. After clearing,
 * both the cleared instance and a further new one must report no token.
 */
package com.calnovo.token

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import auth.AuthRetrofit
import com.calnovo.app.start.WithBackend
import com.calnovo.token.data.TokenConfig
import com.calnovo.token.data.TokenRepositoryImpl
import com.calnovo.token.domain.model.ApiToken
import device.DeviceRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The token store behind every backend call and sign-out: a client token is fetched, kept across restarts, and cleared. */
@RunWith(WithBackend::class)
@Config(application = Application::class)
class TokenRepositoryTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Each call builds a new repository over the same application, so the later checks compare
     * separate instances.
     */
    private fun repository() = TokenRepositoryImpl(
        app, AuthRetrofit(), DeviceRepository(app, app.getSharedPreferences("device", Context.MODE_PRIVATE)))

    @Test
    fun anonymousTokenIsFetchedKeptAndCleared() = runBlocking {
        // Points the token configuration at the stub server's port, and is set before any
        // repository fetches a token.
        TokenConfig.configure("http://127.0.0.1:${StubServer.startOnce().port()}/", "calnovo-client", "calnovo-secret", 1, 0)
        val response = repository().fetchAnonymousToken()
        assertTrue(response.accessToken.isNotEmpty())

        repository().saveToken(ApiToken(response.accessToken, "anonymous", 1_000L, ApiToken.Type.V3Anonymous))
        val restarted = repository()
        assertEquals(response.accessToken, restarted.getToken()?.accessToken)
        assertEquals(ApiToken.Type.V3Anonymous, restarted.getToken()?.type)

        restarted.clear()
        assertNull(restarted.getToken())
        assertNull(repository().getToken())
    }
}
