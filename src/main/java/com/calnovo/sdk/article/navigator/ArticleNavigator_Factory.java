/*
 * Builds ArticleNavigator objects for Dagger by passing the Application from its provider to the
 * constructor; get() reads the provider on each call, while newInstance builds one from an
 * Application the caller already holds.
 */
package com.calnovo.sdk.article.navigator;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleNavigator_Factory implements Factory<ArticleNavigator> {
  private final Provider<Application> applicationProvider;

  public ArticleNavigator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ArticleNavigator_Factory create(Provider<Application> applicationProvider) {
    return new ArticleNavigator_Factory(applicationProvider);
  }

  public static ArticleNavigator newInstance(Application application) {
    return new ArticleNavigator(application);
  }

  @Override
  public ArticleNavigator get() {
    return newInstance(applicationProvider.get());
  }
}
