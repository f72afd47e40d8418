/*
 * Builds ReaderAnalytics objects for Dagger. get() takes an AnalyticsRepository from the stored
 * provider each time it is called and passes it to newInstance, so every call returns a new
 * ReaderAnalytics.
 */
package com.calnovo.sdk.reader.domain.analytics;

import app.analytics3.AnalyticsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReaderAnalytics_Factory implements Factory<ReaderAnalytics> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public ReaderAnalytics_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public ReaderAnalytics get() {
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static ReaderAnalytics_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new ReaderAnalytics_Factory(analyticsRepositoryProvider);
  }

  /**
   * A static path for callers that already hold an AnalyticsRepository and so need no provider
   * lookup.
   */
  public static ReaderAnalytics newInstance(AnalyticsRepository analyticsRepository) {
    return new ReaderAnalytics(analyticsRepository);
  }
}
