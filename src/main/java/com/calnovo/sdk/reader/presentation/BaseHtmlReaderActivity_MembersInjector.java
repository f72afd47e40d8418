/*
 * Fills the four injected fields of a BaseHtmlReaderActivity from Dagger providers. injectMembers
 * sets the three fields declared on BaseReaderActivity through that class's static injector
 * setters, then sets articleAnalytics itself. The base-class fields and this class's field
 * therefore each keep a single assignment path. Each provider is asked once per injectMembers
 * call, and create is the static entry point that bundles the four providers.
 */
package com.calnovo.sdk.reader.presentation;

import dagger.MembersInjector;

import com.calnovo.sdk.article.analytics.ArticleAnalytics;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;

import javax.inject.Provider;

public final class BaseHtmlReaderActivity_MembersInjector implements MembersInjector<BaseHtmlReaderActivity> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ReaderAnalytics> readerAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ArticleAnalytics> articleAnalyticsProvider;

  public BaseHtmlReaderActivity_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ArticleAnalytics> articleAnalyticsProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.readerAnalyticsProvider = readerAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.articleAnalyticsProvider = articleAnalyticsProvider;
  }

  public static MembersInjector<BaseHtmlReaderActivity> create(
      Provider<EventManager> eventManagerProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ArticleAnalytics> articleAnalyticsProvider) {
    return new BaseHtmlReaderActivity_MembersInjector(eventManagerProvider, readerAnalyticsProvider, userRepositoryProvider, articleAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseHtmlReaderActivity instance) {
    // Reuses BaseReaderActivity_MembersInjector's static setters, so the superclass fields are
    // assigned the same way whichever subclass is injected.
    BaseReaderActivity_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseReaderActivity_MembersInjector.injectReaderAnalytics(instance, readerAnalyticsProvider.get());
    BaseReaderActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectArticleAnalytics(instance, articleAnalyticsProvider.get());
  }

  /**
   * Static, so injectors for subclasses such as HtmlReaderActivity can set this field without
   * building this injector. It writes the field directly, so the field must stay visible to this
   * package.
   */
  public static void injectArticleAnalytics(BaseHtmlReaderActivity instance,
      ArticleAnalytics articleAnalytics) {
    instance.articleAnalytics = articleAnalytics;
  }
}
