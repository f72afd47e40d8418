/*
 * Builds StoryViewInteractor objects from four providers: the user, story image, download metadata
 * and file system repositories. create() stores the providers; each get() asks every provider
 * once, in that order, and passes the results to newInstance, which calls the constructor
 * directly. The factory keeps no interactor, so each get() produces a new one, while whether
 * repositories are shared depends on what the providers return.
 */
package com.calnovo.sdk.story.domain;

import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataRepository;
import com.calnovo.sdk.base.data.db.features.storyimage.StoryImageRepository;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoryViewInteractor_Factory implements Factory<StoryViewInteractor> {
  /**
   * All four providers are final and set once in the constructor, so a factory cannot be rewired
   * after creation.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoryImageRepository> storyImageRepositoryProvider;

  private final Provider<DownloadMetadataRepository> downloadMetadataRepositoryProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  public StoryViewInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<StoryImageRepository> storyImageRepositoryProvider,
      Provider<DownloadMetadataRepository> downloadMetadataRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.storyImageRepositoryProvider = storyImageRepositoryProvider;
    this.downloadMetadataRepositoryProvider = downloadMetadataRepositoryProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
  }

  @Override
  public StoryViewInteractor get() {
    // If a provider throws, providers later in the argument list are not called and no interactor
    // is built.
    return newInstance(userRepositoryProvider.get(), storyImageRepositoryProvider.get(), downloadMetadataRepositoryProvider.get(), fileSystemRepositoryProvider.get());
  }

  public static StoryViewInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoryImageRepository> storyImageRepositoryProvider,
      Provider<DownloadMetadataRepository> downloadMetadataRepositoryProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    return new StoryViewInteractor_Factory(userRepositoryProvider, storyImageRepositoryProvider, downloadMetadataRepositoryProvider, fileSystemRepositoryProvider);
  }

  /**
   * Can be called directly with existing repositories, bypassing the providers.
   */
  public static StoryViewInteractor newInstance(UserRepository userRepository,
      StoryImageRepository storyImageRepository,
      DownloadMetadataRepository downloadMetadataRepository,
      FileSystemRepository fileSystemRepository) {
    return new StoryViewInteractor(userRepository, storyImageRepository, downloadMetadataRepository, fileSystemRepository);
  }
}
