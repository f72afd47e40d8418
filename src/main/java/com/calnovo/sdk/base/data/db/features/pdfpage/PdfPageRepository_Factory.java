/*
 * Builds PdfPageRepository objects for Dagger: the static create method wraps an SdkDatabase
 * provider, get() resolves that provider on each call, and newInstance constructs a new repository
 * around the database it is given, also callable without Dagger.
 */
package com.calnovo.sdk.base.data.db.features.pdfpage;

import com.calnovo.sdk.base.data.db.SdkDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PdfPageRepository_Factory implements Factory<PdfPageRepository> {
  private final Provider<SdkDatabase> sdkDatabaseProvider;

  public PdfPageRepository_Factory(Provider<SdkDatabase> sdkDatabaseProvider) {
    this.sdkDatabaseProvider = sdkDatabaseProvider;
  }

  @Override
  public PdfPageRepository get() {
    return newInstance(sdkDatabaseProvider.get());
  }

  public static PdfPageRepository_Factory create(Provider<SdkDatabase> sdkDatabaseProvider) {
    return new PdfPageRepository_Factory(sdkDatabaseProvider);
  }

  public static PdfPageRepository newInstance(SdkDatabase sdkDatabase) {
    return new PdfPageRepository(sdkDatabase);
  }
}
