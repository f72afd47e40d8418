/*
 * Fills three fields of an existing DownloaderService: the presenter, typed as a
 * UserActionsListener, the network change receiver and the event manager. injectMembers reads each
 * provider once and hands the value to a static setter. The setters assign the fields directly, so
 * those fields must stay visible from this package and cannot be final.
 */
package com.calnovo.sdk.downloader.presentation;

import dagger.MembersInjector;

import com.calnovo.sdk.base.domain.connectivity.NetworkChangeReceiver;
import com.calnovo.sdk.base.presentation.events.EventManager;

import javax.inject.Provider;

public final class DownloaderService_MembersInjector implements MembersInjector<DownloaderService> {
  private final Provider<DownloaderServiceContract.UserActionsListener> presenterProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<EventManager> eventManagerProvider;

  public DownloaderService_MembersInjector(
      Provider<DownloaderServiceContract.UserActionsListener> presenterProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<EventManager> eventManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<DownloaderService> create(
      Provider<DownloaderServiceContract.UserActionsListener> presenterProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<EventManager> eventManagerProvider) {
    return new DownloaderService_MembersInjector(presenterProvider, networkChangeReceiverProvider, eventManagerProvider);
  }

  /**
   * Sets the presenter, then the receiver, then the event manager; a second call asks each
   * provider again and replaces all three fields.
   */
  @Override
  public void injectMembers(DownloaderService instance) {
    injectPresenter(instance, presenterProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * Static, so a single field can be set without building the injector.
   */
  public static void injectPresenter(DownloaderService instance,
      DownloaderServiceContract.UserActionsListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectNetworkChangeReceiver(DownloaderService instance,
      NetworkChangeReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }

  public static void injectEventManager(DownloaderService instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
