/*
 * Builds the IssueDownloaderInteractor through ReaderModule.provideIssueReaderInteractor from an
 * issue service, a user repository, a download request factory, a download service interactor and
 * a PDF password repository. The module and five providers are stored at construction. get() draws
 * one value from each, in declaration order, and passes them to the static method, which calls the
 * module and throws on a null result. Nothing is cached here, so each get() runs the module method
 * again.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.downloader.DownloadServiceInteractor;
import com.calnovo.sdk.downloader.domain.DownloadIssueRequestFactory;
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor;
import com.calnovo.sdk.downloader.domain.IssueService;
import com.calnovo.sdk.pdfpassword.domain.PdfPasswordRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvideIssueReaderInteractorFactory implements Factory<IssueDownloaderInteractor> {
  private final ReaderModule module;

  private final Provider<IssueService> issueServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DownloadIssueRequestFactory> downloadIssueRequestFactoryProvider;

  private final Provider<DownloadServiceInteractor> downloadServiceInteractorProvider;

  /**
   * If this provider is backed by the PdfPasswordRepository factory in this package, each get()
   * here also requests a RetrofitAdapter, a UserRepository and EncryptedPreferences through that
   * factory.
   */
  private final Provider<PdfPasswordRepository> pdfPasswordRepositoryProvider;

  /**
   * Stores the six arguments only; nothing is resolved until get().
   */
  public ReaderModule_ProvideIssueReaderInteractorFactory(ReaderModule module,
      Provider<IssueService> issueServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadIssueRequestFactory> downloadIssueRequestFactoryProvider,
      Provider<DownloadServiceInteractor> downloadServiceInteractorProvider,
      Provider<PdfPasswordRepository> pdfPasswordRepositoryProvider) {
    this.module = module;
    this.issueServiceProvider = issueServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.downloadIssueRequestFactoryProvider = downloadIssueRequestFactoryProvider;
    this.downloadServiceInteractorProvider = downloadServiceInteractorProvider;
    this.pdfPasswordRepositoryProvider = pdfPasswordRepositoryProvider;
  }

  @Override
  public IssueDownloaderInteractor get() {
    // Arguments are evaluated left to right. For example, if the download request factory provider
    // throws, the download service and PDF password providers are never called and the module
    // method is not reached.
    return provideIssueReaderInteractor(module, issueServiceProvider.get(), userRepositoryProvider.get(), downloadIssueRequestFactoryProvider.get(), downloadServiceInteractorProvider.get(), pdfPasswordRepositoryProvider.get());
  }

  /**
   * Takes its parameters in the same order as the constructor, which follows the module method.
   */
  public static ReaderModule_ProvideIssueReaderInteractorFactory create(ReaderModule module,
      Provider<IssueService> issueServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadIssueRequestFactory> downloadIssueRequestFactoryProvider,
      Provider<DownloadServiceInteractor> downloadServiceInteractorProvider,
      Provider<PdfPasswordRepository> pdfPasswordRepositoryProvider) {
    return new ReaderModule_ProvideIssueReaderInteractorFactory(module, issueServiceProvider, userRepositoryProvider, downloadIssueRequestFactoryProvider, downloadServiceInteractorProvider, pdfPasswordRepositoryProvider);
  }

  /**
   * The argument order must match the module method exactly. The DownloadIssueRequestFactory and
   * DownloadServiceInteractor parameters are distinct types, so a swap would not compile, but a
   * rename in the module must be kept in step here. The result goes through Preconditions.checkNotNullFromProvides.
   */
  public static IssueDownloaderInteractor provideIssueReaderInteractor(ReaderModule instance,
      IssueService issueService, UserRepository userRepository,
      DownloadIssueRequestFactory downloadIssueRequestFactory,
      DownloadServiceInteractor downloadServiceInteractor,
      PdfPasswordRepository pdfPasswordRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideIssueReaderInteractor(issueService, userRepository, downloadIssueRequestFactory, downloadServiceInteractor, pdfPasswordRepository));
  }
}
