/*
 * Creates TocPresenter objects from four providers: the view, the TocInteractor, the coroutine
 * dispatchers and the reader analytics. Each get call resolves all four providers in constructor
 * order and passes them to newInstance, which calls the TocPresenter constructor. As a result,
 * every call yields a new presenter.
 */
package com.calnovo.sdk.toc.presentation;

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;
import com.calnovo.sdk.toc.domain.TocInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TocPresenter_Factory implements Factory<TocPresenter> {
  /**
   * The view comes through a provider like the other dependencies, so the presenter receives
   * whatever TocContract.View is bound where this factory is used.
   */
  private final Provider<TocContract.View> viewProvider;

  private final Provider<TocInteractor> tocInteractorProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<ReaderAnalytics> readerAnalyticsProvider;

  public TocPresenter_Factory(Provider<TocContract.View> viewProvider,
      Provider<TocInteractor> tocInteractorProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider) {
    this.viewProvider = viewProvider;
    this.tocInteractorProvider = tocInteractorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.readerAnalyticsProvider = readerAnalyticsProvider;
  }

  @Override
  public TocPresenter get() {
    return newInstance(viewProvider.get(), tocInteractorProvider.get(), coroutineDispatchersProvider.get(), readerAnalyticsProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get.
   */
  public static TocPresenter_Factory create(Provider<TocContract.View> viewProvider,
      Provider<TocInteractor> tocInteractorProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider) {
    return new TocPresenter_Factory(viewProvider, tocInteractorProvider, coroutineDispatchersProvider, readerAnalyticsProvider);
  }

  /**
   * Can be used directly with dependencies that are already built, which skips the provider
   * lookups.
   */
  public static TocPresenter newInstance(TocContract.View view, TocInteractor tocInteractor,
      CoroutineDispatchers coroutineDispatchers, ReaderAnalytics readerAnalytics) {
    return new TocPresenter(view, tocInteractor, coroutineDispatchers, readerAnalytics);
  }
}
