/*
 * Declares the member-injection entry point for the email notifications activity.
 */
package com.calnovo.app.profile.preferences.notification.presentation.email;

public interface EmailNotificationsActivityComponent {
    void injectEmailNotificationsActivity(EmailNotificationsActivity emailNotificationsActivity);
}
