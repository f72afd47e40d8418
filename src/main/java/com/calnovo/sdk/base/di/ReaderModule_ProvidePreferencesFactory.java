/*
 * Supplies the SharedPreferences instance by passing the Application to
 * ReaderModule.providePreferences. get() fetches the Application each time, and the static method
 * throws instead of returning null, so this factory never hands out a null SharedPreferences.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final ReaderModule module;

  /**
   * Queried on every get(); the factory stores no preferences object itself.
   */
  private final Provider<Application> applicationProvider;

  public ReaderModule_ProvidePreferencesFactory(ReaderModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return providePreferences(module, applicationProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider is left uncalled.
   */
  public static ReaderModule_ProvidePreferencesFactory create(ReaderModule module,
      Provider<Application> applicationProvider) {
    return new ReaderModule_ProvidePreferencesFactory(module, applicationProvider);
  }

  /**
   * The module's result is passed through Preconditions.checkNotNullFromProvides.
   */
  public static SharedPreferences providePreferences(ReaderModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(application));
  }
}
