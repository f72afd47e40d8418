/*
 * Builds ArticleAnalytics objects for Dagger from a provider of AnalyticsRepository. get() asks
 * the provider for a repository on every call and passes it to newInstance, so each call
 * constructs a new ArticleAnalytics around whatever repository the provider returns at that
 * moment.
 */
package com.calnovo.sdk.article.analytics;

import app.analytics3.AnalyticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleAnalytics_Factory implements Factory<ArticleAnalytics> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public ArticleAnalytics_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static ArticleAnalytics_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new ArticleAnalytics_Factory(analyticsRepositoryProvider);
  }

  public static ArticleAnalytics newInstance(AnalyticsRepository analyticsRepository) {
    return new ArticleAnalytics(analyticsRepository);
  }

  @Override
  public ArticleAnalytics get() {
    return newInstance(analyticsRepositoryProvider.get());
  }
}
