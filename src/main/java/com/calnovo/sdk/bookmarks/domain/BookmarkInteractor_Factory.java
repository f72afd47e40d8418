/*
 * Builds BookmarkInteractor objects for Dagger from nine injected providers, one for each
 * constructor dependency. The constructor or create() only stores the providers. get() then asks
 * every provider for a value and passes the results to newInstance, which calls the
 * BookmarkInteractor constructor. No instance is cached here, so each get() call yields a new
 * interactor. Whether the dependencies inside it are shared depends on how each Provider is
 * scoped.
 */
package com.calnovo.sdk.bookmarks.domain;

import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfRepository;
import com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryRepository;
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageRepository;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Implementing Dagger's Factory lets this class be handed anywhere a Provider<BookmarkInteractor>
 * is expected.
 */
public final class BookmarkInteractor_Factory implements Factory<BookmarkInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BookmarkStoryRepository> bookmarkStoryRepositoryProvider;

  private final Provider<BookmarkPdfRepository> bookmarkPdfRepositoryProvider;

  private final Provider<BookmarkService> bookmarkServiceProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  private final Provider<CalnovoProPreferences> calnovoPreferencesManagerProvider;

  private final Provider<CalnovoApiConfiguration> calnovoApiConfigurationProvider;

  private final Provider<ReaderAnalytics> readerAnalyticsProvider;

  private final Provider<PdfPageRepository> pdfPageRepositoryProvider;

  /**
   * Only stores the providers and invokes none of them, so no dependency is created until get()
   * runs.
   */
  public BookmarkInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<BookmarkStoryRepository> bookmarkStoryRepositoryProvider,
      Provider<BookmarkPdfRepository> bookmarkPdfRepositoryProvider,
      Provider<BookmarkService> bookmarkServiceProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<CalnovoProPreferences> calnovoPreferencesManagerProvider,
      Provider<CalnovoApiConfiguration> calnovoApiConfigurationProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider,
      Provider<PdfPageRepository> pdfPageRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.bookmarkStoryRepositoryProvider = bookmarkStoryRepositoryProvider;
    this.bookmarkPdfRepositoryProvider = bookmarkPdfRepositoryProvider;
    this.bookmarkServiceProvider = bookmarkServiceProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    this.calnovoPreferencesManagerProvider = calnovoPreferencesManagerProvider;
    this.calnovoApiConfigurationProvider = calnovoApiConfigurationProvider;
    this.readerAnalyticsProvider = readerAnalyticsProvider;
    this.pdfPageRepositoryProvider = pdfPageRepositoryProvider;
  }

  @Override
  public BookmarkInteractor get() {
    // Resolves the providers in the same order as the newInstance parameters. The nine parameter
    // types all differ, so a misordered argument fails to compile instead of wiring the wrong
    // object. Each call returns a fresh BookmarkInteractor.
    return newInstance(userRepositoryProvider.get(), bookmarkStoryRepositoryProvider.get(), bookmarkPdfRepositoryProvider.get(), bookmarkServiceProvider.get(), fileSystemRepositoryProvider.get(), calnovoPreferencesManagerProvider.get(), calnovoApiConfigurationProvider.get(), readerAnalyticsProvider.get(), pdfPageRepositoryProvider.get());
  }

  /**
   * Static entry point that does exactly what the constructor does. It returns a factory that
   * holds the same nine providers.
   */
  public static BookmarkInteractor_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<BookmarkStoryRepository> bookmarkStoryRepositoryProvider,
      Provider<BookmarkPdfRepository> bookmarkPdfRepositoryProvider,
      Provider<BookmarkService> bookmarkServiceProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<CalnovoProPreferences> calnovoPreferencesManagerProvider,
      Provider<CalnovoApiConfiguration> calnovoApiConfigurationProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider,
      Provider<PdfPageRepository> pdfPageRepositoryProvider) {
    return new BookmarkInteractor_Factory(userRepositoryProvider, bookmarkStoryRepositoryProvider, bookmarkPdfRepositoryProvider, bookmarkServiceProvider, fileSystemRepositoryProvider, calnovoPreferencesManagerProvider, calnovoApiConfigurationProvider, readerAnalyticsProvider, pdfPageRepositoryProvider);
  }

  /**
   * Builds an interactor straight from already resolved dependencies, with no Provider lookup.
   * get() uses this path, so any change to the constructor call belongs only here.
   */
  public static BookmarkInteractor newInstance(UserRepository userRepository,
      BookmarkStoryRepository bookmarkStoryRepository,
      BookmarkPdfRepository bookmarkPdfRepository, BookmarkService bookmarkService,
      FileSystemRepository fileSystemRepository, CalnovoProPreferences calnovoPreferencesManager,
      CalnovoApiConfiguration calnovoApiConfiguration, ReaderAnalytics readerAnalytics,
      PdfPageRepository pdfPageRepository) {
    return new BookmarkInteractor(userRepository, bookmarkStoryRepository, bookmarkPdfRepository, bookmarkService, fileSystemRepository, calnovoPreferencesManager, calnovoApiConfiguration, readerAnalytics, pdfPageRepository);
  }
}
