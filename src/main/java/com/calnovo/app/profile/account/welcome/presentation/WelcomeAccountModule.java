/*
 * Non-instantiable holder whose static provide always returns true.
 */
package com.calnovo.app.profile.account.welcome.presentation;

public final class WelcomeAccountModule {

    private WelcomeAccountModule() { }

    public static boolean provide() {
        return true;
    }
}
