/*
 * Declares the member-injection entry point for the push notifications activity.
 */
package com.calnovo.app.profile.preferences.notification.presentation.push;

public interface PushNotificationsActivityComponent {
    void injectPushNotificationsActivity(PushNotificationsActivity pushNotificationsActivity);
}
