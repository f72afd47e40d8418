/*
 * Supplies an AppLogger to the dependency graph. It fetches the Application and the API
 * configuration from their own providers and passes them to ReaderModule.provideCalnovoLogger.
 * get() resolves both providers on every call, so any caching depends on how the providers or this
 * factory are wrapped elsewhere.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;

import com.calnovo.sdk.CalnovoApiConfiguration;

import javax.inject.Provider;

import logging.AppLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvideCalnovoLoggerFactory implements Factory<AppLogger> {
  private final ReaderModule module;

  private final Provider<Application> appProvider;

  private final Provider<CalnovoApiConfiguration> apiConfigurationProvider;

  public ReaderModule_ProvideCalnovoLoggerFactory(ReaderModule module,
      Provider<Application> appProvider, Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public AppLogger get() {
    return provideCalnovoLogger(module, appProvider.get(), apiConfigurationProvider.get());
  }

  public static ReaderModule_ProvideCalnovoLoggerFactory create(ReaderModule module,
      Provider<Application> appProvider, Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
    return new ReaderModule_ProvideCalnovoLoggerFactory(module, appProvider, apiConfigurationProvider);
  }

  /**
   * Static entry point for callers that already hold the Application and the configuration. A null
   * module result makes Preconditions.checkNotNullFromProvides throw a NullPointerException
   * instead of returning null.
   */
  public static AppLogger provideCalnovoLogger(ReaderModule instance, Application app,
      CalnovoApiConfiguration apiConfiguration) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned; the factory adds nothing else
    // to it.
    return Preconditions.checkNotNullFromProvides(instance.provideCalnovoLogger(app, apiConfiguration));
  }
}
