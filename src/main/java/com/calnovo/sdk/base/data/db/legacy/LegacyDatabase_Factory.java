/*
 * Dagger factory for LegacyDatabase. It resolves the application context and the optional token
 * callback when get is called, while migrations and analytics are handed over as providers the
 * database can resolve later.
 */
package com.calnovo.sdk.base.data.db.legacy;

import com.google.common.base.Optional;

import android.app.Application;

import com.calnovo.token.data.TokenCallback;

import app.analytics3.AnalyticsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LegacyDatabase_Factory implements Factory<LegacyDatabase> {
  private final Provider<Application> contextProvider;

  private final Provider<LegacyMigrations> legacyMigrationsProvider;

  /**
   * The outer Optional tells whether a TokenCallback binding exists at all. The inner Provider
   * defers creating the callback itself.
   */
  private final Provider<Optional<Provider<TokenCallback>>> tokenCallbackProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public LegacyDatabase_Factory(Provider<Application> contextProvider,
      Provider<LegacyMigrations> legacyMigrationsProvider,
      Provider<Optional<Provider<TokenCallback>>> tokenCallbackProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.legacyMigrationsProvider = legacyMigrationsProvider;
    this.tokenCallbackProvider = tokenCallbackProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public LegacyDatabase get() {
    // Only contextProvider and tokenCallbackProvider are resolved here. legacyMigrationsProvider
    // and analyticsRepositoryProvider are passed as providers, so their objects are built only
    // when LegacyDatabase calls get on them.
    return newInstance(contextProvider.get(), legacyMigrationsProvider, tokenCallbackProvider.get(), analyticsRepositoryProvider);
  }

  public static LegacyDatabase_Factory create(Provider<Application> contextProvider,
      Provider<LegacyMigrations> legacyMigrationsProvider,
      Provider<Optional<Provider<TokenCallback>>> tokenCallbackProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new LegacyDatabase_Factory(contextProvider, legacyMigrationsProvider, tokenCallbackProvider, analyticsRepositoryProvider);
  }

  public static LegacyDatabase newInstance(Application context,
      Provider<LegacyMigrations> legacyMigrationsProvider,
      Optional<Provider<TokenCallback>> tokenCallback,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new LegacyDatabase(context, legacyMigrationsProvider, tokenCallback, analyticsRepositoryProvider);
  }
}
