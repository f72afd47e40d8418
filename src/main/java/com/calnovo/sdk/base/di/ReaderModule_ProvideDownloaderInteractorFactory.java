/*
 * Constructs a DownloaderInteractor from a DownloaderEngine, a DownloadPriorityRepository and an
 * IssueRepository. All three are resolved from providers on each get() call and passed to
 * ReaderModule.provideDownloaderInteractor. The IssueRepository here is the database-side type
 * from the db.features.issue package. It is not the IssueService that
 * ReaderModule_IssueRepositoryFactory produces, despite that factory's name.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.downloader.DownloaderEngine;
import com.calnovo.sdk.downloader.domain.DownloaderInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvideDownloaderInteractorFactory implements Factory<DownloaderInteractor> {
  private final ReaderModule module;

  private final Provider<DownloaderEngine> engineProvider;

  private final Provider<DownloadPriorityRepository> downloadPriorityRepositoryProvider;

  /**
   * Provider of the database IssueRepository; the IssueService factory cannot be plugged in here
   * because the types differ.
   */
  private final Provider<IssueRepository> issueRepositoryProvider;

  public ReaderModule_ProvideDownloaderInteractorFactory(ReaderModule module,
      Provider<DownloaderEngine> engineProvider,
      Provider<DownloadPriorityRepository> downloadPriorityRepositoryProvider,
      Provider<IssueRepository> issueRepositoryProvider) {
    this.module = module;
    this.engineProvider = engineProvider;
    this.downloadPriorityRepositoryProvider = downloadPriorityRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
  }

  @Override
  public DownloaderInteractor get() {
    // The engine, priority repository and issue repository are fetched in that order, and no
    // result is kept.
    return provideDownloaderInteractor(module, engineProvider.get(), downloadPriorityRepositoryProvider.get(), issueRepositoryProvider.get());
  }

  public static ReaderModule_ProvideDownloaderInteractorFactory create(ReaderModule module,
      Provider<DownloaderEngine> engineProvider,
      Provider<DownloadPriorityRepository> downloadPriorityRepositoryProvider,
      Provider<IssueRepository> issueRepositoryProvider) {
    return new ReaderModule_ProvideDownloaderInteractorFactory(module, engineProvider, downloadPriorityRepositoryProvider, issueRepositoryProvider);
  }

  public static DownloaderInteractor provideDownloaderInteractor(ReaderModule instance,
      DownloaderEngine engine, DownloadPriorityRepository downloadPriorityRepository,
      IssueRepository issueRepository) {
    // A null interactor from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloaderInteractor(engine, downloadPriorityRepository, issueRepository));
  }
}
