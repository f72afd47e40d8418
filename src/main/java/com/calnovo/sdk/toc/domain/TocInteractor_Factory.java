/*
 * Builds TocInteractor instances from six providers, one for each constructor dependency. The
 * constructor, or create, only stores the providers and calls none of them. Each get call asks
 * every provider for a value and passes the six results to newInstance in constructor order.
 * newInstance then calls the TocInteractor constructor. newInstance can also be called directly
 * with objects that are already built, which skips the providers.
 */
package com.calnovo.sdk.toc.domain;

import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository;
import com.calnovo.sdk.base.data.db.features.story.StoryRepository;
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository;
import com.calnovo.sdk.story.domain.StoryPlainContentsInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TocInteractor_Factory implements Factory<TocInteractor> {
  /**
   * Providers are held instead of values, so each dependency is resolved only when get runs.
   * Whether a provider returns a fresh or a shared object depends on how it is bound, not on this
   * class.
   */
  private final Provider<DownloadMetadataRepository> downloadMetadataRepositoryProvider;

  private final Provider<IssueRepository> issueRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<StoryPdfRepository> storyPdfRepositoryProvider;

  private final Provider<PdfPageRepository> pdfPageRepositoryProvider;

  private final Provider<StoryPlainContentsInteractor> storyPlainContentsInteractorProvider;

  public TocInteractor_Factory(
      Provider<DownloadMetadataRepository> downloadMetadataRepositoryProvider,
      Provider<IssueRepository> issueRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<StoryPdfRepository> storyPdfRepositoryProvider,
      Provider<PdfPageRepository> pdfPageRepositoryProvider,
      Provider<StoryPlainContentsInteractor> storyPlainContentsInteractorProvider) {
    this.downloadMetadataRepositoryProvider = downloadMetadataRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.storyPdfRepositoryProvider = storyPdfRepositoryProvider;
    this.pdfPageRepositoryProvider = pdfPageRepositoryProvider;
    this.storyPlainContentsInteractorProvider = storyPlainContentsInteractorProvider;
  }

  @Override
  public TocInteractor get() {
    // Providers are invoked in the same order as the TocInteractor constructor parameters. Nothing
    // is cached here, so every call produces a new TocInteractor.
    return newInstance(downloadMetadataRepositoryProvider.get(), issueRepositoryProvider.get(), storyRepositoryProvider.get(), storyPdfRepositoryProvider.get(), pdfPageRepositoryProvider.get(), storyPlainContentsInteractorProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and likewise calls none of the
   * providers.
   */
  public static TocInteractor_Factory create(
      Provider<DownloadMetadataRepository> downloadMetadataRepositoryProvider,
      Provider<IssueRepository> issueRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<StoryPdfRepository> storyPdfRepositoryProvider,
      Provider<PdfPageRepository> pdfPageRepositoryProvider,
      Provider<StoryPlainContentsInteractor> storyPlainContentsInteractorProvider) {
    return new TocInteractor_Factory(downloadMetadataRepositoryProvider, issueRepositoryProvider, storyRepositoryProvider, storyPdfRepositoryProvider, pdfPageRepositoryProvider, storyPlainContentsInteractorProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it does no provider lookups and no null
   * checks of its own.
   */
  public static TocInteractor newInstance(
      DownloadMetadataRepository downloadMetadataRepository, IssueRepository issueRepository,
      StoryRepository storyRepository, StoryPdfRepository storyPdfRepository,
      PdfPageRepository pdfPageRepository,
      StoryPlainContentsInteractor storyPlainContentsInteractor) {
    return new TocInteractor(downloadMetadataRepository, issueRepository, storyRepository, storyPdfRepository, pdfPageRepository, storyPlainContentsInteractor);
  }
}
