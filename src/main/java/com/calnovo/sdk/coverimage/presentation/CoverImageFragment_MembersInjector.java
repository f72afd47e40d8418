/*
 * Sets the cover fragment's presenter and event manager from providers. injectMembers draws one
 * fresh value from each provider per call, presenter first, and hands each to a static setter that
 * writes the fragment's field directly, so those fields must be reachable from this package.
 */
package com.calnovo.sdk.coverimage.presentation;

import dagger.MembersInjector;

import com.calnovo.sdk.base.presentation.events.EventManager;

import javax.inject.Provider;

public final class CoverImageFragment_MembersInjector implements MembersInjector<CoverImageFragment> {
  private final Provider<CoverImageContract.ViewActions> presenterProvider;

  private final Provider<EventManager> eventManagerProvider;

  public CoverImageFragment_MembersInjector(Provider<CoverImageContract.ViewActions> presenterProvider,
      Provider<EventManager> eventManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public void injectMembers(CoverImageFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * The static setters can also set one field on its own, with no provider involved.
   */
  public static void injectPresenter(CoverImageFragment instance, CoverImageContract.ViewActions presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventManager(CoverImageFragment instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
