/*
 * Fills four fields of a CylaDorActivity from providers. The navigation dispatcher is inherited
 * from the base activity and is set through BaseActivityOldMembersInjector. The presenter, dialog
 * navigator and event manager are set by this class's own static setters. The constructor and
 * create only store the providers, and nothing is resolved until injectMembers runs, which calls
 * get() on each provider once per activity.
 */
package com.calnovo.app.issue.cylador.presentation;

import app.navigation2.IntentDispatcher;


import com.calnovo.app.base.presentation.activity.BaseActivityOldMembersInjector;

import com.calnovo.sdk.base.presentation.events.EventManager;

import javax.inject.Provider;

import navigation.DialogNavigator;
import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CylaDorActivity_MembersInjector implements MembersInjector<CylaDorActivity> {
  // Resolved on each injectMembers call; the dispatcher is assigned through the base-activity
  // injector, not by a setter here.
  private final Provider<IntentDispatcher> navigationDispatcherProvider;

  private final Provider<CylaDorPresenter2> presenterProvider;

  private final Provider<DialogNavigator> dialogNavigatorProvider;

  private final Provider<EventManager> eventManagerProvider;

  public CylaDorActivity_MembersInjector(
      Provider<IntentDispatcher> navigationDispatcherProvider,
      Provider<CylaDorPresenter2> presenterProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<EventManager> eventManagerProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.presenterProvider = presenterProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  // Equivalent to the constructor and takes the providers in the same order.
  public static MembersInjector<CylaDorActivity> create(
      Provider<IntentDispatcher> navigationDispatcherProvider,
      Provider<CylaDorPresenter2> presenterProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<EventManager> eventManagerProvider) {
    return new CylaDorActivity_MembersInjector(navigationDispatcherProvider, presenterProvider, dialogNavigatorProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(CylaDorActivity instance) {
    // The inherited field is set first, then the fields declared on CylaDorActivity, in
    // constructor order.
    BaseActivityOldMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    // A provider that throws stops injection here, leaving dialogNavigator and eventManager unset.
    injectPresenter(instance, presenterProvider.get());
    injectDialogNavigator(instance, dialogNavigatorProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  // These static setters assign fields directly, so presenter, dialogNavigator and eventManager
  // must not be private in CylaDorActivity.
  public static void injectPresenter(CylaDorActivity instance,
      CylaDorPresenter2 presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogNavigator(CylaDorActivity instance,
      DialogNavigator dialogNavigator) {
    instance.dialogNavigator = dialogNavigator;
  }

  public static void injectEventManager(CylaDorActivity instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
