/*
 * Builds ContentManager objects for Dagger from nine providers. The dependencies cover downloads,
 * issues, preferences, content access, the file system, bookmarks, coroutine dispatchers and
 * events. The constructor and create() only store the providers. get() resolves all nine in
 * parameter order and hands them to newInstance, which calls the ContentManager constructor. Each
 * get() call produces a new ContentManager, and how its dependencies are shared depends on each
 * provider's scope.
 */
package com.calnovo.sdk.content;

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.reader.domain.SdkContentProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Implementing Dagger's Factory lets this class stand in wherever a Provider<ContentManager> is
 * needed.
 */
public final class ContentManager_Factory implements Factory<ContentManager> {
  private final Provider<DownloadServiceInteractor> downloadServiceInteractorProvider;

  private final Provider<IssueDownloaderInteractor> issueDownloaderInteractorProvider;

  private final Provider<IssueRepository> issueRepositoryProvider;

  private final Provider<CalnovoProPreferences> calnovoPreferencesManagerProvider;

  /**
   * Despite its name, this holds a Provider of SdkContentProvider, not the content provider
   * itself. It is resolved only inside get().
   */
  private final Provider<SdkContentProvider> sdkContentProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  /**
   * This Provider<BookmarkInteractor> can be backed by BookmarkInteractor_Factory, in which case
   * each get() here also builds a fresh interactor.
   */
  private final Provider<BookmarkInteractor> bookmarksInteractorProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<EventManager> eventManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of its
   * dependencies.
   */
  public ContentManager_Factory(Provider<DownloadServiceInteractor> downloadServiceInteractorProvider,
      Provider<IssueDownloaderInteractor> issueDownloaderInteractorProvider,
      Provider<IssueRepository> issueRepositoryProvider,
      Provider<CalnovoProPreferences> calnovoPreferencesManagerProvider,
      Provider<SdkContentProvider> sdkContentProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<BookmarkInteractor> bookmarksInteractorProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<EventManager> eventManagerProvider) {
    this.downloadServiceInteractorProvider = downloadServiceInteractorProvider;
    this.issueDownloaderInteractorProvider = issueDownloaderInteractorProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.calnovoPreferencesManagerProvider = calnovoPreferencesManagerProvider;
    this.sdkContentProvider = sdkContentProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    this.bookmarksInteractorProvider = bookmarksInteractorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public ContentManager get() {
    // Resolves every provider on each call, in the exact order of the newInstance parameters. The
    // nine types all differ, so a wrong order fails to compile instead of wiring the wrong
    // dependency.
    return newInstance(downloadServiceInteractorProvider.get(), issueDownloaderInteractorProvider.get(), issueRepositoryProvider.get(), calnovoPreferencesManagerProvider.get(), sdkContentProvider.get(), fileSystemRepositoryProvider.get(), bookmarksInteractorProvider.get(), coroutineDispatchersProvider.get(), eventManagerProvider.get());
  }

  /**
   * Static way to build the factory. It behaves exactly like calling the constructor with the same
   * providers.
   */
  public static ContentManager_Factory create(
      Provider<DownloadServiceInteractor> downloadServiceInteractorProvider,
      Provider<IssueDownloaderInteractor> issueDownloaderInteractorProvider,
      Provider<IssueRepository> issueRepositoryProvider,
      Provider<CalnovoProPreferences> calnovoPreferencesManagerProvider,
      Provider<SdkContentProvider> sdkContentProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<BookmarkInteractor> bookmarksInteractorProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<EventManager> eventManagerProvider) {
    return new ContentManager_Factory(downloadServiceInteractorProvider, issueDownloaderInteractorProvider, issueRepositoryProvider, calnovoPreferencesManagerProvider, sdkContentProvider, fileSystemRepositoryProvider, bookmarksInteractorProvider, coroutineDispatchersProvider, eventManagerProvider);
  }

  /**
   * Builds a ContentManager directly from resolved dependencies. get() delegates here, so a change
   * to the ContentManager constructor is handled in this single place.
   */
  public static ContentManager newInstance(
      DownloadServiceInteractor downloadServiceInteractor,
      IssueDownloaderInteractor issueDownloaderInteractor, IssueRepository issueRepository,
      CalnovoProPreferences calnovoPreferencesManager, SdkContentProvider sdkContentProvider,
      FileSystemRepository fileSystemRepository, BookmarkInteractor bookmarksInteractor,
      CoroutineDispatchers coroutineDispatchers, EventManager eventManager) {
    return new ContentManager(downloadServiceInteractor, issueDownloaderInteractor, issueRepository, calnovoPreferencesManager, sdkContentProvider, fileSystemRepository, bookmarksInteractor, coroutineDispatchers, eventManager);
  }
}
