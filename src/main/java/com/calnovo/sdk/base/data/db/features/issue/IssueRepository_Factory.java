/*
 * Builds IssueRepository objects for Dagger: create wraps an SdkDatabase provider, and each get()
 * call asks that provider for a database and hands it to newInstance, which constructs a new
 * repository every time.
 */
package com.calnovo.sdk.base.data.db.features.issue;

import com.calnovo.sdk.base.data.db.SdkDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IssueRepository_Factory implements Factory<IssueRepository> {
  private final Provider<SdkDatabase> sdkDatabaseProvider;

  public IssueRepository_Factory(Provider<SdkDatabase> sdkDatabaseProvider) {
    this.sdkDatabaseProvider = sdkDatabaseProvider;
  }

  @Override
  public IssueRepository get() {
    // The database is fetched here on each call, not in the constructor.
    return newInstance(sdkDatabaseProvider.get());
  }

  public static IssueRepository_Factory create(Provider<SdkDatabase> sdkDatabaseProvider) {
    return new IssueRepository_Factory(sdkDatabaseProvider);
  }

  public static IssueRepository newInstance(SdkDatabase sdkDatabase) {
    return new IssueRepository(sdkDatabase);
  }
}
