/*
 * Calls ZenithAuthService directly against the stub server, built from the AppServices project,
 * application and directory ids, with a plain Application. Each test registers a fresh address,
 * then checks the typed register, login and verify results: a duplicate address, a wrong password,
 * and an account that cannot sign in until its e-mailed code is verified.
 */
package com.calnovo.auth.zenith

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth.dto.LoginRequestDto
import app.auth.dto.VerifyEmailRequestDto
import com.calnovo.app.start.AppServices
import com.calnovo.app.start.WithBackend
import com.calnovo.auth.zenith.data.api.ZenithAuthService
import com.calnovo.auth.zenith.data.api.ZenithAuthService.LoginResult
import com.calnovo.auth.zenith.data.api.ZenithAuthService.RegisterResult
import com.calnovo.auth.zenith.data.api.ZenithAuthService.VerifyResult
import formatting.formatDeviceId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.server.StubServer

/**
 * Sign-up, e-mail verification and sign-in through the app's Zenith auth service (ZenithLoginInteractor
 * and ZenithRegisterInteractor, which call it, do not compile yet), against the stub server.
 */
@RunWith(WithBackend::class)
@Config(application = Application::class)
class ZenithSignUpSignInTest {

    private val services = AppServices(ApplicationProvider.getApplicationContext())
    private val auth = ZenithAuthService(services.api, services.projectId, services.applicationId, services.directoryId)
    /**
     * The nanosecond time makes each test's address new, so registering it never meets an account
     * left by another test.
     */
    private val email = "reader${System.nanoTime()}@example.com"

    /**
     * Builds the login request with this test's address and the current device of AppServices.
     */
    private suspend fun login(password: String) =
        auth.login(LoginRequestDto(services.applicationId, email, password, services.devices.device))

    @Test
    fun signUpThenSignIn() = runBlocking {
        val registered = auth.register(1, email, "secret-pass", "Ada", "Reader", true, false)
        assertTrue(registered is RegisterResult.Registered)
        // Registering the same address again is refused whatever the other fields are.
        assertEquals(RegisterResult.EmailTaken, auth.register(1, email, "other-pass", "Ada", "Reader", true, false))

        assertEquals(LoginResult.InvalidCredentials, login("wrong-pass"))
        val signedIn = login("secret-pass") as LoginResult.Success
        // The register result's numeric user id must match the string id in the login response.
        assertEquals((registered as RegisterResult.Registered).userId.toString(), signedIn.loginResponse.userId)
        assertTrue(signedIn.loginResponse.accessToken.isNotEmpty())
    }

    @Test
    fun unverifiedAccountSignsInOnlyAfterTheEmailedCode() = runBlocking {
        val server = StubServer.startOnce()
        // The server's verification switch is reset in finally, so later tests sign in without
        // codes even if an assertion fails here.
        server.setRequireVerification(true)
        try {
            assertTrue(auth.register(1, email, "secret-pass", "Ada", "", false, false) is RegisterResult.Pending)
            assertTrue(login("secret-pass") is LoginResult.UserPendingVerification)

            val device = formatDeviceId(services.devices.getDeviceId())
            // A made-up code is rejected before the real one is read from the server.
            assertEquals(VerifyResult.CodeInvalid, auth.verifyEmail(email, VerifyEmailRequestDto("000000-wrong", device)))
            val code = server.verificationCode(email)
            assertTrue(auth.verifyEmail(code, VerifyEmailRequestDto(code, device)) is VerifyResult.Success)
            // Verifying again with the same code reports the account as already verified, and the
            // password then signs in.
            assertEquals(VerifyResult.AlreadyVerified, auth.verifyEmail(email, VerifyEmailRequestDto(code, device)))
            assertTrue(login("secret-pass") is LoginResult.Success)
        } finally {
            server.setRequireVerification(false)
        }
    }
}
