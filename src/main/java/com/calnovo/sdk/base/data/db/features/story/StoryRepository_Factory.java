/*
 * Dagger factory that builds a StoryRepository from an SdkDatabase. Each get() call asks the
 * provider for a database and constructs a new repository from it. create wraps a provider, and
 * newInstance builds a repository directly from a database.
 */
package com.calnovo.sdk.base.data.db.features.story;

import com.calnovo.sdk.base.data.db.SdkDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryRepository_Factory implements Factory<StoryRepository> {
  private final Provider<SdkDatabase> sdkDatabaseProvider;

  public StoryRepository_Factory(Provider<SdkDatabase> sdkDatabaseProvider) {
    this.sdkDatabaseProvider = sdkDatabaseProvider;
  }

  @Override
  public StoryRepository get() {
    return newInstance(sdkDatabaseProvider.get());
  }

  public static StoryRepository_Factory create(Provider<SdkDatabase> sdkDatabaseProvider) {
    return new StoryRepository_Factory(sdkDatabaseProvider);
  }

  public static StoryRepository newInstance(SdkDatabase sdkDatabase) {
    return new StoryRepository(sdkDatabase);
  }
}
