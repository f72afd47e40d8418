/*
 * Builds StoryPlainContentsInteractor objects from four providers: an HTML cleaner, a reader
 * search repository, a StoryViewInteractor and a StoryPlainContentsManager. get() pulls one value
 * from each provider, left to right, and hands them to newInstance, which calls the constructor in
 * that same order. No instance is kept, so repeated get() calls create separate interactors,
 * though they share dependencies whenever a provider returns the same object.
 */
package com.calnovo.sdk.story.domain;

import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor;
import com.calnovo.sdk.reader.domain.ReaderSearchRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoryPlainContentsInteractor_Factory implements Factory<StoryPlainContentsInteractor> {
  private final Provider<HtmlCleanerInteractor> htmlCleanerInteractorProvider;

  private final Provider<ReaderSearchRepository> searchRepositoryProvider;

  /**
   * StoryViewInteractor_Factory can serve as this provider, building its own interactor from four
   * repositories.
   */
  private final Provider<StoryViewInteractor> storyViewInteractorProvider;

  /**
   * StoryPlainContentsManager_Factory.create() can serve here; its get() makes a new manager on
   * each call.
   */
  private final Provider<StoryPlainContentsManager> storyPlainContentsManagerProvider;

  public StoryPlainContentsInteractor_Factory(
      Provider<HtmlCleanerInteractor> htmlCleanerInteractorProvider,
      Provider<ReaderSearchRepository> searchRepositoryProvider,
      Provider<StoryViewInteractor> storyViewInteractorProvider,
      Provider<StoryPlainContentsManager> storyPlainContentsManagerProvider) {
    this.htmlCleanerInteractorProvider = htmlCleanerInteractorProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.storyViewInteractorProvider = storyViewInteractorProvider;
    this.storyPlainContentsManagerProvider = storyPlainContentsManagerProvider;
  }

  @Override
  public StoryPlainContentsInteractor get() {
    return newInstance(htmlCleanerInteractorProvider.get(), searchRepositoryProvider.get(), storyViewInteractorProvider.get(), storyPlainContentsManagerProvider.get());
  }

  public static StoryPlainContentsInteractor_Factory create(
      Provider<HtmlCleanerInteractor> htmlCleanerInteractorProvider,
      Provider<ReaderSearchRepository> searchRepositoryProvider,
      Provider<StoryViewInteractor> storyViewInteractorProvider,
      Provider<StoryPlainContentsManager> storyPlainContentsManagerProvider) {
    return new StoryPlainContentsInteractor_Factory(htmlCleanerInteractorProvider, searchRepositoryProvider, storyViewInteractorProvider, storyPlainContentsManagerProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies skip the providers.
   */
  public static StoryPlainContentsInteractor newInstance(
      HtmlCleanerInteractor htmlCleanerInteractor, ReaderSearchRepository searchRepository,
      StoryViewInteractor storyViewInteractor,
      StoryPlainContentsManager storyPlainContentsManager) {
    return new StoryPlainContentsInteractor(htmlCleanerInteractor, searchRepository, storyViewInteractor, storyPlainContentsManager);
  }
}
