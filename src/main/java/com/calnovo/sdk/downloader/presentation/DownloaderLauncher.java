/*
 * Entry points for queuing an issue download, stopping the current one, resuming downloads and
 * adding or removing status listeners.
 */
package com.calnovo.sdk.downloader.presentation;

import com.calnovo.sdk.downloader.presentation.model.DownloadIssueRequest;

public interface DownloaderLauncher {
  void download(DownloadIssueRequest downloadIssueRequest);

  boolean stopCurrentDownload();

  void registerDownloaderStatus(DownloaderListener listener);

  void unregisterDownloaderStatus(DownloaderListener listener);

  void resumeDownloads();
}
