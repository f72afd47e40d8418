/*
 * Builds the one RemoteIdInteractor that the splash code uses to format remote ids. It picks a
 * single formatter from the configuration flags and wraps it. Because the provider is a
 * @Singleton, the flags are read only when the component first creates the interactor. Later
 * configuration changes do not switch the formatter.
 */
package com.calnovo.app.splash.di

import auth.Auth0RemoteIdFormatter
import auth.FhRemoteIdFormatter
import auth.GigyaRemoteIdFormatter
import auth.UnknownRemoteIdFormatter
import api.zenith.TextFormatter as RemoteIdFormatter
import app.configuration.ConfigurationRepository
import com.calnovo.app.splash.domain.RemoteIdInteractor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface SplashModule {

    companion object {

        @Singleton
        @Provides
        fun provideRemoteIdInteractor(
            configurationRepository: ConfigurationRepository,
            auth0RemoteIdFormatter: Auth0RemoteIdFormatter,
            fhRemoteIdFormatter: FhRemoteIdFormatter,
            gigyaRemoteIdFormatter: GigyaRemoteIdFormatter,
            unknownRemoteIdFormatter: UnknownRemoteIdFormatter
        ): RemoteIdInteractor {
            // Auth0 wins over an FH token, which wins over Gigya
            val formatter: RemoteIdFormatter =
                when {
                    configurationRepository.isAuth0Enabled ->
                        auth0RemoteIdFormatter
                    // Only emptiness is checked, so a token made only of whitespace still counts
                    // as present and selects the FH formatter.
                    configurationRepository.fhToken.isNotEmpty() ->
                        fhRemoteIdFormatter
                    configurationRepository.isGigyaEnabled ->
                        gigyaRemoteIdFormatter
                    else -> {
                        // Reached when Auth0 and Gigya are disabled and the FH token is empty; the
                        // interactor is still built, with this fallback formatter.
                        unknownRemoteIdFormatter
                    }
                }
            return RemoteIdInteractor(formatter)
        }
    }
}
