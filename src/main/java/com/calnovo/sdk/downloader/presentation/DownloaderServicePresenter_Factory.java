/*
 * Builds DownloaderServicePresenter instances for Dagger from seven providers. The constructor and
 * create only store the providers, so nothing is resolved until get runs. Each get call asks every
 * provider for a value, in the order of the presenter constructor's parameters, and passes them to
 * newInstance, which calls that constructor directly. Whether two presenters share a dependency
 * depends on how the supplying provider is scoped, not on this class.
 */
package com.calnovo.sdk.downloader.presentation;

import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.base.data.db.features.publication.PublicationRepository;
import com.calnovo.sdk.downloader.domain.DownloadEventsInteractor;
import com.calnovo.sdk.downloader.domain.DownloaderInteractor;
import com.calnovo.sdk.downloader.domain.DownloaderListenerInteractor;
import com.calnovo.sdk.notification.NotificationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Holds one provider per presenter constructor argument; none is read here, so dependencies are
 * fetched at get time rather than when the factory is built.
 */
public final class DownloaderServicePresenter_Factory implements Factory<DownloaderServicePresenter> {
  private final Provider<DownloaderServiceContract.ServiceActions> serviceActionsProvider;

  private final Provider<DownloaderInteractor> downloaderInteractorProvider;

  private final Provider<DownloaderListenerInteractor> downloaderListenerInteractorProvider;

  private final Provider<DownloadEventsInteractor> downloadEventsInteractorProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<PublicationRepository> publicationRepositoryProvider;

  private final Provider<CalnovoProPreferences> calnovoProPreferencesProvider;

  public DownloaderServicePresenter_Factory(
      Provider<DownloaderServiceContract.ServiceActions> serviceActionsProvider,
      Provider<DownloaderInteractor> downloaderInteractorProvider,
      Provider<DownloaderListenerInteractor> downloaderListenerInteractorProvider,
      Provider<DownloadEventsInteractor> downloadEventsInteractorProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PublicationRepository> publicationRepositoryProvider,
      Provider<CalnovoProPreferences> calnovoProPreferencesProvider) {
    this.serviceActionsProvider = serviceActionsProvider;
    this.downloaderInteractorProvider = downloaderInteractorProvider;
    this.downloaderListenerInteractorProvider = downloaderListenerInteractorProvider;
    this.downloadEventsInteractorProvider = downloadEventsInteractorProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.publicationRepositoryProvider = publicationRepositoryProvider;
    this.calnovoProPreferencesProvider = calnovoProPreferencesProvider;
  }

  /**
   * Static equivalent of the constructor; it does not check its arguments, so a null provider
   * fails only when get calls it.
   */
  public static DownloaderServicePresenter_Factory create(
      Provider<DownloaderServiceContract.ServiceActions> serviceActionsProvider,
      Provider<DownloaderInteractor> downloaderInteractorProvider,
      Provider<DownloaderListenerInteractor> downloaderListenerInteractorProvider,
      Provider<DownloadEventsInteractor> downloadEventsInteractorProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<PublicationRepository> publicationRepositoryProvider,
      Provider<CalnovoProPreferences> calnovoProPreferencesProvider) {
    return new DownloaderServicePresenter_Factory(serviceActionsProvider, downloaderInteractorProvider, downloaderListenerInteractorProvider, downloadEventsInteractorProvider, notificationRepositoryProvider, publicationRepositoryProvider, calnovoProPreferencesProvider);
  }

  /**
   * Builds a presenter from values the caller already holds, with no providers involved; the seven
   * arguments pass positionally, so their order must match the presenter constructor.
   */
  public static DownloaderServicePresenter newInstance(
      DownloaderServiceContract.ServiceActions serviceActions,
      DownloaderInteractor downloaderInteractor, DownloaderListenerInteractor downloaderListenerInteractor,
      DownloadEventsInteractor downloadEventsInteractor,
      NotificationRepository notificationRepository,
      PublicationRepository publicationRepository, CalnovoProPreferences calnovoProPreferences) {
    return new DownloaderServicePresenter(serviceActions, downloaderInteractor, downloaderListenerInteractor, downloadEventsInteractor, notificationRepository, publicationRepository, calnovoProPreferences);
  }

  @Override
  public DownloaderServicePresenter get() {
    // Every call resolves all seven providers again and creates a new presenter, so the factory
    // never keeps one.
    return newInstance(serviceActionsProvider.get(), downloaderInteractorProvider.get(), downloaderListenerInteractorProvider.get(), downloadEventsInteractorProvider.get(), notificationRepositoryProvider.get(), publicationRepositoryProvider.get(), calnovoProPreferencesProvider.get());
  }
}
