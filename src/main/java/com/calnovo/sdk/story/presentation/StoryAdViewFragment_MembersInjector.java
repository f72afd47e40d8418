/*
 * Fills StoryAdViewFragment's presenter and eventManager fields from two providers. injectMembers
 * calls get on each provider and assigns the result through static helpers, which can also be
 * called separately.
 */
package com.calnovo.sdk.story.presentation;

import dagger.MembersInjector;

import com.calnovo.sdk.base.presentation.events.EventManager;

import javax.inject.Provider;

public final class StoryAdViewFragment_MembersInjector implements MembersInjector<StoryAdViewFragment> {
  private final Provider<StoryAdViewContract.ViewActions> presenterProvider;

  private final Provider<EventManager> eventManagerProvider;

  public StoryAdViewFragment_MembersInjector(Provider<StoryAdViewContract.ViewActions> presenterProvider,
      Provider<EventManager> eventManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<StoryAdViewFragment> create(
      Provider<StoryAdViewContract.ViewActions> presenterProvider, Provider<EventManager> eventManagerProvider) {
    return new StoryAdViewFragment_MembersInjector(presenterProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(StoryAdViewFragment instance) {
    // The presenter is set before the event manager; each call takes fresh values from the
    // providers, so injecting again replaces both fields.
    injectPresenter(instance, presenterProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  public static void injectPresenter(StoryAdViewFragment instance, StoryAdViewContract.ViewActions presenter) {
    // The helper writes the field directly, so the field must be visible within this package.
    instance.presenter = presenter;
  }

  public static void injectEventManager(StoryAdViewFragment instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
