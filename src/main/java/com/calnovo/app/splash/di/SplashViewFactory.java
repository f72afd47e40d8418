/*
 * Supplies a SplashView by passing the Activity from its provider to SplashViewModule's companion
 * method and rejecting a null result.
 */
package com.calnovo.app.splash.di;

import android.app.Activity;

import com.calnovo.app.splash.presentation.activity.SplashView;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SplashViewFactory implements dagger.internal.Factory<SplashView> {
  private final Provider<Activity> activityProvider;

  public SplashViewFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SplashView get() {
    return provideView(activityProvider.get());
  }

  public static SplashViewFactory create(Provider<Activity> activityProvider) {
    return new SplashViewFactory(activityProvider);
  }

  public static SplashView provideView(Activity activity) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // factory never yields a null SplashView.
    return Preconditions.checkNotNullFromProvides(SplashViewModule.Companion.provideView(activity));
  }
}
