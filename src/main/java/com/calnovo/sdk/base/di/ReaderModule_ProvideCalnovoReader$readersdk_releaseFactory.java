/*
 * Produces the CalnovoProReader for the dependency graph from six collaborators passed to
 * ReaderModule.provideCalnovoReader$readersdk_release. These are the issue downloader interactor,
 * SDK content provider, content manager, search repository, SDK navigator and article navigator.
 * The constructor and create() only store providers. get() resolves all six on each call and
 * forwards them to the static method, which invokes the module and rejects a null result. The
 * static method calls the module method by that exact suffixed name, so the two names must stay
 * identical.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.CalnovoProContent;
import com.calnovo.sdk.CalnovoProReader;
import com.calnovo.sdk.article.navigator.ArticleNavigator;
import com.calnovo.sdk.base.navigator.SdkNavigator;
import com.calnovo.sdk.downloader.domain.IssueDownloaderInteractor;
import com.calnovo.sdk.reader.domain.ReaderSearchRepository;
import com.calnovo.sdk.reader.domain.SdkContentProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory implements Factory<CalnovoProReader> {
  private final ReaderModule module;

  private final Provider<IssueDownloaderInteractor> issueDownloaderInteractorProvider;

  /**
   * Despite its name, this field is a Provider wrapper around SdkContentProvider and must be
   * resolved with get() before use.
   */
  private final Provider<SdkContentProvider> sdkContentProvider;

  /**
   * Provider for CalnovoProContent; the static method receives the resolved value as
   * calnovoContent.
   */
  private final Provider<CalnovoProContent> contentManagerProvider;

  private final Provider<ReaderSearchRepository> searchRepositoryProvider;

  private final Provider<SdkNavigator> sdkNavigatorProvider;

  private final Provider<ArticleNavigator> articleNavigatorProvider;

  public ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory(ReaderModule module,
      Provider<IssueDownloaderInteractor> issueDownloaderInteractorProvider,
      Provider<SdkContentProvider> sdkContentProvider,
      Provider<CalnovoProContent> contentManagerProvider,
      Provider<ReaderSearchRepository> searchRepositoryProvider,
      Provider<SdkNavigator> sdkNavigatorProvider,
      Provider<ArticleNavigator> articleNavigatorProvider) {
    this.module = module;
    this.issueDownloaderInteractorProvider = issueDownloaderInteractorProvider;
    this.sdkContentProvider = sdkContentProvider;
    this.contentManagerProvider = contentManagerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.sdkNavigatorProvider = sdkNavigatorProvider;
    this.articleNavigatorProvider = articleNavigatorProvider;
  }

  @Override
  public CalnovoProReader get() {
    // Resolution runs left to right in the static method's parameter order, and a provider that
    // throws stops the remaining ones from being requested.
    return provideCalnovoReader$readersdk_release(module, issueDownloaderInteractorProvider.get(), sdkContentProvider.get(), contentManagerProvider.get(), searchRepositoryProvider.get(), sdkNavigatorProvider.get(), articleNavigatorProvider.get());
  }

  public static ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory create(
      ReaderModule module,
      Provider<IssueDownloaderInteractor> issueDownloaderInteractorProvider,
      Provider<SdkContentProvider> sdkContentProvider,
      Provider<CalnovoProContent> contentManagerProvider,
      Provider<ReaderSearchRepository> searchRepositoryProvider,
      Provider<SdkNavigator> sdkNavigatorProvider,
      Provider<ArticleNavigator> articleNavigatorProvider) {
    return new ReaderModule_ProvideCalnovoReader$readersdk_releaseFactory(module, issueDownloaderInteractorProvider, sdkContentProvider, contentManagerProvider, searchRepositoryProvider, sdkNavigatorProvider, articleNavigatorProvider);
  }

  public static CalnovoProReader provideCalnovoReader$readersdk_release(ReaderModule instance,
      IssueDownloaderInteractor issueDownloaderInteractor, SdkContentProvider sdkContentProvider,
      CalnovoProContent calnovoContent, ReaderSearchRepository searchRepository,
      SdkNavigator navigator, ArticleNavigator articleNavigator) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
    // null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalnovoReader$readersdk_release(issueDownloaderInteractor, sdkContentProvider, calnovoContent, searchRepository, navigator, articleNavigator));
  }
}
