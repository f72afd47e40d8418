/*
 * Builds a new DialogNavigator for the given Activity on each call.
 */
package di;

import android.app.Activity;

import dagger.Module;

import navigation.DialogNavigator;

/**
 * Activity-scoped navigation bindings; DialogNavigatorFactory calls it.
 */
@Module
public final class NavigationModule {

    public DialogNavigator provideDialogNavigator(Activity activity) {
        return new DialogNavigator(activity);
    }
}
