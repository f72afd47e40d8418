/*
 * Implements Dagger's MembersInjector for BaseActivity. At injection time it pulls an
 * IntentDispatcher from a Provider and writes it into the activity's navigationDispatcher field.
 */
package com.calnovo.app.base.presentation.activity;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.navigation2.IntentDispatcher;

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<IntentDispatcher> navigationDispatcherProvider;

    public BaseActivityMembersInjector(Provider<IntentDispatcher> provider) {
        this.navigationDispatcherProvider = provider;
    }

    public static MembersInjector<BaseActivity> create(Provider<IntentDispatcher> provider) {
        return new BaseActivityMembersInjector(provider);
    }

    /**
     * Static, so it can set the field without an injector instance. It writes the package-visible
     * field directly and does no null check.
     */
    public static void injectNavigationDispatcher(BaseActivity baseActivity, IntentDispatcher intentDispatcher) {
        baseActivity.navigationDispatcher = intentDispatcher;
    }

    public void injectMembers(BaseActivity baseActivity) {
        // Calls the provider anew on each injection, so whether activities share one dispatcher
        // depends on the provider's scope.
        injectNavigationDispatcher(baseActivity, navigationDispatcherProvider.get());
    }
}
