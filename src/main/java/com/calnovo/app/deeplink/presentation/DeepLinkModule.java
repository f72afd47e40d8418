/*
 * Non-instantiable holder whose static provide() always returns true.
 */
package com.calnovo.app.deeplink.presentation;

public final class DeepLinkModule {
    private DeepLinkModule() {
    }

    public static boolean provide() {
        return true;
    }
}
