/*
 * Builds a CylaDorView for the current Activity by delegating to CylaDorModule's
 * provideCylaDorHybridView and null-checking the result.
 */
package com.calnovo.app.issue.main.di;

import android.app.Activity;

import com.calnovo.app.issue.cylador.presentation.CylaDorView;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class MainModule_ProvideCylaDorHybridViewFactory implements Factory<CylaDorView> {
    private final Provider<Activity> activityProvider;

    public MainModule_ProvideCylaDorHybridViewFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public CylaDorView get() {
        // Resolves the activity on each get() and creates the view through the static method, with
        // no caching.
        return provideCylaDorHybridView(activityProvider.get());
    }

    public static MainModule_ProvideCylaDorHybridViewFactory create(Provider<Activity> activityProvider) {
        return new MainModule_ProvideCylaDorHybridViewFactory(activityProvider);
    }

    /**
     * Static, so a caller already holding the Activity can build the view through
     * CylaDorModule without a Provider.
     */
    public static CylaDorView provideCylaDorHybridView(Activity activity) {
        // A null from the module raises a NullPointerException instead of being handed to the
        // class being injected.
        return Preconditions.checkNotNullFromProvides(CylaDorModule.Companion.provideCylaDorHybridView(activity));
    }
}
