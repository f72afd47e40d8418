/*
 * Non-instantiable holder whose single provide method always returns true.
 */
package com.calnovo.app.profile.preferences.notification;

public final class NotificationsPreferencesModule {
    private NotificationsPreferencesModule() {
    }

    public static boolean provide() {
        return true;
    }
}
