/*
 * Builds UserRepositoryImpl objects for Dagger from providers of SharedPreferences and
 * CalnovoConfiguration. get() resolves both providers on every call and passes them to
 * newInstance. No instance is cached here, so any single-instance scope has to be applied where
 * this factory is wired.
 */
package com.calnovo.sdk.configuration.data;

import android.content.SharedPreferences;

import com.calnovo.sdk.CalnovoConfiguration;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CalnovoConfiguration> calnovoConfigurationProvider;

  public UserRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CalnovoConfiguration> calnovoConfigurationProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.calnovoConfigurationProvider = calnovoConfigurationProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Resolves the providers in the order of the constructor parameters: preferences first, then
    // configuration.
    return newInstance(sharedPreferencesProvider.get(), calnovoConfigurationProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CalnovoConfiguration> calnovoConfigurationProvider) {
    return new UserRepositoryImpl_Factory(sharedPreferencesProvider, calnovoConfigurationProvider);
  }

  public static UserRepositoryImpl newInstance(SharedPreferences sharedPreferences,
      CalnovoConfiguration calnovoConfiguration) {
    return new UserRepositoryImpl(sharedPreferences, calnovoConfiguration);
  }
}
