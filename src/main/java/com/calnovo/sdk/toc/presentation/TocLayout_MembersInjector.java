/*
 * Fills the presenter and readerAnalytics fields of an existing TocLayout from two providers.
 * injectMembers resolves both providers on every call, assigning presenter first and then
 * readerAnalytics. The static inject methods each do a single assignment and need no provider.
 */
package com.calnovo.sdk.toc.presentation;

import dagger.MembersInjector;

import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics;

import javax.inject.Provider;

public final class TocLayout_MembersInjector implements MembersInjector<TocLayout> {
  private final Provider<TocContract.ViewActions> presenterProvider;

  private final Provider<ReaderAnalytics> readerAnalyticsProvider;

  public TocLayout_MembersInjector(Provider<TocContract.ViewActions> presenterProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.readerAnalyticsProvider = readerAnalyticsProvider;
  }

  public static MembersInjector<TocLayout> create(
      Provider<TocContract.ViewActions> presenterProvider,
      Provider<ReaderAnalytics> readerAnalyticsProvider) {
    return new TocLayout_MembersInjector(presenterProvider, readerAnalyticsProvider);
  }

  @Override
  public void injectMembers(TocLayout instance) {
    injectPresenter(instance, presenterProvider.get());
    injectReaderAnalytics(instance, readerAnalyticsProvider.get());
  }

  public static void injectPresenter(TocLayout instance, TocContract.ViewActions presenter) {
    // Writes the field directly, so presenter must be reachable from this package, and any earlier
    // value is replaced.
    instance.presenter = presenter;
  }

  public static void injectReaderAnalytics(TocLayout instance, ReaderAnalytics readerAnalytics) {
    instance.readerAnalytics = readerAnalytics;
  }
}
