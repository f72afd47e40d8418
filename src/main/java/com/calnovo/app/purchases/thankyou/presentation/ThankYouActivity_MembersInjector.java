/*
 * Fills a ThankYouActivity's injectable fields from two providers. The navigation dispatcher is
 * set through the base-class injector, then the event manager is set directly.
 */
package com.calnovo.app.purchases.thankyou.presentation;


import com.calnovo.app.base.presentation.activity.BaseActivityOldMembersInjector;
import com.calnovo.sdk.base.presentation.events.EventManager;

import javax.inject.Provider;

import app.navigation2.IntentDispatcher;
import dagger.MembersInjector;

public final class ThankYouActivity_MembersInjector implements MembersInjector<ThankYouActivity> {
  private final Provider<IntentDispatcher> navigationDispatcherProvider;

  private final Provider<EventManager> eventManagerProvider;

  public ThankYouActivity_MembersInjector(Provider<IntentDispatcher> navigationDispatcherProvider,
      Provider<EventManager> eventManagerProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<ThankYouActivity> create(
      Provider<IntentDispatcher> navigationDispatcherProvider,
      Provider<EventManager> eventManagerProvider) {
    return new ThankYouActivity_MembersInjector(navigationDispatcherProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(ThankYouActivity instance) {
    // The dispatcher field belongs to the BaseActivityOld layer, so that class's setter is reused
    // here; each provider is asked for its value only when injection runs, not when this injector
    // is built.
    BaseActivityOldMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * Static so callers can set the field from an already obtained EventManager without an injector
   * instance; the direct assignment needs the field to be reachable from this package.
   */
  public static void injectEventManager(ThankYouActivity instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
