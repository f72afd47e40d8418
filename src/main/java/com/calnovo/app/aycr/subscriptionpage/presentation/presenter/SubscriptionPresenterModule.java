/*
 * Holds one static method that always returns true; the private constructor keeps the class from
 * being instantiated.
 */
package com.calnovo.app.aycr.subscriptionpage.presentation.presenter;

public final class SubscriptionPresenterModule {

    private SubscriptionPresenterModule() {
    }

    public static boolean provide() {
        return true;
    }
}
