/*
 * Supplies DownloadEventsInteractor instances built around an EventManager. The provider stays
 * unresolved until get, which fetches an EventManager and calls newInstance. newInstance always
 * constructs a fresh interactor, so each get returns a new object even if the provider returns a
 * shared EventManager.
 */
package com.calnovo.sdk.downloader.domain;

import com.calnovo.sdk.base.presentation.events.EventManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DownloadEventsInteractor_Factory implements Factory<DownloadEventsInteractor> {
  private final Provider<EventManager> eventManagerProvider;

  public DownloadEventsInteractor_Factory(Provider<EventManager> eventManagerProvider) {
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public DownloadEventsInteractor get() {
    return newInstance(eventManagerProvider.get());
  }

  public static DownloadEventsInteractor_Factory create(
      Provider<EventManager> eventManagerProvider) {
    return new DownloadEventsInteractor_Factory(eventManagerProvider);
  }

  public static DownloadEventsInteractor newInstance(EventManager eventManager) {
    return new DownloadEventsInteractor(eventManager);
  }
}
