/*
 * Injects SplashActivity's fields from four providers. The navigation dispatcher goes through the
 * base-class injector; the presenter, dialog navigator and an optional branch session are then set
 * directly. injectMembers asks each provider once per injection, in that fixed order. The static
 * setters let the same assignments be made from values already in hand.
 */
package com.calnovo.app.splash.presentation.activity;

import branchio.BranchIoSession;

import dagger.MembersInjector;

import com.calnovo.app.base.presentation.activity.BaseActivityOldMembersInjector;
import com.calnovo.app.splash.presentation.presenter.SplashPresenter;

import navigation.DialogNavigator;

import java.util.Optional;

import javax.inject.Provider;

import app.navigation2.IntentDispatcher;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<IntentDispatcher> navigationDispatcherProvider;

  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<DialogNavigator> dialogNavigatorProvider;

  /**
   * Yields an Optional, which may be empty; the activity field receives it as is and must unwrap
   * it itself.
   */
  private final Provider<Optional<BranchIoSession>> branchIoSessionProvider;

  public SplashActivity_MembersInjector(Provider<IntentDispatcher> navigationDispatcherProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<Optional<BranchIoSession>> branchIoSessionProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.branchIoSessionProvider = branchIoSessionProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<IntentDispatcher> navigationDispatcherProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<Optional<BranchIoSession>> branchIoSessionProvider) {
    return new SplashActivity_MembersInjector(navigationDispatcherProvider, presenterProvider, dialogNavigatorProvider, branchIoSessionProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The dispatcher field lives in BaseActivityOld, so that assignment is delegated to that
    // class's injector before the splash-specific fields are set.
    BaseActivityOldMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogNavigator(instance, dialogNavigatorProvider.get());
    injectBranchIoSession(instance, branchIoSessionProvider.get());
  }

  /**
   * Each static setter writes one field straight onto the activity, so these fields must stay
   * reachable from this package.
   */
  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogNavigator(SplashActivity instance,
      DialogNavigator dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }

  public static void injectBranchIoSession(SplashActivity instance,
      Optional<BranchIoSession> branchIoSession) {
    instance.branchIoSession = branchIoSession;
  }
}
