/*
 * Supplies HtmlReaderInteractor instances to dependency injection from seven providers. Five
 * supply data-layer repositories for issues, stories, story PDFs, PDF pages and download metadata,
 * one supplies the user repository, and one supplies ReaderConfigurationRepository. Nothing is
 * resolved until get(). Each get() call pulls one value from every provider and passes them
 * through newInstance to the constructor. The parameter order is shared by the constructor, create
 * and newInstance.
 */
package com.calnovo.sdk.reader.domain;

import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository;
import com.calnovo.sdk.base.data.db.features.story.StoryRepository;
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository;
import com.calnovo.sdk.configuration.domain.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HtmlReaderInteractor_Factory implements Factory<HtmlReaderInteractor> {
  private final Provider<IssueRepository> issueRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<StoryPdfRepository> storyPdfRepositoryProvider;

  private final Provider<PdfPageRepository> pdfPageRepositoryProvider;

  private final Provider<DownloadMetadataRepository> downloadMetadataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * ReaderConfigurationRepository lives in this package, so it needs no import like the other six
   * dependencies do.
   */
  private final Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider;

  public HtmlReaderInteractor_Factory(Provider<IssueRepository> issueRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<StoryPdfRepository> storyPdfRepositoryProvider,
      Provider<PdfPageRepository> pdfPageRepositoryProvider,
      Provider<DownloadMetadataRepository> downloadMetadataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.storyPdfRepositoryProvider = storyPdfRepositoryProvider;
    this.pdfPageRepositoryProvider = pdfPageRepositoryProvider;
    this.downloadMetadataRepositoryProvider = downloadMetadataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.readerConfigurationRepositoryProvider = readerConfigurationRepositoryProvider;
  }

  @Override
  public HtmlReaderInteractor get() {
    // Resolves all seven dependencies on every call. Java evaluates the arguments left to right,
    // so if any provider throws, the later providers are not queried and the interactor
    // constructor never runs.
    return newInstance(issueRepositoryProvider.get(), storyRepositoryProvider.get(), storyPdfRepositoryProvider.get(), pdfPageRepositoryProvider.get(), downloadMetadataRepositoryProvider.get(), userRepositoryProvider.get(), readerConfigurationRepositoryProvider.get());
  }

  /**
   * This static entry point only wraps the given providers and invokes none of them, so it can be
   * called before any dependency could be produced.
   */
  public static HtmlReaderInteractor_Factory create(
      Provider<IssueRepository> issueRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<StoryPdfRepository> storyPdfRepositoryProvider,
      Provider<PdfPageRepository> pdfPageRepositoryProvider,
      Provider<DownloadMetadataRepository> downloadMetadataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReaderConfigurationRepository> readerConfigurationRepositoryProvider) {
    return new HtmlReaderInteractor_Factory(issueRepositoryProvider, storyRepositoryProvider, storyPdfRepositoryProvider, pdfPageRepositoryProvider, downloadMetadataRepositoryProvider, userRepositoryProvider, readerConfigurationRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all seven instances; get() also routes
   * through here, so both paths share one constructor call.
   */
  public static HtmlReaderInteractor newInstance(IssueRepository issueRepository,
      StoryRepository storyRepository, StoryPdfRepository storyPdfRepository,
      PdfPageRepository pdfPageRepository, DownloadMetadataRepository downloadMetadataRepository,
      UserRepository userRepository, ReaderConfigurationRepository readerConfigurationRepository) {
    return new HtmlReaderInteractor(issueRepository, storyRepository, storyPdfRepository, pdfPageRepository, downloadMetadataRepository, userRepository, readerConfigurationRepository);
  }
}
