/*
 * Non-instantiable gate whose static provide method unconditionally returns true.
 */
package com.calnovo.app.profile.account.main.presentation;

public final class AccountFeatureGate {

    private AccountFeatureGate() {}

    public static boolean provide() {
        return true;
    }
}
