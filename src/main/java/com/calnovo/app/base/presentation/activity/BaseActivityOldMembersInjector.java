/*
 * Implements Dagger's MembersInjector for BaseActivityOld. When injectMembers runs, it takes an
 * IntentDispatcher from the held Provider and assigns it to the activity's navigationDispatcher
 * field.
 */
package com.calnovo.app.base.presentation.activity;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.navigation2.IntentDispatcher;

public final class BaseActivityOldMembersInjector implements MembersInjector<BaseActivityOld> {
    private final Provider<IntentDispatcher> navigationDispatcherProvider;

    public BaseActivityOldMembersInjector(Provider<IntentDispatcher> provider) {
        this.navigationDispatcherProvider = provider;
    }

    public static MembersInjector<BaseActivityOld> create(Provider<IntentDispatcher> provider) {
        return new BaseActivityOldMembersInjector(provider);
    }

    /**
     * Static, so the field can be set without building an injector. The dispatcher is assigned as
     * given, with no null check.
     */
    public static void injectNavigationDispatcher(BaseActivityOld baseActivityOld, IntentDispatcher intentDispatcher) {
        baseActivityOld.navigationDispatcher = intentDispatcher;
    }

    public void injectMembers(BaseActivityOld baseActivityOld) {
        // Asks the provider again for every activity injected, so instance sharing follows the
        // provider's own scope.
        injectNavigationDispatcher(baseActivityOld, navigationDispatcherProvider.get());
    }
}
