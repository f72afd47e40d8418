/*
 * Creates StoryViewPresenter objects for Dagger from eight providers: the story view, the story
 * interactor, the SDK navigator, the file system repository, coroutine dispatchers, the article
 * interactor, the user repository and story analytics. The constructor and create only store the
 * providers; get resolves all eight in constructor order and passes them to newInstance.
 * newInstance can also be used alone when the dependencies are already at hand.
 */
package com.calnovo.sdk.story.presentation;

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.sdk.article.domain.ArticleInteractor;
import com.calnovo.sdk.base.navigator.SdkNavigator;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;
import com.calnovo.sdk.story.domain.StoryViewInteractor;
import com.calnovo.sdk.story.domain.analytics.StoryViewAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoryViewPresenter_Factory implements Factory<StoryViewPresenter> {
  /**
   * The view comes from the graph and goes into the presenter's constructor, so
   * StoryViewContract.View must be providable wherever this presenter is built.
   */
  private final Provider<StoryViewContract.View> viewProvider;

  private final Provider<StoryViewInteractor> interactorProvider;

  private final Provider<SdkNavigator> sdkNavigatorProvider;

  private final Provider<FileSystemRepository> fileSystemRepositoryProvider;

  private final Provider<CoroutineDispatchers> calnovoCoroutineDispatchersProvider;

  private final Provider<ArticleInteractor> articleInteractorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoryViewAnalytics> storyViewAnalyticsProvider;

  public StoryViewPresenter_Factory(Provider<StoryViewContract.View> viewProvider,
      Provider<StoryViewInteractor> interactorProvider,
      Provider<SdkNavigator> sdkNavigatorProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<CoroutineDispatchers> calnovoCoroutineDispatchersProvider,
      Provider<ArticleInteractor> articleInteractorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoryViewAnalytics> storyViewAnalyticsProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.sdkNavigatorProvider = sdkNavigatorProvider;
    this.fileSystemRepositoryProvider = fileSystemRepositoryProvider;
    this.calnovoCoroutineDispatchersProvider = calnovoCoroutineDispatchersProvider;
    this.articleInteractorProvider = articleInteractorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.storyViewAnalyticsProvider = storyViewAnalyticsProvider;
  }

  @Override
  public StoryViewPresenter get() {
    // Every provider is called once per get, in the order view, interactor, navigator, file
    // system, dispatchers, article interactor, user repository, analytics, which must match the
    // StoryViewPresenter constructor; because the types all differ, a swapped pair fails to
    // compile.
    return newInstance(viewProvider.get(), interactorProvider.get(), sdkNavigatorProvider.get(), fileSystemRepositoryProvider.get(), calnovoCoroutineDispatchersProvider.get(), articleInteractorProvider.get(), userRepositoryProvider.get(), storyViewAnalyticsProvider.get());
  }

  public static StoryViewPresenter_Factory create(Provider<StoryViewContract.View> viewProvider,
      Provider<StoryViewInteractor> interactorProvider,
      Provider<SdkNavigator> sdkNavigatorProvider,
      Provider<FileSystemRepository> fileSystemRepositoryProvider,
      Provider<CoroutineDispatchers> calnovoCoroutineDispatchersProvider,
      Provider<ArticleInteractor> articleInteractorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoryViewAnalytics> storyViewAnalyticsProvider) {
    // No provider is called here, so building the factory resolves nothing from the graph.
    return new StoryViewPresenter_Factory(viewProvider, interactorProvider, sdkNavigatorProvider, fileSystemRepositoryProvider, calnovoCoroutineDispatchersProvider, articleInteractorProvider, userRepositoryProvider, storyViewAnalyticsProvider);
  }

  public static StoryViewPresenter newInstance(StoryViewContract.View view, StoryViewInteractor interactor,
      SdkNavigator sdkNavigator, FileSystemRepository fileSystemRepository,
      CoroutineDispatchers calnovoCoroutineDispatchers, ArticleInteractor articleInteractor,
      UserRepository userRepository, StoryViewAnalytics storyViewAnalytics) {
    // The constructor is called directly with no null checks, so a null dependency reaches the
    // presenter unchanged.
    return new StoryViewPresenter(view, interactor, sdkNavigator, fileSystemRepository, calnovoCoroutineDispatchers, articleInteractor, userRepository, storyViewAnalytics);
  }
}
