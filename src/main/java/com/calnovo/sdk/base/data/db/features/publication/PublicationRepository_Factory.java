/*
 * Creates PublicationRepository instances for Dagger: create stores an SdkDatabase provider, get()
 * asks it for the database on every call and passes it to newInstance, and newInstance builds a
 * new repository directly from a database, with or without Dagger.
 */
package com.calnovo.sdk.base.data.db.features.publication;

import com.calnovo.sdk.base.data.db.SdkDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PublicationRepository_Factory implements Factory<PublicationRepository> {
  private final Provider<SdkDatabase> databaseProvider;

  public PublicationRepository_Factory(Provider<SdkDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PublicationRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static PublicationRepository_Factory create(Provider<SdkDatabase> databaseProvider) {
    return new PublicationRepository_Factory(databaseProvider);
  }

  public static PublicationRepository newInstance(SdkDatabase database) {
    return new PublicationRepository(database);
  }
}
