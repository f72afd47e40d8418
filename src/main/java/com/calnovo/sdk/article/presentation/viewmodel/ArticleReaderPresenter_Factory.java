/*
 * Builds ArticleReaderPresenter instances for Dagger from ten providers covering the view, two
 * interactors, the navigator, analytics, coroutine dispatchers, a network cache, the user
 * repository, the event manager and CalnovoProPreferences. create and the constructor only store
 * the providers; get() resolves all ten in constructor order and passes them to newInstance, which
 * calls the presenter constructor. Nothing is cached here, so each get() builds a new presenter
 * and asks every provider again.
 */
package com.calnovo.sdk.article.presentation.viewmodel;

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.article.analytics.ArticleAnalytics;
import com.calnovo.sdk.article.domain.ArticleInteractor;
import com.calnovo.sdk.article.domain.ArticleReaderInteractor;
import com.calnovo.sdk.article.navigator.ArticleNavigator;
import com.calnovo.sdk.article.presentation.ArticleReaderContract;
import com.calnovo.sdk.base.data.api.NetworkCache;
import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.configuration.domain.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleReaderPresenter_Factory implements Factory<ArticleReaderPresenter> {
  private final Provider<ArticleReaderContract.View> viewProvider;

  private final Provider<ArticleReaderInteractor> readerInteractorProvider;

  private final Provider<ArticleNavigator> articleNavigatorProvider;

  private final Provider<ArticleInteractor> articleInteractorProvider;

  private final Provider<ArticleAnalytics> articleAnalyticsProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<NetworkCache> networkCacheProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<CalnovoProPreferences> calnovoProPreferencesProvider;

  /**
   * The providers are stored without being called, so no dependency is created until get(); a
   * provider that fails only shows up when a presenter is requested.
   */
  public ArticleReaderPresenter_Factory(Provider<ArticleReaderContract.View> viewProvider,
      Provider<ArticleReaderInteractor> readerInteractorProvider,
      Provider<ArticleNavigator> articleNavigatorProvider,
      Provider<ArticleInteractor> articleInteractorProvider,
      Provider<ArticleAnalytics> articleAnalyticsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NetworkCache> networkCacheProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<CalnovoProPreferences> calnovoProPreferencesProvider) {
    this.viewProvider = viewProvider;
    this.readerInteractorProvider = readerInteractorProvider;
    this.articleNavigatorProvider = articleNavigatorProvider;
    this.articleInteractorProvider = articleInteractorProvider;
    this.articleAnalyticsProvider = articleAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.networkCacheProvider = networkCacheProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.calnovoProPreferencesProvider = calnovoProPreferencesProvider;
  }

  public static ArticleReaderPresenter_Factory create(
      Provider<ArticleReaderContract.View> viewProvider,
      Provider<ArticleReaderInteractor> readerInteractorProvider,
      Provider<ArticleNavigator> articleNavigatorProvider,
      Provider<ArticleInteractor> articleInteractorProvider,
      Provider<ArticleAnalytics> articleAnalyticsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NetworkCache> networkCacheProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<CalnovoProPreferences> calnovoProPreferencesProvider) {
    return new ArticleReaderPresenter_Factory(viewProvider, readerInteractorProvider, articleNavigatorProvider, articleInteractorProvider, articleAnalyticsProvider, dispatchersProvider, networkCacheProvider, userRepositoryProvider, eventManagerProvider, calnovoProPreferencesProvider);
  }

  /**
   * Being static, newInstance lets other code build a presenter from values it already has,
   * bypassing the providers entirely; arguments must follow the presenter constructor's order.
   */
  public static ArticleReaderPresenter newInstance(ArticleReaderContract.View view,
      ArticleReaderInteractor readerInteractor, ArticleNavigator articleNavigator,
      ArticleInteractor articleInteractor, ArticleAnalytics articleAnalytics,
      CoroutineDispatchers dispatchers, NetworkCache networkCache, UserRepository userRepository,
      EventManager eventManager, CalnovoProPreferences calnovoProPreferences) {
    return new ArticleReaderPresenter(view, readerInteractor, articleNavigator, articleInteractor, articleAnalytics, dispatchers, networkCache, userRepository, eventManager, calnovoProPreferences);
  }

  @Override
  public ArticleReaderPresenter get() {
    // Providers are resolved left to right, so if one throws, the ones after it are never called
    // and no presenter is built. For example, if networkCacheProvider fails, the view, both
    // interactors, the navigator, analytics and dispatchers have already been requested, but
    // userRepository, eventManager and preferences have not.
    return newInstance(viewProvider.get(), readerInteractorProvider.get(), articleNavigatorProvider.get(), articleInteractorProvider.get(), articleAnalyticsProvider.get(), dispatchersProvider.get(), networkCacheProvider.get(), userRepositoryProvider.get(), eventManagerProvider.get(), calnovoProPreferencesProvider.get());
  }
}
