/*
 * Builds HtmlReaderPresenter instances for a Dagger graph. The constructor, or the static create,
 * stores one javax.inject.Provider per dependency. Each get() resolves twelve of them and hands
 * the results to newInstance, which calls the presenter constructor. The issue-information
 * Provider is the exception and is passed through unresolved. Nothing is cached, so every get()
 * returns a new presenter built from whatever the providers yield at that moment.
 */
package com.calnovo.sdk.reader.presentation;

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.article.navigator.ArticleNavigator;
import com.calnovo.sdk.base.domain.model.IssueInformation;
import com.calnovo.sdk.base.navigator.SdkNavigator;
import com.calnovo.sdk.bookmarks.domain.BookmarkInteractor;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.reader.domain.HtmlReaderInteractor;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;
import com.calnovo.sdk.story.presentation.StoryViewItemCreator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HtmlReaderPresenter_Factory implements Factory<HtmlReaderPresenter> {
  /**
   * Never called here: the presenter receives this Provider itself, so any IssueInformation lookup
   * happens inside the presenter rather than when the factory runs.
   */
  private final Provider<IssueInformation> issueInformationProvider;

  private final Provider<HtmlReaderContract.View> viewProvider;

  private final Provider<HtmlReaderInteractor> interactorProvider;

  private final Provider<BookmarkInteractor> bookmarkInteractorProvider;

  private final Provider<SdkNavigator> sdkNavigatorProvider;

  private final Provider<ArticleNavigator> articleNavigatorProvider;

  private final Provider<CalnovoProEngine> engineManagerProvider;

  /**
   * Its Boolean is unboxed into the presenter's boolean parameter in get(), so a null result would
   * throw NullPointerException there.
   */
  private final Provider<Boolean> hasThankYouPageProvider;

  /**
   * Unboxed to int in the same way as the thank-you flag, with the same NullPointerException on a
   * null value.
   */
  private final Provider<Integer> storyIdProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StoryViewItemCreator> storyViewItemCreatorProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<ReaderAnalytics> readerAnalyticsProvider;

  /**
   * Only stores the references and calls no provider, so dependencies are fetched once per
   * presenter in get() rather than once per factory.
   */
  public HtmlReaderPresenter_Factory(Provider<IssueInformation> issueInformationProvider,
      Provider<HtmlReaderContract.View> viewProvider,
      Provider<HtmlReaderInteractor> interactorProvider,
      Provider<BookmarkInteractor> bookmarkInteractorProvider,
      Provider<SdkNavigator> sdkNavigatorProvider,
      Provider<ArticleNavigator> articleNavigatorProvider,
      Provider<CalnovoProEngine> engineManagerProvider,
      Provider<Boolean> hasThankYouPageProvider, Provider<Integer> storyIdProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoryViewItemCreator> storyViewItemCreatorProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider) {
    this.issueInformationProvider = issueInformationProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.bookmarkInteractorProvider = bookmarkInteractorProvider;
    this.sdkNavigatorProvider = sdkNavigatorProvider;
    this.articleNavigatorProvider = articleNavigatorProvider;
    this.engineManagerProvider = engineManagerProvider;
    this.hasThankYouPageProvider = hasThankYouPageProvider;
    this.storyIdProvider = storyIdProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.storyViewItemCreatorProvider = storyViewItemCreatorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.readerAnalyticsProvider = readerAnalyticsProvider;
  }

  @Override
  public HtmlReaderPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in newInstance's
    // parameter order, each exactly once per get(). issueInformationProvider is passed as is to
    // match newInstance's first parameter type.
    return newInstance(issueInformationProvider, viewProvider.get(), interactorProvider.get(), bookmarkInteractorProvider.get(), sdkNavigatorProvider.get(), articleNavigatorProvider.get(), engineManagerProvider.get(), hasThankYouPageProvider.get(), storyIdProvider.get(), userRepositoryProvider.get(), storyViewItemCreatorProvider.get(), coroutineDispatchersProvider.get(), readerAnalyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on each call and makes no
   * provider calls.
   */
  public static HtmlReaderPresenter_Factory create(
      Provider<IssueInformation> issueInformationProvider,
      Provider<HtmlReaderContract.View> viewProvider,
      Provider<HtmlReaderInteractor> interactorProvider,
      Provider<BookmarkInteractor> bookmarkInteractorProvider,
      Provider<SdkNavigator> sdkNavigatorProvider,
      Provider<ArticleNavigator> articleNavigatorProvider,
      Provider<CalnovoProEngine> engineManagerProvider,
      Provider<Boolean> hasThankYouPageProvider, Provider<Integer> storyIdProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StoryViewItemCreator> storyViewItemCreatorProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider) {
    return new HtmlReaderPresenter_Factory(issueInformationProvider, viewProvider, interactorProvider, bookmarkInteractorProvider, sdkNavigatorProvider, articleNavigatorProvider, engineManagerProvider, hasThankYouPageProvider, storyIdProvider, userRepositoryProvider, storyViewItemCreatorProvider, coroutineDispatchersProvider, readerAnalyticsProvider);
  }

  /**
   * Builds a presenter from already-resolved values, so it can be called directly when the
   * dependencies are at hand; only the issue information still arrives as a Provider.
   */
  public static HtmlReaderPresenter newInstance(
      Provider<IssueInformation> issueInformationProvider,
      HtmlReaderContract.View view, HtmlReaderInteractor interactor,
      BookmarkInteractor bookmarkInteractor, SdkNavigator sdkNavigator,
      ArticleNavigator articleNavigator, CalnovoProEngine engine, boolean hasThankYouPage,
      int storyId, UserRepository userRepository, StoryViewItemCreator storyViewItemCreator,
      CoroutineDispatchers coroutineDispatchers, ReaderAnalytics readerAnalytics) {
    return new HtmlReaderPresenter(issueInformationProvider, view, interactor, bookmarkInteractor, sdkNavigator, articleNavigator, engine, hasThankYouPage, storyId, userRepository, storyViewItemCreator, coroutineDispatchers, readerAnalytics);
  }
}
