package com.calnovo.app.home.di;

import android.app.Service;

import receiver.ServiceBroadcastReceiver;

import javax.inject.Provider;

import ob.f_2;

public final class HomeReceiverFactory implements ob.c_2<ServiceBroadcastReceiver> {
  private final Provider<Service> serviceProvider;

  public HomeReceiverFactory(Provider<Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static HomeReceiverFactory create(Provider<Service> serviceProvider) {
    return new HomeReceiverFactory(serviceProvider);
  }

  /**
   * Proxies {@link ServiceModule.Companion#provideReceiver(Service)}.
   */
  public static ServiceBroadcastReceiver provideReceiver(Service service) {
    // The module's result is passed through f_2.e before it is returned.
    return f_2.e(ServiceModule.Companion.provideReceiver(service));
  }

  @Override
  public ServiceBroadcastReceiver get() {
    // Each get() resolves the service and asks the module for a receiver again.
    return provideReceiver(serviceProvider.get());
  }
}
