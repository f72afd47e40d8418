/*
 * Defines showing, updating and dismissing the starting, progress, paused (no connection or no
 * data), error and download-completed notifications. getStartingNotification is the only member
 * that returns a Notification; the other members return nothing.
 */
package com.calnovo.sdk.notification;

import android.app.Notification;

public interface NotificationRepository {
    void dismissErrorNotification();

    void dismissNotifications();

    void dismissPausedNotification();

    void dismissProgressNotification();

    Notification getStartingNotification();

    void showDownloadCompletedNotification(int issueId);

    void showErrorNotification();

    void showPausedNoConnectionNotification();

    void showPausedNoDataNotification();

    void showProgressNotification(String title, String subtitle, String details, int progress, int total);

    void updateProgressNotification(int issueId, int progress, int total);
}
