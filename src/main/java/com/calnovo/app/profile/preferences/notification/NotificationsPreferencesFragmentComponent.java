/*
 * Declares the member-injection entry point for the notifications preferences fragment.
 */
package com.calnovo.app.profile.preferences.notification;

public interface NotificationsPreferencesFragmentComponent {
    void injectNotificationsPreferencesFragment(NotificationsPreferencesFragment notificationsPreferencesFragment);
}
