/*
 * Dagger members injector that fills the fragment's presenter and eventManager fields.
 * injectMembers pulls one value from each provider and assigns it through static helpers that
 * write the fields directly, so those fields must be visible from this package.
 */
package com.calnovo.sdk.thankyouforreading.presentation;

import dagger.MembersInjector;

import com.calnovo.sdk.base.presentation.events.EventManager;

import javax.inject.Provider;

public final class ThankYouForReadingFragment_MembersInjector implements MembersInjector<ThankYouForReadingFragment> {
  private final Provider<ThankYouForReadingContract.ViewActions> presenterProvider;

  private final Provider<EventManager> eventManagerProvider;

  public ThankYouForReadingFragment_MembersInjector(
      Provider<ThankYouForReadingContract.ViewActions> presenterProvider,
      Provider<EventManager> eventManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<ThankYouForReadingFragment> create(
      Provider<ThankYouForReadingContract.ViewActions> presenterProvider,
      Provider<EventManager> eventManagerProvider) {
    return new ThankYouForReadingFragment_MembersInjector(presenterProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(ThankYouForReadingFragment instance) {
    // The presenter is set before eventManager, and each call takes fresh values from the
    // providers.
    injectPresenter(instance, presenterProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * The static setters let generated components inject a single field without creating this
   * injector.
   */
  public static void injectPresenter(ThankYouForReadingFragment instance, ThankYouForReadingContract.ViewActions presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventManager(ThankYouForReadingFragment instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
