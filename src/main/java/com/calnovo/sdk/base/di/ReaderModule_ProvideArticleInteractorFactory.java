/*
 * Assembles an ArticleInteractor from four dependencies (UserRepository, IssueService,
 * ArticleService and FileSystemRepository), each drawn from its own provider and passed to
 * ReaderModule.provideArticleInteractor. It sits above the service factories: the IssueService and
 * ArticleService providers can be the issue and article repository factories in this package. In
 * that case one get() call here cascades into those factories and their RetrofitAdapter lookups.
 * No result is stored, so every get() call rebuilds the interactor from whatever the providers
 * return.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.article.domain.ArticleInteractor;
import com.calnovo.sdk.article.domain.ArticleService;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.downloader.domain.IssueService;
import com.calnovo.sdk.filesystem.FileSystemRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvideArticleInteractorFactory implements Factory<ArticleInteractor> {
  private final ReaderModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IssueService> issueServiceProvider;

  private final Provider<ArticleService> articleServiceProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  public ReaderModule_ProvideArticleInteractorFactory(ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IssueService> issueServiceProvider,
      Provider<ArticleService> articleServiceProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.issueServiceProvider = issueServiceProvider;
    this.articleServiceProvider = articleServiceProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
  }

  @Override
  public ArticleInteractor get() {
    return provideArticleInteractor(module, userRepositoryProvider.get(), issueServiceProvider.get(), articleServiceProvider.get(), fileSystemRepositoryProvider.get());
  }

  public static ReaderModule_ProvideArticleInteractorFactory create(ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IssueService> issueServiceProvider,
      Provider<ArticleService> articleServiceProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    return new ReaderModule_ProvideArticleInteractorFactory(module, userRepositoryProvider, issueServiceProvider, articleServiceProvider, fileSystemRepositoryProvider);
  }

  /**
   * Parameters named issueRepository and articleRepository hold IssueService and ArticleService
   * values; the types, not the names, decide which provider feeds which slot.
   */
  public static ArticleInteractor provideArticleInteractor(ReaderModule instance,
      UserRepository userRepository, IssueService issueRepository, ArticleService articleRepository,
      FileSystemRepository fileSystemRepository) {
    // Null results are turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleInteractor(userRepository, issueRepository, articleRepository, fileSystemRepository));
  }
}
