/*
 * Fills StoryViewFragment's presenter, eventManager and meteredPaywallAnalytics fields.
 * injectMembers gets one value from each of the three providers and assigns it through a static
 * helper; the helpers write the fields directly and can be called on their own.
 */
package com.calnovo.sdk.story.presentation;

import dagger.MembersInjector;

import com.calnovo.sdk.base.presentation.events.EventManager;
import com.calnovo.sdk.meteredpaywall.domain.analytics.MeteredPaywallAnalytics;

import javax.inject.Provider;

public final class StoryViewFragment_MembersInjector implements MembersInjector<StoryViewFragment> {
  /**
   * The presenter is requested as the concrete StoryViewPresenter rather than the
   * StoryViewContract.ViewActions interface used by the ad fragment's injector.
   */
  private final Provider<StoryViewPresenter> presenterProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<MeteredPaywallAnalytics> meteredPaywallAnalyticsProvider;

  public StoryViewFragment_MembersInjector(Provider<StoryViewPresenter> presenterProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<MeteredPaywallAnalytics> meteredPaywallAnalyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.meteredPaywallAnalyticsProvider = meteredPaywallAnalyticsProvider;
  }

  public static MembersInjector<StoryViewFragment> create(
      Provider<StoryViewPresenter> presenterProvider, Provider<EventManager> eventManagerProvider,
      Provider<MeteredPaywallAnalytics> meteredPaywallAnalyticsProvider) {
    return new StoryViewFragment_MembersInjector(presenterProvider, eventManagerProvider, meteredPaywallAnalyticsProvider);
  }

  @Override
  public void injectMembers(StoryViewFragment instance) {
    // Fields are set in the order presenter, event manager, paywall analytics; each call gets
    // fresh values, so a second injection overwrites all three.
    injectPresenter(instance, presenterProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
    injectMeteredPaywallAnalytics(instance, meteredPaywallAnalyticsProvider.get());
  }

  public static void injectPresenter(StoryViewFragment instance, StoryViewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventManager(StoryViewFragment instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectMeteredPaywallAnalytics(StoryViewFragment instance,
      MeteredPaywallAnalytics meteredPaywallAnalytics) {
    instance.meteredPaywallAnalytics = meteredPaywallAnalytics;
  }
}
