/*
 * Sets the networkChangeReceiver field of HomeRefreshService from a provider. injectMembers
 * fetches one receiver per call and hands it to the static setter. A caller that already holds a
 * receiver can call that setter directly.
 */
package com.calnovo.app.home.service;

import app.network.ServiceBroadcastReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeRefreshService_MembersInjector implements MembersInjector<HomeRefreshService> {
  private final Provider<ServiceBroadcastReceiver> networkChangeReceiverProvider;

  public HomeRefreshService_MembersInjector(
      Provider<ServiceBroadcastReceiver> networkChangeReceiverProvider) {
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
  }

  public static MembersInjector<HomeRefreshService> create(
      Provider<ServiceBroadcastReceiver> networkChangeReceiverProvider) {
    return new HomeRefreshService_MembersInjector(networkChangeReceiverProvider);
  }

  @Override
  public void injectMembers(HomeRefreshService instance) {
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
  }

  public static void injectNetworkChangeReceiver(HomeRefreshService instance,
      ServiceBroadcastReceiver networkChangeReceiver) {
    // The field is assigned directly, so networkChangeReceiver must be non-private in
    // HomeRefreshService.
    instance.networkChangeReceiver = networkChangeReceiver;
  }
}
