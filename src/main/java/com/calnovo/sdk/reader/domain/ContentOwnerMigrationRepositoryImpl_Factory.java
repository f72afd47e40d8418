/*
 * Builds ContentOwnerMigrationRepositoryImpl for dependency injection from three repository
 * providers. The constructor and create only store the providers and never resolve them. Each
 * get() call then asks every provider for an instance and passes the three results through
 * newInstance to the constructor. Whether repeated get() calls share repositories depends only on
 * how the supplied providers are scoped.
 */
package com.calnovo.sdk.reader.domain;

import com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfRepository;
import com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryRepository;
import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContentOwnerMigrationRepositoryImpl_Factory implements Factory<ContentOwnerMigrationRepositoryImpl> {
  private final Provider<IssueRepository> issueRepositoryProvider;

  private final Provider<BookmarkStoryRepository> bookmarkStoryRepositoryProvider;

  private final Provider<BookmarkPdfRepository> bookmarkPdfRepositoryProvider;

  public ContentOwnerMigrationRepositoryImpl_Factory(
      Provider<IssueRepository> issueRepositoryProvider,
      Provider<BookmarkStoryRepository> bookmarkStoryRepositoryProvider,
      Provider<BookmarkPdfRepository> bookmarkPdfRepositoryProvider) {
    this.issueRepositoryProvider = issueRepositoryProvider;
    this.bookmarkStoryRepositoryProvider = bookmarkStoryRepositoryProvider;
    this.bookmarkPdfRepositoryProvider = bookmarkPdfRepositoryProvider;
  }

  @Override
  public ContentOwnerMigrationRepositoryImpl get() {
    // The providers are queried here on every call, not when the factory is built, so a failing
    // provider shows up only when an instance is requested.
    return newInstance(issueRepositoryProvider.get(), bookmarkStoryRepositoryProvider.get(), bookmarkPdfRepositoryProvider.get());
  }

  public static ContentOwnerMigrationRepositoryImpl_Factory create(
      Provider<IssueRepository> issueRepositoryProvider,
      Provider<BookmarkStoryRepository> bookmarkStoryRepositoryProvider,
      Provider<BookmarkPdfRepository> bookmarkPdfRepositoryProvider) {
    return new ContentOwnerMigrationRepositoryImpl_Factory(issueRepositoryProvider, bookmarkStoryRepositoryProvider, bookmarkPdfRepositoryProvider);
  }

  /**
   * Lets code that already holds the three repositories build the implementation without going
   * through providers.
   */
  public static ContentOwnerMigrationRepositoryImpl newInstance(
      IssueRepository issueRepository, BookmarkStoryRepository bookmarkStoryRepository,
      BookmarkPdfRepository bookmarkPdfRepository) {
    return new ContentOwnerMigrationRepositoryImpl(issueRepository, bookmarkStoryRepository, bookmarkPdfRepository);
  }
}
