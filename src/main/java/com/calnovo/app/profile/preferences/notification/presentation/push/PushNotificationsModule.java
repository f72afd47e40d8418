/*
 * Non-instantiable holder whose single provide method always returns true.
 */
package com.calnovo.app.profile.preferences.notification.presentation.push;

public final class PushNotificationsModule {
    private PushNotificationsModule() {
    }

    public static boolean provide() {
        return true;
    }
}
