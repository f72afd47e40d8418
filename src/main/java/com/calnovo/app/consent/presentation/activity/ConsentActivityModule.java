/*
 * Non-instantiable holder whose static provide method always returns true.
 */
package com.calnovo.app.consent.presentation.activity;

public final class ConsentActivityModule {
    private ConsentActivityModule() {
    }

    public static boolean provide() {
        return true;
    }
}
