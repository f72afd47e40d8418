/*
 * Builds NetworkChangeReceiver instances from a download service interactor, a bookmark interactor
 * and coroutine dispatchers. get() resolves the three providers on every call and hands them to
 * newInstance, which calls the receiver's constructor directly. Unlike the module-backed
 * factories, the result gets no null check, because a constructor cannot return null. Each get()
 * therefore yields a new receiver unless the factory is wrapped in a caching provider elsewhere.
 */
package com.calnovo.sdk.base.domain.connectivity;

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetworkChangeReceiver_Factory implements Factory<NetworkChangeReceiver> {
  private final Provider<DownloadServiceInteractor> downloadServiceInteractorProvider;

  private final Provider<BookmarkInteractor> bookmarkInteractorProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public NetworkChangeReceiver_Factory(
      Provider<DownloadServiceInteractor> downloadServiceInteractorProvider,
      Provider<BookmarkInteractor> bookmarkInteractorProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.downloadServiceInteractorProvider = downloadServiceInteractorProvider;
    this.bookmarkInteractorProvider = bookmarkInteractorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public NetworkChangeReceiver get() {
    return newInstance(downloadServiceInteractorProvider.get(), bookmarkInteractorProvider.get(), coroutineDispatchersProvider.get());
  }

  public static NetworkChangeReceiver_Factory create(
      Provider<DownloadServiceInteractor> downloadServiceInteractorProvider,
      Provider<BookmarkInteractor> bookmarkInteractorProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new NetworkChangeReceiver_Factory(downloadServiceInteractorProvider, bookmarkInteractorProvider, coroutineDispatchersProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies; it skips the providers but
   * constructs the receiver the same way.
   */
  public static NetworkChangeReceiver newInstance(
      DownloadServiceInteractor downloadServiceInteractor,
      BookmarkInteractor bookmarkInteractor, CoroutineDispatchers coroutineDispatchers) {
    return new NetworkChangeReceiver(downloadServiceInteractor, bookmarkInteractor, coroutineDispatchers);
  }
}
