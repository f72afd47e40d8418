/*
 * Creates a ConnectivityRepository by passing the Application, fetched from its provider on each
 * get() call, to ReaderModule.provideConnectivityRepository.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;

import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvideConnectivityRepositoryFactory implements Factory<ConnectivityRepository> {
  private final ReaderModule module;

  /**
   * Read only inside get(), so constructing the factory resolves nothing.
   */
  private final Provider<Application> applicationProvider;

  public ReaderModule_ProvideConnectivityRepositoryFactory(ReaderModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityRepository get() {
    return provideConnectivityRepository(module, applicationProvider.get());
  }

  public static ReaderModule_ProvideConnectivityRepositoryFactory create(ReaderModule module,
      Provider<Application> applicationProvider) {
    // create only stores references and does not touch either dependency.
    return new ReaderModule_ProvideConnectivityRepositoryFactory(module, applicationProvider);
  }

  public static ConnectivityRepository provideConnectivityRepository(ReaderModule instance,
      Application application) {
    // A null repository from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityRepository(application));
  }
}
