/*
 * Gives Dagger a factory that builds a DownloadPriorityRepository from an SdkDatabase. create
 * wraps a provider in the factory. get pulls the database from the provider on each call and
 * passes it to newInstance, which calls the repository constructor directly.
 */
package com.calnovo.sdk.base.data.db.features.download;

import com.calnovo.sdk.base.data.db.SdkDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DownloadPriorityRepository_Factory implements Factory<DownloadPriorityRepository> {
  private final Provider<SdkDatabase> databaseProvider;

  public DownloadPriorityRepository_Factory(Provider<SdkDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DownloadPriorityRepository get() {
    // The database is resolved at the moment get is called, not when the factory is built.
    return newInstance(databaseProvider.get());
  }

  public static DownloadPriorityRepository_Factory create(
      Provider<SdkDatabase> databaseProvider) {
    return new DownloadPriorityRepository_Factory(databaseProvider);
  }

  public static DownloadPriorityRepository newInstance(SdkDatabase database) {
    return new DownloadPriorityRepository(database);
  }
}
