/*
 * Produces a DialogNavigator from NavigationModule using the Activity given by its provider, and
 * refuses a null result from the module. get() keeps no instance, so each call asks the provider
 * and the module again.
 */
package di;

import android.app.Activity;

import javax.inject.Provider;

import navigation.DialogNavigator;

public final class DialogNavigatorFactory implements dagger.internal.Factory<DialogNavigator> {
    private final NavigationModule module;

    private final Provider<Activity> activityProvider;

    public DialogNavigatorFactory(NavigationModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public DialogNavigator get() {
        // The Activity is read only when get() runs, never in the constructor.
        return provideDialogNavigator(module, activityProvider.get());
    }

    public static DialogNavigatorFactory create(NavigationModule module,
                                                Provider<Activity> activityProvider) {
        return new DialogNavigatorFactory(module, activityProvider);
    }

    public static DialogNavigator provideDialogNavigator(NavigationModule instance,
                                                         Activity activity) {
        // checkNotNullFromProvides throws NullPointerException when provideDialogNavigator returns
        // null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDialogNavigator(activity));
    }
}
