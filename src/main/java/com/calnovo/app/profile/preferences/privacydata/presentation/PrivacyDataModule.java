/*
 * Non-instantiable holder whose single provide method always returns true.
 */
package com.calnovo.app.profile.preferences.privacydata.presentation;

public final class PrivacyDataModule {
    private PrivacyDataModule() {
    }

    public static boolean provide() {
        return true;
    }
}
