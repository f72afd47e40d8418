/*
 * Dagger factory that creates StorySearchContentRepository from an SdkDatabase provider. It offers
 * the Provider-backed get path and a static newInstance for direct construction.
 */
package com.calnovo.sdk.base.data.db.features.storysearchcontent;

import com.calnovo.sdk.base.data.db.SdkDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StorySearchContentRepository_Factory implements Factory<StorySearchContentRepository> {
  private final Provider<SdkDatabase> databaseProvider;

  public StorySearchContentRepository_Factory(Provider<SdkDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StorySearchContentRepository get() {
    // The database is fetched from the provider at call time, and a new repository is returned
    // each time unless scoping is applied outside this factory.
    return newInstance(databaseProvider.get());
  }

  public static StorySearchContentRepository_Factory create(
      Provider<SdkDatabase> databaseProvider) {
    return new StorySearchContentRepository_Factory(databaseProvider);
  }

  public static StorySearchContentRepository newInstance(SdkDatabase database) {
    return new StorySearchContentRepository(database);
  }
}
