/*
 * Produces the UserRepository from SharedPreferences and the CalnovoConfiguration through
 * ReaderModule.provideUserRepository. get() pulls both values, preferences first, and the static
 * method throws if the module returns null. Several other factories in this package take a
 * UserRepository provider: auth, article, issue and PDF password. Where those providers are backed
 * by this factory, its result feeds into those bindings.
 */
package com.calnovo.sdk.base.di;

import android.content.SharedPreferences;

import com.calnovo.sdk.CalnovoConfiguration;
import com.calnovo.sdk.configuration.domain.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for UserRepository, built from SharedPreferences plus CalnovoConfiguration.
 */
public final class ReaderModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final ReaderModule module;

  /**
   * Fetched first on each get(); if this fails, the configuration provider is never called.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CalnovoConfiguration> calnovoConfigurationProvider;

  /**
   * Stores references only; nothing is resolved until get().
   */
  public ReaderModule_ProvideUserRepositoryFactory(ReaderModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CalnovoConfiguration> calnovoConfigurationProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.calnovoConfigurationProvider = calnovoConfigurationProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module, sharedPreferencesProvider.get(), calnovoConfigurationProvider.get());
  }

  /**
   * Static alternative to the constructor.
   */
  public static ReaderModule_ProvideUserRepositoryFactory create(ReaderModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CalnovoConfiguration> calnovoConfigurationProvider) {
    return new ReaderModule_ProvideUserRepositoryFactory(module, sharedPreferencesProvider, calnovoConfigurationProvider);
  }

  /**
   * The argument order matches the module method: preferences first, then configuration. The
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static UserRepository provideUserRepository(ReaderModule instance,
      SharedPreferences sharedPreferences, CalnovoConfiguration calnovoConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(sharedPreferences, calnovoConfiguration));
  }
}
