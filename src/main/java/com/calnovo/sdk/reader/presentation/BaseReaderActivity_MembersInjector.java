/*
 * Assigns the eventManager, readerAnalytics and userRepository fields of a BaseReaderActivity from
 * three Dagger providers. injectMembers fetches one value from each provider in that order and
 * writes it through the matching static setter. Those setters are public and static, so subclass
 * injectors such as the ones for BaseHtmlReaderActivity and HtmlReaderActivity can call them for
 * the inherited fields.
 */
package com.calnovo.sdk.reader.presentation;

import dagger.MembersInjector;

import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;

import javax.inject.Provider;

public final class BaseReaderActivity_MembersInjector implements MembersInjector<BaseReaderActivity> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ReaderAnalytics> readerAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public BaseReaderActivity_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.readerAnalyticsProvider = readerAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<BaseReaderActivity> create(
      Provider<EventManager> eventManagerProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BaseReaderActivity_MembersInjector(eventManagerProvider, readerAnalyticsProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseReaderActivity instance) {
    // Each get() runs once per injection, so the provider's scope decides whether the activity
    // receives a shared instance or a fresh one.
    injectEventManager(instance, eventManagerProvider.get());
    injectReaderAnalytics(instance, readerAnalyticsProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package for this and every
   * subclass injector.
   */
  public static void injectEventManager(BaseReaderActivity instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectReaderAnalytics(BaseReaderActivity instance,
      ReaderAnalytics readerAnalytics) {
    instance.readerAnalytics = readerAnalytics;
  }

  public static void injectUserRepository(BaseReaderActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
