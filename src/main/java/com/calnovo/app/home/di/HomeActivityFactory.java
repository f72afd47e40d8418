/*
 * Dagger factory for HomeView that passes the Activity from its provider to
 * HomeActivityModule.Companion.provideView. Every get() pulls the Activity again and calls the
 * module again; nothing is cached.
 */
package com.calnovo.app.home.di;

import android.app.Activity;

import com.calnovo.app.home.presentation.view.activity.HomeView;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class HomeActivityFactory implements dagger.internal.Factory<HomeView> {
  private final Provider<Activity> activityProvider;

  public HomeActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Static equivalent of the constructor; it keeps the given provider and calls nothing yet.
   */
  public static HomeActivityFactory create(Provider<Activity> activityProvider) {
    return new HomeActivityFactory(activityProvider);
  }

  /**
   * Proxies {@link HomeActivityModule.Companion#provideView(Activity)}.
   */
  public static HomeView provideView(Activity activity) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(HomeActivityModule.Companion.provideView(activity));
  }

  @Override
  public HomeView get() {
    // A null result from the module fails the checkNotNullFromProvides step instead of being
    // returned.
    return provideView(activityProvider.get());
  }
}
