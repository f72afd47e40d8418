/*
 * Dagger factory that builds a StoryImageRepository from an SdkDatabase. Each get() call asks the
 * provider for a database and constructs a new repository from it. create wraps a provider, and
 * newInstance builds a repository directly from a given database.
 */
package com.calnovo.sdk.base.data.db.features.storyimage;

import com.calnovo.sdk.base.data.db.SdkDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryImageRepository_Factory implements Factory<StoryImageRepository> {
  private final Provider<SdkDatabase> databaseProvider;

  public StoryImageRepository_Factory(Provider<SdkDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StoryImageRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static StoryImageRepository_Factory create(Provider<SdkDatabase> databaseProvider) {
    return new StoryImageRepository_Factory(databaseProvider);
  }

  public static StoryImageRepository newInstance(SdkDatabase sdkDatabase) {
    return new StoryImageRepository(sdkDatabase);
  }
}
