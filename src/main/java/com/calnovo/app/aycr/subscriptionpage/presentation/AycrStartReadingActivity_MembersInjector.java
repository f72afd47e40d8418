/*
 * Fills the members of an AycrStartReadingActivity from two providers. injectMembers calls get()
 * on both at that moment, sets the navigation dispatcher through BaseActivityOld's injector
 * helper, and then assigns dialogNavigator directly.
 */
package com.calnovo.app.aycr.subscriptionpage.presentation;

import com.calnovo.app.base.presentation.activity.BaseActivityOldMembersInjector;

import javax.inject.Provider;

import navigation.DialogNavigator;
import app.navigation2.IntentDispatcher;
import dagger.MembersInjector;

public final class AycrStartReadingActivity_MembersInjector 
        implements MembersInjector<AycrStartReadingActivity> {
    private final Provider<IntentDispatcher> navigationDispatcherProvider;
    private final Provider<DialogNavigator> dialogNavigatorProvider;

    public AycrStartReadingActivity_MembersInjector(Provider<IntentDispatcher> navigationDispatcherProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
        this.navigationDispatcherProvider = navigationDispatcherProvider;
        this.dialogNavigatorProvider = dialogNavigatorProvider;
    }

    public static MembersInjector<AycrStartReadingActivity> create(
      Provider<IntentDispatcher> navigationDispatcherProvider,
      Provider<DialogNavigator> dialogNavigatorProvider) {
        return new AycrStartReadingActivity_MembersInjector(navigationDispatcherProvider, dialogNavigatorProvider);
    }

    @Override
    public void injectMembers(AycrStartReadingActivity instance) {
        // The superclass member is set first, then the field declared on AycrStartReadingActivity.
        BaseActivityOldMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
        injectDialogNavigator(instance, dialogNavigatorProvider.get());
    }

    public static void injectDialogNavigator(AycrStartReadingActivity instance,
      DialogNavigator dialogNavigator) {
        // This is a direct field write, so dialogNavigator must be non-private and visible from
        // this package.
        instance.dialogNavigator = dialogNavigator;
    }
}
