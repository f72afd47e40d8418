/*
 * Builds ReaderSearchRepositoryImpl from four providers: an HtmlCleanerInteractor, a file system
 * repository, the story repository and the story search content repository. The providers stay
 * unresolved through create and the constructor. Each get() call resolves all four and hands them
 * to newInstance, which calls the implementation's constructor.
 */
package com.calnovo.sdk.reader.domain;

import com.calnovo.sdk.base.data.db.features.story.StoryRepository;
import com.calnovo.sdk.base.data.db.features.storysearchcontent.StorySearchContentRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReaderSearchRepositoryImpl_Factory implements Factory<ReaderSearchRepositoryImpl> {
  /**
   * The field is named for a cleaner but typed as HtmlCleanerInteractor, not HtmlRepository.
   * newInstance receives this value as its htmlCleaner parameter.
   */
  private final Provider<HtmlCleanerInteractor> htmlCleanerProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  private final Provider<StoryRepository> storyRepositoryProvider;

  private final Provider<StorySearchContentRepository> storySearchContentRepositoryProvider;

  public ReaderSearchRepositoryImpl_Factory(Provider<HtmlCleanerInteractor> htmlCleanerProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<StorySearchContentRepository> storySearchContentRepositoryProvider) {
    this.htmlCleanerProvider = htmlCleanerProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.storySearchContentRepositoryProvider = storySearchContentRepositoryProvider;
  }

  @Override
  public ReaderSearchRepositoryImpl get() {
    // The cleaner comes first, then the file system, story and search-content repositories, in the
    // order the constructor takes them. All four are resolved again on each call.
    return newInstance(htmlCleanerProvider.get(), fileSystemRepositoryProvider.get(), storyRepositoryProvider.get(), storySearchContentRepositoryProvider.get());
  }

  public static ReaderSearchRepositoryImpl_Factory create(
      Provider<HtmlCleanerInteractor> htmlCleanerProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<StorySearchContentRepository> storySearchContentRepositoryProvider) {
    return new ReaderSearchRepositoryImpl_Factory(htmlCleanerProvider, fileSystemRepositoryProvider, storyRepositoryProvider, storySearchContentRepositoryProvider);
  }

  /**
   * Constructs the implementation directly from ready instances. get() routes through here, so
   * both paths share one constructor call.
   */
  public static ReaderSearchRepositoryImpl newInstance(HtmlCleanerInteractor htmlCleaner,
      FileSystemRepository fileSystemRepository, StoryRepository storyRepository,
      StorySearchContentRepository storySearchContentRepository) {
    return new ReaderSearchRepositoryImpl(htmlCleaner, fileSystemRepository, storyRepository, storySearchContentRepository);
  }
}
