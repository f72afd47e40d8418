/*
 * Builds StoryViewAnalytics instances for Dagger: create stores a provider of AnalyticsRepository,
 * and each get call asks that provider for a repository and passes it to newInstance, which calls
 * the constructor directly.
 */
package com.calnovo.sdk.story.domain.analytics;

import app.analytics3.AnalyticsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoryViewAnalytics_Factory implements Factory<StoryViewAnalytics> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public StoryViewAnalytics_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public StoryViewAnalytics get() {
    // The repository is looked up on every call rather than once, so whether instances share one
    // depends on how that provider is scoped.
    return newInstance(analyticsRepositoryProvider.get());
  }

  public static StoryViewAnalytics_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new StoryViewAnalytics_Factory(analyticsRepositoryProvider);
  }

  public static StoryViewAnalytics newInstance(AnalyticsRepository analyticsRepository) {
    return new StoryViewAnalytics(analyticsRepository);
  }
}
