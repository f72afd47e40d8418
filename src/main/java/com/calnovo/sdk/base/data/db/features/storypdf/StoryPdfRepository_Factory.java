/*
 * Dagger factory that builds StoryPdfRepository from an SdkDatabase provider, either through an
 * injected Provider (get) or directly (newInstance).
 */
package com.calnovo.sdk.base.data.db.features.storypdf;

import com.calnovo.sdk.base.data.db.SdkDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoryPdfRepository_Factory implements Factory<StoryPdfRepository> {
  private final Provider<SdkDatabase> sdkDatabaseProvider;

  public StoryPdfRepository_Factory(Provider<SdkDatabase> sdkDatabaseProvider) {
    this.sdkDatabaseProvider = sdkDatabaseProvider;
  }

  @Override
  public StoryPdfRepository get() {
    // Resolves the database on every call, so each get builds a new repository unless the binding
    // is scoped elsewhere.
    return newInstance(sdkDatabaseProvider.get());
  }

  public static StoryPdfRepository_Factory create(Provider<SdkDatabase> sdkDatabaseProvider) {
    return new StoryPdfRepository_Factory(sdkDatabaseProvider);
  }

  public static StoryPdfRepository newInstance(SdkDatabase sdkDatabase) {
    return new StoryPdfRepository(sdkDatabase);
  }
}
