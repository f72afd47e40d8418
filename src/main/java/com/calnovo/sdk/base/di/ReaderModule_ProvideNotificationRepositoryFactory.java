/*
 * Produces a NotificationRepository from the Application through
 * ReaderModule.provideNotificationRepository. get() fetches the Application on every call and
 * passes it to the static method, which throws an exception rather than return null.
 */
package com.calnovo.sdk.base.di;

import android.app.Application;

import com.calnovo.sdk.notification.NotificationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final ReaderModule module;

  /**
   * Queried once per get(); this factory caches neither the Application nor the repository.
   */
  private final Provider<Application> applicationProvider;

  public ReaderModule_ProvideNotificationRepositoryFactory(ReaderModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationRepository get() {
    return provideNotificationRepository(module, applicationProvider.get());
  }

  /**
   * Mirrors the constructor and calls no provider, so nothing is resolved while the graph is being
   * wired.
   */
  public static ReaderModule_ProvideNotificationRepositoryFactory create(ReaderModule module,
      Provider<Application> applicationProvider) {
    return new ReaderModule_ProvideNotificationRepositoryFactory(module, applicationProvider);
  }

  /**
   * The module's value is routed through Preconditions.checkNotNullFromProvides before being handed out.
   */
  public static NotificationRepository provideNotificationRepository(ReaderModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(application));
  }
}
