/*
 * Non-instantiable gate whose static provide method unconditionally returns true.
 */
package com.calnovo.app.profile.account.devices.presentation;

public final class DevicesFeatureGate {

    private DevicesFeatureGate() {}

    public static boolean provide() {
        return true;
    }
}
