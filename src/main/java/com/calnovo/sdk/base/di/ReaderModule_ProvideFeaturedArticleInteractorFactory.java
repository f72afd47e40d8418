/*
 * Builds the ArticleReaderInteractor returned by ReaderModule.provideFeaturedArticleInteractor
 * from a UserRepository and a FileSystemRepository. get() draws one value from each stored
 * provider, user repository first, and hands both to the static method, which calls the module and
 * throws if it returns null. The module is called again on every get().
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.article.domain.ArticleReaderInteractor;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderModule_ProvideFeaturedArticleInteractorFactory implements Factory<ArticleReaderInteractor> {
  private final ReaderModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  /**
   * Only stores the module and providers; no provider is called until get().
   */
  public ReaderModule_ProvideFeaturedArticleInteractorFactory(ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
  }

  @Override
  public ArticleReaderInteractor get() {
    // If the user repository provider throws, the file system provider is never queried.
    return provideFeaturedArticleInteractor(module, userRepositoryProvider.get(), fileSystemRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor, with the same argument order.
   */
  public static ReaderModule_ProvideFeaturedArticleInteractorFactory create(ReaderModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    return new ReaderModule_ProvideFeaturedArticleInteractorFactory(module, userRepositoryProvider, fileSystemRepositoryProvider);
  }

  /**
   * Static entry point, so callers holding concrete instances can bypass the providers. The result
   * of the module method goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ArticleReaderInteractor provideFeaturedArticleInteractor(ReaderModule instance,
      UserRepository userRepository, FileSystemRepository fileSystemRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturedArticleInteractor(userRepository, fileSystemRepository));
  }
}
