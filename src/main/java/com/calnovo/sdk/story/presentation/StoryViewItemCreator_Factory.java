/*
 * Creates StoryViewItemCreator objects for Dagger, each built with a FileSystemRepository. create
 * stores the provider, and each get asks it for a repository and passes that to newInstance, which
 * calls the constructor.
 */
package com.calnovo.sdk.story.presentation;

import com.calnovo.sdk.filesystem.FileSystemRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoryViewItemCreator_Factory implements Factory<StoryViewItemCreator> {
  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  public StoryViewItemCreator_Factory(
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
  }

  @Override
  public StoryViewItemCreator get() {
    // The repository is fetched when get runs, not when the factory is built, so the provider's
    // scope decides whether creators share one.
    return newInstance(fileSystemRepositoryProvider.get());
  }

  public static StoryViewItemCreator_Factory create(
      Provider<FileSystemRepository> fileSystemRepositoryProvider) {
    return new StoryViewItemCreator_Factory(fileSystemRepositoryProvider);
  }

  public static StoryViewItemCreator newInstance(FileSystemRepository fileSystemRepository) {
    return new StoryViewItemCreator(fileSystemRepository);
  }
}
