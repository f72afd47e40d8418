/*
 * Supplies DownloaderServiceContract.ServiceActions by taking the Service from its provider and
 * passing it to DownloaderServiceModule.Companion.provideActions. The provider is stored at
 * construction and queried again on each get call. provideActions wraps the module's result in
 * Preconditions.checkNotNullFromProvides, so a null result fails with an exception instead of
 * reaching the caller.
 */
package com.calnovo.sdk.downloader.di;

import android.app.Service;

import com.calnovo.sdk.downloader.presentation.DownloaderServiceContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloaderServiceModule_Companion_ProvideActionsFactory implements Factory<DownloaderServiceContract.ServiceActions> {
  private final Provider<Service> serviceProvider;

  public DownloaderServiceModule_Companion_ProvideActionsFactory(
      Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DownloaderServiceContract.ServiceActions get() {
    return provideActions(serviceProvider.get());
  }

  public static DownloaderServiceModule_Companion_ProvideActionsFactory create(
      Provider<Service> serviceProvider) {
    return new DownloaderServiceModule_Companion_ProvideActionsFactory(serviceProvider);
  }

  public static DownloaderServiceContract.ServiceActions provideActions(Service service) {
    return Preconditions.checkNotNullFromProvides(DownloaderServiceModule.Companion.provideActions(service));
  }
}
