/*
 * An email sign-up provider with no auth logic of its own: it hands the injected welcome renderer
 * out as its clause renderer and treats authenticate as a no-op.
 */
package zenith

import app.auth.welcome.ZenithWelcomeRenderer
import com.calnovo.auth.domain.AuthRepository
import com.calnovo.auth.domain.ReaderClauseRenderer
import javax.inject.Inject

/**
 * Zenith's own email sign-in and sign-up ("signin"/"signup" in the auth options). Its welcome
 * buttons are drawn by [ZenithWelcomeRenderer], which opens the Zenith auth screens.
 */
class ZenithRepository @Inject constructor(
    private val renderer: ZenithWelcomeRenderer,
) : AuthRepository.EmailAuthRepository.EmailSignUpRepository() {

    /**
     * A getter over the injected instance, so every read returns the same renderer object.
     */
    override val clauseRenderer: ReaderClauseRenderer
        get() = renderer

    /**
     * Run for every auth provider when the user signs out. A Zenith session lives only in the
     * app's user data, which the sign-out has already cleared, so there is nothing more to undo.
     */
    override suspend fun authenticate() = Unit
}
