/*
 * Creates ArticleReaderInteractor instances for Dagger from two providers, one for UserRepository
 * and one for FileSystemRepository. create only wraps the providers, and get() pulls one value
 * from each and hands them to newInstance, which calls the constructor directly.
 */
package com.calnovo.sdk.article.domain;

import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleReaderInteractor_Factory implements Factory<ArticleReaderInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  public ArticleReaderInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
  }

  public static ArticleReaderInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    return new ArticleReaderInteractor_Factory(userRepositoryProvider, fileSystemRepositoryProvider);
  }

  public static ArticleReaderInteractor newInstance(UserRepository userRepository,
      FileSystemRepository fileSystemRepository) {
    return new ArticleReaderInteractor(userRepository, fileSystemRepository);
  }

  @Override
  public ArticleReaderInteractor get() {
    // Providers are read in constructor-argument order, user repository first; each call asks both
    // providers again and returns a fresh interactor.
    return newInstance(userRepositoryProvider.get(), fileSystemRepositoryProvider.get());
  }
}
