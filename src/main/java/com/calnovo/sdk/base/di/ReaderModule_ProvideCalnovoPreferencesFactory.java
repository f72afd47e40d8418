/*
 * Wraps ReaderModule.provideCalnovoPreferences as a Dagger Factory for CalnovoProPreferences. It
 * feeds the module the user repository, connectivity repository, engine, analytics repository and
 * configuration. create() and the constructor only store the providers, and no dependency is
 * requested until get() runs. get() resolves the providers in argument order and delegates to the
 * static method. That static method is the only place the module is called, so the null check
 * applies on both paths.
 */
package com.calnovo.sdk.base.di;

import app.analytics3.AnalyticsRepository;

import com.calnovo.sdk.CalnovoConfiguration;
import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.configuration.domain.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds CalnovoProPreferences from five dependencies. Each provider is resolved on every get()
 * call.
 */
public final class ReaderModule_ProvideCalnovoPreferencesFactory implements Factory<CalnovoProPreferences> {
  /**
   * Module instance whose provideCalnovoPreferences does the actual construction; the factory
   * holds it for its whole lifetime.
   */
  private final ReaderModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  private final Provider<CalnovoProEngine> calnovoProEngineProvider;

  private final Provider<AnalyticsRepository> calnovoAnalyticsRepositoryProvider;

  private final Provider<CalnovoConfiguration> configurationProvider;

  /**
   * Stores the six references without checking them for null, so a missing provider fails only
   * when get() dereferences it.
   */
  public ReaderModule_ProvideCalnovoPreferencesFactory(ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<CalnovoProEngine> calnovoProEngineProvider,
      Provider<AnalyticsRepository> calnovoAnalyticsRepositoryProvider,
      Provider<CalnovoConfiguration> configurationProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.calnovoProEngineProvider = calnovoProEngineProvider;
    this.calnovoAnalyticsRepositoryProvider = calnovoAnalyticsRepositoryProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CalnovoProPreferences get() {
    // Providers are resolved left to right, so if one throws, the later ones are never requested
    // and the module is not called.
    return provideCalnovoPreferences(module, userRepositoryProvider.get(), connectivityRepositoryProvider.get(), calnovoProEngineProvider.get(), calnovoAnalyticsRepositoryProvider.get(), configurationProvider.get());
  }

  /**
   * Does the same as the constructor, giving components a static way to build the factory without
   * calling get().
   */
  public static ReaderModule_ProvideCalnovoPreferencesFactory create(ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<CalnovoProEngine> calnovoProEngineProvider,
      Provider<AnalyticsRepository> calnovoAnalyticsRepositoryProvider,
      Provider<CalnovoConfiguration> configurationProvider) {
    return new ReaderModule_ProvideCalnovoPreferencesFactory(module, userRepositoryProvider, connectivityRepositoryProvider, calnovoProEngineProvider, calnovoAnalyticsRepositoryProvider, configurationProvider);
  }

  /**
   * Static entry point that can be called directly with instances already resolved. It skips the
   * providers and still passes the module result through Preconditions.checkNotNullFromProvides.
   */
  public static CalnovoProPreferences provideCalnovoPreferences(ReaderModule instance,
      UserRepository userRepository, ConnectivityRepository connectivityRepository,
      CalnovoProEngine calnovoProEngine, AnalyticsRepository calnovoAnalyticsRepository,
      CalnovoConfiguration configuration) {
    // If the module returns null, Preconditions.checkNotNullFromProvides throws a
    // NullPointerException rather than handing null to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideCalnovoPreferences(userRepository, connectivityRepository, calnovoProEngine, calnovoAnalyticsRepository, configuration));
  }
}
