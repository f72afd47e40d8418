/*
 * Supplies an SdkDatabase through Dagger: get() pulls the Application from its provider and passes
 * it to the companion provideDatabase method. Nothing is cached, so each call builds the value
 * again.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;

import com.calnovo.sdk.base.data.db.SdkDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_Companion_ProvideDatabaseFactory implements Factory<SdkDatabase> {
  private final Provider<Application> applicationProvider;

  public DatabaseModule_Companion_ProvideDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SdkDatabase get() {
    return provideDatabase(applicationProvider.get());
  }

  public static DatabaseModule_Companion_ProvideDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new DatabaseModule_Companion_ProvideDatabaseFactory(applicationProvider);
  }

  public static SdkDatabase provideDatabase(Application application) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so consumers never receive a null database.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideDatabase(application));
  }
}
