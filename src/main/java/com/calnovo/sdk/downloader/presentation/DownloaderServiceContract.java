/*
 * Pairs the calls a presenter makes on its service, starting or stopping the foreground state with
 * a notification, with the actions the service passes to its presenter.
 */
package com.calnovo.sdk.downloader.presentation;

import android.app.Notification;

import com.calnovo.sdk.base.presentation.events.Event;
import com.calnovo.sdk.downloader.presentation.model.DownloadIssueRequest;

public interface DownloaderServiceContract {

  interface ServiceActions {
    void startForeground(Notification notification);

    void stopForeground();
  }

  /**
   * Actions the service forwards to its presenter, from start and destroy to queuing, stopping,
   * reprioritizing and resuming downloads.
   */
  interface UserActionsListener {
    void onStartService();

    void onAddNewDownload(DownloadIssueRequest downloadIssueRequest);

    boolean onStopCurrentDownload();

    void onUnregisterListener(DownloaderListener listener);

    void onRegisterListener(DownloaderListener listener);

    void onDestroy();

    int getPendingDownloadsCount();

    void onRepriorizeDownload(Event.DownloadChangePriorityEvent event);

    Notification getStartingNotification();

    void onResumeDownloads();

    void resumeDownloader();
  }
}
