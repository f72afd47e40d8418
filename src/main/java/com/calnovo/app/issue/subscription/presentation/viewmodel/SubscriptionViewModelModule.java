/*
 * A class that cannot be instantiated; its static provide method takes no input and always returns
 * true.
 */
package com.calnovo.app.issue.subscription.presentation.viewmodel;

public final class SubscriptionViewModelModule {

    private SubscriptionViewModelModule() {
    }

    public static boolean provide() {
        return true;
    }

}
