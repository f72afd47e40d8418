/*
 * Dagger factory for LegacyMigrations. It wraps the SdkDatabase and API configuration providers in
 * Lazy values, so neither is created when the migrations object is built.
 */
package com.calnovo.sdk.base.data.db.legacy;

import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.base.data.db.SdkDatabase;

import javax.inject.Provider;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class LegacyMigrations_Factory implements Factory<LegacyMigrations> {
  private final Provider<SdkDatabase> newDatabaseProvider;

  private final Provider<CalnovoApiConfiguration> apiConfigurationProvider;

  public LegacyMigrations_Factory(Provider<SdkDatabase> newDatabaseProvider,
      Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
    this.newDatabaseProvider = newDatabaseProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public LegacyMigrations get() {
    // DoubleCheck.lazy resolves its provider on the first Lazy.get and then returns the cached
    // instance. Each get here creates fresh Lazy wrappers, so the caching holds per
    // LegacyMigrations instance, and SdkDatabase is not opened until a migration actually needs
    // it.
    return newInstance(DoubleCheck.lazy(newDatabaseProvider), DoubleCheck.lazy(apiConfigurationProvider));
  }

  public static LegacyMigrations_Factory create(Provider<SdkDatabase> newDatabaseProvider,
      Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
    return new LegacyMigrations_Factory(newDatabaseProvider, apiConfigurationProvider);
  }

  public static LegacyMigrations newInstance(Lazy<SdkDatabase> newDatabase,
      Lazy<CalnovoApiConfiguration> apiConfiguration) {
    return new LegacyMigrations(newDatabase, apiConfiguration);
  }
}
