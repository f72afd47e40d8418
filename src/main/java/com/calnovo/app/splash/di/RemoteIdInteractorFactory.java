/*
 * Builds a RemoteIdInteractor on demand. It pulls a configuration repository and four remote-id
 * formatters from their providers and hands them to SplashModule's companion method. get asks
 * every provider again on each call, so any reuse of instances depends on those providers, not on
 * this class. The static provideRemoteIdInteractor builds the interactor from ready instances and
 * throws if the module returns null.
 */
package com.calnovo.app.splash.di;

import javax.inject.Provider;

import app.configuration.ConfigurationRepository;
import auth.Auth0RemoteIdFormatter;
import auth.FhRemoteIdFormatter;
import auth.GigyaRemoteIdFormatter;
import auth.UnknownRemoteIdFormatter;

import com.calnovo.app.splash.domain.RemoteIdInteractor;

import dagger.internal.Preconditions;

public final class RemoteIdInteractorFactory implements dagger.internal.Factory<RemoteIdInteractor> {
  /**
   * The providers are only stored here; none of them is called until get().
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<Auth0RemoteIdFormatter> auth0RemoteIdFormatterProvider;

  private final Provider<FhRemoteIdFormatter> fhRemoteIdFormatterProvider;

  private final Provider<GigyaRemoteIdFormatter> gigyaRemoteIdFormatterProvider;

  private final Provider<UnknownRemoteIdFormatter> unknownRemoteIdFormatterProvider;

  public RemoteIdInteractorFactory(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Auth0RemoteIdFormatter> auth0RemoteIdFormatterProvider,
      Provider<FhRemoteIdFormatter> fhRemoteIdFormatterProvider,
      Provider<GigyaRemoteIdFormatter> gigyaRemoteIdFormatterProvider,
      Provider<UnknownRemoteIdFormatter> unknownRemoteIdFormatterProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.auth0RemoteIdFormatterProvider = auth0RemoteIdFormatterProvider;
    this.fhRemoteIdFormatterProvider = fhRemoteIdFormatterProvider;
    this.gigyaRemoteIdFormatterProvider = gigyaRemoteIdFormatterProvider;
    this.unknownRemoteIdFormatterProvider = unknownRemoteIdFormatterProvider;
  }

  @Override
  public RemoteIdInteractor get() {
    // Values are fetched in argument order: the repository first, then the Auth0, Fh, Gigya and
    // unknown formatters. A provider that throws stops the later ones from being asked.
    return provideRemoteIdInteractor(configurationRepositoryProvider.get(), auth0RemoteIdFormatterProvider.get(), fhRemoteIdFormatterProvider.get(), gigyaRemoteIdFormatterProvider.get(), unknownRemoteIdFormatterProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static RemoteIdInteractorFactory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Auth0RemoteIdFormatter> auth0RemoteIdFormatterProvider,
      Provider<FhRemoteIdFormatter> fhRemoteIdFormatterProvider,
      Provider<GigyaRemoteIdFormatter> gigyaRemoteIdFormatterProvider,
      Provider<UnknownRemoteIdFormatter> unknownRemoteIdFormatterProvider) {
    return new RemoteIdInteractorFactory(configurationRepositoryProvider, auth0RemoteIdFormatterProvider, fhRemoteIdFormatterProvider, gigyaRemoteIdFormatterProvider, unknownRemoteIdFormatterProvider);
  }

  public static RemoteIdInteractor provideRemoteIdInteractor(
      ConfigurationRepository configurationRepository,
      Auth0RemoteIdFormatter auth0RemoteIdFormatter, FhRemoteIdFormatter fhRemoteIdFormatter,
      GigyaRemoteIdFormatter gigyaRemoteIdFormatter,
      UnknownRemoteIdFormatter unknownRemoteIdFormatter) {
    // SplashModule.Companion decides how the formatters are used; a null result becomes a
    // NullPointerException here rather than a null interactor reaching the splash code.
    return Preconditions.checkNotNullFromProvides(SplashModule.Companion.provideRemoteIdInteractor(configurationRepository, auth0RemoteIdFormatter, fhRemoteIdFormatter, gigyaRemoteIdFormatter, unknownRemoteIdFormatter));
  }
}
