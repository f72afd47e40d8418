/*
 * Turns the configured provider names into the matching injected auth repositories and gathers
 * their renderers. Each name maps to a leaf class of AuthRepository, then to an injected instance
 * of that class; names that map to nothing, or that have no instance, are dropped. Both values are
 * computed once at construction in configuration order, and the optional extra renderer comes
 * last.
 */
package com.calnovo.auth.domain

import com.calnovo.auth.domain.AuthRepository.EmailAuthRepository
import com.calnovo.auth.domain.AuthRepository.ProviderAuthRepository
import com.calnovo.auth.domain.AuthRepository.SocialAuthRepository
import app.configuration.ConfigurationRepository
import java.util.Optional
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass

@Singleton
class AuthRepositoryRegistry @Inject constructor(
    configurationRepository: ConfigurationRepository,
    unsortedAuthRepositories: Set<@JvmSuppressWildcards AuthRepository>,
    readerClauseRenderer: Optional<ReaderClauseRenderer>
) {
    /**
     * Several names can share one class, such as signin and signup both giving
     * EmailSignUpRepository, so toSet keeps a single entry per repository.
     */
    val authRepositories: Set<AuthRepository> = configurationRepository.getAuthProviderNames()
        .asSequence()
        .map(::resolveKClass)
        .filterNotNull()
        .mapNotNull { findRepository(unsortedAuthRepositories, it) }
        .toSet()
    val clauseRenderers: List<ReaderClauseRenderer> = authRepositories.map { it.clauseRenderer }
        .let { optional: List<ReaderClauseRenderer> ->
            val orElse = readerClauseRenderer.orElse(null)
            return@let if (orElse == null) optional else (optional + orElse)
        }

    /**
     * Unknown names give null rather than throwing, so unsupported providers are skipped.
     */
    private fun resolveKClass(name: String): KClass<out AuthRepository>? {
        return when (name) {
            "google_sign_in" -> SocialAuthRepository.GoogleAuthRepository::class
            "facebook" -> SocialAuthRepository.FacebookAuthRepository::class
            "openid_signin", "openid_signup" -> ProviderAuthRepository.OpenIdAuthRepository::class
            "auth0" -> ProviderAuthRepository.Auth0AuthRepository::class
            "auth0_label" -> ProviderAuthRepository.Auth0AuthRepository::class
            "signin", "signup" -> EmailAuthRepository.EmailSignUpRepository::class
            "fh_signin" -> ProviderAuthRepository.FirebaseAuthRepository::class
            "fh_signup" -> EmailAuthRepository.EmailSignUpRepository::class
            else -> return null
        }
    }

    /**
     * isInstance also accepts subclasses, so when several instances match, the set's iteration
     * order decides which one is returned.
     */
    private fun findRepository(repositories: Set<AuthRepository>, kClass: KClass<out AuthRepository>): AuthRepository? {
        return repositories.find { kClass.isInstance(it) }
    }
}
