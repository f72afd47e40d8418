/*
 * Gives Dagger a factory that builds a DownloadMetadataRepository from an SdkDatabase. create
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
public final class DownloadMetadataRepository_Factory implements Factory<DownloadMetadataRepository> {
  private final Provider<SdkDatabase> databaseProvider;

  public DownloadMetadataRepository_Factory(Provider<SdkDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DownloadMetadataRepository get() {
    // The database is resolved at the moment get is called, not when the factory is built.
    return newInstance(databaseProvider.get());
  }

  public static DownloadMetadataRepository_Factory create(
      Provider<SdkDatabase> databaseProvider) {
    return new DownloadMetadataRepository_Factory(databaseProvider);
  }

  public static DownloadMetadataRepository newInstance(SdkDatabase database) {
    return new DownloadMetadataRepository(database);
  }
}
