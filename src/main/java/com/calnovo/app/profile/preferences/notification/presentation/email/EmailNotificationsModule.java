/*
 * Non-instantiable holder whose only method, provide, always returns true.
 */
package com.calnovo.app.profile.preferences.notification.presentation.email;

public final class EmailNotificationsModule {
    private EmailNotificationsModule() {
    }

    public static boolean provide() {
        return true;
    }
}
