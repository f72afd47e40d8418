/*
 * Dagger factory for ServiceBroadcastReceiver that passes the Service from its provider to
 * ServiceModule.Companion.provideReceiver. Every get() asks the provider and the module again, so
 * each call yields that call's result and nothing is stored.
 */
package com.calnovo.app.home.di;

import android.app.Service;

import app.network.ServiceBroadcastReceiver;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class HomeReceiverFactory implements dagger.internal.Factory<ServiceBroadcastReceiver> {
  private final Provider<Service> serviceProvider;

  public HomeReceiverFactory(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Static equivalent of the constructor; only the provider is kept until get() runs.
   */
  public static HomeReceiverFactory create(Provider<Service> serviceProvider) {
    return new HomeReceiverFactory(serviceProvider);
  }

  /**
   * Proxies {@link ServiceModule.Companion#provideReceiver(Service)}.
   */
  public static ServiceBroadcastReceiver provideReceiver(Service service) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ServiceModule.Companion.provideReceiver(service));
  }

  @Override
  public ServiceBroadcastReceiver get() {
    // A null receiver from the module fails the checkNotNullFromProvides step rather than reaching
    // the caller.
    return provideReceiver(serviceProvider.get());
  }
}
