/*
 * Builds DownloaderEngine instances from thirteen dependency providers: an SdkDatabase,
 * connectivity, file system and search repositories, and repositories for publications, issues,
 * stories, ads, story images, story PDFs, PDF pages, download metadata and download priorities.
 * The constructor and create only store the providers, and nothing is resolved until get is
 * called. Each get call pulls one value from every provider in a fixed order and hands them to
 * newInstance. newInstance passes them unchanged, in the same order, to the DownloaderEngine
 * constructor.
 */
package com.calnovo.sdk.downloader;

import com.calnovo.sdk.base.data.db.SdkDatabase;
import com.calnovo.sdk.base.data.db.features.ads.AdRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository;
import com.calnovo.sdk.base.data.db.features.publication.PublicationRepository;
import com.calnovo.sdk.base.data.db.features.story.StoryRepository;
import com.calnovo.sdk.base.data.db.features.storyimage.StoryImageRepository;
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfRepository;
import com.calnovo.sdk.base.domain.connectivity.ConnectivityRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.reader.domain.ReaderSearchRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DownloaderEngine_Factory implements Factory<DownloaderEngine> {
  /**
   * Each field keeps a provider rather than a value, so the lookup is deferred to get and repeated
   * on every call; whether repeated lookups return the same object depends on how each provider is
   * bound.
   */
  private final Provider<SdkDatabase> sdkDatabaseProvider;

  private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  private final Provider<ReaderSearchRepository> searchRepositoryProvider;

  private final Provider<PublicationRepository> publicationRepositoryProvider;

  private final Provider<IssueRepository> issueRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  private final Provider<StoryImageRepository> storyImageRepositoryProvider;

  private final Provider<StoryPdfRepository> storyPdfRepositoryProvider;

  private final Provider<PdfPageRepository> pdfPageRepositoryProvider;

  private final Provider<DownloadMetadataRepository> downloadMetadataRepositoryProvider;

  private final Provider<DownloadPriorityRepository> downloadPriorityRepositoryProvider;

  /**
   * Only assigns the thirteen providers and calls none of them, so building the factory has no
   * side effects, and a provider that would fail only fails once get runs.
   */
  public DownloaderEngine_Factory(Provider<SdkDatabase> sdkDatabaseProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<ReaderSearchRepository> searchRepositoryProvider,
      Provider<PublicationRepository> publicationRepositoryProvider,
      Provider<IssueRepository> issueRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<StoryImageRepository> storyImageRepositoryProvider,
      Provider<StoryPdfRepository> storyPdfRepositoryProvider,
      Provider<PdfPageRepository> pdfPageRepositoryProvider,
      Provider<DownloadMetadataRepository> downloadMetadataRepositoryProvider,
      Provider<DownloadPriorityRepository> downloadPriorityRepositoryProvider) {
    this.sdkDatabaseProvider = sdkDatabaseProvider;
    this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.publicationRepositoryProvider = publicationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.storyImageRepositoryProvider = storyImageRepositoryProvider;
    this.storyPdfRepositoryProvider = storyPdfRepositoryProvider;
    this.pdfPageRepositoryProvider = pdfPageRepositoryProvider;
    this.downloadMetadataRepositoryProvider = downloadMetadataRepositoryProvider;
    this.downloadPriorityRepositoryProvider = downloadPriorityRepositoryProvider;
  }

  /**
   * Returns a new DownloaderEngine on every call, since newInstance always uses new; providers are
   * queried left to right from the database to the priority repository, and an exception from any
   * of them stops the call before an engine is built.
   */
  @Override
  public DownloaderEngine get() {
    // The argument order matches the parameters of newInstance, and because every parameter has a
    // distinct type, a misordering would not compile.
    return newInstance(sdkDatabaseProvider.get(), connectivityRepositoryProvider.get(), fileSystemRepositoryProvider.get(), searchRepositoryProvider.get(), publicationRepositoryProvider.get(), issueRepositoryProvider.get(), storyRepositoryProvider.get(), adRepositoryProvider.get(), storyImageRepositoryProvider.get(), storyPdfRepositoryProvider.get(), pdfPageRepositoryProvider.get(), downloadMetadataRepositoryProvider.get(), downloadPriorityRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter list and order; it adds no
   * checks and just wraps the given providers.
   */
  public static DownloaderEngine_Factory create(Provider<SdkDatabase> sdkDatabaseProvider,
      Provider<ConnectivityRepository> connectivityRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<ReaderSearchRepository> searchRepositoryProvider,
      Provider<PublicationRepository> publicationRepositoryProvider,
      Provider<IssueRepository> issueRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider,
      Provider<StoryImageRepository> storyImageRepositoryProvider,
      Provider<StoryPdfRepository> storyPdfRepositoryProvider,
      Provider<PdfPageRepository> pdfPageRepositoryProvider,
      Provider<DownloadMetadataRepository> downloadMetadataRepositoryProvider,
      Provider<DownloadPriorityRepository> downloadPriorityRepositoryProvider) {
    return new DownloaderEngine_Factory(sdkDatabaseProvider, connectivityRepositoryProvider, fileSystemRepositoryProvider, searchRepositoryProvider, publicationRepositoryProvider, issueRepositoryProvider, storyRepositoryProvider, adRepositoryProvider, storyImageRepositoryProvider, storyPdfRepositoryProvider, pdfPageRepositoryProvider, downloadMetadataRepositoryProvider, downloadPriorityRepositoryProvider);
  }

  /**
   * Builds the engine directly from values that are already resolved, skipping the providers;
   * arguments are forwarded by position, so this parameter order must stay aligned with the
   * DownloaderEngine constructor whenever either one changes.
   */
  public static DownloaderEngine newInstance(SdkDatabase sdkDatabase,
      ConnectivityRepository connectivityRepository, FileSystemRepository fileSystemRepository,
      ReaderSearchRepository searchRepository, PublicationRepository publicationRepository,
      IssueRepository issueRepository, StoryRepository storyRepository,
      AdRepository adRepository, StoryImageRepository storyImageRepository,
      StoryPdfRepository storyPdfRepository, PdfPageRepository pdfPageRepository,
      DownloadMetadataRepository downloadMetadataRepository,
      DownloadPriorityRepository downloadPriorityRepository) {
    return new DownloaderEngine(sdkDatabase, connectivityRepository, fileSystemRepository, searchRepository, publicationRepository, issueRepository, storyRepository, adRepository, storyImageRepository, storyPdfRepository, pdfPageRepository, downloadMetadataRepository, downloadPriorityRepository);
  }
}
