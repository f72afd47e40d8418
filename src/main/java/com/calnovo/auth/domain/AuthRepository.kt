/*
 * Closed hierarchy of sign-in backends in social, email and provider families. Each leaf is
 * abstract for a concrete class to extend, and the registry matches injected instances against
 * these leaves.
 */
package com.calnovo.auth.domain

sealed class AuthRepository {

    sealed class SocialAuthRepository : AuthRepository() {
        abstract class GoogleAuthRepository : SocialAuthRepository()
        abstract class FacebookAuthRepository : SocialAuthRepository()
    }

    sealed class EmailAuthRepository : AuthRepository() {
        abstract class EmailSignUpRepository : EmailAuthRepository()
    }

    sealed class ProviderAuthRepository : AuthRepository() {
        abstract class OpenIdAuthRepository : ProviderAuthRepository()
        abstract class Auth0AuthRepository : ProviderAuthRepository()
        abstract class FirebaseAuthRepository : ProviderAuthRepository()
    }

    /**
     * Each backend supplies the renderer that the registry gathers into clauseRenderers.
     */
    abstract val clauseRenderer: ReaderClauseRenderer

    abstract suspend fun authenticate()
}
