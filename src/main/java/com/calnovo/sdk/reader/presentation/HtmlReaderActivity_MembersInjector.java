/*
 * Fills every injected field of a HtmlReaderActivity from five providers, in class-hierarchy
 * order. The three BaseReaderActivity fields are set through that class's static setters,
 * articleAnalytics through BaseHtmlReaderActivity's setter, and then mainPresenter here.
 * Delegating to the superclass injectors keeps one write path per field. A field added to a base
 * class therefore needs its setter call added here as well.
 */
package com.calnovo.sdk.reader.presentation;

import dagger.MembersInjector;

import com.calnovo.sdk.article.analytics.ArticleAnalytics;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;

import javax.inject.Provider;

public final class HtmlReaderActivity_MembersInjector implements MembersInjector<HtmlReaderActivity> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ReaderAnalytics> readerAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ArticleAnalytics> articleAnalyticsProvider;

  /**
   * Supplies the HtmlReaderContract.Presenter that ends up in mainPresenter. Whatever the
   * presenter itself depends on is resolved by this provider, not by the injector.
   */
  private final Provider<HtmlReaderContract.Presenter> mainPresenterProvider;

  public HtmlReaderActivity_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ArticleAnalytics> articleAnalyticsProvider,
      Provider<HtmlReaderContract.Presenter> mainPresenterProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.readerAnalyticsProvider = readerAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.articleAnalyticsProvider = articleAnalyticsProvider;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static MembersInjector<HtmlReaderActivity> create(
      Provider<EventManager> eventManagerProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ArticleAnalytics> articleAnalyticsProvider,
      Provider<HtmlReaderContract.Presenter> mainPresenterProvider) {
    return new HtmlReaderActivity_MembersInjector(eventManagerProvider, readerAnalyticsProvider, userRepositoryProvider, articleAnalyticsProvider, mainPresenterProvider);
  }

  @Override
  public void injectMembers(HtmlReaderActivity instance) {
    // Superclass fields are set first and mainPresenter last, so by the time injectMembers
    // returns, the fields from all three class levels are assigned.
    BaseReaderActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseReaderActivity_MembersInjector.injectReaderAnalytics(instance, readerAnalyticsProvider.get());
    BaseReaderActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseHtmlReaderActivity_MembersInjector.injectArticleAnalytics(instance, articleAnalyticsProvider.get());
    injectMainPresenter(instance, mainPresenterProvider.get());
  }

  /**
   * Public and static like the other setters, so code that already holds a presenter can assign it
   * without building this injector.
   */
  public static void injectMainPresenter(HtmlReaderActivity instance,
      HtmlReaderContract.Presenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }
}
