/*
 * Builds StoryAdViewInteractor objects from three providers: the file system, user and ad
 * repositories. create() wraps the providers, and each get() pulls one value from every provider
 * and passes them to newInstance, which calls the constructor directly. Nothing is cached here, so
 * every get() yields a new interactor.
 */
package com.calnovo.sdk.story.domain;

import com.calnovo.sdk.base.data.db.features.ads.AdRepository;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoryAdViewInteractor_Factory implements Factory<StoryAdViewInteractor> {
  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AdRepository> adRepositoryProvider;

  public StoryAdViewInteractor_Factory(Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider) {
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public StoryAdViewInteractor get() {
    // Providers are asked left to right, file system first, so a provider that throws stops the
    // call before later providers are asked.
    return newInstance(fileSystemRepositoryProvider.get(), userRepositoryProvider.get(), adRepositoryProvider.get());
  }

  public static StoryAdViewInteractor_Factory create(
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider) {
    return new StoryAdViewInteractor_Factory(fileSystemRepositoryProvider, userRepositoryProvider, adRepositoryProvider);
  }

  /**
   * Usable without providers when the caller already holds all three repositories.
   */
  public static StoryAdViewInteractor newInstance(FileSystemRepository fileSystemRepository,
      UserRepository userRepository, AdRepository adRepository) {
    return new StoryAdViewInteractor(fileSystemRepository, userRepository, adRepository);
  }
}
