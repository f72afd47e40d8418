/*
 * Dagger factory for LegacyDatabaseInitializer. It passes the LegacyDatabase binding through as a
 * Provider but resolves SharedPreferences right away.
 */
package com.calnovo.sdk.base.data.db.legacy;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LegacyDatabaseInitializer_Factory implements Factory<LegacyDatabaseInitializer> {
  private final Provider<LegacyDatabase> legacyDatabaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LegacyDatabaseInitializer_Factory(Provider<LegacyDatabase> legacyDatabaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.legacyDatabaseProvider = legacyDatabaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LegacyDatabaseInitializer get() {
    // legacyDatabaseProvider is forwarded without calling get, so the legacy database is only
    // built if and when the initializer asks for it. sharedPreferencesProvider.get runs
    // immediately on each call.
    return newInstance(legacyDatabaseProvider, sharedPreferencesProvider.get());
  }

  public static LegacyDatabaseInitializer_Factory create(
      Provider<LegacyDatabase> legacyDatabaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LegacyDatabaseInitializer_Factory(legacyDatabaseProvider, sharedPreferencesProvider);
  }

  public static LegacyDatabaseInitializer newInstance(
      Provider<LegacyDatabase> legacyDatabaseProvider, SharedPreferences sharedPreferences) {
    return new LegacyDatabaseInitializer(legacyDatabaseProvider, sharedPreferences);
  }
}
