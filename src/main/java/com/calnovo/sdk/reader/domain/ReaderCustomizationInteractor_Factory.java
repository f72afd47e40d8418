/*
 * Builds ReaderCustomizationInteractor from two providers, one for the user repository and one for
 * ReaderConfigurationRepository. The constructor and create store both providers untouched. Each
 * get() call queries each provider once and passes the results through newInstance.
 */
package com.calnovo.sdk.reader.domain;

import com.calnovo.sdk.configuration.domain.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReaderCustomizationInteractor_Factory implements Factory<ReaderCustomizationInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider;

  public ReaderCustomizationInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.readerConfigurationRepositoryProvider = readerConfigurationRepositoryProvider;
  }

  @Override
  public ReaderCustomizationInteractor get() {
    // The user repository goes first and the configuration second, matching the interactor's
    // constructor. Each call yields whatever the providers return at that moment.
    return newInstance(userRepositoryProvider.get(), readerConfigurationRepositoryProvider.get());
  }

  public static ReaderCustomizationInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    return new ReaderCustomizationInteractor_Factory(userRepositoryProvider, readerConfigurationRepositoryProvider);
  }

  /**
   * Bypasses the providers when both dependencies are already at hand.
   */
  public static ReaderCustomizationInteractor newInstance(UserRepository userRepository,
      ReaderConfigurationRepository readerConfigurationRepository) {
    return new ReaderCustomizationInteractor(userRepository, readerConfigurationRepository);
  }
}
