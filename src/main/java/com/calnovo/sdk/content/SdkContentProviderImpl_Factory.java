/*
 * Builds SdkContentProviderImpl objects for Dagger from eight providers. They cover the SDK
 * database, the file system, and the repositories for publications, issues, story and PDF
 * bookmarks, and download metadata and priority. The constructor or create() stores the providers.
 * get() resolves them in constructor order and passes them to newInstance, which calls the
 * SdkContentProviderImpl constructor. Each get() returns a new instance; no caching happens here.
 */
package com.calnovo.sdk.content;

import com.calnovo.sdk.base.data.db.SdkDatabase;
import com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfRepository;
import com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository;
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityRepository;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;
import com.calnovo.sdk.base.data.db.features.publication.PublicationRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Implementing Dagger's Factory makes this usable wherever a Provider<SdkContentProviderImpl> is
 * expected.
 */
public final class SdkContentProviderImpl_Factory implements Factory<SdkContentProviderImpl> {
  /**
   * The database is passed in next to repositories that read the same stored data, so both come
   * from this factory's providers.
   */
  private final Provider<SdkDatabase> sdkDatabaseProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  private final Provider<PublicationRepository> publicationRepositoryProvider;

  private final Provider<IssueRepository> issueRepositoryProvider;

  /**
   * BookmarkInteractor_Factory also requires a Provider<BookmarkStoryRepository> and a
   * Provider<BookmarkPdfRepository>, so both consumers get the same repository only if that
   * binding is scoped.
   */
  private final Provider<BookmarkStoryRepository> bookmarkStoryRepositoryProvider;

  private final Provider<BookmarkPdfRepository> bookmarkPdfRepositoryProvider;

  private final Provider<DownloadMetadataRepository> downloadMetadataRepositoryProvider;

  private final Provider<DownloadPriorityRepository> downloadPriorityRepositoryProvider;

  /**
   * Only records the providers. None is invoked until get() is called.
   */
  public SdkContentProviderImpl_Factory(Provider<SdkDatabase> sdkDatabaseProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<PublicationRepository> publicationRepositoryProvider,
      Provider<IssueRepository> issueRepositoryProvider,
      Provider<BookmarkStoryRepository> bookmarkStoryRepositoryProvider,
      Provider<BookmarkPdfRepository> bookmarkPdfRepositoryProvider,
      Provider<DownloadMetadataRepository> downloadMetadataRepositoryProvider,
      Provider<DownloadPriorityRepository> downloadPriorityRepositoryProvider) {
    this.sdkDatabaseProvider = sdkDatabaseProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    this.publicationRepositoryProvider = publicationRepositoryProvider;
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.bookmarkStoryRepositoryProvider = bookmarkStoryRepositoryProvider;
    this.bookmarkPdfRepositoryProvider = bookmarkPdfRepositoryProvider;
    this.downloadMetadataRepositoryProvider = downloadMetadataRepositoryProvider;
    this.downloadPriorityRepositoryProvider = downloadPriorityRepositoryProvider;
  }

  @Override
  public SdkContentProviderImpl get() {
    // Resolves all eight providers in the order of the newInstance parameters. Because the types
    // all differ, a misordered argument fails to compile.
    return newInstance(sdkDatabaseProvider.get(), fileSystemRepositoryProvider.get(), publicationRepositoryProvider.get(), issueRepositoryProvider.get(), bookmarkStoryRepositoryProvider.get(), bookmarkPdfRepositoryProvider.get(), downloadMetadataRepositoryProvider.get(), downloadPriorityRepositoryProvider.get());
  }

  /**
   * Static way to build the factory, equivalent to the constructor with the same eight providers.
   */
  public static SdkContentProviderImpl_Factory create(
      Provider<SdkDatabase> sdkDatabaseProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<PublicationRepository> publicationRepositoryProvider,
      Provider<IssueRepository> issueRepositoryProvider,
      Provider<BookmarkStoryRepository> bookmarkStoryRepositoryProvider,
      Provider<BookmarkPdfRepository> bookmarkPdfRepositoryProvider,
      Provider<DownloadMetadataRepository> downloadMetadataRepositoryProvider,
      Provider<DownloadPriorityRepository> downloadPriorityRepositoryProvider) {
    return new SdkContentProviderImpl_Factory(sdkDatabaseProvider, fileSystemRepositoryProvider, publicationRepositoryProvider, issueRepositoryProvider, bookmarkStoryRepositoryProvider, bookmarkPdfRepositoryProvider, downloadMetadataRepositoryProvider, downloadPriorityRepositoryProvider);
  }

  /**
   * Builds the content provider directly from resolved dependencies. get() calls this, so
   * constructor changes only need updating here.
   */
  public static SdkContentProviderImpl newInstance(SdkDatabase sdkDatabase,
      FileSystemRepository fileSystemRepository, PublicationRepository publicationRepository,
      IssueRepository issueRepository, BookmarkStoryRepository bookmarkStoryRepository,
      BookmarkPdfRepository bookmarkPdfRepository,
      DownloadMetadataRepository downloadMetadataRepository,
      DownloadPriorityRepository downloadPriorityRepository) {
    return new SdkContentProviderImpl(sdkDatabase, fileSystemRepository, publicationRepository, issueRepository, bookmarkStoryRepository, bookmarkPdfRepository, downloadMetadataRepository, downloadPriorityRepository);
  }
}
